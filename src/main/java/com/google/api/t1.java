/*
 * Holds one string field (number 1) and a string-to-string map (number 2) as a protobuf-lite
 * message, with a nested builder b that changes the wrapped instance only through the private
 * setters here. Data enters through the parse overloads, which pass the shared default instance L
 * to inherited helpers, and through S6, whose MERGE_FROM_STREAM branch reads tags and fills g and
 * p. Y6 computes and caches the encoded size, and zb writes the same fields in the same order;
 * both skip an empty g. Once MAKE_IMMUTABLE freezes p, it is copied before any later write.
 */
package com.google.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

/**
 * Message with a string in field 1 and a string-to-string map in field 2.
 */
public final class t1 extends
    GeneratedMessageLite<
        t1, t1.b> implements
        w1 {
  /**
   * Starts field 1 as the empty string so getType never returns null; the static block builds L
   * with this constructor, so the default value of field 1 is empty.
   */
  private t1() {
    g = "";
  }
  /**
   * Bit field that VISIT merges from the other message only when the visitor is j_2.a.
   */
  private int f;
  /**
   * Field number of the string field; its wire tag is (1 << 3) | 2 = 10, the length-delimited
   * type, which is the case MERGE_FROM_STREAM reads.
   */
  public static final int J = 1;
  // Field 1.
  private String g;

  @Override
  public String getType() {
    return g;
  }

  @Override
  public ByteString
      F() {
    // Encodes g as UTF-8 into a new ByteString on every call; nothing is cached.
    return ByteString.copyFromUtf8(g);
  }

  private void xh(
      String value) {
    // Rejecting null keeps g non-null, which the isEmpty checks in Y6, zb and VISIT rely on.
    Objects.requireNonNull(value);

    g = value;
  }

  // Resets field 1 to the default instance's value.
  private void fh() {
    // L comes from the private constructor, so this normally sets g to the empty string, which Y6
    // and zb then skip.
    g = gh().getType();
  }

  private void yh(
      ByteString value) {
    Objects.requireNonNull(value);
    // The bytes pass through M0 before decoding, and g is replaced only afterwards, so a call that
    // throws here keeps the old value.
    com.google.protobuf.a.M0(value);

    g = value.toStringUtf8();
  }

  // Entry codec for the string-to-string map in field 2.
  private static final class c_2 {
    /**
     * Entry codec shared by Y6, zb and the tag-18 parse branch; both key and value are STRING with
     * the empty string as their default.
     */
    static final com.google.protobuf.h1<
        String , String> a =
            com.google.protobuf.h1
            .e(WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  /**
   * Field number of the map; each entry is written as its own record under field 2, with tag (2 <<
   * 3) | 2 = 18.
   */
  public static final int K = 2;
  // Field 2.
  private MapFieldLite<
      String, String> p =
          MapFieldLite.emptyMapField();
  private MapFieldLite<String, String>
  ih() {
    // Returns p itself, frozen or not; code that writes must go through jh instead.
    return p;
  }
  // Returns a writable map, copying it first if it is frozen.
  private MapFieldLite<String, String>
  jh() {
    // After MAKE_IMMUTABLE freezes p, the first write swaps in a mutable copy so the frozen map is
    // left unchanged; later writes reuse that copy.
    if (!p.isMutable()) {
      p = p.mutableCopy();
    }
    return p;
  }

  @Override

  public int t() {
    return ih().size();
  }

  @Override

  public boolean J(
      String key) {
    Objects.requireNonNull(key);
    return ih().containsKey(key);
  }

  /**
   * Use {@link #W()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> L() {
    return W();
  }

  @Override

  public Map<String, String> W() {
    // Writes through the returned view throw UnsupportedOperationException, so callers can only
    // read the map.
    return Collections.unmodifiableMap(
        ih());
  }

  @Override

  public String M(
      String key,

      String defaultValue) {
    Objects.requireNonNull(key);
    MapFieldLite<String, String>
        map = ih();
    // For the map {"a": "x"}, M("a", "d") returns "x" and M("b", "d") returns "d"; containsKey is
    // checked before get.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  @Override

  public String R(
      String key) {
    Objects.requireNonNull(key);
    MapFieldLite<String, String>
        map = ih();
    // Unlike M, a missing key is an error: R("b") on {"a": "x"} throws IllegalArgumentException
    // with no message.
    if (map.containsKey(key)) {
      return map.get(key);
    }
    throw new IllegalArgumentException();
  }

  private Map<String, String>
  hh() {
    // Writable view for the builder's map methods; going through jh means every builder write
    // first copies p if it is frozen.
    return jh();
  }
  public static t1 oh(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload passes L, its input and, where given, an extension registry to an
    // inherited static helper and returns the result.
    return Kg(L, data);
  }
  public static t1 ph(
      ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return Lg(
        L, data, extensionRegistry);
  }
  public static t1 uh(byte[] data)
      throws InvalidProtocolBufferException {
    return Qg(L, data);
  }
  public static t1 vh(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return Rg(
        L, data, extensionRegistry);
  }
  public static t1 mh(InputStream input)
      throws IOException {
    return Ig(L, input);
  }
  public static t1 nh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return Jg(
        L, input, extensionRegistry);
  }

  public static t1 sh(InputStream input)
      throws IOException {
    return Og(L, input);
  }
  public static t1 th(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return Pg(
        L, input, extensionRegistry);
  }
  public static t1 qh(
      com.google.protobuf.q input)
      throws IOException {
    return Mg(L, input);
  }
  public static t1 rh(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return Ng(L, input, extensionRegistry);
  }

  public static b kh() {
    // Builders start from L through Yg; lh also passes from to Pg and casts the result back to b.
    return L.Yg();
  }
  public static b lh(t1 from) {
    return (b) ((b) L.Yg()).Pg(from);
  }

  public static com.google.protobuf.s1<t1> wh() {
    return L.Qf();
  }

  /**
   * Builder whose getters read the t1 held in b_4 and whose setters call Lg before each change
   * made through that message's private methods.
   */
  public static final class b extends
      GeneratedMessageLite.b<
          t1, b>
          implements w1 {
    private b() {
      super(L);
    }

    @Override

    public String getType() {
      return ((t1) b_4).getType();
    }

    @Override

    public ByteString
        F() {
      return ((t1) b_4).F();
    }

    public b Vg(
            String value) {
      Lg();
      ((t1) b_4).xh(value);
      return this;
    }

    public b Rg() {
      Lg();
      ((t1) b_4).fh();
      return this;
    }

    public b Wg(
            ByteString value) {
      Lg();
      ((t1) b_4).yh(value);
      return this;
    }


    @Override

    public int t() {
      return ((t1) b_4).W().size();
    }

    @Override

    public boolean J(
        String key) {
      Objects.requireNonNull(key);
      return ((t1) b_4).W().containsKey(key);
    }

    /**
     * Use {@link #W()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> L() {
      return W();
    }

    @Override

    public Map<String, String> W() {
      return Collections.unmodifiableMap(
          ((t1) b_4).W());
    }

    @Override

    public String M(
        String key,

        String defaultValue) {
      Objects.requireNonNull(key);
      Map<String, String> map =
          ((t1) b_4).W();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override

    public String R(
        String key) {
      Objects.requireNonNull(key);
      Map<String, String> map =
          ((t1) b_4).W();
      if (map.containsKey(key)) {
        return map.get(key);
      }
      throw new IllegalArgumentException();
    }
    public b Qg() {
      // Clears through hh, so a frozen p is copied before it is emptied.
      Lg();
      ((t1) b_4).hh().clear();
      return this;
    }

    public b Ug(
        String key) {
      Objects.requireNonNull(key);
      Lg();
      ((t1) b_4).hh().remove(key);
      return this;
    }

    public b Tg(
        String key,
        String value) {
      // Key and value are checked for null before Lg runs, so a rejected call returns before the
      // map is touched.
      Objects.requireNonNull(key);
      Objects.requireNonNull(value);
      Lg();
      ((t1) b_4).hh()
          .put(key, value);
      return this;
    }

    public b Sg(
        Map<String, String> values) {
      Lg();
      ((t1) b_4).hh().putAll(values);
      return this;
    }
  }
  /**
   * Dispatches on a MethodToInvoke to create instances, builders or the parser, and to merge,
   * parse or freeze; a value with no case reaches the UnsupportedOperationException at the end.
   */
  @Override
  protected final Object S6(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new t1();
      }
      case GET_DEFAULT_INSTANCE: {
        return L;
      }
      case IS_INITIALIZED: {

        return L;
      }
      case MAKE_IMMUTABLE: {
        // Only the map needs freezing, because g is an immutable String; later writes go through
        // jh, which copies p first.
        p.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new b();
      }
      case VISIT: {
        k_2 visitor =
            (k_2) arg0;
        t1 other = (t1) arg1;
        // For field 1 the visitor gets whether each side holds a non-empty value, plus both
        // values, and returns the one to keep; the map is merged through visitor.f.
        g = visitor.t(
            !g.isEmpty(), g,
            !other.g.isEmpty(), other.g);
        p = visitor.f(
            p, other.ih());
        if (visitor == j_2.a) {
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
            // Reads tags until 0 ends the loop; tag 10 replaces g, so if field 1 appears twice the
            // last value wins.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.W();

                g = s;
                break;
              }
              case 18: {
                // A frozen map is copied before the codec adds the entry read for this tag-18
                // record.
                if (!p.isMutable()) {
                  p =
                      p.mutableCopy();
                }
                c_2.a.i(
                    p, input, extensionRegistry);
                break;
              }
              default: {
                // Any other tag goes to g0, and a false result ends the loop just as tag 0 does.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both failure paths rethrow a RuntimeException wrapping an
          // InvalidProtocolBufferException that carries this partly filled message; a plain
          // IOException keeps only its message text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return L;
      }
      case GET_PARSER: {
        // Double-checked locking: M is volatile, so the parser built inside the lock on t1.class
        // is seen fully built, and at most one is created.
        if (M == null) {    synchronized (t1.class) {
            if (M == null) {
              M = new GeneratedMessageLite.c_2<>(L);
            }
          }
        }
        return M;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final t1 L;
  static {
    // L is assigned before ug is called on it; every parse overload, builder and fh starts from
    // it.
    t1 defaultInstance = new t1();
    L = defaultInstance;
    defaultInstance.ug();
  }

  public static t1 gh() {
    return L;
  }

  private static volatile com.google.protobuf.s1<t1> M;

  @Override
  public int Y6() {
    // c caches the size, with -1 meaning not yet computed; the result is stored back so later
    // calls return at once. An empty g and an empty map give 0.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (!g.isEmpty()) {
      size += CodedOutputStream
          .Z(1, getType());
    }
    // Each entry is sized separately under field 2, matching the one record per entry that zb
    // writes.
    for (Map.Entry<String, String> entry
         : ih().entrySet()) {
      size += c_2.a.a(2, entry.getKey(), entry.getValue());
    }
    c = size;
    return size;
  }

  @Override
  public void zb(CodedOutputStream output)
                      throws IOException {
    // Writes field 1 only when non-empty, mirroring Y6 so the bytes match the cached size; map
    // entries follow in the map's iteration order.
    if (!g.isEmpty()) {
      output.o1(1, getType());
    }
    for (Map.Entry<String, String> entry
         : ih().entrySet()) {
      c_2.a.j(output,
          2, entry.getKey(), entry.getValue());
    }
  }
}
