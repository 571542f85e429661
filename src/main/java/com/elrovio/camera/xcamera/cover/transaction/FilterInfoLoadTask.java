package com.elrovio.camera.xcamera.cover.transaction;

import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.xcamera.util.ArFilterUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.Filter;


public final class FilterInfoLoadTask extends NamedTask {

    final Filter $filter;

    final FilterObserver this$0;


    FilterInfoLoadTask(FilterObserver receiver$0, Filter filter, String tag) {
        super(tag);
        this$0 = receiver$0;
        this.$filter = filter;
    }

    @Override // com.elrovio.util.task.NamedTask
    public void execute() {
        AnrTracer.recordEnter(2120);
        this.$filter.setFilterInfo(ArFilterUtils.INSTANCE.createFilterInfo(this.$filter));
        if (FilterUtils.isFilterAvailable(this.$filter)) {
            FilterTransaction.getCameraViewModel(this.this$0.this$0).applyFilter(this.$filter);
        } else {
            this.$filter.setDownloadState(0);
            FilterTransaction.getFilterViewModel(this.this$0.this$0).downloadFilter(this.$filter);
        }
        AnrTracer.recordExit(2120);
    }
}
