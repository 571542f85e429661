package com.elrovio.mypage.album;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

import java.io.Serializable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u001f\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004H&\u00a2\u0006\u0004\b\u0007\u0010\b\u00a8\u0006\t"}, d2 = {"Lcom/elrovio/mypage/album/OnImageSelectCallback;", "Ljava/io/Serializable;", "Landroid/app/Activity;", "activity", "Lcom/elrovio/mypage/album/w;", "albumJumpInfo", "Lcotlin/t1;", "onImageSelect", "(Landroid/app/Activity;Lcom/elrovio/mypage/album/w;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public interface OnImageSelectCallback extends Serializable {
    void onImageSelect(@NotNull Activity activity, @NotNull AlbumJumpInfo albumJumpInfo);
}
