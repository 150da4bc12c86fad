/*
 * Links SatahTypeFragment's annotated fields to the views with matching ids in a layout and sends
 * button taps to SendOrder; unbind reverses all of it. The constructor must run before the
 * fragment uses any bound field, and unbind can be called only once.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;
import com.wang.avi.AVLoadingIndicatorView;

public class SatahTypeFragment_ViewBinding implements Unbinder {
  private SatahTypeFragment target;

  /**
   * Kept so that unbind can remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View btnSendOrderView;

  @UiThread
  public SatahTypeFragment_ViewBinding(final SatahTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.sp_sat7a_type = Utils.findRequiredViewAsType(source, R.id.sp_sat7a_type, "field 'sp_sat7a_type'", Spinner.class);
    target.sp_payment_type = Utils.findRequiredViewAsType(source, R.id.sp_payment_type, "field 'sp_payment_type'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_send_order, "field 'btn_send_order' and method 'SendOrder'");
    target.btn_send_order = Utils.castView(view, R.id.btn_send_order, "field 'btn_send_order'", Button.class);
    btnSendOrderView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the current
    // one, which keeps a quick double tap from calling SendOrder twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SendOrder();
      }
    });
    target.Et_promocode = Utils.findRequiredViewAsType(source, R.id.et_promocode, "field 'Et_promocode'", EditText.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress_indicatot, "field 'progress'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SatahTypeFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sp_sat7a_type = null;
    target.sp_payment_type = null;
    target.btn_send_order = null;
    target.Et_promocode = null;
    target.progress = null;

    // The listener holds a reference to the fragment, so it is removed along with the stored view.
    btnSendOrderView.setOnClickListener(null);
    btnSendOrderView = null;
  }
}
