package com.alrania.postgraduate.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's answering and report methods, the mock exam and its payment. A stored report
 * holds ReportID, UserID, PaperID, Answers (question id → answer), UseTime (seconds), Wrong (ids
 * not yet answered right) and Corrected (question id → the later right answer).
 */
class ReportHandlers {

    static void register(Map<String, StandInServer.Handler> handlers, ServerData data) {
        handlers.put("SpecialExam.SubmitAnswer", r -> submit(data, r));
        handlers.put("SpecialExam.GetSpecialReport", r -> report(data, r));
        handlers.put("SpecialExam.GetReport", r -> report(data, r));
        handlers.put("MockExam.GetMockReport", r -> report(data, r));
        handlers.put("MockExam.GetMockExam", r -> mockExam(data, r));
        handlers.put("MockExam.SignUp", r -> {
            String userId = data.userId(r);
            mock(data, r);
            data.mockSignUps.add(userId);
            return AccountHandlers.message("报名成功");
        });
        handlers.put("MockExam.GetMockPaper", r -> {
            String userId = data.userId(r);
            JsonObject paper = data.find("papers", "PaperID", mock(data, r).get("PaperID").getAsString(), "模考试卷不存在");
            return QuestionHandlers.paper(data, userId, paper, new JsonObject());
        });
        handlers.put("MockExam.GetLatestReport", r -> {
            String userId = data.userId(r);
            String mockPaper = mock(data, r).get("PaperID").getAsString();
            JsonElement latest = null;
            for (JsonObject report : data.reportsOf(userId)) {
                if (report.get("PaperID").getAsString().equals(mockPaper)) {
                    latest = report.get("ReportID");
                }
            }
            if (latest == null) {
                throw new StandInServer.Failure("1", "暂无模考报告");
            }
            return StandInServer.answer("ReportID", latest);
        });
        handlers.put("Pay.PurchaseMock", r -> {
            data.user(r);
            mock(data, r);
            throw new StandInServer.Failure("1", "支付未完成");
        });
    }

    /** The mock exam that the request's MockID names. */
    private static JsonObject mock(ServerData data, StandInServer.Request r) {
        JsonObject mock = data.object("mockExam");
        if (!mock.get("MockID").getAsString().equals(r.required("MockID"))) {
            throw new StandInServer.Failure("1", "模考不存在");
        }
        return mock;
    }

    /** Option letters in order without repeats, e.g. "ca" → "AC". */
    static String normalise(String answer) {
        char[] letters = answer.toUpperCase().replaceAll("[^A-Z]", "").toCharArray();
        Arrays.sort(letters);
        StringBuilder out = new StringBuilder();
        for (char c : letters) {
            if (out.indexOf(String.valueOf(c)) < 0) {
                out.append(c);
            }
        }
        return out.toString();
    }

    /** The sent question's UserAnswer, "" if none. */
    static String userAnswer(JsonObject sent) {
        return sent.has("UserAnswer") && !sent.get("UserAnswer").isJsonNull() ? sent.get("UserAnswer").getAsString() : "";
    }

    /** 0 unanswered, 1 right, 2 wrong. */
    static int judge(JsonObject question, String userAnswer) {
        if (userAnswer.isEmpty()) {
            return 0;
        }
        return normalise(userAnswer).equals(normalise(question.get("Answer").getAsString())) ? 1 : 2;
    }

    /** Judges the sent answers against the paper's keys and stores them as a new report. */
    private static JsonObject submit(ServerData data, StandInServer.Request r) {
        String userId = data.userId(r);
        JsonObject paper = data.paper(r.required("PaperID"));
        if (!r.text("MockID").isEmpty() && !mock(data, r).get("PaperID").getAsString().equals(paper.get("PaperID").getAsString())) {
            throw new StandInServer.Failure("1", "试卷不属于该模考");
        }
        JsonObject answers = new JsonObject();
        for (JsonElement e : r.array("LstTExamSubjects")) {
            JsonObject sent = e.getAsJsonObject();
            answers.addProperty(sent.get("SbjId").getAsString(), normalise(userAnswer(sent)));
        }
        JsonArray wrong = new JsonArray();
        for (JsonElement q : paper.getAsJsonArray("Questions")) {
            String id = q.getAsJsonObject().get("SbjId").getAsString();
            if (judge(q.getAsJsonObject(), answers.has(id) ? answers.get(id).getAsString() : "") != 1) {
                wrong.add(id);
            }
        }
        JsonObject report = new JsonObject();
        report.addProperty("UserID", userId);
        report.addProperty("PaperID", paper.get("PaperID").getAsInt());
        report.add("Answers", answers);
        report.addProperty("UseTime", Math.max(0, r.number("UseTime", 0)));
        report.add("Wrong", wrong);
        report.add("Corrected", new JsonObject());
        JsonObject answer = new JsonObject();
        answer.addProperty("ReportID", data.addReport(report));
        answer.addProperty("errMsg", "交卷成功");
        return answer;
    }

    /** The user's own report with the given ReportID. */
    static JsonObject storedReport(ServerData data, StandInServer.Request r) {
        String userId = data.userId(r);
        JsonObject report = data.reports.get(r.required("ReportID"));
        if (report == null || !report.get("UserID").getAsString().equals(userId)) {
            throw new StandInServer.Failure("1", "报告不存在");
        }
        return report;
    }

    /** The report of a stored answer sheet, worked out from its answers and the paper's keys. */
    private static JsonObject report(ServerData data, StandInServer.Request r) {
        JsonObject stored = storedReport(data, r);
        JsonObject paper = data.paper(stored.get("PaperID").getAsString());
        JsonObject answers = stored.getAsJsonObject("Answers");
        JsonArray subjects = new JsonArray();
        Map<String, Object> groups = new LinkedHashMap<>();
        int right = 0;
        int wrong = 0;
        JsonArray questions = paper.getAsJsonArray("Questions");
        for (int i = 0; i < questions.size(); i++) {
            JsonObject q = questions.get(i).getAsJsonObject();
            String id = q.get("SbjId").getAsString();
            int result = judge(q, answers.has(id) ? answers.get(id).getAsString() : "");
            right += result == 1 ? 1 : 0;
            wrong += result == 2 ? 1 : 0;
            JsonObject subject = new JsonObject();
            subject.addProperty("SbjId", id);
            subject.addProperty("DefineNO", String.valueOf(i + 1));
            subject.addProperty("JudgeResult", result);
            subjects.add(subject);
            count(groups, q.getAsJsonArray("Groups"), 0, result == 1);
        }
        int total = questions.size();
        int rate = total == 0 ? 0 : Math.round(right * 100f / total);
        int seconds = stored.get("UseTime").getAsInt();
        String useTime = String.format("%02d:%02d", seconds / 60, seconds % 60);
        JsonArray groupTree = groupTree(groups);
        JsonArray analysis = new JsonArray();
        analysis.add("本次共" + total + "题，答对" + right + "题，答错" + wrong + "题，未答" + (total - right - wrong) + "题。");
        analysis.add("正确率" + rate + "%，用时" + useTime + "。");
        List<String> weak = new ArrayList<>();
        for (JsonElement g : groupTree) {
            JsonObject group = g.getAsJsonObject();
            if (group.get("RightCount").getAsInt() * 100 < group.get("SubjectCount").getAsInt() * 60) {
                weak.add(group.get("GroupName").getAsString());
            }
        }
        analysis.add(weak.isEmpty() ? "各知识点掌握良好，请继续保持。" : "薄弱环节：" + String.join("、", weak) + "，建议重点复习。");

        JsonObject info = new JsonObject();
        info.addProperty("ReportID", stored.get("ReportID").getAsString());
        info.addProperty("PaperID", paper.get("PaperID").getAsInt());
        info.addProperty("Title", paper.get("Title").getAsString());
        info.addProperty("TotalUseTime", useTime);
        info.addProperty("RightNum", right);
        info.addProperty("CorrectRate", rate);
        info.add("LstTExamSubjects", subjects);
        info.add("LstTSpecialExamGroup", groupTree);
        info.add("LstAnalysis", analysis);
        JsonArray list = new JsonArray();
        list.add(info);
        return StandInServer.answer("info", list);
    }

    /** Adds one question to the counts of its group path: "count", "right" and "children". */
    @SuppressWarnings("unchecked")
    private static void count(Map<String, Object> level, JsonArray path, int depth, boolean right) {
        if (path == null || depth >= path.size()) {
            return;
        }
        Map<String, Object> group = (Map<String, Object>) level.computeIfAbsent(path.get(depth).getAsString(), k -> {
            Map<String, Object> g = new LinkedHashMap<>();
            g.put("count", 0);
            g.put("right", 0);
            g.put("children", new LinkedHashMap<String, Object>());
            return g;
        });
        group.put("count", (Integer) group.get("count") + 1);
        group.put("right", (Integer) group.get("right") + (right ? 1 : 0));
        count((Map<String, Object>) group.get("children"), path, depth + 1, right);
    }

    @SuppressWarnings("unchecked")
    private static JsonArray groupTree(Map<String, Object> level) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Object> e : level.entrySet()) {
            Map<String, Object> g = (Map<String, Object>) e.getValue();
            JsonObject group = new JsonObject();
            group.addProperty("GroupName", e.getKey());
            group.addProperty("SubjectCount", (Integer) g.get("count"));
            group.addProperty("RightCount", (Integer) g.get("right"));
            group.add("LstChildren", groupTree((Map<String, Object>) g.get("children")));
            out.add(group);
        }
        return out;
    }

    /** The mock exam, its sign-ups added to the count, and this learner's sign-up and purchase. */
    private static JsonObject mockExam(ServerData data, StandInServer.Request r) {
        String userId = r.text("UserAuthKey").isEmpty() ? null : data.userId(r);
        JsonObject mock = data.object("mockExam");
        mock.remove("PaperID");
        mock.addProperty("JoinCount", mock.get("JoinCount").getAsInt() + data.mockSignUps.size());
        mock.addProperty("IsSignUp", userId != null && data.mockSignUps.contains(userId) ? 1 : 0);
        mock.addProperty("IsPurchase", 0);
        return mock;
    }
}
