package com.elrovio.camera.xcamera.cover;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.AppTools;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.common.BitmapUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;

import app.util.AppContextHolder;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcotlin/t1;", "run", "()V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
