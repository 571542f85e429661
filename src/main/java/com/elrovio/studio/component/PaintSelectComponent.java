package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.fragment.app.Fragment;

import com.elrovio.widget.XSeekBar;

/**
 * The brush size slider of the studio's painting panels. It edits the pen in use (paint or
 * eraser, each keeps its own size) and tells the panel's PaintSelectViewModel the pen's size and
 * whether it erases, for the layer that paints.
 */
public final class PaintSelectComponent extends ComponentView {
    private final Views viewBinding;
    private PaintPen currentPen = new PaintPen(0f, 0f, 50);
    private boolean eraserMode;
    private PaintSelectViewModel viewModel;

    public PaintSelectComponent(Context context) {
        this(context, null);
    }

    public PaintSelectComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaintSelectComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        XSeekBar seekBar = new XSeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        viewBinding = new Views(seekBar);
        seekBar.addOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress, float leftDx, boolean fromUser) {
                currentPen.setProgress(progress);
                publishPen();
            }
        });
    }

    /**
     * The events are shared through the activity, so the painting layer of the same screen hears
     * them.
     */
    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        ViewModelStoreOwner owner = storeOwner instanceof Fragment ? ((Fragment) storeOwner).requireActivity() : storeOwner;
        viewModel = new ViewModelProvider(owner).get(PaintSelectViewModel.class);
        publishPen();
    }

    public Views getViewBinding() {
        return viewBinding;
    }

    /**
     * The pen the slider edits now; the slider jumps to its size.
     */
    public void setPaintPen(PaintPen pen) {
        currentPen = pen;
        viewBinding.seekBar.setProgress(pen.getProgress());
        publishPen();
    }

    public PaintPen getCurrentUsePenMode() {
        return currentPen;
    }

    public void setEraserMode(boolean eraserMode) {
        this.eraserMode = eraserMode;
        if (viewModel != null) {
            viewModel.getEraserModeEvent().setValue(eraserMode);
        }
    }

    public boolean isEraserMode() {
        return eraserMode;
    }

    private void publishPen() {
        if (viewModel != null) {
            viewModel.getPenSizeEvent().setValue(currentPen.getPenSize());
        }
    }

    /**
     * The slider of the component.
     */
    public static final class Views {
        public final XSeekBar seekBar;

        Views(XSeekBar seekBar) {
            this.seekBar = seekBar;
        }
    }

    /**
     * A pen: its size runs from minSize (progress 0) to maxSize (progress 100).
     */
    public static final class PaintPen {
        private float minSize;
        private float maxSize;
        private int progress;

        public PaintPen(float minSize, float maxSize, int progress) {
            this.minSize = minSize;
            this.maxSize = maxSize;
            this.progress = progress;
        }

        public float getPenSize() {
            return minSize + (maxSize - minSize) * progress / 100f;
        }

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setMinSize(float minSize) {
            this.minSize = minSize;
        }

        public void setMaxSize(float maxSize) {
            this.maxSize = maxSize;
        }
    }

    /**
     * The pen size in pixels and whether the pen erases.
     */
    public static final class PaintSelectViewModel extends ViewModel {
        private final MutableLiveData<Float> penSizeEvent = new MutableLiveData<>();
        private final MutableLiveData<Boolean> eraserModeEvent = new MutableLiveData<>();

        public MutableLiveData<Float> getPenSizeEvent() {
            return penSizeEvent;
        }

        public MutableLiveData<Boolean> getEraserModeEvent() {
            return eraserModeEvent;
        }
    }
}
