package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;


final class BitmapShowTask implements Runnable {
        final Bitmap $bitmap;
        final AlbumImageLoader this$0;

        BitmapShowTask(Bitmap bitmap, AlbumImageLoader callback) {
            this.$bitmap = bitmap;
            this.this$0 = callback;
        }

        @Override
        public final void run() {
            AnrTracer.recordExit(25834);
            this.this$0.this$0.cover.getMontageViewModel().setMontageFace($bitmap, this.this$0.faceIndex,
                1);
            AnrTracer.recordEnter(25834);
        }
    }
