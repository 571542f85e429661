/*
 * Carries DeleteTask's success flag to the main thread, where run passes it to onResult to choose
 * the success or failure dialog.
 */
package com.elrovio.beautyplus.setting.about;

final class DeleteResultRunnable implements Runnable {
   private final AboutActivity.DeleteTask task;
   private final boolean succeeded;

   DeleteResultRunnable(AboutActivity.DeleteTask task, boolean succeeded) {
      this.task = task;
      this.succeeded = succeeded;
   }

   @Override
   public final void run() {
      this.task.onResult(this.succeeded);
   }
}
