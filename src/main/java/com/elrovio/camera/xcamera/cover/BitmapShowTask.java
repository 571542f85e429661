package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;

import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u0000H\n\u00a2\u0006\u0004\b\u0001\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcotlin/t1;", "run", "()V", "com/elrovio/camera/xcamera/cover/CameraCaptureCover$onClick$1$1$1$1", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
