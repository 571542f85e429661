/*
 * Declares the render-side contract: create and resize with view dimensions, per-frame render,
 * pause, resume, dispose and a background-saving query. It also has touch input and hooks for an
 * EGL context delegate and offscreen-thread work. Down and up pass one pointer index with one
 * coordinate pair, while move and cancel pass parallel arrays of pointers and x and y values.
 */
package engine.api;

import com.renvozo.mtmvcore.application.EGLContextDelegate;
import com.renvozo.mtmvcore.backend.android.ContextProvider;

import java.util.concurrent.Callable;

public interface RenderController {

  void create(int viewWidth, int viewHeight);

  void resize(int newWidth, int viewHeight);

  void render();

  // 挂起渲染 //
  void pause();

  // 恢复渲染 //
  void resume();

  void dispose();

  // 是否后台保存中 //
  boolean isBackgroundSaving();

  // 触屏按下 //
  void touchDown(int pointerIndex, float x, float y);

  // 触屏移动 //
  void touchMove(int[] pointerIdegers, float[] x, float[] y);

  // 触屏释放 //
  void touchUp(int pointerIndex, float x, float y);

  void touchCancel(int[] pointerInteger, float[] x, float[] y);

  void setToggleRenderViewListener(ContextProvider contextProvider);

  void setEGLDelegate(EGLContextDelegate eglContextDelegate);

  void runRunnableInOffscreenThread(final Runnable mRunnable);

  void requestResetFboInOffscreenGlEnv(boolean isWindowSizeChanged);

  void syncRunCallableInOffscreenThread(final Callable<Integer> callable);
}
