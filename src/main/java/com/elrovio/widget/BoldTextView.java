/*
 * Draws text with a fill-and-stroke paint, so a larger stroke width thickens the glyphs. The width
 * comes from styled attribute index 0 (default BOLD, 0.8), and setTabSelect and setBold switch it
 * between TAB_BOLD (1.2) and 0. The view also keeps a lazily built map from ids to views for
 * findCachedViewById.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;

public class BoldTextView extends AutoFitTextView {
  /**
   * Default stroke width when the layout attribute is absent.
   */
  public static final float BOLD = 0.8F;
  
  /**
   * Stroke width used by setTabSelect and setBold for the selected or bold state.
   */
  public static final float TAB_BOLD = 1.2F;
  public static final Companion Companion;
  
  private float strokeWidth;
  
  /**
   * Created on the first findCachedViewById call; its keys are Integer view ids.
   */
  private HashMap viewCache;
  
  static {
    AnrTracer.enter(20963);
    Companion = new Companion();
    AnrTracer.exit(20963);
  }
  
  public BoldTextView(Context paramContext) {
    this(paramContext, null);
  }
  
  public BoldTextView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    TypedArray typedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.BoldTextView);
    setStrokeWidth(typedArray.getFloat(0, 0.8F));
    typedArray.recycle();
  }
  
  /**
   * Mask bit 2 replaces selectColor with Gray_A and bit 4 replaces normalColor with Gray_B, so a
   * mask of 6 uses both defaults. A non-null handler throws UnsupportedOperationException.
   */
  public static void setTabSelect$default(BoldTextView view, boolean isSelect, int selectColor, int normalColor, int mask, Object handler) {
    AnrTracer.enter(20962);
    if (handler == null) {
      if ((mask & 2) != 0)
        selectColor = ViewUtils.getColor(R.color.Gray_A); 
      if ((mask & 4) != 0)
        normalColor = ViewUtils.getColor(R.color.Gray_B); 
      view.setTabSelect(isSelect, selectColor, normalColor);
      AnrTracer.exit(20962);
      return;
    } 
    UnsupportedOperationException exception = new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setTabSelect");
    AnrTracer.exit(20962);
    throw exception;
  }
  
  public void clearViewCache() {
    AnrTracer.enter(20965);
    HashMap hashMap = this.viewCache;
    if (hashMap != null)
      hashMap.clear(); 
    AnrTracer.exit(20965);
  }
  
  public View findCachedViewById(int paramInt) {
    AnrTracer.enter(20964);
    if (this.viewCache == null)
      this.viewCache = new HashMap<Object, Object>(); 
    View view1 = (View)this.viewCache.get(Integer.valueOf(paramInt));
    View view2 = view1;
    // A null lookup result is stored too, but get returns null again next time, so that id is
    // looked up on every call.
    if (view1 == null) {
      view2 = findViewById(paramInt);
      this.viewCache.put(Integer.valueOf(paramInt), view2);
    } 
    AnrTracer.exit(20964);
    return view2;
  }
  
  /**
   * Selected uses stroke 1.2 with selectColor; otherwise stroke 0 with normalColor.
   */
  public final void setTabSelect(boolean isSelect, int selectColor, int normalColor) {
    AnrTracer.enter(20961);
    if (isSelect) {
      setStrokeWidth(1.2F);
      setTextColor(selectColor);
    } else {
      setStrokeWidth(0.0F);
      setTextColor(normalColor);
    } 
    AnrTracer.exit(20961);
  }
  
  /**
   * Bold shows the selected tab's stroke; otherwise no stroke.
   */
  public final void setBold(boolean bold) {
    setStrokeWidth(bold ? TAB_BOLD : 0.0F);
  }
  
  public final float getStrokeWidth() {
    AnrTracer.enter(20958);
    float f = this.strokeWidth;
    AnrTracer.exit(20958);
    return f;
  }
  
  @Override
  protected void onDraw(Canvas paramCanvas) {
    AnrTracer.enter(20960);
    TextPaint textPaint = getPaint();
    // Style and stroke width are set on the shared paint before every draw, since setStrokeWidth
    // only stores the value.
    textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    textPaint = getPaint();
    textPaint.setStrokeWidth(this.strokeWidth);
    super.onDraw(paramCanvas);
    AnrTracer.exit(20960);
  }
  
  public final void setStrokeWidth(float paramFloat) {
    AnrTracer.enter(20959);
    this.strokeWidth = paramFloat;
    // Invalidating makes onDraw apply the new width to the paint.
    invalidate();
    AnrTracer.exit(20959);
  }
  
  public static final class Companion {
    private Companion() {}
  }
}
