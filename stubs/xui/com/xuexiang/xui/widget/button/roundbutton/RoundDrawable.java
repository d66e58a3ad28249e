// Stand-in for XUI's RoundDrawable (com.xuexiang.xui.widget.button.roundbutton), written from the project's
// callers: a background with fully rounded ends whose colour follows a ColorStateList.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;

public class RoundDrawable extends GradientDrawable {
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }

    @Override
    protected void onBoundsChange(Rect r) {
        super.onBoundsChange(r);
        // This always rounds fully, whereas XUI's drawable does so only when its radius adjusts to
        // the bounds.
        setCornerRadius(Math.min(r.width(), r.height()) / 2f);
    }
}
