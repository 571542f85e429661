package com.google.firestore.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f2;

import java.io.IOException;

/**
 * Response holding either a found document or the name of a missing one,
 * together with transaction bytes and a read time.
 */
public final class BatchGetDocumentsResponse extends
    GeneratedMessageLite<
        BatchGetDocumentsResponse, BatchGetDocumentsResponse.Builder> implements
    BatchGetDocumentsResponseOrBuilder {
  private BatchGetDocumentsResponse() {
    transaction_ = com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * resultCase_ and result_ together hold one choice: 0 means nothing is set, 1 means result_
   * holds the found document, 2 means it holds the missing name as a String. Every setter changes
   * both, so setting one case drops the other.
   */
  private int resultCase_ = 0;
  private java.lang.Object result_;
  public enum ResultCase
      implements com.google.protobuf.z0.c_2 {
    FOUND(1),
    MISSING(2),
    RESULT_NOT_SET(0);
    private int value = 0;
    private ResultCase(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static ResultCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Any number other than 0, 1 or 2 yields null, so callers of getResultCase would see null if
     * resultCase_ ever held another value.
     */
    public static ResultCase forNumber(int value) {
      switch (value) {
        case 1: return FOUND;
        case 2: return MISSING;
        case 0: return RESULT_NOT_SET;
        default: return null;
      }
    }
    @java.lang.Override
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public ResultCase
  getResultCase() {
    return ResultCase.forNumber(
        resultCase_);
  }

  private void clearResult() {
    resultCase_ = 0;
    result_ = null;
  }

  public static final int FOUND_FIELD_NUMBER = 1;
  /**
   * A document that was requested.
   *
   * <code>found = 1;</code>
   */
  @java.lang.Override
  public t getFound() {
    // Outside case 1 this returns t.qh() rather than null.
    if (resultCase_ == 1) {
       return (t) result_;
    }
    return t.qh();
  }
  /**
   * A document that was requested.
   *
   * <code>found = 1;</code>
   */
  private void setFound(t value) {
    // Calling getClass() throws NullPointerException on a null argument before anything is
    // changed.
    value.getClass();
   result_ = value;
    resultCase_ = 1;
    }
  /**
   * A document that was requested.
   *
   * <code>found = 1;</code>
   */
  private void setFound(t.b builderForValue) {
    result_ = builderForValue.Hg();
    resultCase_ = 1;
  }
  /**
   * A document that was requested.
   *
   * <code>found = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeFound(t value) {
    // Merging happens only when case 1 is already active and holds something other than t.qh(); in
    // every other case the argument simply replaces result_, even when result_ held a missing
    // name.
    if (resultCase_ == 1 &&
        result_ != t.qh()) {
      result_ = ((t.b) t.xh((t) result_)
          .Pg(value))
          .Ig();
    } else {
      result_ = value;
    }
    resultCase_ = 1;
  }
  /**
   * A document that was requested.
   *
   * <code>found = 1;</code>
   */
  private void clearFound() {
    if (resultCase_ == 1) {
      resultCase_ = 0;
      result_ = null;
    }
  }

  public static final int MISSING_FIELD_NUMBER = 2;
  /**
   * A document name that was requested but does not exist.
   *
   * <code>string missing = 2;</code>
   * @return The missing.
   */
  @java.lang.Override
  public java.lang.String getMissing() {
    // Returns an empty string, never null, when the result is not the missing name, so callers
    // cannot tell an empty name from an unset one by this call alone.
    java.lang.String ref = "";
    if (resultCase_ == 2) {
      ref = (java.lang.String) result_;
    }
    return ref;
  }
  /**
   * A document name that was requested but does not exist.
   *
   * <code>string missing = 2;</code>
   * @return The bytes for missing.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getMissingBytes() {
    java.lang.String ref = "";
    if (resultCase_ == 2) {
      ref = (java.lang.String) result_;
    }
    // A new ByteString is built from the String on every call.
    return com.google.protobuf.ByteString.copyFromUtf8(ref);
  }
  /**
   * A document name that was requested but does not exist.
   *
   * <code>string missing = 2;</code>
   * @param value The missing to set.
   */
  private void setMissing(
      java.lang.String value) {
    value.getClass();
  resultCase_ = 2;
  result_ = value;
  }
  /**
   * A document name that was requested but does not exist.
   *
   * <code>string missing = 2;</code>
   */
  private void clearMissing() {
    if (resultCase_ == 2) {
      resultCase_ = 0;
      result_ = null;
    }
  }
  /**
   * A document name that was requested but does not exist.
   *
   * <code>string missing = 2;</code>
   * @param value The bytes for missing to set.
   */
  private void setMissingBytes(
      com.google.protobuf.ByteString value) {
    value.getClass();
    com.google.protobuf.a.M0(value);
    resultCase_ = 2;
    // The name is stored as a String; getMissingBytes re-encodes it to UTF-8 each time.
    result_ = value.toStringUtf8();
  }

  public static final int TRANSACTION_FIELD_NUMBER = 3;
  private com.google.protobuf.ByteString transaction_;
  /**
   * <code>bytes transaction = 3;</code>
   * @return The transaction.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString getTransaction() {
    return transaction_;
  }
  /**
   * <code>bytes transaction = 3;</code>
   * @param value The transaction to set.
   */
  private void setTransaction(com.google.protobuf.ByteString value) {
    value.getClass();
  
    transaction_ = value;
  }
  /**
   * <code>bytes transaction = 3;</code>
   */
  private void clearTransaction() {
    
    // Resets to the default instance's value, which the constructor sets to ByteString.EMPTY.
    transaction_ = getDefaultInstance().getTransaction();
  }

  public static final int READ_TIME_FIELD_NUMBER = 4;
  private f2 readTime_;
  /**
   * The time at which the document was read.
   *
   * <code>read_time = 4;</code>
   */
  @java.lang.Override
  public boolean hasReadTime() {
    return readTime_ != null;
  }
  /**
   * The time at which the document was read.
   *
   * <code>read_time = 4;</code>
   */
  @java.lang.Override
  public f2 getReadTime() {
    // Returns f2.hh() when unset; use hasReadTime to tell unset from a default value.
    return readTime_ == null ? f2.hh() : readTime_;
  }
  /**
   * The time at which the document was read.
   *
   * <code>read_time = 4;</code>
   */
  private void setReadTime(f2 value) {
    value.getClass();
  readTime_ = value;
    }
  /**
   * The time at which the document was read.
   *
   * <code>read_time = 4;</code>
   */
  private void setReadTime(f2.b builderForValue) {
    readTime_ = (f2) builderForValue.Hg();
  }
  /**
   * The time at which the document was read.
   *
   * <code>read_time = 4;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeReadTime(f2 value) {
    // A stored readTime equal by reference to f2.hh() is replaced rather than merged.
    if (readTime_ != null &&
        readTime_ != f2.hh()) {
      readTime_ =
        (f2) ((f2.b) f2.jh(readTime_).Pg(value)).Ig();
    } else {
      readTime_ = value;
    }
  }
  /**
   * The time at which the document was read.
   *
   * <code>read_time = 4;</code>
   */
  private void clearReadTime() { readTime_ = null; }

  @java.lang.Override
  public void zb(CodedOutputStream output)
                      throws IOException {
    // Fields are written in field-number order, and each condition here must match the one in Y6
    // so the computed size equals the bytes written.
    if (resultCase_ == 1) {
      output.S0(1, (t) result_);
    }
    if (resultCase_ == 2) {
      output.o1(2, getMissing());
    }
    // An empty transaction is not written, so after parsing it reads back the same as one never
    // set.
    if (!transaction_.isEmpty()) {
      output.A0(3, transaction_);
    }
    // readTime is written whenever it is non-null, even when it equals the default value.
    if (readTime_ != null) {
      output.S0(4, getReadTime());
    }
  }

  @java.lang.Override
  public int Y6() {
    // c holds the memoized serialized size, -1 until computed
    int size = c;
    // The size is memoized in c; any change to the write conditions must keep this cached value in
    // agreement with zb.
    if (size != -1) return size;

    size = 0;
    if (resultCase_ == 1) {
      size += CodedOutputStream
        .L(1, (t) result_);
    }
    if (resultCase_ == 2) {
      size += CodedOutputStream
        .Z(2, getMissing());
    }
    if (!transaction_.isEmpty()) {
      size += CodedOutputStream
        .o(3, transaction_);
    }
    if (readTime_ != null) {
      size += CodedOutputStream
        .L(4, getReadTime());
    }
    // The size is cached once computed and returned unchanged on later calls.
    c = size;
    return size;
  }

  public static BatchGetDocumentsResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Kg(
        DEFAULT_INSTANCE, data);
  }
  public static BatchGetDocumentsResponse parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Lg(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchGetDocumentsResponse parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Qg(
        DEFAULT_INSTANCE, data);
  }
  public static BatchGetDocumentsResponse parseFrom(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.Rg(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static BatchGetDocumentsResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Og(
        DEFAULT_INSTANCE, input);
  }
  public static BatchGetDocumentsResponse parseFrom(
      java.io.InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Pg(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchGetDocumentsResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Ig(
        DEFAULT_INSTANCE, input);
  }
  public static BatchGetDocumentsResponse parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Jg(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static BatchGetDocumentsResponse parseFrom(
      com.google.protobuf.q input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Mg(
        DEFAULT_INSTANCE, input);
  }
  public static BatchGetDocumentsResponse parseFrom(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.Ng(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.Yg();
  }
  public static Builder newBuilder(BatchGetDocumentsResponse prototype) {
    // Starts from the default instance, then merges prototype into it.
    return (Builder) ((Builder) DEFAULT_INSTANCE.Yg())
        .Pg(prototype);
  }

  /**
   * Builder for {@link BatchGetDocumentsResponse}.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.b<
        BatchGetDocumentsResponse, Builder> implements
      BatchGetDocumentsResponseOrBuilder {
    // Construct using com.google.firestore.v1.BatchGetDocumentsResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public ResultCase
        getResultCase() {
      return ((BatchGetDocumentsResponse) b_4).getResultCase();
    }

    public Builder clearResult() {
      Lg();
      ((BatchGetDocumentsResponse) b_4).clearResult();
      return this;
    }


    /**
     * A document that was requested.
     *
     * <code>found = 1;</code>
     */
    @java.lang.Override
    public t getFound() {
      return ((BatchGetDocumentsResponse) b_4).getFound();
    }
    /**
     * A document that was requested.
     *
     * <code>found = 1;</code>
     */
    public Builder setFound(t value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setFound(value);
      return this;
    }
    /**
     * A document that was requested.
     *
     * <code>found = 1;</code>
     */
    public Builder setFound(
        t.b builderForValue) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setFound(builderForValue);
      return this;
    }
    /**
     * A document that was requested.
     *
     * <code>found = 1;</code>
     */
    public Builder mergeFound(t value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).mergeFound(value);
      return this;
    }
    /**
     * A document that was requested.
     *
     * <code>found = 1;</code>
     */
    public Builder clearFound() {
      Lg();
      ((BatchGetDocumentsResponse) b_4).clearFound();
      return this;
    }

    /**
     * A document name that was requested but does not exist.
     *
     * <code>string missing = 2;</code>
     * @return The missing.
     */
    @java.lang.Override
    public java.lang.String getMissing() {
      return ((BatchGetDocumentsResponse) b_4).getMissing();
    }
    /**
     * A document name that was requested but does not exist.
     *
     * <code>string missing = 2;</code>
     * @return The bytes for missing.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getMissingBytes() {
      return ((BatchGetDocumentsResponse) b_4).getMissingBytes();
    }
    /**
     * A document name that was requested but does not exist.
     *
     * <code>string missing = 2;</code>
     * @param value The missing to set.
     * @return This builder for chaining.
     */
    public Builder setMissing(
        java.lang.String value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setMissing(value);
      return this;
    }
    /**
     * A document name that was requested but does not exist.
     *
     * <code>string missing = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearMissing() {
      Lg();
      ((BatchGetDocumentsResponse) b_4).clearMissing();
      return this;
    }
    /**
     * A document name that was requested but does not exist.
     *
     * <code>string missing = 2;</code>
     * @param value The bytes for missing to set.
     * @return This builder for chaining.
     */
    public Builder setMissingBytes(
        com.google.protobuf.ByteString value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setMissingBytes(value);
      return this;
    }

    /**
     * <code>bytes transaction = 3;</code>
     * @return The transaction.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getTransaction() {
      return ((BatchGetDocumentsResponse) b_4).getTransaction();
    }
    /**
     * <code>bytes transaction = 3;</code>
     * @param value The transaction to set.
     * @return This builder for chaining.
     */
    public Builder setTransaction(com.google.protobuf.ByteString value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setTransaction(value);
      return this;
    }
    /**
     * <code>bytes transaction = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearTransaction() {
      Lg();
      ((BatchGetDocumentsResponse) b_4).clearTransaction();
      return this;
    }

    /**
     * The time at which the document was read.
     *
     * <code>read_time = 4;</code>
     */
    @java.lang.Override
    public boolean hasReadTime() {
      return ((BatchGetDocumentsResponse) b_4).hasReadTime();
    }
    /**
     * The time at which the document was read.
     *
     * <code>read_time = 4;</code>
     */
    @java.lang.Override
    public f2 getReadTime() {
      return ((BatchGetDocumentsResponse) b_4).getReadTime();
    }
    /**
     * The time at which the document was read.
     *
     * <code>read_time = 4;</code>
     */
    public Builder setReadTime(f2 value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setReadTime(value);
      return this;
      }
    /**
     * The time at which the document was read.
     *
     * <code>read_time = 4;</code>
     */
    public Builder setReadTime(
        f2.b builderForValue) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).setReadTime(builderForValue);
      return this;
    }
    /**
     * The time at which the document was read.
     *
     * <code>read_time = 4;</code>
     */
    public Builder mergeReadTime(f2 value) {
      Lg();
      ((BatchGetDocumentsResponse) b_4).mergeReadTime(value);
      return this;
    }
    /**
     * The time at which the document was read.
     *
     * <code>read_time = 4;</code>
     */
    public Builder clearReadTime() {  Lg();
      ((BatchGetDocumentsResponse) b_4).clearReadTime();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object S6(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new BatchGetDocumentsResponse();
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
        BatchGetDocumentsResponse other = (BatchGetDocumentsResponse) arg1;
        // Presence of transaction is judged by reference against ByteString.EMPTY, not by content,
        // so an empty but distinct instance counts as set here.
        transaction_ = visitor.x(
            transaction_ != com.google.protobuf.ByteString.EMPTY,
            transaction_, other.transaction_ != com.google.protobuf.ByteString.EMPTY,
            other.transaction_);
        readTime_ = visitor.n(readTime_, other.readTime_);
        // Only the slot for the other message's case is visited; the two cases share result_, so a
        // value of the wrong type must never reach the other branch.
        switch (other.getResultCase()) {
          case FOUND:
            result_ = visitor.B(
                resultCase_ == 1,  result_, other.result_);
            break;
          case MISSING:
            result_ = visitor.h(
                resultCase_ == 2, result_, other.result_);
            break;
          case RESULT_NOT_SET:
            visitor.c(
                resultCase_ != 0);
            break;
        }
        // The case number is copied from other only for this one visitor and only when other has a
        // result, so an unset result in other never clears this one.
        if (visitor == j_2.a) {
          int value = other.resultCase_;
          if (value != 0) {
            resultCase_ = value;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.q input = (com.google.protobuf.q) arg0;
        com.google.protobuf.j0 extensionRegistry =
            (com.google.protobuf.j0) arg1;
        boolean done = false;
        while (!done) {
          try {
            int tag = input.X();
            // Tags are the field number shifted left three bits plus wire type 2, so 10, 18, 26
            // and 34 are fields 1 to 4. A tag of 0 means the input is exhausted.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                java.lang.Object ref = null;
                // A repeated field 1 in the stream merges into the document already held instead
                // of replacing it; any other current case leaves ref null, so the parsed value
                // replaces it.
                if (resultCase_ == 1) {
                  ref = ((t) result_).Yg();
                }
                result_ =
                    input.F(
                        t.Ih(), extensionRegistry);
                if (ref != null) {
                  ((t.b) ref).Pg((t) result_);
                  result_ = ((t.b) ref).Ig();
                }
                resultCase_ = 1;
                break;
              }
              // For field 2 the last occurrence wins, and it replaces a document held under field
              // 1 because both share result_.
              case 18: {
                java.lang.String s = input.W();
                resultCase_ = 2;
                result_ = s;
                break;
              }
              case 26: {

                transaction_ = input.v();
                break;
              }
              case 34: {
                // Field 4 follows the same rule as field 1: a second occurrence merges into the
                // first.
                f2.b subBuilder = null;
                if (readTime_ != null) {
                  subBuilder = (f2.b) readTime_.Yg();
                }
                readTime_ = input.F(f2.uh(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(readTime_);
                  readTime_ = (f2) subBuilder.Ig();
                }

                break;
              }
              // Tags not listed here go to g0; when it returns false the loop stops, leaving the
              // fields read so far in place.
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Parse errors surface as unchecked exceptions carrying this partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation; PARSER is volatile so the second thread sees a fully built
        // instance.
        if (PARSER == null) {    synchronized (BatchGetDocumentsResponse.class) {
            if (PARSER == null) {
              PARSER = new com.google.protobuf.GeneratedMessageLite.c_2<BatchGetDocumentsResponse>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  private static final BatchGetDocumentsResponse DEFAULT_INSTANCE;
  static {
    // DEFAULT_INSTANCE is assigned before ug() runs on it, so it is never seen as null once class
    // initialization completes.
    BatchGetDocumentsResponse defaultInstance = new BatchGetDocumentsResponse();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.ug();
  }

  public static BatchGetDocumentsResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.s1<BatchGetDocumentsResponse> PARSER;

  public static com.google.protobuf.s1<BatchGetDocumentsResponse> parser() {
    return DEFAULT_INSTANCE.Qf();
  }
}
