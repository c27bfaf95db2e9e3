// Stand-in for the Baidu Map SDK (com.baidu.mapapi.search.poi.PoiSearch): place search over a small local table.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.LocalPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * searchInCity finds the places of LocalPlaces in that city ("上海" and "上海市" are the same) whose
 * name or address contains the keyword, ignoring case, and reports the asked page to the listener
 * on the main thread, like the SDK does after its network round trip. No city, no keyword or no
 * match on the page gives RESULT_NOT_FOUND.
 */
public class PoiSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        final PoiResult result = search(option);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    private static PoiResult search(PoiCitySearchOption option) {
        if (isEmpty(option.city) || isEmpty(option.keyword)) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        String city = cityName(option.city);
        String keyword = option.keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiInfo> matches = new ArrayList<>();
        for (LocalPlaces.Place place : LocalPlaces.ALL) {
            if (!cityName(place.city).equals(city)) {
                continue;
            }
            if (place.name.toLowerCase(Locale.ROOT).contains(keyword)
                    || place.address.toLowerCase(Locale.ROOT).contains(keyword)) {
                matches.add(new PoiInfo(place.name, place.address,
                        new LatLng(place.latitude, place.longitude), place.province, place.city,
                        place.district, ""));
            }
        }
        int from = option.pageNum * option.pageCapacity;
        if (option.pageNum < 0 || from >= matches.size()) {
            return new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null);
        }
        int to = Math.min(from + option.pageCapacity, matches.size());
        return new PoiResult(SearchResult.ERRORNO.NO_ERROR, new ArrayList<>(matches.subList(from, to)));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String cityName(String city) {
        String c = city.trim();
        return c.endsWith("市") ? c.substring(0, c.length() - 1) : c;
    }

    /** Drops the listener; results still on their way are not delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
