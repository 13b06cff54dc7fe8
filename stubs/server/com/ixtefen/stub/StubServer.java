// Stand-in for the app's backend hosts (203.0.113.1:8081, 203.0.113.10:8081, decision-admin.example and the
// weather, warning, version and radar hosts of GAPS E.1). Serves every endpoint of GAPS E.2 by path, whatever
// the host, from the files under stubs/server/data; sign-in is a plain stand-in with a real code check.
// Start: java stubs/server/com/ixtefen/stub/StubServer.java 8765 (from the project root), then run the app
// with -Dhlj.server=http://127.0.0.1:8765. In tests: new StubServer(0).start(), getPort(), codeFor(key), stop().
package com.ixtefen.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    private static final Path DATA = Path.of("stubs/server/data").toAbsolutePath();

    // path (or path?param=value) -> file under data/. A key ending in "/" matches by prefix; a target
    // ending in "/" is a folder that takes the rest of the path.
    private static final String ROUTES = """
            /Home/extra/savePushToken ok.json
            /pyhljapp/api/statistic ok.json
            /rest/v/ version.json
            /pyhljapp/api/select_app_info app_info.json
            /pyhljapp/api/select_app_tree app_tree.json
            /pyhljapp/api/select_fwclpdf_datas fwclpdf.json
            /app/api/getwarns12379 warnings.json
            /pyapi/weather/ weather.json
            /pyhljapp/api/geo geo.json
            /pyhljapp/api/select_qdlsk_data qdlsk.json
            /pyhljapp/api/select_sk_history sk_history.json
            /pyhljapp/api/select_skdata_hour skdata_hour.json
            /pyhljapp/api/select_liuyu_data liuyu_data.json
            /pyhljapp/api/select_liuyu_rain liuyu_rain.json
            /pyhljapp/api/select_ydhpdf_datas_new ydhpdf.json
            /pyhljapp/api/select_ydh_list ydh_list_info.json
            /pyhljapp/api/select_ydh_list?id=2 ydh_list_l.json
            /pyhljapp/api/select_traffic_datas traffic_1.json
            /pyhljapp/api/select_traffic_datas?type=2 traffic_2.json
            /pyhljapp/api/select_traffic_datas?type=3 traffic_3.json
            /pyhljapp/api/select_nyqx_point nyqx_2.json
            /pyhljapp/api/select_nyqx_point?type=1 nyqx_1.json
            /v1/img.py radar.json
            /pyhljapp/api/wind_gfs wind_gfs.json
            /pyhljapp/api/gettyphoon/list/ typhoon_list.json
            /pyhljapp/api/gettyphoon/view/ typhoon_view.json
            /pyhljapp/api/select_sk_images sk_images_js.json
            /pyhljapp/api/select_sk_images?type=temp sk_images_temp.json
            /pyhljapp/api/select_sk_values sk_values_js.json
            /pyhljapp/api/select_sk_values?type=temp sk_values_temp.json
            /pyhljapp/api/hlj_single_10minrain rain_10min.json
            /pyhljapp/api/hlj_single_hourrain rain_hour.json
            /pyhljapp/api/select_forcastmap_data forcastmap.json
            /pyhljapp/api/select_forecast_content forecast_text.json
            /pyhljapp/api/select_travel_point travel_point.json
            /pyhljapp/api/select_venue venue.json
            /pyhljapp/dyh/select_sk_data dyh_sk_data.json
            /pyhljapp/api/select_fylz_data fylz.json
            /pyhljapp/api/select_sk_check sk_check.json
            /pyhljapp/api/select_station_list station_list.json
            /pyhljapp/api/select_point_fore point_fore.json
            /pyhljapp/api/select_smog_fore smog_fore.json
            /pyhljapp/api/select_common_list common_list.json
            /share/ html/
            /Asian-Winter-Games-h5/info.html html/info.html
            /img/ img/
            /pdf/ pdf/sample.pdf
            /pyhljapp/pdf/ pdf/sample.pdf
            /apk/ apk/
            """;
    // {{now:FORMAT[:+3h]}} (FORMAT "epoch" = seconds), {{q:param}}, {{st:name|city|lat|lon}} (station of ?station=)
    private static final Pattern VAR = Pattern.compile("\\{\\{(now|q|st):(.*?)}}");
    private static final Pattern OFFSET = Pattern.compile("(.*):([+-]\\d+)([smhd])");
    private static final String[] STATION_FIELDS = {"id", "name", "city", "lat", "lon"};

    private final Map<String, String> routes = new LinkedHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();  // captcha key -> code
    private final Map<String, String> tokens = new ConcurrentHashMap<>(); // access token -> captcha key
    private final Map<String, String> names = new ConcurrentHashMap<>(); // captcha key -> name set by update-info
    private final Random random = new Random();
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        for (String line : ROUTES.strip().split("\n")) {
            String[] p = line.trim().split(" ");
            routes.put(p[0], p[1]);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String codeFor(String captchaKey) {
        return codes.get(captchaKey);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8765).start();
        System.out.println("stub server on http://127.0.0.1:" + s.getPort());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            switch (path) {
                case "/prod-api/blade-auth/oauth/sms/captcha" -> captcha(ex, q);
                case "/prod-api/blade-auth/oauth/token" -> token(ex);
                case "/prod-api/blade-system/user/info" -> userInfo(ex);
                case "/prod-api/blade-system/user/update-info" -> updateInfo(ex, body);
                default -> file(ex, path, q);
            }
        } finally {
            ex.close();
        }
    }

    // phone=+86{phone}: the unencoded '+' arrives as a space
    private void captcha(HttpExchange ex, Map<String, String> q) throws IOException {
        String key = q.getOrDefault("phone", "").trim().replaceFirst("^\\+", "");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(key, code);
        System.out.println("captcha for " + key + ": " + code);
        send(ex, 200, "{\"code\":\"200\"}");
    }

    // LoginCallback drops unsuccessful responses, so a wrong code answers 200 with error_description
    private void token(HttpExchange ex) throws IOException {
        String key = ex.getRequestHeaders().getFirst("Captcha-Key");
        String code = ex.getRequestHeaders().getFirst("Captcha-Code");
        if (key == null || code == null || !code.equals(codes.get(key))) {
            send(ex, 200, "{\"error_code\":\"400\",\"error_description\":\"验证码不正确\"}");
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, key);
        send(ex, 200, "{\"user_id\":\"1" + key + "\",\"user_name\":\"" + key.substring(2) + "\",\"access_token\":\""
                + token + "\",\"refresh_token\":\"" + UUID.randomUUID().toString().replace("-", "") + "\"}");
    }

    // Authorization: bearer <access_token>; the captcha key of the signed-in user, else null after a 401
    private String user(HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String key = auth == null ? null : tokens.get(auth.replaceFirst("(?i)^bearer\\s+", "").trim());
        if (key == null) {
            send(ex, 401, "{\"code\":401,\"msg\":\"请求未授权，请重新登录\"}");
        }
        return key;
    }

    private void userInfo(HttpExchange ex) throws IOException {
        String key = user(ex);
        if (key == null) {
            return;
        }
        String phone = key.substring(2);
        String name = names.getOrDefault(key, "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        send(ex, 200, "{\"code\":200,\"data\":{\"name\":\"" + name
                + "\",\"phone\":\"" + phone + "\",\"deptName\":\"黑龙江省气象台\",\"roleName\":\"决策服务用户\"}}");
    }

    // body {"name":"..."}
    private void updateInfo(HttpExchange ex, String body) throws IOException {
        String key = user(ex);
        Matcher m = Pattern.compile("\"name\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        if (key == null) {
            return;
        }
        if (!m.find() || m.group(1).isBlank()) {
            send(ex, 400, "{\"code\":400,\"msg\":\"姓名不能为空\"}");
            return;
        }
        names.put(key, m.group(1));
        send(ex, 200, "{\"code\":200,\"success\":true}");
    }

    private void file(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        String target = route(path, q);
        Path f = target == null ? null : DATA.resolve(target).normalize();
        if (f == null || !f.startsWith(DATA) || !Files.isRegularFile(f)) {
            System.err.println("stub server: nothing for " + ex.getRequestMethod() + " " + ex.getRequestURI());
            send(ex, 404, "{\"code\":\"404\",\"msg\":\"not found\"}");
            return;
        }
        String name = f.getFileName().toString();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        byte[] body = Files.readAllBytes(f);
        if (ext.equals("json") || ext.equals("html")) body = fill(new String(body, StandardCharsets.UTF_8), q).getBytes(StandardCharsets.UTF_8);
        String type = switch (ext) {
            case "json" -> "application/json; charset=utf-8";
            case "html" -> "text/html; charset=utf-8";
            case "png" -> "image/png";
            case "pdf" -> "application/pdf";
            case "apk" -> "application/vnd.android.package-archive";
            default -> "application/octet-stream";
        };
        send(ex, 200, type, body);
    }

    private String route(String path, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String t = routes.get(path + "?" + e.getKey() + "=" + e.getValue());
            if (t != null) return t;
        }
        if (routes.containsKey(path)) return routes.get(path);
        String best = null;
        for (String k : routes.keySet()) {
            if (k.endsWith("/") && path.startsWith(k) && (best == null || k.length() > best.length())) best = k;
        }
        if (best == null) return null;
        String t = routes.get(best);
        return t.endsWith("/") ? t + path.substring(best.length()) : t;
    }

    private String fill(String s, Map<String, String> q) throws IOException {
        Matcher m = VAR.matcher(s);
        StringBuilder sb = new StringBuilder();
        Map<String, String> st = null;
        while (m.find()) {
            String arg = m.group(2), v;
            if (m.group(1).equals("q")) {
                v = q.getOrDefault(arg, "");
            } else if (m.group(1).equals("st")) {
                if (st == null) st = station(q.get("station"));
                v = st.getOrDefault(arg, "");
            } else {
                v = now(arg);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    private static String now(String arg) {
        Matcher o = OFFSET.matcher(arg);
        String fmt = arg;
        long secs = 0;
        if (o.matches()) {
            fmt = o.group(1);
            secs = Long.parseLong(o.group(2)) * switch (o.group(3)) {
                case "m" -> 60;
                case "h" -> 3600;
                case "d" -> 86400;
                default -> 1;
            };
        }
        ZonedDateTime t = ZonedDateTime.now().plusSeconds(secs);
        return fmt.equals("epoch") ? String.valueOf(t.toEpochSecond()) : DateTimeFormatter.ofPattern(fmt).format(t);
    }

    // stations.txt: "id name city lat lon" per line; an unknown id gets the first line
    private static Map<String, String> station(String id) throws IOException {
        List<String[]> rows = Files.readAllLines(DATA.resolve("stations.txt")).stream()
                .filter(l -> !l.startsWith("#") && !l.isBlank()).map(l -> l.trim().split(" ")).toList();
        String[] pick = rows.stream().filter(p -> p[0].equals(id)).findFirst().orElse(rows.get(0));
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < STATION_FIELDS.length; i++) m.put(STATION_FIELDS[i], pick[i]);
        return m;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        send(ex, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }
}
