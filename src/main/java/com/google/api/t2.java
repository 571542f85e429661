/*
 * Defines a protobuf-lite message with three string fields numbered 1 to 3. Each field has a plain
 * getter, a UTF-8 ByteString getter, private setters from String or from bytes, and a reset to the
 * default instance's value. The nested builder b mirrors these setters and calls Lg before every
 * change. Parsing goes through inherited helpers given the default instance M, and S6 reads tags
 * 10, 18 and 26 into f, g and p. Y6 caches the encoded size and zb writes the fields in number
 * order; both skip empty strings.
 */
package com.google.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message with three string fields, numbered 1 to 3.
 */
public final class t2 extends
    GeneratedMessageLite<
        t2, t2.b> implements
        u2 {
  /**
   * All three fields start empty, so the default instance M has size 0 in Y6, and each reset sets
   * a field back to the empty string.
   */
  private t2() {
    f = "";
    g = "";
    p = "";
  }
  /**
   * Tags are (field << 3) | 2, so fields 1, 2 and 3 arrive as 10, 18 and 26 in MERGE_FROM_STREAM.
   */
  public static final int J = 1;
  // Field 1.
  private String f;

  @Override
  public String getName() {
    return f;
  }

  @Override
  public ByteString
      a() {
    // Builds a new UTF-8 ByteString from f on every call.
    return ByteString.copyFromUtf8(f);
  }

  private void Dh(
      String value) {
    // Rejecting null keeps the isEmpty calls in Y6, zb and VISIT from failing; Bh and Fh apply the
    // same rule to g and p.
    Objects.requireNonNull(value);

    f = value;
  }

  // Resets field 1 to the default instance's value.
  private void lh() {
    f = nh().getName();
  }

  private void Eh(
      ByteString value) {
    Objects.requireNonNull(value);
    // The bytes pass through M0 before decoding; if that throws, f keeps its old value.
    com.google.protobuf.a.M0(value);

    f = value.toStringUtf8();
  }

  public static final int K = 2;
  // Field 2.
  private String g;

  @Override
  public String cf() {
    return g;
  }

  @Override
  public ByteString
      B9() {
    return ByteString.copyFromUtf8(g);
  }

  private void Bh(
      String value) {
    Objects.requireNonNull(value);

    g = value;
  }

  // Resets field 2 to the default instance's value.
  private void kh() {
    g = nh().cf();
  }

  private void Ch(
      ByteString value) {
    Objects.requireNonNull(value);
    // Same order as Eh: g changes only after M0 returns.
    com.google.protobuf.a.M0(value);

    g = value.toStringUtf8();
  }

  public static final int L = 3;
  // Field 3.
  private String p;

  @Override
  public String X4() {
    return p;
  }

  @Override
  public ByteString
      Ub() {
    return ByteString.copyFromUtf8(p);
  }

  private void Fh(
      String value) {
    Objects.requireNonNull(value);

    p = value;
  }

  // Resets field 3 to the default instance's value.
  private void mh() {
    // nh returns M, whose p the constructor left empty, so this normally clears field 3.
    p = nh().X4();
  }

  private void Gh(
      ByteString value) {
    Objects.requireNonNull(value);
    com.google.protobuf.a.M0(value);

    p = value.toStringUtf8();
  }

  public static t2 sh(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parse overload passes M, its input and, where given, an extension registry to an
    // inherited static helper.
    return Kg(M, data);
  }
  public static t2 th(
      ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return Lg(
        M, data, extensionRegistry);
  }
  public static t2 yh(byte[] data)
      throws InvalidProtocolBufferException {
    return Qg(M, data);
  }
  public static t2 zh(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return Rg(
        M, data, extensionRegistry);
  }
  public static t2 qh(InputStream input)
      throws IOException {
    return Ig(M, input);
  }
  public static t2 rh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return Jg(
        M, input, extensionRegistry);
  }

  public static t2 wh(InputStream input)
      throws IOException {
    return Og(M, input);
  }
  public static t2 xh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return Pg(
        M, input, extensionRegistry);
  }
  public static t2 uh(
      com.google.protobuf.q input)
      throws IOException {
    return Mg(M, input);
  }
  public static t2 vh(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return Ng(M, input, extensionRegistry);
  }

  public static b oh() {
    // oh gets a builder from M through Yg; ph also passes from to Pg and returns the result cast
    // to b.
    return M.Yg();
  }
  public static b ph(t2 from) {
    return (b) ((b) M.Yg()).Pg(from);
  }

  public static com.google.protobuf.s1<t2> Ah() {
    return M.Qf();
  }

  /**
   * Builder that reads through the t2 held in b_4; each setter calls Lg, then the matching private
   * setter, and returns this for chaining.
   */
  public static final class b extends
      GeneratedMessageLite.b<
          t2, b>
          implements u2 {
    private b() {
      super(M);
    }

    @Override

    public String getName() {
      return ((t2) b_4).getName();
    }

    @Override

    public ByteString
        a() {
      return ((t2) b_4).a();
    }

    public b Vg(
            String value) {
      Lg();
      ((t2) b_4).Dh(value);
      return this;
    }

    public b Rg() {
      Lg();
      ((t2) b_4).lh();
      return this;
    }

    public b Wg(
            ByteString value) {
      Lg();
      ((t2) b_4).Eh(value);
      return this;
    }


    @Override

    public String cf() {
      return ((t2) b_4).cf();
    }

    @Override

    public ByteString
        B9() {
      return ((t2) b_4).B9();
    }

    public b Tg(
            String value) {
      Lg();
      ((t2) b_4).Bh(value);
      return this;
    }

    public b Qg() {
      Lg();
      ((t2) b_4).kh();
      return this;
    }

    public b Ug(
            ByteString value) {
      Lg();
      ((t2) b_4).Ch(value);
      return this;
    }


    @Override

    public String X4() {
      return ((t2) b_4).X4();
    }

    @Override

    public ByteString
        Ub() {
      return ((t2) b_4).Ub();
    }

    public b Xg(
            String value) {
      Lg();
      ((t2) b_4).Fh(value);
      return this;
    }

    public b Sg() {
      Lg();
      ((t2) b_4).mh();
      return this;
    }

    public b Yg(
            ByteString value) {
      Lg();
      ((t2) b_4).Gh(value);
      return this;
    }
  }
  /**
   * Dispatches on a MethodToInvoke to create instances, builders or the parser, and to merge or
   * parse; any value not handled falls through to the UnsupportedOperationException at the end.
   */
  @Override
  protected final Object S6(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new t2();
      }
      case GET_DEFAULT_INSTANCE: {
        return M;
      }
      case IS_INITIALIZED: {

        return M;
      }
      case MAKE_IMMUTABLE: {

        // All three fields are immutable Strings, so there is nothing to freeze here.
        return null;
      }
      case NEW_BUILDER: {
        return new b();
      }
      case VISIT: {
        k_2 visitor =
            (k_2) arg0;
        t2 other = (t2) arg1;
        // The visitor resolves each field from both presence flags (non-empty) and both values;
        // the three calls run in field order.
        f = visitor.t(
            !f.isEmpty(), f,
            !other.f.isEmpty(), other.f);
        g = visitor.t(
            !g.isEmpty(), g,
            !other.g.isEmpty(), other.g);
        p = visitor.t(
            !p.isEmpty(), p,
            !other.p.isEmpty(), other.p);
        j_2 mergeVisitor = j_2.a;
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
            // Reads tags until 0; each known tag replaces its field, so a field sent twice keeps
            // the last value.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                String s = input.W();

                f = s;
                break;
              }
              case 18: {
                String s = input.W();

                g = s;
                break;
              }
              case 26: {
                String s = input.W();

                p = s;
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
          // Failures are rethrown as a RuntimeException around an InvalidProtocolBufferException
          // that holds this partly parsed message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        return M;
      }
      case GET_PARSER: {
        // Volatile N with double-checked locking on t2.class builds the parser at most once and
        // publishes it fully built.
        if (N == null) {    synchronized (t2.class) {
            if (N == null) {
              N = new GeneratedMessageLite.c_2<>(M);
            }
          }
        }
        return N;
      }
    }
    throw new UnsupportedOperationException();
  }

  private static final t2 M;
  static {
    // M is assigned before ug runs on it; nh, the builders and the parse overloads all start from
    // it.
    t2 defaultInstance = new t2();
    M = defaultInstance;
    defaultInstance.ug();
  }

  public static t2 nh() {
    return M;
  }

  private static volatile com.google.protobuf.s1<t2> N;

  @Override
  public int Y6() {
    // -1 in c means the size is not yet computed; with only f = "ab" set, the sum is just Z(1,
    // "ab"), and it is cached for later calls.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (!f.isEmpty()) {
      size += CodedOutputStream
          .Z(1, getName());
    }
    if (!g.isEmpty()) {
      size += CodedOutputStream
          .Z(2, cf());
    }
    if (!p.isEmpty()) {
      size += CodedOutputStream
          .Z(3, X4());
    }
    c = size;
    return size;
  }

  @Override
  public void zb(CodedOutputStream output)
                      throws IOException {
    // Uses the same empty checks and field order as Y6, so the bytes written match the cached
    // size.
    if (!f.isEmpty()) {
      output.o1(1, getName());
    }
    if (!g.isEmpty()) {
      output.o1(2, cf());
    }
    if (!p.isEmpty()) {
      output.o1(3, X4());
    }
  }
}
