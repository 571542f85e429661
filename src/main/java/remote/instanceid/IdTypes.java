package remote.instanceid;

import androidx.annotation.RestrictTo;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Identifier type keys.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class IdTypes {

    /**
     * Identifier for the definition of {@link RemoteInstanceId}.
     *
     * @see RemoteInstanceId#getOrCreateInstanceId()
     */
    public static final String FIID_KEY = "fiid";

    /**
     * Type identifier for the <b>Android Advertising ID</b> in Google Play services.
     */
    public static final String AAID_KEY = "aaid";

    /**
     * Type identifier for the <b>Identifier for Advertisers</b>.
     */
    public static final String IDFA_KEY = "idfa";

    /**
     * Type identifier for the analytics <b>GID</b>.
     */
    public static final String GID_KEY = "gid";

    /**
     * Type identifier for the <b>MDID</b>.
     */
    public static final String MDID_KEY = "mdid";

    /**
     * The annotation of allowable identifier types.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({FIID_KEY, AAID_KEY, IDFA_KEY, GID_KEY, MDID_KEY})
    public @interface IdTypeQualifier {}
}
