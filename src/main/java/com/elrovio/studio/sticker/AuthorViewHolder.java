package com.elrovio.studio.sticker;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00132\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0014B\u0019\b\u0016\u0012\u0006\u0010\u000e\u001a\u00020\r\u0012\u0006\u0010\u0010\u001a\u00020\u000f\u00a2\u0006\u0004\b\u0011\u0010\u0012J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\f\u00a8\u0006\u0015"}, d2 = {"Lcom/elrovio/studio/sticker/e;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/sticker/c;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "J", "a", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class AuthorViewHolder extends ItemViewHolder<AuthorStickerData> {
    public static final AuthorViewHolder.Companion COMPANION;
    private static final String AUTHOR_DEFAULT = "LumaCam";

    static {
        AnrTracer.recordExit(18723);
        COMPANION = new AuthorViewHolder.Companion((DefaultConstructorMarker)null);
        AnrTracer.recordEnter(18723);
    }

    public AuthorViewHolder(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_sticker_author_layout);
    }

    @Override
    public void onBindViewHolder(int position, @org.jetbrains.annotations.NotNull Item<AuthorStickerData> item, @org.jetbrains.annotations.Nullable List<Object> payloads) {
        AnrTracer.recordExit(18722);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.onBindViewHolder(position, item, payloads);
        String author = item.getData().getAuthor();
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        TextView tvAuthor = (TextView)itemView.findViewById(ResID.tvAuthor);
        Intrinsics.checkExpressionValueIsNotNull(tvAuthor, "itemView.tvAuthor");
        String text = author;
        if (TextUtils.isEmpty(author)) {
            text = AUTHOR_DEFAULT;
        }

        tvAuthor.setText(text);
        AnrTracer.recordEnter(18722);
    }

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007"}, d2 = {"com/elrovio/studio/sticker/e$a", "", "", "author_default", "Ljava/lang/String;", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
