/*
 * Provides coroutine scopes for background work whose failures reaching the handler are printed
 * and logged instead of being rethrown. A shared scope on the Default dispatcher is built once in
 * the static initializer, while createWorkScope builds a fresh scope on the IO dispatcher for each
 * call. Both combine a SupervisorJob with the same logging handler, so one failed child does not
 * cancel its siblings. Each method brackets its body with AnrTracer.recordExit and recordEnter
 * calls that use one id per method.
 */
package com.renvozo.library.appcia.coroutine;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.log.Logger2;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

public final class WorkScopeKt {
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @NotNull
    private static final CoroutineScope workScope;
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @NotNull
    private static final CoroutineExceptionHandler exceptionHandler;

    /**
     * Each call returns a new, independent scope, so cancelling it leaves workScope and other
     * created scopes running.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @NotNull
    public static final CoroutineScope createWorkScope() {
        AnrTracer.recordExit(52618);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()).plus(exceptionHandler));
        AnrTracer.recordEnter(52618);
        return scope;
    }

    @NotNull
    public static final CoroutineScope getWorkScope() {
        AnrTracer.recordExit(52617);
        CoroutineScope scope = workScope;
        AnrTracer.recordEnter(52617);
        return scope;
    }

    @NotNull
    public static final CoroutineExceptionHandler getExceptionHandler() {
        AnrTracer.recordExit(52616);
        CoroutineExceptionHandler handler = exceptionHandler;
        AnrTracer.recordEnter(52616);
        return handler;
    }

    static {
        AnrTracer.recordExit(52619);
        // Prints and logs any exception thrown by a coroutine of these scopes.
        final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
            /**
             * Passing CoroutineExceptionHandler.Key is what lets a coroutine context find this
             * element as its exception handler.
             */
            public LoggingExceptionHandler(CoroutineContext.Key<?> key) {
                super(key);
            }

            @Override
            public void handleException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
                AnrTracer.recordExit(52660);
                exception.printStackTrace();
                Logger2.error("crash", exception, "coroutine exception");
                AnrTracer.recordEnter(52660);
            }
        }

        // The handler must be assigned before workScope is built, because that construction reads
        // exceptionHandler.
        LoggingExceptionHandler handler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
        exceptionHandler = handler;
        workScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()).plus(exceptionHandler));
        AnrTracer.recordEnter(52619);
    }
}
