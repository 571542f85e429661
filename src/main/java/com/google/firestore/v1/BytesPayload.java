/*
 * Defines a protobuf-lite message with a single bytes field, number 1, and a Builder that edits
 * its own copy through copyOnWrite. Every parse overload hands the shared DEFAULT_INSTANCE to a
 * GeneratedMessageLite helper. The stream branch of dynamicMethod reads tag 10 into the value and
 * skips any other field. Sizing and writing both ignore an empty value, so an empty payload
 * encodes as zero bytes, and the computed size is cached in memoizedSerializedSize. The static
 * block must set DEFAULT_INSTANCE before any factory, parser or Builder is used.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class BytesPayload extends GeneratedMessageLite<BytesPayload, BytesPayload.Builder> implements BytesPayloadOrBuilder {
    /**
     * Field number 1 is the value field; the literal 1 in getSerializedSize and writeTo and the
     * tag 10 in the stream branch all depend on it.
     */
    public static final int BYTES_FIELD_NUMBER = 1;

    /**
     * Final and assigned once in the static block; every factory, parse method and the Builder
     * constructor starts from it.
     */
    private static final BytesPayload DEFAULT_INSTANCE;
    /**
     * Built lazily in the GET_PARSER branch; volatile so that the double-checked locking there
     * publishes a fully built parser to other threads.
     */
    private static volatile Parser<BytesPayload> PARSER;
    /**
     * An empty value counts as unset: neither getSerializedSize nor writeTo emits it.
     */
    private ByteString value = ByteString.EMPTY;

    /**
     * Private, so instances come only from the static block and the NEW_MUTABLE_INSTANCE branch.
     */
    private BytesPayload() {
    }

    public static BytesPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.Yg();
    }

    public static Builder newBuilderFrom(BytesPayload prototype) {
        return DEFAULT_INSTANCE.Yg().Pg(prototype);
    }

    /**
     * Every parse overload below passes DEFAULT_INSTANCE to a GeneratedMessageLite helper; the
     * stream variants declare IOException, while the ByteString and byte[] variants declare only
     * InvalidProtocolBufferException.
     */
    public static BytesPayload parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
    }

    public static BytesPayload parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BytesPayload parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
    }

    public static BytesPayload parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BytesPayload parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
    }

    public static BytesPayload parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BytesPayload parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
    }

    public static BytesPayload parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BytesPayload parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
    }

    public static BytesPayload parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<BytesPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public ByteString getValue() {
        return value;
    }

    private void setValue(ByteString value) {
        // A null argument throws NullPointerException here, before the field changes, so null
        // never replaces the current bytes.
        Objects.requireNonNull(value);
        this.value = value;
    }

    private void clearValue() {
        // Resets to the default instance's value, which starts as ByteString.EMPTY, so a cleared
        // payload is again left out of serialization.
        this.value = getDefaultInstance().getValue();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                BytesPayload other = (BytesPayload) arg1;
                // A side counts as populated only when its value is not the ByteString.EMPTY
                // instance itself; the visitor gets both flags and both values, and its result
                // replaces this.value.
                boolean valueIsPopulated = value != ByteString.EMPTY;
                boolean otherValueIsPopulated = other.value != ByteString.EMPTY;
                this.value = visitor.visitByteString(valueIsPopulated, this.value, otherValueIsPopulated, other.value);
                GeneratedMessageLite.MergeFromVisitor mergeFromObject = GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.X();
                        // Tag 0 ends the loop. Tag 10 is (1 << 3) | 2, which is field number 1
                        // with wire type 2.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // field 1, length-delimited
                            this.value = input.readBytes();
                        } else {
                            // An unknown field is skipped; if skipField returns false, the loop
                            // stops just as it does for tag 0.
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                        }
                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Parse errors leave the loop as unchecked exceptions that carry the
                        // partly filled message; a plain IOException is first wrapped in an
                        // InvalidProtocolBufferException that keeps its message.
                        throw new RuntimeException(invalidProtocolBufferException.setUnfinishedMessage(this));
                    } catch (IOException ioException) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this));
                    }
                }

            // Control reaches this case on a direct request and also by falling through once
            // MERGE_FROM_STREAM finishes its loop; either way the method returns DEFAULT_INSTANCE
            // at its end.
            case GET_DEFAULT_INSTANCE:
                break;
            case NEW_MUTABLE_INSTANCE:
                return new BytesPayload();
            case GET_PARSER:
                // With double-checked locking, the second null test under the class lock stops two
                // racing threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (BytesPayload.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        // The value -1 marks a size not yet computed. For an empty value the first call caches 0,
        // and later calls return that 0 directly.
        int size = memoizedSerializedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // This mirrors the test in writeTo, so the reported size always matches what is written,
        // which is 0 bytes for an empty value.
        if (!value.isEmpty()) {
            size += CodedOutputStream.o(1, value);
        }
        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!value.isEmpty()) {
            output.A0(1, value);
        }
    }

    /**
     * Each mutator calls copyOnWrite before touching instance, so changes land on the builder's
     * own copy and not on the DEFAULT_INSTANCE it was created from.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BytesPayload, Builder> implements BytesPayloadOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public ByteString getValue() {
            // Reads through to the instance being built, so the result reflects earlier setValue
            // and clearValue calls.
            return instance.getValue();
        }

        /**
         * A null argument is rejected by the message's setValue with NullPointerException; returns
         * this so calls can be chained.
         */
        public Builder setValue(ByteString value) {
            copyOnWrite();
            ((BytesPayload) this.instance).setValue(value);
            return this;
        }

        public Builder clearValue() {
            copyOnWrite();
            ((BytesPayload) this.instance).clearValue();
            return this;
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned first, because newBuilder, the parse methods and the
        // Builder constructor all read it.
        BytesPayload defaultInstance = new BytesPayload();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.ug();
    }
}
