/*
 * Holds an adapter's active flag, config support result, theme and scene, and pushes theme and
 * scene changes to registered BaseStrategy listeners. Values come from an AdapterBuilder read once
 * in the constructor, which then asks the subclass through isConfigSupported whether the config is
 * usable; that answer is stored and not recomputed. setScene and setThemeAndScene replace empty
 * values with the defaults from DefaultNames before notifying listeners in registration order.
 */
package com.renvozo.library.camera.strategy2;

import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.strategy.BaseStrategy;
import com.renvozo.library.camera.config.DefaultNames;
import com.renvozo.library.camera.config.StrategyConfig;
import com.renvozo.library.camera.util2.CameraLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 策略适配器基类：保存激活状态、主题与场景，并把主题/场景的变化通知给监听者
 */
@MainThread
public abstract class StrategyAdapter {
    private static final String LOG_TAG = "BaseStrategyAdapter";
    private List<BaseStrategy> listeners = new ArrayList<>();
    private StrategyConfig config;

    private boolean supported;
    private boolean active;
    private String theme;
    private String scene;

    /**
     * Builder values are read once here; changing the builder afterwards does not affect this
     * adapter.
     */
    protected StrategyAdapter(AdapterBuilder builder) {
        this.active = AdapterBuilder.getActive(builder);
        this.config = AdapterBuilder.getConfig(builder);
        this.theme = AdapterBuilder.getTheme(builder);
        this.scene = AdapterBuilder.getScene(builder);
        // Runs last and calls a subclass method before the subclass constructor body has run, so
        // overrides must not rely on state set in subclass constructors, and any field they assign
        // must have no initializer or it will be reset afterwards.
        this.supported = isConfigSupported(this.config);
    }

    protected void addListener(BaseStrategy listener) {
        listeners.add(listener);
    }

    public String getScene() {
        return scene;
    }

    public String getTheme() {
        return theme;
    }

    protected abstract boolean isConfigSupported(StrategyConfig config);

    public boolean isActive() {
        return active;
    }

    /** Same flag as isActive, under the name the render input reads. */
    public boolean isEnabled() {
        return isActive();
    }

    public boolean isSupported() {
        return supported;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setScene(String scene) {
        this.scene = scene;
        // An empty or null scene becomes the default scope name; the log line below shows the
        // argument as passed.
        if (TextUtils.isEmpty(scene)) {
            this.scene = DefaultNames.getScopeDefault();
        }
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG, "StrategyKey  setScene theme:" + theme + " scene:" + scene);
        }
        // Size is read once, so a listener added during notification is not called in this pass.
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            BaseStrategy listener = listeners.get(i);
            listener.setSecondaryKey(this.scene);
        }
    }

    public void setThemeAndScene(String theme, String scene) {
        this.theme = theme;
        // Theme and scene are both defaulted before any listener is told, so listeners receive
        // both final values in one setKeys call.
        if (TextUtils.isEmpty(theme)) {
            this.theme = DefaultNames.getTargetDefault();
        }
        this.scene = scene;
        if (TextUtils.isEmpty(scene)) {
            this.scene = DefaultNames.getScopeDefault();
        }
        if (CameraLogger.isDebugEnabled()) {
            CameraLogger.debug(LOG_TAG, "StrategyKey  setThemeScene theme:" + theme + " scene:" + scene);
        }
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            BaseStrategy listener = listeners.get(i);
            listener.setKeys(this.theme, this.scene);
        }
    }

    /**
     * T is the concrete builder type so setActive and setConfig can chain on subclasses; setTheme
     * and setScene return void and end a chain. Defaults are active true, theme and scene from
     * DefaultNames, and a null config.
     */
    public static class AdapterBuilder<T> {
        private StrategyConfig config;
        private boolean active = true;

        private String theme = DefaultNames.getTargetDefault();
        private String scene = DefaultNames.getScopeDefault();

        /*package*/ static boolean getActive(AdapterBuilder builder) {
            AnrTracer.recordEnter(47275);
            boolean active = builder.active;
            AnrTracer.recordExit(47275);
            return active;
        }

        /*package*/ static StrategyConfig getConfig(AdapterBuilder builder) {
            AnrTracer.recordEnter(47276);
            StrategyConfig config = builder.config;
            AnrTracer.recordExit(47276);
            return config;
        }

        /*package*/ static String getTheme(AdapterBuilder builder) {
            AnrTracer.recordEnter(47277);
            String theme = builder.theme;
            AnrTracer.recordExit(47277);
            return theme;
        }

        /*package*/ static String getScene(AdapterBuilder builder) {
            AnrTracer.recordEnter(47278);
            String scene = builder.scene;
            AnrTracer.recordExit(47278);
            return scene;
        }

        /** Same as setActive, under the name the render input's builder uses. */
        public T setEnabled(boolean enabled) {
            return setActive(enabled);
        }

        public T setActive(boolean active) {
            AnrTracer.recordEnter(47271);
            this.active = active;
            AnrTracer.recordExit(47271);
            // Unchecked cast; correct only when T is the builder's own class, as with
            // StrategyConfigBuilder.
            return (T) this;
        }

        /**
         * Unlike the adapter's setter, an empty value is stored as is.
         */
        public void setScene(String scene) {
            AnrTracer.recordEnter(47274);
            this.scene = scene;
            AnrTracer.recordExit(47274);
        }

        public T setConfig(StrategyConfig config) {
            AnrTracer.recordEnter(47272);
            this.config = config;
            AnrTracer.recordExit(47272);
            return (T) this;
        }

        public void setTheme(String theme) {
            AnrTracer.recordEnter(47273);
            this.theme = theme;
            AnrTracer.recordExit(47273);
        }
    }

}
