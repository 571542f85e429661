/*
 * Defines a source of device identifiers. Each provider has a key, an enabled flag and an
 * asynchronous get() whose Task yields an IdInfo value.
 */
package app.adid;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.auto.value.AutoValue;

public interface IdProvider {
    @AutoValue
    abstract class IdInfo {
        /**
         * The package-private constructor keeps subclasses inside app.adid. newBuilder() returns
         * IdInfoImpl's builder, whose build() requires all three properties.
         */
        IdInfo() {
        }

        public static IdInfo.Builder newBuilder() {
            return new IdInfoImpl.ImplBuilder();
        }

        @NonNull
        public abstract String getId();

        @NonNull
        public abstract String getProviderName();

        public abstract boolean isLimitAdTrackingEnabled();

        @AutoValue.Builder
        public abstract static class Builder {
            Builder() {
            }

            public abstract IdInfo.Builder setId(String id);

            public abstract IdInfo.Builder setProviderName(String providerName);

            public abstract IdInfo.Builder setLimitAdTrackingEnabled(boolean limitAdTrackingEnabled);

            public abstract IdInfo build();
        }
    }

    @NonNull
    String getKey();

    boolean isEnabled();

    @NonNull
    Task<IdInfo> get();
}
