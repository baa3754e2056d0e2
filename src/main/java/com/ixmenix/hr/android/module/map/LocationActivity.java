/*
 * Shows one location from the launch bundle on a 2D map and offers navigation to it through an
 * external map app. initView creates the MapView and configures it. When a bundle exists, it
 * stores latitude, longitude and address in fields and draws a marker plus an address bubble.
 * Tapping any marker opens a popup whose two choices each launch a navigation app with the stored
 * coordinates, or show a toast if that app is not installed. The resume, pause, save and destroy
 * overrides forward each event to the MapView so it follows the activity's lifecycle.
 */
package com.ixmenix.hr.android.module.map;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.UiSettings;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.GroundOverlay;
import com.amap.api.maps2d.model.GroundOverlayOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.hr.android.R;
import com.ixmenix.hr.android.util.LocationUtils;
import com.ixmenix.hr.android.view.NavigationPop;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseMvpActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.mapView)
    MapView mapview;

    /**
     * Map controller taken from mapview; it is null until initMap runs, so initMap must come
     * before addMarker.
     */
    AMap amap;

    /**
     * Destination coordinates kept for the navigation callbacks; they stay 0 when no bundle was
     * passed.
     */
    private double lat;
    private double lon;
    private LocationUtils locationUtils;
    private Marker snap, destination;
    private GroundOverlay groundoverlay;
    private String address;

    @Override
    protected int contentResId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The MapView must receive onCreate with the saved state before getMap is called on it.
        mapview.onCreate(savedInstanceState);
        initMap();
        // If a key is absent, getDouble yields 0.0 and getString yields null, and a marker is
        // still drawn at those values.
        if (mBundleExtra!= null){
            lat = mBundleExtra.getDouble("latitude");
            lon = mBundleExtra.getDouble("longitude");
            address = mBundleExtra.getString("address");
            addMarker(lat,lon,address);
        }
    }
    private void initMap() {
        amap = mapview.getMap();

        //隐藏缩放控件
        UiSettings uiSettings = amap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
    }

    @Override
    protected void initEvent() {
        AMap.OnMarkerClickListener markerClickListener = new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A new popup is built on each tap; its callbacks read the lat and lon fields, so
                // they target the location drawn by addMarker.
                NavigationPop navigationPop = new NavigationPop(LocationActivity.this);
                navigationPop.setNavigation(new NavigationPop.NavigationInterface() {
                    @Override
                    public void gaode() {
                        gaodeMap(lat,lon);
                        navigationPop.dismiss();
                    }

                    @Override
                    public void baidu() {
                        baiduMap(lat,lon);
                        navigationPop.dismiss();
                    }
                });

                new XPopup.Builder(LocationActivity.this)
                        .asCustom(navigationPop)
                        .show();
                // Returning true marks the click as handled, so the map skips its default marker
                // handling.
                return true;
            }
        };
        amap.setOnMarkerClickListener(markerClickListener);
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    private void addMarker(double lat,double lon,String address){
        // Clearing first leaves only one destination marker and one bubble on the map if this is
        // called again.
        amap.clear();
        // Centres the camera on the point at zoom level 18 before the markers are added.
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat,lon),18));
        //目标位置
        destination = amap.addMarker(new MarkerOptions().anchor(0.5f,0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_orange)));
        //目的地马克点
        destination.setPosition(new LatLng(lat,lon));

        //地名气泡，由自定义布局生成
        View inflate = LayoutInflater.from(this).inflate(R.layout.view_location_pop, null);
        // The bubble is drawn from an inflated layout, so the address text becomes part of the
        // marker's bitmap.
        AppCompatTextView tvLocationPop = (AppCompatTextView) inflate.findViewById(R.id.tv_location_pop);
        tvLocationPop.setText(address);
        //anchor 1.4 让气泡显示在目的地标记上方
        snap = amap.addMarker(new MarkerOptions().anchor(0.5f,1.4f)
                .icon(BitmapDescriptorFactory.fromView(inflate)));
        //气泡与目的地同一坐标
        snap.setPosition(new LatLng(lat,lon));

    }

    private void gaodeMap(double lat,double lon){
        if (isAvilible(this, "com.autonavi.minimap")) {
            Intent mIntent = new Intent();
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.addCategory(Intent.CATEGORY_DEFAULT);
            // Route-planning URI with the destination in dlat and dlon; for example, lat 31.2 and
            // lon 121.5 give dlat=31.2&dlon=121.5. setPackage limits the intent to the checked
            // app.
            String mapUrl = "androidamap://route/plan/?dlat=" + lat + "&dlon=" + lon + "&dname=&dev=0&t=0";
            mIntent.setPackage("com.autonavi.minimap");
            mIntent.setData(Uri.parse(mapUrl));
            startActivity(mIntent);

        }else{
            Toast.makeText(this, "您尚未安装高德地图", Toast.LENGTH_LONG).show();
        }
    }

    public void baiduMap(double lat,double lon) {

        if (isAvilible(this, "com.baidu.BaiduMap")){

            Intent intent = new Intent();
            // No package is set here; the URI scheme selects the handler. coord_type declares the
            // coordinates as gcj02, and location is sent as lat,lon.
            intent.setData(Uri.parse("baidumap://map/navi?query=&coord_type=gcj02&location="+lat+","+lon+"&src=andr.baidu.openAPIdemo"));
            startActivity(intent);
        }else{
            Toast.makeText(this, "您尚未安装百度地图", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a list of every installed package name and tests it for an exact match; a null list
     * from the package manager gives false.
     */
    private boolean isAvilible(Context context, String packageName){
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();

        if(pinfo != null){
            for(int i = 0; i < pinfo.size(); i++){
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        return pName.contains(packageName);//判断pName中是否有目标程序的包，有为true，没有为false
    }


    private void addOverlayToMap() {
        amap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(39.986919, 116.353369), 18));
        groundoverlay = amap.addGroundOverlay(new GroundOverlayOptions()
                .anchor(0.5f, 0.5f)
                .transparency(0.1f)
                .image(BitmapDescriptorFactory.fromResource(R.mipmap.ic_location_pop)));
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map is resumed after the activity's own handling, so it redraws together with the
        // screen.
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map stores its state in the same bundle that initView later hands to
        // mapview.onCreate.
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources when the activity is destroyed.
        mapview.onDestroy();
    }
}
