package com.elrovio.camera.xcamera.cover.transaction;

import com.elrovio.camera.util.FilterUtils;
import com.elrovio.camera.xcamera.util.ArFilterUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.Filter;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\b\n\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H\u0016¢\u0006\u0004\b\u0003\u0010\u0004¨\u0006\u0005", d2 = {"com/elrovio/camera/xcamera/cover/transaction/FilterTransaction$i$a", "Lcom/elrovio/util/u2/a;", "Lcotlin/t1;", "a", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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
