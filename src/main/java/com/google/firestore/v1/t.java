/*
 * Holds a message with a string as field 1, a map from string keys to Value messages as field 2,
 * and two optional f2 messages as fields 3 and 4. Public accessors read the fields. Apart from
 * parsing and merging in S6, fields change only through private setters, which the nested builder
 * b calls. Writing goes through the fields in number order and skips an empty string and unset
 * message fields, and Y6 caches its size total in c. S6 gives the runtime new instances, builders,
 * the shared default instance P and a lazily created object kept in Q.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.f2;
import com.google.protobuf.s1;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class t extends
    GeneratedMessageLite<
        t, t.b> implements
    a0 {
  // Field numbers of the message.
  public static final int L = 1;
  public static final int M = 2;
  public static final int N = 3;
  public static final int O = 4;

  /**
   * Default instance built once in the static block; qh, every static parse helper and
   * GET_DEFAULT_INSTANCE return it or start from it.
   */
  private static final t P;
  /**
   * Assigned at most once, inside the lock in GET_PARSER; volatile so a thread that reads it as
   * non-null also sees the finished object.
   */
  private static volatile s1<t> Q;

  /**
   * Field 3; null means unset, which Yc reports and ld hides by returning f2.hh() in its place.
   */
  private f2 J;
  /**
   * Field 4, handled like J but read through P1 and H0.
   */
  private f2 K;
  /**
   * Touched only in VISIT, where it is ORed with the other message's f.
   */
  private int f;
  /**
   * Field 1; the constructor sets it to the empty string, and zb and Y6 skip it while it is empty.
   */
  private String g;
  /**
   * Field 2; starts as MapFieldLite's shared empty map and is replaced by a mutable copy on the
   * first write through th or while parsing.
   */
  private MapFieldLite<String, Value> p = MapFieldLite.emptyMapField();

  static {
    t defaultInstance = new t();
    P = defaultInstance;
    defaultInstance.ug();
  }

  private t() {
    g = "";
  }

  @java.lang.Override
  public String getName() {
    return g;
  }

  @java.lang.Override
  public ByteString a() {
    return ByteString.copyFromUtf8(g);
  }

  private void Lh(String value) {
    Objects.requireNonNull(value);
    this.g = value;
  }

  /**
   * Resets field 1 to the default instance's value, which is the empty string set in the
   * constructor.
   */
  private void oh() {
    g = qh().getName();
  }

  /**
   * Decodes the bytes as UTF-8 into field 1 after the null check and the call to M0.
   */
  private void Mh(ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.a.M0(value);
    g = value.toStringUtf8();
  }

  /**
   * Entry type used to read and write the map of field 2.
   */
  private static final class c_2 {
    /**
     * Keys default to the empty string and values to Value.Vh(); zb writes each entry with j, Y6
     * sizes it with a, and parsing reads it with i.
     */
    static final com.google.protobuf.h1<String, Value> a =
        com.google.protobuf.h1.e(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.MESSAGE,
            Value.Vh());
  }

  private MapFieldLite<String, Value> sh() {
    return p;
  }

  /**
   * Copy-on-write: the map is copied only while it is immutable, so neither a map frozen by
   * MAKE_IMMUTABLE nor the shared empty map is changed in place.
   */
  private MapFieldLite<String, Value> th() {
    if (!p.isMutable()) {
      p = p.mutableCopy();
    }
    return p;
  }

  /**
   * Gives the builder's map mutators Rg, Yg, Xg and Wg the writable map.
   */
  private Map<String, Value> rh() {
    return th();
  }

  @java.lang.Override
  public int B() {
    return sh().size();
  }

  @java.lang.Override
  public boolean B0(String key) {
    Objects.requireNonNull(key);
    return sh().containsKey(key);
  }

  /**
   * Use {@link #A0()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public Map<String, Value> O() {
    return A0();
  }

  /**
   * Wraps the map read-only, so callers can't change p through the result.
   */
  @java.lang.Override
  public Map<String, Value> A0() {
    return Collections.unmodifiableMap(
        sh());
  }

  /**
   * Returns defaultValue only when the key is absent; a null key throws NullPointerException
   * first.
   */
  @java.lang.Override
  public Value u2(
      String key,
      Value defaultValue) {
    Objects.requireNonNull(key);
    Map<String, Value> values =
        sh();
    return values.containsKey(key) ? values.get(key) : defaultValue;
  }

  /**
   * Unlike u2, an absent key throws IllegalArgumentException instead of returning a fallback.
   */
  @java.lang.Override
  public Value S0(
      String key) {
    Objects.requireNonNull(key);
    Map<String, Value> values =
        sh();
    if (!values.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return values.get(key);
  }

  @java.lang.Override
  public boolean Yc() {
    return J != null;
  }

  @java.lang.Override
  public f2 ld() {
    return J == null ? f2.hh() : J;
  }

  private void Kh(f2 value) {
    Objects.requireNonNull(value);
    J = value;
  }

  private void Jh(
      f2.b builderForValue) {
    J = builderForValue.Hg();
  }

  /**
   * If J is set and is not the same object as f2.hh(), J is rebuilt by passing it to f2.jh, then
   * value to Pg, and keeping the result of Ig(); otherwise value replaces J outright.
   */
  private void uh(f2 value) {
    if (J != null &&
        J != f2.hh()) {
      J =
        f2.jh(J).Pg(value).Ig();
    } else {
      J = value;
    }
  }

  /**
   * Setting null makes Yc false, and zb and Y6 then skip field 3.
   */
  private void nh() {
    J = null;
  }

  @java.lang.Override
  public boolean P1() {
    return K != null;
  }

  @java.lang.Override
  public f2 H0() {
    return K == null ? f2.hh() : K;
  }

  private void Oh(f2 value) {
    Objects.requireNonNull(value);
    K = value;
  }

  private void Nh(
      f2.b builderForValue) {
    K = builderForValue.Hg();
  }

  /**
   * Same rule as uh, applied to field 4.
   */
  private void vh(f2 value) {
    if (K != null &&
        K != f2.hh()) {
      K =
        f2.jh(K).Pg(value).Ig();
    } else {
      K = value;
    }
  }

  private void ph() {
    K = null;
  }

  /**
   * Each map entry becomes its own field 2 record, in the map's iteration order; fields 3 and 4
   * are written whenever non-null, even when they hold f2.hh().
   */
  @java.lang.Override
  public void zb(CodedOutputStream output) throws IOException {
    if (!g.isEmpty()) {
      output.o1(1, getName());
    }
    for (Map.Entry<String, Value> entry : sh().entrySet()) {
      c_2.a.j(output, 2, entry.getKey(), entry.getValue());
    }
    if (J != null) {
      output.S0(3, ld());
    }
    if (K != null) {
      output.S0(4, H0());
    }
  }

  /**
   * The total is kept in c, where -1 means not yet computed; later calls return the stored value
   * without looking at the fields again.
   */
  @java.lang.Override
  public int Y6() {
    int size = c;
    if (size != -1) {
      return size;
    }
    size = 0;
    if (!g.isEmpty()) {
      size += CodedOutputStream.Z(1, getName());
    }
    for (Map.Entry<String, Value> entry : sh().entrySet()) {
      size += c_2.a.a(2, entry.getKey(), entry.getValue());
    }
    if (J != null) {
      size += CodedOutputStream.L(3, ld());
    }
    if (K != null) {
      size += CodedOutputStream.L(4, H0());
    }
    c = size;
    return size;
  }

  /**
   * Each parse helper passes P and its input to the matching GeneratedMessageLite method; the
   * overloads differ only in input type and in whether an extension registry is passed.
   */
  public static t Ah(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Kg(
        P, data);
  }
  public static t Bh(
      ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Lg(
        P, data, extensionRegistry);
  }
  public static t Gh(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Qg(
        P, data);
  }
  public static t Hh(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Rg(
        P, data, extensionRegistry);
  }
  public static t Eh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(
        P, input);
  }
  public static t Fh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(
        P, input, extensionRegistry);
  }
  /**
   * yh and zh read from an InputStream as Eh and Fh do, but through the Ig and Jg methods.
   */
  public static t yh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(P, input);
  }
  public static t zh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(P, input, extensionRegistry);
  }
  public static t Ch(
      com.google.protobuf.q input)
      throws IOException {
    return GeneratedMessageLite.Mg(
        P, input);
  }
  public static t Dh(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ng(
        P, input, extensionRegistry);
  }

  /**
   * Both builder factories start from P.Yg(); xh then passes prototype to Pg before returning.
   */
  public static t.b wh() {
    return P.Yg();
  }
  public static t.b xh(t prototype) {
    return P.Yg()
        .Pg(prototype);
  }

  /**
   * Each mutator here calls Lg() first and then the matching private setter on b_4, returning this
   * for chaining; readers forward to b_4 without calling Lg().
   */
  public static final class b extends
      GeneratedMessageLite.b<
        t, t.b> implements
      a0 {
    private b() {
      super(P);
    }

    @java.lang.Override
    public String getName() {
      return b_4.getName();
    }

    @java.lang.Override
    public ByteString a() {
      return b_4.a();
    }

    public t.b bh(
        String value) {
      Lg();
      b_4.Lh(value);
      return this;
    }

    public t.b Sg() {
      Lg();
      b_4.oh();
      return this;
    }

    public t.b ch(
        ByteString value) {
      Lg();
      b_4.Mh(value);
      return this;
    }

    @java.lang.Override
    public int B() {
      // Counts through the read-only view from A0, so reading never triggers the copy in th.
      return b_4.A0().size();
    }

    @java.lang.Override
    public boolean B0(
        String key) {
      Objects.requireNonNull(key);
      return b_4.A0().containsKey(key);
    }

    /**
     * Use {@link #A0()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public Map<String, Value> O() {
      return A0();
    }

    @java.lang.Override
    public Map<String, Value> A0() {
      return Collections.unmodifiableMap(
          b_4.A0());
    }

    @java.lang.Override
    public Value u2(
        String key,
        Value defaultValue) {
      Objects.requireNonNull(key);
      Map<String, Value> map =
          b_4.A0();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @java.lang.Override
    public Value S0(
        String key) {
      Objects.requireNonNull(key);
      Map<String, Value> map =
          b_4.A0();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    /**
     * rh() goes through th, so the first change after the map was frozen copies it before
     * clearing.
     */
    public t.b Rg() {
      Lg();
      b_4.rh().clear();
      return this;
    }

    public t.b Yg(
        String key) {
      Objects.requireNonNull(key);
      Lg();
      b_4.rh().remove(key);
      return this;
    }

    public t.b Xg(
        String key,
        Value value) {
      // Null keys and values are rejected before Lg() runs, leaving the builder untouched.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      Lg();
      b_4.rh()
          .put(key, value);
      return this;
    }

    public t.b Wg(
        Map<String, Value> values) {
      Lg();
      b_4.rh()
          .putAll(values);
      return this;
    }

    @java.lang.Override
    public boolean Yc() {
      return b_4.Yc();
    }

    @java.lang.Override
    public f2 ld() {
      return b_4.ld();
    }

    public t.b ah(f2 value) {
      Lg();
      b_4.Kh(value);
      return this;
    }

    public t.b Zg(
        f2.b builderForValue) {
      Lg();
      b_4.Jh(builderForValue);
      return this;
    }

    public t.b Ug(f2 value) {
      Lg();
      b_4.uh(value);
      return this;
    }

    public t.b Qg() {
      Lg();
      b_4.nh();
      return this;
    }

    @java.lang.Override
    public boolean P1() {
      return b_4.P1();
    }

    @java.lang.Override
    public f2 H0() {
      return b_4.H0();
    }

    public t.b eh(f2 value) {
      Lg();
      b_4.Oh(value);
      return this;
    }

    public t.b dh(
        f2.b builderForValue) {
      Lg();
      b_4.Nh(builderForValue);
      return this;
    }

    public t.b Vg(f2 value) {
      Lg();
      b_4.vh(value);
      return this;
    }

    public t.b Tg() {
      Lg();
      b_4.ph();
      return this;
    }
  }

  /**
   * Each MethodToInvoke value listed gets its own case; any other value ends in
   * UnsupportedOperationException.
   */
  @java.lang.Override
  protected final Object S6(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new t();
      }
      case IS_INITIALIZED: {
        return P;
      }
      // Only the map is frozen here; the setters replace the other fields and never change them in
      // place.
      case MAKE_IMMUTABLE: {
        p.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new t.b();
      }
      // Each field takes the value the visitor returns for both sides; for field 1 the visitor is
      // also told whether each string is non-empty.
      case VISIT: {
        GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
        t other = (t) arg1;
        g = visitor.t(!g.isEmpty(), g, !other.g.isEmpty(), other.g);
        p = visitor.f(p, other.sh());
        J = visitor.n(J, other.J);
        K = visitor.n(K, other.K);
        if (visitor == GeneratedMessageLite.j_2.a) {
          f |= other.f;
        }
        return this;
      }
      // The caller gets P back, not this; the parsed data is left in this instance.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.q input = (com.google.protobuf.q) arg0;
        com.google.protobuf.j0 extensionRegistry = (com.google.protobuf.j0) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.X();
            // Each tag is the field number shifted left by three, ORed with wire type 2: field 1
            // gives 10, field 2 gives 18, field 3 gives 26 and field 4 gives 34; 0 ends the input.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10:
                g = input.W();
                break;
              case 18:
                // Each 18 record holds one map entry, which is added to a mutable copy so that a
                // frozen or shared map is never touched.
                if (!p.isMutable()) {
                  p = p.mutableCopy();
                }
                c_2.a.i(p, input, extensionRegistry);
                break;
              case 26: {
                // When field 3 was already set, the newly read message is passed to a builder made
                // from the old value, and the result of Ig() is kept instead of the new message
                // alone.
                f2.b subBuilder = null;
                if (J != null) {
                  subBuilder = J.Yg();
                }
                J = input.F(f2.uh(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(J);
                  J = subBuilder.Ig();
                }
                break;
              }
              case 34: {
                f2.b subBuilder = null;
                if (K != null) {
                  subBuilder = K.Yg();
                }
                K = input.F(f2.uh(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.Pg(K);
                  K = subBuilder.Ig();
                }
                break;
              }
              default:
                // Unknown fields are skipped; a false result ends the input.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse failures carry this partly filled message and are rethrown unchecked; a plain
          // IOException is first wrapped in an InvalidProtocolBufferException with the same
          // message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return P;
      }
      case GET_PARSER: {
        // Reading Q into a local avoids a second volatile read, and the second check inside the
        // lock stops two threads from both creating the object.
        s1<t> parser = Q;
        if (parser == null) {
          synchronized (t.class) {
            parser = Q;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.c_2<t>(P);
              Q = parser;
            }
          }
        }
        return parser;
      }
    }
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the shared default instance; oh uses it to reset field 1.
   */
  public static t qh() {
    return P;
  }

  public static s1<t> Ih() {
    return P.Qf();
  }
}
