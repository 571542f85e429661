/*
 * A protobuf-lite message with four singular fields and its builder b: a t message as field 1,
 * bytes as field 2, an f2 message as field 3 and an int as field 4. The static parse overloads
 * pass the shared default instance O to GeneratedMessageLite, and the MERGE_FROM_STREAM branch of
 * S6 reads the wire format into a new instance. The private mutators are called only from b, which
 * applies each change to the instance it wraps. Y6 computes the size and zb writes the bytes, and
 * both skip fields left at their defaults, so their conditions must stay the same.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.f2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class a1 extends GeneratedMessageLite<a1, a1.b> implements b1 {
    /**
     * Field numbers as serialized by zb and Y6: L is field 1 (g), K is field 2 (f), M is field 3
     * (p) and N is field 4 (J).
     */
    public static final int L = 1;
    public static final int K = 2;
    public static final int M = 3;
    public static final int N = 4;
    /**
     * Shared default instance, built once in the static block; rh(), the builders and the parser
     * all start from it.
     */
    private static final a1 O;
    /**
     * Built lazily in S6 under double-checked locking; volatile so other threads see only a fully
     * built parser.
     */
    private static volatile Parser<a1> P;
    /**
     * Empty bytes mean field 2 is unset, and it is then neither counted nor written.
     */
    private ByteString f = ByteString.EMPTY;
    /**
     * Zero means field 4 is unset, so a stored 0 never reaches the wire.
     */
    private int J;
    /**
     * Null means field 1 is absent; l() substitutes t.qh() and U() reports whether it is present.
     */
    private t g;
    /**
     * Null means field 3 is absent; c() substitutes f2.hh() and y() reports whether it is present.
     */
    private f2 p;

    private a1() {
    }

    public static a1 Ah(CodedInputStream data) throws IOException {
        return GeneratedMessageLite.Mg(O, data);
    }

    public static a1 Bh(CodedInputStream data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ng(O, data, extensionRegistry);
    }

    public static a1 Ch(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(O, input);
    }

    public static a1 Dh(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Pg(O, input, extensionRegistry);
    }

    public static a1 Eh(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(O, data);
    }

    public static a1 Fh(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(O, data, extensionRegistry);
    }

    public static Parser<a1> Gh() {
        return O.Qf();
    }

    private void Hh(t.b value) {
        this.g = (t) value.Hg();
    }

    private void Ih(t value) {
        Objects.requireNonNull(value);
        this.g = value;
    }

    private void Jh(f2.b value) {
        this.p = (f2) value.Hg();
    }

    private void Kh(f2 value) {
        Objects.requireNonNull(value);
        this.p = value;
    }

    private void Lh(int value) {
        this.J = value;
    }

    private void Mh(ByteString value) {
        Objects.requireNonNull(value);
        this.f = value;
    }

    private void nh() {
        this.g = null;
    }

    private void oh() {
        this.p = null;
    }

    private void ph() {
        this.J = 0;
    }

    private void qh() {
        // Resets to the default instance's bytes, which are ByteString.EMPTY because O is
        // constructed with no fields set.
        this.f = rh().g();
    }

    public static a1 rh() {
        return O;
    }

    /**
     * Merges value into g. When g is unset or is the t default instance, value replaces it.
     * Otherwise a builder seeded from g takes value through Pg, and Ig yields the combined
     * message.
     */
    private void sh(t value) {
        if (this.g != null && this.g != t.qh()) {
            this.g = (t) ((t.b) t.xh(this.g).Pg(value)).Ig();
        } else {
            this.g = value;
        }

    }

    /**
     * Same merge rule as sh, applied to p with the f2 default instance.
     */
    private void th(f2 value) {
        if (this.p != null && this.p != f2.hh()) {
            this.p = (f2) ((f2.b) f2.jh(this.p).Pg(value)).Ig();
        } else {
            this.p = value;
        }

    }

    public static a1.b uh() {
        return O.Yg();
    }

    public static a1.b vh(a1 prototype) {
        // A builder made from the default instance, with prototype's fields then merged in through
        // Pg.
        return (a1.b) ((a1.b) O.Yg()).Pg(prototype);
    }

    public static a1 wh(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(O, input);
    }

    public static a1 xh(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Jg(O, input, extensionRegistry);
    }

    public static a1 yh(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(O, data);
    }

    public static a1 zh(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(O, data, extensionRegistry);
    }

    @Override
    public int Gd() {
        return this.J;
    }

    @Override
    protected final Object S6(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch hook that GeneratedMessageLite calls for construction, merging, parsing and
        // parser lookup on this type.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new a1();
            case IS_INITIALIZED:
                return O;
            case MAKE_IMMUTABLE:
                // Returns null; there is no list or map field to freeze.
                return null;
            case NEW_BUILDER:
                return new a1.b();
            case VISIT: {
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                a1 other = (a1) arg1;
                // Bytes and int fields count as present only when non-empty or non-zero, so the
                // visitor treats default values as absent.
                this.f = visitor.x(this.f != ByteString.EMPTY, this.f, other.f != ByteString.EMPTY, other.f);
                this.g = visitor.n(this.g, other.g);
                this.p = visitor.n(this.p, other.p);
                this.J = visitor.s(this.J != 0, this.J, other.J != 0, other.J);
                GeneratedMessageLite.MergeFromVisitor mergeFromInstance = GeneratedMessageLite.MergeFromVisitor.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                try {
                    while (!done) {
                        // X reads the next tag; 0 marks the end of the input.
                        int tag = input.X();
                        // tags: 10 = field 1, 18 = field 2, 26 = field 3, 32 = field 4
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is 1<<3 | 2, a length-delimited field 1. If g already holds a
                            // value, the new message is merged into a builder of the old one, so
                            // repeated occurrences combine instead of replacing each other.
                            case 10: {
                                t.b subBuilder = null;
                                if (this.g != null) {
                                    subBuilder = (t.b) this.g.Yg();
                                }

                                this.g = input.F(t.Ih(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.g);
                                    this.g = (t) subBuilder.Ig();
                                }
                                break;
                            }
                            // Scalar fields keep whichever value is read last.
                            case 18:
                                this.f = input.v();
                                break;
                            case 26: {
                                f2.b subBuilder = null;
                                if (this.p != null) {
                                    subBuilder = (f2.b) this.p.Yg();
                                }

                                this.p = input.F(f2.uh(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg(this.p);
                                    this.p = (f2) subBuilder.Ig();
                                }
                                break;
                            }
                            // Tag 32 is 4<<3 | 0, a varint.
                            case 32:
                                this.J = input.D();
                                break;
                            default:
                                // g0 skips an unknown tag; a false result ends the loop.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Errors carry this partly filled message and are wrapped unchecked, since S6
                    // declares no checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures are first turned into an InvalidProtocolBufferException,
                    // so callers find one exception type inside the wrapper.
                    throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                // Breaks to the final return, which yields O.
                break;
            case GET_PARSER:
                // The second null test inside the lock stops two threads from each building a
                // parser.
                if (P == null) {
                    synchronized (a1.class) {
                        if (P == null) {
                            P = new GeneratedMessageLite.DefaultInstanceBasedParser<>(O);
                        }
                    }
                }

                return P;
            default:
                throw new UnsupportedOperationException();
        }

        return O;
    }

    @Override
    public boolean U() {
        return this.g != null;
    }

    @Override
    public int Y6() {
        // The inherited field c caches the size, with -1 meaning not yet computed, so the sum
        // below runs at most once until c changes.
        int size = this.c;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Each test here mirrors one in zb; a field counted here but not written there would
            // make the size disagree with the bytes zb produces.
            if (this.g != null) {
                size += CodedOutputStream.L(1, this.l());
            }

            if (!this.f.isEmpty()) {
                size += CodedOutputStream.o(2, this.f);
            }

            if (this.p != null) {
                size += CodedOutputStream.L(3, this.c());
            }

            if (this.J != 0) {
                size += CodedOutputStream.C(4, this.J);
            }

            this.c = size;
            return size;
        }
    }

    @Override
    public f2 c() {
        // Never returns null; falls back to the f2 default instance while field 3 is unset.
        return this.p == null ? f2.hh() : this.p;
    }

    @Override
    public ByteString g() {
        return this.f;
    }

    @Override
    public t l() {
        // Never returns null; falls back to t.qh() while field 1 is unset.
        return this.g == null ? t.qh() : this.g;
    }

    @Override
    public boolean y() {
        return this.p != null;
    }

    @Override
    public void zb(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number order, each only when set, matching the
        // conditions in Y6.
        if (this.g != null) {
            output.S0(1, this.l());
        }

        if (!this.f.isEmpty()) {
            output.A0(2, this.f);
        }

        if (this.p != null) {
            output.S0(3, this.c());
        }

        if (this.J != 0) {
            output.O0(4, this.J);
        }

    }

    static {
        // The default instance is created at class load, before any parser or builder can refer to
        // it.
        O = new a1();
        O.ug();
    }

    /**
     * Builder that wraps a mutable a1 in instance. Getters read through to that instance, and each
     * mutator calls Lg before changing it and then returns this for chaining.
     */
    public static final class b extends GeneratedMessageLite.Builder<a1, a1.b> implements b1 {
        private b() {
            super(O);
        }

        @Override
        public int Gd() {
            return ((a1) this.instance).Gd();
        }

        public a1.b Qg() {
            this.Lg();
            ((a1) this.instance).nh();
            return this;
        }

        public a1.b Rg() {
            this.Lg();
            ((a1) this.instance).oh();
            return this;
        }

        public a1.b Sg() {
            this.Lg();
            ((a1) this.instance).ph();
            return this;
        }

        public a1.b Tg() {
            this.Lg();
            ((a1) this.instance).qh();
            return this;
        }

        @Override
        public boolean U() {
            return ((a1) this.instance).U();
        }

        /**
         * Ug merges into g, while Xg and Wg replace g outright.
         */
        public a1.b Ug(t value) {
            this.Lg();
            ((a1) this.instance).sh(value);
            return this;
        }

        public a1.b Vg(f2 value) {
            this.Lg();
            ((a1) this.instance).th(value);
            return this;
        }

        public a1.b Wg(t.b value) {
            this.Lg();
            ((a1) this.instance).Hh(value);
            return this;
        }

        public a1.b Xg(t value) {
            this.Lg();
            ((a1) this.instance).Ih(value);
            return this;
        }

        public a1.b Yg(f2.b value) {
            this.Lg();
            ((a1) this.instance).Jh(value);
            return this;
        }

        public a1.b Zg(f2 value) {
            this.Lg();
            ((a1) this.instance).Kh(value);
            return this;
        }

        /**
         * No range check, so any int is stored; 0 makes field 4 unset again.
         */
        public a1.b ah(int value) {
            this.Lg();
            ((a1) this.instance).Lh(value);
            return this;
        }

        public a1.b bh(ByteString value) {
            this.Lg();
            ((a1) this.instance).Mh(value);
            return this;
        }

        @Override
        public f2 c() {
            return ((a1) this.instance).c();
        }

        @Override
        public ByteString g() {
            return ((a1) this.instance).g();
        }

        @Override
        public t l() {
            return ((a1) this.instance).l();
        }

        @Override
        public boolean y() {
            return ((a1) this.instance).y();
        }
    }
}
