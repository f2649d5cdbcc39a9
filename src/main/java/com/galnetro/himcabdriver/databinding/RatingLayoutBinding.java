/*
 * Wraps a LinearLayout root and its one RatingBar child, simpleRatingBar. inflate creates
 * rating_layout and passes it to bind, which finds the child or throws NullPointerException naming
 * the missing id. ItemTripViewBindingImpl calls bind on an existing view instead of inflating one.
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

public final class RatingLayoutBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.RatingBar simpleRatingBar;

    private RatingLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.RatingBar simpleRatingBar) {
        this.rootView = rootView;
        this.simpleRatingBar = simpleRatingBar;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RatingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that root, not parent, reaches bind; with attachToParent true, a
        // null parent throws.
        View root = inflater.inflate(R.layout.rating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.simpleRatingBar;
            android.widget.RatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleRatingBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when the
            // rating bar was found.
            return new RatingLayoutBinding((android.widget.LinearLayout) rootView, simpleRatingBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
