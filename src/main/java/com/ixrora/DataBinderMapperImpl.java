/*
 * Turns an inflated layout into the data-binding object written for it. A layout resource id is
 * first mapped through layoutIdMap to a local index from 1 to 30. getDataBinder then switches on
 * that index, checks that the root view's tag names the same layout, and constructs the matching
 * binding class. Layout ids absent from the map yield null, and collectDependencies names one
 * further mapper from the library's base adapters. The two nested classes hold, in static
 * initializers, the variable names from BR and the tag-to-resource-id pairs that the switch
 * expects.
 */
package com.ixrora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrora.databinding.ActivityMvvmDefBindingImpl;
import com.ixrora.databinding.DialogBottomSheetAlertBindingImpl;
import com.ixrora.databinding.DialogBottomSheetEmailVerifyBindingImpl;
import com.ixrora.databinding.DialogBottomSheetForgetPassCheckBindingImpl;
import com.ixrora.databinding.DialogBottomSheetOtpBindingImpl;
import com.ixrora.databinding.DialogBottomSheetPhoneVerifyBindingImpl;
import com.ixrora.databinding.DialogFragmentQrViewBindingImpl;
import com.ixrora.databinding.DialogIxriVoBindingImpl;
import com.ixrora.databinding.DialogVerifyUserInfoBindingImpl;
import com.ixrora.databinding.FragmentDialogThrowbackCouponBindingImpl;
import com.ixrora.databinding.FragmentEurocupWebviewBindingImpl;
import com.ixrora.databinding.FragmentLoginReferenceBindingImpl;
import com.ixrora.databinding.FragmentMemberReferenceBindingImpl;
import com.ixrora.databinding.FragmentMvvmDefBindingImpl;
import com.ixrora.databinding.ItemHomeBetPopularBindingImpl;
import com.ixrora.databinding.ItemLoadMoreBindingImpl;
import com.ixrora.databinding.ItemMemberReferenceBindingImpl;
import com.ixrora.databinding.ItemMemberReferenceEmptyBindingImpl;
import com.ixrora.databinding.ItemOccupationBindingImpl;
import com.ixrora.databinding.ItemPopularBetBindingImpl;
import com.ixrora.databinding.ItemSelectionCbBindingImpl;
import com.ixrora.databinding.ItemShareBindingImpl;
import com.ixrora.databinding.ItemThrowbackCouponEventBindingImpl;
import com.ixrora.databinding.ItemThrowbackCouponFooterBindingImpl;
import com.ixrora.databinding.ItemThrowbackCouponHeaderBindingImpl;
import com.ixrora.databinding.RecyclerItemDuelloRealMatchesBindingImpl;
import com.ixrora.databinding.RecyclerItemNotificationBindingImpl;
import com.ixrora.databinding.RecyclerItemNotificationSwitchBindingImpl;
import com.ixrora.databinding.RowPopularSportBindingImpl;
import com.ixrora.databinding.RowPopularSportTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. The values 1 to 30 are the case labels in getDataBinder.
   * SparseIntArray.get returns 0 for an absent key, so 0 is never used as an index and callers
   * test for a value above 0. The capacity of 30 matches the entry count, so the static block
   * fills the array without growing it. The field is public and mutable, so any change made
   * elsewhere alters every later lookup.
   */
  public static final SparseIntArray layoutIdMap = new SparseIntArray(30);

  static {
    // The number in each put is the case label. Adding a layout means a new put with the next
    // number, a matching case in getDataBinder, an import for its binding class and a tag entry in
    // InnerLayoutIdLookup.
    layoutIdMap.put(com.ixrora.app.R.layout.activity_mvvm_def, 1);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_bottom_sheet_alert, 2);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_bottom_sheet_email_verify, 3);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_bottom_sheet_forget_pass_check, 4);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_bottom_sheet_otp, 5);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_bottom_sheet_phone_verify, 6);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_fragment_qr_view, 7);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_reference_completed, 8);
    layoutIdMap.put(com.ixrora.app.R.layout.dialog_verify_user_info, 9);
    layoutIdMap.put(com.ixrora.app.R.layout.fragment_dialog_throwback_coupon, 10);
    layoutIdMap.put(com.ixrora.app.R.layout.fragment_eurocup_webview, 11);
    layoutIdMap.put(com.ixrora.app.R.layout.fragment_login_reference, 12);
    layoutIdMap.put(com.ixrora.app.R.layout.fragment_member_reference, 13);
    layoutIdMap.put(com.ixrora.app.R.layout.fragment_mvvm_def, 14);
    layoutIdMap.put(com.ixrora.app.R.layout.item_home_bet_popular, 15);
    layoutIdMap.put(com.ixrora.app.R.layout.item_load_more, 16);
    layoutIdMap.put(com.ixrora.app.R.layout.item_member_reference, 17);
    layoutIdMap.put(com.ixrora.app.R.layout.item_member_reference_empty, 18);
    layoutIdMap.put(com.ixrora.app.R.layout.item_occupation, 19);
    layoutIdMap.put(com.ixrora.app.R.layout.item_popular_bet, 20);
    layoutIdMap.put(com.ixrora.app.R.layout.item_selection_cb, 21);
    layoutIdMap.put(com.ixrora.app.R.layout.item_share, 22);
    layoutIdMap.put(com.ixrora.app.R.layout.item_throwback_coupon_event, 23);
    layoutIdMap.put(com.ixrora.app.R.layout.item_throwback_coupon_footer, 24);
    layoutIdMap.put(com.ixrora.app.R.layout.item_throwback_coupon_header, 25);
    layoutIdMap.put(com.ixrora.app.R.layout.recycler_item_duello_real_matches, 26);
    layoutIdMap.put(com.ixrora.app.R.layout.recycler_item_notification, 27);
    layoutIdMap.put(com.ixrora.app.R.layout.recycler_item_notification_switch, 28);
    layoutIdMap.put(com.ixrora.app.R.layout.row_popular_sport, 29);
    // Index 30 is the last entry. It equals the capacity given above, so any further layout should
    // also raise that capacity.
    layoutIdMap.put(com.ixrora.app.R.layout.row_popular_sport_title, 30);
  }

  /**
   * Names one further mapper, the library's base-adapters mapper, alongside this one. The list is
   * built fresh on each call and sized for that single entry.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the local index, then checks the tag before building. Returns null when the layout id
   * is not in layoutIdMap. Throws when the id is known but the view has no tag, or has the tag of
   * another layout. Example: a root inflated from item_share carries the tag layout/item_share_0,
   * layoutIdMap gives 22, and case 22 compares the tag and returns a new ItemShareBindingImpl.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // A value of 0 means the id is not one of these 30 layouts, so the view is left alone and the
    // method returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A known layout whose view has no tag is treated as
      // an error rather than as an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0. The whole
      // literal, suffix included, must equal the tag. Any other tag ends in an
      // IllegalArgumentException whose message carries the received tag.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the literal, so a tag that is not a String never
          // matches and reaches the exception with its toString in the message.
          if ("layout/activity_mvvm_def_0".equals(tag)) {
            return new ActivityMvvmDefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mvvm_def is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_bottom_sheet_alert_0".equals(tag)) {
            return new DialogBottomSheetAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_alert is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/dialog_bottom_sheet_email_verify_0".equals(tag)) {
            return new DialogBottomSheetEmailVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_email_verify is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/dialog_bottom_sheet_forget_pass_check_0".equals(tag)) {
            return new DialogBottomSheetForgetPassCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_forget_pass_check is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/dialog_bottom_sheet_otp_0".equals(tag)) {
            return new DialogBottomSheetOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_otp is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/dialog_bottom_sheet_phone_verify_0".equals(tag)) {
            return new DialogBottomSheetPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_phone_verify is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/dialog_fragment_qr_view_0".equals(tag)) {
            return new DialogFragmentQrViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_qr_view is invalid. Received: " + tag);
        }
        // Index 8 is dialog_reference_completed, but the class constructed is
        // DialogIxriVoBindingImpl. This case, the import and the layout name must be kept in step
        // by hand, because the class name does not follow the layout name.
        case  8: {
          if ("layout/dialog_reference_completed_0".equals(tag)) {
            return new DialogIxriVoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reference_completed is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/dialog_verify_user_info_0".equals(tag)) {
            return new DialogVerifyUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_verify_user_info is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/fragment_dialog_throwback_coupon_0".equals(tag)) {
            return new FragmentDialogThrowbackCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_throwback_coupon is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/fragment_eurocup_webview_0".equals(tag)) {
            return new FragmentEurocupWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_eurocup_webview is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/fragment_login_reference_0".equals(tag)) {
            return new FragmentLoginReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_reference is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/fragment_member_reference_0".equals(tag)) {
            return new FragmentMemberReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_reference is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/fragment_mvvm_def_0".equals(tag)) {
            return new FragmentMvvmDefBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mvvm_def is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/item_home_bet_popular_0".equals(tag)) {
            return new ItemHomeBetPopularBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bet_popular is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/item_load_more_0".equals(tag)) {
            return new ItemLoadMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_load_more is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/item_member_reference_0".equals(tag)) {
            return new ItemMemberReferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_reference is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/item_member_reference_empty_0".equals(tag)) {
            return new ItemMemberReferenceEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_member_reference_empty is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/item_occupation_0".equals(tag)) {
            return new ItemOccupationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_occupation is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/item_popular_bet_0".equals(tag)) {
            return new ItemPopularBetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_popular_bet is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_selection_cb_0".equals(tag)) {
            return new ItemSelectionCbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selection_cb is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_share_0".equals(tag)) {
            return new ItemShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_throwback_coupon_event_0".equals(tag)) {
            return new ItemThrowbackCouponEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_throwback_coupon_event is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_throwback_coupon_footer_0".equals(tag)) {
            return new ItemThrowbackCouponFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_throwback_coupon_footer is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_throwback_coupon_header_0".equals(tag)) {
            return new ItemThrowbackCouponHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_throwback_coupon_header is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/recycler_item_duello_real_matches_0".equals(tag)) {
            return new RecyclerItemDuelloRealMatchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_duello_real_matches is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/recycler_item_notification_0".equals(tag)) {
            return new RecyclerItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_notification is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/recycler_item_notification_switch_0".equals(tag)) {
            return new RecyclerItemNotificationSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_notification_switch is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/row_popular_sport_0".equals(tag)) {
            return new RowPopularSportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_popular_sport is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/row_popular_sport_title_0".equals(tag)) {
            return new RowPopularSportTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_popular_sport_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIdMap. Every index from 1 to 30 has a case
    // that either returns or throws, so a known id never falls through.
    return null;
  }

  /**
   * Checks only the first view of the array. An empty array returns null at once, and a known
   * layout whose first view has no tag throws. After those checks the result is null for every
   * layout id, because no binding is constructed from a view array here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below against an out-of-bounds index.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Uses the same index lookup as the single-view method, so an unknown layout id skips the tag
    // check and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Pairs each id in BR with its variable name. The four ids and names must stay in step with BR's
   * constants, and the array is sized for exactly those four.
   */
  public static class InnerBrLookup {
    static {
      SparseArray<String> sKeys = new SparseArray<String>(4);
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listItem");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Maps each tag string that getDataBinder accepts back to its layout resource id, the reverse of
   * the tag check. The 30 keys must equal the case literals character for character, and the
   * capacity of 30 matches the entry count.
   */
  public static class InnerLayoutIdLookup {
    static {
      HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);
      sKeys.put("layout/activity_mvvm_def_0", com.ixrora.app.R.layout.activity_mvvm_def);
      sKeys.put("layout/dialog_bottom_sheet_alert_0", com.ixrora.app.R.layout.dialog_bottom_sheet_alert);
      sKeys.put("layout/dialog_bottom_sheet_email_verify_0", com.ixrora.app.R.layout.dialog_bottom_sheet_email_verify);
      sKeys.put("layout/dialog_bottom_sheet_forget_pass_check_0", com.ixrora.app.R.layout.dialog_bottom_sheet_forget_pass_check);
      sKeys.put("layout/dialog_bottom_sheet_otp_0", com.ixrora.app.R.layout.dialog_bottom_sheet_otp);
      sKeys.put("layout/dialog_bottom_sheet_phone_verify_0", com.ixrora.app.R.layout.dialog_bottom_sheet_phone_verify);
      sKeys.put("layout/dialog_fragment_qr_view_0", com.ixrora.app.R.layout.dialog_fragment_qr_view);
      sKeys.put("layout/dialog_reference_completed_0", com.ixrora.app.R.layout.dialog_reference_completed);
      sKeys.put("layout/dialog_verify_user_info_0", com.ixrora.app.R.layout.dialog_verify_user_info);
      sKeys.put("layout/fragment_dialog_throwback_coupon_0", com.ixrora.app.R.layout.fragment_dialog_throwback_coupon);
      sKeys.put("layout/fragment_eurocup_webview_0", com.ixrora.app.R.layout.fragment_eurocup_webview);
      sKeys.put("layout/fragment_login_reference_0", com.ixrora.app.R.layout.fragment_login_reference);
      sKeys.put("layout/fragment_member_reference_0", com.ixrora.app.R.layout.fragment_member_reference);
      sKeys.put("layout/fragment_mvvm_def_0", com.ixrora.app.R.layout.fragment_mvvm_def);
      sKeys.put("layout/item_home_bet_popular_0", com.ixrora.app.R.layout.item_home_bet_popular);
      sKeys.put("layout/item_load_more_0", com.ixrora.app.R.layout.item_load_more);
      sKeys.put("layout/item_member_reference_0", com.ixrora.app.R.layout.item_member_reference);
      sKeys.put("layout/item_member_reference_empty_0", com.ixrora.app.R.layout.item_member_reference_empty);
      sKeys.put("layout/item_occupation_0", com.ixrora.app.R.layout.item_occupation);
      sKeys.put("layout/item_popular_bet_0", com.ixrora.app.R.layout.item_popular_bet);
      sKeys.put("layout/item_selection_cb_0", com.ixrora.app.R.layout.item_selection_cb);
      sKeys.put("layout/item_share_0", com.ixrora.app.R.layout.item_share);
      sKeys.put("layout/item_throwback_coupon_event_0", com.ixrora.app.R.layout.item_throwback_coupon_event);
      sKeys.put("layout/item_throwback_coupon_footer_0", com.ixrora.app.R.layout.item_throwback_coupon_footer);
      sKeys.put("layout/item_throwback_coupon_header_0", com.ixrora.app.R.layout.item_throwback_coupon_header);
      sKeys.put("layout/recycler_item_duello_real_matches_0", com.ixrora.app.R.layout.recycler_item_duello_real_matches);
      sKeys.put("layout/recycler_item_notification_0", com.ixrora.app.R.layout.recycler_item_notification);
      sKeys.put("layout/recycler_item_notification_switch_0", com.ixrora.app.R.layout.recycler_item_notification_switch);
      sKeys.put("layout/row_popular_sport_0", com.ixrora.app.R.layout.row_popular_sport);
      sKeys.put("layout/row_popular_sport_title_0", com.ixrora.app.R.layout.row_popular_sport_title);
    }
  }
}
