/*
 * Shared setup for fragments: onCreateView inflates the subclass layout, binds it with
 * ButterKnife, creates a cache and a toaster from the host activity, and only then calls init, so
 * init can use the bound views and both helpers. The returned Unbinder is kept until
 * onDestroyView, which clears the bindings while the fragment object itself may live on.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cyneno.awalsat7aclient.Utils.Cache;
import com.cyneno.awalsat7aclient.Utils.Toaster;

/**
 * Base of every screen part: inflates getViewId(), binds its views, then hands over to init.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    protected Cache cache;
    protected Toaster toaster;
    private Unbinder unbinder;

    protected abstract int getViewId();

    protected abstract void init(View view, @Nullable Bundle savedInstanceState);

    protected abstract String setTitle();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(getViewId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        cache = new Cache(getActivity());
        toaster = new Toaster(getActivity());
        init(view, savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
