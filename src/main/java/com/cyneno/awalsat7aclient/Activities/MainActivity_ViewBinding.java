/*
 * Looks up the main screen's menu button, drawer, menu list and title in the window and stores
 * them in MainActivity's fields, failing at construction if any is missing. The parent binding
 * runs first for the optional toolbar and title; unbind clears these four fields and then the
 * parent's.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class MainActivity_ViewBinding extends ParentActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_menu_btn = Utils.findRequiredViewAsType(source, R.id.iv_menu_btn, "field 'iv_menu_btn'", ImageView.class);
    target.main_drawer = Utils.findRequiredViewAsType(source, R.id.main_drawer, "field 'main_drawer'", DrawerLayout.class);
    target.Menu_recycle_View = Utils.findRequiredViewAsType(source, R.id.menu_recycle, "field 'Menu_recycle_View'", RecyclerView.class);
    // tv_title is required here although the parent binding treats it as optional, so a main
    // layout without that id fails when binding.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu_btn = null;
    target.main_drawer = null;
    target.Menu_recycle_View = null;
    target.tv_title = null;

    super.unbind();
  }
}
