/*
 * Holds final references to the views of the fragment_vehical_info layout and offers static
 * factories that either inflate that layout or wrap a tree already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding's inflateInternal or bind
 * helper and casts the result to this type. Being abstract, the class relies on a subclass to
 * locate the views and pass them to the protected constructor, and the fields never change
 * afterwards.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;
import com.galnetro.himcabdriver.utils.LabelEditText;
import com.galnetro.himcabdriver.utils.LabelTextView;

public abstract class FragmentVehicalInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final LabelEditText chassisNumber;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final LabelTextView fuelType;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final MaterialCheckBox localTaxiCheck;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final MaterialCheckBox outstationTaxiCheck;

  /**
   * A nested binding rather than a view; the views inside this sub-tree are reached through its
   * own fields.
   */
  @NonNull
  public final CustomPhotoLayoutBinding rcLayout;

  @NonNull
  public final MaterialCheckBox rentalTaxiCheck;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final LinearLayoutCompat serviceTypeLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final Barrier touristBottomBarrie;

  /**
   * Second CustomPhotoLayoutBinding; its inner views are likewise read through its fields, not
   * through this class.
   */
  @NonNull
  public final CustomPhotoLayoutBinding touristPermit;

  @NonNull
  public final LabelTextView vehicleMake;

  @NonNull
  public final LabelTextView vehicleModelTv;

  @NonNull
  public final LabelEditText vehicleNumberTv;

  @NonNull
  public final LabelTextView vehicleYear;

  /**
   * Arguments are assigned purely by position, and several share a type (four LabelTextView, three
   * MaterialCheckBox, two LabelEditText, two MaterialButton, two Guideline), so a caller that
   * swaps two of one type still compiles but fills the wrong fields.
   */
  protected FragmentVehicalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton backBtn, LabelEditText chassisNumber, Guideline endGuideline,
      LabelTextView fuelType, LinearLayoutCompat linearLayoutCompat,
      MaterialCheckBox localTaxiCheck, MaterialButton nextButton,
      MaterialCheckBox outstationTaxiCheck, CustomPhotoLayoutBinding rcLayout,
      MaterialCheckBox rentalTaxiCheck, NestedScrollView scrollview,
      LinearLayoutCompat serviceTypeLayout, Guideline startGuideline, MaterialTextView title,
      Barrier touristBottomBarrie, CustomPhotoLayoutBinding touristPermit,
      LabelTextView vehicleMake, LabelTextView vehicleModelTv, LabelEditText vehicleNumberTv,
      LabelTextView vehicleYear) {
    // _localFieldCount goes to the base class, which sizes its set of observed-field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chassisNumber = chassisNumber;
    this.endGuideline = endGuideline;
    this.fuelType = fuelType;
    this.linearLayoutCompat = linearLayoutCompat;
    this.localTaxiCheck = localTaxiCheck;
    this.nextButton = nextButton;
    this.outstationTaxiCheck = outstationTaxiCheck;
    this.rcLayout = rcLayout;
    this.rentalTaxiCheck = rentalTaxiCheck;
    this.scrollview = scrollview;
    this.serviceTypeLayout = serviceTypeLayout;
    this.startGuideline = startGuideline;
    this.title = title;
    this.touristBottomBarrie = touristBottomBarrie;
    this.touristPermit = touristPermit;
    this.vehicleMake = vehicleMake;
    this.vehicleModelTv = vehicleModelTv;
    this.vehicleNumberTv = vehicleNumberTv;
    this.vehicleYear = vehicleYear;
  }

  @NonNull
  public static FragmentVehicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the inflater uses root only to build the top
    // view's layout params; with attachToRoot true, the new tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both which layout is inflated and which binding type the cast expects.
    return ViewDataBinding.<FragmentVehicalInfoBinding>inflateInternal(inflater, R.layout.fragment_vehical_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVehicalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout params declared on the top view are not applied
    // until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVehicalInfoBinding>inflateInternal(inflater, R.layout.fragment_vehical_info, null, false, component);
  }

  public static FragmentVehicalInfoBinding bind(@NonNull View view) {
    // The view should be the top of a tree inflated from fragment_vehical_info, since the lookup
    // below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the binding component as an {@link Object}; prefer {@link #bind(View)}.
   */
  @NonNull
  @Deprecated
  public static FragmentVehicalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper returns a general ViewDataBinding, and the cast narrows it to this class.
    return (FragmentVehicalInfoBinding)bind(component, view, R.layout.fragment_vehical_info);
  }
}
