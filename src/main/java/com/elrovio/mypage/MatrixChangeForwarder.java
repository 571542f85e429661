/*
 * Adapts MyPageFragment to GestureImageView.MatrixChangeListener by passing each callback's matrix
 * and two rectangles, unchanged and in the same order, to the fragment's onMatrixChanged.
 */
package com.elrovio.mypage;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.elrovio.beautymain.widget.gesturewidget.GestureImageView;

public final class MatrixChangeForwarder implements GestureImageView.MatrixChangeListener {
    public final MyPageFragment fragment;

    public MatrixChangeForwarder(MyPageFragment myPageFragment) {
        this.fragment = myPageFragment;
    }

    @Override
    public final void onMatrixChanged(Matrix matrix, RectF rect1, RectF rect2) {
        this.fragment.onMatrixChanged(matrix, rect1, rect2);
    }
}
