/*
 * Holds final references to thirteen views of the fragment_wallet layout and exposes static
 * factories that either inflate that layout or bind to a tree already inflated from it. Overloads
 * without a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those pass the fragment_wallet layout id to ViewDataBinding's inflateInternal or bind
 * helper and cast the result. A concrete subclass supplies the views through the protected
 * constructor, and this class only stores them.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView Recenttransactions;

  @NonNull
  public final ImageFilterButton backButton;

  @NonNull
  public final MaterialTextView balanceTv;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final MaterialTextView materialTextView2;

  @NonNull
  public final MaterialTextView myBalanceTv;

  @NonNull
  public final MaterialTextView noRecord;

  @NonNull
  public final MaterialCardView parentTwo;

  @NonNull
  public final MaterialTextView showall;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final RecyclerView walletRv;

  /**
   * Six arguments are MaterialTextView, and there are two MaterialCardView and two Guideline, so
   * the subclass must keep this exact order; a swapped pair compiles but binds the wrong view to a
   * field.
   */
  protected FragmentWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView Recenttransactions, ImageFilterButton backButton,
      MaterialTextView balanceTv, MaterialCardView cardView, Guideline endGuideLine,
      MaterialTextView materialTextView2, MaterialTextView myBalanceTv,
      MaterialTextView noRecord, MaterialCardView parentTwo, MaterialTextView showall,
      Guideline startGuideLine, MaterialButton submitBtn, RecyclerView walletRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Recenttransactions = Recenttransactions;
    this.backButton = backButton;
    this.balanceTv = balanceTv;
    this.cardView = cardView;
    this.endGuideLine = endGuideLine;
    this.materialTextView2 = materialTextView2;
    this.myBalanceTv = myBalanceTv;
    this.noRecord = noRecord;
    this.parentTwo = parentTwo;
    this.showall = showall;
    this.startGuideLine = startGuideLine;
    this.submitBtn = submitBtn;
    this.walletRv = walletRv;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params to the top view; with
    // attachToRoot true the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wallet as directed and returns the binding attached to its top view, typed
    // by the cast.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The top view comes back without a parent, so its declared layout params are not resolved
    // here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form, with root null and attachToRoot false.
    return ViewDataBinding.<FragmentWalletBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(@NonNull View view) {
    // Expects the top view of a fragment_wallet tree, because the helper below looks the binding
    // up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static FragmentWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper's result is a general ViewDataBinding, narrowed by the cast.
    return (FragmentWalletBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
