/*
 * Binds the custom edit box layout, a LinearLayout holding a text input and a title text view, to
 * a typed holder. The inflate overloads inflate the layout and hand the root to bind. bind looks
 * up both views and throws if either is absent.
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

public final class CustomEditboxBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittext;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView title;

    private CustomEditboxBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textfield.TextInputEditText edittext, @NonNull com.google.android.material.textview.MaterialTextView title) {
        this.rootView = rootView;
        this.edittext = edittext;
        this.title = title;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomEditboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomEditboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching happens below and only when
        // requested.
        View root = inflater.inflate(R.layout.custom_editbox, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomEditboxBinding bind(@NonNull View rootView) {
        int id;
        // The edit text is searched first, so if both views are missing the error names edittext;
        // a break leaves id on the view that failed.
        missingId: {
            id = R.id.edittext;
            com.google.android.material.textfield.TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.title;
            com.google.android.material.textview.MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root of the layout to be a LinearLayout.
            return new CustomEditboxBinding((android.widget.LinearLayout) rootView, edittext, title);
        }
        // getResourceName turns the failed id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
