/*
 * Builds the navigation action from the transactions list to the receipt screen. The factory
 * stores url and id in a map, the setters may replace them, and getArguments copies each present
 * key into a Bundle under the same name. equals, hashCode and toString all work on the two strings
 * plus the action id. So two actions with equal arguments count as equal.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

import java.util.HashMap;

/**
 * Holds the navigation actions that leave the transactions screen. It has only static factories
 * and cannot be instantiated.
 */
@SuppressWarnings("unchecked")
public class MyTransactionsFragmentDirections {
    private MyTransactionsFragmentDirections() {
    }

    /**
     * Creates the action to the receipt screen, carrying url and id.
     */
    @NonNull
    public static ActionMyTransactionsFragmentToPdfFragment actionMyTransactionsFragmentToPdfFragment(@NonNull java.lang.String url, @NonNull java.lang.String id) {
        return new ActionMyTransactionsFragmentToPdfFragment(url, id);
    }

	public static class ActionMyTransactionsFragmentToPdfFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. The constructor puts both keys and nothing removes them,
         * so the containsKey checks find both on any instance built here.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionMyTransactionsFragmentToPdfFragment(@NonNull java.lang.String url, @NonNull java.lang.String id) {
            this.arguments.put("url", url);
            this.arguments.put("id", id);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTransactionsFragmentToPdfFragment setUrl(@NonNull java.lang.String url) {
            // Overwrites the stored value and returns this, so calls chain:
            // actionMyTransactionsFragmentToPdfFragment(a, b).setId(c) ends with url a and id c.
            this.arguments.put("url", url);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionMyTransactionsFragmentToPdfFragment setId(@NonNull java.lang.String id) {
            this.arguments.put("id", id);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // The Bundle keys are the same "url" and "id" strings as the map keys, so a
            // destination reading those names gets the values set here.
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("url")) {
                java.lang.String url = (java.lang.String) arguments.get("url");
                __outResult.putString("url", url);
            }
            if (arguments.containsKey("id")) {
                java.lang.String id = (java.lang.String) arguments.get("id");
                __outResult.putString("id", id);
            }
            return __outResult;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public java.lang.String getUrl() {
            // Casts whatever the map holds for the key, with no null check of its own.
            return (java.lang.String) arguments.get("url");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public java.lang.String getId() {
            return (java.lang.String) arguments.get("id");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMyTransactionsFragmentToPdfFragment that = (ActionMyTransactionsFragmentToPdfFragment) object;
            // A key present on one side only makes the actions unequal, even before the values are
            // compared.
            if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
                return false;
            }
            // Null-aware comparison: two null urls match, and a null against a non-null does not.
            if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
                return false;
            }
            if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
                return false;
            }
            if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
                return false;
            }
            // getActionId returns one constant, so two instances of this class never differ here.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds url, id and action id with the multiplier 31, hashing null to 0. It uses the
            // same three values as equals, so equal actions hash alike.
            int result = 1;
            result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
            result = 31 * result + (getId() != null ? getId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMyTransactionsFragmentToPdfFragment(actionId=" + getActionId() + "){"
                    + "url=" + getUrl()
                    + ", id=" + getId()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_myTransactionsFragment_to_pdfFragment;
        }
    }
}
