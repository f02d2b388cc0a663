/*
 * Holds app-wide constants: string names, external-storage paths, request codes, numeric type
 * codes and several non-final static fields that code can change at runtime. Four version-suffixed
 * keys are computed during class initialization from BaseApplication.getInstance(), which is only
 * assigned in BaseApplication.onCreate.
 */
package com.app.lhcs.app;

import android.os.Environment;

import com.app.lhcs.app.utils.Utils;

import java.io.File;

public class AppConstants {
    /**
     * Non-final and empty at start, so any code can replace the domain at runtime.
     */
    public static String APP_H5_DOMAIN = "";  //域名
    /**
     * Fixed URL; unlike APP_H5_DOMAIN it cannot change at runtime.
     */
    public static final String MAINTAIN_CONFIG_URL = "https://maintain.example/app_maintain.json";  //维护检测地址

    public static final String MINE_WD_TG_JL = "mine_wd_tg_jl";
    public static final String PAYMENTSET = "PAYMENTSET";   //充值金额阈值
    public static final String BINDBANK = "BINDBANK";   //绑定银行卡阈值
    public static final String INVITECODE = "INVITECODE";   //注册邀请码前缀
    /**
     * INVITECODE and NVITECODE hold different strings, "INVITECODE" and "InviteCode", so they name
     * different entries.
     */
    public static final String NVITECODE = "InviteCode";   //邀请码
    /**
     * Values here mix camelCase and snake_case, so use these constants rather than retyping the
     * strings.
     */
    public static final String IS_SET_PASSWORD = "isSetPassword";   //是否设置提现密码
    public static final String IS_BAND_CARD = "isBandCard";   //是否绑定银行卡
    public static final String MONEY_BALANCE = "moneyBalance";   //余额
    public static final String LOTTERYTYPE = "LOTTERYTYPE";   //彩种类型
    public static final String REGISTER = "register";   //注册协议
    public static final String USER_ID = "user_id"; //用户id
    public static final String TOKEN = "token"; //用户token
    public static final String ISWXLOGIN = "is_wx_login";   //是否为微信登录
    public static final String WXLOGIN = "wx_login";   //微信登录返回的微信数据
    public static final String USERNAME = "user_name"; //用户名
    public static final String PASSWORD = "password"; //用户密码
    public static final String PHONE = "phone"; //手机号
    public static final String HEAD_PIC = "headPic";    //用户头像
    public static final String IS_BIG_PIC = "is_big_pic";   //是否为大图片
    public static final String HUANXIN_TOKEN = "huanxin_token"; //环信聊天token
    public static final String SINGLEMACION = "SINGLEMACION";   //大神预测-单码 计分规则
    public final static String SHOW_CHAT_RECOMMEND_DETAIL = "ShowChatRecommendDetail"; //聊天室跳转详情

    //下载路径，保存路径
    public static String downloadPath = Environment.getExternalStorageDirectory() + "/Download/amtk";

    /**
     * Built once at class load from the external storage root, e.g. a root of /storage/emulated/0
     * gives /storage/emulated/0/EzChat.
     */
    public static final String APP_CACHE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "EzChat";
    /**
     * Audio, image and video folders are direct children of APP_CACHE_PATH, joined with the
     * platform separator.
     */
    public static final String APP_CACHE_AUDIO = APP_CACHE_PATH + File.separator + "audio";
    public static final String APP_CACHE_IMAGE = APP_CACHE_PATH + File.separator + "image";
    public static final String APP_CACHE_VIDEO = APP_CACHE_PATH + File.separator + "video";

    //登录相关
    public static final String LOCAL_LOGIN_TABLE = "LOGIN_INFO";//保存登录信息
    /**
     * The stored value "USER_ACOUNT" has one C; changing it would miss data written under this
     * key.
     */
    public static final String LOCAL_USER_ACCOUNT = "USER_ACOUNT";//用户账号
    public static final String LOCAL_USER_TOKEN = "USER_TOKEN";//用户TOKEN
    public static final String NOTICE_SHOW_STATUS = "notice_show_status";//公告的显示状态

    //保存密保
    public static final String SAVEQA = "SAVEQA";
    //活动分享链接
    public static final String SHARECALLBACK = "SHARECALLBACK";

    /**
     * Holds the lowercase string "version".
     */
    public static final String Version = "version";     //是否为新版本

    public final static String HEADER_URL = "header_url";
    public final static String FONT_SIZE_SCALE = "FONT_SIZE_SCALE";     //字体大小比例
    public final static String DOMAIN_NAME = "DOMAIN_NAME";     //域名保存文件名

    /******彩票键盘***/
    public static final String OPTION_TABLE = "OPTION_TABLE";//配置选项表(键盘高度)
    public static final String OPTION_KEYBOARD_HEIGHT = "OPTION_KEYBOARD_HEIGHT";//键盘高度

    /**
     * Master list type codes run 0 to 3 in the order listed.
     */
    public static final int MASTER_TYPE_ALL = 0;//全部大神
    public static final int MASTER_TYPE_LASTED = 1;//最新开奖
    public static final int MASTER_TYPE_POPULAR = 2;//热门大神
    public static final int MASTER_TYPE_SPECIAL = 3;//特级专家

    /**
     * 1-香港
     * 2-澳门
     * 3-台湾
     * 4-新加坡
     */
    public static final int PLATFORM_HK = 1;
    /**
     * Codes 2 to 4 follow PLATFORM_HK's 1; any switch on platform must cover these four values.
     */
    public static final int PLATFORM_AO_MEN = 2;
    public static final int PLATFORM_TAI_WAN = 3;
    public static final int PLATFORM_XIN_JIA_PO = 4;

    /**
     * Request code 100 differs from ACT_CODE_COMMENT (123) and FILE_CHOOSER_RESULT_CODE (10000),
     * so results from these screens can be told apart.
     */
    public static final int REQ_COMMENT_CODE = 100;//点击评论上传图片

    public static final String IS_BANK_CG = "isBankCG";

    /**
     * Non-final chat room id, 0 until assigned.
     */
    public static int CHATROOMID = 0; //聊天室id

    public static final String SAVE_SERVICE = "SAVE_SERVICE";//保存app在线客服信息
    public static final String SAVE_LINES_LIST = "save_lines_list";//保存线路列表

    // 进入类型
    public static final String IN_TYPE = "inType";
    /**
     * IN_TYPE values are digit strings "1" to "9", so they must be compared as strings, not as
     * ints.
     */
    public static final String IN_TYPE_SETTING = "1";
    public static final String IN_TYPE_MY_ACCOUNT = "2";
    public static final String IN_TYPE_WITHDRAW = "3";

    /**
     * Codes "4" to "9" continue the sequence; reusing a taken digit would make two entry types
     * indistinguishable.
     */
    public static final String IN_TYPE_CG_WITHDRAW = "4";
    public static final String IN_TYPE_CG_BANK = "5";
    public static final String IN_TYPE_GB_WITHDRAW = "6";
    public static final String IN_TYPE_MTZC_WITHDRAW = "7";
    public static final String IN_TYPE_GOPAY_WITHDRAW = "8";
    public static final String IN_TYPE_OKPAY_WITHDRAW = "9";

    //系统分享机制码类型
    public static String shareType = "";
    /**
     * Invite types are non-final ints, 1 and 2, so they can be reassigned at runtime.
     */
    public static int INVITE_TYPE_FIRST = 1;
    public static int INVITE_TYPE_SECOND = 2;

    //用于文件选择器页面选择后返回   文件选择后
    public static final int FILE_CHOOSER_RESULT_CODE = 10000;

    /**
     * Non-final, unlike REQ_COMMENT_CODE.
     */
    public static int ACT_CODE_COMMENT = 123;//评论列表点击上传图片

    //彩种类型，也作为请求头 lotteryType 的值
    public static int lotteryType = 2;

    //大神页面  思路版本
    public static final String SIAN_LU_SELECT_KEY = "SIANLUSELECTKEY" + Utils.getLocalVersion(BaseApplication.getInstance());   //key
    /**
     * Each of these four keys appends Utils.getLocalVersion(...) to a fixed prefix, so each app
     * version reads and writes under its own names. They are evaluated at class initialization,
     * when BaseApplication.getInstance() is still null unless onCreate has run.
     */
    public static final String SIAN_LU_SELECT_VALUE = "SIANLUSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());   //value
    public static final String LTS_SELECT_KEY = "LTSSELECTKEY" + Utils.getLocalVersion(BaseApplication.getInstance());   //key
    public static final String LTS_SELECT_VALUE = "LTSSELECTVALUE" + Utils.getLocalVersion(BaseApplication.getInstance());   //value

    /**
     * Non-final and empty until set at runtime.
     */
    public static String regId = "";    //推送ID

/*
    更新接口使用的字段
 */
    public static String ZODIA_CARD_TIME = "zodia_card_time", ZODIA_CARD_NUMBER = "zodia_card_number";

    //爱情密码
    public static String LOVE_CODE_TIME = "love_code_time", LOVE_CODE_NUMBER = "love_code_number";

    //摇一摇密码
    public static String YAO_YI_YAO_TIME = "yao_yi_yao_time", YAO_YI_YAO_NUMBER = "yao_yi_yao_number";

    //专家密钥
    public static String PANEL_TOOL_TIME = "panel_tool_time", PANEL_TOOL_RESULT = "panel_tool_result";  //幸运转盘：当天转动的时间、转出的生肖
    /**
     * These non-final Strings are declared several per line; each holds its own snake_case name as
     * value.
     */
    public static String SECRET_TOOL_TIME = "secret_tool_time", SECRET_NUMBER_RESULT = "secret_number_result", SECRET_ANIMAL_RESULT = "secret_animal_result";  //天机测算：当天测算的时间、号码、生肖
}
