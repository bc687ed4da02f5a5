package com.alrania.postgraduate.been;

import java.util.List;

/**
 * Answer of Exam.GetLanMuList: the columns (栏目) and the exams of each.
 */
public class LanMuData extends BaseResult {
    private List<LanMuList> LanMuList;

    public List<LanMuList> getLanMuList() {
        return LanMuList;
    }

    /**
     * One column and its exams.
     */
    public static class LanMuList {
        private int LanMuID;
        private String LanMuName;
        private List<ExamListBean> ExamList;

        public int getLanMuID() {
            return LanMuID;
        }

        public String getLanMuName() {
            return LanMuName;
        }

        public List<ExamListBean> getExamList() {
            return ExamList;
        }
    }

    /**
     * One exam (a directory of the question bank).
     */
    public static class ExamListBean {
        private int ExamID;
        private String ExamName;

        public int getExamID() {
            return ExamID;
        }

        public String getExamName() {
            return ExamName;
        }
    }
}
