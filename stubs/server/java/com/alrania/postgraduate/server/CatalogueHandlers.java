package com.alrania.postgraduate.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The stand-in's catalogue methods: subjects, banners, exam dates, free classes, news, chapters
 * and a class package's classes.
 */
class CatalogueHandlers {

    static void register(Map<String, StandInServer.Handler> handlers, ServerData data) {
        handlers.put("Exam.GetLanMuList", r -> lanMuList(data));
        handlers.put("Advert.GetAppBanner", r -> StandInServer.answer("info",
                ofExam(data, r, "banners", r.required("examId"), "RegionType", "regionType")));
        handlers.put("Exam.GetExamTime", r -> examTime(data, r));
        handlers.put("Class.GetFreeClass", r -> freeClasses(data, r, 1, 3));
        handlers.put("Class.GetFreeClassList", r -> freeClasses(data, r, r.number("PageIndex", 1), r.number("PageSize", 10)));
        handlers.put("News.GetNewsList", r -> {
            List<JsonObject> news = data.list("news");
            JsonObject answer = r.page("data", news);
            answer.addProperty("AllCount", news.size());
            return answer;
        });
        handlers.put("SpecialExam.GetExamByExamPaperType", r -> {
            data.user(r);
            return StandInServer.answer("ResultData", ofExam(data, r, "chapters", r.required("ExamId"), "PaperType", "PaperType"));
        });
        handlers.put("Class.GetPackageClassList", r -> packageClasses(data, r));
    }

    /** The directory's entries of a list whose field is the sent param, without ExamId and field. */
    private static JsonArray ofExam(ServerData data, StandInServer.Request r, String list, String examId, String field, String param) {
        data.exam(examId);
        JsonArray out = new JsonArray();
        for (JsonObject e : data.where(list, "ExamId", examId)) {
            if (e.get(field).getAsString().equals(r.required(param))) {
                e.remove("ExamId");
                e.remove(field);
                out.add(e);
            }
        }
        return out;
    }

    /** The columns with their exams' ids and names. */
    private static JsonObject lanMuList(ServerData data) {
        JsonArray lanMuList = new JsonArray();
        for (JsonObject lanMu : data.list("lanMu")) {
            JsonArray exams = new JsonArray();
            for (JsonElement id : lanMu.remove("ExamIds").getAsJsonArray()) {
                JsonObject exam = data.exam(id.getAsString());
                exam.remove("ExamDate");
                exams.add(exam);
            }
            lanMu.add("ExamList", exams);
            lanMuList.add(lanMu);
        }
        return StandInServer.answer("LanMuList", lanMuList);
    }

    /** The exam's next date (its month and day, this year or the next) and the days until it. */
    private static JsonObject examTime(ServerData data, StandInServer.Request r) {
        JsonObject exam = data.exam(r.required("ExamId"));
        LocalDate today = LocalDate.now();
        LocalDate date = MonthDay.parse("--" + exam.get("ExamDate").getAsString()).atYear(today.getYear());
        if (date.isBefore(today)) {
            date = date.plusYears(1);
        }
        JsonObject item = new JsonObject();
        item.addProperty("ExamTime", date.toString());
        item.addProperty("ExamDays", ChronoUnit.DAYS.between(today, date));
        JsonArray list = new JsonArray();
        list.add(item);
        return StandInServer.answer("data", list);
    }

    /** One page of the directory's free classes and their total. */
    private static JsonObject freeClasses(ServerData data, StandInServer.Request r, int page, int size) {
        String examId = r.required("ExamId");
        data.exam(examId);
        List<JsonObject> classes = data.where("freeClasses", "ExamId", examId);
        for (JsonObject c : classes) {
            c.remove("ExamId");
        }
        JsonObject answer = StandInServer.page("data", classes, page, size);
        answer.addProperty("AllCount", classes.size());
        return answer;
    }

    /** One page of a package's classes of one type ("1" recorded, "2" live) and their total. */
    private static JsonObject packageClasses(ServerData data, StandInServer.Request r) {
        data.user(r);
        JsonObject pack = data.find("classPackages", "PackageId", r.required("PackageID"), "课程包不存在");
        String type = r.required("Type");
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement e : pack.getAsJsonArray("Classes")) {
            JsonObject c = e.getAsJsonObject();
            if (c.remove("ClassType").getAsString().equals(type)) {
                classes.add(c);
            }
        }
        JsonObject answer = r.page("ClassList", classes);
        answer.addProperty("TotalCount", String.valueOf(classes.size()));
        return answer;
    }
}
