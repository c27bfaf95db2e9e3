// Stand-in for the Baidu Location SDK (com.baidu.location.LocationClient): reports a position taken from settings.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.LocalPlaces;

import java.util.ArrayList;
import java.util.List;

/**
 * The position is read, at each fix, from the system properties twapp.location.lat,
 * twapp.location.lng, twapp.location.province, twapp.location.city, twapp.location.district,
 * twapp.location.addr and twapp.location.name (the short name of the building there); unset ones
 * take the default place, Shanghai city hall in People's Square. Nearby places (within 1 km,
 * nearest first) come from LocalPlaces; with none near, the building at the position is the one
 * place. start() sends the first fix to the listeners on the main thread; more
 * follow as the options say, until stop(). requestLocation() sends one more fix while started.
 */
public class LocationClient {

    private static final double DEFAULT_LAT = 31.2363;
    private static final double DEFAULT_LNG = 121.4800;
    private static final String DEFAULT_PROVINCE = "上海市";
    private static final String DEFAULT_CITY = "上海市";
    private static final String DEFAULT_DISTRICT = "黄浦区";
    private static final String DEFAULT_ADDR = "上海市黄浦区人民大道200号";
    private static final String DEFAULT_NAME = "上海市人民政府";
    private static final double NEARBY_METRES = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private BDLocation lastSent;

    private final Runnable scheduledFix = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation fix = currentFix();
            // In auto-notify mode a fix goes out only when the position has moved far enough.
            if (!option.autoNotify || lastSent == null || LocalPlaces.distance(lastSent.latitude,
                    lastSent.longitude, fix.latitude, fix.longitude) >= option.autoNotifyMinDistance) {
                send(fix);
            }
            if (option.autoNotify) {
                handler.postDelayed(this, Math.max(option.autoNotifyMinTime, 1000));
            } else if (option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        lastSent = null;
        handler.post(scheduledFix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started) {
                    send(currentFix());
                }
            }
        });
        return 0;
    }

    private void send(BDLocation fix) {
        lastSent = fix;
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }

    private BDLocation currentFix() {
        BDLocation fix = new BDLocation();
        fix.latitude = Double.parseDouble(System.getProperty("twapp.location.lat", String.valueOf(DEFAULT_LAT)));
        fix.longitude = Double.parseDouble(System.getProperty("twapp.location.lng", String.valueOf(DEFAULT_LNG)));
        String addr = System.getProperty("twapp.location.addr", DEFAULT_ADDR);
        String name = System.getProperty("twapp.location.name", DEFAULT_NAME);
        fix.coorType = option.coorType;
        fix.locType = option.openGps ? 61 : 161;
        fix.radius = option.openGps ? 10f : 40f;

        List<Poi> nearby = new ArrayList<>();
        List<Double> distances = new ArrayList<>();
        for (LocalPlaces.Place place : LocalPlaces.ALL) {
            double d = LocalPlaces.distance(fix.latitude, fix.longitude, place.latitude, place.longitude);
            if (d > NEARBY_METRES) {
                continue;
            }
            int at = 0;
            while (at < distances.size() && distances.get(at) <= d) {
                at++;
            }
            distances.add(at, d);
            nearby.add(at, new Poi(place.name, 1 - d / NEARBY_METRES, place.tags, place.address));
        }

        if (option.needAddress) {
            fix.addrStr = addr;
            fix.province = System.getProperty("twapp.location.province", DEFAULT_PROVINCE);
            fix.city = System.getProperty("twapp.location.city", DEFAULT_CITY);
            fix.district = System.getProperty("twapp.location.district", DEFAULT_DISTRICT);
        }
        if (option.needLocationDescribe) {
            fix.locationDescribe = "在" + (nearby.isEmpty() ? name : nearby.get(0).getName()) + "附近";
        }
        if (option.needPoiList) {
            if (nearby.isEmpty()) {
                nearby.add(new Poi(name, 1, "", addr));
            }
            fix.poiList = nearby;
        }
        return fix;
    }
}
