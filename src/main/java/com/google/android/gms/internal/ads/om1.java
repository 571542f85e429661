/*
 * Reads the device's advertising ID through AdvertisingIdClient and builds a zzcf.zza message from
 * it. An ID in canonical UUID form is shortened to 22 URL-safe Base64 characters; any other
 * non-null ID is stored as given. Either way the message also gets the limit-ad-tracking flag and
 * the DEVICE_IDENTIFIER_ANDROID_AD_ID type. A null ID leaves all three fields unset. a() returns a
 * fixed instance made once.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.UUID;

@com.google.android.gms.common.util.d0
final class om1 implements qm1 {
    /**
     * Built once when the class loads; a() returns it without contacting the advertising ID
     * service.
     */
    private static final zzcf.zza a = zzcf.zza.u0();

    @Override
    public final zzcf.zza b(Context context) throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        String str;
        zzcf.zza.a builder = zzcf.zza.s0();
        AdvertisingIdClient advertisingIdClient = new AdvertisingIdClient(context);
        // start must run before getInfo, and either call can throw the exceptions declared on b.
        advertisingIdClient.start();
        AdvertisingIdClient.Info info = advertisingIdClient.getInfo();
        String id = info.getId();
        // The pattern requires hex groups of 8-4-4-4-12 digits, 36 characters with hyphens, so
        // UUID.fromString only ever sees well-formed input.
        if (id != null && id.matches("^[a-fA-F0-9]{8}-([a-fA-F0-9]{4}-){3}[a-fA-F0-9]{12}$")) {
            // Encode the UUID's 16 bytes as unpadded, unwrapped URL-safe Base64.
            UUID fromString = UUID.fromString(id);
            byte[] bArr = new byte[16];
            ByteBuffer wrap = ByteBuffer.wrap(bArr);
            wrap.putLong(fromString.getMostSignificantBits());
            wrap.putLong(fromString.getLeastSignificantBits());
            // Flag 11 is URL_SAFE (8) | NO_WRAP (2) | NO_PADDING (1); 16 bytes are 128 bits, which
            // need 22 six-bit characters instead of 24 with padding.
            str = Base64.encodeToString(bArr, 11);
        } else {
            str = id;
        }
        if (str != null) {
            builder.u(str);
            builder.q(info.isLimitAdTrackingEnabled());
            builder.m(zzcf.zza.zzc.DEVICE_IDENTIFIER_ANDROID_AD_ID);
        }
        return (zzcf.zza) builder.x9();
    }

    @Override
    public final zzcf.zza a() {
        return a;
    }
}
