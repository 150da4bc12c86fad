/*
 * Contact screen that loads the server's social-media links on setup and shows an icon for each
 * non-empty link. A send button posts a message with a title for the cached user. Both requests
 * are asynchronous Retrofit calls that show progress_indicatot while they wait, and both callbacks
 * hide it again. Each callback first checks that the view still exists. The loaded
 * SocialMediaModel is kept in Smodel so the Facebook icon's click can open its link later, so that
 * click depends on the load having succeeded.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Model.ContactUsModel;
import com.cyneno.awalsat7aclient.Model.SocialMediaModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Utils.Util;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends BaseFragment {


    @BindView(R.id.et_msg_content)
    EditText et_msg_content;

    @BindView(R.id.et_msg_title)
    EditText et_msg_title;

    @BindView(R.id.progress_indicatot)
    AVLoadingIndicatorView progress_indicatot;

    @BindView(R.id.iv_gp)
    ImageView iv_gp;

    @BindView(R.id.iv_fb)
    ImageView iv_fb;

    @BindView(R.id.iv_tw)
    ImageView iv_tw;

    @BindView(R.id.iv_insta)
    ImageView iv_insta;

    @BindView(R.id.iv_email)
    ImageView iv_email;

    @BindView(R.id.iv_whatsapp)
    ImageView iv_whatsapp;

    /**
     * Set only by a successful SocialMedia reply, and read by FB. It stays null before that reply
     * arrives or after a failed one.
     */
    private SocialMediaModel Smodel;

    @Override
    protected int getViewId() {
        return R.layout.fragment_contact_us_layout;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {

        SocialMedia();

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Sends the title and message that SendMessage has already checked, along with the cached user
     * id and token.
     */
    private void ContactUS(String title, String message) {

        // Shown before sending; both callbacks hide it again.
        progress_indicatot.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The user id is turned into text by concatenating it with an empty string.
        Call<ContactUsModel> call = apiService.ContactUS(title, message, cache.getUSER_ID() + "", cache.getToken());
        call.enqueue(new Callback<ContactUsModel>() {
            @Override
            public void onResponse(Call<ContactUsModel> call, Response<ContactUsModel> response) {

                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                String strResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                Log.e("About_Response", strResponse);
                if (response.isSuccessful()) {
                    ContactUsModel model = response.body();
                    // The reply's key decides the toast: "success" in any letter case means sent,
                    // and any other key means failure. A non-2xx status shows no toast at all.
                    if (model.getKey().equalsIgnoreCase("success")) {
                        toaster.makeToast(getString(R.string.message_sent), Gravity.TOP);
                    } else {
                        toaster.makeToast(getString(R.string.fail_to_sent), Gravity.TOP);
                    }
                }
                // Runs whether or not the status was 2xx, so the spinner never stays up after a
                // reply that reaches the screen.
                progress_indicatot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ContactUsModel> call, Throwable t) {
                if (getView() == null) return;
                // A network failure shows the same failed-to-send toast as a key that is not
                // success.
                toaster.makeToast(getString(R.string.fail_to_sent), Gravity.TOP);
                progress_indicatot.setVisibility(View.GONE);
            }
        });


    }


    /**
     * Loads the contact links once, when init calls it.
     */
    private void SocialMedia() {

        progress_indicatot.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

        // The argument 0 is passed unchanged to the service method.
        Call<SocialMediaModel> call = apiService.SocialMedia(0);
        call.enqueue(new Callback<SocialMediaModel>() {
            @Override
            public void onResponse(Call<SocialMediaModel> call, Response<SocialMediaModel> response) {

                if (getView() == null) return;
                String strResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                Log.e("About_Response", strResponse);
                if (response.isSuccessful()) {
                    SocialMediaModel model = response.body();
                    Smodel = model;
                    // Each check can only make an icon visible; nothing here hides an icon, and
                    // the email icon is never touched.
                    if (!model.getFacebook().isEmpty())
                        iv_fb.setVisibility(View.VISIBLE);
                    if (!model.getGooglePlus().isEmpty())
                        iv_gp.setVisibility(View.VISIBLE);
                    if (!model.getInstagram().isEmpty())
                        iv_insta.setVisibility(View.VISIBLE);
                    if (!model.getTwitter().isEmpty())
                        iv_tw.setVisibility(View.VISIBLE);
                    if (!model.getWhatsapp().isEmpty())
                        iv_whatsapp.setVisibility(View.VISIBLE);


                }
                progress_indicatot.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SocialMediaModel> call, Throwable t) {
                if (getView() == null) return;
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
                progress_indicatot.setVisibility(View.GONE);
            }
        });


    }

    @OnClick(R.id.btn_send_msg)
    public void SendMessage() {

        // The title is checked before the content, so if both are empty only the empty-title toast
        // shows. isEmpty does not trim, so a title made only of spaces passes and is sent.
        if (et_msg_title.getText().toString().isEmpty())
            toaster.makeToast(getString(R.string.empty_title), Gravity.TOP);
        else if (et_msg_content.getText().toString().isEmpty())
            toaster.makeToast(getString(R.string.empty_content), Gravity.TOP);
        else {
            ContactUS(et_msg_title.getText().toString(), et_msg_content.getText().toString());
        }
    }

    /**
     * Opens the Facebook link saved from SocialMedia's reply through Util.OPENURL, so it needs
     * Smodel to be set first.
     */
    @OnClick(R.id.iv_fb)
    public void FB() {
        Util.OPENURL(getActivity(), Smodel.getFacebook());
    }
}
