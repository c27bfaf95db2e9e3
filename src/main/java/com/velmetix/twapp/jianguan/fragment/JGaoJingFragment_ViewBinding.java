/*
 * Binds a JGaoJingFragment's view fields and click handlers to views found under a given root
 * view, and later releases them. The constructor looks up each required view by id and stores it
 * on the target. It gives the four card views and the more-link view click listeners that call
 * back into the fragment, and keeps those five views in its own fields. unbind is meant to run
 * once after the constructor: it nulls the target's fields and detaches the five listeners, and a
 * second call throws.
 */
package com.velmetix.twapp.jianguan.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JGaoJingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is the only marker that the bindings were released.
   */
  private JGaoJingFragment target;

  /**
   * This field and the next four hold the views that received click listeners, so unbind can
   * detach them without looking them up again.
   */
  private View view7f090066;

  private View view7f090065;

  private View view7f090067;

  private View view7f090068;

  private View view7f090347;

  @UiThread
  public JGaoJingFragment_ViewBinding(final JGaoJingFragment target, View source) {
    this.target = target;

    // Scratch slot reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // Each lookup throws if source has no view with the id or the view has another type; the
    // quoted text only names the field in that error.
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvGFire = Utils.findRequiredViewAsType(source, R.id.tv_g_fire, "field 'tvGFire'", TextView.class);
    target.tvGAlarm = Utils.findRequiredViewAsType(source, R.id.tv_g_alarm, "field 'tvGAlarm'", TextView.class);
    target.tvGGuzhang = Utils.findRequiredViewAsType(source, R.id.tv_g_guzhang, "field 'tvGGuzhang'", TextView.class);
    target.tvGHidden = Utils.findRequiredViewAsType(source, R.id.tv_g_hidden, "field 'tvGHidden'", TextView.class);
    target.tvGFireHint = Utils.findRequiredViewAsType(source, R.id.tv_g_fire_hint, "field 'tvGFireHint'", TextView.class);
    // Fetched untyped first so the same view can be cast into the field and also receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.card_fire, "field 'cardFire' and method 'changeSctType'");
    target.cardFire = Utils.castView(view, R.id.card_fire, "field 'cardFire'", CardView.class);
    view7f090066 = view;
    // The debouncing listener ignores clicks that follow one another too closely, so a quick
    // double tap calls changeSctType once; all four cards pass their own view to that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    target.tvGAlarmHint = Utils.findRequiredViewAsType(source, R.id.tv_g_alarm_hint, "field 'tvGAlarmHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_alarm, "field 'cardAlarm' and method 'changeSctType'");
    target.cardAlarm = Utils.castView(view, R.id.card_alarm, "field 'cardAlarm'", CardView.class);
    view7f090065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    target.tvGGuzhangHint = Utils.findRequiredViewAsType(source, R.id.tv_g_guzhang_hint, "field 'tvGGuzhangHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_guzhang, "field 'cardGuzhang' and method 'changeSctType'");
    target.cardGuzhang = Utils.castView(view, R.id.card_guzhang, "field 'cardGuzhang'", CardView.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    target.tvGHiddenHint = Utils.findRequiredViewAsType(source, R.id.tv_g_hidden_hint, "field 'tvGHiddenHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_hidden, "field 'cardHidden' and method 'changeSctType'");
    target.cardHidden = Utils.castView(view, R.id.card_hidden, "field 'cardHidden'", CardView.class);
    view7f090068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    // No target field is set for this view; it is looked up only to carry the listener.
    view = Utils.findRequiredView(source, R.id.tv_gaojing_danwei_more, "method 'toGaojingDanweiMore'");
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGaojingDanweiMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JGaoJingFragment target = this.target;
    // A second unbind on the same binder fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is stopped by the check above.
    this.target = null;

    target.recyclerDanwei = null;
    target.refreshLayout = null;
    target.titleBar = null;
    target.tvGFire = null;
    target.tvGAlarm = null;
    target.tvGGuzhang = null;
    target.tvGHidden = null;
    target.tvGFireHint = null;
    target.cardFire = null;
    target.tvGAlarmHint = null;
    target.cardAlarm = null;
    target.tvGGuzhangHint = null;
    target.cardGuzhang = null;
    target.tvGHiddenHint = null;
    target.cardHidden = null;

    // Removing the listeners drops these views' references to the anonymous listeners, which hold
    // the fragment.
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
    view7f090065.setOnClickListener(null);
    view7f090065 = null;
    view7f090067.setOnClickListener(null);
    view7f090067 = null;
    view7f090068.setOnClickListener(null);
    view7f090068 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
