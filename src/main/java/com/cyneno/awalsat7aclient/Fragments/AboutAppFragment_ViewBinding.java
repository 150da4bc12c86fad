/*
 * Fills AboutAppFragment's tv_about from the fragment's inflated view and fails at once if the
 * layout lacks that id. There is only the two-argument constructor because a fragment binds to the
 * view it inflated, not to an activity window; unbind empties the field and throws if it is called
 * twice.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class AboutAppFragment_ViewBinding implements Unbinder {
    private AboutAppFragment target;

    @UiThread
    public AboutAppFragment_ViewBinding(AboutAppFragment target, View source) {
        this.target = target;

        target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutAppFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_about = null;
    }
}
