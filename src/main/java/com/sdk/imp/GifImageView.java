/*
 * Plays a decoded GIF by drawing one Movie frame per pass and then asking for the next pass, so it
 * animates only while the view keeps drawing; with no usable movie it draws like a plain image
 * view.
 */
package com.sdk.imp;

import android.content.Context;
import android.graphics.Movie;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * The image view of a native ad's main picture: a still picture as any image view, or an animated
 * GIF that it plays in a loop.
 */
public class GifImageView extends ImageView {

    private Movie movie;
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImage(InputStream stream) {
        movie = Movie.decodeStream(stream);
        // Zero means no start time yet, so the next draw restarts the loop at the first frame.
        movieStart = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.duration() <= 0 || movie.width() <= 0) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // Elapsed time wraps at the duration: for a 1000 ms GIF, 2500 ms after the first draw
        // shows the frame at 500 ms.
        movie.setTime((int) ((now - movieStart) % movie.duration()));
        float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
