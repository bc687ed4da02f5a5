package com.alrania.postgraduate.been;

/**
 * Answer of Users.AppEdition: whether a newer version exists, its name, notes and download address.
 */
public class VersionBeen {
    private String errCode;
    private String errMsg;
    private int IsUpdate;
    private String Edition;
    private String Content;
    private String DownloadUrl;

    public String geterrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public int getIsUpdate() {
        return IsUpdate;
    }

    /** The new version's name, e.g. "1.0.4". */
    public String getEdition() {
        return Edition;
    }

    /** What the new version brings. */
    public String getContent() {
        return Content;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }
}
