/*
 * Connects WeibaoDealActivity's annotated fields and click methods to the views of its layout. The
 * constructor finds each view by id under the given root, casts it to the field's type and stores
 * it in the activity. For four views it also attaches a debouncing listener that calls luyin,
 * commit, chooseDevice or addResource. unbind clears those fields and listeners and can run only
 * once.
 */
package com.velmetix.twapp.weibao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class WeibaoDealActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which marks the bindings as cleared.
   */
  private WeibaoDealActivity target;

  /**
   * Only the four clickable views are kept, so that unbind can take their listeners off again.
   */
  private View view7f090109;

  private View view7f090058;

  private View view7f090137;

  private View view7f090127;

  public WeibaoDealActivity_ViewBinding(WeibaoDealActivity target) {
    // The window's decor view serves as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public WeibaoDealActivity_ViewBinding(final WeibaoDealActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view7f090109 = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap calls the method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
    target.tvDealNo = Utils.findRequiredViewAsType(source, R.id.tv_deal_no, "field 'tvDealNo'", TextView.class);
    target.tvDealName = Utils.findRequiredViewAsType(source, R.id.tv_deal_name, "field 'tvDealName'", TextView.class);
    target.tvDealStarttime = Utils.findRequiredViewAsType(source, R.id.tv_deal_starttime, "field 'tvDealStarttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_device, "field 'llChooseDevice' and method 'chooseDevice'");
    target.llChooseDevice = Utils.castView(view, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    view7f090137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_resource, "field 'llAddResource' and method 'addResource'");
    target.llAddResource = Utils.castView(view, R.id.ll_add_resource, "field 'llAddResource'", LinearLayout.class);
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addResource();
      }
    });
  }

  @Override
  public void unbind() {
    WeibaoDealActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvImgCount = null;
    target.recyclerPicture = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.btnCommit = null;
    target.tvDealNo = null;
    target.tvDealName = null;
    target.tvDealStarttime = null;
    target.llChooseDevice = null;
    target.llAddResource = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
    view7f090137.setOnClickListener(null);
    view7f090137 = null;
    view7f090127.setOnClickListener(null);
    view7f090127 = null;
  }
}
