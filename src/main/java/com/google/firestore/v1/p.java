/*
 * Holds a protobuf message with a repeated Value list in field 1 and a boolean in field 2, built
 * on GeneratedMessageLite. Reads go straight to the list g and the flag p_2. Writes go through the
 * nested builder b, whose methods call Lg() and then a package-level static helper that forwards
 * to a private mutator on the wrapped instance. Every list mutator except the reset first calls
 * th(), so g is replaced via Eg whenever s0() reports false. S6 answers the runtime's requests for
 * instances, merging, parsing and the parser, Y6 and zb size and write the same encoded form, and
 * the static parse methods all start from the default instance L.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Protobuf message with a repeated list of values (field 1) and a boolean flag (field 2). */
public final  class p extends GeneratedMessageLite<p, p.b>
    implements q {
    /**
     * Private, so instances come from the NEW_MUTABLE_INSTANCE case of S6 and the static
     * initializer.
     */
    private p() {}

    /**
     * Field number of the Value list, matching the 1 passed to CodedOutputStream in Y6 and zb and
     * the tag 10 read in S6.
     */
    public static final int J = 1;
    /**
     * Only changed by the OR in the VISIT case of S6.
     */
    private int f;
    /**
     * Starts as the list from Za(). th() replaces it through Eg when s0() is false, and sh()
     * resets it to a new Za() list.
     */
    private com.google.protobuf.z0.j_2<Value> g = GeneratedMessageLite.Za();
    private boolean p_2;

    @Override
    public boolean D9() {
        return this.p_2;
    }
    /**
     * Field number of the flag; tag 16 in S6 is (2 << 3) | 0, field 2 with the varint wire type.
     */
    public static final int K = 2;

    @Override
    public List<Value> O0() {
        // Returns g itself, so the caller sees later changes; the builder's O0 wraps it as
        // unmodifiable instead.
        return this.g;
    }

    @Override
    public int Q() {
        return this.g.size();
    }

    @Override
    public Value Q0(int index) {
        return this.g.get(index);
    }


    @Override
    protected final Object S6(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Each case answers one runtime request, and arg0 and arg1 are only read by VISIT and
        // MERGE_FROM_STREAM.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new p();
            }
            case IS_INITIALIZED: {
                return L;
            }
            case MAKE_IMMUTABLE: {
                this.g.G();
                return null;
            }
            case NEW_BUILDER: {
                return new b();
            }
            case VISIT: {
                GeneratedMessageLite.k_2 visitor = ( GeneratedMessageLite.k_2) arg0;
                p other = (p) arg1;
                // The visitor decides how each field combines with other's: w for the list, and i
                // for the flag, which receives each side's value twice.
                this.g = visitor.w(this.g, other.g);
                this.p_2 = visitor.i(this.p_2, this.p_2,
                        other.p_2, other.p_2);
                if (visitor == GeneratedMessageLite.j_2.a) {
                    this.f |= other.f;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.q input =
                        ( com.google.protobuf.q) arg0;
                com.google.protobuf.j0 extensionRegistry =
                        ( com.google.protobuf.j0) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.X();
                        switch (tag) {
                            // Tag 0 marks the end of the input.
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, field 1 length-delimited, so one Value is
                            // parsed and appended per occurrence.
                            case 10: {
                                // Before appending, g goes through Eg when s0() is false, the same
                                // step th() takes.
                                if (!this.g.s0()) {
                                    this.g = GeneratedMessageLite.Eg(
                                            this.g);
                                }
                                this.g.add(
                                        input.F(Value.mi(), extensionRegistry));
                                break;
                            }
                            // A repeated tag 16 overwrites the flag, so the last value read wins.
                            case 16: {

                                this.p_2 = input.s();
                                break;
                            }
                            default: {
                                // Unknown tags are passed to g0, and a false result stops the
                                // loop.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown inside RuntimeException with this partly filled
                    // message attached; plain IOExceptions are first wrapped in
                    // InvalidProtocolBufferException so both cases carry it.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return L;
            }
            case GET_PARSER: {
                // Lazily initialize the parser. Double-checked locking works here because
                // M is volatile.
                if (M == null) {
                    synchronized (p.class) {
                        if (M == null) {
                            M = new  GeneratedMessageLite.c_2(
                                    L);
                        }
                    }
                }
                return M;
            }
            default:
                throw new UnsupportedOperationException();
        }

    }

    /**
     * Builder over a p held in b_4: getters read that instance, and each setter calls Lg() before
     * its static helper and returns this for chaining.
     */
    public static final class b extends
            GeneratedMessageLite.b<p, p.b>
            implements q {
        private b() {
            super(L);
        }

        @Override
        public boolean D9() {
            return ((p)this.b_4).D9();
        }

        @Override
        public List<Value> O0() {
            // Wrapped so callers cannot change the builder's list without going through the
            // setters.
            return Collections.unmodifiableList(
                    ((p)this.b_4).O0());
        }

        @Override
        public int Q() {
            return ((p)this.b_4).Q();
        }

        @Override
        public Value Q0(int index) {
            return ((p)this.b_4).Q0(index);
        }

        /**
         * Qg appends all values, Rg and Sg insert at an index, Tg and Ug append one, Vg clears the
         * flag, Wg resets the list, Xg removes at an index, Yg sets the flag, and Zg and ah
         * replace at an index.
         */
        public p.b Qg(
                Iterable<? extends Value> values) {
            Lg();
           p.jh((p)this.b_4, values);
            return this;
        }

        public p.b Rg(int index, Value.b builderForValue) {
            Lg();
           p.ih((p)this.b_4, index, builderForValue);
            return this;
        }

        public p.b Sg(int index, Value value) {
            Lg();
           p.gh((p)this.b_4, index, value);
            return this;
        }

        public p.b Tg(Value.b builderForValue) {
            Lg();
           p.hh((p)this.b_4, builderForValue);
            return this;
        }

        public p.b Ug(Value value) {
            Lg();
           p.fh((p)this.b_4, value);
            return this;
        }

        public p.b Vg() {
            Lg();
           p.dh((p)this.b_4);
            return this;
        }

        public p.b Wg() {
            Lg();
           p.kh((p)this.b_4);
            return this;
        }

        public p.b Xg(int index) {
            Lg();
           p.lh((p)this.b_4, index);
            return this;
        }

        public p.b Yg(boolean value) {
            Lg();
           p.ch((p)this.b_4, value);
            return this;
        }

        public p.b Zg(int index, Value.b builderForValue) {
            Lg();
           p.eh((p)this.b_4, index, builderForValue);
            return this;
        }

        public p.b ah(int index, Value value) {
            Lg();
           p.bh((p)this.b_4, index, value);
            return this;
        }
    }

    @Override
    public int Y6() {
        // A value other than -1 in c is returned unchanged, so later calls skip the sum once it is
        // stored below.
        int size = this.c;
        if (size != -1) return size;

        size = 0;
        for (int i = 0; i < this.g.size(); i++) {
            size += CodedOutputStream
                    .L(1, this.g.get(i));
        }
        // A false flag adds nothing, matching zb, which writes it only when true, so the size
        // equals the bytes written.
        if (this.p_2 != false) {
            size += CodedOutputStream
                    .i(2, this.p_2);
        }
        this.c = size;
        return size;
    }

    private static final p L;
    static {
        // L is assigned before ug() runs on it, and every static parse and builder factory starts
        // from L.
        p defaultInstance = new p();
        L = defaultInstance;
        defaultInstance.ug();
    }


    /**
     * Package-level forwarders like this one let the builder reach the private mutators of the p
     * it wraps.
     */
    static void bh(p instance,
                          int index, Value value) {
        instance.Nh(index, value);
    }

    private void Nh(int index, Value value) {
        // Null is rejected before th() runs, so a failed call leaves g untouched.
        Objects.requireNonNull(value);
        th();
        this.g.set(index, value);
    }

    static void ch(p instance, boolean value) {
        instance.Lh(value);
    }

    private void Lh(boolean value) {

        this.p_2 = value;
    }

    static void dh(p instance) {
        instance.rh();
    }


    private void rh() {

        this.p_2 = false;
    }

    public static p uh() {
        return L;
    }

    static void eh(p instance,
                          int index, Value.b builderForValue) {
        instance.Mh(index, builderForValue);
    }

    private void Mh(int index, Value.b builderForValue) {
        th();
        // The builder forms store the result of Hg() cast to Value.
        this.g.set(index, (Value) builderForValue.Hg());
    }

    static void fh(p instance, Value value) {
        instance.qh(value);
    }

    private void qh(Value value) {
        Objects.requireNonNull(value);
        th();
        this.g.add(value);
    }

    static void gh(p instance,
                          int index, Value value) {
        instance.oh(index, value);
    }

    private void oh(int index, Value value) {
        Objects.requireNonNull(value);
        th();
        this.g.add(index, value);
    }

    static void hh(p instance, Value.b builderForValue) {
        instance.ph(builderForValue);
    }

    private void ph(Value.b builderForValue) {
        th();
        this.g.add((Value) builderForValue.Hg());
    }

    static void ih(p instance,
                          int index, Value.b builderForValue) {
        instance.nh(index, builderForValue);
    }



    private void nh(int index, Value.b builderForValue) {
        th();
        this.g.add(index, (Value) builderForValue.Hg());
    }

    static void jh(
            p instance, java.lang.Iterable<? extends Value> values) {
        instance.mh(values);
    }

    private void mh(
            java.lang.Iterable<? extends Value> values) {
        th();
        com.google.protobuf.a.J0(
                values, this.g);
    }

    static void kh(p instance) {
        instance.sh();
    }

    private void sh() {
        // Replaces g outright with a new Za() list, so no th() call is needed first.
        this.g = GeneratedMessageLite.Za();
    }

    static void lh(p instance, int index) {
        instance.Kh(index);
    }
    /**
     * Runs before every in-place change to g: when s0() returns false, g is replaced by Eg(g), so
     * the change lands on the returned list.
     */
    private void th() {
        com.google.protobuf.z0.j_2<Value> tmp = this.g;
        if (!tmp.s0()) {
            this.g =
                    GeneratedMessageLite.Eg(tmp);
        }
    }

    private void Kh(int index) {
        th();
        this.g.remove(index);
    }



    /**
     * vh and wh give the same elements as Q0 and O0, typed as i1.
     */
    public i1 vh(
            int index) {
        return this.g.get(index);
    }

    /**
     * Returns L, like uh.
     */
    static p ah() {
        return L;
    }

    public List<? extends i1>
    wh() {
        return this.g;
    }

    public static p.b xh() {
        // New builder from L.Yg(); yh also passes instance to Pg on that builder.
        return (p.b) L.Yg();
    }
    public static p.b yh(p instance) {
        return (p.b) ((p.b) L
                .Yg()).Pg(instance);
    }




    @Override
    public void zb(CodedOutputStream output)
            throws IOException {
        // Each list element is written as field 1 in list order, matching the sizes summed in Y6.
        for (int i = 0; i < this.g.size(); i++) {
            output.S0(1, this.g.get(i));
        }
        boolean flag = this.p_2;
        if (flag != false) {
            output.t0(2, this.p_2);
        }

    }

    /**
     * Each static parse method hands L and its input to a GeneratedMessageLite helper; the
     * overloads differ only in input type and whether an extension registry is given.
     */
    public static p Ah(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Jg(L, input, extensionRegistry);
    }
    public static p zh(InputStream input)
            throws IOException {
        return GeneratedMessageLite.Ig(L, input);
    }
    public static p Bh(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(L, data);
    }
    public static p Ch(
            ByteString data,
            com.google.protobuf.j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(L, data, extensionRegistry);
    }


    public static p Gh(InputStream input2, com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Pg(L, input2, extensionRegistry);
    }

    public static p Dh(
            com.google.protobuf.q input)
            throws IOException {
        return GeneratedMessageLite.Mg(L, input);
    }
    public static p Eh(
            com.google.protobuf.q input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Ng(L, input, extensionRegistry);
    }

    public static p Fh(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(L, input);
    }

    /**
     * Parser cache, created on the first GET_PARSER request; volatile for the double-checked
     * locking in S6.
     */
    private static volatile s1<p> M;

    public static p Ih(
            byte[] data,
            com.google.protobuf.j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(L, data, extensionRegistry);
    }

    public static p Hh(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(L, data);
    }

    public static s1<p> Jh(){
        return L.Qf();
    }

}
