/*
 * Base for classes that turn a string into bytes, sharing one lazily created MD5 MessageDigest
 * across instances. b() holds the instance's own lock object while it returns the cached digest or
 * tries to create it. It returns null if MD5 cannot be obtained.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

@javax.annotation.l_2
public abstract class oi2 {
    @Nullable
    private static MessageDigest b;
    /**
     * Monitor taken by b(); each instance gets its own object.
     */
    protected Object a = new Object();

    abstract byte[] a(String str);

    @Nullable
    protected final MessageDigest b() {
        synchronized (this.a) {
            if (b != null) {
                MessageDigest messageDigest = b;
                return messageDigest;
            }
            // Two attempts are made to obtain the MD5 digest.
            int i = 0;
            while (i < 2) {
                try {
                    b = MessageDigest.getInstance("MD5");
                } catch (NoSuchAlgorithmException ignored) {
                }
                i++;
            }
            MessageDigest messageDigest2 = b;
            return messageDigest2;
        }
    }
}
