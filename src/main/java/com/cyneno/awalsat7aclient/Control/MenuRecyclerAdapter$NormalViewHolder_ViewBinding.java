/*
 * Fills a menu row holder's icon and name fields from the row view, and clears them again in
 * unbind. It sets no listener, because NormalViewHolder's constructor wires the row click itself.
 */
package com.cyneno.awalsat7aclient.Control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class MenuRecyclerAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  private MenuRecyclerAdapter.NormalViewHolder target;

  @UiThread
  public MenuRecyclerAdapter$NormalViewHolder_ViewBinding(MenuRecyclerAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout, so a layout without menu_icon
    // or menu_name fails when the holder is created.
    target.iv_menu_icon = Utils.findRequiredViewAsType(source, R.id.menu_icon, "field 'iv_menu_icon'", ImageView.class);
    target.menu_name = Utils.findRequiredViewAsType(source, R.id.menu_name, "field 'menu_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuRecyclerAdapter.NormalViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_menu_icon = null;
    target.menu_name = null;
  }
}
