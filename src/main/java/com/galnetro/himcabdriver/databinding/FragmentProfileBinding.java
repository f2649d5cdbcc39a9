/*
 * Declares the profile screen binding: fourteen final view references, each set once by the
 * protected constructor, plus static factories for R.layout.fragment_profile. The overloads
 * without a component fetch the default one from DataBindingUtil and forward to the deprecated
 * overloads. Those call inflateInternal to inflate the layout, or the base bind to wrap a view
 * already inflated from it. The constructor only stores references, so which view reaches which
 * field depends entirely on the argument order the subclass uses.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView DriverName;

  @NonNull
  public final AppCompatTextView RegisterTv;

  @NonNull
  public final ImageButton crossButton;

  @NonNull
  public final MaterialTextView driverRatting;

  @NonNull
  public final ImageButton editBtn;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final Guideline endGuideLine2;

  @NonNull
  public final ImageView openImagebtn;

  @NonNull
  public final ShapeableImageView profilePic;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final Guideline startGuideLine1;

  /**
   * tabLayout and viewpager are held as separate references; nothing in this type connects the
   * tabs to the pager.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * FragmentProfileBindingImpl passes 0. The views must arrive in exactly this parameter order,
   * because the subclass matches slots to positions rather than to names.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView DriverName, AppCompatTextView RegisterTv, ImageButton crossButton,
      MaterialTextView driverRatting, ImageButton editBtn, Guideline endGuideLine,
      Guideline endGuideLine2, ImageView openImagebtn, ShapeableImageView profilePic,
      TextView saveButton, Guideline startGuideLine, Guideline startGuideLine1, TabLayout tabLayout,
      ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DriverName = DriverName;
    this.RegisterTv = RegisterTv;
    this.crossButton = crossButton;
    this.driverRatting = driverRatting;
    this.editBtn = editBtn;
    this.endGuideLine = endGuideLine;
    this.endGuideLine2 = endGuideLine2;
    this.openImagebtn = openImagebtn;
    this.profilePic = profilePic;
    this.saveButton = saveButton;
    this.startGuideLine = startGuideLine;
    this.startGuideLine1 = startGuideLine1;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil, and null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view comes
    // back unattached.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent container is given, so the inflated root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as parent and false for attach inflates a detached tree.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    // Use this for a view already inflated from fragment_profile; it takes the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast assumes that lookup yields
    // this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
