/*
 * Stand-in for the backend's notification endpoints (the app's NotificationRestInterface): a
 * user's notification list with read marks (set by the app's acknowledgement), the notification
 * settings of a user's flat and of a device, eIntercom numbers, the test notification, reminders
 * and feedback. State: "notifications" (userid -> that user's notifications, oldest first; other
 * parts add with notify), "settingTree" (the settings the backend offers), "notifSettings"
 * (userid|flatid -> key -> on/off), "deviceSettings" (deviceid -> the device's settings),
 * "intercoms" (flatid -> numbers), "validations" (validationid -> test notification), "reminders"
 * (flatid -> reminders; other parts add with remind), "feedback".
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
                boolean all = true;
                for (JsonElement i : group.getAsJsonArray("items")) {
                    boolean on = values.getOrDefault(str(i.getAsJsonObject(), "key"), true);
                    i.getAsJsonObject().addProperty("value", on);
                    all &= on;
                }
                group.addProperty("value", all);
                tree.add(group);
            }
            JsonObject o = ok("settings", tree);
            JsonObject numbers = UserProfilePart.<JsonObject>map(s, "intercoms").get(str(flat, "flatid"));
            o.addProperty("eintercom", numbers == null ? 0 : 1);
            return o;
        });
        s.route("POST", "/notif" + V + "notification/settings", r -> {
            JsonObject body = r.json();
            Map<String, Boolean> values = values(s, UserProfilePart.sessionUser(s, r), DashboardPart.flat(s, r, body));
            for (Map.Entry<String, JsonElement> e : body.getAsJsonObject("settings_map").entrySet()) {
                JsonObject group = group(s, e.getKey());
                if (group != null) {
                    for (JsonElement i : group.getAsJsonArray("items")) {
                        values.put(str(i.getAsJsonObject(), "key"), e.getValue().getAsBoolean());
                    }
                } else if (isLeaf(s, e.getKey())) {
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
            JsonObject o = numbers.deepCopy();
            o.addProperty("es", 0);
            return o;
        });
        s.route("POST", "/notif" + V + "eintercom/test/notification", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject v = new JsonObject();
            v.addProperty("validationid", UserProfilePart.nextId(s, "9"));
            v.add("deviceid", body.get("deviceid"));
            v.add("gcmid", body.get("gcmid"));
            v.add("flatid", body.get("flatid"));
            v.addProperty("status", "sent");
            UserProfilePart.<JsonObject>map(s, "validations").put(str(v, "validationid"), v);
            notify(s, str(user, "userid"), str(body, "flatid"), "Test notification",
                    "This is a test notification.", null);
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
                        reminders.remove(e);
                        JsonObject o = ok();
                        o.addProperty("message", "Done.");
                        return o;
                    }
                }
            }
            return error("This reminder is no longer there.");
        });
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

    /** The reminders shown for a flat. */
    public static JsonArray remindersOf(StubServer s, String flatId) {
        return UserProfilePart.<JsonArray>map(s, "reminders").computeIfAbsent(flatId, k -> new JsonArray());
    }

    /** Adds a reminder to a flat with "dismiss" as its action; content is the text shown. */
    public static JsonObject remind(StubServer s, String flatId, String content, boolean urgent) {
        JsonObject rem = new JsonObject();
        rem.addProperty("reminder_id", UserProfilePart.nextId(s, "5"));
        rem.addProperty("content", content);
        rem.addProperty("is_urgent", urgent);
        JsonObject action = new JsonObject();
        action.addProperty("action", "dismiss");
        action.addProperty("action_id", "1");
        action.addProperty("title", "Dismiss");
        JsonArray actions = new JsonArray();
        actions.add(action);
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
        JsonObject d = UserProfilePart.<JsonObject>map(s, "deviceSettings").computeIfAbsent(deviceId, k -> {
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
        d.add("userid", user.get("userid"));
        d.addProperty("deviceid", deviceId);
        d.addProperty("es", 0);
        return d;
    }
}
