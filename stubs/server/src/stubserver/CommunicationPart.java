/*
 * Stand-in for the server's call, file-upload, metrics and ad endpoints (stubs/server):
 * - calls: the P2P call config of a flat (sealed the way the app's CryptLib opens it), the call
 *   logs of resident and guard calls, calls to emergency contacts;
 * - files: presigned upload URLs for the documents a user names, the PUT that takes each file
 *   and the GET that gives it back, on a file store of its own (HTTPS, see FileStore);
 * - metrics: sessions, collected metrics and captured events;
 * - ads: the ad creatives the web view asks for, the ad platform's placements (single and
 *   multiple), its tracker hits (GET /trk/...), leads captured from ads. Premium users get no ads.
 * State: "p2pUsers" (userid -> call user name), "signalServer" (the call signalling server's URL, when one runs), "callLogs", "emergencyCalls", "uploads" (id ->
 * document), "uploadBytes" (id -> the file), "metricSessionSettings" (expiryTime,
 * activePingInterval, lookUpDuration in seconds, for each new session), "metricSessions"
 * (session id -> the session's request), "metrics" (collected on metrics.example), "adMetrics"
 * (collected on the ad platform's metrics host), "events" (captured), "creatives"
 * (creative id -> creative), "adPlacements" (ad id -> ad item with its location), "adServed" (ad
 * id -> times served), "adTracked" (tracker hits: host, path, query), "leads".
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import static stubserver.StubServer.error;
import static stubserver.StubServer.info;
import static stubserver.StubServer.ok;
import static stubserver.UserProfilePart.nextId;
import static stubserver.UserProfilePart.sessionUser;
import static stubserver.UserProfilePart.str;

public final class CommunicationPart implements Parts.Part {

    private static final String V = "/([^/]+)/";

    @Override
    public void register(StubServer s) {
        s.route("POST", "/society" + V + "resident/config", r -> callConfig(s, sessionUser(s, r), r.json()));
        s.route("POST", "/society" + V + "resident/call", r -> callLog(s, sessionUser(s, r), r.json(), "resident"));
        s.route("POST", "/society" + V + "resident/guard/call", r -> callLog(s, sessionUser(s, r), r.json(), "guard"));
        s.route("POST", "/society" + V + "emergency/call", r -> {
            list(s, "emergencyCalls").add(r.json());
            return ok();
        });

        s.route("POST", "/(.+)/presignedurl/upload", r -> presign(s, sessionUser(s, r), r.json()));
        JsonObject sessionSettings = new JsonObject();
        sessionSettings.addProperty("expiryTime", 1200);
        sessionSettings.addProperty("activePingInterval", 120);
        sessionSettings.addProperty("lookUpDuration", 30);
        s.state.put("metricSessionSettings", sessionSettings);
        s.route("POST", "/session" + V + "initialize", r -> metricSession(s, r.json()));
        s.route("POST", "/event" + V + "metrics/capture/?(search)?", r -> {
            list(s, "events").add(r.json());
            return ok();
        });
        s.route("POST", "/metrics/(.+)", r -> {
            list(s, host(r).endsWith("adplatform.example") ? "adMetrics" : "metrics").add(r.json());
            return ok();
        });

        seedAds(s);
        s.route("GET", "/(.+)/creatives", r -> creatives(s, r.query.get("creatives_id")));
        s.route("POST", "/(.+)/digital/campaign/creative", r -> ads(s, r.json(), false));
        s.route("POST", "/(.+)/digital/campaign/creative/multiple", r -> ads(s, r.json(), true));
        s.route("GET", "/trk/(.+)", r -> {
            JsonObject hit = new JsonObject();
            hit.addProperty("host", host(r));
            hit.addProperty("path", r.path);
            r.query.forEach(hit::addProperty);
            list(s, "adTracked").add(hit);
            return ok();
        });
        s.route("POST", "/(.+)/capture-lead", r -> {
            JsonObject lead = r.json();
            if (str(lead, "campaign_id") == null) {
                return error("campaign_id is required");
            }
            list(s, "leads").add(lead);
            JsonObject o = ok();
            o.addProperty("message", "Thank you, the advertiser will get in touch with you.");
            o.addProperty("status_code", 200);
            return o;
        });
    }

    /** The host a request was sent to, without its port. */
    static String host(StubServer.Request r) {
        String host = String.valueOf(r.header("host"));
        return host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
    }

    /** A new metric session for the user's device, with the server's session settings (expiry, ping interval, look-up window). */
    private static JsonObject metricSession(StubServer s, JsonObject body) {
        if (str(body, "userId") == null) {
            return error("userId is required");
        }
        String sessionId = UUID.randomUUID().toString();
        body.addProperty("sessionId", sessionId);
        CommunicationPart.<JsonObject>map(s, "metricSessions").put(sessionId, body);
        JsonObject data = ((JsonObject) s.state.get("metricSessionSettings")).deepCopy();
        data.addProperty("sessionId", sessionId);
        JsonObject o = ok("data", data);
        o.addProperty("message", "Session started");
        return o;
    }

    /** A new ad creative for the ad web view: its landing page for Android ("N") and iOS ("I"). */
    public static JsonObject addCreative(StubServer s, String creativeId, String androidUrl, String iosUrl) {
        JsonArray links = new JsonArray();
        links.add(link("I", iosUrl));
        links.add(link("N", androidUrl));
        JsonObject template = new JsonObject();
        template.addProperty("type", "LANDING_PAGE");
        template.addProperty("description", "Landing page");
        template.add("links", links);
        JsonObject typeContent = new JsonObject();
        typeContent.add("link_template", template);
        JsonObject media = new JsonObject();
        media.add("type_content", typeContent);
        JsonArray mediaContent = new JsonArray();
        mediaContent.add(media);
        JsonObject creative = new JsonObject();
        creative.addProperty("id", nextId(s, "7"));
        creative.addProperty("creatives_id", creativeId);
        creative.addProperty("created", String.valueOf(System.currentTimeMillis()));
        creative.addProperty("created_by", "ad-ops");
        creative.add("media_content", mediaContent);
        CommunicationPart.<JsonObject>map(s, "creatives").put(creativeId, creative);
        return creative;
    }

    /** A new image banner of the ad platform at a placement location (e.g. ACTIVITY_FEED_AD_CARD_P1). */
    public static JsonObject addAd(StubServer s, String category, String location, String title, String imageUrl) {
        return addAd(s, category, location, "BANNER", title, "IMAGE", imageUrl);
    }

    /**
     * A new ad of the ad platform at a placement location: its creative type (BANNER,
     * FREE_SIZE_BANNER, SCRATCH_IMAGE, ONE_CLICK_BANNER ...) and its images as pairs of template
     * type and URL (IMAGE, BASE_IMAGE, SCRATCH_IMAGE, BACKGROUND_IMAGE, LOGO_IMAGE ...). The ad
     * returned is the one served: an operator edits it in place (scratch attributes, trackers).
     */
    public static JsonObject addAd(StubServer s, String category, String location, String type, String title, String... templates) {
        JsonObject header = new JsonObject();
        header.addProperty("title", title);
        header.addProperty("sub_title", "Ad");
        header.addProperty("desc", title);
        JsonArray images = new JsonArray();
        for (int i = 0; i + 1 < templates.length; i += 2) {
            JsonObject file = new JsonObject();
            file.addProperty("url", templates[i + 1]);
            file.addProperty("name", templates[i + 1].substring(templates[i + 1].lastIndexOf('/') + 1));
            JsonObject image = new JsonObject();
            image.addProperty("type", templates[i]);
            image.add("file", file);
            images.add(image);
        }
        JsonObject typeContent = new JsonObject();
        typeContent.add("image_template", images);
        typeContent.add("header", header);
        String id = nextId(s, "8");
        // a tap opens the ad's brand page: its creative, with the advertiser's landing page
        String creativeId = "c-" + id;
        addCreative(s, creativeId, "https://ads.example/lp/" + creativeId + "?os=android", "https://ads.example/lp/" + creativeId + "?os=ios");
        JsonObject action = new JsonObject();
        action.addProperty("action_id", "BRAND_PAGE");
        action.addProperty("action_name", "brand_page");
        action.addProperty("call_to_action", creativeId);
        // as the slot's tap opens it: the dismiss confirmation's through home's campaign path (DEEPLINK), the others as a FEATURE
        action.addProperty("action_type", "DISMISS_CONFIRMATION".equals(location) ? "DEEPLINK" : "FEATURE");
        // the one-click banner's button takes the viewer's interest (the carousel captures a lead with it)
        action.addProperty("label", "ONE_CLICK_BANNER".equals(type) ? "I'm interested" : "Know more");
        JsonObject media = new JsonObject();
        media.add("type_content", typeContent);
        media.add("actions", action);
        JsonArray mediaContents = new JsonArray();
        mediaContents.add(media);
        JsonObject detail = new JsonObject();
        detail.addProperty("type", type);
        detail.addProperty("sub_type", "IMAGE");
        detail.add("media_content", mediaContents);
        detail.add("ad_tracking_details", new JsonArray());
        JsonObject ad = new JsonObject();
        ad.addProperty("ad_settings_id", id);
        ad.addProperty("ad_tag_enabled", true);
        ad.addProperty("location", location);
        ad.addProperty("placement_category", category);
        ad.add("ad_settings_creative_detail", detail);
        CommunicationPart.<JsonObject>map(s, "adPlacements").put(id, ad);
        return ad;
    }

    /** A plain picture of that size in the server's file store; its URL. */
    public static String picture(StubServer s, String name, int width, int height) {
        try {
            return fileStore(s).put(s, name, png(width, height));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A plain PNG picture of that size. */
    public static byte[] png(int width, int height) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    /** The ads an ad operator has set up when the server starts. */
    private static void seedAds(StubServer s) {
        addCreative(s, "c-1001", "https://ads.example/lp/c-1001?os=android", "https://ads.example/lp/c-1001?os=ios");
        addAd(s, "ACTIVITY_FEED", "ACTIVITY_FEED_AD_CARD_P1", "Fresh groceries at your gate", "https://ads.example/img/grocery.png");
        addAd(s, "ACTIVITY_FEED", "ACTIVITY_FEED_AD_CARD_P3", "Home cleaning, 20% off", "https://ads.example/img/cleaning.png");
        addAd(s, "NOTIFICATION", "POST_APPROVAL_CARD", "Order in tonight", "https://ads.example/img/food.png");
    }

    private static JsonObject link(String os, String url) {
        JsonObject o = new JsonObject();
        o.addProperty("device_os", os);
        o.addProperty("url", url);
        return o;
    }

    private static JsonObject creatives(StubServer s, String creativeId) {
        JsonObject creative = creativeId == null ? null : CommunicationPart.<JsonObject>map(s, "creatives").get(creativeId);
        if (creative == null) {
            return info("No creative " + creativeId);
        }
        count(s, creativeId);
        JsonArray list = new JsonArray();
        list.add(creative);
        JsonObject o = ok("creatives", list);
        o.addProperty("status_code", "200");
        return o;
    }

    /** The ads of the placement asked for: the first one, or all of them for "multiple". None for premium users. */
    private static JsonObject ads(StubServer s, JsonObject request, boolean multiple) {
        JsonArray items = new JsonArray();
        boolean premium = request.has("is_premium") && request.get("is_premium").getAsBoolean();
        String category = str(request, "placement_category");
        String location = str(request, "placement_location");
        if (!premium) {
            for (JsonObject ad : CommunicationPart.<JsonObject>map(s, "adPlacements").values()) {
                if ((category == null || category.equals(str(ad, "placement_category")))
                        && (location == null || location.equals(str(ad, "location")))
                        && (multiple || items.size() == 0)) {
                    items.add(ad);
                    count(s, str(ad, "ad_settings_id"));
                }
            }
        }
        JsonObject o = items.size() == 0 ? info("No ads") : ok();
        o.add("items", items);
        o.addProperty("status_code", 200);
        return o;
    }

    private static void count(StubServer s, String id) {
        CommunicationPart.<AtomicInteger>map(s, "adServed").computeIfAbsent(id, k -> new AtomicInteger()).incrementAndGet();
    }

    /**
     * The call config of a flat: the settings the app stores (call server, ICE servers, limits),
     * sealed with AES under the first 32 hex digits of SHA-256 of the call user name three times.
     */
    private static JsonObject callConfig(StubServer s, JsonObject user, JsonObject body) throws Exception {
        String flatId = str(body, "flatid");
        if (flatId == null || UserProfilePart.flatOf(user, flatId) == null) {
            return error("You are not a member of this flat.");
        }
        String userName = CommunicationPart.<String>map(s, "p2pUsers")
                .computeIfAbsent(str(user, "userid"), id -> "res" + id);
        JsonObject config = new JsonObject();
        config.addProperty("adminUser", "admin");
        config.addProperty("videoLimit", "60");
        config.addProperty("audioLimit", "300");
        config.addProperty("liveStreamingSignalServer", "https://signal.example");
        config.addProperty("isLiveStreamingEnabled", false);
        config.addProperty("recallTime", 30);
        config.addProperty("privateTime", 10);
        config.addProperty("xmppDomain", "call.example");
        config.addProperty("xmppPort", "5222");
        config.addProperty("xmppHost", "call.example");
        // the signalling server started with this server (stubserver.Signalling), if any
        config.addProperty("signalServerDomain", (String) s.state.getOrDefault("signalServer", "https://signal.example"));
        JsonArray stuns = new JsonArray();
        stuns.add("stun:stun.call.example:3478");
        JsonArray turns = new JsonArray();
        JsonObject turn = new JsonObject();
        turn.addProperty("url", "turn:turn.call.example:3478");
        turn.addProperty("username", userName);
        turn.addProperty("credential", UUID.randomUUID().toString());
        turns.add(turn);
        config.add("stuns", stuns);
        config.add("turns", turns);
        config.addProperty("googleTranslate", "");
        config.addProperty("pinExpireDays", "30");
        config.addProperty("pinTimeOut", "60");

        JsonObject o = ok();
        o.addProperty("flat_id", flatId);
        o.addProperty("data", seal(URLEncoder.encode(config.toString(), StandardCharsets.UTF_8), userName + userName + userName));
        o.addProperty("expiry", String.valueOf(System.currentTimeMillis() / 1000 + 7 * 24 * 3600));
        o.addProperty("userName", userName);
        return o;
    }

    /** AES/CBC with the call protocol's fixed IV, keyed by the seed's SHA-256 (first 32 hex digits). */
    static String seal(String text, String seed) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hex.substring(0, 32).getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec("ddc0f15cc2c90fca".getBytes(StandardCharsets.UTF_8)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** Stores a call's log line; the same call id updates its entry (CALLING, then ATTEND, ENDED...). */
    private static JsonObject callLog(StubServer s, JsonObject user, JsonObject body, String kind) {
        if (str(body, "callStatus") == null) {
            return error("callStatus is required");
        }
        body.addProperty("kind", kind);
        body.addProperty("loggedBy", str(user, "userid"));
        List<JsonObject> logs = list(s, "callLogs");
        synchronized (logs) {
            String callId = str(body, "callId");
            for (int i = 0; i < logs.size(); i++) {
                if (callId != null && callId.equals(str(logs.get(i), "callId"))) {
                    JsonArray history = logs.get(i).has("history") ? logs.get(i).getAsJsonArray("history") : new JsonArray();
                    history.add(str(logs.get(i), "callStatus"));
                    body.add("history", history);
                    logs.set(i, body);
                    return ok();
                }
            }
            logs.add(body);
        }
        return ok();
    }

    /** One presigned PUT link per document named, valid for 15 minutes, on the file store. */
    private static JsonObject presign(StubServer s, JsonObject user, JsonObject body) throws Exception {
        FileStore store = fileStore(s);
        JsonArray docs = body.has("docs") && body.get("docs").isJsonArray() ? body.getAsJsonArray("docs") : new JsonArray();
        if (docs.size() == 0) {
            return info("No files to upload.");
        }
        JsonArray links = new JsonArray();
        for (JsonElement e : docs) {
            JsonObject doc = e.getAsJsonObject().deepCopy();
            String id = UUID.randomUUID().toString();
            doc.addProperty("id", id);
            doc.addProperty("userid", str(user, "userid"));
            doc.addProperty("flatid", str(body, "flatid"));
            doc.addProperty("signature", UUID.randomUUID().toString().replace("-", ""));
            CommunicationPart.<JsonObject>map(s, "uploads").put(id, doc);
            String url = store.baseUrl() + "files/" + id;
            JsonObject link = new JsonObject();
            link.addProperty("file_name", str(doc, "file_name"));
            link.addProperty("pre_signed_url", url + "?signature=" + str(doc, "signature"));
            link.addProperty("download_url", url);
            link.addProperty("expiry_time", String.valueOf(System.currentTimeMillis() + 15 * 60 * 1000));
            links.add(link);
        }
        JsonObject o = ok("pre_signed_links", links);
        o.addProperty("message", "");
        return o;
    }

    /** The server's file store, started with the first upload link. */
    public static synchronized FileStore fileStore(StubServer s) throws Exception {
        FileStore store = (FileStore) s.state.get("fileStore");
        if (store == null) {
            store = new FileStore(s);
            s.state.put("fileStore", store);
        }
        return store;
    }

    /**
     * The file store: its own HTTPS listener on 127.0.0.1 (the app's upload speaks only HTTPS),
     * with a certificate for 127.0.0.1 made by the JDK's keytool. A client trusts it through
     * sslContext(). PUT stores a document's bytes when the link's signature matches; GET gives
     * them back.
     */
    public static final class FileStore {
        private final HttpsServer server;
        private final SSLContext ssl;
        private final X509TrustManager trust;

        FileStore(StubServer s) throws Exception {
            Path dir = Files.createTempDirectory("filestore");
            Path keys = dir.resolve("keys.p12");
            char[] pass = UUID.randomUUID().toString().toCharArray();
            Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                    "-genkeypair", "-alias", "files", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                    "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-storetype", "PKCS12",
                    "-keystore", keys.toString(), "-storepass", new String(pass), "-keypass", new String(pass))
                    .redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(keys)) {
                store.load(in, pass);
            }
            Files.delete(keys);
            Files.delete(dir);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(store, pass);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(store);
            trust = (X509TrustManager) tmf.getTrustManagers()[0];
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getRawPath();
                synchronized (s.log) {
                    s.log.add(exchange.getRequestMethod() + " " + path);
                }
                Map<String, String> query = StubServer.parseForm(exchange.getRequestURI().getRawQuery());
                byte[] body = exchange.getRequestBody().readAllBytes();
                JsonObject doc = CommunicationPart.<JsonObject>map(s, "uploads").get(path.substring(path.lastIndexOf('/') + 1));
                byte[] reply = new byte[0];
                int status = 404;
                if (doc != null && "PUT".equals(exchange.getRequestMethod())) {
                    status = doc.get("signature").getAsString().equals(query.get("signature")) ? 200 : 403;
                    if (status == 200) {
                        CommunicationPart.<byte[]>map(s, "uploadBytes").put(doc.get("id").getAsString(), body);
                        doc.addProperty("size", body.length);
                        doc.addProperty("uploaded", true);
                    }
                } else if (doc != null && doc.has("uploaded") && "GET".equals(exchange.getRequestMethod())) {
                    status = 200;
                    reply = CommunicationPart.<byte[]>map(s, "uploadBytes").get(doc.get("id").getAsString());
                }
                exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
                exchange.getResponseBody().write(reply);
                exchange.close();
            });
            server.start();
        }

        public String baseUrl() {
            return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
        }

        /** A file an operator puts in the store (an ad's image ...); its download URL. */
        public String put(StubServer s, String name, byte[] bytes) {
            String id = UUID.randomUUID().toString();
            JsonObject doc = new JsonObject();
            doc.addProperty("id", id);
            doc.addProperty("file_name", name);
            doc.addProperty("size", bytes.length);
            doc.addProperty("uploaded", true);
            CommunicationPart.<byte[]>map(s, "uploadBytes").put(id, bytes);
            CommunicationPart.<JsonObject>map(s, "uploads").put(id, doc);
            return baseUrl() + "files/" + id;
        }

        /** What a client uses to trust the store's certificate. */
        public SSLContext sslContext() {
            return ssl;
        }

        /** A client's sockets that trust the store's certificate beside those the JVM trusts (the test network's hosts). */
        public SSLSocketFactory alsoTrusted() throws Exception {
            TrustManagerFactory jvm = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            jvm.init((KeyStore) null);
            X509TrustManager others = (X509TrustManager) jvm.getTrustManagers()[0];
            X509TrustManager both = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    others.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    try {
                        trust.checkServerTrusted(chain, authType);
                    } catch (CertificateException notTheStore) {
                        others.checkServerTrusted(chain, authType);
                    }
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return others.getAcceptedIssuers();
                }
            };
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, new TrustManager[] {both}, null);
            return client.getSocketFactory();
        }
    }

    @SuppressWarnings("unchecked")
    static List<JsonObject> list(StubServer s, String name) {
        return (List<JsonObject>) s.state.computeIfAbsent(name, k -> Collections.synchronizedList(new ArrayList<JsonObject>()));
    }

    private static <T> Map<String, T> map(StubServer s, String name) {
        return UserProfilePart.map(s, name);
    }
}
