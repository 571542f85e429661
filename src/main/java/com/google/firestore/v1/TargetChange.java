/*
 * Holds one protobuf-lite message made of a change-type number (field 1), a repeated int list
 * (field 2), two optional sub-messages (fields 3 and 6) and a bytes value (field 4), and it
 * writes, sizes and parses that message by wire tag. Outside code changes an instance only through
 * the nested builder b, which calls Lg() and then one of the private setters on its wrapped
 * instance. S6 handles the runtime's lifecycle requests: new instances and builders, freezing the
 * list, visitor merges, stream parsing, and handing out the shared default R or the lazily built
 * parser S. zb writes the non-default fields in tag order, and Y6 computes the matching byte count
 * and caches it in c.
 */
package com.google.firestore.v1;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.f2;
import com.google.protobuf.s1;

public final  class TargetChange extends
    GeneratedMessageLite<
        TargetChange, TargetChange.b> implements
    d1 {
  /**
   * Field 2 starts as an empty list and field 4 as EMPTY, so their getters do not return null;
   * fields 3 and 6 start as null, which means unset.
   */
  private TargetChange() {
    p = GeneratedMessageLite.x9();
    K = com.google.protobuf.ByteString.EMPTY;
  }

  /**
   * Maps change types to wire numbers 0 to 4; forNumber never returns UNRECOGNIZED (-1), and f5
   * substitutes it for numbers outside that range.
   */
  public enum TargetChangeType implements com.google.protobuf.z0.c_2 {
    NO_CHANGE(0),
    ADD(1),
    REMOVE(2),
    CURRENT(3),
    RESET(4),
    UNRECOGNIZED(-1);

    public static final int NO_CHANGE_VALUE = 0;
    public static final int ADD_VALUE = 1;
    public static final int REMOVE_VALUE = 2;
    public static final int CURRENT_VALUE = 3;
    public static final int RESET_VALUE = 4;


    @Override
    public final int getNumber() {
      return value;
    }

    /**
     * Works the same as forNumber, so an unknown number such as 7 gives null.
     */
    @Deprecated
    public static TargetChangeType valueOf(int value) {
      return forNumber(value);
    }

    /** Returns the constant for a wire number, or null if the number is unknown. */
    public static TargetChangeType forNumber(int value) {
      switch (value) {
        case 0: return NO_CHANGE;
        case 1: return ADD;
        case 2: return REMOVE;
        case 3: return CURRENT;
        case 4: return RESET;
        default: return null;
      }
    }

    public static com.google.protobuf.z0.d_2<TargetChangeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup handed out through internalGetValueMap; it delegates to forNumber, so unknown numbers
     * map to null.
     */
    private static final com.google.protobuf.z0.d_2<
        TargetChangeType> internalValueMap =
          new com.google.protobuf.z0.d_2<TargetChangeType>() {
            @Override
            public TargetChangeType a(int number) {
              return TargetChangeType.forNumber(number);
            }
          };



    private final int value;

    private TargetChangeType(int value) {
      this.value = value;
    }
  }

  public static final int M = 1;
  /**
   * Holds the raw number rather than the enum, so a number outside 0 to 4 read from the wire is
   * kept and zb writes it back unchanged.
   */
  private int g;

  /** Raw wire number of the change type (field 1). */
  @Override
  public int I8() {
    return g;
  }

  /** Change type (field 1); UNRECOGNIZED for unknown numbers. */
  @Override
  public TargetChangeType f5() {
    // Example: with g = 9, forNumber returns null, so the caller sees UNRECOGNIZED while I8 still
    // returns 9.
    TargetChangeType result = TargetChangeType.forNumber(g);
    return result == null ? TargetChangeType.UNRECOGNIZED : result;
  }

  /** Sets the raw wire number of the change type. */
  private void Wh(int value) {
      this.g = value;
  }

  /** Sets the change type. */
  private void Vh(
      TargetChangeType value) {  this.g = value.getNumber();
    
  }

  /** Resets the change type to 0. */
  private void xh() {
    g = 0;
  }

  public static final int N = 2;
  /**
   * Backs field 2; it may hold the empty list from x9 or a list frozen by MAKE_IMMUTABLE, so each
   * mutator calls zh before writing.
   */
  private com.google.protobuf.z0.f_2 p;

  /** Repeated int field 2. */
  @Override
  public java.util.List<Integer>
      Y1() {
    // Returns the list itself; the builder's Y1 wraps it read-only.
    return p;
  }

  @Override
  public int S1() {
    return p.size();
  }

  @Override
  public int O2(int index) {
    return p.getInt(index);
  }

  /** Replaces the int list with a mutable copy if it is immutable. */
  private void zh() {
    // s0() reports whether p may be changed; when it may not, Cg supplies a copy to write into, so
    // the earlier list is not changed in place.
    if (!p.s0()) {
      p =
          GeneratedMessageLite.Cg(p);
     }
  }

  private void Xh(
      int index, int value) {
    zh();
    p.I(index, value);
  }

  private void th(int value) {
    zh();
    p.z0(value);
  }

  private void sh(
      Iterable<? extends Integer> values) {
    zh();
    com.google.protobuf.a.J0(
        values, p);
  }

  private void yh() {
    // Puts a fresh empty list in place instead of clearing p, so the list p held before is left as
    // it was.
    p = GeneratedMessageLite.x9();
  }

  public static final int O = 3;
  /**
   * Null means unset; N7 tests for this, and g3 returns the default instance instead of null.
   */
  private com.google.rpc.u J;

  /** Whether message field 3 is set. */
  @Override
  public boolean N7() {
    return J != null;
  }

  /** Message field 3, or its default instance when unset. */
  @Override
  public com.google.rpc.u g3() {
    return J == null ? com.google.rpc.u.yh() : J;
  }

  /**
   * Rejects null with NullPointerException; uh is the way to unset the field.
   */
  private void Rh(com.google.rpc.u value) {
    if (value == null) {
      throw new NullPointerException();
    }
    J = value;
    
  }

  private void
      Qh(com.google.rpc.u.b builder) {
    // There is no null check here; a null builder fails when Hg is called on it.
    J = builder.Hg();
  }

  /** Merges the given value into field 3, or sets it if the field is unset or default. */
  private void Bh(com.google.rpc.u value) {
    // Merging into an unset or default value would only reproduce value, so the merge path runs
    // only when J holds a non-default message, tested by reference; for example, when J is null,
    // Bh(v) just stores v, and otherwise J is replaced by a new message built from J merged with
    // v.
    if (J != null &&
        J != com.google.rpc.u.yh()) {
      J =
        com.google.rpc.u.Ch(J)
            .Pg(value).Ig();
    } else {
      J = value;
    }
    
  }

  /**
   * Null marks the field unset, so zb and Y6 skip it and N7 returns false.
   */
  private void uh() {  J = null;
    
  }

  public static final int P = 4;
  /**
   * Holds no null value: it starts as EMPTY and Uh rejects null; an empty value is not written by
   * zb.
   */
  private com.google.protobuf.ByteString K;

  /** Bytes field 4. */
  @Override
  public com.google.protobuf.ByteString y0() {
    return K;
  }

  private void Uh(com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    K = value;
  }

  private void wh() {
    
    // Resets to the default instance's value, which the constructor set to EMPTY.
    K = Ah().y0();
  }

  public static final int Q = 6;
  /**
   * Null means unset; y() tests for this, and c() returns f2.hh() instead of null.
   */
  private f2 L;

  /** Whether message field 6 is set. */
  @Override
  public boolean y() {
    return L != null;
  }

  /** Message field 6, or its default instance when unset. */
  @Override
  public f2 c() {
    return L == null ? f2.hh() : L;
  }

  private void Th(f2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    L = value;
    
  }

  private void
      Sh(f2.b builder) {
    L = builder.Hg();
  }

  /** Merges the given value into field 6, or sets it if the field is unset or default. */
  private void Ch(f2 value) {
    // Follows the same rule as Bh: the merge runs only when L holds a non-default message, and
    // otherwise value is stored directly.
    if (L != null &&
        L != f2.hh()) {
      L =
        f2.jh(L)
            .Pg(value).Ig();
    } else {
      L = value;
    }
    
  }

  private void vh() {  L = null;
    
  }

  private int f;

  @Override
  @SuppressWarnings("unchecked")
  protected final Object S6(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Entry point for each lifecycle request; arg0 and arg1 carry the visitor and the other
    // message for VISIT, and the input and extension registry for MERGE_FROM_STREAM.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new TargetChange();
      }
      case IS_INITIALIZED: {
        return R;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the int list so later setters must copy it through zh; the other fields are
        // replaced by their setters rather than changed in place, so they need no step here.
        p.G();
        return null;
      }
      case NEW_BUILDER: {
        return new TargetChange.b();
      }
      case VISIT: {
        GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
        TargetChange other = (TargetChange) arg1;
        // For each field, the visitor is given both values and whether each side counts as set:
        // field 1 when non-zero, and field 4 when it is not the EMPTY instance, tested by
        // reference; for example, this.g = 0 and other.g = 2 passes false and true.
        g = visitor.s(
            g != 0,
            g, other.g != 0,
            other.g);
        p= visitor.m(p, other.p);
        J = (com.google.rpc.u) visitor.n(J, other.J);
        K = visitor.x(
            K != com.google.protobuf.ByteString.EMPTY,
            K, other.K != com.google.protobuf.ByteString.EMPTY,
            other.K);
        L = (f2) visitor.n(L, other.L);
        // The f bits are OR-ed in only when the visitor is j_2.a.
        if (visitor == GeneratedMessageLite.j_2.a) {
          f |= other.f;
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
          while (!done) {
            // Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
            // varint, 16 is field 2 as a varint, 18 is field 2 packed, and 26, 34 and 50 are the
            // length-delimited fields 3, 4 and 6; a tag of 0 ends the input.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int rawValue = input.x();

                // The raw number is stored even when no constant matches, so f5 can report
                // UNRECOGNIZED.
                g = rawValue;
                break;
              }
              case 16: {
                // Field 2 can arrive one element at a time; the list is copied before writing, as
                // in zh.
                if (!p.s0()) {
                  p = GeneratedMessageLite.Cg(p);
                }
                p.z0(input.D());
                break;
              }
              case 18: {
                // Packed encoding: read ints until the length limit is reached.
                int length = input.r(input.M());
                // The copy is skipped when the packed run is empty, so an entry of length zero
                // leaves p untouched.
                if (!p.s0() && input.g() > 0) {
                  p = GeneratedMessageLite.Cg(p);
                }
                // g() gives the bytes left before the limit set above; for example, a length of 3
                // holding 1, 2 and 3 at one byte each appends three ints.
                while (input.g() > 0) {
                  p.z0(input.D());
                }
                // Restores the previous limit so the next tags are read from the rest of the
                // message.
                input.q(length);
                break;
              }
              case 26: {
                com.google.rpc.u.b subBuilder = null;
                // A repeated occurrence of field 3 is merged with the value read earlier instead
                // of replacing it: the earlier value's builder takes in the newly parsed message.
                if (J != null) {
                  subBuilder = ((com.google.rpc.u) J).Yg();
                }
                J = input.F(com.google.rpc.u.Nh(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(J);
                  J = (com.google.rpc.u) subBuilder.Ig();
                }

                break;
              }
              case 34: {

                // A later occurrence of field 4 replaces the bytes read earlier.
                K = input.v();
                break;
              }
              case 50: {
                // Field 6 uses the same merge-on-repeat rule as field 3.
                f2.b subBuilder = null;
                if (L != null) {
                  subBuilder = ((f2) L).Yg();
                }
                L = input.F(f2.uh(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(L);
                  L = (f2) subBuilder.Ig();
                }

                break;
              }
              default: {
                // g0 skips the unknown field; when it returns false, the loop ends.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are rethrown unchecked and carry this partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Other I/O failures are turned into InvalidProtocolBufferException with the same
          // message and then wrapped the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // Falls through: parsing returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return R;
      }
      case GET_PARSER: {
        // Double-checked locking; because S is volatile, a thread that sees it non-null also sees
        // a fully built parser.
        if (S == null) {        synchronized (TargetChange.class) {
            if (S == null) {
              S = new GeneratedMessageLite.c_2<TargetChange>(
                  R);
            }
          }
        }
        return S;
      }
    }
    // Reached only for request kinds not handled above.
    throw new UnsupportedOperationException();
  }

  @Override
  public void zb(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Makes sure the size is computed and cached before any bytes are written.
    Y6();
    // Field 1 is left out when it is 0, the NO_CHANGE default.
    if (g != TargetChangeType.NO_CHANGE.getNumber()) {
      output.E0(1, g);
    }
    // Each element is written with its own tag, not packed, although parsing accepts both forms.
    for (int i = 0; i < p.size(); i++) {
      output.O0(2, p.getInt(i));
    }
    // Whether the field is set decides this, not its content: a set message that is empty is still
    // written.
    if (J != null) {
      output.S0(3, g3());
    }
    if (!K.isEmpty()) {
      output.A0(4, K);
    }
    if (L != null) {
      output.S0(6, c());
    }
  }

  /** Computes the serialized size once and caches it in the inherited field c. */
  @Override
  public int Y6() {
    // A value of -1 means the size has not been computed yet.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (g != TargetChangeType.NO_CHANGE.getNumber()) {
      size += CodedOutputStream
        .s(1, g);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < p.size(); i++) {
        // D gives the encoded length of each value; for example, 5 takes 1 byte and 300 takes 2 as
        // varints.
        dataSize += CodedOutputStream
          .D(p.getInt(i));
      }
      size += dataSize;
      // One tag byte is added per element, since tag 16 fits in one byte; for example, [5, 300]
      // totals 3 + 2 = 5 bytes.
      size += 1 * Y1().size();
    }
    if (J != null) {
      size += CodedOutputStream
        .L(3, g3());
    }
    if (!K.isEmpty()) {
      size += CodedOutputStream
        .o(4, K);
    }
    if (L != null) {
      size += CodedOutputStream
        .L(6, c());
    }
    c = size;
    return size;
  }

  /**
   * The static parse methods all pass the default instance R to the runtime as the prototype; they
   * differ only in the input source and whether an extension registry is given.
   */
  public static TargetChange Hh(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Kg(R, data);
  }
  public static TargetChange Ih(
      com.google.protobuf.ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Lg(
        R, data, extensionRegistry);
  }
  public static TargetChange Nh(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Qg(R, data);
  }
  public static TargetChange Oh(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.Rg(
        R, data, extensionRegistry);
  }
  public static TargetChange Fh(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.Ig(R, input);
  }
  public static TargetChange Gh(
      java.io.InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.Jg(
        R, input, extensionRegistry);
  }
  public static TargetChange Lh(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.Og(R, input);
  }
  public static TargetChange Mh(
      java.io.InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.Pg(
        R, input, extensionRegistry);
  }
  public static TargetChange Jh(
      com.google.protobuf.q input)
      throws java.io.IOException {
    return GeneratedMessageLite.Mg(R, input);
  }
  public static TargetChange Kh(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.Ng(
        R, input, extensionRegistry);
  }

  /**
   * Returns a new builder that starts from the default instance.
   */
  public static TargetChange.b Dh() {
    return (TargetChange.b) R.Yg();
  }
  /**
   * Returns a fresh builder with prototype merged into it.
   */
  public static TargetChange.b Eh(TargetChange prototype) {
    return (TargetChange.b) ((TargetChange.b) R.Yg())
        .Pg(prototype);
  }

  /**
   * Wraps a message instance held in b_4; each mutator calls Lg() before calling the private
   * setter on b_4, and each getter reads b_4 directly.
   */
  public static final class b extends
      GeneratedMessageLite.b<
        TargetChange, TargetChange.b> implements
      d1 {
    private b() {
      super(R);
    }

    @Override
    public int I8() {
      return ((TargetChange) b_4).I8();
    }

    /** Sets the raw wire number of the change type. */
    public TargetChange.b fh(int value) {
      Lg();
      ((TargetChange) b_4).Wh(value);
      return this;
    }

    @Override
    public TargetChangeType f5() {
      return ((TargetChange) b_4).f5();
    }

    /** Sets the change type. */
    public TargetChange.b eh(TargetChangeType value) {
      Lg();
      ((TargetChange) b_4).Vh(value);
      return this;
    }

    /** Resets the change type. */
    public TargetChange.b Vg() {
      Lg();
      ((TargetChange) b_4).xh();
      return this;
    }

    @Override
    public java.util.List<Integer>
        Y1() {
      // Wraps the list read-only, so callers must change it through the builder's methods.
      return java.util.Collections.unmodifiableList(
          ((TargetChange) b_4).Y1());
    }

    @Override
    public int S1() {
      return ((TargetChange) b_4).S1();
    }

    @Override
    public int O2(int index) {
      return ((TargetChange) b_4).O2(index);
    }

    /** Replaces the int at the given index. */
    public TargetChange.b gh(
        int index, int value) {
      Lg();
      ((TargetChange) b_4).Xh(index, value);
      return this;
    }

    /** Appends an int. */
    public TargetChange.b Rg(int value) {
      Lg();
      ((TargetChange) b_4).th(value);
      return this;
    }

    /** Appends all given ints. */
    public TargetChange.b Qg(
        Iterable<? extends Integer> values) {
      Lg();
      ((TargetChange) b_4).sh(values);
      return this;
    }

    /** Clears the int list. */
    public TargetChange.b Wg() {
      Lg();
      ((TargetChange) b_4).yh();
      return this;
    }

    @Override
    public boolean N7() {
      return ((TargetChange) b_4).N7();
    }

    @Override
    public com.google.rpc.u g3() {
      return ((TargetChange) b_4).g3();
    }

    /** Sets field 3. */
    public TargetChange.b ah(com.google.rpc.u value) {
      Lg();
      ((TargetChange) b_4).Rh(value);
      return this;
      }

    /** Sets field 3 from a builder. */
    public TargetChange.b Zg(
        com.google.rpc.u.b builder) {
      Lg();
      ((TargetChange) b_4).Qh(builder);
      return this;
    }

    /** Merges into field 3. */
    public TargetChange.b Xg(com.google.rpc.u value) {
      Lg();
      ((TargetChange) b_4).Bh(value);
      return this;
    }

    /** Clears field 3. */
    public TargetChange.b Sg() {
      Lg();
      ((TargetChange) b_4).uh();
      return this;
    }

    @Override
    public com.google.protobuf.ByteString y0() {
      return ((TargetChange) b_4).y0();
    }

    /** Sets bytes field 4. */
    public TargetChange.b dh(com.google.protobuf.ByteString value) {
      Lg();
      ((TargetChange) b_4).Uh(value);
      return this;
    }

    /** Resets bytes field 4 to the default. */
    public TargetChange.b Ug() {
      Lg();
      ((TargetChange) b_4).wh();
      return this;
    }

    @Override
    public boolean y() {
      return ((TargetChange) b_4).y();
    }

    @Override
    public f2 c() {
      return ((TargetChange) b_4).c();
    }

    /** Sets field 6. */
    public TargetChange.b ch(f2 value) {
      Lg();
      ((TargetChange) b_4).Th(value);
      return this;
      }

    /** Sets field 6 from a builder. */
    public TargetChange.b bh(
        f2.b builder) {
      Lg();
      ((TargetChange) b_4).Sh(builder);
      return this;
    }

    /** Merges into field 6. */
    public TargetChange.b Yg(f2 value) {
      Lg();
      ((TargetChange) b_4).Ch(value);
      return this;
    }

    /** Clears field 6. */
    public TargetChange.b Tg() {
      Lg();
      ((TargetChange) b_4).vh();
      return this;
    }
  }

  /**
   * Returns the shared default instance, which is also where wh gets field 4's reset value.
   */
  public static TargetChange Ah() {
    return R;
  }

  private static final TargetChange R;
  private static volatile s1<TargetChange> S;

  static {
    TargetChange defaultInstance = new TargetChange();
    R = defaultInstance;
    // ug() is called once on the default instance when the class is loaded.
    defaultInstance.ug();
  }

  /**
   * Returns the parser taken from the default instance.
   */
  public static s1<TargetChange> Ph() {
    return R.Qf();
  }
}
