package com.elrovio.store.sticker;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.title.OnTitleBarClickListener;
import com.elrovio.widget.title.XTitleBar;
import com.renvozo.library.apputil.ResourceUtils;
import com.renvozo.template.bean.StickerGroup;

import java.util.List;

/**
 * The sticker store: the sticker groups of the sticker manager, each with its button
 * (StickerStoreGroupViewHolder): a group not on the device downloads, one on the device closes the
 * store with its id as the result ({@link #EXTRA_GROUP_ID}), which the sticker panel shows. It
 * opens at the group it is given; leaving without one gives no result.
 */
public class StickerShopActivity extends BaseActivity {
    public static final String EXTRA_GROUP_ID = "EXTRA_GROUP_ID";

    private final ItemAdapter groupAdapter = new ItemAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_shop);
        XTitleBar titleBar = findViewById(R.id.xtb);
        titleBar.setTitle(ResourceUtils.getString(R.string.sticker_store));
        titleBar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onBackClick(View v) {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.rv_group);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(groupAdapter);
        StickerStoreViewModel viewModel = new ViewModelProvider(this).get(StickerStoreViewModel.class);
        viewModel.getTryClickLiveData().observe(this, groupId -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_GROUP_ID, groupId));
            finish();
        });
        StickerManager.INSTANCE.getDataChangeEvent().observe(this, (Observer<Boolean>) changed -> showGroups());
        StickerManager.INSTANCE.getGroupDownloadStatusEvent().observe(this, (Observer<StickerGroup>) group -> groupAdapter.refreshAll());
        List<StickerGroup> groups = showGroups();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getGroupId() == getIntent().getIntExtra(EXTRA_GROUP_ID, 0)) {
                list.scrollToPosition(i);
            }
        }
    }

    private List<StickerGroup> showGroups() {
        List<StickerGroup> groups = StickerManager.INSTANCE.getSavedOrderGroups();
        groupAdapter.setDataItems(groups, StickerStoreGroupViewHolder.class);
        return groups;
    }
}
