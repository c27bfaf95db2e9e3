// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map.MapView): a plain view in place of the map renderer.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws no tiles: a plain ground (lighter for the normal map, darker for satellite), the markers at
 * their places around the centre of the map status, and the "my location" dot when that layer is
 * on. Touches go to the map's touch listener.
 */
public class MapView extends View {

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        invalidate();
    }

    /** Nothing to resume, pause or release: there is no renderer. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }

    /** Screen x of a longitude: 256 px per world width at zoom 0, doubling per zoom level. */
    private float toX(LatLng p) {
        double pxPerDegree = 256 * Math.pow(2, map.mapStatus.zoom) / 360 * getResources().getDisplayMetrics().density;
        return (float) (getWidth() / 2.0 + (p.longitude - map.mapStatus.target.longitude) * pxPerDegree);
    }

    private float toY(LatLng p) {
        double pxPerDegree = 256 * Math.pow(2, map.mapStatus.zoom) / 360 * getResources().getDisplayMetrics().density;
        return (float) (getHeight() / 2.0 - (p.latitude - map.mapStatus.target.latitude) * pxPerDegree);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF3E4E3A : 0xFFF2EFE9);
        for (OverlayOptions overlay : map.overlays) {
            if (!(overlay instanceof MarkerOptions)) {
                continue;
            }
            MarkerOptions marker = (MarkerOptions) overlay;
            if (marker.position == null) {
                continue;
            }
            float x = toX(marker.position);
            float y = toY(marker.position);
            Drawable icon = marker.icon == null ? null
                    : getContext().getResources().getDrawable(marker.icon.resourceId, getContext().getTheme());
            if (icon != null) {
                // Anchored at the bottom centre, like a pin.
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
                icon.setBounds((int) x - w / 2, (int) y - h, (int) x + w / 2, (int) y);
                icon.draw(canvas);
            } else {
                paint.setColor(0xFFE53935);
                canvas.drawCircle(x, y, 12, paint);
            }
        }
        if (map.myLocationEnabled && map.myLocationData != null) {
            LatLng me = new LatLng(map.myLocationData.latitude, map.myLocationData.longitude);
            float x = toX(me);
            float y = toY(me);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(x, y, 14, paint);
            if (map.myLocationConfiguration != null && map.myLocationConfiguration.enableDirection) {
                double rad = Math.toRadians(map.myLocationData.direction);
                paint.setStrokeWidth(4);
                canvas.drawLine(x, y, (float) (x + 40 * Math.sin(rad)), (float) (y - 40 * Math.cos(rad)), paint);
            }
        }
        if (zoomControlsShown) {
            paint.setColor(0xFF888888);
            paint.setTextSize(40);
            canvas.drawText("+", getWidth() - 60, getHeight() - 100, paint);
            canvas.drawText("-", getWidth() - 56, getHeight() - 40, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map.touchListener != null) {
            map.touchListener.onTouch(event);
        }
        return true;
    }
}
