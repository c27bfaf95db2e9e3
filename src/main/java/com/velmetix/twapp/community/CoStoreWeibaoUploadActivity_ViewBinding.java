/*
 * Binds CoStoreWeibaoUploadActivity's annotated view fields by id from the given root view and
 * wires two click handlers, iv_luyin to luyin and btn_commit to commit; unbind reverses all of it.
 * The one-argument constructor uses the window's decor view as the root, so it must run after
 * setContentView. Required lookups throw if a view is missing or has another type.
 */
package com.velmetix.twapp.community;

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

public class CoStoreWeibaoUploadActivity_ViewBinding implements Unbinder {
  private CoStoreWeibaoUploadActivity target;

  /**
   * The speech-input icon, kept so unbind can remove its click listener.
   */
  private View view7f090109;

  /**
   * The commit button, kept for the same reason.
   */
  private View view7f090058;

  public CoStoreWeibaoUploadActivity_ViewBinding(CoStoreWeibaoUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoStoreWeibaoUploadActivity_ViewBinding(final CoStoreWeibaoUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvImgCount = Utils.findRequiredViewAsType(source, R.id.tv_img_count, "field 'tvImgCount'", TextView.class);
    target.recyclerPicture = Utils.findRequiredViewAsType(source, R.id.recycler_picture, "field 'recyclerPicture'", RecyclerView.class);
    target.etQuestionContent = Utils.findRequiredViewAsType(source, R.id.et_question_content, "field 'etQuestionContent'", EditText.class);
    // iv_luyin is both a field and a click target, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_luyin, "field 'ivLuyin' and method 'luyin'");
    target.ivLuyin = Utils.castView(view, R.id.iv_luyin, "field 'ivLuyin'", ImageView.class);
    view7f090109 = view;
    // The debounced listener filters rapid repeat taps on the icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.luyin();
      }
    });
    target.etEvtLoc = Utils.findRequiredViewAsType(source, R.id.et_evt_loc, "field 'etEvtLoc'", TextView.class);
    target.llLoc = Utils.findRequiredViewAsType(source, R.id.ll_loc, "field 'llLoc'", LinearLayout.class);
    target.llPicAndVideo = Utils.findRequiredViewAsType(source, R.id.ll_pic_and_video, "field 'llPicAndVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'commit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view7f090058 = view;
    // Debouncing matters here because each commit call sends a new submission request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    CoStoreWeibaoUploadActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here instead of clearing the
    // views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvImgCount = null;
    target.recyclerPicture = null;
    target.etQuestionContent = null;
    target.ivLuyin = null;
    target.etEvtLoc = null;
    target.llLoc = null;
    target.llPicAndVideo = null;
    target.btnCommit = null;

    view7f090109.setOnClickListener(null);
    view7f090109 = null;
    view7f090058.setOnClickListener(null);
    view7f090058 = null;
  }
}
