/*
 * Carries the receipt screen's url and id between a Bundle or SavedStateHandle and typed getters,
 * through one private map. Both readers throw IllegalArgumentException when either key is absent
 * or holds null, the Builder constructor and setters reject null as well, so every instance holds
 * two non-null strings. toBundle and toSavedStateHandle write the map back under the same keys,
 * which the matching reader accepts again. equals and hashCode depend only on those two values, so
 * args with the same url and id are equal.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed holder for the required String "url" and "id" arguments of the receipt screen.
 */
public class PdfFragmentArgs implements NavArgs {
    /**
     * "url" and "id" map to String values; the map is raw, so every read casts.
     */
    private final HashMap arguments = new HashMap();

    private PdfFragmentArgs() {
    }

    /**
     * Copies the builder's map, so Builder setters called after build don't change this instance.
     */
    private PdfFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static PdfFragmentArgs fromBundle(Bundle bundle) {
        PdfFragmentArgs __result = new PdfFragmentArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(PdfFragmentArgs.class.getClassLoader());
        // url is checked before id, so a bundle lacking both reports url first.
        if (bundle.containsKey("url")) {
            String url;
            url = bundle.getString("url");
            // A key present with a null value is rejected like an absent key, which keeps getUrl
            // non-null.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("id")) {
            String id;
            id = bundle.getString("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static PdfFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        PdfFragmentArgs __result = new PdfFragmentArgs();
        // Same rules and order as fromBundle; the casts throw ClassCastException if a non-String
        // value sits under url or id.
        if (savedStateHandle.contains("url")) {
            String url;
            url = (String) savedStateHandle.get("url");
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("url", url);
        } else {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("id")) {
            String id;
            id = (String) savedStateHandle.get("id");
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("id", id);
        } else {
            throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getUrl() {
        // Returns the map value unchecked; it is non-null because every way of building an
        // instance requires url.
        return (String) arguments.get("url");
    }

    @NonNull
    public String getId() {
        return (String) arguments.get("id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only keys present in the map; both always are, so the bundle carries url and id
        // and fromBundle can read it back.
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.putString("url", url);
        }
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.putString("id", id);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        // Mirror of toBundle for a SavedStateHandle, accepted again by fromSavedStateHandle.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("url")) {
            String url = (String) arguments.get("url");
            __result.set("url", url);
        }
        if (arguments.containsKey("id")) {
            String id = (String) arguments.get("id");
            __result.set("id", id);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PdfFragmentArgs that = (PdfFragmentArgs) object;
        // A key held on one side only makes the args unequal before any value is compared.
        if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
            return false;
        }
        if (getUrl() != null ? !getUrl().equals(that.getUrl()) : that.getUrl() != null) {
            return false;
        }
        if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
            return false;
        }
        if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds url, then id, with the multiplier 31: url "a" (hash 97) and id "7" (hash 55) give
        // 31 * (31 + 97) + 55 = 4023, the same for any equal args, as equals requires.
        int result = 1;
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getId() != null ? getId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PdfFragmentArgs{"
                + "url=" + getUrl()
                + ", id=" + getId()
                + "}";
    }

    /**
     * Mutable builder: start from existing args or from both values, change either with the
     * setters, then build a separate instance.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(PdfFragmentArgs original) {
            // Copies the map, so changes made through this builder leave original untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String url, @NonNull String id) {
            // Rejects null for either value, url first, so no builder exists without both keys.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
        }

        @NonNull
        public PdfFragmentArgs build() {
            PdfFragmentArgs result = new PdfFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUrl(@NonNull String url) {
            // Replaces the url and returns this builder for chaining; null throws
            // IllegalArgumentException.
            if (url == null) {
                throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("url", url);
            return this;
        }

        @NonNull
        public String getUrl() {
            return (String) arguments.get("url");
        }

        @NonNull
        public Builder setId(@NonNull String id) {
            // Replaces the id and returns this builder for chaining; null throws
            // IllegalArgumentException.
            if (id == null) {
                throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("id", id);
            return this;
        }

        @NonNull
        public String getId() {
            return (String) arguments.get("id");
        }
    }
}
