package com.renvozo.library.appcia.coroutine;

import androidx.annotation.RestrictTo;

import com.renvozo.library.appcia.log.Logger2;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Metadata;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.jetbrains.annotations.NotNull;

@Metadata(
    bv = {1, 0, 3},
    d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\u001a\u000f\u0010\u0001\u001a\u00020\0H\u0007\u00a2\u0006\u0004\b\u0001\u0010\u0002\"\u001c\u0010\u0005\u001a\u00020\08\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0003\u0010\u0002\"\u001c\u0010\n\u001a\u00020\u00068\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0001\u0010\u0007\u001a\u0004\b\b\u0010\t\u00a8\u0006\u000b"},
    d2 = {"Lcotlinx/coroutines/m0;", "a", "()Lcotlinx/coroutines/m0;", "b", "Lcotlinx/coroutines/m0;", "AppCIAWorkScope", "Lcotlinx/coroutines/CoroutineExceptionHandler;", "Lcotlinx/coroutines/CoroutineExceptionHandler;", "c", "()Lcotlinx/coroutines/CoroutineExceptionHandler;", "exceptionHandler", "appcia.base_release"},
    k = 2,
    mv = {1, 1, 15}
)
public final class WorkScopeKt {
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @NotNull
    private static final CoroutineScope workScope;
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    @NotNull
    private static final CoroutineExceptionHandler exceptionHandler;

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
        @Metadata(
            bv = {1, 0, 3},
            d1 = {"\0\u001e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0003\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\n\u0018\u00002\u00020\u00012\u00020\u0002J\u001f\u0010\b\u001a\u00020\u00072\u0006\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b\b\u0010\t\u00a8\u0006\n\u00b8\u0006\u000b"},
            d2 = {"com/renvozo/library/appcia/f/c/a$a", "Lcotlin/coroutines/a;", "Lcotlinx/coroutines/CoroutineExceptionHandler;", "Lcotlin/coroutines/CoroutineContext;", "context", "", "exception", "Lcotlin/t1;", "handleException", "(Lcotlin/coroutines/CoroutineContext;Ljava/lang/Throwable;)V", "kotlinx-coroutines-core", "kotlinx/coroutines/j0$a"},
            k = 1,
            mv = {1, 1, 15}
        )
        final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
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

        LoggingExceptionHandler handler = new LoggingExceptionHandler(CoroutineExceptionHandler.Key);
        exceptionHandler = handler;
        workScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()).plus(exceptionHandler));
        AnrTracer.recordEnter(52619);
    }
}
