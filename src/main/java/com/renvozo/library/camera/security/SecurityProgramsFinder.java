/*
 * Reads an XML resource listing security programs and turns each entry that matches this device
 * into an MTCamera.SecurityProgram. loadSecurityPrograms walks the XML and hands the attributes of
 * each SecurityProgram element to parseSecurityProgram. That method checks board and manufacturer
 * against Build and, when a package name is given, searches the installed packages for it. The
 * installed-package query goes through an AspectJ around advice obtained from ServiceLocator,
 * using a call-site join point built once in the static initializer; InstalledPackagesTask then
 * calls back into getInstalledPackages to run the query.
 */
package com.renvozo.library.camera.security;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.XmlRes;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.MTCamera;
import com.elrovio.beautyplus.R;
import com.renvozo.library.camera.util.CameraLog2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SecurityProgramsFinder {
    /**
     * Static join point describing the PackageManager.getInstalledPackages(int) call; the static
     * initializer sets it before any instance can build a join point from it.
     */
    private static JoinPoint.StaticPart callSite;
    private Context context;

    public SecurityProgramsFinder(Context context) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns a program for one SecurityProgram element, or null when board or manufacturer don't
     * match or the named package isn't installed.
     */
    @Nullable
    private MTCamera.SecurityProgram parseSecurityProgram(@NonNull AttributeSet attrs) {
        String label;
        MTCamera.SecurityProgram fuxCameraProgram;
        AnrTracer.methodEnter(46222);
        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.FuxSecurityProgram);
        String name = typedArray.getString(R.styleable.FuxSecurityProgram_android_label);
        String packageName = typedArray.getString(R.styleable.FuxSecurityProgram_packageName);
        String board = typedArray.getString(R.styleable.FuxSecurityProgram_board);
        String manufacturer = typedArray.getString(R.styleable.FuxSecurityProgram_manufacturer);
        String model = typedArray.getString(R.styleable.FuxSecurityProgram_model);
        String build = typedArray.getString(R.styleable.FuxSecurityProgram_build);
        // An empty board or manufacturer attribute matches any device, and both comparisons ignore
        // case; model and build are copied into the result but never compared.
        boolean equal = android.text.TextUtils.isEmpty(board) || Build.BOARD.equalsIgnoreCase(board);
        if (!android.text.TextUtils.isEmpty(manufacturer)) {
            equal = equal && Build.MANUFACTURER.equalsIgnoreCase(manufacturer);
        }
        if (!android.text.TextUtils.isEmpty(packageName)) {
            PackageManager packageManager = this.context.getPackageManager();
            // getInstalledPackages(0) is routed through the aspect's around advice
            Iterator it = ((List) ServiceLocator.aspectOf().aroundCall(new InstalledPackagesTask(new Object[]{this, packageManager, Conversions.intObject(0), Factory.makeJP(callSite, this, packageManager, Conversions.intObject(0))}).linkClosureAndJoinPoint(4112))).iterator();
            // Scans every installed package; if the loop runs out, the result is null.
            while (true) {
                if (!it.hasNext()) {
                    fuxCameraProgram = null;
                    // Every branch recycles the TypedArray once before leaving.
                    typedArray.recycle();
                    break;
                }
                PackageInfo pInfo = (PackageInfo) it.next();
                // The device match is tested inside the loop, so a board or manufacturer mismatch
                // ends the scan with null even when the package is installed.
                if (packageName.equals(pInfo.packageName) && equal) {
                    // An empty label attribute falls back to the installed app's own label.
                    if (TextUtils.isEmpty(name)) {
                        label = pInfo.applicationInfo.loadLabel(packageManager).toString();
                    } else {
                        label = name;
                    }
                    int versionCode = pInfo.versionCode;
                    String versionName = pInfo.versionName;
                    Intent launchIntent = packageManager.getLaunchIntentForPackage(pInfo.packageName);
                    // Apps with no launch intent get the app-details settings screen instead,
                    // built for this application's own package name.
                    if (launchIntent == null) {
                        launchIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        launchIntent.setData(Uri.parse("package:" + this.context.getPackageName()));
                    }
                    fuxCameraProgram = new MTCamera.SecurityProgram(label, launchIntent, versionCode, versionName, packageName, board, manufacturer, model, build);
                    typedArray.recycle();
                    break;
                }
            }
        } else if (equal) {
            // With no package name and a matching device, the program opens this app's details
            // screen, with version code 0 and no version name.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + this.context.getPackageName()));
            fuxCameraProgram = new MTCamera.SecurityProgram(name, intent, 0, null, packageName, board, manufacturer, model, build);
            typedArray.recycle();
        } else {
            // A device mismatch without a package name yields null.
            fuxCameraProgram = null;
            typedArray.recycle();
        }
        AnrTracer.methodExit(46222);
        return fuxCameraProgram;
    }

    /**
     * Runs the actual PackageManager query; InstalledPackagesTask.run calls it with the flags
     * captured at the call site, which are 0 here.
     */
    static final List getInstalledPackages(SecurityProgramsFinder finder, PackageManager packageManager, int flags, JoinPoint joinPoint) {
        AnrTracer.methodEnter(46224);
        List<PackageInfo> packages = packageManager.getInstalledPackages(flags);
        AnrTracer.methodExit(46224);
        return packages;
    }

    /**
     * Returns the programs that match this device: an empty list when the root is SecurityPrograms
     * but nothing matches, and null when the root has another name or parsing throws.
     */
    @Nullable
    public List<MTCamera.SecurityProgram> loadSecurityPrograms(@XmlRes int resource) {
        AnrTracer.methodEnter(46221);
        List<MTCamera.SecurityProgram> programs = null;
        XmlResourceParser parser = null;
        try {
            parser = this.context.getResources().getXml(resource);
            AttributeSet attributes = Xml.asAttributeSet(parser);
            while (true) {
                int type = parser.next();
                // Skips ahead to the first start tag (XmlPullParser.START_TAG, 2) or the end of
                // the document (END_DOCUMENT, 1).
                if (type == 2 || type == 1) {
                    break;
                }
            }
            // If the document ends before any start tag, getName() returns null and programs stays
            // null.
            if ("SecurityPrograms".equals(parser.getName())) {
                programs = new ArrayList<>();
                while (true) {
                    // The shared AttributeSet reflects the parser's current element, so
                    // parseSecurityProgram must read it before next() is called again.
                    int type2 = parser.next();
                    if (type2 == 1) {
                        break;
                    } else if (type2 == 2 && parser.getName().equals("SecurityProgram")) {
                        MTCamera.SecurityProgram program = parseSecurityProgram(attributes);
                        if (program != null) {
                            programs.add(program);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a bad resource id, discards partial results and returns null.
            e.printStackTrace();
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.error("SecurityProgramsFinder", "Failed to find doubtful security guards: " + e.getMessage());
            }
            programs = null;
        } finally {
            // The parser is closed even after a failure; it stays null when getXml itself threw.
            if (parser != null) {
                parser.close();
            }
        }
        AnrTracer.methodExit(46221);
        return programs;
    }

    /**
     * Builds the static join point for the intercepted call: the
     * PackageManager.getInstalledPackages(int) signature returning List.
     */
    private static void initCallSite() {
        AnrTracer.methodEnter(46225);
        Factory factory = new Factory("<Unknown>", SecurityProgramsFinder.class);
        callSite = factory.makeSJP("method-call", factory.makeMethodSig("401", "getInstalledPackages", "android.content.pm.PackageManager", "int", "arg0", "", "java.util.List"), 0);
        AnrTracer.methodExit(46225);
    }

    static {
        // Runs once at class load, so callSite is set before parseSecurityProgram can use it.
        AnrTracer.methodEnter(46223);
        initCallSite();
        AnrTracer.methodExit(46223);
    }
}
