/*
 * A press-and-hold preview control. While its icon or its text is held, the touched view is dimmed
 * and PreviewViewModel's previewEvent is set to true; it is set to false on release or cancel.
 * bindViewModel obtains that view model, installs both touch listeners, shows the text and hides
 * the icon. If the store owner is a BottomFunctionFragment whose activity's ImageStudioViewModel
 * has a LayerInfoManager that reports it cannot preview, the whole component is hidden instead.
 * findCachedView memoizes findViewById results until clearCache empties the map.
 */
package com.elrovio.studio.component;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.base2.BottomFunctionFragment;
import com.elrovio.beautyplus.databinding.ComponentContrastBinding;
import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.bean.LayerInfoManager;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.IconFrontView;

import java.util.HashMap;

public final class PreviewComponent extends ComponentView {
    /**
     * Assigned at the start of bindViewModel, before the listeners that read it are installed.
     */
    private PreviewViewModel viewModel;
    private final ComponentContrastBinding viewBinding;
    /**
     * Created on first use and keyed by boxed view id.
     */
    private HashMap viewCache;

    public PreviewComponent(Context context) {
        this(context, (AttributeSet) null);
    }

    public PreviewComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ComponentContrastBinding binding = ComponentContrastBinding.createFrom(LayoutInflater.from(this.getContext()));
        binding.ivContrast.setText(R.string.edit_icon_preview);
        // The inflated root becomes this view's child, so the icon and text live inside the
        // component.
        this.addView(binding.getRoot());
        this.viewBinding = binding;
    }

    @Override
    public void attachFragment(Fragment fragment) {
        super.attachFragment(fragment);
        if (fragment instanceof BottomFunctionFragment) {
            ((BottomFunctionFragment) fragment).getFragmentActivity();
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        this.viewModel = this.getViewModel(PreviewViewModel.class);
        ImageStudioViewModel kitViewModel = null;
        if (storeOwner instanceof BottomFunctionFragment) {
            // The provider is built on the fragment's activity, so this is the
            // ImageStudioViewModel shared by that activity's fragments, not one scoped to the
            // fragment.
            kitViewModel = new ViewModelProvider(((BottomFunctionFragment) storeOwner).getFragmentActivity()).get(ImageStudioViewModel.class);
        }

        // While pressed, the view is dimmed and the preview event is set to true.
        this.viewBinding.ivContrast.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // Handling ACTION_CANCEL too keeps the preview from staying on when a parent steals
                // the gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5F);
                    PreviewComponent.this.viewModel.getPreviewEvent().setValue(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1.0F);
                    PreviewComponent.this.viewModel.getPreviewEvent().setValue(false);
                }

                // Returning true consumes the gesture, so the view keeps receiving the UP or
                // CANCEL event that turns the preview off.
                return true;
            }
        });
        // The text view gets the same press handling, so whichever of the two views is visible
        // drives the preview.
        this.viewBinding.tvPreview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.5F);
                    PreviewComponent.this.viewModel.getPreviewEvent().setValue(true);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1.0F);
                    PreviewComponent.this.viewModel.getPreviewEvent().setValue(false);
                }

                return true;
            }
        });
        // Default state: the text is shown and the icon is gone, whatever the layer state turns
        // out to be.
        AutoFitTextView previewText = this.viewBinding.tvPreview;
        ViewUtils.visible(previewText);
        IconFrontView contrastIcon = this.viewBinding.ivContrast;
        ViewUtils.gone(contrastIcon);
        if (kitViewModel != null) {
            LayerInfoManager layerInfoManager = kitViewModel.getLayerInfoManager();
            // A null LayerInfoManager keeps the default state; only canPreview returning false
            // hides both views and the component itself.
            if (layerInfoManager != null && !layerInfoManager.canPreview()) {
                AutoFitTextView hiddenPreviewText = this.viewBinding.tvPreview;
                ViewUtils.gone(hiddenPreviewText);
                IconFrontView hiddenContrastIcon = this.viewBinding.ivContrast;
                ViewUtils.gone(hiddenContrastIcon);
                ViewUtils.gone(this);
            }
        }
    }

    // Looks views up by id once and keeps them in the cache.
    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A stored null is indistinguishable from a miss, so an id that findViewById could not
        // resolve is searched again on every call.
        View cached = (View) this.viewCache.get(id);
        View view;
        if ((view = cached) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void clearCache() {
        // Before the first lookup the map does not exist yet, so clearing is then a no-op.
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    public static final class PreviewViewModel extends AndroidViewModel {
        /**
         * Holds true while a preview view is pressed and false after release or cancel; it has no
         * value until the first press.
         */
        private final MutableLiveData<Boolean> previewEvent;

        public final MutableLiveData<Boolean> getPreviewEvent() {
            return this.previewEvent;
        }

        public PreviewViewModel(Application application) {
            super(application);
            this.previewEvent = new MutableLiveData<>();
        }
    }
}
