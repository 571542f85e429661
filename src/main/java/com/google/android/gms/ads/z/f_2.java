package com.google.android.gms.ads.z;

/**
 * Holds two strings set through {@link f_2.a}.
 */
public class f_2 {

    /** Builder for {@link f_2}. */
    public static final class a {

        /**
         * Both fields start empty, so an unset value reads back as empty, never null.
         */
        private String a = "";

        private String b = "";

        public a() {
        }

        public final f_2 a() {
            // Passes null to the package-visible constructor whose extra argument is ignored.
            return new f_2(this, null /* accessor */);
        }

        /**
         * Setters return the builder for chaining; a later call replaces the earlier value.
         */
        public final a b(String customData) {
            this.b = customData;
            return this;
        }

        public final a c(String userId) {
            this.a = userId;
            return this;
        }

        /**
         * Static accessors let the outer class read the builder's private fields.
         */
        static String d(a builder) {
            return builder.a;
        }

        static String e(a builder) {
            return builder.b;
        }
    }

    private final String a_4;

    private final String b;

    private f_2(a builder) {
        a_4 = a.d(builder);
        b = a.e(builder);
    }

    /**
     * The h_2 argument is unused and only gives this constructor a different signature.
     */
    f_2(a builder, h_2 accessor) {
        this(builder);
    }

    /** Returns the value set with {@link f_2.a#b}. */
    public String a() {
        return b;
    }

    /** Returns the value set with {@link f_2.a#c}. */
    public String b() {
        return a_4;
    }
}
