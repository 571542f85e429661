/*
 * Holds A/B test settings as plain mutable state: two Meepo strings, an enabled flag and the list
 * of test entries. Every field is read and written through accessors bracketed by AnrTracer enter
 * and exit calls.
 */
package com.elrovio.beautyplus.setting.abtest;

import java.util.List;

/***A/B Test设置类
 *
 */
public class ABTestConfig {
    //外部Meepo值
    private String overseasMeepo;
    //内部Meepo值
    private String internalMeepo;

    /**
     * Defaults to false until setEnabled is called.
     */
    private boolean enabled;

    /**
     * Null until setTests is called; the setter keeps the caller's list itself, so later changes
     * to that list show through getTests.
     */
    private List<ABTestDataEnum> tests;

    public List<ABTestDataEnum> getTests() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42023);
        // Copied to a local so the tracer exit is recorded before the value is returned; the other
        // getters do the same.
        List<ABTestDataEnum> list = this.tests;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42023);
        return list;
    }

    /**
     * Null until setOverseasMeepo is called.
     */
    public String getOverseasMeepo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42021);
        String str = this.overseasMeepo;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42021);
        return str;
    }

    public String getInternalMeepo() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42017);
        String str = this.internalMeepo;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42017);
        return str;
    }

    public boolean isEnabled() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42019);
        boolean enabled = this.enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42019);
        return enabled;
    }

    public void setTests(List<ABTestDataEnum> tests) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42024);
        this.tests = tests;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42024);
    }

    public void setOverseasMeepo(String meepo) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42022);
        this.overseasMeepo = meepo;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42022);
    }

    public void setInternalMeepo(String meepo) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(42018);
        this.internalMeepo = meepo;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42018);
    }

    public void setEnabled(boolean enabled){
        com.renvozo.library.appcia.anr.AnrTracer.enter(42020);
        this.enabled = enabled;
        com.renvozo.library.appcia.anr.AnrTracer.exit(42020);
    }
}
