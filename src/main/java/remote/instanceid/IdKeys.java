package remote.instanceid;

/**
 * Package-private copy of the same keys as IdTypes; the values must stay identical to those in
 * IdTypes.
 */
final class IdKeys {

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
}
