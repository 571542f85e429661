/*
 * Holds a protobuf-lite message with a string in field 1 and a TransactionOptions message in field
 * 2, along with its Builder, parsers and wire encoding. Callers read through w(), x(), e() and
 * d(). Apart from parsing and merging, changes go through Builder methods, each of which calls
 * Lg() and then a private mutator on the wrapped message b_4. Every static parse method passes the
 * default instance K to GeneratedMessageLite as the prototype. Y6() and writeTo() follow the same
 * rule: a field is emitted only when it differs from its default.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

/**
 * Message with a string field (1) and a {@link TransactionOptions} field (2).
 */
public final class e_2 extends
    GeneratedMessageLite<
        e_2, com.google.firestore.v1.Builder> implements
    f_2 {
  private e_2() {
    // Starts as the empty string, which counts as unset: Y6() and writeTo() skip field 1 while it
    // is empty.
    f = "";
  }
  /**
   * Field number of the string field; parsing matches it as tag 10 (1 << 3 | length-delimited wire
   * type 2).
   */
  public static final int p = 1;
  private String f;

  @Override
  public String w() {
    return f;
  }

  @Override
  public ByteString
      x() {
    // Builds a new ByteString from the UTF-8 encoding of f on every call; nothing is cached.
    return ByteString.copyFromUtf8(f);
  }

  private void zh(
      String value) {
    // Null is rejected here because Y6() and writeTo() call isEmpty() on f.
    Objects.requireNonNull(value);

    f = value;
  }

  private void ih() {

    // Clears by copying the value held by the default instance K, whose constructor set it to the
    // empty string.
    f = kh().w();
  }

  private void Ah(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8.
    com.google.protobuf.a.M0(value);
    // Runs only after the UTF-8 check above, so decoding always sees valid bytes.
    f = value.toStringUtf8();
  }

  /**
   * Field number of the options message; parsing matches it as tag 18 (2 << 3 | 2).
   */
  public static final int J = 2;
  /**
   * Null means field 2 is unset, and e() reports exactly that.
   */
  private TransactionOptions g;

  @Override
  public boolean e() {
    return g != null;
  }

  @Override
  public TransactionOptions d() {
    // When g is unset, returns TransactionOptions.nh() instead of null; use e() to tell an unset
    // field apart from one set to that value.
    return g == null ? TransactionOptions.nh() : g;
  }

  private void Ch(TransactionOptions value) {
    // Null is rejected because g == null is the unset marker, so storing null here would silently
    // clear the field.
    Objects.requireNonNull(value);
    g = value;

  }

  private void Bh(
      TransactionOptions.Builder builderForValue) {
    g = builderForValue.Hg();

  }

  private void lh(TransactionOptions value) {
    // Merges only into a real prior value: if g is set and is not TransactionOptions.nh(), value
    // is merged over a builder made from g; otherwise value simply replaces g. Example: with g
    // null, lh(x) leaves g == x.
    if (g != null &&
        g != TransactionOptions.nh()) {
      g =
        TransactionOptions.rh(g).mergeFrom(value).Ig();
    } else {
      g = value;
    }

  }

  /**
   * Setting g to null makes e() false and drops field 2 from both Y6() and writeTo().
   */
  private void jh() {  g = null;

  }

  /**
   * Parse entry points; each one passes K as the prototype and differs only in input type and in
   * whether an ExtensionRegistryLite is supplied.
   */
  public static e_2 qh(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data);
  }
  public static e_2 rh(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data, extensionRegistry);
  }

  public static e_2 wh(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data);
  }
  public static e_2 xh(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data, extensionRegistry);
  }
  /**
   * The InputStream forms go through GeneratedMessageLite's Ig/Jg and Og/Pg helpers rather than
   * parseFrom, still with K as the prototype.
   */
  public static e_2 oh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(K, input);
  }
  public static e_2 ph(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(K, input, extensionRegistry);
  }
  public static e_2 uh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(K, input);
  }
  public static e_2 vh(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(K, input, extensionRegistry);
  }
  public static e_2 sh(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(K, input);
  }
  public static e_2 th(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(K, input, extensionRegistry);
  }

  /**
   * Both builder factories start from K.Yg(); nh then also merges prototype into the new builder.
   */
  public static Builder mh() {
    return K.Yg();
  }
  public static Builder nh(e_2 prototype) {
    return K.Yg()
        .mergeFrom(prototype);
  }

  /**
   * Mutable front for e_2: getters read through to the wrapped message b_4, and every setter calls
   * Lg() first, then the matching private mutator, then returns this for chaining.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          e_2, Builder> implements
      f_2 {
    private Builder() {
      super(K);
    }


    @Override
    public String w() {
      return ((e_2) b_4).w();
    }

    @Override
    public ByteString
        x() {
      return ((e_2) b_4).x();
    }

    /**
     * Tg sets the string, Qg clears it, and Ug sets it from bytes after the UTF-8 check in Ah.
     */
    public Builder Tg(
        String value) {
      Lg();
      ((e_2) b_4).zh(value);
      return this;
    }

    public Builder Qg() {
      Lg();
      ((e_2) b_4).ih();
      return this;
    }

    public Builder Ug(
        ByteString value) {
      Lg();
      ((e_2) b_4).Ah(value);
      return this;
    }

    @Override
    public boolean e() {
      return ((e_2) b_4).e();
    }

    @Override
    public TransactionOptions d() {
      return ((e_2) b_4).d();
    }

    /**
     * Wg replaces field 2, Vg stores a builder's result, Sg merges into any existing value, and Rg
     * clears the field.
     */
    public Builder Wg(TransactionOptions value) {
      Lg();
      ((e_2) b_4).Ch(value);
      return this;
    }

    public Builder Vg(
        TransactionOptions.Builder builderForValue) {
      Lg();
      ((e_2) b_4).Bh(builderForValue);
      return this;
    }

    public Builder Sg(TransactionOptions value) {
      Lg();
      ((e_2) b_4).lh(value);
      return this;
    }

    public Builder Rg() {  Lg();
      ((e_2) b_4).jh();
      return this;
    }
  }

  /**
   * Prototype for every parse and builder path, and the value returned by kh() and by
   * GET_DEFAULT_INSTANCE.
   */
  private static final e_2 K;

  static {
    e_2 defaultInstance = new e_2();
    // K is assigned before ug() is called on it, so K is already non-null while ug() runs.
    K = defaultInstance;
    defaultInstance.ug();
  }

  public static e_2 kh() {
    return K;
  }

  /**
   * Lazily created parser, held in a volatile field for the double-checked locking in GET_PARSER.
   */
  private static volatile Parser<e_2> L;

  public static Parser<e_2> yh() {
    // Obtains the parser through K.Qf() rather than reading L directly.
    return K.Qf();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Every handled case returns; any MethodToInvoke not listed leaves the switch and reaches the
    // UnsupportedOperationException.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new e_2();
      }
      case IS_INITIALIZED: {
        return K;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        e_2 other = (e_2) arg1;
        // Presence of the string on each side is judged by non-emptiness, and the visitor picks
        // the result from those flags and values.
        f = visitor.visitString(
            !f.isEmpty(), f,
            !other.f.isEmpty(), other.f);
        g = visitor.visitMessage(g, other.g);
        GeneratedMessageLite.j_2 mergeVisitor = GeneratedMessageLite.j_2.a;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.X();
            // Tag 0 means end of input, tag 10 is field 1 (string), tag 18 is field 2 (message),
            // and any other tag is skipped.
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
                // Merge into an already present message instead of replacing it.
                TransactionOptions.Builder subBuilder = null;
                if (g != null) {
                  subBuilder = g.Yg();
                }
                g = input.readMessage(
                    TransactionOptions.Ch(),
                    extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(g);
                  g = subBuilder.Ig();
                }

                break;
              }
              default: {
                // When skipField returns false, for example on an end-group tag, the loop stops.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Parse errors are rethrown inside a RuntimeException with this partly filled message
          // attached; a plain IOException is first converted to InvalidProtocolBufferException.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        return K;
      }
      case GET_PARSER: {
        // Double-checked locking: the synchronized block and the second null check ensure only one
        // parser is stored, even when several threads make the first call at once.
        if (L == null) {            synchronized (e_2.class) {
            if (L == null) {
              L = new GeneratedMessageLite.DefaultInstanceBasedParser<
                          e_2>(K);
            }
          }
        }
        return L;
      }
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public int Y6() {
    // Memoized serialized size; -1 until computed.
    int size = c;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (!f.isEmpty()) {
      // Example: f = "ab" adds 1 tag byte + 1 length byte + 2 data bytes = 4.
      size += CodedOutputStream.computeStringSize(1, w());
    }
    if (g != null) {
      // Field 2 is counted whenever g is non-null, even if it equals the TransactionOptions
      // default.
      size += CodedOutputStream.L(2, d());
    }
    // Caches the total in c so that later calls return at the check above.
    c = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Uses the same conditions as Y6(), so the bytes written match the cached size; field 1 is
    // written before field 2.
    if (!f.isEmpty()) {
      output.writeString(1, w());
    }
    if (g != null) {
      output.S0(2, d());
    }
  }

}
