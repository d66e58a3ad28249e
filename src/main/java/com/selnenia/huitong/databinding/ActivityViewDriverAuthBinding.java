/*
 * Wraps the activity_view_driver_auth layout and keeps direct references to its EasyIndicator and
 * ViewPager. Both inflate overloads lead into bind, which looks up each child by id once and
 * passes them to the private constructor. Callers then use the final fields instead of repeating
 * lookups.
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

public final class ActivityViewDriverAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EasyIndicator easyIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityViewDriverAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull EasyIndicator easyIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.easyIndicator = easyIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDriverAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDriverAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout params without
    // adding it to the parent; adding happens below only when asked.
    View root = inflater.inflate(R.layout.activity_view_driver_auth, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDriverAuthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block to report its id.
    int id;
    // Lookups run in field order, so if both views are absent only easy_indicator is reported.
    missingId: {
      id = R.id.easy_indicator;
      EasyIndicator easyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (easyIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // both lookups have succeeded.
      return new ActivityViewDriverAuthBinding((ConstraintLayout) rootView, easyIndicator,
          viewPager);
    }
    // id still holds the last value assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
