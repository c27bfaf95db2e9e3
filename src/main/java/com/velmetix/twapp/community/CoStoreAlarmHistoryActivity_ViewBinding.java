/*
 * Looks up the title bar, list and refresh layout of CoStoreAlarmHistoryActivity by id and assigns
 * them to its @BindView fields, throwing if one is missing or of the wrong type. unbind nulls them
 * again and throws if it is called a second time.
 */
package com.velmetix.twapp.community;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CoStoreAlarmHistoryActivity_ViewBinding implements Unbinder
{
   private CoStoreAlarmHistoryActivity target;

   public CoStoreAlarmHistoryActivity_ViewBinding(CoStoreAlarmHistoryActivity target)
   {
      // The decor view of the activity's window is the root for all lookups.
      this(target, target.getWindow().getDecorView());
   }

   public CoStoreAlarmHistoryActivity_ViewBinding(CoStoreAlarmHistoryActivity target, View source)
   {
      this.target = target;

      target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
      target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
      target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
   }

   @Override
   public void unbind()
   {
      CoStoreAlarmHistoryActivity target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.titleBar = null;
      target.recyclerview = null;
      target.refreshLayout = null;
   }
}
