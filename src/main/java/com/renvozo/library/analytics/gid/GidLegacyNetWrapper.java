package com.renvozo.library.analytics.gid;

import androidx.annotation.NonNull;

import com.renvozo.library.analytics.sdk.content.TeemoContext;
import com.renvozo.library.analytics.storage.PrefsKey;
import com.renvozo.library.analytics.util.JsonObjectBuilder;
import com.renvozo.library.gid.base.crypto.AesCipher;

import org.json.JSONObject;

/**
 * The gid query request: asks the server about the stored gid, encrypted and framed by
 * BaseGidRequest; the answer's body is decrypted with the same request key.
 */
class GidLegacyNetWrapper extends BaseGidRequest {
    private final String gid;

    GidLegacyNetWrapper(@NonNull TeemoContext context) {
        super(context);
        this.gid = new GidInfo(context.getStorage().get(PrefsKey.GID), true).getId();
    }

    @Override
    protected String buildJsonData() {
        return JsonObjectBuilder.wrap(new JSONObject())
                .putString("gid", gid)
                .putString("sdk_version", "5.3.0-beta-1")
                .toString();
    }

    @Override
    String decryptResponse(byte[] data) {
        byte[] decrypted = data == null ? null : AesCipher.decrypt(keyBytes, data);
        return decrypted == null ? null : new String(decrypted);
    }
}
