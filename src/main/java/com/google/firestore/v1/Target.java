/*
 * Holds a protocol buffer lite message with two mutually exclusive groups and two plain fields.
 * The first group chooses between a QueryTarget and a DocumentsTarget, the second between a byte
 * string and an f2 value, and the plain fields are an int and a boolean. Each group is stored as a
 * case number plus one Object slot, so setting one member replaces the other, and every getter
 * checks the case before casting. Public builders call Lg() and then the private setters on the
 * message in b_4. Encoding runs through writeTo and getSerializedSize, which must test the same
 * conditions, while decoding runs through the MERGE_FROM_STREAM branch of dynamicMethod.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.f2;
import com.google.protobuf.s1;

import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

/**
 * Each of the two groups (targetTypeCase_ with targetValue, resumeTypeCase_ with resumeValue)
 * holds at most one value at a time. targetId_ and once_ have no case flag and are written only
 * when non-zero or true. The constructor is private, so outside code gets instances through
 * Builder or the static parse overloads.
 */
public final class Target extends
        GeneratedMessageLite<Target, Target.Builder> implements
        TargetOrBuilder {
    /**
     * Within the class, only the NEW_MUTABLE_INSTANCE branch and the static initializer call this.
     * A new instance has both cases at 0, targetId_ at 0 and once_ false.
     */
    private Target() {
    }

    /**
     * Read-only view implemented by both QueryTarget and its Builder, so callers can read the
     * parent string and the query group from either without knowing which one they hold.
     */
    public interface QueryTargetOrBuilder extends com.google.protobuf.j1 {

        QueryTarget.QueryTypeCase getQueryTypeCase();

        com.google.protobuf.ByteString getParentBytes();

        StructuredQuery getStructuredQuery();

        java.lang.String getParent();
    }

    /**
     * <pre>
     * A target specified by a query.
     * </pre>
     */
    public static final class QueryTarget extends
            com.google.protobuf.GeneratedMessageLite<
                    QueryTarget, QueryTarget.Builder> implements
            QueryTargetOrBuilder {
        /**
         * Only NEW_MUTABLE_INSTANCE and the static initializer construct instances. A new one has
         * an empty parent_ and no query set, so queryTypeCase_ is 0.
         */
        private QueryTarget() {
        }

        /**
         * Case number of the query group: 0 when unset, 2 when queryType_ holds a StructuredQuery.
         * Every read of queryType_ checks this number before casting, so the two must always
         * change together.
         */
        private int queryTypeCase_ = 0;
        /**
         * Single slot for the query group's member; both clear methods set it back to null along
         * with the case.
         */
        private java.lang.Object queryType_;

        /**
         * Maps a stored case number to a constant. STRUCTURED_QUERY carries 2, the same number as
         * STRUCTURED_QUERY_FIELD_NUMBER, and QUERYTYPE_NOT_SET carries 0.
         */
        public enum QueryTypeCase
                implements com.google.protobuf.z0.c_2 {
            STRUCTURED_QUERY(2),
            QUERYTYPE_NOT_SET(0);
            private final int value;

            private QueryTypeCase(int value) {
                this.value = value;
            }

            /**
             * @param value The number of the enum to look for.
             * @return The enum associated with the given number.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @java.lang.Deprecated
            public static QueryTypeCase valueOf(int value) {
                // Plain alias of forNumber, so it also returns null for unknown numbers instead of
                // throwing.
                return forNumber(value);
            }

            /**
             * Any number other than 2 or 0 yields null rather than an exception; for example,
             * forNumber(7) returns null, so callers must handle that.
             */
            public static QueryTypeCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return STRUCTURED_QUERY;
                    case 0:
                        return QUERYTYPE_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * The constant is looked up on every call. Every assignment to queryTypeCase_ in this
         * class stores 0, 2 or another instance's case, so the result is one of the two constants.
         */
        @Override
        public QueryTypeCase
        getQueryTypeCase() {
            return QueryTypeCase.forNumber(
                    queryTypeCase_);
        }

        /**
         * On the wire this is field 1. Tag 10 in MERGE_FROM_STREAM is (1 << 3) | 2, the
         * length-delimited form.
         */
        public static final int PARENT_FIELD_NUMBER = 1;
        /**
         * Both setters reject null before assigning, which lets writeTo and getSerializedSize call
         * isEmpty on this field directly.
         */
        private java.lang.String parent_ = "";

        @Override
        public java.lang.String getParent() {
            return parent_;
        }

        @Override
        public com.google.protobuf.ByteString
        getParentBytes() {
            // The string is encoded to UTF-8 on every call and nothing is cached, so each call
            // builds a new ByteString.
            return com.google.protobuf.ByteString.copyFromUtf8(parent_);
        }

        private void setParent(
                java.lang.String value) {
            // A null value throws NullPointerException before parent_ changes, so the old value
            // stays in place.
            Objects.requireNonNull(value);

            parent_ = value;
        }

        private void clearParent() {

            // Copies whatever the shared default instance reports instead of a literal, which
            // keeps a cleared field equal to the default's.
            parent_ = getDefaultInstance().getParent();
        }

        private void setParentBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // The bytes go through a.M0 after the null check and before toStringUtf8 decodes them,
            // so the stored field is always a String, never bytes.
            com.google.protobuf.a.M0(value);

            parent_ = value.toStringUtf8();
        }

        /**
         * Field 2; tag 18 in MERGE_FROM_STREAM is (2 << 3) | 2.
         */
        public static final int STRUCTURED_QUERY_FIELD_NUMBER = 2;

        @Override
        public StructuredQuery getStructuredQuery() {
            // The cast happens only under case 2, so no other type can reach it. In any other case
            // the value from StructuredQuery.ji() is returned instead of queryType_.
            if (queryTypeCase_ == 2) {
                return (StructuredQuery) queryType_;
            }
            return StructuredQuery.ji();
        }

        private void setStructuredQuery(StructuredQuery value) {
            // Null is rejected before either field changes, so a failed call leaves the group
            // exactly as it was.
            Objects.requireNonNull(value);
            queryType_ = value;
            // Marking case 2 is what makes this value visible to getStructuredQuery, writeTo and
            // getSerializedSize.
            queryTypeCase_ = 2;
        }

        private void setStructuredQuery(
                StructuredQuery.b builderForValue) {

            // Stores what builderForValue.Hg() returns and marks case 2, replacing any earlier
            // member of the group.
            queryType_ = builderForValue.Hg();
            queryTypeCase_ = 2;
        }

        private void mergeStructuredQuery(StructuredQuery value) {
            // Only a held query that is not the very object StructuredQuery.ji() returns goes
            // through a builder started from it (ui, then Pg with value, then Ig). The test
            // compares references, so an equal but separate instance still takes that path.
            if (queryTypeCase_ == 2 &&
                    queryType_ != StructuredQuery.ji()) {
                queryType_ = StructuredQuery.ui((StructuredQuery) queryType_)
                        .Pg(value).Ig();
            } else {
                // With no query held, or only the ji() object, the incoming value is stored as it
                // is, without going through a builder.
                queryType_ = value;
            }
            queryTypeCase_ = 2;
        }

        private void clearStructuredQuery() {
            // Acts only when this group holds its query; with queryTypeCase_ at 0 the call changes
            // nothing.
            if (queryTypeCase_ == 2) {
                queryTypeCase_ = 0;
                queryType_ = null;
            }
        }

        /**
         * Unlike clearStructuredQuery, this resets the group without checking which member it
         * holds.
         */
        private void clearQueryType() {
            queryTypeCase_ = 0;
            queryType_ = null;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number. parent_ is skipped while it is empty,
            // so an empty parent adds no bytes at all.
            if (!parent_.isEmpty()) {
                output.o1(1, getParent());
            }
            // The query is written only under case 2, the same test getSerializedSize applies, so
            // the two stay in step.
            if (queryTypeCase_ == 2) {
                output.S0(2, (StructuredQuery) queryType_);
            }
        }

        /**
         * Adds up exactly what writeTo emits, under the same two conditions. A new field or
         * condition added to one method must be added to the other, or the cached size will
         * disagree with the bytes written.
         */
        @Override
        public int getSerializedSize() {
            // Reuse the memoized size once it has been computed.
            int size = c;
            // The cached value lives in c, and -1 means it has not been computed yet. Once a size
            // is stored, later calls return it without looking at the fields again.
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!parent_.isEmpty()) {
                size += CodedOutputStream.Z(1, getParent());
            }
            if (queryTypeCase_ == 2) {
                size += CodedOutputStream.L(2, (StructuredQuery) queryType_);
            }
            // Stored only after the full sum, so the next call returns this number directly.
            c = size;
            return size;
        }

        /**
         * Every parse overload passes DEFAULT_INSTANCE and its input to a GeneratedMessageLite
         * helper. The overloads differ only in the input type (ByteString, byte array, InputStream
         * or q) and in whether a j0 extension registry is passed along.
         */
        public static QueryTarget parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
        }

        public static QueryTarget parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.j0 extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryTarget parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
        }

        public static QueryTarget parseFrom(
                byte[] data,
                com.google.protobuf.j0 extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static QueryTarget parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
        }

        public static QueryTarget parseFrom(
                java.io.InputStream input,
                com.google.protobuf.j0 extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Same pattern as parseFrom, but through the Og and Pg helpers; these two overloads take
         * only an InputStream.
         */
        public static QueryTarget parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
        }

        public static QueryTarget parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.j0 extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static QueryTarget parseFrom(
                com.google.protobuf.q input)
                throws java.io.IOException {
            return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
        }

        public static QueryTarget parseFrom(
                com.google.protobuf.q input,
                com.google.protobuf.j0 extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The builder comes from DEFAULT_INSTANCE.Yg(), and the cast expects that call to return
         * this class's Builder.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.Yg();
        }

        /**
         * Starts like newBuilder() and passes prototype to Pg before the builder is returned.
         */
        public static Builder newBuilder(QueryTarget prototype) {
            return (Builder) DEFAULT_INSTANCE.Yg()
                    .Pg(prototype);
        }

        /**
         * <pre>
         * A target specified by a query.
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.b<
                        QueryTarget, Builder> implements
                QueryTargetOrBuilder {
            // Construct using com.google.firestore.v1.Target.QueryTarget.newBuilder()
            private Builder() {
                // Ties the builder to DEFAULT_INSTANCE through the superclass constructor. Reads
                // below go straight to the QueryTarget in b_4, and each mutator calls Lg(), then
                // the matching private setter, then returns this for chaining.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public QueryTypeCase
            getQueryTypeCase() {
                return ((QueryTarget) b_4).getQueryTypeCase();
            }

            public Builder clearQueryType() {
                // Lg() runs before the message in b_4 is touched, as in every mutator of this
                // builder; new mutators should keep that order.
                Lg();
                ((QueryTarget) b_4).clearQueryType();
                return this;
            }


            @Override
            public java.lang.String getParent() {
                return ((QueryTarget) b_4).getParent();
            }

            @Override
            public com.google.protobuf.ByteString
            getParentBytes() {
                return ((QueryTarget) b_4).getParentBytes();
            }

            public Builder setParent(
                    java.lang.String value) {
                // Null checking happens inside the message's setParent, so a null value still
                // passes through Lg() before the NullPointerException is thrown.
                Lg();
                ((QueryTarget) b_4).setParent(value);
                return this;
            }

            public Builder clearParent() {
                Lg();
                ((QueryTarget) b_4).clearParent();
                return this;
            }

            public Builder setParentBytes(
                    com.google.protobuf.ByteString value) {
                Lg();
                ((QueryTarget) b_4).setParentBytes(value);
                return this;
            }

            @Override
            public StructuredQuery getStructuredQuery() {
                return ((QueryTarget) b_4).getStructuredQuery();
            }

            public Builder setStructuredQuery(StructuredQuery value) {
                Lg();
                ((QueryTarget) b_4).setStructuredQuery(value);
                return this;
            }

            public Builder setStructuredQuery(
                    StructuredQuery.b builderForValue) {
                Lg();
                ((QueryTarget) b_4).setStructuredQuery(
                        builderForValue);
                return this;
            }

            public Builder mergeStructuredQuery(StructuredQuery value) {
                // Delegates to the message's mergeStructuredQuery, so the reference check against
                // the StructuredQuery.ji() object applies here too.
                Lg();
                ((QueryTarget) b_4).mergeStructuredQuery(value);
                return this;
            }

            public Builder clearStructuredQuery() {
                Lg();
                ((QueryTarget) b_4).clearStructuredQuery();
                return this;
            }
        }

        /**
         * Overrides the GeneratedMessageLite hook that switches on MethodToInvoke, covering
         * construction, builders, visiting, stream merging and parser lookup. Any MethodToInvoke
         * not listed leaves the switch and ends in UnsupportedOperationException.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // A fresh instance with all fields at their defaults.
                    return new QueryTarget();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    // The Builder constructor is private, and this branch is the one place in the
                    // class that calls it.
                    return new Builder();
                }
                case VISIT: {
                    // Each field is handed to the visitor in arg0 along with flags telling whether
                    // this side and other hold it, and the visitor's result is stored back.
                    // parent_ counts as held when it is non-empty.
                    com.google.protobuf.GeneratedMessageLite.k_2 visitor =
                            (com.google.protobuf.GeneratedMessageLite.k_2) arg0;
                    QueryTarget other = (QueryTarget) arg1;
                    parent_ = visitor.t(
                            !parent_.isEmpty(), parent_,
                            !other.parent_.isEmpty(), other.parent_);
                    // Dispatches on other's case, not this one's. For STRUCTURED_QUERY the flag
                    // passed is whether this side also holds case 2; for QUERYTYPE_NOT_SET the
                    // visitor only learns, through c, whether this side has any case.
                    switch (other.getQueryTypeCase()) {
                        case STRUCTURED_QUERY: {
                            queryType_ = visitor.B(
                                    queryTypeCase_ == 2, queryType_, other.queryType_);
                            break;
                        }
                        case QUERYTYPE_NOT_SET: {
                            visitor.c(
                                    queryTypeCase_ != 0);
                            break;
                        }
                    }
                    // The case number itself is copied only for visitor j_2.a, and only when
                    // other's case is non-zero, so an unset group in other leaves this case
                    // untouched. For example, if other holds case 2 and this side holds 0,
                    // queryTypeCase_ becomes 2.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.j_2.a) {
                        int otherQueryTypeCase = other.queryTypeCase_;
                        if (otherQueryTypeCase != 0) {
                            queryTypeCase_ = otherQueryTypeCase;
                        }

                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.q input =
                            (com.google.protobuf.q) arg0;
                    com.google.protobuf.j0 extensionRegistry =
                            (com.google.protobuf.j0) arg1;
                    // The loop ends on tag 0, or when input.g0 returns false for an unrecognised
                    // tag.
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag packs field number and wire type as (field << 3) | type.
                            // Here 10 is field 1 and 18 is field 2, both length-delimited, and 0
                            // means the input is exhausted.
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    String s = input.W();

                                    // A later field 1 simply overwrites an earlier one, so when
                                    // the field appears twice the last value wins.
                                    parent_ = s;
                                    break;
                                }
                                case 18: {
                                    StructuredQuery.b subBuilder = null;
                                    // If a query is already held, a builder is taken from it
                                    // first. The newly read query is then passed through that
                                    // builder with Pg and Ig instead of replacing the old value
                                    // directly.
                                    if (queryTypeCase_ == 2) {
                                        subBuilder = (StructuredQuery.b) ((StructuredQuery) queryType_).Yg();
                                    }
                                    queryType_ =
                                            input.F(StructuredQuery.Fi(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.Pg((StructuredQuery) queryType_);
                                        queryType_ = subBuilder.Ig();
                                    }
                                    // Set after the value so the case is 2 whichever path stored
                                    // the query.
                                    queryTypeCase_ = 2;
                                    break;
                                }
                                default: {
                                    // Unknown tags go to input.g0, and a false result stops the
                                    // loop just as tag 0 does.
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Parse errors are rethrown unchecked, carrying this partly filled
                            // message through setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // Other I/O failures become an InvalidProtocolBufferException with the
                            // same message before being wrapped, so callers always find that one
                            // exception type inside the RuntimeException.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Reached directly and also by falling through after a stream merge; in both
                    // cases DEFAULT_INSTANCE is returned, not this.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The parser is created lazily with double-checked locking. The volatile
                    // PARSER is read once without a lock and again inside the lock on
                    // QueryTarget.class, so concurrent first calls end up sharing one c_2 parser.
                    s1<QueryTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (QueryTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.c_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        /**
         * Shared instance built in the static block and passed to every parse helper and builder
         * factory in this class.
         */
        private static final QueryTarget DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new QueryTarget();
            // ug() runs on the shared instance right after construction, inside class
            // initialisation, before any other code can reach it.
            DEFAULT_INSTANCE.ug();
        }

        public static QueryTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Volatile, so a parser published by GET_PARSER is seen complete by other threads. It
         * stays null until a parser is first requested.
         */
        private static volatile s1<QueryTarget> PARSER;

        public static s1<QueryTarget> parser() {
            // Goes through DEFAULT_INSTANCE.Qf() rather than reading PARSER directly.
            return DEFAULT_INSTANCE.Qf();
        }
    }

    /**
     * Read view over the list of strings, implemented by both DocumentsTarget and its Builder.
     */
    public interface DocumentsTargetOrBuilder extends com.google.protobuf.j1 {

        java.util.List<java.lang.String>
        getDocumentsList();

        int getDocumentsCount();

        String getDocuments(int index);

        com.google.protobuf.ByteString
        getDocumentsBytes(int index);
    }

    /**
     * <pre>
     * A target specified by a set of documents names.
     * </pre>
     */
    public static final class DocumentsTarget extends
            GeneratedMessageLite<
                    DocumentsTarget, DocumentsTarget.Builder> implements
            DocumentsTargetOrBuilder {
        /**
         * documents_ starts from GeneratedMessageLite.Za(), the same value clearDocuments
         * restores, so a fresh message and a cleared one begin alike.
         */
        private DocumentsTarget() {
            documents_ = GeneratedMessageLite.Za();
        }

        /**
         * Field 2; each list element is written as its own entry with tag 18.
         */
        public static final int DOCUMENTS_FIELD_NUMBER = 2;
        /**
         * Backing list. Mutators run ensureDocumentsIsMutable before writing, which can swap in a
         * new list, so no reference to it should be kept across mutations.
         */
        private com.google.protobuf.z0.j_2<String> documents_;

        @Override
        public java.util.List<java.lang.String>
        getDocumentsList() {
            // Returns the backing list itself. Builder.getDocumentsList wraps it with
            // Collections.unmodifiableList; this getter does not.
            return documents_;
        }

        @Override
        public int getDocumentsCount() {
            return documents_.size();
        }

        @Override
        public java.lang.String getDocuments(int index) {
            // Throws IndexOutOfBoundsException for any index outside 0 to size minus one, as
            // List.get does.
            return documents_.get(index);
        }

        @Override
        public com.google.protobuf.ByteString
        getDocumentsBytes(int index) {
            // The element is encoded to UTF-8 again on each call; nothing is cached.
            return com.google.protobuf.ByteString.copyFromUtf8(
                    documents_.get(index));
        }

        /**
         * Whenever s0() on the current list reports false, documents_ is replaced with
         * GeneratedMessageLite.Eg(tmp). Every mutator below calls this before set or add, and
         * MERGE_FROM_STREAM repeats the same check inline.
         */
        private void ensureDocumentsIsMutable() {
            com.google.protobuf.z0.j_2<String> tmp = documents_;
            if (!tmp.s0()) {
                documents_ =
                        GeneratedMessageLite.Eg(tmp);
            }
        }

        private void setDocuments(
                int index, java.lang.String value) {
            // Null is rejected before the list is touched, so a failed call leaves documents_
            // unchanged; an out-of-range index still throws from set.
            Objects.requireNonNull(value);
            ensureDocumentsIsMutable();
            documents_.set(index, value);
        }

        private void addDocuments(
                java.lang.String value) {
            Objects.requireNonNull(value);
            ensureDocumentsIsMutable();
            documents_.add(value);
        }

        private void addAllDocuments(
                Iterable<String> values) {
            // Runs first so that a.J0 receives the list that will actually be kept in documents_.
            ensureDocumentsIsMutable();
            com.google.protobuf.a.J0(
                    values, documents_);
        }

        private void clearDocuments() {
            // Assigns a new list instead of emptying the old one, so a list returned earlier by
            // getDocumentsList keeps its old contents.
            documents_ = GeneratedMessageLite.Za();
        }

        private void addDocumentsBytes(
                com.google.protobuf.ByteString value) {
            Objects.requireNonNull(value);
            // Null is rejected and the bytes pass through a.M0 before the list is touched. The
            // element stored is the decoded String, not the bytes.
            com.google.protobuf.a.M0(value);
            ensureDocumentsIsMutable();
            documents_.add(value.toStringUtf8());
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // One field-2 entry is written per element, in list order and including empty strings,
            // so both count and order survive encoding.
            for (int i = 0; i < documents_.size(); i++) {
                output.o1(2, documents_.get(i));
            }
        }

        @Override
        public int getSerializedSize() {
            // Reuse the memoized size once it has been computed.
            int size = c;
            if (size != -1) {
                return size;
            }
            // dataSize sums the a0 value of each element; the tag bytes are added separately on
            // the next line.
            int dataSize = 0;
            for (int i = 0; i < documents_.size(); i++) {
                dataSize += CodedOutputStream.a0(documents_.get(i));
            }
            // One tag byte per element of field 2.
            size = 0 + dataSize + getDocumentsList().size() * 1;
            // Worked example: with three elements the total is dataSize plus 3, because tag 18 is
            // below 128 and so takes one varint byte per element.
            c = size;
            return size;
        }

        /**
         * Same delegation pattern as the QueryTarget parse overloads, with this class's
         * DEFAULT_INSTANCE.
         */
        public static DocumentsTarget parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
        }

        public static DocumentsTarget parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.j0 extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DocumentsTarget parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
        }

        public static DocumentsTarget parseFrom(
                byte[] data,
                com.google.protobuf.j0 extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static DocumentsTarget parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
        }

        public static DocumentsTarget parseFrom(
                java.io.InputStream input,
                com.google.protobuf.j0 extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DocumentsTarget parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
        }

        public static DocumentsTarget parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.j0 extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static DocumentsTarget parseFrom(
                com.google.protobuf.q input)
                throws java.io.IOException {
            return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
        }

        public static DocumentsTarget parseFrom(
                com.google.protobuf.q input,
                com.google.protobuf.j0 extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.Yg();
        }

        /**
         * Starts from DEFAULT_INSTANCE.Yg() and passes prototype to Pg before returning the
         * builder.
         */
        public static Builder newBuilder(DocumentsTarget prototype) {
            return (Builder) DEFAULT_INSTANCE.Yg()
                    .Pg(prototype);
        }

        /**
         * <pre>
         * A target specified by a set of documents names.
         * </pre>
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.b<
                        DocumentsTarget, Builder> implements
                DocumentsTargetOrBuilder {
            // Construct using com.google.firestore.v1.Target.DocumentsTarget.newBuilder()
            private Builder() {
                // Mutators follow the same pattern as QueryTarget.Builder: Lg(), then the private
                // setter on the DocumentsTarget in b_4, then return this.
                super(DEFAULT_INSTANCE);
            }


            @Override
            public java.util.List<java.lang.String>
            getDocumentsList() {
                // Callers get a read-only wrapper, so changes must go through the add and set
                // methods. The view follows the message's list only until ensureDocumentsIsMutable
                // or clearDocuments assigns a new one.
                return Collections.unmodifiableList(
                        ((DocumentsTarget) b_4).getDocumentsList());
            }

            @Override
            public int getDocumentsCount() {
                return ((DocumentsTarget) b_4).getDocumentsCount();
            }

            @Override
            public java.lang.String getDocuments(int index) {
                return ((DocumentsTarget) b_4).getDocuments(index);
            }

            @Override
            public com.google.protobuf.ByteString
            getDocumentsBytes(int index) {
                return ((DocumentsTarget) b_4).getDocumentsBytes(index);
            }

            public Builder setDocuments(
                    int index, java.lang.String value) {
                // An out-of-range index throws from the message's set, after Lg() has already run.
                Lg();
                ((DocumentsTarget) b_4).setDocuments(
                        index, value);
                return this;
            }

            public Builder addDocuments(
                    java.lang.String value) {
                Lg();
                ((DocumentsTarget) b_4).addDocuments(value);
                return this;
            }

            public Builder addAllDocuments(
                    Iterable<String> values) {
                Lg();
                ((DocumentsTarget) b_4).addAllDocuments(
                        values);
                return this;
            }

            public Builder clearDocuments() {
                Lg();
                ((DocumentsTarget) b_4).clearDocuments();
                return this;
            }

            public Builder addDocumentsBytes(
                    com.google.protobuf.ByteString value) {
                Lg();
                ((DocumentsTarget) b_4).addDocumentsBytes(value);
                return this;
            }
        }

        /**
         * Same MethodToInvoke dispatch as QueryTarget. It differs in two branches: MAKE_IMMUTABLE
         * calls G() on the list, and VISIT hands the whole list to visitor.w.
         */
        @SuppressWarnings("unchecked")
        @Override
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new DocumentsTarget();
                }
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Calls G() on documents_ before returning null; this is the only per-instance
                    // work the branch does.
                    documents_.G();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    com.google.protobuf.GeneratedMessageLite.k_2 visitor =
                            (com.google.protobuf.GeneratedMessageLite.k_2) arg0;
                    DocumentsTarget other = (DocumentsTarget) arg1;
                    // The pair of lists goes to visitor.w and the result replaces documents_. The
                    // j_2.a check below has an empty body because this type has no case number to
                    // copy.
                    documents_ = visitor.w(
                            documents_, other.documents_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.j_2.a) {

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
                            int tag = input.X();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tag 18 is field 2, length-delimited. Each occurrence appends one
                                // string, so repeated entries end up in wire order.
                                case 18: {
                                    String s = input.W();
                                    // The same check ensureDocumentsIsMutable performs, done
                                    // inline before the add.
                                    if (!documents_.s0()) {
                                        documents_ =
                                                GeneratedMessageLite.Eg(documents_);
                                    }
                                    documents_.add(s);
                                    break;
                                }
                                default: {
                                    // A false result from input.g0 ends the loop just as tag 0
                                    // does.
                                    if (!input.g0(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Same unchecked wrapping as in QueryTarget, with the partly filled
                            // list attached through setUnfinishedMessage.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // As in QueryTarget, a stream merge ends by returning DEFAULT_INSTANCE.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Same double-checked lazy creation, locking on DocumentsTarget.class.
                    s1<DocumentsTarget> parser = PARSER;
                    if (parser == null) {
                        synchronized (DocumentsTarget.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new GeneratedMessageLite.c_2(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final DocumentsTarget DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new DocumentsTarget();
            DEFAULT_INSTANCE.ug();
        }

        public static DocumentsTarget getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile s1<DocumentsTarget> PARSER;

        public static s1<DocumentsTarget> parser() {
            return DEFAULT_INSTANCE.Qf();
        }
    }

    /**
     * Case number of the target group: 0 when unset, 2 for a query, 3 for documents. targetValue
     * is cast according to this number, so the two must always change together.
     */
    private int targetTypeCase_ = 0;
    /**
     * Holds either a QueryTarget or a DocumentsTarget, never both; the clear methods set it back
     * to null.
     */
    private java.lang.Object targetValue;

    /**
     * The case constants carry the same numbers as QUERY_FIELD_NUMBER and DOCUMENTS_FIELD_NUMBER.
     */
    public enum TargetTypeCase
            implements com.google.protobuf.z0.c_2 {
        QUERY(2),
        DOCUMENTS(3),
        TARGETTYPE_NOT_SET(0);
        private final int value;

        private TargetTypeCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static TargetTypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number other than 2, 3 and 0. For example, forNumber(4) is null
         * here even though 4 is a valid ResumeTypeCase number.
         */
        public static TargetTypeCase forNumber(int value) {
            switch (value) {
                case 2:
                    return QUERY;
                case 3:
                    return DOCUMENTS;
                case 0:
                    return TARGETTYPE_NOT_SET;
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
    public TargetTypeCase
    getTargetTypeCase() {
        return TargetTypeCase.forNumber(
                targetTypeCase_);
    }

    /**
     * Clears whichever member is set, unlike clearQuery and clearDocuments, which act only on
     * their own case.
     */
    private void clearTargetType() {
        targetTypeCase_ = 0;
        targetValue = null;
    }

    /**
     * Case number of the resume group: 0 when unset, 4 for a byte token, 11 for an f2 value.
     */
    private int resumeTypeCase_ = 0;
    /**
     * Holds a ByteString under case 4 or an f2 under case 11.
     */
    private java.lang.Object resumeValue;

    /**
     * READ_TIME carries 11, matching READ_TIME_FIELD_NUMBER; that highest number is why writeTo
     * emits it last.
     */
    public enum ResumeTypeCase
            implements com.google.protobuf.z0.c_2 {
        RESUME_TOKEN(4),
        READ_TIME(11),
        RESUMETYPE_NOT_SET(0);
        private final int value;

        private ResumeTypeCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static ResumeTypeCase valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for anything other than 4, 11 and 0.
         */
        public static ResumeTypeCase forNumber(int value) {
            switch (value) {
                case 4:
                    return RESUME_TOKEN;
                case 11:
                    return READ_TIME;
                case 0:
                    return RESUMETYPE_NOT_SET;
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
    public ResumeTypeCase
    getResumeTypeCase() {
        return ResumeTypeCase.forNumber(
                resumeTypeCase_);
    }

    /**
     * Resets the group whatever member it holds.
     */
    private void clearResumeType() {
        resumeTypeCase_ = 0;
        resumeValue = null;
    }

    /**
     * Tag 18 in Target's MERGE_FROM_STREAM is (2 << 3) | 2.
     */
    public static final int QUERY_FIELD_NUMBER = 2;

    /**
     * <pre>
     * A target specified by a query.
     * </pre>
     */
    @Override
    public QueryTarget getQuery() {
        // When the group holds documents or nothing, this returns the shared default QueryTarget
        // rather than null. Compare getTargetTypeCase to tell an absent query from an empty one.
        if (targetTypeCase_ == 2) {
            return (QueryTarget) targetValue;
        }
        return QueryTarget.getDefaultInstance();
    }

    private void setQuery(QueryTarget value) {
        // Choosing a query drops any DocumentsTarget, because both share targetValue.
        Objects.requireNonNull(value);
        targetValue = value;
        targetTypeCase_ = 2;
    }

    private void setQuery(
            QueryTarget.Builder builderForValue) {

        // Stores builderForValue.Hg() and marks case 2.
        targetValue = builderForValue.Hg();
        targetTypeCase_ = 2;
    }

    private void mergeQuery(QueryTarget value) {
        // Only a held query that is not the getDefaultInstance() object itself, compared by
        // reference, goes through newBuilder(current) with Pg and Ig. Held documents are replaced
        // outright because the case is not 2.
        if (targetTypeCase_ == 2 &&
                targetValue != QueryTarget.getDefaultInstance()) {
            targetValue = QueryTarget.newBuilder((QueryTarget) targetValue)
                    .Pg(value).Ig();
        } else {
            targetValue = value;
        }
        targetTypeCase_ = 2;
    }

    private void clearQuery() {
        // A documents target is left alone; with case 3 this call does nothing.
        if (targetTypeCase_ == 2) {
            targetTypeCase_ = 0;
            targetValue = null;
        }
    }

    /**
     * Tag 26 is (3 << 3) | 2.
     */
    public static final int DOCUMENTS_FIELD_NUMBER = 3;

    /**
     * <pre>
     * A target specified by a set of document names.
     * </pre>
     */
    @Override
    public DocumentsTarget getDocuments() {
        // Returns the shared default DocumentsTarget unless case 3 holds.
        if (targetTypeCase_ == 3) {
            return (DocumentsTarget) targetValue;
        }
        return DocumentsTarget.getDefaultInstance();
    }

    private void setDocuments(DocumentsTarget value) {
        // Replaces any query, since both members share targetValue.
        Objects.requireNonNull(value);
        targetValue = value;
        targetTypeCase_ = 3;
    }

    private void setDocuments(
            DocumentsTarget.Builder builderForValue) {

        targetValue = builderForValue.Hg();
        targetTypeCase_ = 3;
    }

    private void mergeDocuments(DocumentsTarget value) {
        // Same reference check as mergeQuery, but against DocumentsTarget.getDefaultInstance().
        if (targetTypeCase_ == 3 &&
                targetValue != DocumentsTarget.getDefaultInstance()) {
            targetValue = DocumentsTarget.newBuilder((DocumentsTarget) targetValue)
                    .Pg(value).Ig();
        } else {
            targetValue = value;
        }
        targetTypeCase_ = 3;
    }

    private void clearDocuments() {
        // Acts only under case 3 and leaves a held query in place.
        if (targetTypeCase_ == 3) {
            targetTypeCase_ = 0;
            targetValue = null;
        }
    }

    /**
     * Tag 34 is (4 << 3) | 2.
     */
    public static final int RESUME_TOKEN_FIELD_NUMBER = 4;

    @Override
    public ByteString getResumeToken() {
        // ByteString.EMPTY is returned when the group holds a read time or nothing, so an empty
        // token and no token look the same here; getResumeTypeCase tells them apart.
        if (resumeTypeCase_ == 4) {
            return (ByteString) resumeValue;
        }
        return ByteString.EMPTY;
    }

    private void setResumeToken(ByteString value) {
        Objects.requireNonNull(value);
        // The case is set before the value here, the reverse of the other setters. Nothing reads
        // the fields in between, so within one thread the order has no effect.
        resumeTypeCase_ = 4;
        resumeValue = value;
    }

    private void clearResumeToken() {
        // Leaves a read time in place.
        if (resumeTypeCase_ == 4) {
            resumeTypeCase_ = 0;
            resumeValue = null;
        }
    }

    /**
     * Tag 90 is (11 << 3) | 2 = 88 + 2.
     */
    public static final int READ_TIME_FIELD_NUMBER = 11;

    @Override
    public f2 getReadTime() {
        // Otherwise returns what f2.hh() gives.
        if (resumeTypeCase_ == 11) {
            return (f2) resumeValue;
        }
        return f2.hh();
    }

    private void setReadTime(f2 value) {
        // Replaces any resume token, since both members share resumeValue.
        Objects.requireNonNull(value);
        resumeValue = value;
        resumeTypeCase_ = 11;
    }

    private void setReadTime(
            f2.b builderForValue) {

        resumeValue = builderForValue.Hg();
        resumeTypeCase_ = 11;
    }

    private void mergeReadTime(f2 value) {
        // Only a held value that is not the f2.hh() object itself goes through f2.jh(current) with
        // Pg and Ig. A token or an unset group is simply replaced.
        if (resumeTypeCase_ == 11 &&
                resumeValue != f2.hh()) {
            resumeValue = f2.jh((f2) resumeValue)
                    .Pg(value).Ig();
        } else {
            resumeValue = value;
        }
        resumeTypeCase_ = 11;
    }

    private void clearReadTime() {
        if (resumeTypeCase_ == 11) {
            resumeTypeCase_ = 0;
            resumeValue = null;
        }
    }

    /**
     * Tag 40 is (5 << 3) | 0, a varint.
     */
    public static final int TARGET_ID_FIELD_NUMBER = 5;
    /**
     * Plain int with no case flag. Zero is never written, so after encoding a zero id cannot be
     * told apart from an unset one.
     */
    private int targetId_;

    @Override
    public int getTargetId() {
        return targetId_;
    }

    private void setTargetId(int value) {

        targetId_ = value;
    }

    private void clearTargetId() {

        targetId_ = 0;
    }

    /**
     * Tag 48 is (6 << 3) | 0.
     */
    public static final int ONCE_FIELD_NUMBER = 6;
    /**
     * false is never written, in the same way zero is skipped for targetId_.
     */
    private boolean once_;

    @Override
    public boolean getOnce() {
        return once_;
    }

    private void setOnce(boolean value) {

        once_ = value;
    }

    private void clearOnce() {

        once_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending number: 2, 3, 4, 5, 6, 11. At most one of fields 2 and
        // 3, and one of 4 and 11, is written, because each group holds one case.
        if (targetTypeCase_ == 2) {
            output.S0(2, (QueryTarget) targetValue);
        }
        if (targetTypeCase_ == 3) {
            output.S0(3, (DocumentsTarget) targetValue);
        }
        if (resumeTypeCase_ == 4) {
            output.A0(4, (ByteString) resumeValue);
        }
        // Zero is skipped, so a default id adds no bytes.
        if (targetId_ != 0) {
            output.O0(5, targetId_);
        }
        if (once_) {
            output.t0(6, once_);
        }
        // Field 11 comes last because it has the highest number, even though it belongs to the
        // same group as field 4.
        if (resumeTypeCase_ == 11) {
            output.S0(11, (f2) resumeValue);
        }
    }

    /**
     * Must test exactly the conditions writeTo tests, so the size cached in c matches the bytes
     * actually written.
     */
    @Override
    public int getSerializedSize() {
        // Reuse the memoized size once it has been computed.
        int size = c;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (targetTypeCase_ == 2) {
            size += CodedOutputStream.L(2, (QueryTarget) targetValue);
        }
        if (targetTypeCase_ == 3) {
            size += CodedOutputStream.L(3, (DocumentsTarget) targetValue);
        }
        if (resumeTypeCase_ == 4) {
            size += CodedOutputStream.o(4, (ByteString) resumeValue);
        }
        if (targetId_ != 0) {
            size += CodedOutputStream.C(5, targetId_);
        }
        if (once_) {
            size += CodedOutputStream.i(6, once_);
        }
        if (resumeTypeCase_ == 11) {
            size += CodedOutputStream.L(11, (f2) resumeValue);
        }
        // Worked example: with only targetId_ set, every other condition fails, so the cached
        // total is just the C(5, targetId_) term.
        c = size;
        return size;
    }

    /**
     * Parse overloads pass DEFAULT_INSTANCE and the input to GeneratedMessageLite helpers; they
     * vary only by input type and whether a j0 registry is given.
     */
    public static Target
    parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
    }

    public static Target
    parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.j0 extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Target
    parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
    }

    public static Target
    parseFrom(
            byte[] data,
            com.google.protobuf.j0 extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Target
    parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
    }

    public static Target
    parseFrom(
            java.io.InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Target parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
    }

    public static Target parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Target
    parseFrom(
            com.google.protobuf.q input)
            throws java.io.IOException {
        return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
    }

    public static Target
    parseFrom(
            com.google.protobuf.q input,
            com.google.protobuf.j0 extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.Yg();
    }

    /**
     * Starts from DEFAULT_INSTANCE.Yg() and passes prototype to Pg before returning the builder.
     */
    public static Builder newBuilder(Target prototype) {
        return (Builder) DEFAULT_INSTANCE.Yg()
                .Pg(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.b<
                    Target, Builder> implements
            TargetOrBuilder {
        // Construct using com.google.firestore.v1.Target.newBuilder()
        private Builder() {
            // Every mutator below calls Lg() and then the matching private setter on the Target in
            // b_4, returning this. Getters read that Target directly, so the rules of both groups
            // apply unchanged through the builder.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public TargetTypeCase
        getTargetTypeCase() {
            return ((Target) b_4).getTargetTypeCase();
        }

        public Builder clearTargetType() {
            // Clears the target group whatever member it holds.
            Lg();
            ((Target) b_4).clearTargetType();
            return this;
        }


        @Override
        public ResumeTypeCase
        getResumeTypeCase() {
            return ((Target) b_4).getResumeTypeCase();
        }

        public Builder clearResumeType() {
            Lg();
            ((Target) b_4).clearResumeType();
            return this;
        }


        @Override
        public int getTargetId() {
            return ((Target) b_4).getTargetId();
        }

        public Builder setTargetId(int value) {
            // No range check: any int is accepted, though zero will not be written.
            Lg();
            ((Target) b_4).setTargetId(value);
            return this;
        }

        public Builder clearTargetId() {
            Lg();
            ((Target) b_4).clearTargetId();
            return this;
        }

        @Override
        public boolean getOnce() {
            return ((Target) b_4).getOnce();
        }

        public Builder setOnce(boolean value) {
            Lg();
            ((Target) b_4).setOnce(value);
            return this;
        }

        public Builder clearOnce() {
            Lg();
            ((Target) b_4).clearOnce();
            return this;
        }


        @Override
        public QueryTarget getQuery() {
            return ((Target) b_4).getQuery();
        }

        public Builder setQuery(QueryTarget value) {
            // Selecting a query here drops a DocumentsTarget set earlier on the same builder.
            Lg();
            ((Target) b_4).setQuery(value);
            return this;
        }

        public Builder setQuery(
                QueryTarget.Builder builderForValue) {
            Lg();
            ((Target) b_4).setQuery(
                    builderForValue);
            return this;
        }

        public Builder mergeQuery(QueryTarget value) {
            Lg();
            ((Target) b_4).mergeQuery(value);
            return this;
        }

        public Builder clearQuery() {
            Lg();
            ((Target) b_4).clearQuery();
            return this;
        }


        @Override
        public DocumentsTarget getDocuments() {
            return ((Target) b_4).getDocuments();
        }

        public Builder setDocuments(DocumentsTarget value) {
            // Drops a query set earlier on the same builder.
            Lg();
            ((Target) b_4).setDocuments(value);
            return this;
        }

        public Builder setDocuments(
                DocumentsTarget.Builder builderForValue) {
            Lg();
            ((Target) b_4).setDocuments(
                    builderForValue);
            return this;
        }

        public Builder mergeDocuments(DocumentsTarget value) {
            Lg();
            ((Target) b_4).mergeDocuments(value);
            return this;
        }

        public Builder clearDocuments() {
            Lg();
            ((Target) b_4).clearDocuments();
            return this;
        }


        @Override
        public ByteString getResumeToken() {
            return ((Target) b_4).getResumeToken();
        }

        public Builder setResumeToken(ByteString value) {
            // A null token throws from Target.setResumeToken after Lg() has already run.
            Lg();
            ((Target) b_4).setResumeToken(value);
            return this;
        }

        public Builder clearResumeToken() {
            Lg();
            ((Target) b_4).clearResumeToken();
            return this;
        }


        @Override
        public f2 getReadTime() {
            return ((Target) b_4).getReadTime();
        }

        public Builder setReadTime(f2 value) {
            // Drops a resume token set earlier on the same builder.
            Lg();
            ((Target) b_4).setReadTime(value);
            return this;
        }

        public Builder setReadTime(
                f2.b builderForValue) {
            Lg();
            ((Target) b_4).setReadTime(
                    builderForValue);
            return this;
        }

        public Builder mergeReadTime(f2 value) {
            Lg();
            ((Target) b_4).mergeReadTime(value);
            return this;
        }

        public Builder clearReadTime() {
            Lg();
            ((Target) b_4).clearReadTime();
            return this;
        }
    }

    /**
     * Same dispatch as the nested types, here covering two groups and two plain fields.
     */
    @SuppressWarnings("unchecked")
    @Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Target();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.k_2 visitor =
                        (com.google.protobuf.GeneratedMessageLite.k_2) arg0;
                Target other = (Target) arg1;
                // targetId_ counts as present when it is non-zero. once_ is passed as its own
                // presence flag, so false on either side counts as absent.
                targetId_ = visitor.s(
                        targetId_ != 0, targetId_,
                        other.targetId_ != 0, other.targetId_);
                once_ = visitor.i(
                        once_, once_,
                        other.once_, other.once_);
                // Dispatches on other's target case. For QUERY and DOCUMENTS the flag says whether
                // this side holds the same member, so a query meeting documents passes false.
                switch (other.getTargetTypeCase()) {
                    case QUERY: {
                        targetValue = visitor.B(
                                targetTypeCase_ == 2, targetValue, other.targetValue);
                        break;
                    }
                    case DOCUMENTS: {
                        targetValue = visitor.B(
                                targetTypeCase_ == 3, targetValue, other.targetValue);
                        break;
                    }
                    case TARGETTYPE_NOT_SET: {
                        visitor.c(
                                targetTypeCase_ != 0);
                        break;
                    }
                }
                // The resume group follows the same shape, with visitor.e for the byte token and
                // visitor.B for the f2 value.
                switch (other.getResumeTypeCase()) {
                    case RESUME_TOKEN: {
                        resumeValue = visitor.e(
                                resumeTypeCase_ == 4, resumeValue, other.resumeValue);
                        break;
                    }
                    case READ_TIME: {
                        resumeValue = visitor.B(
                                resumeTypeCase_ == 11, resumeValue, other.resumeValue);
                        break;
                    }
                    case RESUMETYPE_NOT_SET: {
                        visitor.c(
                                resumeTypeCase_ != 0);
                        break;
                    }
                }
                // Only for visitor j_2.a are the case numbers copied, each only when other's is
                // non-zero. For example, other with target case 3 and resume case 0 sets this
                // target case to 3 and leaves the resume case as it was.
                if (visitor == com.google.protobuf.GeneratedMessageLite.j_2.a) {
                    int otherTargetTypeCase = other.targetTypeCase_;
                    if (otherTargetTypeCase != 0) {
                        targetTypeCase_ = otherTargetTypeCase;
                    }
                    int otherResumeTypeCase = other.resumeTypeCase_;
                    if (otherResumeTypeCase != 0) {
                        resumeTypeCase_ = otherResumeTypeCase;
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
                        // Handled tags are 18, 26 and 34, length-delimited for fields 2, 3 and 4;
                        // 40 and 48, varints for fields 5 and 6; and 90, length-delimited for
                        // field 11.
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 18: {
                                QueryTarget.Builder subBuilder = null;
                                // A builder is taken from a held query first so the new one passes
                                // through it. A held DocumentsTarget is not consulted and is
                                // simply replaced.
                                if (targetTypeCase_ == 2) {
                                    subBuilder = (QueryTarget.Builder) ((QueryTarget) targetValue).Yg();
                                }
                                targetValue =
                                        input.F(QueryTarget.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg((QueryTarget) targetValue);
                                    targetValue = subBuilder.Ig();
                                }
                                targetTypeCase_ = 2;
                                break;
                            }
                            case 26: {
                                DocumentsTarget.Builder subBuilder = null;
                                // Same pattern for documents; a held query is replaced.
                                if (targetTypeCase_ == 3) {
                                    subBuilder = (DocumentsTarget.Builder) ((DocumentsTarget) targetValue).Yg();
                                }
                                targetValue =
                                        input.F(DocumentsTarget.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg((DocumentsTarget) targetValue);
                                    targetValue = subBuilder.Ig();
                                }
                                targetTypeCase_ = 3;
                                break;
                            }
                            case 34: {
                                // The token replaces any read time and any earlier token, with no
                                // combining step.
                                resumeTypeCase_ = 4;
                                resumeValue = input.v();
                                break;
                            }
                            case 40: {

                                // A later field 5 overwrites an earlier one.
                                targetId_ = input.D();
                                break;
                            }
                            case 48: {

                                once_ = input.s();
                                break;
                            }
                            case 90: {
                                f2.b subBuilder = null;
                                // Same builder pattern for the f2 value; a held token is replaced.
                                if (resumeTypeCase_ == 11) {
                                    subBuilder = ((f2) resumeValue).Yg();
                                }
                                resumeValue =
                                        input.F(f2.uh(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.Pg((f2) resumeValue);
                                    resumeValue = subBuilder.Ig();
                                }
                                resumeTypeCase_ = 11;
                                break;
                            }
                            default: {
                                // A false result from input.g0 ends the loop just as tag 0 does.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Same unchecked wrapping as in the nested types, carrying the partly
                        // filled Target.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // Also reached by falling through after the stream loop.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation, locking on Target.class.
                s1<Target> parser = PARSER;
                if (parser == null) {
                    synchronized (Target.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser = new GeneratedMessageLite.c_2(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final Target DEFAULT_INSTANCE;

    static {
        // The instance is built in a local and assigned to DEFAULT_INSTANCE before ug() is called
        // on it, so the field is already set while ug() runs.
        Target defaultInstance = new Target();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.ug();
    }

    public static Target getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until GET_PARSER first creates it. It is volatile so the published parser is
     * visible to all threads.
     */
    private static volatile s1<Target> PARSER;

    public static s1<Target> parser() {
        // Goes through DEFAULT_INSTANCE.Qf() rather than reading PARSER directly.
        return DEFAULT_INSTANCE.Qf();
    }
}
