/*
 * Connects UpdateUserNameActivity's fields to views in its layout and routes taps on btn_continue
 * to ContinueBtn, after the parent binding has handled the inherited fields. unbind works in the
 * reverse order: it clears this class's fields and the click listener, then calls the parent's
 * unbind.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class UpdateUserNameActivity_ViewBinding extends ParentActivity_ViewBinding {
  private UpdateUserNameActivity target;

  private View btnContinueView;

  @UiThread
  public UpdateUserNameActivity_ViewBinding(UpdateUserNameActivity target) {
    // The one-argument form looks views up from the window's decor view, the root holding the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateUserNameActivity_ViewBinding(final UpdateUserNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    // The required lookup throws if the id is absent from the layout, and the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btn_continue' and method 'ContinueBtn'");
    target.btn_continue = Utils.castView(view, R.id.btn_continue, "field 'btn_continue'", Button.class);
    // Kept so that unbind can detach the listener from this exact view.
    btnContinueView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls ContinueBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ContinueBtn();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserNameActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_user_name = null;
    target.btn_continue = null;

    btnContinueView.setOnClickListener(null);
    btnContinueView = null;

    super.unbind();
  }
}
