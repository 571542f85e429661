/*
 * Carries a callback and an Integer so that, when run later, both are handed together to
 * TaskExecutor.deliverValue.
 */
package com.elrovio.util;

import com.elrovio.beautyplus.base.usecase.UseCase.UseCaseCallback;

public final class DelayedTaskRunnable implements Runnable {
    public final UseCaseCallback target;
    public final Integer value;

    public DelayedTaskRunnable(UseCaseCallback target, Integer value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        TaskExecutor.deliverValue(this.target, this.value);
    }
}
