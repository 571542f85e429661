/*
 * A provider that holds one fixed value and returns it from get. Factory a rejects null through
 * a62.b. Factory b maps null to a single shared instance whose get returns null.
 */
package com.google.android.gms.internal.ads;

public final class s52<T> implements n52<T>, u52<T>
{
    private s52(final T a) {
        this.a = a;
    }
    
    public static <T> u52<T> a(final T t) {
        return new s52<T>(a62.b(t, "instance cannot be null"));
    }
    
    public static <T> u52<T> b(final T t) {
        if (t == null) {
            return (u52<T>)s52.b;
        }
        return new s52<T>(t);
    }
    
    @Override
    public final T get() {
        return this.a;
    }
    
    /**
     * This one instance is shared across all type arguments. The unchecked cast in b works because
     * get on it only ever returns null.
     */
    private static final s52<Object> b;
    private final T a;
    
    static {
        b = new s52<Object>(null);
    }
}
