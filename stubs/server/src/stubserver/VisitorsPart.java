/*
 * Stand-in for the backend's visitor and gate endpoints (the app's VisitorRestInterface,
 * INotifyGateRestInterface, VehicleRestInterface and ParcelRestInterface): guest invitations,
 * pre-approvals and their cancelling, visitor cards, messages and gate passes to the guard,
 * security alerts with their alertee contacts and ratings, vehicles and parcels.
 * State: "invites" (inviteid -> invitation), "preapprovals" (gateMessageId -> pre-approval),
 * "cards" (cardId -> visitor card as the app's Feed reads it), "gateMessages" (gmid -> message or
 * gate pass; a photo sent with one is kept in the file store, CommunicationPart "uploads"),
 * "alertContacts" (flatid -> contactid -> contact), "alerts" (gatemessageid -> alert),
 * "vehicles" (prai -> vehicle), "parcels" (parcelid -> parcel and its card, put there by the gate: addParcel),
 * "seekRequests" (seek_id -> a guest's request for a visit code, answered by the host at its replyto).
 * Every call needs a session (UserProfilePart) and a flat of that user.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubserver.StubServer.error;
import static stubserver.StubServer.info;
import static stubserver.StubServer.ok;
import static stubserver.UserProfilePart.str;

public final class VisitorsPart implements Parts.Part {

    private static final String V = "/([^/]+)/";
    /** The seek-invite service's path: "/seekinvite/v1/" or, per environment, "/seekinvite_alpha/". */
    private static final String SEEK = "/(seekinvite[/_][^/]+)/";

    @Override
    public void register(StubServer s) {
        addCompany(s, "Quick Cabs", "CAB");
        addCompany(s, "Parcel Express", "DELIVERY");

        s.route("POST", "/preapprove" + V + "invite", r -> invite(s, flat(s, r, r.json()), r.json()));
        s.route("POST", "/activity" + V + "carddetails", r -> {
            UserProfilePart.sessionUser(s, r);
            JsonObject card = map(s, "cards").get(String.valueOf(str(r.json(), "card_id")));
            return card == null ? info("This visitor card is no longer available.") : ok("card_details", cardView(s, card));
        });
        s.route("POST", "/preapprove" + V + "send", r -> preApprove(s, flat(s, r, r.json()), r.json()));
        s.route("POST", "/preapprove" + V + "info", r -> {
            flat(s, r, r.json());
            JsonArray categories = new JsonArray();
            String[] names = {"Maid", "Cook", "Plumber", "Electrician"};
            for (int i = 0; i < names.length; i++) {
                JsonObject c = new JsonObject();
                c.addProperty("displayName", names[i]);
                c.addProperty("displayRank", i + 1);
                c.addProperty("typeId", String.valueOf(i + 1));
                categories.add(c);
            }
            JsonObject o = ok("categories", categories);
            JsonArray companies = new JsonArray();
            map(s, "companies").values().forEach(c -> companies.add(c.get("dpname")));
            o.add("companyNames", companies);
            o.add("otherCategories", new JsonArray());
            return o;
        });
        s.route("POST", "/preapprove" + V + "frequententrydetails", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject e = str(body, "inviteId") != null ? map(s, "invites").get(str(body, "inviteId"))
                    : map(s, "preapprovals").get(String.valueOf(str(body, "gateMessageId")));
            if (e == null || !str(flat, "flatid").equals(str(e, "flatid"))) {
                return info("No entries found.");
            }
            JsonObject o = e.deepCopy();
            if (str(body, "inviteId") != null) {
                // an invitation gives its guest and type under the names of an entry log
                o.add("inviteId", e.get("inviteid"));
                o.add("visitorName", e.get("name"));
                o.add("visitorMobile", e.get("mobile"));
                o.add("userTypeId", e.get("invitetype"));
            }
            // the inviter by name
            JsonObject inviter = UserProfilePart.<JsonObject>map(s, "users").get(String.valueOf(str(e, str(body, "inviteId") != null ? "userid" : "createdBy")));
            o.add("createdBy", inviter == null ? null : inviter.get("name"));
            o.addProperty("es", 0);
            return o;
        });
        // JSON, or multipart with a photo (the upload path "notif/upload/notify" matches too).
        s.route("POST", ".*/notif" + V + "notify", r -> {
            JsonObject body = form(s, r);
            return gateMessage(s, flat(s, r, body), body);
        });
        s.route("GET", "/society" + V + "deliveryproviders", r -> {
            UserProfilePart.sessionUser(s, r);
            JsonArray list = new JsonArray();
            map(s, "companies").values().forEach(c -> list.add(c.deepCopy()));
            return ok("cnd", list);
        });
        s.route("GET", "/flat" + V + "visitors", r -> {
            JsonObject flat = flat(s, r, r.json());
            JsonArray visitors = new JsonArray();
            for (JsonObject help : HelpServicesPart.household(s, str(flat, "flatid"))) {
                JsonObject person = new JsonObject();
                person.add("id", help.get("dhelpid"));
                person.add("passcode", help.get("passcode"));
                person.add("name", help.get("dhelpname"));
                person.addProperty("visitor_type", "DAILYHELP");
                JsonObject type = new JsonObject();
                type.add("id", help.get("dhelptypeid"));
                type.add("name", help.get("dhelptypename"));
                person.add("type", type);
                person.add("photo", help.get("dimage"));
                JsonObject v = new JsonObject();
                v.add("person", person);
                JsonObject pass = gatePassFor(s, str(flat, "flatid"), str(help, "passcode"));
                if (pass != null) {
                    JsonObject g = new JsonObject();
                    g.add("gatepassId", pass.get("gmid"));
                    g.add("message", pass.get("nmsg"));
                    g.add("title", pass.get("nmsg"));
                    g.add("pic", pass.get("mphoto"));
                    g.add("given_by", pass.get("givenBy"));
                    g.add("timestamp", pass.get("timestamp"));
                    g.addProperty("isEditable", "1");
                    v.add("gatepass", g);
                }
                visitors.add(v);
            }
            return visitors.size() == 0 ? info("No daily help in your household yet.") : ok("visitors", visitors);
        });

        // Seek invites: a guest asks a resident (the host) for a visit code; the host answers from a
        // notification whose reply URL is {seekinvite path}/reply.
        s.route("GET", SEEK + "validatehost", r -> {
            flat(s, r, r.json());
            JsonObject host = UserProfilePart.findUser(s, digits(str(r.json(), "host_mobile")));
            JsonObject hostFlat = null;
            for (JsonElement f : host == null ? new JsonArray() : host.getAsJsonArray("flats")) {
                if (hostFlat == null && "5000".equals(str(f.getAsJsonObject(), "ufstatus"))) {
                    hostFlat = f.getAsJsonObject();
                }
            }
            if (hostFlat == null) {
                return info("This number is not registered with any community.");
            }
            JsonObject o = ok();
            o.add("host_userid", host.get("userid"));
            o.add("host_flatid", hostFlat.get("flatid"));
            return o;
        });
        s.route("POST", SEEK + "request", r -> {
            JsonObject body = r.json();
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject flat = flat(s, r, body);
            JsonObject host = UserProfilePart.<JsonObject>map(s, "users").get(String.valueOf(str(body, "host_userid")));
            JsonObject hostFlat = host == null ? null : UserProfilePart.flatOf(host, String.valueOf(str(body, "host_flatid")));
            if (hostFlat == null) {
                return error("This host is not available.");
            }
            seekRequest(s, r.group(1), user, flat, host, hostFlat, str(body, "invite_timestamp"));
            JsonObject o = ok();
            o.addProperty("message", "Your request has been sent to " + str(host, "name"));
            return o;
        });
        s.route("GET", SEEK + "myvisits", r -> {
            JsonObject user = UserProfilePart.sessionUser(s, r);
            flat(s, r, r.json());
            JsonArray mine = new JsonArray();
            for (JsonObject seek : map(s, "seekRequests").values()) {
                if (str(user, "userid").equals(str(seek, "userid"))) {
                    mine.add(seekerVisit(seek));
                }
            }
            int from = Integer.parseInt(str(r.json(), "pageNo") == null ? "0" : str(r.json(), "pageNo"));
            JsonArray page = new JsonArray();
            for (int i = from; i < mine.size() && i < from + 10; i++) {
                page.add(mine.get(i));
            }
            JsonObject o = ok("seeker_visits", page);
            o.addProperty("page_no", String.valueOf(from + page.size()));
            return o;
        });
        s.route("DELETE", SEEK + "myvisits", r -> {
            JsonObject body = r.json();
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject seek = map(s, "seekRequests").get(String.valueOf(str(body, "seek_id")));
            if (seek == null || !str(user, "userid").equals(str(seek, "userid"))) {
                return error("This visit is no longer available.");
            }
            map(s, "seekRequests").remove(str(seek, "seek_id"));
            JsonObject o = ok();
            o.addProperty("message", "Visit removed.");
            return o;
        });
        s.route("POST", SEEK + "reply", r -> {
            JsonObject body = r.json();
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject seek = null;
            for (JsonObject q : map(s, "seekRequests").values()) {
                if (q.get("invite_validationid").getAsString().equals(str(body, "validationid"))) {
                    seek = q;
                }
            }
            if (seek == null || !str(user, "userid").equals(str(seek, "host_userid"))) {
                return error("This request is no longer available.");
            }
            if (!"PENDING".equals(str(seek, "status"))) {
                return error("You have already answered this request.");
            }
            boolean accept = "A".equals(str(body, "valstatus"));
            seek.addProperty("status", accept ? "APPROVED" : "DENIED");
            seek.addProperty("status_action_time", String.valueOf(now()));
            if (accept) {
                seek.addProperty("passcode", UserProfilePart.code());
                seek.addProperty("invite_id", UserProfilePart.nextId(s, "5"));
            }
            JsonObject o = ok();
            o.addProperty("seekinvite_message", accept ? str(seek, "seeker_name") + " has been invited."
                    : "Request declined.");
            return o;
        });

        // Security alerts and the alertee contacts.
        s.route("GET", "/user" + V + "securityalert/contact/?", r -> contacts(s, flat(s, r, r.json()), null));
        s.route("POST", "/user" + V + "securityalert/contact/add", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            for (JsonElement e : body.getAsJsonArray("security_contact_list")) {
                addAlertee(s, str(flat, "flatid"), str(e.getAsJsonObject(), "name"), str(e.getAsJsonObject(), "mobile"));
            }
            return contacts(s, flat, "Contacts added, a consent request has been sent to each.");
        });
        s.route("POST", "/user" + V + "securityalert/contact/delete", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            if (flatContacts(s, str(flat, "flatid")).remove(String.valueOf(str(body, "contactid"))) == null) {
                return error("This contact is not on your list.");
            }
            return contacts(s, flat, "Contact removed.");
        });
        s.route("POST", "/user" + V + "securityalert/consent/resend", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            JsonObject c = flatContacts(s, str(flat, "flatid")).get(String.valueOf(str(body.getAsJsonObject("contact_detail"), "contactid")));
            if (c == null) {
                return error("This contact is not on your list.");
            }
            c.addProperty("consent_sent_on", now());
            c.addProperty("consent_requests", c.has("consent_requests") ? c.get("consent_requests").getAsInt() + 1 : 2);
            JsonObject o = ok();
            o.addProperty("message", "Consent request sent again to " + str(c, "name"));
            return o;
        });
        s.route("POST", "/user" + V + "securityalert/notify", r -> {
            JsonObject body = r.json();
            return alertReply(raiseAlert(s, flat(s, r, body), body), "The guard and your contacts have been alerted.");
        });
        s.route("GET", "/user" + V + "securityalert/status", r -> {
            JsonObject flat = flat(s, r, r.json());
            JsonObject alert = map(s, "alerts").get(String.valueOf(str(r.json(), "gatemessageid")));
            if (alert == null || !str(flat, "flatid").equals(str(alert, "flatid"))) {
                return info("This alert is no longer available.");
            }
            return alertReply(alert, null);
        });
        s.route("POST", "/user" + V + "rating", r -> {
            JsonObject body = r.json();
            flat(s, r, body);
            JsonObject rating = body.getAsJsonObject("ratings");
            JsonObject alert = map(s, "alerts").get(String.valueOf(str(rating, "entityid")));
            if (alert == null) {
                return error("There is nothing to rate.");
            }
            alert.getAsJsonObject("security_alert").add("ratings", rating.deepCopy());
            JsonObject o = ok();
            o.addProperty("message", "Thank you for your feedback.");
            return o;
        });

        // Vehicles.
        // JSON, or multipart with a photo (the upload path "vehicle/upload/addupdate" matches too).
        s.route("POST", ".*/vehicle" + V + "addupdate", r -> {
            JsonObject body = form(s, r);
            return vehicle(s, flat(s, r, body), body);
        });
        s.route("GET", "/vehicle" + V + "detail", r -> {
            JsonObject v = vehicleOf(s, flat(s, r, r.json()), str(r.json(), "prai"));
            if (v == null) {
                return info("Vehicle not found.");
            }
            JsonObject o = v.deepCopy();
            o.remove("history");
            o.addProperty("es", 0);
            return o;
        });
        s.route("GET", "/vehicle" + V + "history", r -> {
            JsonObject v = vehicleOf(s, flat(s, r, r.json()), str(r.json(), "prai"));
            if (v == null) {
                return info("Vehicle not found.");
            }
            // the next page starts after the log named by fromidx (the last one the app holds)
            String from = str(r.json(), "fromidx");
            JsonArray page = new JsonArray();
            boolean after = from == null || from.isEmpty();
            for (JsonElement d : v.getAsJsonArray("history")) {
                JsonObject day = d.getAsJsonObject().deepCopy();
                JsonArray logs = new JsonArray();
                for (JsonElement l : d.getAsJsonObject().getAsJsonArray("log")) {
                    if (after) {
                        logs.add(l);
                    }
                    after = after || from.equals(str(l.getAsJsonObject(), "id"));
                }
                day.add("log", logs);
                if (logs.size() > 0) {
                    page.add(day);
                }
            }
            JsonObject o = ok("vehicle_list", page);
            o.add("pic", v.get("vehiclephoto"));
            o.add("type", v.get("vhtype"));
            o.add("name", v.get("name"));
            return o;
        });
        s.route("PUT", "/user" + V + "app/reminder/status", r -> {
            JsonObject body = r.json();
            JsonObject flat = flat(s, r, body);
            // the app names the vehicle by its number here
            JsonObject v = null;
            for (JsonObject other : map(s, "vehicles").values()) {
                if (String.valueOf(str(body, "vehicle_id")).equalsIgnoreCase(str(other, "vhnum"))) {
                    v = vehicleOf(s, flat, str(other, "prai"));
                }
            }
            if (v == null) {
                return error("Vehicle not found.");
            }
            v.addProperty("reminder_opted_out", str(body, "reminder_opted_out"));
            JsonObject o = ok();
            o.addProperty("shouldOptOut", str(body, "reminder_opted_out"));
            return o;
        });

        // Parcels.
        s.route("GET", "/parcel" + V + "detail", r -> {
            JsonObject p = parcelOf(s, flat(s, r, r.json()), str(r.json(), "parcelid"));
            if (p == null) {
                return info("Parcel not found.");
            }
            JsonObject o = p.deepCopy();
            o.addProperty("es", 0);
            return o;
        });
        s.route("POST", "/parcel" + V + "collected", r -> {
            JsonObject body = r.json();
            JsonObject user = UserProfilePart.sessionUser(s, r);
            JsonObject p = parcelOf(s, flat(s, r, body), str(body, "parcelid"));
            if (p == null) {
                return error("Parcel not found.");
            }
            if ("H".equals(str(p, "status"))) {
                return info("This parcel has already been collected.");
            }
            p.addProperty("status", "H");
            p.addProperty("c_time", String.valueOf(now()));
            p.add("h_uname", user.get("name"));
            p.addProperty("h_time", String.valueOf(now()));
            JsonObject card = p.has("cardId") ? map(s, "cards").get(str(p, "cardId")) : null;
            if (card != null) {
                card.addProperty("status", "COLLECTED");
                card.addProperty("statusTitle", "Collected");
            }
            JsonObject o = ok();
            o.addProperty("message", "Parcel marked as collected.");
            return o;
        });
    }

    /** An alertee of a flat, pending until the contact confirms by a missed call (status "C"); a consent SMS is sent now. */
    public static JsonObject addAlertee(StubServer s, String flatId, String name, String mobile) {
        JsonObject c = new JsonObject();
        c.addProperty("contactid", UserProfilePart.nextId(s, "7"));
        c.addProperty("name", name);
        c.addProperty("mobile", mobile);
        c.addProperty("timestamp", String.valueOf(now()));
        c.addProperty("status", "PENDING_APPROVAL");
        c.addProperty("current_state", "PENDING_APPROVAL");
        c.addProperty("consent_sent_on", now());
        flatContacts(s, flatId).put(str(c, "contactid"), c);
        return c;
    }

    /** A security alert of a flat (ntype, nmsg, contactid_list) sent to the guard and the flat's alertees. */
    public static JsonObject raiseAlert(StubServer s, JsonObject flat, JsonObject body) {
        JsonObject alert = new JsonObject();
        alert.addProperty("gatemessageid", UserProfilePart.nextId(s, "8"));
        alert.addProperty("flatid", str(flat, "flatid"));
        alert.add("ntype", body.get("ntype"));
        alert.add("nmsg", body.get("nmsg"));
        alert.addProperty("timestamp", String.valueOf(now()));
        JsonObject guard = new JsonObject();
        guard.addProperty("status", "Raised");
        guard.addProperty("timestamp", String.valueOf(now()));
        alert.add("security_alert", guard);
        JsonArray notified = new JsonArray();
        Map<String, JsonObject> contacts = flatContacts(s, str(flat, "flatid"));
        for (JsonElement id : body.has("contactid_list") ? body.getAsJsonArray("contactid_list") : new JsonArray()) {
            JsonObject c = contacts.get(id.getAsString());
            if (c != null) {
                notified.add(c.deepCopy());
            }
        }
        alert.add("security_contact_list", notified);
        map(s, "alerts").put(str(alert, "gatemessageid"), alert);
        return alert;
    }

    /** The gate logs a vehicle of a flat going in ("I") or out ("O"), grouped by day as the history lists it. */
    public static void gateLog(StubServer s, String prai, String status) {
        JsonObject v = map(s, "vehicles").get(prai);
        String day = java.time.LocalDate.now().toString();
        JsonArray history = v.getAsJsonArray("history");
        JsonObject today = history.size() > 0 && day.equals(str(history.get(0).getAsJsonObject(), "date"))
                ? history.get(0).getAsJsonObject() : null;
        if (today == null) {
            today = new JsonObject();
            today.addProperty("date", day);
            today.addProperty("day_id", UserProfilePart.nextId(s, "2"));
            today.add("log", new JsonArray());
            JsonArray days = new JsonArray();
            days.add(today);
            days.addAll(history);
            v.add("history", days);
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", UserProfilePart.nextId(s, "2"));
        log.addProperty("status", status);
        log.addProperty("time", String.valueOf(now()));
        today.getAsJsonArray("log").add(log);
        v.addProperty("vhInside", "I".equals(status) ? "1" : "0");
    }

    /** A parcel the gate received for a flat (for tests: what the guard's app would post). */
    public static JsonObject addParcel(StubServer s, String flatId, String company, int count) {
        JsonObject p = new JsonObject();
        p.addProperty("parcelid", UserProfilePart.nextId(s, "9"));
        p.addProperty("flatid", flatId);
        p.addProperty("vcompany", company);
        p.addProperty("parcelcount", String.valueOf(count));
        // C at the gate, H handed over to the flat
        p.addProperty("status", "C");
        p.addProperty("gatename", "Main Gate");
        p.addProperty("c_guard", "Main Gate");
        p.addProperty("approveby", "Main Gate");
        p.addProperty("visitorname", company);
        p.addProperty("passcode", UserProfilePart.code());
        p.addProperty("c_time", String.valueOf(now()));
        map(s, "parcels").put(str(p, "parcelid"), p);
        // its card in the flat's feed and home visitor section, which opens the parcel
        JsonObject card = new JsonObject();
        card.addProperty("title", company);
        card.addProperty("name", company);
        card.addProperty("status", "AT_GATE");
        card.addProperty("statusTitle", "At the gate");
        card.add("passcode", p.get("passcode"));
        card.add("tableId", p.get("parcelid"));
        JsonObject payload = new JsonObject();
        payload.addProperty("usertypeid", "1008");
        payload.add("parcelid", p.get("parcelid"));
        payload.addProperty("name", company);
        card.add("payload", payload);
        p.add("cardId", DashboardPart.addCard(s, flatId, "PARCEL", card).get("cardId"));
        return p;
    }

    /** The push data of a vehicle of the flat going in ("I") or out ("O") at the gate. */
    public static Map<String, String> vehiclePush(JsonObject v, String status) {
        boolean in = "I".equals(status);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("click_action_v2", "selrivo_vehicle_log");
        push.put("title", str(v, "vhnum") + (in ? " entered" : " left"));
        push.put("subtitle", in ? "Your vehicle entered the society." : "Your vehicle left the society.");
        push.put("visit_status", in ? "VEHICLE_IN" : "VEHICLE_OUT");
        push.put("flat_id", str(v, "flatid"));
        return push;
    }

    /**
     * The guard resolves a security alert (status "Resolved"); gives the push data that tells the
     * resident's phone, whose status screen then offers the rating.
     */
    public static Map<String, String> resolveAlert(StubServer s, JsonObject alert, String userId, String guardName) {
        JsonObject guard = alert.getAsJsonObject("security_alert");
        guard.addProperty("status", "Resolved");
        guard.addProperty("timestamp", String.valueOf(now()));
        JsonObject data = new JsonObject();
        data.addProperty("recordId", "guard");
        data.addProperty("recordType", "G");
        data.addProperty("status", "A");
        data.addProperty("name", guardName);
        data.addProperty("securityAlertStatus", "Resolved");
        data.add("gatemessageId", alert.get("gatemessageid"));
        data.addProperty("alertUserId", Long.parseLong(userId));
        Map<String, String> push = new LinkedHashMap<>();
        push.put("securityAlert_notification", "1");
        push.put("securityAlert_data", data.toString());
        return push;
    }

    /** A guest's request to a host for a visit code, pending the host's answer at its replyto (for tests too). */
    public static JsonObject seekRequest(StubServer s, String path, JsonObject user, JsonObject flat, JsonObject host,
                                         JsonObject hostFlat, String timestamp) {
        JsonObject seek = new JsonObject();
        seek.addProperty("seek_id", UserProfilePart.nextId(s, "5"));
        seek.addProperty("invite_validationid", UserProfilePart.nextId(s, "9"));
        seek.add("userid", user.get("userid"));
        seek.add("flatid", flat.get("flatid"));
        seek.add("societyid", flat.get("societyid"));
        seek.add("seeker_name", user.get("name"));
        seek.add("seeker_mobile", user.get("umobile"));
        seek.add("host_userid", host.get("userid"));
        seek.add("host_flatid", hostFlat.get("flatid"));
        seek.add("host_name", host.get("name"));
        seek.add("host_mobile", host.get("umobile"));
        seek.add("host_society", hostFlat.get("societyname"));
        seek.add("host_flatname", hostFlat.get("flatname"));
        seek.addProperty("invite_timestamp", timestamp);
        seek.addProperty("status", "PENDING");
        seek.addProperty("replyto", s.baseUrl() + path + "/reply");
        map(s, "seekRequests").put(str(seek, "seek_id"), seek);
        return seek;
    }

    /** The push data the host's phone receives for a seek request, shown full screen (is_seekinvite, replyto, invite_validation). */
    public static Map<String, String> seekPush(JsonObject seek) {
        JsonObject v = new JsonObject();
        v.add("flatid", seek.get("host_flatid"));
        v.add("invite_timestamp", seek.get("invite_timestamp"));
        v.add("seeker_name", seek.get("seeker_name"));
        v.add("invite_validationid", seek.get("invite_validationid"));
        v.add("seeker_mobile", seek.get("seeker_mobile"));
        v.add("society_name", seek.get("host_society"));
        v.add("flat_name", seek.get("host_flatname"));
        JsonArray list = new JsonArray();
        list.add(v);
        Map<String, String> push = new LinkedHashMap<>();
        push.put("click_action", "com.selrivo.user.action.selrivo_validate_visitor");
        push.put("full_screen_mode", "1");
        push.put("title", str(seek, "seeker_name") + " asks for a visit code");
        push.put("body", "Accept or deny the request.");
        push.put("is_seekinvite", "1");
        push.put("notification_id", str(seek, "seek_id"));
        push.put("validationid", str(seek, "invite_validationid"));
        push.put("replyto", str(seek, "replyto"));
        push.put("invite_validation", list.toString());
        return push;
    }

    /** A seek request as the seeker's visit list (SeekerVisits) reads it. */
    private static JsonObject seekerVisit(JsonObject seek) {
        JsonObject v = new JsonObject();
        boolean approved = "APPROVED".equals(str(seek, "status"));
        v.addProperty("title", "Visit to " + str(seek, "host_name"));
        for (String k : new String[]{"userid", "flatid", "societyid", "host_name", "status", "passcode",
                "status_action_time", "seek_id", "invite_id"}) {
            v.add(k, seek.get(k));
        }
        JsonObject details = new JsonObject();
        details.addProperty("statusText", approved ? "Approved" : "DENIED".equals(str(seek, "status")) ? "Declined" : "Awaiting approval");
        details.addProperty("statusColor", approved ? "#2E7D32" : "#8A6D00");
        v.add("status_details", details);
        JsonObject payload = new JsonObject();
        payload.add("hostFlatId", seek.get("host_flatid"));
        payload.add("hostUserId", seek.get("host_userid"));
        payload.add("hostMobile", seek.get("host_mobile"));
        payload.add("hostName", seek.get("host_name"));
        payload.add("inviteId", seek.get("invite_id"));
        payload.addProperty("title", "Visit to " + str(seek, "host_name"));
        payload.addProperty("isFrequent", false);
        v.add("payload", payload);
        JsonArray description = new JsonArray();
        JsonObject where = new JsonObject();
        where.addProperty("value", str(seek, "host_flatname") + ", " + str(seek, "host_society"));
        where.addProperty("staticPic", "LOCATION");
        description.add(where);
        JsonObject number = new JsonObject();
        number.add("value", seek.get("host_mobile"));
        number.addProperty("staticPic", "NUMBER");
        description.add(number);
        v.add("description", description);
        return v;
    }

    /** The last ten digits of a phone number as a contact stores it (+91 98765 00001 -> 9876500001). */
    private static String digits(String mobile) {
        String d = mobile == null ? "" : mobile.replaceAll("\\D", "");
        return d.length() > 10 ? d.substring(d.length() - 10) : d;
    }

    /** A gate pass last given to the help with this passcode in the flat, or null. */
    static JsonObject gatePassFor(StubServer s, String flatId, String passcode) {
        JsonObject found = null;
        for (JsonObject m : map(s, "gateMessages").values()) {
            if ("1191".equals(str(m, "ntype")) && flatId.equals(str(m, "flatid")) && passcode != null
                    && passcode.equals(str(m, "passcode")) && !"1".equals(str(m, "deleted"))) {
                found = m;
            }
        }
        return found;
    }

    /** All gate passes (ntype 1191) given to the help with this passcode, oldest first. */
    static JsonArray gatePasses(StubServer s, String passcode) {
        JsonArray out = new JsonArray();
        for (JsonObject m : map(s, "gateMessages").values()) {
            if ("1191".equals(str(m, "ntype")) && passcode != null && passcode.equals(str(m, "passcode"))) {
                out.add(m);
            }
        }
        return out;
    }

    /** The user's approved flat named by flatid or flat_id; an error reply (es=1) otherwise (401 without a session). */
    static JsonObject flat(StubServer s, StubServer.Request r, JsonObject body) throws Exception {
        JsonObject user = UserProfilePart.sessionUser(s, r);
        String flatId = str(body, "flatid") != null ? str(body, "flatid") : str(body, "flat_id");
        JsonObject flat = UserProfilePart.flatOf(user, String.valueOf(flatId));
        if (flat == null || !"5000".equals(str(flat, "ufstatus"))) {
            throw new StubServer.HttpError(200, "Unavailable until your account gets approved");
        }
        return flat;
    }

    /** Invites guests (one invitation and one card each), edits one (inviteid), cancels or reports one. */
    private static JsonObject invite(StubServer s, JsonObject flat, JsonObject body) {
        String flatId = str(flat, "flatid");
        JsonObject existing = str(body, "inviteid") == null ? null : map(s, "invites").get(str(body, "inviteid"));
        if (str(body, "inviteid") != null && (existing == null || !flatId.equals(str(existing, "flatid")))) {
            return error("This invitation is no longer available.");
        }
        if ("1".equals(str(body, "invitedeny")) || str(body, "ireporttype") != null) {
            boolean cancel = "1".equals(str(body, "invitedeny"));
            existing.addProperty("status", cancel ? "CANCELLED" : "WRONG_ENTRY");
            if (!cancel) {
                existing.add("ireporttype", body.get("ireporttype"));
            }
            JsonObject card = map(s, "cards").get(str(existing, "cardId"));
            card.addProperty("status", str(existing, "status"));
            card.addProperty("statusTitle", cancel ? "Invitation cancelled" : "Reported as wrong entry");
            JsonObject o = ok();
            o.addProperty("message", cancel ? "Invitation cancelled." : "Thanks, the entry has been reported.");
            return o;
        }
        JsonArray guests = body.has("invited_guest_info") ? body.getAsJsonArray("invited_guest_info") : new JsonArray();
        if (guests.size() == 0) {
            return error("Please add at least one guest.");
        }
        JsonArray out = new JsonArray();
        for (JsonElement g : guests) {
            JsonObject inv = existing != null ? existing : new JsonObject();
            if (existing == null) {
                inv.addProperty("inviteid", UserProfilePart.nextId(s, "5"));
                inv.addProperty("passcode", UserProfilePart.code());
                inv.addProperty("cardId", UserProfilePart.nextId(s, "6"));
            }
            inv.add("name", g.getAsJsonObject().get("name"));
            inv.add("mobile", g.getAsJsonObject().get("mobile"));
            inv.addProperty("flatid", flatId);
            inv.add("userid", body.get("userid"));
            inv.add("invitetype", body.get("invitetype"));
            inv.add("startTime", body.get("startTime"));
            inv.add("endTime", body.get("endTime"));
            inv.add("isMulti", body.get("isMulti"));
            inv.add("gathering_id", body.get("gathering_id"));
            inv.addProperty("date", String.valueOf(body.get("startTime").getAsLong()));
            inv.addProperty("createTime", now());
            inv.addProperty("status", "PRE_APPROVED");
            if (!inv.has("entryHistory")) {
                inv.add("entryHistory", new JsonArray());
            }
            map(s, "invites").put(str(inv, "inviteid"), inv);
            JsonObject card = card(s, str(inv, "cardId"), "GUEST", flat, inv, str(inv, "name"), str(inv, "mobile"));
            card.add("gathering_id", body.get("gathering_id"));
            JsonObject reply = new JsonObject();
            for (String k : new String[]{"inviteid", "name", "mobile", "passcode", "date", "startTime", "endTime", "isMulti"}) {
                reply.add(k, inv.get(k));
            }
            out.add(reply);
            if (existing != null) {
                break;
            }
        }
        JsonObject o = ok("invite_info", out);
        o.addProperty("message", "Invitation sent");
        return o;
    }

    /** A kid, cab, delivery or visiting-help pre-approval; with isDeleted=1 the cancelling of one. */
    private static JsonObject preApprove(StubServer s, JsonObject flat, JsonObject body) {
        String gmid = str(body, "gateMessageId");
        JsonObject existing = gmid == null ? null : map(s, "preapprovals").get(gmid);
        if (gmid != null && !gmid.isEmpty() && (existing == null || !str(flat, "flatid").equals(str(existing, "flatid")))) {
            return error("This pre-approval is no longer available.");
        }
        if ("1".equals(str(body, "isDeleted"))) {
            if (existing == null) {
                return error("This pre-approval is no longer available.");
            }
            existing.addProperty("isDeleted", "1");
            JsonObject card = map(s, "cards").get(str(existing, "cardId"));
            card.addProperty("status", "CANCELLED");
            card.addProperty("statusTitle", "Pre-approval cancelled");
            JsonObject o = ok();
            o.addProperty("message", "Pre-approval cancelled.");
            return o;
        }
        JsonObject p = existing != null ? existing : new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            p.add(e.getKey(), e.getValue());
        }
        if (existing == null) {
            p.addProperty("gateMessageId", UserProfilePart.nextId(s, "4"));
            p.addProperty("passcode", UserProfilePart.code());
            p.addProperty("cardId", UserProfilePart.nextId(s, "6"));
            p.addProperty("createTime", now());
            p.add("createdBy", body.get("userid"));
            p.add("entryHistory", new JsonArray());
        }
        p.addProperty("flatid", str(flat, "flatid"));
        p.addProperty("isDeleted", "0");
        p.add("type", body.get("gateMessageType"));
        map(s, "preapprovals").put(str(p, "gateMessageId"), p);
        // every pre-approval is ntype 2305; the user type tells a kid's exit, a cab and a delivery apart
        String userType = String.valueOf(str(p, "userTypeId"));
        // a visiting help's pre-approval sends only its help type: named from the type's name (the categories of preapprove/info)
        String[] helpTypes = {"Maid", "Cook", "Plumber", "Electrician"};
        String name = str(p, "visitorName") != null ? str(p, "visitorName") : str(p, "customVisitorCategoryName") != null
                ? str(p, "customVisitorCategoryName") : userType.matches("[1-4]") ? helpTypes[Integer.parseInt(userType) - 1] : null;
        // a kid's exit, a cab or a delivery is named by its type, the cab's number and the company chosen
        String kind = "2439".equals(userType) ? "Kid's exit" : "1022".equals(userType) ? "Cab" : "1008".equals(userType) ? "Delivery" : null;
        if ((name == null || name.isEmpty()) && kind != null) {
            String number = str(p, "visitorVehicle");
            String company = str(p, "visitorAddress");
            name = kind + (number == null || number.isEmpty() ? "" : " " + number) + (company == null || company.isEmpty() ? "" : ", " + company);
        }
        JsonObject card = card(s, str(p, "cardId"), "2439".equals(userType) ? "DEPENDENT" : "1022".equals(userType) ? "CAB"
                        : "1008".equals(userType) ? "DELIVERY" : "VISITORS",
                flat, p, name, str(p, "visitorMobile"));
        card.add("vehicleNo", p.get("visitorVehicle"));
        // a frequent pre-approval (isMulti 1) is of type "R": its card opens its entry log, by its gmid
        card.add("preApproveType", "1".equals(str(p, "isMulti")) ? new com.google.gson.JsonPrimitive("R") : body.get("gateMessageType"));
        JsonObject payload = new JsonObject();
        payload.add("gmid", p.get("gateMessageId"));
        payload.add("usertypeid", p.get("userTypeId"));
        payload.addProperty("name", name);
        card.add("payload", payload);
        JsonObject o = ok();
        o.addProperty("message", "Pre-approval sent to the gate.");
        o.add("gateMessageId", p.get("gateMessageId"));
        o.add("passcode", p.get("passcode"));
        return o;
    }

    /**
     * A visitor card as the app's Feed reads it, with the buttons its state offers: a visitor
     * waiting at the gate (validationId) Deny, Allow and, for deliveries, Leave at gate, answered at
     * the validation's reply URL (NotificationsPart); a pre-approved guest or pre-approval Cancel, a
     * guest who has entered Wrong entry, a cancelled one Re-invite.
     */
    static JsonObject cardView(StubServer s, JsonObject card) {
        JsonObject c = card.deepCopy();
        JsonArray actions = new JsonArray();
        String status = str(card, "status");
        JsonObject payload = c.has("payload") ? c.getAsJsonObject("payload") : new JsonObject();
        JsonObject v = str(card, "validationId") == null ? null : map(s, "validations").get(str(card, "validationId"));
        JsonObject invite = "GUEST".equals(str(card, "cardType")) ? map(s, "invites").get(str(card, "tableId")) : null;
        JsonObject pre = invite == null ? map(s, "preapprovals").get(String.valueOf(str(card, "tableId"))) : null;
        if (v != null) {
            String answer = str(v, "status");
            String[] shown = "A".equals(answer) ? new String[]{"APPROVED", "Allowed"} : "D".equals(answer)
                    ? new String[]{"DENIED", "Denied"} : "L".equals(answer) ? new String[]{"LEFT_AT_GATE", "Left at gate"}
                    : new String[]{"WAITING", "Waiting at gate"};
            c.addProperty("status", shown[0]);
            c.addProperty("statusTitle", shown[1]);
            if ("pending".equals(answer)) {
                actions.add(action("DENY", "Deny", null, "Deny entry to " + str(card, "name") + "?"));
                actions.add(action("APPROVE", "Allow", null, null));
                if ("DELIVERY".equals(str(card, "cardType"))) {
                    actions.add(action("LEAVEATGATE", "Leave at gate", null, "Ask " + str(card, "name") + " to leave it at the gate?"));
                }
            }
        } else if (invite != null) {
            payload.add("inviteId", invite.get("inviteid"));
            payload.add("name", invite.get("name"));
            payload.add("mobile", invite.get("mobile"));
            payload.add("passcode", invite.get("passcode"));
            payload.add("inviteTime", invite.get("startTime"));
            if ("PRE_APPROVED".equals(status)) {
                actions.add(action("CANCEL", "Cancel", str(invite, "inviteid"), "Cancel the invitation of " + str(card, "name") + "?"));
            } else if ("ENTERED".equals(status)) {
                actions.add(action("WRONGENTRY", "Wrong entry", str(invite, "inviteid"), "Report the entry of " + str(card, "name") + " as wrong?"));
            } else if ("CANCELLED".equals(status)) {
                actions.add(action("REINVITE", "Re-invite", str(invite, "inviteid"), null));
            }
        } else if (pre != null) {
            payload.add("gmid", pre.get("gateMessageId"));
            payload.add("usertypeid", pre.get("userTypeId"));
            payload.add("vaddress", pre.get("visitorAddress"));
            payload.add("name", pre.get("visitorName"));
            payload.add("mobile", pre.get("visitorMobile"));
            payload.add("passcode", pre.get("passcode"));
            payload.add("stime", pre.get("startTime"));
            payload.add("etime", pre.get("endTime"));
            actions.add("PRE_APPROVED".equals(status) ? action("CANCEL", "Cancel", str(pre, "gateMessageId"),
                    "Cancel the pre-approval of " + str(card, "name") + "?") : action("REINVITE", "Re-invite", str(pre, "gateMessageId"), null));
        }
        c.add("payload", payload);
        c.add("actions", actions);
        c.addProperty("statusColor", "#2E7D32");
        return c;
    }

    /** A card button; warning: the question its confirmation asks (buttonWarningPopup), null where it asks none. */
    private static JsonObject action(String type, String text, String actionId, String warning) {
        JsonObject a = new JsonObject();
        a.addProperty("type", type);
        a.addProperty("text", text);
        a.addProperty("actionId", actionId);
        a.addProperty("buttonWeight", 3);
        a.addProperty("buttonWarningPopup", warning);
        return a;
    }

    /** An invitation of one guest by a user of the flat, as the app sends it (for tests). */
    public static JsonObject inviteGuest(StubServer s, JsonObject flat, String userId, String name, String mobile) {
        JsonObject body = new JsonObject();
        body.addProperty("userid", userId);
        body.addProperty("invitetype", "O");
        body.addProperty("startTime", now());
        body.addProperty("endTime", now() + 86400);
        JsonObject guest = new JsonObject();
        guest.addProperty("name", name);
        guest.addProperty("mobile", mobile);
        JsonArray guests = new JsonArray();
        guests.add(guest);
        body.add("invited_guest_info", guests);
        String id = str(invite(s, flat, body).getAsJsonArray("invite_info").get(0).getAsJsonObject(), "inviteid");
        return map(s, "invites").get(id);
    }

    /** A pre-approval (ntype 2305) of the given user type by a user of the flat, as the app sends it (for tests). */
    public static JsonObject preApproveFor(StubServer s, JsonObject flat, String userId, String userTypeId, String name) {
        JsonObject body = new JsonObject();
        body.addProperty("userid", userId);
        body.addProperty("flatid", str(flat, "flatid"));
        body.addProperty("startTime", String.valueOf(now()));
        body.addProperty("endTime", String.valueOf(now() + 7200));
        body.addProperty("userTypeId", userTypeId);
        body.addProperty("gateMessageType", "2305");
        body.addProperty("customVisitorCategoryName", name);
        return map(s, "preapprovals").get(str(preApprove(s, flat, body), "gateMessageId"));
    }

    /** A visitor the guard holds at the gate until the flat answers (for tests: what the guard's app would post). */
    public static JsonObject atGate(StubServer s, JsonObject user, JsonObject flat, String cardType, String name, String mobile) {
        JsonObject v = NotificationsPart.askApproval(s, str(user, "userid"), str(flat, "flatid"), name, mobile);
        JsonObject source = new JsonObject();
        source.add("userid", user.get("userid"));
        JsonObject card = card(s, UserProfilePart.nextId(s, "6"), cardType, flat, source, name, mobile);
        card.add("validationId", v.get("validationid"));
        JsonObject payload = new JsonObject();
        payload.add("replyto", v.get("replyto"));
        card.add("payload", payload);
        return card;
    }

    /** The gate logs an entry of a pre-approved visitor (for tests: what the guard's app would post). */
    public static void preApprovalEntered(StubServer s, String gateMessageId) {
        map(s, "preapprovals").get(gateMessageId).getAsJsonArray("entryHistory").add(entry());
    }

    private static JsonObject entry() {
        JsonObject entry = new JsonObject();
        entry.addProperty("entryTime", String.valueOf(now()));
        entry.addProperty("entryDayId", java.time.LocalDate.now().toEpochDay());
        entry.addProperty("actionBy", "Main Gate");
        return entry;
    }

    /** The gate logs the entry of an invited guest (for tests: what the guard's app would post). */
    public static void guestEntered(StubServer s, String inviteId) {
        JsonObject inv = map(s, "invites").get(inviteId);
        inv.getAsJsonArray("entryHistory").add(entry());
        inv.addProperty("status", "ENTERED");
        JsonObject card = map(s, "cards").get(str(inv, "cardId"));
        card.addProperty("status", "ENTERED");
        card.addProperty("statusTitle", "Inside");
    }

    /** Stores (or refreshes) the visitor card of an invitation or pre-approval. */
    private static JsonObject card(StubServer s, String cardId, String type, JsonObject flat, JsonObject source,
                                   String name, String mobile) {
        JsonObject card = map(s, "cards").computeIfAbsent(cardId, k -> new JsonObject());
        card.addProperty("cardId", cardId);
        card.addProperty("cardType", type);
        card.addProperty("flatId", str(flat, "flatid"));
        card.add("societyId", flat.get("societyid"));
        card.add("userId", source.get("userid"));
        card.addProperty("title", name);
        card.addProperty("name", name);
        card.addProperty("mobile", mobile);
        card.add("passcode", source.get("passcode"));
        card.addProperty("tableId", str(source, "inviteid") != null ? str(source, "inviteid") : str(source, "gateMessageId"));
        card.addProperty("status", "PRE_APPROVED");
        card.addProperty("statusTitle", "Pre-approved");
        return card;
    }

    /** A message to the guard (or a gate pass, ntype 1191: created, edited by gmid, or deleted). */
    private static JsonObject gateMessage(StubServer s, JsonObject flat, JsonObject body) {
        if (str(body, "nmsg") == null && str(body, "mphoto") == null && !"1".equals(str(body, "deleted"))) {
            return error("Please type a message for the guard.");
        }
        JsonObject m = str(body, "gmid") == null ? null : map(s, "gateMessages").get(str(body, "gmid"));
        if (m == null) {
            m = new JsonObject();
            m.addProperty("gmid", UserProfilePart.nextId(s, "3"));
        }
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getKey().equals("gmid")) {
                m.add(e.getKey(), e.getValue());
            }
        }
        m.addProperty("flatid", str(flat, "flatid"));
        m.addProperty("givenBy", str(flat, "flatname"));
        m.addProperty("timestamp", String.valueOf(now()));
        map(s, "gateMessages").put(str(m, "gmid"), m);
        JsonObject o = ok();
        o.addProperty("message", "1".equals(str(body, "deleted")) ? "Gate pass removed." : "Message sent to the gate.");
        o.add("gmid", m.get("gmid"));
        return o;
    }

    private static JsonObject contacts(StubServer s, JsonObject flat, String message) {
        JsonArray list = new JsonArray();
        flatContacts(s, str(flat, "flatid")).values().forEach(c -> list.add(c.deepCopy()));
        if (list.size() == 0 && message == null) {
            return info("Add people to alert in an emergency.");
        }
        JsonObject o = ok("security_contact_list", list);
        if (message != null) {
            o.addProperty("message", message);
        }
        return o;
    }

    private static JsonObject alertReply(JsonObject alert, String message) {
        JsonObject o = alert.deepCopy();
        o.remove("flatid");
        o.addProperty("es", 0);
        if (message != null) {
            o.addProperty("message", message);
        }
        return o;
    }

    /** Adds (no prai), edits (prai) or deletes (deleted=1) a vehicle of the flat. */
    public static JsonObject vehicle(StubServer s, JsonObject flat, JsonObject body) {
        String prai = str(body, "prai");
        JsonObject v = prai == null || prai.isEmpty() ? null : vehicleOf(s, flat, prai);
        if (prai != null && !prai.isEmpty() && v == null) {
            return error("Vehicle not found.");
        }
        if ("1".equals(str(body, "deleted"))) {
            map(s, "vehicles").remove(prai);
            JsonObject o = ok();
            o.addProperty("message", "Vehicle removed.");
            return o;
        }
        if (v == null) {
            if (str(body, "vhnum") == null || str(body, "vhnum").trim().isEmpty()) {
                return error("Please enter the vehicle number.");
            }
            for (JsonObject other : map(s, "vehicles").values()) {
                if (str(body, "vhnum").equalsIgnoreCase(str(other, "vhnum"))) {
                    return error("This vehicle is already registered.");
                }
            }
            v = new JsonObject();
            v.addProperty("prai", UserProfilePart.nextId(s, "2"));
            v.addProperty("flatid", str(flat, "flatid"));
            v.addProperty("status", "1");
            v.addProperty("vhInside", "0");
            v.addProperty("time", String.valueOf(now()));
            v.addProperty("reminder_opted_out", "0");
            v.add("history", new JsonArray());
        }
        for (String k : new String[]{"name", "vhnum", "vhtype", "notify", "rfid_tag", "rfid_secret_code", "is_ev"}) {
            if (body.has(k)) {
                v.add(k, body.get(k));
            }
        }
        if (body.has("vehiclephoto")) {
            v.add("vehiclephoto", body.get("vehiclephoto"));
        }
        map(s, "vehicles").put(str(v, "prai"), v);
        JsonObject o = ok();
        o.addProperty("message", "Vehicle saved.");
        o.add("prai", v.get("prai"));
        return o;
    }

    private static JsonObject vehicleOf(StubServer s, JsonObject flat, String prai) {
        JsonObject v = prai == null ? null : map(s, "vehicles").get(prai);
        return v != null && str(flat, "flatid").equals(str(v, "flatid")) ? v : null;
    }

    private static JsonObject parcelOf(StubServer s, JsonObject flat, String parcelId) {
        JsonObject p = parcelId == null ? null : map(s, "parcels").get(parcelId);
        return p != null && str(flat, "flatid").equals(str(p, "flatid")) ? p : null;
    }

    private static void addCompany(StubServer s, String name, String group) {
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(map(s, "companies").size() + 1));
        c.addProperty("dpname", name);
        c.addProperty("dpgroup", group);
        map(s, "companies").put(str(c, "id"), c);
    }

    private static Map<String, JsonObject> flatContacts(StubServer s, String flatId) {
        return UserProfilePart.<Map<String, JsonObject>>map(s, "alertContacts")
                .computeIfAbsent(flatId, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
    }

    /**
     * The text parts of a multipart upload, or the plain body. A file part is kept in the file
     * store under its file name and gives its download URL.
     */
    static JsonObject form(StubServer s, StubServer.Request r) throws Exception {
        String type = r.header("content-type");
        if (type == null || !type.startsWith("multipart/")) {
            return r.json();
        }
        JsonObject o = new JsonObject();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        Pattern name = Pattern.compile("name=\"([^\"]*)\"(; filename=\"([^\"]*)\")?");
        // one byte a char, so a file part keeps its bytes; text parts are UTF-8
        for (String part : new String(r.raw, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = h < 0 ? null : name.matcher(part.substring(0, h));
            if (m != null && m.find()) {
                String value = part.substring(h + 4);
                value = value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
                byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
                o.addProperty(m.group(1), m.group(3) == null ? new String(bytes, StandardCharsets.UTF_8)
                        : CommunicationPart.fileStore(s).put(s, m.group(3), bytes));
            }
        }
        return o;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @SuppressWarnings("unchecked")
    static Map<String, JsonObject> map(StubServer s, String name) {
        return (Map<String, JsonObject>) s.state.computeIfAbsent(name,
                k -> Collections.synchronizedMap(new LinkedHashMap<String, JsonObject>()));
    }
}
