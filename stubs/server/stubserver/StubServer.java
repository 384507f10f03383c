package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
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
        routes.put("user/info", (body, user) -> user == null ? invalidToken() : ok(user));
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
                JsonObject user = usersByToken.get(exchange.getRequestHeaders().getFirst("token"));
                reply = route.answer(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(), user);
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
        return ok(user);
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
