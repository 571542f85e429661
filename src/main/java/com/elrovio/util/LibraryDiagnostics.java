/*
 * Builds a plain-text report on where a named native library can be found: in the app's
 * nativeLibraryDir, in the private "lib" directory, and inside each installed APK for each
 * supported ABI, with an MD5 for each copy it finds. The report also lists the files next to the
 * base APK, names the installer package and says whether the VM is 64-bit. isVM64 makes two
 * reflective calls on VMRuntime and sends each one through ServiceLocator's around-advice. The
 * advice uses the two join-point descriptors that the static initializer prepares.
 * logApkLibEntries writes the matching APK entries to the log instead of building a report.
 */
package com.elrovio.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.elrovio.beautyplus.aspect.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class LibraryDiagnostics {

    /**
     * Number of attempts made to open each APK as a ZipFile before that APK is skipped.
     */
    private static final int RETRY_LIMIT = 30;

    /**
     * Descriptors for the two reflective Method.invoke calls in isVM64. They are filled once in
     * the static initializer and must be set before isVM64 builds its join points from them.
     */
    private static JoinPoint.StaticPart getRuntimePoint;
    private static JoinPoint.StaticPart is64BitPoint;


    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37741);
        ajc$preClinit();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37741);
    }

    private static void ajc$preClinit() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37744);
        // Both descriptors describe a "method-call" join point on Method.invoke(Object, Object[])
        // and differ only in their final position argument.
        Factory factory = new Factory("LinkerTest.java", LibraryDiagnostics.class);
        getRuntimePoint = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 212);
        is64BitPoint = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 217);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37744);
    }

    /**
     * A null argument is ignored and an IOException is printed rather than thrown, so callers can
     * close in a normal flow without their own try.
     */
    private static void closeQuietly(Closeable closeable) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37735);
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37735);
    }

    /**
     * The report sections always come in the same order: nativeLibraryDir, the lib directory, each
     * APK per ABI, the sourceDir listing, the installer, then the VM bitness. Each line ends with
     * a newline.
     */
    public static String dumpLibraryInfo(Context context, String libName) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37739);
        StringBuilder sb = new StringBuilder();
        String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
        sb.append("nativeLibraryDir is " + nativeLibraryDir + "\n");
        File file = new File(nativeLibraryDir);
        boolean hasNativeLib = false;
        if (file.exists()) {
            File[] files = file.listFiles();
            // An empty or unlistable directory (listFiles returns null) adds neither a "has lib"
            // nor a "has no lib" line.
            if (files != null && files.length > 0) {
                for (File nativeFile : files) {
                    // The match is a substring test on the full absolute path, so with libName
                    // "foo" a file named libfoobar.so also counts; each matching file gets its own
                    // MD5 line.
                    if (nativeFile.getAbsolutePath().contains(libName)) {
                        hasNativeLib = true;
                        sb.append("has lib " + libName + " in nativeLibraryDir md5: " + Md5Utils.getFileMd5(nativeFile) + "\n");
                    }
                }
                if (!hasNativeLib) {
                    sb.append("has no lib " + libName + " in nativeLibraryDir\n");
                }
            }
        } else {
            sb.append("nativeLibDir no exist\n");
        }
        File libDir = getLibDir(context);
        // System.mapLibraryName gives the platform file name, for example "libfoo.so" for "foo" on
        // Android.
        File libFile = new File(libDir, System.mapLibraryName(libName));
        if (libFile.exists()) {
            sb.append(libFile.getAbsolutePath() + " has lib " + libName + " in nativeLibraryDir md5: " + Md5Utils.getFileMd5(libFile) + "\n");
        } else {
            sb.append(libFile.getAbsolutePath() + " has no lib " + libName + " in nativeLibraryDir\n");
        }
        String[] apkPaths = getApkPaths(context);
        int length = apkPaths.length;
        int i2 = 0;
        ZipFile zipFile = null;
        while (i2 < length) {
            String str = apkPaths[i2];
            zipFile = null;
            int i3 = 0;
            // Each attempt appends the path and its existence check before it tries to open the
            // file, so a path that fails every time adds RETRY_LIMIT lines to the report.
            while (i3 < RETRY_LIMIT) {
                try {
                    sb.append(str + "," + com.renvozo.library.storage.FileUtils.isFileExist(str) + "\n");
                    // Mode 1 is ZipFile.OPEN_READ.
                    zipFile = new ZipFile(new File(str), 1);
                    break;
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
                i3++;
            }
            // zipFile is reset per path, so it is null here if this path failed to open.
            if (zipFile != null) {
                for (String supportedAbi : getSupportedAbis()) {
                    // The entries are enumerated again for each ABI, so the whole archive is
                    // scanned once per supported ABI.
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    boolean hasZipLib = false;
                    if (entries != null) {
                        while (entries.hasMoreElements()) {
                            ZipEntry nextElement = entries.nextElement();
                            String name = nextElement.getName();
                            // An entry matches when its name contains "lib/<abi>/" and contains
                            // libName anywhere; for example "lib/arm64-v8a/libfoo.so" matches ABI
                            // arm64-v8a and libName "foo".
                            if (!TextUtils.isEmpty(name) && name.contains("lib" + File.separatorChar + supportedAbi + File.separatorChar) && name.contains(libName)) {
                                hasZipLib = true;
                                sb.append(supportedAbi + " has lib " + libName + " in apk");
                                InputStream in2 = null;
                                try {
                                    in2 = zipFile.getInputStream(nextElement);
                                    sb.append(" md5: " + Md5Utils.getStreamMd5(in2, false));
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                } finally {
                                    if (in2 != null) {
                                        try {
                                            in2.close();
                                        } catch (IOException e3) {
                                            e3.printStackTrace();
                                        }
                                    }
                                }
                                sb.append("\n");
                            }
                        }
                    }
                    if (!hasZipLib) {
                        sb.append(supportedAbi + " has no lib " + libName + " in apk\n");
                    }
                }
                closeQuietly(zipFile);
            }
            i2++;
        }
        // A null parent directory or a null listing throws here. The catch prints it and leaves
        // this section without its closing ".", and the isVM64 line below is still added.
        try {
            sb.append("sourceDir has : ");
            File[] listFiles = new File(context.getApplicationInfo().sourceDir).getParentFile().listFiles();
            for (File file2 : listFiles) {
                sb.append(file2.getName() + " ");
            }
            sb.append(".\n");
            String installPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            sb.append("installPackageName:" + installPackageName + "\n");
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
        // false here can mean either a 32-bit VM or a failed detection.
        sb.append("isVM64: " + isVM64() + "\n");
        String sb2 = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(37739);
        return sb2;
    }


    /**
     * Uses the same open-with-retry over the base and split APKs, then logs under tag "zdf" each
     * entry whose name starts with "lib/<abi>/", for every supported ABI. Every open attempt also
     * logs its path.
     */
    public static void logApkLibEntries(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37738);
        String[] apkPaths = getApkPaths(context);
        ZipFile zipFile = null;
        for (String str : apkPaths) {
            zipFile = null;
            int i2 = 0;
            while (i2 < RETRY_LIMIT) {
                try {
                    Log.e("zdf", "sourceDir = " + str);
                    zipFile = new ZipFile(new File(str), 1);
                    break;
                } catch (IOException e2) {
                    e2.printStackTrace();
                    // The counter only advances after a failed open; a successful open leaves the
                    // loop through the break.
                    i2++;
                }
            }
            if (zipFile != null) {
                for (String str2 : getSupportedAbis()) {
                    String str3 = "lib" + File.separatorChar + str2 + File.separatorChar;
                    Enumeration<? extends ZipEntry> entries = zipFile.entries();
                    while (entries.hasMoreElements()) {
                        ZipEntry nextElement = entries.nextElement();
                        if (nextElement.getName().startsWith(str3)) {
                            Log.e("zdf", "" + nextElement.getName());
                        }
                    }
                }
                closeQuietly(zipFile);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37738);
    }

    /**
     * Context.getDir returns the app-private directory named "lib" and creates it if needed; mode
     * 0 is MODE_PRIVATE.
     */
    protected static File getLibDir(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37736);
        File dir = context.getDir("lib", 0);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37736);
        return dir;
    }

    /**
     * Makes the real getRuntime call through reflection when the around-advice proceeds.
     * IllegalAccessException and InvocationTargetException reach the caller.
     */
    static final Object invokeRuntimeMethod(Method method, Object obj, Object[] objArr, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37742);
        Object invoke = method.invoke(obj, objArr);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37742);
        return invoke;
    }


    /**
     * Same as invokeRuntimeMethod, but for the is64Bit call on the runtime instance.
     */
    static final Object invokeIs64BitMethod(Method method, Object obj, Object[] objArr, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37743);
        Object invoke = method.invoke(obj, objArr);
        com.renvozo.library.appcia.anr.AnrTracer.exit(37743);
        return invoke;
    }

    public static boolean isVM64() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37740);
        // Reflectively calls VMRuntime.getRuntime().is64Bit(), each call routed through the aspect
        try {
            Class<?> cls = Class.forName("dalvik.system.VMRuntime");
            Method declaredMethod = cls.getDeclaredMethod("getRuntime", new Class[0]);
            // obj stays null when getRuntime yields null, and a null obj makes the method return
            // false.
            Object obj = null;
            Object[] runtimeArgs = new Object[0];
            // The join point holds the static descriptor, a null "this", the getRuntime Method as
            // target and its empty argument array.
            JoinPoint joinPoint = Factory.makeJP(getRuntimePoint, null, declaredMethod, null, runtimeArgs);
            Object[] objArr = new Object[4];
            objArr[0] = declaredMethod;
            objArr[1] = null;
            objArr[2] = runtimeArgs;
            objArr[3] = joinPoint;
            // The closure's array carries the Method, the invoke target (null, since getRuntime is
            // static), the arguments and the join point; aroundInvoke's result is used as the
            // runtime instance.
            Object runtime = ServiceLocator.getInstance().aroundInvoke(new GetRuntimeClosure(objArr).linkClosureAndJoinPoint(16));

            if (runtime != null) {
                Method declaredMethod2 = cls.getDeclaredMethod("is64Bit", new Class[0]);
                Object[] is64BitArgs = new Object[0];
                // This time the runtime instance is the invoke target, so is64Bit runs on it.
                JoinPoint joinPoint2 = Factory.makeJP(is64BitPoint, null, declaredMethod2, runtime, is64BitArgs);
                obj = ServiceLocator.getInstance().aroundInvoke(new Is64BitClosure(new Object[]{declaredMethod2, runtime, is64BitArgs, joinPoint2}).linkClosureAndJoinPoint(16));
            }
            // A null result or one that is not a Boolean falls through to false.
            if (obj instanceof Boolean) {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                com.renvozo.library.appcia.anr.AnrTracer.exit(37740);
                return booleanValue;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(37740);
        return false;
    }

    /**
     * Returns the base APK first and then any split APKs; with two splits the array has length 3.
     * Before Lollipop, or with no splits, it holds only sourceDir.
     */
    private static String[] getApkPaths(Context context) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37734);
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String str = applicationInfo.sourceDir;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] strArr = applicationInfo.splitSourceDirs;
            if (!(strArr == null || strArr.length == 0)) {
                String[] strArr2 = new String[(strArr.length + 1)];
                strArr2[0] = str;
                System.arraycopy(strArr, 0, strArr2, 1, strArr.length);
                com.renvozo.library.appcia.anr.AnrTracer.exit(37734);
                return strArr2;
            }
        }
        String[] strArr3 = {str};
        com.renvozo.library.appcia.anr.AnrTracer.exit(37734);
        return strArr3;
    }

    /**
     * On API 21 and later, Build.SUPPORTED_ABIS is used if it is not empty. Otherwise the list is
     * CPU_ABI, followed by CPU_ABI2 when that is not empty.
     */
    private static String[] getSupportedAbis() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(37737);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            String[] strArr = Build.SUPPORTED_ABIS;
            if (strArr.length > 0) {
                com.renvozo.library.appcia.anr.AnrTracer.exit(37737);
                return strArr;
            }
        }
        String str = Build.CPU_ABI2;
        if (TextUtils.isEmpty(str)) {
            String[] strArr2 = {Build.CPU_ABI};
            com.renvozo.library.appcia.anr.AnrTracer.exit(37737);
            return strArr2;
        }
        String[] strArr3 = {Build.CPU_ABI, str};
        com.renvozo.library.appcia.anr.AnrTracer.exit(37737);
        return strArr3;
    }
}
