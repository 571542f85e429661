/*
 * A horizontal LinearLayout that treats its children as equal-width segments. Behind them it draws
 * a rounded background, an optional stroke, and a rounded indicator that slides between segments.
 * The float position drives drawing, and an ObjectAnimator moves it through setPosition toward
 * forwardPosition, the requested target. When a run ends without being cancelled, checkPosition
 * snaps position to a whole index, marks the matching child selected and calls the select
 * listener. setSelected jumps straight to a segment without animating or calling the listener.
 * Click listeners are attached during the first size or layout pass that finds children.
 * Registered MiniAppButtonRenderers draw on top of the indicator.
 */
package com.elrovio.beautyplus.miniapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import com.elrovio.beautyplus.R;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

@Keep
public class XSegmentButtonGroup extends LinearLayout implements View.OnClickListener {
   /**
    * Segment count, fixed by the first initSize that finds children; once it is nonzero, children
    * added later are not counted and get no click listener.
    */
   private int maxCount;
   private RectF backgroundRectf;
   private RectF indicatorRectf;
   private Paint mBackgroundPaint;
   private Paint mIndicatorPaint;
   private RectF strokeRectf;
   private Paint strokePaint;
   private int width;
   private int height;
   /**
    * Indicator location in segment units; it is fractional while animating, so 1.5 puts the
    * indicator halfway between segments 1 and 2.
    */
   private float position;
   /**
    * Width of one segment in pixels, computed in initSize.
    */
   private int blockWidth;
   /**
    * Target segment of the latest request; selectPosition compares new requests against it rather
    * than against position.
    */
   private int forwardPosition;
   /**
    * Recorded by selectPosition and passed to the listener when the animation completes.
    */
   private boolean fromUser;
   private int backgroundColor;
   private int indicatorColor;
   private int indicatorShadowColor;
   private boolean isIndicatorShadowEnable;
   int indicatorCorner;
   int backgroundCorner;
   private int strokeColor;
   private int strokeWidth;
   private int paddingChild;
   private OnSegmentSelectListener onSelectListener;
   private OnPreSelectListener onPreSelectListener;
   private ObjectAnimator indicatorAnimation;
   /**
    * Set in onAnimationCancel and read in onAnimationEnd, which the animator also calls after a
    * cancel; this lets an interrupted run skip checkPosition.
    */
   private boolean indicatorCanceled;
   /**
    * Positions with no entry count as enabled.
    */
   private SparseArray<Boolean> enableArray;
   /**
    * Copy-on-write iteration in onDraw works on a snapshot, so adding or removing a renderer while
    * drawing does not throw ConcurrentModificationException.
    */
   private CopyOnWriteArrayList<MiniAppButtonRenderer> XSegmentIndicators;
   /**
    * When true, any click toggles the target between 0 and 1 instead of selecting the clicked
    * child.
    */
   private boolean isSupportInvertSelect;

   public XSegmentButtonGroup(Context context) {
      this(context, null);
   }

   public XSegmentButtonGroup(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public XSegmentButtonGroup(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.paddingChild = com.renvozo.library.device.DeviceUtils.dpToPx(3.0F);
      this.indicatorCorner = com.renvozo.library.device.DeviceUtils.dpToPx(60.0F);
      this.backgroundCorner = com.renvozo.library.device.DeviceUtils.dpToPx(60.0F);
      this.backgroundRectf = new RectF();
      this.indicatorRectf = new RectF();
      this.strokeRectf = new RectF();
      this.enableArray = new SparseArray();
      this.XSegmentIndicators = new CopyOnWriteArrayList<>();
      this.isSupportInvertSelect = false;
      // Attributes must be read before init, which copies the colors, stroke width and shadow flag
      // into the paints.
      this.obtainAttributes(context, attrs);
      this.init();
   }

   public void setOnSelectListener(OnSegmentSelectListener onSelectListener) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25209);
      this.onSelectListener = onSelectListener;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25209);
   }

   public void setOnPreSelectListener(OnPreSelectListener onPreSelectListener) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25217);
      this.onPreSelectListener = onPreSelectListener;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25217);
   }

   private void init() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25200);
      this.setClickable(true);
      // A LinearLayout skips onDraw by default, so without this the background and indicator would
      // not be drawn.
      this.setWillNotDraw(false);
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.mBackgroundPaint = new Paint();
      this.mBackgroundPaint.setAntiAlias(true);
      this.mBackgroundPaint.setColor(this.backgroundColor);
      this.mIndicatorPaint = new Paint();
      this.mIndicatorPaint.setAntiAlias(true);
      this.mIndicatorPaint.setColor(this.indicatorColor);
      if (this.isIndicatorShadowEnable) {
         this.mIndicatorPaint.setShadowLayer(5.0F, 3.0F, 3.0F, this.indicatorShadowColor);
      }

      this.strokePaint = new Paint();
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setColor(this.strokeColor);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setStrokeWidth(this.strokeWidth);
      this.strokePaint.setColor(this.strokeColor);
      // ObjectAnimator resolves "position" to setPosition, so each frame redraws; the single value
      // given here is replaced by selectPosition before every start.
      this.indicatorAnimation = ObjectAnimator.ofFloat(this, "position", new float[]{0.0F});
      this.indicatorAnimation.setDuration(200L);
      this.indicatorAnimation.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(41765);
            super.onAnimationEnd(animation);
            // After a cancel, no snap or listener call happens; the flag is cleared so the next
            // run completes normally.
            if (!XSegmentButtonGroup.this.indicatorCanceled) {
               XSegmentButtonGroup.this.checkPosition();
            }
            XSegmentButtonGroup.this.indicatorCanceled = false;
            com.renvozo.library.appcia.anr.AnrTracer.exit(41765);
         }

         @Override
         public void onAnimationCancel(Animator animation) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(41764);
            super.onAnimationCancel(animation);
            XSegmentButtonGroup.this.indicatorCanceled = true;
            com.renvozo.library.appcia.anr.AnrTracer.exit(41764);
         }
      });
      com.renvozo.library.appcia.anr.AnrTracer.exit(25200);
   }

   private void initSize(int w, int h) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25204);
      // Children and listeners are captured only while maxCount is 0, so repeated layout passes do
      // not reattach listeners.
      if (this.maxCount == 0) {
         this.maxCount = this.getChildCount();

         for(int i = 0; i < this.maxCount; ++i) {
            this.getChildAt(i).setOnClickListener(this);
         }
      }

      this.width = w;
      this.height = h;
      // With no children maxCount stays zero and the block width is zero; with 300 px and 3 children
      // each block is 100 px.
      this.blockWidth = this.maxCount == 0 ? 0 : this.width / this.maxCount;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25204);
   }

   private void obtainAttributes(Context context, AttributeSet attrs) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25199);
      // Each getter falls back to the default given when the attribute is absent from the XML.
      TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.D2);
      this.backgroundColor = typedArray.getColor(0, -639047448);
      this.indicatorColor = typedArray.getColor(4, -1);
      this.indicatorShadowColor = typedArray.getColor(6, -2171170);
      this.paddingChild = typedArray.getDimensionPixelSize(8, com.renvozo.library.device.DeviceUtils.dpToPx(3.0F));
      this.indicatorCorner = typedArray.getDimensionPixelSize(5, com.renvozo.library.device.DeviceUtils.dpToPx(60.0F));
      this.backgroundCorner = typedArray.getDimensionPixelSize(1, com.renvozo.library.device.DeviceUtils.dpToPx(60.0F));
      this.isIndicatorShadowEnable = typedArray.getBoolean(7, true);
      this.strokeWidth = typedArray.getDimensionPixelSize(2, 0);
      this.strokeColor = typedArray.getColor(3, -2171170);
      // The TypedArray is recycled once all values are copied out; it must not be read after this.
      typedArray.recycle();
      com.renvozo.library.appcia.anr.AnrTracer.exit(25199);
   }

   private boolean getIsEnable(int position) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25218);
      boolean enabled = this.enableArray.get(position, Boolean.TRUE);
      com.renvozo.library.appcia.anr.AnrTracer.exit(25218);
      return enabled;
   }

   /**
    * Runs when the animation ends; a cancelled move does not notify the listener.
    */
   private void checkPosition() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25205);
      // The cast truncates to a whole segment index, so the indicator and the selected child
      // agree.
      this.position = (int)this.position;
      this.invalidate();

      for(int i = 0; i < this.getChildCount(); ++i) {
         if (i == (int)this.position) {
            this.getChildAt(i).setSelected(true);
         } else {
            this.getChildAt(i).setSelected(false);
         }
      }

      if (this.onSelectListener != null) {
         this.onSelectListener.onSelect((int)this.position, this.fromUser);
      }

      com.renvozo.library.appcia.anr.AnrTracer.exit(25205);
   }

   @Override
   public void onClick(View v) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25198);
      // For example, a target of 0 becomes 1 and a target of 1 becomes 0; which child was clicked
      // and the enable flags are both ignored.
      if (this.isSupportInvertSelect) {
         this.selectPosition(1 - this.forwardPosition, true);
         com.renvozo.library.appcia.anr.AnrTracer.exit(25198);
      } else {
         for(int i = 0; i < this.maxCount; ++i) {
            if (this.getChildAt(i) == v) {
               boolean enable = this.getIsEnable(i);
               // For a disabled segment the pre-select listener receives false; returning true
               // consumes the click, with no selection and no change to selected states. Returning
               // false, or having no listener, selects the segment anyway.
               if (!enable && this.onPreSelectListener != null) {
                  enable = this.onPreSelectListener.onPreSelect(enable);
                  if (enable) {
                     com.renvozo.library.appcia.anr.AnrTracer.exit(25198);
                     return;
                  }
               }

               this.selectPosition(i, true);
            }
         }

         // Selected states update at once to the clicked child, ahead of the animation;
         // checkPosition sets them again when the run completes.
         for(int j = 0; j < this.maxCount; ++j) {
            View tempChild = this.getChildAt(j);
            if (tempChild == v) {
               tempChild.setSelected(true);
            } else {
               tempChild.setSelected(false);
            }
         }

         com.renvozo.library.appcia.anr.AnrTracer.exit(25198);
      }
   }

   @Override
   protected void onDraw(Canvas canvas) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25201);
      super.onDraw(canvas);
      this.backgroundRectf.set(0.0F, 0.0F, this.width, this.height);
      if (this.strokeWidth > 0) {
         // A stroke is centered on its path, so insetting by half its width keeps the whole line
         // inside the view.
         this.strokeRectf.set(this.backgroundRectf.left + this.strokeWidth / 2.0F, this.backgroundRectf.top + this.strokeWidth / 2.0F, this.backgroundRectf.right - this.strokeWidth / 2.0F, this.backgroundRectf.bottom - this.strokeWidth / 2.0F);
      }

      // With blockWidth 100, paddingChild 9 and position 1.5, the indicator spans x 159 to 241,
      // and its top and bottom are inset by 9 as well.
      this.indicatorRectf.set(this.blockWidth * this.position + this.paddingChild, this.paddingChild, this.blockWidth * (this.position + 1.0F) - this.paddingChild, this.height - this.paddingChild);
      // The draw order is background, stroke, indicator, then renderers, so each layer paints over
      // the one before it.
      canvas.drawRoundRect(this.backgroundRectf, this.backgroundCorner, this.backgroundCorner, this.mBackgroundPaint);
      if (this.strokeWidth > 0) {
         canvas.drawRoundRect(this.strokeRectf, this.backgroundCorner, this.backgroundCorner, this.strokePaint);
      }

      canvas.drawRoundRect(this.indicatorRectf, this.indicatorCorner, this.indicatorCorner, this.mIndicatorPaint);
      Iterator<MiniAppButtonRenderer> iterator = this.XSegmentIndicators.iterator();

      while(iterator.hasNext()) {
         MiniAppButtonRenderer renderer = iterator.next();
         renderer.draw(this, canvas);
      }

      com.renvozo.library.appcia.anr.AnrTracer.exit(25201);
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25202);
      super.onLayout(changed, l, t, r, b);
      // Both onLayout and onSizeChanged call initSize, so the width and block size follow every
      // layout.
      this.initSize(r - l, b - t);
      com.renvozo.library.appcia.anr.AnrTracer.exit(25202);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25203);
      super.onSizeChanged(w, h, oldw, oldh);
      this.initSize(w, h);
      com.renvozo.library.appcia.anr.AnrTracer.exit(25203);
   }

   public void setSelected(int selectedPosition) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25206);
      // Cancelling sets indicatorCanceled, so the interrupted run neither snaps nor notifies the
      // listener.
      if (this.indicatorAnimation.isRunning()) {
         this.indicatorAnimation.cancel();
      }

      // The position is not clamped here, and the listener is not called.
      this.position = selectedPosition;
      this.forwardPosition = selectedPosition;
      this.invalidate();

      for(int i = 0; i < this.getChildCount(); ++i) {
         if (i == (int)this.position) {
            this.getChildAt(i).setSelected(true);
         } else {
            this.getChildAt(i).setSelected(false);
         }
      }

      com.renvozo.library.appcia.anr.AnrTracer.exit(25206);
   }

   public void selectPosition(int position) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25207);
      this.selectPosition(position, false);
      com.renvozo.library.appcia.anr.AnrTracer.exit(25207);
   }

   public void selectPosition(int position, boolean fromUser) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25208);
      // A request equal to the current target does nothing: there is no animation, no listener
      // call, and fromUser is left unchanged.
      if (this.forwardPosition == position) {
         com.renvozo.library.appcia.anr.AnrTracer.exit(25208);
      } else {
         this.fromUser = fromUser;
         // Out-of-range input is clamped to the valid slots.
         if (position < 0) {
            position = 0;
         }

         // With maxCount still 0 before the first layout, the clamp yields -1.
         if (position >= this.maxCount) {
            position = this.maxCount - 1;
         }

         this.forwardPosition = position;
         // Cancelling skips checkPosition; the new animation starts from the current in-between
         // value.
         if (this.indicatorAnimation.isRunning()) {
            this.indicatorAnimation.cancel();
         }

         // The run starts from the current position, which may be mid-way, so a redirected
         // indicator moves on without jumping.
         this.indicatorAnimation.setFloatValues(new float[]{this.position, this.forwardPosition});
         this.indicatorAnimation.start();
         com.renvozo.library.appcia.anr.AnrTracer.exit(25208);
      }
   }

   public int getBlockWidth() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25210);
      int blockWidth = this.blockWidth;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25210);
      return blockWidth;
   }

   public int getForwardPosition() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25212);
      int forwardPosition = this.forwardPosition;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25212);
      return forwardPosition;
   }

   public int getMaxCount() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25211);
      int maxCount = this.maxCount;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25211);
      return maxCount;
   }

   public float getPosition() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25213);
      float position = this.position;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25213);
      return position;
   }

   /**
    * This is the animator's setter and is called on every frame; it only stores the value and
    * redraws.
    */
   public void setPosition(float position) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25214);
      this.position = position;
      this.invalidate();
      com.renvozo.library.appcia.anr.AnrTracer.exit(25214);
   }

   public void addIndicator(MiniAppButtonRenderer renderer) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25215);
      // A renderer that is already registered is not added a second time.
      if (!this.XSegmentIndicators.contains(renderer)) {
         this.XSegmentIndicators.add(renderer);
      }

      com.renvozo.library.appcia.anr.AnrTracer.exit(25215);
   }

   public void removeIndicator(MiniAppButtonRenderer renderer) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25216);
      if (this.XSegmentIndicators.contains(renderer)) {
         this.XSegmentIndicators.remove(renderer);
      }

      com.renvozo.library.appcia.anr.AnrTracer.exit(25216);
   }

   public void setPositionEnable(int position, boolean enable) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25219);
      // These flags are read only by onClick; selectPosition and setSelected ignore them.
      this.enableArray.put(position, enable);
      com.renvozo.library.appcia.anr.AnrTracer.exit(25219);
   }

   public void clearIndicators() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25220);
      this.XSegmentIndicators.clear();
      com.renvozo.library.appcia.anr.AnrTracer.exit(25220);
   }

   public boolean isSupportInvertSelect() {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25221);
      boolean isSupportInvertSelect = this.isSupportInvertSelect;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25221);
      return isSupportInvertSelect;
   }

   public void setSupportInvertSelect(boolean supportInvertSelect) {
      com.renvozo.library.appcia.anr.AnrTracer.enter(25222);
      this.isSupportInvertSelect = supportInvertSelect;
      com.renvozo.library.appcia.anr.AnrTracer.exit(25222);
   }

   /**
    * Called only when a disabled segment is clicked; it always receives false, and returning true
    * cancels the click.
    */
   public interface OnPreSelectListener {
      boolean onPreSelect(boolean enable);
   }

   /**
    * Called from checkPosition after a completed animation, with the whole segment index and
    * whether the move came from a click.
    */
   public interface OnSegmentSelectListener {
      void onSelect(int position, boolean fromUser);
   }
}
