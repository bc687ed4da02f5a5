/*
 * Carries the login session (UserTableId, AuthKey), the learner's profile and the site's play and
 * download settings. Apart from LikeClass, every field is private with only a getter.
 */
package com.alrania.postgraduate.been;

import java.util.List;

/** Answer of Users.Login: the session and the learner's settings. */
public class TGLogin extends BaseResult {
    private String UserTableId;
    private String AuthKey;
    private String NicName;
    private String ImgUrl;
    /** "1" VIP, "0" not. */
    private String IsVIP;
    /**
     * SiteBoFangValue and SiteDownValue each come with their own protocol field below.
     */
    private String SiteBoFangValue;
    private String SiteDownValue;
    private String SiteBoFangProtocol;
    private String SiteDownProtocol;
    private String CloseDown;
    /** 1 when the learner must sign the agreement first. */
    private int IsQianDingXieYi;
    /** The learner's classes for "guess you like". */
    public List<String> LikeClass;
    private List<String> UserClassList;

    public String getUserTableId() {
        return UserTableId;
    }

    public String getAuthKey() {
        return AuthKey;
    }

    public String getNicName() {
        return NicName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getIsVIP() {
        return IsVIP;
    }

    public String getSiteBoFangValue() {
        return SiteBoFangValue;
    }

    public String getSiteDownValue() {
        return SiteDownValue;
    }

    public String getSiteBoFangProtocol() {
        return SiteBoFangProtocol;
    }

    public String getSiteDownProtocol() {
        return SiteDownProtocol;
    }

    public String getCloseDown() {
        return CloseDown;
    }

    public int getIsQianDingXieYi() {
        return IsQianDingXieYi;
    }

    public List<String> getUserClassList() {
        return UserClassList;
    }
}
