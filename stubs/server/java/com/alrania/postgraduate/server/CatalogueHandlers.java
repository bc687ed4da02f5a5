package com.alrania.postgraduate.server;

import com.google.gson.JsonArray;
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
        handlers.put("Advert.GetAppBanner", r -> {
            String examId = r.required("examId");
            data.find("exams", "ExamID", examId, "考试目录不存在");
            JsonArray info = new JsonArray();
            for (JsonObject banner : data.where("banners", "ExamId", examId)) {
                if (banner.get("RegionType").getAsString().equals(r.required("regionType"))) {
                    banner.remove("ExamId");
                    banner.remove("RegionType");
                    info.add(banner);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("info", info);
            return answer;
        });
        handlers.put("Exam.GetExamTime", r -> examTime(data, r));
        handlers.put("Class.GetFreeClass", r -> freeClasses(data, r, 1, 3));
        handlers.put("Class.GetFreeClassList", r -> freeClasses(data, r, r.number("PageIndex", 1), r.number("PageSize", 10)));
        handlers.put("News.GetNewsList", r -> {
            List<JsonObject> news = data.list("news");
            JsonObject answer = new JsonObject();
            answer.add("data", StandInServer.page(news, r.number("PageIndex", 1), r.number("PageSize", 10)));
            answer.addProperty("AllCount", news.size());
            return answer;
        });
        handlers.put("SpecialExam.GetExamByExamPaperType", r -> {
            data.user(r);
            String examId = r.required("ExamId");
            data.find("exams", "ExamID", examId, "考试目录不存在");
            JsonArray chapters = new JsonArray();
            for (JsonObject chapter : data.where("chapters", "ExamId", examId)) {
                if (chapter.get("PaperType").getAsString().equals(r.required("PaperType"))) {
                    chapter.remove("ExamId");
                    chapter.remove("PaperType");
                    chapters.add(chapter);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("ResultData", chapters);
            return answer;
        });
        handlers.put("Class.GetPackageClassList", r -> packageClasses(data, r));
    }

    /** The columns with their exams' ids and names. */
    private static JsonObject lanMuList(ServerData data) {
        JsonArray lanMuList = new JsonArray();
        for (JsonObject lanMu : data.list("lanMu")) {
            JsonArray exams = new JsonArray();
            for (int i = 0; i < lanMu.getAsJsonArray("ExamIds").size(); i++) {
                JsonObject exam = data.find("exams", "ExamID", lanMu.getAsJsonArray("ExamIds").get(i).getAsString(), "考试目录不存在");
                exam.remove("ExamDate");
                exams.add(exam);
            }
            lanMu.remove("ExamIds");
            lanMu.add("ExamList", exams);
            lanMuList.add(lanMu);
        }
        JsonObject answer = new JsonObject();
        answer.add("LanMuList", lanMuList);
        return answer;
    }

    /** The exam's next date (its month and day, this year or the next) and the days until it. */
    private static JsonObject examTime(ServerData data, StandInServer.Request r) {
        JsonObject exam = data.find("exams", "ExamID", r.required("ExamId"), "考试目录不存在");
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
        JsonObject answer = new JsonObject();
        answer.add("data", list);
        return answer;
    }

    /** One page of the directory's free classes and their total. */
    private static JsonObject freeClasses(ServerData data, StandInServer.Request r, int page, int size) {
        String examId = r.required("ExamId");
        data.find("exams", "ExamID", examId, "考试目录不存在");
        List<JsonObject> classes = data.where("freeClasses", "ExamId", examId);
        for (JsonObject c : classes) {
            c.remove("ExamId");
        }
        JsonObject answer = new JsonObject();
        answer.add("data", StandInServer.page(classes, page, size));
        answer.addProperty("AllCount", classes.size());
        return answer;
    }

    /** One page of a package's classes of one type ("1" recorded, "2" live) and their total. */
    private static JsonObject packageClasses(ServerData data, StandInServer.Request r) {
        data.user(r);
        JsonObject pack = data.find("classPackages", "PackageId", r.required("PackageID"), "课程包不存在");
        String type = r.required("Type");
        List<JsonObject> classes = new ArrayList<>();
        for (int i = 0; i < pack.getAsJsonArray("Classes").size(); i++) {
            JsonObject c = pack.getAsJsonArray("Classes").get(i).getAsJsonObject();
            if (c.remove("ClassType").getAsString().equals(type)) {
                classes.add(c);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("ClassList", StandInServer.page(classes, r.number("PageIndex", 1), r.number("PageSize", 10)));
        answer.addProperty("TotalCount", String.valueOf(classes.size()));
        return answer;
    }
}
