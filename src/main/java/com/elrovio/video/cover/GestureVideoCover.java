package com.elrovio.video.cover;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovio.beautymain.widget.gesturewidget.EmptyGestureListener;
import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.VideoCoverGestureBinding;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GestureVideoCover extends BaseVideoCover<VideoCoverGestureBinding> {
    
    private boolean videoControlShown;
    @NotNull
    private final Runnable dismissVideoControll;
    private final Lazy gestureDetector;
    public GestureVideoCover(){
        super(R.layout.video_cover_gesture);
        this.dismissVideoControll = new Runnable() {
            @Override
            public final void run() {
                AnrTracer.enter(16701);
                GestureVideoCover.this.setVideoControll(false);
                GestureVideoCover.this.getGroup().setControlVisible(GestureVideoCover.this.isVideoControll());
                AnrTracer.exit(16701);
            }
        };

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
