/*
 * Binds JInspectionListActivity's views by id and wires its click handlers, then undoes both on
 * unbind. The constructor assigns each required view to a field of the target. It also keeps the
 * four clickable views in its own fields so unbind can remove their listeners later. The three
 * status cards all route to changeSctType and pass the tapped view, so the activity can tell which
 * card was hit, while the more link calls toMore. Calling unbind a second time throws because
 * target has already been cleared.
 */
package com.velmetix.twapp.jianguan;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velmetix.twapp.R;
import com.velmetix.twapp.view.TitleBar;

public class JInspectionListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterward marks this binding as spent.
   */
  private JInspectionListActivity target;

  /**
   * Clickable views are kept here as well as on the target because unbind needs them to remove
   * listeners; tv_to_more has no target field at all.
   */
  private View llINewView;

  private View llIIngView;

  private View llICompleteView;

  private View toMoreView;

  public JInspectionListActivity_ViewBinding(JInspectionListActivity target) {
    // With only the activity given, lookups search its whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JInspectionListActivity_ViewBinding(final JInspectionListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.recyclerDanwei = Utils.findRequiredViewAsType(source, R.id.recycler_danwei, "field 'recyclerDanwei'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", LinearLayout.class);
    target.tvINew = Utils.findRequiredViewAsType(source, R.id.tv_i_new, "field 'tvINew'", TextView.class);
    target.tvIIng = Utils.findRequiredViewAsType(source, R.id.tv_i_ing, "field 'tvIIng'", TextView.class);
    target.tvIComplete = Utils.findRequiredViewAsType(source, R.id.tv_i_complete, "field 'tvIComplete'", TextView.class);
    target.tvINewHint = Utils.findRequiredViewAsType(source, R.id.tv_i_new_hint, "field 'tvINewHint'", TextView.class);
    // The view is fetched untyped first so the same reference can be cast to CardView for the
    // field and can also receive the listener.
    view = Utils.findRequiredView(source, R.id.ll_i_new, "field 'llINew' and method 'changeSctType'");
    target.llINew = Utils.castView(view, R.id.ll_i_new, "field 'llINew'", CardView.class);
    llINewView = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before it re-enables itself,
    // so rapid taps do not stack calls to changeSctType.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    target.tvIIngHint = Utils.findRequiredViewAsType(source, R.id.tv_i_ing_hint, "field 'tvIIngHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_i_ing, "field 'llIIng' and method 'changeSctType'");
    target.llIIng = Utils.castView(view, R.id.ll_i_ing, "field 'llIIng'", CardView.class);
    llIIngView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    target.tvICompleteHine = Utils.findRequiredViewAsType(source, R.id.tv_i_complete_hine, "field 'tvICompleteHine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_i_complete, "field 'llIComplete' and method 'changeSctType'");
    target.llIComplete = Utils.castView(view, R.id.ll_i_complete, "field 'llIComplete'", CardView.class);
    llICompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeSctType(p0);
      }
    });
    // This view is bound only for its click, so no field on the target is set.
    view = Utils.findRequiredView(source, R.id.tv_to_more, "method 'toMore'");
    toMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  public void unbind() {
    JInspectionListActivity target = this.target;
    // The guard makes unbind single-use: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerDanwei = null;
    target.refreshLayout = null;
    target.tvINew = null;
    target.tvIIng = null;
    target.tvIComplete = null;
    target.tvINewHint = null;
    target.llINew = null;
    target.tvIIngHint = null;
    target.llIIng = null;
    target.tvICompleteHine = null;
    target.llIComplete = null;

    // Listeners are removed so the detached views no longer call back into the activity.
    llINewView.setOnClickListener(null);
    llINewView = null;
    llIIngView.setOnClickListener(null);
    llIIngView = null;
    llICompleteView.setOnClickListener(null);
    llICompleteView = null;
    toMoreView.setOnClickListener(null);
    toMoreView = null;
  }
}
