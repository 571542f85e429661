/*
 * Holds a request for a single document as a protobuf lite message. It carries a name string, an
 * optional DocumentMask, and a one-of slot that holds either transaction bytes (field 3) or an f2
 * read time (field 5). The one-of is stored as one Object plus an int case number, so setting
 * either alternative discards the other. The private mutators change the message directly, and the
 * nested Builder reaches them only through b_4, calling Lg() before each change. writeTo and
 * getSerializedSize walk the fields in number order and skip unset ones, while dynamicMethod
 * answers the base class's requests for instances, builders, stream merging and the parser.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f2;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Lite protobuf message holding a document name, an optional field mask and
 * an optional consistency selector (transaction or read time).
 */
public final class GetDocumentRequest extends
        GeneratedMessageLite<GetDocumentRequest, GetDocumentRequest.Builder> implements
        GetDocumentRequestOrBuilder {
    private GetDocumentRequest() {
        // Starting name_ at "" keeps it non-null, which writeTo, getSerializedSize and VISIT rely
        // on when they call isEmpty; mask_ starts null, meaning no mask is set.
        name_ = "";
    }

    /**
     * Case number of the one-of: 0 when empty, 3 for a transaction, 5 for a read time. It must
     * always match the runtime type stored in consistencySelector_, because the getters cast on
     * the strength of this number alone.
     */
    private int consistencySelectorCase_ = 0;
    /**
     * Holds a ByteString while the case is 3, an f2 while it is 5, and null after either
     * alternative is cleared.
     */
    private Object consistencySelector_;

    /**
     * Constant numbers equal the field numbers of the two alternatives, plus 0 for none, so a
     * stored case number converts straight to a constant.
     */
    public enum ConsistencySelectorCase implements com.google.protobuf.z0.c_2 {
        TRANSACTION(3),
        READ_TIME(5),
        CONSISTENCYSELECTOR_NOT_SET(0);
        private final int value;

        private ConsistencySelectorCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static ConsistencySelectorCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Any number other than 3, 5 or 0 gives null; forNumber(4), for example, returns null
         * rather than throwing.
         */
        public static ConsistencySelectorCase forNumber(int value) {
            switch (value) {
                case 3:
                    return TRANSACTION;
                case 5:
                    return READ_TIME;
                case 0:
                    return CONSISTENCYSELECTOR_NOT_SET;
                default:
                    return null;
            }
        }

        @Override
        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public ConsistencySelectorCase getConsistencySelectorCase() {
        // Every assignment to consistencySelectorCase_ in this class stores 0, 3 or 5, or copies
        // the case from another instance of this class, so this lookup does not return null.
        return ConsistencySelectorCase.forNumber(consistencySelectorCase_);
    }

    private void clearConsistencySelector() {
        // Both fields are reset together so a later getter cannot find a stale object under a new
        // case number.
        consistencySelectorCase_ = 0;
        consistencySelector_ = null;
    }

    public static final int NAME_FIELD_NUMBER = 1;
    private String name_;

    /**
     * <code>string name = 1;</code>
     */
    public String getName() {
        return name_;
    }

    /**
     * <code>string name = 1;</code>
     */
    public ByteString
    getNameBytes() {
        // Encodes name_ as UTF-8 on every call, so "a" yields the single byte 0x61.
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>string name = 1;</code>
     */
    private void setName(
            String value) {
        // A null value throws NullPointerException before the assignment, so name_ stays non-null.
        Objects.requireNonNull(value);

        name_ = value;
    }

    /**
     * <code>string name = 1;</code>
     */
    private void clearName() {

        // The default instance was built by the private constructor, so this resets the name to
        // "".
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>string name = 1;</code>
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        // The bytes are decoded as UTF-8 only after this call returns normally.
        com.google.protobuf.a.M0(value);
        name_ = value.toStringUtf8();

    }

    public static final int MASK_FIELD_NUMBER = 2;
    private DocumentMask mask_;

    /**
     * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
     */
    @Override
    public boolean hasMask() {
        // Presence of the mask is tracked by null, unlike the name, where an empty string counts
        // as absent.
        return mask_ != null;
    }

    /**
     * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
     */
    @Override
    public DocumentMask getMask() {
        // Never returns null: an unset mask reads as whatever DocumentMask.lh() returns.
        return mask_ == null ? DocumentMask.lh() : mask_;
    }

    /**
     * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
     */
    private void setMask(
            DocumentMask value) {
        Objects.requireNonNull(value);
        mask_ = value;

    }

    /**
     * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
     */
    private void setMask(
            DocumentMask.Builder builderForValue) {
        // The value comes from Hg() on the given builder. Unlike the other setter, there is no
        // explicit null check here.
        mask_ = (DocumentMask) builderForValue.Hg();

    }

    /**
     * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
     */
    private void mergeMask(DocumentMask value) {
        // An existing mask other than the DocumentMask.lh() object is combined with value through
        // a builder made from the existing mask. An absent mask, or that object, is simply
        // replaced by value.
        if (mask_ != null &&
                mask_ != DocumentMask.lh()) {
            mask_ =
                    (DocumentMask) ((DocumentMask.Builder) DocumentMask.nh(mask_).Pg(value)).Ig();
        } else {
            mask_ = value;
        }

    }

    /**
     * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
     */
    private void clearMask() {
        mask_ = null;

    }

    public static final int TRANSACTION_FIELD_NUMBER = 3;

    /**
     * <code>bytes transaction = 3;</code>
     */
    @Override
    public ByteString getTransaction() {
        // Returns the stored bytes only while case 3 is active. After setTransaction followed by
        // setReadTime, this returns ByteString.EMPTY even though a transaction was once set.
        if (consistencySelectorCase_ == 3) {
            return (ByteString) consistencySelector_;
        }
        return ByteString.EMPTY;
    }

    /**
     * <code>bytes transaction = 3;</code>
     */
    private void setTransaction(ByteString value) {
        Objects.requireNonNull(value);
        // Overwrites the shared slot whatever it held. A read time set earlier is dropped, and
        // getReadTime then falls back to f2.hh().
        consistencySelectorCase_ = 3;
        consistencySelector_ = value;
    }

    /**
     * <code>bytes transaction = 3;</code>
     */
    private void clearTransaction() {
        // Acts only when the transaction is the active alternative; a read time held in the slot
        // is left untouched.
        if (consistencySelectorCase_ == 3) {
            consistencySelectorCase_ = 0;
            consistencySelector_ = null;
        }
    }

    public static final int READ_TIME_FIELD_NUMBER = 5;

    /**
     * <code>read_time = 5;</code>
     */
    @Override
    public f2 getReadTime() {
        // The cast is sound only because case 5 is set solely together with an f2 value.
        if (consistencySelectorCase_ == 5) {
            return (f2) consistencySelector_;
        }
        return f2.hh();
    }

    /**
     * <code>read_time = 5;</code>
     */
    private void setReadTime(f2 value) {
        Objects.requireNonNull(value);
        // Replaces whatever the slot held, including transaction bytes, and switches the case to
        // 5.
        consistencySelector_ = value;
        consistencySelectorCase_ = 5;
    }

    /**
     * <code>read_time = 5;</code>
     */
    private void setReadTime(
            f2.b builderForValue) {
        // Takes the value from Hg() on the given builder and, like the other overload, makes read
        // time the active alternative.
        consistencySelector_ = builderForValue.Hg();
        consistencySelectorCase_ = 5;
    }

    /**
     * <code>read_time = 5;</code>
     */
    private void mergeReadTime(f2 value) {
        // Combines only when the slot already holds a read time that is not the f2.hh() object.
        // Otherwise value replaces the slot outright, even when the slot held a transaction.
        if (consistencySelectorCase_ == 5 &&
                consistencySelector_ != f2.hh()) {
            consistencySelector_ = ((f2.b) f2.jh((f2) consistencySelector_).Pg(value)).Ig();
        } else {
            consistencySelector_ = value;
        }
        // Set after either branch, so a merge into an empty or transaction-holding slot still
        // leaves read time active.
        consistencySelectorCase_ = 5;
    }

    /**
     * <code>read_time = 5;</code>
     */
    private void clearReadTime() {
        // Like clearTransaction, this clears the slot only when its own alternative is active.
        if (consistencySelectorCase_ == 5) {
            consistencySelectorCase_ = 0;
            consistencySelector_ = null;
        }
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // An empty name is not written at all, so a request whose name is "" produces no field 1
        // bytes.
        if (!name_.isEmpty()) {
            output.o1(1, getName());
        }
        if (mask_ != null) {
            output.S0(2, getMask());
        }
        // At most one of these two branches runs, because the case field holds a single number.
        if (consistencySelectorCase_ == 3) {
            output.A0(3, (ByteString) consistencySelector_);
        }
        if (consistencySelectorCase_ == 5) {
            output.S0(5, (f2) consistencySelector_);
        }
    }

    @Override
    public int getSerializedSize() {
        // c holds the memoized size, -1 while not yet computed
        int size = this.c;
        // The first call stores its result in c, and every later call returns that stored value
        // without walking the fields again.
        if (size != -1) {
            return size;
        }
        // Uses exactly the same conditions as writeTo, so the size computed here matches the bytes
        // writeTo emits.
        size = 0;
        if (!name_.isEmpty()) {
            size += CodedOutputStream.Z(1, getName());
        }
        if (mask_ != null) {
            size += CodedOutputStream.L(2, getMask());
        }
        if (consistencySelectorCase_ == 3) {
            size += CodedOutputStream.o(3, (ByteString) consistencySelector_);
        }
        if (consistencySelectorCase_ == 5) {
            size += CodedOutputStream.L(5, (f2) consistencySelector_);
        }
        this.c = size;
        return size;
    }

    public static GetDocumentRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parse overload hands DEFAULT_INSTANCE to a GeneratedMessageLite helper as the
        // template for the message to build. The registry-taking variants pass extensionRegistry
        // through unchanged.
        return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
    }

    public static GetDocumentRequest parseFrom(
            ByteString data,
            com.google.protobuf.j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetDocumentRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
    }

    public static GetDocumentRequest parseFrom(
            byte[] data,
            com.google.protobuf.j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetDocumentRequest parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
    }

    /**
     * The delimited variants read a varint length prefix before the message bytes, so several
     * messages can be read one after another from one stream.
     */
    public static GetDocumentRequest parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetDocumentRequest parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
    }

    public static GetDocumentRequest parseFrom(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetDocumentRequest parseFrom(
            com.google.protobuf.q input)
            throws IOException {
        return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
    }

    public static GetDocumentRequest parseFrom(
            com.google.protobuf.q input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Builders are obtained from DEFAULT_INSTANCE through the base class, which reaches the
        // NEW_BUILDER case of dynamicMethod.
        return (Builder) DEFAULT_INSTANCE.Yg();
    }

    public static Builder newBuilder(GetDocumentRequest prototype) {
        // Starts like newBuilder() and then passes prototype to Pg on the new builder.
        return (Builder) ((Builder) DEFAULT_INSTANCE.Yg())
                .Pg(prototype);
    }

    /**
     * Builder for {@link GetDocumentRequest}; every mutator copies the wrapped
     * instance on write before changing it.
     */
    public static final class Builder extends
            GeneratedMessageLite.b<
                    GetDocumentRequest, Builder> implements
            GetDocumentRequestOrBuilder {
        private Builder() {
            // Every builder begins from DEFAULT_INSTANCE; nothing is read from an earlier builder.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public ConsistencySelectorCase
        getConsistencySelectorCase() {
            // Getters read b_4 directly without calling Lg(), so reading never alters the
            // builder's state.
            return ((GetDocumentRequest) b_4).getConsistencySelectorCase();
        }

        public Builder clearConsistencySelector() {
            // Each mutating builder method follows the same order: call Lg(), change b_4 through
            // the private mutator, then return this so calls can be chained.
            Lg();
            ((GetDocumentRequest) b_4).clearConsistencySelector();
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        @Override
        public String getName() {
            return ((GetDocumentRequest) b_4).getName();
        }

        /**
         * <code>string name = 1;</code>
         */
        @Override
        public ByteString
        getNameBytes() {
            return ((GetDocumentRequest) b_4).getNameBytes();
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder setName(
                String value) {
            Lg();
            ((GetDocumentRequest) b_4).setName(value);
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder clearName() {
            Lg();
            ((GetDocumentRequest) b_4).clearName();
            return this;
        }

        /**
         * <code>string name = 1;</code>
         */
        public Builder setNameBytes(
                ByteString value) {
            Lg();
            ((GetDocumentRequest) b_4).setNameBytes(value);
            return this;
        }

        /**
         * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
         */
        @Override
        public boolean hasMask() {
            return ((GetDocumentRequest) b_4).hasMask();
        }

        /**
         * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
         */
        @Override
        public DocumentMask getMask() {
            return ((GetDocumentRequest) b_4).getMask();
        }

        /**
         * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
         */
        public Builder setMask(DocumentMask value) {
            Lg();
            ((GetDocumentRequest) b_4).setMask(value);
            return this;
        }

        /**
         * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
         */
        public Builder setMask(
                DocumentMask.Builder builderForValue) {
            Lg();
            ((GetDocumentRequest) b_4).setMask(builderForValue);
            return this;
        }

        /**
         * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
         */
        public Builder mergeMask(DocumentMask value) {
            Lg();
            ((GetDocumentRequest) b_4).mergeMask(value);
            return this;
        }

        /**
         * <code>.google.firestore.v1.DocumentMask mask = 2;</code>
         */
        public Builder clearMask() {
            Lg();
            ((GetDocumentRequest) b_4).clearMask();
            return this;
        }

        /**
         * <code>bytes transaction = 3;</code>
         */
        @Override
        public ByteString getTransaction() {
            return ((GetDocumentRequest) b_4).getTransaction();
        }

        /**
         * <code>bytes transaction = 3;</code>
         */
        public Builder setTransaction(ByteString value) {
            Lg();
            ((GetDocumentRequest) b_4).setTransaction(value);
            return this;
        }

        /**
         * <code>bytes transaction = 3;</code>
         */
        public Builder clearTransaction() {
            Lg();
            ((GetDocumentRequest) b_4).clearTransaction();
            return this;
        }

        /**
         * <code>read_time = 5;</code>
         */
        @Override
        public f2 getReadTime() {
            return ((GetDocumentRequest) b_4).getReadTime();
        }

        /**
         * <code>read_time = 5;</code>
         */
        public Builder setReadTime(f2 value) {
            Lg();
            ((GetDocumentRequest) b_4).setReadTime(value);
            return this;
        }

        /**
         * <code>read_time = 5;</code>
         */
        public Builder setReadTime(
                f2.b builderForValue) {
            Lg();
            ((GetDocumentRequest) b_4).setReadTime(builderForValue);
            return this;
        }

        /**
         * <code>read_time = 5;</code>
         */
        public Builder mergeReadTime(f2 value) {
            Lg();
            ((GetDocumentRequest) b_4).mergeReadTime(value);
            return this;
        }

        /**
         * <code>read_time = 5;</code>
         */
        public Builder clearReadTime() {
            Lg();
            ((GetDocumentRequest) b_4).clearReadTime();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        try {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh mutable message with an empty name, no mask and an empty one-of.
                    return new GetDocumentRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case IS_INITIALIZED: {
                    // Returns DEFAULT_INSTANCE for this request, a non-null value.
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case VISIT: {
                    // Combines this message with other field by field, using the visitor's methods
                    // and storing their results back into this instance's fields.
                    k_2 visitor = (k_2) arg0;
                    GetDocumentRequest other = (GetDocumentRequest) arg1;
                    name_ = visitor.t(
                            !name_.isEmpty(), name_,
                            !other.name_.isEmpty(), other.name_);
                    mask_ = (DocumentMask) visitor.n(
                            mask_, other.mask_);
                    // The branch is picked by other's active alternative. The flag passed
                    // alongside tells the visitor whether this instance holds the same
                    // alternative.
                    switch (other.getConsistencySelectorCase()) {
                        case TRANSACTION: {
                            consistencySelector_ = visitor.e(
                                    consistencySelectorCase_ == 3, consistencySelector_, other.consistencySelector_);
                            break;
                        }
                        case READ_TIME: {
                            consistencySelector_ = visitor.B(
                                    consistencySelectorCase_ == 5, consistencySelector_, other.consistencySelector_);
                            break;
                        }
                        case CONSISTENCYSELECTOR_NOT_SET: {
                            visitor.c(
                                    consistencySelectorCase_ != 0);
                            break;
                        }
                    }
                    // Only when the visitor is the object GeneratedMessageLite.j_2.a does this
                    // copy other's non-zero case number, so the case matches the value the visitor
                    // just stored. A case of 0 on other leaves this instance's case as it was.
                    if (visitor == GeneratedMessageLite.j_2.a) {
                        int value = other.consistencySelectorCase_;
                        if (value != 0) {
                            consistencySelectorCase_ = value;
                        }
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.q input =
                            (com.google.protobuf.q) arg0;
                    com.google.protobuf.j0 extensionRegistry =
                            (com.google.protobuf.j0) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs the field number and wire type as number << 3 | type.
                            // Length-delimited type 2 gives 10 for field 1, 18 for field 2, 26 for
                            // field 3 and 42 for field 5, while 0 marks the end of input.
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String value = input.W();
                                    // A repeated name field overwrites any earlier one, so the
                                    // last occurrence wins.
                                    name_ = value;
                                    break;
                                }
                                case 18: {
                                    GeneratedMessageLite.b subBuilder = null;
                                    // When a mask was already read, the newly parsed one is
                                    // combined with it through the old mask's builder. Two field 2
                                    // entries therefore combine rather than the later one
                                    // replacing the earlier.
                                    if (mask_ != null) {
                                        subBuilder = (DocumentMask.Builder) mask_.Yg();
                                    }
                                    mask_ = input.F(DocumentMask.yh(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.Pg(mask_);
                                        mask_ = (DocumentMask) subBuilder.Ig();
                                    }

                                    break;
                                }
                                case 26: {
                                    // A transaction entry replaces whatever the one-of held,
                                    // including a read time parsed earlier in the same stream.
                                    consistencySelectorCase_ = 3;
                                    consistencySelector_ = input.v();
                                    break;
                                }
                                case 42: {
                                    GeneratedMessageLite.b subBuilder = null;
                                    // Only an active read time is combined with the new one; a
                                    // transaction held in the slot is discarded and the parsed
                                    // value stored as is.
                                    if (consistencySelectorCase_ == 5) {
                                        subBuilder = (f2.b) ((f2) consistencySelector_).Yg();
                                    }
                                    consistencySelector_ =
                                            input.F(f2.uh(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.Pg((f2) consistencySelector_);
                                        consistencySelector_ = subBuilder.Ig();
                                    }
                                    consistencySelectorCase_ = 5;
                                    break;
                                }
                                default: {
                                    // Any other tag is passed to g0 on the input, and a false
                                    // result ends the loop.
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors are wrapped in a RuntimeException with this partly
                            // filled message attached, and the outer catch passes them on
                            // unchanged.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain I/O failures are first converted into
                            // InvalidProtocolBufferException with the same message so callers see
                            // one exception type.
                            throw new RuntimeException(
                                    new InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // The merge case falls into this one after its loop ends, so a completed merge
                    // returns DEFAULT_INSTANCE.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: PARSER is volatile, so a thread that sees it
                    // non-null also sees the fully built parser. The lock makes sure only one
                    // parser is created.
                    if (PARSER == null) {
                        synchronized (GetDocumentRequest.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.c_2<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Reached for any MethodToInvoke value not listed above.
            throw new UnsupportedOperationException();
        } catch (Throwable t) {
            // Sends every Throwable back out through rethrow, so the RuntimeExceptions from the
            // merge loop keep their type.
            throw rethrow(t);
        }
    }

    /**
     * Rethrows the given throwable without declaring it; never returns.
     */
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is unchecked and erased at runtime, so a checked Throwable escapes without
        // a throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(t).
        throw (T) t;
    }


    private static final GetDocumentRequest DEFAULT_INSTANCE;

    static {
        // Built with the private constructor, so the default instance has name "", no mask and no
        // consistency selector; ug() is then called on it.
        GetDocumentRequest defaultInstance = new GetDocumentRequest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.ug();
    }

    public static GetDocumentRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile s1<GetDocumentRequest> PARSER;

    public static s1<GetDocumentRequest> parser() {
        // Goes through Qf() on DEFAULT_INSTANCE instead of reading PARSER directly.
        return DEFAULT_INSTANCE.Qf();
    }
}
