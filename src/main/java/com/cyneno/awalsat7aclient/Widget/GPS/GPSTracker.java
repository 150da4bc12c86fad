/*
 * Tracks the device position through LocationManager. The constructor does all the setup: without
 * fine-location permission it stops and leaves nothing registered; otherwise it takes the first
 * enabled provider in the order GPS then network, registers for its updates and seeds location
 * with that provider's last known fix. onLocationChanged then keeps replacing that value, and the
 * getters read it. Construct it on a thread with a Looper, such as the main thread, since updates
 * are delivered to the calling thread's Looper.
 */
package com.cyneno.awalsat7aclient.Widget.GPS;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.cyneno.awalsat7aclient.R;

/**
 * The user's position from the first enabled provider, GPS before network. It starts from the
 * provider's last known location and follows its updates while it lives.
 */
public class GPSTracker implements LocationListener {

    /**
     * Updates come at most once per 60000 ms, which is one minute, and only after a move of at
     * least 10 metres.
     */
    private static final long MIN_TIME_BW_UPDATES = 60000;
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;

    private final Context context;
    private boolean canGetLocation;
    private Location location;

    public GPSTracker(Context context) {
        this.context = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                // The return after the first enabled provider means at most one provider is
                // registered; if neither is on, canGetLocation stays false.
                canGetLocation = true;
                locationManager.requestLocationUpdates(provider, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                // May be null when the provider has no stored fix yet; onLocationChanged fills it
                // later.
                location = locationManager.getLastKnownLocation(provider);
                return;
            }
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    /**
     * 0 until the provider knows a position.
     */
    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    /**
     * Like the latitude, this is also 0 when permission was missing or no provider was on, so
     * check canGetLocation first.
     */
    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    /**
     * Offers to open the location settings when no provider is on.
     */
    public void showSettingsAlert() {
        // AlertDialog needs the context to be an activity for this dialog to show.
        new AlertDialog.Builder(context)
                .setMessage(R.string.gps_network_not_enabled)
                .setPositiveButton(R.string.open_location_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        this.location = location;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
