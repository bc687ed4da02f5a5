/*
 * Holds one page of free classes, with AllCount giving the total across all pages.
 */
package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of Class.GetFreeClass and Class.GetFreeClassList: one page of free classes and the total. */
public class FreeClassListBean extends BaseResult {
    private List<DataBean> data;
    /**
     * Boxed, so it is null when the answer lacks it; the total is what tells a caller whether more
     * pages remain.
     */
    private Integer AllCount;

    public List<DataBean> getData() {
        return data;
    }

    public Integer getAllCount() {
        return AllCount;
    }

    /** One free class. */
    public static class DataBean {
        /**
         * Ids and times are kept as strings, as the server sends them.
         */
        private String ClassID;
        private String ClassName;
        private String TeacherName;
        private String ClassTime;

        public String getClassID() {
            return ClassID;
        }

        public String getClassName() {
            return ClassName;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public String getClassTime() {
            return ClassTime;
        }
    }
}
