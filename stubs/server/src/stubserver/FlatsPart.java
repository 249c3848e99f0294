/*
 * Stand-in for the backend's add-home endpoints (the app's IFlatRestInterface): the directory of
 * countries, cities, societies, buildings and flats; owner details of a flat; adding a flat to the
 * signed-in user (pending approval where the society asks for it), choosing the active flat and
 * deleting a flat. State: "countries", "cities", "societies" (each society with its buildings and
 * flats and whether it approves residents), "owners" (flatid -> owner details); a user's flats live
 * in that user's profile (see UserProfilePart), so /user/{v}/info lists them.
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

    @Override
    public void register(StubServer s) {
        addCountry(s, "1", "India");
        addCity(s, "11", "Bengaluru", "1");
        addCity(s, "12", "Pune", "1");
        addSociety(s, "501", "Green Meadows", "11", "RESIDENT", true, false, "A", "B");
        addSociety(s, "502", "Lake View Residency", "11", "RESIDENT", false, false, "Tower 1");
        addSociety(s, "503", "Hill Crest Homes", "12", "RESIDENT", true, true, "North", "South");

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
     * A society with four flats a building (named building-101 ...); approval: new residents wait
     * for the admins; moveIn: the society has a move-in application.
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
        JsonArray buildings = new JsonArray();
        for (int b = 0; b < buildingNames.length; b++) {
            JsonObject building = new JsonObject();
            building.addProperty("buildingid", id + (b + 1));
            building.addProperty("buildingname", buildingNames[b]);
            JsonArray flats = new JsonArray();
            for (int f = 1; f <= 4; f++) {
                JsonObject flat = new JsonObject();
                flat.addProperty("flat_id", id + (b + 1) + f);
                flat.addProperty("flat_name", buildingNames[b] + "-10" + f);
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
    private static JsonObject addFlat(StubServer s, JsonObject user, JsonObject body) {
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
        flat.addProperty("occupanttype", str(body, "regtype"));
        flat.addProperty("usertype", str(body, "flatstatus"));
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
