/*
 * Shared fragment lifecycle. onAttach keeps the context and host activity. onCreateView inflates
 * the layout and binds views against it. onViewCreated then calls initParams, initView and
 * initData in that order, so parameters are read before views are filled. Bindings are released in
 * onDestroyView, because the fragment can outlive its view and later get a new one.
 */
package com.ixderel.appdepends.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base page: inflates getLayoutId, binds the views, then runs initParams with the arguments,
 * initView and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Both fields are set here, before any view exists, so every later hook can use them.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still lets the root's layout params apply.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binds against the freshly inflated view, because the fragment's own getView is not set
        // until this method returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is null for a fragment given no arguments, so an initParams override
        // receives null in that case.
        initParams(getArguments());
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    public void initParams(Bundle bundle) {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        // A new view after returning from the back stack is bound again in onCreateView. Nulling
        // the reference here prevents a double unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
