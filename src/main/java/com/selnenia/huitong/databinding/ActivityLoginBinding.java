/*
 * Builds typed access to the views of the activity_login layout. Both inflate overloads create the
 * view tree, attaching it to a parent only when asked, and then hand the root to bind. bind looks
 * up each required child by resource ID in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that ID. The root must be a ConstraintLayout:
 * it is stored both as the private root and as the public main field. Every field is final and set
 * once in the private constructor, so a returned binding never holds a null view.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.SubmitButton;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.CountDownButton;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.edittext.PasswordEditText;

/**
 * Enables data binding for activity_login.xml which includes all the views
 * with IDs is found and available to the caller class through public fields.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Holds the same object as main, and getRoot returns it. Callers reach the layout's top-level
     * view through either one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CountDownButton btnCountDown;

    @NonNull
    public final SubmitButton btnLogin;

    @NonNull
    public final SmoothCheckBox cbProtocol;

    @NonNull
    public final PasswordEditText etPassword;

    @NonNull
    public final ClearEditText etPhoneAccount;

    @NonNull
    public final ClearEditText etVerifyCode;

    /**
     * A ConstraintLayout Group helper, found by ID like the ordinary views. It is still checked
     * for null, so the layout must declare it.
     */
    @NonNull
    public final Group groupSmsLogin;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout llProtocol;

    /**
     * Not found by ID: bind fills it with the root view itself, so it is always the same instance
     * as rootView.
     */
    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final XUIAlphaTextView tvForgotPassword;

    @NonNull
    public final TextView tvLoginTips;

    @NonNull
    public final XUIAlphaTextView tvLoginType;

    @NonNull
    public final TextView tvPassword;

    @NonNull
    public final TextView tvPhoneAccount;

    @NonNull
    public final XUIAlphaTextView tvSignUp;

    /**
     * Private, so bind is the only way to build an instance. bind calls it only after every lookup
     * has returned a non-null view, which is what makes the NonNull annotations hold.
     */
    private ActivityLoginBinding(@NonNull final ConstraintLayout rootView, @NonNull final CountDownButton btnCountDown,
                                 @NonNull final SubmitButton btnLogin, @NonNull final SmoothCheckBox cbProtocol,
                                 @NonNull final PasswordEditText etPassword, @NonNull final ClearEditText etPhoneAccount,
                                 @NonNull final ClearEditText etVerifyCode, @NonNull final Group groupSmsLogin,
                                 @NonNull final ImageView ivLogo, @NonNull final View line1, @NonNull final View line2,
                                 @NonNull final LinearLayout llProtocol, @NonNull final ConstraintLayout main,
                                 @NonNull final TextView tvAgree, @NonNull final XUIAlphaTextView tvForgotPassword,
                                 @NonNull final TextView tvLoginTips, @NonNull final XUIAlphaTextView tvLoginType,
                                 @NonNull final TextView tvPassword, @NonNull final TextView tvPhoneAccount,
                                 @NonNull final XUIAlphaTextView tvSignUp) {
        this.rootView = rootView;
        this.btnCountDown = btnCountDown;
        this.btnLogin = btnLogin;
        this.cbProtocol = cbProtocol;
        this.etPassword = etPassword;
        this.etPhoneAccount = etPhoneAccount;
        this.etVerifyCode = etVerifyCode;
        this.groupSmsLogin = groupSmsLogin;
        this.ivLogo = ivLogo;
        this.line1 = line1;
        this.line2 = line2;
        this.llProtocol = llProtocol;
        this.main = main;
        this.tvAgree = tvAgree;
        this.tvForgotPassword = tvForgotPassword;
        this.tvLoginTips = tvLoginTips;
        this.tvLoginType = tvLoginType;
        this.tvPassword = tvPassword;
        this.tvPhoneAccount = tvPhoneAccount;
        this.tvSignUp = tvSignUp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that was inflated or passed to bind, typed as ConstraintLayout.
        return rootView;
    }

    /**
     * Inflates an instance of ActivityLoginBinding
     * by calling #inflate(LayoutInflater, ViewGroup, boolean) with attachToParent = false.
     *
     * @param inflater The LayoutInflater object.
     * @return The inflated ActivityLoginBinding instance for the activity_login XML layout.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passing a null parent means the root gets no LayoutParams from a container. Because
        // attachToParent is false, the addView branch in the three-argument overload is skipped.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of ActivityLoginBinding.
     *
     * @param inflater The LayoutInflater object.
     * @param parent If not null, the parent view to attach the inflated root view to, and the attachToRoot will be false.
     * @param attachToParent Whether to attach the inflated root view to the parent.
     *                       An attachToParent value of false means parent is used only to create the LayoutParams properties of the root view.
     * @return The inflated ActivityLoginBinding instance for the activity_login XML layout.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
                                               final boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent, when given, only supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation so that root stays the inflated layout for
            // bind. A caller that passes true must also pass a non-null parent, since addView is
            // called on it directly.
            parent.addView(root);
        }

        // The inflate path uses the same lookup and failure rules as binding an existing view.
        return bind(root);
    }

    /**
     * Binds an ActivityLoginBinding to the given View root,
     * creating a mapping from views with IDs in the root view to public fields in this class.
     *
     * @param rootView The root view to bind.
     * @return The bound ActivityLoginBinding instance.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull final View rootView) {
        // viewId always holds the ID being looked up at that moment. When a lookup fails, control
        // skips the remaining nested blocks with viewId still set to the failed ID, and the
        // exception message uses it. For example, if btn_count_down is found but btn_login is not,
        // viewId ends as R.id.btn_login and the message names that entry.
        int viewId = R.id.btn_count_down;
        // ViewBindings.findChildViewById searches the root's descendants for the ID and returns
        // null when there is no match. The null checks below depend on that null result.
        CountDownButton btnCountDown = ViewBindings.findChildViewById(rootView, viewId);

        if (btnCountDown != null) {
            viewId = R.id.btn_login;
            SubmitButton btnLogin = ViewBindings.findChildViewById(rootView, viewId);

            if (btnLogin != null) {
                viewId = R.id.cb_protocol;
                SmoothCheckBox cbProtocol = ViewBindings.findChildViewById(rootView, viewId);

                if (cbProtocol != null) {
                    viewId = R.id.et_password;
                    PasswordEditText etPassword = ViewBindings.findChildViewById(rootView, viewId);

                    if (etPassword != null) {
                        viewId = R.id.et_phone_account;
                        ClearEditText etPhoneAccount = ViewBindings.findChildViewById(rootView, viewId);

                        if (etPhoneAccount != null) {
                            viewId = R.id.et_verify_code;
                            ClearEditText etVerifyCode = ViewBindings.findChildViewById(rootView, viewId);

                            if (etVerifyCode != null) {
                                viewId = R.id.group_sms_login;
                                Group groupSmsLogin = ViewBindings.findChildViewById(rootView, viewId);

                                if (groupSmsLogin != null) {
                                    viewId = R.id.iv_logo;
                                    ImageView ivLogo = ViewBindings.findChildViewById(rootView, viewId);

                                    if (ivLogo != null) {
                                        viewId = R.id.line1;
                                        View line1 = ViewBindings.findChildViewById(rootView, viewId);

                                        if (line1 != null) {
                                            viewId = R.id.line2;
                                            View line2 = ViewBindings.findChildViewById(rootView, viewId);

                                            if (line2 != null) {
                                                viewId = R.id.ll_protocol;
                                                LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, viewId);

                                                if (llProtocol != null) {
                                                    // The root is cast here without a lookup or null
                                                    // check. If the root is not a ConstraintLayout, this
                                                    // throws ClassCastException instead of the
                                                    // missing-view NullPointerException. viewId still
                                                    // holds ll_protocol until the next assignment.
                                                    ConstraintLayout main = (ConstraintLayout) rootView;

                                                    viewId = R.id.tv_agree;
                                                    TextView tvAgree = ViewBindings.findChildViewById(rootView, viewId);

                                                    if (tvAgree != null) {
                                                        viewId = R.id.tv_forgot_password;
                                                        XUIAlphaTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, viewId);

                                                        if (tvForgotPassword != null) {
                                                            viewId = R.id.tv_login_tips;
                                                            TextView tvLoginTips = ViewBindings.findChildViewById(rootView, viewId);

                                                            if (tvLoginTips != null) {
                                                                viewId = R.id.tv_login_type;
                                                                XUIAlphaTextView tvLoginType = ViewBindings.findChildViewById(rootView, viewId);

                                                                if (tvLoginType != null) {
                                                                    viewId = R.id.tv_password;
                                                                    TextView tvPassword = ViewBindings.findChildViewById(rootView, viewId);

                                                                    if (tvPassword != null) {
                                                                        viewId = R.id.tv_phone_account;
                                                                        TextView tvPhoneAccount = ViewBindings.findChildViewById(rootView, viewId);

                                                                        if (tvPhoneAccount != null) {
                                                                            viewId = R.id.tv_sign_up;
                                                                            XUIAlphaTextView tvSignUp = ViewBindings.findChildViewById(rootView, viewId);

                                                                            if (tvSignUp != null) {
                                                                                // Reached only when all nineteen lookups succeeded.
                                                                                // The root is passed twice: once as the private
                                                                                // rootView and once as the main cast made earlier.
                                                                                return new ActivityLoginBinding((ConstraintLayout) rootView, btnCountDown, btnLogin, cbProtocol, etPassword, etPhoneAccount, etVerifyCode, groupSmsLogin, ivLogo, line1, line2, llProtocol, main, tvAgree, tvForgotPassword, tvLoginTips, tvLoginType, tvPassword, tvPhoneAccount, tvSignUp);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the numeric ID into its
        // qualified resource name so the message says which view the layout lacks.
        String resourceName = rootView.getResources().getResourceName(viewId);
        // A missing view is reported as a NullPointerException. Callers of either inflate overload
        // receive the same exception, because inflate ends by calling bind.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
