package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ComponentSaveBtnBinding;

/**
 * The save button of the editors' top bars; in the pro state it carries the pro mark, since
 * saving then needs a subscription.
 */
public class SaveBtnComponent extends ComponentView {

    public SaveBtnComponent(Context context) {
        this(context, null);
    }

    public SaveBtnComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        ComponentSaveBtnBinding.inflateView(LayoutInflater.from(context), this, true);
        setProState(false);
    }

    /**
     * The screen sets the pro state itself (setProState); nothing is read from its view models.
     */
    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
    }

    public void setProState(boolean isPro) {
        View proMark = findViewById(R.id.tv_pro);
        if (proMark != null) {
            proMark.setVisibility(isPro ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows or hides the pro tip over the button.
     */
    public void showProTip(boolean show) {
        View tip = findViewById(R.id.prp_prompt);
        if (tip != null) {
            tip.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
