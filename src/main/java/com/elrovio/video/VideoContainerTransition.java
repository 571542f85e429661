/*
 * Animates a video between its place in the layout and a full-screen overlay inside the window's
 * content view. The constructor records the container's visible rect relative to the content view,
 * and decides orientation from the player's video size. showContainer adds an overlay container at
 * that rect, hands the render view to it through XPlayer, and animates margins, size, rotation and
 * x translation until it fills the screen. hideContainer animates back to the container's current
 * rect; when that ends, it returns the render view and removes the overlay. Each call cancels a
 * running animation before building a new one.
 */
package com.elrovio.video;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.util.ViewUtils2;
import com.elrovio.video.decoder.VideoDecoderPlayer;
import com.elrovio.video.view.XVideoContainer;
import com.elrovio.video.view.XVideoRenderView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoContainerTransition {

    private final ViewGroup rootContent;

    private final XVideoContainer animationContainer;

    /**
     * Visible rect of the origin container in coordinates relative to rootContent; hideContainer
     * measures it again.
     */
    private final Rect originVisibleRect;

    /**
     * Global visible rect of the content view; its width and height are the full-screen target.
     */
    private final Rect fullRect;

    @NotNull
    private final XVideoContainer originContainer;

    private final AnimatorValuer marginTopValuer;

    private final AnimatorValuer marginLeftValuer;

    private final AnimatorValuer widthValuer;

    private final AnimatorValuer heightValuer;

    private final AnimatorValuer rotateValuer;

    private final AnimatorValuer translateXValuer;

    private boolean isHorizontal;

    private FloatAnimator animator;

    public VideoContainerTransition(@NotNull XVideoContainer container) {
        originContainer = container;
        rootContent = (ViewGroup) container.getRootView().findViewById(Window.ID_ANDROID_CONTENT);
        animationContainer = new XVideoContainer(rootContent.getContext());
        originVisibleRect = new Rect();
        fullRect = new Rect();
        marginTopValuer = new AnimatorValuer(0f);
        marginLeftValuer = new AnimatorValuer(0f);
        widthValuer = new AnimatorValuer(0f);
        heightValuer = new AnimatorValuer(0f);
        rotateValuer = new AnimatorValuer(0f);
        translateXValuer = new AnimatorValuer(0f);

        rootContent.getGlobalVisibleRect(fullRect);
        container.getGlobalVisibleRect(originVisibleRect);
        // Turns global coordinates into content-relative margins, e.g. a global top of 300 under a
        // content top of 75 gives a margin of 225.
        originVisibleRect.offset(-fullRect.left, -fullRect.top);

        // Pivot at the top-left corner, so rotation turns the overlay about its margin origin;
        // translateX makes up for this.
        animationContainer.setPivotX(0f);
        animationContainer.setPivotY(0f);

        XVideoRenderView videoRenderView = container.getVideoRenderView();
        VideoDecoderPlayer player;
        // When there is no render view or player, width and height are both 0, so isHorizontal is
        // false, as it is for square or portrait video.
        int videoWidth = videoRenderView != null && (player = videoRenderView.getPlayer()) != null ? player.getVideoWidth() : 0;
        XVideoRenderView videoRenderView1 = container.getVideoRenderView();
        VideoDecoderPlayer player1;
        int videoHeight = videoRenderView1 != null && (player1 = videoRenderView1.getPlayer()) != null ? player1.getVideoHeight() : 0;
        isHorizontal = videoWidth > videoHeight;

        if (isHorizontal) {
            rotateValuer.setValue(0f);
        }
        marginTopValuer.setValue(originVisibleRect.top);

        marginLeftValuer.setValue(originVisibleRect.left);

        widthValuer.setValue(container.getWidth());

        heightValuer.setValue(container.getHeight());

        translateXValuer.setValue(0f);
    }

    public final void showContainer() {
        FloatAnimator floatAnimator = animator;
        if (floatAnimator != null) {
            floatAnimator.cancel();
        }

        // The overlay is added only when it has no parent, i.e. first show or after a finished
        // hide; a repeated show just retargets the animation.
        if (animationContainer.getParent() == null) {
            rootContent.addView(animationContainer, new FrameLayout.LayoutParams(originContainer.getWidth(), originContainer.getHeight()) {
                {
                    topMargin = originVisibleRect.top;
                    leftMargin = originVisibleRect.left;
                }
            });
            // Paired with the call in hideContainer's end callback, which passes the two
            // containers in the opposite order.
            XPlayer.INSTANCE.addVideoRenderView(originContainer, animationContainer);
        }

        marginLeftValuer.setEndValue(0f);
        marginTopValuer.setEndValue(0f);
        // For landscape, a 90° clockwise turn about the top-left swings the view to negative x, so
        // width and height swap and translateX shifts it back; e.g. content 1080x1920 gives size
        // 1920x1080 and translation 1080.
        rotateValuer.setEndValue(isHorizontal ? 90f : 0f);
        widthValuer.setEndValue(isHorizontal ? fullRect.height() : fullRect.width());
        heightValuer.setEndValue(isHorizontal ? fullRect.width() : fullRect.height());
        translateXValuer.setEndValue(isHorizontal ? fullRect.width() : 0f);

        // A 350 ms run with progress 0 to 1 drives all six valuers together each frame.
        animator = FloatAnimator.ofFloat(0f, 1f).setDuration(350).setInterpolator(new AccelerateDecelerateInterpolator()).setAnimationListener(new FloatAnimator.AnimationListener() {
            @Override
            public void onAnimationUpdate(float progress, float interpolation) {
                super.onAnimationUpdate(progress, interpolation);
                // Margins and size are cast to int each frame; rotation and translation stay
                // float.
                ViewUtils2.setMarginTop(animationContainer, (int) marginTopValuer.interpolate(progress));
                ViewUtils2.setMarginLeft(animationContainer, (int) marginLeftValuer.interpolate(progress));
                ViewUtils2.setHeight(animationContainer, (int) heightValuer.interpolate(progress));
                ViewUtils2.setWidth(animationContainer, (int) widthValuer.interpolate(progress));

                animationContainer.setTranslationX(translateXValuer.interpolate(progress));
                animationContainer.setRotation(rotateValuer.interpolate(progress));
            }
        });
        FloatAnimator floatAnimator1 = animator;
        if (floatAnimator1 != null) {
            floatAnimator1.start();
        }
    }

    public final void hideContainer() {
        // Measured again because the origin container may have moved while the overlay was shown.
        originContainer.getGlobalVisibleRect(originVisibleRect);
        originVisibleRect.offset(-fullRect.left, -fullRect.top);
        FloatAnimator floatAnimator = animator;
        if (floatAnimator != null) {
            floatAnimator.cancel();
        }

        // The return targets are the origin's current rect, with rotation and translation set back
        // to 0.
        marginLeftValuer.setEndValue(originVisibleRect.left);
        marginTopValuer.setEndValue(originVisibleRect.top);
        widthValuer.setEndValue(originContainer.getWidth());
        heightValuer.setEndValue(originContainer.getHeight());
        rotateValuer.setEndValue(0f);
        translateXValuer.setEndValue(0f);

        animator = FloatAnimator.ofFloat(0f, 1f).setDuration(350).setInterpolator(new AccelerateDecelerateInterpolator()).setAnimationListener(new FloatAnimator.AnimationListener() {
            @Override
            public void onAnimationUpdate(float progress, float interpolation) {
                super.onAnimationUpdate(progress, interpolation);
                ViewUtils2.setMarginTop(animationContainer, (int) marginTopValuer.interpolate(progress));
                ViewUtils2.setMarginLeft(animationContainer, (int) marginLeftValuer.interpolate(progress));
                ViewUtils2.setHeight(animationContainer, (int) heightValuer.interpolate(progress));
                ViewUtils2.setWidth(animationContainer, (int) widthValuer.interpolate(progress));

                animationContainer.setTranslationX(translateXValuer.interpolate(progress));
                animationContainer.setRotation(rotateValuer.interpolate(progress));
            }

            @Override
            public void onAnimationEnd(@Nullable FloatAnimator animator) {
                super.onAnimationEnd(animator);
                // After the last frame, the render view goes back to the origin container and the
                // overlay leaves the hierarchy, so the next showContainer adds it again.
                XPlayer.INSTANCE.addVideoRenderView(animationContainer, originContainer);
                rootContent.removeView(animationContainer);
            }
        });
        FloatAnimator floatAnimator1 = animator;
        if (floatAnimator1 != null) {
            floatAnimator1.start();
        }
    }

    @NotNull
    public final XVideoContainer getOriginContainer() {
        return originContainer;
    }
}
