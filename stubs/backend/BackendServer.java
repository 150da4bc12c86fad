// A stand-in for the app's backend server, which cannot be had here. It answers the
// /sateha/backend/ calls the app makes; users, messages and orders are kept in memory,
// while texts, services, prices and drivers come from data.json beside this file.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public class BackendServer {
    static final String BASE = "/sateha/backend/";
    static final Gson GSON = new Gson();

    static class User {
        int id, active;
        String token, code;
        JsonArray orders = new JsonArray();
    }

    static class Fail extends RuntimeException {
        final int status;
        Fail(int status) { this.status = status; }
    }

    final JsonObject data;
    final Map<String, User> byId = new HashMap<>(), byMobile = new HashMap<>();
    final List<JsonObject> messages = new ArrayList<>();
    final SecureRandom random = new SecureRandom();
    int orderCount;

    BackendServer(JsonObject data) { this.data = data; }

    public static HttpServer start(int port) throws IOException {
        JsonObject data;
        try (Reader r = Files.newBufferedReader(Paths.get(System.getProperty("backend.data", "stubs/backend/data.json")),
                StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(BASE, new BackendServer(data)::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + BASE);
    }

    void handle(HttpExchange ex) throws IOException {
        try {
            String call = ex.getRequestMethod() + " " + ex.getRequestURI().getPath().substring(BASE.length());
            byte[] body = reply(call, form(read(ex.getRequestBody()))).toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (Fail f) {
            ex.sendResponseHeaders(f.status, -1);
        } catch (RuntimeException e) {
            ex.sendResponseHeaders(400, -1);
        }
        ex.close();
    }

    JsonElement reply(String call, Map<String, String> f) {
        switch (call) {
            case "POST login":
                return login(f);
            case "POST active_mobile": {
                User u = owner(f);
                boolean ok = u != null && u.code.equals(f.get("code"));
                if (ok) u.active = 1;
                return json("value", ok ? 1 : 0);
            }
            case "POST contact_us": {
                User u = owner(f);
                if (u != null) messages.add(json("title", f.get("title"), "message", f.get("message"), "user_id", u.id));
                return json("key", u != null ? "success" : "fail");
            }
            case "GET about":
                return json("about", data.get("about"));
            case "GET join":
                return json("join", data.get("join"));
            case "POST social_media": {
                if (f.get("type") == null) throw new Fail(400);
                JsonObject social = data.getAsJsonObject("social"), o = new JsonObject();
                for (String k : new String[] {"facebook", "google_plus", "instagram", "twitter", "whatsapp"})
                    o.addProperty(k, social.has(k) ? social.get(k).getAsString() : "");
                return o;
            }
            case "POST questions":
                auth(f);
                return data.get("questions");
            case "POST order/ask_order":
                return askOrder(f);
            case "POST order/create":
                return create(f);
            case "POST order/client/order":
                return auth(f).orders;
            default:
                throw new Fail(404);
        }
    }

    JsonObject login(Map<String, String> f) {
        String mobile = f.get("mobile");
        if (mobile == null || !mobile.matches("\\d+")) throw new Fail(400);
        User u = byMobile.get(mobile);
        if (u == null) {
            u = new User();
            u.id = byMobile.size() + 1;
            byMobile.put(mobile, u);
            byId.put(String.valueOf(u.id), u);
        }
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.code = String.valueOf(100000 + random.nextInt(900000));
        System.out.println("activation code for " + mobile + ": " + u.code);
        return json("value", 1, "key", "success", "user_id", u.id, "token", u.token, "mobile_active_code", u.code,
                "type", f.get("type"), "email", "", "username", "", "active", u.active, "mobile", mobile);
    }

    JsonObject askOrder(Map<String, String> f) {
        auth(f);
        String name = f.get("service");
        JsonObject s = service(name), driver = null;
        double lat = num(f, "lat"), lng = num(f, "lng"), best = Double.MAX_VALUE;
        for (JsonElement e : data.getAsJsonArray("drivers")) {
            double d = km(lat, lng, e.getAsJsonObject());
            if (d < best && offers(e.getAsJsonObject(), name)) {
                best = d;
                driver = e.getAsJsonObject();
            }
        }
        if (driver == null) throw new Fail(404);
        best = round2(best);
        int sec = seconds(best), min = s.get("minmum_charge").getAsInt();
        return json("time_to_arrive_by_second", sec, "time_to_arrive_txt", minutes(sec), "driver_id", driver.get("id"),
                "serial", f.get("serial"), "distance", best, "payment", f.get("payment"), "minmum_distance_km", best,
                "service_by_kilo", s.get("service_by_kilo"), "order_kms_price", 0.0, "service", name,
                "minmum_charge", min, "total_price", (double) min);
    }

    JsonObject create(Map<String, String> f) {
        User u = auth(f);
        String name = f.get("service");
        JsonObject s = service(name), driver = null;
        for (JsonElement e : data.getAsJsonArray("drivers"))
            if (e.getAsJsonObject().get("id").getAsString().equals(f.get("driver_id")) && offers(e.getAsJsonObject(), name))
                driver = e.getAsJsonObject();
        if (driver == null) throw new Fail(404);
        double lat = num(f, "lat"), lng = num(f, "lng"), dist = round2(km(lat, lng, driver));
        int perKm = s.get("service_by_kilo").getAsInt(), min = s.get("minmum_charge").getAsInt();
        int pct = data.get("app_percent").getAsInt(), sec = seconds(dist);
        double price = round2(km(lat, lng, num(f, "goint_to_lat"), num(f, "goint_to_lng")) * perKm);
        int total = (int) Math.round(Math.max(price, min)), app = (int) Math.round(total * pct / 100.0);
        double driverShare = total - app;
        Integer serial;
        try {
            serial = Integer.valueOf(f.get("serial"));
        } catch (NumberFormatException e) {
            serial = null;
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        u.orders.add(json("id", ++orderCount, "client_id", u.id, "driver_id", driver.get("id"), "payment_type", f.get("payment"),
                "service", name, "serial_id", serial, "client_rate", null, "driver_rate", null, "client_status", "pending",
                "driver_status", "pending", "client_lat", f.get("lat"), "client_lng", f.get("lng"),
                "driver_lat", driver.get("lat").getAsString(), "driver_lng", driver.get("lng").getAsString(),
                "total_price", String.valueOf(total), "app_percentage", String.valueOf(app),
                "driver_percentage", String.valueOf(driverShare), "close", "0", "cancle_reason", null,
                "created_at", now, "updated_at", now));
        return json("time_to_arrive_by_second", sec, "time_to_arrive_txt", minutes(sec), "driver_id", driver.get("id"),
                "distance", dist, "service", name, "service_by_kilo", perKm, "minmum_charge", min, "order_kms_price", price,
                "total_price", total, "approximate_price", total, "app_percentage", app,
                "app_percentage_from_order_only", (int) Math.round(price * pct / 100), "driver_percentage", driverShare,
                "key", "success", "message", "تم إرسال الطلب", "order_id", orderCount);
    }

    User owner(Map<String, String> f) {
        User u = byId.get(f.get("user_id"));
        return u != null && u.token.equals(f.get("token")) ? u : null;
    }

    User auth(Map<String, String> f) {
        User u = owner(f);
        if (u == null) throw new Fail(403);
        return u;
    }

    JsonObject service(String name) {
        JsonElement s = data.getAsJsonObject("services").get(name);
        if (s == null) throw new Fail(400);
        return s.getAsJsonObject();
    }

    static boolean offers(JsonObject driver, String service) {
        return driver.getAsJsonArray("services").contains(new JsonPrimitive(service));
    }

    int seconds(double km) {
        return (int) Math.round(km / data.get("speed_kmh").getAsDouble() * 3600);
    }

    static String minutes(int sec) {
        return Math.max(1, (sec + 59) / 60) + " دقيقة";
    }

    static double km(double lat, double lng, JsonObject driver) {
        return km(lat, lng, driver.get("lat").getAsDouble(), driver.get("lng").getAsDouble());
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static double num(Map<String, String> f, String key) {
        double d = Double.parseDouble(f.get(key));
        if (!(Math.abs(d) <= 180)) throw new Fail(400);
        return d;
    }

    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static Map<String, String> form(String body) throws UnsupportedEncodingException {
        Map<String, String> f = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            f.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        return f;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toString("UTF-8");
    }
}
