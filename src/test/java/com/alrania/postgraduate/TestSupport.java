package com.alrania.postgraduate;

import android.os.Looper;

import com.alrania.postgraduate.been.TGLogin;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.http.TGRequest;
import com.alrania.postgraduate.server.StandInServer;
import com.alrania.postgraduate.utils.TGConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's tests share: the stand-in server (stubs/server) and requests straight to it,
 * waiting for an answer to reach the screen, and logging a user in.
 */
public final class TestSupport {
    /** A user of the stand-in's data: VIP, agreement signed. */
    public static final String PHONE = "13800000001";
    /** A user of the stand-in's data who must sign the agreement at login. */
    public static final String PHONE_UNSIGNED = "13800000002";
    /** Both users' password. */
    public static final String PASSWORD = "123456";

    /** Set to the stand-in's address once it runs; shared by every class loader of the JVM. */
    private static final String RUNNING = "tg.standin.url";

    private TestSupport() {
    }

    /**
     * Starts the stand-in once per JVM and points the app at it (tg.api.url and tg.img.url);
     * returns its address, e.g. "http://127.0.0.1:40123/". Later calls only return the address.
     */
    public static synchronized String startServer() {
        String address = System.getProperty(RUNNING);
        if (address == null) {
            try {
                address = StandInServer.start().getAddress();
            } catch (IOException e) {
                throw new IllegalStateException("the stand-in server did not start", e);
            }
            System.setProperty("tg.api.url", address);
            System.setProperty("tg.img.url", address);
            System.setProperty(RUNNING, address);
        }
        return address;
    }

    /**
     * Runs the main looper until the condition holds, e.g. until a request's answer has reached
     * the screen; fails after 10 seconds.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting until " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Logs the user in with a real Users.Login request and stores the session in TGConfig as
     * LoginActivity does.
     */
    public static TGLogin login(String phone, String password) {
        TGHttpParameters parameters = new TGHttpParameters()
                .add("Phone", phone).add("Password", password).add("PushToken", "").add("Flag", 0);
        TGLogin login = TGRequest.getInstance().getTgApi()
                .getLoginData("Users.Login", "1", parameters.getJson(parameters)).toBlocking().single();
        assertEquals(login.getErrMsg(), "0", login.getErrCode());
        TGConfig.setUserPhone(phone);
        TGConfig.setIsVIP(login.getIsVIP());
        TGConfig.setImgUrl(login.getImgUrl());
        TGConfig.setUserAuthKey(login.getAuthKey());
        TGConfig.setUserTableId(login.getUserTableId());
        TGConfig.setNickName(login.getNicName());
        TGConfig.setIsLogin(true);
        return login;
    }

    /** UserID and UserAuthKey of the logged-in user. */
    public static TGHttpParameters session() {
        return new TGHttpParameters().add("UserID", TGConfig.getUserID()).add("UserAuthKey", TGConfig.getUserAuthKey());
    }

    /** How many feedback or corrections (what) the stand-in stored whose field holds value. */
    public static int stored(String what, String field, String value) {
        return call("Stored.Count", new TGHttpParameters().add("What", what).add("Field", field).add("Value", value))
                .get("Count").getAsInt();
    }

    /**
     * Sends one request straight to the stand-in (e.g. to submit answers before a report test)
     * and returns its answer; params are the request's parameters, as the app sends them.
     */
    public static JsonObject call(String service, TGHttpParameters params) {
        try {
            String form = "service=" + URLEncoder.encode(service, "UTF-8") + "&version=1&params="
                    + URLEncoder.encode(params.getJson(params), "UTF-8");
            return new JsonParser().parse(post("api", form)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in server did not answer " + service, e);
        }
    }

    /**
     * Makes the stand-in forget what earlier requests stored (sessions, reports, collections,
     * sign-ups, …); AppTestCase does it before each test.
     */
    public static void resetServer() {
        try {
            post("reset", "");
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in server did not reset", e);
        }
    }

    private static String post(String path, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(startServer() + path).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return read(connection);
    }

    /** What the stand-in answers to a GET of the address, e.g. a page that a screen loads. */
    public static String get(String address) throws IOException {
        return read((HttpURLConnection) new URL(address).openConnection());
    }

    private static String read(HttpURLConnection connection) throws IOException {
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                answer.write(buffer, 0, n);
            }
        }
        return answer.toString("UTF-8");
    }
}
