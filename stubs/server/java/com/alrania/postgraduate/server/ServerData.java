package com.alrania.postgraduate.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The stand-in server's data: server-data.json from the class path ("{base}" in it becomes the
 * server's own address) and what requests stored, kept in memory while the server runs.
 */
class ServerData {
    private final JsonObject file;

    /** Auth key → user id. */
    final Map<String, String> sessions = new HashMap<>();
    final Set<String> signedAgreement = new HashSet<>();
    /** User id → the ids of the questions collected, in order. */
    final Map<String, Set<String>> collections = new HashMap<>();
    /** Report id → the stored report (see ReportHandlers), in the order submitted. */
    final Map<String, JsonObject> reports = new LinkedHashMap<>();
    final Set<String> mockSignUps = new HashSet<>();
    /** The feedback and the corrections sent, as their params. */
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> corrections = new ArrayList<>();
    /** "activity id:click type" → clicks. */
    final Map<String, Integer> activityClicks = new HashMap<>();
    /** For the tests: the latest version's Edition in place of the data file's, or null. */
    String latestEdition;
    private int nextReportId = 1;

    ServerData(String address) throws IOException {
        try (InputStream in = ServerData.class.getResourceAsStream("/server-data.json")) {
            if (in == null) {
                throw new IOException("server-data.json is not on the class path");
            }
            file = new JsonParser().parse(StandInServer.text(in).replace("{base}", address)).getAsJsonObject();
        }
    }

    /** A copy of a top-level object of the data file. */
    JsonObject object(String key) {
        return file.getAsJsonObject(key).deepCopy();
    }

    /** Copies of the entries of a top-level list of the data file. */
    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : file.getAsJsonArray(key)) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    /** Copies of the entries of a list whose field has the given value (compared as text). */
    List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(key)) {
            if (e.has(field) && e.get(field).getAsString().equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The entry of a list whose field has the given value, or a Failure with the message. */
    JsonObject find(String key, String field, String value, String missing) {
        List<JsonObject> found = where(key, field, value);
        if (found.isEmpty()) {
            throw new StandInServer.Failure("1", missing);
        }
        return found.get(0);
    }

    JsonObject exam(String examId) {
        return find("exams", "ExamID", examId, "考试目录不存在");
    }

    JsonObject paper(String paperId) {
        return find("papers", "PaperID", paperId, "试卷不存在");
    }

    /** Forgets what requests stored: back to the data file alone. */
    void reset() {
        sessions.clear();
        signedAgreement.clear();
        collections.clear();
        reports.clear();
        mockSignUps.clear();
        activityClicks.clear();
        feedback.clear();
        corrections.clear();
        latestEdition = null;
        nextReportId = 1;
    }

    /** Issues a new auth key to the user. */
    String openSession(String userId) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, userId);
        return key;
    }

    /**
     * The user a request that needs a login comes from: its UserAuthKey must be one that a login
     * issued, to the user of its UserID. Otherwise a Failure "-2", the app's exit-login answer.
     */
    JsonObject user(StandInServer.Request request) {
        String userId = sessions.get(request.text("UserAuthKey"));
        String sent = request.text("UserID");
        if (userId == null || (!sent.isEmpty() && !sent.equals(userId))) {
            throw new StandInServer.Failure("-2", "登录已失效，请重新登录");
        }
        return find("users", "UserTableId", userId, "用户不存在");
    }

    /** The UserTableId of the request's user (see user). */
    String userId(StandInServer.Request request) {
        return user(request).get("UserTableId").getAsString();
    }

    /** The user's stored reports, oldest first. */
    List<JsonObject> reportsOf(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject report : reports.values()) {
            if (report.get("UserID").getAsString().equals(userId)) {
                out.add(report);
            }
        }
        return out;
    }

    /** The ids of the questions the user collected. */
    Set<String> collected(String userId) {
        return collections.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    /** Stores a report under a new id and returns that id. */
    String addReport(JsonObject report) {
        String id = String.valueOf(nextReportId++);
        report.addProperty("ReportID", id);
        reports.put(id, report);
        return id;
    }
}
