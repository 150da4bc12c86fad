/*
 * Screen where the user types a name: a tap on btn_continue checks the field, stores the text
 * through the cache that ParentActivity sets up, and opens MainActivity. It runs without a
 * toolbar, full screen, a back arrow or a forced hidden keyboard.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyneno.awalsat7aclient.R;

/**
 * Asks a newly activated user for a name, keeps it in the cache and opens MainActivity.
 */
public class UpdateUserNameActivity extends ParentActivity {

    @BindView(R.id.et_user_name)
    EditText et_user_name;

    @BindView(R.id.btn_continue)
    Button btn_continue;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_update_user_name;
    }

    @Override
    protected boolean isEnableToolbar() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    /**
     * Required by the OnClickListener interface of ParentActivity; this screen's only button is
     * handled by ContinueBtn.
     */
    @Override
    public void onClick(View view) {

    }

    @OnClick(R.id.btn_continue)
    public void ContinueBtn() {
        // Only a zero-length field is refused; text made of spaces counts as filled and is stored
        // as typed.
        if (et_user_name.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please Fill Field", Toast.LENGTH_LONG).show();
        } else {
            cache.setUsername(et_user_name.getText().toString());
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(intent);
        }
    }
}
