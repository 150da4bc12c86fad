/*
 * Turns one coordinate into one line of text and broadcasts it. The service runs each intent on
 * its worker thread, so the blocking Geocoder call stays off the main thread. The broadcast string
 * is the no-location text when the extra is missing, the no-address text when the lookup fails or
 * finds nothing, and otherwise the address lines of the first match.
 */
package com.cyneno.awalsat7aclient.Service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.cyneno.awalsat7aclient.R;
import com.cyneno.awalsat7aclient.Utils.Constant;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of the LatLng under LOCATION_DATA_EXTRA and broadcasts it, or a short
 * message saying why there is none, under RESULT_DATA_KEY with the action PACKAGE_NAME.
 */
public class FetchAddressIntentService extends IntentService {

    public FetchAddressIntentService() {
        super("FetchAddressIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LatLng location = intent.getParcelableExtra(Constant.LOCATION_DATA_EXTRA);
        String message = getString(R.string.no_location_found);
        if (location != null) {
            List<Address> addresses = null;
            try {
                // Only one result is requested; an IOException, such as having no network, leaves
                // addresses null and falls through to the no-address message.
                addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (addresses == null || addresses.isEmpty()) {
                message = getString(R.string.no_address_found);
            } else {
                Address address = addresses.get(0);
                ArrayList<String> lines = new ArrayList<>();
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    lines.add(address.getAddressLine(i));
                }
                message = TextUtils.join(", ", lines);
            }
        }
        Intent result = new Intent(Constant.PACKAGE_NAME);
        result.putExtra(Constant.RESULT_DATA_KEY, message);
        sendBroadcast(result);
    }
}
