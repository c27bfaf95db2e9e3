// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.widget.QTabView): the plain text tab.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A centred title; the selected tab is white with the selected colour, the others grey with the
 * normal colour.
 */
public class QTabView extends TabView {

    private final TextView titleView;
    private TabTitle title = new TabTitle.Builder().build();

    public QTabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        applyTitle();
    }

    public QTabView setTitle(TabTitle title) {
        this.title = title;
        applyTitle();
        return this;
    }

    private void applyTitle() {
        titleView.setText(title.content);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.textSize);
        onCheckedChanged(isChecked());
    }

    @Override
    protected void onCheckedChanged(boolean checked) {
        if (titleView == null) {
            return;
        }
        titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
        setBackgroundColor(checked ? 0xFFFFFFFF : 0xFFF2F2F2);
    }
}
