/*
 * Shows a screen that lists features either as a two-column grid or as a linear list. The view
 * model's enabled flag picks the mode, and a segment control switches it. onCreate wires the
 * binding, view model, adapter, layout managers, layout listeners and live-data observers, then
 * requests the feature order. Every rendered list also triggers the handover start and deep-link
 * handling. A matching deep link scrolls to its row and plays a one-shot webp click animation
 * centred on it. The isAnimating guard is checked by item taps, onClick and back presses, and
 * makes them do nothing while the back slide or the click webp is running. The handover-pending
 * flag is set from the launch protocol and cleared by any user interaction, by back and by pause.
 */
package com.elrovio.beautyplus.miniapp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.ImageManagers;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.TraceHelper;
import com.elrovio.beautyplus.databinding.MiniAppActivityBinding;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.camera.ardata.ArMaterialRequestTask;
import com.elrovio.camera.util.MTFace3DManager;
import com.elrovio.helpcapture.HelpSelfieActivity;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.statistics.AppsFlyerController;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.ActivityTransitionUtil;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.LanguageUtils;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.TimeCounter;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.elrovio.widget.dialog.CommonDialog;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.hwanalytics.spm.SPMManager;
import com.renvozo.library.hwanalytics.spm.model.PositionModel;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.ratiorelativelayout.RatioRelativeLayout;

import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.SubscribePrefs;

import app.dialog.BaseDialog;

import org.greenrobot.eventbus.EventBus;

import ui.binding.ToastUtils;

import java.util.List;

/**
 * 小应用页面Activity
 * 使用RecyclerView以网格或列表显示功能
 *
 */
public class MiniAppActivity extends BaseActivity
    implements View.OnClickListener, View.OnLayoutChangeListener {

  //region 常量和字段
  private static final String EXTRA_PROTOCOL_KEY = "EXTRA_PROTOCOL";
  /**
   * Extra key under which both launch helpers store the caller's source flag.
   */
  private static final String EXTRA_FROM_KEY = "EXTRA_FROM";
  /**
   * Boolean extra read by applyBottomLayout; when it is absent it defaults to false, which selects
   * the scaled-down initial look.
   */
  private static final String BOTTOM_STATE_KEY = "BOTTOM_STATE";

  public static final int DEFAULT_FLAG = 1;
  /**
   * Posted on the default EventBus after each item tap so that subscribers can refresh.
   */
  public static final String NOTIFY_REFRESH_EVENT = "NOTIFY_REFRESH_EVENT";

  private MiniAppActivityBinding binding;
  private MiniAppViewModel viewModel;
  /**
   * One-shot flag cleared by onLayoutChange before the top layout's slide-in, so later layout
   * passes do not replay it.
   */
  private boolean animateOnLayout = true;
  private TimeCounter stayTimer;
  private boolean hasScrolled;

  /**
   * Assigned through setClickAnimDrawable; while null, showClickAnimation returns early and
   * isClickAnimating is false.
   */
  private WebpDrawable clickAnimDrawable = null;

  // 滑动动画相关
  private int containerHeight = 0;
  /**
   * Kept so that isAnimating can check whether the back-press slide is still running.
   */
  private ObjectAnimator slideAnimator;

  // Deep link相关
  private RouterEntity deepLinkEntity = null;
  //endregion

  //region LifeCycle
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 设置布局
    binding = DataBindingUtil.setContentView(this, R.layout.mini_app_activity);
    // ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
    // configuration changes.
    viewModel = ViewModelProviders.of(this).get(MiniAppViewModel.class);

    // 初始化布局
    applyBottomLayout();

    // 初始化适配器
    adapter = new ItemAdapter(this);
    // Taps made during any animation are dropped. Otherwise the tap locks SPM, clears handover
    // pending, calls onFeatureClick with the flag 3, redraws that row and posts the refresh event.
    adapter.putInterceptorLegacy(new ItemAdapter.ItemInterceptor() {
      @Override
      public boolean intercept(int position, Object item) {
        if (isAnimating()) {
          return false;
        }
        SPMManager.getInstance().setSpmLock(true);
        // 点击项目时关闭handover pending
        viewModel.setHandoverPending(false);
        viewModel.onFeatureClick(position, ((MiniAppItem) item), MiniAppActivity.this, 3);
        adapter.notifyItemChanged(position);
        EventBus.getDefault().post(NOTIFY_REFRESH_EVENT);
        return false;
      }
    }, MiniAppItem.class);

    // 初始化布局管理器
    gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
    linearLayoutManager = new LinearLayoutManager(this);
    itemDecoration = new MiniAppSpacingDecoration();
    binding.recyclerView.setAdapter(adapter);

    // 初始化分段控制器
    setupSegmentControl();

    // 根据Intent确定初始handover状态
    boolean isHandoverMode = getIntent().getStringExtra(EXTRA_PROTOCOL_KEY) != null &&
        getIntent().getStringExtra(EXTRA_PROTOCOL_KEY).startsWith("beautyplus://handover");
    // The protocol extra exists only when launch received a non-empty protocol. The null check
    // comes first so startsWith is never called on a missing extra. Handover is pending only when
    // the protocol begins with the handover scheme prefix.
    viewModel.setHandoverPending(isHandoverMode);

    // 观察ViewModel数据变化
    observeViewModel();

    // 绑定事件监听器
    bindListeners();

    // 启动初始数据加载
    viewModel.requestFeatureOrder();

  }

  @Override
  protected void onResume() {
    // stayTimer is created in setupSegmentControl during onCreate, so it exists here. Restarting
    // it on each resume makes every pause report only the time since the last resume.
    super.onResume();
    // 开始计时
    stayTimer.start();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // 页面离开时关闭handover pending
    viewModel.setHandoverPending(false);

    // 上报页面停留时长
    String duration = stayTimer.elapsed() + "";
    // The elapsed value is turned into a string by concatenation and logged on every pause, so
    // each resume-to-pause stretch is a separate event.
    StatisticsAgent.logEventWithPair("miniapp_imp", "时长", duration);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // 清理资源
    MainThreadUtils.removeFromMainThread(null);
  }

  @Override
  protected void onReturnToForeground() {
    // 更新SPM页面位置模型
    PositionModel positionModel = new PositionModel();
    // Builds the same page position as reportPageView, but updates the current SPM model instead
    // of pushing a new one.
    positionModel.setPageObject(this);
    positionModel.setPage("1006");
    positionModel.setPageId(MiniAppActivity.class.getSimpleName());
    SPMManager.getInstance().updateModel(positionModel);
  }

  @Override
  protected void reportPageView() {
    // 推送SPM页面位置模型
    PositionModel positionModel = new PositionModel();
    positionModel.setPageObject(this);
    positionModel.setPage("1006");
    positionModel.setPageId(MiniAppActivity.class.getSimpleName());
    SPMManager.getInstance().pushModel(positionModel);
  }
  //endregion

  @Override
  public void onBackPressed() {
    // 动画进行中不处理
    if (isAnimating()) {
      return;
    }
    SPMManager.getInstance().setSpmLock(false);
    // 返回时关闭handover pending
    viewModel.setHandoverPending(false);

    // Slides the top layout down by its own height over 200 ms, the reverse of its slide-in in
    // onLayoutChange.
    ObjectAnimator animator = ObjectAnimator.ofFloat(binding.topLayout, "translationY",
        0, binding.topLayout.getHeight()).setDuration(200);
    // Stored before start() so isAnimating sees the slide running and ignores further back presses
    // and clicks until it ends.
    slideAnimator = animator;
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        // Leaves for home only after the slide finishes, then applies noTransition to this
        // activity.
        GoFunctionUtils.goHome(MiniAppActivity.this);
        ActivityTransitionUtil.noTransition(MiniAppActivity.this);
      }
    });
    slideAnimator.start();

    // 上报关闭事件
    StatisticsAgent.logEventNoParams("miniapp_collapse");
  }

  @Override
  public void onClick(View view) {
    // Clicks during the back slide or the click webp are ignored before handover pending is
    // touched.
    if (isAnimating()){
      return;
    }
      // 点击时关闭handover pending
      viewModel.setHandoverPending(false);
      switch(view.getId()) {
      case R.id.backButton:
      case R.id.tv_cancel:
      case R.id.close_button:
        onBackPressed();
        break;
      case R.id.start_photo_layout:
        // Without a valid subscription, two ad slots are preloaded before the album opens.
        if (!SubscribePrefs.isSubscriptionValid()) {
          HWBusinessSDK.preloadAdvert(getString(R.string.ad_slot_album));
          HWBusinessSDK.preloadAdvert(getString(R.string.ad_slot_save_via_selfie));
        }
        MTFace3DManager.getInstance().preLoad3DModel();
        // The AR material request runs when either of the two config checks returns false; the
        // selfie branch uses the same test.
        if (!ArMaterialConfig.isPullOnOff(this)
            || !ArMaterialConfig.isPullMaterial(this)) {
          new ArMaterialRequestTask(this).execute();
        }
        BpAlbumJumpRouter.Companion.jumpToAlbum(this);
        ActivityTransitionUtil.pushUpTransition(this);
        StatisticsAgent.logEventNoParams("home_clk_beautify");
        break;
      case R.id.start_selfie_layout:
        getApplication();
        if (!ArMaterialConfig.isPullOnOff(this)
            || !ArMaterialConfig.isPullMaterial(this)) {
          new ArMaterialRequestTask(this).execute();
        }
        FirebaseAnalyticsAgent.logEvent(this, "home_to_selfie");
        StatisticsAgent.logEventNoParams("home_clk_selfie");
        AppsFlyerController.trackEvent(this, "self_protrait");
        GoFunctionUtils.openCameraFromHome(this);
        TraceHelper.trace("首页点击自拍");
        // This extra event fires only for new users whose app language is exactly "en".
        if (AppSettings.isNewUser(this) &&
            LanguageUtils.getAppLanguage(this).equals("en")){
          FirebaseAnalyticsAgent.logEvent(this, "new_user_homepage_selfie");
        }
        // The activity finishes after opening the camera, so back from the camera does not return
        // to this screen.
        finish();
        break;
    }
  }

  public void onItemsChanged(List<MiniAppItem> items) {
    renderItems(items);
  }

  public void onDownloadProgress(int[] bundle) {
    updateDownloadProgress(bundle);
  }

  public void onUpdateRequired(Boolean value) {
    handleUpdateRequired(value);
  }

  /**
   * These package-level static accessors let helper classes in this package reach the private
   * binding, drawable and animation without making them public.
   */
  static MiniAppActivityBinding getBinding(MiniAppActivity activity) {
    return activity.binding;
  }

  /**
   * Stores the webp loaded for the click animation; showClickAnimation and isClickAnimating read
   * it afterwards.
   */
  static void setClickAnimDrawable(MiniAppActivity activity, WebpDrawable drawable) {
    activity.clickAnimDrawable = drawable;
  }

  static void playClickAnimation(MiniAppActivity activity, String deepLink) {
    activity.showClickAnimation(deepLink);
  }

  public void onOpenGradePage(BaseDialog dialog) {
    openGradePage(dialog);
  }

  public void onHandoverMode(Boolean value) {
    handleHandoverMode(value);
  }

  public void onItemClick(String url, List<MiniAppItem> miniAppItems, int position) {
    onItemClicked(url, miniAppItems, position);
  }

  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // On the bottom layout's first layout pass: its height is recorded, the top layout is shown,
    // and this listener is removed so the height is measured only once.
    if (view == binding.bottomLayout) {
      containerHeight = binding.bottomLayout.getHeight();
      binding.topLayout.setVisibility(View.VISIBLE);
      view.removeOnLayoutChangeListener(this);
    } else if (animateOnLayout && view == binding.topLayout && containerHeight != 0) {
      // Runs once, and only after containerHeight is known: the top layout slides from its own
      // height up to 0 over 200 ms.
      animateOnLayout = false;
      ObjectAnimator.ofFloat(binding.topLayout, "translationY",
          binding.topLayout.getHeight(), 0).setDuration(200).start();
    }
  }

  //region Methods
  public static void start2(Activity activity) {
    // Opens with no protocol, no deep link and source 0.
    launch(activity, null, null, 0);
  }

  public static void startWithBottomState(Activity activity, int fromFlag, boolean showBottom) {
    launchWithBottomState(activity, null, null, fromFlag, showBottom);
  }

  public static void startWithFrom(Activity activity, int from) {
    launch(activity, null, null, from);
  }

  /**
   * 启动Activity
   * @param activity 来源Activity
   * @param protocol 协议URL
   * @param deepLinkEntity Deep link实体
   * @param from 来源标识
   */
  private static void launch(Activity activity, String protocol, RouterEntity deepLinkEntity, int from) {
    Intent intent = new Intent(activity, MiniAppActivity.class);
    // The protocol is put only when it is non-empty, so onCreate sees null otherwise. The
    // deep-link extra is always put, even as null, and handleDeepLink then reads back null.
    if (!TextUtils.isEmpty(protocol)) {
      intent.putExtra(EXTRA_PROTOCOL_KEY, protocol);
    }
    intent.putExtra(EXTRA_FROM_KEY, from);
    intent.putExtra("DEEP_LINK", deepLinkEntity);
    activity.startActivity(intent);
    ActivityTransitionUtil.noTransition(activity);
  }

  /**
   * Same as launch, but also stores the bottom-state flag that applyBottomLayout reads.
   */
  private static void launchWithBottomState(Activity activity, String protocol, RouterEntity deepLinkEntity, int from, boolean showBottom) {
    Intent intent = new Intent(activity, MiniAppActivity.class);
    if (!TextUtils.isEmpty(protocol)) {
      intent.putExtra(EXTRA_PROTOCOL_KEY, protocol);
    }
    intent.putExtra(BOTTOM_STATE_KEY, showBottom);
    intent.putExtra(EXTRA_FROM_KEY, from);
    intent.putExtra("DEEP_LINK", deepLinkEntity);
    activity.startActivity(intent);
    ActivityTransitionUtil.noTransition(activity);
  }

  /**
   * 根据BOTTOM_STATE设置布局的初始状态
   */
  private void applyBottomLayout() {
    // With the flag missing or false, the buttons start scaled down and shifted, and the titles
    // start hidden. With it true, only the top layout's params change.
    if (!getIntent().getBooleanExtra(BOTTOM_STATE_KEY, false)) {
      // 初始状态：按钮缩小下移，标题隐藏
      binding.backButton.setScaleX(0.85f);
      binding.backButton.setScaleY(0.85f);
      // All offsets are in dp and are converted to pixels, so the shift looks the same across
      // densities.
      binding.toolbarLayout.setTranslationY(DeviceUtils.dpToPxFloat(20));

      binding.moreButton.setScaleX(0.85f);
      binding.moreButton.setScaleY(0.85f);
      binding.rootLayout.setTranslationY(DeviceUtils.dpToPxFloat(20));

      binding.shareButton.setScaleX(0.6f);
      binding.shareButton.setScaleY(0.6f);
      binding.shareButton.setTranslationY(DeviceUtils.dpToPxFloat(30));

      binding.headerView.setTranslationY(DeviceUtils.dpToPxFloat(20));
      binding.dividerView.setTranslationY(DeviceUtils.dpToPxFloat(20));
      binding.subtitleText.setVisibility(View.INVISIBLE);
      binding.titleText.setVisibility(View.INVISIBLE);

      // Both branches zero the aspect ratio and differ only in the top layout's bottom margin, 60
      // dp here against 80 dp.
      RatioRelativeLayout.LayoutParams lp = (RatioRelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
      lp.aspectRatio = 0;
      lp.bottomMargin = DeviceUtils.dpToPx(60);
      binding.topLayout.setLayoutParams(lp);
    } else {
      RatioRelativeLayout.LayoutParams lp = (RatioRelativeLayout.LayoutParams) binding.topLayout.getLayoutParams();
      lp.aspectRatio = 0;
      lp.bottomMargin = DeviceUtils.dpToPx(80);
      binding.topLayout.setLayoutParams(lp);
    }
  }

  /**
   * 设置布局监听、分段控制器与计时器
   */
  private void setupSegmentControl() {
    // 监听布局变化
    binding.bottomLayout.addOnLayoutChangeListener(this);
    // The bottom layout reports to this activity's onLayoutChange, while the top layout gets its
    // own LayoutAnimationListener.
    binding.topLayout.addOnLayoutChangeListener(new LayoutAnimationListener(this));

    // 初始化选中状态（网格模式为0，列表模式为1）
    int selectedIndex = viewModel.isMiniAppEnabled() ? 0 : 1;
    binding.segmentGroup.setSelected(selectedIndex);

    // 设置选择监听器
    binding.segmentGroup.setOnSelectListener(new XSegmentButtonGroup.OnSegmentSelectListener() {
      // A switch stores the new mode and reloads the features; renderItems then picks the layout
      // manager and holder type from that flag.
      @Override
      public void onSelect(int position, boolean fromInit) {
        // 0=网格，1=列表
        boolean isGridMode = (position == 0);
        // 用户手动切换时关闭handover pending
        viewModel.setHandoverPending(false);
        viewModel.setMiniAppEnabled(isGridMode);
        viewModel.loadFeatures();

        // 上报视图切换事件
        StatisticsAgent.logEventWithPair("miniapp_view_switch", "view", isGridMode ? "grid" : "list");
      }
    });
    // 初始化计时器
    stayTimer = TimeCounter.create();
  }

  /**
   * 观察ViewModel数据变化
   */
  private void observeViewModel() {
    // 加载功能列表并观察数据变化
    viewModel.loadFeatures();
    // loadFeatures runs before the observers attach. LiveData still hands its latest value to each
    // new observer once the activity is started, so a result set early is not lost.
    viewModel.getFeaturesLiveData().observe(this, new MiniAppListObserver(this));
    viewModel.getDownloadLiveData().observe(this, new MiniAppBooleanObserver(this));
    viewModel.getDownloadProgressLiveData().observe(this, new MiniAppIntArrayObserver(this));
    viewModel.getDownloadResultLiveData().observe(this, new MiniAppStateObserver(this));
  }

  // Animation guards
  private boolean isAnimating() {
    // The guard is true while the back slide is running, so clicks and back presses are ignored
    // until it finishes.
    // Taps are also blocked while the click webp plays.
    return (slideAnimator != null && slideAnimator.isRunning()) || isClickAnimating();
  }

  /**
   * True only while the loaded click webp is playing.
   */
  private boolean isClickAnimating() {
    return clickAnimDrawable != null && clickAnimDrawable.isRunning();
  }

  /**
   * 手动绑定监听器
   */
  private void bindListeners() {
    // Every view bound here routes to onClick, where the switch on the view id decides what
    // happens.
    binding.shareButton.setHighLight(true);
    binding.shareButton.setOnClickListener(this);
    binding.rootLayout.setOnClickListener(this);
    binding.toolbarLayout.setOnClickListener(this);
    binding.closeButton.setOnClickListener(this);
    binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // When scrolling comes to rest, the slip event is logged only if there was real movement
        // since the last rest. The flag is then reset either way.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          if (hasScrolled) {
            StatisticsAgent.logEventWithPair("miniapp_page_slip", "view",
              MiniAppActivity.this.viewModel.isMiniAppEnabled() ? "grid" : "list");
          }
          hasScrolled = false;
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Once true, the flag stays true until the idle reset. A callback with a zero delta cannot
        // set it. Example: false with (0,0) gives false; false with (0,5) gives true; true with
        // (0,0) stays true.
        hasScrolled = !(!hasScrolled && dy == 0 && dx == 0);
      }
    });
    binding.overlayView.setOnClickListener(this);
  }

  /**
   * 切换到网格布局
   */
  private void useGridLayout() {
    // The decoration is added only when none is present, so repeated grid renders do not stack it;
    // useListLayout removes it again.
    if (binding.recyclerView.getItemDecorationCount() == 0) {
      binding.recyclerView.addItemDecoration(itemDecoration);
    }
    binding.recyclerView.setLayoutManager(gridLayoutManager);
    spanCount = DeviceUtils.isTallScreen() ? 4 : 3;
  }

  /**
   * 切换到列表布局
   */
  private void useListLayout() {
    binding.recyclerView.removeItemDecoration(itemDecoration);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
  }

  // LayoutManager and adapter
  private GridLayoutManager gridLayoutManager;
  private LinearLayoutManager linearLayoutManager;
  private ItemAdapter adapter;
  private RecyclerView.ItemDecoration itemDecoration;
  private int spanCount;
  private List<MiniAppItem> items;

  /**
   * 项目点击动画处理
   */
  private void onItemClicked(String url, List<MiniAppItem> items, int position) {
    // Handover URLs are not logged as feature clicks, but they still get the animation below.
    if (!url.startsWith("beautyplus://handover")) {
      StatisticsAgent.logEventWithPair("miniapp_feature_clk", "miniapp_feature", items.get(position).getKey());
    }
    // The lookup returns null when the row is not laid out, for example when it is scrolled off
    // screen; then no animation plays.
    RecyclerView.ViewHolder viewHolder = binding.recyclerView.findViewHolderForLayoutPosition(position);
    if (viewHolder == null) {
      return;
    }
    if (viewHolder instanceof MiniAppGridViewHolder) {
      MiniAppGridViewHolder gridHolder = (MiniAppGridViewHolder) viewHolder;
      Rect itemRect = gridHolder.getItemRect();
      // Moves the thumbnail so that its top-left sits 100 dp above and to the left of the row's
      // centre. Example: at a density of 3, a centre of (540, 900) gives a left margin of 240 px
      // and a top margin of 600 px.
      ViewUtils2.setTopMargin(binding.thumbnailView, itemRect.centerY() - DeviceUtils.dpToPx(100));
      ViewUtils2.setLeftMargin(binding.thumbnailView, itemRect.centerX() - DeviceUtils.dpToPx(100));
    } else if (viewHolder instanceof MiniAppItemViewHolder) {
      MiniAppItemViewHolder listHolder = (MiniAppItemViewHolder) viewHolder;
      Rect itemRect = listHolder.getItemRect();
      ViewUtils2.setTopMargin(binding.thumbnailView, itemRect.centerY() - DeviceUtils.dpToPx(100));
      ViewUtils2.setLeftMargin(binding.thumbnailView, itemRect.centerX() - DeviceUtils.dpToPx(100));
    }
    playItemAnimation(url);
  }

  /**
   * 渲染项目列表到RecyclerView
   */
  private void renderItems(List<MiniAppItem> items) {
    // A null list leaves the current layout and rows unchanged.
    if (items == null) {
      return;
    }

    // 根据当前模式设置布局
    if (viewModel.isMiniAppEnabled()) {
      useGridLayout();
    } else {
      useListLayout();
    }
    // 设置项目数据
    this.items = items;

    // Each item is bound with the grid or list holder matching the mode, which is the same flag
    // that picked the layout manager above.
    adapter.setItems(ItemCollection.create()
          .addTyped(items, viewModel.isMiniAppEnabled() ? MiniAppGridViewHolder.class : MiniAppItemViewHolder.class)
          .getItems());

    // 处理handover功能
    viewModel.startHandoverIfNeeded(items);

    // Runs after setItems so the matched index refers to a row in the adapter. Because it runs on
    // every render, each new list can scroll and animate again.
    handleDeepLink(items);
  }

  /**
   * 处理更新要求
   */
  private void handleUpdateRequired(Boolean updateRequired) {
    showUpdateDialog();
  }

  /**
   * 更新下载进度
   */
  private void updateDownloadProgress(int[] progresses) {
    // The array holds the row position at index 0 and the progress value at index 1. The row is
    // redrawn with the "Download_Payload" payload rather than a full rebind.
    if (adapter != null && progresses != null) {
      List<MiniAppItem> value = viewModel.getFeaturesLiveData().getValue();
      if (value != null && value.size() > progresses[0] - 1) {
        value.get(progresses[0]).setProgress(progresses[1]);
      }
      adapter.notifyItemChanged(progresses[0], "Download_Payload");
    }
  }

  /**
   * 处理Handover模式
   */
  private void handleHandoverMode(Boolean shouldHandover) {
    // Only a true value acts; null or false leaves the screen as it is.
    if (shouldHandover != null && shouldHandover) {
      // 关闭handover模式设置，并进入HelpSelfie页面
      AppSettings.setBoolValueForApp("HandoverMode", false);
      startActivity(new Intent(this, HelpSelfieActivity.class));
      // Finishing means that back from the help-selfie page does not return to this list.
      finish();
    }
  }

  /**
   * 显示更新对话框
   */
  private void showUpdateDialog() {
    // The positive button goes through MiniAppDialogCallback; the negative button has no listener,
    // and the dialog can be cancelled.
    BaseDialog dialog = new com.elrovio.widget.dialog.alert.CommonDialog.Builder()
      .setTitle(getString(R.string.not_the_latest_version))
      .setMessage(getString(R.string.update_beautyplus_version))
      .setCancelable(true)
      .setPositiveText(getString(R.string.update_push_ok))
      .setPositiveListener(new MiniAppDialogCallback(this))
      .setNegativeText(getString(R.string.no_next_time))
      .build();
    dialog.show();
  }

  /**
   * 打开应用商店评分页
   */
  private void openGradePage(BaseDialog dialog) {
    // Any exception while starting the ACTION_VIEW intent, such as no app being able to open the
    // URL, is logged and shown as a toast instead of crashing. The dialog is dismissed on both
    // paths.
    try {
      Intent intent = new Intent();
      intent.setAction(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(getString(R.string.software_grade_url)));
      startActivity(intent);
    } catch (Exception e) {
      Debug.printStackTrace(e);
      ToastUtils.show(R.string.open_failed);
    }
    ((CommonDialog) dialog).dismiss();
  }

  /**
   * 测量文本高度
   */
  private static int measureTextHeight(String text, int width) {
    TextPaint textPaint = new TextPaint();
    textPaint.setTextSize(DeviceUtils.dpToPx(15));
    StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL,
            1.0f, 0, false);
    return layout.getHeight();
  }

  /**
   * 查找项目在列表中的索引
   */
  private int findItemIndex(String link, List<MiniAppItem> items) {
    // Returns the first item whose deep link is a prefix of the given link, so a link carrying
    // extra query parameters still matches. Returns -1 when nothing matches.
    for (int i = 0; i < items.size(); i++) {
      if (link.startsWith(items.get(i).getDeepLink())) {
        return i;
      }
    }
    return -1;
  }

  /**
   * 播放项目点击动画
   */
  private void playItemAnimation(String deepLink) {
    try {
      // One CenterInside transformation serves both still bitmaps and webp frames. The loaded
      // drawable goes to WebpImageTarget together with the deep link.
      CenterInside fTransformation = new CenterInside();
      ImageManagers.getContextRequestManager(binding.thumbnailView.getContext())
              .load(R.drawable.img_miniapp_click_animator)
              .setBitmapTransformation(fTransformation)
              .setTransformationForClass(WebpDrawable.class,
                  new WebpDrawableTransformation(fTransformation))
              .into(new WebpImageTarget(this, binding.thumbnailView, deepLink));
    } catch (Exception e) {
      // A failed load is only logged, and the click animation then never starts.
      Debug.logException(e);
    }
  }

  /**
   * 显示点击动画
   */
  private void showClickAnimation(@NonNull String deepLink) {
    if (clickAnimDrawable == null) {
      return;
    }

    // A running animation is stopped and restarted from frame one, and the loop count of 1 makes
    // it play exactly once.
    if (clickAnimDrawable.isRunning()) {
      clickAnimDrawable.stop();
    }
    binding.thumbnailView.setVisibility(View.VISIBLE);
    clickAnimDrawable.setLoopCount(1);
    clickAnimDrawable.startFromFirstFrame();

    // The handover check runs on the main thread 1100 ms after the animation starts.
    MainThreadUtils.postToMainThreadDelayed(new Runnable() {
      @Override
      public void run() {
        SPMManager.getInstance().setSpmLock(true);
        // deepLinkEntity is only assigned in handleDeepLink, and items in renderItems, so this
        // runnable checks for a deep link before using them 1100 ms later.
        if (deepLinkEntity != null && "p_hand_over".equals(deepLinkEntity.getHost())) {
          int i = findItemIndex("beautyplus://p_hand_over", items);
          if (i >= 0) {
            // Only a handover deep link reaches this call, which passes the flag 2 where a normal
            // tap passes 3.
            MiniAppActivity.this.viewModel.onFeatureClick(i, items.get(i), MiniAppActivity.this, 2);
          }
        }
      }
    }, 1100);
  }

  /**
   * 处理Deep Link
   */
  private void handleDeepLink(List<MiniAppItem> items) {
    deepLinkEntity = (RouterEntity) getIntent().getSerializableExtra("DEEP_LINK");
    if (deepLinkEntity == null) {
      return;
    }

    String link = deepLinkEntity.getUriString();
    // A deep link without a URI string is ignored, so there is no scroll and no animation.
    if (TextUtils.isEmpty(link)) {
      return;
    }

    int index = findItemIndex(link, items);
    // Only -1 is excluded, so a deep link to any matched item, the first included, scrolls and
    // animates. The scroll runs first and the runnable is delayed 300 ms so the target view holder
    // is laid out before its rect is read.
    if (index >= 0) {
      binding.recyclerView.scrollToPosition(index);
      // 延迟处理动画
      ((ViewGroup) binding.recyclerView).postDelayed(new DeepLinkScrollRunnable(this, link, items, index), 300);
    }
  }

  // 两段编辑器说明文字的总高度
  private int computeEditorHeight() {
    return measureTextHeight(ResourceUtils.getString(R.string.easy_editor_content),
      DeviceUtils.getShortSide() - DeviceUtils.dpToPx(110)) +
      measureTextHeight(ResourceUtils.getString(R.string.normal_editor_content),
        DeviceUtils.getShortSide() - DeviceUtils.dpToPx(110));
  }

  // 容器高度减去头部、边距、说明文字和两个按钮区域后剩余的高度
  private int computeScrollOffset() {
    int offsetY = containerHeight * 139 / 667;
    offsetY += DeviceUtils.dpToPx(25);
    offsetY += computeEditorHeight();
    offsetY += DeviceUtils.dpToPx(71) * 2;
    return containerHeight - offsetY;
  }
  //endregion
}
