// Stand-in for XUI's GuideCaseView (com.xuexiang.xui.widget.guidview), written from the project's callers:
// one guide step (the focused view and how it is presented), built by its Builder.
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.view.View;

public class GuideCaseView {
    final Builder b;

    GuideCaseView(Builder builder) { b = builder; }

    public static class Builder {
        final Activity activity;
        View focus;
        String title;
        FocusShape shape = FocusShape.CIRCLE;
        int radius, borderColor, background, titleStyle, titleGravity, picture;
        double radiusFactor = 1;

        public Builder(Activity activity) { this.activity = activity; }

        public Builder focusOn(View view) { focus = view; return this; }
        public Builder title(String title) { this.title = title; return this; }
        public Builder focusShape(FocusShape shape) { this.shape = shape; return this; }
        public Builder roundRectRadius(int radius) { this.radius = radius; return this; }
        public Builder focusCircleRadiusFactor(double factor) { radiusFactor = factor; return this; }
        public Builder focusBorderColor(int color) { borderColor = color; return this; }
        public Builder titleStyle(int style, int gravity) { titleStyle = style; titleGravity = gravity; return this; }
        public Builder backgroundColor(int color) { background = color; return this; }
        public Builder picture(int drawable) { picture = drawable; return this; }
        /**
         * Only keeps the settings; this stub has no show() and draws no overlay, unlike XUI's
         * GuideCaseView.
         */
        public GuideCaseView build() { return new GuideCaseView(this); }
    }
}
