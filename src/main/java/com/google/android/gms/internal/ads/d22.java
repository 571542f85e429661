/*
 * Picks the h32 schema for a message class. Message info comes from an f22 factory that combines
 * g12.c() with a descriptor-based factory loaded by reflection. a then builds through r22 when the
 * info's a() is set and through p22 otherwise, and the helpers it passes depend on whether the
 * class extends f12 and whether the info's c() equals f12.e_2.i.
 */
package com.google.android.gms.internal.ads;

final class d22 implements k32 {
    /**
     * Returned by c when the reflective lookup fails.
     */
    private static final m22 b = new c22();
    private final m22 a;

    public d22() {
        this(new f22(g12.c(), c()));
    }

    private d22(m22 messageInfoFactory) {
        this.a = (m22) h12.d(messageInfoFactory, "messageInfoFactory");
    }

    private static boolean b(j22 messageInfo) {
        return messageInfo.c() == f12.e_2.i;
    }

    private static m22 c() {
        try {
            // Any failure, such as the class being absent or getInstance throwing, falls back to
            // the c22 instance.
            return (m22) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", new Class[0]).invoke((Object) null, new Object[0]);
        } catch (Exception e) {
            return b;
        }
    }

    @Override
    public final <T> h32<T> a(Class<T> messageType) {
        j32.O(messageType);
        j22 messageInfo = this.a.b(messageType);
        // When the info's a() is set, only the j32 and w02 helpers differ: x() and b() for f12
        // subclasses, v() and c() for other classes.
        if (messageInfo.a()) {
            if (f12.class.isAssignableFrom(messageType)) {
                return r22.a(j32.x(), w02.b(), messageInfo.b());
            }
            return r22.a(j32.v(), w02.c(), messageInfo.b());
        } else if (f12.class.isAssignableFrom(messageType)) {
            if (b(messageInfo)) {
                return p22.q(messageType, messageInfo, v22.b(), w12.e(), j32.x(), w02.b(), k22.b());
            }
            return p22.q(messageType, messageInfo, v22.b(), w12.e(), j32.x(), null, k22.b());
        } else if (b(messageInfo)) {
            return p22.q(messageType, messageInfo, v22.a(), w12.d(), j32.v(), w02.c(), k22.a());
        } else {
            // This is the only branch that uses j32.w() instead of j32.v().
            return p22.q(messageType, messageInfo, v22.a(), w12.d(), j32.w(), null, k22.a());
        }
    }
}
