/*
 * Assigns UploadHiddentroHistoryDetailActivity's seven view fields from a layout and clears them
 * in unbind. No listeners are set, so unbind only nulls fields. The one-argument constructor
 * searches the activity's decor view, so the layout must already be set.
 */
package com.velmetix.twapp.usercenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class UploadHiddentroHistoryDetailActivity_ViewBinding implements Unbinder {
    private UploadHiddentroHistoryDetailActivity target;

    public UploadHiddentroHistoryDetailActivity_ViewBinding(UploadHiddentroHistoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the quoted field, if its id is missing or the view has the wrong
     * type; fields set before the failure stay set.
     */
    public UploadHiddentroHistoryDetailActivity_ViewBinding(UploadHiddentroHistoryDetailActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.tvHName = Utils.findRequiredViewAsType(source, R.id.tv_h_name, "field 'tvHName'", TextView.class);
        target.tvHType = Utils.findRequiredViewAsType(source, R.id.tv_h_type, "field 'tvHType'", TextView.class);
        target.tvHLevel = Utils.findRequiredViewAsType(source, R.id.tv_h_level, "field 'tvHLevel'", TextView.class);
        target.tvDealDesc = Utils.findRequiredViewAsType(source, R.id.tv_deal_desc, "field 'tvDealDesc'", TextView.class);
        target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
        target.tvHLoc = Utils.findRequiredViewAsType(source, R.id.tv_h_loc, "field 'tvHLoc'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadHiddentroHistoryDetailActivity target = this.target;
        // A second unbind call fails here because the first one cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvHName = null;
        target.tvHType = null;
        target.tvHLevel = null;
        target.tvDealDesc = null;
        target.recyclerPicture = null;
        target.tvHLoc = null;
    }
}
