/*
 * Holds final references to the twenty-one views of the personal information layout. These include
 * six LabelEditText and two LabelTextView fields, a radio group with two radio buttons, a profile
 * image, two guidelines, a scroll view, an animation and two buttons. Static inflate overloads
 * create the tree from R.layout.fragment_personal_info, and bind wraps one already inflated.
 * Overloads without a component argument use DataBindingUtil's default component. The constructor
 * only stores what it is given, so the caller decides which view fills each field.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {

        @NonNull
    public final com.google.android.material.button.MaterialButton backBtn;

        /**
         * dobEt is a LabelTextView, not a LabelEditText, despite the Et suffix, so code reading it
         * must use that type's API.
         */
        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelTextView dobEt;

        /**
         * This field and five others (experience, firstNameEt, homeAddressEt, lastNameEt,
         * phoneNoEt) share the LabelEditText type from the project's utils package.
         */
        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelEditText emailET;

        @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;

        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelEditText experience;

        @NonNull
    public final android.widget.RadioButton female;

        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelEditText firstNameEt;

        /**
         * female and male are the radio buttons, and genderRadioButton is the RadioGroup. The
         * group is typed RadioGroup even though its name ends in RadioButton.
         */
        @NonNull
    public final android.widget.RadioGroup genderRadioButton;

        @NonNull
    public final com.google.android.material.textview.MaterialTextView genderTextView;

        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelEditText homeAddressEt;

        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelEditText lastNameEt;

        @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieview;

        @NonNull
    public final android.widget.RadioButton male;

        @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView3;

        @NonNull
    public final com.google.android.material.button.MaterialButton nextButton;

        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelEditText phoneNoEt;

        /**
         * profilePic is a ShapeableImageView while setImage is a plain ImageView. They are
         * separate views held in separate fields.
         */
        @NonNull
    public final com.google.android.material.imageview.ShapeableImageView profilePic;

        @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;

        @NonNull
    public final android.widget.ImageView setImage;

        @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

        /**
         * stateTv is the second LabelTextView field, besides dobEt.
         */
        @NonNull
    public final com.galnetro.himcabdriver.utils.LabelTextView stateTv;

  /**
   * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} (or null) to use.
   * @param root The view at the root of the layout.
   * @param localFieldCount The number of fields that have their own generated property in this class.
   */
  protected FragmentPersonalInfoBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.button.MaterialButton backBtn
    , com.galnetro.himcabdriver.utils.LabelTextView dobEt
    , com.galnetro.himcabdriver.utils.LabelEditText emailET
    , androidx.constraintlayout.widget.Guideline endGuideline
    , com.galnetro.himcabdriver.utils.LabelEditText experience
    , android.widget.RadioButton female
    , com.galnetro.himcabdriver.utils.LabelEditText firstNameEt
    , android.widget.RadioGroup genderRadioButton
    , com.google.android.material.textview.MaterialTextView genderTextView
    , com.galnetro.himcabdriver.utils.LabelEditText homeAddressEt
    , com.galnetro.himcabdriver.utils.LabelEditText lastNameEt
    , com.airbnb.lottie.LottieAnimationView lottieview
    , android.widget.RadioButton male
    , com.google.android.material.textview.MaterialTextView materialTextView3
    , com.google.android.material.button.MaterialButton nextButton
    , com.galnetro.himcabdriver.utils.LabelEditText phoneNoEt
    , com.google.android.material.imageview.ShapeableImageView profilePic
    , androidx.core.widget.NestedScrollView scrollview
    , android.widget.ImageView setImage
    , androidx.constraintlayout.widget.Guideline startGuideline
    , com.galnetro.himcabdriver.utils.LabelTextView stateTv
  ) {
    // localFieldCount goes straight to ViewDataBinding, which uses it to size its observable-field
    // tracking. The views are then stored exactly as passed.
    super(bindingComponent, root, localFieldCount);
        this.backBtn = backBtn;
        this.dobEt = dobEt;
        this.emailET = emailET;
        this.endGuideline = endGuideline;
        this.experience = experience;
        this.female = female;
        this.firstNameEt = firstNameEt;
        this.genderRadioButton = genderRadioButton;
        this.genderTextView = genderTextView;
        this.homeAddressEt = homeAddressEt;
        this.lastNameEt = lastNameEt;
        this.lottieview = lottieview;
        this.male = male;
        this.materialTextView3 = materialTextView3;
        this.nextButton = nextButton;
        this.phoneNoEt = phoneNoEt;
        this.profilePic = profilePic;
        this.scrollview = scrollview;
        this.setImage = setImage;
        this.startGuideline = startGuideline;
        this.stateTv = stateTv;
  }

  /**
   * When attachToRoot is true, the inflated tree is added under root; when false, root only lends
   * layout parameters to the returned view.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * This deprecated overload names the component explicitly. inflateInternal inflates
   * fragment_personal_info and returns its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }
  /**
   * Inflates without a parent, so the returned root view is detached and the caller must attach
   * it.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }
  /**
   * Wraps a view tree already inflated from fragment_personal_info. The cast in the two-argument
   * overload relies on that layout id selecting this binding type.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
