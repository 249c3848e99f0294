/*
 * Stand-in for the backend's daily-help endpoints (the app's HelpServicesRestInterface and the
 * dailyhelp/useractions call of NotificationRestInterface): help types and search, a help's
 * profile with ratings and reviews, adding a help to the household and removing one, attendance
 * (visits at the gate, days marked present or absent), payments, gate-pass history, reports.
 * State: "helpTypes" (id -> type), "helps" (dhelpid -> help, with its society, household flats,
 * ratings, visits and marks; a reported review counts its reports and is hidden from its reporters),
 * "payments" (payment_id -> payment), "reports" (reportid -> report),
 * "helpCodes" (verification id -> code sent to a help's phone, to change its mobile or free slots).
 * Also a help's free slots and mobile (checked by a code sent or the help's passcode), its
 * temperature checks and the residents of a flat.
 * Helps and their gate visits come from the gate side: addHelp and addVisit (the society
 * directory of FlatsPart holds a few to start with). Paid services stay off (no paid types).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.info;
import static stubserver.StubServer.ok;
import static stubserver.UserProfilePart.str;
import static stubserver.VisitorsPart.flat;
import static stubserver.VisitorsPart.map;
import static stubserver.VisitorsPart.now;

/**
 * Keeps daily-help state as JSON in named maps on the server, and the static addHelp, addVisit,
 * addTemperature and household methods let other parts seed and read it. Most routes first resolve
 * the caller's flat, then look up the help with helpOf, which returns null unless the help's
 * societyid matches the flat's, and reply with a "not in your society" message on null. Profile
 * and attendance count a day as present from the flat's own marks, or from visits whose inTime
 * falls on that day in the system time zone. Changing a help's mobile takes two calls:
 * sendHelpCode stores a pending code under a verification id, and the otp route checks that code
 * and removes it before verified saves the change.
 */
public final class HelpServicesPart implements Parts.Part {

    private static final String V = "/([^/]+)/";
    private static final String P = ".*/provider" + V;
    private static final int PAGE = 20;

    @Override
    public void register(StubServer s) {
        addType(s, "1", "Maid");
        addType(s, "2", "Cook");
        addType(s, "3", "Driver");
        addHelp(s, "501", "1", "Sunita", "9800000001");
        addHelp(s, "501", "2", "Lakshmi", "9800000002");
        addHelp(s, "501", "3", "Ramesh", "9800000003");
        addHelp(s, "503", "1", "Kavita", "9800000004");
        addHelp(s, "502", "2", "Meena", "9800000005");
        addHelp(s, "502", "1", "Radha", "9800000006");
        addHelp(s, "505", "1", "Geeta", "9800000007");
        addHelp(s, "505", "2", "Savita", "9800000008");

        s.route("GET", P + "dailyhelp/provider-types", r -> {
            JsonObject flat = flat(s, r, r.json());
            JsonArray types = types(s, str(flat, "societyid"));
            JsonObject o = ok("types", types);
            o.add("cnd", types.deepCopy());
            o.add("paid_provider_types", new JsonArray());
            // paid services are off: the "more services" call to action leads nowhere
            o.add("services_cta", new JsonObject());
            o.addProperty("show_job_posting", 0);
            return o;
        });
        s.route("GET", P + "dailyhelp/category", r -> {
            // the passport home groups its categories: these types are all house help
            JsonArray types = types(s, str(flat(s, r, r.json()), "societyid"));
            for (JsonElement t : types) {
                t.getAsJsonObject().addProperty("type", "DAILY_HELP");
            }
            return ok("types", types);
        });
        s.route("GET", P + "dailyhelp/(list|profilelist)", r -> search(s, flat(s, r, r.json()), r.json()));
        s.route("GET", P + "dailyhelp/(info|detail)", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject flat = flat(s, r, r.json());
            JsonObject help = helpOf(s, flat, str(r.json(), "dhelpid"));
            return help == null ? info("This help is not in your society.") : profile(s, help, flat, user);
        });
        s.route("POST", P + "dailyhelp/activate", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject help = null;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (help == null && !e.getKey().equals("flatid") && !e.getValue().isJsonNull()) {
                    help = helpOf(s, flat, e.getValue().getAsString());
                }
            }
            if (help == null) {
                return error("This help is not in your society.");
            }
            JsonArray flats = help.getAsJsonArray("flatIds");
            if (flats.contains(flat.get("flatid"))) {
                return info(str(help, "dhelpname") + " is already in your household.");
            }
            flats.add(flat.get("flatid"));
            // the day it was added, in milliseconds as the profile shows it
            help.getAsJsonObject("hired").addProperty(str(flat, "flatid"), String.valueOf(System.currentTimeMillis()));
            help.getAsJsonObject("addedBy").addProperty(str(flat, "flatid"), str(UserProfilePart.sessionUser(s, r), "name"));
            JsonObject o = ok();
            o.addProperty("message", str(help, "dhelpname") + " has been added to your household.");
            return o;
        });
        s.route("POST", P + "dailyhelp/useractions", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject help = helpOf(s, flat, str(body, "providerid"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            help.getAsJsonObject("notify").addProperty(str(flat, "flatid"), str(body, "action"));
            JsonObject o = ok();
            o.addProperty("message", "Entry/exit notifications updated.");
            return o;
        });
        s.route("POST", P + "dailyhelp/rate", r -> rate(s, UserProfilePart.sessionUser(s, r), flat(s, r, r.json()), r.json()));
        s.route("POST", "/social-action" + V + "report", r -> {
            JsonObject body = r.json();
            UserProfilePart.sessionUser(s, r);
            for (JsonObject old : map(s, "reports").values()) {
                if (String.valueOf(str(old, "entityId")).equals(str(body, "entityId"))
                        && String.valueOf(str(old, "reporterId")).equals(str(body, "reporterId"))) {
                    return info("You have already reported this review.");
                }
            }
            String id = UserProfilePart.nextId(s, "r");
            body.addProperty("reportid", id);
            map(s, "reports").put(id, body);
            // a daily-help review counts its reports; it is hidden from those who reported it
            for (JsonObject h : map(s, "helps").values()) {
                for (JsonElement e : h.getAsJsonArray("dhratings")) {
                    JsonObject rt = e.getAsJsonObject();
                    if ("DHR".equals(str(body, "entityType")) && String.valueOf(str(rt, "dhrid")).equals(str(body, "entityId"))) {
                        rt.addProperty("reportcount", (rt.has("reportcount") ? rt.get("reportcount").getAsInt() : 0) + 1);
                        if (!rt.has("reportedBy")) {
                            rt.add("reportedBy", new JsonArray());
                        }
                        rt.getAsJsonArray("reportedBy").add(str(body, "reporterId"));
                    }
                }
            }
            JsonObject o = ok();
            o.addProperty("message", "Thanks, the review has been reported.");
            return o;
        });

        // A help's mobile or free slots, changed with a code sent to the help's phone or the help's passcode.
        s.route("POST", "/auth" + V + "otp", r -> {
            JsonObject body = r.json();
            JsonObject help = helpOf(s, flat(s, r, body), str(body, "auth_user_id"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            if (str(body, "otp") == null || str(body, "otp").isEmpty()) {
                return sendHelpCode(s, help, str(body, "mobile"), str(body, "action_type"));
            }
            JsonObject sent = map(s, "helpCodes").get(String.valueOf(str(body, "verification_id")));
            if (sent == null || !str(sent, "dhelpid").equals(str(help, "dhelpid")) || !str(sent, "code").equals(str(body, "otp"))) {
                return error("The OTP is not correct.");
            }
            map(s, "helpCodes").remove(str(body, "verification_id"));
            return verified(help, str(sent, "action_type"), str(sent, "mobile"), str(body, "free_slots"));
        });
        s.route("POST", "/auth" + V + "passcode", r -> {
            JsonObject body = r.json();
            JsonObject help = helpOf(s, flat(s, r, body), str(body, "auth_user_id"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            if (!str(help, "passcode").equals(str(body, "passcode"))) {
                return error("The code is not correct.");
            }
            return verified(help, str(body, "action_type"), null, str(body, "free_slots"));
        });
        s.route("PUT", P + "dailyhelp/mobile", r -> {
            JsonObject body = r.json();
            JsonObject help = helpOf(s, flat(s, r, body), str(body, "auth_user_id"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            return sendHelpCode(s, help, str(body, "mobile"), "MOBILE");
        });
        s.route("POST", P + "dailyhelp/mobile/verify", r -> {
            JsonObject body = r.json();
            JsonObject help = helpOf(s, flat(s, r, body), str(body, "dhelpid"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            help.addProperty("mobile_status", str(body, "mobile_status"));
            JsonObject o = ok();
            o.addProperty("message", "Thanks for confirming the number.");
            return o;
        });
        s.route("PUT", P + "dailyhelp/freeslots", r -> {
            JsonObject body = r.json();
            JsonObject help = helpOf(s, flat(s, r, body), str(body, "dhelpid"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            help.addProperty("freeslots", str(body, "freeslots") == null ? "" : str(body, "freeslots"));
            JsonObject o = ok();
            o.addProperty("message", "Free time updated.");
            return o;
        });

        // Health meter: the help's temperature checks at the gate ("temperatures": day -> logs).
        s.route("GET", P + "dailyhelp/temperaturerecords", r -> {
            JsonObject q = r.json();
            JsonObject help = helpOf(s, flat(s, r, q), str(q, "dhelpid"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            JsonObject o = ok();
            o.addProperty("latitude", "");
            o.addProperty("longitude", "");
            o.addProperty("isContainmentZone", false);
            o.add("name", help.get("dhelpname"));
            o.add("pic", help.get("dimage"));
            o.add("dhelp_type", help.get("dhelptypename"));
            o.add("umobile", help.get("dhelpmobile"));
            JsonArray days = new JsonArray();
            JsonObject temps = help.has("temperatures") ? help.getAsJsonObject("temperatures") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : temps.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("day_id", e.getKey());
                d.addProperty("date", e.getKey());
                d.add("Logs", e.getValue().deepCopy());
                days.add(d);
            }
            o.add("dailyhelp_history", days);
            return o;
        });

        // The people of a flat, for calling a resident.
        s.route("GET", "/resident" + V + "flat/users", r -> {
            JsonObject q = r.json();
            UserProfilePart.sessionUser(s, r);
            JsonArray normal = new JsonArray();
            for (JsonObject u : UserProfilePart.<JsonObject>map(s, "users").values()) {
                JsonObject f = UserProfilePart.flatOf(u, String.valueOf(str(q, "flatid")));
                if (f != null && "5000".equals(str(f, "ufstatus"))) {
                    JsonObject p = new JsonObject();
                    p.add("rid", u.get("userid"));
                    p.addProperty("rtypeid", "1");
                    p.addProperty("rtypename", "Resident");
                    p.add("rimgurl", u.get("image"));
                    p.add("rname", u.get("name"));
                    p.addProperty("opted_in", ApartmentPart.optedIn(s, u));
                    normal.add(p);
                }
            }
            return normal.size() == 0 ? info("No residents in this flat.") : ok("normal", normal);
        });

        // Attendance: gate visits, days marked present or absent, and that day's payments.
        s.route("POST", P + "attendance/all", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject help = helpOf(s, flat, str(body, "dhelpid"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            LocalDate day = date(str(body, "day"));
            JsonArray present = new JsonArray();
            JsonArray absent = new JsonArray();
            JsonObject marks = marks(help, str(flat, "flatid"));
            for (LocalDate d = day.withDayOfMonth(1); d.getMonth() == day.getMonth(); d = d.plusDays(1)) {
                String mark = str(marks, d.toString());
                boolean visited = visits(help, d).size() > 0;
                if ("ABSENT".equals(mark) || "PRESENT".equals(mark) || visited) {
                    JsonObject item = new JsonObject();
                    item.addProperty("calendar_day", d.toString());
                    item.addProperty("day", d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
                    item.addProperty("day_id", d.toString());
                    item.addProperty("amount", String.valueOf(paid(s, flat, help, d)));
                    ("ABSENT".equals(mark) ? absent : present).add(item);
                }
            }
            JsonObject attendance = new JsonObject();
            attendance.add("dhelpid", help.get("dhelpid"));
            attendance.add("userid", body.get("userid"));
            attendance.add("flatid", flat.get("flatid"));
            attendance.addProperty("isCurrentDayAttendance", LocalDate.now().equals(day) ? "1" : "0");
            // the day asked for, in milliseconds as the app sent it (the days of the month are in seconds)
            attendance.addProperty("day", day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() * 1000);
            attendance.add("adays", absent);
            attendance.add("pdays", present);
            JsonObject current = new JsonObject();
            current.add("visitDetail", visits(help, day));
            JsonObject o = ok("attendance", attendance);
            o.add("currentdayvisit", current);
            return o;
        });
        s.route("GET", P + "attendance/dayvisits", r -> {
            JsonObject q = r.json();
            JsonObject help = helpOf(s, flat(s, r, q), str(q, "recordid"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            JsonArray visits = visits(help, date(str(q, "day")));
            return visits.size() == 0 ? info("No visits on this day.") : ok("visits", visits);
        });
        s.route("POST", P + "attendance/update", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject help = helpOf(s, flat, str(body, "dhelp_id"));
            if (help == null || !help.getAsJsonArray("flatIds").contains(flat.get("flatid"))) {
                return error("This help is not in your household.");
            }
            marks(help, str(flat, "flatid")).addProperty(date(str(body, "date")).toString(), str(body, "attendance_status"));
            JsonObject o = ok();
            o.addProperty("message", "Attendance updated.");
            return o;
        });

        // Payments.
        s.route("POST", P + "dailyhelp/payment/initiate", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject help = helpOf(s, flat, str(body, "dhelp_id"));
            if (help == null) {
                return error("This help is not in your society.");
            }
            if (str(body, "amount") == null || !str(body, "amount").matches("\\d+") || "0".equals(str(body, "amount"))) {
                return error("Please enter an amount.");
            }
            JsonObject p = new JsonObject();
            p.addProperty("payment_id", UserProfilePart.nextId(s, "p"));
            p.add("amount", body.get("amount"));
            // when it was paid, in epoch seconds as the transaction rows read it
            p.addProperty("date", String.valueOf(now()));
            p.addProperty("time", String.valueOf(now()));
            p.addProperty("payment_status", "UNCONFIRMED");
            p.add("payment_mode", body.get("payment_mode"));
            p.add("comments", body.get("comments"));
            p.add("dhName", help.get("dhelpname"));
            p.add("dhId", help.get("dhelpid"));
            p.add("flat_id", flat.get("flatid"));
            map(s, "payments").put(str(p, "payment_id"), p);
            return reply(p);
        });
        s.route("POST", P + "dailyhelp/payment/transactions(/daily)?", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            String day = r.group(2) == null ? null : date(str(body, "date")).toString();
            JsonArray list = new JsonArray();
            for (JsonObject p : map(s, "payments").values()) {
                if (str(flat, "flatid").equals(str(p, "flat_id")) && String.valueOf(str(body, "dhelp_id")).equals(str(p, "dhId"))
                        && (day == null || day.equals(date(str(p, "date")).toString()))) {
                    list.add(reply(p));
                }
            }
            return list.size() == 0 ? info("No payments yet.") : ok("payment_transactions", list);
        });
        s.route("POST", P + "dailyhelp/payment/status", r -> {
            JsonObject body = r.json();
            JsonObject p = paymentOf(s, flat(s, r, body), str(body, "payment_id"));
            if (p == null) {
                return error("Payment not found.");
            }
            p.addProperty("payment_status", str(body, "payment_status"));
            JsonObject o = reply(p);
            o.addProperty("message", "CONFIRMED".equals(str(p, "payment_status")) ? "Marked as paid." : "Payment updated.");
            return o;
        });
        s.route("POST", P + "dailyhelp/payment/transactions/remove", r -> {
            JsonObject body = r.json();
            JsonObject p = paymentOf(s, flat(s, r, body), str(body, "payment_id"));
            if (p == null) {
                return error("Payment not found.");
            }
            map(s, "payments").remove(str(p, "payment_id"));
            JsonObject o = ok();
            o.addProperty("message", "Payment removed.");
            return o;
        });

        // Gate passes given to helps (messages to the gate with ntype 1191, see VisitorsPart).
        s.route("POST", "/flat" + V + "provider/gatepass/history", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            List<JsonObject> given = new ArrayList<>();
            for (JsonElement id : body.has("toUserId") ? body.getAsJsonArray("toUserId") : new JsonArray()) {
                JsonObject help = helpOf(s, flat, id.getAsString());
                if (help != null) {
                    for (JsonElement m : VisitorsPart.gatePasses(s, str(help, "passcode"))) {
                        given.add(m.getAsJsonObject());
                    }
                }
            }
            given.sort((a, b) -> Long.compare(b.get("timestamp").getAsLong(), a.get("timestamp").getAsLong()));
            // pages count from 0, as the app asks for them
            int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
            int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : PAGE;
            JsonArray items = new JsonArray();
            for (int i = Math.max(0, page * size); i < given.size() && i < (page + 1) * size; i++) {
                JsonObject m = given.get(i);
                JsonObject g = new JsonObject();
                g.add("gmid", m.get("gmid"));
                g.add("message", m.get("nmsg"));
                g.add("title", m.get("nmsg"));
                g.add("pic", m.get("mphoto"));
                g.add("givenBy", m.get("givenBy"));
                g.add("timestamp", m.get("timestamp"));
                g.add("createdTime", m.get("timestamp"));
                g.addProperty("isEditable", str(flat, "flatid").equals(str(m, "flatid")) && !"1".equals(str(m, "deleted")) ? "1" : "0");
                items.add(g);
            }
            if (given.isEmpty()) {
                return info("No gate passes given yet.");
            }
            JsonObject o = ok("givenItems", items);
            o.addProperty("count", items.size());
            o.addProperty("totalCount", given.size());
            o.addProperty("pageNumber", page);
            return o;
        });
    }

    /** A help registered at a society's gate; returns the help (dhelpid, passcode ...). */
    public static JsonObject addHelp(StubServer s, String societyId, String typeId, String name, String mobile) {
        JsonObject h = new JsonObject();
        h.addProperty("dhelpid", UserProfilePart.nextId(s, "h"));
        h.addProperty("societyid", societyId);
        h.addProperty("dhelpname", name);
        h.addProperty("dhelpmobile", mobile);
        h.addProperty("dhelptypeid", typeId);
        h.add("dhelptypename", map(s, "helpTypes").get(typeId).get("name"));
        h.addProperty("passcode", UserProfilePart.code());
        // no photo taken at the gate yet
        h.addProperty("dimage", "");
        h.addProperty("freeslots", "");
        h.add("flatIds", new JsonArray());
        h.add("hired", new JsonObject());
        h.add("addedBy", new JsonObject());
        h.add("notify", new JsonObject());
        h.add("marks", new JsonObject());
        h.add("dhratings", new JsonArray());
        h.add("visits", new JsonArray());
        map(s, "helps").put(str(h, "dhelpid"), h);
        return h;
    }

    /** A visit of the help at the gate, in and out as epoch seconds (out 0 while inside). */
    public static void addVisit(StubServer s, String dhelpId, long in, long out) {
        JsonObject v = new JsonObject();
        v.addProperty("inTime", String.valueOf(in));
        v.addProperty("outTime", out == 0 ? null : String.valueOf(out));
        map(s, "helps").get(dhelpId).getAsJsonArray("visits").add(v);
    }

    /** The temperature the gate took of the help at entry now ("temperatures": day -> logs). */
    public static void addTemperature(StubServer s, String dhelpId, String temperature) {
        JsonObject h = map(s, "helps").get(dhelpId);
        if (!h.has("temperatures")) {
            h.add("temperatures", new JsonObject());
        }
        String day = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH));
        if (!h.getAsJsonObject("temperatures").has(day)) {
            h.getAsJsonObject("temperatures").add(day, new JsonArray());
        }
        JsonObject log = new JsonObject();
        log.addProperty("temperature", temperature);
        log.addProperty("entry_time", java.time.LocalTime.now().format(java.time.format.DateTimeFormatter.ofPattern("hh:mm a", java.util.Locale.ENGLISH)));
        h.getAsJsonObject("temperatures").getAsJsonArray(day).add(log);
    }

    /** The helps in a flat's household. */
    static List<JsonObject> household(StubServer s, String flatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : map(s, "helps").values()) {
            for (JsonElement f : h.getAsJsonArray("flatIds")) {
                if (f.getAsString().equals(flatId)) {
                    out.add(h);
                }
            }
        }
        return out;
    }

    /** A kind of help the backend knows (id as the app keys it, name). */
    public static void addType(StubServer s, String id, String name) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("name", name);
        t.addProperty("cnd_code", name.toUpperCase());
        t.addProperty("type", id);
        map(s, "helpTypes").put(id, t);
    }

    /** The help types with how many helps of each the society has. */
    private static JsonArray types(StubServer s, String societyId) {
        JsonArray out = new JsonArray();
        for (JsonObject t : map(s, "helpTypes").values()) {
            int count = 0;
            for (JsonObject h : map(s, "helps").values()) {
                if (String.valueOf(societyId).equals(str(h, "societyid")) && str(t, "id").equals(str(h, "dhelptypeid"))) {
                    count++;
                }
            }
            JsonObject copy = t.deepCopy();
            copy.addProperty("providercount", String.valueOf(count));
            out.add(copy);
        }
        return out;
    }

    /** Helps of the flat's society matching type, inside now ("I"), free in every asked hour, name/key, mobile or code; paged. */
    private static JsonObject search(StubServer s, JsonObject flat, JsonObject q) {
        String type = str(q, "dailyHelpType");
        String key = str(q, "dailyHelpKey") != null ? str(q, "dailyHelpKey") : str(q, "dhelpname");
        String mobile = str(q, "mobile") != null ? str(q, "mobile") : str(q, "dhelpmobile");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject h : map(s, "helps").values()) {
            if (!str(flat, "societyid").equals(str(h, "societyid"))
                    || (type != null && !type.isEmpty() && !type.equals(str(h, "dhelptypeid")))
                    || (key != null && !key.isEmpty() && !str(h, "dhelpname").toLowerCase().contains(key.toLowerCase())
                        && !key.equals(str(h, "passcode")) && !str(h, "dhelpmobile").contains(key))
                    || (mobile != null && !mobile.isEmpty() && !str(h, "dhelpmobile").contains(mobile))
                    || (str(q, "passcode") != null && !str(q, "passcode").isEmpty() && !str(q, "passcode").equals(str(h, "passcode")))
                    || ("I".equals(str(q, "visitStatus")) && !inside(h))
                    || (str(q, "freeslots") != null && !str(q, "freeslots").isEmpty()
                        && !java.util.Arrays.asList(str(h, "freeslots").split(",")).containsAll(java.util.Arrays.asList(str(q, "freeslots").split(","))))) {
                continue;
            }
            found.add(h);
        }
        int from = q.has("pageOffset") ? q.get("pageOffset").getAsInt() : 0;
        JsonArray list = new JsonArray();
        for (int i = from; i < found.size() && i < from + PAGE; i++) {
            JsonObject h = found.get(i);
            JsonObject p = new JsonObject();
            for (String k : new String[]{"dhelpid", "dhelpname", "dhelpmobile", "dhelptypeid", "dhelptypename", "dimage", "freeslots"}) {
                p.add(k, h.get(k));
            }
            p.add("providerid", h.get("dhelpid"));
            p.addProperty("dhelprating", rating(h));
            p.add("skills", new JsonArray());
            p.addProperty("dhelpacount", String.valueOf(h.getAsJsonArray("flatIds").size()));
            p.addProperty("visitStatus", inside(h) ? "I" : "O");
            p.addProperty("passport_user", "0");
            p.addProperty("open_for_jobs", "0");
            list.add(p);
        }
        JsonObject o = ok("provider_list", list);
        o.add("userid", q.get("userid"));
        o.add("flatid", flat.get("flatid"));
        o.addProperty("dhelptypeid", type);
        o.addProperty("show_job_posting", 0);
        return o;
    }

    /** The help's profile as this flat sees it. */
    private static JsonObject profile(StubServer s, JsonObject h, JsonObject flat, JsonObject user) {
        String flatId = str(flat, "flatid");
        boolean hired = h.getAsJsonArray("flatIds").contains(flat.get("flatid"));
        JsonObject o = ok();
        for (String k : new String[]{"dhelpid", "dhelpname", "dhelpmobile", "dhelptypeid", "dhelptypename", "dimage", "passcode", "freeslots"}) {
            o.add(k, h.get(k));
        }
        // the flat may add any help of its society; hired_date tells whether it already has
        o.addProperty("duserhire", "1");
        o.addProperty("hired_date", str(h.getAsJsonObject("hired"), flatId));
        o.addProperty("addedby", str(h.getAsJsonObject("addedBy"), flatId));
        o.addProperty("housecount", String.valueOf(h.getAsJsonArray("flatIds").size()));
        o.add("flatIds", h.getAsJsonArray("flatIds").deepCopy());
        // the flats it works in by name, in the order of flatIds, and how long it has worked in each
        List<String> names = new ArrayList<>();
        JsonArray tenures = new JsonArray();
        for (JsonElement f : h.getAsJsonArray("flatIds")) {
            names.add(String.valueOf(FlatsPart.flatName(s, f.getAsString())));
            String since = str(h.getAsJsonObject("hired"), f.getAsString());
            // counted from the day it was added: "1 day" on that day
            long days = since == null ? 0 : (System.currentTimeMillis() - Long.parseLong(since)) / 86_400_000L + 1;
            tenures.add(days == 0 ? "" : days == 1 ? "1 day" : days + " days");
        }
        o.addProperty("houselist", String.join(",", names));
        o.add("flat_tenures", tenures);
        o.addProperty("isNotify", str(h.getAsJsonObject("notify"), flatId) == null ? "1" : str(h.getAsJsonObject("notify"), flatId));
        JsonArray visits = h.getAsJsonArray("visits");
        if (visits.size() > 0) {
            JsonObject last = visits.get(visits.size() - 1).getAsJsonObject();
            o.add("lastin", last.get("inTime"));
            o.add("lastout", last.get("outTime"));
        }
        o.addProperty("inout", inside(h) ? 1 : 0);
        // attendance: a household's help its days present this month out of the days so far ("12, 17");
        // another's its visits at the gate in the last 30 days
        LocalDate today = LocalDate.now();
        int present = 0;
        int recent = 0;
        for (LocalDate d = today.withDayOfMonth(1); !d.isAfter(today); d = d.plusDays(1)) {
            String mark = str(marks(h, flatId), d.toString());
            present += "PRESENT".equals(mark) || !"ABSENT".equals(mark) && visits(h, d).size() > 0 ? 1 : 0;
        }
        for (LocalDate d = today.minusDays(29); !d.isAfter(today); d = d.plusDays(1)) {
            recent += visits(h, d).size();
        }
        if (hired) {
            o.addProperty("dhelpattend", present + ", " + today.getDayOfMonth());
        } else if (recent > 0) {
            o.addProperty("unhired_attendance", String.valueOf(recent));
        }
        JsonArray ratings = h.getAsJsonArray("dhratings");
        int reviews = 0;
        for (JsonElement e : ratings) {
            JsonObject rt = e.getAsJsonObject();
            if (str(rt, "dhrcomment") != null && !str(rt, "dhrcomment").isEmpty()) {
                reviews++;
            }
            if (String.valueOf(str(user, "userid")).equals(str(rt, "userid"))) {
                o.add("dhratinguser", rt.deepCopy());
            }
        }
        JsonArray shown = new JsonArray();
        for (JsonElement e : ratings) {
            JsonArray reportedBy = e.getAsJsonObject().getAsJsonArray("reportedBy");
            if (reportedBy == null || !reportedBy.contains(user.get("userid"))) {
                shown.add(e.deepCopy());
            }
        }
        o.add("dhratings", shown);
        o.addProperty("rating", rating(h));
        o.addProperty("ratingcount", ratings.size());
        o.addProperty("reviewcount", reviews);
        o.addProperty("dhrgivenItemCount", VisitorsPart.gatePasses(s, str(h, "passcode")).size());
        o.addProperty("dhrEnteredLogCounts", visits.size());
        for (String k : new String[]{"dhrPunctualRating", "dhrRegularRating", "dhrServiceRating", "dhrAtitudeRating"}) {
            int count = 0;
            for (JsonElement e : ratings) {
                if ("1".equals(str(e.getAsJsonObject(), "is" + k))) {
                    count++;
                }
            }
            o.addProperty(k, count);
        }
        o.addProperty("passport_user", "0");
        o.addProperty("open_for_jobs", "0");
        return o;
    }

    /** Rates the help (one rating a user, replaced on edit) or, with isdeactivate=1, removes it from the household. */
    public static JsonObject rate(StubServer s, JsonObject user, JsonObject flat, JsonObject body) {
        JsonObject h = helpOf(s, flat, str(body, "dhelpid"));
        if (h == null) {
            return error("This help is not in your society.");
        }
        if ("1".equals(str(body, "isdeactivate"))) {
            if (!h.getAsJsonArray("flatIds").remove(flat.get("flatid"))) {
                return error(str(h, "dhelpname") + " is not in your household.");
            }
            h.getAsJsonObject("hired").remove(str(flat, "flatid"));
            h.getAsJsonObject("addedBy").remove(str(flat, "flatid"));
            JsonObject reason = new JsonObject();
            reason.add("dhrreason", body.get("dhrreason"));
            reason.add("dhrreasoncmnt", body.get("dhrreasoncmnt"));
            h.getAsJsonObject("marks").add("removed:" + str(flat, "flatid"), reason);
            JsonObject o = ok();
            o.addProperty("message", str(h, "dhelpname") + " has been removed from your household.");
            return o;
        }
        if (str(body, "dhrrate") == null || !str(body, "dhrrate").matches("[1-5](\\.\\d+)?")) {
            return error("Please give a rating.");
        }
        JsonArray ratings = h.getAsJsonArray("dhratings");
        JsonObject rt = null;
        for (JsonElement e : ratings) {
            if (String.valueOf(str(user, "userid")).equals(str(e.getAsJsonObject(), "userid"))) {
                rt = e.getAsJsonObject();
            }
        }
        if (rt == null) {
            rt = new JsonObject();
            rt.addProperty("dhrid", UserProfilePart.nextId(s, "d"));
            rt.add("userid", user.get("userid"));
            ratings.add(rt);
        }
        rt.add("dhrby", user.get("name"));
        rt.add("dhrbypic", user.get("image"));
        rt.add("dhrcomment", body.get("dhrcomment"));
        rt.add("dhrrate", body.get("dhrrate"));
        // the date as the reviews show it
        rt.addProperty("dhrdate", LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH)));
        for (String k : new String[]{"dhrPunctualRating", "dhrRegularRating", "dhrServiceRating", "dhrAtitudeRating"}) {
            rt.addProperty("is" + k, str(body, k));
        }
        JsonObject o = ok();
        o.addProperty("message", "Thanks for rating " + str(h, "dhelpname") + ".");
        return o;
    }

    /**
     * Sends a code to the mobile (the SMS the help reads) and keeps it under a verification id; a
     * resend while one is pending for the same help, number and action sends that code again.
     */
    private static JsonObject sendHelpCode(StubServer s, JsonObject help, String mobile, String actionType) {
        if (mobile == null || !mobile.matches("\\d{10}")) {
            return error("Please enter a valid mobile number.");
        }
        for (Map.Entry<String, JsonObject> e : map(s, "helpCodes").entrySet()) {
            JsonObject pending = e.getValue();
            if (str(pending, "dhelpid").equals(str(help, "dhelpid")) && mobile.equals(str(pending, "mobile"))
                    && String.valueOf(actionType).equals(str(pending, "action_type"))) {
                return sendHelpCode(s, help, mobile, actionType, str(pending, "code"), e.getKey());
            }
        }
        return sendHelpCode(s, help, mobile, actionType, UserProfilePart.code(), UserProfilePart.nextId(s, "v"));
    }

    private static JsonObject sendHelpCode(StubServer s, JsonObject help, String mobile, String actionType, String code, String id) {
        UserProfilePart.<String>map(s, "otps").put(mobile, code);
        s.state.put("lastOtpTo", mobile);
        JsonObject sent = new JsonObject();
        sent.add("dhelpid", help.get("dhelpid"));
        sent.addProperty("mobile", mobile);
        sent.addProperty("code", code);
        sent.addProperty("action_type", actionType);
        map(s, "helpCodes").put(id, sent);
        JsonObject o = ok();
        o.addProperty("message", "OTP sent to " + mobile + ".");
        o.addProperty("verification_id", id);
        o.addProperty("action_type", actionType);
        o.addProperty("is_verified", false);
        return o;
    }

    /** The help's owner was verified: a new mobile is saved, and free slots when sent along. */
    private static JsonObject verified(JsonObject help, String actionType, String mobile, String freeSlots) {
        if ("MOBILE".equals(actionType) && mobile != null) {
            help.addProperty("dhelpmobile", mobile);
            help.addProperty("mobile_status", "VERIFIED");
        }
        if (freeSlots != null && !freeSlots.isEmpty()) {
            help.addProperty("freeslots", freeSlots);
        }
        JsonObject o = ok();
        o.addProperty("message", "Verified.");
        o.addProperty("action_type", actionType);
        o.addProperty("is_verified", true);
        o.addProperty("verification_id", "");
        return o;
    }

    private static String rating(JsonObject h) {
        JsonArray ratings = h.getAsJsonArray("dhratings");
        if (ratings.size() == 0) {
            return "0";
        }
        double sum = 0;
        for (JsonElement e : ratings) {
            sum += e.getAsJsonObject().get("dhrrate").getAsDouble();
        }
        return String.format("%.1f", sum / ratings.size());
    }

    private static boolean inside(JsonObject h) {
        JsonArray visits = h.getAsJsonArray("visits");
        return visits.size() > 0 && str(visits.get(visits.size() - 1).getAsJsonObject(), "outTime") == null;
    }

    /** The help's visits that began on the day. */
    private static JsonArray visits(JsonObject h, LocalDate day) {
        JsonArray out = new JsonArray();
        for (JsonElement e : h.getAsJsonArray("visits")) {
            long in = e.getAsJsonObject().get("inTime").getAsLong();
            if (Instant.ofEpochSecond(in).atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    private static JsonObject marks(JsonObject h, String flatId) {
        JsonObject all = h.getAsJsonObject("marks");
        if (!all.has(flatId)) {
            all.add(flatId, new JsonObject());
        }
        return all.getAsJsonObject(flatId);
    }

    private static long paid(StubServer s, JsonObject flat, JsonObject h, LocalDate day) {
        long sum = 0;
        for (JsonObject p : map(s, "payments").values()) {
            if (str(flat, "flatid").equals(str(p, "flat_id")) && str(h, "dhelpid").equals(str(p, "dhId"))
                    && day.equals(date(str(p, "date")))) {
                sum += Long.parseLong(str(p, "amount"));
            }
        }
        return sum;
    }

    /** A day given as yyyy-MM-dd, epoch seconds or epoch milliseconds (today when missing). */
    private static LocalDate date(String value) {
        if (value == null || value.isEmpty()) {
            return LocalDate.now();
        }
        if (value.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return LocalDate.parse(value);
        }
        long n = Long.parseLong(value);
        return Instant.ofEpochSecond(n > 100_000_000_000L ? n / 1000 : n).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonObject reply(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("flat_id");
        o.addProperty("es", 0);
        return o;
    }

    private static JsonObject paymentOf(StubServer s, JsonObject flat, String id) {
        JsonObject p = id == null ? null : map(s, "payments").get(id);
        return p != null && str(flat, "flatid").equals(str(p, "flat_id")) ? p : null;
    }

    /** The help with this id in the flat's society, or null. */
    private static JsonObject helpOf(StubServer s, JsonObject flat, String id) {
        JsonObject h = id == null ? null : map(s, "helps").get(id);
        return h != null && str(flat, "societyid").equals(str(h, "societyid")) ? h : null;
    }
}
