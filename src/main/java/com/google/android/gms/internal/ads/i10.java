package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.Clock;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

/**
 * Runs one delayed task and pauses its countdown while inactive. b() schedules the task and
 * records its deadline, a(false) cancels a pending run and saves the remaining time, and a(true)
 * reschedules the saved task for that remainder. All state is read and written under the instance
 * lock.
 */
public final class i10 implements ji2 {
   private final ScheduledExecutorService a;
   private final Clock b;
   @Nullable
   @GuardedBy("this")
   private ScheduledFuture<?> c;
   /**
    * Deadline in elapsedRealtime milliseconds; -1 until b() runs.
    */
   @GuardedBy("this")
   private long d = -1L;
   /**
    * Remaining delay saved on pause, or -1 when nothing was pending.
    */
   @GuardedBy("this")
   private long e = -1L;
   @GuardedBy("this")
   private Runnable f = null;
   /**
    * True while paused, so a repeated pause or resume does nothing.
    */
   @GuardedBy("this")
   private boolean g = false;

   public i10(ScheduledExecutorService a, Clock b) {
      this.a = a;
      this.b = b;
      com.google.android.gms.ads.internal.p.f().d(this);
   }

   @com.google.android.gms.common.util.d0
   private final void c() {
      synchronized (this) {
         if (!this.g) {
            ScheduledFuture future = this.c;
            if (future != null && !future.isDone()) {
               this.c.cancel(true);
               // For example, deadline 5000 and now 3200 leave 1800 ms to run on resume.
               this.e = this.d - this.b.elapsedRealtime();
            } else {
               this.e = -1L;
            }

            this.g = true;
         }
      }
   }

   @com.google.android.gms.common.util.d0
   private final void d() {
      synchronized (this) {
         if (this.g) {
            // A new schedule needs both a positive remainder and a future that c() cancelled; a
            // task that already finished is not run again.
            if (this.e > 0L) {
               ScheduledFuture future = this.c;
               if (future != null && future.isCancelled()) {
                  this.c = this.a.schedule(this.f, this.e, TimeUnit.MILLISECONDS);
               }
            }

            this.g = false;
         }
      }
   }

   @Override
   public final void a(boolean active) {
      if (active) {
         this.d();
      } else {
         this.c();
      }
   }

   /**
    * Task, deadline and future are set together under the lock, so c() and d() always see a
    * matching set; delayMillis is widened to long before the addition.
    */
   public final void b(int delayMillis, Runnable task) {
      synchronized (this) {
         this.f = task;
         long elapsedRealtime = this.b.elapsedRealtime();
         long delay = delayMillis;
         this.d = elapsedRealtime + delay;
         this.c = this.a.schedule(task, delay, TimeUnit.MILLISECONDS);
      }
   }
}
