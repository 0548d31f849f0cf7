/*
 * Stand-in server: stands in for the outside services the app calls over the network - the AI chat
 * service (AiChatRetrofitProvider / net.AiChatApiService), the oil price service
 * (OilServiceProvider / net.service.OilApiService) and the weather service (libweather).
 * Runs and tests point the app at it through the app.baseUrl system property.
 * JDK only (com.sun.net.httpserver), loopback only:
 *     java stubs/server/StandInServer.java [port]      (port 0 or none = a free port)
 * The first line printed is "listening on <port>". Routes and formats: /tmp/team/SERVER.md.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/chat/completions", StandInServer::chat);
        server.createContext("/oil/today", StandInServer::oil);
        server.createContext("/v7/", StandInServer::weather); // weather: 24h, 15d, indices
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    // ------------------------------------------------------------------------------------------
    // AI chat: POST /v1/chat/completions, JSON {"messages":[{"role":..,"content":..}],..}
    // Answers text/event-stream "data: <chunk>" lines built from the last user message, then
    // "data: [DONE]". Chunks hold no '"' or '\' (the app strips those).

    static void chat(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "POST only");
            return;
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String question = "";
        boolean image = false;
        try {
            Object messages = ((Map<?, ?>) new Json(body).value()).get("messages");
            for (Object m : (List<?>) messages) {
                Map<?, ?> msg = (Map<?, ?>) m;
                if (!"user".equals(msg.get("role"))) continue;
                Object content = msg.get("content");
                image = false;
                if (content instanceof List) {
                    StringBuilder text = new StringBuilder();
                    for (Object part : (List<?>) content) {
                        Map<?, ?> p = (Map<?, ?>) part;
                        if ("text".equals(p.get("type"))) text.append(p.get("text"));
                        if ("image_url".equals(p.get("type"))) image = true;
                    }
                    question = text.toString();
                } else {
                    question = String.valueOf(content);
                }
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", "bad request body");
            return;
        }
        question = clean(question);
        List<String> chunks = new ArrayList<>();
        chunks.add("（本地替身服务的回复，不是真实 AI 的回答）");
        if (image) chunks.add("已收到一张图片。");
        chunks.add("您的问题是：");
        for (int i = 0; i < question.length(); i += 12) {
            chunks.add(question.substring(i, Math.min(question.length(), i + 12)));
        }
        if (question.isEmpty()) chunks.add("（空）");
        chunks.add("。请以当地交通管理部门的规定为准。");

        // Chat-completions services on this path put a JSON chunk object after each "data: "
        // prefix, with the text under choices[0].delta.content. This stub writes the bare text
        // instead. It also never reads the request's stream field and always streams, whereas
        // those services answer a non-streamed request with one JSON body.
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            for (String c : chunks) {
                out.write(("data: " + c + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                sleep(20);
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Drops what the app's SSE reader would strip or split on. */
    static String clean(String s) {
        return s.replace("\"", "").replace("\\", "")
                .replace('\n', ' ').replace('\r', ' ').trim();
    }

    // ------------------------------------------------------------------------------------------
    // Oil: GET /oil/today?prov=<province> -> {"data":{"prov":..,"p0":{"price":..,
    // "change_before_price":..},"before_change_time":"yyyyMMdd","next_change_time":"yyyyMMdd"}}
    // p0 = 0# diesel, 元/升. Sample values of this stand-in (illustrative, not official prices).
    // A province not in the table gets no p0 (the app then keeps its values and says so).

    static final Map<String, String[]> OIL = new LinkedHashMap<>();
    static {
        String[][] rows = {
            {"北京", "7.38", "7.45"}, {"天津", "7.35", "7.42"}, {"河北", "7.35", "7.42"},
            {"山西", "7.40", "7.47"}, {"内蒙古", "7.28", "7.35"}, {"辽宁", "7.30", "7.37"},
            {"吉林", "7.32", "7.39"}, {"黑龙江", "7.22", "7.29"}, {"上海", "7.33", "7.40"},
            {"江苏", "7.34", "7.41"}, {"浙江", "7.34", "7.41"}, {"安徽", "7.41", "7.48"},
            {"福建", "7.35", "7.42"}, {"江西", "7.41", "7.48"}, {"山东", "7.34", "7.41"},
            {"河南", "7.39", "7.46"}, {"湖北", "7.40", "7.47"}, {"湖南", "7.45", "7.52"},
            {"广东", "7.40", "7.47"}, {"广西", "7.46", "7.53"}, {"海南", "7.53", "7.60"},
            {"重庆", "7.48", "7.55"}, {"四川", "7.51", "7.58"}, {"贵州", "7.55", "7.62"},
            {"云南", "7.56", "7.63"}, {"西藏", "8.06", "8.13"}, {"陕西", "7.28", "7.35"},
            {"甘肃", "7.27", "7.34"}, {"青海", "7.33", "7.40"}, {"宁夏", "7.25", "7.32"},
            {"新疆", "7.11", "7.18"},
        };
        for (String[] r : rows) OIL.put(r[0], new String[] {r[1], r[2]});
    }

    /** Price adjustments every 14 days counted from this day. */
    static final LocalDate ANCHOR = LocalDate.of(2024, 1, 2);

    static void oil(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "GET only");
            return;
        }
        String prov = query(ex.getRequestURI().getRawQuery()).getOrDefault("prov", "");
        LocalDate today = LocalDate.now();
        long since = Math.floorMod(ChronoUnit.DAYS.between(ANCHOR, today), 14L);
        LocalDate before = today.minusDays(since);
        LocalDate next = before.plusDays(14);
        DateTimeFormatter f = DateTimeFormatter.BASIC_ISO_DATE;
        String[] price = OIL.get(prov);
        StringBuilder data = new StringBuilder("{\"prov\":\"").append(clean(prov)).append('"');
        if (price != null) {
            data.append(",\"p0\":{\"price\":\"").append(price[0])
                .append("\",\"change_before_price\":\"").append(price[1]).append("\"}");
        }
        data.append(",\"before_change_time\":\"").append(before.format(f))
            .append("\",\"next_change_time\":\"").append(next.format(f)).append("\"}");
        send(ex, 200, "application/json; charset=utf-8", "{\"data\":" + data + "}");
    }

    // ------------------------------------------------------------------------------------------
    // Weather: GET /v7/weather/24h, /v7/weather/15d, /v7/indices/1d, each with
    // ?location=<6-digit adcode>. QWeather-v7-shaped JSON, "code":"200". Values are computed from
    // the location and the date (China time), so they stay the same for a place during a day.
    // Sample values of the stand-in, not a forecast.

    static final java.time.ZoneId CHINA = java.time.ZoneId.of("Asia/Shanghai");
    static final String[] SKY = {"晴", "多云", "阴", "小雨", "中雨", "阵雨"};
    static final String[] SKY_ICON = {"100", "101", "104", "305", "306", "300"};

    /** Base temperature of the region (first adcode digit: 1 north, 2 north-east ... 6 north-west) in this month. */
    static double baseTemp(String location, LocalDate day) {
        int region = location.isEmpty() || !Character.isDigit(location.charAt(0)) ? 3 : location.charAt(0) - '0';
        double yearly = new double[] {14, 12, 6, 17, 20, 17, 10, 14, 14, 14}[region];
        double swing = new double[] {14, 15, 19, 12, 10, 9, 16, 14, 14, 14}[region];
        // Coldest around 15 January, warmest around mid-July.
        double phase = 2 * Math.PI * (day.getDayOfYear() - 15) / 365.0;
        return yearly - swing * Math.cos(phase);
    }

    /** A number in [0, n) fixed by location, date and salt. */
    static int pick(String location, LocalDate day, int salt, int n) {
        long h = (location + "|" + day + "|" + salt).hashCode() * 2654435761L;
        return (int) Math.floorMod(h >> 7, (long) n);
    }

    static int skyOf(String location, LocalDate day) {
        int s = pick(location, day, 1, 10);
        return s < 3 ? 0 : s < 6 ? 1 : s < 7 ? 2 : s < 8 ? 3 : s < 9 ? 5 : 4;
    }

    static String skyText(int sky, int tempMax) {
        return sky >= 3 && tempMax < 2 ? "小雪" : SKY[sky];
    }

    static int tempMax(String location, LocalDate day) {
        return (int) Math.round(baseTemp(location, day) + 4 + pick(location, day, 2, 5) - 2);
    }

    static int tempMin(String location, LocalDate day) {
        return tempMax(location, day) - 6 - pick(location, day, 3, 5);
    }

    static void weather(HttpExchange ex) throws IOException {
        if (!"GET".equals(ex.getRequestMethod())) {
            send(ex, 405, "text/plain", "GET only");
            return;
        }
        String path = ex.getRequestURI().getPath();
        // Only location is read. QWeather's credential, lang and unit parameters are ignored, so
        // the texts stay Chinese and the temperatures stay Celsius whatever the request asks. No
        // request is refused for lacking a credential.
        String location = clean(query(ex.getRequestURI().getRawQuery()).getOrDefault("location", ""));
        if (location.isEmpty()) {
            send(ex, 400, "application/json; charset=utf-8", "{\"code\":\"400\"}");
            return;
        }
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(CHINA);
        LocalDate today = now.toLocalDate();
        // QWeather v7 replies also carry updateTime, fxLink and refer next to code. This stub
        // sends only code and the one data array.
        StringBuilder out = new StringBuilder("{\"code\":\"200\",");
        if (path.endsWith("/weather/24h")) {
            DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mmxxx");
            java.time.ZonedDateTime hour = now.truncatedTo(ChronoUnit.HOURS).plusHours(1);
            out.append("\"hourly\":[");
            for (int i = 0; i < 24; i++, hour = hour.plusHours(1)) {
                LocalDate day = hour.toLocalDate();
                int max = tempMax(location, day), min = tempMin(location, day);
                // Lowest at 4 o'clock, highest at 16 o'clock.
                double w = (1 - Math.cos(2 * Math.PI * (hour.getHour() - 4) / 24.0)) / 2;
                int temp = (int) Math.round(min + (max - min) * w);
                int sky = skyOf(location, day);
                if (i > 0) out.append(',');
                // Each QWeather hourly entry also holds wind, humidity, precipitation probability,
                // pressure, cloud and dew-point fields. This stub writes only fxTime, temp, icon
                // and text.
                out.append("{\"fxTime\":\"").append(hour.format(f)).append("\",\"temp\":\"").append(temp)
                    .append("\",\"icon\":\"").append(SKY_ICON[sky]).append("\",\"text\":\"")
                    .append(skyText(sky, max)).append("\"}");
            }
            out.append("]}");
        } else if (path.endsWith("/weather/15d")) {
            out.append("\"daily\":[");
            for (int i = 0; i < 15; i++) {
                LocalDate day = today.plusDays(i);
                int max = tempMax(location, day), sky = skyOf(location, day);
                if (i > 0) out.append(',');
                // QWeather daily entries also hold sunrise, sunset, moon, night sky, wind,
                // humidity, precipitation, pressure, visibility and UV fields. This stub writes
                // only the date, the temperature range, the day icon and the day text.
                out.append("{\"fxDate\":\"").append(day).append("\",\"tempMax\":\"").append(max)
                    .append("\",\"tempMin\":\"").append(tempMin(location, day)).append("\",\"iconDay\":\"")
                    .append(SKY_ICON[sky]).append("\",\"textDay\":\"").append(skyText(sky, max)).append("\"}");
            }
            out.append("]}");
        } else if (path.endsWith("/indices/1d")) {
            int max = tempMax(location, today), min = tempMin(location, today), sky = skyOf(location, today);
            boolean wet = sky >= 3;
            int uv = sky == 0 ? (max > 25 ? 4 : 3) : sky == 1 ? 2 : 1;
            // QWeather's indices request chooses the returned indices through a type parameter.
            // This stub ignores that parameter and always returns these eight types in this order.
            String[][] rows = {
                {"1", "运动指数", wet ? "3" : "1", wet ? "较不宜" : "适宜", wet ? "有降水，建议在室内运动。" : "天气较好，适合户外运动。"},
                {"2", "洗车指数", wet ? "4" : "1", wet ? "不宜" : "适宜", wet ? "有降水，雨水可能再次弄脏车辆。" : "无降水，适合洗车。"},
                {"3", "穿衣指数", max < 5 ? "7" : max < 15 ? "5" : max < 25 ? "3" : "1",
                    max < 5 ? "寒冷" : max < 15 ? "较冷" : max < 25 ? "舒适" : "炎热",
                    max < 5 ? "建议穿羽绒服等冬季服装。" : max < 15 ? "建议穿大衣、毛衣等。" : max < 25 ? "建议穿长袖衬衫、薄外套等。" : "建议穿短袖等清凉透气的衣服。"},
                {"5", "紫外线指数", String.valueOf(uv), uv >= 4 ? "强" : uv == 3 ? "中等" : uv == 2 ? "弱" : "最弱",
                    uv >= 3 ? "外出请涂抹防晒霜。" : "紫外线较弱，可以不用特别防护。"},
                {"6", "旅游指数", wet ? "3" : "2", wet ? "一般" : "适宜", wet ? "有降水，出行请带雨具。" : "天气不错，适合出游。"},
                {"8", "舒适度指数", max >= 30 || max < 5 ? "4" : "2", max >= 30 ? "较不舒适" : max < 5 ? "较冷" : "较舒适",
                    max >= 30 ? "天气炎热，注意防暑。" : max < 5 ? "天气寒冷，注意保暖。" : "体感较为舒适。"},
                {"9", "感冒指数", max - min >= 10 || max < 5 ? "3" : "1", max - min >= 10 || max < 5 ? "较易发" : "少发",
                    max - min >= 10 || max < 5 ? "温差较大，注意增减衣物。" : "感冒机率较低。"},
                {"15", "交通指数", wet ? "3" : "1", wet ? "一般" : "良好", wet ? "路面湿滑，请减速慢行、保持车距。" : "天气较好，路面干燥，交通条件良好。"},
            };
            out.append("\"daily\":[");
            for (int i = 0; i < rows.length; i++) {
                if (i > 0) out.append(',');
                out.append("{\"date\":\"").append(today).append("\",\"type\":\"").append(rows[i][0])
                    .append("\",\"name\":\"").append(rows[i][1]).append("\",\"level\":\"").append(rows[i][2])
                    .append("\",\"category\":\"").append(rows[i][3]).append("\",\"text\":\"").append(rows[i][4]).append("\"}");
            }
            out.append("]}");
        } else {
            send(ex, 404, "text/plain", "no such weather path");
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", out.toString());
    }

    // ------------------------------------------------------------------------------------------

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Minimal JSON reader: objects -> Map, arrays -> List, strings, numbers -> Double, true/false/null. */
    static final class Json {
        private final String s;
        private int i;

        Json(String s) { this.s = s; }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++; ws();
                if (s.charAt(i) == '}') { i++; return m; }
                while (true) {
                    ws(); String k = string(); ws(); expect(':');
                    m.put(k, value()); ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}'); return m;
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++; ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(value()); ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']'); return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("bad JSON at " + i);
            return Double.parseDouble(s.substring(start, i));
        }

        private String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') { b.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': b.append('\n'); break;
                    case 't': b.append('\t'); break;
                    case 'r': b.append('\r'); break;
                    case 'b': b.append('\b'); break;
                    case 'f': b.append('\f'); break;
                    case 'u': b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: b.append(e);
                }
            }
        }

        private void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        private void expect(char c) {
            if (s.charAt(i) != c) throw new IllegalArgumentException("expected " + c + " at " + i);
            i++;
        }
    }
}
