package liliduo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stands in for the app's REST backend: every call of net/retrofit/ApiService (paths under
 * /front/wap/) and the three K-line pages that AppConstants names. State lives in memory; answers
 * have the shape the converter (GsonResponseBodyConverter) reads:
 * {"status":"OK","errMsg":null,"content":[...]}, or a non-OK status with errMsg. SMS codes are printed to stdout (and codeFor gives them to tests).
 * New accounts start with no money: a recharge order stays unpaid until a test's own call to
 * pay(orderNo) marks it paid and credits it. Each user's userHeader is a URL on this server
 * (/header/ID.png), served as a small solid-colour PNG. The page a shared invite link opens
 * (/front/wap/invite) names the inviter's code. Listens on 127.0.0.1.
 * Run alone: java -cp classes:gson.jar liliduo.server.BackendServer [port] (or
 * -Dliliduo.server.port=...; default 18081). Tests call start(port) / stop().
 */
public final class BackendServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String[] SYMBOLS = {"GSBTCUSD", "OCLMASTER", "OUSDJPY"};
    static final String[] NAMES = {"奇楠木", "聚丙烯", "红酒"};
    static final String[] KLINE_PAGES = {"productInfoOfKData", "productInfoOfKDataJuBingXi", "productInfoOfKDataHongJiu"};
    static final List<String> BANKS = Arrays.asList("中国工商银行", "中国农业银行", "中国银行", "中国建设银行", "交通银行",
            "招商银行", "中国邮政储蓄银行", "兴业银行", "中信银行", "浦发银行");
    static final long DAY = 24 * 3600 * 1000L;
    static final Random RND = new Random();
    static final SimpleDateFormat TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    static final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    static final Map<String, Object[]> codes = new HashMap<>();
    static final Set<String> resetAllowed = new LinkedHashSet<>();
    static final List<Map<String, Object>> tickets = new ArrayList<>(), orders = new ArrayList<>(),
            bills = new ArrayList<>(), messages = new ArrayList<>(), payRecords = new ArrayList<>(),
            commissions = new ArrayList<>();
    static final double[] prices = new double[3];
    static final List<List<Double>> ticks = new ArrayList<>();
    static int seq, newTransSeen;
    private static HttpServer server;

    static class Fail extends RuntimeException {
        Fail(String msg) {
            super(msg);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("liliduo.server.port", 18081);
        start(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + port);
    }

    /** Starts on 127.0.0.1:port with fresh state. */
    public static synchronized void start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", BackendServer::serve);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Test-only: marks the unpaid recharge order orderNo paid and credits its amount. */
    public static synchronized void pay(String orderNo) {
        Map<String, Object> r = find(payRecords, "id", orderNo);
        if (r == null || !"0".equals(r.get("type")) || !"0".equals(r.get("status"))) throw new Fail("订单不存在或已支付");
        Map<String, Object> u = users.get(r.get("userId"));
        r.put("status", "1");
        u.put("rechargeMoney", (Double) u.get("rechargeMoney") + (Double) r.get("money"));
        addMoney(u, (Double) r.get("money"), "0", "充值");
    }

    /** The SMS code last issued to phone for type (reg / login / mtpwd), or null. */
    public static synchronized String codeFor(String phone, String type) {
        Object[] c = codes.get(phone + "|" + type);
        return c == null ? null : (String) c[0];
    }

    static void reset() {
        for (List<?> l : Arrays.asList(tickets, orders, bills, messages, payRecords, commissions, ticks)) l.clear();
        users.clear();
        codes.clear();
        resetAllowed.clear();
        seq = 10000;
        newTransSeen = 0;
        double[] base = {1265.70, 8.350, 109.100};
        for (int i = 0; i < 3; i++) {
            prices[i] = base[i];
            ticks.add(new ArrayList<Double>());
            for (int k = 0; k < 200; k++) move(i);
        }
    }

    // ------------------------------------------------------------------ HTTP
    static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.startsWith("/front/wap/") ? path.substring("/front/wap/".length()) : path;
        String status = "OK", errMsg = null, html = null;
        byte[] image = null;
        Object content = null;
        try {
            Map<String, String> p = params(ex);
            p.put("_base", "http://" + ex.getRequestHeaders().getFirst("Host"));
            synchronized (BackendServer.class) {
                settle();
                int k = Arrays.asList(KLINE_PAGES).indexOf(name);
                if (k >= 0) html = kLinePage(k);
                else if ("pay".equals(name)) html = payPage(p);
                else if ("invite".equals(name)) html = invitePage(p);
                else if (name.startsWith("/header/")) image = header(name);
                else content = call(name, p);
            }
        } catch (Fail f) {
            status = "ERROR";
            errMsg = f.getMessage();
        } catch (UnsupportedOperationException e) {
            send(ex, 404, "text/plain; charset=utf-8", "no such call: " + path);
            return;
        } catch (RuntimeException e) {
            status = "ERROR";
            errMsg = "参数错误: " + e;
        }
        if (image != null) {
            send(ex, 200, "image/png", image);
        } else if (html != null) {
            send(ex, 200, "text/html; charset=utf-8", html);
        } else {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("status", status);
            body.put("errMsg", errMsg);
            body.put("content", content);
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body));
        }
    }

    static void send(HttpExchange ex, int code, String type, String text) throws IOException {
        send(ex, code, type, text.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange ex, int code, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(b);
        }
    }

    /** Query, form and JSON-body fields in one map (JSON values as text). */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        InputStream in = ex.getRequestBody();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : new JsonParser().parse(body).getAsJsonObject().entrySet())
                if (e.getValue().isJsonPrimitive()) p.put(e.getKey(), e.getValue().getAsString());
        } else {
            form(body, p);
        }
        return p;
    }

    static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    // ------------------------------------------------------------------ calls
    static Object call(String name, Map<String, String> p) {
        Map<String, Object> u;
        switch (name) {
            case "sendCode": {
                String phone = need(p, "phone", "请输入手机号"), type = need(p, "type", "类型不能为空");
                boolean known = byMobile(phone) != null;
                if ("reg".equals(type) && known) throw new Fail("该手机号已注册");
                if (!"reg".equals(type) && !known) throw new Fail("该手机号未注册");
                String code = String.format("%06d", RND.nextInt(1000000));
                codes.put(phone + "|" + type, new Object[]{code, System.currentTimeMillis() + 5 * 60 * 1000});
                System.out.println("[sms] " + phone + " " + type + ": " + code);
                return list(map("phone", phone, "type", type, "sendTime", now()));
            }
            case "register": {
                String phone = need(p, "phone", "请输入手机号"), password = need(p, "password", "请输入密码");
                String invite = need(p, "inviteCode", "请填写邀请码");
                if (byMobile(phone) != null) throw new Fail("该手机号已注册");
                Map<String, Object> parent = find(users.values(), "agentInviteCode", invite);
                if (parent == null && !users.isEmpty()) throw new Fail("邀请码无效");
                checkCode(phone, "reg", p.get("code"));
                return list(newUser(phone, password, parent, p.get("_base")).get("id"));
            }
            case "login": {
                u = byMobile(need(p, "phone", "请输入手机号"));
                if (u == null) throw new Fail("该手机号未注册");
                if ("1".equals(p.get("loginType"))) checkCode((String) u.get("mobile"), "login", p.get("code"));
                else if (!u.get("password").equals(p.get("password"))) throw new Fail("密码错误");
                u.put("lastLoginTime", now());
                return list(loginResult(u));
            }
            case "forgetPassword": {
                String phone = need(p, "phone", "请输入手机号");
                if (byMobile(phone) == null) throw new Fail("该手机号未注册");
                if ("0".equals(p.get("type"))) {
                    checkCode(phone, "mtpwd", p.get("code"));
                    resetAllowed.add(phone);
                } else {
                    if (!resetAllowed.contains(phone)) throw new Fail("请先验证手机号");
                    String pw = need(p, "password", "请输入密码");
                    if (!pw.equals(p.get("passwordAgain"))) throw new Fail("两次输入密码必须相同");
                    byMobile(phone).put("password", pw);
                    resetAllowed.remove(phone);
                }
                return list();
            }
            case "obtainMoneyAndNum":
                u = user(p);
                return list(list(map("money", u.get("money"), "couponType", String.valueOf(couponCount(u)))));
            case "mainData": {
                List<Object> markets = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    move(i);
                    markets.add(map("symbol", SYMBOLS[i], "name", NAMES[i], "price", fmt(prices[i], i == 0 ? 2 : 3)));
                }
                return list(map("markets", markets));
            }
            case "newTrans": {
                int from = newTransSeen == 0 ? Math.max(0, orders.size() - 20) : newTransSeen;
                newTransSeen = orders.size();
                return new ArrayList<>(orders.subList(Math.min(from, orders.size()), orders.size()));
            }
            case "transHis": {
                u = user(p);
                List<Object> today = new ArrayList<>(), older = new ArrayList<>();
                Set<Object> codesSeen = new LinkedHashSet<>();
                for (Map<String, Object> o : newestFirst(of(orders, u)))
                    if ("1".equals(o.get("status"))) {
                        (((String) o.get("sellTime")).compareTo(day(0)) >= 0 ? today : older).add(o);
                        codesSeen.add(o.get("code"));
                    }
                return list(map("toDayTradeList", today, "trade", older, "_codes", new ArrayList<>(codesSeen)));
            }
            case "tickets":
                return of(tickets, user(p));
            case "trade":
                trade(user(p), p);
                return null;
            case "withdrawInfo":
                u = user(p);
                return list(map("money", u.get("money"), "returnMoney", u.get("returnMoney"),
                        "returnMoneyTotal", u.get("returnMoneyTotal"), "agentInviteCode", u.get("agentInviteCode")));
            case "corpsToMoney": {
                u = user(p);
                long r = (Long) u.get("returnMoney");
                if (r <= 0) throw new Fail("暂无可转佣金");
                u.put("returnMoney", 0L);
                for (Map<String, Object> c : commissions) if (u.get("id").equals(c.get("earnerId"))) c.put("transferred", true);
                addMoney(u, r, "5", "佣金转余额");
                return null;
            }
            case "withdraw": {
                u = user(p);
                if (u.get("bankCard") == null) throw new Fail("请先绑定银行卡");
                if (!u.get("cardPassword").equals(p.get("password"))) throw new Fail("密码错误");
                double m = Double.parseDouble(need(p, "money", "金额不能为空").replace(",", ""));
                if (m <= 0) throw new Fail("提现金额必须大于0");
                if (m > (Double) u.get("money")) throw new Fail("余额不足");
                addMoney(u, -m, "1", "提现");
                u.put("isWithdraw", "1");
                u.put("outMoney", (Double) u.get("outMoney") + m);
                payRecords.add(map("id", next(), "userId", u.get("id"), "type", "1", "status", "0", "money", m, "createTime", now()));
                message(u, "提现申请", "您申请提现" + fmt(m, 2) + "元，正在处理中。");
                return null;
            }
            case "bankCards":
                return list(bankInfo(user(p)));
            case "bindCard": {
                u = user(p);
                if (u.get("bankCard") != null) throw new Fail("已绑定银行卡");
                String account = need(p, "bankAccount", "卡号不能为空");
                u.put("bankCard", map("id", next(), "userId", u.get("id"), "chnName", need(p, "chnName", "姓名不能为空"),
                        "bankAccount", account, "bankCode", String.valueOf(100 + Math.floorMod(account.hashCode(), BANKS.size())),
                        "idCard", need(p, "idCard", "身份证不能为空"), "createTime", now()));
                u.put("cardPassword", need(p, "password", "密码不能为空"));
                u.put("chnName", p.get("chnName"));
                u.put("idCard", p.get("idCard"));
                return null;
            }
            case "changeBankCard": {
                u = user(p);
                @SuppressWarnings("unchecked")
                Map<String, Object> card = (Map<String, Object>) u.get("bankCard");
                if (card == null) throw new Fail("请先绑定银行卡");
                if ("1".equals(u.get("isWithdraw"))) throw new Fail("已提现过的银行卡无法更换");
                if (!u.get("cardPassword").equals(p.get("password"))) throw new Fail("密码错误");
                String account = need(p, "bankAccount", "卡号不能为空");
                card.put("bankAccount", account);
                card.put("bankCode", String.valueOf(100 + Math.floorMod(account.hashCode(), BANKS.size())));
                card.put("idCard", need(p, "idCard", "身份证不能为空"));
                card.put("chnName", need(p, "chnName", "姓名不能为空"));
                return null;
            }
            case "mainCorps":
                return list(mainCorps(user(p)));
            case "corpsProfit": {
                u = user(p);
                String t = p.get("corpsType");
                String since = "today".equals(t) ? day(0) : "week".equals(t) ? day(7) : "month".equals(t) ? day(30) : "";
                long[] sum = new long[4];
                for (Map<String, Object> c : commissions)
                    if (u.get("id").equals(c.get("earnerId")) && ((String) c.get("createTime")).compareTo(since) >= 0) {
                        int k = (Integer) c.get("level") == 1 ? 0 : 2;
                        sum[k] += (Long) c.get("stake");
                        sum[k + 1] += (Long) c.get("amount");
                    }
                return list(map("corpsType", t, "buBingMoneyTotal", sum[0], "buBingMoney", sum[1],
                        "qiBingMoneyTotal", sum[2], "qiBingMoney", sum[3]));
            }
            case "corpsClassList": {
                u = user(p);
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> c : children(u)) out.add(member(c, "1"));
                for (Map<String, Object> c : children(u)) for (Map<String, Object> g : children(c)) out.add(member(g, "2"));
                return out;
            }
            case "bills": {
                u = user(p);
                String t = p.get("queryType");
                String since = "1".equals(t) ? day(0) : "2".equals(t) ? day(7) : "";
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> b : newestFirst(of(bills, u)))
                    if (((String) b.get("createTime")).compareTo(since) >= 0) out.add(b);
                return out;
            }
            case "orders": {
                u = user(p);
                String date = p.get("date"), product = p.get("productName");
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> o : newestFirst(of(orders, u)))
                    if ("1".equals(o.get("status")) && (empty(date) || ((String) o.get("buyTime")).startsWith(date))
                            && (empty(product) || product.equals(o.get("contractName")) || product.equals(o.get("code"))))
                        out.add(o);
                return out;
            }
            case "messages":
                return list(map("list", newestFirst(of(messages, user(p)))));
            case "setMessageRead": {
                u = user(p);
                Map<String, Object> m = find(of(messages, u), "id", p.get("messageId"));
                if (m == null) throw new Fail("消息不存在");
                int num = "0".equals(m.get("readStatus")) ? 1 : 0;
                m.put("readStatus", "1");
                return list(map("num", num, "messageId", m.get("id")));
            }
            case "messageList": {
                int type = Integer.parseInt(need(p, "type", "类型不能为空"));
                int page = Integer.parseInt(need(p, "page", "页码不能为空"));
                int size = Integer.parseInt(need(p, "pageSize", "页长不能为空"));
                if (!("" + type + page + size).equals(p.get("sign"))) throw new Fail("签名错误");
                Set<String> dates = new LinkedHashSet<>();
                for (Map<String, Object> m : newestFirst(messages)) dates.add(((String) m.get("createTime")).substring(0, 10));
                List<Object> rows = new ArrayList<>();
                int i = 0;
                for (String d : dates)
                    if (i++ >= (page - 1) * size && rows.size() < size) rows.add(map("warnningDate", d));
                return list(map("date", rows));
            }
            case "payRecord": {
                u = user(p);
                String t = p.get("rechargeType"), date = p.get("queryDate");
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> r : newestFirst(of(payRecords, u)))
                    if ((empty(t) || t.equals(r.get("type"))) && (empty(date) || ((String) r.get("createTime")).startsWith(date)))
                        out.add(r);
                return list(map("rechargeRecord", out));
            }
            case "rechargeOrder":
                return list(p.get("_base") + "/front/wap/pay?orderNo=" + rechargeOrder(user(p), p));
            case "scanOrder":
                // A real WeChat Pay code URL is issued by WeChat Pay for an order placed with it.
                // This one only carries the local order number, so scanning it pays nothing, and
                // only pay(orderNo) settles the order.
                return list("weixin://wxpay/bizpayurl?pr=" + rechargeOrder(user(p), p));
            case "demo/insertUser": {
                String userName = need(p, "userName", "用户名不能为空");
                if (byMobile(userName) != null) throw new Fail("用户已存在");
                return list(loginResult(newUser(userName, need(p, "password", "密码不能为空"), null, p.get("_base"))));
            }
            case "demo/login": {
                u = byMobile(need(p, "userName", "用户名不能为空"));
                if (u == null || !u.get("password").equals(p.get("password"))) throw new Fail("用户名或密码错误");
                u.put("lastLoginTime", now());
                return list(loginResult(u));
            }
            case "demo/deleteUser": {
                u = byMobile(need(p, "userName", "用户名不能为空"));
                if (u == null) throw new Fail("用户不存在");
                users.remove(u.get("id"));
                return list();
            }
            default:
                throw new UnsupportedOperationException(name);
        }
    }

    // ------------------------------------------------------------------ users, codes, money
    /** A new account, with no money; base is this server's address as the caller reached it. */
    static Map<String, Object> newUser(String mobile, String password, Map<String, Object> parent, String base) {
        String id = next();
        Map<String, Object> u = map("id", id, "autoId", users.size() + 1, "mobile", mobile, "password", password,
                "chnName", "", "userHeader", base + "/header/" + id + ".png", "money", 0.0, "agentInviteCode", String.valueOf(Long.parseLong(id) * 7 % 900000 + 100000),
                "parentId", parent == null ? null : parent.get("id"), "registerTime", now(), "lastLoginTime", null,
                "lastLoginIp", "127.0.0.1", "isDisabled", "0", "status", 0, "returnMoney", 0L, "returnMoneyTotal", 0L,
                "rechargeMoney", 0.0, "outMoney", 0.0, "isWithdraw", "0", "bankCard", null, "cardPassword", null, "idCard", null);
        users.put(id, u);
        Date end = new Date(System.currentTimeMillis() + 30 * DAY);
        tickets.add(map("id", next(), "userId", id, "type", "2", "money", 10, "num", 2, "status", 0, "createTime", now(), "endDate", TIME.format(end)));
        tickets.add(map("id", next(), "userId", id, "type", "3", "money", 100, "num", 2, "status", 0, "createTime", now(), "endDate", TIME.format(end)));
        message(u, "注册成功", "欢迎加入，已为您发放直盈券2张、增益券2张。");
        return u;
    }

    static void checkCode(String phone, String type, String code) {
        Object[] c = codes.get(phone + "|" + type);
        if (c == null || (Long) c[1] < System.currentTimeMillis() || !c[0].equals(code)) throw new Fail("验证码错误或已过期");
        codes.remove(phone + "|" + type);
    }

    static Map<String, Object> user(Map<String, String> p) {
        Map<String, Object> u = users.get(p.get("userId"));
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    static Map<String, Object> byMobile(String mobile) {
        return find(users.values(), "mobile", mobile);
    }

    static Map<String, Object> loginResult(Map<String, Object> u) {
        long held = 0, count = 0;
        for (Map<String, Object> o : of(orders, u))
            if ("0".equals(o.get("status"))) {
                held += (Long) o.get("money");
                count++;
            }
        Map<String, Object> r = bankInfo(u);
        r.putAll(map("user", map("userHeader", u.get("userHeader"), "money", u.get("money"), "chnName", u.get("chnName"), "id", u.get("id")),
                "isDisabled", u.get("isDisabled"), "holdCounts", count, "holdMoney", String.valueOf(held)));
        return r;
    }

    static Map<String, Object> bankInfo(Map<String, Object> u) {
        return map("bankCard", u.get("bankCard"), "isWithdraw", u.get("isWithdraw"), "bankNameList", BANKS);
    }

    /** Changes the balance and writes the bill (difMoney is the amount, the type tells the way). */
    static void addMoney(Map<String, Object> u, double delta, String billType, String remark) {
        double before = (Double) u.get("money"), after = Math.round((before + delta) * 100) / 100.0;
        u.put("money", after);
        bills.add(map("id", next(), "type", billType, "userId", u.get("id"), "beforeMoney", before,
                "difMoney", Math.abs(delta), "afterMoney", after, "remark", remark, "createTime", now()));
    }

    static void message(Map<String, Object> u, String title, String content) {
        messages.add(map("id", next(), "userId", u.get("id"), "title", title, "content", content, "createTime", now(), "readStatus", "0"));
    }

    static String rechargeOrder(Map<String, Object> u, Map<String, String> p) {
        double m = Double.parseDouble(need(p, "money", "请选择充值金额"));
        if (m <= 0) throw new Fail("请选择充值金额");
        String no = "R" + next();
        payRecords.add(map("id", no, "userId", u.get("id"), "type", "0", "status", "0", "money", m, "createTime", now(),
                "channel", p.get("channel")));
        return no;
    }

    // ------------------------------------------------------------------ tickets and trades
    static int couponCount(Map<String, Object> u) {
        int n = 0;
        for (Map<String, Object> t : of(tickets, u)) if (Integer.valueOf(0).equals(t.get("status"))) n += (Integer) t.get("num");
        return n;
    }

    /** Uses n unused tickets of a type; returns their total value. */
    static int useTickets(Map<String, Object> u, String type, int n) {
        int have = 0, value = 0;
        for (Map<String, Object> t : of(tickets, u))
            if (type.equals(t.get("type")) && Integer.valueOf(0).equals(t.get("status"))) have += (Integer) t.get("num");
        if (n <= 0 || have < n) throw new Fail("优惠券不足");
        for (int left = n; left > 0; ) {
            Map<String, Object> t = null;
            for (Map<String, Object> x : of(tickets, u))
                if (type.equals(x.get("type")) && Integer.valueOf(0).equals(x.get("status"))) t = x;
            int take = Math.min(left, (Integer) t.get("num"));
            Map<String, Object> used = new LinkedHashMap<>(t);
            used.putAll(map("id", next(), "num", take, "status", 1, "useTime", now()));
            tickets.add(used);
            t.put("num", (Integer) t.get("num") - take);
            if ((Integer) t.get("num") == 0) tickets.remove(t);
            value += take * (Integer) t.get("money");
            left -= take;
        }
        return value;
    }

    static void trade(Map<String, Object> u, Map<String, String> p) {
        int i = Arrays.asList(SYMBOLS).indexOf(p.get("symbol"));
        if (i < 0) throw new Fail("未知合约");
        String dir = p.get("buyUpDown"), term = p.get("term"), mode = p.containsKey("couponType") ? p.get("couponType") : "0";
        if (!"0".equals(dir) && !"1".equals(dir)) throw new Fail("方向错误");
        int secs = "0.5M".equals(term) ? 30 : "1M".equals(term) ? 60 : "2M".equals(term) ? 120 : -1;
        if (secs < 0) throw new Fail("结算周期错误");
        long stake = Math.round(Double.parseDouble(empty(p.get("money")) ? "0" : p.get("money")));
        int num = empty(p.get("couponNum")) ? 0 : Integer.parseInt(p.get("couponNum")), couponMoney = 0;
        if ("2".equals(mode)) {
            couponMoney = useTickets(u, "2", 1);
            stake = 0;
        } else {
            if (stake <= 0) throw new Fail("请选择买入金额");
            if (stake > (Double) u.get("money")) throw new Fail("余额不足");
            if ("3".equals(mode) && num > 0) {
                if (num > stake / 1000) throw new Fail("每满1000元可用1张增益券");
                couponMoney = useTickets(u, "3", num);
            }
            addMoney(u, -stake, "2", "建仓 " + NAMES[i]);
            commission(u, stake, 1);
        }
        String id = next();
        orders.add(map("id", id, "serialNo", "T" + id, "type", p.get("type"), "userId", u.get("id"), "code", SYMBOLS[i],
                "contractName", NAMES[i], "buyUpDown", dir, "money", stake, "buyPoint", prices[i], "buyTime", now(),
                "offTime", term, "couponMoney", couponMoney, "couponType", mode, "fee", 0, "winMoney", 0, "difMoney", 0,
                "status", "0", "balanceStatus", "0", "sellType", null, "sellPoint", null, "sellTime", null,
                "endAt", System.currentTimeMillis() + secs * 1000L));
    }

    /** Commission to the inviter (1%) and the inviter's inviter (0.5%), whole yuan. */
    static void commission(Map<String, Object> u, long stake, int level) {
        Map<String, Object> up = users.get(String.valueOf(u.get("parentId")));
        if (up == null || level > 2) return;
        long amount = level == 1 ? stake / 100 : stake / 200;
        commissions.add(map("earnerId", up.get("id"), "fromId", u.get("id"), "level", level, "stake", stake,
                "amount", amount, "transferred", false, "createTime", now()));
        up.put("returnMoney", (Long) up.get("returnMoney") + amount);
        up.put("returnMoneyTotal", (Long) up.get("returnMoneyTotal") + amount);
        commission(up, stake, level + 1);
    }

    /** Closes every held order whose term is over, at the current price. */
    static void settle() {
        for (Map<String, Object> o : orders) {
            if (!"0".equals(o.get("status")) || (Long) o.get("endAt") > System.currentTimeMillis()) continue;
            int i = Arrays.asList(SYMBOLS).indexOf(o.get("code"));
            double sell = prices[i], buy = (Double) o.get("buyPoint");
            String term = (String) o.get("offTime");
            double rate = "0.5M".equals(term) ? 0.8 : "1M".equals(term) ? 0.82 : 0.85;
            long stake = (Long) o.get("money"), win = 0;
            int coupon = (Integer) o.get("couponMoney");
            if (sell == buy) win = stake;
            else if ((sell > buy) == "0".equals(o.get("buyUpDown")))
                win = "2".equals(o.get("couponType")) ? Math.round(coupon * rate)
                        : Math.round(stake + stake * rate + ("3".equals(o.get("couponType")) ? coupon * rate : 0));
            o.putAll(map("sellPoint", sell, "sellTime", now(), "sellType", "time", "winMoney", win,
                    "difMoney", win - stake, "status", "1", "balanceStatus", "1"));
            Map<String, Object> u = users.get(o.get("userId"));
            if (u == null) continue;
            if (win > 0) addMoney(u, win, "3", "平仓 " + NAMES[i]);
            message(u, "平仓通知", NAMES[i] + "订单" + o.get("serialNo") + "已平仓，盈亏" + (win - stake) + "元。");
        }
        String now = now();
        for (Map<String, Object> t : tickets)
            if (Integer.valueOf(0).equals(t.get("status")) && ((String) t.get("endDate")).compareTo(now) < 0) t.put("status", 2);
    }

    // ------------------------------------------------------------------ team
    static List<Map<String, Object>> children(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : users.values()) if (u.get("id").equals(c.get("parentId"))) out.add(c);
        return out;
    }

    static Map<String, Object> member(Map<String, Object> c, String corpsType) {
        return map("id", c.get("id"), "corpsType", corpsType, "registerTime", c.get("registerTime"),
                "chnName", c.get("chnName"), "userHeader", c.get("userHeader"), "mobile", c.get("mobile"));
    }

    static Map<String, Object> mainCorps(Map<String, Object> u) {
        int l1 = children(u).size(), l2 = 0;
        for (Map<String, Object> c : children(u)) l2 += children(c).size();
        long[] sum = new long[4];
        for (Map<String, Object> c : commissions)
            if (u.get("id").equals(c.get("earnerId"))) {
                int k = (Integer) c.get("level") == 1 ? 0 : 2;
                sum[k] += (Long) c.get("amount");
                if (!(Boolean) c.get("transferred")) sum[k + 1] += (Long) c.get("amount");
            }
        int trades = of(orders, u).size();
        Map<String, Object> user = new LinkedHashMap<>(u);
        for (String k : new String[]{"password", "cardPassword", "bankCard", "parentId", "isWithdraw", "isDisabled"}) user.remove(k);
        user.putAll(map("couponMoney", couponValue(u), "outMoney", Math.round((Double) u.get("outMoney")),
                "tradeCount", String.valueOf(trades), "tradePassword", null));
        return map("corpsCount", map("bingCount", l1 + l2, "buBingCount", l1, "paoBingCount", 0, "qiBingCount", l2),
                "corpsMoney", map("bingCount", l1 + l2, "buBingCount", l1, "buBingMoney", sum[1], "buBingMoneyTotal", sum[0],
                        "paoBingCount", 0, "paoBingMoney", 0, "paoBingMoneyTotal", 0,
                        "qiBingCount", l2, "qiBingMoney", sum[3], "qiBingMoneyTotal", sum[2]),
                "user", user);
    }

    static int couponValue(Map<String, Object> u) {
        int v = 0;
        for (Map<String, Object> t : of(tickets, u))
            if (Integer.valueOf(0).equals(t.get("status"))) v += (Integer) t.get("num") * (Integer) t.get("money");
        return v;
    }

    // ------------------------------------------------------------------ prices and pages
    /** One random step of a product's price, kept in its tick history. */
    static void move(int i) {
        double step = prices[i] * 0.0008 * RND.nextGaussian(), scale = i == 0 ? 100 : 1000;
        prices[i] = Math.max(0.001, Math.round((prices[i] + step) * scale) / scale);
        List<Double> t = ticks.get(i);
        t.add(prices[i]);
        if (t.size() > 2000) t.remove(0);
    }

    /** Candles of 5 ticks each (the last 40) drawn as SVG, with the last bar's figures. */
    static String kLinePage(int i) {
        List<Double> t = ticks.get(i);
        List<double[]> bars = new ArrayList<>();
        for (int s = Math.max(0, t.size() - 200); s < t.size(); s += 5) {
            double open = t.get(s), close = open, hi = open, lo = open;
            for (int k = s; k < Math.min(s + 5, t.size()); k++) {
                close = t.get(k);
                hi = Math.max(hi, close);
                lo = Math.min(lo, close);
            }
            bars.add(new double[]{open, close, hi, lo});
        }
        double max = -1e18, min = 1e18;
        for (double[] b : bars) {
            max = Math.max(max, b[2]);
            min = Math.min(min, b[3]);
        }
        double h = 300, range = max > min ? max - min : 1;
        StringBuilder svg = new StringBuilder();
        for (int k = 0; k < bars.size(); k++) {
            double[] b = bars.get(k);
            String color = b[1] >= b[0] ? "#e53935" : "#43a047";
            double x = 10 + k * 9, yHi = (max - b[2]) / range * h, yLo = (max - b[3]) / range * h;
            double yTop = (max - Math.max(b[0], b[1])) / range * h, yBot = (max - Math.min(b[0], b[1])) / range * h;
            svg.append(String.format("<line x1='%.1f' x2='%.1f' y1='%.1f' y2='%.1f' stroke='%s'/>", x + 3, x + 3, yHi, yLo, color));
            svg.append(String.format("<rect x='%.1f' y='%.1f' width='6' height='%.1f' fill='%s'/>", x, yTop, Math.max(1, yBot - yTop), color));
        }
        double[] last = bars.get(bars.size() - 1);
        int d = i == 0 ? 2 : 3;
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + NAMES[i] + " K线</title></head><body style='margin:0;background:#111;color:#ddd;font:12px sans-serif'>"
                + "<div>" + NAMES[i] + " (" + SYMBOLS[i] + ") 开 " + fmt(last[0], d) + " 收 " + fmt(last[1], d) + " 高 "
                + fmt(last[2], d) + " 低 " + fmt(last[3], d) + " 最新 " + fmt(prices[i], d) + "</div>"
                + "<svg width='100%' viewBox='0 0 380 300' preserveAspectRatio='none' style='height:300px'>" + svg + "</svg>"
                + "<div>最高 " + fmt(max, d) + " 最低 " + fmt(min, d) + "</div></body></html>";
    }

    static String payPage(Map<String, String> p) {
        Map<String, Object> r = find(payRecords, "id", p.get("orderNo"));
        if (r == null) throw new Fail("订单不存在");
        // Titled as a WeChat Pay page, but it offers no way to pay. It only shows the order and
        // whether pay(orderNo) has run.
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>微信支付</title></head><body><h3>订单 " + r.get("id")
                + "</h3><p>金额 " + fmt((Double) r.get("money"), 2) + " 元</p><p>状态：" + ("1".equals(r.get("status")) ? "已支付" : "未支付")
                + "</p></body></html>";
    }

    /** A user's avatar (/header/ID.png): a 60 x 60 PNG (the person tab's size) of one colour, told apart by the id. */
    static byte[] header(String path) throws IOException {
        Map<String, Object> u = users.get(path.substring("/header/".length(), path.length() - ".png".length()));
        if (u == null) throw new UnsupportedOperationException(path);
        BufferedImage image = new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor(Long.parseLong((String) u.get("id")) * 0.13f % 1, 0.6f, 0.8f));
        g.fillRect(0, 0, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The page a shared invite link opens: the inviter's code, to enter on registering. */
    static String invitePage(Map<String, String> p) {
        Map<String, Object> u = find(users.values(), "agentInviteCode", p.get("agentInviteCode"));
        if (u == null) throw new Fail("邀请码无效");
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>邀请注册</title></head><body><h3>邀请码 "
                + u.get("agentInviteCode") + "</h3><p>注册时填写此邀请码</p></body></html>";
    }

    // ------------------------------------------------------------------ helpers
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    static List<Map<String, Object>> of(List<Map<String, Object>> rows, Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows) if (u.get("id").equals(r.get("userId"))) out.add(r);
        return out;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows) {
        List<Map<String, Object>> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    static Map<String, Object> find(Iterable<Map<String, Object>> rows, String key, Object value) {
        for (Map<String, Object> r : rows) if (value != null && value.equals(r.get(key))) return r;
        return null;
    }

    static String need(Map<String, String> p, String key, String msg) {
        if (empty(p.get(key))) throw new Fail(msg);
        return p.get(key).trim();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String next() {
        return String.valueOf(++seq);
    }

    static String now() {
        return TIME.format(new Date());
    }

    /** Start of the day daysAgo days back, as text comparable with the stored times. */
    static String day(int daysAgo) {
        return TIME.format(new Date(System.currentTimeMillis() - daysAgo * DAY)).substring(0, 10) + " 00:00:00";
    }

    static String fmt(double v, int decimals) {
        return String.format("%." + decimals + "f", v);
    }
}
