package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** Expert guess detail: the experts competing in it. */
public class ExpertDetailBean {

    private List<ExpertCompeteListBean> expertCompeteList;
    // Read by ExpertGuessDetailActivity: the activity itself, the user's part in it and one page
    // of everyone's picks.
    private int lotteryType;
    private int status;  // 0 open for picks, 1 closed
    private String year;
    private String period;  // "058"
    private String title;
    private String endTime;
    private String result;  // the drawn special number and its zodiac, empty before the draw
    private int attendCount;
    private int bettingFlag;  // 1 when the user already took part
    private String myResult;  // the user's picks, comma separated
    private List<ExpertbettingRecordBean.ListBean> bettingRecordList;

    public List<ExpertCompeteListBean> getExpertCompeteList() {
        return expertCompeteList;
    }

    public int getLotteryType() {
        return lotteryType;
    }

    public int getStatus() {
        return status;
    }

    public String getYear() {
        return year;
    }

    public String getPeriod() {
        return period;
    }

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getResult() {
        return result;
    }

    public int getAttendCount() {
        return attendCount;
    }

    public int getBettingFlag() {
        return bettingFlag;
    }

    public String getMyResult() {
        return myResult;
    }

    public List<ExpertbettingRecordBean.ListBean> getBettingRecordList() {
        return bettingRecordList;
    }

    public static class ExpertCompeteListBean {

        private String nickname;
        private int totalCount;
        private int winCount;

        public String getNickname() {
            return nickname;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getWinCount() {
            return winCount;
        }
    }
}
