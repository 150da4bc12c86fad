/*
 * Binds the profile screen's name and mobile texts to ProfileActivity and sends taps on btn_logout
 * to its Logout method, after the parent binding fills the toolbar fields. unbind empties both
 * text fields, detaches the logout listener and then clears the parent's fields, in that order.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class ProfileActivity_ViewBinding extends ParentActivity_ViewBinding {
  private ProfileActivity target;

  private View btnLogoutView;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_mobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tv_user_mobile'", TextView.class);
    // The logout button gets no field of its own; it is looked up only to attach the click
    // handler, and kept in btnLogoutView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'Logout'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Logout();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_user_name = null;
    target.tv_user_mobile = null;

    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;

    super.unbind();
  }
}
