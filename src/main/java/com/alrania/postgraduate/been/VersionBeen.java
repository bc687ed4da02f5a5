package com.alrania.postgraduate.been;

/** Answer of Users.AppEdition: whether a newer version exists, its name, notes and download address. */
public class VersionBeen extends BaseResult {
    private int IsUpdate;
    private String Edition;
    private String Content;
    private String DownloadUrl;

    public String geterrCode() {
        return getErrCode();
    }

    public int getIsUpdate() {
        return IsUpdate;
    }

    /** The new version's name, e.g. "1.0.4". */
    public String getEdition() {
        return Edition;
    }

    public String getContent() {
        return Content;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }
}
