// Stand-in for AMap's geocode search (com.amap.api:search), which asks AMap's servers, which can't be reached
// here. It answers from the places a test gives with setStandInPlaces (none by default): reverse geocoding
// returns the places within the query's radius, nearest first. Answers come on the main thread with code 1000
// (AMap's success code). PoiSearch's stand-in searches the same places.
// Shadows the served jar's class of the same name; the rest of that jar (query, result, PoiItem) is used.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";
    private static final List<PoiItem> places = new ArrayList<>();
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    /** The places the search stand-ins know; replaces the earlier ones. */
    public static synchronized void setStandInPlaces(List<PoiItem> newPlaces) {
        places.clear();
        places.addAll(newPlaces);
    }

    public static synchronized List<PoiItem> getStandInPlaces() {
        return new ArrayList<>(places);
    }

    public final void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public final void getFromLocationAsyn(final RegeocodeQuery query) {
        final LatLonPoint center = query.getPoint();
        List<PoiItem> nearby = new ArrayList<>();
        for (PoiItem place : getStandInPlaces()) {
            if (distance(center, place.getLatLonPoint()) <= query.getRadius()) {
                nearby.add(place);
            }
        }
        nearby.sort((a, b) -> Float.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint())));
        RegeocodeAddress address = new RegeocodeAddress();
        address.setPois(nearby);
        final RegeocodeResult result = new RegeocodeResult(query, address);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 1000);
            }
        });
    }

    private static float distance(LatLonPoint from, LatLonPoint to) {
        float[] result = new float[1];
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), result);
        return result[0];
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
