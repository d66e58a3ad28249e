// Stand-in for XUI's XUIAlphaTextView (com.xuexiang.xui.widget.alpha), written from the project's callers:
// a TextView that turns half transparent while pressed.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class XUIAlphaTextView extends AppCompatTextView {
    public XUIAlphaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Only pressing changes the alpha here, whereas XUI's alpha views also fade when disabled.
        setAlpha(pressed ? 0.5f : 1f);
    }
}
