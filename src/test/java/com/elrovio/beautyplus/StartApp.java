/*
 * Starts the app in Robolectric, drives it with scripted user actions, and reports what each
 * screen shows. start() reads the manifest and checks that every component it names is in the
 * build, then runs Launch as a nested JUnit run so that Launch gets its own Robolectric sandbox.
 * Launch keeps its own back stack of activity controllers: open() and close() are the only ways on
 * and off it, and two identity maps route each result back to the screen that asked. After the
 * launch and after each tap, settle() runs the looper and keeps the stack in step with what the
 * app started or finished; then printScreen() and checkControls() read the windows of the top
 * screen. Device and SimCard supply the hardware state that the app expects.
 */
package com.elrovio.beautyplus;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android does, through the manifest: its Application, then
 * its launcher activity, then each screen that the app opens by itself; then walks the taps of
 * -Dtaps (README, "Start"), one user action each on the screen on top:
 * <ul>
 * <li>a view id name of the app's R: the view is tapped as a user taps it; {@code id#N} taps item
 * N of that list;</li>
 * <li>a text that the screen shows: the view that shows it is tapped;</li>
 * <li>{@code back}: the back key; {@code type:id=text}: types the text into that field;
 * {@code hold:id=ms}: holds a finger on the view for ms milliseconds (a long press).</li>
 * </ul>
 * After each action the main looper runs; a screen that the app starts is built with the intent
 * that the app made, a result that a screen sets goes back to the screen that asked for it, and
 * the screen on top is printed with the texts of its windows (dialogs included) and the ids that
 * can be tapped. The command does the device's part, as the host: it grants each runtime
 * permission that the app asks for, has a front and a back camera (DeviceCamera), a video encoder
 * (DeviceEncoder) and YuvUtils' native converter (NativeYuvUtils), and puts a few photos in the
 * media store (through the media provider's stand-in, stubs/com/android/providers/media). An
 * uncaught exception, on the main thread or another, ends the run with its stack and a failure.
 * At the end it writes the screenshot of the screen on top to target/start-screen.png.
 * Run: mvn -q test-compile surefire:test -Dtest=StartApp [-Dtaps="ivSetting,back,..."] [-Dsim=us (the phone's SIM card)]
 * [-Dlink=beautyplus://p_hand_over (opened as the system opens a link, instead of the launcher)]
 * [-Dlayout=true (prints each view's place and size)] [-Dstrict=true (a tapped control that is 0 px, off the screen or
 * under another control fails the run)]
 */
public class StartApp {

    /**
     * Relative to the working directory, so the run must start in the folder that holds src/main.
     */
    static final String MANIFEST = "src/main/AndroidManifest.xml";
    /**
     * Also relative to the working directory; FileOutputStream fails if the target folder does not
     * exist.
     */
    static final File SCREENSHOT = new File("target/start-screen.png");

    /**
     * Checks that the build can start the app before it enters the sandbox. A class that is
     * missing there would otherwise fail deep inside Robolectric's manifest loading.
     */
    @Test
    public void start() throws Exception {
        // Reads the whole manifest as plain text with the platform charset; the check below is
        // textual, not an XML parse.
        String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)));
        List<String> missing = new ArrayList<>();
        // Captures android:name from the opening tag of each component. For example, <activity
        // android:exported="true" android:name=".PushSchemeActivity"> gives ".PushSchemeActivity".
        // The lazy [^>]*? keeps the match inside one tag. The name must be in double quotes, and
        // the element name must be followed by whitespace.
        Matcher m = Pattern.compile("<(?:application|activity|service|receiver|provider)\\s[^>]*?android:name=\"([^\"]+)\"")
                .matcher(manifest);
        while (m.find()) {
            String name = m.group(1);
            // Framework classes come with Robolectric's android jar, so they are not looked up.
            if (name.startsWith("android.")) {
                continue;
            }
            // A leading dot is relative to this fixed package: ".PushSchemeActivity" becomes
            // "com.elrovio.beautyplus.PushSchemeActivity". The manifest's package attribute is not
            // read.
            String cls = name.startsWith(".") ? "com.elrovio.beautyplus" + name : name;
            try {
                // initialize=false only checks that the class exists and runs no static
                // initializer, so code that needs an Android runtime is not run here on the plain
                // JVM.
                Class.forName(cls, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                missing.add(cls);
            }
        }
        // A plain text search: any occurrence counts, including one in an XML comment.
        if (!manifest.contains("android.intent.category.LAUNCHER")) {
            missing.add("a launcher activity in " + MANIFEST);
        }
        // Returns normally, so the test passes while it lists what is missing instead of failing.
        if (!missing.isEmpty()) {
            System.out.println("The app can't start yet: the build doesn't hold");
            missing.forEach(c -> System.out.println("  " + c));
            System.out.println("(README, \"Left out\", says which files are out and why.)");
            return;
        }
        // Launch carries its own RunWith and Config, so JUnitCore hands it to the Robolectric
        // runner. Its failures come back in the Result rather than as exceptions, which is why
        // they are printed and then asserted once.
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        assertTrue("the run failed (its stack is above)", result.wasSuccessful());
    }

    /** The start and the taps, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp", shadows = {StartApp.SimCard.class, DeviceEncoder.class, DeviceEncoder.Egl.class, DeviceCamera.class,
            NativeYuvUtils.class}, instrumentedPackages = "com.renvozo.library.camera.yuvutil")
    public static class Launch {

        // The app's screens, bottom first; the last one is top(). Only this list knows the back
        // stack, so every screen must be added through open() and removed through close().
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /** How each screen of the stack was started, and which screen asked for it. */
        private final Map<Activity, IntentForResult> startedBy = new IdentityHashMap<>();
        // The screen that was on top when each screen was started. close() hands a result back
        // only if that screen is still on the stack.
        private final Map<Activity, Activity> requester = new IdentityHashMap<>();
        // Synchronized because the catcher runs on whichever thread threw the exception.
        private final List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());
        /** Takes every uncaught exception; set again after each action, as the app's crash SDKs replace it as they start. */
        private final Thread.UncaughtExceptionHandler catcher = (t, e) -> uncaught.add(e);
        // The last permission request that was answered, compared by identity, so that each
        // request gets one answer even while it stays the latest.
        private Object answeredPermissions;
        private Application app;

        // One run: it builds the device, opens the first screen and settles, then does one
        // act/settle/print/check round for each tap. It ends with the analytics and the
        // screenshot.
        @Test
        public void launch() throws Exception {
            app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            // Installed before Device.prepare and the first screen so that exceptions from the
            // app's start-up threads are collected; settle() installs it again when the app
            // replaces it.
            Thread.setDefaultUncaughtExceptionHandler(catcher);
            Device.prepare(app);
            // An empty -Dlink gives the manifest's launcher intent. Any other value gives an
            // ACTION_VIEW intent with no component, which open() resolves through the package
            // manager.
            String link = System.getProperty("link", "").trim();
            Intent launch = link.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link));
            // Request code -1 marks a plain start, so close() never hands a result from the first
            // screen; it has no requester.
            open(new IntentForResult(launch, -1), null);
            settle();
            printScreen();
            checkControls();
            String taps = System.getProperty("taps", "").trim();
            int step = 0;
            // Taps are split on commas, so a tap cannot contain a comma. Each one is trimmed, so
            // "ivSetting, back" works. An empty property runs no steps.
            for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
                tap = tap.trim();
                System.out.println("== " + (++step) + ": " + tap);
                act(tap);
                settle();
                printScreen();
                checkControls();
            }
            printAnalytics();
            screenshot();
        }

        // Null when the stack is empty; act() and printScreen() check for that before they use it.
        private Activity top() {
            return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
        }

        // ---- screens ----

        /** Builds the screen that an intent names, as the system does; another app's is only named. */
        private void open(IntentForResult started, Activity from) {
            Intent intent = started.intent;
            String cls = null;
            // An explicit component is used as it is. An implicit intent counts only if it
            // resolves to one of this app's activities; otherwise cls stays null and the intent is
            // reported as opening another app.
            if (intent.getComponent() != null) {
                cls = intent.getComponent().getClassName();
            } else {
                ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
                if (ri != null && ri.activityInfo != null && app.getPackageName().equals(ri.activityInfo.packageName)) {
                    cls = ri.activityInfo.name;
                }
            }
            Class<? extends Activity> type = null;
            try {
                // A class named by the intent but absent from the build is reported and skipped,
                // not failed. asSubclass throws if the class is not an Activity.
                type = cls == null ? null : Class.forName(cls).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Screen not in the build: " + cls);
                return;
            }
            if (type == null) {
                System.out.println("Opens another app: " + intent.getAction()
                        + (intent.getData() != null ? " " + intent.getData() : "")
                        + (intent.getType() != null ? " " + intent.getType() : ""));
                return;
            }
            int flags = intent.getFlags();
            // CLEAR_TASK is honoured only together with NEW_TASK. Every screen is closed from the
            // top down without resuming the ones below, so each requester is still on the stack
            // when its child closes.
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
                while (!stack.isEmpty()) {
                    close(stack.get(stack.size() - 1), false);
                }
            } else {
                // singleTask and singleInstance screens are handled like CLEAR_TOP, and singleTop
                // like the SINGLE_TOP flag. For example, with the stack [Home, Camera, Settings]
                // and a CLEAR_TOP start of Home: i=0 matches, Settings and Camera close, and Home
                // receives the new intent.
                int mode = launchMode(type);
                boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                        || mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
                boolean singleTop = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || mode == ActivityInfo.LAUNCH_SINGLE_TOP;
                // Searching from the top down reuses the nearest instance when a class appears
                // more than once.
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.get(i);
                    if (c.get().getClass() == type && (clearTop || (singleTop && i == stack.size() - 1))) {
                        while (stack.size() > i + 1) {
                            close(stack.get(stack.size() - 1), false);
                        }
                        System.out.println("Screen: " + type.getName() + " (new intent)");
                        // No new controller is built, so startedBy still holds the intent this
                        // screen was first started with, and a later result goes back under that
                        // request.
                        c.newIntent(intent);
                        c.resume();
                        return;
                    }
                }
            }
            // Android's order for a new screen: the old top pauses, the new one is created,
            // started and resumed, and only then is the old one stopped.
            Activity below = top();
            if (below != null) {
                stack.get(stack.size() - 1).pause();
            }
            System.out.println("Screen: " + type.getName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
            stack.add(c);
            // Both maps are filled before setup(), which runs onCreate to onResume, so the new
            // screen's bookkeeping is in place whatever its start-up does.
            startedBy.put(c.get(), started);
            if (from != null) {
                requester.put(c.get(), from);
            }
            c.setup();
            // A screen that finished itself during the new screen's setup is not stopped here;
            // settle() closes it with a full pause, stop and destroy.
            if (below != null && !below.isFinishing()) {
                stack.get(stack.indexOf(controllerOf(below))).stop();
            }
        }

        // Linear search by identity; it gives null once a screen has left the stack, which close()
        // uses to skip the result for a requester that is gone.
        private ActivityController<? extends Activity> controllerOf(Activity a) {
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get() == a) {
                    return c;
                }
            }
            return null;
        }

        // A class that is not in the manifest falls back to the standard mode, so it always gets a
        // new instance unless the intent's flags say otherwise.
        private int launchMode(Class<?> type) {
            try {
                return app.getPackageManager().getActivityInfo(
                        new android.content.ComponentName(app, type), 0).launchMode;
            } catch (PackageManager.NameNotFoundException e) {
                return ActivityInfo.LAUNCH_MULTIPLE;
            }
        }

        /** Takes a finished screen off the stack and hands its result to the screen that asked. */
        private void close(ActivityController<? extends Activity> c, boolean resumeBelow) {
            Activity a = c.get();
            // Read before the removal, because top() names a different screen afterwards.
            boolean wasTop = a == top();
            stack.remove(c);
            // A screen that is already destroyed skips the lifecycle. Otherwise finish() comes
            // first, so that isFinishing() is true in its onPause, onStop and onDestroy.
            if (!a.isDestroyed()) {
                if (!a.isFinishing()) {
                    a.finish();
                }
                c.pause().stop().destroy();
            }
            // Both entries are dropped for every closed screen so the maps never keep a finished
            // activity.
            IntentForResult started = startedBy.remove(a);
            Activity asked = requester.remove(a);
            // Only starts made for a result (request code 0 or more) answer, as with
            // startActivityForResult. The asker identifies the request by the intent it started
            // with, and gets the closed screen's result code and data.
            if (started != null && started.requestCode >= 0 && asked != null && controllerOf(asked) != null) {
                ShadowActivity finished = shadowOf(a);
                shadowOf(asked).receiveResult(started.intent, finished.getResultCode(), finished.getResultIntent());
            }
            // Only the removal of the top screen resumes the one below, and only when the caller
            // asks; open() passes false because it builds or reuses the next screen itself.
            // restart().resume() gives the onRestart, onStart, onResume order of a return by back.
            if (wasTop && resumeBelow && !stack.isEmpty()) {
                ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
                System.out.println("Back to: " + below.get().getClass().getName());
                below.restart().resume();
            }
        }

        /** Runs the main looper until the app is still for half a second: new screens built, finished ones closed. */
        private void settle() throws Exception {
            // Counts consecutive rounds that end with an idle looper. The round cap means a screen
            // that never goes still returns after 100 rounds without failing.
            int quiet = 0;
            for (int round = 0; round < 100; round++) {
                // Crash-reporting code in the app may install its own default handler at any time,
                // so the catcher is put back at the start of every round.
                if (Thread.getDefaultUncaughtExceptionHandler() != catcher) {
                    Thread.setDefaultUncaughtExceptionHandler(catcher);
                }
                // Each round moves the looper clock up to five seconds ahead, so that delayed
                // tasks such as a start-up screen's timer run without real waiting.
                ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
                failOnUncaught();
                // Permissions are answered before any next screen opens, so the screen that asked
                // still gets the result while it is on top.
                answerPermissions();
                for (ActivityController<? extends Activity> c : stack) {
                    WindowSurfaces.give(c.get().getWindow().getDecorView());
                }
                // Taken before open() changes the top: the requester of a started screen is the
                // screen that was on top when the start was found.
                Activity from = top();
                IntentForResult next = nextStarted();
                // One screen per round; continue gives the new screen its own looper pass before
                // the next start is taken.
                if (next != null) {
                    open(next, from);
                    continue;
                }
                ActivityController<? extends Activity> done = null;
                // The last finishing screen in stack order, the highest one, is closed; one per
                // round, like the starts.
                for (ActivityController<? extends Activity> c : stack) {
                    if (c.get().isFinishing() || c.get().isDestroyed()) {
                        done = c;
                    }
                }
                if (done != null) {
                    close(done, true);
                    continue;
                }
                // Real time for background threads, which the looper clock does not move.
                Thread.sleep(100); // work on other threads may post to the main thread
                // Any round with a task due resets the count, so the run waits for five idle
                // rounds in a row: five rounds of 100 ms is half a second of real time.
                quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
                if (quiet == 5) { // half a second with nothing posted
                    // Checked once more for anything thrown during the last sleeps.
                    failOnUncaught();
                    return;
                }
            }
        }

        /** The next screen that the app started, in the order it started them (Robolectric's instrumentation keeps them). */
        private static IntentForResult nextStarted() {
            // Robolectric's instrumentation shadow records starts from activities and from the
            // application context alike. Each call takes one intent off its queue, and the result
            // is null when the queue is empty.
            Object instrumentation = ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation();
            return ReflectionHelpers.callInstanceMethod(Shadow.extract(instrumentation), "getNextStartedActivityForResult");
        }

        // Only the first exception is reported, with it as the cause. The list is never cleared,
        // so after the first throw every later check throws again.
        private void failOnUncaught() {
            if (!uncaught.isEmpty()) {
                Throwable e = uncaught.get(0);
                throw new AssertionError("uncaught exception on another thread: " + e, e);
            }
        }

        /** Taps Allow on each runtime permission that the screen on top asks for. */
        private void answerPermissions() {
            // Only the top screen's latest request is looked at; a request from a screen lower on
            // the stack waits until that screen is on top.
            Activity a = top();
            if (a == null) {
                return;
            }
            ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
            if (request == null || request == answeredPermissions) {
                return;
            }
            answeredPermissions = request;
            // The grant comes before the callback so that checkSelfPermission inside the callback
            // agrees with the answer.
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and PERMISSION_GRANTED is 0, so every permission in
            // the request reads as granted.
            int[] granted = new int[request.requestedPermissions.length];
            System.out.println("Allowed: " + String.join(", ", request.requestedPermissions));
            a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        }

        // ---- taps ----

        private void act(String tap) throws Exception {
            // Each form below is tried in order: back, type:, hold:, list#N, then an id or a text.
            if (top() == null) {
                throw new AssertionError("no screen is open for \"" + tap + "\"");
            }
            if (tap.equals("back")) {
                // The key goes to the topmost window, so a shown dialog gets it before the
                // activity. A down and up pair is sent because back handling acts on the key-up.
                View root = windows().get(windows().size() - 1);
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                return;
            }
            if (tap.startsWith("type:")) {
                // The split limit of 2 lets the text contain '=': "type:name=a=b" types "a=b".
                // Without '=' the field is cleared.
                String[] kv = tap.substring(5).split("=", 2);
                View field = findById(kv[0]);
                if (!(field instanceof EditText)) {
                    throw new AssertionError("no text field " + kv[0] + " on " + top().getClass().getName());
                }
                // Focus comes first so that focus listeners and the text watchers see the field as
                // the one being typed in.
                field.requestFocus();
                ((EditText) field).setText(kv.length > 1 ? kv[1] : "");
                return;
            }
            if (tap.startsWith("hold:")) {
                String[] kv = tap.substring(5).split("=", 2);
                View view = findById(kv[0]);
                if (view == null) {
                    throw new AssertionError("no view " + kv[0] + " to hold on " + top().getClass().getName());
                }
                // Without "=ms" the hold lasts 1000 ms.
                hold(view, kv.length > 1 ? Long.parseLong(kv[1]) : 1000);
                return;
            }
            // The last '#' followed by digits only means a list item: "photos#3" taps item 3. A
            // leading "#3" (hash is 0) or a non-numeric suffix falls through to the id or text
            // lookup.
            int hash = tap.lastIndexOf('#');
            if (hash > 0 && tap.substring(hash + 1).matches("\\d+")) {
                View list = findById(tap.substring(0, hash));
                if (list == null) {
                    throw new AssertionError("no list " + tap.substring(0, hash) + " on " + top().getClass().getName());
                }
                tapItem(list, Integer.parseInt(tap.substring(hash + 1)));
                return;
            }
            // An id comes before a text, so a text that equals an id name always picks the view
            // with that id.
            View view = findById(tap);
            if (view == null) {
                view = findByText(tap);
            }
            if (view == null) {
                throw new AssertionError("no view with the id or text \"" + tap + "\" on " + top().getClass().getName());
            }
            tap(view);
        }

        // A RecyclerView is scrolled first and the looper idled so that layout binds a holder for
        // position n. An AdapterView gets performItemClick with no touch, and its child index is
        // relative to the first visible row. Any other ViewGroup taps its nth child.
        private void tapItem(View list, int n) {
            if (list instanceof RecyclerView) {
                RecyclerView rv = (RecyclerView) list;
                rv.scrollToPosition(n);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
                if (holder == null) {
                    throw new AssertionError("the list " + name(list) + " has no item " + n
                            + " (it has " + (rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount()) + ")");
                }
                tap(holder.itemView);
            } else if (list instanceof AdapterView) {
                AdapterView<?> av = (AdapterView<?>) list;
                View child = av.getChildAt(n - av.getFirstVisiblePosition());
                av.performItemClick(child, n, av.getItemIdAtPosition(n));
            } else if (list instanceof ViewGroup && n < ((ViewGroup) list).getChildCount()) {
                tap(((ViewGroup) list).getChildAt(n));
            } else {
                throw new AssertionError(name(list) + " has no item " + n);
            }
        }

        /** A touch at the view's centre, through its window as the screen delivers it. */
        private void tap(View view) {
            // The root is the window's top view, and all coordinates below are relative to that
            // window.
            View root = view.getRootView();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // at is the view's turned top left corner: its centre is turned with it (a rotated view)
            float[] corner = {0, 0, view.getWidth() / 2f, view.getHeight() / 2f};
            view.getMatrix().mapPoints(corner);
            float x = at[0] + corner[2] - corner[0];
            float y = at[1] + corner[3] - corner[1];
            // A view with no width or a centre outside the window asks its parents to scroll it
            // into view at once. Its place is then read again, without the matrix.
            if (view.getWidth() == 0 || x >= root.getWidth() || y >= root.getHeight() || x < 0 || y < 0) {
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                view.getLocationInWindow(at);
                x = at[0] + view.getWidth() / 2f;
                y = at[1] + view.getHeight() / 2f;
            }
            // Strict mode checks the same point that the touch will use, before any event is sent.
            if (Boolean.getBoolean("strict")) {
                checkReached(view, root, x, y);
            }
            if (view.getWidth() > 0 && x < root.getWidth() && y < root.getHeight() && x >= 0 && y >= 0) {
                // Both events share one down time, with the up 50 ms later in event time: short
                // enough to read as a click, not a long press. Sending them to the root lets the
                // window's own dispatch pick the target, so a view that covers this one takes the
                // touch.
                long t = SystemClock.uptimeMillis();
                MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
                MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
                root.dispatchTouchEvent(down);
                root.dispatchTouchEvent(up);
                // Events taken from obtain() are recycled once they have been sent.
                down.recycle();
                up.recycle();
                return;
            }
            // Not on screen even when scrolled to: the click of the view or the nearest clickable parent.
            View v = view;
            // Climbs to the nearest clickable ancestor, and stops at the root when there is none,
            // whose performClick then runs.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            v.performClick();
        }

        /** -Dstrict=true: each control of the window on top (a shown view with an id and a click listener) has a size and, out of lists, takes a touch on the screen. */
        private void checkControls() {
            // Without strict mode nothing is checked; with it, a control that cannot be reached
            // fails the run even before any tap.
            if (!Boolean.getBoolean("strict") || top() == null) {
                return;
            }
            // Only the topmost window is checked, since the windows under a dialog are not meant
            // to take touches.
            View root = windows().get(windows().size() - 1);
            List<View> controls = new ArrayList<>();
            collectControls(root, false, controls);
            for (View view : controls) {
                int[] at = new int[2];
                view.getLocationInWindow(at);
                // The centre is taken without the view's matrix, unlike tap().
                checkReached(view, root, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
            }
        }

        /** The shown controls under a view; those in a list or a scrolling view only when they have no size. */
        private static void collectControls(View v, boolean scrolled, List<View> out) {
            // A hidden or gone view prunes its whole subtree.
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            // Controls in a list or a scrolling parent may rightly sit off the screen, so there
            // they are only checked for a zero size.
            if (v.hasOnClickListeners() && v.getId() != View.NO_ID && (!scrolled || v.getWidth() == 0 || v.getHeight() == 0)) {
                out.add(v);
            }
            if (v instanceof ViewGroup) {
                // Once set, the scrolled flag holds for every descendant, however deep.
                boolean scrolls = scrolled || v instanceof AdapterView || v instanceof RecyclerView
                        || v instanceof androidx.viewpager.widget.ViewPager || v.canScrollVertically(1) || v.canScrollVertically(-1)
                        || v.canScrollHorizontally(1) || v.canScrollHorizontally(-1);
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    collectControls(((ViewGroup) v).getChildAt(i), scrolls, out);
                }
            }
        }

        /** -Dstrict=true: a tapped control must show on the screen, with a size, and take a touch at its centre. */
        private void checkReached(View view, View root, float x, float y) {
            // The checks run in this order: a size, then the centre on the screen, then the hit
            // test.
            String what = name(view) + " on " + top().getClass().getName();
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                throw new AssertionError(what + " is " + view.getWidth() + " x " + view.getHeight() + " px");
            }
            if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
                throw new AssertionError(what + " is off the screen, its centre at " + x + ", " + y);
            }
            // The centre is truncated to whole pixels for the hit test.
            View target = touchTarget(root, (int) x, (int) y);
            // The touch counts as reaching the control when it lands on a clickable child inside
            // it (such as an icon in a row) or on a clickable parent that holds it.
            if (target == null || !(contains(view, target) || contains(target, view))) {
                throw new AssertionError("a touch at the centre of " + what + " reaches "
                        + (target == null ? "no control" : name(target)));
            }
        }

        /** The view that takes a touch at a point of its window: the topmost clickable one there, as a window hands it down. */
        private static View touchTarget(View v, int x, int y) {
            // Bounds come from getLocationInWindow; a point outside them, or a view that is not
            // visible, ends the search on this branch.
            int[] at = new int[2];
            v.getLocationInWindow(at);
            if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
                return null;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                // Children are tried last to first, because later children draw over earlier ones.
                // A child that holds the point but is not clickable returns null, so the search
                // goes on to the siblings beneath it.
                for (int i = g.getChildCount() - 1; i >= 0; i--) {
                    View found = touchTarget(g.getChildAt(i), x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The deepest clickable view wins; a parent is returned only when no child under the
            // point takes it.
            return v.isClickable() || v.isLongClickable() ? v : null;
        }

        private static boolean contains(View group, View v) {
            // Walks up the parents to the root; a view counts as containing itself.
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p == group) {
                    return true;
                }
            }
            return false;
        }

        /** A finger held on the view's centre for ms milliseconds of the screen's time (and as long in real time), then lifted. */
        private void hold(View view, long ms) throws InterruptedException {
            View root = view.getRootView();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // The centre is taken without the view's matrix.
            float x = at[0] + view.getWidth() / 2f;
            float y = at[1] + view.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
            root.dispatchTouchEvent(down);
            down.recycle();
            // Steps of 100 ms round the hold up: ms = 250 runs steps at 0, 100 and 200, 300 ms in
            // all. Each step moves the looper clock and real time together, so the long-press
            // timers and background work both see the hold.
            for (long held = 0; held < ms; held += 100) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                Thread.sleep(100);
            }
            // The up keeps the down time t and takes the current clock, which the idling above has
            // moved, as its event time.
            MotionEvent up = MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
            root.dispatchTouchEvent(up);
            up.recycle();
        }

        /** The windows of the screen on top, bottom first: the activity's, then its dialogs and pop-ups. */
        private List<View> windows() {
            // Bottom first relies on WindowManagerGlobal's list being in the order the windows
            // were added.
            Activity a = top();
            List<View> out = new ArrayList<>();
            out.add(a.getWindow().getDecorView());
            // The private list of every root view is read by reflection, then copied before the
            // loop.
            List<View> all = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
            for (View v : new ArrayList<>(all)) {
                // Keeps only shown windows whose context unwraps to this activity, which includes
                // dialogs built on a themed wrapper of it; windows made with the application
                // context are left out.
                if (v != a.getWindow().getDecorView() && v.isShown() && activityOf(v.getContext()) == a) {
                    out.add(v);
                }
            }
            return out;
        }

        private static Activity activityOf(Context c) {
            // Unwraps ContextWrapper layers until an Activity; a context that is not a wrapper
            // gives null.
            while (c instanceof ContextWrapper) {
                if (c instanceof Activity) {
                    return (Activity) c;
                }
                c = ((ContextWrapper) c).getBaseContext();
            }
            return null;
        }

        private View findById(String name) {
            // getIdentifier gives 0 when there is no such name. The app's ids are tried before the
            // framework's, so names like "list" or "content" reach android's ids only when the app
            // has none.
            int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
            if (id == 0) {
                id = app.getResources().getIdentifier(name, "id", "android");
            }
            if (id == 0) {
                return null;
            }
            List<View> roots = windows();
            // The top window is searched first, so a dialog's view wins over a view of the same id
            // under it.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = find(roots.get(i), id);
                if (v != null) {
                    return v;
                }
            }
            return null;
        }

        private static View find(View v, int id) {
            // isShown() also checks the ancestors, so a hidden branch is skipped as a whole.
            if (!v.isShown()) {
                return null;
            }
            // Depth first in child order: the first match in drawing order is returned, not the
            // topmost.
            if (v.getId() == id) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = find(g.getChildAt(i), id);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private View findByText(String text) {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = findText(roots.get(i), text);
                if (v != null) {
                    return v;
                }
            }
            return null;
        }

        private static View findText(View v, String text) {
            if (!v.isShown()) {
                return null;
            }
            // The text must equal the shown text after trimming, case included; there is no
            // partial match.
            if (v instanceof TextView && ((TextView) v).getText() != null
                    && text.equals(((TextView) v).getText().toString().trim())) {
                return v;
            }
            // The content description must match exactly, without trimming. A parent's description
            // is found before its children's texts.
            if (v.getContentDescription() != null && text.equals(v.getContentDescription().toString())) {
                return v;
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = findText(g.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        // ---- output ----

        private int toastsShown;

        /** The events of the run: those in the app's queue (waiting for a consent) and those in the analytics SDK's store. */
        private void printAnalytics() {
            List<String> queued = new ArrayList<>();
            // The pending list is a private static field read by reflection; null counts as empty.
            // Each event's name comes from its getName method.
            List<?> pending = ReflectionHelpers.getStaticField(com.elrovio.statistics.StatisticsAgent.class, "pendingEvents");
            for (Object e : pending == null ? Collections.emptyList() : pending) {
                queued.add(ReflectionHelpers.callInstanceMethod(e, "getName"));
            }
            List<String> stored = new ArrayList<>();
            // A null cursor ends the loop at once, and try-with-resources skips closing a null
            // resource.
            try (android.database.Cursor c = app.getContentResolver().query(android.net.Uri.parse(
                    "content://" + app.getPackageName() + ".analytics.EventDbProvider/events"), null, null, null, null)) {
                while (c != null && c.moveToNext()) {
                    stored.add(c.getString(c.getColumnIndexOrThrow("event_id")));
                }
            }
            System.out.println("Analytics queue: " + String.join(" ", queued));
            System.out.println("Analytics store: " + String.join(" ", stored));
        }

        private void printScreen() {
            Activity a = top();
            if (a == null) {
                System.out.println("No screen is open.");
                return;
            }
            System.out.println("On top: " + a.getClass().getName());
            // Only the latest toast is printed, so when a step shows two, the first of them is not
            // printed.
            if (ShadowToast.shownToastCount() > toastsShown) {
                toastsShown = ShadowToast.shownToastCount();
                System.out.println("  Toast: " + ShadowToast.getTextOfLatestToast());
            }
            // The activity's window has no header; each dialog or pop-up window gets one before
            // its texts.
            List<View> roots = windows();
            for (int i = 0; i < roots.size(); i++) {
                if (i > 0) {
                    System.out.println("  [window " + roots.get(i).getClass().getSimpleName() + "]");
                }
                if (Boolean.getBoolean("layout")) {
                    printLayout(roots.get(i), "    ");
                }
                // A new list for each window, so an id is listed once per window.
                List<String> ids = new ArrayList<>();
                printTexts(roots.get(i), ids);
                if (!ids.isEmpty()) {
                    System.out.println("  taps: " + String.join(" ", ids));
                }
            }
        }

        /** -Dlayout=true: each shown view with its place and size in its window; a control that a touch at its centre misses is marked. */
        private void printLayout(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            StringBuilder line = new StringBuilder(indent).append(name(view)).append(' ').append(view.getClass().getSimpleName())
                    .append(' ').append(at[0]).append(',').append(at[1]).append(' ').append(view.getWidth()).append('x').append(view.getHeight());
            if (view instanceof TextView && ((TextView) view).getText() != null && ((TextView) view).getText().length() > 0) {
                line.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
            }
            // ZERO wins over OFF, and OFF over COVERED. OFF means the whole rectangle is outside
            // the window, unlike checkReached, which looks at the centre.
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                line.append(" ZERO");
            } else if (at[0] >= root.getWidth() || at[1] >= root.getHeight() || at[0] + view.getWidth() <= 0 || at[1] + view.getHeight() <= 0) {
                line.append(" OFF");
            } else if (view.isClickable()) {
                // Only clickable views are hit-tested, at their integer centre.
                View target = touchTarget(root, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                if (target == null || !(contains(view, target) || contains(target, view))) {
                    line.append(" COVERED by ").append(target == null ? "nothing" : name(target));
                }
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printLayout(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private void printTexts(View view, List<String> ids) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.toString().trim().length() > 0) {
                    System.out.println("  " + text.toString().trim().replace('\n', ' '));
                }
            }
            // Lists only views with an id and a name from the app's resources, the ones a tap by
            // id can reach.
            if (view.isClickable() && view.getId() != View.NO_ID) {
                String n = name(view);
                if (n != null && !ids.contains(n)) {
                    ids.add(n);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i), ids);
                }
            }
        }

        private String name(View v) {
            try {
                // A view without an id shows its class name. getResourceEntryName throws for an id
                // that is not a resource, such as a generated one, and then name() gives null.
                return v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                        : app.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                return null;
            }
        }

        private void screenshot() throws Exception {
            if (top() == null) {
                return;
            }
            List<View> roots = windows();
            View base = roots.get(0);
            // At least 1 x 1, since a bitmap cannot be made with a zero size.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(base.getWidth(), 1), Math.max(base.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The windows are drawn in list order, so each dialog lands over the activity.
            for (View root : roots) {
                int save = canvas.save();
                if (root != base) { // dialogs stand in the middle of the screen
                    // Each dialog is centred on the base window; its real position in its window
                    // is not read.
                    canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
                }
                root.draw(canvas);
                // Restores to the saved count, so one window's translation never carries into the
                // next.
                canvas.restoreToCount(save);
            }
            try (FileOutputStream out = new FileOutputStream(SCREENSHOT)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + SCREENSHOT.getPath());
        }
    }

    /** The device's part, which Robolectric lacks: permissions, cameras and the photos of the media store. */
    /** The phone's SIM card: -Dsim=us gives it one of that country; by default it has none. */
    @Implements(TelephonyManager.class)
    public static class SimCard extends ShadowTelephonyManager {
        @Implementation
        @Override
        protected String getSimCountryIso() {
            // Read on every call; an empty value leaves Robolectric's own value, which has no SIM
            // country.
            String sim = System.getProperty("sim", "");
            return sim.isEmpty() ? super.getSimCountryIso() : sim;
        }
    }

    static final class Device {

        static void prepare(Application app) throws Exception {
            // Grants every permission in the manifest, then a fixed set the app checks, so the
            // first screens see them granted before any runtime request.
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                shadowOf(app).grantPermissions(info.requestedPermissions);
            }
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.RECORD_AUDIO);
            PackageManager pm = app.getPackageManager();
            // Both camera features are declared, so code that checks features before it opens a
            // camera finds them.
            shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
            shadowOf(pm).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true);
            CameraManager cameras = app.getSystemService(CameraManager.class);
            // Each pair is the lens facing and the sensor orientation in degrees. Index i is both
            // the camera2 id as a string and the legacy camera index, so camera "0" and legacy 0
            // are both the back lens at 90.
            int[][] lenses = {{CameraMetadata.LENS_FACING_BACK, 90}, {CameraMetadata.LENS_FACING_FRONT, 270}};
            for (int i = 0; i < lenses.length; i++) {
                CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
                ShadowCameraCharacteristics sc = Shadow.extract(c);
                sc.set(CameraCharacteristics.LENS_FACING, lenses[i][0]);
                sc.set(CameraCharacteristics.SENSOR_ORIENTATION, lenses[i][1]);
                // LIMITED hardware level on both lenses, so any check on the level sees a real
                // camera.
                sc.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL,
                        CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
                shadowOf(cameras).addCamera(String.valueOf(i), c);
                Camera.CameraInfo legacy = new Camera.CameraInfo();
                legacy.facing = i == 0 ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
                legacy.orientation = lenses[i][1];
                ShadowCamera.addCameraInfo(i, legacy);
            }
            // Mounted storage, so the app's checks before it reads or saves files pass.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // 2 GB free (4 KB blocks) on the storage that the editors check before they open
            ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 500_000, 500_000);
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 500_000, 500_000);
            // Registered under MediaStore.AUTHORITY so that the resolver's inserts below reach it;
            // it must come before addPhoto.
            Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
            // Three JPEG camera shots (portrait, landscape and square) and one tall PNG
            // screenshot, each in a folder where a phone keeps such files.
            File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
            File shots = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Screenshots");
            addPhoto(app, new File(dcim, "IMG_20261201_101500.jpg"), 1200, 1600, Color.rgb(200, 60, 60));
            addPhoto(app, new File(dcim, "IMG_20261202_142000.jpg"), 1600, 1200, Color.rgb(60, 90, 200));
            addPhoto(app, new File(dcim, "IMG_20261203_090500.jpg"), 800, 800, Color.rgb(230, 200, 60));
            addPhoto(app, new File(shots, "Screenshot_20261204.png"), 720, 1280, Color.rgb(60, 170, 90));
        }

        /** A photo of one colour with a lighter square in the middle, as a file and a media store row. */
        static void addPhoto(Application app, File file, int w, int h, int color) throws Exception {
            // The result of mkdirs() is not checked: a folder that already exists is fine, and a
            // failure shows up when the file is opened.
            file.getParentFile().mkdirs();
            Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            photo.eraseColor(color);
            Canvas c = new Canvas(photo);
            // Clips to the middle half. For example, a 1200 x 1600 photo draws the square from
            // (300, 400) to (900, 1200).
            c.clipRect(w / 4, h / 4, w * 3 / 4, h * 3 / 4);
            // White at alpha 120 blends over the base colour, lighting the square rather than
            // covering it.
            c.drawColor(Color.argb(120, 255, 255, 255));
            boolean png = file.getName().endsWith(".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // The quality of 90 applies to the JPEG files; PNG is lossless and ignores it.
                photo.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
            }
            ContentValues v = new ContentValues();
            // Only the path and the MIME type are given; any other column is left to the provider.
            v.put(MediaStore.MediaColumns.DATA, file.getPath());
            v.put(MediaStore.MediaColumns.MIME_TYPE, png ? "image/png" : "image/jpeg");
            app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
    }
}
