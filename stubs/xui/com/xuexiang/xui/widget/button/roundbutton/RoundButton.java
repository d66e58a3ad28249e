// Stand-in for XUI's RoundButton (com.xuexiang.xui.widget.button.roundbutton), written from the project's
// callers: a button whose background is a RoundDrawable (in the colour of a colour background from XML).
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class RoundButton extends AppCompatButton {
    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a colour background carries over here; XUI's RoundButton reads radius, border and
        // colours from XML.
        RoundDrawable bg = new RoundDrawable();
        bg.setBgData(ColorStateList.valueOf(getBackground() instanceof ColorDrawable
                ? ((ColorDrawable) getBackground()).getColor() : Color.TRANSPARENT));
        setBackground(bg);
    }
}
