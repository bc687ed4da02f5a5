package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of News.GetNewsList: one page of news. */
public class NewsListBean extends BaseResult {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /** One news item; LinkUrl is a path on the portal. */
    public static class DataDTO {
        private String Title;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }
}
