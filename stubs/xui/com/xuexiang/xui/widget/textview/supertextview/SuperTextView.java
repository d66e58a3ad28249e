// Stand-in for XUI's SuperTextView (com.xuexiang.xui.widget.textview.supertextview), written from the project's
// callers: a row with a left text (android:text gives its first value), a right text and a right icon.
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.DrawableRes;
import com.xuexiang.xui.utils.WidgetUtils;

public class SuperTextView extends LinearLayout {
    private final TextView left, right;
    private final ImageView rightIcon;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int h = WidgetUtils.dp(context, 15), v = WidgetUtils.dp(context, 12);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) setPadding(h, v, h, v);
        left = new TextView(context);
        // Only android:text is read here; XUI's s-prefixed attributes, such as sLeftTextString and
        // sRightTextString, are ignored.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.text});
        left.setText(a.getText(0));
        a.recycle();
        right = new TextView(context);
        rightIcon = new ImageView(context);
        rightIcon.setVisibility(View.GONE);
        addView(left, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        addView(right);
        addView(rightIcon);
    }

    public SuperTextView setLeftString(CharSequence text) { left.setText(text); return this; }
    public SuperTextView setLeftTextColor(int color) { left.setTextColor(color); return this; }
    public SuperTextView setRightString(CharSequence text) { right.setText(text); return this; }
    public SuperTextView setRightTextColor(int color) { right.setTextColor(color); return this; }

    public SuperTextView setRightIcon(@DrawableRes int res) {
        rightIcon.setImageResource(res);
        rightIcon.setVisibility(res == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public SuperTextView setRightIcon(Drawable drawable) {
        rightIcon.setImageDrawable(drawable);
        rightIcon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        return this;
    }
}
