// Stand-in for XUI's XUILinearLayout (com.xuexiang.xui.widget.layout), written from the project's callers.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Plain layout; XUI's radius and border attributes are ignored.
 */
public class XUILinearLayout extends LinearLayout {
    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
