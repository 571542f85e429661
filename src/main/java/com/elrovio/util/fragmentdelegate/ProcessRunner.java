/*
 * Finds or adds one headless DelegateFragment on the activity and hands each process to it.
 * execute, start, run, process and requestPermission are the same call, so any of them just gives
 * the process to the fragment's addProcess.
 */
package com.elrovio.util.fragmentdelegate;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runs delegate processes on an activity through its one headless {@link DelegateFragment},
 * which is added on first use.
 */
public class ProcessRunner {
    /**
     * The fragment is found again by this tag, so each runner on the same activity shares one
     * fragment.
     */
    private static final String TAG = "DelegateFragment";

    private final FragmentActivity activity;

    public ProcessRunner(FragmentActivity activity) {
        this.activity = activity;
    }

    private DelegateFragment getDelegateFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(TAG);
        // A fragment under the tag that is not a DelegateFragment is not reused.
        if (fragment instanceof DelegateFragment) {
            return (DelegateFragment) fragment;
        }
        DelegateFragment delegateFragment = new DelegateFragment();
        // commitNow adds the fragment before this returns, so addProcess gets a fragment that is
        // already attached; the state-loss variant lets this run after the activity has saved its
        // state.
        manager.beginTransaction().add(delegateFragment, TAG).commitNowAllowingStateLoss();
        return delegateFragment;
    }

    public void execute(DelegateProcess process) {
        getDelegateFragment().addProcess(process);
    }

    public void start(DelegateProcess process) {
        execute(process);
    }

    public void run(DelegateProcess process) {
        execute(process);
    }

    public void process(DelegateProcess process) {
        execute(process);
    }

    public void requestPermission(DelegateProcess process) {
        execute(process);
    }
}
