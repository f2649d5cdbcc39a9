package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

/**
 * Holds every view with an id in fragment_add_rental_detail. Instances come from inflateInternal
 * or bind, which pick the concrete subclass for this layout.
 */
public abstract class FragmentAddRentalDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Group endOdoGroup;

  @NonNull
  public final TextInputEditText endReadingMainTv;

  @NonNull
  public final TextView endReadingTv;

  @NonNull
  public final MaterialButton endTakePicture;

  @NonNull
  public final TextView endTitleTwo;

  @NonNull
  public final ShapeableImageView endfrontImageView;

  @NonNull
  public final ShapeableImageView frontImageView;

  @NonNull
  public final ShapeableImageView frontImageView2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialTextView headerTV;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextInputEditText mainEditText;

  @NonNull
  public final MaterialTextView mainTitle;

  @NonNull
  public final Group odoGroup;

  /**
   * Nested binding for an included layout, not a view. It is built from the included root and is
   * null when that view was not found while mapping.
   */
  @NonNull
  public final CustomEditboxBinding otpET;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MaterialButton startRideBtn;

  @NonNull
  public final MaterialButton startTakePicture;

  @NonNull
  public final MaterialButton startTakePicture2;

  @NonNull
  public final TextView titleThree;

  @NonNull
  public final TextView titleTwo;

  @NonNull
  public final TextView titleTwo2;

  /**
   * The Impl's super call must pass arguments in exactly this order. Several parameters share a
   * type (four TextView, four MaterialButton, three Guideline, three ShapeableImageView), so
   * swapping two of them still compiles but binds the wrong views. _localFieldCount is the number
   * of observable fields tracked; FragmentAddRentalDetailBindingImpl passes 0.
   */
  protected FragmentAddRentalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Guideline endGuideLine, Group endOdoGroup,
      TextInputEditText endReadingMainTv, TextView endReadingTv, MaterialButton endTakePicture,
      TextView endTitleTwo, ShapeableImageView endfrontImageView, ShapeableImageView frontImageView,
      ShapeableImageView frontImageView2, Guideline guideline4, MaterialTextView headerTV,
      ImageButton imageButton, LottieAnimationView lottieAnimationView,
      TextInputEditText mainEditText, MaterialTextView mainTitle, Group odoGroup,
      CustomEditboxBinding otpET, Guideline startGuideLine, MaterialButton startRideBtn,
      MaterialButton startTakePicture, MaterialButton startTakePicture2, TextView titleThree,
      TextView titleTwo, TextView titleTwo2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.endGuideLine = endGuideLine;
    this.endOdoGroup = endOdoGroup;
    this.endReadingMainTv = endReadingMainTv;
    this.endReadingTv = endReadingTv;
    this.endTakePicture = endTakePicture;
    this.endTitleTwo = endTitleTwo;
    this.endfrontImageView = endfrontImageView;
    this.frontImageView = frontImageView;
    this.frontImageView2 = frontImageView2;
    this.guideline4 = guideline4;
    this.headerTV = headerTV;
    this.imageButton = imageButton;
    this.lottieAnimationView = lottieAnimationView;
    this.mainEditText = mainEditText;
    this.mainTitle = mainTitle;
    this.odoGroup = odoGroup;
    this.otpET = otpET;
    this.startGuideLine = startGuideLine;
    this.startRideBtn = startRideBtn;
    this.startTakePicture = startTakePicture;
    this.startTakePicture2 = startTakePicture2;
    this.titleThree = titleThree;
    this.titleTwo = titleTwo;
    this.titleTwo2 = titleTwo2;
  }

  @NonNull
  public static FragmentAddRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentAddRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root, and root must then be
    // non-null.
    return ViewDataBinding.<FragmentAddRentalDetailBinding>inflateInternal(inflater, R.layout.fragment_add_rental_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddRentalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentAddRentalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against a
    // container. The caller has to attach the view itself.
    return ViewDataBinding.<FragmentAddRentalDetailBinding>inflateInternal(inflater, R.layout.fragment_add_rental_detail, null, false, component);
  }

  @NonNull
  public static FragmentAddRentalDetailBinding bind(@NonNull View view) {
    // Binds to a view already inflated from fragment_add_rental_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentAddRentalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_add_rental_detail. A view from
    // another layout does not yield this type.
    return (FragmentAddRentalDetailBinding)bind(component, view, R.layout.fragment_add_rental_detail);
  }
}
