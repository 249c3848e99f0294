/*
 * Stand-in for the backend's society endpoints (the app's ApartmentRestInterface and the admin's
 * IAdminOpsRestInterface): the society's info-centre contacts with recommendations, emergency
 * contacts and the management committee, the gates' guards, the resident directory (buildings,
 * flats, residents who opt in to calls, call limits), the notices shown on the home screen, and
 * the admins' review of residents waiting for approval. State: "centreContacts" (societyid ->
 * contacts), "contactCategories", "societyContacts" (societyid -> E emergency and R committee
 * contacts), "guards" (societyid -> gates), "notices" (societyid -> notices, oldest first),
 * "optedIn" (userid -> opted in to calls), "calls" (userid -> calls made today), "admins"
 * (userid|societyid); societies, buildings and flats are those of FlatsPart, residents the users
 * of UserProfilePart holding an approved flat.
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

public final class ApartmentPart implements Parts.Part {

    private static final String V = "/([^/]+)/";
    private static final int CALL_LIMIT = 5;

    @Override
    public void register(StubServer s) {
        JsonArray categories = UserProfilePart.<JsonArray>map(s, "contactCategories").computeIfAbsent("all", k -> new JsonArray());
        for (String name : new String[]{"Plumber", "Electrician", "Carpenter", "Doctor", "Other"}) {
            JsonObject c = new JsonObject();
            c.addProperty("category_id", String.valueOf(categories.size() + 1));
            c.addProperty("category_name", name);
            categories.add(c);
        }
        for (String soc : UserProfilePart.<JsonObject>map(s, "societies").keySet()) {
            addContact(s, soc, "E", "Fire", "101");
            addContact(s, soc, "E", "Ambulance", "102");
            addContact(s, soc, "E", "Society office", "9000000" + soc);
            addGate(s, soc, "Main gate", "Gate guard");
        }

        s.route("GET", "/society" + V + "center/contact/category", r -> {
            DashboardPart.flat(s, r, r.json());
            return ok("categories", UserProfilePart.<JsonArray>map(s, "contactCategories").get("all").deepCopy());
        });
        s.route("GET", "/society" + V + "center/contact", r -> centre(s, UserProfilePart.sessionUser(s, r), DashboardPart.flat(s, r, r.json())));
        s.route("POST", "/society" + V + "center/contact", r -> {
            JsonObject body = r.json();
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject flat = DashboardPart.flat(s, r, body);
            JsonObject contact = body.getAsJsonObject("contact");
            if (contact == null || str(contact, "name") == null || str(contact, "contact_number") == null) {
                return error("Please enter a name and a number.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", UserProfilePart.nextId(s, "4"));
            c.add("name", contact.get("name"));
            c.add("contact_number", contact.get("contact_number"));
            c.addProperty("category_name", str(contact, "category_name") == null ? "Other" : str(contact, "category_name"));
            c.add("added_by", user.get("userid"));
            c.add("recommended_by", new JsonArray());
            centreContacts(s, str(flat, "societyid")).add(c);
            JsonObject o = ok();
            o.addProperty("message", "Contact added.");
            return o;
        });
        s.route("PUT", "/society" + V + "center/contact/recommendation/([^/]+)", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject c = centreContact(s, DashboardPart.flat(s, r, r.json()), r.group(2));
            if (c == null) {
                return error("This contact is no longer listed.");
            }
            JsonArray by = c.getAsJsonArray("recommended_by");
            by.remove(user.get("userid"));
            if (r.json().get("like").getAsBoolean()) {
                by.add(user.get("userid"));
            }
            JsonObject o = ok();
            o.addProperty("message", "Thanks for your recommendation.");
            return o;
        });
        s.route("DELETE", "/society" + V + "center/contact/([^/]+)", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            JsonObject c = centreContact(s, flat, r.group(2));
            if (c == null || !str(c, "added_by").equals(str(user, "userid"))) {
                return error("You can delete only contacts you added.");
            }
            centreContacts(s, str(flat, "societyid")).remove(c);
            JsonObject o = ok();
            o.addProperty("message", "Contact deleted.");
            return o;
        });
        s.route("GET", "/society" + V + "contacts", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            String type = str(r.json(), "cttype");
            JsonArray out = new JsonArray();
            for (JsonObject c : societyContacts(s, str(flat, "societyid"))) {
                if (c.get("cttype").getAsString().equals(type)) {
                    out.add(c.deepCopy());
                }
            }
            return ok("contacts", out);
        });
        s.route("GET", "/society" + V + "guard/info", r -> ok("data",
                UserProfilePart.<JsonArray>map(s, "guards").getOrDefault(str(DashboardPart.flat(s, r, r.json()), "societyid"), new JsonArray()).deepCopy()));
        s.route("GET", "/society" + V + "societyinfo", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject soc = society(s, str(DashboardPart.flat(s, r, r.json()), "societyid"));
            JsonObject o = ok();
            o.add("societyid", soc.get("societyid"));
            o.add("societyname", soc.get("societyname"));
            o.addProperty("ismultigate", UserProfilePart.<JsonArray>map(s, "guards").getOrDefault(str(soc, "societyid"), new JsonArray()).size() > 1 ? 1 : 0);
            JsonArray buildings = new JsonArray();
            for (JsonElement b : soc.getAsJsonArray("buildings")) {
                JsonObject e = new JsonObject();
                e.add("buildingid", b.getAsJsonObject().get("buildingid"));
                e.add("buildingname", b.getAsJsonObject().get("buildingname"));
                buildings.add(e);
            }
            o.add("buildings", buildings);
            int opted = 0;
            for (JsonObject u : residents(s, str(soc, "societyid"), null)) {
                opted += optedIn(s, u) ? 1 : 0;
            }
            o.addProperty("opted_num", String.valueOf(opted));
            o.addProperty("limit", CALL_LIMIT);
            o.addProperty("intercom_status", intercomStatus(s, user));
            return o;
        });
        s.route("GET", "/society" + V + "residentinfo", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            String buildingId = str(r.json(), "buildingid");
            return ok("flats", flats(s, str(flat, "societyid"), b -> buildingId == null || buildingId.equals(b), null));
        });
        s.route("GET", "/society" + V + "resident/search", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            String text = String.valueOf(str(r.json(), "filter_value")).toLowerCase();
            JsonArray found = flats(s, str(flat, "societyid"), b -> true, text);
            JsonObject o = found.size() == 0 ? StubServer.info("No residents found.") : ok("flats", found);
            o.addProperty("has_user_added", !residents(s, str(flat, "societyid"), null).isEmpty());
            return o;
        });
        s.route("POST", "/society" + V + "resident/optcall", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            UserProfilePart.<Boolean>map(s, "optedIn").put(str(user, "userid"), r.json().get("opted_in").getAsBoolean());
            return ok();
        });
        s.route("POST", "/society" + V + "resident/callinfo", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject callee = UserProfilePart.<JsonObject>map(s, "users").get(String.valueOf(str(body, "uid")));
            if (callee == null || UserProfilePart.flatOf(callee, String.valueOf(str(body, "call_flatid"))) == null) {
                return error("This resident is no longer listed.");
            }
            if (!optedIn(s, callee)) {
                return error(str(callee, "name") + " does not take calls from the directory.");
            }
            Map<String, Integer> calls = UserProfilePart.map(s, "calls");
            String key = str(user, "userid") + "|" + DashboardPart.now() / 86400;
            JsonObject o = ok();
            if (calls.getOrDefault(key, 0) >= CALL_LIMIT) {
                o.addProperty("intercom_status", "LIMIT_REACHED");
            } else {
                calls.merge(key, 1, Integer::sum);
                o.addProperty("intercom_status", intercomStatus(s, user));
                o.add("rnumber", callee.get("umobile"));
                o.add("rUser_id", callee.get("userid"));
            }
            o.addProperty("limit", CALL_LIMIT);
            return o;
        });
        s.route("GET", "/resident" + V + "applicationlist", r -> {
            JsonObject flat = admin(s, r);
            JsonArray list = new JsonArray();
            for (JsonObject u : UserProfilePart.<JsonObject>map(s, "users").values()) {
                for (JsonElement f : u.getAsJsonArray("flats")) {
                    JsonObject uf = f.getAsJsonObject();
                    if (str(uf, "societyid").equals(str(flat, "societyid")) && "1000".equals(str(uf, "ufstatus"))) {
                        JsonObject a = new JsonObject();
                        a.add("userid", u.get("userid"));
                        a.add("flatid", uf.get("flatid"));
                        a.add("uname", u.get("name"));
                        a.add("mobile", u.get("umobile"));
                        a.add("email", u.get("email"));
                        a.add("utype", uf.get("occupanttype"));
                        a.add("fname", uf.get("flatname"));
                        a.add("bname", uf.get("buildingname"));
                        list.add(a);
                    }
                }
            }
            return ok("rlist", list);
        });
        s.route("POST", "/resident" + V + "reviewuserrequest", r -> {
            JsonObject flat = admin(s, r);
            JsonObject body = r.json();
            JsonObject u = UserProfilePart.<JsonObject>map(s, "users").get(String.valueOf(str(body, "rid")));
            JsonObject uf = u == null ? null : UserProfilePart.flatOf(u, String.valueOf(str(body, "rflatid")));
            if (uf == null || !str(uf, "societyid").equals(str(flat, "societyid")) || !"1000".equals(str(uf, "ufstatus"))) {
                return error("This request has already been reviewed.");
            }
            if ("A".equals(str(body, "reviewaction"))) {
                uf.addProperty("ufstatus", "5000");
                if (str(u, "activeflat") == null) {
                    u.add("activeflat", uf.get("flatid"));
                }
            } else {
                u.getAsJsonArray("flats").remove(uf);
                uf.add("remark", body.get("remark"));
            }
            return ok();
        });
    }

    /** The notices of a society, oldest first. */
    public static List<JsonObject> notices(StubServer s, String societyId) {
        return UserProfilePart.<List<JsonObject>>map(s, "notices")
                .computeIfAbsent(String.valueOf(societyId), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Posts a notice to a society. */
    public static JsonObject addNotice(StubServer s, String societyId, String title, String text, String by) {
        JsonObject n = new JsonObject();
        n.addProperty("noticeid", UserProfilePart.nextId(s, "2"));
        n.addProperty("noticetitle", title);
        n.addProperty("noticedesc", text);
        n.addProperty("created_by", by);
        n.addProperty("notice_timestamp", String.valueOf(DashboardPart.now()));
        notices(s, societyId).add(n);
        return n;
    }

    /** A society contact: type "E" emergency, "R" management committee. */
    public static JsonObject addContact(StubServer s, String societyId, String type, String name, String mobile) {
        JsonObject c = new JsonObject();
        c.addProperty("cid", UserProfilePart.nextId(s, "4"));
        c.addProperty("cname", name);
        c.addProperty("ctypeid", type);
        c.addProperty("ctypename", "E".equals(type) ? "Emergency" : "Committee");
        c.addProperty("ctypemobile", mobile);
        c.addProperty("cttype", type);
        societyContacts(s, societyId).add(c);
        return c;
    }

    /** A gate of a society with one guard on duty. */
    public static void addGate(StubServer s, String societyId, String gateName, String guardName) {
        JsonArray gates = UserProfilePart.<JsonArray>map(s, "guards").computeIfAbsent(societyId, k -> new JsonArray());
        JsonObject gate = new JsonObject();
        gate.addProperty("gate_id", societyId + (gates.size() + 1));
        gate.addProperty("gate_name", gateName);
        JsonObject guard = new JsonObject();
        guard.addProperty("guard_name", guardName);
        guard.addProperty("guard_pic", "");
        guard.addProperty("guard_user", UserProfilePart.nextId(s, "g"));
        guard.addProperty("is_logged_out", false);
        guard.addProperty("gate_name", gateName);
        JsonArray details = new JsonArray();
        details.add(guard);
        gate.add("guard_details", details);
        gates.add(gate);
    }

    /** Makes a user an admin of a society (what the society's office would do). */
    public static void makeAdmin(StubServer s, String userId, String societyId) {
        UserProfilePart.<Boolean>map(s, "admins").put(userId + "|" + societyId, true);
    }

    private static List<JsonObject> societyContacts(StubServer s, String societyId) {
        return UserProfilePart.<List<JsonObject>>map(s, "societyContacts")
                .computeIfAbsent(String.valueOf(societyId), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static List<JsonObject> centreContacts(StubServer s, String societyId) {
        return UserProfilePart.<List<JsonObject>>map(s, "centreContacts")
                .computeIfAbsent(String.valueOf(societyId), k -> Collections.synchronizedList(new ArrayList<>()));
    }

    private static JsonObject centreContact(StubServer s, JsonObject flat, String id) {
        for (JsonObject c : centreContacts(s, str(flat, "societyid"))) {
            if (str(c, "id").equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The info centre by category, with each contact's recommendations as the user sees them. */
    private static JsonObject centre(StubServer s, JsonObject user, JsonObject flat) {
        JsonArray out = new JsonArray();
        for (JsonElement category : UserProfilePart.<JsonArray>map(s, "contactCategories").get("all")) {
            JsonObject cat = category.getAsJsonObject();
            JsonArray contacts = new JsonArray();
            for (JsonObject c : centreContacts(s, str(flat, "societyid"))) {
                if (str(c, "category_name").equals(str(cat, "category_name"))) {
                    JsonObject e = new JsonObject();
                    e.add("id", c.get("id"));
                    e.add("name", c.get("name"));
                    e.add("contact_number", c.get("contact_number"));
                    e.addProperty("recommendations", String.valueOf(c.getAsJsonArray("recommended_by").size()));
                    e.addProperty("self_recommended", c.getAsJsonArray("recommended_by").contains(user.get("userid")));
                    e.addProperty("is_deletable", str(c, "added_by").equals(str(user, "userid")));
                    contacts.add(e);
                }
            }
            if (contacts.size() > 0) {
                JsonObject e = cat.deepCopy();
                e.add("contacts", contacts);
                out.add(e);
            }
        }
        return ok("society_contacts", out);
    }

    @SuppressWarnings("unchecked")
    private static JsonObject society(StubServer s, String societyId) throws StubServer.HttpError {
        JsonObject soc = ((Map<String, JsonObject>) s.state.get("societies")).get(String.valueOf(societyId));
        if (soc == null) {
            throw new StubServer.HttpError(400, "Society not found.");
        }
        return soc;
    }

    /** The users holding an approved flat of the society (of one flat when flatId is given). */
    private static List<JsonObject> residents(StubServer s, String societyId, String flatId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : UserProfilePart.<JsonObject>map(s, "users").values()) {
            for (JsonElement f : u.getAsJsonArray("flats")) {
                JsonObject uf = f.getAsJsonObject();
                if (str(uf, "societyid").equals(societyId) && "5000".equals(str(uf, "ufstatus"))
                        && (flatId == null || flatId.equals(str(uf, "flatid")))) {
                    out.add(u);
                    break;
                }
            }
        }
        return out;
    }

    private interface BuildingFilter {
        boolean keep(String buildingId);
    }

    /** The flats of the society's buildings with their residents; with text, flats whose resident's name holds it. */
    private static JsonArray flats(StubServer s, String societyId, BuildingFilter filter, String text) throws StubServer.HttpError {
        JsonArray out = new JsonArray();
        for (JsonElement b : society(s, societyId).getAsJsonArray("buildings")) {
            JsonObject building = b.getAsJsonObject();
            if (!filter.keep(str(building, "buildingid"))) {
                continue;
            }
            for (JsonElement f : building.getAsJsonArray("flats")) {
                String flatId = str(f.getAsJsonObject(), "flat_id");
                JsonArray residents = new JsonArray();
                for (JsonObject u : residents(s, societyId, flatId)) {
                    if (text != null && !String.valueOf(str(u, "name")).toLowerCase().contains(text)) {
                        continue;
                    }
                    JsonObject res = new JsonObject();
                    res.add("rid", u.get("userid"));
                    res.add("r_user_id", u.get("userid"));
                    res.add("rname", u.get("name"));
                    res.add("rimgurl", u.get("image"));
                    res.add("rtypename", UserProfilePart.flatOf(u, flatId).get("occupanttype"));
                    res.addProperty("opted_in", optedIn(s, u));
                    residents.add(res);
                }
                if (text == null || residents.size() > 0) {
                    JsonObject e = new JsonObject();
                    e.addProperty("flatid", flatId);
                    e.add("fname", f.getAsJsonObject().get("flat_name"));
                    e.add("bname", building.get("buildingname"));
                    e.add("residents", residents);
                    out.add(e);
                }
            }
        }
        return out;
    }

    private static boolean optedIn(StubServer s, JsonObject user) {
        return UserProfilePart.<Boolean>map(s, "optedIn").getOrDefault(str(user, "userid"), false);
    }

    private static String intercomStatus(StubServer s, JsonObject user) {
        return optedIn(s, user) ? "OPTED_IN" : "OPTED_OUT";
    }

    /** The caller's active flat, when the caller is an admin of its society. */
    private static JsonObject admin(StubServer s, StubServer.Request r) throws StubServer.HttpError {
        JsonObject user = UserProfilePart.sessionUser(s, r);
        JsonObject flat = DashboardPart.flat(s, r, r.json());
        if (!UserProfilePart.<Boolean>map(s, "admins").containsKey(str(user, "userid") + "|" + str(flat, "societyid"))) {
            throw new StubServer.HttpError(403, "Only the society's admins can do this.");
        }
        return flat;
    }
}
