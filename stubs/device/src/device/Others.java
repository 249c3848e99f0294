/*
 * Stand-in for the other people in a job, as steps of the start command: the gate's guard, the
 * society's admin and the server's own schedules. Each step calls what stubs/server does for them,
 * for the signed-in user's active flat, and delivers its push to the phone as the gate would.
 *
 *   guard visitor <mobile> <name>        a visitor at the gate asks the flat to let them in (push, card)
 *   guard delivery <company>             a delivery at the gate in the early hours asks to be let in once
 *   guard leave <company>                a delivery at the gate asks to come in or leave the parcel there
 *   guard parcel <count> <company>       the gate logs parcels for the flat (card, push)
 *   guard vehicle <number> in|out        a vehicle of the flat enters or leaves (history, push)
 *   guard help <name>                    a daily help of the household enters (attendance, feed)
 *   guard kid <name>                     a kid of the household goes out through the gate (exit log, push; asks the
 *                                        parents first where its mode is Ask for my approval, logged once allowed)
 *   guard temperature <help> <degrees>   a help of the society enters, its temperature taken at the gate
 *   guard tamper                         the flat's smart lock is tampered with (full-screen alert)
 *   guard seek <mobile> <name>           another user asks the signed-in user for a visit code (push)
 *   admin make                           the signed-in user becomes an admin of the flat's society
 *   admin console                        the user's admin work opens in the society's web admin console
 *   admin applicant <mobile> <name>      another user applies for the flat and waits for the admins
 *   admin movein approve                 the society approves the user's last move-in or move-out
 *   admin movein reject <reason> ... [comment]  ... or rejects it for these reasons (DATE, PAYMENT, OTHERS ...),
 *                                        with the admin's comment in words after them
 *   admin alert resolve                  the guard resolves the flat's last security alert (push)
 *   neighbour review <help> <stars> <text>  a resident of another flat of the society rates and reviews a help
 *   mail signin <mobile>                 the server mails that user a sign-in link with a key of the user's
 *                                        own (printed; `link mail` opens it on the phone)
 *   schedule reminder <text>             a reminder comes due for the flat
 *   schedule campaign <name> <url>       the society's campaign shown after a gate approval
 *   schedule ad <category> <location> <title>  an ad is placed in that slot (before sign-in too)
 *   schedule update recommended|required a newer app version is recommended or the running one retired
 *                                        (the app checks at most once a day: set it before sign-in)
 */
package device;

import com.google.gson.JsonObject;

import java.util.Map;

import stubserver.ApartmentPart;
import stubserver.CommunicationPart;
import stubserver.DashboardPart;
import stubserver.FlatsPart;
import stubserver.HelpServicesPart;
import stubserver.NotificationsPart;
import stubserver.StubServer;
import stubserver.UserProfilePart;
import stubserver.VisitorsPart;

final class Others {

    private Others() {
    }

    /** The link the server last mailed (mail signin), which `link mail` opens. */
    static String mailed;

    /** The slots the app asks through the ad loader's single-ad call, which delivers free-size banners alone. */
    private static final java.util.Set<String> FREE_SIZE_SLOTS = java.util.Set.of("FLAT_SWITCH_BANNER", "DISMISS_CONFIRMATION", "PAY_SECTION");

    /** Runs the step if it is one of the other people's; false if it is not. */
    static boolean step(Device device, String line) {
        String[] w = line.split("\\s+", 4);
        if (w.length < 2 || !(w[0].equals("guard") || w[0].equals("admin") || w[0].equals("schedule")
                || w[0].equals("neighbour") || w[0].equals("mail"))) {
            return false;
        }
        StubServer s = Device.server;
        String rest = line.substring(line.indexOf(w[1]) + w[1].length()).trim();
        if (line.startsWith("mail signin ")) {
            JsonObject to = UserProfilePart.findUser(s, w[2]);
            if (to == null) {
                System.out.println("! the server knows no user " + w[2]);
                return true;
            }
            mailed = "https://stub.community-in.example/signin?access-key=" + UserProfilePart.mailKey(s, to);
            System.out.println("mail to " + to.get("name").getAsString() + ": " + mailed);
            return true;
        }
        // the schedules of the server as a whole, set before anyone signs in too
        if (line.startsWith("schedule ad ")) {
            String[] a = rest.split("\\s+", 3);
            // the creative in the format the slot's loader delivers: free-size for the single-ad slots, else an image banner
            CommunicationPart.addAd(s, a[0], a[1], FREE_SIZE_SLOTS.contains(a[1]) ? "FREE_SIZE_BANNER" : "BANNER", a[2],
                    "IMAGE", CommunicationPart.picture(s, a[1].toLowerCase() + ".png", 320, 100));
            return true;
        }
        if (line.startsWith("schedule update ")) {
            String newer = newerVersion(device);
            DashboardPart.appVersions(s, newer, w[2].equals("required") ? newer : "0.0");
            return true;
        }
        JsonObject user = signedIn(s);
        if (!user.has("activeflat")) {
            System.out.println("! the signed-in user has no flat yet");
            return true;
        }
        JsonObject flat = UserProfilePart.flatOf(user, String.valueOf(user.get("activeflat").getAsString()));
        String flatId = flat.get("flatid").getAsString();
        String societyId = flat.get("societyid").getAsString();
        switch (w[0] + " " + w[1]) {
            case "guard visitor":
            case "guard delivery": {
                boolean guest = w[1].equals("visitor");
                JsonObject card = VisitorsPart.atGate(s, user, flat, guest ? "GUEST" : "DELIVERY",
                        guest ? w[3] : rest, guest ? w[2] : null);
                JsonObject v = ((Map<?, JsonObject>) s.state.get("validations")).get(card.get("validationId").getAsString());
                device.push(guest ? NotificationsPart.approvalPush(v) : NotificationsPart.earlyDeliveryPush(v));
                return true;
            }
            case "guard leave": {
                JsonObject card = VisitorsPart.atGate(s, user, flat, "DELIVERY", rest, null);
                JsonObject v = ((Map<?, JsonObject>) s.state.get("validations")).get(card.get("validationId").getAsString());
                device.push(NotificationsPart.leaveAtGatePush(v));
                return true;
            }
            case "guard parcel": {
                JsonObject p = VisitorsPart.addParcel(s, flatId, w[3], Integer.parseInt(w[2]));
                device.push(NotificationsPart.push(NotificationsPart.notify(s, user.get("userid").getAsString(), flatId,
                        "Parcel at the gate", p.get("parcelcount").getAsString() + " from " + w[3] + " at Main Gate.", null)));
                return true;
            }
            case "guard vehicle": {
                for (Object o : ((Map<?, ?>) s.state.getOrDefault("vehicles", Map.of())).values()) {
                    JsonObject v = (JsonObject) o;
                    if (flatId.equals(v.get("flatid").getAsString()) && w[2].equalsIgnoreCase(v.get("vhnum").getAsString())) {
                        String status = w[3].equals("in") ? "I" : "O";
                        VisitorsPart.gateLog(s, v.get("prai").getAsString(), status);
                        Map<String, String> push = VisitorsPart.vehiclePush(v, status);
                        // the stored notification and the vehicle it names, which a tap opens the history of
                        push.put("notification_id", NotificationsPart.notify(s, user.get("userid").getAsString(), flatId,
                                push.get("title"), push.get("subtitle"), "selrivo_vehicle_log").get("notificationId").getAsString());
                        push.put("prai", v.get("prai").getAsString());
                        push.put("vehicle_name", v.has("name") ? v.get("name").getAsString() : w[2]);
                        push.put("vehicle_type", v.has("vhtype") ? v.get("vhtype").getAsString() : null);
                        device.push(push);
                        return true;
                    }
                }
                System.out.println("! the flat has no vehicle " + w[2]);
                return true;
            }
            case "guard help": {
                for (Object o : ((Map<?, ?>) s.state.getOrDefault("helps", Map.of())).values()) {
                    JsonObject h = (JsonObject) o;
                    if (rest.equalsIgnoreCase(h.get("dhelpname").getAsString())
                            && h.getAsJsonArray("flatIds").contains(new com.google.gson.JsonPrimitive(flatId))) {
                        HelpServicesPart.addVisit(s, h.get("dhelpid").getAsString(), System.currentTimeMillis() / 1000, 0);
                        return true;
                    }
                }
                System.out.println("! the household has no help " + rest);
                return true;
            }
            case "guard kid": {
                for (com.google.gson.JsonElement e : DashboardPart.household(s, flatId).getAsJsonArray("flatMembers")) {
                    JsonObject k = e.getAsJsonObject();
                    if (k.has("user_type") && "K".equals(k.get("user_type").getAsString()) && rest.equalsIgnoreCase(k.get("fname").getAsString())) {
                        long now = System.currentTimeMillis() / 1000;
                        if (!k.has("verification_mode") || !"I".equals(k.get("verification_mode").getAsString())) {
                            FlatsPart.addDependentExit(s, flatId, k.get("fmemberid").getAsString(), now);
                        }
                        Map<String, String> push = FlatsPart.kidExitPush(s, user, flat, k, now);
                        if (push != null) {
                            device.push(push);
                        }
                        return true;
                    }
                }
                System.out.println("! the household has no kid " + rest);
                return true;
            }
            case "guard temperature": {
                for (Object o : ((Map<?, ?>) s.state.getOrDefault("helps", Map.of())).values()) {
                    JsonObject h = (JsonObject) o;
                    if (w[2].equalsIgnoreCase(h.get("dhelpname").getAsString()) && societyId.equals(h.get("societyid").getAsString())) {
                        HelpServicesPart.addTemperature(s, h.get("dhelpid").getAsString(), w[3]);
                        return true;
                    }
                }
                System.out.println("! the society has no help " + w[2]);
                return true;
            }
            case "guard tamper":
                device.push(NotificationsPart.tamperPush(s, societyId, flatId));
                return true;
            case "guard seek": {
                JsonObject guest = UserProfilePart.findUser(s, w[2]);
                guest = guest != null ? guest : Device.resident(w[2], w[3]);
                JsonObject seek = VisitorsPart.seekRequest(s, "seekinvite/v1", guest,
                        guest.getAsJsonArray("flats").get(0).getAsJsonObject(), user, flat, String.valueOf(System.currentTimeMillis() / 1000));
                device.push(VisitorsPart.seekPush(seek));
                return true;
            }
            case "admin make":
                ApartmentPart.appointAdmin(s, user, flat);
                return true;
            case "admin console":
                user.addProperty("enable_new_admin_console", "1");
                return true;
            case "admin applicant":
                ApartmentPart.applicant(s, w[3], w[2], flat);
                return true;
            case "admin movein": {
                JsonObject last = null;
                for (Object o : ((Map<?, ?>) s.state.getOrDefault("moveins", Map.of())).values()) {
                    JsonObject m = (JsonObject) o;
                    if (user.get("userid").getAsString().equals(m.get("user_id").getAsString())
                            && (last == null || Long.parseLong(m.get("id").getAsString().substring(1)) > Long.parseLong(last.get("id").getAsString().substring(1)))) {
                        last = m;
                    }
                }
                if (last == null) {
                    System.out.println("! no move-in or move-out application");
                    return true;
                }
                boolean approve = w[2].equals("approve");
                NotificationsPart.review(s, last.get("id").getAsString(), approve ? "APPROVED" : "REJECTED",
                        approve ? new String[0] : rest.substring(w[2].length()).trim().split("\\s+"));
                return true;
            }
            case "admin alert": {
                JsonObject last = null;
                for (Object o : ((Map<?, ?>) s.state.getOrDefault("alerts", Map.of())).values()) {
                    last = flatId.equals(((JsonObject) o).get("flatid").getAsString()) ? (JsonObject) o : last;
                }
                if (last == null) {
                    System.out.println("! the flat has raised no security alert");
                    return true;
                }
                device.push(VisitorsPart.resolveAlert(s, last, user.get("userid").getAsString(), "Main Gate"));
                return true;
            }
            case "neighbour review": {
                // <help> <stars> <text>: the neighbour of flat 2 of the user's building, a user the server knows
                String[] r = rest.split("\\s+", 3);
                JsonObject help = null;
                for (Object o : ((Map<?, ?>) s.state.getOrDefault("helps", Map.of())).values()) {
                    help = r[0].equalsIgnoreCase(((JsonObject) o).get("dhelpname").getAsString()) ? (JsonObject) o : help;
                }
                if (help == null || r.length < 3) {
                    System.out.println("! the society has no help " + r[0]);
                    return true;
                }
                JsonObject body = new JsonObject();
                body.add("dhelpid", help.get("dhelpid"));
                body.addProperty("dhrrate", r[1]);
                body.addProperty("dhrcomment", r[2]);
                JsonObject n = neighbour(s, flat);
                JsonObject answer = HelpServicesPart.rate(s, n, UserProfilePart.flatOf(n, n.get("activeflat").getAsString()), body);
                if (answer.has("es") && answer.get("es").getAsInt() != 0) {
                    System.out.println("! " + answer.get("message").getAsString());
                }
                return true;
            }
            case "schedule reminder":
                NotificationsPart.remind(s, flatId, rest, true);
                return true;
            case "schedule campaign":
                // the name may have several words; the URL is the last
                NotificationsPart.approvalCampaign(s, societyId, rest.substring(0, rest.lastIndexOf(' ')), rest.substring(rest.lastIndexOf(' ') + 1));
                return true;
            default:
                return false;
        }
    }

    /** The user of a session the server holds: the one signed in on the phone. */
    static JsonObject signedIn(StubServer s) {
        Map<?, ?> sessions = (Map<?, ?>) s.state.getOrDefault("sessions", Map.of());
        Map<?, ?> users = (Map<?, ?>) s.state.get("users");
        for (Object userId : sessions.values()) {
            return (JsonObject) users.get(userId);
        }
        throw new IllegalStateException("nobody is signed in");
    }

    /** A resident of the society of the user's flat who lives in another flat (Neha Kapoor, 9876500999). */
    static JsonObject neighbour(StubServer s, JsonObject userFlat) {
        JsonObject n = UserProfilePart.findUser(s, "9876500999");
        if (n == null) {
            n = UserProfilePart.addUser(s, "Neha Kapoor", "9876500999", "91", null);
            JsonObject f = userFlat.deepCopy();
            f.addProperty("flatid", userFlat.get("flatid").getAsString() + "9");
            n.getAsJsonArray("flats").add(f);
            n.addProperty("activeflat", f.get("flatid").getAsString());
        }
        return n;
    }

    /** A version above the app's own (the next major one). */
    static String newerVersion(Device device) {
        try {
            String mine = device.app().getPackageManager().getPackageInfo(device.app().getPackageName(), 0).versionName;
            return (Integer.parseInt(mine.split("\\.")[0]) + 1) + ".0.0";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
