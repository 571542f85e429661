/*
 * A ViewPager that never intercepts touch events from its children.
 */
package com.elrovio.camera.montage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.renvozo.library.appcia.anr.AnrTracer;

public class CustomViewPager extends ViewPager {
   public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent ev) {
      AnrTracer.methodEnter(25468);
      AnrTracer.methodExit(25468);
      return false;
   }
}
