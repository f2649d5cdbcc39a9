/*
 * Binds the eight views of layout_target, a ConstraintLayout holding four text views
 * (bottomTargetText, first_target, zero_target, profile_tv, wallet_tv are among them), two buttons
 * (close_spotlight and next_target) and a guideline. Inflation and binding follow one path:
 * inflate creates the tree without attaching it, adds it to the parent only when asked, then calls
 * bind. bind searches the tree for each id in a fixed order and builds the binding only if every
 * search succeeds. Otherwise it throws an exception that names the first id it failed to find.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public final class LayoutTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bottomTargetText;

  @NonNull
  public final MaterialButton closeSpotlight;

  @NonNull
  public final MaterialTextView firstTarget;

  /**
   * The guideline is a child view with its own id, so it is found by the same lookup as the text
   * views and buttons, and is just as required.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final MaterialButton nextTarget;

  @NonNull
  public final MaterialTextView profileTv;

  @NonNull
  public final MaterialTextView walletTv;

  @NonNull
  public final MaterialTextView zeroTarget;

  private LayoutTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bottomTargetText, @NonNull MaterialButton closeSpotlight,
      @NonNull MaterialTextView firstTarget, @NonNull Guideline guideline6,
      @NonNull MaterialButton nextTarget, @NonNull MaterialTextView profileTv,
      @NonNull MaterialTextView walletTv, @NonNull MaterialTextView zeroTarget) {
    this.rootView = rootView;
    this.bottomTargetText = bottomTargetText;
    this.closeSpotlight = closeSpotlight;
    this.firstTarget = firstTarget;
    this.guideline6 = guideline6;
    this.nextTarget = nextTarget;
    this.profileTv = profileTv;
    this.walletTv = walletTv;
    this.zeroTarget = zeroTarget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that parent while leaving attachment to the addView step. A null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTargetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order: bottomTargetText, close_spotlight, first_target, guideline6,
    // next_target, profile_tv, wallet_tv, zero_target. Each one writes id before searching, so on
    // break id names the failing view.
    missingId: {
      id = R.id.bottomTargetText;
      MaterialTextView bottomTargetText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTargetText == null) {
        break missingId;
      }

      // The layout id close_spotlight differs in spelling from the field closeSpotlight; the
      // lookup uses the layout id. The same applies to first_target, next_target, profile_tv,
      // wallet_tv and zero_target.
      id = R.id.close_spotlight;
      MaterialButton closeSpotlight = ViewBindings.findChildViewById(rootView, id);
      if (closeSpotlight == null) {
        break missingId;
      }

      id = R.id.first_target;
      MaterialTextView firstTarget = ViewBindings.findChildViewById(rootView, id);
      if (firstTarget == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.next_target;
      MaterialButton nextTarget = ViewBindings.findChildViewById(rootView, id);
      if (nextTarget == null) {
        break missingId;
      }

      id = R.id.profile_tv;
      MaterialTextView profileTv = ViewBindings.findChildViewById(rootView, id);
      if (profileTv == null) {
        break missingId;
      }

      id = R.id.wallet_tv;
      MaterialTextView walletTv = ViewBindings.findChildViewById(rootView, id);
      if (walletTv == null) {
        break missingId;
      }

      id = R.id.zero_target;
      MaterialTextView zeroTarget = ViewBindings.findChildViewById(rootView, id);
      if (zeroTarget == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point. The cast to ConstraintLayout still throws
      // ClassCastException if the root is another kind of view.
      return new LayoutTargetBinding((ConstraintLayout) rootView, bottomTargetText, closeSpotlight,
          firstTarget, guideline6, nextTarget, profileTv, walletTv, zeroTarget);
    }
    // Example: if close_spotlight and wallet_tv are both missing, the search stops at
    // close_spotlight. The message then ends in a name of the form package:id/close_spotlight, and
    // wallet_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
