package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of Exam.GetExamTime: the exam's date and the days left until it. */
public class ExamTimeResult extends BaseResult {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /** ExamTime is "yyyy-MM-dd"; ExamDays the whole days from today. */
    public static class DataBean {
        private String ExamTime;
        private int ExamDays;

        public String getExamTime() {
            return ExamTime;
        }

        public int getExamDays() {
            return ExamDays;
        }
    }
}
