/*
 * Stand-in for the phone and its user: starts the app under Robolectric from its manifest
 * (the Application, then the launcher activity), on the addresses that its code names, which the
 * test network maps to stubs/server (tests may point the server setting at it instead), reads
 * steps from standard input and prints what the screen shows after each.
 *
 *   show                       the current screen again
 *   type <id name> <text>      types text into a view; on a rating bar, taps that many stars
 *   click <id name>            clicks a view; click "<visible text>" clicks the view showing it
 *                              (an item of a list or of a showing spinner's list too); a disabled view ignores the tap
 *   back                       presses back (a showing popup window, else a showing dialog, takes it first)
 *   link <uri>                 opens the app from a link
 *   push key=value ...         delivers a push message to the app's messaging service
 *   resident <mobile> [name]   the server knows a user of that mobile with an approved flat
 *   otp <id name>              types the code that the server last sent (the SMS the user reads)
 *   signin <mobile>            signs in from the onboarding screen: skip, number, the code
 *   start <activity> [k=v ...] opens a screen of the app with string extras
 *   allow [<permission> ...]   allows what the app's permission dialog asks; with names (CAMERA,
 *                              RECORD_AUDIO, READ_CONTACTS, POST_NOTIFICATIONS ...) the user grants them ahead
 *   pick <file>                the gallery or camera that the app opened hands back that picture
 *   notifications              lists the notifications that the app has posted
 *   notification <n> [<action>] taps the n-th notification, or its action button of that label
 *   lock, unlock               locks or unlocks the phone's screen
 *   upi success|failure        the UPI app that the app's upi://pay chooser opened answers: paid, or failed
 *   flutter <json>             the Flutter page shown sends the app that JSON event on its channel
 *
 * After each step it prints the current screen's class, its visible texts with their id names,
 * the pictures and pages it loaded (a Flutter page's route and arguments), a Compose screen's
 * texts, the toasts shown, a permission dialog and any intent the app sent outside itself (dial,
 * share, view, a payment app, the gallery). The phone has a dialer, a gallery, a camera and an
 * address book with two contacts; the services that the app starts run as the system runs them,
 * a full-screen notification opens its screen over the locked phone,
 * Play billing is that of an unpaid user (PlayBilling), the Play Store has no newer build of the
 * app (PlayStore) and a screen may dismiss the lock screen without a callback (Keyguard).
 */
package device;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class, PlayBilling.class, PlayStore.class, Keyguard.class})
public class Device {

    /** The env that the server setting selects; stubs/server answers for any. */
    static final String ENV = "alpha";
    /** The server setting's host: one of the app's own domains, which the test network (stubs/device/hosts) maps to stubs/server. */
    static final String HOST = "stub.community-in.example";
    public static StubServer server;

    /** Whether the stand-in also runs what the system runs (the start): the app's services, full-screen notifications. */
    boolean system;
    /** The permission dialog showing (the request the app sent) and the screen that asked. */
    private Intent asked;
    private Activity asker;
    /** The last app handed a request outside (gallery, camera ...) and the screen that waits for its answer. */
    private Intent handedOff;
    private Activity waiting;
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<?>> services = new java.util.HashMap<>();
    private final java.util.Set<Notification> alerted = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private int toasts;

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The screens below the top, paused and stopped. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    /** Runs the start (run) inside Robolectric's sandbox, where the stub server that the app and the steps use is started. */
    public static void main(String[] args) throws Exception {
        JUnitCore.runClasses(Device.class).getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        server = StubServer.withAllParts().start(0);
        // the start's world: Hill Crest Homes (Pune), which runs move-ins, also asks new residents for their documents
        ((java.util.Map<?, com.google.gson.JsonObject>) server.state.get("societies")).get("503").addProperty("res_approval_doc", "1");
        System.out.println("stub server at " + server.baseUrl() + " (the app's own addresses, mapped to it by the test network)");
        system = true;
        phone();
        open(launcher());
        // the phone's messaging service hands the app its push token on its first start, as Play services does
        Robolectric.buildService(com.selrivo.user.common.platform.MyFcmListenerService.class).create().get().onNewToken("fcm-token-1");
        settle();
        // what a crash reporter would send is printed here instead
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            try {
                step(line);
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
            show();
        }
        server.stop();
    }

    /** The server setting's base URL. */
    public static String baseUrl() {
        return "http://" + HOST + "/";
    }

    /** The other apps of the phone: a dialer, a gallery, a camera, and the address book with its contacts. */
    void phone() throws Exception {
        org.robolectric.shadows.ShadowPackageManager apps = shadowOf(app().getPackageManager());
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        IntentFilter gallery = new IntentFilter(Intent.ACTION_OPEN_DOCUMENT);
        gallery.addAction(Intent.ACTION_GET_CONTENT);
        gallery.addAction(Intent.ACTION_PICK);
        gallery.addCategory(Intent.CATEGORY_DEFAULT);
        gallery.addCategory(Intent.CATEGORY_OPENABLE);
        gallery.addDataType("image/*");
        IntentFilter camera = new IntentFilter(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        camera.addCategory(Intent.CATEGORY_DEFAULT);
        String[][] installed = {{"com.android.dialer", ".DialtactsActivity"}, {"com.android.gallery3d", ".PickActivity"},
                {"com.android.camera", ".CaptureActivity"}};
        IntentFilter[] filters = {dial, gallery, camera};
        for (int i = 0; i < filters.length; i++) {
            ComponentName c = new ComponentName(installed[i][0], installed[i][0] + installed[i][1]);
            apps.addActivityIfNotPresent(c);
            apps.addIntentFilterForActivity(c, filters[i]);
        }
        Robolectric.setupContentProvider(PhoneContacts.class, android.provider.ContactsContract.AUTHORITY);
        // the phone trusts the server's file store as it trusts the test network's hosts
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(stubserver.CommunicationPart.fileStore(server).alsoTrusted());
        // the phone plays any sound it is given (ringback, ringtones)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo());
    }

    /** The server setting, set the way a tester sets it: the base URL and env on the test-env screen. */
    public void pointAtServer() {
        Intent intent = new Intent().setClassName(app(), "com.selrivo.user.utilities.TestEnvironmentSelectionActivity");
        open(intent);
        settle();
        type("editTextFirst", baseUrl());
        click("\"" + ENV + "\"");
        settle();
        stack.clear();
        stopped.clear();
    }

    public Intent launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        List<ResolveInfo> found = app().getPackageManager().queryIntentActivities(main, 0);
        return new Intent(main).setClassName(app(), found.get(0).activityInfo.name);
    }

    void step(String line) {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "show": break;
            case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
            case "click": click(line.substring(6).trim()); break;
            case "back": back(); break;
            case "link": open(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1].equals("mail") ? Others.mailed : w[1])).setPackage(app().getPackageName())
                    .setClassName(app(), launcher().getComponent().getClassName())); break;
            case "push": push(line.substring(5).trim()); break;
            case "resident": resident(w[1], w.length > 2 ? w[2] : "Asha Rao"); break;
            case "otp": type(w[1], lastCode()); break;
            case "signin": signIn(w[1]); break;
            case "start": start(line.substring(6).trim()); break;
            case "allow": allow(line.substring(5).trim()); break;
            case "pick": pick(line.substring(5).trim()); break;
            case "notifications": notifications(); break;
            case "notification": notification(line.substring(13).trim()); break;
            case "lock": shadowOf(keyguard()).setKeyguardLocked(true); break;
            case "unlock": shadowOf(keyguard()).setKeyguardLocked(false); break;
            case "upi": upi(w.length > 1 ? w[1] : ""); break;
            case "flutter": flutter(line.substring(7).trim()); break;
            default:
                if (!Others.step(this, line)) {
                    System.out.println("! unknown step");
                }
        }
    }

    /** A user of that mobile whom the server knows, with an approved flat (Lake View Residency, Tower 1-101). */
    public static com.google.gson.JsonObject resident(String mobile, String name) {
        com.google.gson.JsonObject user = stubserver.UserProfilePart.addUser(server, name, mobile, "91", null);
        com.google.gson.JsonObject flat = new com.google.gson.JsonObject();
        flat.addProperty("societyid", "502");
        flat.addProperty("buildingid", "5021");
        flat.addProperty("flatid", "50211");
        flat.addProperty("regtype", "1");
        flat.addProperty("flatstatus", "1");
        stubserver.FlatsPart.addFlat(server, user, flat);
        return user;
    }

    String lastCode() {
        return String.valueOf(((java.util.Map<?, ?>) server.state.get("otps")).get(server.state.get("lastOtpTo")));
    }

    /** Signs in as a user does from the onboarding screen: skip, the mobile number, the code sent. */
    public void signIn(String mobile) {
        click("skip");
        settle();
        type("numberInput", mobile);
        click("recoverPwdButton");
        settle();
        type("otpEditText", lastCode());
        click("verifyButton");
        settle();
    }

    /** A resident (see resident) on a fresh stub server, signed in from the app's start screen. */
    public static Device signedIn(String mobile, String name) throws Exception {
        server = StubServer.withAllParts().start(0);
        resident(mobile, name);
        return signedInAs(mobile);
    }

    /**
     * Asha Rao with a home added in that society (its first building's first flat: Green Meadows 501 waits for
     * approval, Palm Grove 505 runs its features) on a fresh stub server, signed in from the app's start screen.
     */
    public static Device signedInTo(String society, String mobile) throws Exception {
        server = StubServer.withAllParts().start(0);
        com.google.gson.JsonObject flat = new com.google.gson.JsonObject();
        flat.addProperty("societyid", society);
        flat.addProperty("buildingid", society + "1");
        flat.addProperty("flatid", society + "11");
        stubserver.FlatsPart.addFlat(server, stubserver.UserProfilePart.addUser(server, "Asha Rao", mobile, "91", null), flat);
        return signedInAs(mobile);
    }

    /**
     * A user whom the running server knows (as the test set it up), signed in from the app's start screen;
     * ends on the screen that sign-in leads to.
     */
    public static Device signedInAs(String mobile) throws InterruptedException {
        Device device = atStart();
        device.signIn(mobile);
        device.settle();
        return device;
    }

    /** The app pointed at the running server and opened from its start screen, which has gone on (to sign-in). */
    public static Device atStart() throws InterruptedException {
        Device device = new Device();
        device.pointAtServer();
        for (int i = 0; i < 100 && !device.initialized(); i++) {
            Thread.sleep(100);
        }
        String splash = device.launcher().getComponent().getClassName();
        device.open(new Intent().setClassName(device.app(), splash));
        for (int i = 0; i < 20 && device.current() != null && device.current().getClass().getName().equals(splash); i++) {
            device.settle();
        }
        return device;
    }

    /** Whether the Application has finished its start (its public field "initialized"). */
    boolean initialized() {
        try {
            return app().getClass().getField("initialized").getBoolean(app());
        } catch (ReflectiveOperationException e) {
            return true;
        }
    }

    /** Lets the app work until the current screen shows the text (answers come from the server in their own time). */
    public boolean showsSoon(String text) {
        for (int i = 0; i < 100 && !shows(text); i++) {
            settle();
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
        }
        return shows(text);
    }

    /** Lets the app work until it starts that service, and gives the intent it was started with (null if it never is). */
    public Intent startedService(Class<?> service) {
        for (int i = 0; i < 30; i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                break;
            }
            settle();
            Intent next;
            do {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (next != null && (next.getComponent() == null || !service.getName().equals(next.getComponent().getClassName())));
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** The last request that the app handed to another app (a page to view, a share, a dial ...), or null. */
    public Intent handedOff() {
        return handedOff;
    }

    /** Whether a visible view of the current screen shows the text. */
    public boolean shows(String text) {
        return current() != null && shows(current().getWindow().getDecorView(), text);
    }

    /** Whether a visible view in v (a screen's or a dialog's window) shows the text. */
    public static boolean shows(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    void start(String spec) {
        String[] w = spec.split("\\s+");
        String cls = w[0].startsWith(".") ? app().getPackageName() + w[0] : w[0];
        Intent intent = new Intent().setClassName(app(), cls);
        for (int i = 1; i < w.length; i++) {
            String[] kv = w[i].split("=", 2);
            intent.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
        }
        open(intent);
    }

    /** The phone's back: a showing popup window that has the keys closes, else a showing dialog takes it (a cancelable one is cancelled), else the current screen. */
    public void back() {
        View popup = top();
        if (popup.getClass().getName().startsWith("android.widget.PopupWindow")) {
            // the popup's window has the keys (a tip, a spinner's list, a menu): the back key closes it
            popup.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            popup.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
            return;
        }
        android.app.Dialog d = showingDialog();
        if (d != null) {
            d.onBackPressed();
        } else {
            current().onBackPressed();
        }
    }

    /** The topmost window: a showing dialog, else the current screen. */
    View top() {
        android.app.Dialog d = showingDialog();
        View below = d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
        // a modal popup window (a spinner's list, a menu) shown over that window takes the touches
        List<View> windows = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i > windows.indexOf(below) && windows.indexOf(below) >= 0; i--) {
            if (windows.get(i).getClass().getName().startsWith("android.widget.PopupWindow") && windows.get(i).isAttachedToWindow()
                    && (((android.view.WindowManager.LayoutParams) windows.get(i).getLayoutParams()).flags
                    & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                return windows.get(i);
            }
        }
        return below;
    }

    /** The dialog shown last of those still showing (one closed over another leaves that one on top), or null. */
    android.app.Dialog showingDialog() {
        List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            android.content.Context c = shown.get(i).getContext();
            while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper) {
                c = ((android.content.ContextWrapper) c).getBaseContext();
            }
            // a dialog of a screen below stays with that screen
            if (shown.get(i).isShowing() && (!(c instanceof Activity) || c == current())) {
                return shown.get(i);
            }
        }
        return null;
    }

    Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public Activity current() {
        return stack.peek() == null ? null : stack.peek().get();
    }

    /** Opens a screen as the system does: the task's flags apply, and the screen below is paused and stopped. */
    public void open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                    && stack.stream().anyMatch(c -> c.get().getClass() == cls);
            boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            if (clearTask || clearTop) {
                // clear task empties the task of the screen's affinity (a screen may keep a task of its own); others stay
                String affinity = affinity(intent.getComponent());
                while (!stack.isEmpty() && (!clearTask || affinity.equals(affinity(stack.peek().get().getComponentName())))) {
                    ActivityController<? extends Activity> c = stack.pop();
                    boolean found = c.get().getClass() == cls;
                    c.get().finish();
                    close(c);
                    if (found && clearTop) {
                        break;
                    }
                }
            }
            if (!stack.isEmpty() && stopped.add(stack.peek())) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The task affinity the manifest gives a screen (the package's unless it names one). */
    String affinity(ComponentName c) {
        try {
            String a = app().getPackageManager().getActivityInfo(c, 0).taskAffinity;
            return a == null ? app().getPackageName() : a;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return app().getPackageName();
        }
    }

    /** Destroys a screen from whatever state it is in. */
    void close(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c)) {
            c.pause().stop();
        }
        c.destroy();
        // a permission dialog goes with its screen, and a result has no one to go to
        asked = asker == c.get() ? null : asked;
        handedOff = waiting == c.get() ? null : handedOff;
    }

    View find(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View v = id == 0 ? null : shownWithId(top(), id);
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return v;
    }

    /** The first view with that id that the user can see, the topmost first (a screen may hold one id in several steps). */
    static View shownWithId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownWithId(inTouchOrder((ViewGroup) v, i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The i-th child that a touch reaches first: a frame (a fragment container) stacks its children, the last on top. */
    static View inTouchOrder(ViewGroup g, int i) {
        return g.getChildAt(g instanceof android.widget.FrameLayout ? g.getChildCount() - 1 - i : i);
    }

    public void type(String idName, String text) {
        View v = find(idName);
        if (v instanceof android.widget.RatingBar) {
            // the user taps the rating bar within the last step of that rating, as a touch on the phone gives the rating
            android.widget.RatingBar bar = (android.widget.RatingBar) v;
            float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight())
                    * (Float.parseFloat(text) - bar.getStepSize() / 2) / bar.getNumStars();
            long now = android.os.SystemClock.uptimeMillis();
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
            bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
            return;
        }
        ((TextView) v).setText(text);
    }

    public void click(String target) {
        View v;
        if (target.startsWith("\"")) {
            v = withText(top(), target.replace("\"", ""));
            v = v == null ? scrolledTo(top(), target.replace("\"", "")) : v;
            if (v == null && ComposeScreen.click(top(), target.replace("\"", ""))) {
                return;
            }
            if (v == null) {
                throw new IllegalArgumentException("no view shows " + target);
            }
        } else {
            v = find(target);
        }
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) {
            v = (View) v.getParent();
        }
        if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) {
            // an item of a list (a grid, a spinner's popup): the list hears which one was tapped, unless it or the item is disabled
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            if (list.isEnabled() && (!(list.getAdapter() instanceof android.widget.ListAdapter) || ((android.widget.ListAdapter) list.getAdapter()).isEnabled(at))) {
                list.performItemClick(v, at, list.getItemIdAtPosition(at));
            } else {
                System.out.println("  (the item is disabled: the tap does nothing)");
            }
            return;
        }
        if (!v.isEnabled()) {
            // the view that takes the touch is disabled: it swallows the tap and does nothing
            System.out.println("  (" + (v.getId() > 0 ? safeName(v.getId()) : v.getClass().getSimpleName()) + " is disabled: the tap does nothing)");
            return;
        }
        v.performClick();
    }

    View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(inTouchOrder((ViewGroup) v, i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A list that lays out only what fits on the screen, scrolled until an item shows the text (null if none does). */
    View scrolledTo(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) v;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
                View found = withText(list, text);
                for (int j = 0; found == null && j < list.getChildCount(); j++) {
                    found = scrolledTo(list.getChildAt(j), text);
                }
                if (found != null) {
                    return found;
                }
            }
            list.scrollToPosition(0);
            return null;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = scrolledTo(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The user allows what the permission dialog asks for; with names, grants them ahead (the phone's app settings). */
    void allow(String names) {
        if (!names.isEmpty()) {
            for (String p : names.split("\\s+")) {
                shadowOf(app()).grantPermissions(p.contains(".") ? p : "android.permission." + p);
            }
            return;
        }
        if (asked == null) {
            throw new IllegalStateException("no permission dialog shows");
        }
        String[] wanted = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(app()).grantPermissions(wanted);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", wanted)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[wanted.length]);
        Intent request = asked;
        asked = null;
        shadowOf(asker).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /** The gallery or camera that the app opened hands back the picture in that file. */
    public void pick(String file) {
        // a chooser the app opened lists the gallery, which the user takes
        Intent asked = handedOff != null && Intent.ACTION_CHOOSER.equals(handedOff.getAction())
                ? handedOff.getParcelableExtra(Intent.EXTRA_INTENT) : handedOff;
        if (asked == null || !java.util.List.of(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, Intent.ACTION_OPEN_DOCUMENT,
                Intent.ACTION_GET_CONTENT, Intent.ACTION_PICK).contains(String.valueOf(asked.getAction()))) {
            throw new IllegalStateException("no gallery or camera is open");
        }
        try {
            byte[] picture = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(file));
            Uri output = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            Intent answer = new Intent();
            if (output == null) {
                // the gallery hands back the picture in the phone's storage, as a content URI of its provider
                java.io.File pictures = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES);
                pictures.mkdirs();
                java.io.File stored = new java.io.File(pictures, new java.io.File(file).getName());
                java.nio.file.Files.write(stored.toPath(), picture);
                Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
                answer.setData(new Uri.Builder().scheme("content").authority(Gallery.AUTHORITY).path(stored.getPath()).build());
            } else {
                // the camera writes its photo where the app asked
                try (java.io.OutputStream out = app().getContentResolver().openOutputStream(output)) {
                    out.write(picture);
                }
            }
            Intent request = handedOff;
            handedOff = null;
            shadowOf(waiting).receiveResult(request, Activity.RESULT_OK, answer);
        } catch (java.io.IOException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The gallery's provider: a picture it hands out opens as its file, its type the one the phone's MimeTypeMap gives its extension. */
    public static class Gallery extends android.content.ContentProvider {
        static final String AUTHORITY = "com.android.gallery3d.provider";
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) {
            String name = uri.getLastPathSegment();
            return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT));
        }
        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(new java.io.File(uri.getPath()), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }
        @Override public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The UPI app that the app's upi://pay chooser opened answers (UpiApp): "success" or "failure". */
    public void upi(String outcome) {
        Intent answer = UpiApp.answer(handedOff, outcome);
        shadowOf(waiting).receiveResult(handedOff, Activity.RESULT_OK, answer);
        handedOff = null;
    }

    /** The Flutter page that the user sees sends the app that JSON event on its channel (FlutterPage). */
    public void flutter(String json) {
        FlutterPage.send(top(), json);
    }

    android.app.KeyguardManager keyguard() {
        return (android.app.KeyguardManager) app().getSystemService(Context.KEYGUARD_SERVICE);
    }

    NotificationManager notificationManager() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The posted notifications, numbered from 1: title, text and action buttons. */
    void notifications() {
        android.service.notification.StatusBarNotification[] posted = notificationManager().getActiveNotifications();
        for (int i = 0; i < posted.length; i++) {
            Notification n = posted[i].getNotification();
            StringBuilder line = new StringBuilder("  " + (i + 1) + ": " + n.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            for (int a = 0; n.actions != null && a < n.actions.length; a++) {
                line.append(" [").append(n.actions[a].title).append("]");
            }
            System.out.println(line);
        }
    }

    /** Taps the n-th posted notification (it opens what its intent names), or its action button of that label. */
    void notification(String spec) {
        String[] w = spec.split("\\s+", 2);
        android.service.notification.StatusBarNotification posted = notificationManager().getActiveNotifications()[Integer.parseInt(w[0]) - 1];
        Notification n = posted.getNotification();
        android.app.PendingIntent tapped = n.contentIntent;
        for (int a = 0; w.length > 1 && n.actions != null && a < n.actions.length; a++) {
            tapped = w[1].equalsIgnoreCase(String.valueOf(n.actions[a].title)) ? n.actions[a].actionIntent : tapped;
        }
        if (w.length == 1 && (n.flags & Notification.FLAG_AUTO_CANCEL) != 0) {
            notificationManager().cancel(posted.getTag(), posted.getId());
        }
        try {
            tapped.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * What the system runs: each service that the app started (until it or the app stops it), and the screen of each
     * new full-screen notification while the phone is locked (on a phone in use it shows as a notification).
     */
    boolean runSystem() {
        boolean moved = false;
        Intent started;
        while ((started = shadowOf(app()).getNextStartedService()) != null) {
            if (started.getComponent() == null) {
                continue;
            }
            String name = started.getComponent().getClassName();
            try {
                org.robolectric.android.controller.ServiceController<?> s = services.get(name);
                s = s == null ? Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), started).create()
                        : s.withIntent(started);
                services.put(name, s);
                s.startCommand(0, services.size());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            moved = true;
        }
        Intent stop;
        while ((stop = shadowOf(app()).getNextStoppedService()) != null) {
            org.robolectric.android.controller.ServiceController<?> s = stop.getComponent() == null ? null : services.remove(stop.getComponent().getClassName());
            if (s != null) {
                s.destroy();
            }
        }
        for (String name : services.keySet().toArray(new String[0])) {
            if (shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
            }
        }
        for (android.service.notification.StatusBarNotification posted : notificationManager().getActiveNotifications()) {
            if (posted.getNotification().fullScreenIntent != null && keyguard().isKeyguardLocked() && alerted.add(posted.getNotification())) {
                try {
                    posted.getNotification().fullScreenIntent.send();
                } catch (android.app.PendingIntent.CanceledException e) {
                    continue;
                }
                moved = true;
            }
        }
        return moved;
    }

    void push(String pairs) {
        java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
        for (String pair : pairs.split("\\s+")) {
            String[] kv = pair.split("=", 2);
            data.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        push(data);
    }

    /** Delivers push data to the app's messaging service, as Firebase does with a message for the phone. */
    public void push(java.util.Map<String, String> data) {
        try {
            Class<?> builder = Class.forName("com.google.firebase.messaging.RemoteMessage$Builder");
            Object b = builder.getConstructor(String.class).newInstance("device@fcm");
            for (java.util.Map.Entry<String, String> e : data.entrySet()) {
                builder.getMethod("addData", String.class, String.class).invoke(b, e.getKey(), e.getValue());
            }
            Object message = builder.getMethod("build").invoke(b);
            Class<?> service = Class.forName(app().getPackageName() + ".common.platform.MyFcmListenerService");
            Object s = Robolectric.buildService(service.asSubclass(android.app.Service.class)).create().get();
            service.getMethod("onMessageReceived", message.getClass()).invoke(s, message);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, its clock moving with real time, until the app's work has settled. */
    public void settle() {
        int quiet = 0;
        int calls = server == null ? 0 : server.log.size();
        for (int i = 0; i < 80; i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // a call to the server in this round counts as the app still working
            boolean moved = server != null && server.log.size() != calls;
            calls = server == null ? 0 : server.log.size();
            Intent next;
            moved |= system && runSystem();
            moved |= current() != null && loadPages(current().getWindow().getDecorView()) | loadPages(top());
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(app().getPackageName())) {
                    open(next);
                } else if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                    asked = next;
                    asker = current();
                } else {
                    handedOff = next;
                    waiting = current();
                    System.out.println("intent sent: " + next.toUri(0));
                }
                moved = true;
            }
            for (ActivityController<? extends Activity> c : stack.toArray(new ActivityController<?>[0])) {
                if (c.get().isFinishing()) {
                    boolean wasTop = c == stack.peek();
                    stack.remove(c);
                    close(c);
                    if (wasTop && stopped.remove(stack.peek())) {
                        stack.peek().restart();
                        handBack(c.get(), stack.peek().get());
                        stack.peek().resume();
                    }
                    moved = true;
                }
            }
            quiet = moved || working() ? 0 : quiet + 1;
            if (quiet > 6) {
                return;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Whether the app's work is under way: a call the server is answering, a task posted to the main looper and due,
     * or a task running on a pool thread (the app's BusinessExecutor, OkHttp's calls, coroutine dispatchers, WorkManager,
     * Glide); an open web socket's reader and a task waiting for a timer are not work.
     */
    boolean working() {
        if (server != null && server.answering.get() > 0 || !shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
            return true;
        }
        for (java.util.Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            Thread.State state = t.getKey().getState();
            if (t.getKey() == Thread.currentThread() || state != Thread.State.RUNNABLE && state != Thread.State.BLOCKED) {
                continue;
            }
            boolean task = false;
            for (StackTraceElement e : t.getValue()) {
                String m = e.getClassName() + "." + e.getMethodName();
                if (m.equals("java.util.concurrent.ThreadPoolExecutor.getTask") || m.equals("okhttp3.internal.ws.RealWebSocket.loopReader")) {
                    task = false;
                    break;
                }
                task |= m.equals("java.util.concurrent.ThreadPoolExecutor.runWorker")
                        || m.equals("kotlinx.coroutines.scheduling.CoroutineScheduler$Worker.executeTask");
            }
            if (task) {
                return true;
            }
        }
        return false;
    }

    /** The page each web view last loaded (its client has heard it finish). */
    private final java.util.Map<android.webkit.WebView, String> pages = new java.util.WeakHashMap<>();

    /** Each web view in v (shown or not) loads the page it was given as a phone's does: its client hears the page start and finish. */
    boolean loadPages(View v) {
        boolean moved = false;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            moved |= loadPages(((ViewGroup) v).getChildAt(i));
        }
        String url = v instanceof android.webkit.WebView ? shadowOf((android.webkit.WebView) v).getLastLoadedUrl() : null;
        if (url == null || url.equals(pages.get(v))) {
            return moved;
        }
        android.webkit.WebView web = (android.webkit.WebView) v;
        pages.put(web, url);
        android.webkit.WebViewClient client = shadowOf(web).getWebViewClient() != null ? shadowOf(web).getWebViewClient() : new android.webkit.WebViewClient();
        client.onPageStarted(web, url, null);
        if (shadowOf(web).getWebChromeClient() != null) {
            shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        }
        client.onPageFinished(web, url);
        return true;
    }

    /** A screen started for a result hands what it set (or "canceled") to the screen below, as the system does. */
    void handBack(Activity done, Activity opener) {
        int requestCode;
        try {
            // the request code that Robolectric's instrumentation noted when the screen was started
            Object instrumentation = org.robolectric.shadow.api.Shadow.extract(
                    ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            java.lang.reflect.Method asked = org.robolectric.shadows.ShadowInstrumentation.class
                    .getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            asked.setAccessible(true);
            Object target = asked.invoke(instrumentation, done.getIntent());
            java.lang.reflect.Field code = target.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            requestCode = code.getInt(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return;  // opened by the test, not started by the app
        }
        if (requestCode >= 0) {
            shadowOf(opener).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        }
    }

    void show() {
        Activity a = current();
        if (a == null) {
            System.out.println("screen: (none, the app has closed)");
            return;
        }
        System.out.println("screen: " + a.getClass().getName());
        print(a.getWindow().getDecorView());
        List<android.widget.Toast> shown = shadowOf(app()).getShownToasts();
        for (android.widget.Toast t : shown.subList(Math.min(toasts, shown.size()), shown.size())) {
            System.out.println("toast: " + (t.getView() != null ? texts(t.getView())
                    : org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(t), "text")));
        }
        toasts = shown.size();
        if (asked != null) {
            System.out.println("asks: allow " + String.join(", ", asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")) + "?");
        }
        if (top() != a.getWindow().getDecorView()) {
            System.out.println("dialog:");
            print(top());
        }
    }

    void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            String name = v.getId() > 0 ? safeName(v.getId()) : "";
            System.out.println("  " + name + ": " + ((TextView) v).getText());
        }
        int loaded = app().getResources().getIdentifier("glide_custom_view_target_tag", "id", app().getPackageName());
        if (v instanceof android.widget.ImageView && loaded != 0 && v.getTag(loaded) != null
                && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable) {
            // a picture the app loaded (a photo, an ad), not one of its own drawables
            android.graphics.Bitmap b = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) v).getDrawable()).getBitmap();
            System.out.println("  " + (v.getId() > 0 ? safeName(v.getId()) : "") + ": (picture " + b.getWidth() + "x" + b.getHeight() + ")");
        }
        ComposeScreen.print(v);
        if (FlutterPage.shows(v) != null) {
            System.out.println("  " + (v.getId() > 0 ? safeName(v.getId()) : "") + ": " + FlutterPage.shows(v));
        }
        if (v instanceof android.webkit.WebView && shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null) {
            String name = v.getId() > 0 ? safeName(v.getId()) : "";
            System.out.println("  " + name + ": (web page) " + shadowOf((android.webkit.WebView) v).getLastLoadedUrl());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The texts that a view shows, one after the other. */
    static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            all.append(all.length() > 0 && !t.isEmpty() ? " " : "").append(t);
        }
        return all.toString();
    }

    String safeName(int id) {
        try {
            return app().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "#" + id;
        }
    }
}
