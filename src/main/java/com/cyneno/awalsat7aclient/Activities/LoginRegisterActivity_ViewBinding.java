/*
 * Connects the login layout's views to LoginRegisterActivity and routes taps on btn_login to its
 * Login method, after the parent binding has filled the toolbar fields. The one-argument
 * constructor searches the whole window, so it works only once the content view is set. unbind
 * reverses the steps: it empties the fields, detaches the click listener and then lets the parent
 * clear its own fields.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoginRegisterActivity_ViewBinding extends ParentActivity_ViewBinding {
  private LoginRegisterActivity target;

  /**
   * Kept only so unbind can detach the click listener from the same view it was set on.
   */
  private View btnLoginView;

  @UiThread
  public LoginRegisterActivity_ViewBinding(LoginRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginRegisterActivity_ViewBinding(final LoginRegisterActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_mob_num = Utils.findRequiredViewAsType(source, R.id.et_mob_num, "field 'et_mob_num'", EditText.class);
    target.progress_indicatot = Utils.findRequiredViewAsType(source, R.id.progress_indicatot, "field 'progress_indicatot'", AVLoadingIndicatorView.class);
    // Fetched once as a plain View because it serves both the field and the click handler; the
    // description names both, so an error for a missing id mentions each.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Login'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    btnLoginView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a quick double tap does not call Login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Login();
      }
    });
  }

  @Override
  public void unbind() {
    LoginRegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mob_num = null;
    target.progress_indicatot = null;
    target.btn_login = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    super.unbind();
  }
}
