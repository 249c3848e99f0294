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
        // residents of Lake View Residency call its guards over the app (resident_to_guard_calling)
        UserProfilePart.<JsonObject>map(s, "societies").get("502").addProperty("resident_to_guard_calling", "1");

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
            addCentreContact(s, str(flat, "societyid"), str(contact, "name"), str(contact, "contact_number"),
                    str(contact, "category_name") == null ? "Other" : str(contact, "category_name"), str(user, "userid"));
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
            // text: a name searched for (the residents whose name holds it)
            String text = str(r.json(), "text") == null || str(r.json(), "text").trim().isEmpty() ? null : str(r.json(), "text").trim().toLowerCase();
            return ok("flats", flats(s, str(flat, "societyid"), b -> buildingId == null || buildingId.equals(b), text));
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
            // the resident's user id; a flat's resident list (resident/flat/users) sends only its rid
            String uid = str(body, "uid") == null || str(body, "uid").isEmpty() ? str(body, "rid") : str(body, "uid");
            JsonObject callee = UserProfilePart.<JsonObject>map(s, "users").get(String.valueOf(uid));
            if (callee == null || UserProfilePart.flatOf(callee, String.valueOf(str(body, "call_flatid"))) == null) {
                return error("This resident is no longer listed.");
            }
            Map<String, Integer> calls = UserProfilePart.map(s, "calls");
            String key = str(user, "userid") + "|" + DashboardPart.now() / 86400;
            JsonObject o = ok();
            if (!optedIn(s, callee)) {
                o.addProperty("intercom_status", "OPTED_OUT");
            } else if (calls.getOrDefault(key, 0) >= CALL_LIMIT) {
                o.addProperty("intercom_status", "LIMIT_REACHED");
            } else {
                calls.merge(key, 1, Integer::sum);
                o.addProperty("intercom_status", "OPTED_IN");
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
        s.route("POST", "/society" + V + "community/data", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            JsonArray out = new JsonArray();
            for (JsonObject t : communityTiles(s, str(flat, "societyid"))) {
                JsonObject category = null;
                for (JsonElement c : out) {
                    if (str(c.getAsJsonObject(), "category_type").equals(str(t, "category_type"))) {
                        category = c.getAsJsonObject();
                    }
                }
                if (category == null) {
                    category = new JsonObject();
                    category.add("category_type", t.get("category_type"));
                    category.add("tiles", new JsonArray());
                    out.add(category);
                }
                category.getAsJsonArray("tiles").add(t.deepCopy());
            }
            return ok("community_info", out);
        });
        s.route("POST", "/society" + V + "community/info", r -> {
            JsonObject flat = DashboardPart.flat(s, r, r.json());
            JsonArray tiles = new JsonArray();
            JsonArray quick = new JsonArray();
            for (JsonObject t : communityTiles(s, str(flat, "societyid"))) {
                (t.get("priority").getAsInt() == 1 ? quick : tiles).add(t.deepCopy());
            }
            JsonObject o = ok("community_tiles", tiles);
            o.add("quick_action_community_tiles", quick);
            return o;
        });
        s.route("GET", "/user" + V + "admin/dashboard", r -> {
            JsonObject flat = admin(s, r);
            String societyId = str(flat, "societyid");
            int active = 0;
            int all = 0;
            for (JsonElement b : society(s, societyId).getAsJsonArray("buildings")) {
                for (JsonElement f : b.getAsJsonObject().getAsJsonArray("flats")) {
                    all++;
                    active += residents(s, societyId, str(f.getAsJsonObject(), "flat_id")).isEmpty() ? 0 : 1;
                }
            }
            JsonObject widget = new JsonObject();
            widget.addProperty("widgetType", "house");
            widget.addProperty("widgetValue", all == 0 ? 0.0 : 50.0 * active / all);
            widget.addProperty("bestValue", 50.0);
            JsonObject flats = new JsonObject();
            flats.add("widgetDetails", widget);
            flats.addProperty("activeFlat", active);
            flats.addProperty("inactiveFlat", all - active);
            JsonArray tiles = new JsonArray();
            tiles.add(adminTile("USER_APPROVALS", "User approvals", pending(s, societyId) + " waiting for approval"));
            tiles.add(adminTile("NOTICES_LIST", "Notice board", notices(s, societyId).size() + " notices"));
            JsonObject details = new JsonObject();
            details.add("societyName", society(s, societyId).get("societyname"));
            details.add("societyFlatDetails", flats);
            details.add("tiles", tiles);
            return ok("societyDashboardDetails", details);
        });
        s.route("POST", "/society" + V + "list", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonArray list = new JsonArray();
            int total = 0;
            for (String key : UserProfilePart.<Boolean>map(s, "admins").keySet()) {
                if (key.startsWith(str(user, "userid") + "|")) {
                    JsonObject soc = society(s, key.substring(key.indexOf('|') + 1));
                    JsonObject e = new JsonObject();
                    e.add("societyId", soc.get("societyid"));
                    e.add("societyName", soc.get("societyname"));
                    e.addProperty("societyImg", "");
                    e.addProperty("pendingApproval", pending(s, str(soc, "societyid")));
                    e.add("societyType", soc.get("type"));
                    total += pending(s, str(soc, "societyid"));
                    list.add(e);
                }
            }
            if (list.size() == 0) {
                return error("You are not an admin of any society.");
            }
            JsonObject o = ok("societyInfoAdmin", list);
            o.addProperty("message", "");
            o.addProperty("totalPendingCount", total);
            return o;
        });
        s.route("POST", "/flat" + V + "inactive/list", r -> {
            String societyId = str(admin(s, r), "societyid");
            JsonArray list = new JsonArray();
            for (JsonElement b : society(s, societyId).getAsJsonArray("buildings")) {
                JsonArray names = new JsonArray();
                for (JsonElement f : b.getAsJsonObject().getAsJsonArray("flats")) {
                    if (residents(s, societyId, str(f.getAsJsonObject(), "flat_id")).isEmpty()) {
                        names.add(f.getAsJsonObject().get("flat_name"));
                    }
                }
                if (names.size() > 0) {
                    JsonObject e = new JsonObject();
                    e.add("buildingName", b.getAsJsonObject().get("buildingname"));
                    e.add("flats", names);
                    list.add(e);
                }
            }
            return list.size() == 0 ? StubServer.info("Every flat has a resident.") : ok("flatList", list);
        });
        s.route("GET", "/resident" + V + "applicationdetail", r -> {
            String societyId = str(admin(s, r), "societyid");
            JsonObject q = r.json();
            JsonObject u = UserProfilePart.<JsonObject>map(s, "users").get(String.valueOf(str(q, "ruid")));
            JsonObject uf = u == null ? null : UserProfilePart.flatOf(u, String.valueOf(str(q, "rflatid")));
            if (uf == null || !societyId.equals(str(uf, "societyid"))) {
                return error("This request is no longer listed.");
            }
            JsonArray owners = new JsonArray();
            JsonArray members = new JsonArray();
            for (JsonObject m : residents(s, societyId, str(uf, "flatid"))) {
                JsonObject e = new JsonObject();
                e.add("uname", m.get("name"));
                e.add("mobile", m.get("umobile"));
                e.add("pic", m.get("image"));
                e.addProperty("utype", occupantName(str(UserProfilePart.flatOf(m, str(uf, "flatid")), "occupanttype")));
                (String.valueOf(str(e, "utype")).toLowerCase().contains("owner") ? owners : members).add(e);
            }
            JsonObject o = ok("owner", owners);
            o.add("flatmembers", members);
            if (uf.has("documents")) {
                o.add("documents", uf.get("documents"));
            }
            o.add("res_approval_doc", society(s, societyId).get("res_approval_doc"));
            return o;
        });
        s.route("POST", "/resident" + V + "add", r -> {
            String societyId = str(admin(s, r), "societyid");
            JsonObject body = r.json();
            String buildingId = null;
            for (JsonElement b : society(s, societyId).getAsJsonArray("buildings")) {
                for (JsonElement f : b.getAsJsonObject().getAsJsonArray("flats")) {
                    if (str(f.getAsJsonObject(), "flat_id").equals(str(body, "rflatid"))) {
                        buildingId = str(b.getAsJsonObject(), "buildingid");
                    }
                }
            }
            if (buildingId == null || str(body, "rname") == null || str(body, "rmobile") == null) {
                return error("Please enter the resident's name, mobile and flat.");
            }
            JsonObject u = UserProfilePart.findUser(s, str(body, "rmobile"));
            if (u == null) {
                u = UserProfilePart.addUser(s, str(body, "rname"), str(body, "rmobile"), "91", str(body, "remail"));
            }
            JsonObject add = new JsonObject();
            add.addProperty("societyid", societyId);
            add.addProperty("buildingid", buildingId);
            add.add("flatid", body.get("rflatid"));
            add.add("regtype", body.get("rtypename"));
            JsonObject o = FlatsPart.addFlat(s, u, add);
            JsonObject uf = UserProfilePart.flatOf(u, str(body, "rflatid"));
            if (uf == null || !"0".equals(str(o, "es"))) {
                return o;
            }
            uf.addProperty("ufstatus", "5000");
            if (str(u, "activeflat") == null) {
                u.add("activeflat", uf.get("flatid"));
            }
            JsonObject done = ok();
            done.addProperty("message", str(body, "rname") + " has been added.");
            return done;
        });
        s.route("POST", "/lead" + V + "capture", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            if (str(body, "city") == null || str(body, "society_name") == null) {
                return error("Please enter your city and community.");
            }
            JsonObject lead = new JsonObject();
            lead.add("userid", user.get("userid"));
            lead.add("society_name", body.get("society_name"));
            lead.add("city", body.get("city"));
            lead.add("device_type", body.get("device_type"));
            UserProfilePart.<JsonObject>map(s, "leads").put(UserProfilePart.nextId(s, "L"), lead);
            JsonObject o = ok();
            o.addProperty("message", "Thanks, we will call you to set up a demo.");
            return o;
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

    /** An info-centre contact that a resident added. */
    public static JsonObject addCentreContact(StubServer s, String societyId, String name, String number, String category, String addedBy) {
        JsonObject c = new JsonObject();
        c.addProperty("id", UserProfilePart.nextId(s, "4"));
        c.addProperty("name", name);
        c.addProperty("contact_number", number);
        c.addProperty("category_name", category);
        c.addProperty("added_by", addedBy);
        c.add("recommended_by", new JsonArray());
        centreContacts(s, societyId).add(c);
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

    /**
     * The community tiles a society offers (priority 1: quick actions); the society's office
     * would set these up, so the first use lays out the app's own screens.
     */
    public static List<JsonObject> communityTiles(StubServer s, String societyId) {
        return UserProfilePart.<List<JsonObject>>map(s, "communityTiles").computeIfAbsent(String.valueOf(societyId), k -> {
            List<JsonObject> tiles = Collections.synchronizedList(new ArrayList<>());
            // each with the tile type the app knows (SelriVoConstant.CommunityType); the info centre has none
            String[][] seed = {
                    {"Notice board", "Society notices", "NOTICES_LIST", "1", "Society", "noticeboard"},
                    {"Emergency contacts", "Fire, ambulance and the office", "EMERGENCY_NUMBER", "1", "Society", "emergencyno"},
                    {"Info centre", "Trusted local services", "SOCIETY_INFO_CENTRE", "2", "Society", null},
                    {"Residents", "Resident directory", "RESIDENT_DIRECTORY", "2", "Neighbours", "residents"}};
            for (String[] t : seed) {
                JsonObject tile = new JsonObject();
                tile.addProperty("block_name", t[0]);
                tile.addProperty("sub_title", t[1]);
                tile.addProperty("is_enabled", 1);
                tile.addProperty("priority", Integer.parseInt(t[3]));
                tile.addProperty("type", t[5]);
                tile.addProperty("category_type", t[4]);
                JsonObject action = new JsonObject();
                action.addProperty("action_type", "FEATURE");
                action.addProperty("call_to_action", t[2]);
                action.addProperty("action_id", t[2]);
                tile.add("action", action);
                tiles.add(tile);
            }
            return tiles;
        });
    }

    private static JsonObject adminTile(String id, String title, String desc) {
        JsonObject action = new JsonObject();
        action.addProperty("action_id", id);
        action.addProperty("action_name", title);
        action.addProperty("action_type", "FEATURE");
        JsonObject tile = new JsonObject();
        tile.addProperty("title", title);
        tile.addProperty("desc", desc);
        tile.addProperty("imageUrl", "");
        tile.add("click_action", action);
        return tile;
    }

    /** How many residents wait for the society's approval. */
    private static int pending(StubServer s, String societyId) {
        int n = 0;
        for (JsonObject u : UserProfilePart.<JsonObject>map(s, "users").values()) {
            for (JsonElement f : u.getAsJsonArray("flats")) {
                JsonObject uf = f.getAsJsonObject();
                n += societyId.equals(str(uf, "societyid")) && "1000".equals(str(uf, "ufstatus")) ? 1 : 0;
            }
        }
        return n;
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
                    // the others who recommended it: the app adds the user itself ("You and 2 others")
                    boolean self = c.getAsJsonArray("recommended_by").contains(user.get("userid"));
                    e.addProperty("recommendations", String.valueOf(c.getAsJsonArray("recommended_by").size() - (self ? 1 : 0)));
                    e.addProperty("self_recommended", self);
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
                    res.addProperty("rtypename", occupantName(str(UserProfilePart.flatOf(u, flatId), "occupanttype")));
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

    /** An occupant type's name as the app names its codes (O Owner, T Tenant ...). */
    static String occupantName(String code) {
        String[][] names = {{"O", "Owner"}, {"T", "Tenant"}, {"F", "Family"}, {"C", "Co-owner"}, {"G", "Tenant Family"},
                {"M", "Multitenant"}, {"B", "Builder"}, {"E", "Empty"}};
        for (String[] n : names) {
            if (n[0].equals(code)) {
                return n[1];
            }
        }
        return code;
    }

    static boolean optedIn(StubServer s, JsonObject user) {
        return UserProfilePart.<Boolean>map(s, "optedIn").getOrDefault(str(user, "userid"), false);
    }

    static String intercomStatus(StubServer s, JsonObject user) {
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

    /**
     * Makes a resident an admin of the society of a flat of theirs, as the society's office does: the
     * user's profile says so (the home's admin button) and the flat holds the admin role (4).
     */
    public static void appointAdmin(StubServer s, JsonObject user, JsonObject flat) {
        makeAdmin(s, str(user, "userid"), str(flat, "societyid"));
        user.addProperty("isAdmin", 1);
        user.addProperty("has_admin_role", "1");
        flat.addProperty("roleid", 4);
    }

    /** Another user who has applied for a flat (as the add-home flow leaves it) and waits for the society's admins. */
    public static JsonObject applicant(StubServer s, String name, String mobile, JsonObject flat) {
        JsonObject user = UserProfilePart.addUser(s, name, mobile, "91", null);
        JsonObject applied = new JsonObject();
        for (String k : new String[]{"flatid", "flatname", "buildingname", "societyid", "societyname", "societyType",
                "address", "city_id", "city_name", "country_id"}) {
            applied.add(k, flat.get(k));
        }
        applied.addProperty("occupanttype", "1");
        applied.addProperty("usertype", "1");
        applied.addProperty("ufstatus", "1000");
        applied.addProperty("roleid", 1);
        applied.addProperty("passcode", UserProfilePart.code());
        user.getAsJsonArray("flats").add(applied);
        return user;
    }
}
