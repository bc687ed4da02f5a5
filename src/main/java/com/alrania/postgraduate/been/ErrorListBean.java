package com.alrania.postgraduate.been;

import java.util.List;

/**
 * Answer of SpecialExam.GetErrorList: one page of papers with wrong answers; ExtData is the number
 * of pages.
 */
public class ErrorListBean extends BaseResult {
    private String ExtData;
    private List<ListContainerDTO> ListContainer;

    public String getExtData() {
        return ExtData;
    }

    public List<ListContainerDTO> getListContainer() {
        return ListContainer;
    }

    /** One paper: its name, how many of its questions were answered wrong and its report. */
    public static class ListContainerDTO {
        private String PaperName;
        private int SubjectsCount;
        private String ReportID;

        public String getPaperName() {
            return PaperName;
        }

        public int getSubjectsCount() {
            return SubjectsCount;
        }

        public String getReportID() {
            return ReportID;
        }
    }
}
