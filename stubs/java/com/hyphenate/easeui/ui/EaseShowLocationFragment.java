/** Stand-in for the EaseUI kit's EaseShowLocationFragment (the kit's source module, not served by any registry): a Tencent map centred on the location in its arguments (EXTRA_LAT, EXTRA_LNG) with a titled marker and the address (EXTRA_TITLE) below. */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.easeui.R;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

public class EaseShowLocationFragment extends Fragment {
    /** The keys ShowLocationActivity puts the location under. */
    private static final String EXTRA_TITLE = "EXTRA_TITLE";
    private static final String EXTRA_LAT = "EXTRA_LAT";
    private static final String EXTRA_LNG = "EXTRA_LNG";

    private MapView mapView;

    public static EaseShowLocationFragment newInstance(Bundle bundle) {
        EaseShowLocationFragment fragment = new EaseShowLocationFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_show_location, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String title = args.getString(EXTRA_TITLE);
        LatLng latLng = new LatLng(args.getDouble(EXTRA_LAT), args.getDouble(EXTRA_LNG));
        ((TextView) getView().findViewById(R.id.address)).setText(title);
        mapView = (MapView) getView().findViewById(R.id.map);
        TencentMap map = mapView.getMap();
        map.addMarker(new MarkerOptions()
                .position(latLng)
                .title(title)
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .draggable(false))
                .showInfoWindow();
        map.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(latLng).zoom(17).build()));
    }

    // The map view follows the host's lifecycle.
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        mapView.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);
    }
}
