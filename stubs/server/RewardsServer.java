// Stand-in for the app's rewards server (api.php), used by the tests and by the start command.
// It keeps users in memory and answers the app's form posts (one field "data" holding Base64 JSON)
// with JSON computed from the request, the current state and the settings in rewards.properties.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RewardsServer {
    private static final String[] SETTING_KEYS = {
        "captcha_count_limit", "app_install_number", "captcha_win_coin", "break_time",
        "point_rate_paytm", "point_rate_paypal", "notice_app_home", "show_update_app",
        "current_app_version", "update_titile", "update_message", "update_cancellable",
        "app_package_name", "show_under_maintenance", "under_maintenance_message",
        "show_vpn_connect", "vpn_message"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String UNKNOWN_USER = "Unknown user. Sign in again to continue.";
    private static final Pattern LEADING_INT = Pattern.compile("^\\s*(\\d+)");

    /** The settings in use; tests may change them while the server runs. */
    public final Properties settings;
    private final HttpServer http;
    private final Map<String, User> users = new HashMap<>();

    private static class User {
        String name;
        String email;
        int coins;
        int captchaCount;
        long breakEnd; // epoch millis when the break ends, 0 when there is no break
        final String created = now();
        String updated = created;
    }

    private RewardsServer(Properties settings) throws IOException {
        this.settings = settings;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/api.php", this::handle);
        http.start();
    }

    public static RewardsServer start(Properties overrides) throws IOException {
        Properties settings = new Properties();
        try (InputStream in = RewardsServer.class.getResourceAsStream("rewards.properties")) {
            if (in == null) {
                throw new IOException("rewards.properties is not on the classpath");
            }
            settings.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        if (overrides != null) {
            settings.putAll(overrides);
        }
        return new RewardsServer(settings);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/api.php";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(new Properties()).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = answer(parseRequest(body));
        } catch (RuntimeException e) {
            reply = status("Bad request: " + e.getMessage());
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Form body -> "data" field -> Base64 -> UTF-8 JSON object. */
    private static JsonObject parseRequest(String body) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (key.equals("data") && eq >= 0) {
                String data = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                byte[] json = Base64.getMimeDecoder().decode(data);
                return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no data field");
    }

    private synchronized JsonObject answer(JsonObject req) {
        String method = field(req, "method_name");
        switch (method) {
            case "login": return login(req);
            case "app_settings": return appSettings(req);
            case "task": return task(req);
            case "cash": return cash(req);
            default: return status("Unknown method");
        }
    }

    private JsonObject login(JsonObject req) {
        String userId = field(req, "user_id");
        if (userId.isBlank()) {
            return status("Sign in with a Google account to continue.");
        }
        User user = users.get(userId);
        boolean known = user != null;
        if (!known) {
            user = new User();
            user.name = field(req, "user_name");
            user.email = field(req, "user_email");
            users.put(userId, user);
        }
        user.updated = now();
        JsonObject out = success(req, "1");
        out.addProperty("msg", known ? "Login successfully." : "Registration successfully.");
        return wrap(out);
    }

    private JsonObject appSettings(JsonObject req) {
        User user = users.get(field(req, "user_id"));
        if (user == null) {
            return status(UNKNOWN_USER);
        }
        JsonObject out = success(req, "1");
        out.addProperty("id", "1");
        out.addProperty("create_date", user.created);
        out.addProperty("update_date", user.updated);
        out.addProperty("user_id", field(req, "user_id"));
        out.addProperty("user_name", user.name);
        out.addProperty("user_amount", String.valueOf(user.coins));
        out.addProperty("captcha_count", String.valueOf(user.captchaCount));
        out.addProperty("refer_count", "0");
        out.addProperty("user_status", "1");
        out.addProperty("is_captcha_limit", user.captchaCount >= setting("captcha_count_limit") ? "1" : "0");
        out.addProperty("break_next_captcha", user.breakEnd == 0 ? "" : format(user.breakEnd));
        for (String key : SETTING_KEYS) {
            out.addProperty(key, settings.getProperty(key, ""));
        }
        return wrap(out);
    }

    private JsonObject task(JsonObject req) {
        User user = users.get(field(req, "user_id"));
        if (user == null) {
            return status(UNKNOWN_USER);
        }
        long now = System.currentTimeMillis();
        JsonObject out = success(req, "1");
        if (user.breakEnd != 0 && now < user.breakEnd) {
            long left = (user.breakEnd - now + 999) / 1000;
            out.addProperty("m_info", "break_time_running");
            out.addProperty("m_message", "Break time is running. Try again in " + left + " seconds.");
        } else if (user.breakEnd != 0) {
            user.captchaCount = 0;
            user.breakEnd = 0;
            out.addProperty("m_info", "break_time_over");
            out.addProperty("m_message", "Break time is over. You can earn coins again.");
        } else if (user.captchaCount >= setting("captcha_count_limit")) {
            user.breakEnd = now + setting("break_time") * 1000L;
            out.addProperty("m_info", "break_time_started");
            out.addProperty("m_message", "Limit reached. Take a break of " + setting("break_time") + " seconds.");
        } else {
            user.coins += setting("captcha_win_coin");
            user.captchaCount += 1;
            out.addProperty("m_info", "coin_added");
            out.addProperty("u_amount", String.valueOf(user.coins));
            out.addProperty("u_imp", String.valueOf(user.captchaCount));
            out.addProperty("m_message", setting("captcha_win_coin") + " coins added.");
        }
        user.updated = now();
        return wrap(out);
    }

    private JsonObject cash(JsonObject req) {
        User user = users.get(field(req, "user_id"));
        if (user == null) {
            return status(UNKNOWN_USER);
        }
        Matcher m = LEADING_INT.matcher(field(req, "coin"));
        if (!m.find()) {
            return status("Invalid coin value.");
        }
        int coins = Integer.parseInt(m.group(1));
        if (user.coins < coins) {
            JsonObject out = success(req, "0");
            out.addProperty("msg", "Not enough coins: you have " + user.coins + ", this needs " + coins + ".");
            return wrap(out);
        }
        user.coins -= coins;
        user.updated = now();
        JsonObject out = success(req, "1");
        out.addProperty("msg", "Your request for " + field(req, "amount") + " via "
                + field(req, "method_namee") + " is received.");
        out.addProperty("amountt", String.valueOf(user.coins));
        return wrap(out);
    }

    /** A string field of the request, "" when missing or null. */
    private static String field(JsonObject req, String name) {
        JsonElement e = req.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private int setting(String key) {
        return Integer.parseInt(settings.getProperty(key, "0").trim());
    }

    private static JsonObject success(JsonObject req, String success) {
        String code = field(req, "error_code");
        if (code.isEmpty()) {
            code = field(req, "device_id");
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", success);
        out.addProperty("error_code", code.isEmpty() ? "0" : code);
        return out;
    }

    private static JsonObject wrap(JsonObject inner) {
        JsonObject out = new JsonObject();
        out.add("ANDROID_REWARDS_APP", inner);
        return out;
    }

    private static JsonObject status(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", "-2");
        out.addProperty("message", message);
        return out;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String format(long epochMillis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(epochMillis), ZoneId.systemDefault()).format(TIME);
    }
}
