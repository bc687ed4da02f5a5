package com.alrania.postgraduate.been;

/**
 * The learner's answers as sent to SpecialExam.SubmitAnswer and SpecialExam.UpdateSpecialReportWrExc
 * (a list of LstTExamSubjectsBean under "LstTExamSubjects").
 */
public class UserAnswer {

    /** One question's id and the learner's answer (option letters, e.g. "AC"). */
    public static class LstTExamSubjectsBean {
        private String SbjId;
        private String UserAnswer;

        public LstTExamSubjectsBean(String sbjId, String userAnswer) {
            SbjId = sbjId;
            UserAnswer = userAnswer;
        }

        public String getSbjId() {
            return SbjId;
        }

        public String getUserAnswer() {
            return UserAnswer;
        }
    }
}
