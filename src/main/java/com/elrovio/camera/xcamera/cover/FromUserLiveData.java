package com.elrovio.camera.xcamera.cover;

import androidx.lifecycle.MutableLiveData;

/**
 * A live value that also tells observers whether its latest change came from the user. Callers
 * set the flag with setFromUser before they set the value.
 */
public class FromUserLiveData<T> extends MutableLiveData<T> {

    private boolean fromUser;

    public FromUserLiveData() {
        super();
    }

    public FromUserLiveData(T value) {
        super(value);
    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }

    public boolean isUserTriggered() {
        return fromUser;
    }
}
