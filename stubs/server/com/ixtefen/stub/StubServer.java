// Stand-in for the app's backend hosts (203.0.113.1:8081, 203.0.113.10:8081, decision-admin.example and the
// weather, warning, version and radar hosts of GAPS E.1). Serves every endpoint of GAPS E.2 by path, whatever
// the host: those that take parameters (station, point, area, time range, type, id, year) select, filter and
// compute their answer from the tables under stubs/server/data (stations, basins, typhoons, reports, ...), the
// others fill the template files of ROUTES; sign-in is a plain stand-in with a real code check.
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
import java.time.LocalDateTime;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's HTTP requests on a loopback port, using daemon threads, and picks each answer
 * by path whatever the method. Four sign-in paths share in-memory maps: a captcha request stores a
 * random six-digit code under the phone key, a token request whose Captcha-Key and Captcha-Code
 * headers match it issues a bearer token, and user info and name updates find the user by that
 * token. Other paths are computed from the tables under the data folder, with times taken from the
 * current clock, or served from routed files, JSON and HTML ones with their {{now:...}}
 * placeholders filled. Anything unmatched gets a 404.
 */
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
            /app/api/getwarns12379 warnings.json
            /pyhljapp/api/select_qdlsk_data qdlsk.json
            /pyhljapp/api/select_liuyu_data liuyu_data.json
            /pyhljapp/api/select_ydhpdf_datas_new ydhpdf.json
            /pyhljapp/api/select_ydh_list ydh_list_info.json
            /pyhljapp/api/select_ydh_list?id=2 ydh_list_l.json
            /pyhljapp/api/select_traffic_datas traffic_1.json
            /pyhljapp/api/select_traffic_datas?type=2 traffic_2.json
            /pyhljapp/api/select_traffic_datas?type=3 traffic_3.json
            /v1/img.py radar.json
            /pyhljapp/api/wind_gfs wind_gfs.json
            /pyhljapp/api/select_sk_images sk_images_js.json
            /pyhljapp/api/select_sk_images?type=temp sk_images_temp.json
            /pyhljapp/api/select_sk_values sk_values_js.json
            /pyhljapp/api/select_sk_values?type=temp sk_values_temp.json
            /pyhljapp/api/select_forcastmap_data forcastmap.json
            /pyhljapp/api/select_forecast_content forecast_text.json
            /pyhljapp/api/select_venue venue.json
            /pyhljapp/api/select_fylz_data fylz.json
            /pyhljapp/api/select_point_fore point_fore.json
            /pyhljapp/api/select_smog_fore smog_fore.json
            /share/ html/
            /Asian-Winter-Games-h5/info.html html/info.html
            /img/ img/
            /pdf/ pdf/
            /pyhljapp/pdf/ pdf/
            /apk/ apk/
            """;
    // {{now:FORMAT[:+3h]}} (FORMAT "epoch" = seconds)
    private static final Pattern VAR = Pattern.compile("\\{\\{now:(.*?)}}");
    private static final Pattern OFFSET = Pattern.compile("(.*):([+-]\\d+)([smhd])");
    private static final String HOST = "http://203.0.113.10:8081";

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
                default -> {
                    Object answer = answer(path, q);
                    if (answer != null) send(ex, 200, json(answer));
                    else file(ex, path, q);
                }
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

    // The endpoints that select, filter or compute from their parameters; null for the others.
    private static Object answer(String path, Map<String, String> q) throws IOException {
        String typhoons = "/pyhljapp/api/gettyphoon/";
        if (path.startsWith(typhoons + "list/")) return typhoons(path.substring(typhoons.length() + 5));
        if (path.startsWith(typhoons + "view/")) return track(path.substring(typhoons.length() + 5));
        return switch (path) {
            case "/pyhljapp/api/geo" -> geo(num(q.get("lat")), num(q.get("lng")));
            case "/pyapi/weather/" -> weather(q.get("station"));
            case "/pyhljapp/api/hlj_single_10minrain" -> stationRows(q, 10);
            case "/pyhljapp/api/hlj_single_hourrain" -> stationRows(q, 60);
            case "/pyhljapp/api/select_sk_check" -> check(q.getOrDefault("area", ""), q.get("stime"), q.get("etime"));
            case "/pyhljapp/api/select_skdata_hour" -> lastDay(q.get("station_id"));
            case "/pyhljapp/api/select_sk_history" -> climate(q.get("station_id"));
            case "/pyhljapp/api/select_station_list" -> stationList();
            case "/pyhljapp/api/select_liuyu_rain" -> basinRain(q.get("lyid"));
            case "/pyhljapp/api/select_nyqx_point" -> agriPoints(q.get("type"));
            case "/pyhljapp/api/select_travel_point" -> travelPoints(q.get("type"));
            case "/pyhljapp/api/select_common_list" -> columnList(q.getOrDefault("id", q.get("cid")));
            case "/pyhljapp/api/select_fwclpdf_datas" -> columnsNewest(q.getOrDefault("cids", ""));
            case "/pyhljapp/dyh/select_sk_data" -> venueStations(q.getOrDefault("sid", ""));
            default -> null;
        };
    }

    // geo?lng&lat: the mpv2 station nearest to the point
    private static Object geo(double lat, double lng) throws IOException {
        double scale = Math.cos(Math.toRadians(lat));
        String[] s = table("stations.txt").stream().min(Comparator.comparingDouble(r ->
                Math.pow(num(r[3]) - lat, 2) + Math.pow((num(r[4]) - lng) * scale, 2))).orElseThrow();
        return obj("geo", obj("id", s[0]));
    }

    private static final String[] SKY = {"0", "1", "2", "14", "1", "7", "0"}; // weather codes the days run through
    private static final int[] HIGHS = {0, 3, -2, 1, -4, 2, -1};             // a day's high against the first day's

    // weather/?station=ID: the observation of stations.txt's row, the 15 days and the 3-hourly steps derived from
    // it; an unknown id gets {}
    private static Object weather(String id) throws IOException {
        String[] s = row("stations.txt", id);
        if (s == null) return obj();
        int temp = Integer.parseInt(s[6]), sky = Integer.parseInt(s[5]);
        ZonedDateTime now = ZonedDateTime.now(), hour = now.truncatedTo(ChronoUnit.HOURS);
        List<Object> days = new ArrayList<>(), index = new ArrayList<>(), steps = new ArrayList<>();
        for (int d = 0; d < 15; d++) {
            int high = temp + 3 + HIGHS[d % 7];
            String date = format(now.plusDays(d), "yyyyMMdd");
            Map<String, Object> day = obj("000", date, "001", d == 0 ? s[5] : SKY[(sky + d) % 7],
                    "002", SKY[(sky + d + 1) % 7], "003", "" + high, "004", "" + (high - 9));
            if (d == 0) day.put("009", s[10] + "|" + s[11]);
            days.add(day);
            index.add(obj("000", date, "002", obj("002001", "穿衣指数", "002002", clothes(high))));
        }
        for (int i = 0; i < 32; i++) {
            ZonedDateTime t = hour.plusHours(3L * i);
            String code = SKY[(sky + i / 8) % 7];
            boolean wet = Integer.parseInt(code) > 2;
            steps.add(obj("000", format(t, "yyyyMMddHH'0000'"), "001", code, "002", "" + Math.round(temp + 4 * swing(t)),
                    "003", one(Integer.parseInt(s[7]) * 1.6 + 0.4 * (i % 3)), "004", "" + Integer.parseInt(s[8]) * 45 % 360,
                    "005", "" + Math.round(Integer.parseInt(s[9]) - 6 * swing(t)), "006", wet ? "0.4" : "0.0", "007", wet ? "5" : "15"));
        }
        return obj("c", obj("city", s[2], "name", s[1], "lat", s[3], "lon", s[4]),
                "observe", obj(id, obj("1001002", obj("000", format(now, "HH:00"), "001", s[5], "002", s[6],
                        "003", s[7], "004", s[8], "005", s[9], "006", "0.0"))),
                "index", obj("24h", obj(id, obj("1001004", index))),
                "forecast", obj("24h", obj(id, obj("1001001", days)),
                        "1h3h", obj(id, obj("000", format(hour, "yyyyMMddHH'0000'"), "1001001", steps))));
    }

    private static String clothes(int high) {
        return high <= -10 ? "寒冷" : high <= 0 ? "冷" : high <= 8 ? "较冷" : high <= 16 ? "较舒适"
                : high <= 24 ? "舒适" : high <= 30 ? "热" : "炎热";
    }

    // The readings of a national station (row of sk_stations.txt) at a time: its row's values moved with the hour of
    // the day, rain in three of every six hours; temperature 99999 stays missing.
    private static double swing(ZonedDateTime t) { // 1 at 14:00, -1 at 02:00
        return Math.cos(2 * Math.PI * (t.getHour() + t.getMinute() / 60.0 - 14) / 24);
    }

    private static double tem(String[] s, ZonedDateTime t) {
        return num(s[5]) >= 99999 ? 99999 : Math.round((num(s[5]) + 4 * swing(t)) * 10) / 10.0;
    }

    private static double rain(String[] s, ZonedDateTime t, int minutes) {
        return t.getHour() % 6 < 3 ? Math.round(num(s[9]) / 12 * minutes / 6) / 10.0 : 0;
    }

    private static double wins(String[] s, ZonedDateTime t) {
        return Math.round((num(s[7]) + 0.8 * swing(t)) * 10) / 10.0;
    }

    private static int wind(String[] s, ZonedDateTime t) {
        return (Integer.parseInt(s[8]) + 15 * (t.getHour() % 4)) % 360;
    }

    // hlj_single_10minrain / hlj_single_hourrain?stationCode&stime&etime (yyyyMMddHHmmss): the station's readings,
    // one per 10 minutes or hour from stime to etime and not past now (at most 1000)
    private static Object stationRows(Map<String, String> q, int minutes) throws IOException {
        String[] s = row("sk_stations.txt", q.get("stationCode"));
        List<Object> rows = new ArrayList<>();
        if (s == null) return rows;
        ZonedDateTime start = time(q.get("stime"), "yyyyMMddHHmmss"), end = time(q.get("etime"), "yyyyMMddHHmmss");
        ZonedDateTime t = start.truncatedTo(ChronoUnit.HOURS);
        while (t.isBefore(start)) t = t.plusMinutes(minutes);
        for (; !t.isAfter(end) && t.isBefore(ZonedDateTime.now()) && rows.size() < 1000; t = t.plusMinutes(minutes)) {
            double temp = tem(s, t);
            rows.add(obj("stationName", s[1], "area", s[2], "time", format(t, "yyyy-MM-dd HH:mm"),
                    "rain", one(rain(s, t, minutes)), "temp", temp >= 99999 ? "--" : one(temp),
                    "humidity", "" + Math.round(num(s[6]) - 8 * swing(t)), "windSpeed", one(wins(s, t)),
                    "windDir", "" + wind(s, t), "visibility", "" + (10 + t.getHour() % 10)));
        }
        return rows;
    }

    // select_sk_check?area&stime&etime (yyyyMMddHH): each station of the area ("" or 全省: all) with its highest
    // temperature in those hours (at most 72); without a range the latest hour
    private static Object check(String area, String stime, String etime) throws IOException {
        ZonedDateTime latest = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).minusHours(1);
        boolean range = stime != null && !stime.isEmpty() && etime != null && !etime.isEmpty();
        List<ZonedDateTime> hours = new ArrayList<>();
        for (ZonedDateTime t = range ? time(stime, "yyyyMMddHH") : latest, end = range ? time(etime, "yyyyMMddHH") : latest;
             !t.isAfter(end) && hours.size() < 72; t = t.plusHours(1)) {
            hours.add(t);
        }
        List<Object> rows = new ArrayList<>();
        Set<String> areas = new LinkedHashSet<>();
        for (String[] s : table("sk_stations.txt")) {
            areas.add(s[2]);
            if ((area.isEmpty() || area.equals("全省") || area.equals(s[2])) && !hours.isEmpty()) {
                rows.add(obj("stationCode", s[0], "stationName", s[1], "area", s[2],
                        "val", hours.stream().mapToDouble(t -> tem(s, t)).max().getAsDouble()));
            }
        }
        return obj("mintime", format(latest.minusHours(71), "yyyyMMddHH"), "maxtime", format(latest, "yyyyMMddHH"),
                "ciytlist", new ArrayList<>(areas), "th", obj("stationName", "站名", "area", "区域", "val", "最高气温(℃)"),
                "list", rows);
    }

    // select_skdata_hour?station_id: the station's last 24 hours
    private static Object lastDay(String id) throws IOException {
        String[] s = row("sk_stations.txt", id);
        List<Object> rows = new ArrayList<>();
        ZonedDateTime hour = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS);
        for (int i = 23; s != null && i >= 0; i--) {
            ZonedDateTime t = hour.minusHours(i);
            rows.add(obj("data_time", format(t, "yyyy-MM-dd HH:00:00"), "station_id", s[0], "station_name", s[1],
                    "tem", tem(s, t), "rain", rain(s, t, 60), "wins", wins(s, t), "wind", wind(s, t)));
        }
        return obj("list", rows);
    }

    private static final String[] SEASONS = {"春", "夏", "秋", "冬"};
    private static final double[] SEASON_RAIN = {0.14, 0.62, 0.18, 0.06}; // share of the year's rain

    // select_sk_history?station_id: the station's climate from its latitude and wet-day rain (a year's rain is 40
    // of them): monthly means, and per season (春 = months 3-5 ...) the mean high and low and the rain; unknown: {}
    private static Object climate(String id) throws IOException {
        String[] s = row("sk_stations.txt", id);
        if (s == null) return obj();
        double north = num(s[3]) - 45, mean = 5 - 1.2 * north, half = 20 + 0.6 * north;
        double[] tavg = new double[15]; // months 1-14, 13 and 14 being January and February again; coldest in January
        Map<String, Object> months = obj();
        for (int m = 1; m <= 14; m++) {
            tavg[m] = mean - half * Math.cos(2 * Math.PI * (m - 0.8) / 12);
            if (m <= 12) months.put("" + m, obj("tavg", Math.round(tavg[m] * 10) / 10.0));
        }
        List<Object> seasons = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            double avg = (tavg[3 * i + 3] + tavg[3 * i + 4] + tavg[3 * i + 5]) / 3;
            seasons.add(obj("name", SEASONS[i], "tmax", one(avg + 6), "tmin", one(avg - 6),
                    "pre", one(num(s[9]) * 40 * SEASON_RAIN[i])));
        }
        return obj("season", seasons, "month", months);
    }

    // select_station_list: the stations of sk_stations.txt by area
    private static Object stationList() throws IOException {
        Map<String, List<Object>> areas = new LinkedHashMap<>();
        for (String[] s : table("sk_stations.txt")) {
            areas.computeIfAbsent(s[2], a -> new ArrayList<>()).add(obj("stationCode", s[0], "stationName", s[1]));
        }
        List<Object> list = new ArrayList<>();
        areas.forEach((area, stations) -> list.add(obj("area", area, "stations", stations)));
        return obj("list", list);
    }

    private static final String[] PERIODS = {"1h", "12h", "24h", "48h", "72h"};
    private static final double[] DAYS = {0.125, 0.5, 1, 1.5, 2};       // a period's rain in wet days
    private static final String[] LEVELS = {"暴雨", "大雨", "中雨"};
    private static final double[] LEVEL_FROM = {50, 25, 10};             // mm; each level up to the one above

    // select_liuyu_rain?lyid: per period the rain of the basin's stations (basins.txt), most first (top 20), and
    // the stations of each level; an unknown basin gets {}
    private static Object basinRain(String id) throws IOException {
        String[] basin = row("basins.txt", id);
        Map<String, Object> out = obj();
        if (basin == null) return out;
        List<String[]> stations = new ArrayList<>();
        List<String> members = Arrays.asList(basin).subList(1, basin.length);
        for (String[] s : table("sk_stations.txt")) {
            if (members.contains(s[0])) stations.add(s);
        }
        stations.sort(Comparator.comparingDouble(s -> -num(s[9])));
        for (int p = 0; p < PERIODS.length; p++) {
            double days = DAYS[p];
            List<Object> list = new ArrayList<>(), levels = new ArrayList<>();
            for (String[] s : stations.subList(0, Math.min(20, stations.size()))) {
                list.add(obj("station_name", s[1], "station_id", s[0], "val", one(num(s[9]) * days)));
            }
            for (int l = 0; l < LEVELS.length; l++) {
                double from = LEVEL_FROM[l], to = l == 0 ? Double.MAX_VALUE : LEVEL_FROM[l - 1];
                List<String> names = stations.stream().filter(s -> num(s[9]) * days >= from && num(s[9]) * days < to)
                        .map(s -> s[1]).toList();
                levels.add(obj("lv", LEVELS[l], "xs", names, "count", "" + names.size()));
            }
            out.put(PERIODS[p], obj("list", list, "jb", levels));
        }
        return out;
    }

    // select_nyqx_point?type: the points of that type (agri_points.txt); "-" columns are left out
    private static Object agriPoints(String type) throws IOException {
        String[] extra = {"content", "time", "sender", "img"};
        List<Object> list = new ArrayList<>();
        for (String[] a : table("agri_points.txt")) {
            if (!a[0].equals(type)) continue;
            Map<String, Object> info = obj("title", a[5], "mapicon", HOST + "/img/icon.png");
            for (int i = 6; i < a.length; i++) {
                if (a[i].equals("-")) continue;
                info.put(extra[i - 6], i == 7 ? format(ZonedDateTime.now().minusDays(Long.parseLong(a[i])), "yyyy-MM-dd")
                        : i == 9 ? HOST + "/img/" + a[i] : a[i]);
            }
            list.add(obj("category", a[0], "station_id", a[1], "station_name", a[2], "name", a[3], "lonlat", a[4], "info", info));
        }
        return obj("list", list);
    }

    // select_travel_point?type: the spots of that type (travel_spots.txt) by city, each city at its first station
    private static Object travelPoints(String type) throws IOException {
        Map<String, List<Object>> cities = new LinkedHashMap<>();
        for (String[] t : table("travel_spots.txt")) {
            if (!Arrays.asList(t[0].split(",")).contains(type)) continue;
            cities.computeIfAbsent(t[1], c -> new ArrayList<>()).add(obj("station_id", t[3], "station_name", t[2],
                    "name", t[2], "lonlat", t[4], "smallimg", HOST + "/img/icon.png", "bigimg", HOST + "/img/photo.png",
                    "introduce", t[6], "add_time", format(ZonedDateTime.now().minusDays(Long.parseLong(t[5])), "yyyy-MM-dd"),
                    "city", t[1]));
        }
        List<Object> list = new ArrayList<>();
        List<String[]> stations = table("stations.txt");
        for (Map.Entry<String, List<Object>> city : cities.entrySet()) {
            String[] s = stations.stream().filter(r -> r[2].equals(city.getKey())).findFirst().orElseThrow();
            list.add(obj("id", s[0], "name", city.getKey(), "lonlat", s[4] + "," + s[3], "smallimg", HOST + "/img/icon.png",
                    "list", city.getValue()));
        }
        return obj("list", list);
    }

    // reports.txt, newest first
    private static List<String[]> reports() throws IOException {
        return table("reports.txt").stream().sorted(Comparator.comparingInt(r -> Integer.parseInt(r[4]))).toList();
    }

    private static String issued(String[] report) {
        return format(ZonedDateTime.now().minusHours(Integer.parseInt(report[4])), "yyyy-MM-dd HH:00:00");
    }

    // select_common_list?id|cid: the column's reports
    private static Object columnList(String column) throws IOException {
        List<Object> list = new ArrayList<>();
        for (String[] r : reports()) {
            if (r[0].equals(column)) {
                list.add(obj("title", r[2], "dataUrl", HOST + "/" + r[3], "time", issued(r),
                        "imgUrl", r[5].equals("0") ? "" : HOST + "/img/photo.png"));
            }
        }
        return obj("list", list);
    }

    // select_fwclpdf_datas?cids=a,b,: the newest report of each asked column that has one
    private static Object columnsNewest(String cids) throws IOException {
        List<Object> list = new ArrayList<>();
        List<String[]> reports = reports();
        for (String cid : cids.split(",")) {
            reports.stream().filter(r -> r[0].equals(cid)).findFirst().ifPresent(r -> list.add(obj(
                    "dataurl", HOST + "/pyhljapp/api/select_common_list?cid=" + cid, "name", r[1],
                    "first", obj("l1", r[2], "l2", HOST + "/" + r[3], "l3", issued(r),
                            "imgs", Collections.nCopies(Integer.parseInt(r[5]), HOST + "/img/photo.png")))));
        }
        return obj("list", list);
    }

    // dyh/select_sk_data?sid=a,b: those venue stations (venue_stations.txt) with their latest hour
    private static Object venueStations(String sids) throws IOException {
        List<Object> data = new ArrayList<>();
        for (String id : sids.split(",")) {
            String[] v = row("venue_stations.txt", id);
            if (v == null) continue;
            List<Object> hour = v[4].equals("-") ? List.of()
                    : List.of(obj("tem", v[4], "rain", v[5], "rhu", v[6], "wind", v[7], "wins", v[8]));
            data.add(obj("station_name", v[1], "station_id", v[0], "lon", num(v[2]), "lat", num(v[3]), "list", hour));
        }
        return obj("data", data);
    }

    // The id (and tfbh) of a typhoons.txt row: the last two digits of its year and its number.
    private static String typhoonId(String[] t) {
        return String.format("%02d%s", (Year.now().getValue() - Integer.parseInt(t[0])) % 100, t[1]);
    }

    // gettyphoon/list/<year>: the typhoons of that year
    private static Object typhoons(String year) throws IOException {
        List<Object> list = new ArrayList<>();
        for (String[] t : table("typhoons.txt")) {
            if (Year.now().getValue() - Integer.parseInt(t[0]) == Integer.parseInt(year)) {
                list.add(obj("cname", t[2], "enname", t[3], "id", typhoonId(t), "tfbh", typhoonId(t)));
            }
        }
        return list;
    }

    // gettyphoon/view/<id>: that typhoon's track; an unknown id gets {}
    private static Object track(String id) throws IOException {
        for (String[] t : table("typhoons.txt")) {
            if (!typhoonId(t).equals(id)) continue;
            ZonedDateTime start = ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).minusYears(Integer.parseInt(t[0]));
            List<Object> points = new ArrayList<>();
            for (int i = 4; i < t.length; i++) {
                String[] p = t[i].split("/", -1);
                Map<String, Object> point = obj("lat", num(p[1]), "lng", num(p[2]), "radius_7", p[3], "type", p[4],
                        "time", format(start.plusHours(Integer.parseInt(p[0])), "yyyyMMddHH"));
                if (p.length > 5) point.put("warning_time", format(start.plusHours(Integer.parseInt(p[5])), "yyyyMMddHH"));
                points.add(point);
            }
            return obj("points", List.of(points));
        }
        return obj();
    }

    // The rows of a table under data/: whitespace-separated columns, "#" lines are comments.
    private static List<String[]> table(String name) throws IOException {
        return Files.readAllLines(DATA.resolve(name)).stream().filter(l -> !l.isBlank() && !l.startsWith("#"))
                .map(l -> l.trim().split("\\s+")).toList();
    }

    // The row of a table whose first column is key; null if none.
    private static String[] row(String name, String key) throws IOException {
        return table(name).stream().filter(r -> r[0].equals(key)).findFirst().orElse(null);
    }

    private static double num(String s) {
        return Double.parseDouble(s);
    }

    private static String one(double v) {
        return String.format(Locale.ROOT, "%.1f", v);
    }

    private static String format(ZonedDateTime t, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(t);
    }

    private static ZonedDateTime time(String s, String pattern) {
        return LocalDateTime.parse(s, DateTimeFormatter.ofPattern(pattern)).atZone(ZoneId.systemDefault());
    }

    // A map keeping the order of its keys and values.
    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    // JSON text of maps, lists, numbers and strings.
    private static String json(Object o) {
        if (o instanceof Map<?, ?> m) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            m.forEach((k, v) -> j.add(json(k) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof List<?> l) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            l.forEach(v -> j.add(json(v)));
            return j.toString();
        }
        if (o instanceof Number) return o.toString();
        return "\"" + o.toString().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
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
        if (ext.equals("json") || ext.equals("html")) body = fill(new String(body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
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

    private static String fill(String s) {
        Matcher m = VAR.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, Matcher.quoteReplacement(now(m.group(1))));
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
