/*
 * Maps each data-binding layout of the app to its generated binding class, checking the root
 * view's tag along the way. A layout resource id is first turned into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch then compares the view's tag with the one expected
 * string for that layout and builds the matching binding. Two static tables serve the reverse
 * lookups: InnerLayoutIdLookup maps a tag string back to a resource id, and InnerBrLookup maps a
 * local BR id to a property name. All three tables are filled in static initializers, so they are
 * complete before any method reads them.
 */
package com.valrizo.rider;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrizo.rider.databinding.ActivityBaseBindingImpl;
import com.valrizo.rider.databinding.ActivityContactBindingImpl;
import com.valrizo.rider.databinding.ActivityMarginBindingImpl;
import com.valrizo.rider.databinding.ActivityMyAccountBindingImpl;
import com.valrizo.rider.databinding.ActivityOrderDetailBindingImpl;
import com.valrizo.rider.databinding.ActivityRiderTaskBindingImpl;
import com.valrizo.rider.databinding.ActivityScoreBindingImpl;
import com.valrizo.rider.databinding.ActivityTradeListBindingImpl;
import com.valrizo.rider.databinding.ActivityWebBindingImpl;
import com.valrizo.rider.databinding.ActivityWithdrawBindingImpl;
import com.valrizo.rider.databinding.FragmentAccountListBindingImpl;
import com.valrizo.rider.databinding.FragmentAddAccountBindingImpl;
import com.valrizo.rider.databinding.FragmentBaseBindingImpl;
import com.valrizo.rider.databinding.FragmentLoginBindingImpl;
import com.valrizo.rider.databinding.FragmentPersonalBindingImpl;
import com.valrizo.rider.databinding.FragmentRegisterBindingImpl;
import com.valrizo.rider.databinding.FragmentStatisticalBindingImpl;
import com.valrizo.rider.databinding.FragmentTaskBindingImpl;
import com.valrizo.rider.databinding.FragmentTaskListBindingImpl;
import com.valrizo.rider.databinding.IncludeToolbarBindingImpl;
import com.valrizo.rider.databinding.RecyclerItemAccountListBindingImpl;
import com.valrizo.rider.databinding.RecyclerItemAccountTradeDetailListBindingImpl;
import com.valrizo.rider.databinding.RecyclerItemGoodsListBindingImpl;
import com.valrizo.rider.databinding.RecyclerItemRiderTaskListBindingImpl;
import com.valrizo.rider.databinding.RecyclerItemStatisticsListBindingImpl;
import com.valrizo.rider.databinding.RecyclerItemTaskOrderListBindingImpl;
import com.valrizo.rider.databinding.ViewStubTextBindingImpl;
import com.valrizo.rider.databinding.ViewStubWebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adding a layout takes four matching edits: a new constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
 * switch case with its tag string, and an InnerLayoutIdLookup entry. If the tag string in the case
 * differs from the key in the tag table, a view carrying that tag is rejected with
 * IllegalArgumentException.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 28 and 0 is never used. SparseIntArray.get returns 0 for an
   * absent key, so the check localizedLayoutId > 0 relies on 0 meaning "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYMARGIN = 3;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 4;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYRIDERTASK = 6;

  private static final int LAYOUT_ACTIVITYSCORE = 7;

  private static final int LAYOUT_ACTIVITYTRADELIST = 8;

  private static final int LAYOUT_ACTIVITYWEB = 9;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 10;

  private static final int LAYOUT_FRAGMENTACCOUNTLIST = 11;

  private static final int LAYOUT_FRAGMENTADDACCOUNT = 12;

  private static final int LAYOUT_FRAGMENTBASE = 13;

  private static final int LAYOUT_FRAGMENTLOGIN = 14;

  private static final int LAYOUT_FRAGMENTPERSONAL = 15;

  private static final int LAYOUT_FRAGMENTREGISTER = 16;

  private static final int LAYOUT_FRAGMENTSTATISTICAL = 17;

  private static final int LAYOUT_FRAGMENTTASK = 18;

  private static final int LAYOUT_FRAGMENTTASKLIST = 19;

  private static final int LAYOUT_INCLUDETOOLBAR = 20;

  private static final int LAYOUT_RECYCLERITEMACCOUNTLIST = 21;

  private static final int LAYOUT_RECYCLERITEMACCOUNTTRADEDETAILLIST = 22;

  private static final int LAYOUT_RECYCLERITEMGOODSLIST = 23;

  private static final int LAYOUT_RECYCLERITEMRIDERTASKLIST = 24;

  private static final int LAYOUT_RECYCLERITEMSTATISTICSLIST = 25;

  private static final int LAYOUT_RECYCLERITEMTASKORDERLIST = 26;

  private static final int LAYOUT_VIEWSTUBTEXT = 27;

  private static final int LAYOUT_VIEWSTUBWEBVIEW = 28;

  /**
   * The key is the platform resource id from R.layout and the value is one of the local constants
   * above. The capacity of 28 equals the number of entries put in the static block below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);

  static {
    // Every entry is in place once class initialization finishes, before getDataBinder can run. A
    // layout left out here makes getDataBinder return null for it, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_margin, LAYOUT_ACTIVITYMARGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rider_task, LAYOUT_ACTIVITYRIDERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score, LAYOUT_ACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_list, LAYOUT_ACTIVITYTRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_list, LAYOUT_FRAGMENTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_account, LAYOUT_FRAGMENTADDACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistical, LAYOUT_FRAGMENTSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_list, LAYOUT_FRAGMENTTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_account_list, LAYOUT_RECYCLERITEMACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_account_trade_detail_list, LAYOUT_RECYCLERITEMACCOUNTTRADEDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_goods_list, LAYOUT_RECYCLERITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_rider_task_list, LAYOUT_RECYCLERITEMRIDERTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_statistics_list, LAYOUT_RECYCLERITEMSTATISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_item_task_order_list, LAYOUT_RECYCLERITEMTASKORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_text, LAYOUT_VIEWSTUBTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stub_web_view, LAYOUT_VIEWSTUBWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_web gives 9, which selects the LAYOUT_ACTIVITYWEB case. Any
    // id missing from the table gives 0, so control skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be in the table. A view with no tag
      // therefore fails with RuntimeException only for this mapper's own layouts, never for
      // foreign ids.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, "layout/<name>_0", through String.equals. Any other
      // non-null tag, such as a different variant suffix, throws IllegalArgumentException quoting
      // the tag that was received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // equals is called on the literal, not on tag, so a tag of any type can be compared
          // without a cast. A non-String tag simply fails the match.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARGIN: {
          if ("layout/activity_margin_0".equals(tag)) {
            return new ActivityMarginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_margin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDERTASK: {
          if ("layout/activity_rider_task_0".equals(tag)) {
            return new ActivityRiderTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rider_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORE: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRADELIST: {
          if ("layout/activity_trade_list_0".equals(tag)) {
            return new ActivityTradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trade_list is invalid. Received: " + tag);
        }
        // For a view tagged "layout/activity_web_0", this case passes both the component and the
        // view to ActivityWebBindingImpl.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTLIST: {
          if ("layout/fragment_account_list_0".equals(tag)) {
            return new FragmentAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDACCOUNT: {
          if ("layout/fragment_add_account_0".equals(tag)) {
            return new FragmentAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICAL: {
          if ("layout/fragment_statistical_0".equals(tag)) {
            return new FragmentStatisticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKLIST: {
          if ("layout/fragment_task_list_0".equals(tag)) {
            return new FragmentTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_list is invalid. Received: " + tag);
        }
        // include_toolbar follows the same single-tag rule as the other layouts.
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMACCOUNTLIST: {
          if ("layout/recycler_item_account_list_0".equals(tag)) {
            return new RecyclerItemAccountListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_account_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMACCOUNTTRADEDETAILLIST: {
          if ("layout/recycler_item_account_trade_detail_list_0".equals(tag)) {
            return new RecyclerItemAccountTradeDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_account_trade_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMGOODSLIST: {
          if ("layout/recycler_item_goods_list_0".equals(tag)) {
            return new RecyclerItemGoodsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_goods_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMRIDERTASKLIST: {
          if ("layout/recycler_item_rider_task_list_0".equals(tag)) {
            return new RecyclerItemRiderTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_rider_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMSTATISTICSLIST: {
          if ("layout/recycler_item_statistics_list_0".equals(tag)) {
            return new RecyclerItemStatisticsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_statistics_list is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERITEMTASKORDERLIST: {
          if ("layout/recycler_item_task_order_list_0".equals(tag)) {
            return new RecyclerItemTaskOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_item_task_order_list is invalid. Received: " + tag);
        }
        // The two view_stub layouts keep the same pattern: a mismatched tag throws here instead of
        // returning null.
        case  LAYOUT_VIEWSTUBTEXT: {
          if ("layout/view_stub_text_0".equals(tag)) {
            return new ViewStubTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_text is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTUBWEBVIEW: {
          if ("layout/view_stub_web_view_0".equals(tag)) {
            return new ViewStubWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stub_web_view is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before the ternary unboxes the Integer. Without it, a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the one mapper added. Layouts and ids belonging to that library are
    // left to this mapper, not to this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new library mapper instance is created on every call. No instance is kept in this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local BR ids and their names: 0 is "_all", 1 is "click", 2 is "item" and 3 is "viewModel". The
   * capacity of 4 equals the entry count.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP together with the switch tags. Each key must
   * be written exactly as the tag string its case compares, and each value is the R.layout id that
   * appears in that case's lookup entry.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);

    static {
      // The keys use the same "layout/<name>_0" form as the switch cases. A key spelled
      // differently would make getLayoutId return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_margin_0", R.layout.activity_margin);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_rider_task_0", R.layout.activity_rider_task);
      sKeys.put("layout/activity_score_0", R.layout.activity_score);
      sKeys.put("layout/activity_trade_list_0", R.layout.activity_trade_list);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/fragment_account_list_0", R.layout.fragment_account_list);
      sKeys.put("layout/fragment_add_account_0", R.layout.fragment_add_account);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_personal_0", R.layout.fragment_personal);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_statistical_0", R.layout.fragment_statistical);
      sKeys.put("layout/fragment_task_0", R.layout.fragment_task);
      sKeys.put("layout/fragment_task_list_0", R.layout.fragment_task_list);
      sKeys.put("layout/include_toolbar_0", R.layout.include_toolbar);
      sKeys.put("layout/recycler_item_account_list_0", R.layout.recycler_item_account_list);
      sKeys.put("layout/recycler_item_account_trade_detail_list_0", R.layout.recycler_item_account_trade_detail_list);
      sKeys.put("layout/recycler_item_goods_list_0", R.layout.recycler_item_goods_list);
      sKeys.put("layout/recycler_item_rider_task_list_0", R.layout.recycler_item_rider_task_list);
      sKeys.put("layout/recycler_item_statistics_list_0", R.layout.recycler_item_statistics_list);
      sKeys.put("layout/recycler_item_task_order_list_0", R.layout.recycler_item_task_order_list);
      sKeys.put("layout/view_stub_text_0", R.layout.view_stub_text);
      // The last key, view_stub_web_view, completes the 28 entries, one for each local layout
      // constant.
      sKeys.put("layout/view_stub_web_view_0", R.layout.view_stub_web_view);
    }
  }
}
