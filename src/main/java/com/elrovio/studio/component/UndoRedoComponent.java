package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.databinding.UndoRedoComponentBinding;
import com.elrovio.studio.EditProcessor;

/**
 * The undo and redo buttons of a studio panel.
 */
public class UndoRedoComponent extends ComponentView {
    private final UndoRedoComponentBinding viewBinding;

    public UndoRedoComponent(Context context) {
        this(context, null);
    }

    public UndoRedoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewBinding = UndoRedoComponentBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A tap on undo or redo goes to the owner's view model; each button is enabled while there is
     * a step to go to.
     */
    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        UndoRedoViewModel viewModel = new ViewModelProvider(storeOwner).get(UndoRedoViewModel.class);
        viewBinding.undoButton.setOnClickListener(v -> viewModel.undoEvent.setValue(true));
        viewBinding.redoButton.setOnClickListener(v -> viewModel.redoEvent.setValue(true));
        viewModel.undoState.observe(lifecycleOwner, viewBinding.undoButton::setEnabled);
        viewModel.redoState.observe(lifecycleOwner, viewBinding.redoButton::setEnabled);
    }

    /**
     * The undo/redo state of the panel this component sits in (shared with the panel's processor).
     */
    public UndoRedoViewModel getUndoRedoViewModel() {
        return new ViewModelProvider(FragmentManager.findFragment(this)).get(UndoRedoViewModel.class);
    }

    /**
     * Whether the panel has a step to undo and one to redo.
     */
    public static class UndoRedoViewModel extends ViewModel {
        public final MutableLiveData<Boolean> undoState = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> redoState = new MutableLiveData<>(false);
        public final MutableLiveData<Boolean> undoEvent = new NoStickLiveData<>();
        public final MutableLiveData<Boolean> redoEvent = new NoStickLiveData<>();

        public void updateUndoRedoState(boolean canUndo, boolean canRedo) {
            undoState.setValue(canUndo);
            redoState.setValue(canRedo);
        }

        public boolean canUndo() {
            return Boolean.TRUE.equals(undoState.getValue());
        }

        /**
         * The panel's processor whose steps the state tells.
         */
        public EditProcessor processor;

        public void bindProcessor(EditProcessor processor) {
            this.processor = processor;
        }
    }
}
