/*
 * Lets the user pick a nearby place name. On creation it binds the layout, registers view
 * listeners, subscribes to the view model's live data and asks the view model to load names around
 * the coordinates passed in the intent. Typed text filters the loaded list through the view model,
 * and the same method draws both the nearby and the filtered lists. Tapping a name returns it
 * under EXTRA_SELECT_WAYPOINT_NAME with RESULT_OK and closes the screen. The cancel control closes
 * it without setting a result.
 */
package com.elrovio.beautyplus.location;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ActivityLocationSearchBinding;
import com.elrovio.widget.LoadingDialog;
import com.elrovio.widget.adapter.ItemAdapter;

import java.util.List;

/**
 * 查询地理位置，包括初始查询、筛选
 */
public class LocationSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra keys: the caller supplies latitude and longitude as doubles, and the chosen
     * name comes back under the third key.
     */
    public static final String EXTRA_LATITUDE = "LATITUDE";
    public static final String EXTRA_LONGITUDE = "LONGITUDE";
    public static final String EXTRA_SELECT_WAYPOINT_NAME = "SELECT_WAYPOINT_NAME";

    private LocationSearchViewModel viewModel;
    /**
     * Created lazily by the first non-empty list and reused for every later list.
     */
    private ItemAdapter itemAdapter;
    /**
     * Fetched on the first search action and kept for later ones.
     */
    private InputMethodManager inputMethodManager;

    private ActivityLocationSearchBinding binding;
    /**
     * Built on the first show and cleared after a dismissal, so the next show builds a fresh
     * dialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_location_search);
        // initViewModel must run before readIntentAndSearch, which calls loadNearby on the field
        // it sets. The text watcher and editor listener registered here read that field only when
        // events arrive later.
        initViews();
        initViewModel();
        readIntentAndSearch();
    }

    private void readIntentAndSearch() {
        Intent intent = getIntent();
        // Missing extras default to 0.0. Both values go to loadNearby with longitude first,
        // matching its parameter order.
        double longitude = intent.getDoubleExtra(EXTRA_LONGITUDE, 0d);
        double latitude = intent.getDoubleExtra(EXTRA_LATITUDE, 0d);
        viewModel.loadNearby(longitude, latitude);
    }

    /**
     * 初始化view model, 然后监听数据变化
     */
    private void initViewModel() {
        Lifecycle lifecycle = getLifecycle();
        // ViewModelProviders scopes the instance to this activity, so a recreated activity gets
        // the same view model and its stored lists.
        viewModel = ViewModelProviders.of(this).get(LocationSearchViewModel.class);
        lifecycle.addObserver(viewModel);
        // The nearby and filtered lists share one rendering path, so whichever posts last decides
        // what is shown.
        viewModel.getNearbyLiveData().observe(this, new LocationListObserver(this));
        viewModel.getLoadingLiveData().observe(this, new LoadingStateObserver(this));
        viewModel.getFilteredLiveData().observe(this, new LocationListObserver(this));
    }


    private void initViews() {
        binding.cancelText.setOnClickListener(this);
        binding.searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
        binding.searchInput.addTextChangedListener(
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Runs on every change, including deleting down to empty. An empty query makes
                    // the view model restore the full list.
                    viewModel.filterWaypointNames(s.toString());
                }
            }
        );
    }

    /**
     * Only the search action is consumed: it hides the soft keyboard and returns true, since
     * filtering already happened as the text changed. Other actions return false so the default
     * handling applies.
     */
    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH && viewModel != null) {
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            }
            inputMethodManager
                .hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
            return true;
        }

        return false;
    }

    private boolean finishWithResult(int position, String s) {
        // Sets RESULT_OK with the tapped name and finishes; the false return value goes back to
        // the adapter's interceptor.
        Intent data = new Intent().putExtra(EXTRA_SELECT_WAYPOINT_NAME, s);
        setResult(RESULT_OK, data);
        finish();
        return false;
    }

    /**
     * Static bridges that let the observer classes reach the private rendering and loading
     * methods.
     */
    public static void updateWaypointList(LocationSearchActivity activity, List list) {
        activity.showWaypoints(list);
    }

    public static void updateLoadingState(LocationSearchActivity activity, boolean isLoading) {
        activity.setLoading(isLoading);
    }

    /**
     * 展示已有的列表
     *
     * @param list 用于展示的list
     */
    private void showWaypoints(List<String> list) {
        // Null comes from a failed request; empty comes from a response with no usable names or
        // from a filter with no matches. Either way the title text replaces the list.
        if (list == null || list.isEmpty()) {
            //显示默认情况下的推荐
            binding.titleText.setVisibility(View.VISIBLE);
            binding.resultList.setVisibility(View.GONE);
        } else {
            //显示列表
            binding.titleText.setVisibility(View.GONE);
            binding.resultList.setVisibility(View.VISIBLE);
            ItemAdapter itemAdapter = this.itemAdapter;
            // The first non-empty list wires up the adapter, a vertical layout manager and the tap
            // interceptor once; later lists only replace the data.
            if (itemAdapter == null) {
                itemAdapter = new ItemAdapter(this);
                this.itemAdapter = itemAdapter;
                binding.resultList.setAdapter(itemAdapter);
                binding.resultList.setLayoutManager(
                    new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                // Taps on String items are routed to onWaypointSelected through this interceptor.
                itemAdapter.putInterceptorLegacy(new WaypointSelectListener(this), String.class);
            }
            itemAdapter.setDataItems(list, NearbyItemViewHolder.class, false);
        }
    }

    /**
     * 设置loading状态
     *
     * @param isLoading 是否正在loading
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            showLoading2();
        } else {
            dismissLoading();
        }
    }

    private void showLoading2() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.LoadingDialogBuilder(this).build();
        }
        // Shown only when it is not already showing and isPageResumed() returns true.
        if(!loadingDialog.isShowing() && isPageResumed()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        // After a dismissal the reference is dropped. A dialog that was built but never shown
        // stays referenced and is reused by the next show.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any visible dialog before destruction so it is not left attached to a
        // finishing window.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * Public entry points for the listener classes; each delegates to a private handler.
     */
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return handleEditorAction(v, actionId, event);
    }

    public boolean onWaypointSelected(int position, String s) {
        return finishWithResult(position, s);
    }

    @Override
    public void onClick(View v) {
        // Finishing without setResult gives the caller the default canceled result.
        if (v.getId() == R.id.tv_cancel) {
            finish();
        }
    }
}
