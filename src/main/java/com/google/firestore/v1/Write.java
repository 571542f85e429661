/*
 * Holds one write as a protocol-buffer message. It carries at most one operation, update (field
 * 1), delete (field 2) or transform (field 6), stored together in f and g, plus two independent
 * optional messages in p (field 3) and J (field 4). Reads go through the getters on Write, and
 * changes go through the builder b, whose public methods forward to private mutators on the
 * instance it wraps. S6 answers the library's lifecycle requests, including stream parsing, while
 * Y6 and zb size and write the fields. P is the shared default instance that the static parse
 * methods, the builders and the parser all start from.
 */
package com.google.firestore.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class Write extends
    GeneratedMessageLite<Write, Write.b> implements
    WriteOrBuilder {
  /**
   * Private, so within this class instances come only from the static initializer and the
   * NEW_MUTABLE_INSTANCE branch of S6.
   */
  private Write() {
  }

  /**
   * Which of the mutually exclusive operations this write carries.
   */
  public enum OperationCase implements
      Internal.EnumLite {
    /**
     * Each number matches the field number of its operation, and 0 marks that none is set.
     */
    UPDATE(1),
    DELETE(2),
    TRANSFORM(6),
    OPERATION_NOT_SET(0);
    private final int value;

    private OperationCase(int value) {
      this.value = value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static OperationCase valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps a stored case number back to its constant. Any other number yields null; for example, 3
     * belongs to the message in p and is outside this choice.
     */
    public static OperationCase forNumber(int value) {
      switch (value) {
        case 1: return UPDATE;
        case 2: return DELETE;
        case 6: return TRANSFORM;
        case 0: return OPERATION_NOT_SET;
        default: return null;
      }
    }

    @Override
    public int getNumber() {
      return this.value;
    }
  };

  // Number of the operation that is set, 0 if none.
  private int f = 0;
  // Value of the operation that is set.
  private Object g;
  /**
   * Derives the case from f on each call, so it always agrees with the number stored there.
   */
  @Override
  public OperationCase
      ya() {
    return OperationCase.forNumber(
        f);
  }

  /**
   * Clears whichever operation is set, whatever its kind; the builder's Sg calls it.
   */
  private void xh() {
    f = 0;
    g = null;
  }

  // Field number of the update operation.
  public static final int K = 1;

  /**
   * Returns the held update only when f is 1. In every other case, including when delete or
   * transform is set, it returns t.qh() rather than null.
   */
  @Override
  public t I4() {
    if (f == 1) {
       return (t) g;
    }
    return t.qh();
  }

  /**
   * Storing into g displaces any delete or transform value, since all three share g. The null
   * check keeps g from holding null while f says update.
   */
  private void ai(t value) {
    Objects.requireNonNull(value);
    g = value;
    f = 1;
  }

  /**
   * Stores the result of Hg() from the given builder and switches the case to update, displacing
   * any other operation.
   */
  private void Zh(
      t.b builderForValue) {
    g = builderForValue.Hg();
    f = 1;
  }

  /**
   * Combines instead of replacing only when an update is already held and that value is not the
   * very t.qh() instance, a reference comparison. Otherwise, including when delete or transform is
   * set, value simply replaces g.
   */
  private void Eh(t value) {
    if (f == 1 &&
        g != t.qh()) {
      g = t.xh((t) g)
          .Pg(value)
          .Ig();
    } else {
      g = value;
    }
    f = 1;
  }

  /**
   * Clears only when update is the current case. Called while delete or transform is set, it
   * leaves that operation untouched.
   */
  private void zh() {
    if (f == 1) {
      f = 0;
      g = null;
    }
  }

  // Field number of the delete operation.
  public static final int L = 2;

  /**
   * Returns the empty string, not null, whenever delete is not the case, so an unset delete and an
   * empty one look alike here; check ya() to tell them apart.
   */
  @Override
  public String a1() {
    java.lang.String ref = "";
    if (f == 2) {
      ref = (String) g;
    }
    return ref;
  }

  @Override
  public ByteString
      M2() {
    // Encodes the stored string to UTF-8 on every call; for an unset delete the result is an empty
    // ByteString.
    String ref = "";
    if (f == 2) {
      ref = (String) g;
    }
    return ByteString.copyFromUtf8(ref);
  }

  private void Vh(
      java.lang.String value) {
    Objects.requireNonNull(value);
    f = 2;
    g = value;
  }

  private void wh() {
    if (f == 2) {
      f = 0;
      g = null;
    }
  }

  /**
   * Stores the decoded String rather than the bytes, so a1 and M2 behave the same whichever setter
   * was used.
   */
  private void Wh(
      ByteString value) {
    Objects.requireNonNull(value);
    // Rejects bytes that are not valid UTF-8.
    AbstractMessageLite.M0(value);
    f = 2;
    g = value.toStringUtf8();
  }

  // Field number of the transform operation.
  public static final int M = 6;

  /**
   * Same rule as I4 for case 6, falling back to DocumentTransform.vh() rather than null.
   */
  @Override
  public DocumentTransform G4() {
    if (f == 6) {
      return (DocumentTransform) g;
    }
    return DocumentTransform.vh();
  }

  private void Yh(DocumentTransform value) {
    Objects.requireNonNull(value);
    g = value;
    f = 6;
  }

  private void Xh(
      DocumentTransform.b builderForValue) {
    g = builderForValue.Hg();
    f = 6;
  }

  /**
   * Same combine-or-replace rule as Eh, checked against DocumentTransform.vh().
   */
  private void Dh(DocumentTransform value) {
    if (f == 6 &&
        g != DocumentTransform.vh()) {
      g = DocumentTransform.zh((DocumentTransform) g)
          .Pg(value)
          .Ig();
    } else {
      g = value;
    }
    f = 6;
  }

  /**
   * Like zh, it acts only when transform is the current case.
   */
  private void yh() {
    if (f == 6) {
      f = 0;
      g = null;
    }
  }

  // Field number of the message held in p.
  public static final int N = 3;
  /**
   * Presence is tracked by null alone. It does not share storage with the operation, so it can be
   * set alongside any of them.
   */
  private y p;

  @Override
  public boolean Y2() {
    return p != null;
  }

  @Override
  public y V1() {
    // Returns y.lh() when absent, so use Y2 to tell absence from a present value.
    return p == null ? y.lh() : p;
  }

  private void ci(y value) {
    Objects.requireNonNull(value);
    p = value;
  }

  private void bi(
      y.b builderForValue) {
    p = builderForValue.Hg();
  }

  /**
   * Combines only when p is set and is not the y.lh() instance; otherwise value replaces p.
   */
  private void Fh(y value) {
    if (p != null &&
        p != y.lh()) {
      p =
        y.nh(p).Pg(value).Ig();
    } else {
      p = value;
    }
  }

  /**
   * Clears unconditionally, unlike the operation clearers, which check the case first.
   */
  private void Ah() {  p = null;
  }

  // Field number of the precondition.
  public static final int O = 4;
  /**
   * Tracked by null just as p is, and independent of the operation.
   */
  private Precondition J;

  @Override
  public boolean i0() {
    return J != null;
  }

  @Override
  public Precondition R0() {
    return J == null ? Precondition.lh() : J;
  }

  private void Uh(Precondition value) {
    Objects.requireNonNull(value);
    J = value;
  }

  private void Th(
      Precondition.b builderForValue) {
    J = builderForValue.Hg();
  }

  /**
   * Same combine-or-replace rule as Fh, checked against Precondition.lh().
   */
  private void Ch(Precondition value) {
    if (J != null &&
        J != Precondition.lh()) {
      J =
        Precondition.oh(J).Pg(value).Ig();
    } else {
      J = value;
    }
  }

  private void vh() {  J = null;
  }

  /**
   * Each static parse method passes P to the matching GeneratedMessageLite helper with the input
   * and, in the overloads that take one, the extension registry.
   */
  public static Write Kh(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Kg(P, data);
  }
  public static Write Lh(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Lg(P, data, extensionRegistry);
  }
  public static Write Qh(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Qg(P, data);
  }
  public static Write Rh(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Rg(P, data, extensionRegistry);
  }
  public static Write Oh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(P, input);
  }
  public static Write Ph(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(P, input, extensionRegistry);
  }
  public static Write Ih(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(P, input);
  }
  public static Write Jh(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(
        P, input, extensionRegistry);
  }
  public static Write Mh(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.Mg(P, input);
  }
  public static Write Nh(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ng(P, input, extensionRegistry);
  }

  /**
   * Starts a builder from the default instance P.
   */
  public static b Gh() {
    return (b) P.Yg();
  }
  /**
   * Starts from P and then passes prototype to Pg, so the builder begins with its contents.
   */
  public static b Hh(Write prototype) {
    return (b) P.Yg()
        .Pg(prototype);
  }

  /**
   * Builder for {@link Write}.
   */
  public static final class b extends
      GeneratedMessageLite.Builder<
        Write, b> implements
      WriteOrBuilder {
    /**
     * Every builder wraps an instance that starts from the default instance P.
     */
    private b() {
      super(P);
    }

    @Override
    public OperationCase
        ya() {
      return ((Write) b_4).ya();
    }

    /**
     * Every mutator in this builder calls Lg() before reaching b_4 and returns this for chaining;
     * keep that order when adding mutators.
     */
    public b Sg() {
      Lg();
      ((Write) b_4).xh();
      return this;
    }

    @Override
    public t I4() {
      return ((Write) b_4).I4();
    }

    public b hh(t value) {
      Lg();
      ((Write) b_4).ai(value);
      return this;
      }

    public b gh(
        t.b builderForValue) {
      Lg();
      ((Write) b_4).Zh(builderForValue);
      return this;
      }

    public b Yg(t value) {
      Lg();
      ((Write) b_4).Eh(value);
      return this;
      }

    public b Ug() {
      Lg();
      ((Write) b_4).zh();
      return this;
      }

    @Override
    public String a1() {
      return ((Write) b_4).a1();
    }

    @Override
    public com.google.protobuf.ByteString
        M2() {
      return ((Write) b_4).M2();
    }

    public b ch(
        java.lang.String value) {
      Lg();
      ((Write) b_4).Vh(value);
      return this;
      }

    public b Rg() {
      Lg();
      ((Write) b_4).wh();
      return this;
      }

    public b dh(
        ByteString value) {
      Lg();
      ((Write) b_4).Wh(value);
      return this;
      }

    @Override
    public DocumentTransform G4() {
      return ((Write) b_4).G4();
    }

    public b fh(DocumentTransform value) {
      Lg();
      ((Write) b_4).Yh(value);
      return this;
      }

    public b eh(
        DocumentTransform.b builderForValue) {
      Lg();
      ((Write) b_4).Xh(builderForValue);
      return this;
      }

    public b Xg(DocumentTransform value) {
      Lg();
      ((Write) b_4).Dh(value);
      return this;
      }

    public b Tg() {
      Lg();
      ((Write) b_4).yh();
      return this;
      }

    @Override
    public boolean Y2() {
      return ((Write) b_4).Y2();
    }

    @Override
    public y V1() {
      return ((Write) b_4).V1();
    }

    public b jh(y value) {
      Lg();
      ((Write) b_4).ci(value);
      return this;
      }

    public b ih(
        y.b builderForValue) {
      Lg();
      ((Write) b_4).bi(builderForValue);
      return this;
      }

    public b Zg(y value) {
      Lg();
      ((Write) b_4).Fh(value);
      return this;
      }

    public b Vg() {
      Lg();
      ((Write) b_4).Ah();
      return this;
      }

    @Override
    public boolean i0() {
      return ((Write) b_4).i0();
    }

    @Override
    public Precondition R0() {
      return ((Write) b_4).R0();
    }

    public b bh(Precondition value) {
      Lg();
      ((Write) b_4).Uh(value);
      return this;
      }

    public b ah(
        Precondition.b builderForValue) {
      Lg();
      ((Write) b_4).Th(builderForValue);
      return this;
      }

    public b Wg(Precondition value) {
      Lg();
      ((Write) b_4).Ch(value);
      return this;
      }

    public b Qg() {
      Lg();
      ((Write) b_4).vh();
      return this;
      }
  }
  
  /**
   * Dispatches on the library's request kind; any kind without a return below reaches the throw at
   * the end.
   */
  @SuppressWarnings({"unchecked", "fallthrough"})
  @Override
  protected final Object S6(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Write();
      }
      case IS_INITIALIZED: {
        return P;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new b();
      }
      // Visits p and J first, then only the branch for the other message's case, passing whether
      // this message currently holds that same case.
      case VISIT: {
        GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
        Write other = (Write) arg1;
        p = visitor.n(p, other.p);
        J = visitor.n(J, other.J);
        switch (other.ya()) {
          case UPDATE:
            g = visitor.B(f == 1, g, other.g);
            break;
          case DELETE:
            g = visitor.h(f == 2, g, other.g);
            break;
          case TRANSFORM:
            g = visitor.B(f == 6, g, other.g);
            break;
          case OPERATION_NOT_SET:
            visitor.c(f != 0);
            break;
        }
        // Merging takes over the other message's operation case when it has one.
        if (visitor == GeneratedMessageLite.MergeFromVisitor.a) {
          if (other.f != 0) {
            f = other.f;
          }
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        boolean done = false;
        try {
          while (!done) {
            int tag = input.X();
            // A tag is the field number shifted left three bits, plus wire type 2 for
            // length-delimited data. So update is 1<<3|2 = 10, delete 18, p 26, J 34 and transform
            // 6<<3|2 = 50.
            switch (tag) {
              // A tag of 0 means the input is exhausted, ending the loop.
              case 0:
                done = true;
                break;
              // Field 1, length-delimited: the update message.
              case 10: {
                t.b builder = null;
                // When an update is already held, the newly parsed message goes through the held
                // value's Yg() builder and Ig's result replaces g, so repeated field-1 entries are
                // folded together. Otherwise the new message is stored as read.
                if (f == 1) {
                  builder = (t.b) ((t) g).Yg();
                }
                t message = input.F(t.Ih(), extensionRegistry);
                g = message;
                if (builder != null) {
                  builder.Pg(message);
                  g = builder.Ig();
                }
                f = 1;
                break;
              }
              // Field 2, length-delimited: the delete string.
              case 18: {
                // Overwrites both f and g, so a delete read after an update or a transform
                // replaces it.
                String value = input.W();
                f = 2;
                g = value;
                break;
              }
              // Field 3, length-delimited: the message held in p.
              case 26: {
                y.b builder = null;
                // Same folding as for field 1, keyed on p being non-null rather than on f.
                if (p != null) {
                  builder = (y.b) p.Yg();
                }
                y message = input.F(y.yh(), extensionRegistry);
                p = message;
                if (builder != null) {
                  builder.Pg(message);
                  p = (y) builder.Ig();
                }
                break;
              }
              // Field 4, length-delimited: the precondition.
              case 34: {
                Precondition.b builder = null;
                // Same folding again, keyed on J being non-null.
                if (J != null) {
                  builder = (Precondition.b) J.Yg();
                }
                Precondition message = input.F(Precondition.zh(), extensionRegistry);
                J = message;
                if (builder != null) {
                  builder.Pg(message);
                  J = (Precondition) builder.Ig();
                }
                break;
              }
              // Field 6, length-delimited: the transform message.
              case 50: {
                DocumentTransform.b builder = null;
                // Same folding as field 1, keyed on f being 6; a transform read after an update or
                // a delete replaces it.
                if (f == 6) {
                  builder = (DocumentTransform.b) ((DocumentTransform) g).Yg();
                }
                DocumentTransform message = input.F(DocumentTransform.Kh(), extensionRegistry);
                g = message;
                if (builder != null) {
                  builder.Pg(message);
                  g = builder.Ig();
                }
                f = 6;
                break;
              }
              default:
                // Tags with no case here are passed to g0, and a false result also ends the loop.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // A parse error is rethrown unchecked with the partly filled message attached.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Any other I/O failure is first turned into an InvalidProtocolBufferException carrying
          // the same text.
          throw new RuntimeException(
              new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // A completed stream merge falls through to here, so that request also returns P.
        return P;
      }
      case GET_PARSER: {
        // Q is read once without the lock and again inside it, so concurrent first calls build at
        // most one parser. Because Q is volatile, the stored parser is visible to other threads.
        Parser<Write> parser = Q;
        if (parser == null) {
          synchronized (Write.class) {
            parser = Q;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<Write>(
                      P);
              Q = parser;
            }
          }
        }
        return parser;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final Write P;
  private static volatile Parser<Write> Q;
  static {
    // The default instance is built once when the class loads, and P keeps it for every later
    // request.
    Write defaultInstance = new Write();
    P = defaultInstance;
    defaultInstance.ug();
  }

  public static Write Bh() {
    return P;
  }

  @Override
  public int Y6() {
    // c caches the size, and -1 means it has not been computed yet, so the sum below runs once per
    // instance. It must count exactly the fields zb writes, under the same conditions.
    int size = c;
    if (size != -1) return size;

    size = 0;
    if (f == 1) {
      size += CodedOutputStream.L(
          1, (t) g);
    }
    if (f == 2) {
      size += CodedOutputStream.Z(2, a1());
    }
    // p and J are read through V1 and R0, which return them unchanged because each is non-null
    // here.
    if (p != null) {
      size += CodedOutputStream.L(3, V1());
    }
    if (J != null) {
      size += CodedOutputStream.L(4, R0());
    }
    if (f == 6) {
      size += CodedOutputStream.L(
          6, (DocumentTransform) g);
    }
    c = size;
    return size;
  }

  @Override
  public void zb(CodedOutputStream output)
                      throws IOException {
    // Writes the present fields in ascending field number: 1, 2, 3, 4, then 6. At most one of 1, 2
    // and 6 is written, since f holds a single case.
    if (f == 1) {
      output.S0(1, (t) g);
    }
    if (f == 2) {
      output.o1(2, a1());
    }
    if (p != null) {
      output.S0(3, V1());
    }
    if (J != null) {
      output.S0(4, R0());
    }
    if (f == 6) {
      output.S0(6, (DocumentTransform) g);
    }
  }

  /**
   * @return the parser
   */
  public static Parser<Write> Sh() {
    // Returns the parser obtained from the default instance P via Qf().
    return P.Qf();
  }
}
