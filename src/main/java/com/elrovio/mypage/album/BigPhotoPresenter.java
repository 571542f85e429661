/*
 * Animates a photo between its album grid cell and a full-size photo fragment using an overlay
 * ImageView. showBigPhoto loads a small copy with Glide; when it is ready, or fails, it grows the
 * overlay from the tapped cell to a rectangle that fits the container and shows the fragment.
 * dismiss runs the reverse with the fragment's current drawable, shrinking it toward the matching
 * cell, and posts a DelegatingRunnable after 200 ms. Each frame goes through SizeAnimatorListener
 * into onAnimationUpdate, which moves and resizes the overlay and fades the mask view with the
 * animated value. ClickThrottle limits both entry points to one call per 300 ms.
 */
package com.elrovio.mypage.album;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AlbumPuzzleBindingBase;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.AlbumPrefs;
import com.elrovio.mypage.MyPageFragment;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.util.common.ClickThrottle;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.util.Debug.Debug;

public class BigPhotoPresenter {
    private BaseActivity activity;
    private ImageView imageView;
    private View contentView;
    private ViewGroup container;
    private MyPageFragment bigPhotoFragment;
    private RecyclerView recyclerView;

    /**
     * Ensures the grow animation and showFragment run once per showBigPhoto, even if Glide
     * delivers a resource more than once.
     */
    private boolean imageLoaded;

    public BigPhotoPresenter(BaseActivity activity, AlbumPuzzleBindingBase vb,
                             MyPageFragment bigPhotoFragment) {
        this.activity = activity;
        this.bigPhotoFragment = bigPhotoFragment;
        this.imageView = vb.ivBigPhotoAnim;
        this.contentView = vb.vBigPhotoMask;
        this.container = vb.flBigPhoto;
        this.recyclerView = vb.rvAlbum;
    }

    /**
     * v is the grid cell to animate to or from. When it is null, the motion starts at the left
     * edge, one long side of the screen down. The thumbnail size is the screen's short side
     * divided by the album column count.
     */
    private void animateImage(View v, Drawable drawable, boolean show) {
        AnrTracer.methodEnter(30744);
        int thumbSize = DeviceUtils.getShortSide() / AlbumPrefs.getAlbumColCount(activity);
        int width = DeviceUtils.getShortSide();
        int height = container.getHeight();
        int drawableWidth = drawable != null ? drawable.getIntrinsicWidth() : width;
        int drawableHeight = drawable != null ? drawable.getIntrinsicHeight() : height;
        int startLeft;
        int startTop;
        if(v != null) {
            int[] pick = new int[2];
            // The cell's getX/getY are relative to the RecyclerView, so the RecyclerView's window
            // location is added to get window coordinates.
            recyclerView.getLocationInWindow(pick);
            startLeft = Math.round(pick[0] + v.getX());
            startTop = Math.round(pick[1] + v.getY());
        } else {
            startTop = DeviceUtils.getLongSideAuto();
            startLeft = 0;
        }
        // fit the drawable inside the container and centre it
        int widthByHeight = height * drawableWidth;
        int heightByWidth = width * drawableHeight;
        int top;
        int left;
        if(widthByHeight > heightByWidth) {
            int fitHeight = heightByWidth / drawableWidth;
            top = (height - fitHeight) / 2;
            left = 0;
            height = fitHeight;
        } else {
            int fitWidth = widthByHeight / drawableHeight;
            left = (width - fitWidth) / 2;
            width = fitWidth;
            top = 0;
        }
        // Showing starts at the thumbnail's size and position; hiding starts at the fitted
        // rectangle.
        ViewUtils2.setWidth(imageView, show ? thumbSize : width);
        ViewUtils2.setHeight(imageView, show ? thumbSize : height);
        imageView.setVisibility(View.VISIBLE);
        imageView.setTranslationX(show ? startLeft : left);
        imageView.setTranslationY(show ? startTop : top);
        float startAlpha = show ? 0.0f : 1.0f;
        float finAlpha = show ? 1.0f : 0.0f;
        // The value runs 0 to 1 when showing and 1 to 0 when hiding. Because the listener always
        // interpolates from thumbnail to fitted rectangle, one update path serves both directions.
        ValueAnimator anim = ValueAnimator.ofFloat(startAlpha, finAlpha);
        anim.setDuration(show ? 320L : 200L);
        if(show) {
            // The overshoot pushes the value briefly past 1 when showing, so the overlay grows
            // slightly beyond the fitted size before settling.
            anim.setInterpolator(new OvershootInterpolator(1.2f));
        }
        anim.addUpdateListener(new SizeAnimatorListener(this, thumbSize, width, thumbSize, height,
                startLeft, left, startTop, top, show));
        // Runs in both directions and clears the overlay so it does not stay over the fragment or
        // the grid.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                AnrTracer.methodEnter(39815);
                super.onAnimationEnd(animation);
                imageView.setVisibility(View.GONE);
                imageView.setImageDrawable(null);
                AnrTracer.methodExit(39815);
            }
        });
        anim.start();
        AnrTracer.methodExit(30744);
    }

    /**
     * Width, height and top follow the raw value, including any overshoot. Left is clamped to a
     * value of at most 1, and the lines below handle the extra width instead.
     */
    private void updateAnimation(int startWidth, int dstWidth, int startHeight, int dstHeight, int left, int dstLeft, int top, int dstTop, boolean show, ValueAnimator animation) {
        AnrTracer.methodEnter(30745);
        float value = (float) animation.getAnimatedValue();
        int nowWidth = GeometryUtils.lerpInt(startWidth, dstWidth, value);
        int nowHeight = GeometryUtils.lerpInt(startHeight, dstHeight, value);
        ViewUtils2.setWidth(imageView, nowWidth);
        ViewUtils2.setHeight(imageView, nowHeight);
        int nowLeft = GeometryUtils.lerpInt(left, dstLeft, Math.min(1.0f, value));
        int nowTop = GeometryUtils.lerpInt(top, dstTop, value);
        // keep the overshoot growing away from the screen edge the image started near
        int diff = left + (startWidth / 2) - (DeviceUtils.getShortSide() / 2);
        if(diff > 5) {
            nowLeft -= Math.max(0, nowWidth - dstWidth);
        } else if(diff > -5) {
            nowLeft -= Math.max(0, nowWidth - dstWidth) / 2;
        }
        imageView.setTranslationX(nowLeft);
        imageView.setTranslationY(nowTop);
        // The fragment gets the same progress and direction each frame, and the mask fades with
        // the same value.
        bigPhotoFragment.onTransitionProgress(value, show);
        contentView.setAlpha(value);
        AnrTracer.methodExit(30745);
    }

    /**
     * commitAllowingStateLoss lets the hide go through even after the activity's state has been
     * saved.
     */
    private void hideFragment() {
        AnrTracer.methodEnter(30746);
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().hide(bigPhotoFragment).commitAllowingStateLoss();
        AnrTracer.methodExit(30746);
    }

    public void dismiss() {
        AnrTracer.methodEnter(30743);
        if(ClickThrottle.isWithinInterval(300L)) {
            AnrTracer.methodExit(30743);
            return;
        }
        // Finds the grid cell tagged with the fragment's current item. If it is not on screen,
        // find is null and animateImage uses its off-cell start point.
        View find = ((ViewGroup) recyclerView).findViewWithTag(bigPhotoFragment.getCurrentTag());
        Drawable bigDrawable = bigPhotoFragment.getCurrentDrawable();
        // A GIF gets a mutated copy from its constant state, so the overlay animates its own
        // instance instead of the fragment's. If copying throws, it falls back to the shared
        // drawable.
        if(bigDrawable == null || !(bigDrawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable)) {
            imageView.setImageDrawable(bigDrawable);
        } else {
            try {
                Drawable d = bigDrawable.getConstantState().newDrawable().mutate();
                imageView.setImageDrawable(d);
            } catch(Exception e) {
                imageView.setImageDrawable(bigDrawable);
            }
        }
        Debug.print("MyWorkBigPhotoFragment", new StringBuilder().append("dismiss:").append(bigPhotoFragment.getCurrentTag()).append(",").append(find).toString());
        SPMManager.getInstance().onAppForeground();
        animateImage(find, bigDrawable, false);
        // The 200 ms delay matches the length of the hide animation started just above.
        MainThreadUtils.postToMainThreadDelayed(new DelegatingRunnable(this), 200L);
        AnrTracer.methodExit(30743);
    }

    /**
     * Called by SizeAnimatorListener on each frame; the arguments are the start and end pairs for
     * width, height, left and top.
     */
    public void onAnimationUpdate(int width0, int width1, int height0, int height1, int left0, int left1, int top0, int top1, boolean show, ValueAnimator animation) {
        updateAnimation(width0, width1, height0, height1, left0, left1, top0, top1, show, animation);
    }

    public void hideBigPhoto() {
        hideFragment();
    }

    /**
     * With a null view or photo, the fragment is shown at once with the mask fully opaque, without
     * animation or throttling.
     */
    public void showBigPhoto(View v, CAImageInfo photo) {
        AnrTracer.methodEnter(30741);
        if(v == null || photo == null) {
            showFragment();
            contentView.setAlpha(1.0f);
        } else if(!ClickThrottle.isWithinInterval(300L)) {
            imageLoaded = false;
            // The load is capped at the photo's shorter side or 120 dp in pixels, whichever is
            // smaller, so the overlay decodes only a small image.
            int length = Math.min(Math.min(photo.getWidth(), photo.getHeight()), DeviceUtils.dpToPx(120.0f));
            GlideProxy.withActivity(activity).load(photo.getImageUri()).placeholder(R.drawable.setting_img_placeholder).size(length).intoCustomTarget(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                @Override
                public void onLoadFailed(@Nullable Drawable placeHolder) {
                    AnrTracer.methodEnter(34707);
                    imageView.setImageDrawable(placeHolder);
                    animateImage(v, placeHolder, true);
                    showFragment();
                    AnrTracer.methodExit(34707);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    AnrTracer.methodEnter(34706);
                    imageView.setImageDrawable(resource);
                    if(!imageLoaded) {
                        imageLoaded = true;
                        animateImage(v, resource, true);
                        showFragment();
                    }
                    AnrTracer.methodExit(34706);
                }
            });
        }
        AnrTracer.methodExit(30741);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. It shows the fragment if it is
     * already added, and otherwise replaces the container's content with it under the tag
     * "MyWorkBigPhotoFragment". Each call also reports a page enter to SPMManager.
     */
    public void showFragment() {
        AnrTracer.methodEnter(30742);
        if(!((Activity) activity).isDestroyed() && !((Activity) activity).isFinishing()) {
            if(((Fragment) bigPhotoFragment).isAdded()) {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().show(bigPhotoFragment).commitAllowingStateLoss();
            } else {
                ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().replace(container.getId(), bigPhotoFragment, "MyWorkBigPhotoFragment").commitAllowingStateLoss();
            }
            PositionModel positionModel = new PositionModel();
            positionModel.setPage("1004");
            positionModel.setPageId(((Object) bigPhotoFragment).getClass().getSimpleName());
            positionModel.setPageObject(bigPhotoFragment);
            SPMManager.getInstance().onPositionEnter(positionModel);
        }
        AnrTracer.methodExit(30742);
    }
}
