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
import com.res.provider.ResID;

import kotlin.Metadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@Metadata(bv = {1, 0, 3}, d1 = {"\0D\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001:\u0003\u0011\u000e\u0003B\u0013\b\u0016\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\u0018\u00a2\u0006\u0004\b\u001a\u0010\u001bB\u001d\b\u0016\u0012\b\u0010\u0019\u001a\u0004\u0018\u00010\u0018\u0012\b\u0010\u001d\u001a\u0004\u0018\u00010\u001c\u00a2\u0006\u0004\b\u001a\u0010\u001eJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\b\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0004\b\u0007\u0010\bR\u001c\u0010\f\u001a\b\u0012\u0004\u0012\u00020\n0\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u000bR\u001c\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\r0\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000bR$\u0010\u0017\u001a\u0004\u0018\u00010\u00108\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016\u00a8\u0006\u001f"}, d2 = {"Lcom/elrovio/studio/function/style/MultiSeekBarView;", "Landroid/widget/LinearLayout;", "Lcotlin/t1;", "c", "()V", "Lcom/elrovio/studio/bean/f;", "style", "d", "(Lcom/elrovio/studio/bean/f;)V", "", "Lcom/elrovio/studio/function/style/MultiSeekBarView$a;", "Ljava/util/List;", "seekBarData", "Lcom/elrovio/beautyplus/f0/ek;", "b", "seekBarBindings", "Lcom/elrovio/studio/function/style/MultiSeekBarView$b;", "a", "Lcom/elrovio/studio/function/style/MultiSeekBarView$b;", "getMultiProgressChangeListener", "()Lcom/elrovio/studio/function/style/MultiSeekBarView$b;", "setMultiProgressChangeListener", "(Lcom/elrovio/studio/function/style/MultiSeekBarView$b;)V", "multiProgressChangeListener", "Landroid/content/Context;", "context", "<init>", "(Landroid/content/Context;)V", "Landroid/util/AttributeSet;", "attribute", "(Landroid/content/Context;Landroid/util/AttributeSet;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class MultiSeekBarView extends LinearLayout {

    private ProgressChangeListener multiProgressChangeListener;
    private final List<ItemStyleSeekbarBinding> seekBarBindings;
    private final List<SeekBarData> seekBarData;
    private HashMap _$_findViewCache;

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u0016\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011R\"\u0010\t\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR$\u0010\u000f\u001a\u0004\u0018\u00010\n8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0005\u0010\u000b\u001a\u0004\b\u0003\u0010\f\"\u0004\b\r\u0010\u000e\u00a8\u0006\u0012"}, d2 = {"com/elrovio/studio/function/style/MultiSeekBarView$a", "", "", "b", "I", "a", "()I", "c", "(I)V", "alpha", "", "Ljava/lang/String;", "()Ljava/lang/String;", "d", "(Ljava/lang/String;)V", "keyName", "<init>", "()V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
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

    @Metadata(bv = {1, 0, 3}, d1 = {"\0(\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0007\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0006\bf\u0018\u00002\u00020\u0001J'\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006H\u0016\u00a2\u0006\u0004\b\t\u0010\nJ/\u0010\r\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ/\u0010\u000f\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u000eJ/\u0010\u0010\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u00062\u0006\u0010\f\u001a\u00020\u000bH\u0016\u00a2\u0006\u0004\b\u0010\u0010\u000e\u00a8\u0006\u0011"}, d2 = {"com/elrovio/studio/function/style/MultiSeekBarView$b", "", "Landroid/view/View;", "view", "", "progress", "", "leftDx", "Lcotlin/t1;", "b", "(Landroid/view/View;IF)V", "", "fromUser", "d", "(Landroid/view/View;IFZ)V", "a", "c", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public interface ProgressChangeListener {

        @Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 1, 15})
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

    @Metadata(bv = {1, 0, 3}, d1 = {"\0\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J\u000f\u0010\u0003\u001a\u00020\u0002H&\u00a2\u0006\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0005"}, d2 = {"com/elrovio/studio/function/style/MultiSeekBarView$c", "Lcom/elrovio/widget/XSeekBar$b;", "Landroid/view/View;", "P", "()Landroid/view/View;", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public interface BoundSeekBarListener extends XSeekBar.OnSeekBarChangeListener {
        View getItemView();

        @Metadata(bv = {1, 0, 3}, d1 = {}, d2 = {}, k = 3, mv = {1, 1, 15})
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
        setOrientation(1);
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
                                multiProgressChangeListener.onProgressChanged(getItemView(), progress, leftDx, fromUser);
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
                    ((TextView) itemRoot.findViewById(ResID.sb_title)).setText(ResourceUtils.getIdentifier(data.getKeyName(), "string", "com.elrovio.beautyplus"));
                    itemRoot.setTag(data);
                    ((XSeekBar) itemRoot.findViewById(ResID.sb)).setProgress(data.getAlpha());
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
