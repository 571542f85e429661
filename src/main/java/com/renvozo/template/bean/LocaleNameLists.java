/*
 * Holds twelve lists of locale name strings that Gson maps to and from a JSON object, and that
 * callers read or replace through one getter and one setter per field. Ten fields use JSON keys
 * equal to their field names under Gson's default naming, while zhHans and twHant are bound to the
 * hyphenated keys "zh-Hans" and "tw-Hant", which cannot be Java identifiers. Every accessor wraps
 * its single field access in AnrTracer.begin and AnrTracer.end with its own numeric id, the end
 * call placed in a finally block so it runs on every exit. The fields are independent of one
 * another, and the accessors can be called in any order.
 */
package com.renvozo.template.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.List;

public class LocaleNameLists {
    /**
     * A list whose key is absent from the parsed JSON stays null, so any getter here may return
     * null and callers must check before iterating.
     */
    private List<String> localeNamesB;
    private List<String> localeNamesD;
    private List<String> localeNamesE;
    private List<String> localeNamesF;
    private List<String> localeNamesG;
    private List<String> localeNamesH;
    private List<String> localeNamesI;
    private List<String> localeNamesJ;
    private List<String> localeNamesK;
    private List<String> localeNamesL;
    /**
     * Gson reads and writes this field under the key "zh-Hans" rather than under the field name.
     */
    @SerializedName("zh-Hans")
    private List<String> zhHans;
    /**
     * Gson reads and writes this field under the key "tw-Hant" rather than under the field name.
     */
    @SerializedName("tw-Hant")
    private List<String> twHant;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this object.
     */
    public List<String> getLocaleNamesB() {
        try {
            AnrTracer.begin(38944);
            return this.localeNamesB;
        } finally {
            // Sits in finally so that this end call pairs with the begin call above on every exit
            // path, after the return value has been taken.
            AnrTracer.end(38944);
        }
    }

    public List<String> getLocaleNamesJ() {
        try {
            AnrTracer.begin(38960);
            return this.localeNamesJ;
        } finally {
            AnrTracer.end(38960);
        }
    }

    public List<String> getLocaleNamesF() {
        try {
            AnrTracer.begin(38952);
            return this.localeNamesF;
        } finally {
            AnrTracer.end(38952);
        }
    }

    public List<String> getLocaleNamesD() {
        try {
            AnrTracer.begin(38948);
            return this.localeNamesD;
        } finally {
            AnrTracer.end(38948);
        }
    }

    public List<String> getLocaleNamesE() {
        try {
            AnrTracer.begin(38950);
            return this.localeNamesE;
        } finally {
            AnrTracer.end(38950);
        }
    }

    public List<String> getLocaleNamesI() {
        try {
            AnrTracer.begin(38958);
            return this.localeNamesI;
        } finally {
            AnrTracer.end(38958);
        }
    }

    public List<String> getLocaleNamesL() {
        try {
            AnrTracer.begin(38964);
            return this.localeNamesL;
        } finally {
            AnrTracer.end(38964);
        }
    }

    public List<String> getLocaleNamesG() {
        try {
            AnrTracer.begin(38954);
            return this.localeNamesG;
        } finally {
            AnrTracer.end(38954);
        }
    }

    public List<String> getLocaleNamesK() {
        try {
            AnrTracer.begin(38962);
            return this.localeNamesK;
        } finally {
            AnrTracer.end(38962);
        }
    }

    /**
     * Returns the list read from the "tw-Hant" key, or null if that key was missing.
     */
    public List<String> getTwHant() {
        try {
            AnrTracer.begin(38946);
            return this.twHant;
        } finally {
            AnrTracer.end(38946);
        }
    }

    public List<String> getLocaleNamesH() {
        try {
            AnrTracer.begin(38956);
            return this.localeNamesH;
        } finally {
            AnrTracer.end(38956);
        }
    }

    /**
     * Returns the list read from the "zh-Hans" key, or null if that key was missing.
     */
    public List<String> getZhHans() {
        try {
            AnrTracer.begin(38942);
            return this.zhHans;
        } finally {
            AnrTracer.end(38942);
        }
    }

    /**
     * Stores the given reference as it is; passing null is accepted and makes the matching getter
     * return null.
     */
    public void setLocaleNamesB(List<String> localeNamesB) {
        try {
            AnrTracer.begin(38945);
            this.localeNamesB = localeNamesB;
        } finally {
            AnrTracer.end(38945);
        }
    }

    public void setLocaleNamesJ(List<String> localeNamesJ) {
        try {
            AnrTracer.begin(38961);
            this.localeNamesJ = localeNamesJ;
        } finally {
            AnrTracer.end(38961);
        }
    }

    public void setLocaleNamesF(List<String> localeNamesF) {
        try {
            AnrTracer.begin(38953);
            this.localeNamesF = localeNamesF;
        } finally {
            AnrTracer.end(38953);
        }
    }

    public void setLocaleNamesD(List<String> localeNamesD) {
        try {
            AnrTracer.begin(38949);
            this.localeNamesD = localeNamesD;
        } finally {
            AnrTracer.end(38949);
        }
    }

    public void setLocaleNamesE(List<String> localeNamesE) {
        try {
            AnrTracer.begin(38951);
            this.localeNamesE = localeNamesE;
        } finally {
            AnrTracer.end(38951);
        }
    }

    public void setLocaleNamesI(List<String> localeNamesI) {
        try {
            AnrTracer.begin(38959);
            this.localeNamesI = localeNamesI;
        } finally {
            AnrTracer.end(38959);
        }
    }

    public void setLocaleNamesL(List<String> localeNamesL) {
        try {
            AnrTracer.begin(38965);
            this.localeNamesL = localeNamesL;
        } finally {
            AnrTracer.end(38965);
        }
    }

    public void setLocaleNamesG(List<String> localeNamesG) {
        try {
            AnrTracer.begin(38955);
            this.localeNamesG = localeNamesG;
        } finally {
            AnrTracer.end(38955);
        }
    }

    public void setLocaleNamesK(List<String> localeNamesK) {
        try {
            AnrTracer.begin(38963);
            this.localeNamesK = localeNamesK;
        } finally {
            AnrTracer.end(38963);
        }
    }

    /**
     * Changes what Gson writes under "tw-Hant" when this object is serialized.
     */
    public void setTwHant(List<String> twHant) {
        try {
            AnrTracer.begin(38947);
            this.twHant = twHant;
        } finally {
            AnrTracer.end(38947);
        }
    }

    public void setLocaleNamesH(List<String> localeNamesH) {
        try {
            AnrTracer.begin(38957);
            this.localeNamesH = localeNamesH;
        } finally {
            AnrTracer.end(38957);
        }
    }

    /**
     * Changes what Gson writes under "zh-Hans" when this object is serialized.
     */
    public void setZhHans(List<String> zhHans) {
        try {
            AnrTracer.begin(38943);
            this.zhHans = zhHans;
        } finally {
            AnrTracer.end(38943);
        }
    }
}
