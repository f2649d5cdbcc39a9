/*
 * Binds the photo layout, a ConstraintLayout root with two shapeable images, an edit text and
 * three text views, to a typed holder. The inflate overloads inflate the layout and pass the root
 * to bind. bind casts the root, finds the six child views in a fixed order and throws, naming the
 * first one that is missing. The root is exposed twice, through getRoot and through parentLayout.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetro.himcabdriver.R;

public final class CustomPhotoLayoutBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * bind passes the root view here too, so parentLayout and getRoot() return the same object.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentLayout;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView backImageView;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView frontImageView;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText mainEditText;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView mainTitle;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView titleTwo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView warningText;

    /**
     * The constructor is private, so every instance comes from bind with all views already found.
     */
    private CustomPhotoLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout parentLayout, @NonNull com.google.android.material.imageview.ShapeableImageView backImageView, @NonNull com.google.android.material.imageview.ShapeableImageView frontImageView, @NonNull com.google.android.material.textfield.TextInputEditText mainEditText, @NonNull com.google.android.material.textview.MaterialTextView mainTitle, @NonNull com.google.android.material.textview.MaterialTextView titleTwo, @NonNull com.google.android.material.textview.MaterialTextView warningText) {
        this.rootView = rootView;
        this.parentLayout = parentLayout;
        this.backImageView = backImageView;
        this.frontImageView = frontImageView;
        this.mainEditText = mainEditText;
        this.mainTitle = mainTitle;
        this.titleTwo = titleTwo;
        this.warningText = warningText;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the new root; it is attached below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.custom_photo_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomPhotoLayoutBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException before any missing view is reported.
        androidx.constraintlayout.widget.ConstraintLayout parentLayout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        int id;
        // Lookups go backImageView, frontImageView, mainEditText, mainTitle, titleTwo,
        // warningText. A break leaves id on the first view not found, and the later lookups are
        // skipped.
        missingId: {
            id = R.id.backImageView;
            com.google.android.material.imageview.ShapeableImageView backImageView = ViewBindings.findChildViewById(rootView, id);
            if (backImageView == null) {
                break missingId;
            }

            id = R.id.frontImageView;
            com.google.android.material.imageview.ShapeableImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
            if (frontImageView == null) {
                break missingId;
            }

            id = R.id.mainEditText;
            com.google.android.material.textfield.TextInputEditText mainEditText = ViewBindings.findChildViewById(rootView, id);
            if (mainEditText == null) {
                break missingId;
            }

            id = R.id.mainTitle;
            com.google.android.material.textview.MaterialTextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.titleTwo;
            com.google.android.material.textview.MaterialTextView titleTwo = ViewBindings.findChildViewById(rootView, id);
            if (titleTwo == null) {
                break missingId;
            }

            id = R.id.warningText;
            com.google.android.material.textview.MaterialTextView warningText = ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }

            // The root is cast again for rootView and passed alongside parentLayout, which is the
            // same object.
            return new CustomPhotoLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, parentLayout, backImageView, frontImageView, mainEditText, mainTitle, titleTwo, warningText);
        }
        // For example, if mainTitle is absent, id holds R.id.mainTitle, and the message ends with
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
