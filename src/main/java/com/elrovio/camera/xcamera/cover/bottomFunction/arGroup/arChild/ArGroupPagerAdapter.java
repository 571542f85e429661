/*
 * Supplies ViewPager pages, with one panel per ArMaterialGroup, and picks the panel class from the
 * group's type. Panels come from PanelPool. instantiateItem records each panel by position,
 * attaches it and binds its group. destroyItem unbinds the panel, returns it to the pool and
 * forgets its position. currentPosition picks which recorded panel refreshCurrentPanel releases.
 * The ArGroupViewModel given to setListener is exposed to panels through getListener. The pool
 * methods are marked @UiThread, and the plain HashMap and lists they use are not synchronized.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.PagerAdapter;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ValnoViaNormalGroupPanel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ValnoViaSubsGroupPanel;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterialGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ArGroupPagerAdapter extends PagerAdapter {

    private List<ArMaterialGroup> groups = new ArrayList<>();
    private ArGroupViewModel listener;
    private SparseArray<BaseArGroupPanel> panels = new SparseArray<>();
    private PanelPool panelPool;

    public ArGroupPagerAdapter(Context context, LifecycleOwner owner) {
        panelPool = new PanelPool(context, owner);
    }

    /**
     * Reuses detached panels by their class.
     */
    public class PanelPool {
        /**
         * Maps each concrete panel class to its idle instances. Nothing caps how many instances
         * are kept per class.
         */
        Map<Class<? extends BaseArGroupPanel>, List<BaseArGroupPanel>> panelMap = new HashMap<>(8);
        private Context context;
        private LifecycleOwner owner;

        private PanelPool(Context context, LifecycleOwner owner) {
            this.context = context;
            this.owner = owner;
        }

        @UiThread
        public BaseArGroupPanel obtain(Class<? extends BaseArGroupPanel> panelClass) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(7835);
            List<BaseArGroupPanel> pool = panelMap.get(panelClass);
            if (pool == null || pool.size() == 0) {
                BaseArGroupPanel panel;
                try {
                    Debug.P("dev", "onClick:" + panelClass);
                    panel = panelClass.getConstructor(Context.class, LifecycleOwner.class, ArGroupPagerAdapter.class)
                            .newInstance(context, owner, ArGroupPagerAdapter.this);
                } catch (Exception e) {
                    Debug.a0(e);
                    IllegalArgumentException exception =
                            new IllegalArgumentException(panelClass.getSimpleName() + "创建失败");
                    // The tracer exit is called before the throw, so the enter/exit pair stays
                    // balanced on the failure path as well.
                    com.renvozo.library.appcia.anr.AnrTracer.exit(7835);
                    throw exception;
                }
                com.renvozo.library.appcia.anr.AnrTracer.exit(7835);
                return panel;
            } else {
                // Instances are taken from the head of the list and recycle appends at the tail,
                // so reuse is first in, first out. LinkedList keeps remove(0) cheap.
                BaseArGroupPanel remove = pool.remove(0);
                com.renvozo.library.appcia.anr.AnrTracer.exit(7835);
                return remove;
            }
        }

        @UiThread
        public void recycle(BaseArGroupPanel target) {
            com.renvozo.library.appcia.anr.AnrTracer.enter(7836);
            // The key is the runtime class, so an instance returns only to the pool that
            // obtain(sameClass) reads.
            List<BaseArGroupPanel> pool = panelMap.get(target.getClass());
            if (pool == null) {
                pool = new LinkedList<>();
                panelMap.put(target.getClass(), pool);
            }
            pool.add(target);
            com.renvozo.library.appcia.anr.AnrTracer.exit(7836);
        }
    }

    public int getCurrentPosition() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26440);
        try {
            return currentPosition;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26440);
        }
    }

    /**
     * Starts at -1, where panels.get(-1) is null, so refreshCurrentPanel does nothing until a
     * position is set.
     */
    private int currentPosition = -1;

    public ArGroupViewModel getListener() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26433);
        try {
            return listener;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26433);
        }
    }

    public void refreshCurrentPanel() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26442);
        // Only a panel currently registered at that position is released. Positions that are
        // destroyed or not yet instantiated are skipped.
        BaseArGroupPanel panel = panels.get(currentPosition);
        if (panel != null) {
            panel.release();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(26442);
    }

    /**
     * Setting the position immediately releases the panel registered there.
     */
    public void setCurrentPosition(int currentPosition) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26441);
        this.currentPosition = currentPosition;
        refreshCurrentPanel();
        com.renvozo.library.appcia.anr.AnrTracer.exit(26441);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26439);
        if (object instanceof BaseArGroupPanel) {
            BaseArGroupPanel panel = (BaseArGroupPanel) object;
            // The panel is unbound before it goes back to the pool, so the next obtain hands out
            // an instance without the old group.
            panel.unbindGroup();
            panelPool.recycle(panel);
            panels.remove(position);
        }
        // The view is removed from the container even when the object is not a panel.
        container.removeView((View) object);
        com.renvozo.library.appcia.anr.AnrTracer.exit(26439);
    }

    public void setListener(ArGroupViewModel listener) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26434);
        this.listener = listener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26434);
    }

    public void setGroups(List<ArMaterialGroup> groups) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26436);
        this.groups = groups;
        // The position-to-panel map is dropped before the data set change is announced. Until
        // instantiateItem runs again, refreshCurrentPanel finds no panel.
        panels.clear();
        notifyDataSetChanged();
        com.renvozo.library.appcia.anr.AnrTracer.exit(26436);
    }

    @Override
    public int getCount() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26435);
        try {
            // A null list counts as zero pages.
            if (groups == null) {
                return 0;
            }
            return groups.size();
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26435);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26438);
        if (groups == null || position >= groups.size()) {
            // Out of range: hand back a plain panel that is not attached to the container
            BaseArGroupPanel fallback = panelPool.obtain(BaseArGroupPanel.class);
            com.renvozo.library.appcia.anr.AnrTracer.exit(26438);
            return fallback;
        }

        ArMaterialGroup group = groups.get(position);
        final BaseArGroupPanel panel;
        // The group type picks the panel class: 3 gives MyArGroupPanel, 1 gives HotArGroupPanel, 6
        // gives MontageArPanel, 2 gives NewArGroupPanel, 9 gives ValnoViaSubsGroupPanel and 16
        // gives ValnoViaNormalGroupPanel. Any other type gets the base panel.
        if (group.getGroupType() == 3) {
            panel = panelPool.obtain(MyArGroupPanel.class);
        } else if (group.getGroupType() == 1) {
            panel = panelPool.obtain(HotArGroupPanel.class);
        } else if (group.getGroupType() == 6) {
            panel = panelPool.obtain(MontageArPanel.class);
        } else if (group.getGroupType() == 2) {
            panel = panelPool.obtain(NewArGroupPanel.class);
        } else if (group.getGroupType() == 9) {
            panel = panelPool.obtain(ValnoViaSubsGroupPanel.class);
        } else if (group.getGroupType() == 16) {
            panel = panelPool.obtain(ValnoViaNormalGroupPanel.class);
        } else {
            panel = panelPool.obtain(BaseArGroupPanel.class);
        }

        // The panel is registered and attached before bindGroup receives its position and group.
        panels.put(position, panel);
        container.addView(panel);
        panel.bindGroup(position, group);

        com.renvozo.library.appcia.anr.AnrTracer.exit(26438);
        return panel;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26437);
        try {
            // Each panel is both the page view and the key object returned by instantiateItem, so
            // identity comparison matches them.
            return view == object;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26437);
        }
    }


}
