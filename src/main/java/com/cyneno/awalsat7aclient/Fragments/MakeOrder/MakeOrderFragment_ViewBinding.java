/*
 * Binds a MakeOrderFragment to its inflated view. The constructor fills the fragment's seven
 * labels and its loading indicator by id, and wires the continue, to and from buttons to
 * MakeOrder, TOCLICK and FromClick. It keeps the three button views so that unbind can remove
 * their listeners. unbind then clears every field the constructor set, leaving the fragment with
 * no references to the old view. A second unbind throws.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MakeOrderFragment_ViewBinding implements Unbinder
{
    private MakeOrderFragment target;
    private View              btnContinueView, btnToView, btnFromView;
    @UiThread
    public MakeOrderFragment_ViewBinding(final MakeOrderFragment target, View source)
    {
        this.target = target;
        View view;
        // Each lookup throws, naming the field, if the id is missing or the view has the wrong
        // type, so the layout and these fields must stay in step.
        target.tv_start_price = Utils.findRequiredViewAsType(source, R.id.tv_start_price, "field 'tv_start_price'", TextView.class);
        target.tv_expected_price = Utils.findRequiredViewAsType(source, R.id.tv_expected_price, "field 'tv_expected_price'", TextView.class);
        target.tv_from_placae = Utils.findRequiredViewAsType(source, R.id.tv_from_placae, "field 'tv_from_placae'", TextView.class);
        target.tv_to_placae = Utils.findRequiredViewAsType(source, R.id.tv_to_placae, "field 'tv_to_placae'", TextView.class);
        target.tv_precentage_price = Utils.findRequiredViewAsType(source, R.id.tv_precentage_price, "field 'tv_precentage_price'", TextView.class);
        target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
        target.nearest_driver = Utils.findRequiredViewAsType(source, R.id.nearest_driver, "field 'nearest_driver'", TextView.class);
        // The lookup uses the id progress_indicatot, which is the name the layout must contain,
        // although the field is called progress.
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress_indicatot, "field 'progress'", AVLoadingIndicatorView.class);
        view = Utils.findRequiredView(source, R.id.btn_continue, "method 'MakeOrder'");
        btnContinueView = view;
        // The debouncing listener ignores a click that arrives before the main thread re-enables
        // clicks, so a fast double tap on continue does not call MakeOrder twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.MakeOrder();
            }
        });
        // These listeners all share one debounce gate, so tapping to and from in quick succession
        // opens only one picker.
        view = Utils.findRequiredView(source, R.id.btn_to, "method 'TOCLICK'");
        btnToView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.TOCLICK();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_from, "method 'FromClick'");
        btnFromView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.FromClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        MakeOrderFragment target = this.target;
        // The target field also serves as the bound flag: it is read and then set to null, so a
        // repeated unbind fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tv_start_price = null;
        target.tv_expected_price = null;
        target.tv_from_placae = null;
        target.tv_to_placae = null;
        target.tv_precentage_price = null;
        target.tv_total_price = null;
        target.nearest_driver = null;
        target.progress = null;
        // Removing the listeners drops the anonymous listeners, which capture the fragment, so the
        // buttons stop referencing it.
        btnContinueView.setOnClickListener(null);
        btnContinueView = null;
        btnToView.setOnClickListener(null);
        btnToView = null;
        btnFromView.setOnClickListener(null);
        btnFromView = null;
    }
}
