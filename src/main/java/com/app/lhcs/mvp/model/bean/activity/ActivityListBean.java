/*
 * Describes one entry of the activity list: its id, texts, button label, reward, sub-type, status,
 * a countdown and progress conditions. Each condition pairs a required value with the value
 * reached so far.
 */
package com.app.lhcs.mvp.model.bean.activity;

import java.util.List;

/** One activity of the activity list. */
public class ActivityListBean {

    private int id;
    private String name;
    private String description;
    private String buttonName;
    private String reward;
    /**
     * Numeric codes whose meanings are not defined here.
     */
    private int activitySubType;
    /**
     * A numeric code whose meaning is not defined here.
     */
    private int status;
    /**
     * A long, because a millisecond count can exceed the int range; 3 days alone is 259,200,000
     * ms.
     */
    private long countdown;  // milliseconds left until the activity starts over
    /**
     * Null or empty when the activity has no conditions.
     */
    private List<ConditionListBean> conditionList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonName() {
        return buttonName;
    }

    public String getReward() {
        return reward;
    }

    public int getActivitySubType() {
        return activitySubType;
    }

    public int getStatus() {
        return status;
    }

    public long getCountdown() {
        return countdown;
    }

    public List<ConditionListBean> getConditionList() {
        return conditionList;
    }

    /** Progress of one condition; both values are decimal strings. */
    public static class ConditionListBean {

        /**
         * Parse both before comparing them: as strings, "9" sorts after "10".
         */
        private String require;
        private String acquired;

        public String getRequire() {
            return require;
        }

        public String getAcquired() {
            return acquired;
        }
    }
}
