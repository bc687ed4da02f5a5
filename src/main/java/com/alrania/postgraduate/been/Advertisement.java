package com.alrania.postgraduate.been;

/**
 * The floating activity badge of ActivitiesPopupWindow (the activity's image and its page); no
 * request of this app answers it.
 */
public class Advertisement extends BaseResult {
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private String ImageUrl;
        private String SpikUrl;
        private int ActivityId;

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getSpikUrl() {
            return SpikUrl;
        }

        public int getActivityId() {
            return ActivityId;
        }
    }
}
