/*
 * Connects ContactUsFragment's annotated fields and click methods to the views of its inflated
 * layout, and undoes that on unbind. The constructor looks up each view id in source, stores the
 * view in the fragment's package-visible field, and attaches debounced click listeners to the
 * Facebook icon and the send button. unbind clears those fields and listeners so the fragment no
 * longer holds the views, and it may run only once.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyneno.awalsat7aclient.R;
import com.wang.avi.AVLoadingIndicatorView;

public class ContactUsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value means the bindings were already
     * cleared.
     */
    private ContactUsFragment target;

    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View btnSendMsgView;

    private View ivFbView;

    @UiThread
    public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has the
        // wrong type; the quoted text names the field in that error.
        target.et_msg_content = Utils.findRequiredViewAsType(source, R.id.et_msg_content, "field 'et_msg_content'", EditText.class);
        target.et_msg_title = Utils.findRequiredViewAsType(source, R.id.et_msg_title, "field 'et_msg_title'", EditText.class);
        target.progress_indicatot = Utils.findRequiredViewAsType(source, R.id.progress_indicatot, "field 'progress_indicatot'", AVLoadingIndicatorView.class);
        target.iv_gp = Utils.findRequiredViewAsType(source, R.id.iv_gp, "field 'iv_gp'", ImageView.class);
        // The Facebook icon is both a field and a click target, so it is looked up once, cast,
        // stored and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_fb, "field 'iv_fb' and method 'FB'");
        target.iv_fb = Utils.castView(view, R.id.iv_fb, "field 'iv_fb'", ImageView.class);
        ivFbView = view;
        // DebouncingOnClickListener ignores a click that comes right after another, so a quick
        // double tap calls FB only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.FB();
            }
        });
        target.iv_tw = Utils.findRequiredViewAsType(source, R.id.iv_tw, "field 'iv_tw'", ImageView.class);
        target.iv_insta = Utils.findRequiredViewAsType(source, R.id.iv_insta, "field 'iv_insta'", ImageView.class);
        target.iv_email = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'iv_email'", ImageView.class);
        target.iv_whatsapp = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_send_msg, "method 'SendMessage'");
        btnSendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.SendMessage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactUsFragment target = this.target;
        // A second call to unbind fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_msg_content = null;
        target.et_msg_title = null;
        target.progress_indicatot = null;
        target.iv_gp = null;
        target.iv_fb = null;
        target.iv_tw = null;
        target.iv_insta = null;
        target.iv_email = null;
        target.iv_whatsapp = null;

        // The listeners are removed so the views stop calling into the fragment.
        ivFbView.setOnClickListener(null);
        ivFbView = null;
        btnSendMsgView.setOnClickListener(null);
        btnSendMsgView = null;
    }
}
