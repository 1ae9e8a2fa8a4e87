package com.taldenor.xinan.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on
 * 127.0.0.1 with in-memory state. It answers the paths of net/I*Api.java with the envelope
 * {code, message, data} that BaseApi and TokenInterceptor read. Each area registers its routes
 * from its own *Routes class. The app is pointed at it by the setting xinan.base_url.
 */
public class Backend {

    /** Answered when a request's access token is unknown or expired. */
    public static final int TOKEN_EXPIRED = 1001;

    private static Backend instance;

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();

    /** Members by phone number. */
    public final Map<String, Member> members = new ConcurrentHashMap<>();
    /** Access and refresh tokens to their member. */
    public final Map<String, Member> accessTokens = new ConcurrentHashMap<>();
    public final Map<String, Member> refreshTokens = new ConcurrentHashMap<>();
    /** The last SMS code sent to each phone: the record a test or the start reads. */
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    /** The paths asked, in order: what a test reads to see which requests were made. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** Files the stand-in keeps (uploads), served back as they are under files/. */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The version the server names as current. */
    public volatile String currentVersion = "1.0.0";
    private int nextMemberId = 1000;

    /** One answer: the data of a 200 envelope, or throws ApiError for another code. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as a route sees it. */
    public class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final String accessToken;
        public final byte[] body;

        Call(String method, String path, Map<String, String> params, String accessToken, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.accessToken = accessToken;
            this.body = body;
        }

        public String param(String name) throws ApiError {
            String value = params.get(name);
            if (value == null || value.isEmpty()) {
                throw new ApiError(400, "缺少参数" + name);
            }
            return value;
        }

        public String param(String name, String defValue) {
            String value = params.get(name);
            return value == null ? defValue : value;
        }

        /** The member of the request's access token; an unknown token answers 1001. */
        public Member member() throws ApiError {
            Member member = accessToken == null ? null : accessTokens.get(accessToken);
            if (member == null) {
                throw new ApiError(TOKEN_EXPIRED, "登录已过期");
            }
            return member;
        }
    }

    /** The backend for this JVM, started once on a free port of 127.0.0.1. */
    public static synchronized Backend start() {
        if (instance == null) {
            try {
                instance = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("xinan.base_url", instance.baseUrl());
        }
        return instance;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.createContext("/files/", this::serveFile);
        server.start();
        UserRoutes.register(this);
        CooperationRoutes.register(this);
        PublicityRoutes.register(this);
        RescueRoutes.register(this);
        MineRoutes.register(this);
        PayRoutes.register(this);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v2/";
    }

    public String fileUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name;
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A route for every path that starts with the prefix (a path parameter follows it). */
    public void routePrefix(String prefix, Route route) {
        prefixRoutes.put(prefix, route);
    }

    public synchronized Member member(String phone) {
        Member member = members.get(phone);
        if (member == null) {
            member = new Member(String.valueOf(nextMemberId++), phone);
            members.put(phone, member);
        }
        return member;
    }

    /** Issues a new pair of tokens to the member. */
    public void issueTokens(Member member) {
        member.accessToken = UUID.randomUUID().toString();
        member.refreshToken = UUID.randomUUID().toString();
        accessTokens.put(member.accessToken, member);
        refreshTokens.put(member.refreshToken, member);
    }

    /** Lets every access token lapse, as time would; refresh tokens stay valid. */
    public void expireAccessTokens() {
        accessTokens.clear();
    }

    /** Lets every token lapse, so no refresh can succeed. */
    public void expireAllTokens() {
        accessTokens.clear();
        refreshTokens.clear();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/api/v2/", "");
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        byte[] body = readAll(exchange.getRequestBody());
        Call call = new Call(exchange.getRequestMethod(), path, params,
                exchange.getRequestHeaders().getFirst("Access-Token"), body);
        requests.add(path);
        Map<String, Object> envelope = new LinkedHashMap<>();
        Route route = routes.get(path);
        if (route == null) {
            for (Map.Entry<String, Route> entry : prefixRoutes.entrySet()) {
                if (path.startsWith(entry.getKey())) {
                    route = entry.getValue();
                }
            }
        }
        try {
            if (route == null) {
                throw new ApiError(404, "接口不存在: " + path);
            }
            Object data = route.handle(call);
            envelope.put("code", 200);
            envelope.put("message", "success");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("message", e.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            envelope.put("code", 500);
            envelope.put("message", String.valueOf(e));
            envelope.put("data", null);
        }
        byte[] answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        byte[] data = files.get(exchange.getRequestURI().getPath().substring("/files/".length()));
        exchange.sendResponseHeaders(data == null ? 404 : 200, data == null ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (data != null) {
                out.write(data);
            }
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return params;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
