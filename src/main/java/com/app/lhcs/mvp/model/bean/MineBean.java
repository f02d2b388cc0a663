/*
 * Holds the current user's profile and account summary as plain data: every field is private and
 * has one getter and one setter, and no method computes, checks or converts anything. No
 * constructor is declared, so each field starts at the Java default (0, false or null). Five
 * fields have explicit initializers, and exchangeRatio is the only one whose start value differs
 * from that default. Money values are a mix of types: the balances and availableAmount are
 * Strings, while exchangeMinAmount is a double, so comparing them means parsing the text first.
 * The Advert object is held as a nested value that may be null.
 */
package com.app.lhcs.mvp.model.bean;

public class MineBean {

    /**
     * Stored separately from concernCount further down. No code links the two, so each must be set
     * on its own.
     */
    private int concern;

    public int getConcern() {
        return concern;
    }

    public void setConcern(int concern) {
        this.concern = concern;
    }

    /**
     * This is a plain int, so a value other than the 0 and 1 listed alongside is stored and
     * returned as given.
     */
    private int agent; //是否是代理商，0不是，1是
    private int platformBindStatus; //是否绑定彩票平台，1是
    private int professionalStatus; //是否可升级为专业会员(0:否,1是)

    public int getPlatformBindStatus() {
        return platformBindStatus;
    }

    public void setPlatformBindStatus(int platformBindStatus) {
        this.platformBindStatus = platformBindStatus;
    }

    public int getProfessionalStatus() {
        return professionalStatus;
    }

    public void setProfessionalStatus(int professionalStatus) {
        this.professionalStatus = professionalStatus;
    }

    /**
     * The user id here is an int, while MyInviteBean.InviteUser keeps its userId as a String, so
     * comparing the two needs a conversion.
     */
    private int userId;
    /**
     * Kept as text exactly as supplied. Nothing here parses or formats it, so arithmetic on it
     * first needs a numeric conversion.
     */
    private String depositBalance; //余额
    private int publishCount;
    private int thumbUpEdCount;

    private String platformName;//当前绑定平台名称
    private String mobile;//手机号码
    private int changeNicknameCount;//可修改次数
    /**
     * Only the numeric code is stored here. userLevelName holds the display text and is set on its
     * own, so nothing keeps the two in step.
     */
    private int userLevel; //1普通用户，2圈子达人，3圈主，4专业会员
    private String userLevelName; //用户等级名称
    private int noticeCount;//通知条数
    private String inviteCode;//邀请码
    private int deBindingAccountCount;//解绑账号次数
    private String qrCodePath;//二维码地址
    private int dayInviteCount;//本日累计邀请人数
    private int monthInviteCount;//本月累计邀请人数
    private int monthAvailableInviteCount;//本月可邀请人数
    /**
     * Stays null until setAdvert is called, so callers must check for null before reading the
     * advert's fields.
     */
    private Advert advert;
    private String headPic;
    private String nickname;
    private String wechatNickname;
    private String platformAccountNo; //当前绑定平台账号
    private String moneyBalance;
    private int collectCount;
    private int concernCount;//我的关注
    private int fansCount;//我的粉丝
    private int activityCount;//最新活动
    private String availableAmount; //可转金额
    private String platformUrl; //跳转平台连接
    private int platformId; //平台id
    /**
     * The explicit 0d equals the default a double gets anyway. Unlike the String balances, this
     * value can be compared directly as a number.
     */
    private double exchangeMinAmount = 0d;//最小转账金额
    /**
     * For these three flags the accessors drop the "is" prefix (isBandCard()/setBandCard), which
     * is the JavaBeans naming for a boolean property called bandCard.
     */
    private boolean isBandCard = false;//是否绑定银行卡
    private boolean isSetPassword = false;//是否设置过提现密码
    private boolean isBandCg = false;//是否绑定城购
    /**
     * Starts at 1 rather than 0, so a bean whose ratio was never set still reports 1, not 0.
     */
    private int exchangeRatio = 1;//转账比例

    public String getDepositBalance() {
        return depositBalance;
    }

    public void setDepositBalance(String depositBalance) {
        this.depositBalance = depositBalance;
    }

    public boolean isBandCg() {
        return isBandCg;
    }

    /**
     * Returns this so calls can be chained, as in bean.setBandCg(true).setPlatformUrl(url). Most
     * other setters in this class return void and cannot be chained.
     */
    public MineBean setBandCg(boolean bandCg) {
        isBandCg = bandCg;
        return this;
    }

    public int getExchangeRatio() {
        return exchangeRatio;
    }

    public void setExchangeRatio(int exchangeRatio) {
        this.exchangeRatio = exchangeRatio;
    }

    public boolean isBandCard() {
        return isBandCard;
    }

    public void setBandCard(boolean bandCard) {
        isBandCard = bandCard;
    }

    public boolean isSetPassword() {
        return isSetPassword;
    }

    public void setSetPassword(boolean setPassword) {
        isSetPassword = setPassword;
    }

    public String getMoneyBalance() {
        return moneyBalance;
    }

    public void setMoneyBalance(String moneyBalance) {
        this.moneyBalance = moneyBalance;
    }

    public double getExchangeMinAmount() {
        return exchangeMinAmount;
    }

    public void setExchangeMinAmount(double exchangeMinAmount) {
        this.exchangeMinAmount = exchangeMinAmount;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    /**
     * Returns this for chaining, like setBandCg. The two can be combined in one expression.
     */
    public MineBean setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
        return this;
    }

    public int getAgent() {
        return agent;
    }

    public void setAgent(int agent) {
        this.agent = agent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPublishCount() {
        return publishCount;
    }

    public void setPublishCount(int publishCount) {
        this.publishCount = publishCount;
    }

    public int getThumbUpEdCount() {
        return thumbUpEdCount;
    }

    public void setThumbUpEdCount(int thumbUpEdCount) {
        this.thumbUpEdCount = thumbUpEdCount;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public int getDeBindingAccountCount() {
        return deBindingAccountCount;
    }

    public void setDeBindingAccountCount(int deBindingAccountCount) {
        this.deBindingAccountCount = deBindingAccountCount;
    }

    public Advert getAdvert() {
        return advert;
    }

    public void setAdvert(Advert advert) {
        this.advert = advert;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getChangeNicknameCount() {
        return changeNicknameCount;
    }

    public void setChangeNicknameCount(int changeNicknameCount) {
        this.changeNicknameCount = changeNicknameCount;
    }

    public String getPlatformAccountNo() {
        return platformAccountNo;
    }

    public void setPlatformAccountNo(String platformAccountNo) {
        this.platformAccountNo = platformAccountNo;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public int getMonthAvailableInviteCount() {
        return monthAvailableInviteCount;
    }

    public void setMonthAvailableInviteCount(int monthAvailableInviteCount) {
        this.monthAvailableInviteCount = monthAvailableInviteCount;
    }

    public int getDayInviteCount() {
        return dayInviteCount;
    }

    public void setDayInviteCount(int dayInviteCount) {
        this.dayInviteCount = dayInviteCount;
    }

    public int getMonthInviteCount() {
        return monthInviteCount;
    }

    public void setMonthInviteCount(int monthInviteCount) {
        this.monthInviteCount = monthInviteCount;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public int getConcernCount() {
        return concernCount;
    }

    public void setConcernCount(int concernCount) {
        this.concernCount = concernCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getQrCodePath() {
        return qrCodePath;
    }

    public void setQrCodePath(String qrCodePath) {
        this.qrCodePath = qrCodePath;
    }

    public String getWechatNickname() {
        return wechatNickname;
    }

    public void setWechatNickname(String wechatNickname) {
        this.wechatNickname = wechatNickname;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }

    public String getAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(String availableAmount) {
        this.availableAmount = availableAmount;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserLevelName() {
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
    }

    /**
     * Declared as an inner, non-static class, so each Advert instance has to be created through an
     * enclosing MineBean (outer.new Advert()). Every field is plain, with no checks on size or
     * order.
     */
    public class Advert {
        private int height;
        private int id;
        private String imgPath;
        private String name;
        /**
         * Stored as given. No method here sorts adverts by this value.
         */
        private int sort;
        private String url;
        private int width;

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }

}
