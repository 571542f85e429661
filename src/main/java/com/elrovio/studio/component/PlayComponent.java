package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The play button over a panel whose effect moves (an AR material's animation): startPlay and
 * stopPlay show its state, a tap plays or stops it. The state goes to the owner's PlayViewModel,
 * which the panel observes to run its effect's time line.
 */
public final class PlayComponent extends ComponentView {
    private final TextView playView;
    private PlayViewModel viewModel;
    private boolean playing;

    public PlayComponent(Context context) {
        this(context, null);
    }

    public PlayComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playView = new TextView(context);
        playView.setGravity(Gravity.CENTER);
        playView.setText(R.string.play);
        playView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playing) {
                    stopPlay();
                } else {
                    startPlay();
                }
            }
        });
        addView(playView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        viewModel = getViewModel(PlayViewModel.class);
    }

    public void startPlay() {
        playing = true;
        playView.setText(R.string.stop);
        if (viewModel != null) {
            viewModel.getPlayEvent().setValue(true);
        }
    }

    public void stopPlay() {
        playing = false;
        playView.setText(R.string.play);
        if (viewModel != null) {
            viewModel.getPlayEvent().setValue(false);
        }
    }

    /**
     * Whether the effect plays.
     */
    public static final class PlayViewModel extends ViewModel {
        private final MutableLiveData<Boolean> playEvent = new MutableLiveData<>();

        public MutableLiveData<Boolean> getPlayEvent() {
            return playEvent;
        }
    }
}
