/*
 * Exposes one optional value as a one-column cursor so it can be read through the standard Cursor
 * API. A null value yields zero rows, otherwise one row. Only column 0 returns data, and each
 * typed getter returns the value only when its boxed type matches exactly.
 */
package com.renvozo.library.analytics.zipper;

import android.database.AbstractCursor;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SingleValueCursor extends AbstractCursor {
    /**
     * May be null; getCount and isNull treat null as meaning there is no row.
     */
    private final Object value;

    SingleValueCursor(Object value) {
        this.value = value;
    }

    @Override
    public String[] getColumnNames() {
        AnrTracer.enter(52263);
        AnrTracer.exit(52263);
        return new String[]{"single"};
    }

    @Override
    public int getCount() {
        AnrTracer.enter(52262);
        // AbstractCursor uses this count for positioning, so with a null value moveToFirst finds
        // no row.
        int count = value != null ? 1 : 0;
        AnrTracer.exit(52262);
        return count;
    }

    @Override
    public double getDouble(int column) {
        AnrTracer.enter(52269);
        // Any column index above 0 reads as a default value, because there is only column 0.
        if (column > 0) {
            AnrTracer.exit(52269);
            return 0;
        }
        // No numeric conversion is done: a stored Integer 42 read here gives 0, not 42.0.
        if (value instanceof Double) {
            AnrTracer.exit(52269);
            return (double) value;
        }
        AnrTracer.exit(52269);
        return 0;
    }

    @Override
    public float getFloat(int column) {
        AnrTracer.enter(52268);
        if (column > 0) {
            AnrTracer.exit(52268);
            return 0;
        }
        if (value instanceof Float) {
            AnrTracer.exit(52268);
            return (float) value;
        }
        AnrTracer.exit(52268);
        return 0;
    }

    @Override
    public int getInt(int column) {
        AnrTracer.enter(52266);
        if (column > 0) {
            AnrTracer.exit(52266);
            return 0;
        }
        if (value instanceof Integer) {
            AnrTracer.exit(52266);
            return (int) value;
        }
        AnrTracer.exit(52266);
        return 0;
    }

    @Override
    public long getLong(int column) {
        AnrTracer.enter(52267);
        if (column > 0) {
            AnrTracer.exit(52267);
            return 0L;
        }
        if (value instanceof Long) {
            AnrTracer.exit(52267);
            return (long) value;
        }
        AnrTracer.exit(52267);
        return 0L;
    }

    @Override
    public short getShort(int column) {
        AnrTracer.enter(52265);
        if (column > 0) {
            AnrTracer.exit(52265);
            return 0;
        }
        if (value instanceof Short) {
            AnrTracer.exit(52265);
            return (short) value;
        }
        AnrTracer.exit(52265);
        return 0;
    }

    @Override
    public String getString(int column) {
        AnrTracer.enter(52264);
        if (column > 0) {
            AnrTracer.exit(52264);
            return null;
        }
        if (value instanceof String) {
            AnrTracer.exit(52264);
            return (String) value;
        }
        // A non-String value falls back to toString, so a stored Integer 42 reads as "42".
        String text = value.toString();
        AnrTracer.exit(52264);
        return text;
    }

    @Override
    public boolean isNull(int column) {
        AnrTracer.enter(52270);
        // Column 1 with value "x" gives true, and column 0 with a null value also gives true.
        boolean isNull = column > 0 || value == null;
        AnrTracer.exit(52270);
        return isNull;
    }
}
