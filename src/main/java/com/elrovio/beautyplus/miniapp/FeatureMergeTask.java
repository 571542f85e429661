/*
 * Parses a JSON feature-order list on a background task and copies each parsed sort order onto the
 * matching entry of a fresh default feature list. It then sorts that list and posts it through the
 * view model. Defaults are matched to parsed entries by name, and defaults with no match keep
 * their own sort order. Any exception during parsing or merging falls back to posting the unsorted
 * defaults.
 */
package com.elrovio.beautyplus.miniapp;

import com.elrovio.util.task.NamedTask;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.utils.GsonUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class FeatureMergeTask extends NamedTask {

    final MiniAppViewModel viewModel;
    final String jsonText;

    FeatureMergeTask(MiniAppViewModel viewModel, String name, String json) {
        super(name);
        this.viewModel = viewModel;
        this.jsonText = json;
    }

    @Override
    public void execute() {
        AnrTracer.enter(21322);
        try {
            List<MiniAppItem> serverList = GsonUtils.getGson().fromJson(jsonText,
                    new FeatureListToken(this).getType());
            List<MiniAppItem> defaultList = MiniAppViewModel.getDefaultFeatures(viewModel);
            // If the parsed list repeats a name, the last matching entry's sort order wins,
            // because each match overwrites dFeature's value.
            for (MiniAppItem sFeature : serverList) {
                for (MiniAppItem dFeature : defaultList) {
                    if (sFeature.getName().equals(dFeature.getName())) {
                        dFeature.setSortOrder(sFeature.getSortOrder());
                    }
                }
            }
            // Sorts in ascending order of sort order, so orders 3, 1, 2 become 1, 2, 3. Equal
            // orders keep their default relative order because Collections.sort is stable.
            Collections.sort(defaultList, new Comparator<MiniAppItem>() {
                @Override
                public int compare(MiniAppItem o1, MiniAppItem o2) {
                    AnrTracer.enter(34546);
                    if (o1.getSortOrder() == o2.getSortOrder()) {
                        AnrTracer.exit(34546);
                        return 0;
                    }
                    if (o1.getSortOrder() > o2.getSortOrder()) {
                        AnrTracer.exit(34546);
                        return 1;
                    }
                    AnrTracer.exit(34546);
                    return -1;
                }
            });

            MiniAppViewModel.postFeaturesOn(viewModel, defaultList);
        } catch (Exception e) {
            MiniAppViewModel.postFeaturesOn(viewModel, MiniAppViewModel.getDefaultFeatures(viewModel));
        }
        AnrTracer.exit(21322);
    }

}
