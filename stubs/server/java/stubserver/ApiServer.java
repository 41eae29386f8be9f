// Stand-in for the app's API server, which can't be had here: serves the calls of
// com.nortetia.device.http.ApiService from stubs/server/data.json, and /img/<name> from the img
// folder beside it. Tokens and password changes live in memory only. It also answers requests sent
// to it as an HTTP proxy (absolute URIs), routing by path whatever the host, so the app's fixed
// addresses reach it.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ApiServer {
    private final Gson mGson = new Gson();
    private final JsonObject mData;
    private final Path mImages;
    // live token -> user
    private final Map<String, JsonObject> mTokens = new HashMap<>();
    private HttpServer mServer;

    private ApiServer(JsonObject data, Path images) {
        mData = data;
        mImages = images;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), with the data file of "stub.data". */
    public static ApiServer start(int port) throws IOException {
        String path = System.getProperty("stub.data", "stubs/server/data.json");
        String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        ApiServer server = new ApiServer(new Gson().fromJson(text, JsonObject.class),
                Paths.get(path).toAbsolutePath().resolveSibling("img"));
        server.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.mServer.createContext("/", server::handle);
        server.mServer.start();
        return server;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/img/")) {
            Path file = mImages.resolve(Paths.get(path).getFileName().toString());
            if (Files.isRegularFile(file)) {
                send(exchange, 200, "image/png", Files.readAllBytes(file));
                return;
            }
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        switch (path) {
            case "/api/login": {
                // LoginPresenter sends the fields as typed, not URL-encoded
                Map<String, String> form = readForm(exchange, false);
                JsonObject user = findUser(form.get("username"));
                if (user != null && user.get("password").getAsString().equals(form.get("password"))) {
                    String token = UUID.randomUUID().toString().replace("-", "");
                    mTokens.put(token, user);
                    JsonObject shown = new JsonObject();
                    shown.add("id", user.get("id"));
                    shown.add("userName", user.get("userName"));
                    JsonObject data = new JsonObject();
                    data.addProperty("token", token);
                    data.add("user", shown);
                    reply.addProperty("success", true);
                    reply.addProperty("message", "登录成功");
                    reply.add("data", data);
                } else {
                    reply.addProperty("success", false);
                    reply.addProperty("message", "用户名或密码错误");
                }
                break;
            }
            case "/api/modules":
                if (mTokens.containsKey(exchange.getRequestHeaders().getFirst("token"))) {
                    reply.addProperty("success", true);
                    reply.add("data", mData.get("modules"));
                } else {
                    reply.addProperty("success", false);
                    reply.addProperty("message", "登录已失效，请重新登录");
                }
                break;
            case "/api/logout":
                // "Bearer  <token>"
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                if (auth != null) {
                    mTokens.remove(auth.replaceFirst("^Bearer", "").trim());
                }
                reply.addProperty("success", true);
                reply.addProperty("message", "退出成功");
                break;
            case "/api/real/GetScadaListByAuthority":
                reply.addProperty("code", 0);
                reply.addProperty("msg", "成功");
                reply.add("data", mData.get("groups"));
                break;
            case "/api/user/updatePwd": {
                Map<String, String> form = readForm(exchange, true);
                JsonObject user = mTokens.get(form.get("token"));
                if (user == null) {
                    status = 401;
                    reply.addProperty("code", 401);
                    reply.addProperty("msg", "登录已失效，请重新登录");
                } else if (!user.get("password").getAsString().equals(form.get("oldPassword"))) {
                    reply.addProperty("code", 1);
                    reply.addProperty("msg", "原密码错误");
                } else {
                    user.addProperty("password", form.get("newPassword"));
                    reply.addProperty("code", 0);
                    reply.addProperty("msg", "成功");
                    reply.addProperty("data", "密码修改成功");
                }
                break;
            }
            default:
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("msg", "not found: " + path);
        }
        send(exchange, status, "application/json; charset=utf-8", mGson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject findUser(String userName) {
        for (JsonElement e : mData.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userName").getAsString().equals(userName)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // "a=1&b=2" into a map, URL-decoded or as sent, whatever the content type (the app's login
    // body is sent as json).
    private static Map<String, String> readForm(HttpExchange exchange, boolean decode) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            bytes.write(buf, 0, n);
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String name = pair.substring(0, eq);
                String value = pair.substring(eq + 1);
                form.put(decode ? URLDecoder.decode(name, "UTF-8") : name,
                        decode ? URLDecoder.decode(value, "UTF-8") : value);
            }
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8023);
        System.out.println("ApiServer (stand-in for the app's server) on 127.0.0.1:" + server.port());
    }
}
