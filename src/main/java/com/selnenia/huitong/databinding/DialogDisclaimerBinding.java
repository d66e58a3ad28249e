/*
 * Binds the disclaimer dialog layout. inflate creates the CardView-rooted view tree and bind
 * collects the accept button, the scroll container and the two text views into one holder with
 * fixed fields. Callers can then set the disclaimer text and react to the button through these
 * fields. If a required ID is missing, bind throws, naming the first one it could not find.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * 免责声明弹窗视图绑定
 */
public final class DialogDisclaimerBinding implements ViewBinding {

    /** 根布局 */
    @NonNull
    private final CardView rootView;

    /** 确认按钮 */
    @NonNull
    public final RoundButton btnAccept;

    /** 免责滚动容器 */
    @NonNull
    public final ScrollView svDisclaimer;

    /** 免责声明正文 */
    @NonNull
    public final TextView tvDisclaimer;

    /** 标题 */
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, after all four views were found.
     */
    private DialogDisclaimerBinding(@NonNull CardView rootView, @NonNull RoundButton btnAccept,
                                    @NonNull ScrollView svDisclaimer, @NonNull TextView tvDisclaimer,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAccept = btnAccept;
        this.svDisclaimer = svDisclaimer;
        this.tvDisclaimer = tvDisclaimer;
        this.tvTitle = tvTitle;
    }

    /**
     * The CardView returned here is the view to place into a dialog or container.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so bind always receives the
        // root. A null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.dialog_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDisclaimerBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a break leaves it naming the missing view.
        int id;
        missingId:
        {
            // The first ID in this order that is absent ends the search and is the only one
            // reported.
            id = R.id.btn_accept;
            RoundButton btnAccept = ViewBindings.findChildViewById(rootView, id);
            if (btnAccept == null) {
                break missingId;
            }

            id = R.id.sv_disclaimer;
            ScrollView svDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (svDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_disclaimer;
            TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimer == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, after all lookups
            // passed.
            return new DialogDisclaimerBinding((CardView) rootView, btnAccept, svDisclaimer,
                    tvDisclaimer, tvTitle);
        }
        // getResourceName gives "package:type/entry", e.g. "<package>:id/sv_disclaimer" when the
        // scroll view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
