/*
 * Gson model for a configuration with a version, last access time, timeout and a list of code and
 * count pairs read from the ab_codes key. Only the list is exposed here. Every getter and setter
 * brackets its access with AnrTracer calls under its own id inside try/finally, so recordEnter
 * runs even after the return.
 */
package com.elrovio.beautyplus.data;

import com.google.gson.annotations.SerializedName;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public class AbConfig {

    public static final class AbCode {
        @SerializedName("code")
        private int code;
        @SerializedName("count")
        private int count;

        public int getCode() {
            try {
                AnrTracer.recordExit(12474);
                return code;
            } finally {
                AnrTracer.recordEnter(12474);
            }

        }

        public int getCount() {
            try {
                AnrTracer.recordExit(12475);
                return count;
            } finally {
                AnrTracer.recordEnter(12475);
            }

        }

        public void setCode(int code) {
            try {
                AnrTracer.recordExit(12476);
                this.code = code;
            } finally {
                AnrTracer.recordEnter(12476);
            }

        }

        public void setCount(int count) {
            try {
                AnrTracer.recordExit(12477);
                this.count = count;
            } finally {
                AnrTracer.recordEnter(12477);
            }

        }
    }

    @SerializedName("version")
    private String version;
    @SerializedName("last_access")
    private long lastAccess;
    @SerializedName("timeout")
    private long timeout;
    @SerializedName("ab_codes")
    private List<AbCode> abCodes;

    public List<AbCode> getAbCodes() {
        try {
            AnrTracer.recordExit(6462);
            return abCodes;
        } finally {
            AnrTracer.recordEnter(6462);
        }

    }
}
