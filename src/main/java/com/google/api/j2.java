/*
 * Holds a protocol-buffer message with six string fields, three 64-bit integer fields and a
 * string-to-long map, together with its builder b. Readers call j2's getters, while b changes a
 * message only through j2's private setters and clear methods, and only after copyOnWrite. writeTo
 * and getSerializedSize emit each field only when it differs from its empty or zero default, in
 * field-number order, and dynamicMethod answers the GeneratedMessageLite runtime for new
 * instances, merging, stream parsing and the parser singleton. One shared default instance, b0, is
 * built in the static initializer and backs the clear methods, new builders and every parse
 * method.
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
 * The private constructor is called only from the static initializer and from
 * NEW_MUTABLE_INSTANCE, so instances come from the runtime, the parse methods or a builder.
 */
public  final class j2 extends
    com.google.protobuf.GeneratedMessageLite<
        j2, j2.b> implements
    k2 {
  private j2() {
    // Every string field starts as "" rather than null, so the isEmpty checks in writeTo,
    // getSerializedSize and VISIT never meet null; the longs start at 0 and the map at the shared
    // empty map.
    g = "";
    p = "";
    M = "";
    N = "";
    O = "";
    Q = "";
  }
  /**
   * The only use of f is during a merge visit, where the other message's f is OR-ed into it.
   */
  private int f;

  // Field 6, a string.
  public static final int R = 6;
  private String g;
  @java.lang.Override
  public String getName() {
    return g;
  }
  @java.lang.Override
  public ByteString
      a() {
    // A new UTF-8 encoding of the current string is made on each call, so callers wanting bytes
    // repeatedly should keep the result.
    return ByteString.copyFromUtf8(g);
  }
  private void li(
      String value) {
    // A null value fails with NullPointerException before assignment, which keeps the invariant
    // that string fields are never null.
    Objects.requireNonNull(value);

    g = value;
  }
  private void Hh() {

    // Clearing copies the value from the default instance, the empty string its constructor set,
    // so a cleared field is skipped by writeTo just like one never set.
    g = Jh().getName();
  }
  private void mi(
      ByteString value) {
    Objects.requireNonNull(value);
    // Bytes that are not valid UTF-8 are rejected before decoding, so the stored string can be
    // encoded back to the same bytes.
    checkByteStringIsUtf8(value);
    g = value.toStringUtf8();

  }

  // Field 2, a string.
  public static final int S = 2;
  private String p;
  @java.lang.Override
  public String getDescription() {
    return p;
  }
  @java.lang.Override
  public ByteString
      b() {
    return ByteString.copyFromUtf8(p);
  }
  private void bi(
      String value) {
    Objects.requireNonNull(value);

    p = value;
  }
  private void Bh() {

    p = Jh().getDescription();
  }
  private void ci(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    p = value.toStringUtf8();

  }

  // Field 3, a long.
  public static final int T = 3;
  private long J;
  @java.lang.Override
  public long S9() {
    return J;
  }
  private void ai(long value) {

    J = value;
  }
  private void Ah() {

    // Zero is the default for this long, so after clearing writeTo and getSerializedSize treat the
    // field as absent.
    J = 0L;
  }

  // Field 4, a long.
  public static final int U = 4;
  private long K;
  @java.lang.Override
  public long S5() {
    return K;
  }
  private void ii(long value) {

    K = value;
  }
  private void Fh() {

    K = 0L;
  }

  // Field 7, a long.
  public static final int V = 7;
  private long L;
  @java.lang.Override
  public long xe() {
    return L;
  }
  private void hi(long value) {

    L = value;
  }
  private void Eh() {

    L = 0L;
  }

  // Field 5, a string.
  public static final int W = 5;
  private String M;
  @java.lang.Override
  public String getDuration() {
    return M;
  }
  @java.lang.Override
  public ByteString
      r9() {
    return ByteString.copyFromUtf8(M);
  }
  private void fi(
      String value) {
    Objects.requireNonNull(value);

    M = value;
  }
  private void Dh() {

    M = Jh().getDuration();
  }
  private void gi(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    M = value.toStringUtf8();

  }

  // Field 8, a string.
  public static final int X = 8;
  private String N;
  @java.lang.Override
  public String J9() {
    return N;
  }
  @java.lang.Override
  public ByteString
      Y5() {
    return ByteString.copyFromUtf8(N);
  }
  private void ji(
      String value) {
    Objects.requireNonNull(value);

    N = value;
  }
  private void Gh() {

    N = Jh().J9();
  }
  private void ki(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    N = value.toStringUtf8();

  }

  // Field 9, a string.
  public static final int Y = 9;
  private String O;
  @java.lang.Override
  public String c1() {
    return O;
  }
  @java.lang.Override
  public ByteString
      U1() {
    return ByteString.copyFromUtf8(O);
  }
  private void ni(
      String value) {
    Objects.requireNonNull(value);

    O = value;
  }
  private void Ih() {

    O = Jh().c1();
  }
  private void oi(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    O = value.toStringUtf8();

  }

  // Field 10, a map from String to Long.
  public static final int Z = 10;
  /**
   * The entry descriptor describes each map entry as a nested record with a STRING key defaulting
   * to "" and an INT64 value defaulting to 0; it writes, sizes and parses every field-10 entry.
   * Being held in a nested class, it is only built when that class is first used.
   */
  private static final class c_2 {
    static final com.google.protobuf.MapEntryLite<
        String, Long> a =
            com.google.protobuf.MapEntryLite
            .newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.INT64,
                0L);
  }
  private MapFieldLite<
      String, Long> P =
          MapFieldLite.emptyMapField();
  /**
   * Returns the current map without copying, so read-only paths never force a copy.
   */
  private MapFieldLite<String, Long>
  Mh() {
    return P;
  }
  /**
   * Copy-on-write step: a frozen map, such as the shared empty map or one frozen by
   * MAKE_IMMUTABLE, is replaced with a mutable copy before being handed out for changes.
   */
  private MapFieldLite<String, Long>
  Lh() {
    if (!P.isMutable()) {
      P = P.mutableCopy();
    }
    return P;
  }
  /**
   * Gives the builder's map mutators a plain Map; because it goes through Lh, the first change
   * after a freeze works on a copy.
   */
  private Map<String, Long> Kh() {
    return Lh();
  }
  @java.lang.Override

  public int Q() {
    return Mh().size();
  }
  @java.lang.Override

  public boolean La(
      String key) {
    Objects.requireNonNull(key);
    return Mh().containsKey(key);
  }
  /**
   * Use {@link #E3()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public Map<String, Long> Jb() {
    return E3();
  }
  @java.lang.Override

  public Map<String, Long> E3() {
    // The result is a read-only view, so callers cannot change entries through it; changes must go
    // through the builder.
    return Collections.unmodifiableMap(
        Mh());
  }
  @java.lang.Override

  public long f6(
      String key,
      long defaultValue) {
    Objects.requireNonNull(key);
    Map<String, Long> map =
        Mh();
    // The key is checked first and only then looked up; with the map {"a"=5}, f6("a", 7) returns 5
    // and f6("b", 7) returns 7.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  @java.lang.Override

  public long ve(
      String key) {
    Objects.requireNonNull(key);
    Map<String, Long> map =
        Mh();
    if (map.containsKey(key)) {
      return map.get(key);
    }
    // Unlike f6, a missing key is an error here, an IllegalArgumentException with no message.
    throw new IllegalArgumentException();
  }

  // Field 12, a string.
  public static final int a0 = 12;
  private String Q;
  @java.lang.Override
  public String C() {
    return Q;
  }
  @java.lang.Override
  public ByteString
      V() {
    return ByteString.copyFromUtf8(Q);
  }
  private void di(
      String value) {
    Objects.requireNonNull(value);

    Q = value;
  }
  private void Ch() {

    Q = Jh().C();
  }
  private void ei(
      ByteString value) {
    Objects.requireNonNull(value);
    checkByteStringIsUtf8(value);
    Q = value.toStringUtf8();

  }

  /**
   * Fields are written in ascending field number, 2 through 12, and a field holding "" or 0 is
   * left out, so a message with every value at its default writes no bytes.
   */
  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    if (!p.isEmpty()) {
      output.writeString(2, getDescription());
    }
    if (J != 0L) {
      output.Q0(3, J);
    }
    if (K != 0L) {
      output.Q0(4, K);
    }
    if (!M.isEmpty()) {
      output.writeString(5, getDuration());
    }
    if (!g.isEmpty()) {
      output.writeString(6, getName());
    }
    if (L != 0L) {
      output.Q0(7, L);
    }
    if (!N.isEmpty()) {
      output.writeString(8, J9());
    }
    if (!O.isEmpty()) {
      output.writeString(9, c1());
    }
    // Each map entry is written as its own field-10 record; an empty map writes nothing.
    for (Map.Entry<String, Long> entry
         : Mh().entrySet()) {
      c_2.a.serializeTo(
          output, 10, entry.getKey(), entry.getValue());
    }
    if (!Q.isEmpty()) {
      output.writeString(12, C());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A value other than -1 in c is returned as is; otherwise the size is summed below and stored
    // in c at the end, so later calls skip the work.
    int size = c;
    if (size != -1) return size;

    size = 0;
    // Each condition here matches the one in writeTo, so the computed size equals the number of
    // bytes writeTo produces.
    if (!p.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getDescription());
    }
    if (J != 0L) {
      size += CodedOutputStream
        .E(3, J);
    }
    if (K != 0L) {
      size += CodedOutputStream
        .E(4, K);
    }
    if (!M.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(5, getDuration());
    }
    if (!g.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(6, getName());
    }
    if (L != 0L) {
      size += CodedOutputStream
        .E(7, L);
    }
    if (!N.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(8, J9());
    }
    if (!O.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(9, c1());
    }
    for (Map.Entry<String, Long> entry
         : Mh().entrySet()) {
      // Each map entry adds the size of one field-10 record holding its key and value.
      size += c_2.a.computeMessageSize(
          10, entry.getKey(), entry.getValue());
    }
    if (!Q.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(12, C());
    }
    c = size;
    return size;
  }

  /**
   * Every parse method passes b0 to a GeneratedMessageLite helper as the template for the result;
   * malformed byte input surfaces as InvalidProtocolBufferException.
   */
  public static j2 Rh(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        b0, data);
  }
  public static j2 Sh(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        b0, data, extensionRegistry);
  }
  public static j2 Xh(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        b0, data);
  }
  public static j2 Yh(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        b0, data, extensionRegistry);
  }
  /**
   * Vh, Wh, Ph and Qh hand an InputStream to four different GeneratedMessageLite helpers, Wh and
   * Qh also passing an extension registry.
   */
  public static j2 Vh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(
        b0, input);
  }
  public static j2 Wh(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(
        b0, input, extensionRegistry);
  }
  public static j2 Ph(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(b0, input);
  }
  public static j2 Qh(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(
        b0, input, extensionRegistry);
  }
  /**
   * Th and Uh read from a CodedInputStream the caller already holds, with or without an extension
   * registry.
   */
  public static j2 Th(
      com.google.protobuf.CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.Mg(
        b0, input);
  }
  public static j2 Uh(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ng(
        b0, input, extensionRegistry);
  }

  /**
   * Returns the builder b0.Yg() yields, starting from the default instance's values.
   */
  public static b Nh() {
    return b0.Yg();
  }
  public static b Oh(j2 prototype) {
    // Takes a new builder and merges the prototype's fields into it, so the builder starts as an
    // editable copy of that message.
    return (b) ((b) b0.Yg()).mergeFrom(prototype);
  }

  /**
   * Each getter reads the wrapped instance; each mutator calls copyOnWrite, then one of j2's
   * private setters or clear methods, and returns this so calls can be chained.
   */
  public static final class b extends
      com.google.protobuf.GeneratedMessageLite.Builder<
          j2, b> implements
      k2 {
    private b() {
      // Passing b0 makes a new builder start from the default instance.
      super(b0);
    }


    @java.lang.Override
    public String getName() {
      return ((j2) instance).getName();
    }
    @java.lang.Override
    public ByteString
        a() {
      return ((j2) instance).a();
    }
    public b oh(
        String value) {
      // copyOnWrite runs before the setter, so a message this builder already produced is not
      // changed by later edits.
      copyOnWrite();
      ((j2) instance).li(value);
      return this;
    }
    public b Xg() {
      copyOnWrite();
      ((j2) instance).Hh();
      return this;
    }
    public b ph(
        ByteString value) {
      copyOnWrite();
      ((j2) instance).mi(value);
      return this;
    }

    @java.lang.Override
    public String getDescription() {
      return ((j2) instance).getDescription();
    }
    @java.lang.Override
    public ByteString
        b() {
      return ((j2) instance).b();
    }
    public b eh(
        String value) {
      copyOnWrite();
      ((j2) instance).bi(value);
      return this;
    }
    public b Rg() {
      copyOnWrite();
      ((j2) instance).Bh();
      return this;
    }
    public b fh(
        ByteString value) {
      copyOnWrite();
      ((j2) instance).ci(value);
      return this;
    }

    @java.lang.Override
    public long S9() {
      return ((j2) instance).S9();
    }
    public b dh(long value) {
      copyOnWrite();
      ((j2) instance).ai(value);
      return this;
    }
    public b Qg() {
      copyOnWrite();
      ((j2) instance).Ah();
      return this;
    }

    @java.lang.Override
    public long S5() {
      return ((j2) instance).S5();
    }
    public b lh(long value) {
      copyOnWrite();
      ((j2) instance).ii(value);
      return this;
    }
    public b Vg() {
      copyOnWrite();
      ((j2) instance).Fh();
      return this;
    }

    @Override
    public long xe() {
      return ((j2) instance).xe();
    }
    public b kh(long value) {
      copyOnWrite();
      ((j2) instance).hi(value);
      return this;
    }
    public b Ug() {
      copyOnWrite();
      ((j2) instance).Eh();
      return this;
    }

    @java.lang.Override
    public String getDuration() {
      return ((j2) instance).getDuration();
    }
    @java.lang.Override
    public ByteString
        r9() {
      return ((j2) instance).r9();
    }
    public b ih(
        String value) {
      copyOnWrite();
      ((j2) instance).fi(value);
      return this;
    }
    public b Tg() {
      copyOnWrite();
      ((j2) instance).Dh();
      return this;
    }
    public b jh(
        ByteString value) {
      copyOnWrite();
      ((j2) instance).gi(value);
      return this;
    }

    @java.lang.Override
    public String J9() {
      return ((j2) instance).J9();
    }
    @java.lang.Override
    public ByteString
        Y5() {
      return ((j2) instance).Y5();
    }
    public b mh(
        String value) {
      copyOnWrite();
      ((j2) instance).ji(value);
      return this;
    }
    public b Wg() {
      copyOnWrite();
      ((j2) instance).Gh();
      return this;
    }
    public b nh(
        ByteString value) {
      copyOnWrite();
      ((j2) instance).ki(value);
      return this;
    }

    @java.lang.Override
    public String c1() {
      return ((j2) instance).c1();
    }
    @java.lang.Override
    public ByteString
        U1() {
      return ((j2) instance).U1();
    }
    public b qh(
        String value) {
      copyOnWrite();
      ((j2) instance).ni(value);
      return this;
    }
    public b Yg() {
      copyOnWrite();
      ((j2) instance).Ih();
      return this;
    }
    public b rh(
        ByteString value) {
      copyOnWrite();
      ((j2) instance).oi(value);
      return this;
    }


    @java.lang.Override

    public int Q() {
      // Counting goes through the instance's read-only view, so a count never triggers the map
      // copy.
      return ((j2) instance).E3().size();
    }
    @java.lang.Override

    public boolean La(
        String key) {
      Objects.requireNonNull(key);
      return ((j2) instance).E3().containsKey(key);
    }
    /**
     * Use {@link #E3()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public Map<String, Long> Jb() {
      return E3();
    }
    @java.lang.Override

    public Map<String, Long> E3() {
      // Wraps the instance's read-only view once more, so callers cannot edit through it; changes
      // must use Zg, ch, bh or ah.
      return Collections.unmodifiableMap(
          ((j2) instance).
              E3());
    }
    @java.lang.Override

    public long f6(
        String key,
        long defaultValue) {
      Objects.requireNonNull(key);
      Map<String, Long> map =
          ((j2) instance).E3();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @java.lang.Override

    public long ve(
        String key) {
      Objects.requireNonNull(key);
      Map<String, Long> map =
          ((j2) instance).E3();
      if (map.containsKey(key)) {
        return map.get(key);
      }
      throw new IllegalArgumentException();
    }
    /**
     * After copyOnWrite, Kh may copy a frozen map once more before clear runs, so the map seen by
     * earlier messages stays intact.
     */
    public b Zg() {  copyOnWrite();
((j2) instance).Kh().clear();
      return this;
    }
    public b ch(
        String key) {
      // The key is checked before copyOnWrite, so a null key fails without touching the builder's
      // state.
      Objects.requireNonNull(key);
       copyOnWrite();
      ((j2) instance).Kh().remove(key);
      return this;
    }
    public b bh(
        String key,
        long value) {
      // The value is a primitive long and cannot be null, so only the key needs checking; it is
      // boxed on insert, and an existing key's value is replaced.
      Objects.requireNonNull(key);

       copyOnWrite();
      ((j2) instance).Kh().put(key, value);
      return this;
    }
    public b ah(
        Map<String, Long> values) {
       // All entries are copied in with putAll, so keys already present take the values from the
       // given map.
       copyOnWrite();
      ((j2) instance).Kh().putAll(values);
      return this;
    }

    @java.lang.Override
    public String C() {
      return ((j2) instance).C();
    }
    @java.lang.Override
    public ByteString
        V() {
      return ((j2) instance).V();
    }
    public b gh(
        String value) {
      copyOnWrite();
      ((j2) instance).di(value);
      return this;
    }
    public b Sg() {
      copyOnWrite();
      ((j2) instance).Ch();
      return this;
    }
    public b hh(
        ByteString value) {
      copyOnWrite();
      ((j2) instance).ei(value);
      return this;
    }

  }
  /**
   * The GeneratedMessageLite runtime calls this with a MethodToInvoke and up to two arguments;
   * each case returns at once, except stream merging, which falls through.
   */
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new j2();
      }
      case NEW_BUILDER: {
        return new b();
      }
      case IS_INITIALIZED: {
        return b0;
      }
      case MAKE_IMMUTABLE: {
        // Freezing the map means any later change must first pass through Lh, which swaps in a
        // mutable copy.
        P.makeImmutable();
        return null;
      }
      case VISIT: {
        // For each field the visitor gets a has-value flag (non-empty string or non-zero long) for
        // both messages, and its return becomes this message's value; the map is visited as a
        // whole.
        Visitor visitor = (Visitor) arg0;
        j2 other = (j2) arg1;
        g = visitor.visitString(!g.isEmpty(),
            g, !other.g.isEmpty(), other.g);
        p = visitor.visitString(!p.isEmpty(),
            p, !other.p.isEmpty(), other.p);
        J = visitor.visitLong(J != 0L, J,
            other.J != 0L, other.J);
        K = visitor.visitLong(K != 0L, K,
            other.K != 0L, other.K);
        L = visitor.visitLong(L != 0L, L,
            other.L != 0L, other.L);
        M = visitor.visitString(!M.isEmpty(),
            M, !other.M.isEmpty(), other.M);
        N = visitor.visitString(!N.isEmpty(),
            N, !other.N.isEmpty(), other.N);
        O = visitor.visitString(!O.isEmpty(),
            O, !other.O.isEmpty(), other.O);
        P = visitor.visitMap(
            P, other.Mh());
        Q = visitor.visitString(!Q.isEmpty(),
            Q, !other.Q.isEmpty(), other.Q);
        // The bit fields are combined only when the visitor is the merge visitor, not for other
        // visits.
        if (visitor == MergeFromVisitor.INSTANCE) {
          f |= other.f;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left three bits plus the wire type: 18 is 2<<3|2
            // (field 2, length-delimited), 24 is 3<<3|0 (field 3, varint), and 0 means input has
            // ended.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 18: {
                String s = input.W();

                p = s;
                break;
              }
              case 24: {

                // Plain assignment means a later occurrence of the same field in the stream
                // overwrites an earlier one.
                J = input.E();
                break;
              }
              case 32: {

                K = input.E();
                break;
              }
              case 42: {
                String s = input.W();

                M = s;
                break;
              }
              case 50: {
                String s = input.W();

                g = s;
                break;
              }
              case 56: {

                L = input.E();
                break;
              }
              case 66: {
                String s = input.W();

                N = s;
                break;
              }
              case 74: {
                String s = input.W();

                O = s;
                break;
              }
              case 82: {
                // Tag 82 is 10<<3|2, one map entry record; the map is made mutable first, because
                // it may be the shared empty map or a frozen one.
                if (!P.isMutable()) {
                  P =
                      P.mutableCopy();
                }
                c_2.a.parseInto(
                    P,
                    input,
                    extensionRegistry);
                break;
              }
              case 98: {
                String s = input.W();

                Q = s;
                break;
              }
              default: {
                // Unknown tags are skipped; when skipField returns false, parsing of this message
                // stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors leave as RuntimeException carrying this partly filled message; an
          // IOException is first turned into an InvalidProtocolBufferException with the same
          // message text.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished merge falls through and returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return b0;
      }
      case GET_PARSER: {
        // Double-checked locking on the class, with c0 volatile, makes the parser once and lets
        // other threads see it fully built.
        if (c0 == null) {    synchronized (j2.class) {
            if (c0 == null) {
              c0 = new DefaultInstanceBasedParser<>(b0);
            }
          }
        }
        return c0;
      }
    }
    // Any MethodToInvoke not handled above gets UnsupportedOperationException.
    throw new UnsupportedOperationException();
  }


  private static final j2 b0;
  static {
    // The default instance is built by the private constructor, published in b0 and then frozen,
    // which makes its map immutable.
    j2 defaultInstance = new j2();
    b0 = defaultInstance;
    defaultInstance.makeImmutable();
  }

  /**
   * Jh returns the single shared default instance, the one the clear methods copy field values
   * from.
   */
  public static j2 Jh() {
    return b0;
  }

  private static volatile com.google.protobuf.Parser<j2> c0;

  /**
   * Zh returns the parser obtained from the default instance, the same parser that GET_PARSER
   * creates lazily.
   */
  public static com.google.protobuf.Parser<j2> Zh() {
    return b0.getParserForType();
  }
}
