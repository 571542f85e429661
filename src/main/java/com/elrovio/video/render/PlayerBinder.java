package com.elrovio.video.render;


import com.elrovio.video.decoder.VideoPlayer;

import org.jetbrains.annotations.NotNull;

public interface PlayerBinder {
    void bind(@NotNull VideoPlayer player);
}
