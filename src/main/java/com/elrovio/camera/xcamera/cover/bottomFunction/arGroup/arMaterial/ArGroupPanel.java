/*
 * Runs the camera's AR search panel as a bottom-function fragment: a search box whose edits are
 * debounced into a keyword search, a horizontal row of suggested keywords, and a grid that mixes
 * AR materials and Giphy media, plus a slider and mute control for the current material. All state
 * lives in four activity-scoped view models, so choices made here reach the other camera panels.
 * Clicks on grid items either apply an AR material through the group view model or publish a Giphy
 * media. Confirming maps the chosen material back to its group before switching the bottom
 * function to AR. Entry and exit are vertical slide animations driven by the host through
 * runFirstAction, runSecondAction, onEnter and onExit.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.armaterial.ArGiphyMaterialViewModel;
import com.elrovio.beautyplus.armaterial.ArMaterialMediaSelectView;
import com.elrovio.beautyplus.databinding.ArSearchBinding;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.IpArUtils;
import com.elrovio.camera.util.KeyboardHeightObserver;
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupItemDecoration;
import com.elrovio.material.ArMaterialManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.giphy.sdk.core.models.Media;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.http.api.ArApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import app.network.ApiClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArGroupPanel extends BottomFunctionFragment {

    /**
     * Data-binding handle for the panel layout. It is set in onCreateView, and several helpers
     * null-check it because callbacks and animations can fire when no view is bound.
     */
    private ArSearchBinding binding;

    private ItemAdapter keywordAdapter;
    /**
     * Adapter for the result grid; items can be ArMaterial, Media or other row types, which the
     * span lookup sizes differently.
     */
    private ArMaterialMediaSelectView mediaSelectView;
    private GridLayoutManager gridLayoutManager;

    /**
     * Height in pixels of the collapsed panel: 350 dp by default, replaced by the initial height
     * from applyBottomState. expandPanel offsets the container by 490 dp minus this value.
     */
    private int panelHeight = DeviceUtils.dpToPx(350.0F);

    private ArSearchViewModel searchViewModel;
    private ArGiphyMaterialViewModel giphyViewModel;
    private ArGroupViewModel arGroupViewModel;
    private BottomFunctionViewModel bottomFunctionViewModel;

    /**
     * Posted to the main thread when slideIn finishes and removed when slideOut starts, so a reset
     * from an earlier entry cannot run during an exit.
     */
    private Runnable resetRunnable = new ResetRunnable(this);

    /**
     * Clears the remembered previous material and the pending deeplink, so the next entry starts
     * without a stale comparison base or a prefilled query.
     */
    @Override
    public void onInvisible() {
        AnrTracer.begin(19849);
        searchViewModel.previousMaterial = null;
        searchViewModel.setDeeplink(null);
        AnrTracer.end(19849);
    }

    /**
     * Starts a fresh search session: drops any earlier search pick, and records the material
     * applied on entry as previousMaterial. handleConfirm compares the pick against it, so
     * re-picking the material already in use does not re-select a group. The analytics report is
     * skipped while the visibility helper is paused.
     */
    @Override
    public void onVisible() {
        AnrTracer.begin(19848);
        searchViewModel.selectedMaterial = null;
        arGroupViewModel.setSelectedFromSearch(false);
        searchViewModel.previousMaterial = arGroupViewModel.getCurrentMaterial().getValue();
        if (!getVisibilityHelper().isPaused()) {
            StatisticsAgent.reportArGroup(0, arGroupViewModel.isPortraitMode(), arGroupViewModel.isVideoMode());
        }
        AnrTracer.end(19848);
    }

    /**
     * Creates the views and fetches the four view models from the host activity rather than from
     * this fragment. They are therefore shared with the sibling camera panels. The host must be a
     * FragmentActivity, or the cast fails.
     */
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AnrTracer.begin(19845);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ar_search, container, false);
        searchViewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArSearchViewModel.class);
        giphyViewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArGiphyMaterialViewModel.class);
        arGroupViewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArGroupViewModel.class);
        bottomFunctionViewModel = ViewModelProviders.of((FragmentActivity) activity).get(BottomFunctionViewModel.class);
        View view = binding.getRoot();
        AnrTracer.end(19845);
        return view;
    }

    /**
     * setupViews must run before observeViewModels, because the observers and interceptors use
     * keywordAdapter and mediaSelectView, which setupViews creates.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AnrTracer.begin(19846);
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        observeViewModels();
        AnrTracer.end(19846);
    }

    /**
     * Wires every listener and layout manager. The control view starts hidden until a material
     * with adjustable options is applied.
     */
    private void setupViews() {
        AnrTracer.begin(19850);
        hideControlView();
        // The mute toggle writes its boolean straight into arEnabled. A statistics event is sent
        // only when a material is current, since the event carries that material's ID with an "AR"
        // prefix.
        binding.controlView.setMusicChangeCallback(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean mute) {
                AnrTracer.begin(23766);
                arGroupViewModel.getArEnabled().setValue(mute);
                ArMaterial value = arGroupViewModel.getCurrentMaterial().getValue();
                if (value != null) {
                    // The open or closed state is chosen from the same boolean that was just
                    // written to arEnabled.
                    Map<String, String> stringStringHashMap = new HashMap<>(8);
                    if (mute) {
                        stringStringHashMap.put("状态", "点击打开");
                    } else {
                        stringStringHashMap.put("状态", "点击关闭");
                    }
                    stringStringHashMap.put("AR素材ID", "AR" + value.getId());
                    StatisticsAgent.sendEvent("ar_mutebutton", stringStringHashMap);
                }
                AnrTracer.end(23766);
                return null;
            }
        });
        binding.resultRecyclerView.addItemDecoration(new ArGroupItemDecoration());
        keywordAdapter = new ItemAdapter(activity);
        mediaSelectView = new ArMaterialMediaSelectView(activity);
        // Selection in the media view reports Giphy analytics for the current search response. The
        // grid-click interceptor below sends the same report with the last flag set to true
        // instead of false.
        mediaSelectView.setListener(new ArMaterialMediaSelectView.OnMediaSelectListener() {
            @Override
            public void onMediaSelected(Media media) {
                AnrTracer.begin(29351);
                if (media != null) {
                    ApiClient.createService(ArApi.class).reportGiphyAnalytics(searchViewModel.getResponseId(), false, media.getId(), false);
                }
                AnrTracer.end(29351);
            }
        });
        // The portrait-mode flag is handed to the media view as user data, so items can be bound
        // differently in portrait beauty mode.
        mediaSelectView.setUserData(arGroupViewModel.isPortraitMode());
        // A 15-column grid lets both item kinds tile a full row. An ArMaterial spans 3, giving 15
        // / 3 = 5 per row. A Media spans 5, giving 3 per row. Any other item spans all 15 and
        // takes a whole row.
        gridLayoutManager = new GridLayoutManager(activity, 15);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                AnrTracer.begin(18946);
                // If no items are set yet, every position is treated as a full-width row.
                // Returning here also keeps the get call below from running on a null list.
                if (mediaSelectView.getItems() == null) {
                    AnrTracer.end(18946);
                    return 15;
                }
                Item item = mediaSelectView.getItems().get(position);
                if (item.getData() instanceof ArMaterial) {
                    AnrTracer.end(18946);
                    return 3;
                } else if (item.getData() instanceof Media) {
                    AnrTracer.end(18946);
                    return 5;
                } else {
                    AnrTracer.end(18946);
                    return 15;
                }
            }
        });
        // Gaining focus collapses the panel back to its resting position: translation and padding
        // go to 0, the shared flag is cleared and the material controls are hidden. The keyboard
        // is shown only while this fragment is visible. Keyboard-dismissed is reset to false on
        // every focus gain, so a later true value reaches handleKeyboardDismissed as a change.
        binding.searchEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                AnrTracer.begin(34700);
                if (hasFocus) {
                    if (binding != null && !isHidden() && getUserVisibleHint()) {
                        KeyboardHeightObserver.showKeyboard(binding.searchEdit);
                        ViewUtils2.animateTranslationY(binding.bottomContainer, 0, 200L);
                        binding.bottomContainer.setPadding(0, 0, 0, 0);
                        bottomFunctionViewModel.setFlag(false);
                        hideControlView();
                    }
                    // This runs even when the fragment is hidden, so the shared keyboard state is
                    // reset on any focus gain.
                    bottomFunctionViewModel.getKeyboardDismissed().setValue(false);
                }
                AnrTracer.end(34700);
            }
        });
        // Debounces typing. Each change cancels the pending arRunnable, and each finished edit
        // posts it again with a 300 ms delay. Typing "cat" quickly therefore runs it once, 300 ms
        // after the "t".
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AnrTracer.begin(37809);
                AnrTracer.end(37809);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AnrTracer.begin(37810);
                MainThreadUtils.removeFromMainThread(arRunnable);
                AnrTracer.end(37810);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AnrTracer.begin(37811);
                MainThreadUtils.postToMainThreadDelayed(arRunnable, 300);
                AnrTracer.end(37811);
            }
        });
        binding.confirmButton.setOnClickListener(new ArClickListener2(this));
        // Paging asks the search view model for more Giphy results. Load-more stays disabled until
        // handleSearchDone enables it.
        binding.refreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                AnrTracer.begin(2309);
                searchViewModel.searchGiphyMore();
                AnrTracer.end(2309);
            }
        });
        binding.clearButton.setOnClickListener(new ArClickListener(this));
        binding.suggestionRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.suggestionRecyclerView.setAdapter(keywordAdapter);
        binding.resultRecyclerView.setLayoutManager(gridLayoutManager);
        binding.resultRecyclerView.setAdapter(mediaSelectView);
        // Hides the keyboard when the user starts scrolling the results. The listener tracks the
        // previous scroll state itself, because the callback only reports the new one.
        binding.resultRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                AnrTracer.begin(28845);
                // Leaving idle, whether by drag or by a programmatic fling, drops focus and the
                // keyboard.
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        binding.searchEdit.clearFocus();
                        KeyboardHeightObserver.hideKeyboard(binding.searchEdit);
                    }
                } else if (scrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // During a settling fling, only a new touch drag hides the keyboard; going
                    // from settling to idle leaves it alone.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.searchEdit.clearFocus();
                        KeyboardHeightObserver.hideKeyboard(binding.searchEdit);
                    }
                }
                // Saved after the checks so the next call compares against this transition's end
                // state.
                scrollState = newState;
                AnrTracer.end(28845);
            }
        });
        // Load-more is off until a search reports done, which prevents paging before any first
        // page exists.
        binding.refreshLayout.setEnableLoadMore(false);
        // The slider callback passes a type flag: true for the makeup slider, stored as progress,
        // and false for the beauty slider, stored as click position. Only immediate changes, such
        // as a finished drag, cache the level per material in ArMaterialManager and send the
        // slider statistics event.
        binding.controlView.setProgressChangeCallback(new Function3<Boolean, Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean type, Integer value, Boolean immediate) {
                AnrTracer.begin(23885);
                if (type) {
                    arGroupViewModel.getProgress().setValue(value);
                } else {
                    arGroupViewModel.getClickPosition().setValue(value);
                }
                if (immediate) {
                    ArMaterial material = arGroupViewModel.getCurrentMaterial().getValue();
                    if (material != null) {
                        if (type) {
                            ArMaterialManager.getInstance().cacheMakeLevel(material, value);
                        } else {
                            ArMaterialManager.getInstance().cacheBeautyLevel(material, value);
                        }
                        // Analytics failures are caught and logged, so a bad material field cannot
                        // break the slider.
                        try {
                            if (!arGroupViewModel.isVideoMode() || arGroupViewModel.isVideoMode()) {
                                HashMap<String, String> map = new HashMap<>(4);
                                map.put("AR素材ID", material.getNumber() + "");
                                map.put("AR滑竿值", value + "");
                                map.put("类型", (type ? "妆容" : "美型") + value);
                                // Portrait mode takes precedence when labelling the mode;
                                // otherwise the label reflects whether video mode is off or on.
                                String mode = arGroupViewModel.isPortraitMode() ? "人像美颜" : (!arGroupViewModel.isVideoMode() ? "拍摄模式" : "视频模式");
                                map.put("模式", mode);
                                StatisticsAgent.sendEvent("ar_slipper_move", map);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Debug.h(e);
                        }
                    }
                }
                AnrTracer.end(23885);
                return null;
            }
        });
        AnrTracer.end(19850);
    }

    /**
     * Debounced search task posted by the text watcher. As an instance field it exists from
     * construction, before setupViews registers the watcher that uses it.
     */
    private Runnable arRunnable = new ArRunnable(this);

    private void observeViewModels() {
        AnrTracer.begin(19847);
        // Tapping a suggested keyword fills the search box and moves the cursor to its end.
        // Through the text watcher this schedules the same debounced search as typing.
        keywordAdapter.putInterceptorLegacy(new ItemAdapter.ItemInterceptor<String>() {
            @Override
            public boolean intercept(int position, String data) {
                AnrTracer.begin(14629);
                binding.searchEdit.setText(data);
                binding.searchEdit.setSelection(data.length());
                AnrTracer.end(14629);
                return false;
            }
        }, String.class);
        // On an AR material tap, materials that need switching first collapse the keyboard and
        // expand the panel. The click is logged only when the material is not already applied.
        mediaSelectView.putInterceptorLegacy(new ItemAdapter.ItemInterceptor<ArMaterial>() {
            @Override
            public boolean intercept(int position, ArMaterial material) {
                AnrTracer.begin(13014);
                if (material.isNeedSwitching()) {
                    clearSearchFocus();
                    expandPanel();
                }
                // isApplied is checked before clickMaterial changes the applied state, so it still
                // reflects the state before this click.
                if (!arGroupViewModel.isApplied(material)) {
                    Map<String, String> stringMap = new HashMap<>(4);
                    stringMap.put("搜索内容", searchViewModel.getKeyword());
                    stringMap.put("AR素材ID", material.getId() + "");
                    stringMap.put("AR素材来源", "AR");
                    stringMap.put("搜索词类型", searchViewModel.isHotKeyword() ? "热门搜索词" : "其他");
                    StatisticsAgent.sendEvent("ar_search_clkmaterial", stringMap);
                }
                // Only a newly applied, non-paid material is kept as the search pick for
                // handleConfirm. Re-tapping the applied material or a paid IP material clears the
                // pick, so confirming does not switch groups.
                if (!arGroupViewModel.isApplied(material) && material != null && !material.isIpArNeedPay()) {
                    searchViewModel.selectedMaterial = material;
                } else {
                    searchViewModel.selectedMaterial = null;
                }
                // The final true argument marks the click as coming from this panel's grid, and
                // the position is forwarded with it.
                arGroupViewModel.clickMaterial(material, null, position, true);
                AnrTracer.end(13014);
                return false;
            }
        }, ArMaterial.class);
        // A Giphy tap sends the click analytics and two statistics events, one of which records
        // whether the panel was opened from a deeplink. It then publishes the media to the Giphy
        // view model, even when the media is null.
        mediaSelectView.putInterceptorLegacy(new ItemAdapter.ItemInterceptor<Media>() {
            @Override
            public boolean intercept(int position, Media media) {
                AnrTracer.begin(26612);
                if (media != null) {
                    ApiClient.createService(ArApi.class).reportGiphyAnalytics(searchViewModel.getResponseId(), false, media.getId(), true);
                    Map<String, String> event = new HashMap<>(4);
                    event.put("搜索内容", searchViewModel.getKeyword());
                    event.put("AR素材ID", media.getId());
                    event.put("AR素材来源", "GIPHY");
                    event.put("搜索词类型", searchViewModel.isHotKeyword() ? "热门搜索词" : "其他");
                    StatisticsAgent.sendEvent("ar_search_clkmaterial", event);

                    Map<String, String> map = new HashMap<>(4);
                    map.put("搜索内容", searchViewModel.getKeyword());
                    map.put("进入", "ar_search");
                    map.put("来源", searchViewModel.getDeeplink() != null ? "deeplink" : "正常进入");
                    map.put("gif_id", media.getId());
                    StatisticsAgent.sendEvent("giphy_search", map);
                }
                giphyViewModel.getSelectedMedia().setValue(media);
                AnrTracer.end(26612);
                return false;
            }
        }, Media.class);
        // All observers are tied to the view lifecycle, so they detach when the view is destroyed
        // and re-attach with a new view.
        bottomFunctionViewModel.getStateLiveData().observe(getViewLifecycleOwner(), new ArBeanObserver(this));
        arGroupViewModel.getDownloadSuccessEvent().observe(getViewLifecycleOwner(), new ArMaterialSelectObserver(this));
        arGroupViewModel.getDownloadFailedEvent().observe(getViewLifecycleOwner(), new ArMaterialSelectObserver(this));
        arGroupViewModel.getMaterialsDeletedEvent().observe(getViewLifecycleOwner(), new ArListObserver(this));
        arGroupViewModel.getMaterialChangedEvent().observe(getViewLifecycleOwner(), new ArMaterialSelectObserver(this));
        arGroupViewModel.getCurrentMaterial().observe(getViewLifecycleOwner(), new ArMaterialObserver(this));
        searchViewModel.getSuggestionsLiveData().observe(getViewLifecycleOwner(), new ArListObserver2(this));
        searchViewModel.getArItemsLiveData().observe(getViewLifecycleOwner(), new MaterialListObserver(this));
        searchViewModel.getResultsLiveData().observe(getViewLifecycleOwner(), new MaterialListObserver(this));
        searchViewModel.getLoadingLiveData().observe(getViewLifecycleOwner(), new ArSwitchObserver(this));
        searchViewModel.getSearchDone().observe(getViewLifecycleOwner(), new BooleanObserver(this));
        searchViewModel.getErrorLiveData().observe(getViewLifecycleOwner(), new StringObserver(this));
        bottomFunctionViewModel.getKeyboardDismissed().observe(getViewLifecycleOwner(), new ArSearchingObserver(this));
        bottomFunctionViewModel.getBackgroundMode().observe(getViewLifecycleOwner(), new IntegerObserver(this));
        bottomFunctionViewModel.getKeyEventLiveData().observe(getViewLifecycleOwner(), new KeyEventObserver(this));
        // With no deeplink, the keyword is reset to empty. With one, the deeplink text goes into
        // the search box, and the text watcher's debounce then starts that search.
        if (TextUtils.isEmpty(searchViewModel.getDeeplink())) {
            searchViewModel.setKeyword("");
        } else {
            binding.searchEdit.setText(searchViewModel.getDeeplink());
        }
        AnrTracer.end(19847);
    }

    /**
     * Raises the panel so the material controls have room. The flag is set to true while expanded;
     * collapsing on focus gain sets it back to false.
     */
    private void expandPanel() {
        AnrTracer.begin(19855);
        if (binding == null) {
            AnrTracer.end(19855);
            return;
        }
        bottomFunctionViewModel.setFlag(true);
        // Example: at density 2, with the default panel height of 700 px, 490 dp gives 980 px, so
        // the container moves down by 280 px.
        int translation = DeviceUtils.dpToPx(490.0F) - panelHeight;
        ViewUtils2.animateTranslationY(binding.bottomContainer, translation, 200L);
        // Bottom padding equal to the offset keeps the lower content in the visible area after the
        // container moves down.
        binding.bottomContainer.setPadding(0, 0, 0, translation);
        applyMaterialControls();
        AnrTracer.end(19855);
    }

    /**
     * Shows the control view only when the current material has background music or a beauty or
     * makeup level, and otherwise hides it. The runnable receives the material and the manager so
     * the levels can be bound after the show animation.
     */
    private void applyMaterialControls() {
        AnrTracer.begin(19856);
        ArMaterial arMaterial = arGroupViewModel.getCurrentMaterial().getValue();
        if (arMaterial == null) {
            hideControlView();
            AnrTracer.end(19856);
            return;
        }
        ArMaterialManager manager = ArMaterialManager.getInstance();
        boolean control = arMaterial.isBgm() || ArMaterialUtils.hasBeautyLevel(arMaterial) || ArMaterialUtils.hasMakeupLevel(arMaterial);
        binding.controlView.animateShow(control, new ArMaterialRunnable(this, arMaterial, manager));
        AnrTracer.end(19856);
    }

    /**
     * Animates the control view out, handing it a runnable that receives this fragment for the
     * follow-up refresh.
     */
    private void hideControlView() {
        AnrTracer.begin(19857);
        binding.controlView.animateShow(false, new ArRefreshRunnable(this));
        AnrTracer.end(19857);
    }

    public void onConfirmClick(View v) {
        handleConfirm(v);
    }

    /**
     * Confirms the search pick. The keyboard is always closed. Groups change only when a material
     * was picked and its number differs from previousMaterial, or no previous material exists.
     * Either way the bottom function switches back to AR.
     */
    private void handleConfirm(View v) {
        AnrTracer.begin(19864);
        binding.searchEdit.clearFocus();
        KeyboardHeightObserver.hideKeyboard(binding.searchEdit);
        // Example: with previous number 10 and selected number 10, group selection is skipped;
        // with selected 11, the matching group is made current.
        if (searchViewModel.selectedMaterial != null
                && (searchViewModel.previousMaterial == null || searchViewModel.selectedMaterial.getNumber() != searchViewModel.previousMaterial.getNumber())) {
            // IP materials are searched among the IP groups; all others are searched among the
            // merged groups.
            if (IpArUtils.isIpGroupNumber(searchViewModel.selectedMaterial.getGroupNumber())) {
                List<ArMaterialGroup> groups = arGroupViewModel.getIpGroups().getValue();
                if (groups != null && groups.size() > 0) {
                    for (ArMaterialGroup group : groups) {
                        // The first group whose number equals the material's group number becomes
                        // current. Its number and the material number are published, and the pick
                        // is flagged as coming from search.
                        if (group.number == searchViewModel.selectedMaterial.getGroupNumber()) {
                            arGroupViewModel.getCurrentGroup().setValue(group);
                            arGroupViewModel.getGroupNumber().setValue(group.number);
                            arGroupViewModel.getSelectedMaterialNumber().setValue(searchViewModel.selectedMaterial.getNumber());
                            arGroupViewModel.setSelectedFromSearch(true);
                            break;
                        }
                    }
                }
            } else {
                List<ArMaterialGroup> groups = arGroupViewModel.getMergedGroups().getValue();
                if (groups != null && groups.size() > 0) {
                    for (ArMaterialGroup group : groups) {
                        // Besides an exact group number match, group 1 also matches one specific
                        // material number.
                        if (group.number == searchViewModel.selectedMaterial.getGroupNumber()
                                || group.number == 1 && searchViewModel.selectedMaterial.getNumber() == 500016) {
                            arGroupViewModel.getCurrentGroup().setValue(group);
                            arGroupViewModel.getGroupNumber().setValue(group.number);
                            arGroupViewModel.getSelectedMaterialNumber().setValue(searchViewModel.selectedMaterial.getNumber());
                            arGroupViewModel.setSelectedFromSearch(true);
                            break;
                        }
                    }
                }
            }
        }
        // Runs whether or not a group was found, so confirming always returns to the AR function.
        bottomFunctionViewModel.setFunction(BottomFunction.AR);
        AnrTracer.end(19864);
    }

    /**
     * Resets the control view to no music checkbox and component mode 0, meaning no level sliders.
     */
    private void hideControls() {
        AnrTracer.begin(19862);
        binding.controlView.setMusicCheckboxVisible(false);
        binding.controlView.setComponentMode(0);
        AnrTracer.end(19862);
    }

    /**
     * A true value, which means the keyboard went away, clears focus and expands the panel. False
     * and null do nothing.
     */
    private void handleKeyboardDismissed(Boolean flag) {
        AnrTracer.begin(19868);
        if (flag != null && flag) {
            clearSearchFocus();
            expandPanel();
        }
        AnrTracer.end(19868);
    }

    /**
     * Safe to call after the view is gone, because binding is checked first.
     */
    private void clearSearchFocus() {
        AnrTracer.begin(19854);
        if (binding != null) {
            binding.searchEdit.clearFocus();
            KeyboardHeightObserver.hideKeyboard(binding.searchEdit);
        }
        AnrTracer.end(19854);
    }

    /**
     * Background mode 3 uses the translucent black70 colour; every other mode uses the solid
     * 333333 colour.
     */
    private void updateBackgroundColor(Integer mode) {
        AnrTracer.begin(19867);
        if (binding == null || mode == null) {
            AnrTracer.end(19867);
            return;
        }
        if (mode == 3) {
            binding.bottomContainer.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.black70));
        } else {
            binding.bottomContainer.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.color_333333));
        }
        AnrTracer.end(19867);
    }

    public void onShowKeyboard() {
        showKeyboard();
    }

    /**
     * Focuses the search box and opens the keyboard, but only while a view exists and the activity
     * is not finishing or destroyed.
     */
    private void showKeyboard() {
        AnrTracer.begin(19878);
        if (binding == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            AnrTracer.end(19878);
            return;
        }
        binding.searchEdit.requestFocus();
        KeyboardHeightObserver.showKeyboard(binding.searchEdit);
        AnrTracer.end(19878);
    }

    public void onSubmitSearch() {
        submitSearch();
    }

    /**
     * Starts a search with the trimmed box text. It has the same view and activity guards as
     * showKeyboard.
     */
    private void submitSearch() {
        AnrTracer.begin(19877);
        if (binding == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            AnrTracer.end(19877);
            return;
        }
        String keyword = binding.searchEdit.getText().toString().trim();
        // Paging is switched off until this new search reports done, so no load-more can run
        // against the previous keyword's results.
        binding.refreshLayout.setEnableLoadMore(false);
        searchViewModel.setKeyword(keyword);
        AnrTracer.end(19877);
    }

    /**
     * Volume keys drop focus and the keyboard; the key event itself is handled elsewhere.
     */
    private void handleVolumeKey(KeyEvent event) {
        AnrTracer.begin(19866);
        if (event == null) {
            AnrTracer.end(19866);
            return;
        }
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            binding.searchEdit.clearFocus();
            KeyboardHeightObserver.hideKeyboard(binding.searchEdit);
        }
        // Resets the shared key event to null after each handling. A re-attached observer then
        // gets null and returns at the null check, instead of replaying the old key.
        bottomFunctionViewModel.getKeyEventLiveData().postValue(null);
        AnrTracer.end(19866);
    }

    /**
     * Takes the panel height from the bottom-function state and lifts the control view above the
     * panel by that height. A null state keeps the previous height.
     */
    private void applyBottomState(BottomFunctionViewModel.BottomFunctionState state) {
        AnrTracer.begin(19876);
        if (state != null) {
            panelHeight = state.initialHeight;
            ViewUtils2.setBottomMargin(binding.controlView, panelHeight);
        }
        AnrTracer.end(19876);
    }

    /**
     * Always highlights the material in the grid. The panel expands for a material, or the
     * controls hide for none, only when isPaused() returns true.
     */
    private void handleMaterialChanged(ArMaterial material) {
        AnrTracer.begin(19875);
        selectMaterialItem(material);
        if (isPaused()) {
            if (material != null) {
                clearSearchFocus();
                expandPanel();
            } else {
                hideControlView();
            }
        }
        AnrTracer.end(19875);
    }

    /**
     * Empty or null suggestions fade the keyword row out, move the header back to 0 and clear the
     * grid. A non-empty list only replaces the keyword items; showArResults fades the row back in.
     */
    void showSuggestions(List<String> suggestions) {
        AnrTracer.begin(19874);
        if (CollectionUtils.isEmpty(suggestions)) {
            ViewUtils2.fadeOut(binding.suggestionRecyclerView, 200);
            ViewUtils2.animateTranslationY(binding.headerView, 0, 200);
            mediaSelectView.applyItems(null, true);
            AnrTracer.end(19874);
            return;
        }
        // Each keyword string becomes an item bound with HotWordViewHolder.
        keywordAdapter.setItems(ItemCollection.create().addTyped(suggestions, HotWordViewHolder.class).getItems());
        AnrTracer.end(19874);
    }

    /**
     * AR results show both the grid and the keyword row and push the header down 30 dp to make
     * room for the row. The current material is then highlighted if it is in the list.
     */
    private void showArResults(List<Item> materials) {
        AnrTracer.begin(19873);
        // Any pending load-more spinner is stopped first, whether or not results arrived.
        binding.refreshLayout.finishLoadMore();
        if (CollectionUtils.isEmpty(materials)) {
            mediaSelectView.applyItems(null, true);
        } else {
            ViewUtils2.fadeIn(binding.resultRecyclerView, 200);
            ViewUtils2.fadeIn(binding.suggestionRecyclerView, 200);
            ViewUtils2.animateTranslationY(binding.headerView, DeviceUtils.dpToPx(30.0F), 200);
            mediaSelectView.setItems(materials);
            // Selection runs after setItems, so it matches against the new list.
            mediaSelectView.selectByKey(arGroupViewModel.getCurrentMaterial().getValue());
        }
        AnrTracer.end(19873);
    }

    /**
     * Giphy results only fade the grid in; the keyword row and header stay as they are.
     */
    private void showGiphyResults(List<Item> medias) {
        AnrTracer.begin(19872);
        binding.refreshLayout.finishLoadMore();
        if (CollectionUtils.isEmpty(medias)) {
            mediaSelectView.applyItems(null, true);
        } else {
            ViewUtils2.fadeIn(binding.resultRecyclerView, 200);
            mediaSelectView.setItems(medias);
            mediaSelectView.selectByKey(arGroupViewModel.getCurrentMaterial().getValue());
        }
        AnrTracer.end(19872);
    }

    /**
     * While loading, both lists fade out, the header resets, the empty view fades in, paging stops
     * and the grid is cleared with a false flag instead of the true used elsewhere. When loading
     * ends, only the empty view fades out; the result callbacks bring the lists back.
     */
    private void handleLoading(Boolean loading) {
        AnrTracer.begin(19871);
        if (loading != null && loading) {
            ViewUtils2.fadeOut(binding.resultRecyclerView, 200);
            ViewUtils2.fadeOut(binding.suggestionRecyclerView, 200);
            ViewUtils2.animateTranslationY(binding.headerView, 0, 200);
            ViewUtils2.fadeIn(binding.emptyView, 200);
            binding.refreshLayout.finishLoadMore();
            mediaSelectView.applyItems(null, false);
        } else {
            ViewUtils2.fadeOut(binding.emptyView, 200);
        }
        AnrTracer.end(19871);
    }

    /**
     * Load-more is enabled only for a non-null true; null or false disables it.
     */
    private void handleSearchDone(Boolean done) {
        AnrTracer.begin(19870);
        if (done != null && done) {
            binding.refreshLayout.setEnableLoadMore(true);
        } else {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        AnrTracer.end(19870);
    }

    /**
     * A non-empty tip fades in and pushes the content down 35 dp. An empty or null tip clears the
     * text, fades it out and moves the content back to 0.
     */
    private void updateTip(String tipText) {
        AnrTracer.begin(19869);
        if (TextUtils.isEmpty(tipText)) {
            binding.tipText.setText("");
            ViewUtils2.fadeOut(binding.tipText, 200);
            ViewUtils2.animateTranslationY(binding.contentView, 0, 200);
        } else {
            binding.tipText.setText(tipText);
            ViewUtils2.fadeIn(binding.tipText, 200);
            ViewUtils2.animateTranslationY(binding.contentView, DeviceUtils.dpToPx(35.0F), 200);
        }
        AnrTracer.end(19869);
    }

    /**
     * Slides the panel root up to its resting position. When it ends, resetRunnable is posted to
     * the main thread.
     */
    private void slideIn() {
        AnrTracer.begin(19861);
        binding.getRoot().animate()
                .translationY(0)
                .setInterpolator(new AccelerateDecelerateInterpolator2())
                .withLayer()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        AnrTracer.begin(23803);
                        super.onAnimationStart(animation);
                        AnrTracer.end(23803);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        AnrTracer.begin(23804);
                        super.onAnimationEnd(animation);
                        MainThreadUtils.runOnMainThread(resetRunnable);
                        AnrTracer.end(23804);
                    }
                })
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .start();
        AnrTracer.end(19861);
    }

    /**
     * Slides the root down by the screen's long side, so it leaves the screen in any orientation.
     * At the start it cancels a pending reset, drops focus and sets the shared flag. At the end it
     * runs endAction first, then resets the container offset and padding and hides the controls,
     * then clears the flag.
     */
    private void slideOut(final Function0<Unit> endAction) {
        AnrTracer.begin(19860);
        binding.getRoot().animate()
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .setInterpolator(new ExitInterpolator())
                .withLayer()
                .translationY(DeviceUtils.getLongSideAuto())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        AnrTracer.begin(17927);
                        super.onAnimationStart(animation);
                        MainThreadUtils.removeFromMainThread(resetRunnable);
                        clearSearchFocus();
                        bottomFunctionViewModel.setFlag(true);
                        AnrTracer.end(17927);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        AnrTracer.begin(17928);
                        super.onAnimationEnd(animation);
                        endAction.invoke();
                        // endAction runs before this check; the reset applies only if a view is
                        // still bound.
                        if (binding != null) {
                            binding.bottomContainer.setTranslationY(0);
                            binding.bottomContainer.setPadding(0, 0, 0, 0);
                            hideControlView();
                        }
                        bottomFunctionViewModel.setFlag(false);
                        AnrTracer.end(17928);
                    }
                }).start();
        AnrTracer.end(19860);
    }

    /**
     * Host entry point for the bottom-function state; the panel height and control margin follow
     * it.
     */
    public void applyFunctionState(BottomFunctionViewModel.BottomFunctionState state) {
        applyBottomState(state);
    }

    public void onSelectedMaterialChanged(ArMaterial material) {
        handleMaterialChanged(material);
    }

    public void onEnter() {
        slideIn();
    }

    public void onExit(Function0<Unit> endAction) {
        slideOut(endAction);
    }

    public void onSuggestionsChanged(List<String> suggestions) {
        showSuggestions(suggestions);
    }

    public void onArResults(List<Item> materials) {
        showArResults(materials);
    }

    public void onGiphyResults(List<Item> medias) {
        showGiphyResults(medias);
    }

    public void onSearchLoading(Boolean loading) {
        handleLoading(loading);
    }

    public void onSearchDoneChanged(Boolean done) {
        handleSearchDone(done);
    }

    /**
     * Binds the slider values for a material; applyMaterialControls hands the material and manager
     * to this path through its runnable.
     */
    public void onApplyMaterial(ArMaterial material, ArMaterialManager materialManager) {
        bindMaterialLevels(material, materialManager);
    }

    /**
     * Shows the music checkbox for background-music materials and picks a slider layout: mode 1
     * for both makeup and beauty, 2 for beauty only, 3 for makeup only, 0 when no level can be
     * adjusted.
     */
    private void bindMaterialLevels(ArMaterial material, ArMaterialManager materialManager) {
        AnrTracer.begin(19863);
        binding.controlView.setMusicCheckboxVisible(material.isBgm());
        // If level adjustment is reported but neither the beauty nor the makeup check is true, the
        // component mode is left unchanged.
        if (ArMaterialUtils.hasLevelAdjust(material)) {
            boolean hasBeauty = ArMaterialUtils.hasBeautyLevel(material);
            boolean hasMakeup = ArMaterialUtils.hasMakeupLevel(material);
            if (hasBeauty && hasMakeup) {
                binding.controlView.setComponentMode(1);
                // The material's default level is given as a fraction, so 70 becomes 0.7; the
                // level cached by the slider callback is passed alongside it.
                binding.controlView.applyPosition(true, material.getMakeLevel() / 100.0f,
                        materialManager.getCachedMakeLevel(material));
                binding.controlView.applyPosition(false, material.getBeautyLevel() / 100.0f,
                        materialManager.getCachedBeautyLevel(material));
            } else if (hasBeauty) {
                binding.controlView.setComponentMode(2);
                binding.controlView.applyPosition(false, material.getBeautyLevel() / 100.0f,
                        materialManager.getCachedBeautyLevel(material));
            } else if (hasMakeup) {
                binding.controlView.setComponentMode(3);
                binding.controlView.applyPosition(true, material.getMakeLevel() / 100.0f,
                        materialManager.getCachedMakeLevel(material));
            }
        } else {
            binding.controlView.setComponentMode(0);
        }
        AnrTracer.end(19863);
    }

    public void onHideControls() {
        hideControls();
    }

    public void onKeyboardDismissed(Boolean shown) {
        handleKeyboardDismissed(shown);
    }

    public void onBackgroundColorChanged(Integer mode) {
        updateBackgroundColor(mode);
    }

    public void onKeyEvent(KeyEvent event) {
        handleVolumeKey(event);
    }

    public void onTipChanged(String tipText) {
        updateTip(tipText);
    }

    public void onClearClick(View v) {
        clearSelection(v);
    }

    /**
     * Clears the pick on every side: the search pick, the group view model's selection and applied
     * material, and the selected Giphy media.
     */
    private void clearSelection(View v) {
        AnrTracer.begin(19865);
        searchViewModel.selectedMaterial = null;
        arGroupViewModel.clearSelectedMaterial();
        arGroupViewModel.applyMaterial(null);
        giphyViewModel.getSelectedMedia().setValue(null);
        AnrTracer.end(19865);
    }

    /**
     * Refreshes each non-null material in the grid through refreshFirstKey; a null list does
     * nothing.
     */
    public void updateArItems(List<ArMaterial> materials) {
        AnrTracer.begin(19852);
        if (materials != null) {
            for (ArMaterial material : materials) {
                setSelectedMaterial(material);
            }
        }
        AnrTracer.end(19852);
    }

    public void setSelectedMaterial(ArMaterial material) {
        AnrTracer.begin(19851);
        if (material != null) {
            mediaSelectView.refreshFirstKey(material);
        }
        AnrTracer.end(19851);
    }

    /**
     * The media view can still be null if this is called before setupViews, so that case is
     * skipped.
     */
    public void selectMaterialItem(ArMaterial material) {
        AnrTracer.begin(19853);
        if (mediaSelectView != null) {
            mediaSelectView.selectByKey(material);
        }
        AnrTracer.end(19853);
    }

    /**
     * First half of the entry sequence. It cancels any running slide and drops its listener, so an
     * earlier slideOut end action cannot fire. It then jumps the root off-screen and posts a
     * runnable for the next frame.
     */
    @Override
    public void runFirstAction(@org.jetbrains.annotations.NotNull Function0<Unit> action) {
        AnrTracer.begin(19858);
        super.runFirstAction(action);
        binding.getRoot().animate().setListener(null).cancel();
        // 移到最下方
        binding.getRoot().setTranslationY(DeviceUtils.getLongSideAuto());
        binding.getRoot().post(new ArTabRunnable(this));
        AnrTracer.end(19858);
    }

    /**
     * Cancels any running slide and its listener, then posts the given action, wrapped with this
     * fragment, to run after the current frame.
     */
    @Override
    public void runSecondAction(@org.jetbrains.annotations.NotNull Function0<Unit> action) {
        AnrTracer.begin(19859);
        binding.getRoot().animate().setListener(null).cancel();
        binding.getRoot().post(new ArLoadRunnable(this, action));
        AnrTracer.end(19859);
    }
}
