package com.alrania.postgraduate.http;

/** Server addresses (the system properties "tg.api.url" and "tg.img.url" replace them) and answer codes. */
public class TGConsts {
    public static final String API_URL = System.getProperty("tg.api.url", "https://api.edu-portal.example/");
    public static final String Imgs_URL = System.getProperty("tg.img.url", "https://img.edu-portal.example/");
    /** The consultation chat page; the chat's id is appended. */
    public static final String LEYU_URL = API_URL + "chat/";

    /** errCode of a successful answer. */
    public static final String CODE_SUCCESS = "0";
    /** errCode of an answer to a request whose login expired or whose auth key is wrong. */
    public static final String CODE_EXIT_LOGIN = "-2";
}
