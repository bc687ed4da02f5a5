package com.alrania.postgraduate.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's question methods: papers, the wrong-answer list and its exercises, collections
 * and corrections.
 */
class QuestionHandlers {

    static void register(Map<String, StandInServer.Handler> handlers, ServerData data) {
        handlers.put("SpecialExam.GetPaper", r -> {
            String userId = data.userId(r);
            String examId = r.required("ExamId");
            data.exam(examId);
            for (JsonObject paper : data.where("papers", "ExamId", examId)) {
                if (paper.get("PaperType").getAsString().equals(r.required("PaperType"))) {
                    return paper(data, userId, paper, new JsonObject());
                }
            }
            throw new StandInServer.Failure("1", "暂无试卷");
        });
        handlers.put("SpecialExam.GetErrorListFromReport", r -> {
            JsonObject report = ReportHandlers.storedReport(data, r);
            JsonObject answers = report.getAsJsonObject("Answers").deepCopy();
            for (Map.Entry<String, JsonElement> corrected : report.getAsJsonObject("Corrected").entrySet()) {
                answers.add(corrected.getKey(), corrected.getValue());
            }
            return paper(data, report.get("UserID").getAsString(), paperOf(data, report), answers);
        });
        handlers.put("SpecialExam.GetWrongExercise", r -> wrongExercise(data, r));
        handlers.put("SpecialExam.UpdateSpecialReportWrExc", r -> updateWrong(data, r));
        handlers.put("SpecialExam.GetErrorList", r -> errorList(data, r));
        handlers.put("SpecialExam.AddCollect", r -> {
            Set<String> collected = data.collected(data.userId(r));
            String id = r.required("SubjectID");
            question(data, id);
            boolean added = collected.add(id);
            if (!added) {
                collected.remove(id);
            }
            return AccountHandlers.message(added ? "收藏成功" : "已取消收藏");
        });
        handlers.put("SpecialExam.GetCollectionList", r -> collectionList(data, r));
        handlers.put("SpecialExam.SubmitCorrect", r -> {
            data.user(r);
            question(data, r.required("SubjectID"));
            r.required("Range");
            data.corrections.add(r.params);
            return AccountHandlers.message("感谢您的纠错");
        });
    }

    private static JsonObject paperOf(ServerData data, JsonObject report) {
        return data.paper(report.get("PaperID").getAsString());
    }

    /** The question with the id, from whichever paper holds it. */
    static JsonObject question(ServerData data, String questionId) {
        for (JsonObject paper : data.list("papers")) {
            for (JsonElement q : paper.getAsJsonArray("Questions")) {
                if (q.getAsJsonObject().get("SbjId").getAsString().equals(questionId)) {
                    return q.getAsJsonObject();
                }
            }
        }
        throw new StandInServer.Failure("1", "试题不存在");
    }

    /**
     * A paper as the app takes it (ListContainer): each question with the user's collection mark
     * and its answer in answers (question id → answer), "" if none.
     */
    static JsonObject paper(ServerData data, String userId, JsonObject paper, JsonObject answers) {
        Set<String> collected = data.collected(userId);
        JsonArray questions = new JsonArray();
        for (JsonElement e : paper.getAsJsonArray("Questions")) {
            JsonObject q = e.getAsJsonObject();
            String id = q.get("SbjId").getAsString();
            q.remove("Groups");
            q.addProperty("UserAnswer", answers.has(id) ? answers.get(id).getAsString() : "");
            q.addProperty("IsCollect", collected.contains(id) ? 1 : 0);
            questions.add(q);
        }
        JsonObject container = new JsonObject();
        container.addProperty("PaperID", paper.get("PaperID").getAsInt());
        container.addProperty("Title", paper.get("Title").getAsString());
        container.addProperty("TotalTime", paper.get("TotalTime").getAsInt());
        container.add("LstTExamSubjects", questions);
        return StandInServer.answer("ListContainer", container);
    }

    /**
     * The questions of the directory (SubjectID) that the user has not yet answered right in the
     * reports holding them, of one question type (Type, 0 = all), each with its last answer.
     */
    private static JsonObject wrongExercise(ServerData data, StandInServer.Request r) {
        String userId = data.userId(r);
        String examId = r.required("SubjectID");
        data.exam(examId);
        int type = r.number("Type", 0);
        JsonObject answers = new JsonObject();
        for (JsonObject report : data.reportsOf(userId)) {
            if (paperOf(data, report).get("ExamId").getAsString().equals(examId)) {
                JsonObject sent = report.getAsJsonObject("Answers");
                for (JsonElement id : report.getAsJsonArray("Wrong")) {
                    answers.addProperty(id.getAsString(), sent.has(id.getAsString()) ? sent.get(id.getAsString()).getAsString() : "");
                }
            }
        }
        JsonArray questions = new JsonArray();
        for (JsonObject paper : data.where("papers", "ExamId", examId)) {
            for (JsonElement q : paper.getAsJsonArray("Questions")) {
                JsonObject question = q.getAsJsonObject();
                if (answers.has(question.get("SbjId").getAsString()) && (type == 0 || question.get("SbjType").getAsInt() == type)) {
                    questions.add(question);
                }
            }
        }
        JsonObject exercise = new JsonObject();
        exercise.addProperty("PaperID", 0);
        exercise.addProperty("Title", "错题练习");
        exercise.addProperty("TotalTime", 0);
        exercise.add("Questions", questions);
        return paper(data, userId, exercise, answers);
    }

    /** Questions answered right now leave the wrong lists of the user's reports. */
    private static JsonObject updateWrong(ServerData data, StandInServer.Request r) {
        List<JsonObject> reports = data.reportsOf(data.userId(r));
        int cleared = 0;
        for (JsonElement e : r.array("LstTExamSubjects")) {
            JsonObject sent = e.getAsJsonObject();
            String id = sent.get("SbjId").getAsString();
            String userAnswer = ReportHandlers.userAnswer(sent);
            if (ReportHandlers.judge(question(data, id), userAnswer) != 1) {
                continue;
            }
            for (JsonObject report : reports) {
                if (report.getAsJsonArray("Wrong").remove(new JsonPrimitive(id))) {
                    report.getAsJsonObject("Corrected").addProperty(id, ReportHandlers.normalise(userAnswer));
                    cleared++;
                }
            }
        }
        return AccountHandlers.message(cleared > 0 ? "已移出错题" + cleared + "道" : "提交成功");
    }

    /**
     * One page of the user's reports on papers of the directory that still hold wrong answers,
     * newest first; ExtData = the number of pages.
     */
    private static JsonObject errorList(ServerData data, StandInServer.Request r) {
        String userId = data.userId(r);
        String examId = r.required("ExamId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject report : data.reportsOf(userId)) {
            int wrong = report.getAsJsonArray("Wrong").size();
            JsonObject paper = paperOf(data, report);
            if (wrong > 0 && paper.get("ExamId").getAsString().equals(examId)) {
                rows.add(0, paperRow(paper, wrong, report.get("ReportID").getAsString()));
            }
        }
        int size = r.number("PageSize", 10);
        JsonObject answer = r.page("ListContainer", rows);
        answer.addProperty("ExtData", String.valueOf((rows.size() + size - 1) / size));
        return answer;
    }

    private static JsonObject paperRow(JsonObject paper, int count, String reportId) {
        JsonObject row = new JsonObject();
        row.addProperty("PaperName", paper.get("Title").getAsString());
        row.addProperty("SubjectsCount", count);
        row.addProperty("ReportID", reportId);
        return row;
    }

    /**
     * The directory's papers holding the user's collected questions, with their count and the
     * user's latest report on the paper ("" if none).
     */
    private static JsonObject collectionList(ServerData data, StandInServer.Request r) {
        String userId = data.userId(r);
        Set<String> collected = data.collected(userId);
        JsonArray rows = new JsonArray();
        for (JsonObject paper : data.where("papers", "ExamId", r.required("ExamId"))) {
            int count = 0;
            for (JsonElement q : paper.getAsJsonArray("Questions")) {
                count += collected.contains(q.getAsJsonObject().get("SbjId").getAsString()) ? 1 : 0;
            }
            if (count == 0) {
                continue;
            }
            String reportId = "";
            for (JsonObject report : data.reportsOf(userId)) {
                if (report.get("PaperID").getAsInt() == paper.get("PaperID").getAsInt()) {
                    reportId = report.get("ReportID").getAsString();
                }
            }
            rows.add(paperRow(paper, count, reportId));
        }
        return StandInServer.answer("ListContainer", rows);
    }
}
