package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of Exam.GetLanMuList: the columns (栏目) and the exams of each. */
public class LanMuData extends BaseResult {
    private List<LanMuList> LanMuList;

    public List<LanMuList> getLanMuList() {
        return LanMuList;
    }

    /** One column's exams. */
    public static class LanMuList {
        private List<ExamListBean> ExamList;

        public List<ExamListBean> getExamList() {
            return ExamList;
        }
    }

    /** One exam (a directory of the question bank), stored as JSON by MainActivity. */
    public static class ExamListBean {
        private int ExamID;
        private String ExamName;
    }
}
