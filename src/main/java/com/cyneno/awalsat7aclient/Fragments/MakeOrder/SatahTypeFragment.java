/*
 * Lets the user pick a service type and a payment method, reads the device location, and sends an
 * order request to the server. init fills both spinners with translated labels. When the send
 * button is pressed, SendOrder turns each spinner's selected position into a fixed code taken from
 * a parallel list, so each label list and its code list must keep the same order and length.
 * SendOrder creates a GPSTracker before reading the location and stops without a request when no
 * location is available. AskOrder runs the call asynchronously; on success it opens
 * MakeOrderFragment with the parsed reply stored under the "ask_order" key.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Control.SpinItemAdapter;
import com.cyneno.awalsat7aclient.Fragments.BaseFragment;
import com.cyneno.awalsat7aclient.Model.AskOrderModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Widget.GPS.GPSTracker;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SatahTypeFragment extends BaseFragment {

    @BindView(R.id.sp_sat7a_type)
    Spinner sp_sat7a_type;
    @BindView(R.id.sp_payment_type)
    Spinner sp_payment_type;
    @BindView(R.id.btn_send_order)
    Button btn_send_order;
    @BindView(R.id.et_promocode)
    EditText Et_promocode;
    @BindView(R.id.progress_indicatot)
    AVLoadingIndicatorView progress;


    /**
     * A new tracker is created on each SendOrder call; GetLocation reads this field, so it must be
     * set before that call.
     */
    GPSTracker gps;
    /**
     * Each SetSpinerAdapter call overwrites it, so after init it holds the payment spinner's
     * adapter.
     */
    SpinItemAdapter spinItemAdapter;

    @Override
    protected int getViewId() {
        return R.layout.fragment_sat7a_type_layout;
    }

    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState) {

        // Position i in each spinner maps to position i of SatahType or PaymentType when the order
        // is sent.
        SetSpinerAdapter(sp_sat7a_type, ItemsList());
        SetSpinerAdapter(sp_payment_type, PaymentList());


    }


    private void SetSpinerAdapter(Spinner sp, ArrayList<String> list) {
        spinItemAdapter = new SpinItemAdapter(getActivity(), list);
        sp.setAdapter(spinItemAdapter);

    }

    /**
     * Codes sent to the server for the service type, in the same order as ItemsList: choosing the
     * third label (index 2) sends "wensh".
     */
    private ArrayList<String> SatahType() {
        ArrayList<String> items = new ArrayList<>();
        items.add("normal");
        items.add("hydrolic");
        items.add("wensh");
        items.add("covered_down");
        return items;
    }

    /**
     * Payment codes in the same order as PaymentList: index 0 sends "cash" and index 1 sends
     * "visa".
     */
    private ArrayList<String> PaymentType() {
        ArrayList<String> items = new ArrayList<>();
        items.add("cash");
        items.add("visa");

        return items;

    }


    /**
     * Adding, removing or reordering a label here needs the same change in SatahType; otherwise a
     * different code is sent, or get throws IndexOutOfBoundsException for an index past the end.
     */
    private ArrayList<String> ItemsList() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.normal));
        items.add(getString(R.string.hydrolic));
        items.add(getString(R.string.wensh));
        items.add(getString(R.string.covered_down));
        return items;
    }

    /**
     * Must stay the same length and order as PaymentType, which has two entries.
     */
    private ArrayList<String> PaymentList() {
        ArrayList<String> items = new ArrayList<>();
        items.add(getString(R.string.cach));
        items.add(getString(R.string.visa));
        return items;
    }

    @Override
    protected String setTitle() {
        return null;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sends the user id and token from cache, the two selected codes, the coordinates and the
     * promo code as typed, which may be an empty string.
     */
    @OnClick(R.id.btn_send_order)
    public void SendOrder() {
        ArrayList<String> Satha_data = SatahType();
        ArrayList<String> Payment_Data = PaymentType();
        // Must come before GetLocation, which calls methods on gps.
        gps = new GPSTracker(getActivity());

        LatLng location = GetLocation();
        // No request goes out without a location; GetLocation has already shown the settings
        // prompt in that case.
        if (location == null) {
            return;
        }

        AskOrder(cache.getUSER_ID(),
                cache.getToken(),
                Payment_Data.get(sp_payment_type.getSelectedItemPosition()),
                Satha_data.get(sp_sat7a_type.getSelectedItemPosition()),
                location.latitude,
                location.longitude,
                Et_promocode.getText().toString());


    }


    /**
     * The promo code travels as Serial. The progress indicator is shown before the call and hidden
     * when a response or the failure arrives.
     */
    private void AskOrder(int USER_ID, String token, String payment, String service, final double latitude,
                          final double longitude, String Serial) {
        progress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<AskOrderModel> call = apiService.AskOrder(USER_ID, token, payment, service, latitude, longitude, Serial);
        // enqueue returns at once and delivers the callbacks later, by which time the fragment may
        // no longer have a view.
        call.enqueue(new Callback<AskOrderModel>() {
            @Override
            public void onResponse(Call<AskOrderModel> call, Response<AskOrderModel> response) {
                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                // The body can be null when the status is not successful; it is logged as JSON
                // either way.
                AskOrderModel Data = response.body();
                Log.e("AskOrderResponse", new GsonBuilder().setPrettyPrinting().create().toJson(Data));
                // Only a success status moves on: the order screen replaces the content_mk_order
                // container and is added to the back stack, so Back returns to this screen.
                if (response.isSuccessful()) {
                    Fragment fragment = new MakeOrderFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ask_order", Data);
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack(fragment.getClass().getName())
                            .replace(R.id.content_mk_order, fragment)
                            .commit();
                } else {

                    Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();

                }
                // Runs after both branches, so the indicator is hidden whatever the status.
                progress.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<AskOrderModel> call, Throwable t) {
                // The same guard as in onResponse, so nothing is shown once the screen's view is
                // gone.
                if (getView() == null) return;
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
                progress.setVisibility(View.GONE);
            }
        });

    }

    /**
     * getting User location;
     */
    private LatLng GetLocation() {


        // Stays null when the tracker reports no location, and SendOrder treats null as a signal
        // to stop.
        LatLng location = null;
        if (gps.canGetLocation()) {

            double latitude = gps.getLatitude();
            double longitude = gps.getLongitude();
            location = new LatLng(latitude, longitude);
        } else {
            // can't get location
            // Ask user to enable GPS/network in settings
            gps.showSettingsAlert();
        }

        return location;

    }

}
