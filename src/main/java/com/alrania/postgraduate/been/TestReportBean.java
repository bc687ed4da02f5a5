/*
 * Holds a report as a list of InfoBean. Each InfoBean has its totals, a result for each question
 * and a tree of knowledge groups. The group tree is nested through LstChildren, and ReportItemData
 * rows are made from those groups.
 */
package com.alrania.postgraduate.been;

import java.util.List;

/**
 * Answer of SpecialExam.GetSpecialReport, SpecialExam.GetReport and MockExam.GetMockReport: the
 * report of one answered paper.
 */
public class TestReportBean extends BaseResult {
    /**
     * A list, although the report itself is one element of it.
     */
    private List<InfoBean> info;

    public List<InfoBean> getInfo() {
        return info;
    }

    /** The report: time used ("mm:ss"), correct rate (percent), results per question and group. */
    public static class InfoBean {
        private String ReportID;
        private int PaperID;
        private String Title;
        /**
         * A string such as "12:05", not a number of seconds.
         */
        private String TotalUseTime;
        private int RightNum;
        /**
         * A whole percent: 75 means 75%.
         */
        private int CorrectRate;
        /**
         * Its JudgeResult values are what a sheet of the paper's questions is coloured by.
         */
        private List<LstTExamSubjectsBean> LstTExamSubjects;
        private List<LstTSpecialExamGroupBean> LstTSpecialExamGroup;
        /**
         * Analysis texts as plain strings.
         */
        private List<String> LstAnalysis;

        public String getReportID() {
            return ReportID;
        }

        public int getPaperID() {
            return PaperID;
        }

        public String getTitle() {
            return Title;
        }

        public String getTotalUseTime() {
            return TotalUseTime;
        }

        public int getRightNum() {
            return RightNum;
        }

        public int getCorrectRate() {
            return CorrectRate;
        }

        public List<LstTExamSubjectsBean> getLstTExamSubjects() {
            return LstTExamSubjects;
        }

        public List<LstTSpecialExamGroupBean> getLstTSpecialExamGroup() {
            return LstTSpecialExamGroup;
        }

        public List<String> getLstAnalysis() {
            return LstAnalysis;
        }

        /** One question's result: its number ("1") and JudgeResult 0 unanswered, 1 right, 2 wrong. */
        public static class LstTExamSubjectsBean {
            private String SbjId;
            private String DefineNO;
            private int JudgeResult;

            public String getSbjId() {
                return SbjId;
            }

            /**
             * A string such as "1", so sort it as a number only after parsing it.
             */
            public String getDefineNO() {
                return DefineNO;
            }

            public int getJudgeResult() {
                return JudgeResult;
            }
        }

        /** One knowledge group and its subgroups (up to three levels). */
        public static class LstTSpecialExamGroupBean {
            private String GroupName;
            private int SubjectCount;
            private int RightCount;
            /**
             * The same type nests inside itself, so a tree of any depth parses; a caller walking
             * it must handle a missing or empty list at the leaves.
             */
            private List<LstTSpecialExamGroupBean> LstChildren;

            public String getGroupName() {
                return GroupName;
            }

            public int getSubjectCount() {
                return SubjectCount;
            }

            public int getRightCount() {
                return RightCount;
            }

            public List<LstTSpecialExamGroupBean> getLstChildren() {
                return LstChildren;
            }
        }
    }
}
