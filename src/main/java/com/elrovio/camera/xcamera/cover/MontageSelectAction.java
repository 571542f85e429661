package com.elrovio.camera.xcamera.cover;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MontageSelectAction extends Lambda implements Function2 {
    final CameraCaptureCover cover;

        MontageSelectAction(CameraCaptureCover cameraCaptureCover) {
            super(2);
            this.cover = cameraCaptureCover;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            AnrTracer.recordExit(24347);
            invoke((CAImageInfo) obj, ((Number) obj2).intValue());
            Unit unit = Unit.INSTANCE;
            AnrTracer.recordEnter(24347);
            return unit;
        }

        public final void invoke(@org.jetbrains.annotations.NotNull CAImageInfo info, int faceIndex) {
            AnrTracer.recordExit(24348);
            Intrinsics.checkParameterIsNotNull(info, "info");
            TaskExecutor.executeFixedNamed("selectMontage", new AlbumImageLoader(this, info,
                faceIndex));
            AnrTracer.recordEnter(24348);
        }
    }
