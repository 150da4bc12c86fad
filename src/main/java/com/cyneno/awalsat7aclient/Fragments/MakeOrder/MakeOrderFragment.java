/*
 * Lets the user review an order offer, set pickup and destination, and send the order. init takes
 * the offer passed under "ask_order" and fills the price and distance labels from it. It also sets
 * the pickup point to the current GPS position and starts an address lookup, whose result a
 * broadcast receiver shows; the receiver is registered only between onResume and onPause. Either
 * point can be changed with the place picker. Picking a destination, or pressing continue, checks
 * both points and posts the order. A successful reply refreshes the labels and replaces this
 * screen with the countdown screen, passing the reply on.
 */
package com.cyneno.awalsat7aclient.Fragments.MakeOrder;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.GsonBuilder;
import com.cyneno.awalsat7aclient.Fragments.BaseFragment;
import com.cyneno.awalsat7aclient.Model.AskOrderModel;
import com.cyneno.awalsat7aclient.Model.MakeOrderModel;
import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Service.FetchAddressIntentService;
import com.cyneno.awalsat7aclient.Utils.Constant;
import com.cyneno.awalsat7aclient.Widget.GPS.GPSTracker;
import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MakeOrderFragment extends BaseFragment
{
    @BindView(R.id.tv_start_price)
    TextView                tv_start_price;
    @BindView(R.id.tv_expected_price)
    TextView                tv_expected_price;
    @BindView(R.id.tv_from_placae)
    TextView                tv_from_placae;
    @BindView(R.id.tv_to_placae)
    TextView                tv_to_placae;
    @BindView(R.id.tv_precentage_price)
    TextView                tv_precentage_price;
    @BindView(R.id.tv_total_price)
    TextView                tv_total_price;
    @BindView(R.id.nearest_driver)
    TextView                nearest_driver;
    @BindView(R.id.progress_indicatot)
    AVLoadingIndicatorView  progress;
    /**
     * The pickup point: it starts as the GPS fix, or null when no fix is available, and the pickup
     * picker can replace it.
     */
    private LatLng from;
    /**
     * The destination: it stays null until the destination picker returns a place, and MakeOrder
     * refuses to post while it is null.
     */
    private LatLng to;
    /**
     * Created in init before any location is read, because GetLocation depends on it.
     */
    GPSTracker          gps;
    /**
     * The offer passed in; MakeOrder reads the payment, service, serial and driver id from it when
     * it posts.
     */
    AskOrderModel model;
    /**
     * Request codes that let onActivityResult tell the destination picker (1) from the pickup
     * picker (2).
     */
    private static final int PLACE_PICKER_REQUEST = 1;
    private static final int From_PLACE_PICKER_REQUEST = 2;
    @Override
    protected int getViewId()
    {
        return R.layout.fragment_make_order_layout;
    }
    @Override
    protected void init(View view, @Nullable Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        gps = new GPSTracker(getActivity());

        // The caller must pass the offer under "ask_order"; with no arguments the bundle is null
        // and this line throws.
        model = bundle.getParcelable("ask_order");
        // The current location goes to the service, and receiver fills the pickup label if a
        // matching broadcast arrives while the screen is resumed.
        startIntentService();
        tv_start_price.setText(model.getMinmumCharge() + " " + getActivity().getResources().getString(R.string.currency_sar));
        // Both this label and the total label show the total price, truncated by intValue; for
        // example, 37.8 shows as 37.
        tv_precentage_price.setText(model.getTotalPrice().intValue() + " " + getActivity().getResources().getString(R.string.currency_sar));
        tv_expected_price.setText(" " + model.getTimeToArriveTxt());
        nearest_driver.setText(getString(R.string.nearest_driver) + " " + model.getMinmumDistanceKm().intValue() + getString(R.string.km));
        tv_total_price.setText(" " + model.getTotalPrice().intValue() + " " + getActivity().getResources().getString(R.string.currency_sar));
        // GetLocation runs a second time here; when no fix is available it returns null and shows
        // the settings alert again, and from stays null until a pickup is picked.
        setFrom(GetLocation());
    }
    protected void startIntentService()
    {
        Intent intent = new Intent(getActivity(), FetchAddressIntentService.class);
        // GetLocation may return null here; LatLng is Parcelable, so it can be sent as an extra.
        intent.putExtra(Constant.LOCATION_DATA_EXTRA, GetLocation());
        getActivity().startService(intent);
    }
    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // The address string is expected under RESULT_DATA_KEY; a broadcast with no extras
            // makes getExtras return null, and this line throws.
            String address = intent.getExtras().getString(Constant.RESULT_DATA_KEY);
            tv_from_placae.setText(address);
        }
    };
    @Override
    public void onResume()
    {
        super.onResume();
        // Registering on resume and unregistering on pause keeps the two calls balanced;
        // unregistering a receiver that is not registered throws.
        getActivity().registerReceiver(receiver, new IntentFilter(Constant.PACKAGE_NAME));
    }
    @Override
    public void onPause()
    {
        super.onPause();
        getActivity().unregisterReceiver(receiver);
    }

    @Override
    protected String setTitle()
    {
        return null;
    }
    @Override
    public void onClick(View v)
    {
    }
    @OnClick(R.id.btn_continue)
    public void MakeOrder()
    {
        // A null pickup, or a pickup with either coordinate exactly 0.0, counts as no location;
        // for example, (24.7, 0.0) is refused.
        if (getFrom() == null || getFrom().longitude == 0.0 || getFrom().latitude == 0.0)
        {
            toaster.makeToast(getString(R.string.no_location_found), Gravity.TOP);
        }
        else
        {
            if (getTo() == null)
            {
                toaster.makeToast(getString(R.string.no_location_found), Gravity.TOP);
            }
            else
            {
                // The user id and token come from cache, the order details come from the offer
                // model, and the driver id is truncated to int.
                MakeOrder(cache.getUSER_ID(), cache.getToken(), model.getPayment(), model.getService(), getFrom().latitude, getFrom().longitude, model.getSerial(), model.getDriverId().intValue(), getTo().latitude, getTo().longitude);
            }
        }
    }
    private void MakeOrder(int user_id, String token, String payment, String service, double lat, double lng, String serial, int driver_id, double to_lat, double to_lng)
    {
        // The indicator stays visible until onResponse or onFailure hides it.
        progress.setVisibility(View.VISIBLE);
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);

        // Retrofit runs the call off the main thread, and on Android it delivers both callbacks on
        // the main thread, so the views can be updated inside them.
        Call<MakeOrderModel> call = apiService.CREATEORDER(user_id, token, payment, service, lat, lng, serial, driver_id, to_lat, to_lng);
        call.enqueue(new Callback<MakeOrderModel>()
        {
            @Override
            public void onResponse(Call<MakeOrderModel> call, Response<MakeOrderModel> response)
            {
                // The user may have left this screen before the reply came.
                if (getView() == null) return;
                if (response.isSuccessful())
                {

                    // This local reply shadows the field model, so the labels below show the
                    // reply's values, not the offer's.
                    MakeOrderModel model = response.body();
                    Fragment fragment = new FinishOrder();
                    Bundle bundle = new Bundle();
                    // The same key that FinishOrder.init reads.
                    bundle.putParcelable("FinishOrder", model);
                    fragment.setArguments(bundle);
                    tv_start_price.setText(model.getMinmumCharge() + " " + getActivity().getResources().getString(R.string.currency_sar));
                    tv_precentage_price.setText(model.getTotalPrice().intValue() + " " + getActivity().getResources().getString(R.string.currency_sar));
                    tv_expected_price.setText(" " + model.getTimeToArriveTxt());
                    // This uses the reply's distance, while init used the offer's minimum
                    // distance.
                    nearest_driver.setText(getString(R.string.nearest_driver) + " " + model.getDistance().intValue() + getString(R.string.km));
                    tv_total_price.setText(" " + model.getTotalPrice().intValue() + " " + getActivity().getResources().getString(R.string.currency_sar));
                    Log.e("MakeOrderResponse", new GsonBuilder().setPrettyPrinting().create().toJson(model));
                    // The countdown screen replaces this one, and the back-stack entry lets Back
                    // return here.
                    getActivity().getSupportFragmentManager()
                            .beginTransaction()
                            .addToBackStack(fragment.getClass().getName())
                            .replace(R.id.content_mk_order, fragment)
                            .commit();
                }
                else
                {
                    // Any non-2xx status lands here; a generic text is shown and the error body is
                    // not read.
                    Toast.makeText(getActivity(), "Error", Toast.LENGTH_LONG).show();

                }
                // Placed after both branches, so the indicator is hidden after any reply that
                // reaches this point.
                progress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<MakeOrderModel> call, Throwable t)
            {
                // Same guard as in onResponse: once the view is gone, no toast is shown and the
                // indicator is left alone.
                if (getView() == null) return;
                toaster.makeToast(getString(R.string.connection_error), Gravity.TOP);
                progress.setVisibility(View.GONE);
            }
        });
    }
    private LatLng GetLocation()
    {
        // Returns the tracker's current coordinates, or null after prompting the user to turn on
        // location when no fix can be obtained.
        LatLng location = null;
        if (gps.canGetLocation())
        {
            location = new LatLng(gps.getLatitude(), gps.getLongitude());
        }
        else
        {
            gps.showSettingsAlert();
        }
        return location;
    }
    @OnClick(R.id.btn_to)
    public void TOCLICK()
    {
        StartPicker(PLACE_PICKER_REQUEST);
    }
    @OnClick(R.id.btn_from)
    public void FromClick()
    {
        StartPicker(From_PLACE_PICKER_REQUEST);
    }
    private void StartPicker(int PLACEKEY)
    {
        // Both Play services errors are only printed, so where the picker cannot be built, the tap
        // has no visible effect.
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try
        {
            Intent intent = builder.build(getActivity());
            startActivityForResult(intent, PLACEKEY);
        }
        catch (GooglePlayServicesRepairableException e)
        {
            e.printStackTrace();
        }
        catch (GooglePlayServicesNotAvailableException e)
        {
            e.printStackTrace();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves both the point and its label unchanged.
        if (requestCode == PLACE_PICKER_REQUEST)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                Place place = PlacePicker.getPlace(getActivity(), data);
                setTo(place.getLatLng());
                tv_to_placae.setText(place.getName());
                // Choosing a destination sends the order at once, as the continue button does:
                // without a known origin it only says so.
                MakeOrder();
            }
        }
        if (requestCode == From_PLACE_PICKER_REQUEST)
        {
            if (resultCode == Activity.RESULT_OK)
            {
                Place place = PlacePicker.getPlace(getActivity(), data);
                // Unlike choosing a destination, choosing a pickup does not send the order.
                setFrom(place.getLatLng());
                tv_from_placae.setText(place.getName());
            }
        }
    }
    public LatLng getFrom()
    {
        return from;
    }
    public void setFrom(LatLng from)
    {
        this.from = from;
    }
    public LatLng getTo()
    {
        return to;
    }
    public void setTo(LatLng to)
    {
        this.to = to;
    }
}
