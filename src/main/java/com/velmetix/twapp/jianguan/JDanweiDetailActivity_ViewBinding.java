/*
 * Looks up every @BindView field of JDanweiDetailActivity by resource id inside a root view and
 * assigns it, and Utils.findRequiredViewAsType throws when a view is missing or has the wrong
 * type. The one-argument constructor uses the window's decor view as that root. unbind sets the
 * same fields back to null and can succeed only once.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JDanweiDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private JDanweiDetailActivity target;

    public JDanweiDetailActivity_ViewBinding(JDanweiDetailActivity target) {
        // Delegates using the activity's decor view, so setContentView must already have run for
        // the lookups to find anything.
        this(target, target.getWindow().getDecorView());
    }

    public JDanweiDetailActivity_ViewBinding(JDanweiDetailActivity target, View source) {
        this.target = target;

        // The quoted field description is used in the exception message when the required view is
        // absent.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvDwName = Utils.findRequiredViewAsType(source, R.id.tv_dw_name, "field 'tvDwName'", TextView.class);
        target.llRenyuanInfo = Utils.findRequiredViewAsType(source, R.id.ll_renyuan_info, "field 'llRenyuanInfo'", LinearLayout.class);
        target.llWeibaoInfo = Utils.findRequiredViewAsType(source, R.id.ll_weibao_info, "field 'llWeibaoInfo'", LinearLayout.class);
        target.ivDwAvar = Utils.findRequiredViewAsType(source, R.id.iv_dw_avar, "field 'ivDwAvar'", ImageView.class);
        target.tvDwAddr = Utils.findRequiredViewAsType(source, R.id.tv_dw_addr, "field 'tvDwAddr'", TextView.class);
        target.tvDwBuilding = Utils.findRequiredViewAsType(source, R.id.tv_dw_building, "field 'tvDwBuilding'", TextView.class);
        target.tvDwDeviceinfo = Utils.findRequiredViewAsType(source, R.id.tv_dw_deviceinfo, "field 'tvDwDeviceinfo'", TextView.class);
        target.tvDwInternetstatus = Utils.findRequiredViewAsType(source, R.id.tv_dw_internetstatus, "field 'tvDwInternetstatus'", TextView.class);
        target.tvDwFire = Utils.findRequiredViewAsType(source, R.id.tv_dw_fire, "field 'tvDwFire'", TextView.class);
        target.tvDwAlarm = Utils.findRequiredViewAsType(source, R.id.tv_dw_alarm, "field 'tvDwAlarm'", TextView.class);
        target.tvDwGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_dw_guzhang, "field 'tvDwGuzhang'", TextView.class);
        target.tvDwHidden = Utils.findRequiredViewAsType(source, R.id.tv_dw_hidden, "field 'tvDwHidden'", TextView.class);
        target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
        target.llMap = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'llMap'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        JDanweiDetailActivity target = this.target;
        // A second call to unbind throws instead of doing nothing quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the activity's references to its views.
        target.titleBar = null;
        target.tvDwName = null;
        target.llRenyuanInfo = null;
        target.llWeibaoInfo = null;
        target.ivDwAvar = null;
        target.tvDwAddr = null;
        target.tvDwBuilding = null;
        target.tvDwDeviceinfo = null;
        target.tvDwInternetstatus = null;
        target.tvDwFire = null;
        target.tvDwAlarm = null;
        target.tvDwGuzhang = null;
        target.tvDwHidden = null;
        target.bmapView = null;
        target.llMap = null;
    }
}
