/*
 * Holds one paper as read from the server's answer. The result holds a ListContainerBean, which
 * holds the paper's id, title and list of questions, and each question holds its own list of
 * options. The paper, question and option beans implement Serializable. Only a question's learner
 * answer and collect flag have setters, so those two fields are the only state that can change
 * after the paper is read.
 */
package com.alrania.postgraduate.been;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of SpecialExam.GetPaper, MockExam.GetMockPaper, SpecialExam.GetErrorListFromReport and
 * SpecialExam.GetWrongExercise: a paper and its questions.
 */
public class TiKuKaoShiBean extends BaseResult {
    /**
     * Has no setter and no initial value, so it stays null on a bean that is built in code rather
     * than read from an answer.
     */
    private ListContainerBean ListContainer;

    public ListContainerBean getListContainer() {
        return ListContainer;
    }

    /** The paper: its id, title and questions. */
    public static class ListContainerBean implements Serializable {
        private int PaperID;
        private String Title;
        /**
         * No default list is set, so this may be null as well as empty; nothing here sorts or
         * checks it.
         */
        private List<LstTExamSubjectsBeanX> LstTExamSubjects;

        public int getPaperID() {
            return PaperID;
        }

        public String getTitle() {
            return Title;
        }

        public List<LstTExamSubjectsBeanX> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        /** One question: SbjType 1 single, 2 multiple, 16 or 51 indefinite choice; answers like "AC". */
        public static class LstTExamSubjectsBeanX implements Serializable {
            private String SbjId;
            private int SbjType;
            private String SbjContent;
            /**
             * Like the question list, this has no default value, so a question read without
             * options has a null list.
             */
            private List<LstTSbjOptionBean> LstTSbjOption;
            private String Answer;
            private String Analysis;
            /**
             * Starts as whatever the answer carried, and can be overwritten through setUserAnswer
             * in the same letter form as Answer, so the two can be compared directly.
             */
            private String UserAnswer;
            /**
             * Kept as an int, not a boolean; setIsCollect stores any value it is given without
             * checking its range.
             */
            private int IsCollect;

            public String getSbjId() {
                return SbjId;
            }

            public int getSbjType() {
                return SbjType;
            }

            public String getSbjContent() {
                return SbjContent;
            }

            public List<LstTSbjOptionBean> getLstTSbjOption() {
                return LstTSbjOption;
            }

            public String getAnswer() {
                return Answer;
            }

            public String getAnalysis() {
                return Analysis;
            }

            public String getUserAnswer() {
                return UserAnswer;
            }

            public void setUserAnswer(String userAnswer) {
                UserAnswer = userAnswer;
            }

            public int getIsCollect() {
                return IsCollect;
            }

            public void setIsCollect(int isCollect) {
                IsCollect = isCollect;
            }
        }

        /** One option of a question: its letter ("A") and text. */
        public static class LstTSbjOptionBean implements Serializable {
            private String Letter;
            private String Content;

            public String getLetter() {
                return Letter;
            }

            public String getContent() {
                return Content;
            }
        }
    }
}
