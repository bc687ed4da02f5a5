package com.alrania.postgraduate.been;

/** The two keys of every server answer: errCode ("0" success, "-2" expired login) and errMsg. */
public class BaseResult {
    private String errCode;
    private String errMsg;

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
