/*
 * Holds the settings of one list-documents request as a protobuf lite message and converts it to
 * and from the wire format. Strings, the page size, the mask and the show-missing flag each have
 * their own field. Transaction and read time share the single slot consistencySelector_, and
 * consistencySelectorCase_ records which of them, if either, is stored. The mutators are private;
 * the nested Builder exposes them by calling Lg() and then the matching private method on the
 * instance it keeps in b_4. writeTo and getSerializedSize emit only fields that differ from their
 * defaults, and dynamicMethod answers the library's calls for instances, builders, merging, stream
 * parsing and the parser.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.firestore.v1.Timestamp;

import java.io.IOException;
import java.util.Objects;

/**
 * Instances are changed only through the private mutators below, which Builder and dynamicMethod
 * call, so every invariant noted on those mutators holds for each instance that leaves a builder
 * or parser.
 */
public final class ListDocumentsRequest extends
    GeneratedMessageLite<ListDocumentsRequest,
        ListDocumentsRequest.Builder> implements
    ListDocumentsRequestOrBuilder {
  /**
   * Strings start as the empty string, never null, so the isEmpty checks in writeTo,
   * getSerializedSize and VISIT can run on a fresh instance; pageSize_ is 0, showMissing_ is
   * false, mask_ is null and the selector case is 0.
   */
  private ListDocumentsRequest() {
    parent_ = "";
    collectionId_ = "";
    pageToken_ = "";
    orderBy_ = "";
  }
  // 一致性选择器：事务（8）或读取时间（10），未设置时为 0
  private int consistencySelectorCase_ = 0;
  /**
   * Holds a ByteString when the case is 8, a Timestamp when it is 10, and null when it is 0; the
   * getters cast by the case, so this field and consistencySelectorCase_ must always be changed
   * together.
   */
  private java.lang.Object consistencySelector_;
  /**
   * Each constant's value is the field number of the member it stands for, with 0 meaning neither
   * is set, so forNumber can map consistencySelectorCase_ straight onto a constant.
   */
  public enum ConsistencySelectorCase implements
      com.google.protobuf.z0.c_2 {
    TRANSACTION(8),
    READ_TIME(10),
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
    @java.lang.Deprecated
    public static ConsistencySelectorCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * For example, 10 yields READ_TIME and 0 yields CONSISTENCYSELECTOR_NOT_SET, while any other
     * number such as 9 yields null.
     */
    public static ConsistencySelectorCase forNumber(int value) {
      switch (value) {
        case 8: return TRANSACTION;
        case 10: return READ_TIME;
        case 0: return CONSISTENCYSELECTOR_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  @java.lang.Override
  public ConsistencySelectorCase
  getConsistencySelectorCase() {
    // Every assignment to consistencySelectorCase_ in this class stores 0, 8 or 10, or copies
    // another request's case, so this lookup does not return null for an instance built here.
    return ConsistencySelectorCase.forNumber(
        consistencySelectorCase_);
  }

  /**
   * Resets both halves of the shared slot together, dropping whichever of transaction or read time
   * was stored.
   */
  private void clearConsistencySelector() {
    consistencySelectorCase_ = 0;
    consistencySelector_ = null;
  }

  /**
   * Field 1 is a length-delimited string, so on the wire it carries tag (1 << 3) | 2 = 10, the
   * value the parse loop in dynamicMethod matches for parent_.
   */
  public static final int PARENT_FIELD_NUMBER = 1;
  private java.lang.String parent_;
  @java.lang.Override
  public java.lang.String getParent() {
    return parent_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getParentBytes() {
    // Builds a new ByteString by UTF-8 encoding parent_ on each call; changes to the returned
    // bytes do not reach parent_.
    return com.google.protobuf.ByteString.copyFromUtf8(parent_);
  }
  private void setParent(
      java.lang.String value) {
    // A null argument throws NullPointerException before parent_ is touched, which keeps the rule
    // that string fields are never null.
    Objects.requireNonNull(value);
    parent_ = value;
  }
  private void resetParent() {
    
    // Takes the value from the default instance, which the constructor leaves as the empty string,
    // so a reset parent is skipped by writeTo.
    parent_ = getDefaultInstance().getParent();
  }
  private void setParentBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    // The bytes pass through com.google.protobuf.a.M0 before they are decoded, and parent_ is
    // assigned only if that call returns normally.
    com.google.protobuf.a.M0(value);
    parent_ = value.toStringUtf8();
  }

  /**
   * Field 2 is also a string, with tag (2 << 3) | 2 = 18 in the parse loop.
   */
  public static final int COLLECTION_ID_FIELD_NUMBER = 2;
  private java.lang.String collectionId_;
  @java.lang.Override
  public java.lang.String getCollectionId() {
    return collectionId_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCollectionIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(collectionId_);
  }
  private void setCollectionId(
      java.lang.String value) {
    Objects.requireNonNull(value);
    collectionId_ = value;
  }
  private void resetCollectionId() {
    
    collectionId_ = getDefaultInstance().getCollectionId();
  }
  private void setCollectionIdBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.a.M0(value);
    // Same steps as setParentBytes: null check, the call to M0, then UTF-8 decoding into the
    // field.
    collectionId_ = value.toStringUtf8();
  }

  public static final int PAGE_SIZE_FIELD_NUMBER = 3;
  /**
   * Zero doubles as "not set": writeTo and getSerializedSize skip it, while any other value,
   * negative ones included, is written under field 3 with tag 24.
   */
  private int pageSize_;
  @java.lang.Override
  public int getPageSize() {
    return pageSize_;
  }
  private void setPageSize(int value) {
    
    pageSize_ = value;
  }
  private void clearPageSize() {
    
    pageSize_ = 0;
  }

  /**
   * Field 4 is a string with tag (4 << 3) | 2 = 34.
   */
  public static final int PAGE_TOKEN_FIELD_NUMBER = 4;
  private java.lang.String pageToken_;
  @java.lang.Override
  public java.lang.String getPageToken() {
    return pageToken_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getPageTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(pageToken_);
  }
  private void setPageToken(
      java.lang.String value) {
    Objects.requireNonNull(value);
    pageToken_ = value;
  }
  private void resetPageToken() {
    
    pageToken_ = getDefaultInstance().getPageToken();
  }
  private void setPageTokenBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.a.M0(value);
    pageToken_ = value.toStringUtf8();
  }

  /**
   * Field 6 is a string with tag (6 << 3) | 2 = 50.
   */
  public static final int ORDER_BY_FIELD_NUMBER = 6;
  private java.lang.String orderBy_;
  @java.lang.Override
  public java.lang.String getOrderBy() {
    return orderBy_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOrderByBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(orderBy_);
  }
  private void setOrderBy(
      java.lang.String value) {
    Objects.requireNonNull(value);
    orderBy_ = value;
  }
  private void resetOrderBy() {
    
    orderBy_ = getDefaultInstance().getOrderBy();
  }
  private void setOrderByBytes(
      com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.a.M0(value);
    orderBy_ = value.toStringUtf8();
  }

  public static final int MASK_FIELD_NUMBER = 7;
  /**
   * Null means the mask is absent; hasMask reports this and getMask hides it by returning the
   * default DocumentMask.
   */
  private com.google.firestore.v1.DocumentMask mask_;
  @java.lang.Override
  public boolean hasMask() {
    return mask_ != null;
  }
  @java.lang.Override
  public com.google.firestore.v1.DocumentMask getMask() {
    // Callers that must tell an absent mask from an empty one have to use hasMask, since both
    // cases can return an equal-looking DocumentMask.
    return mask_ == null ? com.google.firestore.v1.DocumentMask.getDefaultInstance() : mask_;
  }
  private void setMask(com.google.firestore.v1.DocumentMask value) {
    Objects.requireNonNull(value);
    mask_ = value;
  }
  private void setMask(
      com.google.firestore.v1.DocumentMask.Builder builderForValue) {
    // Stores whatever builderForValue.Hg() returns; the builder itself is not kept, so later
    // changes to it do not reach this request.
    mask_ = builderForValue.Hg();
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeMask(com.google.firestore.v1.DocumentMask value) {
    // A reference check against the default instance decides the branch: when a non-default mask
    // is already stored, a DocumentMask builder is made from it, given value, and its result
    // replaces mask_; otherwise value is stored as is.
    if (mask_ != null &&
        mask_ != com.google.firestore.v1.DocumentMask.getDefaultInstance()) {
      mask_ = com.google.firestore.v1.DocumentMask.newBuilder(mask_).Pg(value).Ig();
    } else {
      mask_ = value;
    }
  }
  /**
   * With mask_ null again, hasMask returns false and writeTo and getSerializedSize leave out field
   * 7.
   */
  private void clearMask() {  mask_ = null;
;
  }

  public static final int TRANSACTION_FIELD_NUMBER = 8;
  @java.lang.Override
  public com.google.protobuf.ByteString getTransaction() {
    // Returns ByteString.EMPTY both when nothing is set and when read time is set, so only
    // getConsistencySelectorCase can tell an unset transaction from an empty one.
    if (consistencySelectorCase_ == 8) {
      return (com.google.protobuf.ByteString) consistencySelector_;
    }
    return com.google.protobuf.ByteString.EMPTY;
  }
  /**
   * Writing case 8 replaces any read time held in the shared slot.
   */
  private void setTransaction(com.google.protobuf.ByteString value) {
    Objects.requireNonNull(value);
    consistencySelectorCase_ = 8;
    consistencySelector_ = value;
  }
  private void clearTransaction() {
    // Acts only while the transaction is the stored member, so calling it while a read time is set
    // leaves that read time in place.
    if (consistencySelectorCase_ == 8) {
      consistencySelectorCase_ = 0;
      consistencySelector_ = null;
    }
  }

  public static final int READ_TIME_FIELD_NUMBER = 10;
  @java.lang.Override
  public com.google.firestore.v1.Timestamp getReadTime() {
    if (consistencySelectorCase_ == 10) {
       return (com.google.firestore.v1.Timestamp) consistencySelector_;
    }
    // When the slot is empty or holds a transaction, callers get the default Timestamp rather than
    // null.
    return com.google.firestore.v1.Timestamp.getDefaultInstance();
  }
  private void setReadTime(com.google.firestore.v1.Timestamp value) {
    Objects.requireNonNull(value);
    // Replaces any stored transaction, because both members share consistencySelector_.
    consistencySelector_ = value;
    consistencySelectorCase_ = 10;
  }
  private void setReadTime(
      com.google.firestore.v1.Timestamp.Builder builderForValue) {
    consistencySelector_ = builderForValue.Hg();
    consistencySelectorCase_ = 10;
  }
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeReadTime(com.google.firestore.v1.Timestamp value) {
    // The stored read time is combined with value only when case 10 is active and the stored value
    // is not the default instance; when a transaction or nothing is stored, value simply takes the
    // slot.
    if (consistencySelectorCase_ == 10 &&
        consistencySelector_ != com.google.firestore.v1.Timestamp.getDefaultInstance()) {
      consistencySelector_ = com.google.firestore.v1.Timestamp.newBuilder((com.google.firestore.v1.Timestamp) consistencySelector_)
          .Pg(value).Ig();
    } else {
      consistencySelector_ = value;
    }
    // Set after either branch, so a merge while a transaction was stored leaves read time as the
    // only member.
    consistencySelectorCase_ = 10;
  }
  private void clearReadTime() {
    // Like clearTransaction, does nothing unless read time is the stored member.
    if (consistencySelectorCase_ == 10) {
      consistencySelectorCase_ = 0;
      consistencySelector_ = null;
    }
  }

  public static final int SHOW_MISSING_FIELD_NUMBER = 12;
  /**
   * False is the default and is never written; only true adds field 12, tag (12 << 3) | 0 = 96, to
   * the output.
   */
  private boolean showMissing_;
  @java.lang.Override
  public boolean getShowMissing() {
    return showMissing_;
  }
  private void setShowMissing(boolean value) {
    
    showMissing_ = value;
  }
  private void clearShowMissing() {
    
    showMissing_ = false;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in ascending field-number order and any field at its default is skipped;
    // for example, a request with only pageSize_ = 20 and showMissing_ = true emits just fields 3
    // and 12.
    if (!parent_.isEmpty()) {
      output.o1(1, getParent());
    }
    if (!collectionId_.isEmpty()) {
      output.o1(2, getCollectionId());
    }
    if (pageSize_ != 0) {
      output.O0(3, pageSize_);
    }
    if (!pageToken_.isEmpty()) {
      output.o1(4, getPageToken());
    }
    if (!orderBy_.isEmpty()) {
      output.o1(6, getOrderBy());
    }
    if (mask_ != null) {
      output.S0(7, getMask());
    }
    // The case is a single int, so at most one of these two branches writes, keeping transaction
    // and read time exclusive on the wire.
    if (consistencySelectorCase_ == 8) {
      output.A0(8, (ByteString) consistencySelector_);
    }
    if (consistencySelectorCase_ == 10) {
      output.S0(10, (Timestamp) consistencySelector_);
    }
    if (showMissing_) {
      output.t0(12, showMissing_);
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value other than -1 in c is returned as is, without counting again; a maintainer who adds
    // a field must keep this sum in step with writeTo.
    int size = c;
    if (size != -1) {
      return size;
    }

    // Each size term is guarded by the same condition as the matching write in writeTo, so the
    // reported size covers exactly the fields that are written.
    size = 0;
    if (!parent_.isEmpty()) {
      size += CodedOutputStream.Z(1, getParent());
    }
    if (!collectionId_.isEmpty()) {
      size += CodedOutputStream.Z(2, getCollectionId());
    }
    if (pageSize_ != 0) {
      size += CodedOutputStream.C(3, pageSize_);
    }
    if (!pageToken_.isEmpty()) {
      size += CodedOutputStream.Z(4, getPageToken());
    }
    if (!orderBy_.isEmpty()) {
      size += CodedOutputStream.Z(6, getOrderBy());
    }
    if (mask_ != null) {
      size += CodedOutputStream.L(7, getMask());
    }
    if (consistencySelectorCase_ == 8) {
      size += CodedOutputStream.o(8, (ByteString) consistencySelector_);
    }
    if (consistencySelectorCase_ == 10) {
      size += CodedOutputStream.L(10, (Timestamp) consistencySelector_);
    }
    if (showMissing_) {
      size += CodedOutputStream.i(12, showMissing_);
    }
    // The total is stored in c, so later calls return it from the check at the top.
    c = size;
    return size;
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload passes DEFAULT_INSTANCE and its input to a
   * static GeneratedMessageLite helper; the overloads differ only in input type and in whether an
   * extension registry is passed.
   */
  public static ListDocumentsRequest parseFrom(com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Kg(DEFAULT_INSTANCE, data);
  }
  public static ListDocumentsRequest parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Lg(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListDocumentsRequest parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Qg(DEFAULT_INSTANCE, data);
  }
  public static ListDocumentsRequest parseFrom(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Rg(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ListDocumentsRequest parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
  }
  public static ListDocumentsRequest parseFrom(
      java.io.InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListDocumentsRequest parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.Ig(DEFAULT_INSTANCE, input);
  }
  public static ListDocumentsRequest parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.Jg(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ListDocumentsRequest parseFrom(
      com.google.protobuf.q input)
      throws java.io.IOException {
    return GeneratedMessageLite.Mg(DEFAULT_INSTANCE, input);
  }
  public static ListDocumentsRequest parseFrom(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.Ng(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder comes from DEFAULT_INSTANCE.Yg() and is cast to this class's Builder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.Yg();
  }
  public static Builder newBuilder(ListDocumentsRequest prototype) {
    // Starts from the same kind of builder as the no-argument form and then passes prototype to
    // its Pg method.
    return (Builder) DEFAULT_INSTANCE.Yg()
        .Pg(prototype);
  }

  /**
   * Reads go straight to the ListDocumentsRequest held in b_4, while each changing method first
   * calls Lg() and then the private mutator of the same field, returning this so calls can be
   * chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.b<
          ListDocumentsRequest, Builder> implements
      ListDocumentsRequestOrBuilder {
    // Construct using com.google.firestore.v1.ListDocumentsRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public ConsistencySelectorCase
        getConsistencySelectorCase() {
      // Reports the case of the instance in b_4, so it reflects every set and clear made through
      // this builder so far.
      return ((ListDocumentsRequest) b_4).getConsistencySelectorCase();
    }

    public Builder clearConsistencySelector() {
      // Lg() runs before the instance in b_4 is touched, in the same order as in every other
      // changing method of this builder.
      Lg();
      ((ListDocumentsRequest) b_4).clearConsistencySelector();
      return this;
    }


    @java.lang.Override
    public java.lang.String getParent() {
      return ((ListDocumentsRequest) b_4).getParent();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getParentBytes() {
      return ((ListDocumentsRequest) b_4).getParentBytes();
    }
    public Builder setParent(
        java.lang.String value) {
      // A null value reaches the private setParent, which throws before parent_ changes.
      Lg();
      ((ListDocumentsRequest) b_4).setParent(value);
      return this;
    }
    public Builder clearParent() {
      Lg();
      ((ListDocumentsRequest) b_4).resetParent();
      return this;
    }
    public Builder setParentBytes(
        com.google.protobuf.ByteString value) {
      Lg();
      ((ListDocumentsRequest) b_4).setParentBytes(value);
      return this;
    }


    @java.lang.Override
    public java.lang.String getCollectionId() {
      return ((ListDocumentsRequest) b_4).getCollectionId();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCollectionIdBytes() {
      return ((ListDocumentsRequest) b_4).getCollectionIdBytes();
    }
    public Builder setCollectionId(
        java.lang.String value) {
      Lg();
      ((ListDocumentsRequest) b_4).setCollectionId(value);
      return this;
    }
    public Builder clearCollectionId() {
      Lg();
      ((ListDocumentsRequest) b_4).resetCollectionId();
      return this;
    }
    public Builder setCollectionIdBytes(
        com.google.protobuf.ByteString value) {
      Lg();
      ((ListDocumentsRequest) b_4).setCollectionIdBytes(value);
      return this;
    }


    @java.lang.Override
    public int getPageSize() {
      return ((ListDocumentsRequest) b_4).getPageSize();
    }
    public Builder setPageSize(int value) {
      // Any int is accepted, including 0, which then reads the same as an unset page size.
      Lg();
      ((ListDocumentsRequest) b_4).setPageSize(value);
      return this;
    }
    public Builder clearPageSize() {
      Lg();
      ((ListDocumentsRequest) b_4).clearPageSize();
      return this;
    }


    @java.lang.Override
    public java.lang.String getPageToken() {
      return ((ListDocumentsRequest) b_4).getPageToken();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPageTokenBytes() {
      return ((ListDocumentsRequest) b_4).getPageTokenBytes();
    }
    public Builder setPageToken(
        java.lang.String value) {
      Lg();
      ((ListDocumentsRequest) b_4).setPageToken(value);
      return this;
    }
    public Builder clearPageToken() {
      Lg();
      ((ListDocumentsRequest) b_4).resetPageToken();
      return this;
    }
    public Builder setPageTokenBytes(
        com.google.protobuf.ByteString value) {
      Lg();
      ((ListDocumentsRequest) b_4).setPageTokenBytes(value);
      return this;
    }


    @java.lang.Override
    public java.lang.String getOrderBy() {
      return ((ListDocumentsRequest) b_4).getOrderBy();
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOrderByBytes() {
      return ((ListDocumentsRequest) b_4).getOrderByBytes();
    }
    public Builder setOrderBy(
        java.lang.String value) {
      Lg();
      ((ListDocumentsRequest) b_4).setOrderBy(value);
      return this;
    }
    public Builder clearOrderBy() {
      Lg();
      ((ListDocumentsRequest) b_4).resetOrderBy();
      return this;
    }
    public Builder setOrderByBytes(
        com.google.protobuf.ByteString value) {
      Lg();
      ((ListDocumentsRequest) b_4).setOrderByBytes(value);
      return this;
    }


    @java.lang.Override
    public boolean hasMask() {
      return ((ListDocumentsRequest) b_4).hasMask();
    }
    @java.lang.Override
    public com.google.firestore.v1.DocumentMask getMask() {
      return ((ListDocumentsRequest) b_4).getMask();
    }
    public Builder setMask(com.google.firestore.v1.DocumentMask value) {
      Lg();
      ((ListDocumentsRequest) b_4).setMask(value);
      return this;
    }
    public Builder setMask(
        com.google.firestore.v1.DocumentMask.Builder builderForValue) {
      Lg();
      ((ListDocumentsRequest) b_4).setMask(builderForValue);
      return this;
    }
    /**
     * Goes through the private mergeMask, so an existing non-default mask is combined with value
     * rather than overwritten.
     */
    public Builder mergeMask(com.google.firestore.v1.DocumentMask value) {
      Lg();
      ((ListDocumentsRequest) b_4).mergeMask(value);
      return this;
    }
    public Builder clearMask() {      Lg();
      ((ListDocumentsRequest) b_4).clearMask();
      return this;
    }


    @java.lang.Override
    public com.google.protobuf.ByteString getTransaction() {
      return ((ListDocumentsRequest) b_4).getTransaction();
    }
    public Builder setTransaction(com.google.protobuf.ByteString value) {
      // Selecting a transaction here discards any read time set earlier on this builder.
      Lg();
      ((ListDocumentsRequest) b_4).setTransaction(value);
      return this;
    }
    public Builder clearTransaction() {      Lg();
      ((ListDocumentsRequest) b_4).clearTransaction();
      return this;
    }


    @java.lang.Override
    public com.google.firestore.v1.Timestamp getReadTime() {
      return ((ListDocumentsRequest) b_4).getReadTime();
    }
    public Builder setReadTime(com.google.firestore.v1.Timestamp value) {
      // Selecting a read time here discards any transaction set earlier on this builder.
      Lg();
      ((ListDocumentsRequest) b_4).setReadTime(value);
      return this;
    }
    public Builder setReadTime(
        com.google.firestore.v1.Timestamp.Builder builderForValue) {
      Lg();
      ((ListDocumentsRequest) b_4).setReadTime(builderForValue);
      return this;
    }
    /**
     * Leaves read time as the selected member even when a transaction was set before.
     */
    public Builder mergeReadTime(com.google.firestore.v1.Timestamp value) {
      Lg();
      ((ListDocumentsRequest) b_4).mergeReadTime(value);
      return this;
    }
    public Builder clearReadTime() {      Lg();
      ((ListDocumentsRequest) b_4).clearReadTime();
      return this;
    }


    @java.lang.Override
    public boolean getShowMissing() {
      return ((ListDocumentsRequest) b_4).getShowMissing();
    }
    public Builder setShowMissing(boolean value) {
      Lg();
      ((ListDocumentsRequest) b_4).setShowMissing(value);
      return this;
    }
    public Builder clearShowMissing() {      Lg();
      ((ListDocumentsRequest) b_4).clearShowMissing();
      return this;
    }
  }
  
  /**
   * Library calls arrive here with a MethodToInvoke value; MERGE_FROM_STREAM and
   * GET_DEFAULT_INSTANCE leave the switch and return DEFAULT_INSTANCE at the end, and any value
   * with no case throws UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance comes from the private constructor, so its strings are empty and no
        // selector member is set.
        return new ListDocumentsRequest();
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
      // Each field is passed to the visitor with a presence flag for both sides, where presence
      // means non-empty for strings and nonzero for pageSize_; arg0 must be the visitor and arg1
      // the other request.
      case VISIT: {
        // 用访问者逐字段合并另一个请求
        GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
        ListDocumentsRequest other = (ListDocumentsRequest) arg1;
        parent_ = visitor.t(!parent_.isEmpty(), parent_,
            !other.parent_.isEmpty(), other.parent_);
        collectionId_ = visitor.t(!collectionId_.isEmpty(), collectionId_,
            !other.collectionId_.isEmpty(), other.collectionId_);
        pageSize_ = visitor.s(pageSize_ != 0, pageSize_,
            other.pageSize_ != 0, other.pageSize_);
        pageToken_ = visitor.t(!pageToken_.isEmpty(), pageToken_,
            !other.pageToken_.isEmpty(), other.pageToken_);
        orderBy_ = visitor.t(!orderBy_.isEmpty(), orderBy_,
            !other.orderBy_.isEmpty(), other.orderBy_);
        // The mask goes to the visitor with no presence flags; the null references themselves mark
        // absence.
        mask_ = visitor.n(mask_, other.mask_);
        showMissing_ = visitor.i(showMissing_, showMissing_,
            other.showMissing_, other.showMissing_);
        // The other request's case picks the branch: for a transaction or read time, this
        // request's own flag says whether it already holds that same member.
        switch (other.getConsistencySelectorCase()) {
          case TRANSACTION: {
            consistencySelector_ = visitor.e(
                consistencySelectorCase_ == 8,
                consistencySelector_,
                other.consistencySelector_);
            break;
          }
          case READ_TIME: {
            consistencySelector_ = visitor.B(
                consistencySelectorCase_ == 10,
                consistencySelector_,
                other.consistencySelector_);
            break;
          }
          case CONSISTENCYSELECTOR_NOT_SET: {
            visitor.c(consistencySelectorCase_ != 0);
            break;
          }
        }
        // Only when the visitor is the object GeneratedMessageLite.j_2.a is the other request's
        // nonzero case copied, so with any other visitor consistencySelectorCase_ keeps its old
        // value.
        if (visitor == GeneratedMessageLite.j_2.a) {
          if (other.consistencySelectorCase_ != 0) {
            consistencySelectorCase_ = other.consistencySelectorCase_;
          }
        }
        return this;
      }
      // arg0 must be the input stream and arg1 the extension registry; fields read from the stream
      // overwrite or join those already in this instance.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.q input = (com.google.protobuf.q) arg0;
        com.google.protobuf.j0 extensionRegistry = (com.google.protobuf.j0) arg1;
        try {
          boolean done = false;
          // 按标签逐个读取字段，标签 0 表示输入结束
          while (!done) {
            // Each tag is the field number shifted left three bits plus the wire type, so 24 is
            // field 3 as a varint and 82 is field 10 as a length-delimited message.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                parent_ = input.W();
                break;
              }
              case 18: {
                collectionId_ = input.W();
                break;
              }
              case 24: {
                pageSize_ = input.D();
                break;
              }
              case 34: {
                pageToken_ = input.W();
                break;
              }
              case 50: {
                orderBy_ = input.W();
                break;
              }
              case 58: {
                // When mask_ is already set, a builder made from it is given the newly read mask
                // and its result becomes mask_; otherwise the read mask is stored as is.
                DocumentMask.Builder subBuilder = null;
                if (mask_ != null) {
                  subBuilder = (DocumentMask.Builder) mask_.Yg();
                }
                mask_ = input.F(DocumentMask.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(mask_);
                  mask_ = subBuilder.Ig();
                }
                break;
              }
              case 66: {
                // A transaction read from the stream takes the shared slot, replacing any read
                // time read earlier.
                consistencySelectorCase_ = 8;
                consistencySelector_ = input.v();
                break;
              }
              case 82: {
                Timestamp.Builder subBuilder = null;
                // An earlier read time is carried over only if case 10 is active; if a transaction
                // was stored, the new Timestamp replaces it.
                if (consistencySelectorCase_ == 10) {
                  subBuilder = (Timestamp.Builder) ((Timestamp) consistencySelector_).Yg();
                }
                consistencySelector_ = input.F(Timestamp.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg((Timestamp) consistencySelector_);
                  consistencySelector_ = subBuilder.Ig();
                }
                consistencySelectorCase_ = 10;
                break;
              }
              case 96: {
                showMissing_ = input.s();
                break;
              }
              // Tags with no case of their own go to input.g0, and a false result ends the loop
              // just as tag 0 does.
              default: {
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both kinds of failure leave as a RuntimeException wrapping an
          // InvalidProtocolBufferException that carries this partly filled instance; a plain
          // IOException is first turned into one with the same message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking on the class creates at most one parser, and the volatile PARSER
        // makes the published parser visible to other threads.
        com.google.protobuf.s1<ListDocumentsRequest> parser = PARSER;
        if (parser == null) {
          synchronized (ListDocumentsRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ListDocumentsRequest>(
                     DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      default:
        throw new UnsupportedOperationException();
    }
    return DEFAULT_INSTANCE;
  }

  /**
   * Shared by the parse helpers, newBuilder, the reset methods and dynamicMethod's return, so it
   * is created once in the static block before any of them can run.
   */
  private static final ListDocumentsRequest DEFAULT_INSTANCE;
  static {
    ListDocumentsRequest defaultInstance = new ListDocumentsRequest();
    DEFAULT_INSTANCE = defaultInstance;
    // DEFAULT_INSTANCE is assigned before ug() is called on it.
    defaultInstance.ug();
  }

  public static ListDocumentsRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Starts as null and is filled lazily on the first GET_PARSER call, then reused for every later
   * one.
   */
  private static volatile com.google.protobuf.s1<ListDocumentsRequest> PARSER;

  public static com.google.protobuf.s1<ListDocumentsRequest> parser() {
    // The parser is obtained by calling Qf() on DEFAULT_INSTANCE.
    return DEFAULT_INSTANCE.Qf();
  }
}
