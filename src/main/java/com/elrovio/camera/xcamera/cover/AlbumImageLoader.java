package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.library.appcia.anr.AnrTracer;


import app.util.AppContextHolder;

final class AlbumImageLoader implements Runnable {
        final CAImageInfo info;
        final int faceIndex;
        final MontageSelectAction this$0;

        AlbumImageLoader(MontageSelectAction montageSelectAction, CAImageInfo info, int faceIndex) {
            this.this$0 = montageSelectAction;
            this.info = info;
            this.faceIndex = faceIndex;
        }

        @Override
        public final void run() {
            AnrTracer.recordExit(29162);
            if (!AppTools.isActivityDead(((AbsBaseCover)this.this$0.cover)
                .getCoverGroup().getMActivity())) {
                final String path = info.getImagePath();
                Rect rect = new Rect();
                this.this$0.cover.getPreviewViewModel().getDisplayRect(1, rect);
                Bitmap bitmap = BitmapUtils.decodeBitmap(AppContextHolder.getContext(), path,
                    rect.height(),
                    rect.width(), false, false);
                if (bitmap != null) {
                    MainThreadUtils.runOnMainThread(new BitmapShowTask(bitmap,
                        this));
                }
            }
            AnrTracer.recordEnter(29162);
        }
    }
