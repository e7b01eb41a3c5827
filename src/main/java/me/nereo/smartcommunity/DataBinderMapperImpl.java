/*
 * Turns a layout resource id and an inflated root view into the matching binding object. It also
 * answers two reverse questions: which layout a root tag names, and which name a BR id has.
 * getDataBinder goes from the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number, checks the root's tag against the expected string, then constructs the binding.
 * getLayoutId and convertBrIdToString each read one of the two holder-class tables. All three
 * tables are static, filled once when their class is initialised, and only read after that.
 */
package me.nereo.smartcommunity;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.HashMap;

import me.nereo.smartcommunity.databinding.ActivityApiConfigBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityChangeCommunityBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityFeeMonthQueryBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityForgetPasswordBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityLoginBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityRegisterBindingImpl;
import me.nereo.smartcommunity.databinding.ActivitySelectCommunityBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityShipInfoBindingImpl;
import me.nereo.smartcommunity.databinding.ActivityVisitorManageBindingImpl;
import me.nereo.smartcommunity.databinding.FragmentMessageBindingImpl;
import me.nereo.smartcommunity.databinding.LayoutAppBarBindingImpl;
import me.nereo.smartcommunity.databinding.LayoutFormImageBindingImpl;
import me.nereo.smartcommunity.databinding.LayoutFormInputBindingImpl;
import me.nereo.smartcommunity.databinding.LayoutFormOptionBindingImpl;
import me.nereo.smartcommunity.databinding.LayoutFormSectionBindingImpl;
import me.nereo.smartcommunity.databinding.ViewBottomBarBindingImpl;

/**
 * The app's mapper, in the shape of the generated one: each data binding layout (by its R.layout id
 * and by the tag "layout/<name>_0" that the build puts on its root) to its *BindingImpl, and the
 * BR ids to their names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * a layout this mapper does not know. Each value is a case label in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAPICONFIG = 1;
  private static final int LAYOUT_ACTIVITYCHANGECOMMUNITY = 2;
  private static final int LAYOUT_ACTIVITYFEEMONTHQUERY = 3;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 4;
  private static final int LAYOUT_ACTIVITYLOGIN = 5;
  private static final int LAYOUT_ACTIVITYREGISTER = 6;
  private static final int LAYOUT_ACTIVITYSELECTCOMMUNITY = 7;
  private static final int LAYOUT_ACTIVITYSHIPINFO = 8;
  private static final int LAYOUT_ACTIVITYVISITORMANAGE = 9;
  private static final int LAYOUT_FRAGMENTMESSAGE = 10;
  private static final int LAYOUT_LAYOUTAPPBAR = 11;
  private static final int LAYOUT_LAYOUTFORMIMAGE = 12;
  private static final int LAYOUT_LAYOUTFORMINPUT = 13;
  private static final int LAYOUT_LAYOUTFORMOPTION = 14;
  private static final int LAYOUT_LAYOUTFORMSECTION = 15;
  private static final int LAYOUT_VIEWBOTTOMBAR = 16;

  /**
   * Keyed by R.layout id and valued by the local numbers above. The capacity of 16 matches the 16
   * entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each line pairs a layout resource with its local number. A layout added here also needs a
    // LAYOUT_ constant, a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup, or
    // the three lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_api_config, LAYOUT_ACTIVITYAPICONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_change_community, LAYOUT_ACTIVITYCHANGECOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_fee_month_query, LAYOUT_ACTIVITYFEEMONTHQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_select_community, LAYOUT_ACTIVITYSELECTCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_ship_info, LAYOUT_ACTIVITYSHIPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.activity_visitor_manage, LAYOUT_ACTIVITYVISITORMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.layout_app_bar, LAYOUT_LAYOUTAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.layout_form_image, LAYOUT_LAYOUTFORMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.layout_form_input, LAYOUT_LAYOUTFORMINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.layout_form_option, LAYOUT_LAYOUTFORMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.layout_form_section, LAYOUT_LAYOUTFORMSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(me.nereo.smartcommunity.R.layout.view_bottom_bar, LAYOUT_VIEWBOTTOMBAR);
  }

  /**
   * Returns null for a layout id not in the table, so a caller can tell a plain layout from a data
   * binding one. For a known id, a missing or wrong root tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login yields 5, and any id not put in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error, not as a plain layout, so
      // it throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a case for each of the 16 local numbers the table can return. So once the id
      // passed the check above, one case always runs, and it either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPICONFIG: {
          // Only the tag ending in _0 is accepted. Calling equals on the literal returns false for
          // a tag of any other type, which leads to the throw below.
          if ("layout/activity_api_config_0".equals(tag)) {
            return new ActivityApiConfigBindingImpl(component, view);
          }
          // The message carries the received tag, so a root with a different layout's tag can be
          // identified.
          throw new IllegalArgumentException("The tag for activity_api_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGECOMMUNITY: {
          if ("layout/activity_change_community_0".equals(tag)) {
            return new ActivityChangeCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEMONTHQUERY: {
          if ("layout/activity_fee_month_query_0".equals(tag)) {
            return new ActivityFeeMonthQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fee_month_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMMUNITY: {
          if ("layout/activity_select_community_0".equals(tag)) {
            return new ActivitySelectCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_community is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHIPINFO: {
          if ("layout/activity_ship_info_0".equals(tag)) {
            return new ActivityShipInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ship_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISITORMANAGE: {
          if ("layout/activity_visitor_manage_0".equals(tag)) {
            return new ActivityVisitorManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPBAR: {
          if ("layout/layout_app_bar_0".equals(tag)) {
            return new LayoutAppBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMIMAGE: {
          if ("layout/layout_form_image_0".equals(tag)) {
            return new LayoutFormImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMINPUT: {
          if ("layout/layout_form_input_0".equals(tag)) {
            return new LayoutFormInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_input is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMOPTION: {
          if ("layout/layout_form_option_0".equals(tag)) {
            return new LayoutFormOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMSECTION: {
          if ("layout/layout_form_section_0".equals(tag)) {
            return new LayoutFormSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_form_section is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMBAR: {
          if ("layout/view_bottom_bar_0".equals(tag)) {
            return new ViewBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_bottom_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id maps to 0, that is, it is not one of the 16 layouts.
    return null;
  }

  /**
   * Returns null for every layoutId, including the ones INTERNAL_LAYOUT_ID_LOOKUP knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout has a <merge> root, so no binding spans several root views.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: maps a root tag back to its R.layout id, with 0
   * meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading InnerLayoutIdLookup, so that class is not initialised
    // for it.
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw, so an absent tag becomes 0 explicitly. For example,
    // "layout/activity_login_1" is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its variable name by reading InnerBrLookup; the ids and names mirror the
   * constants in BR.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so id 8, a negative id or any id above 29
    // gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the table is built only when that class is first used, on the first
   * convertBrIdToString call, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 29 matches the 29 ids put below: 0 through 29 without 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "action");
      sKeys.put(2, "actionClick");
      sKeys.put(3, "actionText");
      sKeys.put(4, "backClick");
      sKeys.put(5, "canSelect");
      sKeys.put(6, "carFee");
      sKeys.put(7, "currentSelected");
      // Id 8 is skipped here as it is in BR, so these keys stay equal to the BR constants.
      sKeys.put(9, "dataValue");
      sKeys.put(10, "hintText");
      sKeys.put(11, "houseFee");
      sKeys.put(12, "imageFileValue");
      sKeys.put(13, "imageUrlValue");
      sKeys.put(14, "isEditMode");
      sKeys.put(15, "isEnable");
      sKeys.put(16, "isPhone");
      sKeys.put(17, "itemClick");
      sKeys.put(18, "labelText");
      sKeys.put(19, "listener");
      sKeys.put(20, "noBack");
      sKeys.put(21, "notShowUnderLine");
      sKeys.put(22, "onClickListener");
      sKeys.put(23, "onClickPhoto");
      sKeys.put(24, "onClickVisitor");
      sKeys.put(25, "onDone");
      sKeys.put(26, "onEdit");
      sKeys.put(27, "optionValue");
      sKeys.put(28, "sectionTitle");
      sKeys.put(29, "title");
    }
  }

  /**
   * Same lazy holder pattern: built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags checked in getDataBinder, and values are R.layout ids. A tag
     * spelled differently here than in the switch breaks the round trip between the two methods.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_api_config_0", me.nereo.smartcommunity.R.layout.activity_api_config);
      sKeys.put("layout/activity_change_community_0", me.nereo.smartcommunity.R.layout.activity_change_community);
      sKeys.put("layout/activity_fee_month_query_0", me.nereo.smartcommunity.R.layout.activity_fee_month_query);
      sKeys.put("layout/activity_forget_password_0", me.nereo.smartcommunity.R.layout.activity_forget_password);
      sKeys.put("layout/activity_login_0", me.nereo.smartcommunity.R.layout.activity_login);
      sKeys.put("layout/activity_register_0", me.nereo.smartcommunity.R.layout.activity_register);
      sKeys.put("layout/activity_select_community_0", me.nereo.smartcommunity.R.layout.activity_select_community);
      sKeys.put("layout/activity_ship_info_0", me.nereo.smartcommunity.R.layout.activity_ship_info);
      sKeys.put("layout/activity_visitor_manage_0", me.nereo.smartcommunity.R.layout.activity_visitor_manage);
      sKeys.put("layout/fragment_message_0", me.nereo.smartcommunity.R.layout.fragment_message);
      sKeys.put("layout/layout_app_bar_0", me.nereo.smartcommunity.R.layout.layout_app_bar);
      sKeys.put("layout/layout_form_image_0", me.nereo.smartcommunity.R.layout.layout_form_image);
      sKeys.put("layout/layout_form_input_0", me.nereo.smartcommunity.R.layout.layout_form_input);
      sKeys.put("layout/layout_form_option_0", me.nereo.smartcommunity.R.layout.layout_form_option);
      sKeys.put("layout/layout_form_section_0", me.nereo.smartcommunity.R.layout.layout_form_section);
      sKeys.put("layout/view_bottom_bar_0", me.nereo.smartcommunity.R.layout.view_bottom_bar);
    }
  }
}
