/*
 * Binds the activity_wallet_account_detail layout to typed fields: an EasyIndicator, a ViewPager,
 * and main, which is the root ConstraintLayout itself. inflate creates the view tree and passes it
 * to bind. bind resolves the children by id and builds the immutable binding, and a missing child
 * stops it with an exception that names the id.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;

public final class ActivityWalletAccountDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyIndicator easyIndicator;

  /**
   * main and rootView refer to the same object, because bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWalletAccountDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyIndicator easyIndicator, @NonNull ConstraintLayout main,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.easyIndicator = easyIndicator;
    this.main = main;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_wallet_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAccountDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    missingId: {
      id = R.id.easy_indicator;
      EasyIndicator easyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (easyIndicator == null) {
        break missingId;
      }

      // main is taken from the root itself rather than searched for; a root that is not a
      // ConstraintLayout throws ClassCastException here, after easy_indicator was found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWalletAccountDetailBinding((ConstraintLayout) rootView, easyIndicator,
          main, viewPager);
    }
    // id holds the value set just before the failed lookup, for example view_pager when only that
    // view is missing, and getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
