package com.elrovio.home.homepagedialog;

import android.util.SparseArray;

import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class DialogChain {
    private final SparseArray<DialogController> mControllerChain = new SparseArray();
    private final List<Integer> mTypeChain = new ArrayList();

    // isEnablePeekNext defaults to true when bit 2 of the mask is set
    public static void showDialog$default(DialogChain dialogChain, int targetType, boolean isEnablePeekNext, int mask, Object marker) {
        AnrTracer.start(39482);
        if ((mask & 2) != 0) {
            isEnablePeekNext = true;
        }
        dialogChain.showDialog(targetType, isEnablePeekNext);
        AnrTracer.end(39482);
    }

    @NonNull
    public final DialogChain addController(@NonNull DialogController dialogController) {
        AnrTracer.start(39477);
        dialogController.attachChain(this);
        this.mControllerChain.put(dialogController.getType(), dialogController);
        if (!this.mTypeChain.contains(Integer.valueOf(dialogController.getType()))) {
            this.mTypeChain.add(Integer.valueOf(dialogController.getType()));
        }
        AnrTracer.end(39477);
        return this;
    }

    public final boolean hasShowingDialog() {
        AnrTracer.start(39479);
        for (Number number : this.mTypeChain) {
            int type = number.intValue();
            DialogController dialogController = this.mControllerChain.get(type);
            if (dialogController != null && dialogController.isShowing()) {
                AnrTracer.end(39479);
                return true;
            }
        }
        AnrTracer.end(39479);
        return false;
    }

    public final void showNextDialog(int currentType) {
        AnrTracer.start(39480);
        int index = this.mTypeChain.indexOf(Integer.valueOf(currentType));
        if (index != -1) {
            index++;
            if (index < this.mTypeChain.size()) {
                int size = this.mTypeChain.size();
                while (index < size) {
                    DialogController dialogController = this.mControllerChain.get(((Number) this.mTypeChain.get(index)).intValue());
                    if (dialogController == null || !dialogController.shouldShow()) {
                        index++;
                    } else {
                        dialogController.setShown(true);
                        dialogController.show();
                        break;
                    }
                }
            }
        }
        AnrTracer.end(39480);
    }

    public final void showFirstDialog() {
        AnrTracer.start(39478);
        if (!hasShowingDialog()) {
            for (Number number : this.mTypeChain) {
                int type = number.intValue();
                DialogController dialogController = this.mControllerChain.get(type);
                if (dialogController != null && dialogController.shouldShow()) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(">>>>>>>弹窗展示了>>>>>>>");
                    stringBuilder.append(type);
                    ViewUtils.log$default(stringBuilder.toString(), "dev", null, 2, null);
                    dialogController.setShown(true);
                    dialogController.show();
                    break;
                }
            }
        }
        AnrTracer.end(39478);
    }

    public final void showDialog(int targetType, boolean isEnablePeekNext) {
        AnrTracer.start(39481);
        DialogController dialogController = this.mControllerChain.get(targetType);
        if (dialogController != null && dialogController.shouldShow()) {
            dialogController.setShown(isEnablePeekNext);
            dialogController.show();
        }
        AnrTracer.end(39481);
    }
}
