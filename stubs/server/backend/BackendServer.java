// Stand-in for the app's own backend (the PHP endpoints on api.example, orders.example, backend.example and
// api.app-server.example): a JDK-only HTTP server on 127.0.0.1 that keeps users, captcha tokens, SMS codes
// (the "SMS" is printed to System.out) and orders, and serves the lists and dialogs from backend/data.txt.
// Requests are matched by URL path; the app's util.UrlBuilder points them here through the `server` property.
package backend;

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
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackendServer {
    private static final String NUMBER = "(\\+98|0)(\\+0|0)?9\\d{9}";
    /** Status of a new order and of an order whose fix or recheck was sent (OrderAdapter's labels). */
    private static final String QUEUED = "در صف انتظار", REVIEW = "در حال بررسی";
    private static final String[] ORDER_KEYS = {"id_sef", "ghymat_sef", "linkorname_sef", "tarikh_sef", "saat_sef",
            "vazeiyat_sef", "img_sef", "towzih_sef", "tedad_sef", "type_sef", "matn_comment_sef"};

    private final HttpServer server;
    private final Map<String, List<Map<String, Object>>> data;
    private final SecureRandom random = new SecureRandom();
    /** token -> {number, code} */
    private final Map<String, String[]> captchas = new HashMap<>();
    private final Map<String, String> sentSms = new HashMap<>(), openSms = new HashMap<>();
    private final Map<String, String> pendingNames = new HashMap<>(), users = new LinkedHashMap<>();
    private final List<Map<String, Object>> orders = new ArrayList<>();

    private BackendServer(HttpServer server) throws IOException {
        this.server = server;
        this.data = Data.load(url());
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
    }

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer backend = new BackendServer(http);
        http.start();
        return backend;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized String smsCode(String number) {
        return sentSms.get(number);
    }

    public synchronized String captchaCode(String token) {
        String[] captcha = captchas.get(token);
        return captcha == null ? null : captcha[1];
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend listening on " + backend.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> p = params(exchange.getRequestURI().getRawQuery());
        p.putAll(params(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        if (path.startsWith("/img/") && path.matches("/img/[0-9A-Fa-f]{6}\\.png")) {
            send(exchange, 200, "image/png", Png.solid(Integer.parseInt(path.substring(5, 11), 16), 96, 96));
            return;
        }
        Object answer;
        synchronized (this) {
            answer = answer(path, p);
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json; charset=utf-8", Json.write(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reply to a request, or null for a path the backend doesn't have. */
    private Object answer(String path, Map<String, String> p) throws IOException {
        String file = path.substring(path.lastIndexOf('/') + 1);
        if (path.startsWith("/service_v2/login/")) {
            return file.equals("register_login_chapcha_myket.php") ? register(p)
                    : file.equals("codesmsverify_myket.php") ? verify(p) : null;
        }
        if (path.startsWith("/app_v2/dialog/") && file.endsWith(".php")) {
            List<Map<String, Object>> rows = list("dialog_" + file.substring(0, file.length() - 4));
            return rows.isEmpty() ? new LinkedHashMap<String, Object>() : rows.get(0);
        }
        switch (path) {
            case "/view_kade_v2/servise/getservise_myket.php":
                return list("servise");
            case "/view_kade_v2/slider/slider_mayket.php":
                List<Map<String, Object>> slides = new ArrayList<>();
                for (Map<String, Object> row : list("slider")) {
                    Map<String, Object> slide = new LinkedHashMap<>(row);
                    slide.put("tedade_img_sli", String.valueOf(list("slider").size()));
                    slides.add(slide);
                }
                return slides;
            case "/view_kade_v2/type_servise/getservise_myket.php":
                return filter("type_servise", "type_t_se", p.get("type_t_se"));
            case "/view_kade_v2/tedad_servise/reg_tedad_servise.php":
                return filter("tedad_servise", "chek_servise_te", p.get("chek_servise_tep"));
            case "/view_kade_v2/towzihat/get_towzihat.php":
                return filter("towzihat", "type_tow", p.get("type_tow"));
            case "/view_kade_v2/sefaresh/get_sefareshrez.php":
                return ordersOf(p.get("number_user_sef_get"), true);
            case "/app_v2/sefaresh/get_sefaresh.php":
                return ordersOf(p.get("number_user_sef_get"), false);
            case "/view_kade_v2/sefaresh/reg_sefaresh_myketrez.php":
                return submitOrder(p);
            case "/view_kade_v2/sefaresh/update_sefaresh_maykettrez.php":
                return updateOrder(p);
            case "/view_kade_v2/tedad_servise/get_products.php":
                return unpaidProducts(p.get("number_user_sef_get"));
            case "/view_kade_v2/sefaresh/api_privateorder.php":
            case "/view_kade_v2/sefaresh/api_storyorder.php":
            case "/view_kade_v2/sefaresh/api_linknew.php":
            case "/view_kade_v2/sefaresh/api_commentedit.php":
            case "/view_kade_v2/sefaresh/api_nameedt.php":
            case "/view_kade_v2/sefaresh/api_postmultiedt.php":
            case "/view_kade_v2/sefaresh/api_postedit.php":
                return fixOrder(p);
            default:
                return null;
        }
    }

    /** SMS request (name_us, token, code) or captcha request (user_number_us only). */
    private Map<String, Object> register(Map<String, String> p) throws IOException {
        String number = p.get("user_number_us");
        if (number == null || !number.matches(NUMBER)) {
            return vaz("mist");
        }
        String token = p.get("token");
        if (token == null) {
            // Every SMS costs, so a captcha is due for each SMS request that carries none; the captcha
            // request itself never carries one.
            String code = digits(5);
            token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(System.nanoTime());
            captchas.put(token, new String[]{number, code});
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("token", token);
            answer.put("image", Base64.getEncoder().encodeToString(Png.digits(code)));
            return answer;
        }
        if (!captchaRight(number, token, p.get("code"))) {
            return vaz("codeErr");
        }
        String sms = digits(5);
        sentSms.put(number, sms);
        openSms.put(number, sms);
        pendingNames.put(number, p.containsKey("name_us") ? p.get("name_us") : "");
        // The code is only printed to standard output, so no text message reaches the number,
        // unlike the real backend, which sends it by SMS; smsCode returns the code that was last
        // printed for the number.
        System.out.println("SMS to " + number + ": code " + sms);
        return vaz("ok");
    }

    private Map<String, Object> verify(Map<String, String> p) {
        String number = p.get("userid_sms");
        if (number == null || !captchaRight(number, p.get("token"), p.get("code"))) {
            return vaz("codeErr");
        }
        String code = p.get("code_sms");
        if (code == null || !code.equals(openSms.get(number))) {
            return vaz("no");
        }
        openSms.remove(number);
        users.put(number, pendingNames.remove(number));
        return vaz("ok");
    }

    private boolean captchaRight(String number, String token, String code) {
        String[] captcha = token == null ? null : captchas.get(token);
        return captcha != null && captcha[0].equals(number) && captcha[1].equals(code);
    }

    private Map<String, Object> submitOrder(Map<String, String> p) {
        String number = p.get("number_user_sef");
        if (number == null || number.isEmpty()) {
            return vaz("no");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("id_sef", orders.size() + 1);
        for (String key : new String[]{"number_user_sef", "name_user_sef", "ghymat_sef", "linkorname_sef",
                "matn_comment_sef", "tedad_sef", "type_sef", "token_te", "img_sef", "cod_shenasai_sef"}) {
            order.put(key, p.containsKey(key) ? p.get(key) : "");
        }
        Date now = new Date();
        order.put("tarikh_sef", new SimpleDateFormat("yyyy/MM/dd").format(now));
        order.put("saat_sef", new SimpleDateFormat("HH:mm").format(now));
        order.put("vazeiyat_sef", QUEUED);
        order.put("towzih_sef", "no");
        order.put("token_kharid_sef", "");
        orders.add(order);
        Map<String, Object> answer = vaz("yes");
        answer.put("id_sef", order.get("id_sef"));
        return answer;
    }

    /** Records the purchase of a registered order: the one with that code, else the oldest unpaid one of the sku. */
    private Map<String, Object> updateOrder(Map<String, String> p) {
        String number = p.get("user_number_sef"), code = p.get("cod_shenasai_sef"), sku = p.get("shenase_kala_sef");
        Map<String, Object> found = null;
        for (Map<String, Object> order : orders) {
            if (!order.get("number_user_sef").equals(number)) {
                continue;
            }
            if (code != null && !code.isEmpty() && code.equals(order.get("cod_shenasai_sef"))) {
                found = order;
                break;
            }
            if (found == null && "".equals(order.get("token_kharid_sef")) && order.get("token_te").equals(sku)) {
                found = order;
            }
        }
        if (found == null) {
            return vaz("no");
        }
        found.put("token_kharid_sef", p.containsKey("token_kharid_sef") ? p.get("token_kharid_sef") : "");
        found.put("shenase_kala_sef", sku == null ? "" : sku);
        found.put("time_sef", p.containsKey("time_sef") ? p.get("time_sef") : "");
        Map<String, Object> answer = vaz("yes");
        answer.put("id_sef", found.get("id_sef"));
        return answer;
    }

    /** The products (token_te) of the user's orders that no purchase has been recorded for yet. */
    private List<Map<String, Object>> unpaidProducts(String number) {
        Set<Object> skus = new LinkedHashSet<>();
        for (Map<String, Object> order : orders) {
            if (order.get("number_user_sef").equals(number) && "".equals(order.get("token_kharid_sef"))) {
                skus.add(order.get("token_te"));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object sku : skus) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("token_te", sku);
            rows.add(row);
        }
        return rows;
    }

    private Map<String, Object> fixOrder(Map<String, String> p) {
        Map<String, Object> order = null;
        for (Map<String, Object> o : orders) {
            if (String.valueOf(o.get("id_sef")).equals(p.get("id_sef"))) {
                order = o;
            }
        }
        if (order == null || !order.get("number_user_sef").equals(p.get("user_number_sef"))) {
            return vaz("no");
        }
        if (p.containsKey("link_new")) {
            order.put("linkorname_sef", p.get("link_new"));
        }
        if (p.containsKey("comment_new")) {
            order.put("matn_comment_sef", p.get("comment_new"));
        }
        order.put("vazeiyat_sef", REVIEW);
        return vaz("yes");
    }

    /** The user's orders, newest first; the old list (app_v2) has no comment field. */
    private List<Map<String, Object>> ordersOf(String number, boolean withComment) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Map<String, Object> order = orders.get(i);
            if (!order.get("number_user_sef").equals(number)) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String key : ORDER_KEYS) {
                if (withComment || !key.equals("matn_comment_sef")) {
                    row.put(key, order.get(key));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    private List<Map<String, Object>> list(String name) {
        List<Map<String, Object>> rows = data.get(name);
        return rows == null ? new ArrayList<Map<String, Object>>() : rows;
    }

    private List<Map<String, Object>> filter(String name, String key, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : list(name)) {
            if (String.valueOf(row.get(key)).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static Map<String, Object> vaz(String value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("vaz", value);
        return answer;
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return map;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
