/*
 * Holds final references to ten views of the fragment_wallet_transacation layout and exposes
 * static factories that inflate that layout or bind to a tree inflated from it. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those hand
 * the fragment_wallet_transacation layout id to ViewDataBinding's inflateInternal or bind helper
 * and cast the result. The views arrive through the protected constructor from a concrete
 * subclass, and the fields stay fixed afterwards.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public abstract class FragmentWalletTransacationBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterButton backButton;

  @NonNull
  public final MaterialTextView balanceTv;

  /**
   * An inner ConstraintLayout of the layout, separate from the top view, which has no field here.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final MaterialTextView myBalanceTv;

  @NonNull
  public final MaterialTextView noRecord;

  @NonNull
  public final MaterialCardView parentTwo;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final RecyclerView walletRv;

  /**
   * Arguments bind by position: three MaterialTextView and two Guideline share a type, so swapping
   * any such pair compiles yet mislabels the fields.
   */
  protected FragmentWalletTransacationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterButton backButton, MaterialTextView balanceTv,
      ConstraintLayout constraintLayout, Guideline endGuideLine, MaterialTextView myBalanceTv,
      MaterialTextView noRecord, MaterialCardView parentTwo, Guideline startGuideLine,
      MaterialButton submitBtn, RecyclerView walletRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.balanceTv = balanceTv;
    this.constraintLayout = constraintLayout;
    this.endGuideLine = endGuideLine;
    this.myBalanceTv = myBalanceTv;
    this.noRecord = noRecord;
    this.parentTwo = parentTwo;
    this.startGuideLine = startGuideLine;
    this.submitBtn = submitBtn;
    this.walletRv = walletRv;
  }

  @NonNull
  public static FragmentWalletTransacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only to compute the top view's
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletTransacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wallet_transacation and returns the binding on its top view, typed by the
    // cast.
    return ViewDataBinding.<FragmentWalletTransacationBinding>inflateInternal(inflater, R.layout.fragment_wallet_transacation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletTransacationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view is returned unattached and without its declared layout params
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletTransacationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<FragmentWalletTransacationBinding>inflateInternal(inflater, R.layout.fragment_wallet_transacation, null, false, component);
  }

  public static FragmentWalletTransacationBinding bind(@NonNull View view) {
    // The view is expected to be the top of a fragment_wallet_transacation tree, since the lookup
    // is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletTransacationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base helper's general binding to this class.
    return (FragmentWalletTransacationBinding)bind(component, view, R.layout.fragment_wallet_transacation);
  }
}
