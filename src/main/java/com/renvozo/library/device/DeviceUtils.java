/*
 * Static helpers that read device and display facts: px, dp and sp conversions from the current
 * DisplayMetrics, screen side lengths, status and navigation bar heights, build fields, CPU
 * frequency, memory size, runtime bitness and the current IPv4 address. Overloads without a
 * Context take one from AppContextHolder and delegate to the Context versions. Several results are
 * cached in static fields on first use, with zero or -1 meaning not yet computed, so later calls
 * skip the lookup. Navigation bar state is worked out in two steps: hasNavigationBar first decides
 * whether a bar exists, then isNavBarVisible decides whether it is shown, and each step runs once
 * per loaded class.
 */
package com.renvozo.library.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import com.renvozo.library.util.Debug.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.AppContextHolder;

public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    /**
     * Sysfs file holding the first core's maximum frequency in kHz as one line of text;
     * getCpuMaxFreq reads it.
     */
    private static final String CPU_MAX_FREQ_PATH = "/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";

    /**
     * 内存
     */
    private static long totalMemoryMb = 0;

    /**
     * -1 means not yet read; any other value is returned as is by getCpuMaxFreq.
     */
    private static int cpuMaxFreqKhz = -1;

    public static final int KILOBYTE = 1024;

    /**
     * 手机分辨率
     */
    private static int maxScreenPixels = 0;
    /**
     * 手机分辨率
     */
    private static int cachedLongSide = 0;
    /**
     * Returned by getScreenHeight when nonzero, otherwise the live long side is used;
     * setCachedStatusBarHeight writes this field.
     */
    private static int cachedScreenHeight = 0;
    /**
     * Zero means not loaded, so getStatusBarHeight tries the resource lookup again on each call
     * while it stays zero.
     */
    private static int cachedStatusBarHeight = 0;
    /**
     * navBatHeight
     */
    private static int cachedNavBarHeight = 0;
    /**
     * navBarChecked guards the one-time config read in hasNavigationBar, whose result is
     * hasNavBar; navBarResolved guards the one-time settings read in isNavBarVisible, whose result
     * is navBarShown.
     */
    private static boolean navBarChecked = false;
    private static boolean hasNavBar = false;
    private static boolean navBarResolved = false;
    private static boolean navBarShown = false;

    /**
     * 将长度像素值转为长度dp值<br>
     *
     * @param pxValue px值
     * @return dp值
     */
    public static int pxToDp(float pxValue) {
        return DeviceUtils.pxToDp(AppContextHolder.getContext(), pxValue);
    }

    public static float dpToPxFloat(float dpValue) {
        return dpToPxFloat(AppContextHolder.getContext(), dpValue);
    }

    /**
     * 将长度dp值转为长度像素值<br>
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dpToPx(float dpValue) {
        return dpToPx(AppContextHolder.getContext(), dpValue);
    }

    /**
     * 将长度像素值转为长度dp值<br>
     *
     * @param pixValue px值
     * @return dp值
     */
    public static int pxToDp(Context context, float pixValue) {
        float density = context.getApplicationContext().getResources()
                .getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for non-negative input: 75 px at density
        // 2.0 gives 37.5 + 0.5 = 38.0, cast to 38.
        return (int) (pixValue / density + 0.5f);
    }

    /**
     * 将像素长度值转像素dp值<br>
     *
     * @param pixValue px值
     * @return dp值
     */
    public static float pxToDpFloat(final int pixValue) {
        Resources resources = AppContextHolder.getContext().getResources();
        // No rounding here, so fractions survive: 75 px at density 2.0 returns 37.5.
        return pixValue / resources.getDisplayMetrics().density;
    }

    /**
     * 将像素dp值转像素长度值<br>
     *
     * @param dpValue px值
     * @return 像素dp值
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getApplicationContext().getResources()
                .getDisplayMetrics().density;
        // Same rounding as pxToDp: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将长度dp值转为长度像素值<br>
     *
     * @param dpValue dp值
     * @return px值
     */
    public static float dpToPxFloat(Context context, float dpValue) {
        Resources resources = context.getApplicationContext().getResources();
        return dpValue * resources.getDisplayMetrics().density;
    }

    public static int spToPx(float spValue) {
        Resources resources = AppContextHolder.getContext().getResources();
        // scaledDensity is density multiplied by the user's font scale, so the result follows the
        // system font size setting: 14 sp at scaledDensity 3.0 gives 42 px.
        return (int) (spValue * resources.getDisplayMetrics().scaledDensity
                + 0.5f);
    }

    /**
     * 将长度像素值转为长度sp值<br>
     *
     * @param pixValue px值
     * @return sp值
     */
    public static int pxToSp(Context context, float pixValue) {
        float spScale = context.getApplicationContext().getResources()
                .getDisplayMetrics().scaledDensity;
        // Rounds to nearest like pxToDp, but divides by scaledDensity, so the result depends on
        // the font scale as well as the density.
        return (int) (pixValue / spScale + 0.5f);
    }

    /**
     * 获取当前设备的density值
     *
     * @return
     */
    public static float getDensity() {
        return getDensity(AppContextHolder.getContext());
    }

    /**
     * 获取一个指定Context环境下设备的density值。
     *
     * @param context
     * @return
     */
    public static float getDensity(Context context) {
        float density = context.getApplicationContext().getResources()
                .getDisplayMetrics().density;
        return density;
    }

    /**
     * 获得手机的品牌
     *
     * @return brand 手机品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获得手机的制造商
     */
    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * 获得版本号
     *
     * @return Android 的系统版本信息
     */
    public static String getOsRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获得手机的型号
     *
     * @return model 手机型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    public static float getDensityCompat(Context context) {
        return getDensity(context);
    }

    /**
     * 始终返回null
     *
     * @return
     */
    public static String getUnsupportedInfo() {
        return null;
    }

    /**
     * 获得像素密度（以每英寸点数为单位）
     */
    public static float getDensityDpi() {
        return getDensityDpi(AppContextHolder.getContext());
    }

    /**
     * 获得像素密度（以每英寸点数为单位）
     */
    public static float getDensityDpi(Context context) {
        // densityDpi is an int, widened here to float.
        return context.getApplicationContext().getResources()
                .getDisplayMetrics().densityDpi;
    }

    /**
     * 获取设备的分辨率长边，优先使用缓存值
     */
    public static int getLongSide() {
        // Prefers the value set by setCachedLongSide; otherwise falls through to getScreenHeight,
        // which itself prefers cachedScreenHeight before the live long side.
        int longSide = cachedLongSide;
        if (longSide == 0) {
            longSide = getScreenHeight();
        }
        return longSide;
    }

    /**
     * 设置缓存的分辨率长边
     */
    public static void setCachedLongSide(int longSide) {
        cachedLongSide = longSide;
    }

    /**
     * 获取一个指定Context环境下设备的分辨率长边
     *
     * @param context
     * @return
     */
    public static int getLongSide(Context context) {
        DisplayMetrics dm = context
                .getApplicationContext()
                .getResources()
                .getDisplayMetrics();
        // Picks the larger dimension so the result does not depend on orientation: 1080x2400 and
        // 2400x1080 both give 2400, and equal sides return either.
        if (dm.widthPixels > dm.heightPixels) {
            return dm.widthPixels;
        } else {
            return dm.heightPixels;
        }
    }

    /**
     * 获取设备的分辨率长边
     *
     * @return
     */
    public static int getLongSideAuto() {
        return getLongSide(AppContextHolder.getContext());
    }

    /**
     * 获得短边的像素值
     *
     * @return int
     */
    public static int getShortSide() {
        return getShortSide(AppContextHolder.getContext());
    }

    /**
     * 获取设备的分辨率短边
     *
     * @return int
     */
    public static int getShortSide(Context context) {
        DisplayMetrics dm = context
                .getApplicationContext()
                .getResources()
                .getDisplayMetrics();
        // Mirror of getLongSide: a 1080x2400 display gives 1080 in either orientation.
        if (dm.widthPixels > dm.heightPixels) {
            return dm.heightPixels;
        } else {
            return dm.widthPixels;
        }
    }

    /**
     * 获取系统状态栏高度(单位是像素px)
     *
     * @return 状态栏高度(单位是像素px)
     */
    public static int getStatusBarHeight() {
        if (cachedStatusBarHeight == 0) {
            try {
                Resources resources = AppContextHolder.getContext().getResources();
                // getIdentifier resolves a framework resource by name in the "android" package and
                // returns 0 when no such resource exists, which the check below treats as not
                // found.
                int resourceId = resources.getIdentifier("status_bar_height",
                        "dimen", "android");
                if (resourceId > 0) {
                    cachedStatusBarHeight = AppContextHolder
                            .getContext()
                            .getResources()
                            .getDimensionPixelSize(resourceId);
                }

            } catch (Exception e) {
                Log.e(TAG, e.getMessage());
            }
        }

        return cachedStatusBarHeight;
    }

    /**
     * The context argument is not read; the lookup always uses the application context from
     * AppContextHolder.
     */
    public static int getStatusBarHeightCompat(Context context) {
        return getStatusBarHeight();
    }

    /**
     * 是否是Android3.0及以上
     *
     * @return true表示Android3.0及以上
     */
    public static boolean isSdkAtLeast11() {
        // HONEYCOMB is API level 11.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean hasNavigationBar() {
        // First the framework bool config_showNavigationBar sets hasNavBar; then the
        // qemu.hw.mainkeys system property overrides it, with "1" forcing false and "0" forcing
        // true. Any other value, or a reflection failure, keeps the config result.
        if (!navBarChecked) {
            navBarChecked = true;
            Resources resources = AppContextHolder.getContext().getResources();
            int resourceId = resources.getIdentifier("config_showNavigationBar",
                    "bool", "android");
            if (resourceId > 0) {
                hasNavBar = resources.getBoolean(resourceId);
            }
            try {
                // SystemProperties is a hidden platform class reached by reflection; get is
                // static, so the receiver passed to invoke is ignored.
                Class<?> systemPropertiesClass = Class
                        .forName("android.os.SystemProperties");
                Method m = systemPropertiesClass.getMethod("get", String.class);
                String navBarOverride = (String) m.invoke(systemPropertiesClass,
                        "qemu.hw.mainkeys");
                if ("1".equals(navBarOverride)) {
                    hasNavBar = false;
                } else if ("0".equals(navBarOverride)) {
                    hasNavBar = true;
                }
            } catch (Exception ignore) {
                //Do nothing
            }
        }
        // Returns visibility, not mere presence: when hasNavBar is false, navBarShown keeps its
        // initial false.
        return isNavBarVisible();
    }

    private static boolean isNavBarVisible() {
        if (!navBarResolved) {
            navBarResolved = true;
            // Chooses a Settings.Global key by Build.BRAND, compared case-insensitively, and
            // defaults to navigationbar_is_min. A stored 0, or an absent key read with default 0,
            // counts as shown; any other value counts as hidden.
            if (hasNavBar) {
                String navigationBarVisibilityKey = "navigationbar_is_min";
                if (Build.BRAND.equalsIgnoreCase("HUAWEI")) {
                    navigationBarVisibilityKey = "navigationbar_is_min";
                } else if (Build.BRAND.equalsIgnoreCase("XIAOMI")) {
                    navigationBarVisibilityKey = "force_fsg_nav_bar";
                } else if (Build.BRAND.equalsIgnoreCase("VIVO") || Build.BRAND.equalsIgnoreCase("OPPO")) {
                    navigationBarVisibilityKey = "navigation_gesture_on";
                }
                int navigationBarVisibility = Settings.Global.getInt(
                        AppContextHolder.getContext().getContentResolver(),
                        navigationBarVisibilityKey, 0);
                navBarShown = navigationBarVisibility == 0;
            }
        }
        return navBarShown;
    }

    /**
     * 获取底部导航栏高度
     *
     * @return
     */
    public static int getNavBarHeight() {
        // Zero means not cached, so each call retries while the lookup keeps failing or the
        // dimension really is zero.
        if (cachedNavBarHeight == 0) {
            try {
                Resources resources = AppContextHolder.getContext().getResources();
                final int resourceId = resources.getIdentifier(
                        "navigation_bar_height", "dimen", "android");
                /**
                 * 资源ID不存在时异常捕获
                 */
                cachedNavBarHeight = resources
                        .getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                // 资源ID不存在时获取失败，将cachedNavBarHeight赋值为0
                cachedNavBarHeight = 0;
            }
        }
        return cachedNavBarHeight;
    }

    /**
     * 获取导航栏真实高度（真实屏幕高度减去显示高度）
     *
     * @param context
     * @return
     */
    public static int getRealNavBarHeight(Context context) {
        // Stays 0 when the reflective call fails. getRealMetrics fills the full physical height
        // including system bars, while getHeight gives the height available to the app: 2400 −
        // 2256 = 144 px.
        int h = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        try {
            Class clazz = Class.forName("android.view.Display");
            Method method = clazz.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, realDisplayMetrics);
            h = realDisplayMetrics.heightPixels - display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return h;
    }

    /**
     * 获取系统WebView的版本名，获取失败时返回"empty"
     *
     * @param context
     * @return
     */
    public static String getWebViewVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String versionName;
        try {
            // Flag 0 asks for no extra package details. Every Throwable is caught, including the
            // NameNotFoundException raised when the package is absent.
            versionName = packageManager.getPackageInfo("com.google.android.webview", 0).versionName;
        } catch (Throwable e) {
            Log.w(TAG, e.getMessage());
            versionName = "empty";
        }
        return versionName;
    }

    /**
     * 获取屏幕高度：内容 + 导航栏(隐藏时)
     *
     * @return
     */
    public static int getScreenHeight() {
        // Prefers the cached value; zero falls through to the live long side from the application
        // context.
        int screenHeight = cachedScreenHeight;
        if (screenHeight == 0) {
            screenHeight = getLongSideAuto();
        }
        return screenHeight;
    }

    /**
     * 获取屏幕有效内容高度，减去导航栏(显示时)
     *
     * @return
     */
    public static int getContentHeight() {
        // The bar height is subtracted only when the bar is judged visible: 2400 − 144 gives 2256.
        // When hasNavigationBar returns false, the full screen height is returned.
        int screenHeight = getScreenHeight();
        int navHeight = 0;
        if (hasNavigationBar()) {
            navHeight = getNavBarHeight();
        }
        return screenHeight - navHeight;
    }

    /**
     * 获取可用处理器最大频率，单位khz
     */
    public static int getCpuMaxFreq() {
        int minKhz = 1;
        if (cpuMaxFreqKhz == -1) {
            // Set to 1 before the read, so a failed read leaves 1 behind and the field is no
            // longer -1; the file is therefore opened at most once.
            cpuMaxFreqKhz = minKhz;
            try (BufferedReader reader = new BufferedReader(new FileReader(CPU_MAX_FREQ_PATH))) {
                // Only IOException is caught; a missing or non-numeric line throws out of this
                // method with the field already at 1.
                cpuMaxFreqKhz = Integer.parseInt(reader.readLine().trim());
            } catch (IOException e) {
                Log.w(TAG, e.getMessage());
            }
        }
        return cpuMaxFreqKhz;
    }

    /**
     * 获取总内存，单位MB
     */
    public static long getTotalMemoryMb() {
        // Zero means not read. The first meminfo line is parsed between ':' and the first 'k'
        // after integer division by 1024: "MemTotal: 3809576 kB" gives 3809576 / 1024 = 3720 MB.
        // The reader's 8-character buffer size only affects buffering, not what readLine returns.
        if (totalMemoryMb == 0) {
            String load = null;
            try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8)) {
                load = reader.readLine();
            } catch (IOException e) {
                Log.w(TAG, e.getMessage());
            }
            // An empty or failed read returns 0 without caching anything, so the next call reads
            // the file again.
            if (TextUtils.isEmpty(load)) {
                return totalMemoryMb;
            }
            final int startIndex = load.indexOf(':');
            final int stopIndex = load.indexOf('k');
            totalMemoryMb = Integer.parseInt(load
                    .substring(startIndex + 1, stopIndex).trim())
                    / KILOBYTE;
        }
        return totalMemoryMb;
    }

    /**
     * 当前虚拟机运行时是否是64位
     *
     * @return
     */
    public static boolean is64BitRuntime() {
        try {
            // VMRuntime is a hidden runtime class; getRuntime is static, so invoke gets a null
            // receiver, and is64Bit is then called on the instance it returns.
            Class<?> vmRuntimeClass = Class.forName("dalvik.system.VMRuntime");
            Method getRuntimeMethod = vmRuntimeClass.getDeclaredMethod("getRuntime");
            Object vmRuntime = getRuntimeMethod.invoke(null);

            if (vmRuntime != null) {
                Method is64BitMethod = vmRuntimeClass.getDeclaredMethod("is64Bit");
                Object result = is64BitMethod.invoke(vmRuntime);
                if (result instanceof Boolean) {
                    return (boolean) result;
                }
            }
        } catch (Throwable e) {
            Log.w(TAG, e.getMessage());
        }
        // Reached on any Throwable, a null runtime or a non-Boolean result.
        return false;
    }

    /**
     * The compact CPU beauty path runs only on a 64-bit runtime.
     */
    public static boolean isCompactBeautyCpuSupported() {
        return is64BitRuntime();
    }

    /**
     * Buckets the device into 0, 1 or 2 from CPU max frequency (kHz divided by 1,000,000 gives
     * GHz) and total memory in MB. Under 1024 MB is 0 whatever the CPU. Level 2 needs over 1.7 GHz
     * with over 2500 MB, or over 1.5 GHz with over 3100 MB; anything else is 1. Example: 2,000,000
     * kHz with 3720 MB gives 2, and 1,400,000 kHz with 3720 MB gives 1.
     */
    public static int getPerformanceLevel() {
        final float GHZ = 1000.f * 1000;
        //单位 GHz
        float maxFreq = getCpuMaxFreq() / GHZ;
        //单位 MB
        long mem = getTotalMemoryMb();
        if (mem < 1 * 1024) {
            return 0;
        } else if ((maxFreq > 1.7f && mem > 2500)
                || (mem > 3100 && maxFreq > 1.5f)) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * Returns the cached value when nonzero. Otherwise it takes the larger side of a
     * DisplayMetrics, then reflectively overwrites that with the real-metrics height and raises it
     * to getRealSize's y when that is larger. If reflection throws, whatever value was set before
     * the throw is kept and cached.
     */
    private static int getMaxScreenDimension() {
        if (maxScreenPixels != 0) {
            return maxScreenPixels;
        }
        final WindowManager windowManager = (WindowManager) AppContextHolder
                .getContext()
                .getApplicationContext()
                .getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        final int width = displayMetrics.widthPixels;
        final int height = displayMetrics.heightPixels;
        if (width > height) {
            maxScreenPixels = width;
        } else {
            maxScreenPixels = height;
        }
        try {
            Class<?> c = Class.forName("android.view.Display");
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, displayMetrics);
            maxScreenPixels = displayMetrics.heightPixels;
            method = c.getMethod("getRealSize", Point.class);
            Point size = new Point();
            method.invoke(display, size);
            if (size.y > maxScreenPixels) {
                maxScreenPixels = size.y;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return maxScreenPixels;
    }

    /**
     * 长宽比不小于1.85:1
     *
     * @return
     */
    public static boolean isTallScreen() {
        // getLongSide may return a cached value while getShortSide is always live. Example: 2400 /
        // 1080 ≈ 2.22 passes both this and isUltraWide; 2160 / 1080 = 2.0 passes here but not
        // there, because isUltraWide needs strictly more than 2.
        float ratio = (getLongSide() * 1.0f) / getShortSide();
        return ratio >= 1.85f;
    }

    /**
     * 视长宽比大于2:1
     *
     * @return
     */
    public static boolean isUltraWide() {
        float ratio = (getLongSide() * 1.0f) / getShortSide();
        return ratio > 2.0f;
    }

    /**
     * 获取当前网络下的IPv4地址
     */
    public static String getIpAddress3(Context context) {
        // Returns null when there is no connected active network, or when its type is neither
        // mobile nor Wi-Fi. On mobile it returns the first non-loopback IPv4 address found across
        // all interfaces in enumeration order, or null after a SocketException; on Wi-Fi it
        // formats the int address from WifiManager.
        ConnectivityManager connManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                try {
                    for (Enumeration<NetworkInterface> en = NetworkInterface
                            .getNetworkInterfaces(); en.hasMoreElements(); ) {
                        NetworkInterface intf = en.nextElement();
                        for (Enumeration<InetAddress> enumIpAddr = intf
                                .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                            InetAddress inetAddress = enumIpAddr.nextElement();
                            if (!inetAddress.isLoopbackAddress()
                                    && inetAddress instanceof Inet4Address) {
                                return inetAddress.getHostAddress();
                            }
                        }
                    }
                } catch (SocketException ex) {
                    ex.printStackTrace();
                }
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                WifiManager wm = (WifiManager) context.getApplicationContext()
                        .getSystemService(Context.WIFI_SERVICE);
                return formatIpv4(wm.getConnectionInfo().getIpAddress());
            }
        }
        return null;
    }

    /**
     * The int holds the first octet in its low byte, so bytes are read from low to high:
     * 0x0101A8C0 gives 192.168.1.1. Masking with 0xFF drops the sign bits that >> copies in, so a
     * top byte of 0xC0 still prints as 192.
     */
    private static String formatIpv4(int ipInt) {
        StringBuilder sb = new StringBuilder();
        sb.append(ipInt & 0xFF).append(".");
        sb.append((ipInt >> 8) & 0xFF).append(".");
        sb.append((ipInt >> 16) & 0xFF).append(".");
        sb.append((ipInt >> 24) & 0xFF);
        return sb.toString();
    }

    /**
     * 清除FullScreen
     *
     * @param window
     */
    public static void clearFullscreenFlags(Window window) {
        int flag = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Clears only the fullscreen bit in the copied attributes and leaves the other flags
        // alone; setAttributes then applies the change to the window.
        attrs.flags &= (~flag);
        window.setAttributes(attrs);
        // Also drops FLAG_LAYOUT_NO_LIMITS, so the window's layout is again held within the screen
        // bounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * The argument is stored in cachedScreenHeight, which getScreenHeight and getLongSide read;
     * cachedStatusBarHeight is left untouched.
     */
    public static void setCachedStatusBarHeight(int cachedStatusBarHeight) {
        DeviceUtils.cachedScreenHeight = cachedStatusBarHeight;
    }

    /**
     * 是否是mtk platform
     *
     * @return
     */
    public static boolean isMtkProcess() {
        String hardware = Build.HARDWARE;
        boolean isMtk = false;
        if (!TextUtils.isEmpty(hardware)) {
            // find() matches anywhere in the string and the digits are optional, so any lowercase
            // "mt" in Build.HARDWARE gives true, as in "mt6765". The match is case-sensitive, and
            // the pattern is compiled again on every call.
            final Pattern p = Pattern.compile("mt[0-9]*");
            final Matcher matcher = p.matcher(hardware);
            isMtk = matcher.find();
        }
        // Both values are logged on every call.
        Debug.e("zdf", "hardware: " + hardware);
        Debug.e("zdf", "isMtkProcess: " + isMtk);
        return isMtk;
    }

    private static boolean isSmartisan() {
        if ("smartisan".equalsIgnoreCase(getBrand())) {
            return true;
        }
        return false;
    }

    private static boolean isVivo() {
        if ("vivo".equalsIgnoreCase(getBrand())) {
            return true;
        }
        return false;
    }

    /**
     * Strict comparison: isSdkAbove(28) is true only on API 29 and above.
     */
    public static boolean isSdkAbove(int api) {
        return Build.VERSION.SDK_INT > api;
    }

    /**
     * 是否为需要兼容处理的特定机型
     *
     * @return
     */
    public static boolean isSpecialDevice() {
        String model = getModel();
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // On API 27 (O_MR1) only the brand checks and three exact model strings apply; on any
        // other level only four exact model strings match. All model comparisons are
        // case-sensitive against Build.MODEL.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            if (isVivo() || model.equals("V1809A") || model.equals("V1809T")) {
                return true;
            } else if (isSmartisan() && model.equals("OE106")) {
                return true;
            }
            return false;
        } else if (model.equals("VIVO 1606")
                || model.equals("VIVO 1610")
                || model.equals("VIVO 1606A")
                || model.equals("VIVO 1603")) {
            return true;
        }
        return false;
    }

    // Bodies of the woven reflective calls, run by the around-closures beside this class.
    static final Object invokeIs64Bit(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        // Each invoke helper here calls the Method with the given receiver and arguments and does
        // not read joinPoint; IllegalAccessException and InvocationTargetException propagate to
        // the caller.
        return method.invoke(target, args);
    }

    static final Object invokeRealMetrics(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeRealMetricsAlt(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeRealSize(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeSystemProperty(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    static final Object invokeVmRuntime(Method method, Object target, Object[] args, org.aspectj.lang.JoinPoint joinPoint)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(target, args);
    }

    /**
     * Returns the manager's active network info unchanged, which is null when no network is
     * active; joinPoint is not read.
     */
    static final NetworkInfo getActiveNetworkInfo(ConnectivityManager connManager, org.aspectj.lang.JoinPoint joinPoint) {
        return connManager.getActiveNetworkInfo();
    }
}
