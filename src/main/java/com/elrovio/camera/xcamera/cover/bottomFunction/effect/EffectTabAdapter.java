/*
 * Resolves six colors from resources once per instance through ToolController.getColor and holds
 * two boolean flags for this ItemAdapter. The colors come as a white-style set and a plain set,
 * and isWhiteStyle tells them apart. The code here only stores the flag, so any choice between the
 * sets is made by whatever reads it. Every accessor wraps its body in an AnrTracer begin/end pair
 * with its own id.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.jetbrains.annotations.Nullable;

public final class EffectTabAdapter extends ItemAdapter {
   /**
    * Colors are read only at construction, so a later change to the resources does not reach an
    * adapter that already exists.
    */
   private final  int selectWhiteStyleColor = ToolController.getColor(R.color.Gray_A);
   private final  int unselectWhiteStyleColor = ToolController.getColor(R.color.color_cc333333);
   private final  int selectColor = ToolController.getColor(R.color.white);
   private final  int unselectColor = ToolController.getColor(R.color.white60);
   private final  int selectBackgroundColor = ToolController.getColor(R.color.white30);
   private final  int selectBackgroundWhiteStyleColor = ToolController.getColor(R.color.Gray_Background);
   /**
    * Starts true, while hideSelectItem starts false by Java default.
    */
   private  boolean isWhiteStyle = true;
   private  boolean hideSelectItem;

   public  EffectTabAdapter(@Nullable Context context) {
      super(context);
   }

    /**
     * Each getter copies the field into a local so that the read happens between begin and end and
     * the tracer closes before the return.
     */
    public final boolean isHideSelectItem() {
      AnrTracer.begin(39757);
      boolean value = this.hideSelectItem;
      AnrTracer.end(39757);
      return value;
   }

    public final int getSelectBackgroundColor() {
      AnrTracer.begin(39753);
      int value = this.selectBackgroundColor;
      AnrTracer.end(39753);
      return value;
   }

    public final int getSelectBackgroundWhiteStyleColor() {
      AnrTracer.begin(39754);
      int value = this.selectBackgroundWhiteStyleColor;
      AnrTracer.end(39754);
      return value;
   }

    public final int getSelectColor() {
      AnrTracer.begin(39751);
      int value = this.selectColor;
      AnrTracer.end(39751);
      return value;
   }

    public final int getSelectWhiteStyleColor() {
      AnrTracer.begin(39749);
      int value = this.selectWhiteStyleColor;
      AnrTracer.end(39749);
      return value;
   }

    public final int getUnselectColor() {
      AnrTracer.begin(39752);
      int value = this.unselectColor;
      AnrTracer.end(39752);
      return value;
   }

    public final int getUnselectWhiteStyleColor() {
      AnrTracer.begin(39750);
      int value = this.unselectWhiteStyleColor;
      AnrTracer.end(39750);
      return value;
   }

    public final boolean isWhiteStyle() {
      AnrTracer.begin(39755);
      boolean value = this.isWhiteStyle;
      AnrTracer.end(39755);
      return value;
   }

    public final void setHideSelectItem( boolean hideSelectItem) {
      AnrTracer.begin(39758);
      this.hideSelectItem = hideSelectItem;
      AnrTracer.end(39758);
   }

    /**
     * Stores the flag without calling refreshAll, unlike applyWhiteStyle, so nothing is redrawn by
     * this call.
     */
    public final void setWhiteStyle( boolean isWhiteStyle) {
      AnrTracer.begin(39756);
      this.isWhiteStyle = isWhiteStyle;
      AnrTracer.end(39756);
   }

   // Switches the style and redraws all items
   public final void applyWhiteStyle( boolean isWhiteStyle) {
      AnrTracer.begin(39759);
      this.isWhiteStyle = isWhiteStyle;
      this.refreshAll();
      AnrTracer.end(39759);
   }
}
