/*
 * Stand-in for the backend's user and sign-in endpoints (the app's UserProfileRestInterface):
 * validate a user, one-time codes, login, sign-up, user info, push token, logout, approval
 * reminder. State: "users" (userid -> profile with its flats and devices), "sessions" (api key ->
 * userid), "otps" (mobile or e-mail -> the code last sent, as an SMS or mail would carry it).
 * Calls made with an access-key that no session holds get HTTP 401.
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
        s.route("POST", "/user" + V + "info", r -> userInfo(sessionUser(s, r)));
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
        o.addProperty("email", str(user, "email"));
        o.addProperty("umobile", str(user, "umobile"));
        o.addProperty("country_code", str(user, "country_code"));
        o.addProperty("flatid", str(user, "activeflat"));
        o.addProperty("userimage", str(user, "image"));
        o.addProperty("api_key", apiKey);
        return o;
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
    private static JsonObject userInfo(JsonObject user) {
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
        o.addProperty("isAdmin", 0);
        o.add("flats", user.getAsJsonArray("flats").deepCopy());
        o.add("uap_home_tabs", new JsonArray());
        if (activeFlat != null) {
            o.addProperty("activeflat", active);
            for (String k : new String[]{"societyid", "passcode", "roleid", "country_id"}) {
                o.add(k, activeFlat.get(k));
            }
        }
        return o;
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

    static JsonObject flatOf(JsonObject user, String flatId) {
        for (JsonElement f : user.getAsJsonArray("flats")) {
            if (f.getAsJsonObject().get("flatid").getAsString().equals(flatId)) {
                return f.getAsJsonObject();
            }
        }
        return null;
    }
}
