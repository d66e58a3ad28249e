/*
 * Gives typed access to the CardView built from the item_spec_details layout and to its
 * twenty-four required children: six ConstraintLayout Groups and eighteen TextViews. Either
 * inflate overload creates the view tree and passes its root to bind. bind looks up each child by
 * id in a fixed order, throws at the first absent one, and otherwise hands all of them to the
 * private constructor. The instance only stores references, exposed as public final fields, and
 * getRoot returns the CardView.
 */
package com.selnenia.huitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnenia.huitong.R;

public final class ItemSpecDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as CardView because bind casts its argument to that type, so getRoot
   * can return it without a further cast.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call shows or hides that set at once.
   */
  @NonNull
  public final Group groupPosition;

  /**
   * The five numbered price Groups are searched one after another in bind, from 1 to 5, and each
   * must exist for binding to succeed.
   */
  @NonNull
  public final Group groupPrice1;

  @NonNull
  public final Group groupPrice2;

  @NonNull
  public final Group groupPrice3;

  @NonNull
  public final Group groupPrice4;

  @NonNull
  public final Group groupPrice5;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvQuantityLabel;

  @NonNull
  public final TextView tvRepo;

  @NonNull
  public final TextView tvRepoLabel;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvSpecLabel;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned
   * non-null; it stores the references as given and does not touch the views.
   */
  private ItemSpecDetailsBinding(@NonNull CardView rootView, @NonNull Group groupPosition,
      @NonNull Group groupPrice1, @NonNull Group groupPrice2, @NonNull Group groupPrice3,
      @NonNull Group groupPrice4, @NonNull Group groupPrice5, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvPosition, @NonNull TextView tvPositionLabel,
      @NonNull TextView tvQuantity, @NonNull TextView tvQuantityLabel, @NonNull TextView tvRepo,
      @NonNull TextView tvRepoLabel, @NonNull TextView tvSpec, @NonNull TextView tvSpecLabel,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2, @NonNull TextView tvValue3,
      @NonNull TextView tvValue4, @NonNull TextView tvValue5) {
    this.rootView = rootView;
    this.groupPosition = groupPosition;
    this.groupPrice1 = groupPrice1;
    this.groupPrice2 = groupPrice2;
    this.groupPrice3 = groupPrice3;
    this.groupPrice4 = groupPrice4;
    this.groupPrice5 = groupPrice5;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvPosition = tvPosition;
    this.tvPositionLabel = tvPositionLabel;
    this.tvQuantity = tvQuantity;
    this.tvQuantityLabel = tvQuantityLabel;
    this.tvRepo = tvRepo;
    this.tvRepoLabel = tvRepoLabel;
    this.tvSpec = tvSpec;
    this.tvSpecLabel = tvSpecLabel;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CardView, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; equivalent to
   * the three-argument overload with null and false.
   */
  @NonNull
  public static ItemSpecDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because inflate with attach set to true returns the parent rather
    // than the layout root, and bind needs the root itself; passing parent still lets it supply
    // layout params.
    View root = inflater.inflate(R.layout.item_spec_details, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; its subtree must hold every id below with
   * the declared class, and the view itself must be a CardView, or a NullPointerException or
   * ClassCastException results.
   */
  @NonNull
  public static ItemSpecDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break the variable still holds the id that
    // failed. Example: if tv_quantity is absent, thirteen lookups succeed, the fourteenth breaks
    // with id set to the tv_quantity id, and the ten views after it are never searched.
    missingId: {
      id = R.id.group_position;
      // The type argument of findChildViewById is inferred from this variable, so a child with
      // this id but of another class throws ClassCastException at this assignment instead of
      // yielding null.
      Group groupPosition = ViewBindings.findChildViewById(rootView, id);
      if (groupPosition == null) {
        break missingId;
      }

      id = R.id.group_price1;
      Group groupPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice1 == null) {
        break missingId;
      }

      id = R.id.group_price2;
      Group groupPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice2 == null) {
        break missingId;
      }

      id = R.id.group_price3;
      Group groupPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice3 == null) {
        break missingId;
      }

      id = R.id.group_price4;
      Group groupPrice4 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice4 == null) {
        break missingId;
      }

      id = R.id.group_price5;
      Group groupPrice5 = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_label1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_label5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_position_label;
      TextView tvPositionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLabel == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_quantity_label;
      TextView tvQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tv_repo;
      TextView tvRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvRepo == null) {
        break missingId;
      }

      id = R.id.tv_repo_label;
      TextView tvRepoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRepoLabel == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      TextView tvSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvSpec == null) {
        break missingId;
      }

      id = R.id.tv_spec_label;
      TextView tvSpecLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecLabel == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tv_value3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tv_value4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tv_value5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      // The cast happens only after all twenty-four lookups succeed, so a root that is not a
      // CardView is reported only after every child was found.
      return new ItemSpecDetailsBinding((CardView) rootView, groupPosition, groupPrice1, groupPrice2,
          groupPrice3, groupPrice4, groupPrice5, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvLabel5,
          tvPosition, tvPositionLabel, tvQuantity, tvQuantityLabel, tvRepo, tvRepoLabel, tvSpec,
          tvSpecLabel, tvValue1, tvValue2, tvValue3, tvValue4, tvValue5);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
