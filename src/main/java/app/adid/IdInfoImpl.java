/*
 * Holds a device identifier, the name of the provider that produced it and its limit-ad-tracking
 * flag as an immutable value. Instances come only from the nested builder, which checks that all
 * three properties were set before it calls the private constructor. Equality and hashing are
 * based on the three values, so two IdInfo objects with the same id, provider name and flag
 * compare equal.
 */
package app.adid;

import androidx.annotation.NonNull;

import com.renvozo.library.appcia.anr.AnrTracer;
/**
 * The class is final and its constructor is private, so IdProvider.IdInfo.newBuilder() is the way
 * to get an instance, and the builder ensures that no field is null.
 */
final class IdInfoImpl extends IdProvider.IdInfo {
    private final String id;
    private final String providerName;
    private final boolean limitAdTrackingEnabled;

    private IdInfoImpl(String id, String providerName, boolean limitAdTrackingEnabled) {
        this.id = id;
        this.providerName = providerName;
        this.limitAdTrackingEnabled = limitAdTrackingEnabled;
    }

    @NonNull
    @Override
    public String getId() {
        AnrTracer.enter(55225);
        String id = this.id;
        AnrTracer.exit(55225);
        return id;
    }

    @NonNull
    @Override
    public String getProviderName() {
        AnrTracer.enter(55226);
        String providerName = this.providerName;
        AnrTracer.exit(55226);
        return providerName;
    }

    @Override
    public boolean isLimitAdTrackingEnabled() {
        AnrTracer.enter(55227);
        boolean limitAdTrackingEnabled = this.limitAdTrackingEnabled;
        AnrTracer.exit(55227);
        return limitAdTrackingEnabled;
    }

    @Override
    public String toString() {
        // The text includes the raw identifier value, so the identifier appears wherever this
        // object is printed or logged.
        AnrTracer.enter(55228);
        String text = "IdInfo{"
                + "id=" + id
                + ", providerName=" + providerName
                + ", limitAdTrackingEnabled=" + limitAdTrackingEnabled
                + "}";
        AnrTracer.exit(55228);
        return text;
    }

    @Override
    public boolean equals(Object o) {
        AnrTracer.enter(55229);
        if (o == this) {
            AnrTracer.exit(55229);
            return true;
        }
        // Accepts any IdProvider.IdInfo, not just IdInfoImpl, and reads the other object through
        // its getters. The id and providerName fields cannot be null here because the builder
        // rejects null.
        if (o instanceof IdProvider.IdInfo) {
            IdProvider.IdInfo that = (IdProvider.IdInfo) o;
            boolean equal = (this.id.equals(that.getId()))
                    && (this.providerName.equals(that.getProviderName()))
                    && (this.limitAdTrackingEnabled == that.isLimitAdTrackingEnabled());
            AnrTracer.exit(55229);
            return equal;
        }
        AnrTracer.exit(55229);
        return false;
    }

    @Override
    public int hashCode() {
        AnrTracer.enter(55230);
        // Mixes the fields using the multiplier 1000003 and XOR. For example, the first step turns
        // h=1 into 1000003 before the id hash is XORed in. The flag adds 1231 for true and 1237
        // for false, the same values Boolean.hashCode uses, which keeps this consistent with
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= providerName.hashCode();
        h *= 1000003;
        h ^= limitAdTrackingEnabled ? 1231 : 1237;
        AnrTracer.exit(55230);
        return h;
    }

    static final class ImplBuilder extends IdProvider.IdInfo.Builder {
        private String id;
        private String providerName;
        /**
         * Boxed so that a flag that was never set stays null and build() can report it as missing.
         */
        private Boolean limitAdTrackingEnabled;

        @Override
        public IdProvider.IdInfo.Builder setId(String id) {
            AnrTracer.enter(55240);
            // Rejects null immediately, so a null passed by the caller fails here rather than
            // later in build().
            if (id == null) {
                AnrTracer.exit(55240);
                throw new NullPointerException("Null id");
            }
            this.id = id;
            AnrTracer.exit(55240);
            return this;
        }

        @Override
        public IdProvider.IdInfo.Builder setProviderName(String providerName) {
            AnrTracer.enter(55241);
            if (providerName == null) {
                AnrTracer.exit(55241);
                throw new NullPointerException("Null providerName");
            }
            this.providerName = providerName;
            AnrTracer.exit(55241);
            return this;
        }

        @Override
        public IdProvider.IdInfo.Builder setLimitAdTrackingEnabled(boolean limitAdTrackingEnabled) {
            AnrTracer.enter(55242);
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
            AnrTracer.exit(55242);
            return this;
        }

        @Override
        public IdProvider.IdInfo build() {
            AnrTracer.enter(55243);
            // Collects the name of every missing property instead of stopping at the first. With
            // only id set, the message is "Missing required properties: providerName
            // limitAdTrackingEnabled".
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.providerName == null) {
                missing += " providerName";
            }
            if (this.limitAdTrackingEnabled == null) {
                missing += " limitAdTrackingEnabled";
            }
            if (!missing.isEmpty()) {
                AnrTracer.exit(55243);
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            IdInfoImpl idInfo = new IdInfoImpl(
                    this.id,
                    this.providerName,
                    this.limitAdTrackingEnabled);
            AnrTracer.exit(55243);
            return idInfo;
        }
    }
}
