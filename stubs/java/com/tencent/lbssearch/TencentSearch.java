/** Stand-in for the Tencent search SDK (lbssearch jar from lbs.qq.com), which no registry here serves: answers geo2address from a small place list (Places): the places within 3 km, nearest first by haversine distance, the nearest one's address as the address; on the main looper, onFailure when none is near. */
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.Location;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject.ReverseAddressResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentSearch {

    /** Places farther than this from the point are not near it. */
    private static final double NEAR_METRES = 3000;
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, and no key or network is used.
     */
    public TencentSearch(Context context) {
    }

    /**
     * Unlike the SDK, which asks Tencent's web service, this stub answers only from the fixed
     * Places list of central Beijing landmarks, so any point more than 3 km from all of them fails
     * with 404.
     */
    public void geo2address(final Geo2AddressParam param, final HttpResponseListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                answer(param, listener);
            }
        });
    }

    private void answer(Geo2AddressParam param, HttpResponseListener listener) {
        final Location point = param.getLocation();
        if (point == null) {
            listener.onFailure(400, "location is required", null);
            return;
        }
        final List<Places.Place> near = new ArrayList<>();
        final Map<Places.Place, Double> distances = new HashMap<>();
        for (Places.Place place : Places.ALL) {
            double d = distance(point.lat, point.lng, place.lat, place.lng);
            if (d <= NEAR_METRES) {
                near.add(place);
                distances.put(place, d);
            }
        }
        if (near.isEmpty()) {
            listener.onFailure(404, "no place near " + point, null);
            return;
        }
        Collections.sort(near, new Comparator<Places.Place>() {
            @Override
            public int compare(Places.Place a, Places.Place b) {
                return Double.compare(distances.get(a), distances.get(b));
            }
        });

        ReverseAddressResult result = new ReverseAddressResult();
        result.location = new Location().lat(point.lat).lng(point.lng);
        result.address = near.get(0).address;
        if (param.isGetPoi()) {
            result.pois = new ArrayList<>();
            for (Places.Place place : near) {
                ReverseAddressResult.Poi poi = new ReverseAddressResult.Poi();
                poi.title = place.title;
                poi.address = place.address;
                poi.location = new Location().lat((float) place.lat).lng((float) place.lng);
                result.pois.add(poi);
            }
        }
        Geo2AddressResultObject object = new Geo2AddressResultObject();
        object.status = 0;
        object.message = "query ok";
        object.result = result;
        listener.onSuccess(200, object);
    }

    /** Great-circle (haversine) distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METRES * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
