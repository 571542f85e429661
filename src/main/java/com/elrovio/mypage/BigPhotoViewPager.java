/*
 * Full-screen photo pager that shows a list of CAImageInfo items, each page a zoomable
 * RealtimeFilterImageView loaded through Glide. Touch interception chooses between paging and
 * letting the current image pan. Multi-touch, disabled scroll, or an image that can still pan in
 * the drag direction hands events to the image, while a mostly horizontal drag beyond a 4dp slop
 * is taken for paging. The inner adapter recycles page views and tags each one with its position,
 * which findViewWithTag(getCurrentItem()) relies on throughout to reach the current page's image.
 * The page-change listener binds the matrix listener to the selected page and resets its
 * neighbours once scrolling settles.
 */
package com.elrovio.mypage;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener;

import app.prefs.PictureSettings;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.beautymain.widget.gesturewidget.GestureImageView;
import com.elrovio.beautymain.widget.gesturewidget.RealtimeFilterImageView;
import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;

import java.util.LinkedList;
import java.util.List;

/**
 * 支持双指缩放、平移,自带加载动画
 */
public class BigPhotoViewPager extends ViewPager {

    /**
     * 设置点击事件监听
     *
     * @param singleClickListener
     */
    public void setSingleClickListener(GestureImageView.SingleClickListener singleClickListener) {
        AnrTracer.recordEnter(15905);
        this.singleClickListener = singleClickListener;
        AnrTracer.recordExit(15905);
    }

    /**
     * Read by instantiateItem, so a change reaches only pages created afterwards.
     */
    private GestureImageView.SingleClickListener singleClickListener;

    /**
     * Assigned by the adapter's constructor and used as the inflater and Glide context.
     */
    private Activity activity;
    /**
     * Shared with the adapter; null yields zero pages.
     */
    private List<CAImageInfo> data;
    private PhotoPagerAdapter adapter;
    /**
     * Applied to each page as it is created, and pushed to the current page by setShowOri.
     */
    private boolean showOriginal = true;

    /**
     * Reset to true on each DOWN or UP; once it is false, it blocks interception for the rest of
     * that gesture.
     */
    private boolean interceptEnabled = true;
    /**
     * X of the last MOVE the edge check let through, used to tell the drag direction.
     */
    private float lastX;
    /**
     * Start point for the swipe test; it moves forward each time a horizontal swipe is detected.
     */
    private float downX;
    private float downY;
    /**
     * Squared so the slop test compares squared distances without a square root; if dpToPx(4) were
     * 8, the limit would be 64.
     */
    private final int touchSlopSquared;
    private GestureImageView.MatrixChangeListener matrixChangeListener;
    /**
     * When true, onInterceptTouchEvent declines every event and leaves the touch to the image.
     */
    private boolean disableScroll = false;
    private ImageShowListener imageShowListener;
    /**
     * Called from instantiateItem for each page with a non-empty path; gif pages report after
     * their load is started, other pages report before it.
     */
    public interface ImageShowListener {
        /**
         * 在图片被加载的时候回调该方法
         * @param imagePath
         * @param isGif
         */
        void onImageShow(String imagePath, boolean isGif);
    }



    public BigPhotoViewPager(@NonNull Context context) {
        this(context, null);

    }

    /**
     * The context must be an Activity, because it is cast when the adapter is built; any other
     * context throws ClassCastException.
     */
    public BigPhotoViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlopSquared = DeviceUtils.dpToPx(4) * DeviceUtils.dpToPx(4);
        BigPhotoViewPager.PageChangeListener listener = new BigPhotoViewPager.PageChangeListener();
        addOnPageChangeListener(listener);
        adapter = new BigPhotoViewPager.PhotoPagerAdapter((Activity) context);
        setAdapter(adapter);
    }

    public int getCount() {
        AnrTracer.recordEnter(15908);
        int count = adapter.getCount();
        AnrTracer.recordExit(15908);
        return count;
    }

    /**
     * Updates the flag for pages created later and for the current page; other pages that already
     * exist keep their previous setting.
     */
    public void setShowOri(boolean showOri) {
        AnrTracer.recordEnter(15903);
        showOriginal = showOri;
        // The tag lookup works because instantiateItem tags each page view with its Integer
        // position.
        View view = findViewWithTag(getCurrentItem());
        if (view != null)
            ((RealtimeFilterImageView) view.findViewById(R.id.iv_photo)).setShowOriginalBitmap(showOri);
        AnrTracer.recordExit(15903);
    }

    /**
     * Returns the list reference last given to setData, or null before setData is called.
     */
    public List<CAImageInfo> getData() {
        AnrTracer.recordEnter(15904);
        List<CAImageInfo> result = data;
        AnrTracer.recordExit(15904);
        return result;
    }

    public void setDisableScroll(boolean disable) {
        AnrTracer.recordEnter(15906);
        disableScroll = disable;
        AnrTracer.recordExit(15906);
    }

    public void setMatrixChangeListener(GestureImageView.MatrixChangeListener matrixChangeListener) {
        AnrTracer.recordEnter(15907);
        this.matrixChangeListener = matrixChangeListener;
        AnrTracer.recordExit(15907);
    }

    /**
     * Decides for each event whether the pager takes the gesture; the checks run in order, and the
     * first one that declines wins. The final result is (super intercepts and the action is not
     * UP) or a horizontal swipe, because && binds tighter than ||. When the first part is true,
     * isHorizontalSwipe is skipped and downX/downY are not re-based.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        AnrTracer.recordEnter(15910);
        try {
            // DOWN and UP both reset the baselines and re-enable interception, so a declined
            // gesture does not carry over into the next one.
            if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
                lastX = ev.getX();
                downX = ev.getX();
                downY = ev.getY();
                interceptEnabled = true;
            }

            // 多指，不拦截
            if (ev.getPointerCount() > 1 || !interceptEnabled || disableScroll) {
                // Once any of these holds, interceptEnabled stays false until the next DOWN or UP,
                // so the rest of the gesture goes to the child; the cancel makes ViewPager drop
                // any drag it had begun tracking.
                interceptEnabled = false;
                dispatchCancelEvent(ev);
                AnrTracer.recordExit(15910);
                return false;
            }
            // 图片还能继续平移时，不拦截touch事件
            if (shouldInterceptForImageEdge(ev)) {
                // A true result means the image can still pan in the drag direction, so the event
                // is left to the image.
                dispatchCancelEvent(ev);
                AnrTracer.recordExit(15910);
                return false;
            }
            // 水平滑动时拦截
            boolean intercept = super.onInterceptTouchEvent(ev) && ev.getAction() != MotionEvent.ACTION_UP || isHorizontalSwipe(ev);
            AnrTracer.recordExit(15910);
            return intercept;
        } catch (Exception e) {
            Debug.logException(e);
        }
        AnrTracer.recordExit(15910);
        return false;
    }


    /**
     * Exceptions thrown by ViewPager's own touch handling are logged and reported as unhandled
     * instead of propagating.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        AnrTracer.recordEnter(15909);
        boolean handled;
        try {
            handled = super.onTouchEvent(ev);
        } catch (Exception e) {
            Debug.logException(e);
            AnrTracer.recordExit(15909);
            return false;
        }
        AnrTracer.recordExit(15909);
        return handled;
    }

    /**
     * 根据当前图片边界，判断touch事件是否应交给图片处理
     */
    private boolean shouldInterceptForImageEdge(MotionEvent ev) {
        // Only MOVE events are checked. Dragging right while the image's left edge lies past the
        // view's left, or dragging left while its right edge lies past the view's width, means the
        // image can still pan. In that case the method returns true and turns interception off for
        // the gesture. The 0.0001 margin stops an image resting exactly on an edge from counting.
        // Example: lastX 100, x 110 and bounds.left -30 give true.
        AnrTracer.recordEnter(15911);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // The current page is found by the Integer position tag set in instantiateItem.
            GestureImageView imageView = ((GestureImageView) findViewWithTag(getCurrentItem()).findViewById(R.id.iv_photo));
            if (imageView != null) {
                RectF rect = imageView.getCurrentImageBounds();
                // 当图片滚到左侧，继续滚动时，不再拦截touch事件
                if (ev.getX() - lastX > 0 && rect.left - 0 < -0.0001f) {
                    interceptEnabled = false;
                    AnrTracer.recordExit(15911);
                    return true;
                }

                // 当图片滚到右侧，继续滚动时，不再拦截touch事件
                if (ev.getX() - lastX < 0 && rect.right - imageView.getWidth() > 0.0001f) {
                    interceptEnabled = false;
                    AnrTracer.recordExit(15911);
                    return true;
                }
                // lastX advances only when the image did not claim the move, so the next direction
                // test is measured from the last examined position.
                lastX = ev.getX();
            }
        }
        AnrTracer.recordExit(15911);
        return false;
    }

    /**
     * 当ViewPager不再拦截touch事件时，把之前交给ViewPager的touch事件取消掉。
     *
     * @param ev
     */
    private void dispatchCancelEvent(MotionEvent ev) {
        AnrTracer.recordEnter(15913);
        // The original action is saved, the event is relabelled CANCEL and passed to ViewPager's
        // own intercept logic (super, not this override) so it resets its drag state, and then the
        // action is restored so the same event reaches the child unchanged.
        int action = ev.getAction();
        ev.setAction(MotionEvent.ACTION_CANCEL);
        super.onInterceptTouchEvent(ev);
        ev.setAction(action);
        AnrTracer.recordExit(15913);
    }

    /**
     * 区分水平移动与其他拖动操作
     */
    private boolean isHorizontalSwipe(MotionEvent ev) {
        AnrTracer.recordEnter(15912);
        // Only MOVE can count as a swipe. The move must leave the slop circle around the down
        // point and be mostly horizontal, so vertical travel greater than half the horizontal
        // travel is rejected. Example from a down point of (0,0): (40,15) passes because 15 ≤ 20,
        // and (40,25) fails because 25 > 20.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(ev.getX() - downX) * Math.abs(ev.getX() - downX)
                    + Math.abs(ev.getY() - downY) * Math.abs(ev.getY() - downY) < touchSlopSquared) {
                AnrTracer.recordExit(15912);
                return false;
            }

            if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX) / 2) {
                AnrTracer.recordExit(15912);
                return false;
            }
            // Re-basing the start point makes each later check measure from the last accepted
            // swipe position.
            downX = ev.getX();
            downY = ev.getY();
            AnrTracer.recordExit(15912);
            return true;
        }
        AnrTracer.recordExit(15912);
        return false;
    }

    /**
     * Stores the reference and rebuilds the pages: because getItemPosition returns POSITION_NONE,
     * notifyDataSetChanged makes ViewPager destroy and re-instantiate every existing page.
     */
    public void setData(List<CAImageInfo> data) {
        AnrTracer.recordEnter(15902);
        this.data = data;
        adapter.notifyDataSetChanged();
        AnrTracer.recordExit(15902);
    }

    public void setImageShowListener(ImageShowListener listener) {
        AnrTracer.recordEnter(15914);
        imageShowListener = listener;
        AnrTracer.recordExit(15914);
    }

    /**
     * Keeps the matrix listener on the selected page only, and resets pages once they are off
     * screen.
     */
    class PageChangeListener extends SimpleOnPageChangeListener {

        /**
         * Resets the zoom and pan of the page tagged index and detaches its matrix listener; if no
         * view has that tag, as for index -1 on the first page, nothing happens.
         */
        private void releasePage(int index) {
            AnrTracer.recordEnter(34218);
            View view = findViewWithTag(index);
            if (view != null) {
                RealtimeFilterImageView photoView = view.findViewById(R.id.iv_photo);
                photoView.resetMatrix();
                photoView.setMatrixChangeListener(null);
            }
            AnrTracer.recordExit(34218);
        }

        /**
         * The previous page keeps its listener until scrolling settles and releasePage runs.
         */
        @Override
        public void onPageSelected(int position) {
            AnrTracer.recordEnter(34217);
            super.onPageSelected(position);
            // 为当前页面注册matrix变化监听
            bindCurrentPage();
            AnrTracer.recordExit(34217);
        }

        /**
         * Attaches the pager's current matrixChangeListener to the selected page's image, if that
         * page view exists.
         */
        private void bindCurrentPage() {
            AnrTracer.recordEnter(34220);
            View childView = BigPhotoViewPager.this.findViewWithTag(
                    BigPhotoViewPager.this.getCurrentItem());
            if (childView != null) {
                RealtimeFilterImageView photoView = (RealtimeFilterImageView) childView.findViewById(R.id.iv_photo);
                photoView.setMatrixChangeListener(matrixChangeListener);
            }
            AnrTracer.recordExit(34220);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            AnrTracer.recordEnter(34219);
            // Releasing only when idle means neighbours are reset after the swipe finishes, so a
            // page the user swipes back to starts unzoomed.
            if (state == SCROLL_STATE_IDLE) {
                int currentIndex = BigPhotoViewPager.this.getCurrentItem();
                // 释放相邻两个页面
                releasePage(currentIndex - 1);
                releasePage(currentIndex + 1);
            }
            AnrTracer.recordExit(34219);
        }

    }

    /**
     * Creates page views, reusing views from a pool filled by destroyItem, and starts the Glide
     * loads for each position.
     */
    class PhotoPagerAdapter extends PagerAdapter {
        private LinkedList<View> recycledViews = new LinkedList<>();
        /**
         * Full-size request options, fitted to the screen-bounded size.
         */
        private RequestOptions loadingOptions;
        /**
         * 120dp preview options, used as the thumbnail for static images.
         */
        private RequestOptions thumbOptions;

        public PhotoPagerAdapter(Activity activity) {
            super();
            RequestOptions options = new RequestOptions();
            // RESOURCE disk caching stores the transformed result rather than the source data, and
            // memory caching stays on.
            options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.setting_loading_icon_placeholder)
                    .error(R.drawable.setting_loading_icon_placeholder)
                    .fallback(R.drawable.setting_loading_icon_placeholder)
                    .fitCenter()
                    .override(PictureSettings.getScreenBoundedSize());

            loadingOptions = options;

            RequestOptions options1 = new RequestOptions();
            options1 = options1.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .placeholder(R.drawable.edit_album_icon_placeholder)
                    .error(R.drawable.edit_album_icon_placeholder)
                    .fallback(R.drawable.edit_album_icon_placeholder)
                    .override(DeviceUtils.dpToPx(120));

            thumbOptions = options1;

            // The adapter sets the outer activity field, so the pager's activity is available once
            // the constructor has built the adapter.
            BigPhotoViewPager.this.activity = activity;
        }

        @Override
        public int getCount() {
            AnrTracer.recordEnter(9581);
            int count = (data == null) ? 0 : data.size();
            AnrTracer.recordExit(9581);
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            AnrTracer.recordEnter(9582);
            boolean result = view == o;
            AnrTracer.recordExit(9582);
            return result;
        }

        /**
         * Returning POSITION_NONE for every object makes notifyDataSetChanged rebuild all pages
         * instead of keeping them.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            AnrTracer.recordEnter(9583);
            AnrTracer.recordExit(9583);
            return POSITION_NONE;
        }

        /**
         * Removed views go into the pool for reuse by instantiateItem; objects that are not Views
         * are ignored.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            AnrTracer.recordEnter(9585);
            if (object instanceof View) {
                View view = (View) object;
                container.removeView(view);
                recycledViews.add(view);
            }
            AnrTracer.recordExit(9585);
        }

        /**
         * Reuses a pooled view when one exists and otherwise inflates one; only freshly inflated
         * views get the matrix listener here, and pooled ones keep whatever they last had until
         * bindCurrentPage sets it on selection.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            AnrTracer.recordEnter(9584);
            View view;
            if (recycledViews.isEmpty()) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_big_photo, container, false);
                ((RealtimeFilterImageView) view.findViewById(R.id.iv_photo)).setMatrixChangeListener(matrixChangeListener);
            } else {
                view = recycledViews.remove();
            }
            // Every findViewWithTag lookup in the pager relies on this position tag.
            view.setTag(position);
            container.addView(view);

            RealtimeFilterImageView image = view.findViewById(R.id.iv_photo);
            // Set on every instantiation, so recycled views pick up the current click listener.
            image.setOnSingleClickListener(BigPhotoViewPager.this.singleClickListener);
            // Each page starts with the pager's showOriginal flag applied.
            image.setShowOriginalBitmap(showOriginal);
            // The path decides gif handling and is reported to the listener, while the URI is what
            // Glide loads.
            String originPath = data.get(position).getImagePath();
            try {
                // A null or empty path skips both the loading and the listener callback.
                if (!TextUtils.isEmpty(originPath))
                    if (originPath.endsWith(".gif")) {
                        // Gifs load with the full-size options only, without a thumbnail request.
                        GlideProxy.withActivity(activity)
                                .load(data.get(position).getImageUri())
                                .apply(loadingOptions)
                                .into(image);
                        if (imageShowListener != null)
                            imageShowListener.onImageShow(originPath, true);
                    } else {
                        if (imageShowListener != null)
                            imageShowListener.onImageShow(originPath, false);

                        // The 120dp thumbnail request for the same URI shows first and is replaced
                        // when the full-size request finishes.
                        GlideProxy.withActivity(activity)
                                .load(data.get(position).getImageUri())
                                .apply(loadingOptions)
                                .thumbnail(GlideProxy.withActivity(activity).load(data.get(position).getImageUri()).apply(thumbOptions))
                                .into(image);
                    }
            } catch (Exception e) {
                // A failure while starting the loads is printed, and the page is still returned.
                Debug.printException(e);
            }
            AnrTracer.recordExit(9584);
            return view;
        }

    }
}
