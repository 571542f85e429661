/*
 * Fills a segment model's target path by copying the asset named by its download url. It then
 * reports through the owner's own onDownloaded or onFailed, so the copied file passes the same
 * checks as a downloaded one.
 */
package com.elrovio.material.download.task;

import com.elrovio.material.DownloadException;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.storage.FileUtils;

import app.util.AppContextHolder;

class CopyModelTask extends NamedTask {

    final SegmentDownloadTask owner;

    CopyModelTask(SegmentDownloadTask owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void execute() {
        AnrTracer.methodEnter(17507);
        if (FileUtils.copyAssetToFile(AppContextHolder.getContext(), owner.getDownloadUrl(), owner.getTargetPath())) {
            owner.onDownloaded(owner, owner.getTargetPath());
        } else {
            owner.onFailed(owner, new DownloadException("未解压成功"));
        }
        AnrTracer.methodExit(17507);
    }
}
