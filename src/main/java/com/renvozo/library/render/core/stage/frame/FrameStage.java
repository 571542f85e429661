package com.renvozo.library.render.core.stage.frame;

import com.renvozo.library.fbocache.FboPool2;
import com.renvozo.library.render.consumer.EngineCallback;
import com.renvozo.library.renderarch.arch.data.frame.FrameSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * The render stage that hands each prepared frame to its listeners, in the order they were added.
 */
public class FrameStage implements EngineCallback {

    public interface Listener {
        void onFrame(FrameSnapshot frame);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onPrepare(FrameSnapshot info, FboPool2 pool) {
        for (int i = 0, size = listeners.size(); i < size; i++) {
            listeners.get(i).onFrame(info);
        }
    }
}
