/*
 * Resolves Android data binding objects for the app's layouts. getDataBinder converts a layout
 * resource id into a local index from 1 to 36 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one expected string for that layout, and builds the matching binding
 * class. getLayoutId runs the other way, from tag string to layout resource id, and
 * convertBrIdToString turns a small binding variable id into its name. All lookup tables are
 * static, filled in static initializers when their class loads, and only read afterwards. Any id
 * or tag that no table knows gives null or 0 rather than an error.
 */
package com.galnetro.himcabdriver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.databinding.ActivityMainBindingImpl;
import com.galnetro.himcabdriver.databinding.ActivitySplashBindingImpl;
import com.galnetro.himcabdriver.databinding.CustomImageDialogBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentAddRentalDetailBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentBankInfoBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentBillBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentBookingRequestBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentCancelBookingBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentDocumentInfoBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentHelpBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentLoginBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentMyTransactionsBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentMyTripBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentMyTripDetailBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentNotificationBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentOtpBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentPaymentConfirmationBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentPdfBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentPersonalInfoBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentProfileBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentProfilePersonalDetailBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentReachDestinationBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentRegistrationBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentRegistrationFinishBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentRentalDetailScreenBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentTrackBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentTripFilterBottomSheetBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentVehicalInfoBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentWalletBindingImpl;
import com.galnetro.himcabdriver.databinding.FragmentWalletTransacationBindingImpl;
import com.galnetro.himcabdriver.databinding.ItemMytransactionsBindingImpl;
import com.galnetro.himcabdriver.databinding.ItemNotificationBindingImpl;
import com.galnetro.himcabdriver.databinding.ItemTripViewBindingImpl;
import com.galnetro.himcabdriver.databinding.ItemWalletBindingImpl;
import com.galnetro.himcabdriver.databinding.PagingItemLayoutBindingImpl;
import com.galnetro.himcabdriver.databinding.RentalBookingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract, so the data binding runtime can ask it for
 * bindings, layout ids and variable names. Adding a layout takes four matching edits: an index
 * constant, a put in the first static block, a case in the single-view getDataBinder, and a tag
 * entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes are dense and start at 1, never 0. SparseIntArray.get returns 0 for a missing
   * key, so 0 has to stay free to mean "not one of this mapper's layouts". Each value must be
   * unique and must match both its put below and its case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_CUSTOMIMAGEDIALOG = 3;

  private static final int LAYOUT_FRAGMENTADDRENTALDETAIL = 4;

  private static final int LAYOUT_FRAGMENTBANKINFO = 5;

  private static final int LAYOUT_FRAGMENTBILL = 6;

  private static final int LAYOUT_FRAGMENTBOOKINGREQUEST = 7;

  private static final int LAYOUT_FRAGMENTCANCELBOOKING = 8;

  private static final int LAYOUT_FRAGMENTDOCUMENTINFO = 9;

  private static final int LAYOUT_FRAGMENTHELP = 10;

  private static final int LAYOUT_FRAGMENTLOGIN = 11;

  private static final int LAYOUT_FRAGMENTMYTRANSACTIONS = 12;

  private static final int LAYOUT_FRAGMENTMYTRIP = 13;

  private static final int LAYOUT_FRAGMENTMYTRIPDETAIL = 14;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 15;

  private static final int LAYOUT_FRAGMENTOTP = 16;

  private static final int LAYOUT_FRAGMENTPAYMENTCONFIRMATION = 17;

  private static final int LAYOUT_FRAGMENTPDF = 18;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTPROFILEPERSONALDETAIL = 21;

  private static final int LAYOUT_FRAGMENTREACHDESTINATION = 22;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 23;

  private static final int LAYOUT_FRAGMENTREGISTRATIONFINISH = 24;

  private static final int LAYOUT_FRAGMENTRENTALDETAILSCREEN = 25;

  private static final int LAYOUT_FRAGMENTTRACK = 26;

  private static final int LAYOUT_FRAGMENTTRIPFILTERBOTTOMSHEET = 27;

  private static final int LAYOUT_FRAGMENTVEHICALINFO = 28;

  private static final int LAYOUT_FRAGMENTWALLET = 29;

  private static final int LAYOUT_FRAGMENTWALLETTRANSACATION = 30;

  private static final int LAYOUT_ITEMMYTRANSACTIONS = 31;

  private static final int LAYOUT_ITEMNOTIFICATION = 32;

  private static final int LAYOUT_ITEMTRIPVIEW = 33;

  private static final int LAYOUT_ITEMWALLET = 34;

  private static final int LAYOUT_PAGINGITEMLAYOUT = 35;

  /**
   * This is the highest index. It equals the number of layouts handled, which is also the capacity
   * given to both lookup tables.
   */
  private static final int LAYOUT_RENTALBOOKINGDIALOG = 36;

  /**
   * Maps R.layout resource ids, which are large scattered ints, onto the compact indexes above so
   * getDataBinder can switch on them. The 36 is only an initial capacity, and the array grows if
   * more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The order of the puts does not matter, because SparseIntArray keeps its keys sorted itself.
    // A layout missing here is treated as unknown even if it has a case below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_image_dialog, LAYOUT_CUSTOMIMAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_rental_detail, LAYOUT_FRAGMENTADDRENTALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bank_info, LAYOUT_FRAGMENTBANKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booking_request, LAYOUT_FRAGMENTBOOKINGREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cancel_booking, LAYOUT_FRAGMENTCANCELBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_info, LAYOUT_FRAGMENTDOCUMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_transactions, LAYOUT_FRAGMENTMYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip, LAYOUT_FRAGMENTMYTRIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trip_detail, LAYOUT_FRAGMENTMYTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp, LAYOUT_FRAGMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_confirmation, LAYOUT_FRAGMENTPAYMENTCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf, LAYOUT_FRAGMENTPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_personal_detail, LAYOUT_FRAGMENTPROFILEPERSONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reach_destination, LAYOUT_FRAGMENTREACHDESTINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_finish, LAYOUT_FRAGMENTREGISTRATIONFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rental_detail_screen, LAYOUT_FRAGMENTRENTALDETAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_filter_bottom_sheet, LAYOUT_FRAGMENTTRIPFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vehical_info, LAYOUT_FRAGMENTVEHICALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_transacation, LAYOUT_FRAGMENTWALLETTRANSACATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mytransactions, LAYOUT_ITEMMYTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_trip_view, LAYOUT_ITEMTRIPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wallet, LAYOUT_ITEMWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paging_item_layout, LAYOUT_PAGINGITEMLAYOUT);
    // A second put with the same resource id would silently replace the first index instead of
    // failing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rental_booking_dialog, LAYOUT_RENTALBOOKINGDIALOG);
  }

  /**
   * Single-root lookup. Example: layoutId R.layout.fragment_login maps to index 11, the tag must
   * equal "layout/fragment_login_0", and a new FragmentLoginBindingImpl is returned. An unmapped
   * layoutId returns null without the view ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which fails the positive check on the next line and drops straight to
    // the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout that was actually inflated. Comparing it against the
      // expected string stops a binding class from being attached to a view tree of a different
      // shape.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so even a known layout fails with a
      // RuntimeException if its root was never tagged.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares a string literal against the tag with equals. A tag of any other type,
      // or a different string, falls through to the IllegalArgumentException for that layout, and
      // the message includes the received tag. There is no default branch, but every index from 1
      // to 36 has a case that either returns or throws.
      switch(localizedLayoutId) {
        // Only the "_0" tag is accepted, so a layout has exactly one valid tag here.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMIMAGEDIALOG: {
          if ("layout/custom_image_dialog_0".equals(tag)) {
            return new CustomImageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRENTALDETAIL: {
          if ("layout/fragment_add_rental_detail_0".equals(tag)) {
            return new FragmentAddRentalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_rental_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANKINFO: {
          if ("layout/fragment_bank_info_0".equals(tag)) {
            return new FragmentBankInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bank_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILL: {
          if ("layout/fragment_bill_0".equals(tag)) {
            return new FragmentBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGREQUEST: {
          if ("layout/fragment_booking_request_0".equals(tag)) {
            return new FragmentBookingRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_booking_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELBOOKING: {
          if ("layout/fragment_cancel_booking_0".equals(tag)) {
            return new FragmentCancelBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTINFO: {
          if ("layout/fragment_document_info_0".equals(tag)) {
            return new FragmentDocumentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        // Example: a fragment_login root tagged "layout/fragment_otp_0" reaches this case through
        // its resource id and throws here instead of building an OTP binding.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRANSACTIONS: {
          if ("layout/fragment_my_transactions_0".equals(tag)) {
            return new FragmentMyTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRIP: {
          if ("layout/fragment_my_trip_0".equals(tag)) {
            return new FragmentMyTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYTRIPDETAIL: {
          if ("layout/fragment_my_trip_detail_0".equals(tag)) {
            return new FragmentMyTripDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_trip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTP: {
          if ("layout/fragment_otp_0".equals(tag)) {
            return new FragmentOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTCONFIRMATION: {
          if ("layout/fragment_payment_confirmation_0".equals(tag)) {
            return new FragmentPaymentConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDF: {
          if ("layout/fragment_pdf_0".equals(tag)) {
            return new FragmentPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFO: {
          if ("layout/fragment_personal_info_0".equals(tag)) {
            return new FragmentPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEPERSONALDETAIL: {
          if ("layout/fragment_profile_personal_detail_0".equals(tag)) {
            return new FragmentProfilePersonalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_personal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACHDESTINATION: {
          if ("layout/fragment_reach_destination_0".equals(tag)) {
            return new FragmentReachDestinationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reach_destination is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATION: {
          if ("layout/fragment_registration_0".equals(tag)) {
            return new FragmentRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTRATIONFINISH: {
          if ("layout/fragment_registration_finish_0".equals(tag)) {
            return new FragmentRegistrationFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_registration_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRENTALDETAILSCREEN: {
          if ("layout/fragment_rental_detail_screen_0".equals(tag)) {
            return new FragmentRentalDetailScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rental_detail_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACK: {
          if ("layout/fragment_track_0".equals(tag)) {
            return new FragmentTrackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIPFILTERBOTTOMSHEET: {
          if ("layout/fragment_trip_filter_bottom_sheet_0".equals(tag)) {
            return new FragmentTripFilterBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trip_filter_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVEHICALINFO: {
          if ("layout/fragment_vehical_info_0".equals(tag)) {
            return new FragmentVehicalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vehical_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // The tag and class spellings must match the layout file name exactly as written,
        // including its spelling, or every inflation of this layout throws.
        case  LAYOUT_FRAGMENTWALLETTRANSACATION: {
          if ("layout/fragment_wallet_transacation_0".equals(tag)) {
            return new FragmentWalletTransacationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet_transacation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYTRANSACTIONS: {
          if ("layout/item_mytransactions_0".equals(tag)) {
            return new ItemMytransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mytransactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRIPVIEW: {
          if ("layout/item_trip_view_0".equals(tag)) {
            return new ItemTripViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trip_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
        // Item layouts go through the same single-root path as fragments and activities; each call
        // returns a new binding object.
        case  LAYOUT_PAGINGITEMLAYOUT: {
          if ("layout/paging_item_layout_0".equals(tag)) {
            return new PagingItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for paging_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RENTALBOOKINGDIALOG: {
          if ("layout/rental_booking_dialog_0".equals(tag)) {
            return new RentalBookingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rental_booking_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id has no positive index, because every mapped index either
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant, taking an array of root views. It returns null for a null or empty array.
   * For a known layout it throws only if the first view has no tag. In every other case it returns
   * null, even for layouts this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so the views[0] access below cannot fail on an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-index table as the single-view method, so both methods agree on
    // which layouts are known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined; tags on the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // With no switch here, a positive index that passes the tag check also ends at null.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to the layout resource id. A null or unknown tag returns
   * 0. Example: "layout/item_wallet_0" returns R.layout.item_wallet.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, so this early return is what fixes a null tag to 0 rather
    // than to whatever a lookup of null would give.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integers, and get returns null for any string it does not hold.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException and folds the unknown-tag
    // case into the same 0 used for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name through InnerBrLookup. Example: 3 gives "item"
   * and 1 gives "authViewmodel". An id outside 0 to 4 gives null, because SparseArray.get returns
   * null for a missing key; the value is passed back without any check.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers whose layouts and ids belong to libraries rather than this app. A new list
   * and a new mapper instance are built on every call, and the capacity of 1 matches the single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class is written with its full package name because its simple name clashes with this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-id table. As a nested static class it is initialized on first
   * use, so its static block runs the first time convertBrIdToString reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five entries below. The keys are dense from 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Key 0 maps to "_all"; the other four keys each map to one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "authViewmodel");
      sKeys.put(2, "clickListener");
      sKeys.put(3, "item");
      // Adding a variable means adding its id and name here; a missing id makes
      // convertBrIdToString return null for it.
      sKeys.put(4, "listener");
    }
  }

  /**
   * Holder class for the tag-to-layout table, which is the reverse of the checks in getDataBinder.
   * Like InnerBrLookup, it is loaded only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 36 rounds up to 64 buckets, and with the default 0.75 load factor the
     * map resizes only past 48 entries. The 36 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key must equal, character for character, the literal that the matching case in
      // getDataBinder compares against. Otherwise a tag could map to a layout id here yet be
      // rejected when the binding is built.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/custom_image_dialog_0", R.layout.custom_image_dialog);
      sKeys.put("layout/fragment_add_rental_detail_0", R.layout.fragment_add_rental_detail);
      sKeys.put("layout/fragment_bank_info_0", R.layout.fragment_bank_info);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_booking_request_0", R.layout.fragment_booking_request);
      sKeys.put("layout/fragment_cancel_booking_0", R.layout.fragment_cancel_booking);
      sKeys.put("layout/fragment_document_info_0", R.layout.fragment_document_info);
      sKeys.put("layout/fragment_help_0", R.layout.fragment_help);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_transactions_0", R.layout.fragment_my_transactions);
      sKeys.put("layout/fragment_my_trip_0", R.layout.fragment_my_trip);
      sKeys.put("layout/fragment_my_trip_detail_0", R.layout.fragment_my_trip_detail);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_otp_0", R.layout.fragment_otp);
      sKeys.put("layout/fragment_payment_confirmation_0", R.layout.fragment_payment_confirmation);
      sKeys.put("layout/fragment_pdf_0", R.layout.fragment_pdf);
      sKeys.put("layout/fragment_personal_info_0", R.layout.fragment_personal_info);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_personal_detail_0", R.layout.fragment_profile_personal_detail);
      sKeys.put("layout/fragment_reach_destination_0", R.layout.fragment_reach_destination);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_registration_finish_0", R.layout.fragment_registration_finish);
      sKeys.put("layout/fragment_rental_detail_screen_0", R.layout.fragment_rental_detail_screen);
      sKeys.put("layout/fragment_track_0", R.layout.fragment_track);
      sKeys.put("layout/fragment_trip_filter_bottom_sheet_0", R.layout.fragment_trip_filter_bottom_sheet);
      sKeys.put("layout/fragment_vehical_info_0", R.layout.fragment_vehical_info);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout/fragment_wallet_transacation_0", R.layout.fragment_wallet_transacation);
      sKeys.put("layout/item_mytransactions_0", R.layout.item_mytransactions);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_trip_view_0", R.layout.item_trip_view);
      sKeys.put("layout/item_wallet_0", R.layout.item_wallet);
      sKeys.put("layout/paging_item_layout_0", R.layout.paging_item_layout);
      // Keys must be unique. A repeated put of the same tag would replace the earlier layout id
      // without any error, and the 36 entries here should stay in step with the 36 indexes above.
      sKeys.put("layout/rental_booking_dialog_0", R.layout.rental_booking_dialog);
    }
  }
}
