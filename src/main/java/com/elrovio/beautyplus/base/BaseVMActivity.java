/*
 * Base activity that owns one ViewModel, whose class is taken from the subclass's generic
 * argument. onCreate sets the layout from getLayoutId; then, unless SplitsHelper.isSplitsRequired
 * returns true, it creates the ViewModel, registers it as a lifecycle observer, and calls
 * initViews and then initData. Each lifecycle callback logs the class name through Debug.e.
 */
package com.elrovio.beautyplus.base;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.util.SplitsHelper;
import com.renvozo.library.util.Debug.Debug;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类：仅可承载1个ViewModel类
 */
public abstract class BaseVMActivity<T extends BaseVm> extends BaseActivity {

    protected T viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Debug.e("BaseVMActivity", this.getClass().getSimpleName() + "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Returning here skips all three init steps, so viewModel stays null and initViews and
        // initData are never called for this instance.
        if (SplitsHelper.isSplitsRequired(this)) {
            return;
        }
        initViewModel();
        initViews();
        initData();
    }

    private void initViewModel() {
        try {
            // 从子类声明的泛型参数中取出ViewModel类型
            Type superclass = getClass().getGenericSuperclass();
            // Reads the first type argument of the runtime class's direct generic superclass, so
            // the concrete activity must extend BaseVMActivity with a concrete ViewModel class;
            // any exception is only printed. ViewModelProviders hands back the same instance for
            // this activity across configuration changes.
            Type[] actualTypeArguments = ((ParameterizedType) superclass).getActualTypeArguments();
            Class baseVm = (Class) actualTypeArguments[0];
            viewModel = (T) ViewModelProviders.of(this).get(baseVm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getLifecycle().addObserver(viewModel);
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();


    @Override
    protected void onStart() {
        super.onStart();
        Debug.e("BaseVMActivity", this.getClass().getSimpleName() + "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Debug.e("BaseVMActivity", this.getClass().getSimpleName() + "onResume");

    }

    @Override
    protected void onPause() {
        super.onPause();
        Debug.e("BaseVMActivity", this.getClass().getSimpleName() + "onPause");

    }

    @Override
    protected void onStop() {
        super.onStop();
        Debug.e("BaseVMActivity", this.getClass().getSimpleName() + "onStop");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Debug.e("BaseVMActivity", this.getClass().getSimpleName() + "onDestroy");

    }

}
