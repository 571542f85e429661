/*
 * Defines a protocol buffer message that holds two repeated message fields: f holds k_2 entries
 * under field number 3 and g holds e_2 entries under field number 4. The private add, set and
 * remove helpers first swap the target list for a mutable copy when it is frozen. The nested
 * Builder reaches those helpers only after copyOnWrite. Static parse overloads all hand
 * DEFAULT_INSTANCE to GeneratedMessageLite. dynamicMethod answers the library's requests for new
 * instances, freezing, merging, stream parsing and the parser. Serialization writes f before g,
 * and getSerializedSize counts them in the same order.
 */
package com.google.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class i_2 extends GeneratedMessageLite<i_2, com.google.api.Builder> implements com.google.api.j_2 {
    /**
     * Built once in the static block and then frozen; it serves as the prototype for builders,
     * parsers and the fallback return value of dynamicMethod, so nothing may mutate it.
     */
    private static final i_2 DEFAULT_INSTANCE;
    // Field number of g
    public static final int J = 4;
    // Field number of f
    public static final int p = 3;
    /**
     * Created lazily under GET_PARSER; volatile lets a thread that sees a non-null value also see
     * a fully constructed parser.
     */
    private static volatile com.google.protobuf.Parser<i_2> PARSER;

    // Repeated message field 3
    private com.google.protobuf.Internal.ProtobufList<com.google.api.k_2> f = emptyProtobufList();
    // Repeated message field 4
    private com.google.protobuf.Internal.ProtobufList<com.google.api.e_2> g = emptyProtobufList();


    static {
        // makeImmutable freezes both lists of the shared instance, which is why every add, set and
        // remove helper must go through Gh or Fh before touching a list.
        i_2 instance = new i_2();
        DEFAULT_INSTANCE = instance;
        instance.makeImmutable();
    }

    /**
     * Instances come only from the static block and from NEW_MUTABLE_INSTANCE in dynamicMethod.
     */
    private i_2() {}

    /**
     * The null check runs before the copy, so a null value throws and leaves f untouched; index
     * must lie between 0 and the current size inclusive.
     */
    private void Ah(int index, com.google.api.k_2 value) {
        Objects.requireNonNull(value);
        Gh();
        this.f.add(index, value);
    }

    /**
     * Appends the result of builder.Hg() to the end of f; unlike Ch there is no explicit null
     * check here.
     */
    private void Bh(com.google.api.Builder builder) {
        Gh();
        this.f.add(builder.Hg());
    }

    private void Ch(com.google.api.k_2 value) {
        Objects.requireNonNull(value);
        Gh();
        this.f.add(value);
    }

    /**
     * Clearing swaps in the shared empty list instead of removing elements, so no mutable copy is
     * needed and any list shared with another message stays intact.
     */
    private void Dh() {
        this.g = emptyProtobufList();
    }

    private void Eh() {
        this.f = emptyProtobufList();
    }

    // Replaces g with a mutable copy while it is still immutable
    private void Fh() {
        // A frozen list rejects changes, and it may be shared with the default instance or another
        // message. The copy therefore happens once, and later calls find a modifiable list and do
        // nothing.
        if (!this.g.isModifiable()) {
            this.g = GeneratedMessageLite.mutableCopy(this.g);
        }
    }

    // Replaces f with a mutable copy while it is still immutable
    private void Gh() {
        if (!this.f.isModifiable()) {
            this.f = GeneratedMessageLite.mutableCopy(this.f);
        }
    }

    public static i_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Nh uses the same route but then merges from into the new builder, which appends the entries
     * of both of from's lists.
     */
    public static com.google.api.Builder newBuilder() {
        return DEFAULT_INSTANCE.Yg();
    }

    public static com.google.api.Builder Nh(i_2 from) {
        return (com.google.api.Builder)((com.google.api.Builder)DEFAULT_INSTANCE.Yg()).mergeFrom(from);
    }

    /**
     * These static entry points all pass DEFAULT_INSTANCE as the prototype to a
     * GeneratedMessageLite helper; malformed input surfaces as IOException or
     * InvalidProtocolBufferException.
     */
    public static i_2 Oh(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
    }

    public static i_2 Ph(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static i_2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
    }

    public static i_2 parseFrom(ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static i_2 parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
        return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
    }

    public static i_2 parseFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static i_2 Uh(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
    }

    public static i_2 Vh(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static i_2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
    }

    public static i_2 parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Goes through getParserForType, which reaches the GET_PARSER branch of dynamicMethod and so
     * returns the single lazily built PARSER.
     */
    public static com.google.protobuf.Parser<i_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The index must be below the current size of g; later elements shift down by one.
     */
    private void Zh(int index) {
        Fh();
        this.g.remove(index);
    }

    private void ai(int index) {
        Gh();
        this.f.remove(index);
    }

    /**
     * Replaces the element in place, so the size of g does not change; the index must already
     * exist.
     */
    private void bi(int index, com.google.api.Builder builder) {
        Fh();
        this.g.set(index, builder.Hg());
    }

    private void ci(int index, com.google.api.e_2 value) {
        Objects.requireNonNull(value);
        Fh();
        this.g.set(index, value);
    }

    private void di(int index, com.google.api.Builder builder) {
        Gh();
        this.f.set(index, builder.Hg());
    }

    private void ei(int index, com.google.api.k_2 value) {
        Objects.requireNonNull(value);
        Gh();
        this.f.set(index, value);
    }

    /**
     * Appends values to g in iteration order after making g modifiable; an empty Iterable leaves g
     * as it was.
     */
    private void th(Iterable<? extends com.google.api.e_2> values) {
        Fh();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.g);
    }

    private void uh(Iterable<? extends com.google.api.k_2> values) {
        Gh();
        com.google.protobuf.AbstractMessageLite.addAll(values, this.f);
    }

    private void vh(int index, com.google.api.Builder builder) {
        Fh();
        this.g.add(index, builder.Hg());
    }

    private void wh(int index, com.google.api.e_2 value) {
        Objects.requireNonNull(value);
        Fh();
        this.g.add(index, value);
    }

    private void xh(com.google.api.Builder builder) {
        Fh();
        this.g.add(builder.Hg());
    }

    private void yh(com.google.api.e_2 value) {
        Objects.requireNonNull(value);
        Fh();
        this.g.add(value);
    }

    /**
     * Same as Bh except the element is inserted at index rather than appended, so later elements
     * shift up by one.
     */
    private void zh(int index, com.google.api.Builder builder) {
        Gh();
        this.f.add(index, (com.google.api.k_2)builder.Hg());
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // One entry point for the library's generic operations; branches that break instead of
        // returning fall through to the final return of DEFAULT_INSTANCE.
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new i_2();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                // Called when a message is built; after this every later change must copy the
                // lists first.
                this.f.makeImmutable();
                this.g.makeImmutable();
                return null;
            case NEW_BUILDER:
                return new com.google.api.Builder();
            case VISIT:
                {
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor)arg0;
                    i_2 other = (i_2)arg1;
                    // During a merge, visitList combines this list with other's, so repeated
                    // entries from other are added rather than overwriting.
                    this.f = visitor.visitList(this.f, other.f);
                    this.g = visitor.visitList(this.g, other.g);
                    // Read without effect; this message has no singular fields to merge
                    GeneratedMessageLite.j_2 visitInfo = GeneratedMessageLite.j_2.a;
                    return this;
                }
            case MERGE_FROM_STREAM:
                {
                    com.google.protobuf.CodedInputStream input = (com.google.protobuf.CodedInputStream)arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite)arg1;
                    // Reading stops when a tag of 0 arrives or when skipField reports that it
                    // cannot continue.
                    boolean done = false;

                    while(true) {
                        while(!done) {
                            try {
                                int tag = input.X();
                                switch(tag) {
                                    case 0:
                                        done = true;
                                        break;
                                    default:
                                        // Tags for fields other than 3 and 4 are skipped rather
                                        // than kept, so unknown data is dropped from this message.
                                        if (!input.skipField(tag)) {
                                            done = true;
                                        }
                                        break;
                                    // Field 3, length-delimited
                                    case 26:
                                        if (!this.f.isModifiable()) {
                                            this.f = GeneratedMessageLite.mutableCopy(this.f);
                                        }

                                        // Each occurrence of the tag appends one element, so
                                        // entries accumulate in stream order and nothing is
                                        // replaced.
                                        this.f.add(input.readMessage(com.google.api.k_2.Th(), extensionRegistry));
                                        break;
                                    // Field 4, length-delimited
                                    case 34:
                                        if (!this.g.isModifiable()) {
                                            this.g = GeneratedMessageLite.mutableCopy(this.g);
                                        }

                                        this.g.add(input.readMessage(com.google.api.e_2.Ih(), extensionRegistry));
                                }
                            } catch (InvalidProtocolBufferException e) {
                                // The partly filled message is attached to the exception and then
                                // wrapped in a RuntimeException, because dynamicMethod cannot
                                // declare checked exceptions.
                                throw new RuntimeException(e.setUnfinishedMessage(this));
                            } catch (IOException e) {
                                // Other I/O failures are first converted to
                                // InvalidProtocolBufferException so callers see one exception type
                                // carrying the partial message.
                                throw new RuntimeException((new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this));
                            }
                        }

                        return DEFAULT_INSTANCE;
                    }
                }
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // Double-checked locking: the second null test inside the lock stops two threads
                // that both saw null from each creating a parser.
                if (PARSER == null) {
                    synchronized(i_2.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }

                return PARSER;
            default:
                // Any operation this message does not handle is rejected here.
                throw new UnsupportedOperationException();
        }

        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size that has not been computed yet. The cached value stays valid only
        // because a built message's lists are frozen; for example, two empty lists give 0, and
        // that 0 is cached.
        int cached = this.memoizedSerializedSize;
        if (cached != -1) {
            return cached;
        } else {
            int size = 0;

            for(int i = 0; i < this.f.size(); ++i) {
                // Every element of f is counted under field number 3 and every element of g under
                // field number 4, matching the order writeTo uses.
                size += CodedOutputStream.L(3, this.f.get(i));
            }

            for(int i = 0; i < this.g.size(); ++i) {
                size += CodedOutputStream.L(4, this.g.get(i));
            }

            this.memoizedSerializedSize = size;
            return size;
        }
    }

    @Override
    public com.google.api.k_2 p(int index) {
        // Reads straight from f; an index outside 0 to size minus 1 throws.
        return (com.google.api.k_2)this.f.get(index);
    }


    @Override
    public int pf() {
        return this.g.size();
    }

    @Override
    public int q() {
        return this.f.size();
    }

    @Override
    public com.google.api.e_2 q6(int index) {
        return (com.google.api.e_2)this.g.get(index);
    }

    /**
     * Returns the internal list itself under a wider element type, without the unmodifiable
     * wrapper the Builder adds.
     */
    public List<? extends com.google.api.f_2> Jh() {
        return this.g;
    }

    public com.google.api.l_2 Kh(int index) {
        // Returns the element of f cast to l_2.
        return (com.google.api.l_2)this.f.get(index);
    }

    @Override
    public List<com.google.api.e_2> Lf() {
        // Returns the internal list itself, not a copy; on a built message that list is frozen.
        return this.g;
    }

    public List<? extends com.google.api.l_2> Lh() {
        return this.f;
    }

    @Override
    public List<com.google.api.k_2> s() {
        return this.f;
    }

    public com.google.api.f_2 Ih(int index) {
        return (com.google.api.f_2)this.g.get(index);
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes every element of f under field number 3, then every element of g under field
        // number 4. Output size matches getSerializedSize because both loops run in the same
        // order.
        for(int i = 0; i < this.f.size(); ++i) {
            output.S0(3, this.f.get(i));
        }

        for(int i = 0; i < this.g.size(); ++i) {
            output.S0(4, this.g.get(i));
        }

    }

    /**
     * Every mutator calls copyOnWrite before delegating to a private helper of i_2. This keeps a
     * message that a build call has already returned from changing when the builder is edited
     * afterwards.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<i_2, com.google.api.Builder> implements com.google.api.j_2 {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public List<com.google.api.e_2> Lf() {
            // The list is wrapped as unmodifiable so callers cannot change the instance without
            // going through copyOnWrite.
            return Collections.unmodifiableList(((i_2)this.instance).Lf());
        }

        public Builder Qg(Iterable<? extends com.google.api.e_2> values) {
            this.copyOnWrite();
            ((i_2)this.instance).th(values);
            return this;
        }

        public Builder Rg(Iterable<? extends com.google.api.k_2> values) {
            this.copyOnWrite();
            ((i_2)this.instance).uh(values);
            return this;
        }

        public Builder Sg(int index, com.google.api.Builder builder) {
            this.copyOnWrite();
            ((i_2)this.instance).vh(index, builder);
            return this;
        }

        public Builder Tg(int index, com.google.api.e_2 value) {
            this.copyOnWrite();
            ((i_2)this.instance).wh(index, value);
            return this;
        }

        public Builder Ug(com.google.api.Builder builder) {
            this.copyOnWrite();
            ((i_2)this.instance).xh(builder);
            return this;
        }

        public Builder Vg(com.google.api.e_2 value) {
            this.copyOnWrite();
            ((i_2)this.instance).yh(value);
            return this;
        }

        public Builder Wg(int index, com.google.api.Builder builder) {
            this.copyOnWrite();
            ((i_2)this.instance).zh(index, builder);
            return this;
        }

        public Builder Xg(int index, com.google.api.k_2 value) {
            this.copyOnWrite();
            ((i_2)this.instance).Ah(index, value);
            return this;
        }

        public Builder Yg(com.google.api.Builder builder) {
            this.copyOnWrite();
            ((i_2)this.instance).Bh(builder);
            return this;
        }

        public Builder Zg(com.google.api.k_2 value) {
            this.copyOnWrite();
            ((i_2)this.instance).Ch(value);
            return this;
        }

        /**
         * Clears g, while bh clears f; both rely on the helpers that swap in the shared empty
         * list.
         */
        public Builder ah() {
            this.copyOnWrite();
            ((i_2)this.instance).Dh();
            return this;
        }

        public Builder bh() {
            this.copyOnWrite();
            ((i_2)this.instance).Eh();
            return this;
        }

        public Builder ch(int index) {
            this.copyOnWrite();
            ((i_2)this.instance).Zh(index);
            return this;
        }

        public Builder dh(int index) {
            this.copyOnWrite();
            ((i_2)this.instance).ai(index);
            return this;
        }

        public Builder eh(int index, com.google.api.Builder builder) {
            this.copyOnWrite();
            ((i_2)this.instance).bi(index, builder);
            return this;
        }

        public Builder fh(int index, com.google.api.e_2 value) {
            this.copyOnWrite();
            ((i_2)this.instance).ci(index, value);
            return this;
        }

        public Builder gh(int index, com.google.api.Builder builder) {
            this.copyOnWrite();
            ((i_2)this.instance).di(index, builder);
            return this;
        }

        public Builder hh(int index, com.google.api.k_2 value) {
            this.copyOnWrite();
            ((i_2)this.instance).ei(index, value);
            return this;
        }

        /**
         * Read accessors only delegate and skip copyOnWrite because they change nothing.
         */
        @Override
        public com.google.api.k_2 p(int index) {
            return ((i_2)this.instance).p(index);
        }

        @Override
        public int pf() {
            return ((i_2)this.instance).pf();
        }

        @Override
        public int q() {
            return ((i_2)this.instance).q();
        }

        @Override
        public com.google.api.e_2 q6(int index) {
            return ((i_2)this.instance).q6(index);
        }

        @Override
        public List<com.google.api.k_2> s() {
            // Wrapped like Lf so that f cannot be edited through the returned list.
            return Collections.unmodifiableList(((i_2)this.instance).s());
        }
    }
}
