package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

/**
 * Holds every view with an id in fragment_bill, plus nested bindings for two included layouts.
 */
public abstract class FragmentBillBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout DriverDetailsLayout;

  /**
   * Nested binding for an included layout. Its children are reached through it, not as fields of
   * this class.
   */
  @NonNull
  public final BillLayoutBinding bill;

  @NonNull
  public final MaterialCardView cardView2;

  @NonNull
  public final MaterialTextView driverNameTv;

  @NonNull
  public final ShapeableImageView driverProfile;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final MaterialTextView headerTV;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final MaterialTextView paymentMode;

  @NonNull
  public final MaterialTextView rateTv;

  @NonNull
  public final Guideline startGuideLine;

  /**
   * Also a nested binding for an included layout, not a single view.
   */
  @NonNull
  public final TripStartEndLayoutBinding tripDetailLayout;

  /**
   * Subclasses must pass arguments in this order. Four MaterialTextView and two Guideline
   * parameters share types, so swapping them compiles but binds the wrong views.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout DriverDetailsLayout, BillLayoutBinding bill, MaterialCardView cardView2,
      MaterialTextView driverNameTv, ShapeableImageView driverProfile, Guideline endGuideLine,
      MaterialTextView headerTV, ImageButton imageButton, MaterialTextView paymentMode,
      MaterialTextView rateTv, Guideline startGuideLine, TripStartEndLayoutBinding tripDetailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DriverDetailsLayout = DriverDetailsLayout;
    this.bill = bill;
    this.cardView2 = cardView2;
    this.driverNameTv = driverNameTv;
    this.driverProfile = driverProfile;
    this.endGuideLine = endGuideLine;
    this.headerTV = headerTV;
    this.imageButton = imageButton;
    this.paymentMode = paymentMode;
    this.rateTv = rateTv;
    this.startGuideLine = startGuideLine;
    this.tripDetailLayout = tripDetailLayout;
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and root must be non-null.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the view and root layout_* attributes are not
    // applied against a container.
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  @NonNull
  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_bill. A view from another layout
    // does not yield this type.
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }
}
