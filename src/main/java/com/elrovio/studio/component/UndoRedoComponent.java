package com.elrovio.studio.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * The undo and redo buttons of a studio panel.
 */
public class UndoRedoComponent extends ComponentView {

    public UndoRedoComponent(Context context) {
        this(context, null);
    }

    public UndoRedoComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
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

        public void updateUndoRedoState(boolean canUndo, boolean canRedo) {
            undoState.setValue(canUndo);
            redoState.setValue(canRedo);
        }

        public boolean canUndo() {
            return Boolean.TRUE.equals(undoState.getValue());
        }
    }
}
