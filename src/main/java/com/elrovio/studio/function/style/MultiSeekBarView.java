package com.elrovio.studio.function.style;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrovio.beautyplus.databinding.ItemStyleSeekbarBinding;
import com.elrovio.studio.bean.StyleBean;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.beautyplus.R;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiSeekBarView extends LinearLayout {

    private ProgressChangeListener multiProgressChangeListener;
    private final List<ItemStyleSeekbarBinding> seekBarBindings;
    private final List<SeekBarData> seekBarData;
    private HashMap _$_findViewCache;

    public static final class SeekBarData {

        private String keyName;
        private int alpha = 100;

        public final int getAlpha() {
            AnrTracer.enter(17727);
            int alpha = this.alpha;
            AnrTracer.exit(17727);
            return alpha;
        }

        public final String getKeyName() {
            AnrTracer.enter(17725);
            String keyName = this.keyName;
            AnrTracer.exit(17725);
            return keyName;
        }

        public final void setAlpha(int alpha) {
            AnrTracer.enter(17728);
            this.alpha = alpha;
            AnrTracer.exit(17728);
        }

        public final void setKeyName(String keyName) {
            AnrTracer.enter(17726);
            this.keyName = keyName;
            AnrTracer.exit(17726);
        }
    }

    public interface ProgressChangeListener {

        final class DefaultImpls {
            public static void onPositionChanged(ProgressChangeListener listener, View view, int progress, float leftDx, boolean fromUser) {
                AnrTracer.enter(25377);
                AnrTracer.exit(25377);
            }

            public static void onProgressChanged(ProgressChangeListener listener, View view, int progress, float leftDx, boolean fromUser) {
                AnrTracer.enter(25376);
                AnrTracer.exit(25376);
            }

            public static void onStartTracking(ProgressChangeListener listener, View view, int progress, float leftDx) {
                AnrTracer.enter(25375);
                AnrTracer.exit(25375);
            }

            public static void onStopTracking(ProgressChangeListener listener, View view, int progress, float leftDx, boolean fromUser) {
                AnrTracer.enter(25378);
                AnrTracer.exit(25378);
            }
        }

        void onProgressChanged(View view, int progress, float leftDx, boolean fromUser);

        void onStartTracking(View view, int progress, float leftDx);

        void onStopTracking(View view, int progress, float leftDx, boolean fromUser);

        void onPositionChanged(View view, int progress, float leftDx, boolean fromUser);
    }

    public interface BoundSeekBarListener extends XSeekBar.OnSeekBarChangeListener {
        View getItemView();

        final class DefaultImpls {
            public static void onPositionChanged(BoundSeekBarListener listener, int progress, float leftDx, boolean fromUser) {
                AnrTracer.enter(34045);
                XSeekBar.OnSeekBarChangeListener.OnSeekChangeDefaults.onPositionChanged(listener, progress, leftDx, fromUser);
                AnrTracer.exit(34045);
            }

            public static void onProgressChanged(BoundSeekBarListener listener, int progress, float leftDx, boolean fromUser) {
                AnrTracer.enter(34044);
                XSeekBar.OnSeekBarChangeListener.OnSeekChangeDefaults.onProgressChanged(listener, progress, leftDx, fromUser);
                AnrTracer.exit(34044);
            }

            public static void onStartTracking(BoundSeekBarListener listener, int progress, float leftDx) {
                AnrTracer.enter(34043);
                XSeekBar.OnSeekBarChangeListener.OnSeekChangeDefaults.onStartTracking(listener, progress, leftDx);
                AnrTracer.exit(34043);
            }

            public static void onStopTracking(BoundSeekBarListener listener, int progress, float leftDx, boolean fromUser) {
                AnrTracer.enter(34046);
                XSeekBar.OnSeekBarChangeListener.OnSeekChangeDefaults.onStopTracking(listener, progress, leftDx, fromUser);
                AnrTracer.exit(34046);
            }
        }
    }

    public MultiSeekBarView(Context context) {
        this(context, null);
    }

    public void _$_clearFindViewByIdCache() {
        AnrTracer.enter(1510);
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.exit(1510);
    }

    public View _$_findCachedViewById(int id) {
        AnrTracer.enter(1509);
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        AnrTracer.exit(1509);
        return view;
    }

    public final void init() {
        AnrTracer.enter(1507);
        setOrientation(LinearLayout.VERTICAL);
        setPadding(0, 0, 0, DeviceUtils.dpToPx(10.0f));
        AnrTracer.exit(1507);
    }

    public final void setStyle(StyleBean style) {
        AnrTracer.enter(1508);
        LinkedHashMap<String, Integer> alphaMap = style != null ? style.getAlphaMap() : null;
        if (alphaMap != null) {
            LinkedHashMap<String, Integer> styleMap = style.getAlphaMap();
            this.seekBarData.clear();
            int index = 0;
            for (Map.Entry<String, Integer> entry : styleMap.entrySet()) {
                SeekBarData data = new SeekBarData();
                data.setKeyName(entry.getKey());
                data.setAlpha(entry.getValue().intValue());
                this.seekBarData.add(data);
            }
            // Inflate extra rows when there are more entries than existing rows
            int missing = styleMap.size() - this.seekBarBindings.size();
            if (missing > 0) {
                for (int i = 0; i < missing; i++) {
                    ItemStyleSeekbarBinding binding = ItemStyleSeekbarBinding.inflate(LayoutInflater.from(getContext()));
                    this.seekBarBindings.add(binding);
                    View root = binding.getRoot();
                    binding.seekBar.setOnSeekBarChangeListener(new BoundSeekBarListener() {

                        @Override
                        public void onStartTracking(int progress, float leftDx) {
                            AnrTracer.enter(27908);
                            BoundSeekBarListener.DefaultImpls.onStartTracking(this, progress, leftDx);
                            ProgressChangeListener multiProgressChangeListener = MultiSeekBarView.this.getMultiProgressChangeListener();
                            if (multiProgressChangeListener != null) {
                                multiProgressChangeListener.onStartTracking(getItemView(), progress, leftDx);
                            }
                            AnrTracer.exit(27908);
                        }

                        @Override
                        public View getItemView() {
                            AnrTracer.enter(27907);
                            View view = root;
                            AnrTracer.exit(27907);
                            return view;
                        }

                        @Override
                        public void onProgressChanged(int progress, float leftDx, boolean fromUser) {
                            AnrTracer.enter(27909);
                            BoundSeekBarListener.DefaultImpls.onProgressChanged(this, progress, leftDx, fromUser);
                            ProgressChangeListener multiProgressChangeListener = MultiSeekBarView.this.getMultiProgressChangeListener();
                            if (multiProgressChangeListener != null) {
                                multiProgressChangeListener.onProgressChanged(getItemView(), progress, leftDx, fromUser);
                            }
                            AnrTracer.exit(27909);
                        }

                        @Override
                        public void onPositionChanged(int progress, float leftDx, boolean fromUser) {
                            AnrTracer.enter(27910);
                            BoundSeekBarListener.DefaultImpls.onPositionChanged(this, progress, leftDx, fromUser);
                            ProgressChangeListener multiProgressChangeListener = MultiSeekBarView.this.getMultiProgressChangeListener();
                            if (multiProgressChangeListener != null) {
                                multiProgressChangeListener.onPositionChanged(getItemView(), progress, leftDx, fromUser);
                            }
                            AnrTracer.exit(27910);
                        }

                        @Override
                        public void onStopTracking(int progress, float leftDx, boolean fromUser) {
                            AnrTracer.enter(27911);
                            BoundSeekBarListener.DefaultImpls.onStopTracking(this, progress, leftDx, fromUser);
                            ProgressChangeListener multiProgressChangeListener = MultiSeekBarView.this.getMultiProgressChangeListener();
                            if (multiProgressChangeListener != null) {
                                multiProgressChangeListener.onStopTracking(getItemView(), progress, leftDx, fromUser);
                            }
                            AnrTracer.exit(27911);
                        }
                    });
                    addView(binding.getRoot());
                }
            }
            // Rows beyond the entry count are hidden and keep no data
            int bindingCount = this.seekBarBindings.size();
            while (index < bindingCount) {
                View itemRoot = this.seekBarBindings.get(index).getRoot();
                if (index >= styleMap.size()) {
                    ViewUtils.hide(itemRoot);
                    itemRoot.setTag(null);
                } else {
                    SeekBarData data = this.seekBarData.get(index);
                    ViewUtils.show(itemRoot);
                    ((TextView) itemRoot.findViewById(R.id.sb_title)).setText(ResourceUtils.getIdentifier(data.getKeyName(), "string", "com.elrovio.beautyplus"));
                    itemRoot.setTag(data);
                    ((XSeekBar) itemRoot.findViewById(R.id.sb)).setProgress(data.getAlpha());
                }
                index++;
            }
        }
        AnrTracer.exit(1508);
    }

    public final ProgressChangeListener getMultiProgressChangeListener() {
        AnrTracer.enter(1505);
        ProgressChangeListener listener = this.multiProgressChangeListener;
        AnrTracer.exit(1505);
        return listener;
    }

    public final void setMultiProgressChangeListener(ProgressChangeListener listener) {
        AnrTracer.enter(1506);
        this.multiProgressChangeListener = listener;
        AnrTracer.exit(1506);
    }

    public MultiSeekBarView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.seekBarBindings = new ArrayList();
        this.seekBarData = new ArrayList();
        init();
    }
}
