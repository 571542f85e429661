/*
 * Holds one query request as an immutable protobuf lite message: a parent string, an optional
 * structured query in one oneof, and at most one of a transaction byte string, new transaction
 * options or an f2 read time in a second oneof. Each oneof is stored as a case number paired with
 * an Object slot, and every getter checks the case before casting, falling back to an empty or
 * default value. The nested Builder calls copyOnWrite and then a private setter for each change.
 * getSerializedSize and writeTo emit only the fields that are set, and dynamicMethod gives the
 * runtime instance creation, visitor merging and stream parsing.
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

public final class RunQueryRequest extends GeneratedMessageLite<
    RunQueryRequest, RunQueryRequest.Builder> implements RunQueryRequestOrBuilder {
  /**
   * Starting parent_ as an empty string lets the isEmpty checks in getSerializedSize, writeTo and
   * the merge visitor run on a fresh instance; both oneofs start unset with case 0.
   */
  private RunQueryRequest() {
    parent_ = "";
  }
  // Field number of the member set in the query type oneof, or 0 if none is set.
  private int queryTypeCase_ = 0;
  /**
   * Holds a StructuredQuery only while queryTypeCase_ is 2; it is null when unset or cleared, so
   * it must never be cast without checking the case first.
   */
  private Object queryType_;
  // Field number of the member set in the consistency selector oneof, or 0 if none is set.
  private int consistencySelectorCase_ = 0;
  /**
   * Shared by three members: a ByteString when the case is 5, TransactionOptions when 6, an f2
   * when 7. Every setter writes slot and case together, so they always agree.
   */
  private Object consistencySelector_;
  public static final int PARENT_FIELD_NUMBER = 1;
  /**
   * Field 1; an empty string counts as unset and is left out of the wire form.
   */
  private String parent_;
  @Override
  public String getParent() {
    return parent_;
  }
  @Override
  public ByteString
      getParentBytes() {
    // Encodes the string again on every call, so each call returns a new ByteString.
    return ByteString.copyFromUtf8(parent_);
  }
  private void setParent(
      String value) {
    // A null value throws NullPointerException before assignment, leaving the old parent in place.
    Objects.requireNonNull(value);
    parent_ = value;
  }
  private void clearParent() {

    // The default instance's parent is the empty string from the constructor, so this resets the
    // field to unset.
    parent_ = getDefaultInstance().getParent();
  }
  private void setParentBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 throw IllegalArgumentException here, so parent_ only ever
    // holds a decoded string.
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

    parent_ = value.toStringUtf8();
  }

  public static final int STRUCTURED_QUERY_FIELD_NUMBER = 2;
  @Override
  public StructuredQuery getStructuredQuery() {
    // When the oneof is unset, the default instance is returned instead of null, so callers can
    // always chain getters.
    if (queryTypeCase_ == 2) {
       return (StructuredQuery) queryType_;
    }
    return StructuredQuery.getDefaultInstance();
  }
  private void setStructuredQuery(StructuredQuery value) {
    Objects.requireNonNull(value);
    queryType_ = value;
    queryTypeCase_ = 2;
  }
  private void setStructuredQuery(
      StructuredQuery.Builder builder) {
    // Builds a snapshot when called; later changes to the passed builder do not reach this
    // message.
    queryType_ = builder.build();
    queryTypeCase_ = 2;
  }
  private void mergeStructuredQuery(StructuredQuery value) {
    // An existing non-default query is merged field by field with value, so fields set only in the
    // stored query survive, and singular fields set in both take value's content. The identity
    // test against the default instance treats a stored default as nothing to merge into.
    if (queryTypeCase_ == 2
        && queryType_ != StructuredQuery.getDefaultInstance()) {
      queryType_ = StructuredQuery.newBuilder(
          (StructuredQuery) queryType_).mergeFrom(value).buildPartial();
    } else {
      // When the oneof was unset, or held the default instance, value is stored as is.
      queryType_ = value;
    }
    queryTypeCase_ = 2;
  }
  private void clearStructuredQuery() {
    // Clearing only happens when this member is the one set.
    if (queryTypeCase_ == 2) {
      queryTypeCase_ = 0;
      queryType_ = null;
    }
  }

  public static final int TRANSACTION_FIELD_NUMBER = 5;
  @Override
  public ByteString getTransaction() {
    // Returns ByteString.EMPTY whenever another member, or none, holds the shared slot.
    if (consistencySelectorCase_ == 5) {
      return (ByteString) consistencySelector_;
    }
    return ByteString.EMPTY;
  }
  /**
   * Because the slot is shared, setting a transaction drops any new transaction options or read
   * time stored before.
   */
  private void setTransaction(ByteString value) {    Objects.requireNonNull(value);
    consistencySelectorCase_ = 5;
    consistencySelector_ = value;
  }
  private void clearTransaction() {
    // With case 6 set, for example, this call does nothing and the new transaction options stay in
    // place.
    if (consistencySelectorCase_ == 5) {
      consistencySelectorCase_ = 0;
      consistencySelector_ = null;
    }
  }

  public static final int NEW_TRANSACTION_FIELD_NUMBER = 6;
  @Override
  public TransactionOptions getNewTransaction() {
    if (consistencySelectorCase_ == 6) {
       return (TransactionOptions) consistencySelector_;
    }
    return TransactionOptions.getDefaultInstance();
  }
  /**
   * Replaces whatever member the consistency oneof held, as every member writes the same slot.
   */
  private void setNewTransaction(TransactionOptions value) {
    Objects.requireNonNull(value);
    consistencySelector_ = value;
    consistencySelectorCase_ = 6;
  }
  private void setNewTransaction(
      TransactionOptions.Builder builder) {
    consistencySelector_ = builder.build();
    consistencySelectorCase_ = 6;
  }
  private void mergeNewTransaction(TransactionOptions value) {
    // Merges only into existing options of this member. If a transaction byte string or read time
    // was set, the else branch replaces it with value outright.
    if (consistencySelectorCase_ == 6
        && consistencySelector_ != TransactionOptions.getDefaultInstance()) {
      consistencySelector_ = TransactionOptions.newBuilder((TransactionOptions) consistencySelector_)
          .mergeFrom(value).buildPartial();
    } else {
      consistencySelector_ = value;
    }
    consistencySelectorCase_ = 6;
  }
  private void clearNewTransaction() {
    if (consistencySelectorCase_ == 6) {
      consistencySelectorCase_ = 0;
      consistencySelector_ = null;
    }
  }

  public static final int READ_TIME_FIELD_NUMBER = 7;
  @Override
  public f2 getReadTime() {
    // Any case other than 7 returns f2.hh() rather than the shared slot's content.
    if (consistencySelectorCase_ == 7) {
      return (f2) consistencySelector_;
    }
    return f2.hh();
  }
  private void setReadTime(f2 value) {
    Objects.requireNonNull(value);
    consistencySelector_ = value;
    consistencySelectorCase_ = 7;
  }
  private void setReadTime(
      f2.b builder) {
    consistencySelector_ = builder.build();
    consistencySelectorCase_ = 7;
  }
  /**
   * Mirrors mergeNewTransaction: merge through f2.jh when case 7 holds something other than
   * f2.hh(), otherwise store value in place of whatever member was there.
   */
  private void mergeReadTime(f2 value) {
    if (consistencySelectorCase_ == 7
        && consistencySelector_ != f2.hh()) {
      consistencySelector_ = f2.jh((f2) consistencySelector_)
          .mergeFrom(value).buildPartial();
    } else {
      consistencySelector_ = value;
    }
    consistencySelectorCase_ = 7;
  }
  private void clearReadTime() {
    if (consistencySelectorCase_ == 7) {
      consistencySelectorCase_ = 0;
      consistencySelector_ = null;
    }
  }

  /**
   * Maps the stored case number to a constant; the numbers equal the field numbers, 2 for the
   * structured query and 0 for unset.
   */
  public enum QueryTypeCase
      implements com.google.protobuf.Internal.EnumLite {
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
    @Deprecated
    public static QueryTypeCase valueOf(int value) {
      return forNumber(value);
    }

    public static QueryTypeCase forNumber(int value) {
      switch (value) {
        case 2: return STRUCTURED_QUERY;
        case 0: return QUERYTYPE_NOT_SET;
        // Any other number yields null; the setters and parser in this class only store 0 or 2 in
        // queryTypeCase_.
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public QueryTypeCase
  getQueryTypeCase() {
    // Converts the raw case number on each call; nothing is cached.
    return QueryTypeCase.forNumber(
        queryTypeCase_);
  }

  /**
   * Unlike clearStructuredQuery, this resets the oneof without checking which member is set.
   */
  private void clearQueryType() {
    queryTypeCase_ = 0;
    queryType_ = null;
  }

  /**
   * Case numbers 5, 6 and 7 match the field numbers of the three members, and 0 means none is set.
   */
  public enum ConsistencySelectorCase
      implements com.google.protobuf.Internal.EnumLite {
    TRANSACTION(5),
    NEW_TRANSACTION(6),
    READ_TIME(7),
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

    public static ConsistencySelectorCase forNumber(int value) {
      switch (value) {
        case 5: return TRANSACTION;
        case 6: return NEW_TRANSACTION;
        case 7: return READ_TIME;
        case 0: return CONSISTENCYSELECTOR_NOT_SET;
        // Numbers outside 0, 5, 6 and 7 give null.
        default: return null;
      }
    }
    @Override
    public int getNumber() {
      return this.value;
    }
  };

  @Override
  public ConsistencySelectorCase
  getConsistencySelectorCase() {
    return ConsistencySelectorCase.forNumber(
        consistencySelectorCase_);
  }

  /**
   * Drops whichever of the three members is set, without checking the case first.
   */
  private void clearConsistencySelector() {
    consistencySelectorCase_ = 0;
    consistencySelector_ = null;
  }

  /**
   * Each parse overload hands DEFAULT_INSTANCE to a GeneratedMessageLite helper, which serves as
   * the prototype for the new message; malformed input surfaces as InvalidProtocolBufferException
   * or IOException.
   */
  public static RunQueryRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RunQueryRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static RunQueryRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static RunQueryRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * The InputStream overloads delegate to GeneratedMessageLite.Ig, Jg, Og and Pg with the same
   * default prototype.
   */
  public static RunQueryRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
  }
  public static RunQueryRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RunQueryRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
  }
  public static RunQueryRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static RunQueryRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static RunQueryRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the immutable default instance, so a new builder holds an empty parent and unset
    // oneofs.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(RunQueryRequest prototype) {
    // Merges the prototype's set fields into an empty builder, so the builder starts as a copy of
    // prototype.
    return DEFAULT_INSTANCE.toBuilder()
        .mergeFrom(prototype);
  }

  /**
   * Wraps a RunQueryRequest held in the inherited instance field. Reads go straight to it, and
   * each mutator calls copyOnWrite before the matching private setter, then returns this for
   * chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        RunQueryRequest, Builder> implements
      RunQueryRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public QueryTypeCase
        getQueryTypeCase() {
      return ((RunQueryRequest) instance).getQueryTypeCase();
    }

    public Builder clearQueryType() {
      // copyOnWrite must come before the mutation so that a message already returned by build() is
      // not changed through this builder.
      copyOnWrite();
      ((RunQueryRequest) instance).clearQueryType();
      return this;
    }

    @Override
    public ConsistencySelectorCase
        getConsistencySelectorCase() {
      return ((RunQueryRequest) instance).getConsistencySelectorCase();
    }

    public Builder clearConsistencySelector() {
      // Resets the whole consistency oneof, whichever of the three members was set.
      copyOnWrite();
      ((RunQueryRequest) instance).clearConsistencySelector();
      return this;
    }


    @Override
    public String getParent() {
      return ((RunQueryRequest) instance).getParent();
    }
    @Override
    public ByteString
        getParentBytes() {
      return ((RunQueryRequest) instance).getParentBytes();
    }
    /**
     * A null value still throws NullPointerException from the instance setter, after copyOnWrite
     * has run.
     */
    public Builder setParent(
        String value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setParent(value);
      return this;
    }
    public Builder clearParent() {
      copyOnWrite();
      ((RunQueryRequest) instance).clearParent();
      return this;
    }
    public Builder setParentBytes(
        ByteString value) {
      // Invalid UTF-8 throws IllegalArgumentException from the instance setter.
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setParentBytes(value);
      return this;
    }

    @Override
    public StructuredQuery getStructuredQuery() {
      return ((RunQueryRequest) instance).getStructuredQuery();
    }
    public Builder setStructuredQuery(StructuredQuery value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setStructuredQuery(value);
      return this;
    }
    public Builder setStructuredQuery(
        StructuredQuery.Builder builder) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setStructuredQuery(builder);
      return this;
    }
    /**
     * Follows the instance's merge rule: merge into an existing non-default query, otherwise
     * replace.
     */
    public Builder mergeStructuredQuery(StructuredQuery value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .mergeStructuredQuery(value);
      return this;
    }
    public Builder clearStructuredQuery() {
      copyOnWrite();
      ((RunQueryRequest) instance).clearStructuredQuery();
      return this;
    }

    @Override
    public ByteString getTransaction() {
      return ((RunQueryRequest) instance).getTransaction();
    }
    /**
     * Setting a transaction discards any new transaction options or read time held in the builder.
     */
    public Builder setTransaction(ByteString value) {
      copyOnWrite();
      ((RunQueryRequest) instance).setTransaction(value);
      return this;
    }
    public Builder clearTransaction() {  copyOnWrite();
      ((RunQueryRequest) instance).clearTransaction();
      return this;
    }

    @Override
    public TransactionOptions getNewTransaction() {
      return ((RunQueryRequest) instance).getNewTransaction();
    }
    /**
     * Setting new transaction options discards any transaction bytes or read time held in the
     * builder.
     */
    public Builder setNewTransaction(TransactionOptions value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setNewTransaction(value);
      return this;
    }
    public Builder setNewTransaction(
        TransactionOptions.Builder builder) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setNewTransaction(builder);
      return this;
    }
    public Builder mergeNewTransaction(TransactionOptions value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .mergeNewTransaction(value);
      return this;
    }
    public Builder clearNewTransaction() {  copyOnWrite();
      ((RunQueryRequest) instance).clearNewTransaction();
      return this;
    }

    @Override
    public f2 getReadTime() {
      return ((RunQueryRequest) instance).getReadTime();
    }
    /**
     * Setting the read time discards any transaction bytes or new transaction options.
     */
    public Builder setReadTime(f2 value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setReadTime(value);
      return this;
    }
    public Builder setReadTime(
        f2.b builder) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .setReadTime(builder);
      return this;
    }
    public Builder mergeReadTime(f2 value) {
      copyOnWrite();
      ((RunQueryRequest) instance)
          .mergeReadTime(value);
      return this;
    }
    public Builder clearReadTime() {  copyOnWrite();
      ((RunQueryRequest) instance).clearReadTime();
      return this;
    }
  }

  @Override
  public int getSerializedSize() {
    // The inherited memoizedSerializedSize uses -1 to mean not computed; once a total is stored,
    // later calls return it without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // An empty parent adds nothing, matching the skip in writeTo so the computed size equals the
    // bytes written.
    if (!parent_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getParent());
    }
    if (queryTypeCase_ == 2) {
      size += CodedOutputStream
        .computeMessageSize(2, (StructuredQuery) queryType_);
    }
    // The case holds a single number, so at most one of these three checks adds to the total.
    if (consistencySelectorCase_ == 5) {
      size += CodedOutputStream
        .computeBytesSize(5, (ByteString) consistencySelector_);
    }
    if (consistencySelectorCase_ == 6) {
      size += CodedOutputStream
        .computeMessageSize(6, (TransactionOptions) consistencySelector_);
    }
    if (consistencySelectorCase_ == 7) {
      size += CodedOutputStream
        .computeMessageSize(7, (f2) consistencySelector_);
    }
    // Caching is sound only while the message is not changed afterwards; changes go through the
    // Builder, which calls copyOnWrite.
    memoizedSerializedSize = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Writes in field order 1, 2, 5, 6, 7 with the same conditions as getSerializedSize. For
    // example, a parent with case 5 set emits fields 1 and 5 only.
    if (!parent_.isEmpty()) {
      output.writeString(1, getParent());
    }
    if (queryTypeCase_ == 2) {
      output.writeMessage(2, (StructuredQuery) queryType_);
    }
    if (consistencySelectorCase_ == 5) {
      output.writeBytes(5, (ByteString) consistencySelector_);
    }
    if (consistencySelectorCase_ == 6) {
      output.writeMessage(6, (TransactionOptions) consistencySelector_);
    }
    if (consistencySelectorCase_ == 7) {
      output.writeMessage(7, (f2) consistencySelector_);
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime calls this with a MethodToInvoke constant; each case returns the object
    // that operation needs.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh mutable instance that builders and parsing fill in.
        return new RunQueryRequest();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case GET_DEFAULT_INSTANCE : {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new RunQueryRequest.Builder();
      }
      // Merges or compares other into this. The visitor gets, for each field, whether it is set on
      // each side plus both values; only the member that other has set in each oneof is visited.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor =
            (GeneratedMessageLite.Visitor) arg0;
        RunQueryRequest other = (RunQueryRequest) arg1;
        // With this parent empty and other's parent set, the has-flags are false and true, and the
        // visitor picks the result from them.
        parent_ = visitor.visitString(
            !parent_.isEmpty(), parent_,
            !other.parent_.isEmpty(), other.parent_);
        switch (other.getQueryTypeCase()) {
          case STRUCTURED_QUERY:
            queryType_ = visitor.B(
                queryTypeCase_ == 2, queryType_, other.queryType_);
            break;
          case QUERYTYPE_NOT_SET:
            // Passes whether this side has a member set, since other has none.
            visitor.visitOneofNotSet(
                queryTypeCase_ != 0);
            break;
        }
        switch (other.getConsistencySelectorCase()) {
          case TRANSACTION:
            // The transaction bytes go through visitor.e, while the message members use visitor.B.
            consistencySelector_ = visitor.e(
                consistencySelectorCase_ == 5, consistencySelector_, other.consistencySelector_);
            break;
          case NEW_TRANSACTION:
            consistencySelector_ = visitor.B(
                consistencySelectorCase_ == 6, consistencySelector_, other.consistencySelector_);
            break;
          case READ_TIME:
            consistencySelector_ = visitor.B(
                consistencySelectorCase_ == 7, consistencySelector_, other.consistencySelector_);
            break;
          case CONSISTENCYSELECTOR_NOT_SET:
            visitor.visitOneofNotSet(
                consistencySelectorCase_ != 0);
            break;
        }
        // Only a merge copies case numbers over afterwards. For example, this at case 5 and other
        // at case 7 ends at case 7, so the case matches the slot the visitor wrote; an unset case
        // on other leaves this one unchanged.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
          int otherQueryTypeCase = other.queryTypeCase_;
          if (otherQueryTypeCase != 0) {
            queryTypeCase_ = otherQueryTypeCase;
          }
          int otherConsistencySelectorCase = other.consistencySelectorCase_;
          if (otherConsistencySelectorCase != 0) {
            consistencySelectorCase_ = otherConsistencySelectorCase;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          // Reads tags until the end of input or a tag that skipField cannot skip; fields may
          // repeat and come in any order.
          boolean done = false;
          while (!done) {
            // Each tag is (field number << 3) | wire type.
            int tag = input.readTag();
            // Known tags are all length-delimited fields: 10 = (1 << 3) | 2 for the parent, 18 for
            // field 2, 42 = (5 << 3) | 2, 50 = (6 << 3) | 2 and 58 = (7 << 3) | 2.
            switch (tag) {
              // A zero tag means the input has ended.
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.W();

                // A later parent in the same input overwrites the earlier one.
                parent_ = s;
                break;
              }
              case 18: {
                StructuredQuery.Builder subBuilder = null;
                // A second occurrence of field 2 is merged into the first query instead of
                // replacing it, by taking a builder from the stored value before reading.
                if (queryTypeCase_ == 2) {
                  subBuilder = ((StructuredQuery) queryType_).toBuilder();
                }
                queryType_ =
                    input.readMessage(
                        StructuredQuery.parser(),
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((StructuredQuery) queryType_);
                  queryType_ = subBuilder.buildPartial();
                }
                queryTypeCase_ = 2;
                break;
              }
              case 42: {
                // Bytes always replace the shared slot, so the last consistency member in the
                // input wins. For example, field 6 followed by field 5 ends at case 5.
                consistencySelectorCase_ = 5;
                consistencySelector_ = input.readBytes();
                break;
              }
              case 50: {
                TransactionOptions.Builder subBuilder = null;
                // Only repeated options of this same member are merged; a prior transaction or
                // read time is overwritten.
                if (consistencySelectorCase_ == 6) {
                  subBuilder = ((TransactionOptions) consistencySelector_).toBuilder();
                }
                consistencySelector_ =
                    input.readMessage(
                        TransactionOptions.parser(),
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((TransactionOptions) consistencySelector_);
                  consistencySelector_ = subBuilder.buildPartial();
                }
                consistencySelectorCase_ = 6;
                break;
              }
              case 58: {
                f2.b subBuilder = null;
                // Repeated read times merge the same way, through the builder that f2's toBuilder
                // returns.
                if (consistencySelectorCase_ == 7) {
                  subBuilder = ((f2) consistencySelector_).toBuilder();
                }
                consistencySelector_ =
                    input.readMessage(
                        f2.uh(),
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom((f2) consistencySelector_);
                  consistencySelector_ = subBuilder.buildPartial();
                }
                consistencySelectorCase_ = 7;
                break;
              }
              default: {
                // Unknown fields are skipped and not kept; a false result ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in RuntimeException with this partly filled message attached
          // as the unfinished message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException carrying the same message
          // and the partial result.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
        // The parsed data lives in this; the return value is not the parsed message.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the class object, with PARSER volatile, creates at most one
        // parser even when threads race.
        if (PARSER == null) {    synchronized (RunQueryRequest.class) {
            if (PARSER == null) {
              PARSER =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<
                      RunQueryRequest>(
                      DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Any MethodToInvoke constant without a case above ends here.
    throw new UnsupportedOperationException();
  }


  /**
   * Shared immutable empty message, used as the prototype for parsers and builders and as the
   * value of unset fields.
   */
  private static final RunQueryRequest DEFAULT_INSTANCE;
  static {
    RunQueryRequest defaultInstance = new RunQueryRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // Frozen after assignment, so the shared instance is not meant to be changed through later
    // calls.
    defaultInstance.makeImmutable();
  }

  public static RunQueryRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily on the first GET_PARSER request, then reused.
   */
  private static volatile Parser<RunQueryRequest> PARSER;

  public static Parser<RunQueryRequest> parser() {
    // Goes through getParserForType, which in the lite runtime reaches the GET_PARSER case above.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
