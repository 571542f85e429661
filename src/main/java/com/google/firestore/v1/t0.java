/*
 * Holds one protobuf-lite map field, number 1, from String keys to Value messages, as a message
 * `t0` plus a builder `b` that edits it. Reads go through `eh`, which returns the current map as
 * is. Writes go through `fh` (reached from the builder via `bh`), which swaps in a mutable copy
 * whenever the map has been made immutable, so a frozen map is not changed in place. The static
 * parse methods all start from the shared default instance `p`. `S6` serves the generic lifecycle
 * calls: new instances and builders, freezing, merging, stream parsing and lazy parser creation.
 * `zb` writes and `Y6` sizes each entry through the same entry codec in `c_2`.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.h1;
import com.google.protobuf.j0;
import com.google.protobuf.q;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class t0 extends
        GeneratedMessageLite<t0, t0.b> implements
        u0 {
    /**
     * Field number of the map, matching the 1 passed to the entry codec in `Y6` and `zb` and the
     * tag 10 read in `S6`.
     */
    public static final int g = 1;
    /**
     * Shared default instance, built and frozen once in the static block; the parse methods and
     * new builders start from it.
     */
    private static final t0 p;
    /**
     * Parser created lazily under `GET_PARSER`; volatile so the double-checked locking there
     * publishes a fully built object.
     */
    private static volatile s1<t0> J;

    static {
        t0 instance = new t0();
        p = instance;
        instance.ug();
    }

    /**
     * Starts as the shared empty map field, which `fh` and the parse path replace with a mutable
     * copy before any write.
     */
    private MapFieldLite<String, Value> f = MapFieldLite.emptyMapField();

    private t0() {
    }

    static t0 ah() {
        return p;
    }

    /**
     * Gives the builder write access to a message's map; the result comes from `fh`, so it is a
     * mutable copy whenever the map was frozen.
     */
    static Map bh(t0 message) {
        return message.dh();
    }

    public static t0 ch() {
        return p;
    }

    private Map<String, Value> dh() {
        return fh();
    }

    private MapFieldLite<String, Value> eh() {
        return this.f;
    }

    /**
     * Copy-on-write: after `MAKE_IMMUTABLE` freezes the field, the first write swaps in a mutable
     * copy and leaves the frozen map untouched.
     */
    private MapFieldLite<String, Value> fh() {
        if (!this.f.isMutable()) {
            this.f = this.f.mutableCopy();
        }
        return this.f;
    }

    public static b gh() {
        return p.Yg();
    }

    public static b hh(t0 other) {
        return ((b) p.Yg()).Pg(other);
    }

    public static t0 ih(InputStream input)
            throws IOException {
        return Ig(p, input);
    }

    public static t0 jh(
            InputStream input, j0 extensionRegistry) throws IOException {
        return Jg(p, input, extensionRegistry);
    }

    public static t0 kh(
            ByteString data) throws InvalidProtocolBufferException {
        return Kg(p, data);
    }

    public static t0 lh(
            ByteString data, j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return Lg(p, data, extensionRegistry);
    }

    public static t0 mh(
            q input) throws IOException {
        return Mg(p, input);
    }

    public static t0 nh(
            q input, j0 extensionRegistry) throws IOException {
        return Ng(p, input, extensionRegistry);
    }

    public static t0 oh(InputStream input)
            throws IOException {
        return Og(p, input);
    }

    public static t0 ph(
            InputStream input, j0 extensionRegistry) throws IOException {
        return Pg(p, input, extensionRegistry);
    }

    public static t0 qh(byte[] data) throws InvalidProtocolBufferException {
        return Qg(p, data);
    }

    public static t0 rh(byte[] data, j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return Rg(p, data, extensionRegistry);
    }

    public static s1<t0> sh() {
        return p.Qf();
    }

    @Override
    public Map<String, Value> A0() {
        // Wraps the current map in a read-only view rather than copying it.
        return Collections.unmodifiableMap(eh());
    }

    @Override
    public int B() {
        return eh().size();
    }

    @Override
    public boolean B0(
            String key) {
        Objects.requireNonNull(key);
        return eh().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, Value> O() {
        return A0();
    }

    @Override
    public Value S0(
            String key) {
        Objects.requireNonNull(key);
        Map<String, Value> map = eh();
        // Unlike `u2`, a missing key is an error here: the method throws
        // `IllegalArgumentException` instead of returning a default.
        if (map.containsKey(key)) {
            return (Value) map.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    protected final Object S6(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new t0();
            case IS_INITIALIZED:
                return p;
            case MAKE_IMMUTABLE:
                // Freezes the map; later writes must pass through `fh` or the copy in the parse
                // path, which both copy it first.
                this.f.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new b();
            case VISIT: {
                k_2 visitor = (k_2) arg0;
                // Stores whatever the visitor returns, since merging this map with the other
                // message's map may yield a new map object.
                this.f = visitor.f(this.f,
                        ((t0) arg1).eh());
                GeneratedMessageLite.j_2 mergeVisitor = GeneratedMessageLite.j_2.a;
                return this;
            }
            case MERGE_FROM_STREAM:
                q input = (q) arg0;
                j0 extensionRegistry = (j0) arg1;
                boolean done = false;
                // Reads tags until tag 0, the end of input, or until `g0` returns false for a tag
                // that is not a map entry.
                while (!done) {
                    try {
                        int tag = input.X();
                        if (tag == 0) {
                            done = true;
                        } else if (tag != 10) {
                            if (!input.g0(tag)) {
                                done = true;
                            }
                        } else {
                            // tag 10: one map entry of field 1
                            if (!this.f.isMutable()) {
                                this.f = this.f.mutableCopy();
                            }
                            // Runs only after the copy above, so the entry is added to a mutable
                            // map even when this message was frozen.
                            c_2.a.i(this.f, input, extensionRegistry);
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as unchecked exceptions that carry this partly filled
                        // message. A plain `IOException` is first wrapped in
                        // `InvalidProtocolBufferException`, so both paths reach callers in the
                        // same shape.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(
                                        this));
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                return p;
            case GET_PARSER:
                // The unsynchronized read skips the lock once `J` is set; the second check inside
                // the lock stops two threads from each building a parser.
                if (J == null) {
                    synchronized (t0.class) {
                        if (J == null) {
                            J = new GeneratedMessageLite.c_2<>(p);
                        }
                    }
                }
                return J;
            default:
                throw new UnsupportedOperationException();
        }
        return p;
    }

    @Override
    public int Y6() {
        // `c` caches the serialized size, and -1 means it is not computed yet. The first call sums
        // every entry and stores the total; later calls return it directly.
        int c = this.c;
        if (c != -1) {
            return c;
        }
        int size = 0;
        for (Map.Entry<String, Value> entry : eh().entrySet()) {
            // Each entry is sized as a complete field-1 entry, including its tag and length
            // prefix, so an empty map gives 0.
            size += c_2.a.a(1, entry.getKey(), entry.getValue());
        }
        this.c = size;
        return size;
    }

    @Override
    public Value u2(
            String key, Value defaultValue) {
        Objects.requireNonNull(key);
        Map<String, Value> map = eh();
        // Returns `defaultValue`, which is not checked and may be null, whenever the key is
        // absent.
        return map.containsKey(key) ? (Value) map.get(key) : defaultValue;
    }

    @Override
    public void zb(CodedOutputStream output) throws IOException {
        for (Map.Entry<String, Value> entry : eh().entrySet()) {
            // Writes one field-1 entry per key in the map's iteration order, the same entries `Y6`
            // counted.
            c_2.a.j(output, 1, entry.getKey(), entry.getValue());
        }
    }

    private static final class c_2 {
        /**
         * Single entry codec shared by sizing, writing and parsing: String keys and Value message
         * values, with `Value.Vh()` as the value default.
         */
        static final h1<String, Value> a = h1.e(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Value.Vh());
    }

    /**
     * Builder over a `t0` held in `b_4`: reads use `A0`'s read-only view, while each write method
     * calls `Lg` and then edits the map returned by `bh`.
     */
    public static final class b extends
            GeneratedMessageLite.b<t0, b> implements
            u0 {
        private b() {
            super(t0.ah());
        }

        @Override // com.google.firestore.v1.u0
        public Map<String, Value> A0() {
            return Collections.unmodifiableMap(((t0)this.b_4).A0());
        }

        @Override // com.google.firestore.v1.u0
        public int B() {
            return ((t0)this.b_4).A0().size();
        }

        @Override // com.google.firestore.v1.u0
        public boolean B0(
                String key) {
            Objects.requireNonNull(key);
            return ((t0)this.b_4).A0().containsKey(key);
        }

        @Override // com.google.firestore.v1.u0
        @Deprecated
        public Map<String, Value> O() {
            return A0();
        }

        public b Qg() {
            Lg();
            // `bh` returns `fh`'s map, a mutable copy if the held message's map was frozen, so
            // clearing never alters a frozen map.
            t0.bh((t0)this.b_4).clear();
            return this;
        }

        public b Rg(Map<String, Value> values) {
            Lg();
            // Keys already present are overwritten by the incoming values.
            t0.bh((t0)this.b_4).putAll(values);
            return this;
        }

        @Override // com.google.firestore.v1.u0
        public Value S0(
                String key) {
            Objects.requireNonNull(key);
            Map<String, Value> map = ((t0)this.b_4).A0();
            if (map.containsKey(key)) {
                return (Value) map.get(key);
            }
            throw new IllegalArgumentException();
        }

        public b Sg(
                String key, Value value) {
            // Null keys and values are rejected before `Lg` or any change to the map, so a failed
            // call leaves the builder's map as it was.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            Lg();
            t0.bh((t0)this.b_4).put(key, value);
            return this;
        }

        public b Tg(
                String key) {
            Objects.requireNonNull(key);
            Lg();
            // Removing an absent key leaves the entries unchanged, but the call still goes through
            // `Lg` and `bh`.
            t0.bh((t0)this.b_4).remove(key);
            return this;
        }

        @Override // com.google.firestore.v1.u0
        public Value u2(
                String key, Value defaultValue) {
            Objects.requireNonNull(key);
            Map<String, Value> map = ((t0)this.b_4).A0();
            return map.containsKey(key) ? (Value) map.get(key) : defaultValue;
        }
    }
}
