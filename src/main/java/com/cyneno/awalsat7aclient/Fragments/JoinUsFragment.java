/*
 * Join screen that reuses the about layout, shows its download button and fills tv_about with the
 * server's join text. The text comes from one asynchronous call started in init, and its callback
 * first checks that the view still exists. The button opens a fixed store page for another app.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Model.AboutModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Utils.Util;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinUsFragment  extends BaseFragment {



    @BindView(R.id.tv_about)
    TextView tv_about;

    @BindView(R.id.btn_download)
    Button btn_download;

    @Override
    protected int getViewId() {
        // Same layout as the about screen; init makes the btn_download view in it visible.
        return R.layout.fragment_about_layout;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {

        // Made visible before the request, so the button works even if the text never loads.
        btn_download.setVisibility(View.VISIBLE);
        AboutApp();

    }

    @Override
    public void onClick(View view) {

    }


    @OnClick(R.id.btn_download)
    public  void  Download()
    {
        // The address is fixed in code, not taken from the server.
        Util.OPENURL(getActivity(),"https://play.google.com/store/apps/details?id=com.cyneno.alsateha_driver");
    }

    private void AboutApp() {

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // Join returns the same AboutModel type as the about screen, but this screen shows its
        // join field.
        Call<AboutModel> call = apiService.Join();
        call.enqueue(new Callback<AboutModel>() {
            @Override
            public void onResponse(Call<AboutModel> call, Response<AboutModel> response) {

                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                String strResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                // Logged under the about screen's tag.
                Log.e("About_Response", strResponse);
                if (response.isSuccessful()) {
                    AboutModel model = response.body();
                    tv_about.setText(model.getJoin());
                }

            }

            @Override
            public void onFailure(Call<AboutModel> call, Throwable t) {
                if (getView() == null) return;
                // On failure the text stays as the layout defines it and a connection-error toast
                // appears.
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
            }
        });

    }


}
