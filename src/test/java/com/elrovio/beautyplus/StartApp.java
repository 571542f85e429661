package com.elrovio.beautyplus;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric as Android does, through the manifest: its Application, then
 * its launcher activity, then each screen that the app opens by itself. Prints the texts that
 * the last screen shows and writes its screenshot to target/start-screen.png.
 * Run: mvn -q test -Dtest=StartApp (README, "Start").
 */
public class StartApp {

    static final String MANIFEST = "src/main/AndroidManifest.xml";
    static final File SCREENSHOT = new File("target/start-screen.png");

    @Test
    public void start() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get(MANIFEST)));
        List<String> missing = new ArrayList<>();
        Matcher m = Pattern.compile("<(?:application|activity|service|receiver|provider)\\s[^>]*?android:name=\"([^\"]+)\"")
                .matcher(manifest);
        while (m.find()) {
            String name = m.group(1);
            if (name.startsWith("android.")) {
                continue;
            }
            String cls = name.startsWith(".") ? "com.elrovio.beautyplus" + name : name;
            try {
                Class.forName(cls, false, getClass().getClassLoader());
            } catch (ClassNotFoundException e) {
                missing.add(cls);
            }
        }
        if (!manifest.contains("android.intent.category.LAUNCHER")) {
            missing.add("a launcher activity in " + MANIFEST);
        }
        if (!missing.isEmpty()) {
            System.out.println("The app can't start yet: the build doesn't hold");
            missing.forEach(c -> System.out.println("  " + c));
            System.out.println("(README, \"Left out\", says which files are out and why.)");
            return;
        }
        Result result = JUnitCore.runClasses(Launch.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
    }

    /** The start itself, inside Robolectric's sandbox. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            for (int screens = 0; intent != null && screens < 5; screens++) {
                Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                System.out.println("Screen: " + cls.getName());
                activity = Robolectric.buildActivity(cls, intent).setup().get();
                ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
                intent = shadowOf(app).getNextStartedActivity();
                if (intent == null) {
                    intent = shadowOf(activity).getNextStartedActivity();
                }
            }
            if (activity == null) {
                return;
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Texts on " + activity.getClass().getSimpleName() + ":");
            printTexts(root);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(SCREENSHOT)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + SCREENSHOT.getPath());
        }

        static void printTexts(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (text != null && text.length() > 0) {
                    System.out.println("  " + text);
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
