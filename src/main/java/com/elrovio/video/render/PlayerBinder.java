package com.elrovio.video.render;

import kotlin.Metadata;

import com.elrovio.video.decoder.VideoPlayer;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0007", d2 = {"Lcom/elrovio/video/render/c;",
        "", "Lcom/elrovio/video/decoder/b;", "player", "Lcotlin/t1;", "a", "(Lcom/elrovio/video/decoder/b;)V",
        "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public interface PlayerBinder {
    void bind(@NotNull VideoPlayer player);
}
