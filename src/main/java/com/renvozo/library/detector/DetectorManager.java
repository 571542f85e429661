/*
 * Runs detection for a frame across a set of render nodes and returns their shared results in a
 * pooled ValueHolder whose payload is a SharedState map. detect returns an empty holder while
 * paused; otherwise primaryDetect syncs counts on AbstractRenderNode instances and calls
 * runDetection. runDetection picks the nodes, then either runs the enabled ones in order on the
 * calling thread or hands each to a DetectionTask on a thread pool. In the pooled case it waits on
 * a CyclicBarrier sized for the tasks plus the caller. Holders go back to the pool through
 * release.
 */
package com.renvozo.library.detector;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.node.AbstractRenderNode;
import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.RenderNode;
import com.renvozo.library.camera.util.BoundedObjectPool;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.TraceTimer;
import com.renvozo.library.camera.util.TraceUtils;
import com.renvozo.library.camera.util.thread.ThreadPoolHelper;
import com.renvozo.library.lifecycle.ValueHolder;
import com.renvozo.library.render.core.annotation.GlThreadOnly;
import com.renvozo.library.renderarch.arch.data.TimeConsumingCollector;
import com.renvozo.library.renderarch.arch.data.frame.FrameData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CyclicBarrier;

public class DetectorManager implements Detector {

    /**
     * Payload attached to holders built by obtainResult; the map is concurrent because parallel
     * detection tasks may write extras into the same frame's holder at once.
     */
    public static class SharedState {
        public final Map<String, Object> extras;

        public SharedState() {
            extras = new ConcurrentHashMap<>(8);
        }
    }

    /**
     * Shared by all managers and built with a capacity argument of 4; obtainResult draws from it
     * and release returns holders to it.
     */
    private static BoundedObjectPool<ValueHolder> sPool;

    static {
        AnrTracer.enter(46509);
        sPool = new BoundedObjectPool<>(4);
        AnrTracer.exit(46509);
    }

    private NodesServer nodesProvider;
    private List<RenderNode> overrideNodes;

    /**
     * The barrier is rebuilt only when the number of enabled nodes changes; barrierCount records
     * the count it was built for.
     */
    private CyclicBarrier barrier;
    private int barrierCount;

    /**
     * Enabled nodes found by the last prepareBarrier call; the parallel branch of runDetection
     * iterates this list instead of the full selection.
     */
    private ArrayList<RenderNode> detectedNodes = new ArrayList<>();

    /**
     * Volatile, so a pause or resume set on one thread is seen by the thread that calls detect.
     */
    private volatile boolean paused = false;

    /**
     * Scratch list that getNodes refills on each call when no override list is set, so no new list
     * is allocated per frame.
     */
    private final List tempNodes = new ArrayList();


    /**
     * Runs one node on the current thread, wrapping onDataReady in a trace section, optional
     * collector timing under the node's name, and TraceTimer cost logging when the timer is
     * enabled.
     */
    private void runNode(FrameData frame, ValueHolder holder, RenderNode node) {
        AnrTracer.enter(46498);
        final String name = node.getName();
        final TimeConsumingCollector collector = frame.collector;
        TraceUtils.beginTrace(name);
        if (collector != null) {
            collector.startProcess(name);
        }

        long start = 0;
        if (TraceTimer.isEnabled()) {
            start = System.currentTimeMillis();
        }

        node.onDataReady(frame, holder);

        if (TraceTimer.isEnabled()) {
            TraceTimer.logCost(node, "process", start);
        }

        if (collector != null) {
            collector.endProcess(name);
        }
        TraceUtils.endTrace();
        AnrTracer.exit(46498);
    }

    /**
     * Called from each DetectionTask's finally block, so a worker arrives at the barrier whether
     * or not its node ran.
     */
    void awaitFromTask() {
        AnrTracer.enter(46508);
        awaitBarrier();
        AnrTracer.exit(46508);
    }

    void runNodeFromTask(FrameData frame, ValueHolder holder, RenderNode node) {
        AnrTracer.enter(46507);
        runNode(frame, holder, node);
        AnrTracer.exit(46507);
    }

    /**
     * Obtains a holder, syncs remaining counts on the provider's nodes, then runs detection. When
     * the provider returns no node list, it only logs a warning and returns the unfilled holder.
     */
    @GlThreadOnly
    private ValueHolder primaryDetect(FrameData frame) {
        AnrTracer.enter(46497);
        final ValueHolder valueHolder = obtainResult();
        final String name = "primary_all_required_detections";
        TraceUtils.beginTrace(name);

        final TimeConsumingCollector collector = frame.collector;
        if (collector != null) {
            collector.startProcess(name);
        }
        List<RenderNode> renderNodeList = nodesProvider.getRenderNodes();
        if (renderNodeList == null) {
            CameraLog2.warn("Detector", "run detect but nodesProviders is null");
        } else {
            // Syncing covers the provider's whole list before runDetection, not only the nodes
            // later chosen for this frame.
            for (int i =0;i<renderNodeList.size();i++) {
                if (renderNodeList.get(i) instanceof AbstractRenderNode) {
                    ((AbstractRenderNode) renderNodeList.get(i)).syncRemainingCount();
                }
            }

            runDetection(frame,valueHolder);
            if (collector != null) {
                collector.endProcess(name);
            }
            TraceUtils.endTrace();
        }
        AnrTracer.exit(46497);
        return valueHolder;
    }

    /**
     * @param toDetect 需要检测的节点
     * @return 是否只需单线程执行，如果启用的节点不超过1个，则为true
     */
    private boolean prepareBarrier(List<RenderNode> toDetect) {
        // Recounts the enabled nodes on every call and refills detectedNodes in list order; for
        // example, three enabled nodes out of five give a count of 3.
        AnrTracer.enter(46504);
        final int len = toDetect.size();
        int count = 0;
        detectedNodes.clear();
        for (int i = 0; i < len; i++) {
            if (toDetect.get(i).isEnabled()) {
                count += 1;
                detectedNodes.add(toDetect.get(i));
            }
        }

        // With zero or one enabled node, barrier and barrierCount are left as they were, and
        // runDetection takes the calling-thread path.
        if (count <= 1) {
            AnrTracer.exit(46504);
            return true;
        }

        // A matching count reuses the existing barrier. For example, 3 enabled nodes build a
        // 4-party barrier; a later frame with 3 reuses it, while a frame with 4 builds a 5-party
        // one.
        if (barrier == null || count != barrierCount) {
            barrier = new CyclicBarrier(count + 1); // 算上当前线程
            barrierCount = count;
        }

        AnrTracer.exit(46504);
        return false; // 至少有2个activity
    }

    /**
     * Reuses a pooled holder when one is available; a fresh holder gets an empty SharedState so
     * that release can clear it later.
     */
    private ValueHolder obtainResult() {
        AnrTracer.enter(46499);
        ValueHolder holder = sPool.acquire();
        if (holder == null) {
            holder = new ValueHolder();
            holder.payload = new SharedState();
        }
        AnrTracer.exit(46499);
        return holder;
    }

    /**
     * Reads the field once into a local, so the null check and the await use the same barrier.
     * Interruption and broken-barrier exceptions are printed and swallowed, and the caller carries
     * on.
     */
    private void awaitBarrier() {
        AnrTracer.enter(46503);
        CyclicBarrier barrier = this.barrier;
        if (barrier != null) {
            try {
                barrier.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (BrokenBarrierException e) {
                e.printStackTrace();
            }
        }
        AnrTracer.exit(46503);
    }

    /**
     * An override list from setNodes is used as is. Otherwise the provider's nodes are filtered,
     * keeping nodes that are not AbstractRenderNode plus AbstractRenderNode instances that report
     * idle. Enabled state is checked later, not here.
     */
    private List<RenderNode> getNodes() {
        AnrTracer.enter(46505);
        List<RenderNode> toDetect = overrideNodes;

        if (toDetect == null) {
            List<RenderNode> renderNodeList = nodesProvider.getRenderNodes();
            tempNodes.clear();
            toDetect = tempNodes;

            for (int i = 0; i < renderNodeList.size(); i++) {
                if (!(renderNodeList.get(i) instanceof AbstractRenderNode) || (((AbstractRenderNode) renderNodeList.get(i)).isIdle())) {
                    toDetect.add(renderNodeList.get(i));
                }
            }
        }
        AnrTracer.exit(46505);
        return toDetect;
    }

    /**
     * Returns true, so the parallel branch runs whenever prepareBarrier reports two or more
     * enabled nodes.
     */
    private boolean isParallelAllowed() {
        AnrTracer.enter(46506);
        AnrTracer.exit(46506);
        return true;
    }

    @Override
    public int getCombinedFlags() {
        // ORs each node's getOrder value together; for example, orders 1, 2 and 4 combine to 7,
        // and a repeated value adds nothing. A null list gives 0.
        AnrTracer.enter(46502);
        int combined = 0;
        List<RenderNode> renderNodeList = nodesProvider.getRenderNodes();
        if (renderNodeList != null) {
            for (RenderNode renderNode : renderNodeList) {
                combined |= renderNode.getOrder();
            }
        }
        AnrTracer.exit(46502);
        return combined;
    }

    @Override
    @GlThreadOnly
    public ValueHolder detect(FrameData frame) {
        // While paused, no node runs, but callers still receive a holder (fresh or pooled) that
        // they can pass to release.
        AnrTracer.enter(46502);
        ValueHolder holder;
        if (paused) {
            if (CameraLog2.isDebugEnabled()) {
                CameraLog2.debug("Detector","Stop Detection after onPause() is called.");
            }
            holder = obtainResult();
        } else {
            holder = primaryDetect(frame);
        }
        AnrTracer.exit(46502);
        return holder;
    }


    public void setNodesProvider(NodesServer provider) {
        AnrTracer.enter(46501);
        nodesProvider = provider;
        AnrTracer.exit(46501);
    }

    /**
     * 清空共享数据并回收到对象池
     */
    public void release(ValueHolder value) {
        // A null value is ignored. The cast relies on the SharedState payload that obtainResult
        // attaches.
        AnrTracer.enter(46500);
        if (value != null) {
            SharedState state = (SharedState) value.payload;
            state.extras.clear();
            sPool.release(value);
        }
        AnrTracer.exit(46500);
    }

    /**
     * 执行检测的核心方法
     */

    public void runDetection(FrameData frame, ValueHolder holder) {
        // The calling-thread path rechecks isEnabled on the selected list. The pooled path uses
        // detectedNodes captured by prepareBarrier, and each DetectionTask rechecks isEnabled
        // before running its node.
        AnrTracer.enter(46498);
        final List<RenderNode> toDetect = getNodes(); // 决定这次要 detect 的节点
        boolean runInSingleThread = prepareBarrier(toDetect);
        if (runInSingleThread || !isParallelAllowed()) {  // 单线程
            int len = toDetect.size();
            for (int i = 0; i < len; i++) {
                RenderNode renderNode = toDetect.get(i);
                if (renderNode.isEnabled()) {
                    runNode(frame, holder, renderNode);
                }
            }
        } else {
            int len = detectedNodes.size();
            for (int i = 0; i < len; i++) {
                RenderNode renderNode = detectedNodes.get(i);
                // Task names join the node name and the parallel count; for example, a node named
                // face among 3 becomes face_Count_3.
                ThreadPoolHelper.execute3(new DetectionTask(this, renderNode.getName() + "_Count_" + len, renderNode, frame, holder));
            }
            // The caller is the extra barrier party, so it blocks until every task has reached the
            // barrier from its finally block.
            awaitBarrier();
            // reset also clears a broken state left by a failed await, so the next frame with the
            // same count can reuse this instance.
            barrier.reset();
        }
        AnrTracer.exit(46498);
    }

    /**
     * A non-null list replaces provider-based selection in getNodes until null is set again.
     */
    public void setNodes(List<RenderNode> list) {
        AnrTracer.enter(46494);
        overrideNodes = list;
        AnrTracer.exit(46494);
    }

    public void resume() {
        AnrTracer.enter(46495);
        paused = false;
        AnrTracer.exit(46495);
    }

    /**
     * Only affects later detect calls; a runDetection already in progress is not stopped.
     */
    public void pause() {
        AnrTracer.enter(46496);
        paused = true;
        AnrTracer.exit(46496);
    }

    /**
     * Empties only detectedNodes; the barrier and the override list stay as they are, and the next
     * prepareBarrier refills the list.
     */
    public void clearNodes() {
        AnrTracer.enter(46507);
        detectedNodes.clear();
        AnrTracer.exit(46507);
    }
}
