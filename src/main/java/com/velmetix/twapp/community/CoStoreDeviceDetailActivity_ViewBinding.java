/*
 * Binds the views of CoStoreDeviceDetailActivity's layout to the activity's fields, and makes two
 * count labels open history screens when tapped. The one-argument constructor looks views up under
 * the activity window's decor view, so it only works once the activity's layout has been set. Each
 * required lookup fails with an exception naming the field if the id is absent or the view has the
 * wrong type. unbind() reverses the work by nulling every bound field and removing both click
 * listeners, and a second call throws.
 */
package com.velmetix.twapp.community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;

public class CoStoreDeviceDetailActivity_ViewBinding implements Unbinder {
  private CoStoreDeviceDetailActivity target;

  /**
   * Keeps the alarm-count label so unbind() can remove the click listener attached to it.
   */
  private View view7f090278;

  /**
   * Keeps the weibao-count label so unbind() can remove the click listener attached to it.
   */
  private View view7f0903f8;

  public CoStoreDeviceDetailActivity_ViewBinding(CoStoreDeviceDetailActivity target) {
    // Delegates with the decor view as the lookup root, so every id below is searched across the
    // whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public CoStoreDeviceDetailActivity_ViewBinding(final CoStoreDeviceDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted string exists only to name the field in the exception thrown when the view is
    // missing or has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvCoDStatus = Utils.findRequiredViewAsType(source, R.id.tv_co_d_status, "field 'tvCoDStatus'", TextView.class);
    target.tvCoDSignal = Utils.findRequiredViewAsType(source, R.id.tv_co_d_signal, "field 'tvCoDSignal'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDecodeHint = Utils.findRequiredViewAsType(source, R.id.tv_decode_hint, "field 'tvDecodeHint'", TextView.class);
    target.tvDecode = Utils.findRequiredViewAsType(source, R.id.tv_decode, "field 'tvDecode'", TextView.class);
    target.tvDAddrHint = Utils.findRequiredViewAsType(source, R.id.tv_d_addr_hint, "field 'tvDAddrHint'", TextView.class);
    target.tvDAddr = Utils.findRequiredViewAsType(source, R.id.tv_d_addr, "field 'tvDAddr'", TextView.class);
    target.tvTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_time_hint, "field 'tvTimeHint'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLastTimeHint = Utils.findRequiredViewAsType(source, R.id.tv_last_time_hint, "field 'tvLastTimeHint'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvAlarmCountHint = Utils.findRequiredViewAsType(source, R.id.tv_alarm_count_hint, "field 'tvAlarmCountHint'", TextView.class);
    // The view is fetched untyped first because it serves two roles, filling the field and
    // receiving a click listener. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_alarm_count, "field 'tvAlarmCount' and method 'toAlarmHistory'");
    target.tvAlarmCount = Utils.castView(view, R.id.tv_alarm_count, "field 'tvAlarmCount'", TextView.class);
    view7f090278 = view;
    // The listener is debounced, so a quick second tap does not run toAlarmHistory twice. The
    // listener captures the final target, which ties the view to the activity until unbind()
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAlarmHistory();
      }
    });
    target.tvWeibaoCountHint = Utils.findRequiredViewAsType(source, R.id.tv_weibao_count_hint, "field 'tvWeibaoCountHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weibao_count, "field 'tvWeibaoCount' and method 'toWeibaoHistory'");
    target.tvWeibaoCount = Utils.castView(view, R.id.tv_weibao_count, "field 'tvWeibaoCount'", TextView.class);
    view7f0903f8 = view;
    // Works the same way as the alarm label: one debounced tap on the weibao count calls
    // toWeibaoHistory on the captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWeibaoHistory();
      }
    });
    target.ivToWeibao = Utils.findRequiredViewAsType(source, R.id.iv_to_weibao, "field 'ivToWeibao'", ImageView.class);
    target.tvCoDDianlaing = Utils.findRequiredViewAsType(source, R.id.tv_co_d_dianlaing, "field 'tvCoDDianlaing'", TextView.class);
    target.tvDStatus = Utils.findRequiredViewAsType(source, R.id.tv_d_status, "field 'tvDStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoStoreDeviceDetailActivity target = this.target;
    // A binding can be released only once. A repeated call fails loudly here instead of touching
    // the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so even if a later step throws, this
    // binding no longer refers to the activity.
    this.target = null;

    target.ivBack = null;
    target.tvCoDStatus = null;
    target.tvCoDSignal = null;
    target.tvTitle = null;
    target.tvDecodeHint = null;
    target.tvDecode = null;
    target.tvDAddrHint = null;
    target.tvDAddr = null;
    target.tvTimeHint = null;
    target.tvTime = null;
    target.tvLastTimeHint = null;
    target.tvLastTime = null;
    target.tvAlarmCountHint = null;
    target.tvAlarmCount = null;
    target.tvWeibaoCountHint = null;
    target.tvWeibaoCount = null;
    target.ivToWeibao = null;
    target.tvCoDDianlaing = null;
    target.tvDStatus = null;
    target.ivImg = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    view7f090278.setOnClickListener(null);
    view7f090278 = null;
    view7f0903f8.setOnClickListener(null);
    view7f0903f8 = null;
  }
}
