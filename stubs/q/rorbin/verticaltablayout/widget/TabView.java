// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout.widget.TabView): base of the tabs in the strip.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * A tab knows whether it is the selected one and redraws itself when that changes.
 */
public abstract class TabView extends FrameLayout implements ITabView, Checkable {

    private boolean checked;

    public TabView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        onCheckedChanged(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    protected abstract void onCheckedChanged(boolean checked);
}
