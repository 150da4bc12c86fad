/*
 * Shows the cached user's orders in a vertical list. init sends one asynchronous request with the
 * cached user id and token. A 2xx reply hands the returned list to a new OrderRecycleAdapter. Any
 * other status only logs an error, and a network failure shows a toast. Each callback first checks
 * that the view still exists, then hides the progress spinner.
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
import com.cyneno.awalsat7aclient.Control.OrderRecycleAdapter;
import com.cyneno.awalsat7aclient.Model.OrdersModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrdersFragment extends BaseFragment {

    @BindView(R.id._recycle)
    RecyclerView orders_recycle_view;

    @BindView(R.id.avi)
    AVLoadingIndicatorView progress;

    @Override
    protected int getViewId() {
        // The layout must contain the _recycle and avi ids bound above; QuestionsFragment binds
        // the same ids.
        return R.layout.recycle_layout_main;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {

        Orders(cache.getUSER_ID(), cache.getToken());
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Creates a new layout manager and adapter on every call, replacing whatever the list showed
     * before.
     */
    private void SetAdapter(ArrayList<OrdersModel> ordersModels) {

        // A LinearLayoutManager built this way is vertical, so orders are stacked from top to
        // bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        orders_recycle_view.setLayoutManager(layoutManager);
        OrderRecycleAdapter adapter = new OrderRecycleAdapter(getActivity(), ordersModels);
        orders_recycle_view.setAdapter(adapter);

    }


    private void Orders(int user_id, String token) {

        // Shown before the request, hidden when the reply or the failure comes.
        progress.setVisibility(View.VISIBLE);

        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<ArrayList<OrdersModel>> call = apiService.Orders(user_id, token);
        call.enqueue(new Callback<ArrayList<OrdersModel>>() {
            @Override
            public void onResponse(Call<ArrayList<OrdersModel>> call, Response<ArrayList<OrdersModel>> response) {

                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                String strResponse = new GsonBuilder().setPrettyPrinting().create().toJson(response.body());
                // A non-2xx reply has a null body, which Gson logs as the text null.
                Log.e("Orders_Response", strResponse);
                // A 2xx reply builds the list. Any other status only logs ERROR.
                if (response.isSuccessful()) {
                    ArrayList<OrdersModel> model = response.body();
                    SetAdapter(model);
                } else {
                    Log.e("TAG", "ERROR");
                }
                // Runs after both branches, so the spinner is hidden after any reply.
                progress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ArrayList<OrdersModel>> call, Throwable t) {
                if (getView() == null) return;
                // A failure leaves the list as it was and only shows the toast.
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
                progress.setVisibility(View.GONE);
            }
        });

    }


}
