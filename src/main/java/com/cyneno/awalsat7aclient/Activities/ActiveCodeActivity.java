/*
 * Collects a six-character activation code, one character per box, and sends it to the server with
 * the cached user id and token. Each box's text-change handler moves focus to the next box, or
 * hides the keyboard at the last one, and sets the login button's look and enabled state from that
 * one box. The fields and handlers are wired by ActiveCodeActivity_ViewBinding. A tap on the
 * button rechecks all six boxes, joins them in order and enqueues the Retrofit call. Its callback
 * either shows an error, or marks the cached user active and opens the next screen.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Model.ActiveCodeModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveCodeActivity extends ParentActivity {


    /**
     * Filled in by ActiveCodeActivity_ViewBinding and set back to null by its unbind, so these are
     * only usable between the two.
     */
    @BindView(R.id.progress_indicatot)
    AVLoadingIndicatorView indicatorView ;

    @BindView(R.id.et_code_1)
    EditText et_code_1 ;
    @BindView(R.id.et_code_2)
    EditText et_code_2 ;
    @BindView(R.id.et_code_3)
    EditText et_code_3 ;
    @BindView(R.id.et_code_4)
    EditText et_code_4 ;
    @BindView(R.id.et_code_5)
    EditText et_code_5 ;
    @BindView(R.id.et_code_6)
    EditText et_code_6 ;
    @BindView(R.id.btn_login)
    Button btn_login ;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_active_code;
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
     * Left empty; the login button reaches Loginbtn through the binding class instead.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Runs on every edit of box 1, deletions included. Typing "7" moves focus to box 2 and enables
     * the button, while clearing the box disables the button but leaves focus where it is.
     */
    @OnTextChanged(R.id.et_code_1) public void ChanageFoucsEtCode1() {
        if (et_code_1.getText().length() == 1)
        {
            et_code_2.requestFocus();
        }
        // The button state follows only the box edited last, so filling box 1 alone enables it;
        // Loginbtn therefore checks all six boxes again before sending.
        if (et_code_1.getText().length() == 1)
        {
            btn_login.setBackgroundResource(R.drawable.border_blue);
            btn_login.setEnabled(true);
        }else {
            btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
            btn_login.setEnabled(false);
        }
    }


    @OnTextChanged(R.id.et_code_2) public void ChanageFoucsEtCode2() {
        if (et_code_2.getText().length() == 1)
        {
            et_code_3.requestFocus();
        }
        if (et_code_2.getText().length() == 1)
        {
            btn_login.setBackgroundResource(R.drawable.border_blue);
            btn_login.setEnabled(true);
        }else {
            btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(R.id.et_code_3) public void ChanageFoucsEtCode3() {
        if (et_code_3.getText().length() == 1)
        {
            et_code_4.requestFocus();
        }
        if (et_code_3.getText().length() == 1)
        {
            btn_login.setBackgroundResource(R.drawable.border_blue);
            btn_login.setEnabled(true);
        }else {
            btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(R.id.et_code_4) public void ChanageFoucsEtCode4() {
        if (et_code_4.getText().length() == 1)
        {
            et_code_5.requestFocus();
        }
        if (et_code_4.getText().length() == 1)
        {
            btn_login.setBackgroundResource(R.drawable.border_blue);
            btn_login.setEnabled(true);
        }else {
            btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(R.id.et_code_5) public void ChanageFoucsEtCode5() {
        if (et_code_5.getText().length() == 1)
        {
            et_code_6.requestFocus();
        }
        if (et_code_5.getText().length() == 1)
        {
            btn_login.setBackgroundResource(R.drawable.border_blue);
            btn_login.setEnabled(true);
        }else {
            btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
            btn_login.setEnabled(false);
        }
    }

    @OnTextChanged(R.id.et_code_6) public void ChanageFoucsEtCode6() {
        View view = this.getCurrentFocus();
        if (et_code_6.getText().length() == 1)
        {
            // Once the last box holds a character, the keyboard is hidden using the window token
            // of the view that currently has focus.
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        if (et_code_6.getText().length() == 1)
        {
            btn_login.setBackgroundResource(R.drawable.border_blue);
            btn_login.setEnabled(true);
        }else {
            btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
            btn_login.setEnabled(false);
        }
    }

    /**
     * Sends the joined code with the cached user id and token. The indicator is hidden when the
     * reply or the failure comes.
     */
    private void ActiveCode(final String code,String user_id,  String token) {
        indicatorView.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        // Arguments go in the order Activation declares them: code, then user id, then token.
        final Call<ActiveCodeModel> call = apiService.Activation(code,user_id,token);
        call.enqueue(new Callback<ActiveCodeModel>() {
            @Override
            public void onResponse(Call<ActiveCodeModel>call, Response<ActiveCodeModel> response) {
                Gson gson = new GsonBuilder().setPrettyPrinting().create();
                // On a non-2xx reply the body is null, which Gson writes out as the text null.
                Log.e("Login_Response", gson.toJson(response.body()));
                // A non-2xx reply shows no message; only the indicator is hidden below.
                if (response.isSuccessful()){
                    ActiveCodeModel activeCodeModel = response.body();
                    // A value of 0 means the code was rejected. Any other value marks the cached
                    // user as active and opens MainActivity, or first UpdateUserNameActivity when
                    // the user has no name yet.
                    if (activeCodeModel.getValue() == 0)
                        Toast.makeText(getApplicationContext(),"الكود غلط",Toast.LENGTH_LONG).show();
                    else {
                        cache.setActive(1);
                        Intent intent = new Intent(getApplicationContext(), cache.getUsername().isEmpty() ? UpdateUserNameActivity.class : MainActivity.class);
                        startActivity(intent);
                    }


                }
                // Reached for every HTTP reply, so the indicator is hidden even while the next
                // screen is starting.
                indicatorView.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ActiveCodeModel>call, Throwable t) {
                // Retrofit calls this when no HTTP reply is obtained, such as on a network error
                // or when building the request or reading the reply fails.
                Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
                indicatorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Invoked through the binding's click listener. Nothing happens unless every box is non-empty.
     */
    @OnClick(R.id.btn_login)
    public void Loginbtn()
    {

        if (!et_code_1.getText().toString().isEmpty() && !et_code_2.getText().toString().isEmpty() &&
                !et_code_3.getText().toString().isEmpty() && !et_code_4.getText().toString().isEmpty()
                && !et_code_5.getText().toString().isEmpty() && !et_code_6.getText().toString().isEmpty()){
            // Boxes holding 1, 2, 3, 4, 5 and 6 give the code "123456".
            String code = GetTEXT(et_code_1)+GetTEXT(et_code_2)+GetTEXT(et_code_3)+GetTEXT(et_code_4)
                    +GetTEXT(et_code_5)+GetTEXT(et_code_6);
            // The numeric user id is turned into a string by appending an empty string.
            ActiveCode(code ,cache.getUSER_ID()+"",cache.getToken());
        }
    }

    private String GetTEXT(EditText editText){
        return editText.getText().toString();
    }
}
