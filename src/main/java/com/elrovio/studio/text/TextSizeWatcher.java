/*
 * Shrinks an EditText's font after each edit so its widest line fits the view's width, choosing a
 * dip size from 24 down to 8. afterTextChanged passes non-empty text to computeTextSize, which
 * measures at 24 dip and either keeps 24 or hands the text to fitTextSize, which lowers the size
 * 0.2 dip at a time until it fits or hits the floor. One private TextPaint carries the edit's
 * typeface and is resized on every measurement, so all calls share its state.
 */
package com.elrovio.studio.text;

import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.EditText;

import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.text.StringsKt;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 文字被改变的时候，让编辑框文字大小跟着改变
 */
public final class TextSizeWatcher implements TextWatcher {
    @NotNull
    private final EditText textEdit;
    /**
     * Used only for measuring; the typeface is copied once in the constructor, so a later typeface
     * change on the EditText is not seen here.
     */
    private final TextPaint paint;
    /**
     * All three sizes are in dip and are converted with the display metrics before each
     * measurement.
     */
    private final float MAX_TEXT_SIZE;
    private final float MIN_TEXT_SIZE;
    private final float OFFSET;

    public TextSizeWatcher(@NotNull EditText textEdit) {
        this.textEdit = textEdit;
        TextPaint textPaint = new TextPaint();
        textPaint.setTypeface(textEdit.getTypeface());
        this.paint = textPaint;
        this.MAX_TEXT_SIZE = 24.0F;
        this.MIN_TEXT_SIZE = 8.0F;
        this.OFFSET = 0.2F;
    }

    // 从largeSize开始逐步缩小字号，直到文字宽度不超过编辑框宽度或到达smallSize
    private final float fitTextSize(String text, float largeSize, float smallSize) {
        AnrTracer.recordExit(37757);
        // Compares against the whole view width in pixels; before layout this is 0, so any visible
        // text shrinks to the minimum.
        int useWidth = this.textEdit.getWidth();
        float suggestWidth;
        float fitSize = largeSize;
        float size = largeSize;
        this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, largeSize, ResourceUtils.getDisplayMetrics2()));

        // The bound is tested before each decrement, so the result can end up to one OFFSET below
        // smallSize; from 24 to 8 this takes about 80 steps.
        for(suggestWidth = this.paint.measureText(text); suggestWidth > (float)useWidth && size > smallSize; suggestWidth = this.paint.measureText(text)) {
            size -= this.OFFSET;
            fitSize = size;
            this.paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, ResourceUtils.getDisplayMetrics2()));
        }

        AnrTracer.recordEnter(37757);
        return fitSize;
    }

    public void afterTextChanged(@Nullable Editable s) {
        AnrTracer.recordExit(37753);
        if (s != null) {
            // Null or empty text leaves the current size unchanged.
            if (!TextUtils.isEmpty(s.toString())) {
                float size = this.computeTextSize(s.toString());
                this.textEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
            }
        }
        AnrTracer.recordEnter(37753);
    }

    public final float computeTextSize(@NotNull String str) {
        AnrTracer.recordExit(37756);
        float maxLineSize = 0.0F;
        boolean justSingleLine = true;
        String biggerStr = str;
        TextPaint textPaint = this.paint;
        float size = this.MAX_TEXT_SIZE;
        DisplayMetrics metrics = ResourceUtils.getDisplayMetrics2();
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
        // With no newline maxLineSize stays 0, so the first branch below is taken for any
        // non-negative width.
        if (StringsKt.contains(str, "\n", false)) {
            justSingleLine = false;
            Iterator lineIterator = StringsKt.split(str, new String[]{"\n"}, false, 0).iterator();

            while(lineIterator.hasNext()) {
                String lineStr = (String)lineIterator.next();
                float lineSize = this.paint.measureText(lineStr);
                if (lineSize > maxLineSize) {
                    biggerStr = lineStr;
                    maxLineSize = lineSize;
                }
            }
        }

        float temSize;
        // Multi-line text whose widest line fits at 24 dip keeps 24; otherwise only the widest
        // line is fitted, and the size found for it is applied to the whole text.
        if (maxLineSize <= (float)this.textEdit.getWidth()) {
            if (justSingleLine) {
                // Here size holds a measured pixel width, not a font size; any text wider than 0
                // px goes through fitTextSize, which returns 24 unchanged if it already fits.
                size = this.paint.measureText(str);
                if (size > maxLineSize) {
                    temSize = this.fitTextSize(str, this.MAX_TEXT_SIZE, this.MIN_TEXT_SIZE);
                    AnrTracer.recordEnter(37756);
                    return temSize;
                }
            }

            maxLineSize = this.MAX_TEXT_SIZE;
            AnrTracer.recordEnter(37756);
            return maxLineSize;
        } else {
            maxLineSize = this.fitTextSize(biggerStr, this.MAX_TEXT_SIZE, this.MIN_TEXT_SIZE);
            AnrTracer.recordEnter(37756);
            return maxLineSize;
        }
    }

    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {
        AnrTracer.recordExit(37754);
        AnrTracer.recordEnter(37754);
    }

    @NotNull
    public final EditText getTextEdit() {
        AnrTracer.recordExit(37758);
        EditText ret = this.textEdit;
        AnrTracer.recordEnter(37758);
        return ret;
    }

    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        AnrTracer.recordExit(37755);
        AnrTracer.recordEnter(37755);
    }
}
