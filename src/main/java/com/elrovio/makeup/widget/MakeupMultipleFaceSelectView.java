/*
 * Draws a selection overlay over the faces found in a photo and lets the user pick faces by
 * tapping them. Each frame, onDraw dims everything outside the face rectangles and then draws, per
 * face, corner brackets or a full outline, an optional highlight frame and a tick icon. While a
 * blink is running it instead draws only the highlight frame. Touches go through GestureHandler:
 * finger-down marks the face under the finger as touched, a drag off that face cancels it, and
 * finger-up selects or toggles it and reports the result to OnMultipleFaceSelectListener. The face
 * array passed to setFaceDataSource holds the touched and selected flags that drawing and touch
 * handling share.
 */
package com.elrovio.makeup.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.elrovio.util.common.ClickThrottle;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.widget.layeredimageview.GestureHandler;
import com.elrovio.beautyplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:妆容多人图空间的，处理了选择人脸区域的交互的View
 */

public class MakeupMultipleFaceSelectView extends View implements GestureHandler.Listener {

    //保存选择与未选择框框颜色
    private int selectedRectColor = 0xffff0000;
    /**
     * Colour used for the highlight frame while a face is pressed; it is not configurable.
     */
    private final int touchRectColor = 0xff00ff00;
    private int normalRectColor = 0x00000000;

    //框框本身的颜色、笔触粗细
    private Paint strokePaint;
    private Paint bitmapPaint;
    /**
     * Stroke width in pixels for outlines and brackets, also used as a margin for clipping and
     * bracket positions.
     */
    private final float strokeWidth;
    //框框相对大小
    private final float insetScale;
    //画线的PATH，用于裁切
    private Path clipPath;

    //完成图标
    private Bitmap tickIcon;
    //选择状态图标
    private Bitmap selectIconBitmap;
    //计算图标位置
    private Matrix iconMatrix;
    private RectF iconRect;
    //计算人脸区域框与完成图标的交集用
    private RectF clipRect;
    private RectF tempRect;

    //手势检测
    private GestureHandler gestureDetector;
    //人脸数据
    private SparseArray<MakeupFaceData> faceDataArray;

    //回调
    private OnMultipleFaceSelectListener listener;
    //是否是单人选择模式
    private boolean selectSingleFace;
    //已经画过的人脸区域，保存人脸区域索引(faceA,fceB)(faceB,faceA)是相同的
    private StringBuilder drawnPairs;

    /**
     * Pixel size of 100dp, the face size at which the tick icon scale factor is 0.64 before
     * clamping.
     */
    private final int faceSizeBase;
    private final int paddingLeft;
    private final int paddingRight;
    private final int paddingBottom;


    //是否显示勾状态的View
    private boolean showOkOnlySelected = false;
    //选中框画笔
    private Paint selectedPaint = null;
    /**
     * Face rectangle currently blinking; it references the face's own rectangle, not a copy.
     */
    private RectF blingRect;

    //闪光效果
    private NinePatch blingPatch = null;
    /**
     * While true, onDraw skips drawFaces and draws only the highlight frame around blingRect.
     */
    private boolean showingBling;
    //是否需要闪光动画
    private boolean needBlingAnimation;

    /**
     * Shared by all four blink animators: each frame writes the animated 0..255 value into
     * strokePaint's alpha and redraws, so the highlight frame fades in and out.
     */
    private ValueAnimator.AnimatorUpdateListener alphaUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int alpha = (int) animation.getAnimatedValue();
            strokePaint.setAlpha(alpha);
            invalidate();
        }
    };
    /**
     * Face hit by the current finger-down; cleared on finger-up or when a drag leaves its
     * rectangle.
     */
    private MakeupFaceData touchedFace;

    public MakeupMultipleFaceSelectView(Context context) {
        this(context, null);
    }

    public MakeupMultipleFaceSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeupMultipleFaceSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = DeviceUtils.dpToPx(1);
        // Negative on purpose, so after scaling by the face ratio the tick cut-out in drawFaces
        // shrinks inside the icon bounds instead of growing.
        insetScale = DeviceUtils.dpToPxFloat(-3);
        faceSizeBase = DeviceUtils.dpToPx(100);
        paddingLeft = DeviceUtils.dpToPx(15);
        paddingRight = DeviceUtils.dpToPx(11);
        paddingBottom = DeviceUtils.dpToPx(10);
        initPaints();
    }


    /**
     * Renders one full frame of the overlay: the dimmed background, then for each face its pressed
     * frame, brackets or outline, overlap cut-outs and tick icon.
     */
    private void drawFaces(Canvas canvas) {
        // Recreated on every draw so overlap pairs recorded in the previous frame do not suppress
        // cut-outs in this one.
        drawnPairs = new StringBuilder();
        clipPath.reset();

        if (faceDataArray != null && faceDataArray.size() > 0) {
            for (int i = 0; i < faceDataArray.size(); i++) {
                MakeupFaceData faceData = faceDataArray.get(i);
                RectF rectF = faceData.getFaceRect();
                if (rectF != null) {
                    clipPath.addRect(rectF, Path.Direction.CW);
                }
            }
        }

        // Subtracting the union of all face rectangles leaves the faces undimmed while the rest of
        // the view gets the fixed overlay colour.
        canvas.save();
        canvas.clipPath(clipPath, Region.Op.DIFFERENCE);
        canvas.drawColor(0xe6222222);
        canvas.restore();

        // With no faces, only the full-view dim is drawn.
        if (faceDataArray == null || faceDataArray.size() <= 0) {
            return;
        }

        for (int i = 0; i < faceDataArray.size(); i++) {
            MakeupFaceData faceData = faceDataArray.get(i);
            if (faceData == null) {
                continue;
            }

            //绘制点击时的手势绘制
            if (!showOkOnlySelected && faceData.isTouched()) {
                // The nine-patch is drawn with strokePaint, so its alpha follows strokePaint's
                // current alpha.
                strokePaint.setColor(touchRectColor);
                if (BitmapUtil.isValid(selectIconBitmap)) {
                    NinePatch ninePatch = new NinePatch(selectIconBitmap, selectIconBitmap.getNinePatchChunk(), null);
                    ninePatch.setPaint(strokePaint);
                    // Expands the frame beyond the face so the nine-patch border sits outside it;
                    // the top margin reuses paddingLeft.
                    tempRect.set(faceData.getFaceRect()
                            .left - paddingLeft, faceData.getFaceRect()
                            .top - paddingLeft, faceData.getFaceRect()
                            .right + paddingRight, faceData.getFaceRect().bottom + paddingBottom);
                    ninePatch.draw(canvas, tempRect);
                }
            }

            //绘制图标
            if (selectSingleFace) {
                strokePaint.setColor(normalRectColor);
            } else {
                strokePaint.setColor(faceData.isSelected() ? selectedRectColor : normalRectColor);
            }

            // Icon scale grows with the larger face side, clamped to [0.42, 1]. Example: a 50dp
            // face gives ratio 0.5, 0.32, clamped to 0.42; a 200dp face gives 1.28, clamped to 1.
            float size = Math.max(faceData.getFaceRect().width(), faceData.getFaceRect().height());
            float ratio = size / faceSizeBase;
            float scale = 0.64f * ratio;

            if (scale > 1.0f) {
                scale = 1.0f;
            } else if (scale < 0.42f) {
                scale = 0.42f;
            }
            // the icon clip inset follows the unclamped face size ratio
            float inset2 = ratio * insetScale;

            iconMatrix.reset();
            iconMatrix.postScale(scale, scale);
            int w = tickIcon.getWidth();
            int h = tickIcon.getHeight();

            // Places the scaled icon's top-left so about two thirds of it lies inside the face and
            // one third overhangs the right and bottom edges; iconRect then receives those mapped
            // bounds.
            iconMatrix.postTranslate(faceData.getFaceRect().right - scale * h / 3.0f * 2.0f,
                                     faceData.getFaceRect().bottom - scale * w / 3.0f * 2.0f);
            iconRect.set(0, 0, w, h);
            iconMatrix.mapRect(iconRect);

            canvas.save();
            // Drawing for this face is limited to its rectangle grown by one stroke width, so the
            // brackets' stroke is not cut off at the edges.
            clipRect.set(faceData.getFaceRect());
            clipRect.inset(-strokeWidth, -strokeWidth);
            final Path clipPath = new Path();
            final Path okPath = new Path();

            canvas.clipRect(clipRect);
            // Reserves the icon area so brackets are not drawn under it. With insetScale at -3dp
            // and ratio 2, the cut-out is the icon rect shrunk by 6dp on left, top and right, and
            // grown by one stroke at the bottom.
            if (!showOkOnlySelected ||
                (showOkOnlySelected && (faceData.isTouched() || faceData.isSelected()))) {
                clipPath.addRect(iconRect.left - inset2, iconRect.top - inset2,
                                 iconRect.right + inset2, iconRect.bottom + strokeWidth,
                                 Path.Direction.CW);
            }

            // Pairs already handled are skipped via drawnPairs, which stores each overlap as both
            // "(a,b)" and "(b,a)" so the second face of a pair does not add the same cut-out
            // again. The loop covers every entry in the SparseArray.
            for (int j = 0; j < faceDataArray.size(); j++) {
                MakeupFaceData fd2 = faceDataArray.get(j);
                String current = "(" + faceData.getIndex() + "," + fd2.getIndex() + ")";
                String t1 = "(" + fd2.getIndex() + "," + faceData.getIndex() + ")";

                if (faceData.getIndex() == fd2.getIndex()) {
                    continue;
                }
                // Every other face is added to okPath before the pair check, so the tick icon is
                // later hidden wherever it overlaps any other face.
                okPath.addRect(fd2.getFaceRect(), Path.Direction.CW);
                if (drawnPairs.indexOf(current) != -1) {
                    continue;
                }
                RectF intersectRect = intersectRects(faceData.getFaceRect(), fd2.getFaceRect());
                if (intersectRect != null) {
                    intersectRect.inset(-1.5f * strokeWidth, -1.5f * strokeWidth);
                    clipPath.addRect(intersectRect, Path.Direction.CW);
                    drawnPairs.append(current).append(t1);
                }
            }
            // Removes the icon area and the overlaps with other faces from the drawable region
            // before the outline or brackets are drawn.
            canvas.clipPath(clipPath, Region.Op.DIFFERENCE);

            // In tick-only mode a touched or selected face gets a full rectangle in the selected
            // colour; otherwise an untouched face gets four corner brackets in strokePaint's
            // colour, and a touched face in normal mode gets neither.
            if (showOkOnlySelected && (faceData.isTouched() || faceData.isSelected())) {
                selectedPaint.setColor(selectedRectColor);
                canvas.drawRect(faceData.getFaceRect(), selectedPaint);
            } else if (!faceData.isTouched()) {
                RectF faceRect = faceData.getFaceRect();
                // Each bracket arm is a quarter of the face height on both axes. Example: an 80px
                // tall face gets 20px arms, inset by one stroke width from the corner.
                float yOffset = (faceRect.bottom - faceRect.top) / 4.0f;
                Path crossPath = new Path();
                crossPath.moveTo(faceRect.left + strokeWidth, faceRect.top + yOffset);
                crossPath.lineTo(faceRect.left + strokeWidth, faceRect.top + strokeWidth);
                crossPath.lineTo(faceRect.left + yOffset, faceRect.top + strokeWidth);
                canvas.drawPath(crossPath, strokePaint);

                crossPath.reset();
                crossPath.moveTo(faceRect.right - yOffset, faceRect.top + strokeWidth);
                crossPath.lineTo(faceRect.right - strokeWidth, faceRect.top + strokeWidth);
                crossPath.lineTo(faceRect.right - strokeWidth, faceRect.top + yOffset);
                canvas.drawPath(crossPath, strokePaint);

                crossPath.reset();
                crossPath.moveTo(faceRect.right - strokeWidth, faceRect.bottom - yOffset);
                crossPath.lineTo(faceRect.right - strokeWidth, faceRect.bottom - strokeWidth);
                crossPath.lineTo(faceRect.right - yOffset, faceRect.bottom - strokeWidth);
                canvas.drawPath(crossPath, strokePaint);

                crossPath.reset();
                crossPath.moveTo(faceRect.left + yOffset, faceRect.bottom - strokeWidth);
                crossPath.lineTo(faceRect.left + strokeWidth, faceRect.bottom - strokeWidth);
                crossPath.lineTo(faceRect.left + strokeWidth, faceRect.bottom - yOffset);
                canvas.drawPath(crossPath, strokePaint);
            }
            canvas.restore();
            // Tick drawn only when showOkOnlySelected equals isTouched, or in tick-only mode when
            // selected. Normal mode: only untouched faces get it. Tick-only mode: only touched or
            // selected faces.
            if (!(showOkOnlySelected == faceData.isTouched()
                  || (showOkOnlySelected && faceData.isSelected()))) {
                continue;
            }
            canvas.save();
            // Clipping out the other faces keeps this face's overhanging tick from covering a
            // neighbour.
            canvas.clipPath(okPath, Region.Op.DIFFERENCE);

            canvas.drawBitmap(tickIcon, null, iconRect, bitmapPaint);
            canvas.restore();
        }
    }

    /**
     * Returns a new rectangle covering the overlap of both inputs, or null when they do not
     * overlap or either is null.
     */
    private RectF intersectRects(RectF rect1, RectF rect2) {
        if (isIntersecting(rect1, rect2)) {
            RectF rect3 = new RectF();
            // Overlap bounds are the larger left and top with the smaller right and bottom;
            // rectangles that only share an edge give a zero-width or zero-height result.
            rect3.set(Math.max(rect1.left, rect2.left), Math.max(rect1.top, rect2.top), Math.min(rect1.right, rect2.right),
                      Math.min(rect1.bottom, rect2.bottom));
            return rect3;
        } else {
            return null;
        }
    }

    private void initPaints() {
        gestureDetector = new GestureHandler(getContext(), this);
        tickIcon = BitmapFactory.decodeResource(getResources(), R.drawable.edit_tick_icon);
        selectIconBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.selfie_makeup_multiple_face_ic_selecet);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        strokePaint.setColor(normalRectColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        selectedPaint.setColor(selectedRectColor);
        selectedPaint.setStyle(Paint.Style.STROKE);
        selectedPaint.setStrokeWidth(strokeWidth);

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        clipPath = new Path();

        tempRect = new RectF();
        iconMatrix = new Matrix();
        iconRect = new RectF();
        clipRect = new RectF();
    }

    /**
     * 判断两个矩形框是否相交
     *
     * @param rect1 矩形区域1
     * @param rect2 矩形区域2
     * @return 是否相交
     */
    private boolean isIntersecting(RectF rect1, RectF rect2) {
        if (rect1 == null || rect2 == null) {
            return false;
        }
        // Overlap test via centre distance: on each axis the centres must be no further apart than
        // the sum of the half-sizes, so touching edges count as intersecting.
        boolean xCross = Math.abs(rect2.centerX() - rect1.centerX()) <= rect1.width() / 2 + rect2.width() / 2;
        boolean yCross = Math.abs(rect2.centerY() - rect1.centerY()) <= rect1.height() / 2 + rect2.height() / 2;
        return xCross && yCross;
    }

    /**
     * Marks selected only the entry whose position in the array equals position and clears every
     * other entry; compared against the loop position, not against getIndex().
     */
    private void setFaceRectSelected(int position) {
        if (faceDataArray == null || faceDataArray.size() < 1) {
            return;
        }

        for (int i = 0, size = faceDataArray.size(); i < size; i++) {
            faceDataArray.get(i).setIsSelected(i == position);
        }
    }

    @Override
    public void onScaleEnd(GestureHandler handler) {

    }

    @Override
    public boolean onScaleBegin(GestureHandler handler) {
        return false;
    }

    @Override
    public boolean onScale(GestureHandler handler) {
        return false;
    }

    /**
     * Returns null when there is no face data, otherwise the getIndex() values of the selected
     * faces in array order, which is an empty array when none is selected.
     */
    public int[] getSelectFaceIndex() {
        if (faceDataArray == null || faceDataArray.size() == 0) {
            return null;
        }

        List<Integer> selectedIndex = new ArrayList<>();
        for (int i = 0; i < faceDataArray.size(); i++) {
            MakeupFaceData faceData = faceDataArray.get(i);
            if (faceData != null && faceData.isSelected()) {
                selectedIndex.add(faceData.getIndex());
            }
        }

        int[] ret = new int[selectedIndex.size()];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = selectedIndex.get(i);
        }
        return ret;
    }

    /**
     * Drops the face data and restores drawing to normal mode with full stroke alpha; setters and
     * listener are kept.
     */
    public void reset() {
        faceDataArray = null;
        selectSingleFace = false;
        strokePaint.setAlpha(255);
        blingRect = null;
        showingBling = false;
    }

    @Override
    public void onCancel(PointF point, MotionEvent lastMove) {

    }

    @Override
    public boolean onDoubleTap(MotionEvent e1, MotionEvent e2, MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // During a blink only the highlight frame is drawn; if blingRect is null or the bitmap is
        // invalid, nothing is drawn at all.
        if (!showingBling) {
            drawFaces(canvas);
        }else if(blingRect != null && BitmapUtil.isValid(selectIconBitmap)){
            // The blink nine-patch is built once and reused for all later blinks.
            if(blingPatch == null){
                blingPatch = new NinePatch(selectIconBitmap, selectIconBitmap.getNinePatchChunk(), null);
            }
            blingPatch.setPaint(strokePaint);
            tempRect.set(blingRect.left - paddingLeft, blingRect.top - paddingLeft,blingRect.right + paddingRight, blingRect.bottom + paddingBottom);
            blingPatch.draw(canvas, tempRect);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onLongPressUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        // Taps arriving too fast after the previous one are ignored and not consumed.
        if (ClickThrottle.isFastClick()) {
            return false;
        }

        if (faceDataArray != null && faceDataArray.size() > 0) {
            // Hit test in array order: with overlapping faces, the first containing rectangle
            // wins. Returning true keeps the later scroll and up events flowing here.
            for (int i = 0; i < faceDataArray.size(); i++) {
                MakeupFaceData faceData = faceDataArray.get(i);
                RectF rectF = faceData.getFaceRect();
                if(rectF.contains(event.getX(), event.getY())){
                    faceData.setIsTouched(true);
                    touchedFace = faceData;
                    invalidate();
                    break;
                }
            }
        }

        return true;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        // Only acts when finger-down hit a face and no drag has cancelled it since.
        if (touchedFace != null && touchedFace.isTouched()) {
            final int index = touchedFace.getIndex();
            // In single mode all other faces are cleared first. In multi mode only the touched
            // face's state is flipped, so a tap on a selected face deselects it and other
            // selections are kept.
            if (selectSingleFace) {
                setFaceRectSelected(index);
            }
            if (!selectSingleFace) {
                touchedFace.setIsSelected(!touchedFace.isSelected());
            } else if (needBlingAnimation) {
                // Starts a blink on the tapped face: four 150ms phases fade the frame in, out, in
                // and out again, about 600ms in all.
                showingBling = true;
                blingRect = touchedFace.getFaceRect();
                ValueAnimator showAni = ValueAnimator.ofInt(0, 255);
                showAni.addUpdateListener(alphaUpdateListener);
                showAni.setDuration(150);
                ValueAnimator hideAni = ValueAnimator.ofInt(255, 0);
                hideAni.addUpdateListener(alphaUpdateListener);
                hideAni.setDuration(150);
                ValueAnimator showAni2 = ValueAnimator.ofInt(0, 255);
                showAni2.addUpdateListener(alphaUpdateListener);
                showAni2.setDuration(150);
                ValueAnimator hideAni2 = ValueAnimator.ofInt(255, 0);
                hideAni2.addUpdateListener(alphaUpdateListener);
                hideAni2.setDuration(150);

                AnimatorSet set = new AnimatorSet();
                set.playSequentially(showAni, hideAni, showAni2, hideAni2);
                set.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // When the blink ends, single mode gets a second onFaceToggled call with
                        // false; normal drawing then resumes at full alpha.
                        if (listener != null && selectSingleFace) {
                            listener.onFaceToggled(index, false);
                        }
                        strokePaint.setAlpha(255);
                        showingBling = false;
                        invalidate();
                    }
                });
                set.start();
            }

            // The touch state is cleared right away, without waiting for the blink to end.
            touchedFace.setIsTouched(false);
            touchedFace = null;
            invalidate();

            // Single mode reports the tapped face, with true only when a blink was started and
            // will be followed by the false call above; multi mode reports the whole current
            // selection.
            if (listener != null) {
                if (selectSingleFace) {
                    listener.onFaceToggled(index, needBlingAnimation);
                } else {
                    listener.onFacesSelected(getSelectFaceIndex());
                }
            }
        }

        return true;
    }

    @Override
    public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (touchedFace != null && touchedFace.isTouched()) {
            // Dragging outside the touched face cancels the press, so the next finger-up changes
            // nothing.
            if(!touchedFace.getFaceRect().contains(e2.getX(), e2.getY())){
                touchedFace.setIsTouched(false);
                touchedFace = null;
                invalidate();
            }
        }

        return true;
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent event) {

    }

    @Override
    public void onSingleTap(MotionEvent e1, MotionEvent e) {

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTap(MotionEvent e1, MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event goes to GestureHandler, which calls back into the Listener methods of
        // this view.
        return gestureDetector.handleTouchEvent(event);
    }

    /**
     * Stores the caller's array itself; the selected and touched flags are written into its
     * entries. Call before touches arrive; no redraw is requested here.
     */
    public void setFaceDataSource(SparseArray<MakeupFaceData> faceArray) {
        faceDataArray = faceArray;
    }

    public void setIsSelectSingleFace(boolean selectSingleFace) {
        this.selectSingleFace = selectSingleFace;
    }

    public void setNeedShowBlingAnimation(boolean needBlingAnimation) {
        this.needBlingAnimation = needBlingAnimation;
    }

    /**
     * 设置颜色
     */
    public void setNormalRectColor(int normalColor) {
        // Read again on every draw, so the new colour appears at the next redraw.
        normalRectColor = normalColor;
    }

    public void setOnMultipleFaceSelectListener(OnMultipleFaceSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedRectColor(int selectedColor) {
        selectedRectColor = selectedColor;
    }

    public void setShowOkOnlySelected(boolean showOk) {
        this.showOkOnlySelected = showOk;
    }

    /**
     * Callbacks fired on finger-up: multi mode uses onFacesSelected, single mode uses
     * onFaceToggled.
     */
    public interface OnMultipleFaceSelectListener {

        void onFacesSelected(int[] selectedIndexes);

        /**
         * isOnlySelected is true only for the immediate call that precedes a blink; the call at
         * blink end and calls made without a blink pass false.
         */
        void onFaceToggled(int faceIndex, boolean isOnlySelected);
    }
}
