/*
 * Stand-in for the backend's notification endpoints (the app's NotificationRestInterface): a
 * user's notification list with read marks (set by the app's acknowledgement) and answers (to a
 * question a notification asks), the notification settings of a user's flat and of a device,
 * eIntercom numbers, the test notification, reminders and feedback. State: "notifications"
 * (userid -> that user's notifications, oldest first; other parts add with notify), "settingTree"
 * (the settings the backend offers), "notifSettings" (userid|flatid -> key -> on/off),
 * "deviceSettings" (deviceid -> the device's settings), "intercoms" (flatid -> numbers),
 * "validations" (validationid -> test notification, sent only to a phone whose push token is
 * registered, or test call), "reminders" (flatid -> reminders; other parts add with remind),
 * "feedback".
 * Move-in/move-out (the app's IMIMORestInterface): "moveins" (move_in_id -> the application as the
 * app reads it back: status, date, household and document entries, payment, checklist); the
 * society's form ("moveInConfig": household, documents, rules and checklist sections); "banks".
 * A move-in application adds its flat to the user's flats, waiting for approval (ufstatus 1000);
 * the society's approval approves the flat, a withdrawal before it takes the flat off.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;
import static stubserver.UserProfilePart.str;

public final class NotificationsPart implements Parts.Part {

    private static final String V = "/([^/]+)/";

    @Override
    public void register(StubServer s) {
        settingGroup(s, "Visitors", "guest_entry", "delivery_entry", "cab_entry");
        settingGroup(s, "Daily help", "dailyhelp_entry", "dailyhelp_exit");
        settingGroup(s, "Community", "notices");

        s.route("GET", "/notif" + V + "list", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject q = r.json();
            int page = q.has("pageNum") ? q.get("pageNum").getAsInt() : 0;
            int size = q.has("pageSize") ? q.get("pageSize").getAsInt() : 20;
            List<JsonObject> all;
            synchronized (list(s, str(user, "userid"))) {
                all = new ArrayList<>(list(s, str(user, "userid")));
            }
            Collections.reverse(all);
            JsonArray out = new JsonArray();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
                out.add(all.get(i).deepCopy());
            }
            JsonObject o = ok("notifications", out);
            o.addProperty("totalNotifications", all.size());
            return o;
        });
        s.route("POST", "/acknowledge" + V + "notification", r -> {
            int marked = 0;
            for (JsonElement e : r.json().getAsJsonArray("ack")) {
                JsonObject ack = e.getAsJsonObject();
                for (JsonObject n : list(s, String.valueOf(str(ack, "userid")))) {
                    if (n.get("notificationId").getAsString().equals(str(ack, "notification_id"))) {
                        n.addProperty("isread", "1");
                        n.add("acknowledged_at", ack.get("acknowledgement_time"));
                        n.addProperty("acknowledged_via", r.header("host"));
                        marked++;
                    }
                }
            }
            return marked == 0 ? error("No such notification.") : ok();
        });
        s.route("GET", "/notif" + V + "notification/settings", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            Map<String, Boolean> values = values(s, UserProfilePart.sessionUser(s, r), flat);
            JsonArray tree = new JsonArray();
            for (JsonElement g : UserProfilePart.<JsonArray>map(s, "settingTree").get("tree")) {
                JsonObject group = g.getAsJsonObject().deepCopy();
                for (JsonElement i : group.getAsJsonArray("items")) {
                    i.getAsJsonObject().addProperty("value", values.getOrDefault(str(i.getAsJsonObject(), "key"), true));
                }
                // a group's own switch: off silences its items, whose own values are kept
                group.addProperty("value", values.getOrDefault(str(group, "key"), true));
                tree.add(group);
            }
            JsonObject o = ok("settings", tree);
            JsonObject numbers = UserProfilePart.<JsonObject>map(s, "intercoms").get(str(flat, "flatid"));
            o.addProperty("eintercom", values.containsKey("eintercom") ? (values.get("eintercom") ? 1 : 0) : numbers == null ? 0 : 1);
            return o;
        });
        s.route("POST", "/notif" + V + "notification/settings", r -> {
            JsonObject body = r.json();
            Map<String, Boolean> values = values(s, UserProfilePart.sessionUser(s, r), DashboardPart.flat(s, r, body));
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("settings_map").entrySet()) {
                if (group(s, e.getKey()) != null || isLeaf(s, e.getKey()) || "eintercom".equals(e.getKey())) {
                    values.put(e.getKey(), e.getValue().getAsBoolean());
                } else {
                    return error("Unknown setting " + e.getKey());
                }
            }
            return ok();
        });
        s.route("POST", "/notif" + V + "settings/all", r -> device(s, r, r.json()).deepCopy());
        s.route("POST", "/notif" + V + "settings/update", r -> {
            JsonObject body = r.json();
            JsonObject stored = device(s, r, body);
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                stored.add(e.getKey(), e.getValue());
            }
            return stored.deepCopy();
        });
        s.route("POST", "/notif" + V + "eintercom/number", r -> {
            JsonObject body = r.json();
            JsonObject flat = DashboardPart.flat(s, r, body);
            if (str(body, "primarycontactno") == null || str(body, "primarycontactno").isEmpty()) {
                return error("Please enter an intercom number.");
            }
            JsonObject numbers = new JsonObject();
            numbers.add("primarycontactno", body.get("primarycontactno"));
            numbers.add("secondarycontactno", body.get("secondarycontactno"));
            UserProfilePart.<JsonObject>map(s, "intercoms").put(str(flat, "flatid"), numbers);
            // the user's flat carries them, as the user info gives them back
            flat.add("primarycontactno", body.get("primarycontactno"));
            flat.add("secondarycontactno", body.get("secondarycontactno"));
            JsonObject o = numbers.deepCopy();
            o.addProperty("es", 0);
            return o;
        });
        s.route("POST", "/notif" + V + "eintercom/test/notification", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            // the test is pushed to the token this phone registered for the user (POST /user/{v}/gcm or sign-in)
            String token = str(user.getAsJsonObject("devices"), String.valueOf(str(body, "deviceid")));
            if (token == null || token.isEmpty()) {
                return error("This phone is not registered for notifications yet.");
            }
            JsonObject v = new JsonObject();
            v.addProperty("validationid", UserProfilePart.nextId(s, "9"));
            v.add("deviceid", body.get("deviceid"));
            v.addProperty("gcmid", token);
            v.add("flatid", body.get("flatid"));
            v.addProperty("status", "sent");
            UserProfilePart.<JsonObject>map(s, "validations").put(str(v, "validationid"), v);
            notify(s, str(user, "userid"), str(body, "flatid"), "Test notification",
                    "This is a test notification.", null);
            JsonObject o = ok();
            o.add("validationid", v.get("validationid"));
            return o;
        });
        // the page a phone opens to tell whether its internet works (the test-notification wizard's first check)
        s.route("GET", "/", r -> ok());
        s.route("POST", "/notif" + V + "eintercom/test/call", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject numbers = UserProfilePart.<JsonObject>map(s, "intercoms").get(str(body, "flatid"));
            if (numbers == null) {
                return error("Please add an intercom number first.");
            }
            JsonObject v = new JsonObject();
            v.addProperty("validationid", UserProfilePart.nextId(s, "9"));
            v.addProperty("userid", str(user, "userid"));
            v.add("flatid", body.get("flatid"));
            v.add("calling", numbers.get("primarycontactno"));
            v.addProperty("status", "calling");
            UserProfilePart.<JsonObject>map(s, "validations").put(str(v, "validationid"), v);
            JsonObject o = ok();
            o.add("validationid", v.get("validationid"));
            return o;
        });
        s.route("GET", "/user" + V + "app/reminder", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            JsonObject o = ok("reminders", remindersOf(s, str(flat, "flatid")).deepCopy());
            o.addProperty("expiry", DashboardPart.now() + 3600);
            return o;
        });
        s.route("POST", "/user" + V + "app/reminder/action", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            String id = str(r.json(), "reminder_id");
            for (JsonElement f : user.getAsJsonArray("flats")) {
                JsonArray reminders = remindersOf(s, str(f.getAsJsonObject(), "flatid"));
                for (JsonElement e : reminders) {
                    if (e.getAsJsonObject().get("reminder_id").getAsString().equals(id)) {
                        e.getAsJsonObject().add("last_action", r.json().get("action_id"));
                        if (!"REMIND_LATER".equals(str(r.json(), "action_id"))) {
                            reminders.remove(e);
                        }
                        JsonObject o = ok();
                        o.addProperty("message", "Done.");
                        return o;
                    }
                }
            }
            return error("This reminder is no longer there.");
        });
        s.route("POST", "/notif" + V + "validation/([^/]+)/reply", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject v = UserProfilePart.<JsonObject>map(s, "validations").get(r.group(2));
            if (v == null || !str(user, "userid").equals(str(v, "userid"))) {
                return error("This visitor request is no longer there.");
            }
            if (!"pending".equals(str(v, "status"))) {
                return error("This visitor was answered already.");
            }
            String answer = str(r.json(), "valstatus");
            v.addProperty("status", answer);
            v.add("action_screen", r.json().get("action_screen"));
            if ("A".equals(answer) && v.has("kid")) {
                // a kid whose parents allow it out: the gate lets it go and logs the exit
                FlatsPart.addDependentExit(s, str(v, "flatid"), str(v, "kid"), System.currentTimeMillis() / 1000);
            }
            // what the app shows of the answer (seekinvite_message): a kid's exit, else an entry
            String what = v.has("kid") ? "Exit " : "Entry ";
            JsonObject o = ok();
            o.addProperty("message", "A".equals(answer) ? "Allowed." : "D".equals(answer) ? "Denied."
                    : "L".equals(answer) ? "Left at the gate." : "Noted.");
            o.addProperty("seekinvite_message", "A".equals(answer) ? what + "allowed" : "D".equals(answer) ? what + "denied"
                    : "L".equals(answer) ? "Asked to leave it at the gate" : "Noted");
            return o;
        });
        s.route("POST", "/notif" + V + "notification/([^/]+)/action", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            for (JsonObject n : list(s, str(user, "userid"))) {
                if (n.get("notificationId").getAsString().equals(r.group(2))) {
                    if (n.has("answer")) {
                        return error("This was answered already.");
                    }
                    JsonObject answer = r.json().deepCopy();
                    answer.remove("userId");
                    n.add("answer", answer);
                    JsonObject o = ok();
                    o.addProperty("message", "Thank you, your answer is noted.");
                    return o;
                }
            }
            return error("No such notification.");
        });
        s.route("POST", "/notification" + V + "capturestate", r -> {
            JsonObject body = r.json();
            for (JsonObject n : list(s, String.valueOf(str(body, "userid")))) {
                if (n.get("notificationId").getAsString().equals(str(body, "notification_id"))) {
                    n.add("state", body.get("status"));
                    return ok();
                }
            }
            return error("No such notification.");
        });
        s.route("POST", "/ecom" + V + "approvalrequest/(allowonce|userreject)", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject v = UserProfilePart.<JsonObject>map(s, "validations").get(String.valueOf(str(body, "validation_id")));
            if (v == null || !str(user, "userid").equals(str(v, "userid"))) {
                return error("This delivery request is no longer there.");
            }
            if ("allowonce".equals(r.group(2))) {
                v.addProperty("allowed_once", true);
            } else {
                v.add("reject_reason", body.get("reason"));
                // the flat declined the delivery: a request still waiting is denied
                if ("pending".equals(str(v, "status"))) {
                    v.addProperty("status", "D");
                }
            }
            return ok();
        });
        s.route("GET", "/home(?:/[^/]+|_[^/]+)/approvalcampaign", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            JsonArray items = approvalCampaigns(s, str(flat, "societyid")).deepCopy();
            JsonObject o = ok("items", items);
            o.addProperty("count", String.valueOf(items.size()));
            o.addProperty("expires_by", String.valueOf(DashboardPart.now() + 3600));
            return o;
        });
        moveInRoutes(s);
        s.route("POST", "/user" + V + "feedback", r -> {
            UserProfilePart.sessionUser(s, r);
            UserProfilePart.<JsonObject>map(s, "feedback").put(UserProfilePart.nextId(s, "8"), r.json());
            JsonObject o = ok();
            o.addProperty("message", "Thank you for your feedback.");
            return o;
        });
    }

    /** The notifications of a user, oldest first. */
    static List<JsonObject> list(StubServer s, String userId) {
        return UserProfilePart.<List<JsonObject>>map(s, "notifications")
                .computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds an unread notification for a user (what a push would also carry). */
    public static JsonObject notify(StubServer s, String userId, String flatId, String title, String message, String clickAction) {
        JsonObject n = new JsonObject();
        n.addProperty("notificationId", UserProfilePart.nextId(s, "6"));
        n.addProperty("title", title);
        n.addProperty("message", message);
        n.addProperty("ntime", String.valueOf(DashboardPart.now()));
        n.addProperty("flat_id", flatId);
        n.addProperty("isread", "0");
        n.addProperty("click_action_v2", clickAction);
        list(s, userId).add(n);
        return n;
    }

    /** The push data of a stored notification (title, body, its id), shown as it is. */
    public static Map<String, String> push(JsonObject n) {
        Map<String, String> push = new java.util.LinkedHashMap<>();
        push.put("title", str(n, "title"));
        push.put("body", str(n, "message"));
        push.put("notification_id", str(n, "notificationId"));
        return push;
    }

    /**
     * A visitor at the gate waiting for the flat's answer: stored in "validations" as pending, with
     * the reply URL the app posts its answer (A allow, D deny, H call) to.
     */
    public static JsonObject askApproval(StubServer s, String userId, String flatId, String guestName, String mobile) {
        JsonObject v = new JsonObject();
        v.addProperty("validationid", UserProfilePart.nextId(s, "9"));
        v.addProperty("userid", userId);
        v.addProperty("flatid", flatId);
        v.addProperty("name", guestName);
        v.addProperty("vmobile", mobile);
        v.addProperty("status", "pending");
        v.addProperty("replyto", s.baseUrl() + "notif/v1/validation/" + str(v, "validationid") + "/reply");
        // the flat and society the request is for, as its push names them
        JsonObject user = UserProfilePart.<JsonObject>map(s, "users").get(userId);
        JsonObject flat = user == null ? null : UserProfilePart.flatOf(user, flatId);
        if (flat != null) {
            v.addProperty("flat", str(flat, "buildingname") + "-" + str(flat, "flatname"));
            v.add("society", flat.get("societyname"));
        }
        UserProfilePart.<JsonObject>map(s, "validations").put(str(v, "validationid"), v);
        v.add("notification_id", notify(s, userId, flatId, guestName + " is at the gate", "Allow or deny entry.", null).get("notificationId"));
        return v;
    }

    /** The push data of a delivery that arrives in the flat's early hours: it asks to be let in once. */
    public static Map<String, String> earlyDeliveryPush(JsonObject v) {
        Map<String, String> push = deliveryPush(v);
        push.put("ecom_request", "0");
        push.put("ecom_request_early_hour", "1");
        JsonObject ecom = com.google.gson.JsonParser.parseString(push.get("ecom")).getAsJsonObject();
        ecom.addProperty("ecom_message", "Your order from " + str(v, "name") + " is at the gate.");
        ecom.addProperty("partner_id", str(v, "name").toLowerCase().replaceAll("\\W+", "-"));
        push.put("ecom", ecom.toString());
        return push;
    }

    /** The push data of a delivery at the gate that the flat lets leave its parcel there: Allow, Deny and Leave@Gate. */
    public static Map<String, String> leaveAtGatePush(JsonObject v) {
        Map<String, String> push = deliveryPush(v);
        push.put("delegate_delivery", "1");
        return push;
    }

    /**
     * The approval push of a visitor at the gate who is a delivery, with the reasons the flat may
     * decline it for (ecom_options: name, the reason the decline sends; message, its button).
     */
    private static Map<String, String> deliveryPush(JsonObject v) {
        Map<String, String> push = approvalPush(v);
        JsonObject guest = com.google.gson.JsonParser.parseString(push.get("guest")).getAsJsonObject();
        guest.addProperty("usertypeid", "1008");
        guest.addProperty("nature", "delivery");
        push.put("guest", guest.toString());
        JsonArray options = new JsonArray();
        for (String[] a : new String[][]{{"NOT_ORDERED", "I didn't order this"}, {"DELIVER_LATER", "Deliver it later"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("name", a[0]);
            o.addProperty("message", a[1]);
            options.add(o);
        }
        JsonObject ecom = new JsonObject();
        ecom.add("ecom_options", options);
        push.put("ecom", ecom.toString());
        return push;
    }

    /** The push data of a smart lock's tamper alert for a flat: call the guard, raise an alert, alert contacts. */
    public static Map<String, String> tamperPush(StubServer s, String societyId, String flatId) {
        JsonObject knox = new JsonObject();
        for (String[] a : new String[][]{{"call_guard", "Call guard"}, {"raise_guard_alert", "Raise alert"}, {"emergency_contacts", "Alert contacts"}}) {
            JsonObject o = new JsonObject();
            o.addProperty("name", a[1]);
            o.addProperty("call_to_action", a[1]);
            knox.add(a[0], o);
        }
        Map<String, String> push = new java.util.LinkedHashMap<>();
        push.put("click_action", "com.selrivo.user.action.lock.tamper_alert");
        push.put("full_screen_mode", "1");
        push.put("validationid", UserProfilePart.nextId(s, "9"));
        push.put("notification_id", UserProfilePart.nextId(s, "6"));
        push.put("flat_id", flatId);
        push.put("society_id", societyId);
        push.put("title", "Door lock tampered");
        push.put("body", "Someone tried to force the lock of your flat.");
        push.put("knox_security", knox.toString());
        return push;
    }

    /**
     * The push data of a notification that asks the user a question: each answer is a button that posts
     * key = its value to the notification's reply URL, where the answer is kept ("answer").
     */
    public static Map<String, String> actionPush(StubServer s, JsonObject n, String key, String... answers) {
        JsonArray actions = new JsonArray();
        for (String a : answers) {
            JsonObject o = new JsonObject();
            o.addProperty("display_text", a);
            o.addProperty("value", a.toLowerCase());
            o.addProperty("action_key", key);
            actions.add(o);
        }
        Map<String, String> push = new java.util.LinkedHashMap<>();
        push.put("notification_type", "com.selrivo.user.action.selrivo_action_notification");
        push.put("notification_id", str(n, "notificationId"));
        push.put("title", str(n, "title"));
        push.put("body", str(n, "message"));
        push.put("replyto", s.baseUrl() + "notif/v1/notification/" + str(n, "notificationId") + "/action");
        // the list comes quoted, as a string inside the push data
        push.put("actions", "\"" + actions + "\"");
        return push;
    }

    /** The push data of a visitor's approval request, shown full screen with Deny and Allow. */
    public static Map<String, String> approvalPush(JsonObject v) {
        JsonObject guest = new JsonObject();
        guest.add("name", v.get("name"));
        guest.add("vmobile", v.get("vmobile"));
        guest.addProperty("nature", "guest");
        guest.addProperty("usertypeid", "1001");
        Map<String, String> push = new java.util.LinkedHashMap<>();
        push.put("click_action", "com.selrivo.user.action.selrivo_validate_visitor");
        push.put("full_screen_mode", "1");
        push.put("validationid", str(v, "validationid"));
        push.put("notification_id", str(v, "notification_id"));
        push.put("flat_id", str(v, "flatid"));
        push.put("replyto", str(v, "replyto"));
        push.put("title", str(v, "name") + " is at the gate");
        push.put("body", "Allow or deny entry.");
        push.put("action1", "Allow");
        push.put("action2", "Deny");
        push.put("guest", guest.toString());
        push.put("flat", str(v, "flat"));
        push.put("society", str(v, "society"));
        return push;
    }

    /** The campaigns a society shows after an approval ("approvalCampaigns": societyid -> items). */
    public static JsonArray approvalCampaigns(StubServer s, String societyId) {
        return UserProfilePart.<JsonArray>map(s, "approvalCampaigns").computeIfAbsent(societyId, k -> new JsonArray());
    }

    /** Adds a campaign that opens a web page, shown to the society's residents after they answer the gate. */
    public static JsonObject approvalCampaign(StubServer s, String societyId, String name, String url) {
        JsonObject c = new JsonObject();
        c.addProperty("id", UserProfilePart.nextId(s, "3"));
        c.addProperty("name", name);
        // its picture in the server's file store, where the app loads it from
        c.addProperty("image_url", CommunicationPart.picture(s, "campaign-" + str(c, "id") + ".png", 360, 640));
        c.addProperty("auto_dismiss_timeout", "60000");
        JsonObject action = new JsonObject();
        action.addProperty("action_id", str(c, "id"));
        action.addProperty("call_to_action", url);
        action.addProperty("action_name", "Know more");
        action.addProperty("type", "WEB_VIEW");
        c.add("action", action);
        approvalCampaigns(s, societyId).add(c);
        return c;
    }

    /** The reminders shown for a flat. */
    public static JsonArray remindersOf(StubServer s, String flatId) {
        return UserProfilePart.<JsonArray>map(s, "reminders").computeIfAbsent(flatId, k -> new JsonArray());
    }

    /** Adds a reminder to a flat with "remind me later" and "not interested" as its actions; content is the text shown. */
    public static JsonObject remind(StubServer s, String flatId, String content, boolean urgent) {
        JsonObject rem = new JsonObject();
        rem.addProperty("reminder_id", UserProfilePart.nextId(s, "5"));
        JsonObject text = new JsonObject();
        text.addProperty("message", content);
        rem.add("content", text);
        rem.addProperty("is_urgent", urgent);
        rem.addProperty("daily_limit", 0); // no cap on how often a day it shows
        JsonArray actions = new JsonArray();
        for (String[] a : new String[][]{{"REMIND_LATER", "Remind me later"}, {"REJECTED", "Not interested"}}) {
            JsonObject action = new JsonObject();
            action.addProperty("action_id", a[0]);
            action.addProperty("title", a[1]);
            actions.add(action);
        }
        rem.add("actions", actions);
        remindersOf(s, flatId).add(rem);
        return rem;
    }

    private static void settingGroup(StubServer s, String name, String... keys) {
        JsonArray tree = UserProfilePart.<JsonArray>map(s, "settingTree").computeIfAbsent("tree", k -> new JsonArray());
        JsonObject group = new JsonObject();
        group.addProperty("name", name);
        group.addProperty("key", name.toLowerCase().replace(' ', '_'));
        group.addProperty("type", "PARENT");
        group.addProperty("priority", tree.size() + 1);
        JsonArray items = new JsonArray();
        for (String key : keys) {
            JsonObject item = new JsonObject();
            item.addProperty("name", key.replace('_', ' '));
            item.addProperty("key", key);
            item.addProperty("type", "LEAF");
            item.addProperty("priority", items.size() + 1);
            items.add(item);
        }
        group.add("items", items);
        tree.add(group);
    }

    private static JsonObject group(StubServer s, String key) {
        for (JsonElement g : UserProfilePart.<JsonArray>map(s, "settingTree").get("tree")) {
            if (key.equals(str(g.getAsJsonObject(), "key"))) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean isLeaf(StubServer s, String key) {
        for (JsonElement g : UserProfilePart.<JsonArray>map(s, "settingTree").get("tree")) {
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("items")) {
                if (key.equals(str(i.getAsJsonObject(), "key"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Map<String, Boolean> values(StubServer s, JsonObject user, JsonObject flat) {
        return UserProfilePart.<Map<String, Boolean>>map(s, "notifSettings").computeIfAbsent(
                str(user, "userid") + "|" + str(flat, "flatid"), k -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    /** The stored settings of the calling device (all notifications on until changed). */
    private static JsonObject device(StubServer s, StubServer.Request r, JsonObject body) throws StubServer.HttpError {
        JsonObject user = UserProfilePart.sessionUser(s, r);
        String deviceId = str(body, "deviceid");
        if (deviceId == null) {
            throw new StubServer.HttpError(400, "No device named.");
        }
        JsonObject d = deviceSettings(s, deviceId);
        d.add("userid", user.get("userid"));
        d.addProperty("deviceid", deviceId);
        d.addProperty("es", 0);
        return d;
    }

    /** A device's notification settings, as a new device starts with them (eIntercom off). */
    public static JsonObject deviceSettings(StubServer s, String deviceId) {
        return UserProfilePart.<JsonObject>map(s, "deviceSettings").computeIfAbsent(deviceId, k -> {
            JsonObject n = new JsonObject();
            JsonObject inOut = new JsonObject();
            inOut.addProperty("in", "1");
            inOut.addProperty("out", "1");
            n.add("notifysp", inOut);
            n.add("notifysg", inOut.deepCopy());
            n.add("notifysd", inOut.deepCopy());
            n.addProperty("eintercom", "0");
            n.addProperty("notification_sound", "1");
            JsonObject dnd = new JsonObject();
            dnd.addProperty("enabled", false);
            n.add("dnd", dnd);
            n.add("erp_settings", new JsonArray());
            return n;
        });
    }

    /** The move-in form every society offers here, and the move-in/move-out endpoints. */
    private static void moveInRoutes(StubServer s) {
        JsonObject config = new JsonObject();
        config.addProperty("revision", "1");
        JsonArray in = new JsonArray();
        in.add(configGroup("Household", "HOUSEHOLDINFORMATION", "FAMILYINFORMATION",
                new String[][]{{"PERSONAL", "Personal details"}, {"FAMILY", "Family members", "FAMILYNAME"},
                        {"VEHICLES", "Vehicles", "VEHICLENUMBER"}, {"PETS", "Pets", "PETNAME"}}));
        in.add(configGroup("Documents", "DOCUMENTS", "DOCUMENTS", new String[][]{{"DOCUMENTS", "Documents", "PHOTOIDS"}}));
        in.add(configGroup("Society rules", "SOCIETYRULES", "SOCIETYRULES", new String[][]{{"SOCIETYRULES", "Society rules", "RULES"}}));
        JsonArray out = new JsonArray();
        out.add(in.get(2).deepCopy());
        out.add(configGroup("Checklist", "CHECKLIST", "CHECKLIST", new String[][]{{"CHECKLIST", "Checklist", "Keys returned", "Dues cleared"}}));
        for (JsonArray groups : new JsonArray[]{in, out}) {
            JsonObject rules = groups.get(groups.size() == 3 ? 2 : 0).getAsJsonObject().getAsJsonArray("group_section_details")
                    .get(0).getAsJsonObject().getAsJsonArray("fields").get(0).getAsJsonObject();
            JsonArray list = new JsonArray();
            list.add("Moving is allowed from 8 AM to 8 PM.");
            list.add("Book the service lift a day ahead.");
            rules.add("rules", list);
        }
        config.add("movein_config", in);
        config.add("moveout_config", out);
        UserProfilePart.<JsonObject>map(s, "moveInConfig").put("config", config);

        s.route("GET", "/movein" + V + "config/details", r -> {
            UserProfilePart.sessionUser(s, r);
            JsonObject o = ok("move_in_config", config.deepCopy());
            o.addProperty("message", "Move-in form");
            return o;
        });
        s.route("GET", "/movein" + V + "app/userdetails", r -> {
            JsonObject m = moveIn(s, r, str(r.json(), "moveinid"));
            JsonObject o = ok("move_in_user", m.deepCopy());
            o.addProperty("message", "Application " + str(m, "id"));
            o.add("move_in_config", config.deepCopy());
            return o;
        });
        s.route("POST", "/movein" + V + "app/initialsubmit", r -> {
            JsonObject body = r.json();
            JsonObject m;
            if (str(body, "move_in_id") != null) {
                m = moveIn(s, r, str(body, "move_in_id"));
            } else {
                m = applyMoveIn(s, str(UserProfilePart.sessionUser(s, r), "userid"), str(body, "flatid"),
                        str(body, "societyid"), str(body, "user_type") == null ? "OWNER" : str(body, "user_type"));
                if ("MOVEOUT".equals(str(body, "move_in_move_out_type"))) {
                    m = startMoveOut(s, str(m, "id"));
                }
            }
            if (!body.has("move_in_date")) {
                return error("Please choose your move-in date.");
            }
            m.add("move_in_date", body.get("move_in_date"));
            // the revision of the form the user agreed to, as the app sends it
            m.addProperty("revision", body.has("revision") ? str(body, "revision") : str(config, "revision"));
            if (body.has("flat_id")) {
                JsonObject flat = new JsonObject();
                for (String k : new String[]{"flat_id", "flat_name", "society_id", "society_name", "building_id", "building_name", "city_id", "city_name"}) {
                    flat.add(k, body.get(k));
                }
                m.add("flat_details", flat);
            }
            JsonObject o = ok();
            o.add("move_in_id", m.get("id"));
            return o;
        });
        s.route("POST", "/movein" + V + "app/sectionsubmit", r -> {
            JsonObject body = r.json();
            JsonObject m = moveIn(s, r, str(body, "move_in_id"));
            JsonObject details = m.getAsJsonObject(moveOut(m) ? "move_out_details" : "move_in_details");
            String section = str(body, "section_type");
            JsonObject data = body.getAsJsonObject("move_in_data");
            String[] at = sectionKey(section);
            if (at == null) {
                return error("Unknown section " + section);
            }
            JsonObject holder = details.has(at[0]) ? details.getAsJsonObject(at[0]) : new JsonObject();
            details.add(at[0], holder);
            if ("personal_details".equals(at[1])) {
                holder.add(at[1], data);
                return ok("field_id", new com.google.gson.JsonPrimitive("personal"));
            }
            JsonArray entries = holder.has(at[1]) ? holder.getAsJsonArray(at[1]) : new JsonArray();
            holder.add(at[1], entries);
            String id = str(data, "id");
            for (JsonElement e : entries) {
                if (id != null && id.equals(str(e.getAsJsonObject(), "id"))) {
                    entries.remove(e);
                    break;
                }
            }
            if (body.get("is_delete").getAsBoolean()) {
                return ok();
            }
            if (id == null || id.isEmpty()) {
                id = UserProfilePart.nextId(s, "4");
                data.addProperty("id", id);
            }
            // a document's files are kept as their links (url, mimeType, id), not the phone's record of its local file
            for (JsonElement p : data.has("photo_with_type") ? data.getAsJsonArray("photo_with_type") : new JsonArray()) {
                p.getAsJsonObject().remove("file_upload_model");
            }
            entries.add(data);
            return ok("field_id", new com.google.gson.JsonPrimitive(id));
        });
        s.route("GET", "/movein" + V + "app/status", r -> {
            JsonObject m = moveIn(s, r, str(r.json(), "moveinid"));
            JsonObject o = ok();
            o.addProperty("message", "Status of application " + str(m, "id"));
            o.add("move_in_status", m.get("status"));
            o.add("move_in_date", m.get("move_in_date"));
            o.add("submission_date", m.has("submitted_time") ? m.get("submitted_time") : new com.google.gson.JsonPrimitive(0));
            o.add("gatepass", m.get("passcode"));
            o.add("reject_reasons", m.get("reject_reason"));
            o.addProperty("enable_reminder", !m.has("reminder_time"));
            o.add("reminder_time", m.has("reminder_time") ? m.get("reminder_time") : new com.google.gson.JsonPrimitive(0));
            o.add("user_type", m.get("user_type"));
            JsonObject rules = configGroupOf(config, moveOut(m) ? "moveout_config" : "movein_config", "SOCIETYRULES");
            o.add("society_rules", rules.getAsJsonArray("group_section_details").get(0).getAsJsonObject()
                    .getAsJsonArray("fields").get(0).getAsJsonObject().get("rules"));
            return o;
        });
        s.route("GET", "/movein" + V + "app/reminder", r -> {
            JsonObject m = moveIn(s, r, str(r.json(), "move_in_id"));
            if (m.has("reminder_time")) {
                return error("A reminder was sent already.");
            }
            m.addProperty("reminder_time", DashboardPart.now());
            UserProfilePart.logActivity(s, str(m, "flat_id"), "Move-in reminder",
                    "The resident asks for a review of the move-in application.", str(m, "user_id"), "resident");
            return ok();
        });
        s.route("POST", "/movein" + V + "app/delete", r -> {
            JsonObject body = r.json();
            JsonObject m = moveIn(s, r, str(body, "move_in_id"));
            UserProfilePart.<JsonObject>map(s, "moveins").remove(str(m, "id"));
            m.add("delete_reason", body.get("reason"));
            // a move-in withdrawn before its approval takes its waiting flat off the user's flats
            JsonObject user = UserProfilePart.<JsonObject>map(s, "users").get(str(m, "user_id"));
            JsonObject flat = user == null || moveOut(m) ? null : UserProfilePart.flatOf(user, str(m, "flat_id"));
            if (flat != null && "1000".equals(str(flat, "ufstatus"))) {
                user.getAsJsonArray("flats").remove(flat);
            }
            UserProfilePart.<JsonObject>map(s, "movesDeleted").put(str(m, "id"), m);
            return ok();
        });
        s.route("POST", "/movein" + V + "app/finalsubmit", r -> {
            JsonObject body = r.json();
            JsonObject m = moveIn(s, r, str(body, "move_in_id"));
            if (!"INPROGRESS".equals(str(m, "status")) && !"REJECTED".equals(str(m, "status"))
                    && !"RESUBMITINITIAL".equals(str(m, "status"))) {
                return error("This application was submitted already.");
            }
            if (body.has("revision") && !str(config, "revision").equals(str(body, "revision"))) {
                JsonObject o = new JsonObject();
                o.addProperty("es", 2);
                o.addProperty("message", "The society changed its form, please check your application again.");
                return o;
            }
            m.addProperty("is_resubmitted", "REJECTED".equals(str(m, "status")));
            m.addProperty("status", "SUBMITTED");
            m.addProperty("submitted_time", DashboardPart.now());
            if (body.has("check_list")) {
                JsonObject info = new JsonObject();
                info.add("checklist", body.get("check_list"));
                m.getAsJsonObject("move_out_details").add("checklist_info", info);
            }
            return ok();
        });
        s.route("GET", "/movein" + V + "getbankname", r -> {
            UserProfilePart.sessionUser(s, r);
            JsonArray banks = new JsonArray();
            for (String b : new String[]{"State Bank", "City Bank", "Harbour Bank"}) {
                JsonObject bank = new JsonObject();
                bank.addProperty("bankId", String.valueOf(banks.size() + 1));
                bank.addProperty("bankName", b);
                banks.add(bank);
            }
            return ok("cnd_name", banks);
        });
        s.route("POST", "/movein" + V + "app/payment", r -> {
            JsonObject body = r.json();
            JsonObject m = moveIn(s, r, str(body, "move_in_id"));
            JsonObject details = m.getAsJsonObject(moveOut(m) ? "move_out_details" : "move_in_details");
            JsonObject pay = details.has("payments") ? details.getAsJsonObject("payments") : new JsonObject();
            pay.add("payment_info", body.get("payment_info"));
            pay.add("date", body.get("date"));
            pay.addProperty("payment_status", "PENDING");
            pay.addProperty("is_ERP", false);
            details.add("payments", pay);
            return ok();
        });
    }

    /** A new move-in application of a user for a flat, in progress, without a date yet. */
    public static JsonObject applyMoveIn(StubServer s, String userId, String flatId, String societyId, String userType) {
        JsonObject m = new JsonObject();
        m.addProperty("id", UserProfilePart.nextId(s, "7"));
        m.addProperty("user_id", userId);
        m.addProperty("society_id", societyId);
        m.addProperty("flat_id", flatId);
        m.addProperty("status", "INPROGRESS");
        m.addProperty("move_in_move_out_type", "MOVEIN");
        m.addProperty("user_type", userType);
        m.addProperty("revision", "1");
        m.addProperty("move_in_date", 0);
        m.add("move_in_details", new JsonObject());
        UserProfilePart.<JsonObject>map(s, "moveins").put(str(m, "id"), m);
        // the flat applied for joins the user's flats, waiting for the society's approval of the move-in
        JsonObject user = UserProfilePart.<JsonObject>map(s, "users").get(userId);
        String buildingId = buildingOf(s, societyId, flatId);
        if (user != null && buildingId != null && UserProfilePart.flatOf(user, flatId) == null) {
            JsonObject body = new JsonObject();
            body.addProperty("flatid", flatId);
            body.addProperty("societyid", societyId);
            body.addProperty("buildingid", buildingId);
            body.addProperty("regtype", "TENANT".equals(userType) ? "T" : "O");
            FlatsPart.addFlat(s, user, body);
            JsonObject flat = UserProfilePart.flatOf(user, flatId);
            if (flat != null) {
                flat.addProperty("ufstatus", "1000");
                flat.addProperty("tempflatid", flatId);
            }
        }
        return m;
    }

    /** The building of a flat in the society's directory (FlatsPart's "societies"), or null. */
    private static String buildingOf(StubServer s, String societyId, String flatId) {
        JsonObject soc = ((Map<String, JsonObject>) s.state.getOrDefault("societies", Map.of())).get(String.valueOf(societyId));
        for (JsonElement b : soc == null ? new JsonArray() : soc.getAsJsonArray("buildings")) {
            for (JsonElement f : b.getAsJsonObject().getAsJsonArray("flats")) {
                if (String.valueOf(flatId).equals(str(f.getAsJsonObject(), "flat_id"))) {
                    return str(b.getAsJsonObject(), "buildingid");
                }
            }
        }
        return null;
    }

    /** Opens a move-out on an application (the society moves an approved move-in on, or the app asks for one). */
    public static JsonObject startMoveOut(StubServer s, String moveInId) {
        JsonObject m = UserProfilePart.<JsonObject>map(s, "moveins").get(moveInId);
        m.addProperty("move_in_move_out_type", "MOVEOUT");
        m.addProperty("status", "INPROGRESS");
        m.add("move_out_details", new JsonObject());
        return m;
    }

    /** The society's answer to a submitted application: APPROVED (with a gate pass) or REJECTED for its reasons. */
    public static JsonObject review(StubServer s, String moveInId, String status, String... reason) {
        JsonObject m = UserProfilePart.<JsonObject>map(s, "moveins").get(moveInId);
        m.addProperty("status", status);
        if ("APPROVED".equals(status)) {
            m.addProperty("passcode", String.valueOf(100000 + Math.abs(moveInId.hashCode() % 900000)));
            // an approved move-in approves the user's flat: the user lives in it
            JsonObject user = UserProfilePart.<JsonObject>map(s, "users").get(str(m, "user_id"));
            JsonObject flat = user == null || moveOut(m) ? null : UserProfilePart.flatOf(user, str(m, "flat_id"));
            if (flat != null) {
                flat.addProperty("ufstatus", "5000");
                if (str(user, "activeflat") == null) {
                    user.addProperty("activeflat", str(flat, "flatid"));
                }
            }
        } else {
            JsonObject rej = new JsonObject();
            JsonArray reasons = new JsonArray();
            List<String> words = new ArrayList<>();
            for (String r : reason) {
                // the reasons are codes (OTHERS, PAYMENT ...); the admin's comment follows them in words
                if (words.isEmpty() && r.matches("[A-Z_]+")) {
                    reasons.add(r);
                } else {
                    words.add(r);
                }
            }
            rej.add("reason", reasons);
            rej.addProperty("comment", words.isEmpty() ? String.join(", ", reason) : String.join(" ", words));
            m.add("reject_reason", rej);
        }
        return m;
    }

    private static boolean moveOut(JsonObject m) {
        return "MOVEOUT".equals(str(m, "move_in_move_out_type"));
    }

    /** The application named, when it belongs to the session's user. */
    private static JsonObject moveIn(StubServer s, StubServer.Request r, String id) throws StubServer.HttpError {
        JsonObject user = UserProfilePart.sessionUser(s, r);
        JsonObject m = id == null ? null : UserProfilePart.<JsonObject>map(s, "moveins").get(id);
        if (m == null || !str(user, "userid").equals(str(m, "user_id"))) {
            throw new StubServer.HttpError(404, "No such application.");
        }
        return m;
    }

    /** Where a section's entries are kept in an application: {details key, list key}. */
    private static String[] sectionKey(String section) {
        switch (String.valueOf(section)) {
            case "PERSONAL": return new String[]{"household", "personal_details"};
            case "FAMILY": return new String[]{"household", "family"};
            case "VEHICLES": return new String[]{"household", "vehicle"};
            case "PETS": return new String[]{"household", "pets"};
            case "PHOTOIDS": return new String[]{"documents", "photo_id"};
            case "RENTALAGREEMENT": return new String[]{"documents", "rental_agreement"};
            case "SALESDEED": return new String[]{"documents", "sales_deed"};
            case "CUSTOMDOCUMENT": case "OTHERS": return new String[]{"documents", "custom_document"};
            default: return null;
        }
    }

    /** A config group with one enabled section per row {code, name, field codes...}. */
    private static JsonObject configGroup(String name, String code, String sectionGroup, String[][] sections) {
        JsonObject g = new JsonObject();
        g.addProperty("group_name", name);
        g.addProperty("group_code", code);
        g.addProperty("group_priority", 1);
        g.addProperty("is_enabled", true);
        JsonArray list = new JsonArray();
        for (String[] sec : sections) {
            JsonObject o = new JsonObject();
            o.addProperty("section_code", sec[0]);
            o.addProperty("section_name", sec[1]);
            o.addProperty("section_group_code", sectionGroup);
            o.addProperty("section_priority", list.size() + 1);
            o.addProperty("is_enabled", true);
            o.addProperty("accept_multi", true);
            JsonArray fields = new JsonArray();
            for (int i = 2; i < sec.length; i++) {
                JsonObject f = new JsonObject();
                f.addProperty("name", sec[i].length() > 12 || sec[i].contains(" ") ? sec[i] : sec[1]);
                f.addProperty("field_code", sec[i]);
                f.addProperty("type", "TEXT");
                f.addProperty("is_mandatory", false);
                f.addProperty("enable_owner", true);
                f.addProperty("enable_tenant", true);
                f.addProperty("field_priority", fields.size() + 1);
                fields.add(f);
            }
            o.add("fields", fields);
            list.add(o);
        }
        g.add("group_section_details", list);
        return g;
    }

    private static JsonObject configGroupOf(JsonObject config, String side, String code) {
        for (JsonElement g : config.getAsJsonArray(side)) {
            if (code.equals(str(g.getAsJsonObject(), "group_code"))) {
                return g.getAsJsonObject();
            }
        }
        return null;
    }

}
