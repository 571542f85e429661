package com.elrovio.camera.xcamera.cover;

import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.TaskExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0007\u001a\u00020\u00042\u0006\u0010\u0001\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006"}, d2 = {"Lcom/elrovio/cloudalbum/bean/CAImageInfo;", "info", "", "faceIndex", "Lcotlin/t1;", "invoke", "(Lcom/elrovio/cloudalbum/bean/CAImageInfo;I)V", "<anonymous>"}, k = 3, mv = {1, 1, 15})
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
            TaskExecutor.execute("selectMontage", new AlbumImageLoader(this, info,
                faceIndex));
            AnrTracer.recordEnter(24348);
        }
    }
