/*
 * Timing entity that also keeps the raw render interval of every frame in a list. FpsSampler
 * appends to this list instead of calling refreshTime, so the inherited count stays zero, and both
 * the sampler's cleanup and hasData rely on the list size.
 */
package com.renvozo.library.renderarch.arch.input.camerainput;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.ArrayList;
import java.util.List;

/**
 * 额外记录每帧渲染间隔的统计实体
 */
public class SecondAnalysisEntity extends FpsSampler.AnalysisEntity {

    private List<Long> renderIntervals = new ArrayList<>();

    public void addRenderInterval(Long value) {
        AnrTracer.methodEnter(46202);
        renderIntervals.add(value);
        AnrTracer.methodExit(46202);
    }

    public List<Long> getRenderIntervalList() {
        AnrTracer.methodEnter(46203);
        List<Long> renderIntervals = this.renderIntervals;
        AnrTracer.methodExit(46203);
        return renderIntervals;
    }

    @Override
    public void clearEntity() {
        AnrTracer.methodEnter(46204);
        super.clearEntity();
        this.renderIntervals.clear();
        AnrTracer.methodExit(46204);
    }

    @Override
    public void copy(FpsSampler.AnalysisEntity entity) {
        AnrTracer.methodEnter(46205);
        super.copy(entity);
        // Copies the contents instead of sharing the list, because the sampler clears the source
        // entity right after copying.
        if (entity instanceof SecondAnalysisEntity) {
            renderIntervals.clear();
            renderIntervals.addAll(((SecondAnalysisEntity) entity).renderIntervals);
        }
        AnrTracer.methodExit(46205);
    }

    @Override
    public boolean hasData() {
        AnrTracer.methodEnter(46206);
        // Counts as having data when at least one interval was recorded, even with a zero count.
        boolean hasData = renderIntervals.size() > 0 || super.hasData();
        AnrTracer.methodExit(46206);
        return hasData;
    }
}
