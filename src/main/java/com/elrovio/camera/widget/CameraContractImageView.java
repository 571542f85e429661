/*
 * Reports touches on an icon view to a ContractTouchListener: a press when a finger goes down, and
 * a release when it lifts or the gesture is cancelled. Other actions, such as moves, are ignored.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elrovio.widget.IconFrontView;
import com.renvozo.library.appcia.anr.AnrTracer;

public class CameraContractImageView extends IconFrontView {

    private ContractTouchListener contractTouchListener;

    public CameraContractImageView(Context context) {
        super(context);
    }

    public CameraContractImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        AnrTracer.enter(12411);
        // Down is forwarded as onPress; up and ACTION_CANCEL are both forwarded as onRelease.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if (contractTouchListener != null) {
                    contractTouchListener.onPress();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (contractTouchListener != null) {
                    contractTouchListener.onRelease();
                }
                break;
        }
        AnrTracer.exit(12411);
        // Returning true consumes the down event, so this view keeps receiving the rest of the
        // gesture. super.onTouchEvent is never called, so the parent class's own touch handling
        // does not run.
        return true;
    }

    public void setContractTouchListener(ContractTouchListener contractTouchListener) {
        AnrTracer.enter(12412);
        this.contractTouchListener = contractTouchListener;
        AnrTracer.exit(12412);
    }

    public interface ContractTouchListener {
        void onPress();

        void onRelease();
    }
}
