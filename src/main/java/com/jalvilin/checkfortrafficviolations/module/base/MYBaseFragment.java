/*
 * In onCreate, before any view exists, it hands the arguments to the view model and starts
 * loadData. In onViewCreated it sets the host title, then runs bindData, initView and
 * observeViewModel. It registers with the default EventBus only when the concrete class declares a
 * @Subscribe method, and unregisters in onDestroy. It holds at most one loading dialog.
 */
package com.jalvilin.checkfortrafficviolations.module.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;

import com.welsalia.base.arch.BaseVMFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's pages. Order: view model (BaseVMFragment), onBundle(arguments), loadData(), binding (owner set),
 * bindData(), initView(), observeViewModel(). Written in Java so that getViewModel()/getBinding() also give Kotlin
 * callers the properties viewModel/binding.
 */
public abstract class MYBaseFragment<VB extends ViewDataBinding, VM extends MYBaseViewModel> extends BaseVMFragment<VB, VM> {

    private AlertDialog loading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null arguments become an empty Bundle, so onBundle always gets one.
        getMViewModel().onBundle(getArguments() != null ? getArguments() : new Bundle());
        // This runs once per fragment instance rather than once per view, so a view rebuilt from
        // the back stack does not load again.
        getMViewModel().loadData();
        // A page with @Subscribe methods receives events while it exists.
        for (Method m : getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                // One annotated method is enough, so register is called at most once.
                break;
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = getTitle();
        if (title != null) requireActivity().setTitle(title);
        bindData();
        initView();
        observeViewModel();
    }

    @Override
    public void onDestroy() {
        // Checked first because only pages that registered in onCreate are unregistered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Closes a loading dialog still open so it does not outlive the page.
        dismissLoading();
        super.onDestroy();
    }

    public VB getBinding() {
        return getMViewBinding();
    }

    public VM getViewModel() {
        return getMViewModel();
    }

    /** The page title, or null to keep the host's. */
    @Nullable
    public String getTitle() {
        return null;
    }

    protected void bindData() {
    }

    protected void initView() {
    }

    protected void observeViewModel() {
    }

    public void showLoading(String msg) {
        // Dismissing first keeps a single dialog, so a second showLoading replaces the first
        // instead of stacking over it.
        dismissLoading();
        // Not cancelable, so it stays until dismissLoading runs, either directly or from
        // onDestroy.
        loading = new AlertDialog.Builder(requireContext()).setMessage(msg).setCancelable(false).show();
    }

    public void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    public void closePage() {
        // Finishes the whole host activity, not only this fragment.
        requireActivity().finish();
    }
}
