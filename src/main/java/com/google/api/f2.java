/*
 * Holds an ordered list of Property messages as field 1 and moves it between the object and the
 * protobuf wire format. The builder b never edits the list itself: each of its setters calls Lg
 * and then one of the private mutators on the instance b_4. Every mutator except ph passes through
 * qh before changing f. Y6 and zb both walk f in list order with field number 1. S6 answers the
 * runtime's requests, and its stream parsing appends one element per tag. The static default p
 * backs every parse helper and builder.
 */
package com.google.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * 属性集合。
 */
public  final class f2 extends
    GeneratedMessageLite<
        f2, f2.b> implements
    g2 {
  private f2() {
    f = Za();
  }
  public static final int g = 1;
  /**
   * Starts as the list from Za(), both in the constructor and in ph. The qh check guards it before
   * each in-place change, and MAKE_IMMUTABLE calls G on it.
   */
  private com.google.protobuf.z0.j_2<Property> f;
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  @Override
  public List<Property> bg() {
    // Returns f itself rather than a wrapper, so reads reflect later changes made through the
    // mutators; the builder's bg adds an unmodifiable view on top.
    return f;
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  public List<? extends h2>
      th() {
    // Returns the same list object as bg, typed only by the element interface h2.
    return f;
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  @Override
  public int gc() {
    return f.size();
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  @Override
  public Property c9(int index) {
    // index must lie from 0 to gc() minus 1; sh returns the same element under the h2 type.
    return f.get(index);
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  public h2 sh(
      int index) {
    return f.get(index);
  }
  private void qh() {
    // Replaces f with the list from Eg whenever s0() returns false, the same check
    // MERGE_FROM_STREAM makes before adding; every in-place mutator below calls this first.
    if (!f.s0()) {
      f = GeneratedMessageLite.Eg(f);
     }
  }

  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void Jh(
      int index, Property value) {
    // A null Property is rejected here before qh runs, so the list is left as it was.
    Objects.requireNonNull(value);
    qh();
    f.set(index, value);
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void Ih(
      int index, Property.b builderForValue) {
    qh();
    f.set(index, builderForValue.Hg());
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void oh(Property value) {
    Objects.requireNonNull(value);
    qh();
    f.add(value);
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void mh(
      int index, Property value) {
    Objects.requireNonNull(value);
    qh();
    // Inserts at index and shifts later elements up by one; index may equal gc() to append at the
    // end, as List.add(int, E) allows.
    f.add(index, value);
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void nh(
      Property.b builderForValue) {
    qh();
    f.add(builderForValue.Hg());
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void lh(
      int index, Property.b builderForValue) {
    qh();
    f.add(index, builderForValue.Hg());
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void kh(
      Iterable<? extends Property> values) {
    qh();
    // Passes values and f to J0, so the whole collection is added through one call after a single
    // qh check.
    com.google.protobuf.a.J0(
        values, f);
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void ph() {
    // Swaps in a new list from Za() instead of clearing in place, which is why qh is not called
    // here.
    f = Za();
  }
  /**
   * <pre>
   * 属性集合。
   * </pre>
   */
  private void Hh(int index) {
    qh();
    // Shifts later elements down by one; in a list of 3, removing index 0 moves the old index 1 to
    // index 0.
    f.remove(index);
  }

  // 计算序列化后的大小，结果缓存在 c 中
  @Override
  public int Y6() {
    // A value of -1 means not yet computed; once set, even to 0 for an empty list, later calls
    // return it without walking f.
    int size = c;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < f.size(); i++) {
      // Each element is sized with field number 1, the same field number zb writes with.
      size += CodedOutputStream.L(1, f.get(i));
    }
    c = size;
    return size;
  }

  @Override
  public void zb(CodedOutputStream output) throws IOException {
    for (int i = 0; i < f.size(); i++) {
      // Elements go out in list order, so parsing the bytes back appends them in that order and
      // rebuilds the same sequence.
      output.S0(1, f.get(i));
    }
  }

  public static f2 yh(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Every parse helper below passes the default instance p as the prototype. They differ only in
    // input type and in whether an extension registry is supplied.
    return GeneratedMessageLite.Kg(p, data);
  }
  public static f2 zh(
      ByteString data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Lg(
        p, data, extensionRegistry);
  }
  public static f2 Eh(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Qg(p, data);
  }
  public static f2 Fh(
      byte[] data,
      com.google.protobuf.j0 extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.Rg(p, data, extensionRegistry);
  }
  public static f2 wh(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Ig(p, input);
  }
  public static f2 xh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Jg(p, input, extensionRegistry);
  }
  public static f2 Ah(com.google.protobuf.q input)
      throws IOException {
    return GeneratedMessageLite.Mg(p, input);
  }
  public static f2 Bh(
      com.google.protobuf.q input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Ng(p, input, extensionRegistry);
  }
  public static f2 Ch(InputStream input)
      throws IOException {
    return GeneratedMessageLite.Og(p, input);
  }
  public static f2 Dh(
      InputStream input,
      com.google.protobuf.j0 extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.Pg(p, input, extensionRegistry);
  }

  public static b uh() {
    // Each builder starts from p; vh then passes prototype to Pg on that fresh builder.
    return (b) p.Yg();
  }
  public static b vh(f2 prototype) {
    return (b) p.Yg()
        .Pg(prototype);
  }

  /**
   * 属性集合。
   */
  public static final class b extends
      GeneratedMessageLite.b<
          f2, f2.b>
      implements
      g2 {
    // Construct using com.google.api.f2.uh()
    private b() {
      // Ties the builder to this message's default instance p.
      super(p);
    }


    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    @Override
    public List<Property> bg() {
      // Wraps the instance's list so builder callers cannot edit it directly and must use the
      // setters, which run Lg first.
      return Collections.unmodifiableList(
          ((f2) b_4).bg());
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    @Override
    public int gc() {
      return ((f2) b_4).gc();
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    @Override
    public Property c9(int index) {
      return ((f2) b_4).c9(index);
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Yg(
        int index, Property value) {
      // Lg runs before every edit on b_4. All builder setters keep this order and return this for
      // chaining.
      Lg();
      ((f2) b_4).Jh(index, value);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Xg(
        int index, Property.b builderForValue) {
      Lg();
      ((f2) b_4).Ih(
          index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Ug(Property value) {
      Lg();
      ((f2) b_4).oh(value);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Sg(
        int index, Property value) {
      Lg();
      ((f2) b_4).mh(index, value);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Tg(
        Property.b builderForValue) {
      Lg();
      ((f2) b_4).nh(
          builderForValue);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Rg(
        int index, Property.b builderForValue) {
      Lg();
      ((f2) b_4).lh(
          index, builderForValue);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Qg(
        Iterable<? extends Property> values) {
      Lg();
      ((f2) b_4).kh(values);
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Vg() {
      Lg();
      ((f2) b_4).ph();
      return this;
    }
    /**
     * <pre>
     * 属性集合。
     * </pre>
     */
    public b Wg(int index) {
      Lg();
      ((f2) b_4).Hh(index);
      return this;
    }

  }
  // 按调用类型执行消息的内部操作
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object S6(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    // Every case returns or throws except MERGE_FROM_STREAM, which breaks out of the switch and
    // reaches the final return.
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new f2();
      }
      case IS_INITIALIZED: {
        return p;
      }
      case MAKE_IMMUTABLE: {
        f.G();
        return null;
      }
      case NEW_BUILDER: {
        return new b();
      }
      case VISIT: {
        GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
        f2 other = (f2) arg1;
        // The visitor combines this list with other's list, and the result replaces f.
        this.f= visitor.w(this.f, other.f);
        GeneratedMessageLite.j_2 hasBitField0_ = GeneratedMessageLite.j_2.a;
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
            // A tag packs the field number and wire type as (field << 3) | type; a tag of 0 marks
            // the end of input.
            int tag = input.X();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10, which marks a
              // length-delimited Property.
              case 10: {
                // Makes the same check as qh, repeated inline before adding.
                if (!this.f.s0()) {
                  this.f = GeneratedMessageLite.Eg(this.f);
                }
                // Each occurrence adds one element, so three tag-10 records yield a list of size 3
                // in arrival order.
                this.f.add(input.F(Property.Ah(), extensionRegistry));
                break;
              }
              default: {
                // Unknown tags are passed to input.g0(tag); a false result ends the loop.
                if (!input.g0(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wraps the error in a RuntimeException with this attached through setUnfinishedMessage,
          // so the partly merged message travels with the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          // Other I/O failures become an InvalidProtocolBufferException carrying the original
          // message text, then are wrapped the same way.
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        return p;
      }
      case GET_PARSER: {
        // Double-checked locking: J is read once without the lock and again under the class lock,
        // so only one parser is created even when threads race.
        if (J == null) {
          synchronized (f2.class) {
            if (J == null) {
              J = new GeneratedMessageLite.c_2<>(p);
            }
          }
        }
        return J;
    }
      default: {
        throw new UnsupportedOperationException();
      }
    }
    // Reached only after MERGE_FROM_STREAM breaks out of the switch.
    return p;
  }


  private static final f2 p;
  static {
    // p is assigned before ug() runs on it. The parse helpers, the builders and rh all share this
    // single instance.
    f2 defaultInstance = new f2();
    p = defaultInstance;
    defaultInstance.ug();
  }

  public static f2 rh() {
    return p;
  }

  /**
   * Declared volatile so that a parser published by one thread in GET_PARSER is seen fully built
   * by other threads.
   */
  private static volatile com.google.protobuf.s1<f2> J;

  public static com.google.protobuf.s1<f2> Gh() {
    return p.Qf();
  }
}
