/*
 * Shows a sticker author's name in a list row. The constructor inflates the author layout through
 * the ItemViewHolder base. Each bind reads the author string from the item's AuthorStickerData and
 * writes it into the tvAuthor text view, with a fixed default name used when that string is null
 * or empty.
 */
package com.elrovio.studio.sticker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AuthorViewHolder extends ItemViewHolder<AuthorStickerData> {
    public static final AuthorViewHolder.Companion COMPANION;
    /**
     * Shown instead of the bound author whenever the author is null or has zero length.
     */
    private static final String AUTHOR_DEFAULT = "LumaCam";

    static {
        AnrTracer.recordExit(18723);
        COMPANION = new AuthorViewHolder.Companion((DefaultConstructorMarker)null);
        AnrTracer.recordEnter(18723);
    }

    public AuthorViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_sticker_author_layout);
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.NotNull Item<AuthorStickerData> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.recordExit(18722);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        String author = item.getData().getAuthor();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        // The text view is looked up again on every bind, not kept in a field.
        TextView tvAuthor = (TextView)itemView.findViewById(R.id.tvAuthor);
        Intrinsics.checkExpressionValueIsNotNull(tvAuthor, "itemView.tvAuthor");
        String text = author;
        // TextUtils.isEmpty is true for both null and "", so either one shows the default. A
        // whitespace-only name such as " " is not empty and is shown as it is.
        if (TextUtils.isEmpty(author)) {
            text = AUTHOR_DEFAULT;
        }

        tvAuthor.setText(text);
        AnrTracer.recordEnter(18722);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
