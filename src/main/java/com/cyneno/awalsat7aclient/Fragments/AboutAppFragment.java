/*
 * Fetches the app's about text from the server when the screen is set up and shows it in one text
 * view. init starts a single asynchronous Retrofit call. When it finishes, its callback checks
 * that the view still exists. It then logs the body and fills tv_about, or shows a
 * connection-error toast if the call failed.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Model.AboutModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutAppFragment  extends BaseFragment {


    @BindView(R.id.tv_about)
    TextView tv_about;

    @Override
    protected int getViewId() {
        // The join screen uses this same layout and its tv_about.
        return R.layout.fragment_about_layout;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {

        AboutApp();

    }

    @Override
    public void onClick(View view) {

    }

    private void AboutApp() {

        // A new service proxy is created from ApiClient.getClient() on every call.
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        Call<AboutModel> call = apiService.AboutApp();
        call.enqueue(new Callback<AboutModel>() {
            @Override
            public void onResponse(Call<AboutModel> call, Response<AboutModel> response) {

                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                // The body is null for a non-2xx reply, and Gson writes that as the text null, so
                // the log line is still written.
                String strResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                Log.e("About_Response", strResponse);
                if (response.isSuccessful()) {
                    AboutModel model = response.body();
                    // Only a 2xx reply gets here, and its about field replaces the text view's
                    // content.
                    tv_about.setText(model.getAbout());
                }

            }

            @Override
            public void onFailure(Call<AboutModel> call, Throwable t) {
                if (getView() == null) return;
                // Any transport failure, such as no network, shows the same connection-error toast
                // and leaves the text unchanged.
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
            }
        });

    }


}
