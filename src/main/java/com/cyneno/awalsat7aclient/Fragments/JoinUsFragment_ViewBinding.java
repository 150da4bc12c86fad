/*
 * Binds JoinUsFragment's text view and download button from its layout, and wires the button's
 * clicks to Download through a debounced listener. unbind clears both fields and the listener, and
 * throws if it is called a second time.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;

public class JoinUsFragment_ViewBinding implements Unbinder {
    private JoinUsFragment target;

    /**
     * Held only so unbind can remove the click listener.
     */
    private View btnDownloadView;

    @UiThread
    public JoinUsFragment_ViewBinding(final JoinUsFragment target, View source) {
        this.target = target;

        View view;
        target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
        // One lookup serves both the field and the click method; if the id is missing, the error
        // names both.
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btn_download' and method 'Download'");
        target.btn_download = Utils.castView(view, R.id.btn_download, "field 'btn_download'", Button.class);
        btnDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Download();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinUsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_about = null;
        target.btn_download = null;

        btnDownloadView.setOnClickListener(null);
        btnDownloadView = null;
    }
}
