/*
 * A protobuf-lite message with two string fields (numbers 1 and 2), a repeated Write field (3), a
 * bytes field (4) and a string-to-string map (5), plus its nested builder b. Builder setters
 * forward to private mutators on the message held in b_4. Map mutators take a mutable copy through
 * Ih when the map is not writable, and list mutators call Ch first. S6 dispatches the generic
 * message operations: new instances and builders, the lazily built shared parser, visitor merges
 * and tag-by-tag stream reading. Y6 and zb walk the fields in the same order and skip empty
 * scalars, so the computed size matches the bytes written.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class l1 extends GeneratedMessageLite<l1, l1.b> implements m1 {
    /**
     * The public constants M, N, O, P and Q hold 1 to 5, the same numbers Y6 and zb pass as field
     * numbers.
     */
    public static final int M = 1;
    /**
     * Shared default instance built in the static block; Dh returns it, and the builders and every
     * static parse helper start from it.
     */
    private static final l1 R;
    public static final int Q = 5;
    /**
     * Parser cache, filled lazily under a lock in S6's GET_PARSER case; volatile so the unlocked
     * first read sees a fully published value.
     */
    private static volatile s1<l1> S = null;
    public static final int N = 2;
    public static final int P = 4;
    public static final int O = 3;
    private String g = "";
    /**
     * Starts as the shared empty map; the code here writes to it only after Ih or the stream
     * reader has swapped in a mutable copy.
     */
    private MapFieldLite<String, String> L = MapFieldLite.emptyMapField();
    /**
     * Only touched in the VISIT case, where the other message's bits are OR-ed in.
     */
    private int f;
    private String p = "";
    private ByteString K;
    /**
     * Field 3; every add, set and remove goes through Ch, or through the same inline check in
     * MERGE_FROM_STREAM, before changing the list.
     */
    private com.google.protobuf.z0.j_2<Write> J;

    /**
     * Each setter calls Lg and then forwards to the matching private mutator on the message in
     * b_4, returning this for chaining; getters read b_4 directly without calling Lg.
     */
    public static final class b extends GeneratedMessageLite.b<l1, b> implements m1 {

        public b Qg(Iterable<? extends Write> values) {
            Lg();
            ((l1) b_4).th(values);
            return this;
        }

        public b Sg(int index, Write value) {
            Lg();
            ((l1) b_4).vh(index, value);
            return this;
        }

        public b Wg() {
            Lg();
            ((l1) b_4).Eh().clear();
            return this;
        }

        @Override
        public boolean J(String key) {
            Objects.requireNonNull(key);
            // A null key throws NullPointerException before any lookup.
            return ((l1) b_4).W().containsKey(key);
        }

        @Override
        @Deprecated
        public Map<String, String> L() {
            // Deprecated alias that returns the same unmodifiable view as W.
            return W();
        }

        @Override
        public int t() {
            return ((l1) b_4).W().size();
        }

        @Override
        public Map<String, String> W() {
            return Collections.unmodifiableMap(((l1) b_4).W());
        }

        @Override
        public String M(String key, String defaultValue) {
            Objects.requireNonNull(key);
            Map<String, String> map = ((l1) this.b_4).W();
            // An absent key leaves defaultValue untouched, so M("a", "x") returns "x" when "a" is
            // not in the map.
            if (map.containsKey(key)) {
                defaultValue = (String) map.get(key);
            }
            return defaultValue;
        }

        @Override
        public String R(String key) {
            Objects.requireNonNull(key);
            Map<String, String> map = ((l1) this.b_4).W();
            if (map.containsKey(key)) {
                return (String) map.get(key);
            }
            // Unlike M, a missing key is an error rather than a fallback.
            throw new IllegalArgumentException();
        }

        @Override
        public String i1() {
            return ((l1) this.b_4).i1();
        }

        @Override
        public ByteString D1() {
            return ((l1) this.b_4).D1();
        }

        @Override
        public ByteString Q2() {
            return ((l1) this.b_4).Q2();
        }

        @Override
        public int n0() {
            return ((l1) this.b_4).n0();
        }

        public b ah(Map<String, String> values) {
            Lg();
            ((l1) this.b_4).Eh().putAll(values);
            return this;
        }

        public b ch(String key) {
            Objects.requireNonNull(key);
            Lg();
            ((l1) this.b_4).Eh().remove(key);
            return this;
        }

        public b dh(int index) {
            Lg();
            ((l1) this.b_4).Wh(index);
            return this;
        }

        private b() {
            // A new builder starts from the default instance R.
            super(l1.R);
        }

        @Override
        public String w() {
            return ((l1) this.b_4).w();
        }

        @Override
        public ByteString x() {
            return ((l1) this.b_4).x();
        }

        @Override
        public Write p0(int index) {
            return ((l1) this.b_4).p0(index);
        }

        @Override
        public List<Write> z0() {
            return Collections.unmodifiableList(((l1) this.b_4).z0());
        }

        public b eh(String value) {
            Lg();
            ((l1) this.b_4).Xh(value);
            return this;
        }

        public b fh(ByteString value) {
            Lg();
            ((l1) this.b_4).Yh(value);
            return this;
        }

        public b gh(String value) {
            Lg();
            ((l1) this.b_4).Zh(value);
            return this;
        }

        public b hh(ByteString value) {
            Lg();
            ((l1) this.b_4).ai(value);
            return this;
        }

        public b ih(ByteString value) {
            Lg();
            ((l1) this.b_4).bi(value);
            return this;
        }

        public b kh(int index, Write value) {
            Lg();
            ((l1) this.b_4).di(index, value);
            return this;
        }

        public b Ug(Write value) {
            Lg();
            ((l1) this.b_4).xh(value);
            return this;
        }

        public b Rg(int index, Write.b builderForValue) {
            Lg();
            ((l1) this.b_4).uh(index, builderForValue);
            return this;
        }

        public b Tg(Write.b builderForValue) {
            Lg();
            ((l1) this.b_4).wh(builderForValue);
            return this;
        }

        public b jh(int index, Write.b builderForValue) {
            Lg();
            ((l1) this.b_4).ci(index, builderForValue);
            return this;
        }

        public b Vg() {
            Lg();
            ((l1) this.b_4).yh();
            return this;
        }

        public b Xg() {
            Lg();
            ((l1) this.b_4).zh();
            return this;
        }

        public b Yg() {
            Lg();
            ((l1) this.b_4).Ah();
            return this;
        }

        public b Zg() {
            Lg();
            ((l1) this.b_4).Bh();
            return this;
        }

        public b bh(String key, String value) {
            // Both null checks run before Lg, so a rejected call never reaches Lg or the map.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            Lg();
            ((l1) this.b_4).Eh().put(key, value);
            return this;
        }
    }

    // Default map entry used to read and write the string-to-string map of field 5.
    private static final class c_2 {
        static final com.google.protobuf.h1<String, String> a;

        static {
            WireFormat.FieldType type = WireFormat.FieldType.STRING;
            a = com.google.protobuf.h1.e(type, "", type, "");
        }
    }

    static {
        // R is assigned before ug runs on it; Dh, IS_INITIALIZED and GET_DEFAULT_INSTANCE all hand
        // back this object.
        l1 defaultInstance = new l1();
        R = defaultInstance;
        defaultInstance.ug();
    }

    private l1() {
        // The list and bytes defaults are set here; the strings and the map get theirs from field
        // initializers.
        this.J = GeneratedMessageLite.Za();
        this.K = ByteString.EMPTY;
    }

    private void th(Iterable<? extends Write> iterable) {
        Ch();
        com.google.protobuf.a.J0(iterable, this.J);
    }

    private void xh(Write write) {
        Objects.requireNonNull(write);
        Ch();
        this.J.add(write);
    }

    private void wh(Write.b builderForValue) {
        Ch();
        // Unlike xh, there is no null check; the result of the builder's Hg is added as is.
        this.J.add((Write) builderForValue.Hg());
    }

    private void vh(int index, Write value) {
        Objects.requireNonNull(value);
        Ch();
        // Follows List.add(int, E): the index may range from 0 to size, and later elements shift
        // up by one.
        this.J.add(index, value);
    }

    private void uh(int index, Write.b builderForValue) {
        Ch();
        this.J.add(index, (Write) builderForValue.Hg());
    }

    private void yh() {
        // yh, zh and Ah reset a field by copying the value held by the default instance R.
        this.g = Dh().w();
    }

    private void zh() {
        this.p = Dh().i1();
    }

    private void Ah() {
        this.K = Dh().Q2();
    }

    private void Bh() {
        // Replaces the list rather than clearing it, so a list previously returned by z0 keeps its
        // elements.
        this.J = GeneratedMessageLite.Za();
    }

    private void Ch() {
        // Runs before each list mutation and replaces J with Eg(J) whenever s0 reports false.
        if (!this.J.s0()) {
            this.J = GeneratedMessageLite.Eg(this.J);
        }
    }

    public static l1 Dh() {
        return R;
    }

    private MapFieldLite<String, String> Hh() {
        return this.L;
    }

    private MapFieldLite<String, String> Ih() {
        // Copy-on-write: when the map is not mutable, such as the shared empty map or after
        // MAKE_IMMUTABLE, a mutable copy replaces it; later calls reuse that copy.
        if (!this.L.isMutable()) {
            this.L = this.L.mutableCopy();
        }
        return this.L;
    }

    /**
     * Writable view of field 5, used only by the builder's map methods.
     */
    private Map<String, String> Eh() {
        return Ih();
    }

    public static b Jh() {
        // Creates a builder from the default instance R.
        return R.Yg();
    }

    /**
     * Each static parse entry point passes R as the prototype to a GeneratedMessageLite helper
     * along with the input and, in some overloads, an extension registry.
     */
    public static l1 Rh(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(R, input);
    }

    public static l1 Nh(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(R, data);
    }

    public static l1 Uh(byte[] data, com.google.protobuf.j0 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(R, data, extensionRegistry);
    }

    public static s1<l1> Vh() {
        return R.Qf();
    }

    private void Wh(int index) {
        Ch();
        // Follows List.remove(int): later elements shift down one place.
        this.J.remove(index);
    }

    private void Xh(String value) {
        Objects.requireNonNull(value);
        this.g = value;
    }

    private void Yh(ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.a.M0(value);
        // The bytes are decoded as UTF-8 and stored as a String; x() encodes them again on read.
        this.g = value.toStringUtf8();
    }

    private void Zh(String value) {
        Objects.requireNonNull(value);
        this.p = value;
    }

    private void ai(ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.a.M0(value);
        this.p = value.toStringUtf8();
    }

    private void bi(ByteString value) {
        Objects.requireNonNull(value);
        // The ByteString is stored as given, with no UTF-8 step, unlike the string setters.
        this.K = value;
    }

    private void di(int index, Write value) {
        Objects.requireNonNull(value);
        Ch();
        // Follows List.set: the index must be below size, and the old element is replaced.
        this.J.set(index, value);
    }

    private void ci(int index, Write.b builderForValue) {
        Ch();
        this.J.set(index, (Write) builderForValue.Hg());
    }

    @Override
    protected final Object S6(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        boolean z;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new l1();
            case IS_INITIALIZED:
                return R;
            case MAKE_IMMUTABLE:
                // After this, the map reports itself not mutable, so later writes through Ih take
                // a fresh copy.
                this.J.G();
                this.L.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new b();
            case GET_DEFAULT_INSTANCE:
                return R;
            case GET_PARSER:
                // Double-checked locking: the second read inside the lock stops two threads from
                // each creating a parser.
                s1<l1> parser = S;
                if (parser == null) {
                    synchronized (l1.class) {
                        parser = S;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.c_2<>(R);
                            S = parser;
                        }
                    }
                }
                return parser;
            case VISIT:
                GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
                l1 other = (l1) arg1;
                // Each string is passed with flags telling whether it is non-empty on this side
                // and on the other.
                this.g = visitor.t(!this.g.isEmpty(), this.g, !other.g.isEmpty(), other.g);
                this.p = visitor.t(!this.p.isEmpty(), this.p, !other.p.isEmpty(), other.p);
                this.J = visitor.w(this.J, other.J);
                ByteString byteString = this.K;
                ByteString byteString2 = ByteString.EMPTY;
                // Presence of K is judged by reference identity with ByteString.EMPTY rather than
                // by isEmpty, so a different zero-length instance gives true.
                if (byteString != byteString2) {
                    z = true;
                } else {
                    z = false;
                }
                this.K = visitor.x(z, byteString, other.K != byteString2, other.K);
                this.L = visitor.f(this.L, other.Hh());
                // The f bits are merged only when the visitor is the j_2.a instance.
                if (visitor == GeneratedMessageLite.j_2.a) {
                    this.f |= other.f;
                }
                return this;
            case MERGE_FROM_STREAM:
                com.google.protobuf.q input = (com.google.protobuf.q) arg0;
                com.google.protobuf.j0 extensionRegistry = (com.google.protobuf.j0) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.X();
                        // Tag 0 ends the loop.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.g = input.W();
                        } else if (tag == 18) {
                            this.p = input.W();
                        } else if (tag == 26) {
                            if (!this.J.s0()) {
                                this.J = GeneratedMessageLite.Eg(this.J);
                            }
                            // Each tag-26 record is appended, so repeated records accumulate,
                            // while a repeated string tag overwrites the earlier value.
                            this.J.add(input.F(Write.Sh(), extensionRegistry));
                        } else if (tag == 34) {
                            this.K = input.v();
                        } else if (tag == 42) {
                            if (!this.L.isMutable()) {
                                this.L = this.L.mutableCopy();
                            }
                            // Each tag-42 record is read as one key/value entry into L through the
                            // map entry c_2.a.
                            c_2.a.i(this.L, input, extensionRegistry);
                        } else if (!input.g0(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures surface as RuntimeException wrapping an
                        // InvalidProtocolBufferException that carries this partly filled message;
                        // plain IOExceptions are converted the same way.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached only after MERGE_FROM_STREAM breaks out; every other case returns or throws
        // earlier.
        return R;
    }

    @Override
    public boolean J(String key) {
        Objects.requireNonNull(key);
        return Hh().containsKey(key);
    }

    @Override
    @Deprecated
    public Map<String, String> L() {
        return W();
    }

    @Override
    public int t() {
        return Hh().size();
    }

    @Override
    public Map<String, String> W() {
        return Collections.unmodifiableMap(Hh());
    }

    @Override
    public String M(String key, String defaultValue) {
        Objects.requireNonNull(key);
        MapFieldLite<String, String> labels = Hh();
        // Same fallback rule as the builder's M: an absent key yields defaultValue.
        return labels.containsKey(key) ? (String) labels.get(key) : defaultValue;
    }

    @Override
    public String R(String key) {
        Objects.requireNonNull(key);
        MapFieldLite<String, String> labels = Hh();
        if (labels.containsKey(key)) {
            return (String) labels.get(key);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public String i1() {
        return this.p;
    }

    @Override
    public ByteString D1() {
        // A new ByteString is built from p on every call.
        return ByteString.copyFromUtf8(this.p);
    }

    @Override
    public ByteString Q2() {
        return this.K;
    }

    @Override
    public int n0() {
        return this.J.size();
    }

    @Override
    public int Y6() {
        // The total is cached in c, where -1 means not yet computed.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!this.g.isEmpty()) {
            // Empty strings add no bytes, matching zb, which does not write them.
            size += CodedOutputStream.Z(1, w());
        }
        if (!this.p.isEmpty()) {
            size += CodedOutputStream.Z(2, i1());
        }
        for (int i = 0; i < this.J.size(); i++) {
            // Each Write is sized as its own field-3 record.
            size += CodedOutputStream.L(3, this.J.get(i));
        }
        if (!this.K.isEmpty()) {
            size += CodedOutputStream.o(4, this.K);
        }
        for (Map.Entry<String, String> entry : Hh().entrySet()) {
            // Each map entry is sized as a separate field-5 record.
            size += c_2.a.a(5, (String) entry.getKey(), (String) entry.getValue());
        }
        this.c = size;
        return size;
    }

    @Override
    public void zb(CodedOutputStream output) throws IOException {
        // Fields are written in the same order and under the same emptiness rules as Y6; a change
        // to one must be mirrored in the other.
        if (!this.g.isEmpty()) {
            output.o1(1, w());
        }
        if (!this.p.isEmpty()) {
            output.o1(2, i1());
        }
        for (int i = 0; i < this.J.size(); i++) {
            output.S0(3, this.J.get(i));
        }
        if (!this.K.isEmpty()) {
            output.A0(4, this.K);
        }
        for (Map.Entry<String, String> entry : Hh().entrySet()) {
            c_2.a.j(output, 5, (String) entry.getKey(), (String) entry.getValue());
        }
    }

    @Override
    public String w() {
        return this.g;
    }

    @Override
    public ByteString x() {
        return ByteString.copyFromUtf8(this.g);
    }

    @Override
    public Write p0(int index) {
        return this.J.get(index);
    }

    public j1 Fh(int index) {
        // Fh and Gh return the same elements as p0 and z0, typed as j1.
        return this.J.get(index);
    }

    @Override
    public List<Write> z0() {
        // Returns J itself; the builder wraps it with Collections.unmodifiableList.
        return this.J;
    }

    public List<? extends j1> Gh() {
        return this.J;
    }

    public static b Kh(l1 prototype) {
        // Starts from R.Yg() and passes the prototype to Pg.
        return (b) ((b) R.Yg()).Pg(prototype);
    }

    public static l1 Sh(InputStream input, com.google.protobuf.j0 extensionRegistry) throws IOException {
        return GeneratedMessageLite.Pg(R, input, extensionRegistry);
    }

    public static l1 Oh(ByteString data, com.google.protobuf.j0 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(R, data, extensionRegistry);
    }

    public static l1 Lh(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(R, input);
    }

    public static l1 Mh(InputStream input, com.google.protobuf.j0 extensionRegistry) throws IOException {
        return GeneratedMessageLite.Jg(R, input, extensionRegistry);
    }

    public static l1 Ph(com.google.protobuf.q input) throws IOException {
        return GeneratedMessageLite.Mg(R, input);
    }

    public static l1 Th(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(R, data);
    }

    public static l1 Qh(com.google.protobuf.q input, com.google.protobuf.j0 extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ng(R, input, extensionRegistry);
    }
}
