package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Play services place, which cannot be had here: the position and name of a
 * place chosen in the place picker.
 */
public class Place {
    private final LatLng latLng;
    private final String name;

    public Place(LatLng latLng, String name) {
        this.latLng = latLng;
        this.name = name;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getName() {
        return name;
    }
}
