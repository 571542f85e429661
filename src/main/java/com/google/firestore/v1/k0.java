/*
 * Holds a protobuf-lite message with three implicit-presence fields: a string returned by
 * getParent (field 1), an int page size (field 2) and a second string returned by b0 (field 3).
 * Outside code cannot change an instance directly, because the setters are private and only the
 * nested builder b calls them, forwarding from its wrapped message b_4. The static parse methods
 * all pass the shared default instance M to GeneratedMessageLite, which calls S6 to create a
 * mutable instance and fill it from the wire. Y6 and zb serialize in field order, skipping empty
 * strings and zero, and Y6 caches its result in c.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class k0 extends GeneratedMessageLite<k0, k0.b> implements l0 {
    public static final int K = 2;
    public static final int L = 3;
    public static final int J = 1;
    /**
     * Shared default instance with every field empty or zero; the clearers copy values from it and
     * every parse overload passes it as the type to build.
     */
    private static final k0 M = new k0();
    /**
     * Parser, created lazily in the GET_PARSER case of S6; volatile so a thread that skips the
     * lock still sees a fully built object.
     */
    private static volatile s1<k0> N;
    /**
     * Field 2; zero is the default and is neither counted in the size nor written.
     */
    private int g;
    private String p = "";
    private String f = "";

    /**
     * Builder whose getters read through to b_4 and whose mutators call Lg() first and then a
     * private setter on b_4, each returning this for chaining.
     */
    public static final class b extends GeneratedMessageLite.b<k0, k0.b> implements l0 {
        private b() {
            super(M);
        }

        @Override
        public String getParent() {
            return this.b_4.getParent();
        }

        @Override
        public ByteString E() {
            return this.b_4.E();
        }

        public b Wg(String value) {
            Lg();
            this.b_4.Dh(value);
            return this;
        }

        public b Sg() {
            Lg();
            this.b_4.lh();
            return this;
        }

        public b Xg(ByteString value) {
            Lg();
            this.b_4.Eh(value);
            return this;
        }

        @Override
        public int getPageSize() {
            return this.b_4.getPageSize();
        }

        public b Tg(int value) {
            Lg();
            this.b_4.Ah(value);
            return this;
        }

        public b Qg() {
            Lg();
            this.b_4.jh();
            return this;
        }

        @Override
        public String b0() {
            return this.b_4.b0();
        }

        @Override
        public ByteString j0() {
            return this.b_4.j0();
        }

        public b Ug(String value) {
            Lg();
            this.b_4.Bh(value);
            return this;
        }

        public b Rg() {
            Lg();
            this.b_4.kh();
            return this;
        }

        public b Vg(ByteString value) {
            Lg();
            this.b_4.Ch(value);
            return this;
        }
    }

    private k0() {
    }

    @Override
    public String getParent() {
        return this.f;
    }

    @Override
    public ByteString E() {
        // Encodes f as UTF-8 into a new ByteString on each call; for "ab" it holds the two bytes
        // 0x61 0x62.
        return ByteString.copyFromUtf8(this.f);
    }

    private void Dh(String value) {
        // A null argument throws NullPointerException before f is touched, so f never becomes
        // null.
        Objects.requireNonNull(value);
        this.f = value;
    }

    private void lh() {
        // Copies the default instance's value, which is the empty string set by the field
        // initializer.
        this.f = mh().getParent();
    }

    private void Eh(ByteString value) {
        Objects.requireNonNull(value);
        // M0 checks the bytes first, so f is replaced only after that call returns.
        com.google.protobuf.a.M0(value);
        this.f = value.toStringUtf8();
    }

    @Override
    public int getPageSize() {
        return this.g;
    }

    private void Ah(int value) {
        this.g = value;
    }

    /**
     * After this, field 2 is again the default and is omitted from the size and the output.
     */
    private void jh() {
        this.g = 0;
    }

    @Override
    public String b0() {
        return this.p;
    }

    private void Bh(String value) {
        Objects.requireNonNull(value);
        this.p = value;
    }

    private void kh() {
        this.p = mh().b0();
    }

    @Override
    public ByteString j0() {
        return ByteString.copyFromUtf8(this.p);
    }

    private void Ch(ByteString value) {
        Objects.requireNonNull(value);
        com.google.protobuf.a.M0(value);
        this.p = value.toStringUtf8();
    }

    public static k0 mh() {
        return M;
    }

    public static k0.b nh() {
        return M.Yg();
    }

    public static k0.b oh(k0 prototype) {
        // Starts from a fresh builder and merges prototype's fields into it through Pg.
        return (k0.b) ((k0.b) M.Yg()).Pg(prototype);
    }

    /**
     * Like every parse overload here, hands M to GeneratedMessageLite so it knows which message
     * type to build; bad input surfaces as InvalidProtocolBufferException or IOException.
     */
    public static k0 rh(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(M, data);
    }

    public static k0 sh(ByteString data, com.google.protobuf.j0 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(M, data, extensionRegistry);
    }

    public static k0 xh(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(M, data);
    }

    public static k0 yh(byte[] data, com.google.protobuf.j0 extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(M, data, extensionRegistry);
    }

    public static k0 ph(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(M, input);
    }

    public static k0 qh(InputStream input, com.google.protobuf.j0 extensionRegistry) throws IOException {
        return GeneratedMessageLite.Jg(M, input, extensionRegistry);
    }

    public static k0 vh(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(M, input);
    }

    public static k0 wh(InputStream input, com.google.protobuf.j0 extensionRegistry) throws IOException {
        return GeneratedMessageLite.Pg(M, input, extensionRegistry);
    }

    public static k0 th(com.google.protobuf.q input) throws IOException {
        return GeneratedMessageLite.Mg(M, input);
    }

    public static k0 uh(com.google.protobuf.q input, com.google.protobuf.j0 extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ng(M, input, extensionRegistry);
    }

    // Handles the lite runtime's per-message operations (construction, merging, parsing, parser access).
    @Override
    protected final Object S6(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                // A new message with empty and zero fields, used as the target for parsing or
                // building.
                return new k0();
            case IS_INITIALIZED:
                return M;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new b();
            case VISIT: {
                GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
                k0 other = (k0) arg1;
                // Each field is merged by passing whether this side and the other side hold a
                // non-default value, so the visitor's t and s can pick which value to keep.
                this.f = visitor.t(!this.f.isEmpty(), this.f, !other.f.isEmpty(), other.f);
                this.g = visitor.s(this.g != 0, this.g, other.g != 0, other.g);
                this.p = visitor.t(!this.p.isEmpty(), this.p, !other.p.isEmpty(), other.p);
                GeneratedMessageLite.j_2 mergeVisitor = GeneratedMessageLite.j_2.a;
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.q input = (com.google.protobuf.q) arg0;
                com.google.protobuf.j0 extensionRegistry = (com.google.protobuf.j0) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // Reads the next tag, which packs (field number << 3) | wire type.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                // Tag 0 means the input has ended.
                                done = true;
                                break;
                            // field 1, length-delimited
                            case 10:
                                // 10 = (1 << 3) | 2, so the value is read as a string through W().
                                this.f = input.W();
                                break;
                            // field 2, varint
                            case 16:
                                // 16 = (2 << 3) | 0, a varint, read as an int through D().
                                this.g = input.D();
                                break;
                            // field 3, length-delimited
                            case 26:
                                this.p = input.W();
                                break;
                            default:
                                // Unrecognised tags go to g0; a false return ends the loop.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached before rethrowing, so callers can
                        // see what was read before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are wrapped as InvalidProtocolBufferException too,
                        // with the same partial message attached.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking, so N is created at most once even when callers race.
                if (N == null) {
                    synchronized (k0.class) {
                        if (N == null) {
                            N = new GeneratedMessageLite.c_2<>(M);
                        }
                    }
                }
                return N;
            default:
                throw new UnsupportedOperationException();
        }
        // MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE both break out of the switch and reach this
        // return of M.
        return M;
    }

    @Override
    public int Y6() {
        // c holds the cached size; -1 means it has not been computed yet.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Empty strings and zero are defaults and add nothing, the same rule zb uses, so the
        // computed size matches the bytes written.
        if (!this.f.isEmpty()) {
            size2 = 0 + CodedOutputStream.Z(1, getParent());
        }
        if (this.g != 0) {
            size2 += CodedOutputStream.C(2, this.g);
        }
        if (!this.p.isEmpty()) {
            size2 += CodedOutputStream.Z(3, b0());
        }
        this.c = size2;
        return size2;
    }

    @Override
    public void zb(CodedOutputStream output) throws IOException {
        // Fields go out in number order under the same skip rules as Y6; changing one method
        // without the other makes the cached size disagree with the output.
        if (!this.f.isEmpty()) {
            output.o1(1, getParent());
        }
        if (this.g != 0) {
            output.O0(2, this.g);
        }
        if (!this.p.isEmpty()) {
            output.o1(3, b0());
        }
    }

    public static s1<k0> zh() {
        // Returns the parser for this type through Qf on the default instance M.
        return M.Qf();
    }

    static {
        M.ug();
    }
}
