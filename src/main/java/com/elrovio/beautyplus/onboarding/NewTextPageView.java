/*
 * Inflates its own layout into itself and keeps its two text views, so callers set the title and
 * content in one call without looking up views.
 */
package com.elrovio.beautyplus.onboarding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The text panel of an onboarding page: a title over a line of content.
 */
public class NewTextPageView extends FrameLayout {

    private final TextView titleView;
    private final TextView contentView;

    public NewTextPageView(@NonNull Context context) {
        this(context, null);
    }

    public NewTextPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The layout must contain tvTitle and tv_content, or the fields
     * stay null and setText fails.
     */
    public NewTextPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.onboarding_text_pannel_layout, this, true);
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tv_content);
    }

    public void setText(CharSequence title, CharSequence content) {
        titleView.setText(title);
        contentView.setText(content);
    }
}
