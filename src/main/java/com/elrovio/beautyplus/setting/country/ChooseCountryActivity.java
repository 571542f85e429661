/*
 * Shows a searchable, letter-indexed list of countries read from a bundled JSON asset and lets the
 * user pick one as the app's location. onCreate reads the stored location, builds the views, then
 * starts a background task that parses the asset into CountryItem lists, hands them to the UI
 * thread and messages a handler that redraws the list. The adapter binds rows only from
 * filteredCountries, which the search box rebuilds from allCountries on every edit, while the side
 * bar scrolls by scanning allCountries. Tapping a row records the country in several places and
 * redraws to move the check mark.
 */
package com.elrovio.beautyplus.setting.country;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.setting.country.github.CountryItem;
import com.elrovio.beautyplus.setting.country.github.PinyinUtils;
import com.elrovio.beautyplus.setting.country.github.SearchEditText;
import com.elrovio.beautyplus.setting.country.github.StickyHeaderDecoration;
import com.elrovio.beautyplus.setting.country.github.WaveSideBarView;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.countrylocation.Localizer;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.hwbusinesskit.core.HWBusinessSDK;
import com.renvozo.library.storage.StreamCloser;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;

import app.location.PushHelper;
import app.prefs.AppSettings;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ChooseCountryActivity extends BaseActivity {

    /**
     * Created after initViews and before loadCountryList, so it exists before the background task
     * can send it a message, and on the UI thread, so its messages run there.
     */
    private CountryHandler countryHandler;

    /**
     * Full parsed list; only the search and the side bar read it, and it is filled once after
     * loading.
     */
    private List<CountryItem> allCountries = new ArrayList<>();
    /**
     * Rows the adapter actually shows; starts with the same countries as allCountries and is
     * replaced on each search edit.
     */
    private List<CountryItem> filteredCountries = new ArrayList<>();

    private RecyclerView recyclerView;
    private WaveSideBarView sideBar;
    private SearchEditText searchEditText;
    private CountryAdapter adapter;
    /**
     * Chosen location, first read from CountryUtils and replaced when a row is tapped; rows whose
     * getCountry() equals its country show the check mark.
     */
    private LocationBean currentLocation = null;

    // Refreshes the list once loading has finished, holding the activity only weakly.
    private static final class CountryHandler extends Handler{
        /**
         * A weak reference lets a finished activity be collected even while a message for it is
         * still queued.
         */
        private WeakReference<ChooseCountryActivity> activityRef;
        CountryHandler(ChooseCountryActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ChooseCountryActivity activity = activityRef.get();
            // Skips the redraw when the activity has been collected or is finishing, since its
            // views are going away.
            if (activity != null && !activity.isFinishing()) {
                activity.refreshAdapter();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_country);
        currentLocation = CountryUtils.getLocation(this);
        initViews();
        countryHandler = new CountryHandler(this);
        loadCountryList();
    }

    private void initViews() {
        adapter = new CountryAdapter();
        recyclerView = findViewById(R.id.main_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        StickyHeaderDecoration decoration = new StickyHeaderDecoration();
        decoration.registerCallback(1, new StickyHeaderDecoration.HeaderCallback() {
            @Override
            public boolean matches(RecyclerView recyclerView, int position) {
                return true;
            }
        });
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        sideBar = findViewById(R.id.main_side_bar);
        sideBar.setOnSelectIndexItemListener(new WaveSideBarView.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls the first entry whose index equals the chosen letter to the top; with
                // entries A, A, B, C and letter C it stops at i = 3, and a letter with no entry
                // does nothing.
                for (int i = 0; i < allCountries.size(); i++) {
                    if (allCountries.get(i).getIndex().equals(index)) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });

        searchEditText = findViewById(R.id.main_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit rebuilds the filter from the full list, so deleting characters widens
                // the result again; an empty query matches every country because contains("") is
                // true.
                filteredCountries.clear();
                for (CountryItem country : allCountries) {
                    // A country matches if the query occurs in the pinyin form of its name or in
                    // the name itself; String.contains is case-sensitive.
                    if (PinyinUtils.getPinyin(country.getName()).contains(s.toString()) || country.getName().contains(s.toString())) {
                        filteredCountries.add(country);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.ibtn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadCountryList() {
        TaskExecutor.executeFixed(new NamedTask("LoadCountryList") {
            @Override
            public void execute() {
                // Declared outside the try so the finally block can close the stream even when
                // opening or parsing fails.
                InputStream is = null;
                try {
                    List<LocationBean> locations = new ArrayList<>();
                    is = getAssets().open("location/location_iso.json");
                    InputStreamReader reader = new InputStreamReader(is, Charset.defaultCharset());
                    char[] buffer = new char[4096];
                    int len = 0;
                    // Collects the whole asset as text, because JSONObject needs the complete
                    // document before parsing.
                    StringBuilder numBuilder = new StringBuilder();
                    // 每次读取到buffer中
                    while ((len = reader.read(buffer)) > 0) {
                        // The reader decodes the whole stream, so a multi-byte character split
                        // across two reads stays whole.
                        String val = new String(buffer, 0, len);

                        numBuilder.append(val);
                    }
                    // Every top-level value is read as text and parsed by Gson into one
                    // LocationBean; the keys themselves are not kept.
                    JSONObject jsonObject = new JSONObject(numBuilder.toString());
                    //通过迭代器获取JSONOBject中所有的key值
                    Iterator<String> it = jsonObject.keys();
                    while (it.hasNext()) {
                        String json = jsonObject.getString(it.next());
                        locations.add(GsonUtils.getGson().fromJson(json, LocationBean.class));
                    }
                    // fromLocations runs once per list, so allCountries and filteredCountries are
                    // filled from separate results.
                    List<CountryItem> all = CountryItem.fromLocations(locations);
                    List<CountryItem> filtered = CountryItem.fromLocations(locations);
                    // The lists, which the search and the adapter read on the UI thread, are filled
                    // there; the redraw is posted after it to the handler, made on the same thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            allCountries.addAll(all);
                            filteredCountries.addAll(filtered);
                        }
                    });
                    countryHandler.obtainMessage().sendToTarget();
                } catch (Exception e) {
                    Debug.logException(e);
                } finally {
                    StreamCloser.close(is);
                }
            }
        });
    }

    private void refreshAdapter() {
        // Skips the redraw when loading produced no rows.
        if (filteredCountries != null && !filteredCountries.isEmpty()) {
            adapter.notifyDataSetChanged();
        }
    }

    private class CountryAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_list, null);
            CountryViewHolder holder = new CountryViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            CountryItem item = filteredCountries.get(position);
            CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
            // The letter header shows only on the first row of each index group; for indexes B, B,
            // C it appears on rows 0 and 2 and is hidden on row 1.
            if (position == 0 || !filteredCountries.get(position - 1).getIndex().equals(item.getIndex())) {
                countryViewHolder.indexView.setVisibility(View.VISIBLE);
                countryViewHolder.indexView.setText(item.getIndex());
            } else {
                countryViewHolder.indexView.setVisibility(View.GONE);
            }

            // With no stored location no row is marked; otherwise every row whose country string
            // matches the chosen one gets the icon.
            if (currentLocation != null && currentLocation.getCountry().equals(item.getLocation().getCountry())) {
                countryViewHolder.selectIcon.setVisibility(View.VISIBLE);
            } else {
                countryViewHolder.selectIcon.setVisibility(View.GONE);
            }
            countryViewHolder.nameView.setText(item.getName());
        }

        @Override
        public int getItemCount() {
            // The row count follows the filtered list, so it is zero until loading finishes and
            // shrinks as the search narrows.
            return filteredCountries.size();
        }

        private class CountryViewHolder extends RecyclerView.ViewHolder {
            TextView indexView;
            TextView nameView;
            ImageView selectIcon;

            public CountryViewHolder(@NonNull View itemView) {
                super(itemView);
                indexView = itemView.findViewById(R.id.tv_index);
                nameView = itemView.findViewById(R.id.tv_name);
                selectIcon = itemView.findViewById(R.id.iv_select);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts only when the list is non-empty and the holder's position is below
                        // its size, guarding against a tap landing while the list is being
                        // replaced.
                        if (filteredCountries != null && !filteredCountries.isEmpty() && getAdapterPosition() < filteredCountries.size()) {
                            currentLocation = filteredCountries.get(getAdapterPosition()).getLocation();
                            if (currentLocation != null) {
                                // The chosen country code goes to the business SDK and the push
                                // binding, the location is persisted, the localizer type is set to
                                // TIMEZONE and the flag for using the chosen location is turned
                                // on.
                                HWBusinessSDK.setLocationCountryCode(currentLocation.getCountry_code());
                                PushHelper.bindCountry(ChooseCountryActivity.this, currentLocation.getCountry_code());
                                CountryUtils.persistLocation(ChooseCountryActivity.this, currentLocation);
                                CountryUtils.saveLocalizerType(ChooseCountryActivity.this, Localizer.Type.TIMEZONE);
                                AppSettings.setUseSettingLocation(ChooseCountryActivity.this, true);
                                // Redraws every row, since the check mark must leave the old
                                // country's row as well as appear on the new one.
                                notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        }
    }
}
