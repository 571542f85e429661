/*
 * Holds one configuration entry's type, key, value and validity flag, which are set only by the
 * constructor, with equality and hashing over all four fields.
 */
package com.renvozo.library.channel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class SimpleConfigEntry implements ConfigReader.ConfigEntry {

    private String type;
    private String key;
    private Object value;
    private boolean flag;

    SimpleConfigEntry(@NonNull String type, @NonNull String key, @Nullable Object value, boolean flag) {
        this.type = type;
        this.key = key;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public String getType() {
        return this.type;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getValue() {
        // Unchecked cast: a mismatched T fails with ClassCastException where the caller assigns
        // the result, not here.
        return (T) this.value;
    }

    @Override
    public boolean isValid() {
        return this.flag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SimpleConfigEntry that = (SimpleConfigEntry) o;
        // Only value is compared null-safely; type and key are expected to be non-null as
        // annotated, otherwise this throws NullPointerException.
        return flag == that.flag &&
                type.equals(that.type) &&
                key.equals(that.key) &&
                (value != null ? value.equals(that.value) : that.value == null);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals with multiplier 31, a null value adding 0 and the
        // flag adding 1 or 0, so equal entries hash alike.
        int result = type.hashCode();
        result = 31 * result + key.hashCode();
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (flag ? 1 : 0);
        return result;
    }
}
