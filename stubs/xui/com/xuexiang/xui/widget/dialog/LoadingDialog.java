// Stand-in for XUI's LoadingDialog (com.xuexiang.xui.widget.dialog), written from the project's callers:
// a dialog with a spinning progress bar and a message.
package com.xuexiang.xui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.xuexiang.xui.utils.WidgetUtils;

public class LoadingDialog extends Dialog {
    private final ProgressBar progress;
    private final TextView message;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int p = WidgetUtils.dp(context, 16);
        box.setPadding(p, p, p, p);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(WidgetUtils.dp(context, 8));
        box.setBackground(bg);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        box.addView(progress, new LinearLayout.LayoutParams(WidgetUtils.dp(context, 40), WidgetUtils.dp(context, 40)));
        message = new TextView(context);
        message.setTextColor(Color.WHITE);
        message.setPadding(0, p / 2, 0, 0);
        box.addView(message);
        setContentView(box);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Size of the spinner relative to 100dp. */
    public void setIconScale(float scale) {
        int size = WidgetUtils.dp(getContext(), 100 * scale);
        progress.setLayoutParams(new LinearLayout.LayoutParams(size, size));
    }

    /** The platform spinner turns at its own speed; kept for the callers. */
    public void setLoadingSpeed(int speed) {}

    public void updateMessage(String msg) {
        message.setText(msg);
    }
}
