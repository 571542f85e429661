package com.renvozo.template.bean;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.trace.AnrTrace;

import java.util.List;

/**
 * Holds lists of locale name strings that Gson fills from JSON. Any list stays null when its key
 * is missing, so callers must handle null as well as empty.
 */
public class LocaleNameLists {
    /**
     * The unannotated fields are read from JSON keys equal to their Java names, so renaming one
     * stops it from being filled.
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
     * A hyphen can't appear in a Java identifier, so this annotation maps the key onto the field.
     * Without it the list would always be null.
     */
    @SerializedName("zh-Hans")
    private List<String> zhHans;
    /**
     * Same mapping as zhHans. The key must match the JSON exactly, including the hyphen.
     */
    @SerializedName("tw-Hant")
    private List<String> twHant;

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<String> getLocaleNamesB() {
        try {
            // Each getter uses an even trace id and its setter uses the next odd one
            // (38944/38945). Keep this pairing when adding fields.
            AnrTrace.begin(38944);
            return this.localeNamesB;
        } finally {
            AnrTrace.end(38944);
        }
    }

    public List<String> getLocaleNamesJ() {
        try {
            AnrTrace.begin(38960);
            return this.localeNamesJ;
        } finally {
            AnrTrace.end(38960);
        }
    }

    public List<String> getLocaleNamesF() {
        try {
            AnrTrace.begin(38952);
            return this.localeNamesF;
        } finally {
            AnrTrace.end(38952);
        }
    }

    public List<String> getLocaleNamesD() {
        try {
            AnrTrace.begin(38948);
            return this.localeNamesD;
        } finally {
            AnrTrace.end(38948);
        }
    }

    public List<String> getLocaleNamesE() {
        try {
            AnrTrace.begin(38950);
            return this.localeNamesE;
        } finally {
            AnrTrace.end(38950);
        }
    }

    public List<String> getLocaleNamesI() {
        try {
            AnrTrace.begin(38958);
            return this.localeNamesI;
        } finally {
            AnrTrace.end(38958);
        }
    }

    public List<String> getLocaleNamesL() {
        try {
            AnrTrace.begin(38964);
            return this.localeNamesL;
        } finally {
            AnrTrace.end(38964);
        }
    }

    public List<String> getLocaleNamesG() {
        try {
            AnrTrace.begin(38954);
            return this.localeNamesG;
        } finally {
            AnrTrace.end(38954);
        }
    }

    public List<String> getLocaleNamesK() {
        try {
            AnrTrace.begin(38962);
            return this.localeNamesK;
        } finally {
            AnrTrace.end(38962);
        }
    }

    /**
     * Same trace pattern as the other getters, with id 38946 paired with setter 38947.
     */
    public List<String> getTwHant() {
        try {
            AnrTrace.begin(38946);
            return this.twHant;
        } finally {
            AnrTrace.end(38946);
        }
    }

    public List<String> getLocaleNamesH() {
        try {
            AnrTrace.begin(38956);
            return this.localeNamesH;
        } finally {
            AnrTrace.end(38956);
        }
    }

    /**
     * Same trace pattern as the other getters, with id 38942 paired with setter 38943.
     */
    public List<String> getZhHans() {
        try {
            AnrTrace.begin(38942);
            return this.zhHans;
        } finally {
            AnrTrace.end(38942);
        }
    }

    /**
     * Stores the given reference as is, with no copy, and accepts null.
     */
    public void setLocaleNamesB(List<String> localeNamesB) {
        try {
            AnrTrace.begin(38945);
            this.localeNamesB = localeNamesB;
        } finally {
            AnrTrace.end(38945);
        }
    }

    public void setLocaleNamesJ(List<String> localeNamesJ) {
        try {
            AnrTrace.begin(38961);
            this.localeNamesJ = localeNamesJ;
        } finally {
            AnrTrace.end(38961);
        }
    }

    public void setLocaleNamesF(List<String> localeNamesF) {
        try {
            AnrTrace.begin(38953);
            this.localeNamesF = localeNamesF;
        } finally {
            AnrTrace.end(38953);
        }
    }

    public void setLocaleNamesD(List<String> localeNamesD) {
        try {
            AnrTrace.begin(38949);
            this.localeNamesD = localeNamesD;
        } finally {
            AnrTrace.end(38949);
        }
    }

    public void setLocaleNamesE(List<String> localeNamesE) {
        try {
            AnrTrace.begin(38951);
            this.localeNamesE = localeNamesE;
        } finally {
            AnrTrace.end(38951);
        }
    }

    public void setLocaleNamesI(List<String> localeNamesI) {
        try {
            AnrTrace.begin(38959);
            this.localeNamesI = localeNamesI;
        } finally {
            AnrTrace.end(38959);
        }
    }

    public void setLocaleNamesL(List<String> localeNamesL) {
        try {
            AnrTrace.begin(38965);
            this.localeNamesL = localeNamesL;
        } finally {
            AnrTrace.end(38965);
        }
    }

    public void setLocaleNamesG(List<String> localeNamesG) {
        try {
            AnrTrace.begin(38955);
            this.localeNamesG = localeNamesG;
        } finally {
            AnrTrace.end(38955);
        }
    }

    public void setLocaleNamesK(List<String> localeNamesK) {
        try {
            AnrTrace.begin(38963);
            this.localeNamesK = localeNamesK;
        } finally {
            AnrTrace.end(38963);
        }
    }

    /**
     * Stores the reference as is. The JSON key stays "tw-Hant" whatever this setter is called.
     */
    public void setTwHant(List<String> twHant) {
        try {
            AnrTrace.begin(38947);
            this.twHant = twHant;
        } finally {
            AnrTrace.end(38947);
        }
    }

    public void setLocaleNamesH(List<String> localeNamesH) {
        try {
            AnrTrace.begin(38957);
            this.localeNamesH = localeNamesH;
        } finally {
            AnrTrace.end(38957);
        }
    }

    /**
     * Stores the reference as is. The JSON key stays "zh-Hans" whatever this setter is called.
     */
    public void setZhHans(List<String> zhHans) {
        try {
            AnrTrace.begin(38943);
            this.zhHans = zhHans;
        } finally {
            AnrTrace.end(38943);
        }
    }
}
