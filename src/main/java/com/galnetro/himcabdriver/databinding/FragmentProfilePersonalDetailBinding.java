/*
 * Declares the binding for the personal-detail profile layout. It holds final references to form
 * fields, a gender radio group, service-type check boxes, photo sections and layout helpers, each
 * set once by the protected constructor. rcLayout and touristPermit hold nested
 * CustomPhotoLayoutBinding objects rather than views, so their child views are reached through
 * those bindings. Static factories either inflate R.layout.fragment_profile_personal_detail or
 * bind a view already inflated from it. The overloads without a component fetch the default one
 * from DataBindingUtil and forward to the deprecated overloads, which take the component
 * explicitly.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;
import com.galnetro.himcabdriver.utils.LabelEditText;

public abstract class FragmentProfilePersonalDetailBinding extends ViewDataBinding {
  @NonNull
  public final LabelEditText DobLayout;

  @NonNull
  public final LabelEditText EmailLayout;

  @NonNull
  public final LabelEditText FirstNameLayout;

  @NonNull
  public final LabelEditText HomeAddressLayout;

  @NonNull
  public final LabelEditText LastNameLayout;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references rather than from a
   * fixed offset.
   */
  @NonNull
  public final Barrier barrier5;

  @NonNull
  public final LabelEditText chassisNumber;

  @NonNull
  public final MaterialButton deleteAccount;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RadioButton femaleRadio;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked, so checking one clears the
   * other.
   */
  @NonNull
  public final RadioGroup genderSelectionRG;

  @NonNull
  public final MaterialTextView genderTextView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * The three service-type check boxes are independent of each other; unlike the radio buttons,
   * any combination can be checked.
   */
  @NonNull
  public final MaterialCheckBox localTaxiCheck;

  @NonNull
  public final RadioButton maleRadioBtn;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialCheckBox outstationTaxiCheck;

  @NonNull
  public final LabelEditText phoneNumberLayout;

  @NonNull
  public final ShapeableImageView profilePic;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides them together.
   */
  @NonNull
  public final Group profilePictureGroup;

  /**
   * This is a nested binding, not a view, and may be null: the subclass builds it only when a view
   * was found in its slot.
   */
  @NonNull
  public final CustomPhotoLayoutBinding rcLayout;

  @NonNull
  public final MaterialCheckBox rentalTaxiCheck;

  @NonNull
  public final LinearLayoutCompat serviceTypeLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final MaterialTextView title;

  /**
   * A ConstraintLayout Group, like profilePictureGroup, whose visibility applies to all of its
   * referenced views.
   */
  @NonNull
  public final Group toristGroup;

  /**
   * Also a nested binding that may be null when its slot holds no view.
   */
  @NonNull
  public final CustomPhotoLayoutBinding touristPermit;

  @NonNull
  public final LabelEditText vehicleModelTv;

  @NonNull
  public final LabelEditText vehicleNumberTv;

  /**
   * Argument order matches the field order above, and the subclass relies on it to place each
   * view; for example, DobLayout comes first, taken from slot 10.
   */
  protected FragmentProfilePersonalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelEditText DobLayout, LabelEditText EmailLayout,
      LabelEditText FirstNameLayout, LabelEditText HomeAddressLayout, LabelEditText LastNameLayout,
      Barrier barrier5, LabelEditText chassisNumber, MaterialButton deleteAccount,
      Guideline endGuideline, RadioButton femaleRadio, RadioGroup genderSelectionRG,
      MaterialTextView genderTextView, LinearLayoutCompat linearLayoutCompat,
      MaterialCheckBox localTaxiCheck, RadioButton maleRadioBtn, MaterialTextView materialTextView3,
      MaterialCheckBox outstationTaxiCheck, LabelEditText phoneNumberLayout,
      ShapeableImageView profilePic, Group profilePictureGroup, CustomPhotoLayoutBinding rcLayout,
      MaterialCheckBox rentalTaxiCheck, LinearLayoutCompat serviceTypeLayout,
      Guideline startGuideline, MaterialTextView title, Group toristGroup,
      CustomPhotoLayoutBinding touristPermit, LabelEditText vehicleModelTv,
      LabelEditText vehicleNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DobLayout = DobLayout;
    this.EmailLayout = EmailLayout;
    this.FirstNameLayout = FirstNameLayout;
    this.HomeAddressLayout = HomeAddressLayout;
    this.LastNameLayout = LastNameLayout;
    this.barrier5 = barrier5;
    this.chassisNumber = chassisNumber;
    this.deleteAccount = deleteAccount;
    this.endGuideline = endGuideline;
    this.femaleRadio = femaleRadio;
    this.genderSelectionRG = genderSelectionRG;
    this.genderTextView = genderTextView;
    this.linearLayoutCompat = linearLayoutCompat;
    this.localTaxiCheck = localTaxiCheck;
    this.maleRadioBtn = maleRadioBtn;
    this.materialTextView3 = materialTextView3;
    this.outstationTaxiCheck = outstationTaxiCheck;
    this.phoneNumberLayout = phoneNumberLayout;
    this.profilePic = profilePic;
    this.profilePictureGroup = profilePictureGroup;
    this.rcLayout = rcLayout;
    this.rentalTaxiCheck = rentalTaxiCheck;
    this.serviceTypeLayout = serviceTypeLayout;
    this.startGuideline = startGuideline;
    this.title = title;
    this.toristGroup = toristGroup;
    this.touristPermit = touristPermit;
    this.vehicleModelTv = vehicleModelTv;
    this.vehicleNumberTv = vehicleNumberTv;
  }

  @NonNull
  public static FragmentProfilePersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfilePersonalDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfilePersonalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the root view gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfilePersonalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false for attach returns a detached tree.
    return ViewDataBinding.<FragmentProfilePersonalDetailBinding>inflateInternal(inflater, R.layout.fragment_profile_personal_detail, null, false, component);
  }

  public static FragmentProfilePersonalDetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it takes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePersonalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast assumes that lookup yields
    // this type.
    return (FragmentProfilePersonalDetailBinding)bind(component, view, R.layout.fragment_profile_personal_detail);
  }
}
