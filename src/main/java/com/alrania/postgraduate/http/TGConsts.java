package com.alrania.postgraduate.http;

/**
 * Server addresses and the codes its answers carry. The system property "tg.api.url" replaces the
 * server's address (and "tg.img.url" the image address), e.g. to point the app at a local server.
 */
public class TGConsts {
    public static final String API_URL = System.getProperty("tg.api.url", "https://api.edu-portal.example/");
    public static final String Imgs_URL = System.getProperty("tg.img.url", "https://img.edu-portal.example/");
    /** The consultation chat page; the chat's id is appended. */
    public static final String LEYU_URL = API_URL + "chat/";

    /** errCode of a successful answer. */
    public static final String CODE_SUCCESS = "0";
    /** errCode of an answer to a request whose login has expired or whose auth key is wrong. */
    public static final String CODE_EXIT_LOGIN = "-2";
}
