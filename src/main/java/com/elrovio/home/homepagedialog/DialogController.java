package com.elrovio.home.homepagedialog;

/**
 * One dialog of a {@link DialogChain}: its type is its place in the chain, and the chain asks it
 * whether it should and does show. The shown flag tells whether the chain may go on to the next
 * dialog after this one.
 */
public abstract class DialogController {

    protected DialogChain chain;

    protected boolean shown;

    public final void attachChain(DialogChain dialogChain) {
        this.chain = dialogChain;
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
    }

    public abstract int getType();

    public abstract boolean shouldShow();

    public abstract boolean isShowing();

    public abstract void show();
}
