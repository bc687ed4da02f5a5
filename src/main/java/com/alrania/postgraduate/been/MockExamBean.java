package com.alrania.postgraduate.been;

/**
 * Answer of MockExam.GetMockExam: the current mock exam, how many joined, and whether this learner
 * signed up (IsSignUp 1) and bought it (IsPurchase 1).
 */
public class MockExamBean extends BaseResult {
    private String MockID;
    private String Title;
    private String ExamTime;
    private String Notice;
    private int JoinCount;
    private int IsSignUp;
    private int IsPurchase;

    public String getMockID() {
        return MockID;
    }

    public String getTitle() {
        return Title;
    }

    public String getExamTime() {
        return ExamTime;
    }

    /** 考生须知 */
    public String getNotice() {
        return Notice;
    }

    public int getJoinCount() {
        return JoinCount;
    }

    public int getIsSignUp() {
        return IsSignUp;
    }

    public int getIsPurchase() {
        return IsPurchase;
    }
}
