/*
 * Keeps a list of one-shot listeners: each dispatchNext call removes the oldest one and notifies
 * it with this source, so a listener fires at most once per registration.
 */
package com.elrovio.widget;

import java.util.ArrayList;
import java.util.List;

public class EventSource {
    List<EventListener2> listeners = new ArrayList<EventListener2>();

    public void addListener(EventListener2 l) {
        listeners.add(l);
    }

    public void dispatchNext() {
        if (listeners.size() < 1) {
            return;
        }
        // Removing before notifying means a listener that registers itself again lands at the end
        // of the list, and a null entry is dropped without a call.
        EventListener2 l = listeners.remove(0);
        if (l != null) {
            l.onEvent(this);
        }
    }

    public void flush() {
        this.dispatchNext();
    }

    public  interface  EventListener2 {
        public void onEvent(EventSource source);
    }
}
