/*
 * Reads two device identifiers, the IMEI-family ID and the Android ID. It returns the caller's
 * fallback when the AbTestManager singleton is missing, when the privacy control for that
 * identifier is off, or when the lookup fails or yields an empty value. The Android ID lookup goes
 * through an AspectJ around advice, using a static join point built once in the class initializer.
 * Each method calls AnrTracer.methodExit with its own entry id before each of its returns.
 */
package com.renvozo.library.abtest.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.annotation.RestrictTo;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.abtest.AbTestManager;
import com.renvozo.library.analytics.sdk.content.PrivacyControl;
import com.renvozo.library.abtest.permission.Permissions;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface DeviceHelpers {

    final class DeviceUtil {
        /**
         * From Android Q on, this returns the fallback without touching TelephonyManager. Below Q
         * it needs READ_PHONE_STATE, and it tries getImei then getMeid from Oreo on, or
         * getDeviceId below Oreo. Any exception is swallowed, so a missing service or a denied
         * permission ends in the fallback.
         */
        @SuppressLint("MissingPermission")
        public static String getImei(Context context, String fallback) {
            AnrTracer.methodEnter(50476);
            AbTestManager manager = AbTestManager.getInstance();
            if (manager==null||!manager.isPrivacyControlOn(PrivacyControl.C_IMEI)) {
                AnrTracer.methodExit(50476);
                return fallback;
            }

            String deviceId = null;
            // This is checked after the privacy gate, so from Q on the fallback comes back even
            // when the IMEI control is on.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AnrTracer.methodExit(50476);
                return fallback;
            }
            try {
                if (Permissions.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager manager1 = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        deviceId = manager1.getImei();
                        if ((deviceId == null || deviceId.length() == 0)) {
                            deviceId = manager1.getMeid();
                        }
                    } else {
                        deviceId = manager1.getDeviceId();
                    }
                }
            } catch (Exception e) {
                //EMPTY
            }
            // Null or empty from any branch, including the no-permission path where deviceId stays
            // null, becomes the fallback.
            if (deviceId == null || deviceId.length() == 0) {
                deviceId = fallback;
            }

            AnrTracer.methodExit(50476);
            return deviceId;
        }

        /**
         * Builds the static join point that describes the call
         * Settings.Secure.getString(ContentResolver, String), with parameters named resolver and
         * name. getAndroidId hands it to Factory.makeJP, so it must exist before that method runs;
         * the static initializer makes sure of this.
         */
        private static void initPointcut() {
            AnrTracer.methodEnter(50480);
            Factory factory = new Factory("DeviceUtil.java", DeviceUtil.class);
            getStringPointcut = factory.makeSJP("method-call", factory.makeMethodSig("9", "getString", "android.provider.Settings$Secure", "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 88);
            AnrTracer.methodExit(50480);
        }


        /**
         * Assigned only by initPointcut and shared by every getAndroidId call.
         */
        private static JoinPoint.StaticPart getStringPointcut;

        /**
         * Returns the fallback for a null context, a missing manager or an Android ID privacy
         * control that is off. Otherwise it returns the around advice's result, with null or empty
         * also mapped to the fallback.
         */
        public static String getAndroidId(Context context, String fallback) {
            AnrTracer.methodEnter(50477);
            AbTestManager manager= AbTestManager.getInstance();
            if (context == null||manager==null) {
                AnrTracer.methodExit(50477);
                return fallback;
            }
            if(!manager.isPrivacyControlOn(PrivacyControl.C_ANDROID_ID)){
                AnrTracer.methodExit(50477);
                return fallback;
            }
            String androidId = null;
            try {
                ContentResolver contentResolver = context.getContentResolver();
                // Settings.Secure.getString is routed through the around advice
                JoinPoint joinPoint = Factory.makeJP(getStringPointcut,null,null,contentResolver,"android_id");
                // The closure array holds the resolver, the key and the join point, the same three
                // values getSettingsSecureString takes. The advice's result is cast to String; a
                // failed cast or any other exception is printed and leaves androidId null.
                androidId = (String) ServiceLocator.aspectOf().aroundSecureGetString(new ContentQueryInvoker(new Object[]{contentResolver, "android_id", joinPoint}).linkClosureAndJoinPoint(0));
            } catch (Exception e) {
                e.printStackTrace();
            }

            if ((androidId == null || androidId.length() == 0)) {
                AnrTracer.methodExit(50477);
                return fallback;
            }

            AnrTracer.methodExit(50477);
            return androidId;
        }



        static {
            // Runs once at class load, before any static method here can run, so getStringPointcut
            // is already set when getAndroidId uses it.
            AnrTracer.methodEnter(50478);
            initPointcut();
            AnrTracer.methodExit(50478);
        }

        /**
         * Performs the direct Settings.Secure lookup for the given key. Its three parameters match
         * the values packed into the closure array in getAndroidId.
         */
        static final String getSettingsSecureString(ContentResolver resolver, String key, JoinPoint joinPoint) {
            AnrTracer.methodEnter(50479);
            String value = Settings.Secure.getString(resolver, key);
            AnrTracer.methodExit(50479);
            return value;
        }
    }
}
