package com.elrovio.home.homepagedialog;

import android.util.SparseArray;

import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import androidx.annotation.NonNull;
import kotlin.Metadata;

import java.util.ArrayList;
import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = {"\u00008\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010!\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0007¢\u0006\u0004\b\u001a\u0010\bJ\u0015\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0003\u001a\u00020\u0002¢\u0006\u0004\b\u0004\u0010\u0005J\r\u0010\u0007\u001a\u00020\u0006¢\u0006\u0004\b\u0007\u0010\bJ\r\u0010\n\u001a\u00020\t¢\u0006\u0004\b\n\u0010\u000bJ\u0015\u0010\u000e\u001a\u00020\u00062\u0006\u0010\r\u001a\u00020\f¢\u0006\u0004\b\u000e\u0010\u000fJ\u001f\u0010\u0012\u001a\u00020\u00062\u0006\u0010\u0010\u001a\u00020\f2\b\b\u0002\u0010\u0011\u001a\u00020\t¢\u0006\u0004\b\u0012\u0010\u0013R\u001c\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\f0\u00148\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\n\u0010\u0015R\u001c\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\u00020\u00178\u0002@\u0002X\u0082\u0004¢\u0006\u0006\n\u0004\b\u0004\u0010\u0018¨\u0006\u001b"}, d2 = {"Lcom/elrovio/home/homepagedialog/b;", "", "Lcom/elrovio/home/homepagedialog/d;", "dialogController", "a", "(Lcom/elrovio/home/homepagedialog/d;)Lcom/elrovio/home/homepagedialog/b;", "Lcotlin/t1;", "d", "()V", "", "b", "()Z", "", "currentType", "c", "(I)V", "targetType", "isEnablePeekNext", "e", "(IZ)V", "", "Ljava/util/List;", "mTypeChain", "Landroid/util/SparseArray;", "Landroid/util/SparseArray;", "mControllerChain", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
            DialogController dialogController = (DialogController) this.mControllerChain.get(type);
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
                    DialogController dialogController = (DialogController) this.mControllerChain.get(((Number) this.mTypeChain.get(index)).intValue());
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
                DialogController dialogController = (DialogController) this.mControllerChain.get(type);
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
        DialogController dialogController = (DialogController) this.mControllerChain.get(targetType);
        if (dialogController != null && dialogController.shouldShow()) {
            dialogController.setShown(isEnablePeekNext);
            dialogController.show();
        }
        AnrTracer.end(39481);
    }
}
