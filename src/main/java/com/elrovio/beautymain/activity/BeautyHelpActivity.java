/*
 * Shows a scrolling help list for the beauty editing features: a header row, then one card per
 * feature with a picture, a title and a tip. onCreate builds the list and scrolls to the card for
 * the feature type given in the intent. It then fills the picture URLs either from the cached help
 * JSON or from a network request answered by HelpInfoCallback. Both paths write each picture into
 * pictureUrls at feature id minus one, reorder that array into display order with
 * reorderPictureUrls, and refresh HelpAdapter. helpTypeOrder, helpTitleKeys, helpTipKeys and the
 * reordered pictureUrls are parallel arrays indexed by card row minus one.
 */
package com.elrovio.beautymain.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautymain.data.BeautyHelpInfo;
import com.elrovio.beautymain.utils.HelpInfoManager;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.BeautyHelpItemBinding;
import com.elrovio.util.AppTools;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.elrovio.widget.title.OnTitleBarClickListener;
import com.elrovio.widget.title.XTitleBar;
import com.google.gson.reflect.TypeToken;
import com.renvozo.http.api.OperationApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.net.NetUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.feedback.util.PreReleaseConfig;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;

import app.network.ApiClient;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 美颜功能帮助页
 */
public class BeautyHelpActivity extends BaseActivity {

    /**
     * Intent extra that holds one of the HELP_TYPE_* values; onCreate falls back to
     * HELP_TYPE_SMOOTH when it is absent.
     */
    public static final String EXTRA_KEY_HELP_TYPE = "EXTRA_KEY_HELP_TYPE";
    /**
     * Feature ids run from 1 to 16. The help entries' feature field uses the same numbers, and id
     * minus one is the entry's slot in pictureUrls before reordering.
     */
    public static final int HELP_TYPE_SCALE = 1;
    public static final int HELP_TYPE_SMOOTH = 2;
    public static final int HELP_TYPE_TONES = 3;
    public static final int HELP_TYPE_REMOLD = 4;
    public static final int HELP_TYPE_ACNE = 5;
    public static final int HELP_TYPE_REMOVE_WRINKLE = 6;
    public static final int HELP_TYPE_SLIM = 7;
    public static final int HELP_TYPE_CONTOURING = 8;
    public static final int HELP_TYPE_TALLER = 9;
    public static final int HELP_TYPE_EYES_ENLARGE = 10;
    public static final int HELP_TYPE_NARROW_NOSE = 11;
    public static final int HELP_TYPE_EYES_BRIGHTEN = 12;
    public static final int HELP_TYPE_DARK_CIRCLES = 13;
    public static final int HELP_TYPE_TEETH = 14;
    public static final int HELP_TYPE_OILINESS = 15;
    public static final int HELP_TYPE_HIGHLIGHT = 16;
    private RecyclerView helpRecyclerView;
    private HelpAdapter adapter;
    /**
     * Cleared after the first dialog, so showErrorDialog shows the network error at most once per
     * activity instance.
     */
    private boolean canShowErrorDialog = true;
    private int helpType = HELP_TYPE_SMOOTH;
    /**
     * Display order of the cards. Oiliness (15) sits third and highlight (16) eleventh, so it
     * differs from numeric id order; the scroll mapping in setupRecyclerView and
     * reorderPictureUrls both depend on exactly this order.
     */
    private int[] helpTypeOrder = new int[]{HELP_TYPE_SCALE, HELP_TYPE_SMOOTH, HELP_TYPE_OILINESS, HELP_TYPE_TONES, HELP_TYPE_REMOLD, HELP_TYPE_ACNE, HELP_TYPE_REMOVE_WRINKLE, HELP_TYPE_SLIM, HELP_TYPE_CONTOURING, HELP_TYPE_TALLER, HELP_TYPE_HIGHLIGHT, HELP_TYPE_EYES_ENLARGE, HELP_TYPE_NARROW_NOSE, HELP_TYPE_EYES_BRIGHTEN, HELP_TYPE_DARK_CIRCLES, HELP_TYPE_TEETH};
    /**
     * Title string resource names, parallel to helpTypeOrder. They are looked up by name at bind
     * time, except for the teeth and taller cards, which use fixed titles.
     */
    private String[] helpTitleKeys = new String[]{"beauty_help_scale", "beauty_main_smooth", "t_edit_oiliness", "beauty_main_tones",
            "beauty_main_remold", "beauty_main_acne", "beauty_main_remove_wrinkle", "beauty_main_slim", "beauty_main_countouring",
            "beauty_main_taller", "t_highlight", "beauty_main_eyes_enlarge", "beauty_main_narrow_nose", "beauty_main_eyes_brighten", "beauty_main_dark_circles", "beauty_main_beauty_teeth"};
    /**
     * Tip string resource names, parallel to helpTypeOrder. The taller card ignores its entry and
     * uses a fixed tip.
     */
    private String[] helpTipKeys = new String[]{"beauty_submodule_scale_help_tip", "beauty_submodule_smooth_help_tip", "t_edit_oiliness_help_title", "beauty_submodule_tones_help_tip",
            "beauty_submodule_remold_help_tip", "beauty_submodule_acne_help_tip", "beauty_submodule_remove_wrinkle_help_tip", "beauty_submodule_slim_help_tip", "beauty_submodule_countouring_help_tip",
            "beauty_submodule_taller_help_tip", "t_guide_beauty_photo_stuning", "beauty_submodule_eyes_enlarge_help_tip", "beauty_submodule_narrow_nose_help_tip",
            "beauty_submodule_eyes_brighten_help_tip", "beauty_submodule_dark_circles_help_tip", "beauty_submodule_teeth_whiten_help_tip"};
    /**
     * Sixteen slots, first filled by feature id minus one and then replaced by a copy in
     * helpTypeOrder order; slots with no accepted help entry stay null.
     */
    private String[] pictureUrls = new String[16];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.enter(26197);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.beauty_help);
        Intent intent = getIntent();
        helpType = intent.getIntExtra(EXTRA_KEY_HELP_TYPE, HELP_TYPE_SMOOTH);
        setupRecyclerView();
        // Any network status other than 1 reads the cached help JSON instead of sending a request.
        if (1 != NetUtils.getNetworkStatus(this)) {
            loadCachedHelpInfo();
        } else {
            requestHelpInfo();
        }
        // Checked separately from the status above. If the cache was empty as well,
        // loadCachedHelpInfo has already cleared canShowErrorDialog, so only one dialog appears.
        if (!NetUtils.isNetworkAvailable(this)) {
            showErrorDialog(null);
        }
        AnrTracer.exit(26197);
    }

    private String getStringByName(String name) {
        AnrTracer.enter(26202);
        String result = null;
        // getIdentifier returns 0 for an unknown name, so getString then throws NotFoundException,
        // which is logged and leaves the result null.
        int resId = getResources().getIdentifier(name, "string", getPackageName());
        try {
            result = getResources().getString(resId);
        } catch (Resources.NotFoundException e) {
            Debug.logException(e);
        }
        AnrTracer.exit(26202);
        return result;
    }

    /**
     * Returns this package's installed versionName, or null if the lookup throws; it is the
     * current version passed to the help entries' version range checks.
     */
    private String readVersionName() {
        AnrTracer.enter(26206);
        PackageManager pm = getPackageManager();
        String versionName = null;

        try {
            PackageInfo packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Debug.printStackTrace(e);
        }
        AnrTracer.exit(26206);
        return versionName;
    }

    @Override
    protected void onStop() {
        AnrTracer.enter(26198);
        super.onStop();
        // Runs on every stop, including when another screen covers this one, not only when it
        // finishes.
        HelpInfoManager.clearPullHelpInfo();
        AnrTracer.exit(26198);
    }

    private void setupRecyclerView() {
        AnrTracer.enter(26199);
        XTitleBar xTitleBar = findViewById(R.id.xtb);
        xTitleBar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onBackClick(View v) {
                AnrTracer.enter(4675);
                finish();
                // Placed right after finish() so the screen fades out and the screen below gets no
                // enter animation.
                overridePendingTransition(0, android.R.anim.fade_out);
                AnrTracer.exit(4675);
            }
        });

        helpRecyclerView = findViewById(R.id.beauty_help_recyclerview);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        helpRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HelpAdapter(this);
        helpRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Running sum of every dy passed to onScrolled; it is used as the offset only when the
            // first visible view cannot be found.
            private int totalDy = 0;
            //是否已经滚上去
            private boolean scrolledPastTop = false;


            // Estimates the scrolled distance as firstPos × itemHeight − top, using the first
            // visible row's height for every row above it. For example, position 2, height 300 and
            // top −50 give 650. The estimate is exact only when those rows share that height, and
            // it falls back to totalDy when there is no LinearLayoutManager or no view.
            private int getScrollOffset(@Nullable final RecyclerView recycler) {
                AnrTracer.enter(3619);
                if (recycler != null && recycler.getLayoutManager() != null && recycler.getLayoutManager() instanceof LinearLayoutManager) {
                    final LinearLayoutManager lm = (LinearLayoutManager) recycler.getLayoutManager();
                    //1. 通过RecyclerView获取第一个可见Item的位置
                    int firstItemPos = lm.findFirstVisibleItemPosition();
                    //通过位置拿到对应的View
                    final View firstItemView = lm.findViewByPosition(firstItemPos);
                    if (firstItemView != null) {
                        //item高度
                        int itemHeight = firstItemView.getHeight();
                        //item距离顶部偏移量
                        int offset = firstItemView.getTop();
                        AnrTracer.exit(3619);
                        return (firstItemPos) * itemHeight - offset;
                    }
                }
                AnrTracer.exit(3619);
                return totalDy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                AnrTracer.enter(3617);
                super.onScrollStateChanged(recyclerView, newState);
                AnrTracer.exit(3617);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                AnrTracer.enter(3618);
                super.onScrolled(recyclerView, dx, dy);
                totalDy += dy;
                //滑动距离超过顶部栏高度时记录下来
                scrolledPastTop = getScrollOffset(recyclerView) / ResourceUtils.getDimension(R.dimen.top_bar_height) > 1f;
                AnrTracer.exit(3618);
            }
        });
        helpRecyclerView.setAdapter(adapter);

        // Maps the feature id to an adapter row. Row 0 is the header, so a card's row is its
        // helpTypeOrder index plus one: oiliness (index 2) is row 3 and highlight (index 10) is
        // row 11. Ids 1–2 keep their value, ids 3–9 shift by one for oiliness, and ids 10–14 shift
        // by two for both; for example, teeth (14) lands at row 16.
        if (helpType == HELP_TYPE_OILINESS) {
            scrollToFeature(linearLayoutManager, helpRecyclerView, 3);
        } else if (helpType == HELP_TYPE_HIGHLIGHT) {
            scrollToFeature(linearLayoutManager, helpRecyclerView, 11);
        } else if (helpType <= HELP_TYPE_SMOOTH) {
            scrollToFeature(linearLayoutManager, helpRecyclerView, helpType);
        } else if (helpType <= HELP_TYPE_TALLER) { //去油光排在第三位，后面的功能位置加一
            scrollToFeature(linearLayoutManager, helpRecyclerView, helpType + 1);
        } else { //高光排在塑形之后，后面的功能位置再加一
            scrollToFeature(linearLayoutManager, helpRecyclerView, helpType + 2);
        }
        AnrTracer.exit(26199);
    }


    /**
     * recyclerView滚动到指定item
     */
    public static void scrollToFeature(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView, int n) {
        AnrTracer.enter(26201);
        // Called from onCreate before any layout pass, so no item is visible yet and both finders
        // return -1 (NO_POSITION); that sends the call to the final scrollToPosition branch.
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        if (n <= firstItem) {
            //如果跳转位置在第一个可见项之前，就用scrollToPosition直接跳转
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            //如果跳转位置在第一个可见项之后，且已经显示在了屏幕里，就用scrollBy滑动到指定位置
            int movePosition = n - firstItem;
            // Treats child 0 as firstItem, so n − firstItem picks item n's view; for example,
            // first 2 and n 5 pick child 3. Scrolling by that view's top brings it to the top of
            // the list.
            int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            //如果要跳转的位置在最后可见项之后，则用scrollToPosition将要跳转的位置滚动到可见位置
            recyclerView.scrollToPosition(n);
        }
        AnrTracer.exit(26201);
    }

    /**
     * Shows the shared network-error dialog once per activity instance and never while the
     * activity is finishing.
     */
    private void showErrorDialog(final String detail) {
        AnrTracer.enter(26205);
        if (canShowErrorDialog && !isFinishing()) {
            CommonDialog.showNetworkError(this);
            canShowErrorDialog = false;
        }
        AnrTracer.exit(26205);
    }

    /**
     * Fills pictureUrls from the help JSON held by HelpInfoManager. An empty or null string only
     * shows the error dialog and leaves the pictures as they were.
     */
    public void loadCachedHelpInfo() {
        AnrTracer.enter(26204);
        String helpInfo = HelpInfoManager.getHelpInfo();
        if (TextUtils.isEmpty(helpInfo)) {
            showErrorDialog(getString(R.string.error_network));
        } else {
            Type mapType = new TypeToken<HashMap<String, BeautyHelpInfo>>() {
            }.getType();
            // The JSON is a map of keys to entries. Only each entry's feature field chooses its
            // slot, so the keys themselves play no part.
            Map<String, BeautyHelpInfo> map = GsonUtils.getGson().fromJson(helpInfo, mapType);
            String version = readVersionName();
            for (BeautyHelpInfo info : map.values()) {
                // Entries whose version range rejects the current version are skipped, so their
                // slot keeps whatever value it already had.
                boolean needHelp = AppTools.checkVersionRange(info.getVersionControl(), version, info.getMaxVersion(), info.getMinVersion());
                if (!needHelp) {
                    continue;
                }
                int id = info.getFeature();
                // Feature ids are 1-based: id 7 (slim) goes into slot 6. Ids are expected in 1..16
                // to fit the 16-slot array.
                this.pictureUrls[id - 1] = info.getPicture();
            }
            // Must run once, after all slots are filled, because it turns id order into display
            // order; reordering an already reordered array would move oiliness and highlight
            // again.
            pictureUrls = reorderPictureUrls(pictureUrls);
            adapter.notifyDataSetChanged();
        }
        AnrTracer.exit(26204);
    }

    /**
     * 请求帮助信息
     */
    public void requestHelpInfo() {
        AnrTracer.enter(26203);
        String host;
        // Chooses a help host for the debug log below from two flags. Only the case where both
        // flags are false and no pre-release is available prefixes it with the API base URL.
        if (AppTools.isOptionalFixDisabled()) {
            if (PreReleaseConfig.canUsePreRelease()) {
                // 预发布地址
                host = getString(R.string.beauty_help_url_debug_pre);
            } else {
                host = getString(R.string.beauty_help_url_debug);
            }
        } else {
            if (PreReleaseConfig.canUsePreRelease()) {
                host = getString(R.string.beauty_help_url_not_debug_pre);
            } else {
                host = AppTools.getApiBaseUrl(this) + getString(R.string.beauty_help_url_not_debug);
            }
        }
        Debug.d("Domain: " + host);
        // The request is enqueued, so the result arrives later in HelpInfoCallback, which fills
        // pictureUrls the same way as the cache path and then stores the response.
        ApiClient.createService(OperationApi.class).getHelpTips().request().enqueue(new HelpInfoCallback(this));
        AnrTracer.exit(26203);
    }

    /**
     * Turns an array in feature-id order into helpTypeOrder display order. It first moves slot 14
     * (oiliness, id 15) to index 2, then moves index 15 to index 10; after the first move, index
     * 15 still holds highlight (id 16). The result is a new array, and the input array's contents
     * are left as they were.
     */
    public String[] reorderPictureUrls(String[] strings) {
        AnrTracer.enter(26208);
        List<String> list = new ArrayList<>(Arrays.asList(strings));
        // Length guards skip a move that a shorter array cannot make.
        if (strings.length >= 15) {
            String temp15 = list.remove(14);
            list.add(2, temp15);
        }
        if (strings.length >= 16) {
            String temp16 = list.remove(15);
            list.add(10, temp16);
        }
        strings = list.toArray(new String[0]);
        AnrTracer.exit(26208);
        return strings;
    }

    /**
     * Only stores the value. The scroll to the matching card happens once in setupRecyclerView, so
     * a later call does not move the list.
     */
    public void setHelpType(int helpType) {
        AnrTracer.enter(26200);
        this.helpType = helpType;
        AnrTracer.exit(26200);
    }

    /**
     * Row 0 is the strategy header and rows 1..16 are help cards whose data index is the row minus
     * one, so the item count is helpTypeOrder.length + 1 = 17.
     */
    public class HelpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context context;

        public HelpAdapter(Context context) {
            this.context = context;
        }

        public class StrategyHolder extends RecyclerView.ViewHolder {

            public StrategyHolder(View itemView) {
                super(itemView);
            }
        }

        public class HelpItemHolder extends RecyclerView.ViewHolder {
            private ImageView imageView;
            private TextView titleView;
            private TextView textView;

            public HelpItemHolder(View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.beauty_help_iv);
                titleView = itemView.findViewById(R.id.beauty_help_title_tv);
                textView = itemView.findViewById(R.id.beauty_help_text_tv);
                //需要修改列表图片的高度
                int with = DeviceUtils.getShortSide();
                int padding = DeviceUtils.dpToPx(40.0F);
                int cloudSize = with - padding;
                ViewGroup.LayoutParams llp = imageView.getLayoutParams();
                llp.height = cloudSize;
            }


            /**
             * position is the data index (adapter row minus one) into pictureUrls, helpTypeOrder,
             * helpTitleKeys and helpTipKeys.
             */
            public void bind(int position) {
                AnrTracer.enter(25918);

                int borderSize = 10;
                GlideProxy.withActivity((Activity) context)
                        .load(pictureUrls[position])
                        .placeholder(R.drawable.ic_studio_help_default)
                        .size(DeviceUtils.getShortSide() - DeviceUtils.dpToPx(40.0F))
                        .transform(borderSize)
                        .into(imageView);
                // Teeth and taller take fixed title strings. Taller also takes a fixed tip, while
                // teeth still reads its tip by name.
                if (helpTypeOrder[position] == HELP_TYPE_TEETH) {
                    titleView.setText(R.string.whiten);
                    textView.setText(resolveTipText(helpTipKeys[position]));
                } else if (helpTypeOrder[position] == HELP_TYPE_TALLER) {
                    titleView.setText(R.string.reshape);
                    textView.setText(R.string.drag_the_slider_to_reshape);
                } else {
                    // resolveTipText gives null for an unknown resource name, and TextView shows
                    // null as empty text.
                    titleView.setText(resolveTipText(helpTitleKeys[position]));
                    textView.setText(resolveTipText(helpTipKeys[position]));
                }
                AnrTracer.exit(25918);
            }
        }


        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            AnrTracer.enter(9917);
            super.onViewAttachedToWindow(holder);
            // Binds again on every attach as well as in onBindViewHolder, so the picture and text
            // are read from the current arrays each time a card comes on screen.
            if (holder instanceof HelpAdapter.HelpItemHolder) {
                ((HelpAdapter.HelpItemHolder) holder).bind(holder.getAdapterPosition() - 1);
            }
            AnrTracer.exit(9917);
        }

        @Override
        public int getItemViewType(int position) {
            AnrTracer.enter(9916);
            // Only row 0 is view type 0 (the header); every other row is type 1, which
            // onCreateViewHolder inflates as a help card.
            if (position == 0) {
                AnrTracer.exit(9916);
                return 0;
            } else {
                AnrTracer.exit(9916);
                return 1;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            AnrTracer.enter(9913);
            if (viewType == 1) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.beauty_help_item, parent, false);
                BeautyHelpItemBinding itemBinding = BeautyHelpItemBinding.bind(itemView);
                itemBinding.executePendingBindings();
                HelpAdapter.HelpItemHolder itemHolder = new HelpAdapter.HelpItemHolder(itemView);
                AnrTracer.exit(9913);
                return itemHolder;
            }
            StrategyHolder holder = new StrategyHolder(LayoutInflater.from(context).inflate(R.layout.beauty_help_strategy_item, parent, false));
            AnrTracer.exit(9913);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            AnrTracer.enter(9914);
            if (holder instanceof HelpAdapter.HelpItemHolder) {
                ((HelpAdapter.HelpItemHolder) holder).bind(holder.getAdapterPosition() - 1);
            }
            AnrTracer.exit(9914);
        }

        @Override
        public int getItemCount() {
            AnrTracer.enter(9915);
            int count = helpTypeOrder.length;
            AnrTracer.exit(9915);
            return count + 1;
        }
    }

    @Override
    public void onBackPressed() {
        AnrTracer.enter(26207);
        // Sets the same fade-out exit as the title bar's back button before super finishes the
        // activity.
        overridePendingTransition(0, android.R.anim.fade_out);
        super.onBackPressed();
        AnrTracer.exit(26207);
    }

    /**
     * 根据资源名称获取文案
     */
    private String resolveTipText(String key) {
        AnrTracer.enter(26212);
        String text = getStringByName(key);
        AnrTracer.exit(26212);
        return text;
    }

    /**
     * Package-level accessors that let HelpInfoCallback, a separate class, read the version and
     * read, replace and refresh the private pictureUrls and adapter.
     */
    static String getAppVersion(BeautyHelpActivity activity) {
        AnrTracer.enter(26214);
        String version = activity.readVersionName();
        AnrTracer.exit(26214);
        return version;
    }

    static String[] getPictureUrls(BeautyHelpActivity activity) {
        AnrTracer.enter(26210);
        String[] urls = activity.pictureUrls;
        AnrTracer.exit(26210);
        return urls;
    }

    static String[] setPictureUrls(BeautyHelpActivity activity, String[] urls) {
        AnrTracer.enter(26215);
        activity.pictureUrls = urls;
        AnrTracer.exit(26215);
        return urls;
    }

    static HelpAdapter getAdapter(BeautyHelpActivity activity) {
        AnrTracer.enter(26216);
        HelpAdapter helpAdapter = activity.adapter;
        AnrTracer.exit(26216);
        return helpAdapter;
    }
}
