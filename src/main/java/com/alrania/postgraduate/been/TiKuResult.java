package com.alrania.postgraduate.been;

/**
 * A plain answer (Users.SignAgreement, Activity.AddActiveCount, SpecialExam.AddCollect,
 * SpecialExam.SubmitCorrect, SpecialExam.SubmitAnswer, SpecialExam.UpdateSpecialReportWrExc,
 * MockExam.SignUp, MockExam.GetLatestReport, Pay.PurchaseMock); ReportID names the report an answer
 * created or found.
 */
public class TiKuResult extends BaseResult {
    private String ReportID;

    public String getReportID() {
        return ReportID;
    }
}
