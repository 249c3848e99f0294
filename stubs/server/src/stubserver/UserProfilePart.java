/*
 * Stand-in for the backend's user and sign-in endpoints (the app's UserProfileRestInterface):
 * validate a user, one-time codes, login, sign-up, user info, push token, logout, approval
 * reminder, profile picture, profile edit with a code, resident profile, data-viewed log, data
 * erasure, subscription (no plan is ever paid here), occupancy change. State: "users" (userid ->
 * profile with its flats and devices), "sessions" (api key -> userid), "mailKeys" (the keys of sign-in
 * links mailed to users, key -> userid, a session once opened), "otps" (mobile or e-mail ->
 * the code last sent, as an SMS or mail would carry it), "activityLogs" (who viewed whose data),
 * "erased" (userids whose data was erased). The user info gives each flat the user's last move-in or
 * move-out application for it (NotificationsPart's "moveins"). Calls made with an access-key that no
 * session holds get HTTP 401.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static stubserver.StubServer.error;
import static stubserver.StubServer.info;
import static stubserver.StubServer.ok;

public final class UserProfilePart implements Parts.Part {

    private static final String V = "/([^/]+)/";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StubServer s) {
        s.route("POST", "/auth" + V + "user/validate", r -> validate(s, r.json()));
        s.route("POST", "/user" + V + "forgetpassword", r -> resendFor(s, str(r.json(), "uname")));
        s.route("*", "/auth" + V + "otp/resend", r -> resend(s, r.json()));
        s.route("POST", "/auth" + V + "verify/mobile", r -> verifyMobile(s, r.json()));
        s.route("POST", "/auth" + V + "login", r -> login(s, r.json()));
        s.route("POST", "/auth" + V + "user/signup", r -> signUp(s, r.json(), true));
        s.route("POST", "/auth" + V + "signup", r -> signUp(s, r.json(), false));
        s.route("POST", "/user" + V + "info", r -> userInfo(s, sessionUser(s, r)));
        s.route("POST", "/user" + V + "gcm", r -> {
            JsonObject user = sessionUser(s, r);
            JsonObject body = r.json();
            user.getAsJsonObject("devices").addProperty(String.valueOf(str(body, "deviceid")), str(body, "gcmid"));
            return ok();
        });
        s.route("POST", "/user" + V + "logout", r -> {
            String key = r.header("access-key");
            String userid = key == null ? null : UserProfilePart.<String>map(s, "sessions").remove(key);
            JsonObject user = userid == null ? null : UserProfilePart.<JsonObject>map(s, "users").get(userid);
            String device = str(r.json(), "deviceid");
            if (user != null && device != null) {
                user.getAsJsonObject("devices").remove(device);
            }
            return ok();
        });
        s.route("GET", "/user" + V + "reminder", r -> reminder(sessionUser(s, r), r.json()));
        s.route("POST", "/user" + V + "profilepic", r -> {
            sessionUser(s, r).addProperty("image", str(r.json(), "download_url"));
            return ok();
        });
        s.route("POST", "/flat" + V + "user/info", r -> editInfo(s, sessionUser(s, r), r.json()));
        s.route("PUT", "/flat" + V + "user/profile", r -> confirmEdit(s, sessionUser(s, r), r.json()));
        s.route("GET", "/resident" + V + "profile", r -> residentProfile(s, sessionUser(s, r)));
        s.route("POST", "/resident" + V + "profile", r -> {
            JsonObject profile = r.json().getAsJsonObject("resident_profile");
            JsonObject user = sessionUser(s, r);
            if (profile == null) {
                return error("Nothing to save.");
            }
            JsonObject stored = residentProfile(s, user).getAsJsonObject("resident_profile");
            profile.entrySet().forEach(e -> stored.add(e.getKey(), e.getValue()));
            user.add("resident_profile", stored);
            JsonObject o = ok();
            o.addProperty("message", "Profile updated");
            return o;
        });
        s.route("GET", "/rap/json/resident_profile.json", r -> residentProfileSuggestions());
        s.route("POST", "/activity" + V + "log", r -> activityLog(s, sessionUser(s, r), r.json()));
        s.route("GET", "/user" + V + "erasedata/request", r -> {
            sendCode(s, "erase:" + str(sessionUser(s, r), "userid"));
            JsonObject o = ok();
            o.addProperty("message", "A one-time password has been sent to confirm the erasure.");
            return o;
        });
        s.route("POST", "/user" + V + "erasedata/confirm", r -> eraseData(s, sessionUser(s, r), r.json()));
        s.route("GET", "/user" + V + "subscription/info", r -> {
            sessionUser(s, r);
            return info("You have no active plan.");
        });
        s.route("GET", "/user" + V + "subscription/plan/info", r -> {
            sessionUser(s, r);
            return ok("plan_info", plans());
        });
        s.route("POST", "/user" + V + "subscription/status", r -> {
            sessionUser(s, r);
            return error("No payment was received for this purchase.");
        });
        s.route("POST", "/flat" + V + "changeoccupancy", r -> changeOccupancy(sessionUser(s, r), r.json()));
    }

    /** Records that requester viewed data of the flat (listed back by /activity/{v}/log). */
    public static void logActivity(StubServer s, String flatId, String title, String message, String requester, String role) {
        JsonObject e = new JsonObject();
        e.addProperty("flatid", flatId);
        e.addProperty("title", title);
        e.addProperty("message", message);
        e.addProperty("created", System.currentTimeMillis());
        e.addProperty("requester_name", requester);
        e.addProperty("role_matched", role);
        UserProfilePart.<JsonObject>map(s, "activityLogs").put(nextId(s, "log"), e);
    }

    /** The flat's logs created between start_date and end_date (milliseconds), newest first. */
    private static JsonObject activityLog(StubServer s, JsonObject user, JsonObject body) {
        String flatId = str(body, "flatid");
        if (flatOf(user, flatId) == null) {
            return error("This flat is not linked to your account.");
        }
        long from = Long.parseLong(str(body, "start_date"));
        long to = Long.parseLong(str(body, "end_date"));
        JsonArray list = new JsonArray();
        UserProfilePart.<JsonObject>map(s, "activityLogs").values().stream()
                .filter(e -> flatId.equals(str(e, "flatid")))
                .filter(e -> e.get("created").getAsLong() >= from && e.get("created").getAsLong() <= to)
                .sorted((a, b) -> Long.compare(b.get("created").getAsLong(), a.get("created").getAsLong()))
                .forEach(list::add);
        return ok("activities", list);
    }

    /**
     * A new name is saved at once; a new mobile or e-mail gets a code first (confirmEdit). Answers
     * with the field that changes.
     */
    private static JsonObject editInfo(StubServer s, JsonObject user, JsonObject body) {
        String mobile = str(body, "mobile");
        String email = str(body, "email");
        String name = str(body, "name");
        JsonObject o = ok();
        if (mobile != null || email != null) {
            String to = mobile != null ? mobile : email;
            JsonObject other = findUser(s, to);
            if (other != null && other != user) {
                return error("Another account already uses " + to);
            }
            sendCode(s, to);
            o.addProperty(mobile != null ? "mobile" : "email", to);
            o.addProperty("message", "A one-time password has been sent to " + to);
        } else if (name != null && !name.trim().isEmpty()) {
            user.addProperty("name", name.trim());
            o.addProperty("name", name.trim());
        } else {
            return error("Nothing to update.");
        }
        return o;
    }

    private static JsonObject confirmEdit(StubServer s, JsonObject user, JsonObject body) {
        String mobile = str(body, "mobile");
        String to = mobile != null ? mobile : str(body, "email");
        if (!checkCode(s, to, str(body, "otp"))) {
            return error("Incorrect OTP, please try again.");
        }
        map(s, "otps").remove(otpKey(to));
        if (mobile != null) {
            user.addProperty("umobile", mobile);
            String cc = str(body, "country_code");
            user.addProperty("country_code", cc == null ? null : cc.replace("+", ""));
        } else {
            user.addProperty("email", to);
        }
        JsonObject o = ok();
        o.addProperty("message", "Profile updated");
        return o;
    }

    /** The stored resident profile, made from the user on first use, with the user's approved flats (the active one first) and their intercom status. */
    private static JsonObject residentProfile(StubServer s, JsonObject user) {
        JsonObject p = user.has("resident_profile") ? user.getAsJsonObject("resident_profile").deepCopy() : new JsonObject();
        p.addProperty("uid", str(user, "userid"));
        if (!p.has("name")) {
            p.add("name", user.get("name"));
        }
        p.add("user_image", user.get("image"));
        java.util.List<JsonObject> flats = new java.util.ArrayList<>();
        for (JsonElement e : user.getAsJsonArray("flats")) {
            JsonObject f = e.getAsJsonObject();
            if ("5000".equals(str(f, "ufstatus"))) {
                JsonObject pf = new JsonObject();
                pf.add("flatid", f.get("flatid"));
                pf.addProperty("intercom_status", ApartmentPart.intercomStatus(s, user));
                pf.addProperty("name", str(f, "buildingname") + "-" + str(f, "flatname"));
                pf.add("society_name", f.get("societyname"));
                pf.addProperty("occupancy_info", ApartmentPart.occupantName(str(f, "occupanttype")));
                flats.add(str(f, "flatid").equals(str(user, "activeflat")) ? 0 : flats.size(), pf);
            }
        }
        JsonArray list = new JsonArray();
        flats.forEach(list::add);
        p.add("flats", list);
        return ok("resident_profile", p);
    }

    /** The choices the resident profile's fields offer. */
    private static JsonObject residentProfileSuggestions() {
        JsonObject o = ok();
        JsonArray salutations = new JsonArray();
        for (String x : new String[]{"Mr", "Ms", "Mrs", "Dr"}) {
            salutations.add(x);
        }
        JsonArray professions = new JsonArray();
        for (String x : new String[]{"Engineer", "Doctor", "Teacher", "Business", "Homemaker", "Student"}) {
            professions.add(x);
        }
        JsonArray interests = new JsonArray();
        for (String x : new String[]{"Music", "Reading", "Sports", "Cooking", "Travel", "Gardening"}) {
            interests.add(x);
        }
        JsonObject data = new JsonObject();
        data.add("salutation", salutations);
        data.add("profession", professions);
        data.add("interests", interests);
        o.add("data", data);
        return o;
    }

    /** Checks the erasure code; the user's data goes and every session of the user ends. */
    private static JsonObject eraseData(StubServer s, JsonObject user, JsonObject body) {
        String userid = str(user, "userid");
        if (!checkCode(s, "erase:" + userid, str(body, "otp"))) {
            return error("Incorrect OTP, please try again.");
        }
        map(s, "otps").remove(otpKey("erase:" + userid));
        UserProfilePart.<String>map(s, "sessions").values().removeIf(userid::equals);
        UserProfilePart.<JsonObject>map(s, "users").remove(userid);
        map(s, "erased").put(userid, str(user, "name") == null ? "" : str(user, "name"));
        JsonObject o = ok();
        o.addProperty("message", "Your data has been erased.");
        return o;
    }

    private static JsonArray plans() {
        JsonArray list = new JsonArray();
        String[][] plans = {{"P1", "Premium monthly", "1 month", "99", "premium_monthly"},
                {"P12", "Premium yearly", "12 months", "999", "premium_yearly"}};
        for (String[] p : plans) {
            JsonObject o = new JsonObject();
            o.addProperty("id", p[0]);
            o.addProperty("name", p[1]);
            o.addProperty("description", "Always approve visitors, call logs and more");
            o.addProperty("duration", p[2]);
            o.addProperty("price", p[3]);
            o.addProperty("android_product_id", p[4]);
            list.add(o);
        }
        return list;
    }

    /** Sets how the flat is occupied (owner/tenant, self or rented), as the user chose. */
    private static JsonObject changeOccupancy(JsonObject user, JsonObject body) {
        JsonObject flat = flatOf(user, str(body, "flatid"));
        if (flat == null) {
            return error("This flat is not linked to your account.");
        }
        // the flat's state (O residing, T let out, E empty) is its occupanttype; the user's own type stays
        String state = str(body, "occupants");
        if (!"O".equals(state) && !"T".equals(state) && !"E".equals(state)) {
            return error("Please choose how the flat is occupied.");
        }
        flat.addProperty("occupanttype", state);
        JsonObject o = ok();
        o.addProperty("message", "Occupancy updated");
        // the flat as the app reads it back: its state (occupantt), the user's type (occupants)
        o.addProperty("occupantt", state);
        o.add("occupants", flat.get("usertype"));
        o.add("primarycontactno", flat.get("primarycontactno"));
        return o;
    }

    /** A new user (for tests and for sign-up); mobile or email may be null. */
    public static JsonObject addUser(StubServer s, String name, String mobile, String countryCode, String email) {
        JsonObject u = new JsonObject();
        u.addProperty("userid", nextId(s, "1"));
        u.addProperty("name", name);
        u.addProperty("umobile", mobile);
        u.addProperty("country_code", countryCode);
        u.addProperty("email", email);
        u.add("flats", new JsonArray());
        u.add("devices", new JsonObject());
        UserProfilePart.<JsonObject>map(s, "users").put(u.get("userid").getAsString(), u);
        return u;
    }

    /** The user whose mobile or e-mail is uname, or null. */
    public static JsonObject findUser(StubServer s, String uname) {
        if (uname == null) {
            return null;
        }
        for (JsonObject u : UserProfilePart.<JsonObject>map(s, "users").values()) {
            if (uname.trim().equals(str(u, "umobile")) || uname.trim().equalsIgnoreCase(String.valueOf(str(u, "email")))) {
                return u;
            }
        }
        return null;
    }

    /** The user of the request's access-key session; 401 when no session holds that key. */
    static JsonObject sessionUser(StubServer s, StubServer.Request r) throws StubServer.HttpError {
        String key = r.header("access-key");
        String userid = key == null ? null : UserProfilePart.<String>map(s, "sessions").get(key);
        JsonObject user = userid == null ? null : UserProfilePart.<JsonObject>map(s, "users").get(userid);
        if (user == null) {
            throw new StubServer.HttpError(401, "Your session has ended, please log in again.");
        }
        return user;
    }

    /** A named map of the server state, made on first use. */
    @SuppressWarnings("unchecked")
    static <T> Map<String, T> map(StubServer s, String name) {
        return (Map<String, T>) s.state.computeIfAbsent(name, k -> new ConcurrentHashMap<String, T>());
    }

    static String nextId(StubServer s, String prefix) {
        return prefix + ((AtomicLong) s.state.computeIfAbsent("seq", k -> new AtomicLong(1000))).incrementAndGet();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String code() {
        return String.format("%06d", RANDOM.nextInt(1_000_000));
    }

    private static String otpKey(String uname) {
        return uname == null ? null : uname.trim().toLowerCase();
    }

    /** Sends a new code to uname: stores it where the SMS or mail would carry it. */
    private static void sendCode(StubServer s, String uname) {
        map(s, "otps").put(otpKey(uname), code());
        s.state.put("lastOtpTo", otpKey(uname));
    }

    private static boolean checkCode(StubServer s, String uname, String code) {
        return uname != null && code != null && code.equals(map(s, "otps").get(otpKey(uname)));
    }

    private static JsonObject validate(StubServer s, JsonObject body) {
        String uname = str(body, "uname");
        JsonObject user = findUser(s, uname);
        JsonObject o = ok();
        o.addProperty("is_existing_user", user != null);
        if (user == null) {
            o.addProperty("message", "No account found for " + uname + ", please sign up.");
            return o;
        }
        sendCode(s, uname);
        o.addProperty("message", "A one-time password has been sent to " + uname);
        o.addProperty("mobile", str(user, "umobile"));
        o.addProperty("email", str(user, "email"));
        o.addProperty("country_code", str(user, "country_code"));
        return o;
    }

    /** Sign-in resend (forgetpassword): a new code for an existing user. */
    private static JsonObject resendFor(StubServer s, String uname) {
        if (findUser(s, uname) == null) {
            return error("No account found for " + uname);
        }
        sendCode(s, uname);
        return ok();
    }

    /** POST with a mobile, or GET with userid (or nothing: the last code's receiver). */
    private static JsonObject resend(StubServer s, JsonObject body) {
        String to = str(body, "mobile");
        if (to == null && str(body, "userid") != null) {
            JsonObject user = UserProfilePart.<JsonObject>map(s, "users").get(str(body, "userid"));
            to = user == null ? null : str(user, "umobile") != null ? str(user, "umobile") : str(user, "email");
        }
        if (to == null) {
            to = (String) s.state.get("lastOtpTo");
        }
        if (to == null || (findUser(s, to) == null && !map(s, "otps").containsKey(otpKey(to)))) {
            return error("There is no one-time password to resend.");
        }
        sendCode(s, to);
        return ok();
    }

    /** Sign-up: sends a code to a new mobile or e-mail, or checks one when otp is given. */
    private static JsonObject verifyMobile(StubServer s, JsonObject body) {
        String to = str(body, "mobile") != null ? str(body, "mobile") : str(body, "email");
        if (to == null) {
            return error("Please enter a mobile number or e-mail.");
        }
        if (findUser(s, to) != null) {
            return error("An account already exists for " + to + ", please sign in.");
        }
        if (str(body, "otp") != null) {
            return checkCode(s, to, str(body, "otp")) ? ok() : error("Incorrect OTP, please try again.");
        }
        sendCode(s, to);
        return ok();
    }

    private static JsonObject login(StubServer s, JsonObject body) {
        String apiKey = str(body, "user_api_key");
        JsonObject user;
        if (apiKey != null) {
            // the key of a sign-in link the server mailed becomes the session's when the link is opened
            String mailed = UserProfilePart.<String>map(s, "mailKeys").remove(apiKey);
            if (mailed != null) {
                map(s, "sessions").put(apiKey, mailed);
            }
            String userid = UserProfilePart.<String>map(s, "sessions").get(apiKey);
            user = userid == null ? null : UserProfilePart.<JsonObject>map(s, "users").get(userid);
            if (user == null) {
                return error("This sign-in link has expired, please log in again.");
            }
        } else {
            String username = str(body, "username");
            user = findUser(s, username);
            if (user == null) {
                return error("No account found for " + username);
            }
            if (!checkCode(s, username, str(body, "password"))) {
                return error("Incorrect OTP, please try again.");
            }
            map(s, "otps").remove(otpKey(username));
            apiKey = newSession(s, user);
        }
        if (str(body, "gcmid") != null) {
            user.getAsJsonObject("devices").addProperty(String.valueOf(str(body, "deviceid")), str(body, "gcmid"));
        }
        JsonObject o = ok();
        o.addProperty("userid", str(user, "userid"));
        o.addProperty("name", str(user, "name"));
        // "" for a user who gave no e-mail, as the app reads it
        o.addProperty("email", str(user, "email") == null ? "" : str(user, "email"));
        o.addProperty("umobile", str(user, "umobile"));
        o.addProperty("country_code", str(user, "country_code"));
        o.addProperty("flatid", str(user, "activeflat"));
        o.addProperty("userimage", str(user, "image"));
        o.addProperty("api_key", apiKey);
        return o;
    }

    /** The key of a sign-in link the server mails to the user (mailKeys: key -> userid). */
    public static String mailKey(StubServer s, JsonObject user) {
        String key = UUID.randomUUID().toString();
        map(s, "mailKeys").put(key, str(user, "userid"));
        return key;
    }

    private static String newSession(StubServer s, JsonObject user) {
        String key = UUID.randomUUID().toString();
        map(s, "sessions").put(key, str(user, "userid"));
        return key;
    }

    /** withCode: the OTP sign-up (name, mobile or e-mail, otp); else the anonymous sign-up. */
    private static JsonObject signUp(StubServer s, JsonObject body, boolean withCode) {
        String mobile = str(body, "mobile");
        String email = str(body, "email");
        String to = mobile != null ? mobile : email;
        if (withCode) {
            if (to == null) {
                return error("Please enter a mobile number or e-mail.");
            }
            if (findUser(s, to) != null) {
                return error("An account already exists for " + to + ", please sign in.");
            }
            if (!checkCode(s, to, str(body, "otp"))) {
                return error("Incorrect OTP, please try again.");
            }
            map(s, "otps").remove(otpKey(to));
        }
        String cc = str(body, "country_code");
        JsonObject user = addUser(s, str(body, "name"), mobile, cc == null ? null : cc.replace("+", ""), email);
        if (str(body, "gcmid") != null) {
            user.getAsJsonObject("devices").addProperty(String.valueOf(str(body, "deviceid")), str(body, "gcmid"));
        }
        JsonObject o = ok();
        o.addProperty("message", "Welcome" + (str(user, "name") == null ? "" : ", " + str(user, "name")));
        o.addProperty("userid", str(user, "userid"));
        o.addProperty("name", str(user, "name"));
        o.addProperty("api_key", newSession(s, user));
        return o;
    }

    /** The stored profile with its flats; es=2 while the user has no approved active flat. */
    private static JsonObject userInfo(StubServer s, JsonObject user) {
        String active = str(user, "activeflat");
        JsonObject activeFlat = null;
        for (JsonElement f : user.getAsJsonArray("flats")) {
            if (f.getAsJsonObject().get("flatid").getAsString().equals(active)) {
                activeFlat = f.getAsJsonObject();
            }
        }
        JsonObject o = activeFlat == null ? info("Add your home to get started.") : ok();
        for (String k : new String[]{"userid", "name", "email", "umobile", "country_code", "image"}) {
            o.add(k, user.get(k));
        }
        if (str(user, "email") == null) {
            o.addProperty("email", "");
        }
        o.addProperty("isAdmin", user.has("isAdmin") ? user.get("isAdmin").getAsInt() : 0);
        // the user's own settings where the record holds them (ads on home, the community tab, the plan, the admin console)
        for (String k : new String[]{"home_page_enabled_ad_sdk", "new_community_tab_enabled", "user_plan", "has_admin_role",
                "enable_new_admin_console"}) {
            if (user.has(k)) {
                o.add(k, user.get(k));
            }
        }
        JsonArray flats = user.getAsJsonArray("flats").deepCopy();
        // each flat with the user's latest move-in or move-out application for it (NotificationsPart's "moveins")
        for (JsonElement f : flats) {
            JsonObject m = latestMove(s, str(user, "userid"), str(f.getAsJsonObject(), "flatid"));
            if (m != null) {
                f.getAsJsonObject().add("move_status", m.get("move_in_move_out_type"));
                f.getAsJsonObject().add("move_in_id", m.get("id"));
                f.getAsJsonObject().add("move_in_status", m.get("status"));
            }
        }
        o.add("flats", flats);
        o.add("uap_home_tabs", new JsonArray());
        if (activeFlat != null) {
            o.addProperty("activeflat", active);
            for (String k : new String[]{"societyid", "passcode", "roleid", "country_id"}) {
                o.add(k, activeFlat.get(k));
            }
            // the validated-entries setting of the flat and its society and its eIntercom flag, and the
            // society's settings (vehicles listed, the community tab, the main gate's number, kids' checkout,
            // ads on home), where the flat holds them
            for (String k : new String[]{"ecom_flow", "ecom_flow_flat", "eintercom", "my_vehicles", "main_gate_security_contact",
                    "new_community_tab_enabled", "kid_checkout", "home_page_enabled_ad_sdk"}) {
                if (activeFlat.has(k) && !o.has(k)) {
                    o.add(k, activeFlat.get(k));
                }
            }
            // whether the society's residents call its guards over the app
            JsonObject soc = UserProfilePart.<JsonObject>map(s, "societies").get(str(activeFlat, "societyid"));
            o.addProperty("resident_to_guard_calling", soc != null && soc.has("resident_to_guard_calling") ? str(soc, "resident_to_guard_calling") : "0");
            // the user's photo may be changed until the society locks it
            o.addProperty("lock_user_profile", str(user, "lock_user_profile") == null ? "0" : str(user, "lock_user_profile"));
            // the highest plan of the user's societies: each runs the basic plan, which the user may upgrade from
            JsonObject plan = new JsonObject();
            plan.addProperty("name", "Basic");
            plan.addProperty("code", "SOCIETY_BASIC_PLAN");
            o.add("society_highest_plan", plan);
        }
        return o;
    }

    /** The user's last application (the highest id) for the flat, or null. */
    private static JsonObject latestMove(StubServer s, String userId, String flatId) {
        JsonObject last = null;
        for (JsonObject m : UserProfilePart.<JsonObject>map(s, "moveins").values()) {
            if (userId.equals(str(m, "user_id")) && flatId.equals(str(m, "flat_id"))
                    && (last == null || Long.parseLong(str(m, "id").substring(1)) > Long.parseLong(str(last, "id").substring(1)))) {
                last = m;
            }
        }
        return last;
    }

    /** Reminds the society's admins of a flat awaiting approval; counts reminders on the flat. */
    private static JsonObject reminder(JsonObject user, JsonObject q) {
        JsonObject flat = flatOf(user, str(q, "flatid"));
        if (flat == null) {
            return error("This flat is not linked to your account.");
        }
        if (!"1000".equals(str(flat, "ufstatus"))) {
            return error("This flat is not awaiting approval.");
        }
        flat.addProperty("reminders", flat.has("reminders") ? flat.get("reminders").getAsInt() + 1 : 1);
        JsonObject o = ok();
        o.addProperty("message", "Reminder sent to the society admins.");
        return o;
    }

    public static JsonObject flatOf(JsonObject user, String flatId) {
        for (JsonElement f : user.getAsJsonArray("flats")) {
            if (f.getAsJsonObject().get("flatid").getAsString().equals(flatId)) {
                return f.getAsJsonObject();
            }
        }
        return null;
    }
}
