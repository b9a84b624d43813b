/*
 * Stand-in for the SwipeMenuLayout library (it can't be had): a horizontal row in which both
 * children always show. The first child (the content) takes the width the second (the action,
 * e.g. delete) leaves, so the action needs no swipe to be seen and tapped.
 */
package cn.ljp.swipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SwipeMenuLayout extends LinearLayout {

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBaselineAligned(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() < 2) return;
        View content = getChildAt(0);
        ViewGroup.LayoutParams old = content.getLayoutParams();
        LayoutParams lp = new LayoutParams(0, old != null ? old.height : LayoutParams.WRAP_CONTENT, 1f);
        if (old instanceof MarginLayoutParams) {
            MarginLayoutParams m = (MarginLayoutParams) old;
            lp.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
        }
        content.setLayoutParams(lp);
    }
}
