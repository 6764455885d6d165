// Stand-in for com.github.florent37:expansionpanel's ExpansionHeader (not served): a container whose
// tap toggles the first ExpansionLayout that follows it in the same parent.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof ExpansionLayout) {
                    ((ExpansionLayout) sibling).toggle();
                    return;
                }
            }
        });
    }
}
