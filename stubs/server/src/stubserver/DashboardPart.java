/*
 * Stand-in for the backend's home and activity-feed endpoints (the app's DashboardRestInterface)
 * and the household's family endpoint (IFlatRestInterface addupdatefamily): the activity cards of
 * a flat, the home screen's visitor section, sections, carousel and spotlight widgets, unread
 * notices, the flat's household (and its summary, the settings screen's tiles) and its
 * smart-access token. The feed of a flat is its visitor cards in "cards" (VisitorsPart; addCard
 * adds others) and the gate visits of its daily helps (HelpServicesPart); the household lists
 * those helps, the flat's vehicles ("vehicles", VisitorsPart) with the society's limits, its
 * frequent guests and entries ("invites", "preapprovals", VisitorsPart) and the other users of
 * the flat. Own state: "cardOrder" (cardId -> serial number
 * and first-seen time), "households" (flatid -> family members and pets added here), "sections",
 * "campaigns", "spotlight" (societyid -> what the society shows; none at first), "accessTokens"
 * (flatid -> smart-access token), "appVersions" ("android" -> recommended and deprecated versions).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import static stubserver.StubServer.error;
import static stubserver.StubServer.ok;
import static stubserver.UserProfilePart.str;

public final class DashboardPart implements Parts.Part {

    private static final String V = "/([^/]+)/";
    /** The home path: /home/{v}/ or, in the test environments, /home_{env}/. */
    private static final String HOME = "/home(?:/[^/]+|_[^/]+)/";
    private static final int PAGE = 10;

    @Override
    public void register(StubServer s) {
        s.route("POST", "/activity" + V + "fetchcards", r -> fetchCards(s, flat(s, r, r.json()), r.json()));
        s.route("GET", HOME + "visitors", r -> visitors(s, flat(s, r, r.json())));
        s.route("GET", HOME + "section", r -> {
            // flatid -1: the signed-in user's flat waits for approval; its society (societyid) is asked
            JsonObject q = r.json();
            JsonObject o = ok("data", listed(s, "sections", "-1".equals(str(q, "flatid")) && UserProfilePart.sessionUser(s, r) != null ? q : flat(s, r, q)));
            o.addProperty("expires_by", String.valueOf(now() + 3600));
            return o;
        });
        s.route("GET", HOME + "campaign", r -> {
            JsonArray items = listed(s, "campaigns", flat(s, r, r.json()));
            JsonObject o = ok("items", items);
            o.addProperty("count", String.valueOf(items.size()));
            o.addProperty("expires_by", String.valueOf(now() + 3600));
            return o;
        });
        // the partner hosts whose pages open other hosts outside the app, as the operator lists them
        s.route("GET", "/rap/json/exclusion_urls.json", r -> ok("exclusion_urls",
                (JsonArray) s.state.computeIfAbsent("exclusionUrls", k -> new JsonArray())));
        // home's promotional content, as the operator lists it: videos with their thumbnails on the same host
        s.route("GET", "/rap/json/residentapp_promotional_content.json", r -> ok("homeScreenData",
                (JsonArray) s.state.computeIfAbsent("promotionalContent", k -> promotionalContent())));
        s.route("GET", "/rap/img/[^/]+\\.png", r -> CommunicationPart.png(480, 270));
        s.route("GET", HOME + "spotlight/widget", r -> ok("widgets", listed(s, "spotlight", flat(s, r, r.json()))));
        s.route("GET", "/community" + V + "unreadcount", r -> {
            JsonObject flat = flat(s, r, r.json());
            JsonObject o = ok();
            o.addProperty("unread_count", ApartmentPart.notices(s, str(flat, "societyid")).size());
            o.addProperty("expires_at", String.valueOf(now() + 600));
            return o;
        });
        s.route("GET", "/user" + V + "recommendedversion", r -> {
            JsonObject o = UserProfilePart.<JsonObject>map(s, "appVersions").computeIfAbsent("android", k -> {
                JsonObject v = new JsonObject();
                v.addProperty("recommended_version", "1.0");
                v.addProperty("deprecated_version", "0.0");
                return v;
            }).deepCopy();
            o.addProperty("es", 0);
            return o;
        });
        s.route("GET", "/flat" + V + "info", r -> householdOf(s, UserProfilePart.sessionUser(s, r), flat(s, r, r.json())));
        s.route("GET", "/flat" + V + "household/summary", r -> summary(householdOf(s, UserProfilePart.sessionUser(s, r), flat(s, r, r.json()))));
        s.route("POST", "/resident" + V + "addupdatefamily", r -> family(s, flat(s, r, r.json()), r.json()));
        s.route("GET", "/auth" + V + "device/access/token", r -> {
            JsonObject flat = flat(s, r, r.json());
            JsonObject token = UserProfilePart.<JsonObject>map(s, "accessTokens").computeIfAbsent(str(flat, "flatid"), k -> {
                JsonObject t = new JsonObject();
                t.addProperty("uuid", UUID.randomUUID().toString());
                t.addProperty("expiry", now() + 86400);
                return t;
            });
            JsonObject o = token.deepCopy();
            o.addProperty("es", 0);
            return o;
        });
    }

    /** Sets the app versions the server recommends and still supports ("android"), as its operators do. */
    public static void appVersions(StubServer s, String recommended, String deprecated) {
        JsonObject v = new JsonObject();
        v.addProperty("recommended_version", recommended);
        v.addProperty("deprecated_version", deprecated);
        UserProfilePart.<JsonObject>map(s, "appVersions").put("android", v);
    }

    /** The operator's promotional entries of home (homeScreenDataType and configuration): two videos on the video host (VideoHostPart). */
    private static JsonArray promotionalContent() {
        JsonArray list = new JsonArray();
        list.add(video("tour2026", "Your society, on your phone", "A two-minute tour of gate approvals and daily help."));
        list.add(video("gate2026", "Approve a visitor in one tap", "How a visitor at the gate reaches your phone."));
        return list;
    }

    private static JsonObject video(String id, String name, String description) {
        JsonObject config = new JsonObject();
        config.addProperty("name", name);
        config.addProperty("description", description);
        config.addProperty("video_id", id);
        config.addProperty("thumbnail_img_url", "https://static.cdn.example/rap/img/" + id + ".png");
        JsonObject video = new JsonObject();
        video.addProperty("homeScreenDataType", "VIDEO");
        video.add("configuration", config);
        return video;
    }

    /** The flat a request is about: the flatid it names when the user holds it, else the active flat. */
    static JsonObject flat(StubServer s, StubServer.Request r, JsonObject q) throws StubServer.HttpError {
        JsonObject user = UserProfilePart.sessionUser(s, r);
        for (String k : new String[]{"flatid", "flat_id", "applied_flat_id"}) {
            JsonObject f = UserProfilePart.flatOf(user, String.valueOf(str(q, k)));
            if (f != null) {
                return f;
            }
        }
        JsonObject f = UserProfilePart.flatOf(user, String.valueOf(str(user, "activeflat")));
        if (f == null) {
            throw new StubServer.HttpError(400, "Add your home to get started.");
        }
        return f;
    }

    /** The cards of a flat, oldest first: its visitor cards and its daily helps' gate visits. */
    public static List<JsonObject> feed(StubServer s, String flatId) {
        List<JsonObject> out = new ArrayList<>();
        Map<String, JsonObject> cards = cards(s);
        synchronized (cards) {
            for (JsonObject c : cards.values()) {
                if (flatId.equals(str(c, "flatId"))) {
                    // a visitor held at the gate shows the flat's answer, an invite or pre-approval its
                    // Cancel, Wrong entry or Re-invite, as in its details (VisitorsPart.cardView)
                    boolean visitor = c.has("validationId") || "GUEST".equals(str(c, "cardType"))
                            || VisitorsPart.map(s, "preapprovals").containsKey(String.valueOf(str(c, "tableId")));
                    out.add(stamped(s, visitor ? VisitorsPart.cardView(s, c) : c));
                }
            }
        }
        for (JsonObject h : HelpServicesPart.household(s, flatId)) {
            for (JsonElement v : h.getAsJsonArray("visits")) {
                JsonObject c = new JsonObject();
                c.addProperty("cardId", str(h, "dhelpid") + "-" + str(v.getAsJsonObject(), "inTime"));
                c.addProperty("cardType", "DAILYHELP");
                c.addProperty("flatId", flatId);
                c.add("tableId", h.get("dhelpid"));
                c.add("name", h.get("dhelpname"));
                c.add("title", h.get("dhelpname"));
                c.add("mobile", h.get("dhelpmobile"));
                c.add("personnelTypeTitle", h.get("dhelptypename"));
                c.add("inTime", v.getAsJsonObject().get("inTime"));
                c.add("outTime", v.getAsJsonObject().get("outTime"));
                c.addProperty("status", v.getAsJsonObject().get("outTime").isJsonNull() ? "IN" : "OUT");
                c.addProperty("statusTitle", v.getAsJsonObject().get("outTime").isJsonNull() ? "Inside" : "Left");
                out.add(stamped(s, c, Long.parseLong(str(c, "inTime"))));
            }
        }
        out.sort((a, b) -> Long.compare(a.get("srNo").getAsLong(), b.get("srNo").getAsLong()));
        return out;
    }

    /** Adds an activity card of the given type to a flat's feed; card holds its other fields ("time": when, in seconds). */
    public static JsonObject addCard(StubServer s, String flatId, String cardType, JsonObject card) {
        card.addProperty("cardType", cardType);
        card.addProperty("cardId", UserProfilePart.nextId(s, "7"));
        card.addProperty("flatId", flatId);
        cards(s).put(str(card, "cardId"), card);
        return card;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> cards(StubServer s) {
        return (Map<String, JsonObject>) s.state.computeIfAbsent("cards",
                k -> Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>()));
    }

    private static JsonObject stamped(StubServer s, JsonObject c) {
        return stamped(s, c, c.has("time") ? c.get("time").getAsLong() : now());
    }

    /** A copy of the card with its serial number, time (its own "time" if set) and day; first sight fixes them. */
    private static JsonObject stamped(StubServer s, JsonObject c, long time) {
        JsonObject order = UserProfilePart.<JsonObject>map(s, "cardOrder").computeIfAbsent(str(c, "cardId"), k -> {
            JsonObject o = new JsonObject();
            o.addProperty("srNo", ((AtomicLong) s.state.computeIfAbsent("cardSeq", n -> new AtomicLong())).incrementAndGet());
            o.addProperty("time", time);
            return o;
        });
        JsonObject copy = c.deepCopy();
        copy.add("srNo", order.get("srNo"));
        copy.add("time", order.get("time"));
        copy.addProperty("updatedDayId", order.get("time").getAsLong() / 86400);
        if (!copy.has("inTime") || copy.get("inTime").isJsonNull()) {
            copy.addProperty("inTime", order.get("time").getAsString());
        }
        return copy;
    }

    /** The family members and pets of a flat added here. */
    public static JsonObject household(StubServer s, String flatId) {
        return UserProfilePart.<JsonObject>map(s, "households").computeIfAbsent(flatId, k -> {
            JsonObject h = new JsonObject();
            for (String list : new String[]{"flatMembers", "pet_details_list"}) {
                h.add(list, new JsonArray());
            }
            return h;
        });
    }

    /** A page of the flat's cards, newest first; "date" (the picked day's start, in seconds) keeps that day's only. */
    private static JsonObject fetchCards(StubServer s, JsonObject flat, JsonObject q) {
        String cardId = str(q, "card_id");
        String types = str(q, "card_type");
        Long date = q.has("date") && !q.get("date").isJsonNull() ? q.get("date").getAsLong() : null;
        Long before = q.has("card_number") && !q.get("card_number").isJsonNull() ? q.get("card_number").getAsLong() : null;
        List<JsonObject> cards = feed(s, str(flat, "flatid"));
        Collections.reverse(cards);
        JsonArray data = new JsonArray();
        for (JsonObject c : cards) {
            long in = c.get("time").getAsLong();
            if ((cardId == null || cardId.equals(str(c, "cardId")))
                    && (types == null || types.isEmpty() || (',' + types.toUpperCase() + ',').contains(',' + str(c, "cardType").toUpperCase() + ','))
                    && (date == null || in >= date && in < date + 86400)
                    && (before == null || before <= 0 || c.get("srNo").getAsLong() < before)
                    && data.size() < PAGE) {
                data.add(c);
            }
        }
        JsonObject o = ok("data", data);
        o.addProperty("current_time", now());
        o.addProperty("current_day_id", now() / 86400);
        return o;
    }

    /** Today's visitors of the flat: daily helps apart, then the latest notice of the society. */
    private static JsonObject visitors(StubServer s, JsonObject flat) {
        JsonArray helps = new JsonArray();
        JsonArray others = new JsonArray();
        for (JsonObject c : feed(s, str(flat, "flatid"))) {
            if (c.get("time").getAsLong() / 86400 != now() / 86400) {
                continue;
            }
            if ("DAILYHELP".equalsIgnoreCase(str(c, "cardType"))) {
                JsonObject h = new JsonObject();
                h.add("dhelpid", c.get("tableId"));
                h.add("pic", c.get("guestPic"));
                h.add("name", c.get("name"));
                h.add("personnel_subtype_title", c.get("personnelTypeTitle"));
                h.add("time", c.get("inTime"));
                h.add("status", c.get("status"));
                h.add("status_color", c.get("statusColor"));
                h.add("status_text", c.get("statusTitle"));
                h.add("day_id", c.get("updatedDayId"));
                h.add("card_type", c.get("cardType"));
                h.add("display_data", c);
                helps.add(h);
            } else {
                others.add(c);
            }
        }
        JsonObject list = ok();
        list.add("daily_help_list", helps);
        list.add("other_visitors_list", others);
        JsonObject card = ok("visitors", list);
        JsonObject o = ok("card", card);
        List<JsonObject> notices = ApartmentPart.notices(s, str(flat, "societyid"));
        if (!notices.isEmpty()) {
            o.add("notice", notices.get(notices.size() - 1).deepCopy());
        }
        return o;
    }

    /** What the flat's society shows under a name (sections, campaigns, spotlight widgets). */
    private static JsonArray listed(StubServer s, String name, JsonObject flat) {
        JsonArray a = UserProfilePart.<JsonArray>map(s, name).get(String.valueOf(str(flat, "societyid")));
        return a == null ? new JsonArray() : a.deepCopy();
    }

    private static JsonObject householdOf(StubServer s, JsonObject user, JsonObject flat) {
        String flatId = str(flat, "flatid");
        JsonObject h = household(s, flatId);
        JsonObject o = ok();
        o.addProperty("flatid", flatId);
        o.addProperty("userid", Long.parseLong(str(user, "userid")));
        o.add("name", user.get("name"));
        o.add("email", user.get("email"));
        o.add("image", user.get("image"));
        o.add("mobile", user.get("umobile"));
        o.add("userType", flat.get("usertype"));
        o.add("occupantType", flat.get("occupanttype"));
        o.add("country_id", flat.get("country_id"));
        o.addProperty("passcode", Integer.parseInt(str(flat, "passcode")));
        JsonArray members = new JsonArray();
        for (JsonObject other : UserProfilePart.<JsonObject>map(s, "users").values()) {
            JsonObject f = UserProfilePart.flatOf(other, flatId);
            if (other != user && f != null) {
                JsonObject m = new JsonObject();
                m.add("fuserid", other.get("userid"));
                m.add("fmemberid", other.get("userid"));
                m.add("fname", other.get("name"));
                m.add("fmobile", other.get("umobile"));
                m.add("fcountry", other.get("country_code"));
                m.add("fimage", other.get("image"));
                m.add("user_type", f.get("occupanttype"));
                m.addProperty("isActive", "5000".equals(str(f, "ufstatus")));
                m.addProperty("is_delete_allowed", false);
                members.add(m);
            }
        }
        members.addAll(h.getAsJsonArray("flatMembers").deepCopy());
        o.add("flatMembers", members);
        o.add("pet_details_list", h.getAsJsonArray("pet_details_list").deepCopy());
        JsonArray helps = new JsonArray();
        for (JsonObject help : HelpServicesPart.household(s, flatId)) {
            JsonObject d = new JsonObject();
            for (String k : new String[]{"dhelpid", "dhelpname", "dhelptypeid", "dhelptypename", "passcode"}) {
                d.add(k, help.get(k));
            }
            d.add("umobile", help.get("dhelpmobile"));
            d.addProperty("flatcount", String.valueOf(help.getAsJsonArray("flatIds").size()));
            // entry/exit notifications of the help to this flat: on unless the flat turned them off
            String notify = str(help.getAsJsonObject("notify"), flatId);
            d.addProperty("pushvalstatus", notify == null ? "1" : notify);
            JsonArray visits = help.getAsJsonArray("visits");
            if (visits.size() > 0) {
                JsonObject last = visits.get(visits.size() - 1).getAsJsonObject();
                d.add("lastin", last.get("inTime"));
                d.add("lastout", last.get("outTime"));
                d.addProperty("dhelpinside", last.get("outTime").isJsonNull() ? "1" : "0");
            }
            helps.add(d);
        }
        o.add("dhelps", helps);
        JsonArray vehicles = new JsonArray();
        Map<String, JsonObject> all = UserProfilePart.map(s, "vehicles");
        synchronized (all) {
            for (JsonObject v : all.values()) {
                if (flatId.equals(str(v, "flatid"))) {
                    vehicles.add(v.deepCopy());
                }
            }
        }
        // the society's limits of cars and bikes a flat
        JsonObject info = new JsonObject();
        info.add("carcount", flat.get("car_limit"));
        info.add("bikecount", flat.get("bike_limit"));
        info.add("vehicle_list", vehicles);
        o.add("vehicleInfo", info);
        // the flat's frequent guests and frequent entries (invitations and pre-approvals for many visits) still open
        JsonArray guests = new JsonArray();
        for (JsonObject inv : VisitorsPart.map(s, "invites").values()) {
            if (flatId.equals(str(inv, "flatid")) && "1".equals(str(inv, "isMulti")) && "PRE_APPROVED".equals(str(inv, "status"))) {
                JsonObject g = new JsonObject();
                g.add("inviteId", inv.get("inviteid"));
                for (String k : new String[]{"name", "mobile", "passcode", "startTime", "endTime", "gathering_id"}) {
                    g.add(k, inv.get(k));
                }
                guests.add(g);
            }
        }
        o.add("frequentGuests", guests);
        JsonArray entries = new JsonArray();
        for (JsonObject p : VisitorsPart.map(s, "preapprovals").values()) {
            if (flatId.equals(str(p, "flatid")) && "1".equals(str(p, "isMulti")) && "0".equals(str(p, "isDeleted"))) {
                JsonObject e = new JsonObject();
                for (String k : new String[]{"gateMessageId", "customVisitorCategoryName", "visitorName", "visitorMobile", "visitorAddress",
                        "visitorVehicle", "userTypeId", "startTime", "endTime", "fromTime", "toTime", "validDays", "isMulti",
                        "permit_multiple_entries", "isDeliveryDelegated"}) {
                    if (p.has(k)) {
                        e.add(k, p.get(k));
                    }
                }
                e.add("preapproved_time", p.get("createTime"));
                entries.add(e);
            }
        }
        o.add("frequentEntries", entries);
        o.addProperty("is_visitor_tracing_enabled", UserProfilePart.<JsonObject>map(s, "accessTokens").containsKey(flatId));
        return o;
    }

    /** The household in the settings screen's tiles: family members, vehicles and pets, each opening its section of the household. */
    private static JsonObject summary(JsonObject household) {
        String[][] tiles = {{"FLAT_MEMBERS", "Family members", "flatMembers", "fname", "fimage", "FLAT_MEMBERS_SCROLL"},
                {"VEHICLES", "Vehicles", "vehicle_list", "vhnum", "vehiclephoto", "VEHICLES_SCROLL"},
                {"PETS", "Pets", "pet_details_list", "name", "profile_image", "PETS_SCROLL"}};
        JsonArray out = new JsonArray();
        for (String[] t : tiles) {
            JsonArray list = "VEHICLES".equals(t[0]) ? household.getAsJsonObject("vehicleInfo").getAsJsonArray(t[2]) : household.getAsJsonArray(t[2]);
            JsonArray items = new JsonArray();
            for (JsonElement e : list) {
                JsonObject item = new JsonObject();
                item.add("display_text", e.getAsJsonObject().get(t[3]));
                item.add("display_url", e.getAsJsonObject().get(t[4]));
                items.add(item);
            }
            JsonObject action = new JsonObject();
            action.addProperty("action_id", "HOUSEHOLD");
            action.addProperty("action_type", "FEATURE");
            action.addProperty("call_to_action", "HOUSEHOLD");
            JsonObject payload = new JsonObject();
            payload.addProperty("scrollTo", t[5]);
            JsonObject widget = new JsonObject();
            widget.addProperty("title", t[1]);
            widget.add("action", action);
            widget.add("data_payload", payload);
            JsonObject tile = new JsonObject();
            tile.addProperty("tile_id", t[0]);
            tile.addProperty("title", t[1]);
            tile.addProperty("show_button", true);
            tile.add("action", widget);
            tile.add("items", items);
            out.add(tile);
        }
        return ok("tiles", out);
    }

    /** Adds a family member, updates one (fmemberid) or deletes one (fdelete=1). */
    private static JsonObject family(StubServer s, JsonObject flat, JsonObject body) {
        JsonArray members = household(s, str(flat, "flatid")).getAsJsonArray("flatMembers");
        String id = str(body, "fmemberid");
        JsonObject m = null;
        for (JsonElement e : members) {
            if (e.getAsJsonObject().get("fmemberid").getAsString().equals(id)) {
                m = e.getAsJsonObject();
            }
        }
        if (id != null && m == null) {
            return error("This family member is not in your household.");
        }
        if ("1".equals(str(body, "fdelete"))) {
            members.remove(m);
            return ok();
        }
        if (m == null) {
            if (str(body, "fusername") == null) {
                return error("Please enter a name.");
            }
            m = new JsonObject();
            m.addProperty("fmemberid", UserProfilePart.nextId(s, "3"));
            m.addProperty("fpasscode", UserProfilePart.code());
            m.addProperty("is_delete_allowed", true);
            m.addProperty("isActive", true);
            members.add(m);
        }
        String[][] keys = {{"fusername", "fname"}, {"fmobile", "fmobile"}, {"fcountry", "fcountry"},
                {"regtype", "user_type"}, {"verification_mode", "verification_mode"}};
        for (String[] k : keys) {
            if (str(body, k[0]) != null) {
                m.addProperty(k[1], str(body, k[0]));
            }
        }
        JsonObject o = ok();
        o.add("fmemberid", m.get("fmemberid"));
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
