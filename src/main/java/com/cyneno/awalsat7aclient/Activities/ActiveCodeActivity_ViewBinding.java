/*
 * Binds ActiveCodeActivity's views and handlers. The constructor looks up each required view in
 * the source tree, casts it and stores it in the activity's field. Each code box gets a
 * TextWatcher that forwards text changes to the matching handler, and the login button gets a
 * click listener that calls Loginbtn. The views and watchers are also kept in this object's own
 * fields, so that unbind can detach exactly those listeners after clearing the activity's fields
 * and then hand over to the parent binding. A second unbind call throws.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ActiveCodeActivity_ViewBinding extends ParentActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private ActiveCodeActivity target;

  /**
   * Kept apart from the activity's field so the watcher can still be removed after that field has
   * been nulled.
   */
  private View etCode1View;

  private TextWatcher etCode1TextWatcher;

  private View etCode2View;

  private TextWatcher etCode2TextWatcher;

  private View etCode3View;

  private TextWatcher etCode3TextWatcher;

  private View etCode4View;

  private TextWatcher etCode4TextWatcher;

  private View etCode5View;

  private TextWatcher etCode5TextWatcher;

  private View etCode6View;

  private TextWatcher etCode6TextWatcher;

  private View loginBtnView;

  @UiThread
  public ActiveCodeActivity_ViewBinding(ActiveCodeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveCodeActivity_ViewBinding(final ActiveCodeActivity target, View source) {
    // The parent binding is set up first, before this screen's own views.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the id is absent. The description names the field and method so the failure
    // message points at them.
    view = Utils.findRequiredView(source, R.id.et_code_1, "field 'et_code_1' and method 'ChanageFoucsEtCode1'");
    target.et_code_1 = Utils.castView(view, R.id.et_code_1, "field 'et_code_1'", EditText.class);
    etCode1View = view;
    // Only onTextChanged forwards, so the handler runs on every edit, including deletions and text
    // set from code.
    etCode1TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ChanageFoucsEtCode1();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCode1TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code_2, "field 'et_code_2' and method 'ChanageFoucsEtCode2'");
    target.et_code_2 = Utils.castView(view, R.id.et_code_2, "field 'et_code_2'", EditText.class);
    etCode2View = view;
    etCode2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ChanageFoucsEtCode2();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCode2TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code_3, "field 'et_code_3' and method 'ChanageFoucsEtCode3'");
    target.et_code_3 = Utils.castView(view, R.id.et_code_3, "field 'et_code_3'", EditText.class);
    etCode3View = view;
    etCode3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ChanageFoucsEtCode3();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCode3TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code_4, "field 'et_code_4' and method 'ChanageFoucsEtCode4'");
    target.et_code_4 = Utils.castView(view, R.id.et_code_4, "field 'et_code_4'", EditText.class);
    etCode4View = view;
    etCode4TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ChanageFoucsEtCode4();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCode4TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code_5, "field 'et_code_5' and method 'ChanageFoucsEtCode5'");
    target.et_code_5 = Utils.castView(view, R.id.et_code_5, "field 'et_code_5'", EditText.class);
    etCode5View = view;
    etCode5TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ChanageFoucsEtCode5();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCode5TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_code_6, "field 'et_code_6' and method 'ChanageFoucsEtCode6'");
    target.et_code_6 = Utils.castView(view, R.id.et_code_6, "field 'et_code_6'", EditText.class);
    etCode6View = view;
    etCode6TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.ChanageFoucsEtCode6();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(etCode6TextWatcher);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'Loginbtn'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginBtnView = view;
    // Butter Knife's debouncing listener drops clicks that arrive in quick succession, so a fast
    // double tap does not enqueue two activation calls.
    loginBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Loginbtn();
      }
    });
    // The indicator has no listener, so only the field is bound and no view is kept for unbind.
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.progress_indicatot, "field 'indicatorView'", AVLoadingIndicatorView.class);
  }

  @Override
  public void unbind() {
    ActiveCodeActivity target = this.target;
    // Guards against a second unbind, which would otherwise remove listeners from views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call hits the guard above.
    this.target = null;

    // Dropping the activity's references lets the views be released along with the layout.
    target.et_code_1 = null;
    target.et_code_2 = null;
    target.et_code_3 = null;
    target.et_code_4 = null;
    target.et_code_5 = null;
    target.et_code_6 = null;
    target.btn_login = null;
    target.indicatorView = null;

    ((TextView) etCode1View).removeTextChangedListener(etCode1TextWatcher);
    // The watcher removed just above is the same instance added in the constructor, which is why
    // it was kept in a field; removal matches by instance.
    etCode1TextWatcher = null;
    etCode1View = null;

    ((TextView) etCode2View).removeTextChangedListener(etCode2TextWatcher);
    etCode2TextWatcher = null;
    etCode2View = null;

    ((TextView) etCode3View).removeTextChangedListener(etCode3TextWatcher);
    etCode3TextWatcher = null;
    etCode3View = null;

    ((TextView) etCode4View).removeTextChangedListener(etCode4TextWatcher);
    etCode4TextWatcher = null;
    etCode4View = null;

    ((TextView) etCode5View).removeTextChangedListener(etCode5TextWatcher);
    etCode5TextWatcher = null;
    etCode5View = null;

    ((TextView) etCode6View).removeTextChangedListener(etCode6TextWatcher);
    etCode6TextWatcher = null;
    etCode6View = null;

    // The click listener is detached before the reference is dropped, so a late click cannot call
    // into a cleared activity.
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;

    // The parent's bindings are released last, after this screen's own.
    super.unbind();
  }
}
