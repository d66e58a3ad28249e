/*
 * Gives typed access to the views of activity_guide: a Button, a GuideIndicatorView and a
 * ViewPager2. inflate() builds the view tree and passes its root to bind(), which finds the three
 * by id in that order and stores them with the root. The first id that is not found stops the
 * lookups and is named, in package:id/name form, in a NullPointerException.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selnenia.huitong.R;
import com.selnenia.huitong.widget.GuideIndicatorView;

/**
 * Binding for R.layout.activity_guide; its root is a ConstraintLayout.
 * Every field is looked up by id in bind() and is non-null once bind() returns.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGuideComplete;

  @NonNull
  public final GuideIndicatorView cvGuideIndicator;

  @NonNull
  public final ViewPager2 vpGuidePager;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGuideComplete,
      @NonNull GuideIndicatorView cvGuideIndicator, @NonNull ViewPager2 vpGuidePager) {
    this.rootView = rootView;
    this.btnGuideComplete = btnGuideComplete;
    this.cvGuideIndicator = cvGuideIndicator;
    this.vpGuidePager = vpGuidePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root rather than the parent,
    // which bind() needs. The parent only supplies layout params, and attaching is done below when
    // asked.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // If btn_guide_complete is found but cv_guide_indicator is not, id is R.id.cv_guide_indicator
    // at the break, and vp_guide_pager is never searched.
    missingId: {
      id = R.id.btn_guide_complete;
      Button btnGuideComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnGuideComplete == null) {
        break missingId;
      }

      id = R.id.cv_guide_indicator;
      GuideIndicatorView cvGuideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvGuideIndicator == null) {
        break missingId;
      }

      id = R.id.vp_guide_pager;
      ViewPager2 vpGuidePager = ViewBindings.findChildViewById(rootView, id);
      if (vpGuidePager == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnGuideComplete,
          cvGuideIndicator, vpGuidePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
