/*
 * Lets the user pick a location on a map: it tracks the device position, reverse-geocodes the map
 * centre once the camera settles, and lists the address found plus nearby points of interest to
 * choose from. Location fixes arrive in onLocationChanged, which draws the position marker and
 * accuracy circle and recentres the camera on the first fix after the locate button is pressed.
 * Each camera settle posts a debounced message to the handler, which calls searchForCenter; its
 * lookup result fills the list through showGeo2AddressResult. Tapping a row checks it, reports it
 * to the host and clears canSearch, so the camera move that follows starts no new lookup; touching
 * the map sets it again. The host activity must implement LocationReadyListener.
 */
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.easeui.R;
import com.hyphenate.util.DensityUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.Location;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.Circle;
import com.tencent.mapsdk.raster.model.CircleOptions;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;
import com.tencent.tencentmap.mapsdk.map.UiSettings;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class EaseMapFragment extends Fragment implements TencentLocationListener {
    private TencentMap tencentMap;
    private MapView mapView;
    private UiSettings mapUiSettings;
    private FrameLayout layoutResult;
    private RecyclerView list;
    private ImageView btnShowLocation;
    private ImageView imgCenter;
    /**
     * markerCenter is the single marker at the searched or chosen point; each new one removes the
     * previous, and its identity tells a lookup response whether it is still current. myLocation
     * is created on the first successful fix and then only moved.
     */
    private Marker markerCenter, myLocation;
    /**
     * Created on the first successful fix; later fixes move its centre and resize it to the
     * reported accuracy.
     */
    private Circle accuracy;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;
    private LocationReadyListener listener;
    /**
     * Holds the LocationPoint rows; created with the fragment, so it exists before init registers
     * the binder.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();

    /**
     * Fails fast when the host does not implement LocationReadyListener, so listener is set for
     * the rest of the fragment's life.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LocationReadyListener) {
            listener = (LocationReadyListener) context;
        } else {
            throw new RuntimeException(context.getClass().getSimpleName() + " must implements LocationReadyListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_map, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
        bindListener();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
        locationManager.removeUpdates(this);
    }

    /**
     * Looks views up through getView(), so it needs the layout from onCreateView. The location
     * request asks for updates every 10 * 1000 ms = 10 s, with direction and GPS allowed.
     */
    protected void init() {
        btnShowLocation = getView().findViewById(R.id.btn_show_location);
        layoutResult = getView().findViewById(R.id.layoutResult);
        imgCenter = getView().findViewById(R.id.imgCenter);
        list = getView().findViewById(R.id.list);

        locationManager = TencentLocationManager.getInstance(getActivity());
        locationRequest = TencentLocationRequest.create()
                .setInterval(10 * 1000)
                .setAllowDirection(true)
                .setAllowGPS(true);

        mapView = getView().findViewById(R.id.map);
        // 平移后开始检索
        mapView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Any touch re-enables searching, so the next camera settle reverse-geocodes the
                // new centre; the centre image shows only while a finger is down.
                canSearch = true;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    imgCenter.setVisibility(View.VISIBLE);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    imgCenter.setVisibility(View.GONE);
                }
                // Returning false leaves the event to the map, so panning and zooming still work.
                return false;
            }
        });
        tencentMap = mapView.getMap();
        tencentMap.setOnMapCameraChangeListener(new TencentMap.OnMapCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // 地图 Camera 发生变化
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // 地图 Camera 完成变化
                handler.removeMessages(0);
                // Removing the pending message first debounces: two settles 100 ms apart give one
                // search, 300 ms after the second.
                handler.sendEmptyMessageDelayed(0, 300);
            }
        });
        mapUiSettings = mapView.getUiSettings();
        // Row taps report the point to the host, then mark only that point checked. LocationPoint
        // does not override equals, so the check compares object identity.
        adapter.register(LocationPoint.class, new LocationPointItemBinder(new OnLocationClick() {
            @Override
            public void onClick(LocationPoint point) {
                if (listener != null) {
                    listener.onReady(true);
                    listener.onSelect(point);
                }
                List<?> items = adapter.getItems();
                for (int i = 0; i < items.size(); i++) {
                    Object data = items.get(i);
                    if (data instanceof LocationPoint) {
                        LocationPoint item = (LocationPoint) data;
                        if (point.equals(item)) {
                            item.isChecked = true;
                        } else {
                            item.isChecked = false;
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                // Cleared before the camera animation below, so the settle it causes ends in
                // searchForCenter returning at once and the chosen point stays selected.
                canSearch = false;

                // Removing the old centre marker first keeps at most one on the map.
                if (markerCenter != null) {
                    markerCenter.remove();
                    markerCenter = null;
                }
                markerCenter = tencentMap.addMarker(new MarkerOptions()
                        .position(point.latLng)
                        .title(point.title)
                        .anchor(0.5f, 1f)
                        .icon(BitmapDescriptorFactory.defaultMarker())
                        .draggable(false));
                markerCenter.showInfoWindow();
                tencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(point.latLng).zoom(19).build()));
            }
        }));
        list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Gives each row 10 dp of horizontal padding on both sides and fills the list background
        // with a fixed colour before the rows are drawn.
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int space = DensityUtil.dip2px(getActivity(), 10);
                outRect.set(space, 0, space, 0);
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                c.drawColor(Color.parseColor("#eeeeee"));
            }
        });
        list.setAdapter(adapter);
    }

    /**
     * The locate button re-enables searching, requests location updates and sets mWaitToMove so
     * that the next successful fix recentres the map once. performClick starts locating as soon as
     * the view is ready.
     */
    protected void bindListener() {
        btnShowLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canSearch = true;
                // 开始定位
                locationManager.requestLocationUpdates(locationRequest, EaseMapFragment.this);
                mWaitToMove = true;
            }
        });
        btnShowLocation.performClick();
    }

    /**
     * True from a locate click until the next successful fix handles it.
     */
    private boolean mWaitToMove = false;
    /**
     * Gate read by searchForCenter: set by map touches and locate clicks, cleared when a list row
     * is chosen.
     */
    private boolean canSearch = true;
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        if (error == 0) {
            LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
            if (myLocation == null) {
                myLocation = tencentMap.addMarker(
                        new MarkerOptions()
                                .position(loc)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.navigation))
                                .anchor(0.5f, 0.5f));
            }
            // 精度范围圆
            if (accuracy == null) {
                accuracy = tencentMap.addCircle(
                        new CircleOptions()
                                .center(loc)
                                .radius(location.getAccuracy())
                                .fillColor(0x440000FF).strokeWidth(0));
            }
            myLocation.setPosition(loc);
            myLocation.setRotation(location.getBearing());
            accuracy.setCenter(loc);
            accuracy.setRadius(location.getAccuracy());
            // Only the first fix after a locate click moves the camera, at zoom 19, and schedules
            // the same debounced search used for camera settles.
            if (mWaitToMove) {
                mWaitToMove = false;
                // 移动地图到我的位置
                tencentMap.animateCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.builder().target(loc).zoom(19).build()));
                handler.removeMessages(0);
                handler.sendEmptyMessageDelayed(0, 300);
            }
        } else {
            // A failed fix is only logged. The markers keep their last position and mWaitToMove
            // stays set, so the next successful fix still recentres the map. Codes 1 to 3 also log
            // a description.
            Log.e("location", "location failed:" + reason);
            switch (error) {
                case 0:
                    Log.e("location", "成功注册监听器");
                    break;
                case 1:
                    Log.e("location", "设备缺少使用腾讯定位服务需要的基本条件");
                    break;
                case 2:
                    Log.e("location", "manifest 中配置的 key 不正确");
                    break;
                case 3:
                    Log.e("location", "自动加载libtencentloc.so失败");
                    break;
            }
        }
    }

    /**
     * Shows each point's title, with a checked or unchecked icon taken from isChecked. The click
     * listener reads the item from the row's tag under R.id.open; a row with no tag or no delegate
     * does nothing.
     */
    private class LocationPointItemBinder extends ItemViewBinder<LocationPoint, LocationPointItemBinder.ViewHolder> {

        private final OnLocationClick delegate;

        public LocationPointItemBinder(OnLocationClick delegate) {
            this.delegate = delegate;
        }

        @Override
        protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new ViewHolder(inflater.inflate(R.layout.recycle_item_locationpoint, parent, false));
        }

        @Override
        protected void onBindViewHolder(ViewHolder holder, LocationPoint item) {
            holder.title.setText(item.title);
            holder.img.setImageResource(item.isChecked ? R.drawable.icon_list_checked : R.drawable.icon_list_unchecked);

            holder.itemView.setTag(R.id.open, item);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LocationPoint object = (LocationPoint) v.getTag(R.id.open);
                    if (object != null) {
                        if (delegate != null) {
                            delegate.onClick(object);
                        }
                    }
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView img;

            ViewHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
            }
        }
    }

    /**
     * Only logs each status change; codes 0 to 5 get a description, and any other code gets an
     * empty one.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
        Log.e("location", "location status:" + name + ", " + desc + " " + (status == 0 ? "模块关闭" :
                status == 1 ? "模块开启" :
                        status == 2 ? "权限被禁止" :
                                status == 3 ? "GPS可用，代表GPS开关打开，且搜星定位成功" :
                                        status == 4 ? "GPS不可用，可能 gps 权限被禁止或无法成功搜星" :
                                                status == 5 ? "位置信息开关关闭，在android M系统中，此时禁止进行wifi扫描" : ""));
    }

    /**
     * Message 0 is the debounced search request. Exceptions from the search are caught and
     * printed, so a failed search does not stop the thread. The no-argument Handler uses the
     * Looper of the thread that creates the fragment.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                try {
                    searchForCenter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Returns at once while canSearch is false. Otherwise it replaces the centre marker at the map
     * centre and tells the host that nothing can be chosen until the lookup returns. It then
     * starts a reverse-geocode for that point, with coordinates narrowed to float and nearby
     * points of interest requested.
     */
    public synchronized void searchForCenter() {
        if (!canSearch) return;
        if (markerCenter != null) {
            markerCenter.remove();
            markerCenter = null;
        }
        LatLng center = tencentMap.getMapCenter();
        markerCenter = tencentMap.addMarker(new MarkerOptions()
                .position(center)
                .title("当前位置")
                .anchor(0.5f, 1f)
                .icon(BitmapDescriptorFactory.defaultMarker())
                .draggable(false));
        markerCenter.showInfoWindow();

        Geo2AddressParam param = new Geo2AddressParam().location(new Location().lat((float) center.getLatitude()).lng((float) center.getLongitude()));
        param.get_poi(true);
        TencentSearch search = new TencentSearch(getActivity());
        if (listener != null) {
            listener.onReady(false);
            listener.onSelect(null);
        }
        // Example: search A starts, the user pans, and search B replaces markerCenter; A's late
        // response then sees a different marker and changes nothing.
        final Marker requestMarker = markerCenter;
        search.geo2address(param, new HttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, BaseObject baseObject) {
                Geo2AddressResultObject object = (Geo2AddressResultObject) baseObject;
                if (object.result != null && markerCenter == requestMarker) {
                    Log.v("geo2address", "address:" + object.result.address);
                    // The point takes the position of the center marker placed for this request;
                    // the result is dropped if that marker has since been replaced.
                    showGeo2AddressResult(requestMarker, object);
                }
            }

            @Override
            public void onFailure(int statusCode, String responseString, Throwable throwable) {
                // On failure the host stays in the not-ready state from above; the toast shows
                // only while the fragment is still attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), responseString, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Replaces the whole list. The address at the centre marker comes first, checked and reported
     * to the host as the selection. After it comes one unchecked row for each point of interest,
     * placed at that point's own coordinates.
     */
    private void showGeo2AddressResult(Marker marker, Geo2AddressResultObject object) {
        layoutResult.setVisibility(View.VISIBLE);
        LocationPoint point = new LocationPoint(object, marker);
        point.isChecked = true;
        if (listener != null) {
            listener.onReady(true);
            listener.onSelect(point);
        }
        ArrayList<Object> items = new ArrayList<>();
        items.add(point);

        List<Geo2AddressResultObject.ReverseAddressResult.Poi> pois = object.result.pois;
        if (pois != null && !pois.isEmpty()) {
            for (Geo2AddressResultObject.ReverseAddressResult.Poi poi : pois) {
                items.add(new LocationPoint(poi, new LatLng(poi.location.lat, poi.location.lng)));
            }
        }
        if (adapter != null) {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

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
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public static EaseMapFragment newInstance(Bundle bundle) {
        EaseMapFragment fragment = new EaseMapFragment();
        // With a null bundle the fragment is returned with no arguments set.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * The host gets onReady(false) with onSelect(null) while a lookup is running, and
     * onReady(true) with a point once a selection is available.
     */
    public interface LocationReadyListener {
        void onReady(boolean canClick);

        void onSelect(LocationPoint point);
    }

    interface OnLocationClick {
        void onClick(LocationPoint point);
    }

    /**
     * One list row. isChecked drives the row icon, and because equals is not overridden, rows
     * match only when they are the same object.
     */
    public static class LocationPoint {
        public String title, address;
        public LatLng latLng;
        public boolean isChecked = false;

        public LocationPoint(String title, String address, Marker marker) {
            this.title = title;
            this.address = address;
            latLng = marker.getPosition();
        }

        /**
         * For a reverse-geocode result both title and address are the full address, and the
         * position is the marker's, not one from the response.
         */
        public LocationPoint(Geo2AddressResultObject object, Marker marker) {
            this.title = object.result.address;
            this.address = object.result.address;
            latLng = marker.getPosition();
        }

        public LocationPoint(Geo2AddressResultObject.ReverseAddressResult.Poi poi, LatLng latLng) {
            title = poi.title;
            address = poi.address;
            this.latLng = latLng;
        }
    }
}
