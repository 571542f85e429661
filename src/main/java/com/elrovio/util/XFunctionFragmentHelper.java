/*
 * Switches the bottom-function fragment shown in one container, keeping at most one current item
 * and its fragment. showFunction ignores a request whose tag matches the current item's tag.
 * Otherwise it hides the current fragment through that fragment's runSecondAction hook and clears
 * the state. For a non-null item it finds a fragment by tag or creates one from the item's class,
 * lets the optional callback set it up, then shows or adds it through runFirstAction. Fragments
 * are hidden, never removed, so switching back reuses the instance found by tag.
 */
package com.elrovio.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 功能：XCamera相机ui所有的功能切换帮助类
 *
 */
public final class XFunctionFragmentHelper {
    //当前的功能
    @Nullable
    private FragmentItem function;

    //当前的功能对应的页面
    @Nullable
    private BottomFunctionFragment functionFragment;

    //fragment管理器
    @NonNull
    private final FragmentManager fragmentManager;

    //fragment容器的布局Id
    private final int layoutId;

    /**
     * 功能：初始化
     * 方法参数：[fragmentManager fragment管理器,layoutId fragment UI容器的布局Id]
     */
    public XFunctionFragmentHelper(@NonNull FragmentManager fragmentManager, int layoutId) {
        this.fragmentManager = fragmentManager;
        this.layoutId = layoutId;
    }

    /**
     * 功能：根据功能创建其对应的功能页面
     */
    @Nullable
    private BottomFunctionFragment createFunctionFragment(FragmentItem fragmentItem) {
        // Reusing the fragment already registered under the tag keeps its state across switches; a
        // new instance comes only from the class's no-argument constructor.
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentItem.getTag());
        try {
            if (fragment == null) {
                fragment = (Fragment) fragmentItem.getFragmentClass().newInstance();
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return (BottomFunctionFragment) fragment;
    }

    /**
     * 功能：根据功能进行切换，未传入action时为null
     */
    public static void showFunctionDefault(XFunctionFragmentHelper xFunctionFragmentHelper, FragmentItem fragmentItem, Function1 function1, int i, Object obj) {
        // Bit value 2 in the mask marks the callback as omitted: i = 2 or 3 replaces it with null,
        // while i = 0 keeps it.
        if ((i & 2) != 0) {
            function1 = null;
        }
        xFunctionFragmentHelper.showFunction(fragmentItem, function1);
    }

    /**
     * 功能：切换功能
     * 方法参数：[fragmentItem 当前选中的功能，为null时只移除当前页面] [function1 对新页面的额外处理]
     */
    public final void showFunction(@Nullable FragmentItem fragmentItem, @Nullable Function1<? super BottomFunctionFragment, Unit> function1) {
        BottomFunctionFragment bottomFunctionFragment;
        //与当前功能相同时不切换
        if (fragmentItem != null && function != null && Objects.equals(function.getTag(), fragmentItem.getTag())) {
            return;
        }
        //移除之前的fragment
        if (functionFragment != null) {
            BottomFunctionFragment currentFragment = functionFragment;
            // The hide transaction runs inside the fragment's runSecondAction; the local copy
            // keeps the reference the action needs even though the field is cleared right after.
            currentFragment.runSecondAction(() -> {
                fragmentManager.beginTransaction().hide(currentFragment).commitNowAllowingStateLoss();
                return Unit.INSTANCE;
            });
            // State is cleared before the null check, so showFunction(null, ...) leaves no current
            // function or fragment.
            functionFragment = null;
            function = null;
        }
        if (fragmentItem == null) {
            return;
        }

        //添加新的fragment
        function = fragmentItem;
        bottomFunctionFragment = createFunctionFragment(fragmentItem);
        functionFragment = bottomFunctionFragment;
        if (bottomFunctionFragment != null) {
            if (function1 != null) {
                // The callback sees the fragment before it is shown or added.
                function1.invoke(bottomFunctionFragment);
            }
            BottomFunctionFragment newFragment = bottomFunctionFragment;
            newFragment.runFirstAction(() -> {
                // An instance already added, and hidden earlier, is shown again; otherwise it is
                // added to layoutId under the item's tag, which is what findFragmentByTag finds
                // later.
                if (newFragment.isAdded()) {
                    fragmentManager.beginTransaction().show(newFragment).commitNowAllowingStateLoss();
                } else {
                    fragmentManager.beginTransaction().add(layoutId, newFragment, (fragmentItem.getTag())).commitNowAllowingStateLoss();
                }
                return Unit.INSTANCE;
            });
        }
    }


    @NonNull
    public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Nullable
    public final FragmentItem getFunction() {
        return this.function;
    }

    /**
     * Both setters replace the state directly with no fragment transaction, so what is on screen
     * does not change.
     */
    public final void setFunction(@Nullable FragmentItem function) {
        this.function = function;
    }

    @Nullable
    public final BottomFunctionFragment getFunctionFragment() {
        return this.functionFragment;
    }

    public final void setFunctionFragment(@Nullable BottomFunctionFragment functionFragment) {
        this.functionFragment = functionFragment;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }
}
