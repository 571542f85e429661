package com.elrovio.home.homepagedialog;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.elrovio.home.OnlineDialogRepo;
import com.elrovio.home.entity.DialogDataEntity;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;

/**
 * The home page's pop-up that the server hands out (OnlineDialogRepo's home trigger): it shows
 * when the repo has an entry for the home whose media is on the device, after the dialogs before
 * it in the chain; its buttons open the entry's link.
 */
public final class OnlinePopupDialog extends DialogController {

    public static final int TYPE = 3;

    private final FragmentActivity context;

    private DialogDataEntity entity;

    private DelegateDialogFragment dialog;

    public OnlinePopupDialog(@NonNull FragmentActivity context) {
        this.context = context;
    }

    @Override
    public int getType() {
        return TYPE;
    }

    @Override
    public boolean shouldShow() {
        if (entity == null) {
            entity = OnlineDialogRepo.INSTANCE.fetchDialogEntity(OnlineDialogRepo.TRIGGER_TYPE_HOME);
        }
        return entity != null;
    }

    @Override
    public boolean isShowing() {
        return dialog != null && dialog.isDialogShowing();
    }

    @Override
    public void show() {
        dialog = XDialogKt.createOnlinePopupDialog(entity, context);
        entity = null;
        dialog.show(context.getSupportFragmentManager(), "OnlinePopupDialog");
    }
}
