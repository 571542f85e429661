/*
 * Gathers b40 results and reports them to a gq1 callback, running callbacks on executor and
 * timeouts on scheduler. collect waits for signalsFuture and hands the outcome to a p40 on
 * executor. chainSignals links a list of futures into one chain of jq1 calls. awaitWithTimeout
 * reports a ready component, then bounds a future by the millisecond limit read from w1.b.a().
 * enabled is volatile, so a disable() on one thread is seen by isEnabled() on others.
 */
package com.google.android.gms.internal.ads;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class i40
{
    private final Executor executor;
    private volatile boolean enabled;
    private final ScheduledExecutorService scheduler;
    private final rq1<h40> signalsFuture;

    public i40(Executor executor1, ScheduledExecutorService scheduledexecutorservice, rq1<h40> listenablefuture)
    {
        enabled = true;
        executor = executor1;
        scheduler = scheduledexecutorservice;
        signalsFuture = listenablefuture;
    }

    /**
     * Static package-level entry points that let other classes in this package reach the private
     * chainSignals and scheduleDeferred.
     */
    static void collectSignals(i40 collector, List list, gq1 callback)
    {
        collector.chainSignals(list, callback);
    }

    static void runCollection(i40 collector)
    {
        collector.scheduleDeferred();
    }

    // Chains the futures one after another, reporting each result to the callback
    private final void chainSignals(List<? extends rq1<? extends b40>> list, gq1<b40> callback)
    {
        if (list != null && !list.isEmpty())
        {
            // The chain starts from jq1.g(null). Each element adds a jq1.k stage with
            // Throwable.class and a k40 for the callback, then a jq1.j stage with an n40 for that
            // element, so each step is built on the one before.
            rq1 chain = jq1.g(null);
            for (Iterator iterator = list.iterator(); iterator.hasNext();)
            {
                rq1 next = (rq1)iterator.next();
                chain = jq1.j(jq1.k(chain, Throwable.class, new k40(callback), executor), new n40(this, callback, next), executor);
            }

            jq1.f(chain, new o40(this, callback), executor);
            return;
        } else
        {
            // A null or empty list skips chaining and runs an l40 for the callback on executor
            // instead.
            executor.execute(new l40(callback));
            return;
        }
    }

    private final void scheduleDeferred()
    {
        // Runs on dq.e rather than on this collector's executor.
        dq.e.execute(new m40(this));
    }

    public final boolean isEnabled()
    {
        return enabled;
    }

    final rq1 awaitWithTimeout(gq1 callback, rq1 future, b40 component)
        throws Exception
    {
        // A null component is not reported, but the future is bounded either way.
        if (component != null)
        {
            callback.onSuccess(component);
        }
        return jq1.d(future, w1.b.a().longValue(), TimeUnit.MILLISECONDS, scheduler);
    }

    public final void collect(gq1<b40> callback)
    {
        jq1.f(signalsFuture, new p40(this, callback), executor);
    }

    final void disable()
    {
        enabled = false;
    }
}
