/*
 * Looks up OrdersFragment's list and loading indicator in the given view and stores them in the
 * fragment's fields; unbind later sets both fields back to null, and a second unbind on the same
 * object throws.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;
import com.wang.avi.AVLoadingIndicatorView;

public class OrdersFragment_ViewBinding implements Unbinder {
    private OrdersFragment target;

    @UiThread
    public OrdersFragment_ViewBinding(OrdersFragment target, View source) {
        this.target = target;

        // If the id is missing from the layout or the view is of another class, ButterKnife throws
        // and names the field in its message.
        target.orders_recycle_view = Utils.findRequiredViewAsType(source, R.id._recycle, "field 'orders_recycle_view'", RecyclerView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.avi, "field 'progress'", AVLoadingIndicatorView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrdersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orders_recycle_view = null;
        target.progress = null;
    }
}
