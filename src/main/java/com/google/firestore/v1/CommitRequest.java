/*
 * Holds a commit request as a protobuf message with three fields: a database name string, an
 * ordered list of Write messages and transaction bytes. Changes flow one way. A public Builder
 * method calls Lg, then a static package-private ...ForBuilder helper, which calls the matching
 * private mutator on the CommitRequest held in b_4. dynamicMethod switches on a MethodToInvoke
 * value to create instances and builders, return the default instance or parser, visit another
 * message, or merge fields from a stream. writeTo and getSerializedSize walk the fields in number
 * order and skip an empty database and an empty transaction, so the two must keep the same
 * conditions. One DEFAULT_INSTANCE, built in the static block, supplies the clear values and backs
 * every parseFrom and newBuilder call.
 */
package com.google.firestore.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.s1;

import java.io.InputStream;
import java.util.Objects;

/**
 * Request message holding a database name, a list of writes and a transaction.
 */
public final class CommitRequest extends
        GeneratedMessageLite<CommitRequest, CommitRequest.Builder> implements
        CommitRequestOrBuilder {
    /**
     * Every instance, DEFAULT_INSTANCE included, starts with an empty database, a list from Za and
     * ByteString.EMPTY. clearDatabase and clearTransaction later read these values back from the
     * default instance.
     */
    private CommitRequest() {
        database_ = "";
        writes_ = GeneratedMessageLite.Za();
        transaction_ = com.google.protobuf.ByteString.EMPTY;
    }

    /**
     * Only touched in the VISIT case, where the other message's bits are OR-ed in when the visitor
     * is GeneratedMessageLite.j_2.a.
     */
    private int bitField0;

    /**
     * Field numbers match the wire tags read in MERGE_FROM_STREAM as number << 3 | 2, where 2 is
     * the length-delimited wire type; field 1 gives 8 | 2 = 10.
     */
    public static final int DATABASE_FIELD_NUMBER = 1;
    private String database_;

    /**
     * <code>string database = 1;</code>
     *
     * @return The database.
     */
    @Override
    public String getDatabase() {
        return database_;
    }

    /**
     * <code>string database = 1;</code>
     *
     * @return The bytes for database.
     */
    @Override
    public com.google.protobuf.ByteString getDatabaseBytes() {
        // Encodes database_ as UTF-8 on every call, so each call builds a new ByteString rather
        // than returning a stored one.
        return com.google.protobuf.ByteString.copyFromUtf8(database_);
    }

    /**
     * <code>string database = 1;</code>
     *
     * @param value The database to set.
     */
    private void setDatabase(
            String value) {
        // Null is rejected with NullPointerException before the field changes, so database_ never
        // holds null; writeTo and getSerializedSize call isEmpty on it without a null check.
        Objects.requireNonNull(value);

        database_ = value;
    }

    /**
     * <code>string database = 1;</code>
     *
     * @param value The bytes for database to set.
     */
    private void setDatabaseBytes(
            com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);
        // After the null check the bytes go to M0, and only their UTF-8 decoding is stored, so the
        // field keeps the String form alone.
        com.google.protobuf.a.M0(value);
        database_ = value.toStringUtf8();

    }

    /**
     * <code>string database = 1;</code>
     */
    private void clearDatabase() {

        // Resets to whatever the default instance holds, which is the value its private
        // constructor gave it, rather than to a literal.
        database_ = getDefaultInstance().getDatabase();
    }

    public static final int WRITES_FIELD_NUMBER = 2;
    /**
     * Order matters: writeTo emits entries in list order, and the indexed set, add and remove
     * methods replace or shift entries by position.
     */
    private com.google.protobuf.z0.j_2<Write> writes_;

    /**
     * The writes to apply.
     * <p>
     * <code>repeated Write writes = 2;</code>
     */
    @Override
    public java.util.List<Write> getWritesList() {
        // Returns the field itself; the Builder wraps this in an unmodifiable view before handing
        // it out.
        return writes_;
    }

    /**
     * The writes to apply.
     * <p>
     * <code>repeated Write writes = 2;</code>
     */
    public java.util.List<? extends WriteOrBuilder2>
    getWritesOrBuilderList() {
        return writes_;
    }

    /**
     * The writes to apply.
     * <p>
     * <code>repeated Write writes = 2;</code>
     */
    @Override
    public int getWritesCount() {
        return writes_.size();
    }

    /**
     * The writes to apply.
     * <p>
     * <code>repeated Write writes = 2;</code>
     */
    @Override
    public Write getWrites(int index) {
        // Per the List contract, index must lie in 0 to getWritesCount() - 1, or get throws
        // IndexOutOfBoundsException.
        return writes_.get(index);
    }

    /**
     * The writes to apply.
     * <p>
     * <code>repeated Write writes = 2;</code>
     */
    public WriteOrBuilder2 getWritesOrBuilder(
            int index) {
        return writes_.get(index);
    }

    /**
     * Every private list mutator except clearWrites calls this before changing writes_. When s0
     * returns false, the field is replaced by the list Eg returns for it, so the change lands on
     * that list.
     */
    private void ensureWritesMutable() {
        if (!writes_.s0()) {
            writes_ = GeneratedMessageLite.Eg(writes_);
        }
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void setWrites(
            int index, Write value) {
        // Null is rejected before ensureWritesMutable runs, so a failed call leaves writes_ as it
        // was.
        Objects.requireNonNull(value);

        ensureWritesMutable();
        writes_.set(index, value);
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void setWrites(
            int index, Write.Builder builderForValue) {
        ensureWritesMutable();
        // What gets stored is the Write returned by the builder's Hg call, not the builder itself.
        writes_.set(index, builderForValue.Hg());
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void addWrites(Write value) {
        Objects.requireNonNull(value);

        ensureWritesMutable();
        // Appends at the end, so the new entry becomes the last field-2 entry that writeTo emits.
        writes_.add(value);
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void addWrites(
            int index, Write value) {
        Objects.requireNonNull(value);

        ensureWritesMutable();
        // Inserts at index and shifts later entries up by one. Per the List contract index may
        // equal the count: with 3 writes, index 3 appends and index 4 throws.
        writes_.add(index, value);
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void addWrites(
            Write.Builder builderForValue) {
        ensureWritesMutable();
        writes_.add(builderForValue.Hg());
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void addWrites(
            int index, Write.Builder builderForValue) {
        ensureWritesMutable();
        writes_.add(index, builderForValue.Hg());
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void addAllWrites(
            Iterable<? extends Write> values) {
        ensureWritesMutable();
        // ensureWritesMutable runs first, as in the other list mutators, and then values and
        // writes_ are passed together to a.J0.
        com.google.protobuf.a.J0(
                values, writes_);
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void clearWrites() {
        // Swaps in a new list from Za, as the constructor does, instead of emptying the old one;
        // the old list is not written, so ensureWritesMutable is not called.
        writes_ = GeneratedMessageLite.Za();
    }

    /**
     * <code>repeated Write writes = 2;</code>
     */
    private void removeWrites(int index) {
        ensureWritesMutable();
        // Removes by position and shifts later entries down: with writes [a, b, c],
        // removeWrites(1) leaves [a, c].
        writes_.remove(index);
    }

    /**
     * Field 3, read from tag 26 (3 << 3 | 2); an empty value is never written by writeTo.
     */
    public static final int TRANSACTION_FIELD_NUMBER = 3;
    private com.google.protobuf.ByteString transaction_;

    /**
     * <code>bytes transaction = 3;</code>
     *
     * @return The transaction.
     */
    @Override
    public com.google.protobuf.ByteString getTransaction() {
        return transaction_;
    }

    /**
     * <code>bytes transaction = 3;</code>
     *
     * @param value The transaction to set.
     */
    private void setTransaction(com.google.protobuf.ByteString value) {
        Objects.requireNonNull(value);

        // ByteString is immutable, so storing the caller's instance directly cannot let later
        // changes by the caller show up here.
        transaction_ = value;
    }

    /**
     * <code>bytes transaction = 3;</code>
     */
    private void clearTransaction() {

        // Restores the ByteString.EMPTY the constructor gave the default instance, which writeTo
        // then skips.
        transaction_ = getDefaultInstance().getTransaction();
    }

    /**
     * Builder for {@link CommitRequest}.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.b<
                    CommitRequest, Builder> implements
            CommitRequestOrBuilder {
        // Construct using
        // com.google.firestore.v1.CommitRequest.newBuilder()
        private Builder() {
            // The builder is seeded with DEFAULT_INSTANCE through the package-private
            // defaultInstance accessor.
            super(defaultInstance());
        }


        /**
         * <code>string database = 1;</code>
         *
         * @return The database.
         */
        @Override
        public String getDatabase() {
            // Reads go straight to the message in b_4 without calling Lg; only the mutators below
            // call Lg.
            return ((CommitRequest) b_4).getDatabase();
        }

        /**
         * <code>string database = 1;</code>
         *
         * @return The bytes for database.
         */
        @Override
        public com.google.protobuf.ByteString
        getDatabaseBytes() {
            return ((CommitRequest) b_4).getDatabaseBytes();
        }

        /**
         * <code>string database = 1;</code>
         *
         * @param value The database to set.
         * @return This builder for chaining.
         */
        public Builder setDatabase(
                String value) {
            // Every mutator in this builder follows the same order: Lg first, then the static
            // helper on the message in b_4, then return this so calls can be chained.
            Lg();
            CommitRequest.setDatabaseForBuilder((CommitRequest) b_4, value);

            return this;
        }

        /**
         * <code>string database = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDatabase() {
            Lg();
            CommitRequest.clearDatabaseForBuilder((CommitRequest) b_4);

            return this;
        }

        /**
         * <code>string database = 1;</code>
         *
         * @param value The bytes for database to set.
         * @return This builder for chaining.
         */
        public Builder setDatabaseBytes(
                com.google.protobuf.ByteString value) {
            Lg();
            CommitRequest.setDatabaseBytesForBuilder((CommitRequest) b_4, value);

            return this;
        }

        /**
         * The writes to apply.
         * <p>
         * <code>repeated Write writes = 2;</code>
         */
        @Override
        public java.util.List<Write> getWritesList() {
            // Wrapped with Collections.unmodifiableList so callers cannot change the list through
            // the view; changes have to go through this builder's add, set, remove and clear
            // methods.
            return java.util.Collections.unmodifiableList(
                    ((CommitRequest) b_4).getWritesList());
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        @Override
        public int getWritesCount() {
            return ((CommitRequest) b_4).getWritesCount();
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        @Override
        public Write getWrites(int index) {
            return ((CommitRequest) b_4).getWrites(index);
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder setWrites(
                int index, Write value) {
            Lg();
            CommitRequest.setWritesForBuilder((CommitRequest) b_4, index, value);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder setWrites(
                int index, Write.Builder builderForValue) {
            Lg();
            CommitRequest.setWritesForBuilder((CommitRequest) b_4, index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder addWrites(Write value) {
            Lg();
            CommitRequest.addWritesForBuilder((CommitRequest) b_4, value);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder addWrites(
                int index, Write value) {
            Lg();
            // An indexed add maps to insertWritesForBuilder, which calls the message's
            // addWrites(index, value).
            CommitRequest.insertWritesForBuilder((CommitRequest) b_4, index, value);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder addWrites(
                Write.Builder builderForValue) {
            Lg();
            CommitRequest.addWritesForBuilder((CommitRequest) b_4, builderForValue);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder addWrites(
                int index, Write.Builder builderForValue) {
            Lg();
            CommitRequest.insertWritesForBuilder((CommitRequest) b_4, index, builderForValue);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder addAllWrites(
                Iterable<? extends Write> values) {
            Lg();
            CommitRequest.addAllWritesForBuilder((CommitRequest) b_4, values);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder clearWrites() {
            Lg();
            // Goes through clearWritesForBuilder, which swaps a fresh list onto the message rather
            // than removing entries.
            CommitRequest.clearWritesForBuilder((CommitRequest) b_4);
            return this;
        }

        /**
         * <code>repeated Write writes = 2;</code>
         */
        public Builder removeWrites(int index) {
            Lg();
            CommitRequest.removeWritesForBuilder((CommitRequest) b_4, index);
            return this;
        }

        /**
         * <code>bytes transaction = 3;</code>
         *
         * @return The transaction.
         */
        @Override
        public com.google.protobuf.ByteString getTransaction() {
            return ((CommitRequest) b_4).getTransaction();
        }

        /**
         * <code>bytes transaction = 3;</code>
         *
         * @param value The transaction to set.
         * @return This builder for chaining.
         */
        public Builder setTransaction(com.google.protobuf.ByteString value) {
            Lg();
            CommitRequest.setTransactionForBuilder((CommitRequest) b_4, value);
            return this;
        }

        /**
         * <code>bytes transaction = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTransaction() {
            Lg();
            CommitRequest.clearTransactionForBuilder((CommitRequest) b_4);
            return this;
        }
    }

    @java.lang.Override
    @SuppressWarnings({"unchecked"})
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Any MethodToInvoke value not listed falls to the default branch and throws
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommitRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // String and ByteString are already immutable types, so only writes_ gets a call
                // here.
                writes_.G();
                return null;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case VISIT: {
                GeneratedMessageLite.k_2 visitor =
                        (GeneratedMessageLite.k_2) arg0;
                CommitRequest other = (CommitRequest) arg1;
                // Each scalar field goes to the visitor with one non-empty flag for this and one
                // for other, and the visitor's return value becomes the field.
                database_ = visitor.t(
                        !database_.isEmpty(), database_,
                        !other.database_.isEmpty(), other.database_);
                // Both lists go to w, and its result replaces writes_.
                writes_ = visitor.w(writes_, other.writes_);
                transaction_ = visitor.x(
                        transaction_ != com.google.protobuf.ByteString.EMPTY,
                        transaction_,
                        other.transaction_ != com.google.protobuf.ByteString.EMPTY,
                        other.transaction_);
                if (visitor == GeneratedMessageLite.j_2.a) {
                    bitField0 |= other.bitField0;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.q input =
                        (com.google.protobuf.q) arg0;
                com.google.protobuf.j0 extensionRegistry =
                        (com.google.protobuf.j0) arg1;
                try {
                    boolean done = false;
                    // Tags: 10 = database, 18 = writes, 26 = transaction.
                    while (!done) {
                        // The loop ends on a tag of 0 or when g0 returns false for an unrecognised
                        // tag. The tags listed come from field number << 3 | 2, so fields 1, 2 and
                        // 3 give 10, 18 and 26.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                String s = input.W();

                                // A repeated tag 10 overwrites database_, so the last occurrence
                                // in the stream wins; tag 26 behaves the same for transaction_.
                                database_ = s;
                                break;
                            }
                            case 18: {
                                // Same preparation as ensureWritesMutable, done inline. Each
                                // tag-18 entry appends one Write, so a stream with three such
                                // entries yields three writes in stream order.
                                if (!writes_.s0()) {
                                    writes_ = GeneratedMessageLite.Eg(writes_);
                                }
                                // Each element is parsed with Write.parser() and the same
                                // extensionRegistry that was passed in for this message.
                                writes_.add(
                                        input.F(Write.parser(), extensionRegistry));
                                break;
                            }
                            case 26: {

                                transaction_ = input.v();
                                break;
                            }
                            default: {
                                // Other tags go to g0; a false result ends the loop just as tag 0
                                // does.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Parse errors are rethrown unchecked with this attached as the unfinished
                    // message, so fields read before the failure stay reachable through the
                    // exception.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Plain I/O errors first become an InvalidProtocolBufferException carrying the
                    // same message, then get the same wrapping.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking. The outer check skips the lock once PARSER is set, and
                // the inner check under the class lock keeps two threads from both creating a
                // parser.
                if (PARSER == null) {
                    synchronized (CommitRequest.class) {
                        if (PARSER == null) {
                            PARSER = new GeneratedMessageLite.c_2<CommitRequest>(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }


    /**
     * The single shared default, assigned once in the static block. The clear methods, every
     * parseFrom, both newBuilder methods and the Builder constructor go through it.
     */
    private static final CommitRequest DEFAULT_INSTANCE;

    static {
        CommitRequest defaultInstance = new CommitRequest();
        DEFAULT_INSTANCE = defaultInstance;
        // DEFAULT_INSTANCE is assigned before ug is called on the object.
        defaultInstance.ug();
    }

    public static CommitRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily in GET_PARSER; volatile, so a thread that sees it non-null in the unlocked
     * check sees the fully built parser.
     */
    private static volatile s1<CommitRequest> PARSER;

    public static s1<CommitRequest> parser() {
        return DEFAULT_INSTANCE.Qf();
    }

    /**
     * Package-private twin of getDefaultInstance, used by the Builder constructor.
     */
    static CommitRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each static helper below forwards to the private mutator of the same meaning on builderData;
     * the Builder passes in the message it holds in b_4.
     */
    static void setDatabaseForBuilder(
            CommitRequest builderData, String value) {
        builderData.setDatabase(value);
    }

    static void setDatabaseBytesForBuilder(
            CommitRequest builderData,
            com.google.protobuf.ByteString value) {
        builderData.setDatabaseBytes(value);
    }

    static void setWritesForBuilder(
            CommitRequest builderData,
            int index, Write value) {
        builderData.setWrites(index, value);
    }

    static void setWritesForBuilder(
            CommitRequest builderData,
            int index, Write.Builder builderForValue) {
        builderData.setWrites(index, builderForValue);
    }

    static void addWritesForBuilder(
            CommitRequest builderData, Write value) {
        builderData.addWrites(value);
    }

    /**
     * Helper names starting with insert map to the indexed addWrites overloads, and names starting
     * with add map to the appending ones.
     */
    static void insertWritesForBuilder(
            CommitRequest builderData, int index, Write value) {
        builderData.addWrites(index, value);
    }

    static void addWritesForBuilder(
            CommitRequest builderData, Write.Builder builderForValue) {
        builderData.addWrites(builderForValue);
    }

    static void insertWritesForBuilder(
            CommitRequest builderData, int index, Write.Builder builderForValue) {
        builderData.addWrites(index, builderForValue);
    }

    static void addAllWritesForBuilder(
            CommitRequest builderData,
            Iterable<? extends Write> values) {
        builderData.addAllWrites(values);
    }

    static void clearWritesForBuilder(
            CommitRequest builderData) {
        builderData.clearWrites();
    }

    static void removeWritesForBuilder(
            CommitRequest builderData, int index) {
        builderData.removeWrites(index);
    }

    static void setTransactionForBuilder(
            CommitRequest builderData, com.google.protobuf.ByteString value) {
        builderData.setTransaction(value);
    }

    static void clearTransactionForBuilder(
            CommitRequest builderData) {
        builderData.clearTransaction();
    }

    static void clearDatabaseForBuilder(
            CommitRequest builderData) {
        builderData.clearDatabase();
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE and the input to a GeneratedMessageLite
     * static method. The overloads differ only in input type and in whether an extensionRegistry
     * is given.
     */
    public static CommitRequest parseFrom(
            com.google.protobuf.q data)
            throws java.io.IOException {
        return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, data);
    }

    public static CommitRequest parseFrom(
            com.google.protobuf.q data,
            com.google.protobuf.j0 extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, data, extensionRegistry);
    }


    public static CommitRequest parseFrom(
            InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
    }

    public static CommitRequest parseFrom(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Takes an InputStream like the parseFrom overloads above but goes through Og and Pg rather
     * than Ig and Jg.
     */
    public static CommitRequest parseFrom2(
            InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
    }

    public static CommitRequest parseFrom2(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CommitRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
    }

    public static CommitRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.j0 extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CommitRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
    }

    public static CommitRequest parseFrom(
            byte[] data,
            com.google.protobuf.j0 extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.Yg();
    }

    /**
     * The prototype is passed to Pg on a fresh builder obtained from DEFAULT_INSTANCE.
     */
    public static Builder newBuilder(
            CommitRequest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.Yg())
                .Pg(prototype);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in number order, and an empty database or transaction is left out, so
        // a message holding only two writes emits just two field-2 entries.
        if (!database_.isEmpty()) {
            output.o1(1, getDatabase());
        }
        // Each Write becomes its own field-2 entry, written in list order.
        for (int i = 0; i < writes_.size(); i++) {
            output.S0(2, writes_.get(i));
        }
        if (!transaction_.isEmpty()) {
            output.A0(3, transaction_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A value in c other than -1 is returned as is. Otherwise the size is summed below and
        // stored in c, so later calls skip the work.
        int size = c;
        if (size != -1) return size;

        size = 0;
        // These three conditions must match writeTo exactly, or the size reported here would
        // differ from the bytes actually written.
        if (!database_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .Z(1, getDatabase());
        }
        for (int i = 0; i < writes_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .L(2, writes_.get(i));
        }
        if (!transaction_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .o(3, transaction_);
        }
        c = size;
        return size;
    }
}
