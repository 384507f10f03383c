package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stands in for the app's own server, which can't be had: a small HTTP server on this machine that
 * answers the calls of the app's model classes (api.ApiService, api.ExerciseApi,
 * repository.InformationModel, service.CookBookService) from the content in stubs/data.json and the
 * accounts it keeps in memory. Every answer is {code, msg, data}; 200 is success, 400 an unknown token.
 * Sign-in is by device id: login makes a token and a profile for it; the token comes back in the
 * "token" header. Payment is not taken: a pay call answers unpaid.
 */
public final class StubServer {

    public static final int OK = 200;
    public static final int TOKEN_INVALID = 400;

    private static final Map<Integer, StubServer> RUNNING = new HashMap<>();

    private final JsonObject content;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final Map<String, JsonObject> usersByToken = new HashMap<>();

    /** One call: the request body and the signed-in profile (null without a valid token). */
    interface Route {
        JsonObject answer(JsonObject body, JsonObject user);
    }

    /** Starts the server on 127.0.0.1:port, once per port. */
    public static synchronized void start(int port) throws IOException {
        if (RUNNING.containsKey(port)) {
            return;
        }
        StubServer server = new StubServer(System.getProperty("stubserver.data", "stubs/data.json"));
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException e) {
            // Already served on this machine, e.g. by this JVM under another class loader.
            System.out.println("StubServer: port " + port + " is already served");
            RUNNING.put(port, server);
            return;
        }
        http.createContext("/", server::handle);
        http.start();
        RUNNING.put(port, server);
        System.out.println("StubServer: http://127.0.0.1:" + port + "/");
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
    }

    StubServer(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            content = new JsonParser().parse(reader).getAsJsonObject();
        }
        routes.put("user/login", (body, user) -> login(body));
        routes.put("user/info", (body, user) -> user == null ? invalidToken() : ok(profile(user)));
        routes.put("user/bindPhone", (body, user) -> user == null ? invalidToken() : bindPhone(body, user));
        routes.put("user/feedback", (body, user) -> feedback(body));
        routes.put("user/cookCollect", (body, user) -> user == null ? invalidToken()
                : ok(page("list", collected(user), body)));
        routes.put("member/pay", (body, user) -> fail(402, "暂不支持在线支付"));
        routes.put("member/contact", (body, user) -> ok(content.get("serviceQQ")));
        routes.put("member/refundReasons", (body, user) -> ok(content.get("reasons")));
        routes.put("member/list", (body, user) -> ok(content.get("memberProducts")));
        routes.put("member/comment", (body, user) -> ok(content.get("memberComments")));
        routes.put("member/history", (body, user) -> user == null ? invalidToken() : memberHistory());
        // Nothing is ever paid here, so there is no order to refund.
        routes.put("member/refund", (body, user) -> user == null ? invalidToken()
                : fail(404, "订单不存在：" + string(body, "orderNo")));
        routes.put("plan/list", (body, user) -> planList(user));
        routes.put("plan/detail", (body, user) -> planDetail(string(body, "planId")));
        routes.put("plan/recommend", (body, user) -> recommend(body, user));
        routes.put("plan/saveRecord", (body, user) -> user == null ? invalidToken() : saveRecord(body, user));
        routes.put("information/initInfo", (body, user) -> ok(content.get("initInfo")));
        routes.put("information/exclusivePlans", (body, user) -> exclusivePlans());
        routes.put("information/submit", (body, user) -> user == null ? invalidToken() : submitPerson(body, user));
        routes.put("cookbook/list", this::cookBooks);
        routes.put("cookbook/detail", (body, user) -> cookDetail(string(body, "cookId"), user));
        routes.put("cookbook/collect", (body, user) -> user == null ? invalidToken() : collect(body, user));
        routes.put("record/foodPage", (body, user) -> ok(page("list", foods(body), body)));
        routes.put("record/sportPage", (body, user) -> ok(page("list", byName(array(content, "sports"),
                string(body, "sportName")), body)));
        routes.put("exercise/data", (body, user) -> ok(content.get("exercise")));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/", "");
            Route route = routes.get(path);
            if (route == null) {
                reply = fail(404, "no such call: " + path);
            } else {
                JsonElement body = new JsonParser().parse(reader);
                JsonObject request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                JsonObject user = usersByToken.get(exchange.getRequestHeaders().getFirst("token"));
                if (request.has("sign") && !string(request, "sign").equals(sign(request))) {
                    reply = fail(401, "sign error");
                } else {
                    reply = route.answer(request, user);
                }
            }
        } catch (RuntimeException e) {
            reply = fail(500, String.valueOf(e));
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The app's sign rule (SignUtil): MD5 of key=value of every other field, '&'-joined in key order. */
    static String sign(JsonObject request) {
        Map<String, JsonElement> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> entry : request.entrySet()) {
            sorted.put(entry.getKey(), entry.getValue());
        }
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, JsonElement> entry : sorted.entrySet()) {
            if (entry.getValue().isJsonNull() || "sign".equals(entry.getKey())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append('&');
            }
            JsonElement value = entry.getValue();
            builder.append(entry.getKey()).append('=').append(value.isJsonPrimitive() ? value.getAsString() : value.toString());
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(builder.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new token for the device; the device keeps its profile across sign-ins. */
    private JsonObject login(JsonObject body) {
        String deviceId = string(body, "deviceId");
        if (deviceId.isEmpty()) {
            return fail(401, "deviceId missing");
        }
        JsonObject user = usersByDevice.get(deviceId);
        if (user == null) {
            user = content.getAsJsonObject("newUser").deepCopy();
            user.addProperty("id", String.valueOf(usersByDevice.size() + 1));
            usersByDevice.put(deviceId, user);
        } else {
            usersByToken.remove(string(user, "token"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        usersByToken.put(token, user);
        return ok(profile(user));
    }

    /** What the app is told of an account (PersonInfo): the fields of a new one, its id and token. */
    private JsonObject profile(JsonObject user) {
        JsonObject profile = new JsonObject();
        for (String key : content.getAsJsonObject("newUser").keySet()) {
            profile.add(key, user.get(key));
        }
        profile.add("id", user.get("id"));
        profile.add("token", user.get("token"));
        return profile;
    }

    private JsonObject bindPhone(JsonObject body, JsonObject user) {
        String mobile = string(body, "mobile");
        if (!mobile.matches("1\\d{10}")) {
            return fail(300, "请输入正确的手机号");
        }
        if (!mobile.equals(string(body, "re_mobile"))) {
            return fail(300, "两次输入的手机号不一致");
        }
        user.addProperty("mobile", mobile);
        user.addProperty("isBandPhone", 2);
        return ok(null);
    }

    private final JsonArray feedbacks = new JsonArray();

    private JsonObject feedback(JsonObject body) {
        if (string(body, "content").trim().isEmpty()) {
            return fail(300, "请填写反馈内容");
        }
        feedbacks.add(body);
        return ok(null);
    }

    private JsonObject memberHistory() {
        JsonObject history = new JsonObject();
        history.add("channelText", content.get("channelText"));
        history.add("reasonList", content.get("refundReasons"));
        history.add("data", new JsonArray());
        return ok(history);
    }

    private JsonObject findById(JsonArray items, String key, String id) {
        for (JsonElement item : items) {
            if (id.equals(string(item.getAsJsonObject(), key))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private String currentPlanId(JsonObject user) {
        String planId = user == null ? "" : string(user, "currentPlanId");
        return planId.isEmpty() ? string(content, "defaultPlanId") : planId;
    }

    /** Regular plans and the custom one (tagType 4), with the default and the user's current plan (empty until one is started). */
    private JsonObject planList(JsonObject user) {
        JsonArray regular = new JsonArray();
        JsonArray diy = new JsonArray();
        for (JsonElement plan : array(content, "plans")) {
            (plan.getAsJsonObject().get("tagType").getAsInt() == 4 ? diy : regular).add(plan);
        }
        JsonObject plans = new JsonObject();
        plans.add("regularPlan", regular);
        plans.add("diyPlan", diy);
        plans.add("defaultPlanId", content.get("defaultPlanId"));
        plans.addProperty("currentPlanId", user == null ? "" : string(user, "currentPlanId"));
        return ok(plans);
    }

    /** A plan with its meals' food ids replaced by the foods. */
    private JsonObject planDetail(String planId) {
        JsonObject plan = findById(array(content, "plans"), "id", planId);
        if (plan == null) {
            return fail(404, "计划不存在：" + planId);
        }
        JsonObject detail = plan.deepCopy();
        for (JsonElement eat : array(detail, "eat")) {
            for (JsonElement eatData : array(eat.getAsJsonObject(), "eatData")) {
                JsonArray foods = new JsonArray();
                for (JsonElement foodId : array(eatData.getAsJsonObject(), "data")) {
                    foods.add(findById(array(content, "foods"), "id", foodId.getAsString()));
                }
                eatData.getAsJsonObject().add("data", foods);
            }
        }
        return ok(detail);
    }

    /** The meals of the asked plan (else the user's current one), each with its calorie total. */
    private JsonObject recommend(JsonObject body, JsonObject user) {
        String planId = string(body, "planId").isEmpty() ? currentPlanId(user) : string(body, "planId");
        JsonObject detail = planDetail(planId);
        if (detail.get("data").isJsonNull()) {
            return detail;
        }
        JsonObject plan = detail.getAsJsonObject("data");
        JsonObject meals = new JsonObject();
        String[] names = {"breakfast", "lunch", "dinner"};
        JsonArray eat = array(plan, "eat");
        for (int i = 0; i < names.length; i++) {
            JsonArray foods = new JsonArray();
            int calorie = 0;
            if (i < eat.size()) {
                for (JsonElement eatData : array(eat.get(i).getAsJsonObject(), "eatData")) {
                    for (JsonElement food : array(eatData.getAsJsonObject(), "data")) {
                        foods.add(food);
                        calorie += food.getAsJsonObject().get("calorie").getAsInt();
                    }
                }
            }
            meals.add(names[i], foods);
            meals.addProperty(names[i] + "Calorie", calorie);
        }
        // Only a user who has saved a plan has one on the server.
        if (user != null && !string(user, "currentPlanId").isEmpty()) {
            JsonObject userPlan = new JsonObject();
            for (String key : new String[]{"planId", "title", "eatTime", "fastTime", "eatBegin"}) {
                userPlan.add(key, plan.get(key));
            }
            meals.add("userPlanData", userPlan);
        }
        return ok(meals);
    }

    /** Keeps the user's fasting record; its plan becomes the user's current plan. */
    private JsonObject saveRecord(JsonObject body, JsonObject user) {
        String planId = string(body, "planId");
        if (findById(array(content, "plans"), "id", planId) == null) {
            return fail(404, "计划不存在：" + planId);
        }
        if (!user.has("records")) {
            user.add("records", new JsonArray());
        }
        user.getAsJsonArray("records").add(body);
        user.addProperty("currentPlanId", planId);
        return ok(null);
    }

    /** The regular plans as the questionnaire's plan choices. */
    private JsonObject exclusivePlans() {
        JsonArray plans = new JsonArray();
        for (JsonElement element : array(content, "plans")) {
            JsonObject plan = element.getAsJsonObject();
            if (plan.get("tagType").getAsInt() != 4) {
                JsonObject choice = new JsonObject();
                for (String key : new String[]{"id", "title", "eatBegin", "eatTime", "fastTime"}) {
                    choice.add(key, plan.get(key));
                }
                plans.add(choice);
            }
        }
        return ok(plans);
    }

    /** The questionnaire's answers (slimForm, JSON) give the slimming summary. */
    private JsonObject submitPerson(JsonObject body, JsonObject user) {
        JsonObject form = new JsonParser().parse(string(body, "slimForm")).getAsJsonObject();
        float weight = Float.parseFloat(string(form, "userWeight"));
        float target = Float.parseFloat(string(form, "targetWeght"));
        JsonObject slim = new JsonObject();
        slim.addProperty("userWeight", weight);
        slim.addProperty("targetWeight", target);
        slim.addProperty("weightLoss", Float.parseFloat(string(form, "weightLoss")));
        slim.addProperty("userHight", (int) Float.parseFloat(string(form, "userHight")));
        slim.addProperty("planPeriod", (int) Float.parseFloat(string(form, "planPeriod")));
        slim.addProperty("sex", string(form, "sex"));
        user.add("slimForm", form);
        return ok(slim);
    }

    private JsonArray collected(JsonObject user) {
        JsonArray recipes = new JsonArray();
        for (JsonElement id : array(user, "collect")) {
            recipes.add(findById(array(content, "recipes"), "id", id.getAsString()));
        }
        return recipes;
    }

    /** The recipe categories, and a page of the recipes of the asked category (all without one). */
    private JsonObject cookBooks(JsonObject body, JsonObject user) {
        String type = string(body, "type");
        JsonArray recipes = new JsonArray();
        for (JsonElement recipe : array(content, "recipes")) {
            if (type.isEmpty() || type.equals(string(recipe.getAsJsonObject(), "type"))) {
                recipes.add(recipe);
            }
        }
        JsonObject books = new JsonObject();
        books.add("typeList", content.get("cookTypes"));
        books.add("cookBookData", page("list", recipes, body));
        return ok(books);
    }

    private JsonObject cookDetail(String cookId, JsonObject user) {
        JsonObject recipe = findById(array(content, "recipes"), "id", cookId);
        if (recipe == null) {
            return fail(404, "食谱不存在：" + cookId);
        }
        JsonObject detail = recipe.deepCopy();
        detail.addProperty("isCollect", user != null && array(user, "collect").contains(new JsonPrimitive(cookId)) ? 1 : 0);
        return ok(detail);
    }

    /** type 1 collects the recipe, any other type drops it; answers the new state (1 collected). */
    private JsonObject collect(JsonObject body, JsonObject user) {
        String cookId = string(body, "cookId");
        if (findById(array(content, "recipes"), "id", cookId) == null) {
            return fail(404, "食谱不存在：" + cookId);
        }
        if (!user.has("collect")) {
            user.add("collect", new JsonArray());
        }
        JsonArray collect = user.getAsJsonArray("collect");
        JsonPrimitive id = new JsonPrimitive(cookId);
        collect.remove(id);
        boolean collecting = "1".equals(string(body, "type"));
        if (collecting) {
            collect.add(id);
        }
        return ok(new JsonPrimitive(collecting ? 1 : 0));
    }

    /** Foods of the asked meal type whose name holds the asked text. */
    private JsonArray foods(JsonObject body) {
        String type = string(body, "type");
        JsonArray foods = new JsonArray();
        for (JsonElement food : byName(array(content, "foods"), string(body, "foodName"))) {
            if (type.isEmpty() || array(food.getAsJsonObject(), "meals").contains(new JsonPrimitive(type))) {
                foods.add(food);
            }
        }
        return foods;
    }

    private static JsonArray byName(JsonArray items, String name) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (string(item.getAsJsonObject(), "name").contains(name)) {
                found.add(item);
            }
        }
        return found;
    }

    /** {key: the items of page pageNo (from 1) of pageSize items}; a short page is the last. */
    static JsonObject page(String key, JsonArray items, JsonObject body) {
        int pageNo = Math.max(1, intOf(body, "pageNo", 1));
        int pageSize = Math.max(1, intOf(body, "pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(items.size(), pageNo * pageSize); i++) {
            page.add(items.get(i));
        }
        JsonObject result = new JsonObject();
        result.add(key, page);
        return result;
    }

    static int intOf(JsonObject object, String key, int defaultValue) {
        String value = string(object, key);
        return value.isEmpty() ? defaultValue : (int) Double.parseDouble(value);
    }

    private static JsonObject invalidToken() {
        return fail(TOKEN_INVALID, "token invalid");
    }

    static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", OK);
        reply.addProperty("msg", "success");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", JsonNull.INSTANCE);
        return reply;
    }

    static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || !value.isJsonArray() ? new JsonArray() : value.getAsJsonArray();
    }
}
