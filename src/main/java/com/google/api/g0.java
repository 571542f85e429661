/*
 * Stores one text value as field 1 and handles its wire form. The value is kept as a String: d3
 * returns its UTF-8 bytes, and uh accepts bytes and decodes them as UTF-8. An empty string counts
 * as unset, so Y6 adds nothing for it, zb writes nothing, and the visitor in S6 sees it as absent.
 * The builder b sends each change through Lg and then a private setter on b_4. The static default
 * p backs every parse helper and the lazily created parser.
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
 * <pre>
 * 文本值。
 * </pre>
 */
public final class g0 extends
        GeneratedMessageLite<g0, g0.b> implements 
        h0 {
    private g0() {
        f = "";
    }

    public static final int g = 1;
    /**
     * Never null through the shown setters: the constructor sets it to "", and th and uh reject
     * null before assigning.
     */
    private String f;

    /**
     * <pre>
     * 文本值。
     * </pre>
     */
    @Override
    public String j5() {
        return f;
    }

    /**
     * <pre>
     * 文本值。
     * </pre>
     */
    @Override
    public ByteString
            d3() {
        // Encodes f on each call, so the bytes always reflect the current value; "ab" gives two
        // bytes and "" gives zero.
        return ByteString.copyFromUtf8(f);
    }

    /**
     * <pre>
     * 文本值。
     * </pre>
     *
     * @param value 要设置的值。
     *               
     */
    private void th(
            String value) {
        // A null value is rejected before f changes.
        Objects.requireNonNull(value);

        f = value;
    }

    /**
     * <pre>
     * 文本值。
     * </pre>
     */
    private void eh() {

        // Resets f to the text held by the default instance from fh(), rather than writing a
        // literal.
        f = fh().j5();
    }

    /**
     * <pre>
     * 文本值。
     * </pre>
     *
     * @param value 要设置的字节。
     *               
     */
    private void uh(
            ByteString value) {
        Objects.requireNonNull(value);
        // The bytes are passed to M0 after the null check and before they are decoded into f.
        com.google.protobuf.a.M0(value);
        f = value.toStringUtf8();

    }

    // 计算序列化后的大小，结果缓存在 c 中
    @Override
    public int Y6() {
        int size = c;
        // -1 means not yet computed; a computed 0 for an empty string is cached and returned as
        // well.
        if (size != -1) return size;

        size = 0;
        // Skipped when the string is empty, the same test zb uses, so the cached size and the
        // written output stay in step.
        if (!f.isEmpty()) {
            size += CodedOutputStream.Z(1, j5());
        }
        c = size;
        return size;
    }

    @Override
    public void zb(CodedOutputStream output) throws IOException {
        // An empty value writes no bytes, so parsing that output leaves f at its initial "".
        if (!f.isEmpty()) {
            output.o1(1, j5());
        }
    }

    public static g0 kh(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parse helper here passes p as the prototype. They differ only in input type and in
        // the optional extension registry.
        return GeneratedMessageLite.Kg(p, data);
    }

    public static g0 lh(
            ByteString data,
            com.google.protobuf.j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Lg(
                p, data, extensionRegistry);
    }

    public static g0 qh(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Qg(p, data);
    }

    public static g0 rh(
            byte[] data,
            com.google.protobuf.j0 extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.Rg(p, data, extensionRegistry);
    }

    public static g0 ih(InputStream input)
            throws IOException {
        return GeneratedMessageLite.Ig(p, input);
    }

    public static g0 jh(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Jg(p, input, extensionRegistry);
    }

    public static g0 mh(com.google.protobuf.q input)
            throws IOException {
        return GeneratedMessageLite.Mg(p, input);
    }

    public static g0 nh(
            com.google.protobuf.q input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Ng(p, input, extensionRegistry);
    }

    public static g0 oh(InputStream input)
            throws IOException {
        return GeneratedMessageLite.Og(p, input);
    }

    public static g0 ph(
            InputStream input,
            com.google.protobuf.j0 extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.Pg(p, input, extensionRegistry);
    }

    public static b gh() {
        // Each builder starts from p; hh then hands prototype to Pg.
        return (b) p.Yg();
    }

    public static b hh(g0 prototype) {
        return (b) p.Yg()
                .Pg(prototype);
    }

    /**
     * <pre>
     * 文本值。
     * </pre>
     */
    public static final class b extends
            GeneratedMessageLite.b<
                    g0, b>
            implements
            h0 {
        // Construct using com.google.api.g0.gh()
        private b() {
            super(p);
        }

        /**
         * <pre>
         * 文本值。
         * </pre>
         */
        @Override
        public String j5() {
            // The builder's getters read straight from the instance b_4.
            return ((g0) b_4).j5();
        }

        /**
         * <pre>
         * 文本值。
         * </pre>
         */
        @Override
        public ByteString
                d3() {
            return ((g0) b_4).d3();
        }

        /**
         * <pre>
         * 文本值。
         * </pre>
         *
         * @param value 要设置的值。
         * @return 此生成器，以用于链式调用。
         */
        public b Rg(
                String value) {
            // Lg runs before every change to b_4, and each setter returns this for chaining.
            Lg();
            ((g0) b_4).th(value);
            return this;
        }

        /**
         * <pre>
         * 文本值。
         * </pre>
         *
         * @return 此生成器，以用于链式调用。
         */
        public b Qg() {
            Lg();
            ((g0) b_4).eh();
            return this;
        }

        /**
         * <pre>
         * 文本值。
         * </pre>
         *
         * @param value 要设置的字节。
         * @return 此生成器，以用于链式调用。
         */
        public b Sg(
                ByteString value) {
            Lg();
            ((g0) b_4).uh(value);
            return this;
        }

    }

    // 按调用类型执行消息的内部操作
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object S6(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new g0();
            }
            case IS_INITIALIZED: {
                return p;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new b();
            }
            case VISIT: {
                GeneratedMessageLite.k_2 visitor = (GeneratedMessageLite.k_2) arg0;
                g0 other = (g0) arg1;
                // Each side's presence flag is !isEmpty(), so "" on either side counts as absent
                // when the visitor picks the result.
                f = visitor.t(
                        !f.isEmpty(), f,
                        !other.f.isEmpty(), other.f);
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
                        int tag = input.X();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is (1 << 3) | 2, which means field 1, length-delimited.
                            case 10: {
                                String s = input.W();

                                // Later occurrences overwrite earlier ones, so records "a" then
                                // "b" leave f as "b".
                                f = s;
                                break;
                            }
                            default: {
                                // Unknown tags are passed to input.g0(tag); a false result stops
                                // the loop.
                                if (!input.g0(tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly merged message to the error before wrapping it in a
                    // RuntimeException.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (IOException e) {
                    // Other I/O failures become an InvalidProtocolBufferException with the same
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
                // Double-checked locking on the volatile J ensures only one parser is built when
                // threads race.
                if (J == null) {
                    synchronized (g0.class) {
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


    private static final g0 p;

    static {
        g0 defaultInstance = new g0();
        p = defaultInstance;
        // p is assigned before ug() runs; fh, the builders and the parse helpers all share it.
        defaultInstance.ug();
    }

    public static g0 fh() {
        return p;
    }

    private static volatile com.google.protobuf.s1<g0> J;

    public static com.google.protobuf.s1<g0> sh() {
        return p.Qf();
    }
}
