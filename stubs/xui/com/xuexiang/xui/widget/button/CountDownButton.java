// Stand-in for XUI's CountDownButton (com.xuexiang.xui.widget.button), written from the project's callers:
// a click starts a 60 s count-down shown on the button, which stays disabled until the count ends or
// cancelCountDown() is called.
package com.xuexiang.xui.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class CountDownButton extends AppCompatButton {
    /**
     * The count is fixed at 60 s here, whereas XUI's button takes its length, tick and text format
     * from XML attributes.
     */
    private static final int SECONDS = 60;
    private final Runnable tick = this::tick;
    private int left;
    private boolean counting, wantEnabled;
    private CharSequence normalText;

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        wantEnabled = isEnabled();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(v -> {
            startCountDown();
            if (l != null) l.onClick(v);
        });
    }

    private void startCountDown() {
        normalText = getText();
        left = SECONDS;
        counting = true;
        super.setEnabled(false);
        tick();
    }

    private void tick() {
        if (left <= 0) {
            cancelCountDown();
            return;
        }
        setText(left + "s");
        left--;
        postDelayed(tick, 1000);
    }

    public void cancelCountDown() {
        removeCallbacks(tick);
        if (!counting) return;
        counting = false;
        setText(normalText);
        super.setEnabled(wantEnabled);
    }

    /** While counting the button stays disabled; the wanted state applies when the count ends. */
    @Override
    public void setEnabled(boolean enabled) {
        wantEnabled = enabled;
        if (!counting) super.setEnabled(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelCountDown();
        super.onDetachedFromWindow();
    }
}
