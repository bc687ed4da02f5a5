package com.alrania.postgraduate.http;

import com.alrania.postgraduate.utils.TGConfig;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/** The parameters of one request, sent as a JSON object in the "params" field. */
public class TGHttpParameters {
    private final Map<String, Object> params = new LinkedHashMap<>();

    /** Parameters holding the session's UserID and UserAuthKey. */
    public static TGHttpParameters login() {
        return new TGHttpParameters().add("UserID", TGConfig.getUserID()).add("UserAuthKey", TGConfig.getUserAuthKey());
    }

    public TGHttpParameters add(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public String getJson(TGHttpParameters parameters) {
        return new Gson().toJson(parameters.params);
    }
}
