/*
 * Stand-in for the backend's add-home endpoints (the app's IFlatRestInterface): the directory of
 * countries, cities, societies, buildings and flats; owner details of a flat; adding a flat to the
 * signed-in user (pending approval where the society asks for it), choosing the active flat and
 * deleting a flat. State: "countries", "cities", "societies" (each society with its buildings and
 * flats and whether it approves residents), "owners" (flatid -> owner details); a user's flats live
 * in that user's profile (see UserProfilePart), so /user/{v}/info lists them. A society's popular
 * searches are its RAP_POPULAR_SEARCH section in "sections" (societyid -> categories), which the
 * home section endpoint (DashboardPart) lists.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.error;
import static stubserver.StubServer.info;
import static stubserver.StubServer.ok;
import static stubserver.UserProfilePart.str;

public final class FlatsPart implements Parts.Part {

    private static final String V = "/([^/]+)/";
    /** The home path: /home/{v}/ or, in the test environments, /home_{env}/. */
    private static final String HOME = "/home(?:/[^/]+|_[^/]+)/";

    @Override
    public void register(StubServer s) {
        addCountry(s, "26", "India");
        addCity(s, "11", "Bengaluru", "26");
        addCity(s, "12", "Pune", "26");
        addSociety(s, "501", "Green Meadows", "11", "RESIDENT", true, false, "A", "B");
        addSociety(s, "502", "Lake View Residency", "11", "RESIDENT", false, false, "Tower 1");
        addSociety(s, "503", "Hill Crest Homes", "12", "RESIDENT", true, true, "North", "South");
        addSociety(s, "504", "Orbit Tech Park", "11", "BUSINESS", false, false, "Block A", "Block B");
        // a society that lets its residents in at once and runs the help passport, kids' checkout at
        // the gate, validated partners and ads on home (the other societies run none of them)
        JsonObject palm = addSociety(s, "505", "Palm Grove", "11", "RESIDENT", false, false, "C");
        for (String k : new String[]{"enable_passport", "kid_checkout", "ecom_flow", "home_page_enabled_ad_sdk"}) {
            palm.addProperty(k, "1");
        }
        place(s, "501", 12.9716, 77.5946);
        place(s, "502", 12.9352, 77.6245);
        place(s, "503", 18.5204, 73.8567);
        place(s, "504", 12.9698, 77.7500);
        place(s, "505", 12.9121, 77.6446);
        partner(s, "p1", "FreshCart", "GROCERY");
        partner(s, "p2", "QuickParcel", "COURIER");
        for (JsonObject soc : societies(s).values()) {
            popularSearch(s, str(soc, "societyid"), "Residents Directory", "Residents of " + str(soc, "societyname"), "RESIDENT_DIRECTORY");
            popularSearch(s, str(soc, "societyid"), "Daily Help", "Maids, cooks and drivers at your gate", "LOCAL_SERVICES");
        }

        s.route("GET", "/society" + V + "addflat/countries", r -> ok("countries", list(s, "countries", null)));
        s.route("GET", "/society" + V + "addflat/cities", r -> {
            JsonArray cities = list(s, "cities", c -> c.get("countryid").getAsString().equals(str(r.json(), "countryid")));
            if (cities.size() == 0) {
                return info("No cities are listed for this country yet.");
            }
            JsonObject o = ok("cities", cities);
            o.add("cluster_cities", new JsonArray());
            return o;
        });
        s.route("GET", "/society" + V + "addflat/city/list", r -> ok("city", list(s, "cities", null)));
        s.route("GET", "/society" + V + "addflat/society/list", r -> {
            JsonObject q = r.json();
            JsonArray found = new JsonArray();
            for (JsonObject soc : societies(s).values()) {
                if (soc.get("cityid").getAsString().equals(str(q, "cityid")) && typeMatches(soc, str(q, "societyType"))) {
                    JsonObject e = new JsonObject();
                    e.add("societyid", soc.get("societyid"));
                    e.add("societyname", soc.get("societyname"));
                    found.add(e);
                }
            }
            return found.size() == 0 ? info("No societies found in this city.") : ok("societies", found);
        });
        s.route("GET", "/society" + V + "addflat/society/search", r -> {
            JsonObject soc = societies(s).get(String.valueOf(str(r.json(), "societyid")));
            if (soc == null) {
                return error("Society not found.");
            }
            JsonArray buildings = new JsonArray();
            for (JsonElement b : soc.getAsJsonArray("buildings")) {
                JsonObject e = new JsonObject();
                e.add("buildingid", b.getAsJsonObject().get("buildingid"));
                e.add("buildingname", b.getAsJsonObject().get("buildingname"));
                buildings.add(e);
            }
            JsonObject o = ok("buildings", buildings);
            o.add("moveinout", soc.get("moveinout"));
            o.add("res_approval_doc", soc.get("res_approval_doc"));
            return o;
        });
        s.route("GET", "/society" + V + "addflat/building/list", r -> {
            JsonObject q = r.json();
            JsonObject building = building(s, str(q, "societyid"), str(q, "buildingid"));
            return building == null ? error("Building not found.") : ok("flats", building.getAsJsonArray("flats").deepCopy());
        });
        s.route("GET", "/flat" + V + "owner-details", r -> {
            JsonObject o = ok();
            o.addProperty("is_existing", owners(s).containsKey(String.valueOf(str(r.json(), "flatid"))));
            return o;
        });
        s.route("POST", "/flat" + V + "owner-details", r -> {
            UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            if (str(body, "flatid") == null || str(body, "owner_name") == null) {
                return error("Please enter the owner's details.");
            }
            owners(s).put(str(body, "flatid"), body);
            return ok();
        });
        s.route("GET", "/society" + V + "nearby", r -> nearby(s, r.json()));
        s.route("POST", "/user" + V + "address", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject address = body.has("address") && body.get("address").isJsonObject() ? body.getAsJsonObject("address") : null;
            if (address == null || str(address, "city") == null) {
                return error("Please enter your address.");
            }
            body.addProperty("userid", str(user, "userid"));
            directory(s, "addresses").put(str(user, "userid"), body);
            user.add("address", body);
            return ok();
        });
        s.route("GET", "/resident" + V + "dependent/checkout/history", r -> exitHistory(s, UserProfilePart.sessionUser(s, r), r.json()));
        s.route("GET", HOME + "universal/search", r -> search(s, UserProfilePart.sessionUser(s, r), r.json(), null, 0));
        s.route("GET", HOME + "universal/search/([^/]+)", r -> {
            String offset = str(r.json(), "pageOffset");
            return search(s, UserProfilePart.sessionUser(s, r), r.json(), r.group(1), offset == null ? 0 : Integer.parseInt(offset));
        });
        s.route("GET", "/ecom" + V + "validatedpartners", r -> partners(s, UserProfilePart.sessionUser(s, r), str(r.json(), "flatid")));
        s.route("POST", "/flat" + V + "enablevalidatedpartner", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject flat = UserProfilePart.flatOf(user, str(body, "flatid"));
            if (flat == null) {
                return error("This flat is not linked to your account.");
            }
            JsonObject chosen = flatPartners(flat);
            for (JsonElement e : body.getAsJsonArray("partners")) {
                JsonObject p = e.getAsJsonObject();
                if (!directory(s, "partners").containsKey(str(p, "partner_id"))) {
                    return error("This partner is not validated.");
                }
                JsonObject c = new JsonObject();
                c.addProperty("isactive", "1".equals(str(p, "is_verified")) ? 1 : 0);
                c.addProperty("approveby", str(user, "name"));
                c.addProperty("approvetime", String.valueOf(System.currentTimeMillis() / 1000));
                chosen.add(str(p, "partner_id"), c);
            }
            return partners(s, user, str(flat, "flatid"));
        });
        s.route("POST", "/ecom" + V + "optinout", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject body = r.json();
            JsonObject flat = UserProfilePart.flatOf(user, str(body, "flatid"));
            if (flat == null) {
                return error("This flat is not linked to your account.");
            }
            if (!"OPT_IN".equals(str(body, "action_type")) && !"OPT_OUT".equals(str(body, "action_type"))) {
                return error("Unknown action.");
            }
            flat.addProperty("ecom_flow_flat", "OPT_IN".equals(str(body, "action_type")) ? "1" : "0");
            return ok();
        });
        s.route("POST", "/auth" + V + "register", r -> register(s, UserProfilePart.sessionUser(s, r), r.json()));
        s.route("POST", "/resident" + V + "addflat", r -> addFlat(s, UserProfilePart.sessionUser(s, r), r.json()));
        s.route("POST", "/user" + V + "enableactiveflat", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject flat = UserProfilePart.flatOf(user, str(r.json(), "activeflat"));
            if (flat == null || !"5000".equals(str(flat, "ufstatus"))) {
                return error("This flat is not approved yet.");
            }
            user.add("activeflat", flat.get("flatid"));
            return ok();
        });
        s.route("POST", "/society" + V + "apartment/delete", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject flat = UserProfilePart.flatOf(user, str(r.json(), "dflatid"));
            if (flat == null) {
                return error("This flat is not linked to your account.");
            }
            user.getAsJsonArray("flats").remove(flat);
            if (flat.get("flatid").getAsString().equals(str(user, "activeflat"))) {
                user.remove("activeflat");
                for (JsonElement f : user.getAsJsonArray("flats")) {
                    if ("5000".equals(str(f.getAsJsonObject(), "ufstatus"))) {
                        user.add("activeflat", f.getAsJsonObject().get("flatid"));
                        break;
                    }
                }
            }
            return ok();
        });
    }

    public static void addCountry(StubServer s, String id, String name) {
        JsonObject c = new JsonObject();
        c.addProperty("country_id", id);
        c.addProperty("country_name", name);
        directory(s, "countries").put(id, c);
    }

    public static void addCity(StubServer s, String id, String name, String countryId) {
        JsonObject c = new JsonObject();
        c.addProperty("cityid", id);
        c.addProperty("cityname", name);
        c.addProperty("countryid", countryId);
        directory(s, "cities").put(id, c);
    }

    /**
     * A society with four flats a building (named 101 ...); approval: new residents wait for the
     * admins; moveIn: the society has a move-in application. Its settings: residents list their
     * vehicles (my_vehicles), two cars and two bikes a flat, the app's own community tab, and the
     * main gate's security number.
     */
    public static JsonObject addSociety(StubServer s, String id, String name, String cityId, String type,
                                        boolean approval, boolean moveIn, String... buildingNames) {
        JsonObject soc = new JsonObject();
        soc.addProperty("societyid", id);
        soc.addProperty("societyname", name);
        soc.addProperty("cityid", cityId);
        soc.addProperty("type", type);
        soc.addProperty("approval", approval);
        soc.addProperty("moveinout", moveIn ? "1" : "0");
        soc.addProperty("res_approval_doc", "0");
        soc.addProperty("my_vehicles", "1");
        soc.addProperty("car_limit", "2");
        soc.addProperty("bike_limit", "2");
        soc.addProperty("new_community_tab_enabled", false);
        soc.addProperty("main_gate_security_contact", "0804000" + id);
        JsonArray buildings = new JsonArray();
        for (int b = 0; b < buildingNames.length; b++) {
            JsonObject building = new JsonObject();
            building.addProperty("buildingid", id + (b + 1));
            building.addProperty("buildingname", buildingNames[b]);
            JsonArray flats = new JsonArray();
            for (int f = 1; f <= 4; f++) {
                JsonObject flat = new JsonObject();
                flat.addProperty("flat_id", id + (b + 1) + f);
                flat.addProperty("flat_name", "10" + f);
                flats.add(flat);
            }
            building.add("flats", flats);
            buildings.add(building);
        }
        soc.add("buildings", buildings);
        societies(s).put(id, soc);
        return soc;
    }

    /** Adds the flat to the user: approved at once, or pending where the society approves residents. */
    public static JsonObject addFlat(StubServer s, JsonObject user, JsonObject body) {
        String flatId = str(body, "flatid");
        JsonObject soc = societies(s).get(String.valueOf(str(body, "societyid")));
        JsonObject building = soc == null ? null : building(s, str(body, "societyid"), str(body, "buildingid"));
        JsonObject listed = null;
        if (building != null) {
            for (JsonElement f : building.getAsJsonArray("flats")) {
                if (f.getAsJsonObject().get("flat_id").getAsString().equals(flatId)) {
                    listed = f.getAsJsonObject();
                }
            }
        }
        if (listed == null) {
            return error("Please select your flat.");
        }
        if (UserProfilePart.flatOf(user, flatId) != null) {
            return error("You have already added this flat.");
        }
        boolean pending = soc.get("approval").getAsBoolean();
        JsonObject city = directory(s, "cities").get(soc.get("cityid").getAsString());
        JsonObject flat = new JsonObject();
        flat.addProperty("flatid", flatId);
        flat.add("flatname", listed.get("flat_name"));
        flat.add("buildingname", building.get("buildingname"));
        flat.add("societyid", soc.get("societyid"));
        flat.add("societyname", soc.get("societyname"));
        flat.addProperty("societyType", str(soc, "type"));
        flat.addProperty("address", str(soc, "societyname") + ", " + str(city, "cityname"));
        flat.add("city_id", city.get("cityid"));
        flat.add("city_name", city.get("cityname"));
        flat.add("country_id", city.get("countryid"));
        // the occupancy codes the app sends (regtype O owner, T tenant ...; flatstatus O living in,
        // E empty, T let out); where it sends none of them, an owner living in the flat
        flat.addProperty("occupanttype", occupancy(str(body, "regtype")));
        flat.addProperty("usertype", occupancy(str(body, "flatstatus")));
        for (String k : new String[]{"my_vehicles", "car_limit", "bike_limit", "new_community_tab_enabled", "main_gate_security_contact"}) {
            flat.add(k, soc.get(k));
        }
        // the features the society runs (help passport, kids' checkout, validated partners, ads on home)
        for (String k : new String[]{"enable_passport", "kid_checkout", "ecom_flow", "home_page_enabled_ad_sdk"}) {
            if (soc.has(k)) {
                flat.add(k, soc.get(k));
            }
        }
        // residents move out through the society's application where it runs move-ins
        flat.add("move_out_enabled", soc.get("moveinout"));
        flat.addProperty("ufstatus", pending ? "1000" : "5000");
        flat.addProperty("roleid", 1);
        flat.addProperty("passcode", UserProfilePart.code());
        if (body.has("documents")) {
            flat.add("documents", body.get("documents"));
        }
        user.getAsJsonArray("flats").add(flat);
        if (!pending && str(user, "activeflat") == null) {
            user.addProperty("activeflat", flatId);
        }
        JsonObject o = ok();
        o.addProperty("message", pending ? "Your request has been sent to the society admins for approval."
                : "Your home has been added.");
        o.addProperty("flatid", flatId);
        o.addProperty("ufstatus", str(flat, "ufstatus"));
        return o;
    }

    private static String occupancy(String code) {
        return code != null && java.util.Arrays.asList("N", "O", "T", "F", "C", "G", "X", "M", "B", "E").contains(code) ? code : "O";
    }

    /** A flat of the directory by its id as the app shows it, building and flat joined ("Tower 1-101"); null when none. */
    static String flatName(StubServer s, String flatId) {
        for (JsonObject soc : societies(s).values()) {
            for (JsonElement b : soc.getAsJsonArray("buildings")) {
                for (JsonElement f : b.getAsJsonObject().getAsJsonArray("flats")) {
                    if (str(f.getAsJsonObject(), "flat_id").equals(flatId)) {
                        return str(b.getAsJsonObject(), "buildingname") + "-" + str(f.getAsJsonObject(), "flat_name");
                    }
                }
            }
        }
        return null;
    }

    /** The society's place on the map, for the nearby search. */
    public static void place(StubServer s, String societyId, double lat, double lng) {
        societies(s).get(societyId).addProperty("latitude", lat);
        societies(s).get(societyId).addProperty("longitude", lng);
    }

    /** A popular search the society shows on the search screen: a feature of the app that it opens. */
    public static void popularSearch(StubServer s, String societyId, String title, String description, String callToAction) {
        JsonArray sections = UserProfilePart.<JsonArray>map(s, "sections").computeIfAbsent(societyId, k -> new JsonArray());
        JsonObject category = null;
        for (JsonElement e : sections) {
            if ("RAP_POPULAR_SEARCH".equals(str(e.getAsJsonObject(), "type"))) {
                category = e.getAsJsonObject();
            }
        }
        if (category == null) {
            category = new JsonObject();
            category.addProperty("type", "RAP_POPULAR_SEARCH");
            category.add("widgets", new JsonArray());
            sections.add(category);
        }
        JsonObject action = new JsonObject();
        action.addProperty("action_id", callToAction);
        action.addProperty("action_type", "FEATURE");
        action.addProperty("action_name", title);
        action.addProperty("call_to_action", callToAction);
        JsonObject w = new JsonObject();
        w.addProperty("title", title);
        w.addProperty("description", description);
        w.add("action", action);
        category.getAsJsonArray("widgets").add(w);
    }

    /** A partner whose deliveries the gate may let in once a flat validates it. */
    public static void partner(StubServer s, String id, String name, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("partner_id", id);
        p.addProperty("name", name);
        p.addProperty("partnertype", type);
        p.addProperty("imageurl", "");
        directory(s, "partners").put(id, p);
    }

    /** An exit of a family member (a kid) at the gate, time in epoch seconds (the guard's side). */
    public static void addDependentExit(StubServer s, String flatId, String memberId, long time) {
        JsonObject v = new JsonObject();
        v.addProperty("id", UserProfilePart.nextId(s, "x"));
        v.addProperty("fmemberid", memberId);
        v.addProperty("flatid", flatId);
        v.addProperty("time", String.valueOf(time));
        directory(s, "dependentExits").put(str(v, "id"), v);
    }

    /**
     * The push data that tells a kid's parents of its exit at the gate (stored among their
     * notifications too), or null where the kid's verification mode says do nothing ("N"). Where
     * it says ask for approval ("I"), the push asks them first: Deny and Allow answer a waiting
     * request (NotificationsPart's reply), whose Allow logs the exit.
     */
    public static Map<String, String> kidExitPush(StubServer s, JsonObject user, JsonObject flat, JsonObject kid, long time) {
        if ("N".equals(str(kid, "verification_mode"))) {
            return null;
        }
        String name = str(kid, "fname");
        String left = new java.text.SimpleDateFormat("h:mm a", java.util.Locale.ENGLISH).format(new java.util.Date(time * 1000));
        Map<String, String> push = new LinkedHashMap<>();
        push.put("click_action", "com.selrivo.user.action.selrivo_kid");
        push.put("full_screen_mode", "1");
        if ("I".equals(str(kid, "verification_mode"))) {
            JsonObject v = NotificationsPart.askApproval(s, str(user, "userid"), str(flat, "flatid"), name, null);
            v.addProperty("kid", str(kid, "fmemberid"));
            push.put("validationid", str(v, "validationid"));
            push.put("notification_id", str(v, "notification_id"));
            push.put("flat_id", str(flat, "flatid"));
            push.put("replyto", str(v, "replyto"));
            // the title the app knows a kid checkout's alert by (its answer then needs no guest)
            push.put("title", "Kid Checkout Alert");
            push.put("body", name + " wants to go out through the Main Gate.");
            push.put("image", str(kid, "fimage"));
            push.put("action1", "Allow");
            push.put("action2", "Deny");
            return push;
        }
        push.put("validationid", UserProfilePart.nextId(s, "9"));
        push.put("notification_id", NotificationsPart.notify(s, str(user, "userid"), str(flat, "flatid"),
                name + " left", name + " went out through the Main Gate at " + left + ".", null).get("notificationId").getAsString());
        push.put("flat_id", str(flat, "flatid"));
        push.put("flat", str(flat, "buildingname") + "-" + str(flat, "flatname"));
        push.put("society", str(flat, "societyname"));
        push.put("title", name);
        push.put("body", name + " went out through the Main Gate.");
        push.put("image", str(kid, "fimage"));
        // an exit the gate has let through: no answer is asked, its status and time are shown
        push.put("status", "exited");
        push.put("subtitle", "Left at " + left);
        return push;
    }

    /** Societies of the type within 25 km of the point, nearest first. */
    private static JsonObject nearby(StubServer s, JsonObject q) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(str(q, "latitude"));
            lng = Double.parseDouble(str(q, "longitude"));
        } catch (NumberFormatException | NullPointerException e) {
            return error("Please share your location to find societies near you.");
        }
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonObject soc : societies(s).values()) {
            if (soc.has("latitude") && typeMatches(soc, str(q, "societyType"))) {
                double dLat = Math.toRadians(soc.get("latitude").getAsDouble() - lat);
                double dLng = Math.toRadians(soc.get("longitude").getAsDouble() - lng);
                double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat))
                        * Math.cos(Math.toRadians(soc.get("latitude").getAsDouble())) * Math.pow(Math.sin(dLng / 2), 2);
                double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                if (km <= 25) {
                    JsonObject e = new JsonObject();
                    e.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km));
                    e.add("societyid", soc.get("societyid"));
                    e.add("name", soc.get("societyname"));
                    e.add("cityid", soc.get("cityid"));
                    e.add("cityname", directory(s, "cities").get(str(soc, "cityid")).get("cityname"));
                    found.add(e);
                }
            }
        }
        if (found.isEmpty()) {
            return info("No societies found near you.");
        }
        found.sort(java.util.Comparator.comparingDouble(e -> Double.parseDouble(str(e, "distance"))));
        JsonArray out = new JsonArray();
        found.forEach(out::add);
        return ok("societies", out);
    }

    /** A member's exits from the flat, newest first, ten a page after the visit id fromidx. */
    private static JsonObject exitHistory(StubServer s, JsonObject user, JsonObject q) {
        if (UserProfilePart.flatOf(user, str(q, "flatid")) == null) {
            return error("This flat is not linked to your account.");
        }
        java.util.List<JsonObject> visits = new java.util.ArrayList<>();
        for (JsonObject v : directory(s, "dependentExits").values()) {
            if (str(v, "flatid").equals(str(q, "flatid")) && str(v, "fmemberid").equals(str(q, "fmemberid"))) {
                visits.add(0, v);
            }
        }
        String from = str(q, "fromidx");
        int start = 0;
        for (int i = 0; from != null && i < visits.size(); i++) {
            if (str(visits.get(i), "id").equals(from)) {
                start = i + 1;
            }
        }
        JsonArray page = new JsonArray();
        for (int i = start; i < visits.size() && page.size() < 10; i++) {
            JsonObject v = new JsonObject();
            v.add("id", visits.get(i).get("id"));
            v.add("time", visits.get(i).get("time"));
            page.add(v);
        }
        return page.size() == 0 ? info("No exits yet.") : ok("visits", page);
    }

    /**
     * The universal search over the daily helps of the flat's society (name or type), five a
     * category; a category alone pages by ten from pageOffset.
     */
    private static JsonObject search(StubServer s, JsonObject user, JsonObject q, String category, int offset) {
        JsonObject flat = UserProfilePart.flatOf(user, str(q, "flatid"));
        String text = String.valueOf(str(q, "search_text")).trim().toLowerCase();
        if (flat == null || text.length() < 3) {
            return error("Please type at least 3 characters.");
        }
        JsonArray helps = new JsonArray();
        for (JsonObject h : UserProfilePart.<JsonObject>map(s, "helps").values()) {
            if (str(flat, "societyid").equals(str(h, "societyid"))
                    && (str(h, "dhelpname").toLowerCase().contains(text) || str(h, "dhelptypename").toLowerCase().contains(text))) {
                JsonObject action = new JsonObject();
                action.addProperty("action_id", "DAILY_HELP_PROFILE");
                action.addProperty("action_type", "FEATURE");
                action.addProperty("action_name", "Daily help");
                action.addProperty("call_to_action", "DAILY_HELP_PROFILE");
                JsonObject payload = new JsonObject();
                payload.add("dhelpid", h.get("dhelpid"));
                JsonObject e = new JsonObject();
                e.addProperty("icon", "");
                e.add("title", h.get("dhelpname"));
                e.add("subTitle", h.get("dhelptypename"));
                e.add("clickAction", action);
                e.add("payload", payload);
                helps.add(e);
            }
        }
        if (category != null) {
            JsonArray page = new JsonArray();
            for (int i = offset; "dailyhelp".equals(category) && i < helps.size() && page.size() < 10; i++) {
                page.add(helps.get(i));
            }
            return ok("data", page);
        }
        JsonArray data = new JsonArray();
        if (helps.size() > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("categoryName", "Daily Help");
            c.addProperty("categoryId", "dailyhelp");
            JsonArray first = new JsonArray();
            for (int i = 0; i < helps.size() && i < 5; i++) {
                first.add(helps.get(i));
            }
            c.add("results", first);
            c.addProperty("count", helps.size());
            data.add(c);
        }
        return data.size() == 0 ? info("No results found.") : ok("data", data);
    }

    private static JsonObject flatPartners(JsonObject flat) {
        if (!flat.has("validatedPartners")) {
            flat.add("validatedPartners", new JsonObject());
        }
        return flat.getAsJsonObject("validatedPartners");
    }

    /** The validated partners with whether this flat lets each in. */
    private static JsonObject partners(StubServer s, JsonObject user, String flatId) {
        JsonObject flat = UserProfilePart.flatOf(user, flatId);
        if (flat == null) {
            return error("This flat is not linked to your account.");
        }
        JsonArray out = new JsonArray();
        for (JsonObject p : directory(s, "partners").values()) {
            JsonObject e = p.deepCopy();
            JsonObject c = flatPartners(flat).getAsJsonObject(str(p, "partner_id"));
            e.addProperty("flatid", flatId);
            e.addProperty("isactive", c == null ? 0 : c.get("isactive").getAsInt());
            if (c != null) {
                e.add("approveby", c.get("approveby"));
                e.add("approvetime", c.get("approvetime"));
            }
            out.add(e);
        }
        return ok("partners", out);
    }

    /** Registers the user at an office (a building) of a business society. */
    private static JsonObject register(StubServer s, JsonObject user, JsonObject body) {
        JsonObject soc = societies(s).get(String.valueOf(str(body, "societyid")));
        JsonObject building = soc == null ? null : building(s, str(body, "societyid"), str(body, "buildingid"));
        if (building == null || !"BUSINESS".equals(str(soc, "type"))) {
            return error("Please select your office.");
        }
        String unitId = str(building, "buildingid");
        if (UserProfilePart.flatOf(user, unitId) != null) {
            return error("You have already added this office.");
        }
        JsonObject city = directory(s, "cities").get(str(soc, "cityid"));
        boolean pending = soc.get("approval").getAsBoolean();
        JsonObject flat = new JsonObject();
        flat.addProperty("flatid", unitId);
        flat.add("flatname", building.get("buildingname"));
        flat.add("buildingname", building.get("buildingname"));
        flat.add("societyid", soc.get("societyid"));
        flat.add("societyname", soc.get("societyname"));
        flat.addProperty("societyType", "BUSINESS");
        flat.addProperty("address", str(soc, "societyname") + ", " + str(city, "cityname"));
        flat.add("city_id", city.get("cityid"));
        flat.add("city_name", city.get("cityname"));
        flat.add("country_id", city.get("countryid"));
        flat.addProperty("ufstatus", pending ? "1000" : "5000");
        flat.addProperty("roleid", 1);
        flat.addProperty("passcode", UserProfilePart.code());
        user.getAsJsonArray("flats").add(flat);
        if (!pending && str(user, "activeflat") == null) {
            user.addProperty("activeflat", unitId);
        }
        JsonObject o = ok();
        o.addProperty("message", pending ? "Your request has been sent to the admins for approval." : "Your office has been added.");
        o.addProperty("flatid", unitId);
        o.addProperty("ufstatus", str(flat, "ufstatus"));
        return o;
    }

    private static boolean typeMatches(JsonObject soc, String type) {
        return type == null || type.isEmpty() || type.equals(str(soc, "type"));
    }

    private static JsonObject building(StubServer s, String societyId, String buildingId) {
        JsonObject soc = societies(s).get(String.valueOf(societyId));
        if (soc != null) {
            for (JsonElement b : soc.getAsJsonArray("buildings")) {
                if (b.getAsJsonObject().get("buildingid").getAsString().equals(buildingId)) {
                    return b.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private interface Filter {
        boolean keep(JsonObject o);
    }

    /** The entries of a directory map (copies, internal keys dropped), those the filter keeps. */
    private static JsonArray list(StubServer s, String name, Filter filter) {
        JsonArray out = new JsonArray();
        for (JsonObject o : directory(s, name).values()) {
            if (filter == null || filter.keep(o)) {
                JsonObject copy = o.deepCopy();
                copy.remove("countryid");
                out.add(copy);
            }
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, JsonObject> directory(StubServer s, String name) {
        return (Map<String, JsonObject>) s.state.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>()));
    }

    private static Map<String, JsonObject> societies(StubServer s) {
        return directory(s, "societies");
    }

    private static Map<String, JsonObject> owners(StubServer s) {
        return directory(s, "owners");
    }
}
