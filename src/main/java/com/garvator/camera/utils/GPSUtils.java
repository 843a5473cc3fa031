package com.garvator.camera.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.garvator.camera.common.App;
import com.viterbi.common.utils.ToastUtils;

import java.io.IOException;
import java.util.List;

/**
 * 获取经纬度和判断gps开关状态。
 */
public class GPSUtils {

    /**
     * One listener for every call: requesting updates with it again replaces its earlier request,
     * so at most one GPS request is active. It ends with the first fix, or with stopUpdates. The
     * fix it brings is kept by the system as the provider's last known location.
     */
    private static final LocationListener GPS_LISTENER = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                stopUpdates();
            }
        }
    };

    // 判断定位服务
    public static boolean isLocationProviderEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean result = false;
        if (locationManager == null) {
            // 不支持定位服务
            return false;
        } else {
            // Either GPS or network location being on counts as enabled.
            result = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }
        if (!result) {
            return false;
        }
        return true;
    }

    /**
     * getLastLocation 获取当前位置
     */
    public static Location getLastLocation() {
        // The cached fix found over the enabled providers.
        Location location = null;
        LocationManager locationManager = (LocationManager) App.myContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        //1、获取位置管理器
        List<String> providers = locationManager.getProviders(true); //获取的是所有可用的位置提供器
        // Every enabled provider with a cached fix overwrites the result, so the last one wins; a
        // provider with no fix leaves the one found.
        for (String provider : providers) {
            //2、获取最后一次的经纬度
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null) {
                location = last;
            }
            //3、提示并请求GPS位置更新
            ToastUtils.showShort("正在获取定位...");
            // Updates always come from GPS whatever the loop provider is; the one listener's
            // request is renewed, not added to.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 1, GPS_LISTENER);
        }
        // Returns at once with the cached value; a fix that the request brings later is found
        // here by the next call.
        return location;
    }

    /**
     * 停止GPS位置更新
     */
    public static void stopUpdates() {
        LocationManager locationManager = (LocationManager) App.myContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            locationManager.removeUpdates(GPS_LISTENER);
        }
    }


    /**
     * 反地理编码
     *
     * @param latitude  纬度,取值范围在-90~90之间的浮点数字
     * @param longitude 经度,取值范围在-180~180之间的浮点数字
     * @return 地址，获取不到时返回"未知"
     */
    public static String getAddress(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(App.myContext);
        //参数为纬度，经度，返回的地址数。
        List<Address> list = null;
        try {
            // Asks for at most one address; an IOException leaves list null and falls through to
            // "未知".
            list = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        //addresses不为null并且数量大于0
        if (list != null && list.size() > 0) {
            return list.get(0).getAddressLine(0);
        }
        return "未知";
    }
}
