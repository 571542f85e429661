/*
 * Fills a PlayerTracker's ID fields from system secure settings, choosing a branch by the
 * limit_ad_tracking value. Its one string lookup is routed through an AspectJ around-advice
 * obtained from ServiceLocator. That advice receives a join point describing the call and a
 * SettingsIdClosure that can run the real Settings.Secure.getString through getSecureString.
 */
package app.util.ids;

import android.content.ContentResolver;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.aop.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.concurrent.Callable;

class SettingsIdCallable implements Callable<Void> {

    // AspectJ
    private static JoinPoint.StaticPart getStringStaticPart;

    final PlayerTracker owner;

    SettingsIdCallable(PlayerTracker owner) {
        this.owner = owner;
    }

    static {
        // Builds the static join-point part once at class load, before any call() needs it.
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("AdvertisingInfo.java", SettingsIdCallable.class);
        getStringStaticPart = factory.makeSJP("method-call", factory.makeMethodSig("9", "getString", "android.provider.Settings$Secure", "android.content.ContentResolver:java.lang.String", "resolver:name", "", "java.lang.String"), 169);
    }

    @NonNull
    @Override
    public Void call() throws Exception {
        ContentResolver cr = owner.getContext().getActivity().getContentResolver();

        // gather the device id from Amazon Advertising Services
        switch (Settings.Secure.getInt(cr, "limit_ad_tracking", -1)) {
            // With the setting at 0, the ID is whatever the advice call returns, cast to String,
            // and tracking is reported as allowed.
            case 0:
                JoinPoint joinPoint = Factory.makeJP(getStringStaticPart, this, null, cr, "advertising_id");
                owner.setAdvertisingId(
                        (String)ServiceLocator.aspectOf().aroundCall(new SettingsIdClosure(new Object[]{this, cr, "advertising_id", joinPoint}).linkClosureAndJoinPoint(4096)));
                owner.setIdType("afaid");
                owner.setLimitAdTracking(false);
                break;

            // 1 uses the stored GUID and reports tracking as limited.
            case 1:
                owner.setAdvertisingId(owner.fetchGuid());
                owner.setIdType("sessionid");
                owner.setLimitAdTracking(true);
                break;

            // Covers the -1 default used when the setting is absent, plus any other value: the
            // stored GUID, with tracking reported as not limited.
            default:
                owner.setAdvertisingId(owner.fetchGuid());
                owner.setIdType("sessionid");
                owner.setLimitAdTracking(false);
                break;
        }

        return null;
    }

    /**
     * Invoked from SettingsIdClosure.run; the self and join point arguments are carried along, but
     * only resolver and name are used.
     */
    static final String getSecureString(SettingsIdCallable self, ContentResolver resolver, String name, JoinPoint joinPoint) {
        return Settings.Secure.getString(resolver, name);
    }
}
