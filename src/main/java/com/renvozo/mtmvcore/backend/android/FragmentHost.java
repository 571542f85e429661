/*
 * Binds the rendering engine to an androidx Fragment. The expected order is attachFragment, then
 * initializeView, then the fragment's lifecycle callbacks. attachFragment registers this host as
 * the fragment's listener, initializeView builds a GraphicsRenderer and returns its view, and the
 * callbacks forward pause, resume and destroy to that renderer. The fragment is held weakly, so
 * context and window lookups return null once it is collected. Immersive-mode setup is done
 * through reflective calls wrapped in AspectJ closures and handed to ServiceLocator's around
 * advice. Method bodies are bracketed by AnrTracer exit and enter calls, each method with its own
 * id.
 */
package com.renvozo.mtmvcore.backend.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build.VERSION;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout.LayoutParams;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.debug.Logger;
import com.badlogic.gdx.utils.Array;
import com.renvozo.flymedia.glx.utils.GlxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtmvcore.backend.android.r.FrameBufferProvider;
import com.renvozo.mtmvcore.backend.android.surfaceview.MeasureSpecSizer;
import com.renvozo.mtmvcore.backend.android.surfaceview.SizeMeasurer;
import engine.api.Lifecycle;
import engine.api.RenderController;
import engine.api.ViewSurface;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidParameterException;

/**
 * T must be both a Fragment and an ActivityBridge, so attachFragment can install this host as the
 * fragment's listener.
 */
public final class FragmentHost<T extends Fragment & ActivityBridge> implements AndroidHost, FragmentLifecycleCallback {

    private static final String TAG = "AndroidFragmentApplication";

    /**
     * Built once in initJoinPoints. Factory.makeJP reads this one in setImmersiveMode and the next
     * one in initializeViewWithConfig.
     */
    private static JoinPoint.StaticPart setSystemUiVisibilityJoinPoint;
    private static JoinPoint.StaticPart createListenerJoinPoint;

    /**
     * Set by initializeViewWithConfig. getRenderController and postOnMainThread read it, so both
     * depend on the view having been initialized.
     */
    protected RenderController applicationListener;
    /**
     * Null until initializeView. pauseFragment and setDebugEnabled skip their work while it is
     * null.
     */
    protected GraphicsRenderer graphics;
    protected Callback callback;
    /**
     * Created in initializeViewWithConfig. o posts its immersive re-application through it.
     */
    public Handler handler;
    /**
     * Makes the first resumeFragment skip graphics.resume(). It is never set back to true, so a
     * re-attached fragment does not get that first-call skip again.
     */
    boolean firstResume = true;

    /**
     * The getters hand out these same arrays rather than copies, so callers see and change the
     * live contents.
     */
    final Array<Runnable> pendingRunnables = new Array<>();
    final Array<Runnable> postRunnables = new Array<>();
    /**
     * addLifecycleListener and removeLifecycleListener lock this list's monitor. Code iterating it
     * through getLifecycleListeners needs the same lock to avoid racing them.
     */
    final Array<Lifecycle> lifecycleListeners = new Array<>();
    /**
     * Weak, so the host does not keep the fragment alive. It stays null until attachFragment, and
     * methods that read it dereference it directly, so attachFragment must come first.
     */
    private WeakReference<T> fragmentRef;
    private FrameBufferProvider viewFactory;
    /**
     * Package-private, and setLogLevel stores any int without clamping, so a value of 0 or below
     * silences every log method.
     */
    int logLevel = 2;

    static {
        // Runs once at class load, so both static join-point parts exist before any instance can
        // call setImmersiveMode.
        AnrTracer.recordExit(58080);
        initJoinPoints();
        GlxNativesLoader.load();
        AnrTracer.recordEnter(58080);
    }

    /**
     * Performs the actual reflective call for ImmersiveModeClosure. host and aspectF are not read.
     * IllegalAccessException, or InvocationTargetException wrapping whatever the target threw,
     * propagates to the caller.
     */
    static final Object invokeSetSystemUiVisibility(FragmentHost host, Method method, Object target, Object[] objects, JoinPoint aspectF) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.recordExit(58081);
        Object result = method.invoke(target, objects);

        AnrTracer.recordEnter(58081);
        return result;
    }

    /**
     * Same as invokeSetSystemUiVisibility, but reached from VisibilityListenerClosure for
     * o.createListener.
     */
    static final Object invokeCreateListener(FragmentHost host, Method method, Object target, Object[] objects, JoinPoint aspectF) throws IllegalAccessException, InvocationTargetException {
        AnrTracer.recordExit(58082);
        Object result = method.invoke(target, objects);

        AnrTracer.recordEnter(58082);
        return result;
    }

    /**
     * Walks up the getParentFragment chain from the attached fragment's parent and returns true at
     * the first ancestor whose isRemoving is true. A top-level fragment yields false. It reads
     * fragmentRef, not the fragment passed to destroyFragment.
     */
    private boolean hasRemovingParent() {
        AnrTracer.recordExit(58072);
        Fragment tmpFrag = fragmentRef.get();

        for (Fragment parentFrag = ((Fragment)tmpFrag).getParentFragment(); parentFrag != null; parentFrag = parentFrag.getParentFragment()) {
            if (parentFrag.isRemoving()) {
                AnrTracer.recordEnter(58072);
                return true;
            }
        }

        AnrTracer.recordEnter(58072);
        return false;
    }

    /**
     * Both join points describe the same Method.invoke signature and differ only in the final
     * makeSJP argument.
     */
    private static void initJoinPoints() {
        AnrTracer.recordExit(58083);
        Factory aspectFactory = new Factory("AndroidFragmentApplication.java", FragmentHost.class);
        setSystemUiVisibilityJoinPoint = aspectFactory.makeSJP("method-call", aspectFactory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 120);
        createListenerJoinPoint = aspectFactory.makeSJP("method-call", aspectFactory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 170);
        AnrTracer.recordEnter(58083);
    }

    /**
     * Prefers the application context's AssetManager and falls back to the fragment context's own.
     * Returns null when no fragment context is available.
     */
    @Override public AssetManager getAssets() {
        AnrTracer.recordExit(58075);
        Context context = getContext();
        AssetManager assetManager =  null;
        if (context != null) {
            if (context.getApplicationContext() != null) {
                assetManager = context.getApplicationContext().getAssets();
            } else {
                assetManager = context.getAssets();
            }
        }
        AnrTracer.recordEnter(58075);
        return assetManager;
    }

    /**
     * Log thresholds: verbose needs level 3; debug and info-with-throwable need 2;
     * error, warning and info need 1. The default is 2.
     */
    @Override public void logError(String tag, String message, Throwable exception) {
        AnrTracer.recordExit(58054);
        if (this.logLevel >= 1) {
            Logger.error(tag, message, exception);
        }
        AnrTracer.recordEnter(58054);
    }

    @Override public Array<Lifecycle> getLifecycleListeners() {
        AnrTracer.recordExit(58063);
        Array<Lifecycle> listeners = this.lifecycleListeners;
        AnrTracer.recordEnter(58063);
        return listeners;
    }

    protected LayoutParams createLayoutParams() {
        AnrTracer.recordExit(58043);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        AnrTracer.recordEnter(58043);
        return layoutParams;
    }

    /**
     * Clears the fragment's listener and the weak reference, so a later attachFragment is
     * accepted. Does nothing if the fragment was already collected.
     */
    public void detachFragment() {
        AnrTracer.recordExit(58074);
        if (fragmentRef.get() != null) {
            fragmentRef.get().setLifecycleListener(null);
            fragmentRef.clear();
        }
        AnrTracer.recordEnter(58074);
    }

    /**
     * Throws GdxRuntimeException below MIN_API_LEVEL. Otherwise it builds the renderer with the
     * config's size measurer, or a new MeasureSpecSizer when none is set, applies immersive mode
     * and returns the renderer's view. The renderer must exist before setImmersiveMode, which
     * reads its view.
     */
    public View initializeViewWithConfig(RenderController application, AndroidApplicationConfiguration config, FrameBufferProvider viewWrapper) {
        AnrTracer.recordExit(58045);
        if (getVersion() >= MIN_API_LEVEL) {
            this.viewFactory = viewWrapper;
            SizeMeasurer sizeMeasurer = config.sizeMeasurer != null ? config.sizeMeasurer : new MeasureSpecSizer();
            this.graphics = new GraphicsRenderer(this, config, sizeMeasurer, this.viewFactory);
            this.applicationListener = application;
            // The no-argument Handler binds to the calling thread's Looper, so this method must
            // run on a thread that has one. The handler must also exist before the listener setup,
            // because o posts through it.
            this.handler = new Handler();
            setImmersiveMode(config.useImmersiveMode);
            // On API 19 and above, o is loaded by name and its createListener(AndroidHost) is
            // invoked reflectively through the around-advice closure. Any failure is caught and
            // logged only when logLevel is at least 2.
            if (config.useImmersiveMode && getVersion() >= 19) {
                try {
                    Class vlClass = Class.forName("com.renvozo.mtmvcore.backend.android.o");
                    Object o = vlClass.newInstance();
                    Method createListener = vlClass.getDeclaredMethod("createListener", AndroidHost.class);
                    Object[] objs = new Object[1];
                    objs[0] = this;
                    JoinPoint aspectF = Factory.makeJP(createListenerJoinPoint, this, createListener, o, objs);
                    // The state order (host, method, target, args, join point) must match the slot
                    // reads in VisibilityListenerClosure.run.
                    ServiceLocator.getInstance().aroundInvoke(new VisibilityListenerClosure(new Object[]{this, createListener, o, objs, aspectF}).linkClosureAndJoinPoint(4112));
                } catch (Exception exception) {
                    logInfoWithThrowable("AndroidFragmentApplication", "Failed to create AndroidVisibilityListener", exception);
                }
            }
            View view = this.graphics.getView();
            AnrTracer.recordEnter(58045);
            return view;
        } else {
            GdxRuntimeException exception = new GdxRuntimeException("Library requires Android API Level 8 or later.");

            AnrTracer.recordEnter(58045);
            throw exception;
        }
    }

    /**
     * Same as initializeViewWithConfig, but with a default AndroidApplicationConfiguration.
     */
    public View initializeView(RenderController application, FrameBufferProvider viewWrapper) {
        AnrTracer.recordExit(58045);
        View view = initializeViewWithConfig(application, new AndroidApplicationConfiguration(), viewWrapper);
        AnrTracer.recordEnter(58045);
        return view;
    }

    /**
     * Without an attached activity the intent is dropped, and only a debug log at logLevel 2 or
     * higher records it.
     */
    @Override public void startActivity(Intent intent) {
        AnrTracer.recordExit(58068);
        Activity activity = null;
        if (fragmentRef.get() != null) {
            activity = fragmentRef.get().getActivity();
        }
        if (activity != null) {
            activity.startActivity(intent);
        } else {
            logDebug(TAG, " Application has not been attached to a Activity. Failed to startActivity for intent：" + intent);
        }
        AnrTracer.recordEnter(58068);
    }

    /**
     * Maps a fragment pause to graphics.prepare(). The argument is not read, and nothing happens
     * before the renderer exists.
     */
    public void pauseFragment(Fragment lifecycleCallback) {
        AnrTracer.recordExit(58048);
        if (graphics != null) {
                graphics.prepare();
        }
        AnrTracer.recordEnter(58048);
    }

    /**
     * Pauses the renderer and destroys it only when the fragment is removing, an ancestor is
     * removing, or its activity is finishing. Otherwise the renderer is only paused.
     */
    public void destroyFragment(@NonNull Fragment lifecycleCallback) {
        AnrTracer.recordExit(58046);
        boolean isContinuous = graphics.isContinuousRendering();
        // alwaysRender is static and shared by all GraphicsRenderer instances. It and this
        // renderer's continuous flag are forced on around the pause and destroy, then restored.
        // For example, starting from false and false, both become true, requestPause runs, and
        // both go back to false.
        final boolean preserveContext = GraphicsRenderer.alwaysRender;
        GraphicsRenderer.alwaysRender = true;
        graphics.setContinuousRendering(true);
        graphics.requestPause();
        // The checks short-circuit left to right, so getActivity() is reached only when neither
        // the fragment nor any ancestor is removing.
        if (lifecycleCallback.isRemoving() || hasRemovingParent() || lifecycleCallback.getActivity().isFinishing()) {
            graphics.destroy();
        }
        GraphicsRenderer.alwaysRender = preserveContext;
        graphics.setContinuousRendering(isContinuous);
        // Runs after the restore, whether or not the renderer was destroyed.
        graphics.onPauseView();
        AnrTracer.recordEnter(58046);
    }

    /**
     * Forwards onResumeView whenever a renderer exists. The first call then only clears
     * firstResume, and each later call also runs graphics.resume(). For example, the first resume
     * gives onResumeView alone, and a resume after a pause gives onResumeView and then resume().
     */
    public void resumeFragment(Fragment lifecycleCallback) {
        AnrTracer.recordExit(58047);
        if (graphics != null) {
            graphics.onResumeView();
        }
        if (!firstResume) {
            this.graphics.resume();
        } else {
            firstResume = false;
        }
        AnrTracer.recordEnter(58047);
    }

    /**
     * A single no-argument action held in the callback field, which onDetach clears.
     */
    static public interface Callback {
        public void execute();
    }

    /**
     * onPause, onResume and onDestroy are the fragment-side entry points. They simply forward to
     * pauseFragment, resumeFragment and destroyFragment.
     */
    @Override public void onPause(Fragment impl) {
        AnrTracer.recordExit(58077);
        this.pauseFragment(impl);
        AnrTracer.recordEnter(58077);
    }

    @Override public void setLogLevel(int i) {
        AnrTracer.recordExit(58059);
        this.logLevel = i;
        AnrTracer.recordEnter(58059);
    }

    @Override public void logVerbose(String tag, String message) {
        AnrTracer.recordExit(58053);
        if (this.logLevel >= 3) {
            Logger.verbose(tag, message);
        }
        AnrTracer.recordEnter(58053);
    }

    @Override public Array<Runnable> getPostRunnables() {
        AnrTracer.recordExit(58066);
        Array<Runnable> runnables = this.postRunnables;
        AnrTracer.recordEnter(58066);
        return runnables;
    }

    /**
     * Returns null once the weakly held fragment is gone. Otherwise the window comes from the
     * fragment's activity.
     */
    @Override public Window getWindow() {
        AnrTracer.recordExit(58069);
        Window window =  null;
        if (fragmentRef.get() != null) {
            window =  fragmentRef.get().getActivity().getWindow();
        }
        AnrTracer.recordEnter(58069);
        return window;
    }


    @Override public void logDebug(String tag, String message) {
        AnrTracer.recordExit(58055);
        if (this.logLevel >= 2) {
            Logger.debug(tag, message);
        }
        AnrTracer.recordEnter(58055);
    }

    /**
     * Maps the debug flag to the renderer's input toggle, and does nothing before initializeView.
     */
    @Override public void setDebugEnabled(boolean b) {
        AnrTracer.recordExit(58076);
        if (graphics != null) {
            graphics.setInputEnabled(b);
        }
        AnrTracer.recordEnter(58076);
    }

    /**
     * Null once the fragment is collected. Otherwise it returns Fragment.getContext, which is null
     * while the fragment is not attached to a host.
     */
    @Override public Context getContext() {
        AnrTracer.recordExit(58064);
        Context context = null;

        if (fragmentRef.get() != null) {
            context = fragmentRef.get().getContext();
        }

        AnrTracer.recordEnter(58064);
        return context;
    }

    /**
     * Null until initializeViewWithConfig creates it.
     */
    @Override public Handler getHandler() {
        AnrTracer.recordExit(58070);
        Handler result = this.handler;
        AnrTracer.recordEnter(58070);
        return result;
    }

    @Override public int getLogLevel() {
        AnrTracer.recordExit(58060);
        int level = this.logLevel;
        AnrTracer.recordEnter(58060);
        return level;
    }

    /**
     * Reads the device SDK level on each call. initializeViewWithConfig and setImmersiveMode gate
     * on it.
     */
    @Override public int getVersion() {
        AnrTracer.recordExit(58051);
        int version = VERSION.SDK_INT;
        AnrTracer.recordEnter(58051);
        return version;
    }

    @Override public void logWarning(String tag, String message, Throwable exception) {
        AnrTracer.recordExit(58058);
        if (this.logLevel >= 1) {
            Logger.warning(tag, message, exception);
        }
        AnrTracer.recordEnter(58058);
    }

    /**
     * Null before initializeView.
     */
    @Override public RenderController getRenderController() {
        AnrTracer.recordExit(58049);
        RenderController controller = this.applicationListener;
        AnrTracer.recordEnter(58049);
        return controller;
    }

    @Override public void addLifecycleListener(Lifecycle listener) {
        AnrTracer.recordExit(58062);
        synchronized (this.lifecycleListeners) {
            this.lifecycleListeners.add(listener, true);
        }
        AnrTracer.recordEnter(58062);
    }

    /**
     * Drops the runnable silently when no activity is attached. Otherwise Activity.runOnUiThread
     * runs it at once if already on the UI thread, or posts it.
     */
    @Override public void runOnUiThread(Runnable runnable) {
        AnrTracer.recordExit(58067);
        Activity activity = null;
        if (fragmentRef.get() != null) {
            activity = fragmentRef.get().getActivity();
        }
        if (activity != null) {
            activity.runOnUiThread(runnable);
        }
        AnrTracer.recordEnter(58067);
    }

    @Override public Array<Runnable> getPendingRunnables() {
        AnrTracer.recordExit(58065);
        Array<Runnable> runnables = this.pendingRunnables;
        AnrTracer.recordEnter(58065);
        return runnables;
    }

    /**
     * Delegates to the render controller's runRunnableInOffscreenThread, so initializeView must
     * have set applicationListener first.
     */
    @Override public void postOnMainThread(Runnable runnable) {
        AnrTracer.recordExit(58052);
        this.getRenderController().runRunnableInOffscreenThread(runnable);
        AnrTracer.recordEnter(58052);
    }

    @Override public void onResume(Fragment impl) {
        AnrTracer.recordExit(58079);
        this.resumeFragment(impl);
        AnrTracer.recordEnter(58079);
    }

    /**
     * Looked up through getContext on every call, so it needs a live context.
     */
    @Override public WindowManager getWindowManager() {
        AnrTracer.recordExit(58071);
        WindowManager windowManager = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        AnrTracer.recordEnter(58071);
        return windowManager;
    }

    @Override public void removeLifecycleListener(Lifecycle listener) {
        AnrTracer.recordExit(58061);
        synchronized (this.lifecycleListeners) {
            this.lifecycleListeners.remove(listener);
        }
        AnrTracer.recordEnter(58061);
    }

    /**
     * Only drops the callback. The fragment reference and its listener stay until detachFragment.
     */
    @Override public void onDetach(@NonNull Fragment lifecycleCallback) {
        AnrTracer.recordExit(58042);
        callback = null;
        AnrTracer.recordEnter(58042);
    }

    /**
     * Rejects, with InvalidParameterException, any fragment that does not implement
     * ActivityBridge. No state changes on success.
     */
    @Override public void onAttach(@NonNull Fragment lifecycleCallback, @NonNull Context context) {
        AnrTracer.recordExit(58041);
        if (!(lifecycleCallback instanceof ActivityBridge)) {
            InvalidParameterException exception = new InvalidParameterException("Input fragment object is not instance of class ApplicationLifecycleAdapter." +
                    "Please make sure that ApplicationLifecycleAdapter has been implemented by input fragment instance.");
            AnrTracer.recordEnter(58041);
            throw exception;
        }
        AnrTracer.recordEnter(58041);
    }

    /**
     * Returns the renderer itself as the ViewSurface, and null before initializeView.
     */
    @Override public ViewSurface getViewSurface() {
        AnrTracer.recordExit(58050);
        GraphicsRenderer renderer = this.graphics;
        AnrTracer.recordEnter(58050);
        return renderer;
    }

    /**
     * Throws while a previously attached fragment is still reachable; a detached or collected one
     * does not block. The host registers itself as the fragment's listener before storing the weak
     * reference.
     */
    public void attachFragment(@NonNull T fragment) {
        AnrTracer.recordExit(58073);
        if (fragmentRef != null && fragmentRef.get() != null) {
            IllegalStateException exception = new IllegalStateException("AndroidApplication2 has been attached to a fragment, Please detach last one first.");
            AnrTracer.recordEnter(58073);
            throw exception;
        }

        fragment.setLifecycleListener(this);
        this.fragmentRef = new WeakReference<>(fragment);
        AnrTracer.recordEnter(58073);
    }

    @Override
    @android.annotation.TargetApi(19)
    public void setImmersiveMode(boolean enabled) {
        AnrTracer.recordExit(58044);
        // Acts only when enabled on API 19 and above; passing false changes nothing.
        if (enabled && this.getVersion() >= 19) {
            try {
                // Needs the renderer to exist already. Any exception, including one from the
                // reflective lookup, is caught and logged only at logLevel 2 or higher.
                View view = this.graphics.getView();
                Method setSystemUiVisibilityMethod = View.class.getMethod("setSystemUiVisibility",
                        Integer.TYPE);
                Object[] objs = new Object[1];
                // The int argument is boxed into a one-element array to fit Method.invoke.
                objs[0] = 0x1706;
                JoinPoint aspectF = Factory.makeJP(setSystemUiVisibilityJoinPoint, this, setSystemUiVisibilityMethod, view, objs);
                // The state order must match the slot reads in ImmersiveModeClosure.run.
                ServiceLocator.getInstance().aroundInvoke(new ImmersiveModeClosure(new Object[]{this, setSystemUiVisibilityMethod, view, objs, aspectF}).linkClosureAndJoinPoint(4112));
            } catch (Exception exception) {
                this.logInfoWithThrowable("AndroidFragmentApplication", "Failed to setup immersive mode, a throwable has occurred.", exception);
            }
            AnrTracer.recordEnter(58044);
            return;
        } else {
            AnrTracer.recordEnter(58044);
            return;
        }
    }

    @Override public void logInfo(String tag, String message) {
        AnrTracer.recordExit(58057);
            if (this.logLevel >= 1) {
                Logger.info(tag, message);
            }
        AnrTracer.recordEnter(58057);
    }

    @Override public void onDestroy(@NonNull Fragment impl) {
        AnrTracer.recordExit(58078);
        this.destroyFragment(impl);
        AnrTracer.recordEnter(58078);
    }

    @Override public void logInfoWithThrowable(String tag, String message, Throwable exception) {
        AnrTracer.recordExit(58056);
            if (this.logLevel >= 2) {
                Logger.infoWithThrowable(tag, message, exception);
            }
        AnrTracer.recordEnter(58056);
    }
}
