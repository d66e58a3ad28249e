/*
 * Binds the history waybill examination layout, a CardView root wrapping a LinearLayout and four
 * SuperTextView rows, to typed fields. inflate produces the view and hands it to bind, which takes
 * the root itself as cardView and then looks up the remaining five views by id. A missing child
 * throws an exception carrying its resource name, and only a complete set reaches the private
 * constructor.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class LayoutHistoryWaybillDetailExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the root returned by getRoot, assigned by a cast in bind rather than by an
   * id lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final SuperTextView stvExamine;

  @NonNull
  public final SuperTextView stvPerson;

  @NonNull
  public final SuperTextView stvResult;

  @NonNull
  public final SuperTextView stvTime;

  private LayoutHistoryWaybillDetailExamBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull LinearLayout llContent,
      @NonNull SuperTextView stvExamine, @NonNull SuperTextView stvPerson,
      @NonNull SuperTextView stvResult, @NonNull SuperTextView stvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.llContent = llContent;
    this.stvExamine = stvExamine;
    this.stvPerson = stvPerson;
    this.stvResult = stvResult;
    this.stvTime = stvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryWaybillDetailExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to compute layout parameters during inflation. Attaching happens through
   * addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutHistoryWaybillDetailExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_history_waybill_detail_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryWaybillDetailExamBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a CardView throws
      // ClassCastException and never reaches the missing-view message, which reads id only after a
      // break.
      CardView cardView = (CardView) rootView;

      // From here each lookup follows the field order. If stv_person is absent, the block breaks
      // there and the message names stv_person even if later views are also missing.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.stv_examine;
      SuperTextView stvExamine = ViewBindings.findChildViewById(rootView, id);
      if (stvExamine == null) {
        break missingId;
      }

      id = R.id.stv_person;
      SuperTextView stvPerson = ViewBindings.findChildViewById(rootView, id);
      if (stvPerson == null) {
        break missingId;
      }

      id = R.id.stv_result;
      SuperTextView stvResult = ViewBindings.findChildViewById(rootView, id);
      if (stvResult == null) {
        break missingId;
      }

      id = R.id.stv_time;
      SuperTextView stvTime = ViewBindings.findChildViewById(rootView, id);
      if (stvTime == null) {
        break missingId;
      }

      return new LayoutHistoryWaybillDetailExamBinding((CardView) rootView, cardView, llContent,
          stvExamine, stvPerson, stvResult, stvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
