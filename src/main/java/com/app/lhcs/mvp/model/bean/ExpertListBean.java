package com.app.lhcs.mvp.model.bean;

import java.util.List;

/** One page of expert guesses. */
public class ExpertListBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private long id;
        private int type;  // 1 special effects
        private int status;
        // Read by ExpertListAdapter.
        private String year;
        private String period;  // "058"
        private String title;
        private String endTime;  // picks close at the draw time
        private int attendCount;
        private String result;  // the drawn special number and its zodiac, empty before the draw
        private String myResult;  // the user's picks (my records only)
        private int myStatus;  // 1 hit, -1 missed, 0 not drawn (my records only)

        public long getId() {
            return id;
        }

        public int getType() {
            return type;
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

        public int getAttendCount() {
            return attendCount;
        }

        public String getResult() {
            return result;
        }

        public String getMyResult() {
            return myResult;
        }

        public int getMyStatus() {
            return myStatus;
        }
    }
}
