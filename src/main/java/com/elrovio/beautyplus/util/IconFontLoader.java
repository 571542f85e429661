/*
 * Loads the icon font from assets on the first call and returns that same Typeface afterward;
 * later calls ignore the context.
 */
package com.elrovio.beautyplus.util;

import android.content.Context;
import android.graphics.Typeface;

public class IconFontLoader {


    private  static Typeface iconTypeface;

    public static  Typeface loadIconTypeface(Context context){

        if(iconTypeface==null){
            iconTypeface = Typeface.createFromAsset(context.getAssets(), "icon_font/iconfont.ttf");
        }
        return iconTypeface;
    }

}
