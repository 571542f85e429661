/*
 * Wraps one string as a cursor with exactly one row and one column named "pack_data". Only
 * getString returns the stored string. The numeric getters return zero, and isNull reports false
 * for every column.
 */
package com.renvozo.library.analytics.zipper;

import android.database.AbstractCursor;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.anr.AnrTracer;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StringValueCursor extends AbstractCursor {
    private final String value;

    /**
     * The value is not checked for null; a null value still gives one row, where getString returns
     * null while isNull says false.
     */
    StringValueCursor(String value) {
        this.value = value;
    }

    @Override
    public String[] getColumnNames() {
        AnrTracer.enter(52113);
        AnrTracer.exit(52113);
        return new String[]{"pack_data"};
    }

    @Override
    public int getCount() {
        AnrTracer.enter(52112);
        AnrTracer.exit(52112);
        // The count is always 1 whatever the value holds, unlike SingleValueCursor, which drops to
        // zero rows for null.
        return 1;
    }

    @Override
    public double getDouble(int column) {
        AnrTracer.enter(52119);
        AnrTracer.exit(52119);
        return 0;
    }

    @Override
    public float getFloat(int column) {
        AnrTracer.enter(52118);
        AnrTracer.exit(52118);
        return 0;
    }

    @Override
    public int getInt(int column) {
        AnrTracer.enter(52116);
        AnrTracer.exit(52116);
        return 0;
    }

    @Override
    public long getLong(int column) {
        AnrTracer.enter(52117);
        AnrTracer.exit(52117);
        return 0L;
    }

    @Override
    public short getShort(int column) {
        AnrTracer.enter(52115);
        AnrTracer.exit(52115);
        return 0;
    }

    @Override
    public String getString(int column) {
        AnrTracer.enter(52114);
        // The column index is ignored, so every column returns the same string.
        String result = value;
        AnrTracer.exit(52114);
        return result;
    }

    @Override
    public boolean isNull(int column) {
        AnrTracer.enter(52120);
        AnrTracer.exit(52120);
        return false;
    }
}
