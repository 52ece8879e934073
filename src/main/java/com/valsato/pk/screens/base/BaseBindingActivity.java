package com.valsato.pk.screens.base;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.valsato.pk.screens.activities.BaseActivity;

/**
 * A screen with a data-binding layout: onCreate sets the subclass's layout as the content view and hands its view
 * model to the layout's variable.
 *
 * @param <B> the binding of the layout
 * @param <V> the view model the layout binds
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, V extends ViewModel> extends BaseActivity {

    protected B binding;
    protected Context context;

    /** The id (BR) of the layout variable that holds the view model. */
    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setVariable(getBindingVariable(), getViewModel());
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }
}
