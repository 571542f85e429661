/*
 * Runs a batch of Job instances concurrently on CoreExecutor and gathers their return values into
 * one list. add queues jobs. execute gives every job one shared CountDownLatch sized to the batch,
 * submits them all, and blocks until each job has counted down. It then reads each Future in
 * submission order. tasks, futures and results persist between calls, so clear must run before the
 * runner is reused for a new batch, or old entries are submitted and returned again.
 */
package com.elrovio.puzzle.patchedworld.task;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.executor.CoreExecutor;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * 并发执行工具的目的就是执行完一组任务之后得到一组结果
 */
public class ParallelRunner<T> {
    private final List<Job> tasks;
    private final List<Future<?>> futures;
    private final List<T> results;

    public ParallelRunner() {
        tasks = new LinkedList<>();
        futures = new LinkedList<>();
        results = new LinkedList<>();
    }

    public ParallelRunner add(@NonNull Job job) {
        AnrTracer.enter(6014);
        tasks.add(job);
        AnrTracer.exit(6014);
        return this;
    }

    public void clear() {
        AnrTracer.enter(6016);
        tasks.clear();
        futures.clear();
        futures.clear();
        results.clear();
        AnrTracer.exit(6016);
    }

    @NonNull
    public List<T> execute() {
        AnrTracer.enter(6015);
        // With no jobs the latch starts at zero, so await returns at once and an empty list comes
        // back.
        final CountDownLatch latch = new CountDownLatch(tasks.size());
        for (Job job : tasks) {
            // All latches are attached before any job is submitted, because call counts down on
            // its latch when the job finishes.
            Job.attachLatch(job, latch);
        }

        for (Job job : tasks) {
            Future<?> result = CoreExecutor.getInstance().submit(job);
            futures.add(result);
        }

        try {
            latch.await();
            for (Future<?> future : futures) {
                try {
                    // A job that threw is skipped, which leaves results shorter than tasks and no
                    // longer index-aligned with them.
                    Object result = future.get();
                    // unchecked cast
                    results.add((T) result);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        } catch (InterruptedException e) {
            // On interruption, collection stops and whatever results were gathered so far are
            // returned.
            e.printStackTrace();
        }
        AnrTracer.exit(6015);
        return results;
    }

    /**
     * 异步加载单个任务的定义
     *
     * @param <Result>   异步加载返回值类型
     * @param <Argument> 异步加载传入参数类型
     */
    public static abstract class Job<Result, Argument> implements Callable<Result> {
        /**
         * Handed to process when the job runs.
         */
        private Argument argument;
        private CountDownLatch latch;

        public Job(@Nullable Argument argument) {
            this.argument = argument;
        }

        static void attachLatch(Job job, CountDownLatch latch) {
            job.setLatch(latch);
        }

        private void setLatch(@NonNull CountDownLatch latch) {
            this.latch = latch;
        }

        public abstract Result process(@NonNull Argument argument);

        @Override
        public Result call() throws Exception {
            try {
                final Result result = process(argument);
                return result;
            } finally {
                // count down even when the job fails, so execute() is not blocked forever
                latch.countDown();
            }
        }
    }
}
