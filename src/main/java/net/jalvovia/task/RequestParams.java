package net.jalvovia.task;

import java.io.File;

/**
 * Each value type has three setters with different names and the same signature; only the
 * signatures show here, so which one a caller picks is decided by the implementation.
 */
public interface RequestParams {
    void r(String s, boolean b);
    void y(String s, boolean b);
    void D(String s, boolean b);
    void o(String s, byte b);
    void B(String s, byte b);
    void E(String s, byte b);
    void k(String s, byte[] bytes);
    void p(String s, char c);
    void A(String s, char c);
    void J(String s, char c);
    void q(String s, double d);
    void z(String s, double d);
    void I(String s, double d);
    void n(String s, int i);
    void w(String s, int i);
    void F(String s, int i);
    void l(String s, long l);
    void x(String s, long l);
    void H(String s, long l);
    void s(String s, short s1);
    void u(String s, short s1);
    void C(String s, short s1);
    void m(String s, float f);
    void v(String s, float f);
    void K(String s, float f);
    void j(String s, String    string);
    void t(String s, String string);
    void G(String s, String string);
    void i(String s, File file);
    /**
     * cancel, addHeader and h take no typed value, unlike the setters above.
     */
    void cancel();
    void addHeader(String s, String string);
    void h(String s);
}
