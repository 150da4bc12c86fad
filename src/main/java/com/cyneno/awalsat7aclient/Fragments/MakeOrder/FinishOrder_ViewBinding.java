/*
 * Connects a FinishOrder instance to its inflated view. The constructor looks up the three
 * progress wheels and the confirm and cancel buttons by id, stores the wheels in the fragment's
 * fields and routes clicks to ConfirmOrder and CancelOrder. It keeps the button views so that
 * unbind can remove their listeners. unbind also clears the fragment's wheel fields, so the
 * fragment no longer references the old view, and it may run only once per binding.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import alphamaple.com.countdownComponent.ProgressWheel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class FinishOrder_ViewBinding implements Unbinder
{
    private FinishOrder target;
    private View        btnConfirmView, btnCancelView;
    @UiThread
    public FinishOrder_ViewBinding(final FinishOrder target, View source)
    {
        this.target = target;
        View view;
        // A required lookup throws, naming the field, if the id is missing from the layout or the
        // view is not a ProgressWheel.
        target.activity_countdown_timer_hours = Utils.findRequiredViewAsType(source, R.id.activity_countdown_timer_hours, "field 'activity_countdown_timer_hours'", ProgressWheel.class);
        target.activity_countdown_timer_minutes = Utils.findRequiredViewAsType(source, R.id.activity_countdown_timer_minutes, "field 'activity_countdown_timer_minutes'", ProgressWheel.class);
        target.activity_countdown_timer_seconds = Utils.findRequiredViewAsType(source, R.id.activity_countdown_timer_seconds, "field 'activity_countdown_timer_seconds'", ProgressWheel.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'ConfirmOrder'");
        btnConfirmView = view;
        // The debouncing listener ignores a click that arrives before the main thread re-enables
        // clicks, so a fast double tap does not call ConfirmOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.ConfirmOrder();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'CancelOrder'");
        btnCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.CancelOrder();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        FinishOrder target = this.target;
        // The target is copied to a local and the field set to null first, so a second unbind
        // throws here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.activity_countdown_timer_hours = null;
        target.activity_countdown_timer_minutes = null;
        target.activity_countdown_timer_seconds = null;
        // Removing the listeners drops the anonymous listeners, which capture the fragment, so the
        // buttons stop referencing it.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
    }
}
