/*
 * Base for dialog fragments whose content comes from a layout id, with optional data binding.
 * onCreate applies the theme style, onCreateDialog sets window animations and onCreateView
 * inflates getLayoutId(). onViewCreated then binds the view when it carries binding tags and calls
 * the subclass's initViews. show adds the fragment in a transaction that tolerates state loss, and
 * showFromActivity or showFromContext pick the fragment manager, with the class's simple name as
 * the tag.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrovio.beautyplus.ActivityLifecycleTracker;
import com.elrovio.beautyplus.R;
import com.elrovio.util.AppTools;
import com.elrovio.widget.dialog.CommonDialog;

import java.lang.reflect.Field;

public abstract class BaseDialog<T extends ViewDataBinding> extends CommonDialog {

    /**
     * Set in onViewCreated only for views inflated with data binding. Otherwise it stays null, so
     * subclasses must check it in initViews.
     */
    protected T binding;

    /**
     * Returning 0 or less skips setting window animations in onCreateDialog.
     */
    protected int getAnimationStyle() {
        return R.style.center_zoom_in_animation;
    }

    public int getThemeStyle() {
        return R.style.baseDialog;
    }

    protected abstract int getLayoutId();

    public boolean isDialogShowing() {
        return this.getDialog() != null && this.getDialog().isShowing();
    }


    public void showFromActivity() {
        // Shows on whatever activity the tracker reports as current. Nothing happens if that
        // activity is dead or is not a FragmentActivity.
        Activity activity = ActivityLifecycleTracker.getInstance().getCurrentActivity();
        if (AppTools.isActivityDead(activity)) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            show(((FragmentActivity) activity).getSupportFragmentManager(), this.getClass().getSimpleName());
        }
    }

    public void showFromContext(Context context) {
        // Silently does nothing for a dead context or one that is not a FragmentActivity.
        if (AppTools.isActivityDead(context)) {
            return;
        }
        if (context instanceof FragmentActivity) {
            show(((FragmentActivity) context).getSupportFragmentManager(), this.getClass().getSimpleName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is applied here because it must be set before onCreateDialog builds the
        // dialog.
        this.setStyle(DialogFragment.STYLE_NO_TITLE, getThemeStyle());
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        if (getAnimationStyle() > 0) {
            if (window != null) {
                window.setWindowAnimations(getAnimationStyle());
            }
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root element's XML layout attributes are not applied
        // as LayoutParams.
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Object tag = view.getTag(R.id.dataBinding);
        // Data binding layouts tag their root, either under the dataBinding id or with a String
        // tag. Other views skip binding and leave binding null.
        if (tag != null || (view.getTag() != null && view.getTag() instanceof String)) {
            binding = DataBindingUtil.bind(view);
        }
        // initViews runs after binding so subclasses can use binding there.
        initViews();
    }

    protected abstract void initViews();

    @Override
    public void show(FragmentManager manager, String tag) {
        // The reflection sets DialogFragment's private mDismissed and mShownByMe flags as the
        // library's own show would, because this override replaces that method. If a field is
        // missing or inaccessible, the error is logged under the tag and showing continues.
        Class dialogClass = DialogFragment.class;
        try {
            Field mDismissed = dialogClass.getDeclaredField("mDismissed");
            mDismissed.setAccessible(true);
            mDismissed.set(this, false);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.toString());
        } catch (IllegalAccessException e) {
            Log.e(tag, e.toString());
        }
        try {
            Field mShownByMe = dialogClass.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.set(this, true);
        } catch (NoSuchFieldException e) {
            Log.e(tag, e.toString());
        } catch (IllegalAccessException e) {
            Log.e(tag, e.toString());
        }
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        // Allowing state loss lets the dialog be added after the activity has saved its state
        // without an IllegalStateException, but the transaction may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

}
