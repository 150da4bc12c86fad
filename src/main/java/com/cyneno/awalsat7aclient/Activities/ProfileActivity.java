/*
 * Shows the signed-in user's name and mobile number from cache, each after its label, and offers
 * logout behind a confirmation dialog. Confirming clears the cached login and starts
 * LoginRegisterActivity in a fresh task, which ends the activities of the old task.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.Utils.Util;

public class ProfileActivity extends ParentActivity {
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_user_mobile)
    TextView tv_user_mobile;


    AlertDialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // tv_title is not declared here and comes from ParentActivity, as do cache and activity.
        tv_title.setText(getString(R.string.profile));
        // Four spaces separate each label from its value; a null from cache would be shown as the
        // text null by string concatenation.
        tv_user_name.setText(getString(R.string.user_name)+"    "+cache.getUsername());
        tv_user_mobile.setText(getString(R.string.user_mobile)+"    "+cache.getMobile());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_profile;
    }

    @Override
    protected boolean isEnableToolbar() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return true;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick (R.id.btn_logout)
    public void Logout(){
 dialog = Util.showConfirmDialog(activity, R.string.logout_msg, false, R.font.hacen_vanilla, R.color.white, R.string.yes, R.string.cancel, R.drawable.border_oranage, R.drawable.border_oranage, new DialogInterface.OnClickListener() {
     @Override
     public void onClick(DialogInterface dialog, int which) {
     // The login is cleared before the new task starts, so the login screen opens with no cached
     // user.
     cache.LogOut();

         Intent intent=new Intent(getApplicationContext(),LoginRegisterActivity.class);
         // CLEAR_TASK together with NEW_TASK finishes every activity in the current task,
         // MainActivity included, so back cannot return to the profile.
         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
         startActivity(intent);    dialog.dismiss();
     }
 }, new DialogInterface.OnClickListener() {
     @Override
     public void onClick(DialogInterface dialog, int which) {
         // Cancel only closes the dialog and leaves the cache untouched.
         dialog.dismiss();
     }
 });

    }
}
