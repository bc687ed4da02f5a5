/*
 * Holds the list of chapter directories, each an id and a name.
 */
package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of SpecialExam.GetExamByExamPaperType: the chapter directories of an exam. */
public class ChapterCourseBean extends BaseResult {
    private List<ResultDataDTO> ResultData;

    public List<ResultDataDTO> getResultData() {
        return ResultData;
    }

    public static class ResultDataDTO {
        /**
         * Boxed, so it stays null when the key is missing, and unboxing it would throw.
         */
        private Integer DirectoryID;
        private String DirectoryName;

        public Integer getDirectoryID() {
            return DirectoryID;
        }

        public String getDirectoryName() {
            return DirectoryName;
        }
    }
}
