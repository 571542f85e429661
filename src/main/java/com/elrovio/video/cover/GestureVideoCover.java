package com.elrovio.video.cover;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovio.beautymain.widget.gesturewidget.EmptyGestureListener;
import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.elrovio.beautyplus.databinding.VideoCoverGestureBinding;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResLAYOUT;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007¢\u0006\u0004\b\u001f\u0010\u0005J\r\u0010\u0004\u001a\u00020\u0003¢\u0006\u0004\b\u0004\u0010\u0005J\r\u0010\u0006\u001a\u00020\u0003¢\u0006\u0004\b\u0006\u0010\u0005J\u000f\u0010\u0007\u001a\u00020\u0003H\u0016¢\u0006\u0004\b\u0007\u0010\u0005J\u0017\u0010\n\u001a\u00020\u00032\u0006\u0010\t\u001a\u00020\bH\u0016¢\u0006\u0004\b\n\u0010\u000bR\u0019\u0010\u0011\u001a\u00020\f8\u0006@\u0006¢\u0006\f\n\u0004\b\r\u0010\u000e\u001a\u0004\b\u000f\u0010\u0010R\"\u0010\u0018\u001a\u00020\u00128\u0006@\u0006X\u0086\u000e¢\u0006\u0012\n\u0004\b\n\u0010\u0013\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001d\u0010\u001e\u001a\u00020\u00198B@\u0002X\u0082\u0084\u0002¢\u0006\f\n\u0004\b\u001a\u0010\u001b\u001a\u0004\b\u001c\u0010\u001d¨\u0006 "}, d2 = {"Lcom/elrovio/video/cover/GestureVideoCover;", "Lcom/elrovio/video/cover/a;", "Lcom/elrovio/beautyplus/f0/sm;", "Lcotlin/t1;", "x", "()V", "t", "o", "", "state", "e", "(I)V", "Ljava/lang/Runnable;", "f", "Ljava/lang/Runnable;", "u", "()Ljava/lang/Runnable;", "dismissVideoControll", "", "Z", "w", "()Z", "y", "(Z)V", "isVideoControll", "Lcom/elrovio/beautymain/widget/gesturewidget/e;", "g", "Lcotlin/w;", "v", "()Lcom/elrovio/beautymain/widget/gesturewidget/e;", "gestureDetector", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class GestureVideoCover extends BaseVideoCover<VideoCoverGestureBinding> {
    
    private boolean videoControlShown;
    @NotNull
    private final Runnable dismissVideoControll;
    private final Lazy gestureDetector;
    public GestureVideoCover(){
        super(ResLAYOUT.video_cover_gesture);
        this.dismissVideoControll = new Runnable() {
            @Override
            public final void run() {
                AnrTracer.enter(16701);
                GestureVideoCover.this.setVideoControll(false);
                GestureVideoCover.this.getGroup().setControlVisible(GestureVideoCover.this.isVideoControll());
                AnrTracer.exit(16701);
            }
        };

        @Metadata(bv = {1, 0, 3}, d1 = {"\u0000\b\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\u0000H\n¢\u0006\u0004\b\u0001\u0010\u0002"}, d2 = {"Lcom/elrovio/beautymain/widget/gesturewidget/e;", "invoke", "()Lcom/elrovio/beautymain/widget/gesturewidget/e;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
        final class GestureDetectorInitializer extends Lambda implements Function0 {
            final GestureVideoCover cover;

            GestureDetectorInitializer(GestureVideoCover cover) {
                super(0);
                this.cover = cover;
            }

            @NotNull
            public final GestureDispatcher createGestureDetector() {
                AnrTracer.enter(27158);
                GestureDispatcher detector = new GestureDispatcher(((FrameLayout) cover.getGroup()).getContext(), new EmptyGestureListener() {
                    @Override
                    public boolean onTap(@Nullable MotionEvent e1, @Nullable MotionEvent e2) {
                        AnrTracer.enter(7032);
                        if (GestureDetectorInitializer.this.cover.isVideoControll()) {
                            MainThreadUtils.removeFromMainThread(GestureDetectorInitializer.this.cover.getDismissVideoControll());
                        }
                        GestureVideoCover owner = GestureDetectorInitializer.this.cover;
                        owner.setVideoControll(!owner.isVideoControll());
                        GestureDetectorInitializer.this.cover.getGroup().setControlVisible(GestureDetectorInitializer.this.cover.isVideoControll());
                        if (GestureDetectorInitializer.this.cover.isVideoControll()) {
                            // 显示后 4 秒自动隐藏控制栏
                            MainThreadUtils.postToMainThreadDelayed(GestureDetectorInitializer.this.cover.getDismissVideoControll(), 4000L);
                        }
                        boolean onTap = super.onTap(e1, e2);
                        AnrTracer.exit(7032);
                        return onTap;
                    }
                });
                AnrTracer.exit(27158);
                return detector;
            }

            @Override
            public Object invoke() {
                AnrTracer.enter(27157);
                GestureDispatcher detector = createGestureDetector();
                AnrTracer.exit(27157);
                return detector;
            }
        }
        this.gestureDetector = LazyKt.lazy(new GestureDetectorInitializer(this));
    }

    public static final GestureDispatcher gestureDetectorOf(GestureVideoCover cover){
        AnrTracer.enter(40076);
        GestureDispatcher detector = cover.getGestureDetector();
        AnrTracer.exit(40076);
        return detector;
    }
    
    private final GestureDispatcher getGestureDetector(){
        AnrTracer.enter(40071);
        Object object = this.gestureDetector.getValue();
        AnrTracer.exit(40071);
        return (GestureDispatcher)object;
    }
    
    @Override
    public void onStateChanged(int state){
        AnrTracer.enter(40075);
        super.onStateChanged(state);
        refreshCover();
        AnrTracer.exit(40075);
    }
    
    @Override // com.elrovio.video.cover.BaseVideoCover
    public void initView(){
        View root;
        AnrTracer.enter(40074);
        VideoCoverGestureBinding binding = (VideoCoverGestureBinding)getBinding();
        if (binding != null && (root = binding.getRoot()) != null) {
            root.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    AnrTracer.enter(16384);
                    GestureVideoCover.gestureDetectorOf(GestureVideoCover.this).onTouchEvent(event);
                    AnrTracer.exit(16384);
                    return true;
                }
            });
        }
        AnrTracer.exit(40074);
    }
    
    public final void showVideoControl(){
        AnrTracer.enter(40073);
        if (this.videoControlShown) {
            // 已显示时取消自动隐藏
            MainThreadUtils.removeFromMainThread(this.dismissVideoControll);
        } else {
            this.videoControlShown = true;
            getGroup().setControlVisible(true);
        }
        AnrTracer.exit(40073);
    }
    
    @NotNull
    public final Runnable getDismissVideoControll(){
        AnrTracer.enter(40070);
        Runnable runnable = this.dismissVideoControll;
        AnrTracer.exit(40070);
        return runnable;
    }
    
    public final boolean isVideoControll(){
        AnrTracer.enter(40068);
        boolean videoControlShown = this.videoControlShown;
        AnrTracer.exit(40068);
        return videoControlShown;
    }
    
    public final void delayDismissVideoControl(){
        AnrTracer.enter(40072);
        if (this.videoControlShown) {
            MainThreadUtils.removeFromMainThread(this.dismissVideoControll);
            MainThreadUtils.postToMainThreadDelayed(this.dismissVideoControll, 4000L);
        }
        AnrTracer.exit(40072);
    }
    
    public final void setVideoControll(boolean shown){
        AnrTracer.enter(40069);
        this.videoControlShown = shown;
        AnrTracer.exit(40069);
    }
}
