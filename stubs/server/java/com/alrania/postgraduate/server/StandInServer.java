package com.alrania.postgraduate.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's server (TGConsts.API_URL): answers "&lt;address&gt;api" by the method name
 * in "service" (a form field or a query parameter) from server-data.json and from what earlier
 * requests stored, and serves the pages and pictures beside that file. Answers carry errCode "0"
 * (done), "-2" (bad or missing auth key) or "1" (any other failure) and errMsg.
 */
public class StandInServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final String address;
    private final ServerData data;

    /** One server method: the answer's fields, or a Failure. */
    interface Handler {
        JsonObject handle(Request request);
    }

    /** A refused request: its errCode and errMsg. */
    static class Failure extends RuntimeException {
        final String code;

        Failure(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts a server on a free port of 127.0.0.1, with its own copy of the data. */
    public static StandInServer start() throws IOException {
        return new StandInServer();
    }

    private StandInServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        address = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        data = new ServerData(address);
        AccountHandlers.register(handlers, data);
        CatalogueHandlers.register(handlers, data);
        QuestionHandlers.register(handlers, data);
        ReportHandlers.register(handlers, data);
        http.createContext("/api", this::api);
        http.createContext("/download/", this::download);
        http.createContext("/reset", this::reset);
        for (String folder : new String[] {"/agreement/", "/pages/", "/img/"}) {
            http.createContext(folder, this::file);
        }
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The server's address, e.g. "http://127.0.0.1:40123/". */
    public String getAddress() {
        return address;
    }

    private void api(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        readForm(exchange.getRequestURI().getRawQuery(), fields);
        if ("POST".equals(exchange.getRequestMethod())) {
            readForm(text(exchange.getRequestBody()), fields);
        }
        JsonObject answer;
        try {
            Request request = new Request(fields);
            Handler handler = handlers.get(fields.get("service"));
            if (handler == null) {
                throw new Failure("1", "未知的服务：" + fields.get("service"));
            }
            synchronized (data) {
                answer = handler.handle(request);
            }
            answer.addProperty("errCode", "0");
            if (!answer.has("errMsg")) {
                answer.addProperty("errMsg", "成功");
            }
        } catch (Failure f) {
            answer = new JsonObject();
            answer.addProperty("errCode", f.code);
            answer.addProperty("errMsg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** For the tests: POST /reset forgets what requests stored, so that each test starts alike. */
    private void reset(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
            return;
        }
        synchronized (data) {
            data.reset();
        }
        send(exchange, 200, "text/plain; charset=utf-8", "reset".getBytes(StandardCharsets.UTF_8));
    }

    /** The download address of the latest version: a placeholder package named by the path. */
    private void download(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/download/".length());
        send(exchange, 200, "application/vnd.android.package-archive", ("stand-in package " + name).getBytes(StandardCharsets.UTF_8));
    }

    /** A page (.html) or picture (.png) of the data's folders agreement/, pages/ and img/, or 404. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png" : null;
        InputStream in = type == null ? null : StandInServer.class.getResourceAsStream(path);
        if (in == null) {
            send(exchange, 404, "text/plain; charset=utf-8", ("没有这个文件：" + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        try (InputStream file = in) {
            send(exchange, 200, type, file.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** All of a stream, as UTF-8 text. */
    static String text(InputStream in) {
        Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return scanner.hasNext() ? scanner.next() : "";
    }

    private static void readForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    /** One request's parameters: the JSON object of "params" and the other form and query fields. */
    static class Request {
        final JsonObject params;

        Request(Map<String, String> fields) {
            String json = fields.get("params");
            try {
                params = json == null || json.isEmpty() ? new JsonObject() : new JsonParser().parse(json).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Failure("1", "参数格式错误");
            }
            for (Map.Entry<String, String> field : fields.entrySet()) {
                if (!field.getKey().equals("params") && !params.has(field.getKey())) {
                    params.addProperty(field.getKey(), field.getValue());
                }
            }
        }

        /** The parameter as text, or "" when it is missing. */
        String text(String key) {
            JsonElement value = params.get(key);
            return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
        }

        /** The parameter that the request must carry. */
        String required(String key) {
            String value = text(key);
            if (value.isEmpty()) {
                throw new Failure("1", "缺少参数" + key);
            }
            return value;
        }

        /** The parameter as a whole number, or def when it is missing. */
        int number(String key, int def) {
            String value = text(key);
            if (value.isEmpty()) {
                return def;
            }
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Failure("1", "参数" + key + "不是数字");
            }
        }

        /** A parameter that holds a JSON array, sent either as an array or as its text. */
        JsonArray array(String key) {
            JsonElement value = params.get(key);
            if (value != null && value.isJsonPrimitive()) {
                value = new JsonParser().parse(value.getAsString());
            }
            if (value == null || !value.isJsonArray()) {
                throw new Failure("1", "缺少参数" + key);
            }
            return value.getAsJsonArray();
        }

        /** One page of all under key, as PageIndex and PageSize (1 and 10 if not sent) ask. */
        JsonObject page(String key, List<JsonObject> all) {
            return StandInServer.page(key, all, number("PageIndex", 1), number("PageSize", 10));
        }
    }

    /** An answer holding value under key. */
    static JsonObject answer(String key, JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add(key, value);
        return answer;
    }

    /** An answer holding one page of all under key: page counts from 1 (0 is taken as 1). */
    static JsonObject page(String key, List<JsonObject> all, int page, int size) {
        if (size <= 0) {
            throw new Failure("1", "每页条数必须大于0");
        }
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return answer(key, out);
    }
}
