/*
 * Phone-number login screen. On create, a stored session skips the screen: active users go to
 * MainActivity and others to ActiveCodeActivity, and the screen finishes. Otherwise it asks for
 * fine location permission on Android 6 and later, warns with a dialog if no location provider is
 * on, and watches the mobile field to switch the login button on or off. A tap sends the number
 * with the country_key prefix, Constant.USERTYPE and a fixed token through Retrofit. A successful
 * reply is stored in the cache and leads to ActiveCodeActivity.
 */
package com.cyneno.awalsat7aclient.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Model.UserModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Utils.Constant;
import com.cyneno.awalsat7aclient.Utils.Util;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginRegisterActivity extends ParentActivity {


    /**
     * Request code for the permission prompt, compared again in onRequestPermissionsResult.
     */
    private int LOCATION_PERMISSION_REQUEST =1;

    @BindView(R.id.et_mob_num)
    EditText et_mob_num ;

    @BindView(R.id.progress_indicatot)
    AVLoadingIndicatorView progress_indicatot ;
    @BindView(R.id.btn_login)
    Button btn_login ;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_login_register;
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
    @Override
    public void onClick(View view) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A stored session goes straight on: an active one to MainActivity, one still waiting for
        // its code to ActiveCodeActivity.
        if (cache.LoginState()) {
            startActivity(new Intent(this, cache.IfActive() ? MainActivity.class : ActiveCodeActivity.class));
            // Finishing means back cannot return to this screen.
            finish();
            // Skips all setup below, including the permission prompt and the provider check.
            return;
        }
        //get primary permission to Access location
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED) {

            // The answer arrives later in onRequestPermissionsResult; this method does not wait,
            // so the provider check below runs straight away. Below Android 6 no request is made.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
        } else {
            Log.e("TEst", "OPEN");
        }
        // The returned flag is not used here; only the dialog matters.
        GPSEnabled(this);
        et_mob_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any text of one or more characters enables the button; empty text disables it.
                if (et_mob_num.getText().length() >0)
                {
                    btn_login.setBackgroundResource(R.drawable.border_blue);
                    btn_login.setEnabled(true);
                }else {
                    btn_login.setBackgroundResource(R.drawable.border_blue_inactive);
                    btn_login.setEnabled(false);
                }
                // matches needs the whole text to fit the pattern, so only a field holding exactly
                // "0" is cleared; "01" is kept. Clearing runs this watcher again with empty text,
                // which disables the button.
                if (et_mob_num.getText().toString().matches("^0")){
                    et_mob_num.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Reads both location providers. An exception from either check leaves that flag false.
     */
    private boolean GPSEnabled(final Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;
        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception ex) {
        }

        // The dialog appears only when both providers are off.
        if (!gps_enabled && !network_enabled) {
            // notify user

            AlertDialog dialog = Util.showConfirmDialog(activity, R.string.gps_network_not_enabled, false, R.font.hacen_vanilla, R.color.white,
                    R.string.open_location_settings, R.string.cancel, R.drawable.border_oranage, R.drawable.border_oranage,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the system location settings; the providers are not checked
                            // again afterwards.
                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(myIntent);

                        }
                    },
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {


                            dialog.dismiss();

                        }
                    });
            dialog.show();
        }
        // Only the GPS flag is returned, so with just the network provider on the result is false
        // even though no dialog was shown.
        return gps_enabled;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == LOCATION_PERMISSION_REQUEST) {
            // Empty results, as from an interrupted request, show nothing; only a denial shows the
            // toast.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "عفوا لن تستطيع أضافة موقعك عن طريق Gps ", Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick(R.id.btn_login)
    public void Login()
    {
        // The watcher already disables the button on empty text, so this branch is a fallback for
        // an empty field.
        if (et_mob_num.getText().toString().isEmpty()){
            Toast.makeText(getApplicationContext(),"Please Fill Field",Toast.LENGTH_LONG).show();
        }else {
            // The country_key string resource goes in front of the typed digits. The third
            // argument is a fixed string used as the notification token.
            Login(getString(R.string.country_key)+et_mob_num.getText().toString(), Constant.USERTYPE,"111555");
        }
    }

    private void Login(String mobile, String type, String notif_token) {
        progress_indicatot.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        final Call<UserModel> call = apiService.Login(mobile,type,notif_token);
        call.enqueue(new Callback<UserModel>() {
            @Override
            public void onResponse(Call<UserModel>call, Response<UserModel> response) {
                // Read before the status check. It is null for a non-2xx reply, but it is only
                // used on the success path.
                UserModel userModel = response.body();
                if (response.isSuccessful()){
                    Gson gson = new GsonBuilder().setPrettyPrinting().create();
                    Log.e("Login_Response", gson.toJson(userModel));
                    // The whole reply model is stored, and ActiveCodeActivity later reads the user
                    // id and token from the cache.
                    cache.SetUserData(userModel);
                    Intent intent = new Intent(LoginRegisterActivity.this,ActiveCodeActivity.class);
                    startActivity(intent);
                }else {
                    // Any non-2xx status shows this one message, whatever the code.
                    Toast.makeText(getApplicationContext(),"يتم إجراء بعض التعديلات فى الوقت الحالى",Toast.LENGTH_LONG).show();
                }
                // Runs after every HTTP response, whether it succeeded or not.
                progress_indicatot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<UserModel>call, Throwable t) {
                // Runs when no HTTP reply is obtained, so a connection error is shown instead of
                // the server message.
                Toast.makeText(getApplicationContext(), R.string.connection_error, Toast.LENGTH_LONG).show();
                progress_indicatot.setVisibility(View.GONE);
            }
        });
    }

}
