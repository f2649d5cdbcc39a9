/*
 * Declares typed holders for the document info layout: three nested photo-layout bindings, back
 * and next buttons, a button group, a scroll container and two guidelines. inflate builds the tree
 * from R.layout.fragment_document_info, and bind wraps a tree that already exists. In both cases a
 * subclass locates the views and passes them to the protected constructor, which stores them in
 * public final fields. Overloads without a component use DataBindingUtil's default.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.galnetro.himcabdriver.R;

public abstract class FragmentDocumentInfoBinding extends ViewDataBinding {
  /**
   * Three fields share the CustomPhotoLayoutBinding type, one for each included photo layout, and
   * each holds its own copy of that layout's views.
   */
  @NonNull
  public final CustomPhotoLayoutBinding aadharLayout;

  @NonNull
  public final MaterialButton backBtn;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references together.
   */
  @NonNull
  public final Group bottomButton;

  @NonNull
  public final CustomPhotoLayoutBinding driverlicenseLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final CustomPhotoLayoutBinding panLayout;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Parameters are alphabetical by field name and filled positionally by the subclass, so the
   * three same-typed photo bindings must keep their order.
   */
  protected FragmentDocumentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomPhotoLayoutBinding aadharLayout, MaterialButton backBtn, Group bottomButton,
      CustomPhotoLayoutBinding driverlicenseLayout, Guideline endGuideline,
      MaterialButton nextButton, CustomPhotoLayoutBinding panLayout, NestedScrollView scrollview,
      Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharLayout = aadharLayout;
    this.backBtn = backBtn;
    this.bottomButton = bottomButton;
    this.driverlicenseLayout = driverlicenseLayout;
    this.endGuideline = endGuideline;
    this.nextButton = nextButton;
    this.panLayout = panLayout;
    this.scrollview = scrollview;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static FragmentDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_document_info and returns the binding for its root; attachToRoot decides
    // whether the tree is added to root.
    return ViewDataBinding.<FragmentDocumentInfoBinding>inflateInternal(inflater, R.layout.fragment_document_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentInfoBinding>inflateInternal(inflater, R.layout.fragment_document_info, null, false, component);
  }

  public static FragmentDocumentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_document_info tree.
    return (FragmentDocumentInfoBinding)bind(component, view, R.layout.fragment_document_info);
  }
}
