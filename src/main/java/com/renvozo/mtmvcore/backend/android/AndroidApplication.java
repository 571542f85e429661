/*
 * Runs a render engine inside an attached activity and connects activity lifecycle, window, asset
 * and logging calls to the host interfaces it implements. A caller first calls attachActivity,
 * then an initialize or createView overload; these build the RenderEngine and store the graphics
 * view and a Handler. The non-recording path also makes the window fullscreen and sets the
 * engine's view as the content. System UI changes are made with reflective calls to
 * setSystemUiVisibility or createListener, wrapped in invoker closures and passed to
 * ServiceLocator.aspectOf().aroundMethodInvoke. Event posting and removal lock on the shared event
 * queue.
 */
package com.renvozo.mtmvcore.backend.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.debug.Logger;
import com.renvozo.flymedia.glx.utils.GlxNativesLoader;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtmvcore.backend.android.r.FrameBufferProvider;
import com.renvozo.mtmvcore.backend.android.surfaceview.MeasureSpecSizer;
import com.renvozo.mtmvcore.backend.android.surfaceview.SizeMeasurer;

import glx.core.host.api.GraphicsView;
import glx.core.host.api.HostEvent;
import glx.core.host.api.Renderer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * An implementation of the {@link AndroidHost} interface for Android.
 *
 */
public final class AndroidApplication<T extends Activity & ActivityBridge>
		implements AndroidHost, ActivityCallbacks,ContextProvider {

	static {
		// The join-point descriptors are built and the native libraries loaded once, when the
		// class initializes. The static fields below have no initializers, so the values
		// initJoinPoints assigns here stay in place even though the fields are declared later in
		// the source.
		AnrTracer.methodEnter(57703);
		initJoinPoints();
		GlxNativesLoader.load();
		AnrTracer.methodExit(57703);
	}

	/**
	 * Static descriptors for the four reflective Method.invoke call sites; each is passed to
	 * Factory.makeJP when its matching system UI call runs.
	 */
	private static JoinPoint.StaticPart visibilityListenerCall;
	private static JoinPoint.StaticPart hideStatusBarCall;
	private static JoinPoint.StaticPart showStatusBarCall;
	private static JoinPoint.StaticPart immersiveModeCall;

	private static  void initJoinPoints() {
		AnrTracer.methodEnter(57708);
		// All four signatures describe Method.invoke(Object, Object[]) with its checked exceptions
		// and Object return type; only the last argument differs between them.
		Factory factory = new Factory("AndroidApplication.java", AndroidApplication.class);
		visibilityListenerCall = factory.makeSJP("method-call",
				factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 143);
		hideStatusBarCall = factory.makeSJP("method-call",
				factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 173);
		showStatusBarCall = factory.makeSJP("method-call",
				factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 175);
		immersiveModeCall = factory.makeSJP("method-call",
				factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 210);
		AnrTracer.methodExit(57708);
	}
	/**
	 * Stays true until the first onPauseActivity call, which clears it without resuming the
	 * renderer; every later call resumes it.
	 */
	private boolean firstResume = true;

	protected GraphicsView graphicsView;
	/**
	 * Handed out by getRunnables; nothing in this class adds to it.
	 */
	private final com.renvozo.flymedia.glx.utils.GlxArray<Runnable> runnables = new com.renvozo.flymedia.glx.utils.GlxArray<>();
	/**
	 * Handed out by getOffscreenQueue.
	 */
	private final com.renvozo.flymedia.glx.utils.GlxArray<Runnable> offscreenRunnables = new com.renvozo.flymedia.glx.utils.GlxArray<>();
	/**
	 * postEvent and removeEvent lock on this array itself. getEventQueue returns the same instance
	 * without locking, so code that iterates it alongside those calls should hold the same
	 * monitor.
	 */
	private final com.renvozo.flymedia.glx.utils.GlxArray<HostEvent> eventQueue = new com.renvozo.flymedia.glx.utils.GlxArray<>();
	/**
	 * Threshold for the log methods: logDebug needs 3 or more, logInfo and logErrorWithThrowable
	 * need 2 or more, logError, logWarn and logWarnMessage need 1 or more. At the default of 2,
	 * debug output is dropped and everything else is written; at 0 nothing is written.
	 */
	private int logLevel = 2;
	private boolean useImmersiveMode = false;
	private boolean hideStatusBar = false;
	protected RenderEngine renderer;
	/**
	 * Weak, so this object does not keep the activity alive. It is null until attachActivity, and
	 * methods such as getWindow2, getContext and setKeepScreenOn dereference it directly, so they
	 * require an attached activity.
	 */
	private WeakReference<T> activityRef;
	/**
	 * Created in initialize with the no-argument constructor, which binds to the calling thread's
	 * Looper, so initialize must run on a thread that has one.
	 */
	public Handler handler;
	/**
	 * -1 until the first focus change, then 1 while the window has focus and 0 after it loses it.
	 */
	private int orientation = -1;
	private FrameBufferProvider resultListener;

	/**
	 * MATCH_PARENT in both directions, centred, for the render view that becomes the activity's
	 * whole content.
	 */
	private FrameLayout.LayoutParams createFullscreenLayoutParams() {
		AnrTracer.methodEnter(57662);
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.CENTER;
		AnrTracer.methodExit(57662);
		return layoutParams;
	}

	/**
	 * Shared setup behind both initialize overloads and createView. With isForRecording true, the
	 * title feature, fullscreen flags and setContentView are skipped, so the caller places the
	 * view itself. attachActivity must come first, because the activity reference is dereferenced
	 * here.
	 */
	private void initialize(GraphicsView view, AndroidApplicationConfiguration config, boolean isForRecording, FrameBufferProvider resultListener) {
		AnrTracer.methodEnter(57661);
		// API levels below 8 are rejected before any field is assigned, so a failed call leaves
		// the object unchanged.
		if (this.getVersion() < 8) {
			GdxRuntimeException exception = new GdxRuntimeException("Library requires Android API Level 8 or later.");
			AnrTracer.methodExit(57661);
			throw exception;
		} else {
			this.resultListener = resultListener;
			// MeasureSpecSizer is the fallback when the configuration supplies no measurer.
			SizeMeasurer measurer = config.sizeMeasurer;
			if (measurer == null) {
				measurer = new MeasureSpecSizer();
			}

			this.renderer = new RenderEngine(this, config, measurer, this.resultListener);
			this.activityRef.get().getFilesDir();
			this.graphicsView = view;
			this.handler = new Handler();
			this.useImmersiveMode = config.useImmersiveMode;
			this.hideStatusBar = config.hideStatusBar;
			this.graphicsView.setToggleRenderViewListener(this);
			if (!isForRecording) {
				// requestWindowFeature throws once content has been added to the window, so that
				// failure is only logged and setup continues.
				try {
                    this.activityRef.get().requestWindowFeature(Window.FEATURE_NO_TITLE);
				} catch (Exception ex) {
					this.logErrorWithThrowable("AndroidApplication", "Content already displayed, cannot request FEATURE_NO_TITLE", ex);
				}

                // The window is forced fullscreen.
                this.activityRef.get().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // FLAG_FORCE_NOT_FULLSCREEN is cleared so it cannot override the fullscreen flag
                // set just above.
                this.activityRef.get().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                this.activityRef.get().setContentView(this.renderer.getView(), this.createFullscreenLayoutParams());
			}

			// These run on both the recording and non-recording paths. The status-bar and
			// immersive calls do nothing when their flag is false or the API level is too low.
			this.setKeepScreenOn(config.keepScreenOn);
			this.hideStatusBar(this.hideStatusBar);
			this.setImmersiveMode(this.useImmersiveMode);
			// Only with immersive mode on API 19 or later, the class named here is loaded by name
			// and created through its no-argument constructor. Its declared
			// createListener(AndroidHost) method is then invoked with this host. A missing class
			// or method, or an exception from the call, is caught and logged, and initialization
			// still completes.
			if (this.useImmersiveMode && this.getVersion() >= 19) {
				try {
					Class<?> clazz = Class.forName("com.renvozo.mtmvcore.backend.android.o");
					Object e = clazz.newInstance();
					Method method = clazz.getDeclaredMethod("createListener", AndroidHost.class);
					Object[] params = new Object[]{this};
					// The reflective call is routed through the aspect's around advice.
					JoinPoint joinPoint = Factory.makeJP(visibilityListenerCall, this, method, e, params);
					// The closure's state array holds the application, method, target, parameters
					// and join point in that order; the invoker classes read the slots by these
					// positions.
					ServiceLocator.aspectOf().aroundMethodInvoke(new VisibilityListenerInvoker(new Object[]{this, method, e, params, joinPoint}).linkClosureAndJoinPoint(4112));
				} catch (Exception ex) {
					this.logErrorWithThrowable("AndroidApplication", "Failed to create AndroidVisibilityListener", ex);
				}
			}

			AnrTracer.methodExit(57661);
		}
	}

	@Override
	public AssetManager getAssets2() {
		AnrTracer.methodEnter(57696);
		Object assets = null;
		Context ctx = this.getContext();
		if (ctx != null) {
			if (ctx.getApplicationContext() != null) {
				assets = ctx.getApplicationContext().getAssets();
			} else {
				assets = ctx.getAssets();
			}
		}

		AnrTracer.methodExit(57696);
		return (AssetManager)assets;
	}

	@Override
	public void onWindowFocusChanged(Activity activity, boolean hasFocus) {
		AnrTracer.methodEnter(57666);
		this.setImmersiveMode(this.useImmersiveMode);
		this.hideStatusBar(this.hideStatusBar);
		if (hasFocus) {
			this.orientation = 1;
		} else {
			this.orientation = 0;
		}

		AnrTracer.methodExit(57666);
	}

	@Override
	public void logError(String tag, String message, Throwable exception) {
		AnrTracer.methodEnter(57678);
		// Logged at level 1 (error) or above.
		if (this.logLevel >= 1) {
			Logger.debug(tag, message, exception);
		}

		AnrTracer.methodExit(57678);
	}

	@Override
	public com.renvozo.flymedia.glx.utils.GlxArray<HostEvent> getEventQueue() {
		AnrTracer.methodEnter(57687);
		com.renvozo.flymedia.glx.utils.GlxArray eventQueue1 = this.eventQueue;
		AnrTracer.methodExit(57687);
		return (com.renvozo.flymedia.glx.utils.GlxArray<HostEvent>)eventQueue1;
	}

	/**
	 * Attach an activity which is extends from Activity and implementation
	 * {@link ActivityBridge}.
	 */
	public void attachActivity(@NonNull T activity) {
		AnrTracer.methodEnter(57694);
		if (this.activityRef != null && this.activityRef.get() != null) {
			IllegalStateException e = new IllegalStateException("AndroidApplication has been attached to a "
					+ "activity, Please detach last one first.");
			AnrTracer.methodExit(57694);
			throw e;
		} else {
            ((ActivityBridge)activity).setApplication(this);
			this.activityRef = new WeakReference(activity);
			AnrTracer.methodExit(57694);
		}

	}

	protected void setKeepScreenOn(boolean isKeepScreenOn) {
		AnrTracer.methodEnter(57663);
		if (isKeepScreenOn) {
			// Passing false does not clear a flag set earlier.
			this.activityRef.get().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		AnrTracer.methodExit(57663);
	}


	/**
	 * Detach the activity which is attached by {@link #attachActivity}.
	 */
	public void detachActivity() {
		AnrTracer.methodEnter(57695);
		if (this.activityRef.get() != null) {
			((ActivityBridge)this.activityRef.get()).setApplication((AndroidApplication)null);
			this.activityRef.clear();
		}

		AnrTracer.methodExit(57695);
	}

	/**
	 * Does nothing when statusBar is false or the API level is below 11. On API 11 to 13 it first
	 * sets SYSTEM_UI_FLAG_VISIBLE, then on every qualifying level it sets
	 * SYSTEM_UI_FLAG_LOW_PROFILE. For example, API 12 makes both calls and API 21 makes only the
	 * second. Each call goes through its own invoker closure and join point, and any exception is
	 * logged instead of thrown.
	 */
	protected void hideStatusBar(boolean statusBar) {
		AnrTracer.methodEnter(57664);
		if (statusBar && this.getVersion() >= 11) {
			View rootView = this.activityRef.get().getWindow().getDecorView();

			try {
				Method method = View.class.getMethod("setSystemUiVisibility", new Class[] { Integer.TYPE });
				Object[] params;
				JoinPoint joinPoint;
				if (this.getVersion() <= 13) {
					params = new Object[]{Integer.valueOf(View.SYSTEM_UI_FLAG_VISIBLE)};
					joinPoint = Factory.makeJP(hideStatusBarCall, this, method, rootView, params);
					ServiceLocator.aspectOf().aroundMethodInvoke(new StatusBarHideInvoker(new Object[]{this, method, rootView, params, joinPoint}).linkClosureAndJoinPoint(4112));
				}

				params = new Object[]{Integer.valueOf(View.SYSTEM_UI_FLAG_LOW_PROFILE)};
				joinPoint = Factory.makeJP(showStatusBarCall, this, method, rootView, params);
				ServiceLocator.aspectOf().aroundMethodInvoke(new StatusBarShowInvoker(new Object[]{this, method, rootView, params, joinPoint}).linkClosureAndJoinPoint(4112));
			} catch (Exception e1) {
				this.logErrorWithThrowable("AndroidApplication", "Can\'t hide status bar", e1);
			}

			AnrTracer.methodExit(57664);
		} else {
			AnrTracer.methodExit(57664);
		}

	}

	@Override
	public void onNewIntent(Intent intent) {
		AnrTracer.methodEnter(57692);
		AnrTracer.methodExit(57692);
	}

	/**
	 * Uses a default configuration and no frame-buffer provider, and takes the non-recording path
	 * that changes the window and sets the content.
	 */
	public void initialize(GraphicsView view) {
		AnrTracer.methodEnter(57658);
		this.initialize(view, new AndroidApplicationConfiguration(), (FrameBufferProvider)null);
		AnrTracer.methodExit(57658);
	}

	public void initialize(GraphicsView view, AndroidApplicationConfiguration config, FrameBufferProvider layoutListener) {
		AnrTracer.methodEnter(57659);
		this.initialize(view, config, false, layoutListener);
		AnrTracer.methodExit(57659);
	}

	/**
	 * Recording path: the window and content view are left alone, and the engine's view is
	 * returned for the caller to add to its own layout.
	 */
	public View createView(GraphicsView view, AndroidApplicationConfiguration config, FrameBufferProvider layoutListener) {
		AnrTracer.methodEnter(57660);
		this.initialize(view, config, true, layoutListener);
		View createdView = this.renderer.getView();
		AnrTracer.methodExit(57660);
		return createdView;
	}

	public View createView(GraphicsView renderView, FrameBufferProvider layoutListener) {
		AnrTracer.methodEnter(57660);
		View createdView = this.createView(renderView, new AndroidApplicationConfiguration(), layoutListener);
		AnrTracer.methodExit(57660);
		return createdView;
	}

	public void onStartActivity(Activity activity) {
		AnrTracer.methodEnter(57672);
		AnrTracer.methodExit(57672);
	}

	/**
	 * Continuous rendering is forced, both through the static enforceContinuous flag and on the
	 * engine, around pause and the optional destroy. Both previous values are then restored before
	 * pauseSurface, so the caller's rendering mode is unchanged afterwards. destroy runs only when
	 * the activity is finishing.
	 */
	public void onResumeActivity(Activity activity) {
		AnrTracer.methodEnter(57670);
		boolean isContinuous = this.renderer.isContinuous();
		boolean safeToTalkToGlx = RenderEngine.enforceContinuous;
		RenderEngine.enforceContinuous = true;
		this.renderer.setContinuous(true);
		this.renderer.pause();
		if (this.activityRef.get().isFinishing()) {
			this.renderer.destroy();
		}

		RenderEngine.enforceContinuous = safeToTalkToGlx;
		this.renderer.setContinuous(isContinuous);
		this.renderer.pauseSurface();
		AnrTracer.methodExit(57670);
	}

	/**
	 * Calls resumeSurface when an engine exists, then resumes the engine on every call except the
	 * first. For example, the first call only clears firstResume, and the second call resumes the
	 * engine.
	 */
	public void onPauseActivity(Activity activity) {
		AnrTracer.methodEnter(57671);
		if (this.renderer != null) {
			this.renderer.resumeSurface();
		}

		if (!this.firstResume) {
			this.renderer.resume();
		} else {
			this.firstResume = false;
		}

		AnrTracer.methodExit(57671);
	}

	/**
	 * The generic lifecycle interface passes the activity as Object; the cast throws
	 * ClassCastException for anything that is not an Activity.
	 */
	@Override
	public void onStart(Object obj) {
		AnrTracer.methodEnter(57700);
        Activity activity = (Activity)obj;
		this.onStartActivity(activity);
		AnrTracer.methodExit(57700);
	}

	@Override
	public void setLogLevel(int logLevel) {
		AnrTracer.methodEnter(57683);
		this.logLevel = logLevel;
		AnrTracer.methodExit(57683);
	}

	@Override
	public void logDebug(String tag, String message) {
		AnrTracer.methodEnter(57677);
		if (this.logLevel >= 3) {
			Logger.debug(tag, message);
		}

		AnrTracer.methodExit(57677);
	}

	@Override
	public com.renvozo.flymedia.glx.utils.GlxArray<Runnable> getOffscreenQueue() {
		AnrTracer.methodEnter(57690);
		com.renvozo.flymedia.glx.utils.GlxArray offscreenRunnables1 = this.offscreenRunnables;
		AnrTracer.methodExit(57690);
		return (com.renvozo.flymedia.glx.utils.GlxArray<Runnable>)offscreenRunnables1;
	}

	@Override
	public Window getWindow2() {
		AnrTracer.methodEnter(57668);
		Window window = this.activityRef.get().getWindow();
		AnrTracer.methodExit(57668);
		return window;
	}

	@Override
	public void logInfo(String tag, String message) {
		AnrTracer.methodEnter(57679);
		if (this.logLevel >= 2) {
			Logger.info(tag, message);
		}

		AnrTracer.methodExit(57679);
	}

	@Override
	public void setContinuousRendering(boolean isContinuous) {
		AnrTracer.methodEnter(57697);
		if (this.renderer != null) {
			this.renderer.setContinuousRendering(isContinuous);
		}

		AnrTracer.methodExit(57697);
	}

	@Override
	public Context getContext() {
		AnrTracer.methodEnter(57688);
		Context context = this.activityRef.get();
		AnrTracer.methodExit(57688);
		return context;
	}

	@Override
	public Handler getHandler() {
		AnrTracer.methodEnter(57693);
		Handler currentHandler = this.handler;
		AnrTracer.methodExit(57693);
		return currentHandler;
	}

	@Override
	public int getLogLevel() {
		AnrTracer.methodEnter(57684);
		int level = this.logLevel;
		AnrTracer.methodExit(57684);
		return level;
	}

	@Override
	public int getVersion() {
		AnrTracer.methodEnter(57675);
		int version = Build.VERSION.SDK_INT;
		AnrTracer.methodExit(57675);
		return version;
	}

	@Override
	public void logWarn(String tag, String message, Throwable exception) {
		AnrTracer.methodEnter(57682);
		if (this.logLevel >= 1) {
			Logger.error(tag, message, exception);
		}

		AnrTracer.methodExit(57682);
	}

	@Override
	public GraphicsView getGraphicsView() {
		AnrTracer.methodEnter(57673);
		GraphicsView view = this.graphicsView;
		AnrTracer.methodExit(57673);
		return view;
	}

	@Override
	public void postEvent(HostEvent e) {
		AnrTracer.methodEnter(57686);
		synchronized(this.eventQueue) {
			this.eventQueue.insert(e, true);
		}

		AnrTracer.methodExit(57686);
	}

	@Override
	public void queueOffscreen(Runnable runnable) {
		AnrTracer.methodEnter(57691);

		AnrTracer.methodExit(57691);
	}

	@Override
	public com.renvozo.flymedia.glx.utils.GlxArray<Runnable> getRunnables() {
		AnrTracer.methodEnter(57689);
		com.renvozo.flymedia.glx.utils.GlxArray runnables1 = this.runnables;
		AnrTracer.methodExit(57689);
		return (com.renvozo.flymedia.glx.utils.GlxArray<Runnable>)runnables1;
	}

	@Override
	public void runOffscreen(Runnable runnable) {
		AnrTracer.methodEnter(57676);
		this.getGraphicsView().runRunnableInOffscreenThread(runnable);
		AnrTracer.methodExit(57676);
	}

	@Override
	public void onPause(Object obj) {
		AnrTracer.methodEnter(57702);
        Activity activity = (Activity)obj;
		this.onPauseActivity(activity);
		AnrTracer.methodExit(57702);
	}

	@Override
	public WindowManager getWindowManager2() {
		AnrTracer.methodEnter(57669);
		WindowManager retval = this.activityRef.get().getWindowManager();
		AnrTracer.methodExit(57669);
		return retval;
	}

	/**
	 * Hook For When Activity is Creating.
	 */
	@Override
	public void onCreate(Activity activity) {
		AnrTracer.methodEnter(57665);
		AnrTracer.methodExit(57665);
	}

	@Override
	public void removeEvent(HostEvent e) {
		AnrTracer.methodEnter(57685);
		synchronized(this.eventQueue) {
			this.eventQueue.remove(e);
		}

		AnrTracer.methodExit(57685);
	}

	@Override
	public void onResumeRenderer() {
		AnrTracer.methodEnter(57699);
		this.renderer.pauseSurface();
		AnrTracer.methodExit(57699);
	}

	@Override
	public Renderer getRenderer() {
		AnrTracer.methodEnter(57674);
		RenderEngine currentRenderer = this.renderer;
		AnrTracer.methodExit(57674);
		return currentRenderer;
	}

	@Override
	public void onDestroyRenderer() {
		AnrTracer.methodEnter(57698);
		this.renderer.resumeSurface();
		AnrTracer.methodExit(57698);
	}

	@android.annotation.TargetApi(19)
	@Override
	public void setImmersiveMode(boolean useImmersive) {
		AnrTracer.methodEnter(57667);
		if (useImmersive && this.getVersion() >= 19) {
			View rootView = this.activityRef.get().getWindow().getDecorView();

			try {
				Method method = View.class.getMethod("setSystemUiVisibility", new Class[] {Integer.TYPE});
				Object[] params = new Object[]{Integer.valueOf(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
						View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|
						View.SYSTEM_UI_FLAG_FULLSCREEN|
						View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)};
				JoinPoint joinPoint = Factory.makeJP(immersiveModeCall, this, method, rootView, params);
				ServiceLocator.aspectOf().aroundMethodInvoke(new ImmersiveModeInvoker(new Object[]{this, method, rootView, params, joinPoint}).linkClosureAndJoinPoint(4112));
			} catch (Exception ex) {
				this.logErrorWithThrowable("AndroidApplication", "Can\'t set immersive mode", ex);
			}

			AnrTracer.methodExit(57667);
		} else {
			AnrTracer.methodExit(57667);
		}

	}

	@Override
	public void logWarnMessage(String tag, String message) {
		AnrTracer.methodEnter(57681);
		if (this.logLevel >= 1) {
			Logger.error(tag, message);
		}

		AnrTracer.methodExit(57681);
	}

	@Override
	public void onResume(Object obj) {
		AnrTracer.methodEnter(57701);
        Activity activity = (Activity)obj;
		this.onResumeActivity(activity);
		AnrTracer.methodExit(57701);
	}

	@Override
	public void logErrorWithThrowable(String tag, String message, Throwable e) {
		AnrTracer.methodEnter(57680);
		if (this.logLevel >= 2) {
			Logger.info(tag, message, e);
		}

		AnrTracer.methodExit(57680);
	}

	/**
	 * Performs method.invoke(target, params) for the visibility-listener call and returns its
	 * result. Reflective exceptions propagate to the closure's run and then to the surrounding try
	 * block in initialize.
	 */
	static final Object invokeVisibilityListener(AndroidApplication application, Method method, Object target, Object[] params, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
		AnrTracer.methodEnter(57704);
		Object result = method.invoke(target, params);
		AnrTracer.methodExit(57704);
		return result;
	}

	/**
	 * Same reflective call, used for the SYSTEM_UI_FLAG_VISIBLE step that only API 11 to 13 take.
	 */
	static final Object invokeHideStatusBar(AndroidApplication application, Method method, Object target, Object[] params, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
		AnrTracer.methodEnter(57705);
		Object result = method.invoke(target, params);
		AnrTracer.methodExit(57705);
		return result;
	}

	/**
	 * Same reflective call, used for the SYSTEM_UI_FLAG_LOW_PROFILE step that every qualifying API
	 * level takes.
	 */
	static final Object invokeShowStatusBar(AndroidApplication application, Method method, Object target, Object[] params, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
		AnrTracer.methodEnter(57706);
		Object result = method.invoke(target, params);
		AnrTracer.methodExit(57706);
		return result;
	}

	/**
	 * Same reflective call, used for the combined immersive-mode flags.
	 */
	static final Object invokeImmersiveMode(AndroidApplication application, Method method, Object target, Object[] params, JoinPoint joinPoint) throws IllegalAccessException, InvocationTargetException {
		AnrTracer.methodEnter(57707);
		Object result = method.invoke(target, params);
		AnrTracer.methodExit(57707);
		return result;
	}


}
