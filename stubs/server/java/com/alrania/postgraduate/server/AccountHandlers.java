package com.alrania.postgraduate.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/** The stand-in's account methods: version check, login, agreement, feedback and the activity. */
class AccountHandlers {

    static void register(Map<String, StandInServer.Handler> handlers, ServerData data) {
        handlers.put("Users.AppEdition", r -> appEdition(data, r));
        handlers.put("Users.Login", r -> login(data, r));
        // For the tests: Edition is the latest version until the next reset.
        handlers.put("Users.SetLatestEdition", r -> {
            data.latestEdition = r.required("Edition");
            return message("已设置");
        });
        handlers.put("Users.SignAgreement", r -> {
            data.signedAgreement.add(data.userId(r));
            return message("协议签署成功");
        });
        handlers.put("Product.SubmitCosumerSuggestion", r -> {
            r.required("Content");
            data.feedback.add(r.params);
            return message("提交成功，我们会尽快处理");
        });
        // For the tests: the stored feedback or corrections (What) whose Field holds Value.
        handlers.put("Stored.Count", r -> StandInServer.answer("Count", new JsonPrimitive(
                (r.required("What").equals("feedback") ? data.feedback : data.corrections).stream()
                        .filter(p -> r.required("Value").equals(p.get(r.required("Field")).getAsString())).count())));
        handlers.put("Activity.GetActivity", r -> StandInServer.answer("info", data.object("activity")));
        handlers.put("Activity.AddActiveCount", r -> {
            String id = data.object("activity").get("ActivityId").getAsString();
            if (!r.required("ActivityId").equals(id)) {
                throw new StandInServer.Failure("1", "活动不存在");
            }
            data.activityClicks.merge(id + ":" + r.required("ClickType"), 1, Integer::sum);
            return message("已记录");
        });
        // For the tests: how often the activity got that click.
        handlers.put("Activity.GetActiveCount", r -> StandInServer.answer("Count",
                new JsonPrimitive(data.activityClicks.getOrDefault(r.required("ActivityId") + ":" + r.required("ClickType"), 0))));
    }

    /** An answer that carries only its message. */
    static JsonObject message(String text) {
        return StandInServer.answer("errMsg", new JsonPrimitive(text));
    }

    /** An update (IsUpdate 1 with its address) when the sent Edition is older than the latest. */
    private static JsonObject appEdition(ServerData data, StandInServer.Request r) {
        JsonObject latest = data.object("latestVersion");
        if (data.latestEdition != null) {
            latest.addProperty("Edition", data.latestEdition);
        }
        JsonObject answer = new JsonObject();
        if (compareVersions(r.required("Edition"), latest.get("Edition").getAsString()) < 0) {
            answer = latest;
            answer.addProperty("IsUpdate", 1);
        } else {
            answer.addProperty("IsUpdate", 0);
            answer.addProperty("DownloadUrl", "");
            answer.addProperty("errMsg", "已是最新版本");
        }
        return answer;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].trim()) : 0, i < y.length ? Integer.parseInt(y[i].trim()) : 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    /** Checks the phone and password and issues an auth key. */
    private static JsonObject login(ServerData data, StandInServer.Request r) {
        String phone = r.required("Phone");
        String password = r.required("Password");
        JsonObject user = data.find("users", "Phone", phone, "该手机号未注册");
        if (!user.get("PassWord").getAsString().equals(password)) {
            throw new StandInServer.Failure("1", "密码错误");
        }
        String id = user.get("UserTableId").getAsString();
        JsonObject answer = data.object("site");
        answer.addProperty("UserTableId", id);
        answer.addProperty("AuthKey", data.openSession(id));
        answer.addProperty("NicName", user.get("NicName").getAsString());
        answer.addProperty("ImgUrl", user.get("ImgUrl").getAsString());
        answer.addProperty("IsVIP", user.get("IsVIP").getAsString());
        boolean mustSign = user.get("MustSignAgreement").getAsBoolean() && !data.signedAgreement.contains(id);
        answer.addProperty("IsQianDingXieYi", mustSign ? 1 : 0);
        answer.add("LikeClass", user.get("LikeClass"));
        answer.add("UserClassList", user.get("UserClassList"));
        answer.addProperty("errMsg", "登录成功");
        return answer;
    }
}
