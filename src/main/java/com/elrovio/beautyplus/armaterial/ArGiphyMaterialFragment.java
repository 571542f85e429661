/*
 * Shows a searchable three-column grid of Giphy media in a bottom panel that slides over the
 * camera screen. onCreateView inflates the binding and takes both view models from the activity
 * scope, and onViewCreated then runs initViews before observeData, because observeData uses the
 * adapter that initViews builds. Typing in the search box posts a delayed search(), which hands
 * the keyword to the view model, and the view model's media list LiveData feeds updateMedia to
 * refresh the grid. runFirstAction and runSecondAction slide the panel in and out and show or hide
 * the keyboard around those animations.
 */
package com.elrovio.beautyplus.armaterial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ArGiphyMaterialBinding;
import com.elrovio.camera.util.KeyboardHeightObserver;
import com.elrovio.camera.xcamera.cover.CameraConfigViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial.GiphyMediaViewHolder;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.giphy.sdk.core.models.Media;
import com.renvozo.http.api.ArApi;
import com.renvozo.library.device.DeviceUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import kotlin.Unit;

import app.network.ApiClient;

import java.util.List;

public class ArGiphyMaterialFragment extends BottomFunctionFragment {

    public static final String TAG = "ArGiphyMaterialFragment";

    private ArGiphyMaterialBinding binding;
    private ArGiphyMaterialViewModel viewModel;
    private BottomFunctionViewModel bottomViewModel;
    /**
     * Reused for every search and emptied with setLength(0) before each keyword is written in.
     */
    private StringBuilder keywordBuilder = new StringBuilder();
    private ArMaterialMediaSelectView adapter;

    /**
     * Kept as one shared instance so removeFromMainThread can cancel the exact runnable that
     * afterTextChanged posted; a new lambda per post would not match and stale searches would
     * still run.
     */
    private Runnable searchRunnable = this::search;

    /**
     * Must run after initViews, since it registers an interceptor on the adapter created there.
     */
    protected void observeData() {
        viewModel.getMediaList().observe(getViewLifecycleOwner(), this::updateMedia);
        adapter.putInterceptorLegacy(new ItemAdapter.ItemInterceptor<Media>() {
            @Override
            public boolean intercept(int position, Media item) {
                return interceptMedia(position, item);
            }

            // Each tap sends an analytics report with the final flag true, then publishes the
            // media as the selection even when it is null.
            public boolean interceptMedia(int i, Media media) {
                if (media != null) {
                    ApiClient.createService(ArApi.class)
                            .reportGiphyAnalytics(viewModel.getResponseId2(), viewModel.isTrending(),
                                    media.getId(), true);
                }
                viewModel.getSelectedMedia().setValue(media);
                return false;
            }
        }, Media.class);
        // With no suggested keyword, an empty search starts at once; otherwise setting the text
        // fires the TextWatcher, so that search happens through the debounce, and the suggestion
        // is cleared so it applies only once.
        if (TextUtils.isEmpty(viewModel.getSuggestedKeyword())) {
            viewModel.searchKeyword("");
        } else {
            binding.etSearch.setText(viewModel.getSuggestedKeyword());
            viewModel.setSuggestedKeyword("");
        }
    }

    protected void initViews() {
        // Pushes the content below the camera's top offset.
        binding.layoutContent.setPadding(0, CameraConfigViewModel.Companion.getTopOffset(), 0, 0);
        keywordBuilder = new StringBuilder();
        adapter = new ArMaterialMediaSelectView(activity);
        adapter.setListener(new ArMaterialMediaSelectView.OnMediaSelectListener() {
            @Override
            public void onMediaSelected(Media media) {
                // The select listener reports the same analytics with the flag false, separating
                // it from the tap report sent by the interceptor.
                if (media != null) {
                    ApiClient.createService(ArApi.class)
                            .reportGiphyAnalytics(viewModel.getResponseId2(), viewModel.isTrending(),
                                    media.getId(), false);
                }
            }
        });
        // Search is debounced: it runs 300 ms after the text stops changing.
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit cancels any pending search, so only the last edit's post survives.
                MainThreadUtils.removeFromMainThread(searchRunnable);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                MainThreadUtils
                        .postToMainThreadDelayed(searchRunnable, 300L);
            }
        });
        binding.tvBack.setOnClickListener(new ArMaterialRetryClickListener(this));
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.rvMedia.setLayoutManager(new GridLayoutManager(activity, 3));
        binding.rvMedia.setAdapter(adapter);
        binding.rvMedia.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the grid.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardHeightObserver.hideKeyboard(binding.etSearch);
                }
            }
        });
    }

    /**
     * Slides the root from the off-screen offset set in runFirstAction back to 0. When it ends, it
     * focuses the search box and opens the keyboard, checking that binding is not null first
     * because the end callback can arrive after the view is gone.
     */
    void startEnterAnimation() {
        binding.getRoot().animate()
                .translationY(0).setInterpolator(new AccelerateDecelerateInterpolator2()).withLayer()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (binding != null) {
                            binding.etSearch.requestFocus();
                            KeyboardHeightObserver.showKeyboard(binding.etSearch);
                        }
                    }
                })
                .setDuration(BottomFunction.BOTTOM_DURATION).start();
    }

    /**
     * Slides the root down by the device's long side so it leaves the screen fully. It hides the
     * keyboard when the slide starts and only invokes action once the slide has finished.
     */
    void startExitAnimation(kotlin.jvm.functions.Function0 action) {
        binding.getRoot().animate().setDuration(BottomFunction.BOTTOM_DURATION).setInterpolator(new ExitInterpolator())
                .withLayer()
                .translationY(DeviceUtils.getLongSideAuto())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        action.invoke();
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        if (binding != null) {
                            binding.etSearch.clearFocus();
                            KeyboardHeightObserver.hideKeyboard(binding.etSearch);
                        }
                    }
                }).start();
    }

    /**
     * Always stops the load-more indicator and fades out the loading view. An empty or null list
     * shows the empty view only when a keyword is set, so an empty result for the blank first
     * query shows neither the grid nor the empty view. Otherwise it replaces the adapter's items
     * with the list bound to GiphyMediaViewHolder.
     */
    void updateMedia(List<Media> list) {
        binding.refreshLayout.finishLoadMore();
        ViewUtils.fadeOut(binding.loadingView, 200L);
        if (com.google.android.gms.common.util.CollectionUtils.isEmpty(list)) {
            if (!TextUtils.isEmpty(viewModel.getKeyword())) {
                ViewUtils.fadeIn(binding.emptyView, 200L);
            }
        } else {
            ViewUtils.fadeIn(binding.refreshLayout, 200L);
            ((ItemAdapter) adapter).setItems(ItemCollection.create()
                    .addTyped(list, GiphyMediaViewHolder.class)
                    .getItems());
        }
    }

    void onArClick(View view) {
        bottomViewModel.setFunction(BottomFunction.AR);
    }

    void onCloseClick(View view) {
        bottomViewModel.setFunction(null);
    }

    void onLoadMore(RefreshLayout refreshLayout) {
        viewModel.loadFirstPage();
    }

    /**
     * Runs 300 ms after posting, so it returns early if the view or activity has gone away in the
     * meantime.
     */
    void search() {
        if (binding == null || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Hides the grid and empty view and shows the loading view until updateMedia receives a
        // result.
        ViewUtils.fadeOut(binding.refreshLayout, 200L);
        ViewUtils.fadeOut(binding.emptyView, 200L);
        ViewUtils.fadeIn(binding.loadingView, 200L);
        keywordBuilder.setLength(0);
        // Takes a snapshot of the current text; an empty box passes an empty keyword.
        keywordBuilder.append(binding.etSearch.getText().toString());
        String keyword = keywordBuilder.toString();
        viewModel.searchKeyword(keyword);
        ViewUtils.fadeOut(binding.refreshLayout, 200L);
        ViewUtils.fadeIn(binding.loadingView, 200L);
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Clears the deeplink flag when the panel hides, so the next onVisible logs the
        // normal-entry source unless the flag is set again.
        viewModel.setFromDeeplink(false);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        String fromWhere;
        // Chooses the source value sent with the giphy_imp impression event.
        if (viewModel.isFromDeeplink()) {
            fromWhere = "deeplink";
        } else {
            fromWhere = "正常进入";
        }
        StatisticsAgent.logEventWithPair("giphy_imp", "来源", fromWhere);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ar_giphy_material, container, false);
        // Activity-scoped, so other fragments in the same activity get the same instances; the
        // cast requires activity to be a FragmentActivity.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArGiphyMaterialViewModel.class);
        bottomViewModel = ViewModelProviders.of((FragmentActivity) activity).get(BottomFunctionViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        observeData();
    }

    @Override
    public void runFirstAction(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> action) {
        super.runFirstAction(action);
        // Cancels any running animation and removes its listener first, so an unfinished exit
        // cannot fire its action after the panel reopens. The root is then placed off-screen
        // before the enter slide begins.
        binding.getRoot().animate().setListener(null).cancel();
        binding.getRoot().setTranslationY(DeviceUtils.getLongSideAuto());
        // Posted so the enter slide starts on a later main-thread pass, after the off-screen
        // translation has been set.
        binding.getRoot().post(this::startEnterAnimation);
    }

    @Override
    public void runSecondAction(@org.jetbrains.annotations.NotNull kotlin.jvm.functions.Function0<Unit> action) {
        // Drops any running enter animation and its listener, so the keyboard is not reopened
        // while the exit slide plays.
        binding.getRoot().animate().setListener(null).cancel();
        binding.getRoot().post(() -> startExitAnimation(action));
    }
}
