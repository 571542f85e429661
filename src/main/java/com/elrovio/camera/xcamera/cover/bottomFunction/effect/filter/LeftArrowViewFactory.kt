/*
 * Factory that builds a new left-arrow ImageView each time it is invoked.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

import android.content.Context
import android.widget.ImageView
import com.elrovio.beautyplus.R

class LeftArrowViewFactory(private val context: Context) : () -> ImageView {
    override fun invoke(): ImageView {
        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.arrow_left_icon)
        // Starts fully transparent, so the arrow stays invisible until a caller raises its alpha.
        imageView.alpha = 0f
        return imageView
    }
}
