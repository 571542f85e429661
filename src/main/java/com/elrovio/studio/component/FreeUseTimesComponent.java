package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyplus.R;
import com.elrovio.studio.effect.PayableEffect;
import com.elrovio.studio.effect.StudioEffect;
import com.elrovio.studio.function.BaseSubFragment;

/**
 * Shows how many free uses of the panel's paid function are left, counted afresh when the panel
 * binds it; hidden while the use is unlimited (a subscriber, a purchase, or a free function).
 */
public final class FreeUseTimesComponent extends ComponentView {
    private final TextView textView;

    public FreeUseTimesComponent(Context context) {
        this(context, null);
    }

    public FreeUseTimesComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeUseTimesComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        addView(textView);
        setVisibility(GONE);
    }

    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        if (!(storeOwner instanceof BaseSubFragment)) {
            return;
        }
        StudioEffect effect = ((BaseSubFragment<?>) storeOwner).getEffectResult();
        effect.updateFreeUseTimes();
        int times = effect.getFreeUseTimes();
        textView.setText(getResources().getString(R.string.studio_free_use_times, times));
        setVisibility(times == PayableEffect.FOREVER_USE ? GONE : VISIBLE);
    }
}
