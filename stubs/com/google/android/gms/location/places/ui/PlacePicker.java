package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Play services place picker, which cannot be had here. The intent it builds asks
 * for a place; whoever answers it returns the place's "lat_lng" (a LatLng) and "name" extras.
 */
public class PlacePicker {
    public static Place getPlace(Context context, Intent data) {
        LatLng latLng = data.getParcelableExtra("lat_lng");
        return new Place(latLng, data.getStringExtra("name"));
    }

    public static class IntentBuilder {
        public Intent build(Activity activity)
                throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            return new Intent("com.google.android.gms.location.places.ui.PICK_PLACE");
        }
    }
}
