/*
 * Carries the OTP screen's one required argument, a Phone, and moves it between a map, a Bundle
 * and a SavedStateHandle. fromBundle and fromSavedStateHandle read an incoming container and
 * reject one that lacks "Phone" or holds null there. toBundle and toSavedStateHandle write the
 * value back in the Parcelable or Serializable form chosen by Phone's declared class. Builder
 * starts from a phone or an existing instance, lets the phone be replaced, and build copies its
 * map into a new instance. Equality and hashing depend only on the phone.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.galnetro.himcabdriver.ui.auth.model.Phone;

import java.io.Serializable;
import java.util.HashMap;

public class OtpFragmentArgs implements NavArgs {
  /**
   * Both factories and the builder guarantee that the "Phone" key is present and non-null.
   */
  private final HashMap arguments = new HashMap();

  private OtpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private OtpFragmentArgs(HashMap argumentsMap) {
    // Copying the entries means a later setPhone on the same builder does not change an instance
    // already built, though the Phone object itself is shared.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OtpFragmentArgs __result = new OtpFragmentArgs();
    // Setting this class's loader lets the Bundle unmarshal the app's Phone class when it reads a
    // parcelled value.
    bundle.setClassLoader(OtpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("Phone")) {
      Phone Phone;
      // The test uses the declared class, so for a type that is neither Parcelable nor
      // Serializable every call throws, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(Phone.class) || Serializable.class.isAssignableFrom(Phone.class)) {
        Phone = (Phone) bundle.get("Phone");
      } else {
        throw new UnsupportedOperationException(Phone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (Phone == null) {
        throw new IllegalArgumentException("Argument \"Phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Phone", Phone);
    } else {
      // No default value exists, so a missing key is an error with no fallback.
      throw new IllegalArgumentException("Required argument \"Phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static OtpFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    OtpFragmentArgs __result = new OtpFragmentArgs();
    if (savedStateHandle.contains("Phone")) {
      Phone Phone;
      // Unlike fromBundle, this read sets no class loader and checks no type; a stored value of
      // the wrong type would surface as a ClassCastException at this assignment.
      Phone = savedStateHandle.get("Phone");
      if (Phone == null) {
        throw new IllegalArgumentException("Argument \"Phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("Phone", Phone);
    } else {
      throw new IllegalArgumentException("Required argument \"Phone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Phone getPhone() {
    // Never null for instances made through the factories or the builder shown here.
    return (Phone) arguments.get("Phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("Phone")) {
      Phone Phone = (Phone) arguments.get("Phone");
      // As on the read side, Parcelable wins when Phone implements both interfaces.
      if (Parcelable.class.isAssignableFrom(Phone.class) || Phone == null) {
        __result.putParcelable("Phone", Parcelable.class.cast(Phone));
      } else if (Serializable.class.isAssignableFrom(Phone.class)) {
        __result.putSerializable("Phone", Serializable.class.cast(Phone));
      } else {
        throw new UnsupportedOperationException(Phone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a fresh handle that holds only the "Phone" entry.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("Phone")) {
      Phone Phone = (Phone) arguments.get("Phone");
      if (Parcelable.class.isAssignableFrom(Phone.class) || Phone == null) {
        __result.set("Phone", Parcelable.class.cast(Phone));
      } else if (Serializable.class.isAssignableFrom(Phone.class)) {
        __result.set("Phone", Serializable.class.cast(Phone));
      } else {
        throw new UnsupportedOperationException(Phone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OtpFragmentArgs that = (OtpFragmentArgs) object;
    // Compares key presence first, then the values through Phone.equals.
    if (arguments.containsKey("Phone") != that.arguments.containsKey("Phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the phone's hash; for example, a phone hash of 5 gives 36.
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OtpFragmentArgs{"
        + "Phone=" + getPhone()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull OtpFragmentArgs original) {
      // Copies the entries of an existing instance, so later setPhone calls leave that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Phone Phone) {
      if (Phone == null) {
        throw new IllegalArgumentException("Argument \"Phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Phone", Phone);
    }

    @NonNull
    public OtpFragmentArgs build() {
      // Each call to build yields an independent instance from the map as it stands now.
      OtpFragmentArgs result = new OtpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPhone(@NonNull Phone Phone) {
      if (Phone == null) {
        throw new IllegalArgumentException("Argument \"Phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Phone", Phone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Phone getPhone() {
      return (Phone) arguments.get("Phone");
    }
  }
}
