/*
 * Holds the server's answer about the current promotional activity; its fields have only getters,
 * so they hold whatever the parsed answer carried.
 */
package com.alrania.postgraduate.been;

/** Answer of Activity.GetActivity: the current promotional activity, if any. */
public class ActivitiesResult extends BaseResult {
    /**
     * Stays null when the answer has no info.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    /** The activity: TargetUser 0 everyone, 1 logged-in; JumpType 0 activity page, 1 H5, 2 live list. */
    public static class InfoBean {
        /**
         * Read together with IsEnabled, TargetUser and JumpType to decide whether and where the
         * activity opens.
         */
        private int ActivityId;
        private int IsEnabled;
        private int TargetUser;
        private String ButtonName;
        private String ImageUrl;
        /**
         * Picks how LinkUrl is used, per the codes listed on InfoBean.
         */
        private int JumpType;
        private String LinkUrl;
        private int IsShare;

        public int getActivityId() {
            return ActivityId;
        }

        public int getIsEnabled() {
            return IsEnabled;
        }

        public int getTargetUser() {
            return TargetUser;
        }

        public String getButtonName() {
            return ButtonName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public int getJumpType() {
            return JumpType;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public int getIsShare() {
            return IsShare;
        }
    }
}
