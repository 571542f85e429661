/*
 * Stateless singleton Runnable: each run calls HandoverDownloadListener.showNetworkError, and the
 * private constructor leaves INSTANCE as the only object.
 */
package com.elrovio.beautyplus.miniapp;

public final class MiniAppPreloadTask implements Runnable {
   public static final MiniAppPreloadTask INSTANCE = new MiniAppPreloadTask();

   private MiniAppPreloadTask() {
   }

   @Override
   public final void run() {
      HandoverDownloadListener.showNetworkError();
   }
}
