/*
 * Holds a protobuf-lite message with two int fields, read through t0() (field 1) and getCount()
 * (field 2), along with its Builder, parsers and wire encoding. Zero doubles as unset: VISIT
 * treats nonzero as present, and Y6() and writeTo() emit a field only when it is nonzero, so an
 * all-zero message encodes to no bytes. Builder setters call Lg() and then a private mutator on
 * the wrapped message b_4. Every static parse method passes the default instance K as the
 * prototype.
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

/**
 * Message with two int32 fields; field 2 is the count.
 */
public final class f0 extends
    GeneratedMessageLite<
        f0, com.google.firestore.v1.Builder> implements
    g0 {
  /**
   * No setup is needed because both int fields start at Java's default of 0, which is the unset
   * value.
   */
  private f0() {
  }
  /**
   * Field number for f; parsing matches it as tag 8 (1 << 3 | varint wire type 0).
   */
  public static final int p = 1;
  private int f;

  @Override
  public int t0() {
    return f;
  }

  /**
   * Any int is accepted, including negatives; storing 0 has the same effect as clearing the field.
   */
  private void wh(int value) {

    f = value;
  }

  /**
   * Resetting to 0 makes Y6() and writeTo() omit field 1.
   */
  private void gh() {

    f = 0;
  }

  /**
   * Field number for g, the value returned by getCount(); parsing matches it as tag 16 (2 << 3 |
   * 0).
   */
  public static final int J = 2;
  private int g;

  @Override
  public int getCount() {
    return g;
  }

  /**
   * As with field 1, storing 0 is the same as clearing, because zero is never written.
   */
  private void vh(int value) {

    g = value;
  }

  private void fh() {

    g = 0;
  }

  /**
   * Parse entry points; each one passes K as the prototype and differs only in input source and in
   * the optional ExtensionRegistryLite.
   */
  public static f0 mh(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data);
  }
  public static f0 nh(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data, extensionRegistry);
  }

  public static f0 sh(
      byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data);
  }
  public static f0 th(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(K, data, extensionRegistry);
  }
  /**
   * The InputStream forms go through GeneratedMessageLite's Ig/Jg and Og/Pg helpers instead of
   * parseFrom, still with K as the prototype.
   */
  public static f0 kh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(K, input);
  }
  public static f0 lh(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(K, input, extensionRegistry);
  }
  public static f0 qh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(K, input);
  }
  public static f0 rh(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(K, input, extensionRegistry);
  }
  public static f0 oh(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(K, input);
  }
  public static f0 ph(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(K, input, extensionRegistry);
  }

  /**
   * Both builder factories start from K.Yg(); jh then also merges prototype into the new builder.
   */
  public static Builder ih() {
    return K.Yg();
  }
  public static Builder jh(f0 prototype) {
    return K.Yg()
        .mergeFrom(prototype);
  }

  /**
   * Mutable front for f0: getters read through to the wrapped message b_4, and every setter calls
   * Lg() first, then the matching private mutator, then returns this.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
          f0, Builder> implements
      g0 {
    private Builder() {
      super(K);
    }


    @Override
    public int t0() {
      return ((f0) b_4).t0();
    }

    /**
     * Tg and Rg set and clear field 1; Sg and Qg below do the same for field 2.
     */
    public Builder Tg(int value) {
      Lg();
      ((f0) b_4).wh(value);
      return this;
    }

    public Builder Rg() {  Lg();
      ((f0) b_4).gh();
      return this;
    }

    @Override
    public int getCount() {
      return ((f0) b_4).getCount();
    }

    public Builder Sg(int value) {
      Lg();
      ((f0) b_4).vh(value);
      return this;
    }

    public Builder Qg() {  Lg();
      ((f0) b_4).fh();
      return this;
    }
  }

  /**
   * Prototype for every parse and builder path, and the value returned by hh() and by
   * GET_DEFAULT_INSTANCE.
   */
  private static final f0 K;

  static {
    f0 defaultInstance = new f0();
    // K is assigned before ug() is called on it.
    K = defaultInstance;
    defaultInstance.ug();
  }

  public static f0 hh() {
    return K;
  }

  /**
   * Lazily created parser, held in a volatile field for the double-checked locking in GET_PARSER.
   */
  private static volatile Parser<f0> L;

  public static Parser<f0> uh() {
    return K.Qf();
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new f0();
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
        f0 other = (f0) arg1;
        // Presence on each side is a nonzero value, so the visitor receives a false flag for a 0
        // in either message.
        f = visitor.visitInt(f != 0, f,
            other.f != 0, other.f);
        g = visitor.visitInt(g != 0, g,
            other.g != 0, other.g);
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
            // Tag 0 ends the input, tags 8 and 16 are fields 1 and 2 as varints, and any other tag
            // is skipped.
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {

                // Plain assignment, so if tag 8 appears more than once, the last occurrence wins.
                f = input.D();
                break;
              }
              case 16: {

                g = input.D();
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
        // parser is stored, even when threads race on the first call.
        if (L == null) {            synchronized (f0.class) {
            if (L == null) {
              L = new GeneratedMessageLite.DefaultInstanceBasedParser<
                          f0>(K);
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
    // Zero fields add nothing, so with f = 0 and g = 0 the size stays 0.
    if (f != 0) {
      size += CodedOutputStream.C(1, f);
    }
    if (g != 0) {
      size += CodedOutputStream.C(2, g);
    }
    // Caches the total in c so that later calls return at the check above.
    c = size;
    return size;
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Mirrors Y6(): only nonzero fields are written, field 1 first, so the output length matches
    // the cached size.
    if (f != 0) {
      output.O0(1, f);
    }
    if (g != 0) {
      output.O0(2, g);
    }
  }

}
