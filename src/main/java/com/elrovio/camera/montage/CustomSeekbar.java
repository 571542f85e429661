/*
 * A slider view that maps an integer progress in a configurable range, which may run in either
 * direction, onto a pixel track laid out along X (orientation 0) or Y. It draws a background bar,
 * a fill between the origin position and the progress, an optional origin mark and a thumb.
 * onSizeChanged derives the track ends, and every bounds method reads them, so positions are only
 * meaningful once a size is known. Touch input turns the pointer coordinate into a progress value,
 * snaps it to the origin when close, and sends it through setProgressInternal, which clamps,
 * recomputes bounds, invalidates and notifies the listener. A tap listener counts quick repeated
 * taps on the thumb and sets a flag that makes the next release leave the progress where it is.
 */
package com.elrovio.camera.montage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher;
import com.elrovio.beautymain.widget.gesturewidget.GestureDispatcher.GestureListener;
import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

public class CustomSeekbar extends View {
   /**
    * Margin added on every side of the thumb rectangle to form the touch area; it is set once in
    * the static block.
    */
   private static final int insetPx;
   private CustomSeekbar.OnProgressChangeListener progressListener;
   private Drawable thumbDrawable;
   private Drawable startThumbDrawable;
   private Drawable progressDrawable;
   private Drawable progressBarDrawable;
   private Drawable markDrawable;
   private Paint clearPaint;
   private int progress;
   /**
    * Range ends; progressStart may be greater than progressEnd, and the clamp and position
    * formulas handle both directions.
    */
   private int progressStart;
   private int progressEnd;
   private Rect thumbRect = new Rect();
   private Rect touchRect = new Rect();
   /**
    * Pixel coordinates of the track ends along the layout axis; they are set in onSizeChanged and
    * stay zero until then.
    */
   private int trackStart;
   private int trackEnd;
   private int thumbHeight;
   private int thumbSize;
   private int shadowPadding;
   private int shadowColor;
   private int thumbColor;
   private Paint thumbShadowPaint;
   private Paint thumbStrokePaint;
   private int shadowRadius;
   private int touchSlop;
   private float touchDownCoord;
   private boolean dragging;
   private GestureDispatcher gestureHelper;
   private boolean tapPending;
   private boolean pressInside;
   /**
    * Progress value where the fill starts and the mark sits, and the target that nearby touches
    * snap to.
    */
   private int originPosition;
   private int progressBarThickness;
   private int markWidth;
   private int markHeight;
   private int orientation;
   /**
    * Snap distance in progress units: a touch value within this many units of originPosition
    * becomes originPosition.
    */
   private int adsorbProgress;
   /**
    * In mode 1 on a horizontal bar, the track is widened and end positions of the thumb are pulled
    * inward by half a thumb.
    */
   private int stepMode;

   public CustomSeekbar(Context context) {
      this(context, (AttributeSet)null);
   }

   public CustomSeekbar(Context context, @Nullable AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public CustomSeekbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.initAttributes(context, attrs);
   }

   /**
    * Places the mark centred on originPosition mapped linearly onto the track, for example track
    * 20..220, range 0..100 and origin 50 give a centre at 20 + 200*50/100 = 120. Across the axis
    * it is centred in the padded content area by getTranslate. Does nothing when no mark drawable
    * exists.
    */
   private void updateMarkBounds() {
      AnrTracer.methodEnter(5365);
      if (this.markDrawable == null) {
         AnrTracer.methodExit(5365);
      } else {
         if (this.orientation == 0) {
            int markPosX = (int)((float)this.trackStart + (float)((this.trackEnd - this.trackStart) * (this.originPosition - this.progressStart)) / (float)(this.progressEnd - this.progressStart));
            this.markDrawable.setBounds(markPosX - this.markWidth / 2, (this.getHeight() - this.markHeight) / 2 + this.getTranslate(), markPosX + this.markWidth / 2, (this.getHeight() + this.markHeight) / 2 + this.getTranslate());
         } else {
            int markPosY = (int)((float)this.trackStart + (float)((this.trackEnd - this.trackStart) * (this.originPosition - this.progressStart)) / (float)(this.progressEnd - this.progressStart));
            this.markDrawable.setBounds((this.getWidth() - this.markWidth) / 2 + this.getTranslate(), markPosY - this.markHeight / 2, (this.getWidth() + this.markWidth) / 2 + this.getTranslate(), markPosY + this.markHeight / 2);
         }

         AnrTracer.methodExit(5365);
      }
   }

   /**
    * Spans the whole track along the axis and centres the bar thickness across it.
    */
   private void updateProgressBarBounds() {
      AnrTracer.methodEnter(5363);
      if (this.orientation == 0) {
         this.progressBarDrawable.setBounds(this.trackStart, (this.getHeight() - this.progressBarThickness) / 2 + this.getTranslate(), this.trackEnd, (this.getHeight() + this.progressBarThickness) / 2 + this.getTranslate());
      } else {
         this.progressBarDrawable.setBounds((this.getWidth() - this.progressBarThickness) / 2 + this.getTranslate(), this.trackStart, (this.getWidth() + this.progressBarThickness) / 2 + this.getTranslate(), this.trackEnd);
      }

      AnrTracer.methodExit(5363);
   }

   private void updateProgressDrawableBounds() {
      AnrTracer.methodEnter(5362);
      // Both ends of the fill are mapped with the same linear formula used for the thumb and mark,
      // so they line up with them.
      float adsorbProgressPos = (float)this.trackStart + (float)((this.trackEnd - this.trackStart) * (this.originPosition - this.progressStart)) / (float)(this.progressEnd - this.progressStart);
      float progressPos = (float)this.trackStart + (float)((this.trackEnd - this.trackStart) * (this.progress - this.progressStart)) / (float)(this.progressEnd - this.progressStart);
      if (this.orientation == 0) {
         // The smaller coordinate is used as the left or top edge, so the fill is valid whether
         // progress lies before or after the origin.
         if (adsorbProgressPos < progressPos) {
            this.progressDrawable.setBounds((int)adsorbProgressPos, (this.getHeight() - this.progressBarThickness) / 2 + this.getTranslate(), (int)progressPos, (this.getHeight() + this.progressBarThickness) / 2 + this.getTranslate());
         } else {
            this.progressDrawable.setBounds((int)progressPos, (this.getHeight() - this.progressBarThickness) / 2 + this.getTranslate(), (int)adsorbProgressPos, (this.getHeight() + this.progressBarThickness) / 2 + this.getTranslate());
         }
      } else if (adsorbProgressPos < progressPos) {
         this.progressDrawable.setBounds((this.getWidth() - this.progressBarThickness) / 2 + this.getTranslate(), (int)adsorbProgressPos, (this.getWidth() + this.progressBarThickness) / 2 + this.getTranslate(), (int)progressPos);
      } else {
         this.progressDrawable.setBounds((this.getWidth() - this.progressBarThickness) / 2 + this.getTranslate(), (int)progressPos, (this.getWidth() + this.progressBarThickness) / 2 + this.getTranslate(), (int)adsorbProgressPos);
      }

      AnrTracer.methodExit(5362);
   }

   /**
    * Computes the thumb rectangle from the progress, applies it to both thumb drawables, and grows
    * a copy by insetPx to get the touch area used by hitTestThumb.
    */
   private void updateThumbRect() {
      AnrTracer.methodEnter(5364);
      float leftX = (float)this.trackStart + (float)((this.trackEnd - this.trackStart) * (this.progress - this.progressStart)) / (float)(this.progressEnd - this.progressStart);
      // Example in step mode 1: width 300, thumb 40, no padding gives a widened track 0..300; at
      // the start leftX is 0, moved to 20, so the thumb stays fully inside the view.
      if (this.stepMode == 1 && this.orientation == 0) {
         if (leftX == (float)this.trackStart) {
            leftX += (float)this.thumbSize / 2.0F;
         } else if (leftX == (float)this.trackEnd) {
            leftX -= (float)this.thumbSize / 2.0F;
         }
      }

      if (this.orientation == 0) {
         this.thumbRect.set((int)leftX - this.thumbSize / 2, (this.getHeight() - this.thumbHeight) / 2 + this.getTranslate(), (int)leftX + this.thumbSize / 2, (this.getHeight() + this.thumbHeight) / 2 + this.getTranslate());
      } else {
         this.thumbRect.set((this.getWidth() - this.thumbSize) / 2 + this.getTranslate(), (int)leftX - this.thumbHeight / 2, (this.getWidth() + this.thumbSize) / 2 + this.getTranslate(), (int)leftX + this.thumbHeight / 2);
      }

      if (this.thumbDrawable != null) {
         this.thumbDrawable.setBounds(this.thumbRect);
      }

      if (this.startThumbDrawable != null) {
         this.startThumbDrawable.setBounds(this.thumbRect);
      }

      // touchRect has to follow every thumb move, or hit tests would use a stale position.
      this.touchRect.set(this.thumbRect);
      this.touchRect.inset(-insetPx, -insetPx);
      AnrTracer.methodExit(5364);
   }

   /**
    * Offset that moves the centre from the middle of the view to the middle of the padded content
    * area across the layout axis.
    */
   private int getTranslate() {
      AnrTracer.methodEnter(5368);
      if (this.orientation == 0) {
         // Example: height 100, paddingTop 10, paddingBottom 0 gives 5, so (100 - t)/2 + 5 centres
         // an item of thickness t inside the 90-pixel content.
         int translate = (this.getPaddingTop() - this.getPaddingBottom()) / 2;
         AnrTracer.methodExit(5368);
         return translate;
      } else {
         int translate = (this.getPaddingLeft() - this.getPaddingRight()) / 2;
         AnrTracer.methodExit(5368);
         return translate;
      }
   }

   /**
    * Single path for every progress change. It clamps, and only on a real change moves the thumb
    * and fill, redraws and reports onProgressChanged; stopTracking adds onProgressStopTracking
    * even when the value did not change.
    */
   private void setProgressInternal(int value, boolean fromUser, boolean stopTracking) {
      AnrTracer.methodEnter(5366);
      // Clamps between the range ends in whichever order they are given, for example start 100 and
      // end 0 with value 150 gives min(150, 100) = 100, then max(100, 0) = 100.
      int clampValue = this.progressStart < this.progressEnd ? Math.max(Math.min(value, this.progressEnd), this.progressStart) : Math.max(Math.min(value, this.progressStart), this.progressEnd);
      if (clampValue != this.progress) {
         this.progress = clampValue;
         this.updateThumbRect();
         this.updateProgressDrawableBounds();
         this.invalidate();
         if (this.progressListener != null) {
            this.progressListener.onProgressChanged(this.progress, fromUser);
            if (stopTracking) {
               this.progressListener.onProgressStopTracking(this.progress, fromUser);
            }
         }
      } else if (stopTracking && this.progressListener != null) {
         this.progressListener.onProgressStopTracking(this.progress, fromUser);
      }

      AnrTracer.methodExit(5366);
   }

   /**
    * Clears a rectangle around the mark, grown by shadowPadding on each side, before drawing it,
    * so the bar and fill do not show behind the mark.
    */
   private void drawMark(Canvas canvas) {
      AnrTracer.methodEnter(5347);
      if (this.markDrawable != null) {
         Rect bounds = this.markDrawable.getBounds();
         // The CLEAR paint erases pixels of the layer opened in onDraw, not the window below it.
         canvas.drawRect((float)(bounds.left - this.shadowPadding), (float)(bounds.top - this.shadowPadding), (float)(bounds.right + this.shadowPadding), (float)(bounds.bottom + this.shadowPadding), this.clearPaint);
         this.markDrawable.draw(canvas);
      }

      AnrTracer.methodExit(5347);
   }

   /**
    * Draws the thumb drawable over a cleared area, or, without a drawable, a filled circle with a
    * shadow plus a thin outline, its radius reduced by shadowRadius so the shadow fits inside the
    * rectangle.
    */
   private void drawThumb(Canvas canvas) {
      AnrTracer.methodEnter(5348);
      if (this.thumbDrawable != null) {
         canvas.drawRect((float)(this.thumbRect.left - this.shadowPadding), (float)(this.thumbRect.top - this.shadowPadding), (float)(this.thumbRect.right + this.shadowPadding), (float)(this.thumbRect.bottom + this.shadowPadding), this.clearPaint);
         // The start thumb is chosen when progress equals literal 0, not when it equals
         // progressStart.
         if (this.progress == 0 && this.startThumbDrawable != null) {
            this.startThumbDrawable.draw(canvas);
         } else {
            this.thumbDrawable.draw(canvas);
         }
      } else {
         canvas.drawCircle((float)this.thumbRect.centerX(), (float)this.thumbRect.centerY(), (float)this.thumbRect.width() / 2.0F - (float)this.shadowRadius, this.thumbShadowPaint);
         canvas.drawCircle((float)this.thumbRect.centerX(), (float)this.thumbRect.centerY(), (float)this.thumbRect.width() / 2.0F - (float)this.shadowRadius, this.thumbStrokePaint);
      }

      AnrTracer.methodExit(5348);
   }

   private void initAttributes(Context context, @Nullable AttributeSet attrs) {
      AnrTracer.methodEnter(5344);
      // The numbers are indexes into the R.styleable.CustomSeekbar array. The second argument of
      // each call is its default value.
      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSeekbar);
      this.thumbDrawable = ta.getDrawable(13);
      this.startThumbDrawable = ta.getDrawable(16);
      this.progressDrawable = ta.getDrawable(8);
      this.progressBarDrawable = ta.getDrawable(7);
      this.markDrawable = ta.getDrawable(3);
      this.thumbHeight = ta.getDimensionPixelSize(14, 0);
      this.thumbSize = ta.getDimensionPixelSize(19, 0);
      this.shadowPadding = ta.getDimensionPixelSize(15, -15);
      this.progressStart = ta.getInt(11, 0);
      this.progressEnd = ta.getInt(9, 100);
      this.progressBarThickness = ta.getDimensionPixelSize(10, 10);
      this.markWidth = ta.getDimensionPixelSize(6, 10);
      this.markHeight = ta.getDimensionPixelSize(4, 10);
      this.originPosition = ta.getInt(5, 0);
      this.thumbColor = ta.getColor(12, 0);
      this.shadowColor = ta.getColor(17, 0);
      this.shadowRadius = ta.getDimensionPixelSize(18, 0);
      this.orientation = ta.getInt(2, 0);
      this.adsorbProgress = ta.getInt(0, 0);
      this.stepMode = ta.getInt(1, 0);
      ta.recycle();
      // Paint that erases through its PorterDuff CLEAR mode, used to punch out the areas behind
      // the thumb and mark.
      this.clearPaint = new Paint();
      this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
      // Distance a pointer must travel along the axis before a press counts as a drag.
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      this.gestureHelper = new GestureDispatcher(context, new CustomSeekbar.TapGestureListener());
      // These paints are created only when no thumb drawable is given at inflate time, or later
      // when the drawable is set to null.
      if (this.thumbDrawable == null) {
         this.initThumbPaints();
      }

      AnrTracer.methodExit(5344);
   }

   /**
    * Builds the two paints drawThumb uses when there is no thumb drawable; the colours and shadow
    * radius are read from fields, so attributes must be loaded first.
    */
   private void initThumbPaints() {
      this.thumbShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.thumbShadowPaint.setColor(this.thumbColor);
      this.thumbShadowPaint.setShadowLayer((float)this.shadowRadius, 0.0F, 0.0F, this.shadowColor);
      this.thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
      this.thumbStrokePaint.setColor(855638016);
      this.thumbStrokePaint.setStyle(Paint.Style.STROKE);
      this.thumbStrokePaint.setStrokeWidth(DeviceUtils.dpToPx(0.5F));
   }

   /**
    * Tests the event position against the enlarged touch area, not the drawn thumb.
    */
   private boolean hitTestThumb(MotionEvent event) {
      AnrTracer.methodEnter(5369);
      boolean contains = this.touchRect.contains((int)event.getX(), (int)event.getY());
      AnrTracer.methodExit(5369);
      return contains;
   }

   public int getProgress() {
      AnrTracer.methodEnter(5351);
      int value = this.progress;
      AnrTracer.methodExit(5351);
      return value;
   }

   /**
    * Available length along the axis: view width minus thumbSize when horizontal, height minus
    * thumbHeight when vertical.
    */
   public int getProgressBarSize() {
      AnrTracer.methodEnter(5357);
      int size = this.orientation == 0 ? this.getWidth() - this.thumbSize : this.getHeight() - this.thumbHeight;
      AnrTracer.methodExit(5357);
      return size;
   }

   public int getProgressEnd() {
      AnrTracer.methodEnter(5353);
      int value = this.progressEnd;
      AnrTracer.methodExit(5353);
      return value;
   }

   public Point getProgressRange() {
      AnrTracer.methodEnter(5356);
      Point range = new Point(this.progressStart, this.progressEnd);
      AnrTracer.methodExit(5356);
      return range;
   }

   public int getProgressStart() {
      AnrTracer.methodEnter(5354);
      int value = this.progressStart;
      AnrTracer.methodExit(5354);
      return value;
   }

   public int getThumbSize() {
      AnrTracer.methodEnter(5358);
      int value = this.thumbSize;
      AnrTracer.methodExit(5358);
      return value;
   }

   /**
    * Walks up the ancestors while they are ViewGroups and returns true at the first one that asks
    * to delay its children's pressed state.
    */
   public boolean isParentDelayingPressed() {
      AnrTracer.methodEnter(5367);
      for(ViewParent p = this.getParent(); p instanceof ViewGroup; p = p.getParent()) {
         if (((ViewGroup)p).shouldDelayChildPressedState()) {
            AnrTracer.methodExit(5367);
            return true;
         }
      }

      AnrTracer.methodExit(5367);
      return false;
   }

   /**
    * Replaces the range and repositions the mark, thumb and fill; the stored progress is not
    * clamped to the new range and no listener is called.
    */
   @UiThread
   public void setProgressRange(int start, int end) {
      AnrTracer.methodEnter(5352);
      this.progressStart = start;
      this.progressEnd = end;
      this.updateMarkBounds();
      this.updateThumbRect();
      this.updateProgressDrawableBounds();
      this.invalidate();
      AnrTracer.methodExit(5352);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      AnrTracer.methodEnter(5346);
      super.onDraw(canvas);
      // Drawing into an offscreen layer confines the clear paint's erasing to this view's content;
      // the order bar, fill, mark, thumb sets the stacking.
      int saveCount = canvas.saveLayer(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), (Paint)null, 31);
      this.progressBarDrawable.draw(canvas);
      this.progressDrawable.draw(canvas);
      this.drawMark(canvas);
      this.drawThumb(canvas);
      canvas.restoreToCount(saveCount);
      AnrTracer.methodExit(5346);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      AnrTracer.methodEnter(5345);
      super.onSizeChanged(w, h, oldw, oldh);
      // The track is inset by half of the larger of thumb and mark along the axis plus padding,
      // for example width 300, thumb 40, mark 10, no padding gives 20..280.
      if (this.orientation == 0) {
         this.trackStart = Math.max(this.thumbSize / 2, this.markWidth / 2) + this.getPaddingLeft();
         this.trackEnd = w - this.trackStart - this.getPaddingRight();
      } else {
         this.trackStart = Math.max(this.thumbHeight / 2, this.markHeight / 2) + this.getPaddingTop();
         this.trackEnd = h - this.trackStart - this.getPaddingBottom();
      }

      // In step mode 1 on a horizontal bar, the track is widened by half a thumb on each side.
      if (this.stepMode == 1 && this.orientation == 0) {
         this.trackStart -= this.thumbSize / 2;
         this.trackEnd += this.thumbSize / 2;
      }

      // The track must be recomputed, and widened in step mode, before these updates.
      this.updateProgressBarBounds();
      this.updateMarkBounds();
      this.updateThumbRect();
      this.updateProgressDrawableBounds();
      AnrTracer.methodExit(5345);
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public boolean onTouchEvent(MotionEvent event) {
      float adsorbValue;
      AnrTracer.methodEnter(5349);
      // Multi-touch or a disabled view returns false, so the gesture goes unhandled here.
      if (event.getPointerCount() > 1 || !this.isEnabled()) {
         AnrTracer.methodExit(5349);
         return false;
      } else {
         // Every event, including ones not acted on below, goes to the gesture dispatcher so taps
         // are still detected.
         this.gestureHelper.onTouchEvent(event);
         float ratio;
         // Maps the pointer coordinate to a progress value, for example track 20..220, range
         // 0..100 and x = 120 give ratio 0.5 and value 50.
         if (this.orientation == 0) {
            ratio = (event.getX() - (float)this.trackStart) / (float)(this.trackEnd - this.trackStart);
            adsorbValue = ratio * (float)(this.progressEnd - this.progressStart) + (float)this.progressStart;
         } else {
            ratio = (event.getY() - (float)this.trackStart) / (float)(this.trackEnd - this.trackStart);
            adsorbValue = ratio * (float)(this.progressEnd - this.progressStart) + (float)this.progressStart;
         }

         // snap to the origin position when close enough
         if (Math.abs((int)adsorbValue - this.originPosition) <= this.adsorbProgress) {
            adsorbValue = (float)this.originPosition;
         }

         // Cases 0 to 3 are the MotionEvent actions down, up, move and cancel.
         switch(event.getAction()) {
         case 0:
            if (this.progressListener != null) {
               this.progressListener.onStartTrackingTouch(this.progress);
            }

            // A press already moves the progress to the touched spot, before any drag or release.
            this.setProgressInternal((int)adsorbValue, true, false);
            // Remembered so the tap listener counts only taps that began on the thumb.
            this.pressInside = this.hitTestThumb(event);
            if (this.orientation == 0) {
               this.touchDownCoord = event.getX();
            } else {
               this.touchDownCoord = event.getY();
            }
            break;
         case 1:
            // After a double tap on the thumb, or a release on the thumb without dragging,
            // progress stays put and only stop tracking is reported.
            if (this.tapPending || !this.dragging && this.hitTestThumb(event)) {
               if (this.progressListener != null) {
                  this.progressListener.onProgressStopTracking(this.progress, true);
               }
            } else {
               // Otherwise the release position becomes the final value and stop tracking is
               // reported through setProgressInternal.
               this.setProgressInternal((int)adsorbValue, true, true);
            }

            this.dragging = false;
            this.tapPending = false;
            break;
         case 2:
            // Movement inside the touch slop is ignored; the first move beyond it starts the drag.
            if (!this.dragging) {
               if (this.orientation == 0) {
                  this.dragging = Math.abs(event.getX() - this.touchDownCoord) > (float)this.touchSlop;
               } else {
                  this.dragging = Math.abs(event.getY() - this.touchDownCoord) > (float)this.touchSlop;
               }

               if (this.dragging) {
                  // Once dragging, the parent is asked not to intercept, so a scrolling container
                  // cannot take the gesture.
                  this.getParent().requestDisallowInterceptTouchEvent(true);
                  this.setProgressInternal((int)adsorbValue, true, false);
               }
            } else {
               this.setProgressInternal((int)adsorbValue, true, false);
            }
            break;
         // Cancel keeps the current progress, reports the end of tracking and resets the gesture
         // flags.
         case 3:
            if (this.progressListener != null) {
               this.progressListener.onProgressStopTracking(this.progress, true);
            }

            this.dragging = false;
            this.tapPending = false;
         }

         AnrTracer.methodExit(5349);
         return true;
      }
   }

   /**
    * Takes effect on the next touch event; the current progress is not snapped again.
    */
   public void setAdsorbProgress(int adsorbProgress) {
      AnrTracer.methodEnter(5355);
      this.adsorbProgress = adsorbProgress;
      AnrTracer.methodExit(5355);
   }

   public void setOnProgressChangeListener(CustomSeekbar.OnProgressChangeListener listener) {
      AnrTracer.methodEnter(5343);
      this.progressListener = listener;
      AnrTracer.methodExit(5343);
   }

   /**
    * Moves the mark and the fill to the new origin and invalidates.
    */
   public void setOriginPosition(int pos) {
      AnrTracer.methodEnter(5370);
      this.originPosition = pos;
      this.updateMarkBounds();
      this.updateProgressDrawableBounds();
      this.postInvalidate();
      AnrTracer.methodExit(5370);
   }

   @UiThread
   public void setProgress(int progress) {
      AnrTracer.methodEnter(5350);
      this.setProgressInternal(progress, false, false);
      AnrTracer.methodExit(5350);
   }

   @UiThread
   public void setProgressBarDrawable(Drawable drawable) {
      AnrTracer.methodEnter(5361);
      this.progressBarDrawable = drawable;
      this.updateProgressBarBounds();
      this.invalidate();
      AnrTracer.methodExit(5361);
   }

   public void setProgressDrawable(Drawable progressDrawable) {
      AnrTracer.methodEnter(5360);
      this.progressDrawable = progressDrawable;
      this.updateProgressDrawableBounds();
      this.invalidate();
      AnrTracer.methodExit(5360);
   }

   /**
    * Passing null falls back to the painted circle, creating its paints the first time they are
    * needed.
    */
   public void setThumbDrawable(Drawable thumb) {
      AnrTracer.methodEnter(5359);
      this.thumbDrawable = thumb;
      if (thumb == null && this.thumbShadowPaint == null) {
         this.initThumbPaints();
      }
      this.updateThumbRect();
      this.invalidate();
      AnrTracer.methodExit(5359);
   }

   static {
      // Converts 2 dp to pixels once for all instances.
      AnrTracer.methodEnter(5374);
      insetPx = DeviceUtils.dpToPx(2.0F);
      AnrTracer.methodExit(5374);
   }

   /**
    * Callbacks for progress changes; fromUser is true for touch-driven changes and false for
    * setProgress.
    */
   public interface OnProgressChangeListener {
      void onProgressChanged(int progress, boolean fromUser);

      void onStartTrackingTouch(int progress);

      void onProgressStopTracking(int progress, boolean fromUser);
   }

   /**
    * Inner class so it can read pressInside and set tapPending on the enclosing seekbar.
    */
   class TapGestureListener extends GestureListener {
      private int tapCount = 0;
      private long lastTapTime;

      TapGestureListener() {
         super();
      }

      // two taps on the thumb within 350 ms keep the next release from moving the progress
      @Override
      public boolean onTap(MotionEvent e, MotionEvent secondEvent) {
         AnrTracer.methodEnter(30585);
         // A gap over 350 ms since the last tap restarts the count, so only quick successive taps
         // add up.
         long now = System.currentTimeMillis();
         if (now - this.lastTapTime > 350L) {
            this.tapCount = 0;
         }

         // A tap counts only if the press began inside the thumb and the tap itself lands in the
         // thumb's touch area.
         if (CustomSeekbar.this.pressInside && CustomSeekbar.this.hitTestThumb(e)) {
            ++this.tapCount;
         }

         // The second counted tap sets the flag that the up case reads, and resets the count so a
         // third tap starts over.
         if (this.tapCount >= 2) {
            CustomSeekbar.this.tapPending = true;
            this.tapCount = 0;
         }

         this.lastTapTime = now;
         boolean handled = super.onTap(e, secondEvent);
         AnrTracer.methodExit(30585);
         return handled;
      }
   }
}
