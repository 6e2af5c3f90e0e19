// Stand-in for the app's backend: the state and rules behind the REST methods, the socket events and
// the passenger/support calls. Drivers, credit, transactions, messages, scheduled travels and
// settings come from stubs/backend/data.json; everything else is kept in memory.
package backend;

import java.io.File;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Tehran");
    static final List<String> ACTIVE = List.of("taxi_founded", "taxi_confirmed", "travel_started");
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Map<String, Object> set;
    private final List<Map<String, Object>> drivers, travels, transactions, messages, codes, serverMessages, payments = new ArrayList<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private int travelCode = 20000;

    private static final class Token {
        final String driver;
        final boolean refresh;
        long expires;

        Token(String driver, boolean refresh, long expires) {
            this.driver = driver;
            this.refresh = refresh;
            this.expires = expires;
        }
    }

    /** An answer with result false: its code, message and reason go into the error object. */
    static final class Fail extends RuntimeException {
        final int code;
        final String reason;

        Fail(int code, String message) {
            this(code, message, "");
        }

        Fail(int code, String message, String reason) {
            super(message);
            this.code = code;
            this.reason = reason;
        }
    }

    Store(File dir) throws Exception {
        Map<String, Object> d = Backend.parse(Files.readString(new File(dir, "data.json").toPath()));
        set = cast(d.get("settings"));
        drivers = rows(d.get("drivers"));
        travels = rows(d.get("travels"));
        transactions = rows(d.get("transactions"));
        messages = rows(d.get("messages"));
        codes = rows(d.get("charge_codes"));
        serverMessages = rows(d.get("server_messages"));
        long now = now();
        // Dates in the data file are relative to the start: days_ago/hour for the past, pick_up_in_minutes for reservations.
        for (Map<String, Object> t : travels) {
            t.put("$created", past(t.remove("days_ago"), t.remove("hour")));
            Object pick = t.remove("pick_up_in_minutes");
            if (pick != null) {
                long at = now + (long) (num(pick) * 60000);
                t.put("$pickup", at);
                t.put("schedule", map("pick_up_date", readable(at) + " " + hm(at), "cancellation_date",
                        readable(at - minutes("schedule_cancel_minutes")) + " " + hm(at - minutes("schedule_cancel_minutes")), "scheduled", true));
            }
            fill(t);
            if (!t.containsKey("cost")) t.put("cost", fare(t, estMinutes(t)));
        }
        for (Map<String, Object> x : transactions) x.put("$at", past(x.remove("days_ago"), x.remove("hour")));
        for (Map<String, Object> m : messages) m.put("$at", past(m.remove("days_ago"), m.remove("hour")));
    }

    void startClock() {
        ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "backend-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleWithFixedDelay(() -> {
            try {
                dispatch();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    // ---- REST: POST /api/<method> ----

    synchronized Object api(String method, Map<String, Object> b, String bearer) {
        try {
            switch (method) {
                case "login":
                    return ok(login(b));
                case "refreshToken":
                    return ok(map("access_token", refresh(str(b, "refresh_token"))));
            }
            Map<String, Object> d = auth(bearer);
            String me = id(d);
            switch (method) {
                case "taxiAppOpen":
                    return ok(map("taxi_data", driverView(d), "support_data", map("driver_support", set.get("support_phone")),
                            "scheduled_travels_count", travels.stream().filter(this::open).count()));
                case "getDrawerInfo":
                    return ok(map("driver_avatar", d.get("driver_avatar"), "driver_name", d.get("driver_name")));
                case "sendPaymentRequest": {
                    int amount = intv(b.get("amount"));
                    if (amount < intv(set.get("min_payment")))
                        throw new Fail(-8, "حداقل مبلغ شارژ " + set.get("min_payment") + " است");
                    String tid = newId();
                    payments.add(map("_id", tid, "taxi_id", me, "amount", amount, "status", "pending"));
                    return ok(map("payment_result", Backend.ADDRESS + "pay/" + tid, "transaction_id", tid));
                }
                case "paymentVerification":
                    return ok(map("wallet_data", map("money", verify(d, str(b, "transaction_id")))));
                case "setTaxiActive":
                    if (bool(d.get("is_block")))
                        throw new Fail(-3, str(d, "block_description"), str(set, "support_phone"));
                    if (intv(d.get("credit")) < intv(set.get("min_taxi_credit")))
                        throw new Fail(-12, "اعتبار شما کمتر از حداقل اعتبار لازم است");
                    d.put("is_online", 1);
                    dispatch();
                    return ok(map("is_online", 1));
                case "setTaxiInActive":
                    d.put("is_online", 0);
                    return ok(map("is_online", 0));
                case "sendChargeCode":
                    return ok(map("credit", chargeCode(d, str(b, "charge_code"))));
                case "getUpdateInfo":
                    return ok(update(intv(b.get("current_version"))));
                case "getNewTravelInfo": {
                    Map<String, Object> t = current(me);
                    if (t == null) throw new Fail(-8, "سفر جدیدی وجود ندارد");
                    return ok(withArrival(t, d));
                }
                case "getTravelUpdatedInfo":
                    return ok(withArrival(seenTravel(me, str(b, "travel_id")), d));
                case "getTravelFactor":
                    return ok(map("travel_data", factor(mine(d, str(b, "travel_id")), d)));
                case "taxiFinishTravel":
                    finish(mine(d, str(b, "travel_id")), d, intv(b.get("rate")));
                    return map("result", true);
                case "logOut":
                    tokens.values().removeIf(k -> k.driver.equals(me));
                    d.put("is_online", 0);
                    return ok(map());
                case "sendPushId":
                    d.put("player_id", str(b, "player_id"));
                    return ok(map("player_id", str(b, "player_id")));
                case "updateAccountInfo":
                    for (Map.Entry<String, Object> e : b.entrySet())
                        if ((d.containsKey(e.getKey()) || e.getKey().equals("second_phone_number")) && !List.of("_id", "username", "password", "credit", "state", "is_block", "is_online").contains(e.getKey()))
                            d.put(e.getKey(), e.getValue());
                    return ok(driverView(d));
                case "updatePassword": {
                    String p = String.valueOf(b.get("password")).trim();
                    if (p.length() < 5) throw new Fail(-6, "رمز عبور باید حداقل ۵ حرف باشد");
                    if (!p.equals(String.valueOf(b.get("re_password")).trim())) throw new Fail(-5, "رمز عبور و تکرار آن یکسان نیستند");
                    d.put("password", p);
                    return ok(map());
                }
                case "getTravelsList":
                    return ok(page(travels.stream().filter(t -> me.equals(t.get("taxi_id")) && !List.of("scheduled", "reserved").contains(t.get("state")))
                            .sorted(newest("$created")).map(this::view).collect(Collectors.toList()), b));
                case "getNewScheduledTravelsList":
                    return ok(map("final_travels_list", page(travels.stream().filter(this::open).sorted(Comparator.comparing(t -> lng(t, "$pickup")))
                            .map(this::view).collect(Collectors.toList()), b)));
                case "getAcceptedScheduledTravelsList":
                    return ok(map("final_travels_list", page(travels.stream().filter(t -> "reserved".equals(t.get("state")) && me.equals(t.get("taxi_id")))
                            .sorted(Comparator.comparing(t -> lng(t, "$pickup"))).map(this::view).collect(Collectors.toList()), b)));
                case "acceptScheduledTravel": {
                    Map<String, Object> t = travel(str(b, "travel_id"));
                    if (!open(t)) throw new Fail(-9, "این سفر رزرو شده یا دیگر در دسترس نیست");
                    if (intv(d.get("credit")) < intv(set.get("min_taxi_credit")))
                        throw new Fail(-12, "اعتبار شما کمتر از حداقل اعتبار لازم است");
                    t.put("state", "reserved");
                    t.put("taxi_id", me);
                    return ok(map("message", "سفر برای " + cast(t.get("schedule")).get("pick_up_date") + " به نام شما رزرو شد"));
                }
                case "cancelScheduledTravel": {
                    Map<String, Object> t = travel(str(b, "travel_id"));
                    if (!"reserved".equals(t.get("state")) || !me.equals(t.get("taxi_id")))
                        throw new Fail(-9, "این سفر در رزروهای شما نیست");
                    if (now() > lng(t, "$pickup") - minutes("schedule_cancel_minutes"))
                        throw new Fail(-10, "مهلت لغو این رزرو گذشته است");
                    t.put("state", "scheduled");
                    t.put("taxi_id", "");
                    return ok(map("message", "رزرو سفر لغو شد"));
                }
                case "getTransactionList":
                    return ok(page(transactions.stream().filter(x -> me.equals(x.get("taxi_id"))).sorted(newest("$at"))
                            .map(Store::dated).collect(Collectors.toList()), b));
                case "getNotificationsList":
                    return ok(page(messages.stream().filter(m -> m.get("taxi_id") == null || me.equals(m.get("taxi_id"))).sorted(newest("$at"))
                            .map(Store::dated).collect(Collectors.toList()), b));
                default:
                    return null;
            }
        } catch (Fail f) {
            return method.equals("taxiFinishTravel") ? map("result", false) : envelope(false, f.code, f.getMessage(), f.reason, null);
        }
    }

    private Map<String, Object> login(Map<String, Object> b) {
        String user = String.valueOf(b.get("username")).trim(), pass = String.valueOf(b.get("password")).trim();
        Map<String, Object> d = drivers.stream().filter(x -> user.equalsIgnoreCase(str(x, "username"))).findFirst().orElse(null);
        if (d == null || !pass.equals(str(d, "password"))) throw new Fail(-2, "نام کاربری یا رمز عبور اشتباه است");
        if (bool(d.get("is_block")) || "blocked".equals(d.get("state")))
            throw new Fail(-3, str(d, "block_description").isEmpty() ? "حساب شما مسدود شده است" : str(d, "block_description"), str(set, "support_phone"));
        if (!"active".equals(d.get("state")))
            throw new Fail(-4, "حساب شما هنوز فعال نشده است، با پشتیبانی تماس بگیرید", str(set, "support_phone"));
        tokens.values().removeIf(k -> k.driver.equals(id(d)));
        return map("access_token", issue(id(d), false), "refresh_token", issue(id(d), true), "taxi_data", driverView(d));
    }

    private Map<String, Object> update(int version) {
        if (list(set.get("disabled_versions")).contains(version))
            return map("result", "not_active", "message", set.get("disabled_message"), "url", "", "is_force_location", set.get("is_force_location"));
        String r = version < intv(set.get("min_app_version")) ? "force_update" : version < intv(set.get("app_version")) ? "normal_update" : "no_update";
        return map("result", r, "message", "", "url", set.get("update_url"), "is_force_location", set.get("is_force_location"));
    }

    private int verify(Map<String, Object> d, String tid) {
        Map<String, Object> p = payments.stream().filter(x -> x.get("_id").equals(tid) && id(d).equals(x.get("taxi_id"))).findFirst().orElse(null);
        if (p == null) throw new Fail(-8, "تراکنش یافت نشد");
        switch (str(p, "status")) {
            case "paid":
                p.put("status", "verified");
                credit(d, intv(p.get("amount")), "payment", map("charge_code", tid));
            case "verified":
                return intv(d.get("credit"));
            case "failed":
                throw new Fail(-14, "پرداخت ناموفق بود");
            default:
                throw new Fail(-13, "پرداخت هنوز انجام نشده است");
        }
    }

    /** The bank page that sendPaymentRequest's URL opens: status=cancel fails the payment, otherwise it is paid. */
    synchronized String gateway(String tid, String status) {
        Map<String, Object> p = payments.stream().filter(x -> x.get("_id").equals(tid)).findFirst().orElse(null);
        if (p == null) return "<html><body>تراکنش یافت نشد</body></html>";
        if ("pending".equals(p.get("status"))) p.put("status", "cancel".equals(status) ? "failed" : "paid");
        return "<html><body><h3>" + ("failed".equals(p.get("status")) ? "پرداخت ناموفق" : "پرداخت موفق") + "</h3><p>مبلغ " + p.get("amount") + "</p></body></html>";
    }

    private int chargeCode(Map<String, Object> d, String code) {
        Map<String, Object> c = codes.stream().filter(x -> code.equalsIgnoreCase(str(x, "code")) && !bool(x.get("used"))).findFirst().orElse(null);
        if (c == null) throw new Fail(-8, "کد شارژ نامعتبر یا استفاده شده است");
        c.put("used", true);
        credit(d, intv(c.get("amount")), "charge_code", map("charge_code", c.get("code")));
        return intv(d.get("credit"));
    }

    synchronized Object setting(String key) {
        return set.get(key);
    }

    /** The newest server message (sendmsgdi.php), or {"id": null} when there is none. */
    synchronized Map<String, Object> serverMessage() {
        return serverMessages.stream().max(Comparator.comparing(m -> intv(m.get("id")))).map(Store::plain).orElse(map("id", null));
    }

    // ---- socket.io events ----

    synchronized Map<String, Object> socket(String event, Map<String, Object> p, Consumer<String> bind) {
        try {
            if (event.equals("taxi-get-token")) return ok(map("access_token", refresh(str(p, "refresh_token"))));
            Map<String, Object> d = auth(str(p, "access_token"));
            String me = id(d);
            if (p.get("taxi_id") != null && !me.equals(str(p, "taxi_id"))) throw new Fail(-7, "نشست شما به پایان رسیده است");
            bind.accept(me);
            switch (event) {
                case "taxi_update_location":
                    d.put("location_lat", num(p.get("location_lat")));
                    d.put("location_lan", num(p.get("location_lan")));
                    if (p.containsKey("is_online")) d.put("is_online", intv(p.get("is_online")));
                    d.put("$seen", now());
                    dispatch();
                    return ok(map("location_lat", d.get("location_lat"), "location_lan", d.get("location_lan")));
                case "taxi_app_open":
                    return ok(map("travel_data", view(seenTravel(me, str(p, "travel_id")))));
                case "taxi_get_offline":
                case "change-status":
                    d.put("is_online", event.equals("change-status") ? intv(p.get("status")) : 0);
                    return ok(map("is_online", d.get("is_online")));
            }
            Map<String, Object> t = travel(str(p, "travel_id"));
            String st = str(t, "state");
            boolean mine = me.equals(t.get("taxi_id"));
            switch (event) {
                case "taxi_confirm_travel":
                    if (mine && st.equals("reserved")) {
                        if (current(me) != null) throw new Fail(-10, "ابتدا سفر جاری خود را به پایان برسانید");
                        if (now() < lng(t, "$pickup") - minutes("schedule_start_minutes"))
                            throw new Fail(-10, "شروع این سفر رزروی از ساعت " + hm(lng(t, "$pickup") - minutes("schedule_start_minutes")) + " ممکن است");
                    } else if (!(mine && st.equals("taxi_founded") && now() <= lng(t, "$offer_until")))
                        throw new Fail(-9, st.endsWith("canceled") ? "این سفر لغو شده است" : "این سفر دیگر در دسترس نیست");
                    t.put("state", "taxi_confirmed");
                    t.put("$confirmed", now());
                    return ok(view(t));
                case "taxi_refuse_travel":
                    if (!(mine && st.equals("taxi_founded"))) throw new Fail(-9, "این سفر دیگر در دسترس نیست");
                    release(t, me, "searching");
                    dispatch();
                    return ok(map("travel_id", t.get("_id")));
                case "taxi_arrived":
                    step(mine, st, "taxi_confirmed");
                    t.put("is_arrived", true);
                    t.putIfAbsent("$arrived", now());
                    return ok(view(t));
                case "taxi_start_travel":
                    step(mine, st, "taxi_confirmed");
                    if (!bool(t.get("is_arrived"))) throw new Fail(-11, "ابتدا رسیدن به مبدأ را اعلام کنید");
                    t.put("state", "travel_started");
                    t.put("$started", now());
                    return ok(view(t));
                case "taxi_finish_travel":
                    if (!(mine && st.equals("finished"))) finish(t, d, intv(p.get("rate")));
                    return ok(view(t));
                case "taxi_cancel_travel":
                    if (mine && st.equals("travel_started")) throw new Fail(-10, "سفر شروع شده را نمی‌توان لغو کرد");
                    step(mine, st, "taxi_confirmed");
                    t.put("state", "taxi_canceled");
                    t.put("$ended", now());
                    return ok(view(t));
                case "taxi_put_off_travel":
                    step(mine, st, "taxi_confirmed");
                    release(t, me, "put_off_searching");
                    t.put("$search_since", now());
                    dispatch();
                    return ok(map("travel_id", t.get("_id")));
                case "taxi_get_cash":
                    step(mine, st, "finished");
                    t.put("cash_received", true);
                    return ok(map("travel_id", t.get("_id")));
                default:
                    throw new Fail(-8, "رویداد ناشناخته");
            }
        } catch (Fail f) {
            return envelope(false, f.code, f.getMessage(), f.reason, null);
        }
    }

    private static void step(boolean mine, String state, String wanted) {
        if (!mine || !state.equals(wanted)) throw new Fail(-9, "این کار در وضعیت فعلی سفر ممکن نیست");
    }

    /** Hands a travel back to the search: the driver won't be offered it again. */
    private void release(Map<String, Object> t, String driver, String state) {
        refused(t).add(driver);
        t.put("state", state);
        t.put("taxi_id", "");
        t.put("is_arrived", false);
    }

    private void finish(Map<String, Object> t, Map<String, Object> d, int rate) {
        if (d == null || !id(d).equals(t.get("taxi_id")) || !"travel_started".equals(t.get("state")))
            throw new Fail(-9, "این کار در وضعیت فعلی سفر ممکن نیست");
        int cost = fare(t, Math.max(estMinutes(t), (now() - lng(t, "$started")) / 60000.0));
        int commission = cost * intv(set.get("commission_percent")) / 100, discount = intv(t.get("discount_amount"));
        t.put("cost", cost);
        t.put("commission_amount", commission);
        t.put("income", cost - commission);
        t.put("rate", rate);
        t.put("state", "finished");
        t.put("$ended", now());
        Map<String, Object> extra = map("travel_code", t.get("travel_code"), "customer_name", customer(t));
        if ("wallet".equals(t.get("payment_type")) && bool(t.get("is_paid"))) {
            credit(d, cost - commission, "income", extra);
        } else {
            credit(d, -commission, "travel", extra);
            if (discount > 0) credit(d, discount, "travel", extra);
        }
    }

    // ---- dispatch: offers go to the nearest free online driver; offers and searches time out ----

    synchronized void dispatch() {
        long now = now();
        for (Map<String, Object> t : travels) {
            String st = str(t, "state");
            if (st.equals("taxi_founded") && now > lng(t, "$offer_until")) {
                String driver = str(t, "taxi_id");
                Map<String, Object> gone = view(t);
                gone.put("taxi_timer_time", 0);
                release(t, driver, "searching");
                Backend.push(driver, "new-travel", () -> { }, gone);
                st = "searching";
            }
            if (!st.equals("searching") && !st.equals("put_off_searching")) continue;
            if (now - lng(t, "$search_since") > intv(set.get("search_seconds")) * 1000L) {
                t.put("state", "taxi_not_found");
                t.put("$ended", now);
                continue;
            }
            double best = num(set.get("dispatch_radius_km"));
            Map<String, Object> pick = null;
            for (Map<String, Object> d : drivers) {
                if (!free(d) || refused(t).contains(id(d))) continue;
                double km = haversine(num(d.get("location_lat")), num(d.get("location_lan")), num(t.get("source_lat")), num(t.get("source_lan")));
                if (km <= best) {
                    best = km;
                    pick = d;
                }
            }
            if (pick != null) offer(t, pick);
        }
    }

    private void offer(Map<String, Object> t, Map<String, Object> d) {
        t.put("taxi_id", id(d));
        t.put("state", "taxi_founded");
        t.put("$offer_until", now() + intv(set.get("offer_seconds")) * 1000L);
        seen(t).add(id(d));
        Backend.push(id(d), "new-travel", () -> {
            synchronized (Store.this) {
                t.put("$offer_seen", true);
            }
        }, view(t));
    }

    private boolean free(Map<String, Object> d) {
        return intv(d.get("is_online")) == 1 && d.get("location_lat") != null && !bool(d.get("is_block")) && "active".equals(d.get("state"))
                && intv(d.get("credit")) >= intv(set.get("min_taxi_credit")) && current(id(d)) == null;
    }

    private Map<String, Object> current(String driver) {
        return travels.stream().filter(t -> driver.equals(t.get("taxi_id")) && ACTIVE.contains(t.get("state"))).findFirst().orElse(null);
    }

    private boolean open(Map<String, Object> t) {
        return "scheduled".equals(t.get("state")) && lng(t, "$pickup") > now();
    }

    // ---- passenger and support calls (plain JSON over HTTP) ----

    synchronized Map<String, Object> outside(String call, Map<String, Object> b) {
        try {
            if (call.equals("passenger/travel")) return ok(view(request(b)));
            if (call.equals("support/settings")) {
                Object m = b.remove("server_messages"); // the side server's messages (sendmsgdi.php) are replaced
                if (m != null) serverMessages.clear();
                for (Object x : list(m)) serverMessages.add(cast(x));
                set.putAll(b);
                return ok(set);
            }
            if (call.startsWith("support/") && b.containsKey("taxi_id") && !b.containsKey("travel_id") && !b.containsKey("phone")) {
                Map<String, Object> d = driver(str(b, "taxi_id"));
                if (d == null) throw new Fail(-8, "راننده یافت نشد");
                String me = id(d);
                switch (call) {
                    case "support/driver":
                        break;
                    case "support/block":
                        d.put("is_block", !Boolean.FALSE.equals(b.get("blocked")));
                        d.put("block_description", b.getOrDefault("description", ""));
                        break;
                    case "support/logout":
                        tokens.values().removeIf(k -> k.driver.equals(me));
                        d.put("is_online", 0);
                        break;
                    case "support/expire-token":
                        tokens.values().forEach(k -> {
                            if (k.driver.equals(me) && !k.refresh) k.expires = now() - 1;
                        });
                        break;
                    case "support/credit":
                        credit(d, intv(b.get("amount")), "support", map());
                        break;
                    case "support/message":
                        messages.add(map("_id", newId(), "taxi_id", me, "text", b.get("text"), "$at", now()));
                        break;
                    default:
                        throw new Fail(-8, "unknown call " + call);
                }
                Map<String, Object> v = driverView(d);
                v.put("connected", Backend.connected(me));
                Map<String, Object> t = current(me);
                v.put("current_travel", t == null ? null : view(t));
                v.put("payments", payments.stream().filter(x -> me.equals(x.get("taxi_id"))).collect(Collectors.toList()));
                return ok(v);
            }
            if (call.equals("support/message")) {
                messages.add(map("_id", newId(), "taxi_id", null, "text", b.get("text"), "$at", now()));
                return ok(map("messages", messages.size()));
            }
            Map<String, Object> t = b.containsKey("travel_id") ? travel(str(b, "travel_id")) : byPhone(str(b, "phone"));
            String st = str(t, "state"), driver = str(t, "taxi_id");
            switch (call) {
                case "passenger/status":
                    return ok(view(t));
                case "passenger/cancel":
                case "support/cancel":
                    if (List.of("finished", "taxi_canceled", "customer_canceled", "support_canceled", "taxi_not_found").contains(st))
                        throw new Fail(-10, "سفر در وضعیت " + st + " قابل لغو نیست");
                    boolean support = call.startsWith("support");
                    t.put("state", support ? "support_canceled" : "customer_canceled");
                    t.put("$ended", now());
                    if (!driver.isEmpty()) Backend.push(driver, support ? "support_canceled_travel" : "customer_canceled_travel", null, t.get("_id"), driver);
                    return ok(view(t));
                case "passenger/pay":
                    if (!List.of("taxi_confirmed", "travel_started").contains(st)) throw new Fail(-10, "پرداخت در این وضعیت سفر ممکن نیست");
                    t.put("payment_type", "wallet");
                    t.put("is_paid", true);
                    Backend.push(driver, "travel_is_paid", null, map("result", map("_id", t.get("_id"), "taxi_id", driver, "is_paid", true,
                            "massage_to_show", notes(t))));
                    return ok(view(t));
                case "passenger/options": {
                    if (!List.of("taxi_confirmed", "travel_started").contains(st)) throw new Fail(-10, "تغییر سفر در این وضعیت ممکن نیست");
                    Map<String, Object> dst = cast(b.get("destination")), sec = cast(b.get("second_destination"));
                    if (dst != null) place(t, "destination", dst);
                    if (sec != null) place(t, "second_destination", sec);
                    if (b.containsKey("is_two_way")) t.put("is_two_way", bool(b.get("is_two_way")));
                    if (b.containsKey("stop_minutes")) stop(t, intv(b.get("stop_minutes")));
                    t.put("cost", fare(t, estMinutes(t)));
                    t.put("time_travel", String.valueOf(estMinutes(t)));
                    Backend.push(driver, "travel_options_changed", null, map("result", view(t)));
                    return ok(view(t));
                }
                case "support/assign": {
                    Map<String, Object> d = driver(str(b, "taxi_id"));
                    if (d == null || !List.of("searching", "put_off_searching", "taxi_founded").contains(st) || current(id(d)) != null)
                        throw new Fail(-9, "واگذاری این سفر به این راننده ممکن نیست");
                    t.put("taxi_id", id(d));
                    t.put("state", "taxi_confirmed");
                    t.put("$confirmed", now());
                    seen(t).add(id(d));
                    Backend.push(id(d), "support_confirmed", null, view(t));
                    return ok(view(t));
                }
                case "support/start":
                    if (!st.equals("taxi_confirmed")) throw new Fail(-10, "سفر در وضعیت " + st + " است");
                    t.put("is_arrived", true);
                    t.put("state", "travel_started");
                    t.put("$started", now());
                    Backend.push(driver, "travel_started", null, map("result", map("travel_data", view(t))));
                    return ok(view(t));
                case "support/finish":
                    finish(t, driver(driver), 5);
                    Backend.push(driver, "travel_finished", null, t.get("_id"), driver);
                    return ok(view(t));
                default:
                    throw new Fail(-8, "unknown call " + call);
            }
        } catch (Fail f) {
            return envelope(false, f.code, f.getMessage(), f.reason, null);
        }
    }

    /** A passenger's request: origin/destination {lat, lon, name?}, name, family, phone, service_type, payment_type, ... */
    private Map<String, Object> request(Map<String, Object> b) {
        Map<String, Object> o = cast(b.get("origin")), dst = cast(b.get("destination"));
        if (o == null || dst == null) throw new Fail(-8, "origin and destination are required");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("_id", newId());
        t.put("travel_code", String.valueOf(++travelCode));
        t.put("state", "searching");
        t.put("taxi_id", "");
        t.put("customer_name", b.getOrDefault("name", "مسافر"));
        t.put("customer_family", b.getOrDefault("family", ""));
        t.put("customer_phone_number", b.getOrDefault("phone", ""));
        place(t, "source", o);
        place(t, "destination", dst);
        if (b.get("second_destination") != null) place(t, "second_destination", cast(b.get("second_destination")));
        t.put("exact_pickup_address", b.getOrDefault("address", t.get("source_place")));
        t.put("service_type", b.getOrDefault("service_type", "normal"));
        t.put("payment_type", b.getOrDefault("payment_type", "cash"));
        t.put("is_two_way", bool(b.get("is_two_way")));
        stop(t, intv(b.get("stop_minutes")));
        t.put("discount_amount", intv(b.get("discount")));
        t.put("taxi_gift_amount", intv(b.get("gift")));
        if (b.get("receiver") != null) t.put("receiver", b.get("receiver"));
        t.put("$created", now());
        t.put("$search_since", now());
        fill(t);
        t.put("cost", fare(t, estMinutes(t)));
        travels.add(t);
        dispatch();
        return t;
    }

    private static void place(Map<String, Object> t, String prefix, Map<String, Object> p) {
        double lat = num(p.get("lat")), lon = num(p.get("lon"));
        t.put(prefix + "_lat", lat);
        t.put(prefix + "_lan", lon);
        t.put(prefix + "_place", p.get("name") != null ? p.get("name") : Side.describe(lat, lon));
    }

    private static void stop(Map<String, Object> t, int minutes) {
        t.put("stop_time_value", minutes);
        t.put("stop_time", minutes > 0 ? minutes + " دقیقه" : "");
    }

    // ---- views of travels and drivers ----

    /** A travel as the app reads it (new-travel, travel_data, list items): every key the callers need. */
    private Map<String, Object> view(Map<String, Object> t) {
        Map<String, Object> v = plain(t);
        long now = now(), created = lng(t, "$created");
        v.put("taxi_timer_time", "taxi_founded".equals(t.get("state")) ? (int) Math.max(0, (lng(t, "$offer_until") - now + 999) / 1000) : 0);
        Map<String, Object> d = driver(str(t, "taxi_id"));
        v.put("taxi_credit", d == null ? 0 : intv(d.get("credit")));
        v.put("taxi_today_income", d == null ? 0 : todayIncome(id(d)));
        v.put("taxi_location_lat", d == null || d.get("location_lat") == null ? 0.0 : num(d.get("location_lat")));
        v.put("taxi_location_lan", d == null || d.get("location_lan") == null ? 0.0 : num(d.get("location_lan")));
        v.put("massage_to_show", notes(t));
        v.put("remaning_time", "travel_started".equals(t.get("state"))
                ? (int) Math.max(0, estMinutes(t) - (now - lng(t, "$started")) / 60000) : estMinutes(t));
        v.put("full_date", Instant.ofEpochMilli(created).toString());
        v.put("readable_date", readable(created));
        v.put("time", hm(created));
        v.put("reservation_timer", t.containsKey("$pickup") ? (int) Math.max(0, (lng(t, "$pickup") - now) / 1000) : 0);
        return v;
    }

    private Map<String, Object> withArrival(Map<String, Object> t, Map<String, Object> d) {
        double lat = num(d.get("location_lat")), lon = num(d.get("location_lan")), km = 0;
        if (d.get("location_lat") != null && ACTIVE.contains(t.get("state")) && id(d).equals(t.get("taxi_id")))
            km = "travel_started".equals(t.get("state")) ? haversine(lat, lon, num(t.get("destination_lat")), num(t.get("destination_lan")))
                    : bool(t.get("is_arrived")) ? 0 : haversine(lat, lon, num(t.get("source_lat")), num(t.get("source_lan")));
        return map("travel_data", view(t), "arrival_time", (int) Math.round(km / num(set.get("avg_speed_kmh")) * 3600),
                "arrival_distnace", (int) Math.round(km * 1000));
    }

    /** The bill: provisional (fare as if the travel ended now) while started, final once finished. */
    private Map<String, Object> factor(Map<String, Object> t, Map<String, Object> d) {
        String st = str(t, "state");
        if (!st.equals("travel_started") && !st.equals("finished")) throw new Fail(-10, "صورتحساب پس از شروع سفر آماده می‌شود");
        int cost = st.equals("finished") ? intv(t.get("cost")) : fare(t, Math.max(estMinutes(t), (now() - lng(t, "$started")) / 60000.0));
        int commission = cost * intv(set.get("commission_percent")) / 100;
        long created = lng(t, "$created");
        Map<String, Object> f = map("receiver", t.get("receiver"), "massage_to_show", notes(t), "payment_type", t.get("payment_type"),
                "is_paid", t.get("is_paid"), "readable_date", readable(created), "time", hm(created), "customer_name", customer(t),
                "cost", cost, "discount_amount", t.get("discount_amount"), "income", cost - commission, "commission_amount", commission,
                "taxi_today_income", todayIncome(id(d)));
        f.put("_id", t.get("_id"));
        return f;
    }

    /** The texts shown before, during and at the end of a travel, from its payment and discount. */
    private Map<String, Object> notes(Map<String, Object> t) {
        int cost = intv(t.get("cost")), discount = intv(t.get("discount_amount"));
        boolean paid = bool(t.get("is_paid"));
        return map("befor_travel_start", "مسافر: " + customer(t) + " - سوار شدن از: " + t.get("exact_pickup_address"),
                "during_the_travel", paid ? "کرایه به صورت آنلاین پرداخت شده است" : "کرایه را به صورت نقدی دریافت کنید",
                "during_the_travel_second", discount > 0 ? "تخفیف مسافر: " + discount + " (به اعتبار شما افزوده می‌شود)" : "",
                "receiving_factor", "مبلغ قابل دریافت: " + (paid ? 0 : Math.max(0, cost - discount)),
                "receiving_factor_second", "پورسانت سفر: " + cost * intv(set.get("commission_percent")) / 100);
    }

    private Map<String, Object> driverView(Map<String, Object> d) {
        Map<String, Object> v = plain(d);
        v.remove("password");
        v.put("id", d.get("_id"));
        v.put("is_online", intv(d.get("is_online")));
        v.put("min_taxi_credit", intv(set.get("min_taxi_credit")));
        v.put("taxi_today_income", todayIncome(id(d)));
        return v;
    }

    private int todayIncome(String driver) {
        String today = readable(now());
        return travels.stream().filter(t -> driver.equals(t.get("taxi_id")) && "finished".equals(t.get("state"))
                && readable(t.containsKey("$ended") ? lng(t, "$ended") : lng(t, "$created")).equals(today)).mapToInt(t -> intv(t.get("income"))).sum();
    }

    private void fill(Map<String, Object> t) {
        Object[] defaults = {"taxi_id", "", "customer_name", "", "customer_family", "", "customer_phone_number", "", "source_place", "",
                "destination_place", "", "exact_pickup_address", "", "payment_type", "cash", "is_paid", false, "second_destination_lat", 0.0,
                "second_destination_lan", 0.0, "second_destination_place", "", "is_two_way", false, "stop_time", "", "stop_time_value", 0,
                "taxi_gift_amount", 0, "taxi_gift_ratio", 0, "discount_amount", 0, "service_type", "normal", "is_arrived", false,
                "dispatcher", map("is_from", false), "taxi_reservation_warning_message", "", "travel_code", "",
                "schedule", map("pick_up_date", "", "cancellation_date", "", "scheduled", false)};
        for (int i = 0; i < defaults.length; i += 2) t.putIfAbsent((String) defaults[i], defaults[i + 1]);
        Map<String, Object> r = new LinkedHashMap<>(map("full_name", "", "phone_number", "", "address", "", "info", "", "afterpay", false));
        if (t.get("receiver") instanceof Map) r.putAll(cast(t.get("receiver")));
        t.put("receiver", r);
        t.putIfAbsent("time_travel", String.valueOf(estMinutes(t)));
    }

    // ---- fares, money, tokens ----

    private static double km(Map<String, Object> t) {
        double sLat = num(t.get("source_lat")), sLon = num(t.get("source_lan")), lat = sLat, lon = sLon, km = 0;
        if (num(t.get("second_destination_lan")) != 0) {
            km += haversine(lat, lon, lat = num(t.get("second_destination_lat")), lon = num(t.get("second_destination_lan")));
        }
        km += haversine(lat, lon, num(t.get("destination_lat")), num(t.get("destination_lan")));
        if (bool(t.get("is_two_way"))) km += haversine(num(t.get("destination_lat")), num(t.get("destination_lan")), sLat, sLon);
        return km;
    }

    private int estMinutes(Map<String, Object> t) {
        return (int) Math.ceil(km(t) / num(set.get("avg_speed_kmh")) * 60);
    }

    /** base + per km + per minute + stop minutes, rounded to a thousand. */
    private int fare(Map<String, Object> t, double minutes) {
        double f = num(set.get("base_fare")) + num(set.get("per_km")) * km(t) + num(set.get("per_minute")) * minutes
                + num(set.get("stop_per_minute")) * intv(t.get("stop_time_value"));
        return (int) Math.round(f / 1000) * 1000;
    }

    static double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private void credit(Map<String, Object> d, int amount, String source, Map<String, Object> extra) {
        if (amount == 0) return;
        d.put("credit", intv(d.get("credit")) + amount);
        long now = now();
        Map<String, Object> x = map("_id", newId(), "taxi_id", id(d), "customer_name", "", "turnover_type", amount > 0 ? "creditor" : "debtor",
                "charge_code", "", "travel_code", "", "time", hm(now), "readable_date", readable(now), "amount", Math.abs(amount), "source", source, "$at", now);
        x.putAll(extra);
        transactions.add(x);
    }

    private String issue(String driver, boolean refresh) {
        String tok = newId() + newId();
        tokens.put(tok, new Token(driver, refresh, refresh ? Long.MAX_VALUE : now() + intv(set.get("token_ttl_seconds")) * 1000L));
        return tok;
    }

    private Map<String, Object> auth(String access) {
        Token k = access == null ? null : tokens.get(access);
        if (k == null || k.refresh) throw new Fail(-7, "نشست شما به پایان رسیده است، دوباره وارد شوید");
        if (now() > k.expires) throw new Fail(-1, "توکن منقضی شده است");
        return driver(k.driver);
    }

    private String refresh(String token) {
        Token k = token == null ? null : tokens.get(token);
        if (k == null || !k.refresh) throw new Fail(-7, "نشست شما به پایان رسیده است، دوباره وارد شوید");
        return issue(k.driver, false);
    }

    // ---- lookups ----

    private Map<String, Object> driver(String id) {
        return drivers.stream().filter(d -> d.get("_id").equals(id)).findFirst().orElse(null);
    }

    private Map<String, Object> travel(String id) {
        return travels.stream().filter(t -> t.get("_id").equals(id)).findFirst().orElseThrow(() -> new Fail(-8, "سفر یافت نشد"));
    }

    /** The newest travel asked for from this passenger's phone (calls may name the phone instead of the travel). */
    private Map<String, Object> byPhone(String phone) {
        return travels.stream().filter(t -> phone.equals(t.get("customer_phone_number"))).max(Comparator.comparing(t -> lng(t, "$created")))
                .orElseThrow(() -> new Fail(-8, "سفر یافت نشد"));
    }

    /** A travel this driver has been offered or assigned. */
    private Map<String, Object> seenTravel(String driver, String id) {
        Map<String, Object> t = travel(id);
        if (!driver.equals(t.get("taxi_id")) && !seen(t).contains(driver)) throw new Fail(-8, "سفر یافت نشد");
        return t;
    }

    private Map<String, Object> mine(Map<String, Object> d, String travelId) {
        Map<String, Object> t = travel(travelId);
        if (!id(d).equals(t.get("taxi_id"))) throw new Fail(-8, "سفر یافت نشد");
        return t;
    }

    @SuppressWarnings("unchecked")
    private static List<String> refused(Map<String, Object> t) {
        return (List<String>) t.computeIfAbsent("$refused", k -> new ArrayList<String>());
    }

    @SuppressWarnings("unchecked")
    private static List<String> seen(Map<String, Object> t) {
        return (List<String>) t.computeIfAbsent("$seen", k -> new ArrayList<String>());
    }

    private static List<Object> page(List<?> items, Map<String, Object> b) {
        int page = Math.max(1, intv(b.get("page"))), per = intv(b.get("per_page"));
        if (per <= 0) per = 10;
        int from = Math.min(items.size(), (page - 1) * per);
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + per)));
    }

    private static Comparator<Map<String, Object>> newest(String key) {
        return Comparator.comparing((Map<String, Object> m) -> lng(m, key)).reversed();
    }

    private static String customer(Map<String, Object> t) {
        return (str(t, "customer_name") + " " + str(t, "customer_family")).trim();
    }

    private long minutes(String key) {
        return intv(set.get(key)) * 60000L;
    }

    // ---- small helpers ----

    static Map<String, Object> ok(Object data) {
        return envelope(true, 0, "", "", data);
    }

    static Map<String, Object> envelope(boolean result, int code, String message, String reason, Object data) {
        return map("result", result, "error", map("code", code, "message", message, "reason", reason), "data", data);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    static List<Object> list(Object o) {
        return o == null ? new ArrayList<>() : new ArrayList<>((List<?>) o);
    }

    private static List<Map<String, Object>> rows(Object o) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object x : list(o)) out.add(new LinkedHashMap<>(cast(x)));
        return out;
    }

    /** A transaction or message as the app lists it: with its date and time of day. */
    private static Map<String, Object> dated(Map<String, Object> m) {
        Map<String, Object> v = plain(m);
        v.put("readable_date", readable(lng(m, "$at")));
        v.put("time", hm(lng(m, "$at")));
        return v;
    }

    /** A copy without the "$" bookkeeping keys. */
    static Map<String, Object> plain(Map<String, Object> m) {
        Map<String, Object> v = new LinkedHashMap<>(m);
        for (Iterator<String> it = v.keySet().iterator(); it.hasNext(); ) if (it.next().startsWith("$")) it.remove();
        return v;
    }

    static String id(Map<String, Object> d) {
        return str(d, "_id");
    }

    static String str(Map<String, Object> m, String k) {
        Object o = m.get(k);
        return o == null ? "" : String.valueOf(o);
    }

    static double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try {
            return Double.parseDouble(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int intv(Object o) {
        return (int) Math.round(num(o));
    }

    static long lng(Map<String, Object> m, String k) {
        return (long) num(m.get(k));
    }

    static boolean bool(Object o) {
        return o instanceof Boolean ? (Boolean) o : "true".equalsIgnoreCase(String.valueOf(o)) || "1".equals(String.valueOf(o));
    }

    static long now() {
        return System.currentTimeMillis();
    }

    private static long past(Object daysAgo, Object hour) {
        ZonedDateTime z = ZonedDateTime.now(ZONE).minusDays(intv(daysAgo));
        if (hour != null) {
            String[] hm = String.valueOf(hour).split(":");
            z = z.withHour(Integer.parseInt(hm[0])).withMinute(Integer.parseInt(hm[1])).withSecond(0);
        }
        return Math.min(z.toInstant().toEpochMilli(), now()); // an hour of today that is still to come: now
    }

    static String newId() {
        byte[] b = new byte[12];
        RANDOM.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format(Locale.ROOT, "%02x", x));
        return s.toString();
    }

    static String hm(long ms) {
        return DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochMilli(ms).atZone(ZONE));
    }

    /** The Persian (Jalali) date, e.g. 1403/02/12. */
    static String readable(long ms) {
        ZonedDateTime z = Instant.ofEpochMilli(ms).atZone(ZONE);
        int gy = z.getYear(), gm = z.getMonthValue(), gd = z.getDayOfMonth();
        int[] sum = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        int gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd + sum[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm = days < 186 ? 1 + days / 31 : 7 + (days - 186) / 30, jd = days < 186 ? 1 + days % 31 : 1 + (days - 186) % 30;
        return String.format(Locale.ROOT, "%d/%02d/%02d", jy, jm, jd);
    }
}
