/*
 * Lists selectable languages and applies the chosen one to the application's resources. The view
 * model, layout binding and list adapter are each built lazily on first use through their getters.
 * onCreate sets up the title bar, the list and an item interceptor. On a tap, that interceptor
 * selects the entry, switches the resource locale, saves its tag in LanguageConfig and starts this
 * activity again. onCreate also registers an observer that fills the rows from the view model and
 * preselects the one matching the saved tag. onBackPressed either goes home on a tab or finishes
 * normally, and onNewIntent reloads the title and rows.
 */
package com.elrovio.beautyplus.setting.language;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ActivityLanguageBinding;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager;
import com.elrovio.util.ActivityTransitionUtil;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.elrovio.widget.title.OnTitleBarClickListener;
import com.elrovio.widget.title.XTitleBar;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LanguageActivity extends BaseActivity {

    public static final int LANGUAGE_TAG = 1;


    /**
     * Obtained from a ViewModelProvider scoped to this activity, so the same instance comes back
     * after a configuration change.
     */
    private final Lazy mViewModel =
            LazyKt.lazy(new Function0<LanguageViewModel>() {
                @Override
                public LanguageViewModel invoke() {
                    AnrTracer.enter(11627);
                    AnrTracer.enter(11628);
                    LanguageViewModel viewModel = new ViewModelProvider(LanguageActivity.this).get(LanguageViewModel.class);
                    AnrTracer.exit(11628);
                    AnrTracer.exit(11627);
                    return viewModel;
                }
            });

    /**
     * Inflated on first access; the first getViewBinding call in onCreate inflates the layout
     * before setContentView.
     */
    private final Lazy mViewBinding =
            LazyKt.lazy(new Function0<ActivityLanguageBinding>() {
                @Override
                public ActivityLanguageBinding invoke() {
                    AnrTracer.enter(34371);
                    AnrTracer.enter(34372);
                    ActivityLanguageBinding viewBinding = ActivityLanguageBinding.inflate(getLayoutInflater());
                    AnrTracer.exit(34372);
                    AnrTracer.exit(34371);
                    return viewBinding;
                }
            });

    private final Lazy mAdapter =
            LazyKt.lazy(new Function0<ItemAdapter>() {
                @Override
                public ItemAdapter invoke() {
                    AnrTracer.enter(12051);
                    AnrTracer.enter(12052);
                    ItemAdapter adapter = new ItemAdapter(LanguageActivity.this);
                    AnrTracer.exit(12052);
                    AnrTracer.exit(12051);
                    return adapter;
                }
            });

    public static final LanguageActivity.Companion Companion;

    /**
     * Maps view id to view; created by the first findCachedView call.
     */
    private HashMap viewCache;

    public final LanguageViewModel getViewModel() {
        AnrTracer.enter(19757);
        LanguageViewModel value = (LanguageViewModel) this.mViewModel.getValue();
        AnrTracer.exit(19757);
        return value;
    }

    public final ActivityLanguageBinding getViewBinding() {
        AnrTracer.enter(19758);
        ActivityLanguageBinding value = (ActivityLanguageBinding) this.mViewBinding.getValue();
        AnrTracer.exit(19758);
        return value;
    }

    public final ItemAdapter getAdapter() {
        AnrTracer.enter(19759);
        ItemAdapter value = (ItemAdapter) this.mAdapter.getValue();
        AnrTracer.exit(19759);
        return value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.enter(19760);
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = this.getViewBinding();
        Intrinsics.checkExpressionValueIsNotNull(binding, "mViewBinding");
        this.setContentView(binding.getRoot());
        // Back on the title bar goes through onBackPressed, so it follows the same exit rule as
        // the system back key.
        XTitleBar.setClickListener$default(this.getViewBinding().titleBar, new OnTitleBarClickListener() {
            @Override  // com.elrovio.widget.title.OnTitleBarClickListener
            public void onBackClick(View v) {
                AnrTracer.enter(29816);
                LanguageActivity.this.onBackPressed();
                AnrTracer.exit(29816);
            }
        }, 0, 2, null);
        RecyclerView recyclerView = this.getViewBinding().rv;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mViewBinding.rv");
        recyclerView.setAdapter(this.getAdapter());
        RecyclerView recyclerViewForLayout = this.getViewBinding().rv;
        Intrinsics.checkExpressionValueIsNotNull(recyclerViewForLayout, "mViewBinding.rv");
        recyclerViewForLayout.setLayoutManager(new FastCenterScrollLayoutManager(this, 1, false));
        this.getAdapter().putInterceptor(Encoder.class, new ItemAdapter.ItemInterceptor() {
            @Override  // com.elrovio.widget.adapter.ItemAdapter$ItemInterceptor
            public boolean intercept(int position, Object data) {
                AnrTracer.enter(38684);
                AnrTracer.enter(38685);
                Encoder language = (Encoder) data;
                // Selecting first makes getSelectedKey non-null, which onBackPressed checks.
                LanguageActivity.this.getAdapter().selectByKey(language);
                Context context = AppContextHolder.getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
                Resources resources = context.getResources();
                Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
                // Setting the locale on the configuration and then calling updateConfiguration
                // switches the application context's resources to the chosen language.
                resources.getConfiguration().setLocale(language.getLocale());
                resources.updateConfiguration(resources.getConfiguration(), resources.getDisplayMetrics());
                LanguageConfig languageConfig = LanguageConfig.instance;
                // Stored as a language tag, for example Brazilian Portuguese as pt-BR, which the
                // observer below compares with each entry's locale.
                String s = language.getLocale().toLanguageTag();
                Intrinsics.checkExpressionValueIsNotNull(s, "entity.locale.toLanguageTag()");
                languageConfig.setLanguageTag(s);
                // Starts this activity again so the screen can pick up the new locale.
                LanguageActivity.this.startActivity(new Intent(LanguageActivity.this, LanguageActivity.class));
                AnrTracer.exit(38685);
                AnrTracer.exit(38684);
                return false;
            }
        });
        ((LiveData) this.getViewModel().getLanguages()).observe(this, new Observer<List<? extends Encoder>>() {
            @Override
            public void onChanged(List<? extends Encoder> list) {
                AnrTracer.enter(21865);
                AnrTracer.enter(21866);
                // A null list leaves the current rows untouched.
                if (list != null) {
                    LanguageActivity.this.getAdapter().setUserData(LanguageActivity.this.getViewModel());
                    // Every Encoder in the list becomes a row bound by LanguageViewHolder.
                    LanguageActivity.this.getAdapter().setItems(ItemCollection.<Encoder>create().addTyped(list, LanguageViewHolder.class).getItems());
                    LanguageConfig languageConfig = LanguageConfig.instance;
                    Context context = AppContextHolder.getContext();
                    Intrinsics.checkExpressionValueIsNotNull(context, "AppContext.getContext()");
                    String s = languageConfig.getLanguageTag(context);
                    // find the entry whose locale matches the saved language tag
                    Iterator iterator = list.iterator();
                    Object item;
                    // The first entry whose locale tag equals the saved tag wins, and item ends as
                    // null when none match; toLanguageTag never returns null, so a null saved tag
                    // matches nothing.
                    do {
                        if (!iterator.hasNext()) {
                            item = null;
                            break;
                        }
                        item = iterator.next();
                    } while (!Objects.equals(s, ((Encoder) item).getLocale().toLanguageTag()));

                    Encoder languages = (Encoder) item;
                    // With no match, no row is preselected and onBackPressed takes the plain back
                    // path until the user picks one.
                    if (languages != null) {
                        LanguageActivity.this.getAdapter().selectByKey(languages);
                    }
                }
                AnrTracer.exit(21866);
                AnrTracer.exit(21865);
            }
        });
        AnrTracer.exit(19760);
    }

    @Override
    public void onBackPressed() {
        AnrTracer.enter(19761);
        // pushDownTransition runs before each exit. With a selection and isBackToStartUp false it
        // goes home through goHomeWithTab; every other case is a normal back.
        if (this.getAdapter().getSelectedKey() != null) {
            if (!this.getViewModel().isBackToStartUp()) {
                ActivityTransitionUtil.pushDownTransition(this);
                GoFunctionUtils.goHomeWithTab(this, 1);
            }
            else {
                ActivityTransitionUtil.pushDownTransition(this);
                super.onBackPressed();
            }
        }
        else {
            ActivityTransitionUtil.pushDownTransition(this);
            super.onBackPressed();
        }
        AnrTracer.exit(19761);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AnrTracer.enter(19762);
        super.onNewIntent(intent);
        // The title string is read again and every row rebound so both show the locale now in
        // force.
        this.getViewBinding().titleBar.setTitle(ViewUtils.getString(R.string.t_language));
        this.getAdapter().refreshAll();
        AnrTracer.exit(19762);
    }

    /**
     * Finds a view once per id and reuses it; a missing id is stored as null, which reads back as
     * a miss, so it is searched again on every call.
     */
    public View findCachedView(int id) {
        AnrTracer.enter(19764);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        AnrTracer.exit(19764);
        return view;
    }

    /**
     * Empties the cache but keeps the map for later lookups.
     */
    public void clearViewCache() {
        AnrTracer.enter(19765);
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
        AnrTracer.exit(19765);
    }

    static {
        AnrTracer.enter(19763);
        // Built once when the class loads; Companion has no members.
        Companion = new LanguageActivity.Companion(null);
        AnrTracer.exit(19763);
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Only delegates to the private constructor; the marker argument is not used.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
