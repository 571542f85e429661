package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message with three string fields (parent, collection id, page token)
 * and two sub-messages (cursor, mask).
 */
public final class n_2 extends
    GeneratedMessageLite<n_2, n_2.b> implements
    o {
  private n_2() {
    parent_ = "";
    collectionId_ = "";
    pageToken_ = "";
  }
  /** Field number of the parent string. */
  public static final int L = 1;
  private String parent_;
  /**
   * <code>string parent = 1;</code>
   * @return The parent.
   */
  @Override
  public String getParent() {
    return parent_;
  }
  /**
   * <code>string parent = 1;</code>
   * @return The bytes for parent.
   */
  @Override
  public ByteString
      E() {
    // A new ByteString is encoded on every call; callers that need the bytes repeatedly should
    // keep the result.
    return ByteString.copyFromUtf8(parent_);
  }
  /**
   * <code>string parent = 1;</code>
   * @param value The parent to set.
   */
  private void setParent(
      String value) {
    // Null is refused because the size and write paths call isEmpty on every string field.
    Objects.requireNonNull(value);
  
    parent_ = value;
  }
  /**
   * <code>string parent = 1;</code>
   */
  private void clearParent() {
    
    // Resetting to the default instance's value gives the empty string set by the constructor,
    // which marks the field as absent on the wire.
    parent_ = xh().getParent();
  }
  /**
   * <code>string parent = 1;</code>
   * @param value The bytes for parent to set.
   */
  private void setParentBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // rejects bytes that are not valid UTF-8
    com.google.protobuf.a.M0(value);
    parent_ = value.toStringUtf8();
    
  }

  /** Field number of the collection id string. */
  public static final int M = 2;
  private String collectionId_;
  /**
   * String field 2.
   * @return The collectionId.
   */
  @Override
  public String h0() {
    return collectionId_;
  }
  /**
   * String field 2.
   * @return The bytes for collectionId.
   */
  @Override
  public ByteString
      P0() {
    return ByteString.copyFromUtf8(collectionId_);
  }
  /**
   * String field 2.
   * @param value The collectionId to set.
   */
  private void setCollectionId(
      String value) {
    Objects.requireNonNull(value);
  
    collectionId_ = value;
  }
  /**
   * String field 2.
   */
  private void clearCollectionId() {
    
    collectionId_ = xh().h0();
  }
  /**
   * String field 2.
   * @param value The bytes for collectionId to set.
   */
  private void setCollectionIdBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // rejects bytes that are not valid UTF-8
    com.google.protobuf.a.M0(value);
    collectionId_ = value.toStringUtf8();
    
  }

  /** Field number of the page token string. */
  public static final int N = 3;
  private String pageToken_;
  /**
   * String field 3.
   * @return The pageToken.
   */
  @Override
  public String L4() {
    return pageToken_;
  }
  /**
   * String field 3.
   * @return The bytes for pageToken.
   */
  @Override
  public ByteString
      ua() {
    return ByteString.copyFromUtf8(pageToken_);
  }
  /**
   * String field 3.
   * @param value The pageToken to set.
   */
  private void setPageToken(
      String value) {
    Objects.requireNonNull(value);
  
    pageToken_ = value;
  }
  /**
   * String field 3.
   */
  private void clearPageToken() {
    
    pageToken_ = xh().L4();
  }
  /**
   * String field 3.
   * @param value The bytes for pageToken to set.
   */
  private void setPageTokenBytes(
      ByteString value) {
    Objects.requireNonNull(value);
    // rejects bytes that are not valid UTF-8
    com.google.protobuf.a.M0(value);
    pageToken_ = value.toStringUtf8();
    
  }

  /** Field number of the cursor message. */
  public static final int O = 4;
  private t cursor_;
  /**
   * Message field 4.
   * @return Whether the cursor is set.
   */
  @Override
  public boolean U() {
    return cursor_ != null;
  }
  /**
   * Message field 4; the default instance when unset.
   */
  @Override
  public t l() {
    // Callers never see null: an unset cursor reads as the shared default instance, so use U to
    // tell unset apart from set-to-default.
    return cursor_ == null ? t.qh() : cursor_;
  }
  /**
   * Message field 4.
   */
  private void setCursor(t value) {
    Objects.requireNonNull(value);
  cursor_ = value;
    
    }
  /**
   * Message field 4.
   */
  private void setCursor(
      t.b builderForValue) {
    // The builder is built at call time; later changes to that builder do not reach this field.
    cursor_ = builderForValue.Hg();
    
  }
  /**
   * Merges into field 4, or sets it when it is unset or the default instance.
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeCursor(t value) {
  // Identity comparison is intended: only the shared default instance, or null, is replaced
  // outright, since merging into it would yield the same result as the incoming value.
  if (cursor_ != null &&
        cursor_ != t.qh()) {
      // Fields set in value overwrite those in the current cursor; fields unset in value keep
      // their current values.
      cursor_ =
        t.xh(cursor_).Pg(value).Ig();
    } else {
      cursor_ = value;
    }
    
  }
  /**
   * Message field 4.
   */
  private void clearCursor() { cursor_ = null;
   }

  /** Field number of the mask message. */
  public static final int P = 5;
  private y mask_;
  /**
   * Message field 5.
   * @return Whether the mask is set.
   */
  @Override
  public boolean D() {
    return mask_ != null;
  }
  /**
   * Message field 5; the default instance when unset.
   */
  @Override
  public y getMask() {
    // Same rule as the cursor getter: unset reads as the default instance, and D tells the two
    // apart.
    return mask_ == null ? y.lh() : mask_;
  }
  /**
   * Message field 5.
   */
  private void setMask(y value) {
    Objects.requireNonNull(value);
  mask_ = value;
    
    }
  /**
   * Message field 5.
   */
  private void setMask(
      y.b builderForValue) {
    mask_ = builderForValue.Hg();
    
  }
  /**
   * Merges into field 5, or sets it when it is unset or the default instance.
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeMask(y value) {
  // Same identity test as mergeCursor; any other instance is merged field by field with value
  // taking precedence.
  if (mask_ != null &&
        mask_ != y.lh()) {
      mask_ =
        y.nh(mask_).Pg(value).Ig();
    } else {
      mask_ = value;
    }
    
  }
  /**
   * Message field 5.
   */
  private void clearMask() { mask_ = null;
   }

  /** Serialized size, memoized after the first call. */
  @Override
  public int Y6() {
    // A cached value of -1 means the size has not been computed yet; the message is not mutated
    // after it is built, so the first result stays valid.
    int size = c;
    if (size != -1) return size;

    size = 0;
    // Empty strings and null sub-messages are skipped here and in zb, so an all-default message
    // measures 0 bytes and writes nothing; both methods must skip the same fields or the memoized
    // size will not match the bytes written.
    if (!parent_.isEmpty()) {
      size += CodedOutputStream.Z(1, getParent());
    }
    if (!collectionId_.isEmpty()) {
      size += CodedOutputStream.Z(2, h0());
    }
    if (!pageToken_.isEmpty()) {
      size += CodedOutputStream.Z(3, L4());
    }
    if (cursor_ != null) {
      size += CodedOutputStream.L(4, l());
    }
    if (mask_ != null) {
      size += CodedOutputStream.L(5, getMask());
    }
    // The cached size is not reset by the private setters, so those setters must only run on a
    // builder's copy before the size is first asked for.
    c = size;
    return size;
  }

  /** Writes the set fields to the output. */
  @Override
  public void zb(CodedOutputStream output)
      throws IOException {
    if (!parent_.isEmpty()) {
      output.o1(1, getParent());
    }
    if (!collectionId_.isEmpty()) {
      output.o1(2, h0());
    }
    if (!pageToken_.isEmpty()) {
      output.o1(3, L4());
    }
    if (cursor_ != null) {
      output.S0(4, l());
    }
    if (mask_ != null) {
      output.S0(5, getMask());
    }
  }

  /** Parses a message from a ByteString. */
  public static n_2 Eh(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Kg(
        DEFAULT_INSTANCE, data);
  }
  /** Parses a message from a ByteString with an extension registry. */
  public static n_2 Fh(
      ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Lg(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /** Parses a message from a byte array. */
  public static n_2 Kh(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Qg(
        DEFAULT_INSTANCE, data);
  }
  /** Parses a message from a byte array with an extension registry. */
  public static n_2 Lh(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Rg(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /** Parses a message from an input stream. */
  public static n_2 Ch(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(
        DEFAULT_INSTANCE, input);
  }
  /** Parses a message from an input stream with an extension registry. */
  public static n_2 Dh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /** Parses a message from an input stream. */
  public static n_2 Ih(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(DEFAULT_INSTANCE, input);
  }
  /** Parses a message from an input stream with an extension registry. */
  public static n_2 Jh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /** Parses a message from a coded input. */
  public static n_2 Gh(
      com.google.protobuf.q input)
      throws IOException {
    return GeneratedMessageLite.Mg(
        DEFAULT_INSTANCE, input);
  }
  /** Parses a message from a coded input with an extension registry. */
  public static n_2 Hh(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ng(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /** Creates an empty builder. */
  public static n_2.b Ah() {
    return (n_2.b) DEFAULT_INSTANCE.Yg();
  }
  /** Creates a builder initialized from the given message. */
  public static n_2.b Bh(n_2 prototype) {
    return (n_2.b) DEFAULT_INSTANCE.Yg()
        .Pg(prototype);
  }

  /**
   * Builder for {@link n_2}.
   */
  public static final class b extends
      GeneratedMessageLite.b<
        n_2, n_2.b> implements
      o {
    private b() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string parent = 1;</code>
     * @return The parent.
     */
    @Override
    public String getParent() {
      return ((n_2) b_4).getParent();
    }
    /**
     * <code>string parent = 1;</code>
     * @return The bytes for parent.
     */
    @Override
    public ByteString
        E() {
      return ((n_2) b_4).E();
    }
    /**
     * Sets the parent.
     * @param value The parent to set.
     * @return This builder for chaining.
     */
    public n_2.b fh(
        String value) {
      // Lg runs before every mutation so the builder's copy, not a shared or already built
      // message, is the one changed.
      Lg();
      ((n_2) b_4).setParent(value);
      return this;
    }
    /**
     * Clears the parent.
     * @return This builder for chaining.
     */
    public n_2.b Ug() {      Lg();
      ((n_2) b_4).clearParent();
      return this;
    }
    /**
     * Sets the parent from UTF-8 bytes.
     * @param value The bytes for parent to set.
     * @return This builder for chaining.
     */
    public n_2.b gh(
        ByteString value) {
      Lg();
      ((n_2) b_4).setParentBytes(value);
      return this;
    }

    /**
     * String field 2.
     * @return The collectionId.
     */
    @Override
    public String h0() {
      return ((n_2) b_4).h0();
    }
    /**
     * String field 2.
     * @return The bytes for collectionId.
     */
    @Override
    public ByteString
        P0() {
      return ((n_2) b_4).P0();
    }
    /**
     * Sets string field 2.
     * @param value The collectionId to set.
     * @return This builder for chaining.
     */
    public n_2.b Xg(
        String value) {
      Lg();
      ((n_2) b_4).setCollectionId(value);
      return this;
    }
    /**
     * Clears string field 2.
     * @return This builder for chaining.
     */
    public n_2.b Qg() {      Lg();
      ((n_2) b_4).clearCollectionId();
      return this;
    }
    /**
     * Sets string field 2 from UTF-8 bytes.
     * @param value The bytes for collectionId to set.
     * @return This builder for chaining.
     */
    public n_2.b Yg(
        ByteString value) {
      Lg();
      ((n_2) b_4).setCollectionIdBytes(value);
      return this;
    }

    /**
     * String field 3.
     * @return The pageToken.
     */
    @Override
    public String L4() {
      return ((n_2) b_4).L4();
    }
    /**
     * String field 3.
     * @return The bytes for pageToken.
     */
    @Override
    public ByteString
        ua() {
      return ((n_2) b_4).ua();
    }
    /**
     * Sets string field 3.
     * @param value The pageToken to set.
     * @return This builder for chaining.
     */
    public n_2.b bh(
        String value) {
      Lg();
      ((n_2) b_4).setPageToken(value);
      return this;
    }
    /**
     * Clears string field 3.
     * @return This builder for chaining.
     */
    public n_2.b Sg() {      Lg();
      ((n_2) b_4).clearPageToken();
      return this;
    }
    /**
     * Sets string field 3 from UTF-8 bytes.
     * @param value The bytes for pageToken to set.
     * @return This builder for chaining.
     */
    public n_2.b ch(
        ByteString value) {
      Lg();
      ((n_2) b_4).setPageTokenBytes(value);
      return this;
    }

    /**
     * Message field 4.
     */
    @Override
    public boolean U() {
      return ((n_2) b_4).U();
    }
    /**
     * Message field 4.
     */
    @Override
    public t l() {
      return ((n_2) b_4).l();
    }
    /**
     * Sets message field 4.
     */
    public n_2.b ah(t value) {
      Lg();
      ((n_2) b_4).setCursor(value);
      return this;
    }
    /**
     * Sets message field 4 from a builder.
     */
    public n_2.b Zg(
        t.b builderForValue) {
      Lg();
      ((n_2) b_4).setCursor(builderForValue);
      return this;
    }
    /**
     * Merges into message field 4.
     */
    public n_2.b Vg(t value) {
      Lg();
      ((n_2) b_4).mergeCursor(value);
      return this;
    }
    /**
     * Clears message field 4.
     */
    public n_2.b Rg() {      Lg();
      ((n_2) b_4).clearCursor();
      return this;
    }

    /**
     * Message field 5.
     */
    @Override
    public boolean D() {
      return ((n_2) b_4).D();
    }
    /**
     * Message field 5.
     */
    @Override
    public y getMask() {
      return ((n_2) b_4).getMask();
    }
    /**
     * Sets message field 5.
     */
    public n_2.b eh(y value) {
      Lg();
      ((n_2) b_4).setMask(value);
      return this;
    }
    /**
     * Sets message field 5 from a builder.
     */
    public n_2.b dh(
        y.b builderForValue) {
      Lg();
      ((n_2) b_4).setMask(builderForValue);
      return this;
    }
    /**
     * Merges into message field 5.
     */
    public n_2.b Wg(y value) {
      Lg();
      ((n_2) b_4).mergeMask(value);
      return this;
    }
    /**
     * Clears message field 5.
     */
    public n_2.b Tg() {      Lg();
      ((n_2) b_4).clearMask();
      return this;
    }
  }


  

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object S6(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new n_2();
      }
      case NEW_BUILDER: {
        return new n_2.b();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case VISIT: {
        k_2 visitor = (k_2) arg0;
        n_2 other = (n_2) arg1;
        // Each string takes the other message's value only when that value is non-empty, so an
        // empty string never erases a set one.
        parent_ = visitor.t(
            !parent_.isEmpty(), parent_,
            !other.parent_.isEmpty(), other.parent_);
        collectionId_ = visitor.t(
            !collectionId_.isEmpty(), collectionId_,
            !other.collectionId_.isEmpty(), other.collectionId_);
        pageToken_ = visitor.t(
            !pageToken_.isEmpty(), pageToken_,
            !other.pageToken_.isEmpty(), other.pageToken_);
        cursor_ = (t) visitor.n(cursor_, other.cursor_);
        mask_ = (y) visitor.n(mask_, other.mask_);
        if (visitor == j_2.a) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.q input =
            (com.google.protobuf.q) arg0;
        com.google.protobuf.j0 extensionRegistry =
            (com.google.protobuf.j0) arg1;
        boolean done = false;
        try {
          while (!done) {
            // A tag is the field number shifted left by three and or'ed with the wire type: field
            // 1 length-delimited is 1*8+2 = 10, field 4 is 34, field 5 is 42. A tag of 0 marks end
            // of input.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // The string is not checked for valid UTF-8 here, unlike the byte setters.
                String s = input.W();

                parent_ = s;
                break;
              }
              case 18: {
                String s = input.W();

                collectionId_ = s;
                break;
              }
              case 26: {
                String s = input.W();

                pageToken_ = s;
                break;
              }
              case 34: {
                t.b subBuilder = null;
                // A repeated field 4 in one stream is merged into the earlier value rather than
                // replacing it, as protobuf requires for singular message fields.
                if (cursor_ != null) {
                  subBuilder = cursor_.Yg();
                }
                cursor_ = input.F(
                    t.Ih(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(cursor_);
                  cursor_ = subBuilder.Ig();
                }

                break;
              }
              case 42: {
                y.b subBuilder = null;
                if (mask_ != null) {
                  subBuilder = mask_.Yg();
                }
                mask_ = input.F(
                    y.yh(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(mask_);
                  mask_ = subBuilder.Ig();
                }

                break;
              }
              default: {
                // Unknown fields are skipped; g0 returning false means an end-group tag, which
                // also ends this message.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are wrapped in an unchecked exception carrying the partly parsed message;
          // the caller is expected to unwrap it.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        // fall through
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER field creates the parser once even when
        // threads race.
        if (PARSER == null) {    synchronized (n_2.class) {
            if (PARSER == null) {
              PARSER = new c_2<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final n_2 DEFAULT_INSTANCE;
  static {
    n_2 defaultInstance = new n_2();
    DEFAULT_INSTANCE = defaultInstance;
    // The shared default instance is frozen right after creation so no caller can change the
    // values the clear methods copy from it.
    defaultInstance.ug();
  }

  /** Returns the shared default instance. */
  public static n_2 xh() {
    return DEFAULT_INSTANCE;
  }

  private static volatile s1<n_2> PARSER;

  /** Returns the parser for this message type. */
  public static s1<n_2> Mh() {
    return DEFAULT_INSTANCE.Qf();
  }
}
