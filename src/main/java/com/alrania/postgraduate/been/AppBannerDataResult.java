package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of Advert.GetAppBanner: the banner entries of one region. */
public class AppBannerDataResult extends BaseResult {
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /** One banner; LinkType 0 web page, 1 electives, 2 live classes, 4 H5 activity, 5 mock exam. */
    public static class InfoBean {
        private String NewImage;
        private int LinkType;
        private String NewSrc;
        private int IsShare;
        private int ActivityId;

        public String getNewImage() {
            return NewImage;
        }

        public int getLinkType() {
            return LinkType;
        }

        public String getNewSrc() {
            return NewSrc;
        }

        public int getIsShare() {
            return IsShare;
        }

        public int getActivityId() {
            return ActivityId;
        }
    }
}
