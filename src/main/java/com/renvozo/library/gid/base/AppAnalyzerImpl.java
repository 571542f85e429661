/*
 * Keeps a counter and a state code that task callbacks update, and each callback returns the
 * resulting state. onDestroyTask and onStopTask move the counter up and down and change state only
 * when it crosses between 0 and 1.
 */
package com.renvozo.library.gid.base;

import java.util.concurrent.atomic.AtomicInteger;

class AppAnalyzerImpl implements TaskStrategy {

	private static final String TAG = "AppAnalyzerImpl";

	private AtomicInteger startedCount = new AtomicInteger(0);

	private int state = 0;

	@Override
	public int getKind(){
		return startedCount.get();
	}

	@Override
	public int onStartTask(ActivityTaskParam activityTaskParam) {
		if (activityTaskParam.eventType == 0 && activityTaskParam.sourceType == 1) {
			state = 0;
		}
		return state;
	}

	@Override
	public int onStopTask(ActivityTaskParam activityTaskParam) {
		// Only a count of exactly 0 sets state 1; a count that goes negative leaves state
		// unchanged.
		int count = startedCount.decrementAndGet();
		if (count == 0) {
			state = 1;
		}
		return state;
	}

	@Override
	public int onDestroyTask(ActivityTaskParam activityTaskParam) {
		if (startedCount.incrementAndGet() == 1) {
			state = 2;
		}
		return state;
	}

	@Override
	public int onCreateTask(ActivityTaskParam activityTaskParam) {
		if (activityTaskParam.sourceType==0&&activityTaskParam.eventType==1) {
			state = 1;
		}
		return state;
	}
}
