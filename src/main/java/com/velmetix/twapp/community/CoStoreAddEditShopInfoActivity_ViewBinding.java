/*
 * Connects CoStoreAddEditShopInfoActivity to its layout. The constructor looks up each @BindView
 * field by id, failing if a view is missing or of the wrong type, and attaches click listeners
 * that call toGetGps and commit. The two clickable views are kept in fields so that unbind can
 * detach their listeners; unbind also nulls every view field on the activity and works only once.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class CoStoreAddEditShopInfoActivity_ViewBinding implements Unbinder
{
   private CoStoreAddEditShopInfoActivity target;

   private View view7f090198;

   private View view7f090058;

   public CoStoreAddEditShopInfoActivity_ViewBinding(CoStoreAddEditShopInfoActivity target)
   {
      // When only the activity is given, the decor view of its window is the root searched for all
      // ids.
      this(target, target.getWindow().getDecorView());
   }

   public CoStoreAddEditShopInfoActivity_ViewBinding(final CoStoreAddEditShopInfoActivity target,
                                                     View source)
   {
      this.target = target;

      View view;
      target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", EditText.class);
      target.llShopName = Utils.findRequiredViewAsType(source, R.id.ll_shop_name, "field 'llShopName'", LinearLayout.class);
      target.tvShopGps = Utils.findRequiredViewAsType(source, R.id.tv_shop_gps, "field 'tvShopGps'", TextView.class);
      // The view is looked up first and then cast, because the same instance is both stored in the
      // field and given the click listener.
      view = Utils.findRequiredView(source, R.id.ll_shop_gps, "field 'llShopGps' and method 'toGetGps'");
      target.llShopGps = Utils.castView(view, R.id.ll_shop_gps, "field 'llShopGps'", LinearLayout.class);
      view7f090198 = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // current one, so a double tap in one frame calls toGetGps once.
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View p0)
         {
            target.toGetGps();
         }
      });
      target.tvShopAddr = Utils.findRequiredViewAsType(source, R.id.tv_shop_addr, "field 'tvShopAddr'", EditText.class);
      target.llShopAddr = Utils.findRequiredViewAsType(source, R.id.ll_shop_addr, "field 'llShopAddr'", LinearLayout.class);
      view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
      target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
      view7f090058 = view;
      view.setOnClickListener(new DebouncingOnClickListener()
      {
         @Override
         public void doClick(View p0)
         {
            target.commit();
         }
      });
      target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
   }

   @Override
   public void unbind()
   {
      CoStoreAddEditShopInfoActivity target = this.target;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvShopName = null;
      target.llShopName = null;
      target.tvShopGps = null;
      target.llShopGps = null;
      target.tvShopAddr = null;
      target.llShopAddr = null;
      target.btnCommit = null;
      target.titleBar = null;

      // Removing the listeners stops the views from holding a reference back to the activity
      // through them.
      view7f090198.setOnClickListener(null);
      view7f090198 = null;
      view7f090058.setOnClickListener(null);
      view7f090058 = null;
   }
}
