/*
 * Download callback for the handover archive that feeds progress and outcome into
 * MiniAppViewModel's live data. Each update is stored as a [featureIndex, percent] pair through
 * updateDownloadProgress and then posted, so observers know which row is downloading. Success and
 * failure are also logged as statistics events.
 */
package com.elrovio.beautyplus.miniapp;

import com.elrovio.beautyplus.R;
import com.elrovio.material.download.event.DownloadListener2;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.appcia.anr.AnrTracer;

import ui.binding.ToastUtils;

class HandoverDownloadListener implements DownloadListener2 {

    final MiniAppViewModel viewModel;

    final int featureIndex;

    /**
     * The TriggerSource value of the request, which decides whether success is reported.
     */
    final int sourceType;

    HandoverDownloadListener(MiniAppViewModel viewModel, int featureIndex, int sourceType) {
        this.viewModel = viewModel;
        this.featureIndex = featureIndex;
        this.sourceType = sourceType;
    }

    @Override
    public void onStart() {
        AnrTracer.enter(30827);
        AnrTracer.exit(30827);
    }

    @Override
    public void onProgress(int progress) {
        AnrTracer.enter(30828);
        MiniAppViewModel.progressLiveDataOf(viewModel).postValue(MiniAppViewModel.updateDownloadProgress(viewModel, new int[] {featureIndex, progress}));
        AnrTracer.exit(30828);
    }

    @Override
    public void onSuccess() {
        AnrTracer.enter(30830);
        StatisticsAgent.logEventWithPair("handover_download_end", "下载结果", "成功");
        // Manual and other triggers always report success. An automatic download reports it only
        // while the view model marks handover as pending.
        if (sourceType != MiniAppViewModel.TriggerSource.SOURCE_AUTO || MiniAppViewModel.handoverPendingOf(viewModel)) {
            MiniAppViewModel.resultLiveDataOf(viewModel).postValue(true);
        }
        MiniAppViewModel.progressLiveDataOf(viewModel).postValue(MiniAppViewModel.updateDownloadProgress(viewModel, new int[] {featureIndex, 100}));
        AnrTracer.exit(30830);
    }

    @Override
    public void onError(Exception exception) {
        AnrTracer.enter(30829);
        // The toast goes through the main handler so it appears on the main thread, whichever
        // thread delivers onError.
        MainThreadUtils.getMainHandler().post(HandoverDownloadListener::showNetworkError);
        StatisticsAgent.logEventWithPair("handover_download_end", "下载结果", "失败");
        MiniAppViewModel.resultLiveDataOf(viewModel).postValue(false);
        // Failure resets the row's progress to 0, whereas success sets it to 100.
        MiniAppViewModel.progressLiveDataOf(viewModel).postValue(MiniAppViewModel.updateDownloadProgress(viewModel, new int[] {featureIndex, 0}));
        AnrTracer.exit(30829);
    }

    static void showNetworkError() {
        AnrTracer.enter(30831);
        ToastUtils.show(R.string.error_network);
        AnrTracer.exit(30831);
    }

}
