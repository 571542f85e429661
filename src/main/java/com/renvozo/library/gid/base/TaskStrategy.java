/*
 * Contract for a strategy that reports its kind through getKind, with the STRATEGY_ constants
 * naming kinds. It returns an int for each create, start, stop and destroy of an activity task,
 * given an ActivityTaskParam.
 */
package com.renvozo.library.gid.base;

interface TaskStrategy {
    int STRATEGY_NONE = 0;
    int STRATEGY_START = 1;
    int STRATEGY_STOP = 2;

    int getKind();

    int onStartTask(ActivityTaskParam param);

    int onStopTask(ActivityTaskParam param);

    int onDestroyTask(ActivityTaskParam param);

    int onCreateTask(ActivityTaskParam param);
}
