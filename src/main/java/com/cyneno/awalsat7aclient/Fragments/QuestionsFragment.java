/*
 * Lists the cached user's questions. init fetches them with one asynchronous call that sends the
 * cached user id and token. A 2xx reply builds a new QuestionsRecycleAdapter over the returned
 * list, any other status only logs ERROR, and a network failure shows a connection-error toast.
 * Both callbacks do nothing once the view is gone, and otherwise hide the spinner.
 */
package com.cyneno.awalsat7aclient.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Control.QuestionsRecycleAdapter;
import com.cyneno.awalsat7aclient.Model.QuestionsModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionsFragment extends BaseFragment {

    /**
     * Bound to the _recycle id, which the orders screen also uses; it must exist in
     * fragment_ask_question.
     */
    @BindView(R.id._recycle)
    RecyclerView Questions_recycle;

    @BindView(R.id.avi)
    AVLoadingIndicatorView progress;


    @Override
    protected int getViewId() {
        // This layout must contain the _recycle and avi views, or binding throws when the view is
        // created.
        return R.layout.fragment_ask_question;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {


        Questions(cache.getUSER_ID(), cache.getToken());

    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Called only from a successful reply. Each call replaces the list's layout manager and
     * adapter.
     */
    private void SetAdapter(ArrayList<QuestionsModel> questionsModels) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        Questions_recycle.setLayoutManager(layoutManager);
        QuestionsRecycleAdapter adapter = new QuestionsRecycleAdapter(getActivity(), questionsModels);
        Questions_recycle.setAdapter(adapter);

    }


    /**
     * The spinner is shown here and hidden by whichever callback runs.
     */
    private void Questions(int user_id, String token) {

        progress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ArrayList<QuestionsModel>> call = apiService.Questions(user_id, token);
        call.enqueue(new Callback<ArrayList<QuestionsModel>>() {
            @Override
            public void onResponse(Call<ArrayList<QuestionsModel>> call, Response<ArrayList<QuestionsModel>> response) {

                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                // Logs the body, under the same tag as the orders screen.
                String strResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                Log.e("Orders_Response", strResponse);
                // A 2xx reply builds the list. Any other status only logs ERROR.
                if (response.isSuccessful()) {
                    ArrayList<QuestionsModel> model = response.body();
                    // body() is the list Retrofit parsed from a 2xx reply.
                    SetAdapter(model);
                } else {
                    Log.e("TAG", "ERROR");
                }
                // Hidden after both branches, so a non-2xx reply does not leave the spinner
                // running.
                progress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ArrayList<QuestionsModel>> call, Throwable t) {
                if (getView() == null) return;
                // No retry is made here; the toast is the only sign of the failure.
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
                progress.setVisibility(View.GONE);
            }
        });

    }


}
