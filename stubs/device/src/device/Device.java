/*
 * Stand-in for the phone and its user: starts the app under Robolectric from its manifest
 * (the Application, then the launcher activity), with the app's own server setting pointed at
 * stubs/server, reads steps from standard input and prints what the screen shows after each.
 *
 *   show                       the current screen again
 *   type <id name> <text>      types text into a view
 *   click <id name>            clicks a view; click "<visible text>" clicks the view showing it
 *   back                       presses back
 *   link <uri>                 opens the app from a link
 *   push key=value ...         delivers a push message to the app's messaging service
 *   resident <mobile> [name]   the server knows a user of that mobile with an approved flat
 *   otp <id name>              types the code that the server last sent (the SMS the user reads)
 *   signin <mobile>            signs in from the onboarding screen: skip, number, the code
 *   start <activity> [k=v ...] opens a screen of the app with string extras
 *
 * After each step it prints the current screen's class, its visible texts with their id names
 * and any intent the app sent outside itself (dial, share, view, a payment app).
 */
package device;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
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
@Config(shadows = {DeviceInstrumentation.class, PhoneFiles.class, PlayServices.class})
public class Device {

    /** The env that the server setting selects; stubs/server answers for any. */
    static final String ENV = "alpha";
    public static StubServer server;

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The screens below the top, paused and stopped. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    public static void main(String[] args) throws Exception {
        server = StubServer.withAllParts().start(0);
        System.out.println("stub server at " + server.baseUrl());
        JUnitCore.runClasses(Device.class).getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(0);
    }

    @Test
    public void run() throws Exception {
        if (server == null) {
            server = StubServer.withAllParts().start(0);
        }
        pointAtServer();
        open(launcher());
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
    }

    /** The server setting, set the way a tester sets it: the base URL and env on the test-env screen. */
    public void pointAtServer() {
        Intent intent = new Intent().setClassName(app(), "com.selrivo.user.utilities.TestEnvironmentSelectionActivity");
        open(intent);
        settle();
        type("editTextFirst", server.baseUrl());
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
            case "back": current().onBackPressed(); break;
            case "link": open(new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])).setPackage(app().getPackageName())
                    .setClassName(app(), launcher().getComponent().getClassName())); break;
            case "push": push(line.substring(5).trim()); break;
            case "resident": resident(w[1], w.length > 2 ? w[2] : "Asha Rao"); break;
            case "otp": type(w[1], lastCode()); break;
            case "signin": signIn(w[1]); break;
            case "start": start(line.substring(6).trim()); break;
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

    /** The topmost window: a showing dialog, else the current screen. */
    View top() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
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
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 || clearTop) {
                while (!stack.isEmpty()) {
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

    /** Destroys a screen from whatever state it is in. */
    void close(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c)) {
            c.pause().stop();
        }
        c.destroy();
    }

    View find(String idName) {
        int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
        View v = id == 0 ? null : shownWithId(top(), id);
        v = v == null && id != 0 ? top().findViewById(id) : v;
        if (v == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return v;
    }

    /** The first view with that id that the user can see (a screen may hold one id in several steps). */
    static View shownWithId(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shownWithId(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public void type(String idName, String text) {
        ((TextView) find(idName)).setText(text);
    }

    public void click(String target) {
        View v;
        if (target.startsWith("\"")) {
            v = withText(top(), target.replace("\"", ""));
            if (v == null) {
                throw new IllegalArgumentException("no view shows " + target);
            }
        } else {
            v = find(target);
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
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
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void push(String pairs) {
        try {
            Class<?> builder = Class.forName("com.google.firebase.messaging.RemoteMessage$Builder");
            Object b = builder.getConstructor(String.class).newInstance("device@fcm");
            for (String pair : pairs.split("\\s+")) {
                String[] kv = pair.split("=", 2);
                builder.getMethod("addData", String.class, String.class).invoke(b, kv[0], kv.length > 1 ? kv[1] : "");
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
            while ((next = shadowOf(app()).getNextStartedActivity()) != null) {
                ComponentName c = next.getComponent();
                if (c != null && c.getPackageName().equals(app().getPackageName())) {
                    open(next);
                } else {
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
            quiet = moved ? 0 : quiet + 1;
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
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    String safeName(int id) {
        try {
            return app().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "#" + id;
        }
    }
}
