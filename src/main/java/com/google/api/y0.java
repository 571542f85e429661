/*
 * Holds a protobuf-lite message with a repeated list of HttpRule entries as field 1 and a boolean
 * as field 2, plus a nested builder that edits it. Reads go straight to the fields. Edits go
 * through the builder, which calls copyOnWrite and then one of the private mutators, so a message
 * that was already built stays unchanged. The protobuf runtime calls dynamicMethod to parse,
 * merge, freeze and create instances. writeTo and getSerializedSize both handle field 1 before
 * field 2.
 */
package com.google.api;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class y0 extends GeneratedMessageLite<y0, y0.b> implements c1 {
    /**
     * Shared default instance, frozen in the static block. Builders, parsers and the parseFrom
     * helpers all start from it.
     */
    private static final y0 L;
    public static final int K = 2;
    /**
     * Created lazily in the GET_PARSER case. It is volatile so the double-checked lock there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<y0> M = null;
    public static final int J = 1;
    /**
     * Changed only in the VISIT case, where merging ORs in the other message's value.
     */
    private int f;
    private boolean p;
    /**
     * Starts as the shared immutable empty list, so th must replace it with a mutable copy before
     * any in-place change.
     */
    private Internal.ProtobufList<HttpRule> g = GeneratedMessageLite.emptyProtobufList();

    /**
     * Each setter calls copyOnWrite first, so the builder edits its own copy of the message and
     * never one that was already built or shared.
     */
    public static final class b extends GeneratedMessageLite.Builder<y0, y0.b> implements c1 {
        private b() {
            super(L);
        }

        @Override
        public List<HttpRule> s() {
            // Wrapped so that callers cannot change the list directly and skip copyOnWrite.
            return Collections.unmodifiableList(this.instance.s());
        }

        @Override
        public int q() {
            return this.instance.q();
        }

        @Override
        public HttpRule p(int index) {
            return this.instance.p(index);
        }

        public y0.b ah(int index, HttpRule value) {
            copyOnWrite();
            this.instance.Nh(index, value);
            return this;
        }

        public y0.b Ug(HttpRule value) {
            copyOnWrite();
            this.instance.qh(value);
            return this;
        }

        public y0.b Sg(int index, HttpRule value) {
            copyOnWrite();
            this.instance.oh(index, value);
            return this;
        }

        public y0.b Zg(int index, HttpRule.Builder builderForValue) {
            copyOnWrite();
            this.instance.Mh(index, builderForValue);
            return this;
        }

        public y0.b Tg(HttpRule.Builder builderForValue) {
            copyOnWrite();
            this.instance.ph(builderForValue);
            return this;
        }

        public y0.b Rg(int index, HttpRule.Builder builderForValue) {
            copyOnWrite();
            this.instance.nh(index, builderForValue);
            return this;
        }

        public y0.b Qg(Iterable<? extends HttpRule> values) {
            copyOnWrite();
            this.instance.mh(values);
            return this;
        }

        public y0.b Wg() {
            copyOnWrite();
            this.instance.sh();
            return this;
        }

        public y0.b Xg(int index) {
            copyOnWrite();
            this.instance.Kh(index);
            return this;
        }

        @Override
        public boolean F8() {
            return this.instance.F8();
        }

        public y0.b Yg(boolean value) {
            copyOnWrite();
            this.instance.Lh(value);
            return this;
        }

        public y0.b Vg() {
            copyOnWrite();
            this.instance.rh();
            return this;
        }
    }

    private y0() {
    }

    @Override
    public List<HttpRule> s() {
        return this.g;
    }

    public List<? extends HttpRuleOrBuilder> wh() {
        return this.g;
    }

    @Override
    public int q() {
        return this.g.size();
    }

    @Override
    public HttpRule p(int index) {
        return this.g.get(index);
    }

    public HttpRuleOrBuilder vh(int index) {
        return this.g.get(index);
    }

    /**
     * Copy-on-first-write for the list: it copies only when the current list is frozen, such as
     * the shared empty list or a list frozen by MAKE_IMMUTABLE. Every list mutator calls it before
     * changing anything.
     */
    private void th() {
        if (!this.g.isModifiable()) {
            this.g = GeneratedMessageLite.mutableCopy(this.g);
        }
    }

    private void Nh(int index, HttpRule value) {
        // A null element is rejected before th runs, so a failed call leaves the list untouched.
        if (value != null) {
            th();
            this.g.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void qh(HttpRule value) {
        if (value != null) {
            th();
            this.g.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void oh(int index, HttpRule value) {
        if (value != null) {
            th();
            this.g.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Unlike the plain-value setters, there is no explicit null check; the element stored is the
     * builder's built message.
     */
    private void Mh(int index, HttpRule.Builder builderForValue) {
        th();
        this.g.set(index, builderForValue.build());
    }

    private void ph(HttpRule.Builder builderForValue) {
        th();
        this.g.add(builderForValue.build());
    }

    private void nh(int index, HttpRule.Builder builderForValue) {
        th();
        this.g.add(index, builderForValue.build());
    }

    private void mh(Iterable<? extends HttpRule> values) {
        th();
        // Goes through AbstractMessageLite.addAll rather than a plain loop, so every element of
        // the iterable is added to the list.
        AbstractMessageLite.addAll(values, this.g);
    }

    private void sh() {
        // Swaps in the shared empty list instead of clearing in place. A list another message may
        // still share is therefore never altered.
        this.g = GeneratedMessageLite.emptyProtobufList();
    }

    private void Kh(int index) {
        th();
        // An index outside 0 to size minus one makes the list's remove throw.
        this.g.remove(index);
    }

    @Override
    public boolean F8() {
        return this.p;
    }

    private void Lh(boolean value) {
        this.p = value;
    }

    private void rh() {
        // False is the default, and writeTo omits the field when it holds this value.
        this.p = false;
    }

    /**
     * Each parse helper hands the default instance to the runtime as the prototype. A malformed
     * input surfaces as InvalidProtocolBufferException.
     */
    public static y0 Bh(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(L, data);
    }

    public static y0 Ch(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(L, data, extensionRegistry);
    }

    public static y0 Hh(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(L, data);
    }

    public static y0 Ih(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(L, data, extensionRegistry);
    }

    public static y0 Fh(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(L, input);
    }

    public static y0 Gh(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(L, input, extensionRegistry);
    }

    public static y0 zh(InputStream input) throws IOException {
        // Reads a varint length prefix first, then only that many bytes, so several messages can
        // share one stream.
        return GeneratedMessageLite.parseDelimitedFrom(L, input);
    }

    public static y0 Ah(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(L, input, extensionRegistry);
    }

    public static y0 Dh(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(L, input);
    }

    public static y0 Eh(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(L, input, extensionRegistry);
    }

    public static y0.b xh() {
        return L.Yg();
    }

    public static y0.b yh(y0 prototype) {
        // Starts a builder and merges the prototype's list and flag into it.
        return L.Yg().mergeFrom(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return L;
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                y0 other = (y0) arg1;
                // The visitor decides how the two lists combine, so this one case serves merging
                // as well as other visits.
                this.g = visitor.visitList(this.g, other.g);
                boolean thisValue = this.p;
                boolean otherValue = other.p;
                this.p = visitor.visitBoolean(thisValue, thisValue, otherValue, otherValue);
                if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    this.f |= other.f;
                }
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of zero means end of input, which ends the loop.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // field 1: repeated rule message
                            if (tag == 10) {
                                if (!this.g.isModifiable()) {
                                    this.g = GeneratedMessageLite.mutableCopy(this.g);
                                }
                                this.g.add(input.readMessage(HttpRule.parser(), extensionRegistry));
                            // field 2: boolean flag
                            } else if (tag == 16) {
                                // Tag 16 is (2 << 3) | 0, a varint field 2. If the field repeats,
                                // the last value wins.
                                this.p = input.readBool();
                            } else if (!input.skipField(tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partially filled message is attached to the exception before it is
                        // rethrown unchecked. An IOException is first converted the same way.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return L;
            case GET_PARSER:
                // Double-checked locking: the second test inside the lock stops two threads from
                // each creating a parser.
                if (M == null) {
                    synchronized (y0.class) {
                        if (M == null) {
                            M = new GeneratedMessageLite.DefaultInstanceBasedParser<>(L);
                        }
                    }
                }
                return M;
            case GET_DEFAULT_INSTANCE:
                return L;
            case MAKE_IMMUTABLE:
                // Freezes the list. Any later edit through the mutators goes through th, which
                // copies the list first.
                this.g.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new y0.b();
            case NEW_MUTABLE_INSTANCE:
                return new y0();
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        y0 defaultInstance = new y0();
        L = defaultInstance;
        // Frozen at class load, so no builder or parse can ever mutate the shared default.
        defaultInstance.makeImmutable();
    }

    public static y0 uh() {
        return L;
    }

    public static Parser<y0> Jh() {
        return L.getParserForType();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Each list element is written as its own length-delimited field 1, in list order, before
        // field 2.
        for (int i = 0; i < this.g.size(); i++) {
            output.writeMessage(1, this.g.get(i));
        }
        boolean value = this.p;
        // Only true is written. Leaving out false keeps the output minimal, and readers already
        // treat an absent field 2 as false.
        if (value) {
            output.writeBool(2, value);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // -1 means the size is not yet computed. After the first call the cached value is
        // returned, which relies on the message not changing once built.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.g.size(); i++) {
            // Each element costs one tag byte, a varint length and its own bytes. For example, an
            // empty HttpRule adds 1 + 1 + 0 = 2 bytes.
            size += CodedOutputStream.computeMessageSize(1, this.g.get(i));
        }
        boolean value = this.p;
        if (value) {
            // A true flag adds 2 bytes: one tag byte and one value byte.
            size += CodedOutputStream.computeBoolSize(2, value);
        }
        this.memoizedSerializedSize = size;
        return size;
    }
}
