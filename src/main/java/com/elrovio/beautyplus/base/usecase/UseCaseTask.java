/*
 * Wraps a use case in a NamedTask so the executor can run it; execute calls the use case's run,
 * which calls executeUseCase with the stored request values.
 */
package com.elrovio.beautyplus.base.usecase;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 用于执行UseCase的内部对象
 *
 */

class UseCaseTask extends NamedTask {
    final UseCase useCase;
    final UseCaseRunner runner;

    UseCaseTask(UseCaseRunner runner, String name, UseCase useCase) {
        super(name);
        this.runner = runner;
        this.useCase = useCase;
    }

    @Override
    public void execute() {
        AnrTracer.recordExit(9636);
        useCase.run();
        AnrTracer.recordEnter(9636);
    }
}
