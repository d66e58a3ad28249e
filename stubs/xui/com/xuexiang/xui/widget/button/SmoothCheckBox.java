// Stand-in for XUI's SmoothCheckBox (com.xuexiang.xui.widget.button), written from the project's callers.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class SmoothCheckBox extends AppCompatCheckBox {
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The platform check box animates on its own; animate is kept for the callers. */
    public void setChecked(boolean checked, boolean animate) {
        // The animate flag is ignored here, whereas in XUI false sets the state without the tick
        // animation.
        setChecked(checked);
    }
}
