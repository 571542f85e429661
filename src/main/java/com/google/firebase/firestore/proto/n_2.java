/*
 * Holds a protobuf-lite message with four fields: an int (field 1), a repeated list of Write
 * (field 2), an optional f2 message (field 3) and a second repeated list of Write (field 4). The
 * nested Builder never stores field values itself; each of its calls forwards to a private mutator
 * on the n_2 instance it wraps. dynamicMethod answers the runtime's requests for new instances,
 * merging, stream parsing, the shared parser and list freezing. writeTo and Y6 walk the fields in
 * the same order under the same skip rules, and the static default instance P seeds builders and
 * parsers.
 */
package com.google.firebase.firestore.proto;

import com.google.firestore.v1.Write;
import com.google.firestore.v1.WriteOrBuilder;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.f2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class n_2 extends GeneratedMessageLite<n_2, n_2.Builder> implements o {
    /**
     * Equals the field number under which J is written by writeTo and read back under tag 26.
     */
    public static final int N = 3;
    /**
     * Default instance, assigned once in the static initializer; builders start from it, parsers
     * are built from it and GET_DEFAULT_INSTANCE returns it.
     */
    private static final n_2 P;
    /**
     * Equals the field number of g, written as a varint and read back under tag 8.
     */
    public static final int L = 1;
    /**
     * Parser cache, created lazily in GET_PARSER; volatile so the double-checked locking there
     * sees a fully built parser.
     */
    private static volatile Parser<n_2> Q = null;
    /**
     * Equals the field number of K, read back under tag 34.
     */
    public static final int O = 4;
    /**
     * Equals the field number of p, read back under tag 18.
     */
    public static final int M = 2;
    /**
     * Field 3; null means absent, which n5 reports and which makes writeTo and Y6 skip the field.
     */
    private f2 J;
    // presence bits, combined when merging with another message
    private int f;
    /**
     * Field 1; zero counts as unset, so writeTo and Y6 omit it and VISIT treats it as not present.
     */
    private int g;
    /**
     * Field 4; starts as the Za() list and is swapped for a mutable copy before the first in-place
     * change.
     */
    private Internal.ProtobufList<Write> K = GeneratedMessageLite.Za();
    /**
     * Field 2; follows the same copy-before-change rule as K.
     */
    private Internal.ProtobufList<Write> p = GeneratedMessageLite.Za();

    /**
     * Private, so instances come only from the static initializer, NEW_MUTABLE_INSTANCE and
     * parsing.
     */
    private n_2() {
    }

    /**
     * Each mutator calls Lg() before forwarding to the matching private method on b_4, then
     * returns this for chaining; reads go straight to b_4 without that call.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<n_2, Builder> implements o {
        private Builder() {
            // The default instance P is the starting prototype for every builder.
            super(n_2.P);
        }

        @Override
        public int Oa() {
            return ((n_2) this.b_4).Oa();
        }

        public Builder jh(int value) {
            Lg();
            ((n_2) this.b_4).mi(value);
            return this;
        }

        /**
         * Resetting to 0 means field 1 is left out of the encoded output.
         */
        public Builder bh() {
            Lg();
            ((n_2) this.b_4).Kh();
            return this;
        }

        @Override
        public List<Write> z0() {
            // Wrapped as unmodifiable so the list can only change through builder methods, where
            // Lg() runs first.
            return Collections.unmodifiableList(((n_2) this.b_4).z0());
        }

        @Override
        public int n0() {
            return ((n_2) this.b_4).n0();
        }

        @Override
        public Write p0(int index) {
            return ((n_2) this.b_4).p0(index);
        }

        /**
         * Replaces the element at index in the field 2 list; Xg and Wg insert instead, shifting
         * later elements right.
         */
        public Builder nh(int index, Write value) {
            Lg();
            ((n_2) this.b_4).qi(index, value);
            return this;
        }

        public Builder mh(int index, Write.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).pi(index, builderForValue);
            return this;
        }

        public Builder Zg(Write value) {
            Lg();
            ((n_2) this.b_4).Ih(value);
            return this;
        }

        public Builder Xg(int index, Write value) {
            Lg();
            ((n_2) this.b_4).Gh(index, value);
            return this;
        }

        public Builder Yg(Write.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).Hh(builderForValue);
            return this;
        }

        public Builder Wg(int index, Write.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).Fh(index, builderForValue);
            return this;
        }

        public Builder Rg(Iterable<? extends Write> values) {
            Lg();
            ((n_2) this.b_4).Ah(values);
            return this;
        }

        public Builder dh() {
            Lg();
            ((n_2) this.b_4).Mh();
            return this;
        }

        @Override
        public boolean n5() {
            return ((n_2) this.b_4).n5();
        }

        @Override
        public f2 l8() {
            return ((n_2) this.b_4).l8();
        }

        public Builder lh(f2 value) {
            Lg();
            ((n_2) this.b_4).oi(value);
            return this;
        }

        public Builder kh(f2.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).ni(builderForValue);
            return this;
        }

        /**
         * Merges into an existing field 3 value instead of replacing it; see Uh for when
         * replacement happens.
         */
        public Builder eh(f2 value) {
            Lg();
            ((n_2) this.b_4).Uh(value);
            return this;
        }

        /**
         * After clearing, n5 reports false and l8 falls back to f2.hh().
         */
        public Builder ch() {
            Lg();
            ((n_2) this.b_4).Lh();
            return this;
        }

        @Override
        public List<Write> af() {
            return Collections.unmodifiableList(((n_2) this.b_4).af());
        }

        @Override
        public int b8() {
            return ((n_2) this.b_4).b8();
        }

        @Override
        public Write R8(int index) {
            return ((n_2) this.b_4).R8(index);
        }

        /**
         * Replaces the element at index in the field 4 list; Tg and Sg insert instead.
         */
        public Builder ih(int index, Write value) {
            Lg();
            ((n_2) this.b_4).li(index, value);
            return this;
        }

        public Builder hh(int index, Write.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).ki(index, builderForValue);
            return this;
        }

        public Builder Vg(Write value) {
            Lg();
            ((n_2) this.b_4).Eh(value);
            return this;
        }

        public Builder Tg(int index, Write value) {
            Lg();
            ((n_2) this.b_4).Ch(index, value);
            return this;
        }

        public Builder Ug(Write.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).Dh(builderForValue);
            return this;
        }

        public Builder Sg(int index, Write.Builder builderForValue) {
            Lg();
            ((n_2) this.b_4).Bh(index, builderForValue);
            return this;
        }

        public Builder Qg(Iterable<? extends Write> values) {
            Lg();
            ((n_2) this.b_4).zh(values);
            return this;
        }

        public Builder ah() {
            Lg();
            ((n_2) this.b_4).Jh();
            return this;
        }

        /**
         * Removes from the field 4 list (K), while gh removes from the field 2 list (p).
         */
        public Builder fh(int index) {
            Lg();
            ((n_2) this.b_4).ii(index);
            return this;
        }

        public Builder gh(int index) {
            Lg();
            ((n_2) this.b_4).ji(index);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new n_2();
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) firstArg;
                n_2 other = (n_2) secondArg;
                // Presence for the int is judged by a nonzero value on each side.
                this.g = visitor.visitInt(this.g != 0, this.g, other.g != 0, other.g);
                this.p = visitor.visitList(this.p, other.p);
                this.J = visitor.visitMessage(this.J, other.J);
                this.K = visitor.visitList(this.K, other.K);
                // Presence bits are combined only for the merge visitor; other visitors leave f as
                // it is.
                if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
                    this.f |= other.f;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) firstArg;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) secondArg;
                boolean done = false;
                // Reads one tag per pass until the stream ends (tag 0) or an unhandled tag stops
                // it.
                while (!done) {
                    try {
                        int tag = input.X();
                        // A tag packs field number and wire type as (field << 3) | type, so 8 is
                        // field 1 varint, and 18, 26 and 34 are fields 2, 3 and 4 length-delimited
                        // (for example 2 << 3 | 2 = 18).
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            this.g = input.D();
                        } else if (tag == 18) {
                            // Each repeated entry in the stream appends one Write, after making
                            // the list mutable if s0() reports false.
                            if (!this.p.s0()) {
                                this.p = GeneratedMessageLite.mutableCopy(this.p);
                            }
                            this.p.add(input.readMessage(Write.Sh(), extensionRegistry));
                        } else if (tag == 26) {
                            // If field 3 was already set, the newly read value is merged onto a
                            // builder taken from the old one, so two occurrences combine instead
                            // of the last one winning.
                            f2.Builder subBuilder = this.J != null ? (f2.Builder) this.J.Yg() : null;
                            f2 parsed = input.readMessage(f2.uh(), extensionRegistry);
                            this.J = parsed;
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(parsed);
                                this.J = (f2) subBuilder.Ig();
                            }
                        } else if (tag == 34) {
                            if (!this.K.s0()) {
                                this.K = GeneratedMessageLite.mutableCopy(this.K);
                            }
                            this.K.add(input.readMessage(Write.Sh(), extensionRegistry));
                        } else if (!input.g0(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure kinds are rethrown unchecked with this message attached as
                        // the partially parsed result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                break;
            case IS_INITIALIZED:
            // Both cases fall through to return the default instance P.
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: only the first caller builds the parser, later callers
                // return the cached one without locking.
                if (Q == null) {
                    synchronized (n_2.class) {
                        if (Q == null) {
                            Q = new GeneratedMessageLite.DefaultInstanceBasedParser<>(P);
                        }
                    }
                }
                return Q;
            case MAKE_IMMUTABLE:
                // Only the two lists are touched here; g and J are plain fields.
                this.p.G();
                this.K.G();
                return null;
            default:
                throw new UnsupportedOperationException();
        }
        // Reached by MERGE_FROM_STREAM, IS_INITIALIZED and GET_DEFAULT_INSTANCE.
        return P;
    }

    @Override
    public int Oa() {
        return this.g;
    }

    private void mi(int value) {
        this.g = value;
    }

    private void Kh() {
        this.g = 0;
    }

    @Override
    public List<Write> z0() {
        return this.p;
    }

    /**
     * Returns the same list as z0, typed as WriteOrBuilder; no copy is made.
     */
    public List<? extends WriteOrBuilder> Th() {
        return this.p;
    }

    @Override
    public int n0() {
        return this.p.size();
    }

    @Override
    public Write p0(int index) {
        return this.p.get(index);
    }

    public WriteOrBuilder Sh(int index) {
        return this.p.get(index);
    }

    /**
     * Every in-place change to p calls this first so the list can be modified, replacing it with a
     * mutable copy when s0() reports false.
     */
    private void Oh() {
        if (!this.p.s0()) {
            this.p = GeneratedMessageLite.mutableCopy(this.p);
        }
    }

    private void qi(int index, Write value) {
        // Null is rejected here, while the Builder-taking overloads store the Hg() result without
        // that check.
        Objects.requireNonNull(value);
        Oh();
        this.p.set(index, value);
    }

    private void pi(int index, Write.Builder builderForValue) {
        Oh();
        this.p.set(index, (Write) builderForValue.Hg());
    }

    private void Ih(Write value) {
        Objects.requireNonNull(value);
        Oh();
        this.p.add(value);
    }

    private void Gh(int index, Write value) {
        Objects.requireNonNull(value);
        Oh();
        this.p.add(index, value);
    }

    private void Hh(Write.Builder builderForValue) {
        Oh();
        this.p.add((Write) builderForValue.Hg());
    }

    private void Fh(int index, Write.Builder builderForValue) {
        Oh();
        this.p.add(index, (Write) builderForValue.Hg());
    }

    private void Ah(Iterable<? extends Write> values) {
        Oh();
        AbstractMessageLite.addAll(values, this.p);
    }

    private void Mh() {
        // Replaces the list with a fresh Za() list instead of clearing in place, so no Oh call is
        // needed.
        this.p = GeneratedMessageLite.Za();
    }

    private void ji(int index) {
        Oh();
        this.p.remove(index);
    }

    @Override
    public boolean n5() {
        return this.J != null;
    }

    @Override
    public f2 l8() {
        f2 current = this.J;
        // Never returns null: an absent field 3 yields f2.hh().
        return current == null ? f2.hh() : current;
    }

    private void oi(f2 value) {
        Objects.requireNonNull(value);
        this.J = value;
    }

    private void ni(f2.Builder builderForValue) {
        this.J = (f2) builderForValue.Hg();
    }

    private void Uh(f2 value) {
        f2 current = this.J;
        // Plain replacement happens when field 3 is absent or is the very object l8 returns for
        // absence; otherwise value is merged on top of the current message, so fields it sets
        // override and fields it leaves unset are kept.
        if (current == null || current == f2.hh()) {
            this.J = value;
        } else {
            this.J = (f2) ((f2.Builder) f2.jh(this.J).mergeFrom(value)).Ig();
        }
    }

    private void Lh() {
        this.J = null;
    }

    @Override
    public List<Write> af() {
        return this.K;
    }

    public List<? extends WriteOrBuilder> Qh() {
        return this.K;
    }

    @Override
    public int b8() {
        return this.K.size();
    }

    @Override
    public Write R8(int index) {
        return this.K.get(index);
    }

    public WriteOrBuilder Ph(int index) {
        return this.K.get(index);
    }

    /**
     * Counterpart of Oh for the field 4 list, called before every in-place change to K.
     */
    private void Nh() {
        if (!this.K.s0()) {
            this.K = GeneratedMessageLite.mutableCopy(this.K);
        }
    }

    private void li(int index, Write value) {
        Objects.requireNonNull(value);
        Nh();
        this.K.set(index, value);
    }

    private void ki(int index, Write.Builder builderForValue) {
        Nh();
        this.K.set(index, (Write) builderForValue.Hg());
    }

    private void Eh(Write value) {
        Objects.requireNonNull(value);
        Nh();
        this.K.add(value);
    }

    private void Ch(int index, Write value) {
        Objects.requireNonNull(value);
        Nh();
        this.K.add(index, value);
    }

    private void Dh(Write.Builder builderForValue) {
        Nh();
        this.K.add((Write) builderForValue.Hg());
    }

    private void Bh(int index, Write.Builder builderForValue) {
        Nh();
        this.K.add(index, (Write) builderForValue.Hg());
    }

    private void zh(Iterable<? extends Write> values) {
        Nh();
        AbstractMessageLite.addAll(values, this.K);
    }

    private void Jh() {
        this.K = GeneratedMessageLite.Za();
    }

    private void ii(int index) {
        Nh();
        this.K.remove(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        int i = this.g;
        if (i != 0) {
            output.O0(1, i);
        }
        for (int i2 = 0; i2 < this.p.size(); i2++) {
            output.S0(2, this.p.get(i2));
        }
        if (this.J != null) {
            // J is non-null here, so l8() returns J itself.
            output.S0(3, l8());
        }
        for (int i3 = 0; i3 < this.K.size(); i3++) {
            output.S0(4, this.K.get(i3));
        }
    }

    @Override
    public int Y6() {
        // A stored value other than -1 is returned as is; otherwise the size is summed once and
        // stored in c for later calls.
        int size = this.c;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        int value = this.g;
        if (value != 0) {
            size2 = 0 + CodedOutputStream.C(1, value);
        }
        for (int i = 0; i < this.p.size(); i++) {
            size2 += CodedOutputStream.L(2, this.p.get(i));
        }
        if (this.J != null) {
            size2 += CodedOutputStream.L(3, l8());
        }
        for (int i2 = 0; i2 < this.K.size(); i2++) {
            size2 += CodedOutputStream.L(4, this.K.get(i2));
        }
        this.c = size2;
        return size2;
    }

    /**
     * Each parse entry point passes the default instance P and the input to a GeneratedMessageLite
     * helper; the overloads taking ExtensionRegistryLite forward the registry as well.
     */
    public static n_2 Zh(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(P, data);
    }

    public static n_2 ai(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(P, data, extensionRegistry);
    }

    public static n_2 fi(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(P, data);
    }

    public static n_2 gi(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(P, data, extensionRegistry);
    }

    public static n_2 Xh(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(P, input);
    }

    public static n_2 Yh(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Jg(P, input, extensionRegistry);
    }

    public static n_2 di(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(P, input);
    }

    public static n_2 ei(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Pg(P, input, extensionRegistry);
    }

    public static n_2 bi(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.Mg(P, input);
    }

    public static n_2 ci(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ng(P, input, extensionRegistry);
    }

    /**
     * Builders start from the default instance, so every field begins unset.
     */
    public static Builder Vh() {
        return P.Yg();
    }

    public static Builder Wh(n_2 prototype) {
        // Copies prototype's fields into a new builder through mergeFrom, so unset fields of
        // prototype stay at their defaults.
        return (Builder) ((Builder) P.Yg()).mergeFrom(prototype);
    }

    public static n_2 Rh() {
        return P;
    }

    /**
     * Obtains the parser through the default instance rather than reading Q directly.
     */
    public static Parser<n_2> hi() {
        return P.Qf();
    }

    static {
        // P is assigned before ug() is called on it, and before any builder or parser can
        // reference it.
        n_2 defaultInstance = new n_2();
        P = defaultInstance;
        defaultInstance.ug();
    }
}
