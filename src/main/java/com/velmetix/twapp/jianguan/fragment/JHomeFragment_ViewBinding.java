/*
 * Connects JHomeFragment to the views of its inflated layout. The constructor looks up each
 * required view by id and writes it into the fragment's fields. For eleven of those views it also
 * attaches a debounced click listener that calls one of the fragment's navigation methods. Each
 * clicked view is kept in its own private field so that unbind() can detach its listener later.
 * The constructor runs once on the UI thread after the layout exists, and unbind() must run once
 * afterwards to clear both the fragment's fields and the listeners.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.youth.banner.Banner;

public class JHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value as a sign that it has
   * already been called.
   */
  private JHomeFragment target;

  /**
   * Each View field of this kind holds a clicked view only so unbind() can remove its listener;
   * display-only views such as the banner and the text fields need no such field.
   */
  private View view7f090119;

  private View view7f0901a4;

  private View view7f0901ad;

  private View view7f0901a6;

  private View view7f0901a9;

  private View view7f0901aa;

  private View view7f0901b1;

  private View view7f0901a3;

  private View view7f0901a8;

  private View view7f0901ac;

  private View view7f090069;

  /**
   * Lookups run in source order. The first id missing from source, or a view of the wrong class,
   * throws IllegalStateException that carries the quoted description naming the field and method.
   */
  @UiThread
  public JHomeFragment_ViewBinding(final JHomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used instead of findRequiredViewAsType when the view also needs a
    // listener, so that one View object can be cast into the field, stored for unbind() and given
    // its listener.
    view = Utils.findRequiredView(source, R.id.j_iv_to_noti, "field 'jIvToNoti' and method 'toNotiCenter'");
    target.jIvToNoti = Utils.castView(view, R.id.j_iv_to_noti, "field 'jIvToNoti'", ImageView.class);
    view7f090119 = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous debounced click has
    // been re-enabled on the main thread, on this view or on any other debounced view, so a quick
    // double tap opens the notification screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNotiCenter();
      }
    });
    // Views that are only read are fetched and cast in one step; they get no listener and so no
    // stored View field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.catogerRecycler = Utils.findRequiredViewAsType(source, R.id.catoger_recycler, "field 'catogerRecycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LinearLayout.class);
    target.tvHomeFire = Utils.findRequiredViewAsType(source, R.id.tv_home_fire, "field 'tvHomeFire'", TextView.class);
    target.tvHomeAlarm = Utils.findRequiredViewAsType(source, R.id.tv_home_alarm, "field 'tvHomeAlarm'", TextView.class);
    target.tvHomeGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_home_guzhang, "field 'tvHomeGuzhang'", TextView.class);
    target.tvHomeHiddentro = Utils.findRequiredViewAsType(source, R.id.tv_home_hiddentro, "field 'tvHomeHiddentro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_to_danwei, "field 'llToDanwei' and method 'toDanwei'");
    target.llToDanwei = Utils.castView(view, R.id.ll_to_danwei, "field 'llToDanwei'", LinearLayout.class);
    view7f0901a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDanwei();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_people, "field 'llToPeople' and method 'toPeople'");
    target.llToPeople = Utils.castView(view, R.id.ll_to_people, "field 'llToPeople'", LinearLayout.class);
    view7f0901ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPeople();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_device, "field 'llToDevice' and method 'toDevice'");
    target.llToDevice = Utils.castView(view, R.id.ll_to_device, "field 'llToDevice'", LinearLayout.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_inspection, "field 'llToInspection' and method 'toInspection'");
    target.llToInspection = Utils.castView(view, R.id.ll_to_inspection, "field 'llToInspection'", LinearLayout.class);
    view7f0901a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because four rows route to toInspection (this one and the
        // weixiu, baoyang and guzhang rows below). The method can tell them apart only by the view
        // or its id.
        target.toInspection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_jiance, "field 'llToJiance' and method 'toDevice'");
    target.llToJiance = Utils.castView(view, R.id.ll_to_jiance, "field 'llToJiance'", LinearLayout.class);
    view7f0901aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Shares toDevice() with the ll_to_device row and passes no view, so the fragment receives
        // the same call from either row.
        target.toDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_weixiu, "field 'llToWeixiu' and method 'toInspection'");
    target.llToWeixiu = Utils.castView(view, R.id.ll_to_weixiu, "field 'llToWeixiu'", LinearLayout.class);
    view7f0901b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInspection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_baoyang, "field 'llToBaoyang' and method 'toInspection'");
    target.llToBaoyang = Utils.castView(view, R.id.ll_to_baoyang, "field 'llToBaoyang'", LinearLayout.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInspection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_guzhang, "field 'llToGuzhang' and method 'toInspection'");
    target.llToGuzhang = Utils.castView(view, R.id.ll_to_guzhang, "field 'llToGuzhang'", LinearLayout.class);
    view7f0901a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toInspection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_to_peixun, "field 'llToPeixun' and method 'toPeixun'");
    target.llToPeixun = Utils.castView(view, R.id.ll_to_peixun, "field 'llToPeixun'", LinearLayout.class);
    view7f0901ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPeixun();
      }
    });
    target.tvHomeDanwei = Utils.findRequiredViewAsType(source, R.id.tv_home_danwei, "field 'tvHomeDanwei'", TextView.class);
    target.tvHomePeople = Utils.findRequiredViewAsType(source, R.id.tv_home_people, "field 'tvHomePeople'", TextView.class);
    target.tvHomeDevice = Utils.findRequiredViewAsType(source, R.id.tv_home_device, "field 'tvHomeDevice'", TextView.class);
    target.tvCityname = Utils.findRequiredViewAsType(source, R.id.tv_cityname, "field 'tvCityname'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    // This card is bound for its click only; no fragment field holds it, so only view7f090069
    // keeps it for unbind().
    view = Utils.findRequiredView(source, R.id.card_to_jinggao, "method 'toGaojing'");
    view7f090069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGaojing();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local and nulls the field before clearing anything, so a second call
    // fails fast with the exception instead of clearing twice.
    JHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old view hierarchy be collected even if the
    // fragment instance outlives it, and any later access to them fails as a NullPointerException.
    target.jIvToNoti = null;
    target.banner = null;
    target.catogerRecycler = null;
    target.refreshLayout = null;
    target.tvHomeFire = null;
    target.tvHomeAlarm = null;
    target.tvHomeGuzhang = null;
    target.tvHomeHiddentro = null;
    target.llToDanwei = null;
    target.llToPeople = null;
    target.llToDevice = null;
    target.llToInspection = null;
    target.llToJiance = null;
    target.llToWeixiu = null;
    target.llToBaoyang = null;
    target.llToGuzhang = null;
    target.llToPeixun = null;
    target.tvHomeDanwei = null;
    target.tvHomePeople = null;
    target.tvHomeDevice = null;
    target.tvCityname = null;
    target.tvWeather = null;

    // Each anonymous listener captures the fragment, so removing it breaks the reference from the
    // old views back to the fragment; nulling the stored field then leaves this binding holding no
    // views either.
    view7f090119.setOnClickListener(null);
    view7f090119 = null;
    view7f0901a4.setOnClickListener(null);
    view7f0901a4 = null;
    view7f0901ad.setOnClickListener(null);
    view7f0901ad = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
    view7f0901a9.setOnClickListener(null);
    view7f0901a9 = null;
    view7f0901aa.setOnClickListener(null);
    view7f0901aa = null;
    view7f0901b1.setOnClickListener(null);
    view7f0901b1 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
    view7f0901a8.setOnClickListener(null);
    view7f0901a8 = null;
    view7f0901ac.setOnClickListener(null);
    view7f0901ac = null;
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
