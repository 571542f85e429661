/*
 * Defines an immutable protobuf lite message with an optional nested message in field 1 and a
 * repeated list of Value messages in field 2. The private mutators change the instance's own
 * fields. The nested Builder calls copyOnWrite before delegating to each of them, so messages
 * built earlier never change. dynamicMethod answers the runtime's requests: it creates instances
 * and builders, freezes a message, merges by visitor, and parses the wire format into the fields
 * that writeTo and getSerializedSize read. Every static parse and builder entry point starts from
 * DEFAULT_INSTANCE, which the static block creates and freezes.
 */
package com.google.firestore.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.f2;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Message with an optional {@link f2} in field 1 and a repeated list of
 * {@link Value} in field 2.
 */
public final class p1 extends
    GeneratedMessageLite<p1, com.google.firestore.v1.Builder>
    implements q1 {
  /**
   * Field 1 starts unset (null) and field 2 starts as the shared empty list, which is copied only
   * when a mutator first calls vh.
   */
  private p1() {
    g = null;
    p = emptyProtobufList();
  }
  /**
   * During a merge visit the other message's bits are ORed into this one.
   */
  private int bitField0_;
  /**
   * Field number of field 1; on the wire it appears as tag 10, that is (1 << 3) | 2 for a
   * length-delimited value.
   */
  public static final int J = 1;
  private f2 g;
  /**
   * Whether field 1 is set.
   */
  @Override
  public boolean P1() {
    // Only null means unset, so a default instance stored through zh or Qh still counts as set.
    return g != null;
  }
  /**
   * Field 1, or the default instance when it is not set.
   */
  @Override
  public f2 H0() {
    // Callers never receive null: when unset, the field-1 type's shared default instance is
    // returned.
    return g == null ? f2.getDefaultInstance() : g;
  }
  /**
   * Null is rejected so that null keeps meaning unset.
   */
  private void Rh(f2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    g = value;
    
    }
  private void Qh(
      com.google.firestore.v1.Builder builderForValue) {
    g = builderForValue.build();
  }
  /**
   * Merges the given value into field 1, or sets it when field 1 is unset or default.
   */
  @SuppressWarnings("ReferenceEquality")
  private void zh(f2 value) {
    // The check compares references, so a stored value that merely equals the default is merged
    // into rather than replaced.
    if (g != null &&
        g != f2.getDefaultInstance()) {
      g =
        f2.newBuilder(g).mergeFrom(value).buildPartial();
    } else {
      g = value;
    }
    
  }
  /**
   * After clearing, P1 returns false and writeTo omits field 1.
   */
  private void uh() {  g = null;
    
  }

  /**
   * Field number of field 2; each entry appears as tag 18, that is (2 << 3) | 2.
   */
  public static final int K = 2;
  /**
   * This may be the shared empty list or a list frozen by MAKE_IMMUTABLE, so every change goes
   * through vh first.
   */
  private com.google.protobuf.Internal.ProtobufList<Value> p;
  /**
   * The values of field 2.
   */
  @Override
  public List<Value> u4() {
    // Returns the internal list itself; the Builder wraps it as unmodifiable before handing it
    // out.
    return p;
  }
  public List<? extends ValueOrBuilder>
      yh() {
    return p;
  }
  @Override
  public int v3() {
    return p.size();
  }
  @Override
  public Value l3(int index) {
    return p.get(index);
  }
  public ValueOrBuilder xh(
      int index) {
    return p.get(index);
  }
  /**
   * Replaces the list of field 2 by a modifiable copy if it is immutable.
   */
  private void vh() {
    // Copying on first write keeps the shared empty list and any frozen list from being changed in
    // place.
    if (!p.isModifiable()) {
      p =
          GeneratedMessageLite.mutableCopy(p);
    }
  }

  private void Ph(
      int index, Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    vh();
    // The index must lie in 0..size-1, otherwise the list throws.
    p.set(index, value);
  }
  private void Oh(
      int index, Value.Builder builderForValue) {
    vh();
    p.set(index, builderForValue.build());
  }
  private void sh(Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    vh();
    p.add(value);
  }
  private void qh(
      int index, Value value) {
    if (value == null) {
      throw new NullPointerException();
    }
    vh();
    // Unlike set, add accepts index == size, which appends.
    p.add(index, value);
  }
  private void rh(
      Value.Builder builderForValue) {
    vh();
    p.add(builderForValue.build());
  }
  private void ph(
      int index, Value.Builder builderForValue) {
    vh();
    p.add(index, builderForValue.build());
  }
  private void oh(
      Iterable<? extends Value> values) {
    vh();
    // Each element of values is appended in iteration order after the existing entries.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, p);
  }
  private void th() {
    // Clearing points at the shared empty list instead of emptying the current one, so a list
    // still held elsewhere is left as it was.
    p = emptyProtobufList();
  }
  private void Nh(int index) {
    vh();
    // Later entries shift down by one, so index 2 of a five-entry list becomes the old index 3.
    p.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Field 1 is written only when set; entries of field 2 follow in list order, each as its own
    // field-2 message.
    if (g != null) {
      output.writeMessage(1, H0());
    }
    for (int i = 0; i < p.size(); i++) {
      output.writeMessage(2, p.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; later calls return the cached sum.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (g != null) {
      // Each message field costs its tag, its length varint and its body, so a 3-byte entry of
      // field 2 adds 1 + 1 + 3 = 5 bytes.
      size += CodedOutputStream
        .computeMessageSize(1, H0());
    }
    for (int i = 0; i < p.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, p.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parse overload delegates to the runtime with DEFAULT_INSTANCE as the prototype, so bad
   * input surfaces as InvalidProtocolBufferException.
   */
  public static p1 parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static p1 parseFrom(
      ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static p1 parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static p1 parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static p1 parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static p1 parseFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static p1 parseDelimitedFrom(
      InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes as one message.
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static p1 parseDelimitedFrom(
      InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static p1 parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static p1 parseFrom(
      CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // toBuilder of the default instance yields an empty builder; the prototype overload below then
    // merges the given message's fields into it.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(p1 prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public static p1 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static com.google.protobuf.Parser<p1> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Each setter calls copyOnWrite before delegating to the message's private mutator, so a message
   * already returned from build is not altered; getters read the current instance.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        p1, Builder> implements q1 {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public boolean P1() {
      return ((p1) instance).P1();
    }
    @Override
    public f2 H0() {
      return ((p1) instance).H0();
    }
    public Builder ch(f2 value) {
      copyOnWrite();
      ((p1) instance).Rh(value);
      return this;
      }
    public Builder bh(
        com.google.firestore.v1.Builder builderForValue) {
      copyOnWrite();
      ((p1) instance).Qh(builderForValue);
      return this;
    }
    @SuppressWarnings("ReferenceEquality")
    public Builder Xg(f2 value) {
      copyOnWrite();
      ((p1) instance).zh(value);
      return this;
    }
    public Builder Wg() {
      copyOnWrite();
      ((p1) instance).uh();
      return this;
    }

    @Override
    public List<Value> u4() {
      // Wrapping keeps callers from editing the list directly and so bypassing copyOnWrite.
      return Collections.unmodifiableList(
          ((p1) instance).u4());
    }
    @Override
    public int v3() {
      return ((p1) instance).v3();
    }
    @Override
    public Value l3(int index) {
      return ((p1) instance).l3(index);
    }
    public Builder ah(
        int index, Value value) {
      copyOnWrite();
      ((p1) instance).Ph(index, value);
      return this;
    }
    public Builder Zg(
        int index, Value.Builder builderForValue) {
      copyOnWrite();
      ((p1) instance).Oh(index, builderForValue);
      return this;
    }
    public Builder Ug(Value value) {
      copyOnWrite();
      ((p1) instance).sh(value);
      return this;
    }
    public Builder Sg(
        int index, Value value) {
      copyOnWrite();
      ((p1) instance).qh(index, value);
      return this;
    }
    public Builder Tg(
        Value.Builder builderForValue) {
      copyOnWrite();
      ((p1) instance).rh(builderForValue);
      return this;
    }
    public Builder Rg(
        int index, Value.Builder builderForValue) {
      copyOnWrite();
      ((p1) instance).ph(index, builderForValue);
      return this;
    }
    public Builder Qg(
        Iterable<? extends Value> values) {
      copyOnWrite();
      ((p1) instance).oh(values);
      return this;
    }
    public Builder Vg() {
      copyOnWrite();
      ((p1) instance).th();
      return this;
    }
    public Builder Yg(int index) {
      copyOnWrite();
      ((p1) instance).Nh(index);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    // The lite runtime routes instance creation, freezing, merging and parsing through this single
    // switch.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new p1();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing here; field 1 holds a message that is not changed in place.
        p.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        p1 other = (p1) arg1;
        // The visitor decides per field; with the merge visitor, a set field 1 is merged and the
        // lists are concatenated.
        g = visitor.visitMessage(g, other.g);
        p = visitor.visitList(p, other.p);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input =
            (CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag is the field number shifted left by three, ORed with the wire type; 0 marks
            // the end of the input.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped; skipField returns false at an end-group tag, which
                // also ends the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // field 1: merged into an already set value
              case 10: {
                // A repeated occurrence of field 1 is merged into the value read earlier rather
                // than replacing it.
                com.google.firestore.v1.Builder subBuilder = null;
                if (g != null) {
                  subBuilder = g.toBuilder();
                }
                g = input.readMessage(f2.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(g);
                  g = subBuilder.buildPartial();
                }
                break;
              }
              // field 2: one more list entry
              case 18: {
                // This is the same copy-on-first-write step that vh performs.
                if (!p.isModifiable()) {
                  p =
                      GeneratedMessageLite.mutableCopy(p);
                }
                p.add(
                    input.readMessage(Value.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Both failures are wrapped in RuntimeException, with the partly filled message
          // attached, because dynamicMethod declares no checked exceptions.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // After parsing has filled this instance, control falls through to here and returns the
        // default instance.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking builds the parser at most once, and the volatile field publishes
        // it to other threads.
        com.google.protobuf.Parser<p1> parser = PARSER;
        if (parser == null) {
          synchronized (p1.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<p1>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    }
    // Reached for any method value that no case returns from.
    throw new UnsupportedOperationException();
  }


  /**
   * Built once when the class loads; makeImmutable freezes its empty list so that the shared
   * default can never gain entries.
   */
  private static final p1 DEFAULT_INSTANCE;
  static {
    p1 defaultInstance = new p1();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.makeImmutable();
  }

  private static volatile com.google.protobuf.Parser<p1> PARSER;

}
