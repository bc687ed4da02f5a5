package com.alrania.postgraduate.been;

/**
 * A plain answer (signing, counting, collecting, correcting, answering, signing up, paying); ReportID
 * names the report an answer created or found.
 */
public class TiKuResult extends BaseResult {
    private String ReportID;

    public String getReportID() {
        return ReportID;
    }
}
