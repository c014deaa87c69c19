/*
 * Maps Android layout resources to their data-binding classes, and binding variable ids to their
 * names. Binding is a two-step lookup. A view's tag string such as "layout/activity_main_0" is
 * first turned into a layout resource id by getLayoutId, and that id is then handed to
 * getDataBinder, which calls the matching binding class's static bind method on the view. Both
 * methods return a sentinel (0 or null) for anything they do not recognise. Each layout must
 * therefore appear in both switches, with matching names, for the round trip to succeed. A
 * separate fixed string table turns small integer binding ids back into variable names.
 */
package android.databinding;

import android.view.View;

import com.calnenix.android.toyoung.R;
import com.calnenix.android.toyoung.databinding.ActivityAboutBinding;
import com.calnenix.android.toyoung.databinding.ActivityArtDetailBinding;
import com.calnenix.android.toyoung.databinding.ActivityArtListBinding;
import com.calnenix.android.toyoung.databinding.ActivityBaseBinding;
import com.calnenix.android.toyoung.databinding.ActivityCategoryBinding;
import com.calnenix.android.toyoung.databinding.ActivityCategoryaddBinding;
import com.calnenix.android.toyoung.databinding.ActivityChoiceSortBinding;
import com.calnenix.android.toyoung.databinding.ActivityCollectBinding;
import com.calnenix.android.toyoung.databinding.ActivityEditBinding;
import com.calnenix.android.toyoung.databinding.ActivityExchangeBinding;
import com.calnenix.android.toyoung.databinding.ActivityExchangeDetailBinding;
import com.calnenix.android.toyoung.databinding.ActivityFanAndFollowBinding;
import com.calnenix.android.toyoung.databinding.ActivityFeedbackBinding;
import com.calnenix.android.toyoung.databinding.ActivityGuideBinding;
import com.calnenix.android.toyoung.databinding.ActivityIdentityBinding;
import com.calnenix.android.toyoung.databinding.ActivityLoginBinding;
import com.calnenix.android.toyoung.databinding.ActivityMainBinding;
import com.calnenix.android.toyoung.databinding.ActivityMotifympwBinding;
import com.calnenix.android.toyoung.databinding.ActivityMygoldBinding;
import com.calnenix.android.toyoung.databinding.ActivityNoticeCenterBinding;
import com.calnenix.android.toyoung.databinding.ActivityPublishArtBinding;
import com.calnenix.android.toyoung.databinding.ActivityPublishArtInfoBinding;
import com.calnenix.android.toyoung.databinding.ActivityRecommendBinding;
import com.calnenix.android.toyoung.databinding.ActivityRegistBinding;
import com.calnenix.android.toyoung.databinding.ActivityReportBinding;
import com.calnenix.android.toyoung.databinding.ActivitySearchBinding;
import com.calnenix.android.toyoung.databinding.ActivitySearchFriendBinding;
import com.calnenix.android.toyoung.databinding.ActivitySelectTagBinding;
import com.calnenix.android.toyoung.databinding.ActivitySettingBinding;
import com.calnenix.android.toyoung.databinding.ActivitySignBoardBinding;
import com.calnenix.android.toyoung.databinding.ActivitySplashBinding;
import com.calnenix.android.toyoung.databinding.ActivityUserDetailBinding;
import com.calnenix.android.toyoung.databinding.ActivityUserInfoBinding;
import com.calnenix.android.toyoung.databinding.ActivityWebviewBinding;
import com.calnenix.android.toyoung.databinding.ActivityWelfareDetailBinding;
import com.calnenix.android.toyoung.databinding.FragmentActivityListBinding;
import com.calnenix.android.toyoung.databinding.FragmentBaseBinding;
import com.calnenix.android.toyoung.databinding.FragmentCanteenBinding;
import com.calnenix.android.toyoung.databinding.FragmentCanteenlistBinding;
import com.calnenix.android.toyoung.databinding.FragmentDiscoveryBinding;
import com.calnenix.android.toyoung.databinding.FragmentHomeBinding;
import com.calnenix.android.toyoung.databinding.FragmentHomeListBinding;
import com.calnenix.android.toyoung.databinding.FragmentMessageBinding;
import com.calnenix.android.toyoung.databinding.FragmentMessageListBinding;
import com.calnenix.android.toyoung.databinding.FragmentMineBinding;
import com.calnenix.android.toyoung.databinding.FragmentUserListBinding;
import com.calnenix.android.toyoung.databinding.ViewActivityHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewArtCommentBinding;
import com.calnenix.android.toyoung.databinding.ViewArtHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewGoldHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewItemActivityBinding;
import com.calnenix.android.toyoung.databinding.ViewItemCanteenBinding;
import com.calnenix.android.toyoung.databinding.ViewItemCategoryBinding;
import com.calnenix.android.toyoung.databinding.ViewItemChoiceBinding;
import com.calnenix.android.toyoung.databinding.ViewItemExchangeBinding;
import com.calnenix.android.toyoung.databinding.ViewItemGoldBinding;
import com.calnenix.android.toyoung.databinding.ViewItemHeaderviewBinding;
import com.calnenix.android.toyoung.databinding.ViewItemHomeBinding;
import com.calnenix.android.toyoung.databinding.ViewItemKeyBinding;
import com.calnenix.android.toyoung.databinding.ViewItemMessageBinding;
import com.calnenix.android.toyoung.databinding.ViewItemMineArtBinding;
import com.calnenix.android.toyoung.databinding.ViewItemNoticeCenterBinding;
import com.calnenix.android.toyoung.databinding.ViewItemRecommendBinding;
import com.calnenix.android.toyoung.databinding.ViewItemSelectBinding;
import com.calnenix.android.toyoung.databinding.ViewItemTagBinding;
import com.calnenix.android.toyoung.databinding.ViewItemUserBinding;
import com.calnenix.android.toyoung.databinding.ViewMineHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewPublishDragBottomBinding;
import com.calnenix.android.toyoung.databinding.ViewPublishEditBinding;
import com.calnenix.android.toyoung.databinding.ViewPublishEditBottomBinding;
import com.calnenix.android.toyoung.databinding.ViewPublishEditFooterBinding;
import com.calnenix.android.toyoung.databinding.ViewPublishHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewTabCategoryHeaderBinding;
import com.calnenix.android.toyoung.databinding.ViewUserDetailHeaderBinding;

/**
 * Holds no instance state, so one instance can serve any number of lookups. Every answer comes
 * from the switch statements and the static key table below.
 */
class DataBinderMapper {
  /**
   * Package-private constant, so other classes in the android.databinding package can read this
   * value directly. Nothing in this class reads it.
   */
  final static int TARGET_MIN_SDK = 14;

  public DataBinderMapper() {
  }

  /**
   * Returns a freshly bound ViewDataBinding for one inflated root view, or null when the layout id
   * is not one of the layouts listed here. The caller must pass an id from R.layout that matches
   * the layout the view was actually inflated from. Each case hands the view and component to a
   * different binding class, and that class assumes the view hierarchy matches its own layout. The
   * component is passed through unchanged to every bind call.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // R.layout fields are compile-time constants in an application module, which is what lets them
    // serve as case labels. Every case returns directly, so there is no fall-through between
    // layouts.
    switch(layoutId) {
      // The cases are listed alphabetically by layout name: activity layouts first, then fragment
      // layouts, then view layouts. Keeping that order makes it easy to check the list against the
      // tag switch in getLayoutId, which must cover the same set.
      case R.layout.activity_about:
        return ActivityAboutBinding.bind(view, bindingComponent);
      case R.layout.activity_art_detail:
        return ActivityArtDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_art_list:
        return ActivityArtListBinding.bind(view, bindingComponent);
      case R.layout.activity_base:
        return ActivityBaseBinding.bind(view, bindingComponent);
      case R.layout.activity_category:
        return ActivityCategoryBinding.bind(view, bindingComponent);
      case R.layout.activity_categoryadd:
        return ActivityCategoryaddBinding.bind(view, bindingComponent);
      case R.layout.activity_choice_sort:
        return ActivityChoiceSortBinding.bind(view, bindingComponent);
      case R.layout.activity_collect:
        return ActivityCollectBinding.bind(view, bindingComponent);
      case R.layout.activity_edit:
        return ActivityEditBinding.bind(view, bindingComponent);
      case R.layout.activity_exchange:
        return ActivityExchangeBinding.bind(view, bindingComponent);
      case R.layout.activity_exchange_detail:
        return ActivityExchangeDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_fan_and_follow:
        return ActivityFanAndFollowBinding.bind(view, bindingComponent);
      case R.layout.activity_feedback:
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      case R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, bindingComponent);
      case R.layout.activity_identity:
        return ActivityIdentityBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      // Worked example: a view inflated from activity_main, whose tag resolves through getLayoutId
      // to R.layout.activity_main, lands here and comes back as an ActivityMainBinding.
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, bindingComponent);
      case R.layout.activity_motifympw:
        return ActivityMotifympwBinding.bind(view, bindingComponent);
      case R.layout.activity_mygold:
        return ActivityMygoldBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_center:
        return ActivityNoticeCenterBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_art:
        return ActivityPublishArtBinding.bind(view, bindingComponent);
      case R.layout.activity_publish_art_info:
        return ActivityPublishArtInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_recommend:
        return ActivityRecommendBinding.bind(view, bindingComponent);
      case R.layout.activity_regist:
        return ActivityRegistBinding.bind(view, bindingComponent);
      case R.layout.activity_report:
        return ActivityReportBinding.bind(view, bindingComponent);
      case R.layout.activity_search:
        return ActivitySearchBinding.bind(view, bindingComponent);
      case R.layout.activity_search_friend:
        return ActivitySearchFriendBinding.bind(view, bindingComponent);
      case R.layout.activity_select_tag:
        return ActivitySelectTagBinding.bind(view, bindingComponent);
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_sign_board:
        return ActivitySignBoardBinding.bind(view, bindingComponent);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      case R.layout.activity_user_detail:
        return ActivityUserDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_user_info:
        return ActivityUserInfoBinding.bind(view, bindingComponent);
      case R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, bindingComponent);
      case R.layout.activity_welfare_detail:
        return ActivityWelfareDetailBinding.bind(view, bindingComponent);
      // Fragment layouts are bound exactly the same way as activity layouts. Only the layout id
      // distinguishes them, not the kind of host that inflated them.
      case R.layout.fragment_activity_list:
        return FragmentActivityListBinding.bind(view, bindingComponent);
      case R.layout.fragment_base:
        return FragmentBaseBinding.bind(view, bindingComponent);
      case R.layout.fragment_canteen:
        return FragmentCanteenBinding.bind(view, bindingComponent);
      case R.layout.fragment_canteenlist:
        return FragmentCanteenlistBinding.bind(view, bindingComponent);
      case R.layout.fragment_discovery:
        return FragmentDiscoveryBinding.bind(view, bindingComponent);
      case R.layout.fragment_home:
        return FragmentHomeBinding.bind(view, bindingComponent);
      case R.layout.fragment_home_list:
        return FragmentHomeListBinding.bind(view, bindingComponent);
      case R.layout.fragment_message:
        return FragmentMessageBinding.bind(view, bindingComponent);
      case R.layout.fragment_message_list:
        return FragmentMessageListBinding.bind(view, bindingComponent);
      case R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, bindingComponent);
      case R.layout.fragment_user_list:
        return FragmentUserListBinding.bind(view, bindingComponent);
      // The view_ layouts, including the list item layouts named view_item_, also bind one root
      // view at a time through this single-view overload.
      case R.layout.view_activity_header:
        return ViewActivityHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_art_comment:
        return ViewArtCommentBinding.bind(view, bindingComponent);
      case R.layout.view_art_header:
        return ViewArtHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_gold_header:
        return ViewGoldHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_item_activity:
        return ViewItemActivityBinding.bind(view, bindingComponent);
      case R.layout.view_item_canteen:
        return ViewItemCanteenBinding.bind(view, bindingComponent);
      case R.layout.view_item_category:
        return ViewItemCategoryBinding.bind(view, bindingComponent);
      case R.layout.view_item_choice:
        return ViewItemChoiceBinding.bind(view, bindingComponent);
      case R.layout.view_item_exchange:
        return ViewItemExchangeBinding.bind(view, bindingComponent);
      case R.layout.view_item_gold:
        return ViewItemGoldBinding.bind(view, bindingComponent);
      case R.layout.view_item_headerview:
        return ViewItemHeaderviewBinding.bind(view, bindingComponent);
      case R.layout.view_item_home:
        return ViewItemHomeBinding.bind(view, bindingComponent);
      case R.layout.view_item_key:
        return ViewItemKeyBinding.bind(view, bindingComponent);
      case R.layout.view_item_message:
        return ViewItemMessageBinding.bind(view, bindingComponent);
      case R.layout.view_item_mine_art:
        return ViewItemMineArtBinding.bind(view, bindingComponent);
      case R.layout.view_item_notice_center:
        return ViewItemNoticeCenterBinding.bind(view, bindingComponent);
      case R.layout.view_item_recommend:
        return ViewItemRecommendBinding.bind(view, bindingComponent);
      case R.layout.view_item_select:
        return ViewItemSelectBinding.bind(view, bindingComponent);
      case R.layout.view_item_tag:
        return ViewItemTagBinding.bind(view, bindingComponent);
      case R.layout.view_item_user:
        return ViewItemUserBinding.bind(view, bindingComponent);
      case R.layout.view_mine_header:
        return ViewMineHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_publish_drag_bottom:
        return ViewPublishDragBottomBinding.bind(view, bindingComponent);
      case R.layout.view_publish_edit:
        return ViewPublishEditBinding.bind(view, bindingComponent);
      case R.layout.view_publish_edit_bottom:
        return ViewPublishEditBottomBinding.bind(view, bindingComponent);
      case R.layout.view_publish_edit_footer:
        return ViewPublishEditFooterBinding.bind(view, bindingComponent);
      case R.layout.view_publish_header:
        return ViewPublishHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_tab_category_header:
        return ViewTabCategoryHeaderBinding.bind(view, bindingComponent);
      case R.layout.view_user_detail_header:
        return ViewUserDetailHeaderBinding.bind(view, bindingComponent);
    }
    // Reached only when no case matched, for example with 0, the "unknown" result of getLayoutId.
    // Callers must be ready for null rather than an exception.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. For every input it returns null,
   * so no layout in this mapper can be bound from an array of views.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }

  /**
   * Resolves a view's tag string to its layout resource id, returning 0 when the tag is null or
   * not recognised. Android never assigns 0 as a valid resource id, so 0 safely means "no layout".
   * Every recognised tag has the form "layout/<name>_0".
   */
  int getLayoutId(String tag) {
    // A view without a tag cannot identify its layout. Returning 0 here also keeps the null tag
    // away from the hashCode call below.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is deterministic across runs and JVMs, so switching on the hash can replace
    // a chain of string comparisons with one integer switch. Strings are only compared once the
    // hash has narrowed the choice to a single case.
    final int code = tag.hashCode();
    // Case labels are integer hashes in ascending order. Each one guards exactly one candidate
    // tag, which the equals check then confirms.
    switch(code) {
      // The equals check inside each case is required because different strings can share a hash.
      // Without it, an unrelated tag that collided with -2134002881 would wrongly resolve to
      // view_item_mine_art.
      case -2134002881:  {
        if(tag.equals("layout/view_item_mine_art_0")) {
          return R.layout.view_item_mine_art;
        }
        // A hash match whose string does not match breaks out of the switch to the final return 0,
        // rather than falling into the next case.
        break;
      }
      case -2070337767:  {
        if(tag.equals("layout/view_item_key_0")) {
          return R.layout.view_item_key;
        }
        break;
      }
      case -2062162540:  {
        if(tag.equals("layout/view_item_tag_0")) {
          return R.layout.view_item_tag;
        }
        break;
      }
      case -2029873734:  {
        if(tag.equals("layout/activity_identity_0")) {
          return R.layout.activity_identity;
        }
        break;
      }
      case -1792754191:  {
        if(tag.equals("layout/fragment_message_list_0")) {
          return R.layout.fragment_message_list;
        }
        break;
      }
      case -1774265581:  {
        if(tag.equals("layout/activity_about_0")) {
          return R.layout.activity_about;
        }
        break;
      }
      // Example: the tag "layout/activity_welfare_detail_0" reaches this case, passes the equals
      // test and yields R.layout.activity_welfare_detail. A tag like
      // "layout/activity_welfare_detail_1" would fail the equals test, because only the _0 suffix
      // is listed.
      case -1489474912:  {
        if(tag.equals("layout/activity_welfare_detail_0")) {
          return R.layout.activity_welfare_detail;
        }
        break;
      }
      case -1477233358:  {
        if(tag.equals("layout/activity_regist_0")) {
          return R.layout.activity_regist;
        }
        break;
      }
      case -1398886442:  {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1344525959:  {
        if(tag.equals("layout/activity_publish_art_0")) {
          return R.layout.activity_publish_art;
        }
        break;
      }
      case -1300519380:  {
        if(tag.equals("layout/fragment_base_0")) {
          return R.layout.fragment_base;
        }
        break;
      }
      case -1300044056:  {
        if(tag.equals("layout/view_gold_header_0")) {
          return R.layout.view_gold_header;
        }
        break;
      }
      case -1214059664:  {
        if(tag.equals("layout/activity_report_0")) {
          return R.layout.activity_report;
        }
        break;
      }
      case -1163519509:  {
        if(tag.equals("layout/view_item_exchange_0")) {
          return R.layout.view_item_exchange;
        }
        break;
      }
      case -1115993926:  {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1039289296:  {
        if(tag.equals("layout/activity_collect_0")) {
          return R.layout.activity_collect;
        }
        break;
      }
      case -1025828792:  {
        if(tag.equals("layout/activity_mygold_0")) {
          return R.layout.activity_mygold;
        }
        break;
      }
      case -1009469372:  {
        if(tag.equals("layout/view_item_select_0")) {
          return R.layout.view_item_select;
        }
        break;
      }
      case -995250464:  {
        if(tag.equals("layout/view_tab_category_header_0")) {
          return R.layout.view_tab_category_header;
        }
        break;
      }
      case -978359506:  {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -952815039:  {
        if(tag.equals("layout/view_item_message_0")) {
          return R.layout.view_item_message;
        }
        break;
      }
      case -780206586:  {
        if(tag.equals("layout/view_item_category_0")) {
          return R.layout.view_item_category;
        }
        break;
      }
      case -677995623:  {
        if(tag.equals("layout/view_activity_header_0")) {
          return R.layout.view_activity_header;
        }
        break;
      }
      case -481067390:  {
        if(tag.equals("layout/view_publish_drag_bottom_0")) {
          return R.layout.view_publish_drag_bottom;
        }
        break;
      }
      case -386211919:  {
        if(tag.equals("layout/fragment_canteen_0")) {
          return R.layout.fragment_canteen;
        }
        break;
      }
      case -372552791:  {
        if(tag.equals("layout/view_item_choice_0")) {
          return R.layout.view_item_choice;
        }
        break;
      }
      case -325383064:  {
        if(tag.equals("layout/activity_user_info_0")) {
          return R.layout.activity_user_info;
        }
        break;
      }
      case -317089120:  {
        if(tag.equals("layout/activity_sign_board_0")) {
          return R.layout.activity_sign_board;
        }
        break;
      }
      case -276694282:  {
        if(tag.equals("layout/activity_art_list_0")) {
          return R.layout.activity_art_list;
        }
        break;
      }
      case -239967985:  {
        if(tag.equals("layout/view_art_header_0")) {
          return R.layout.view_art_header;
        }
        break;
      }
      case -237232145:  {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -206318910:  {
        if(tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -130793889:  {
        if(tag.equals("layout/view_art_comment_0")) {
          return R.layout.view_art_comment;
        }
        break;
      }
      case -102775881:  {
        if(tag.equals("layout/fragment_discovery_0")) {
          return R.layout.fragment_discovery;
        }
        break;
      }
      case -32011643:  {
        if(tag.equals("layout/fragment_home_list_0")) {
          return R.layout.fragment_home_list;
        }
        break;
      }
      case -28118057:  {
        if(tag.equals("layout/view_item_activity_0")) {
          return R.layout.view_item_activity;
        }
        break;
      }
      case 13844866:  {
        if(tag.equals("layout/activity_choice_sort_0")) {
          return R.layout.activity_choice_sort;
        }
        break;
      }
      case 52834841:  {
        if(tag.equals("layout/fragment_user_list_0")) {
          return R.layout.fragment_user_list;
        }
        break;
      }
      case 83579945:  {
        if(tag.equals("layout/activity_art_detail_0")) {
          return R.layout.activity_art_detail;
        }
        break;
      }
      case 101625572:  {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 106051894:  {
        if(tag.equals("layout/activity_publish_art_info_0")) {
          return R.layout.activity_publish_art_info;
        }
        break;
      }
      case 109121677:  {
        if(tag.equals("layout/activity_base_0")) {
          return R.layout.activity_base;
        }
        break;
      }
      case 116447482:  {
        if(tag.equals("layout/view_item_headerview_0")) {
          return R.layout.view_item_headerview;
        }
        break;
      }
      case 138376296:  {
        if(tag.equals("layout/view_item_gold_0")) {
          return R.layout.view_item_gold;
        }
        break;
      }
      case 167036199:  {
        if(tag.equals("layout/view_item_home_0")) {
          return R.layout.view_item_home;
        }
        break;
      }
      case 183982608:  {
        if(tag.equals("layout/activity_motifympw_0")) {
          return R.layout.activity_motifympw;
        }
        break;
      }
      case 197496198:  {
        if(tag.equals("layout/activity_edit_0")) {
          return R.layout.activity_edit;
        }
        break;
      }
      case 200789468:  {
        if(tag.equals("layout/view_publish_edit_footer_0")) {
          return R.layout.view_publish_edit_footer;
        }
        break;
      }
      case 238844609:  {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 253557441:  {
        if(tag.equals("layout/activity_fan_and_follow_0")) {
          return R.layout.activity_fan_and_follow;
        }
        break;
      }
      // Traced example: "layout/activity_main_0" switches to this case, equals succeeds, and
      // R.layout.activity_main is returned. Feeding that id to getDataBinder then produces an
      // ActivityMainBinding.
      case 423753077:  {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 480695766:  {
        if(tag.equals("layout/view_item_notice_center_0")) {
          return R.layout.view_item_notice_center;
        }
        break;
      }
      case 501345759:  {
        if(tag.equals("layout/activity_exchange_0")) {
          return R.layout.activity_exchange;
        }
        break;
      }
      case 542683411:  {
        if(tag.equals("layout/view_item_user_0")) {
          return R.layout.view_item_user;
        }
        break;
      }
      case 602053987:  {
        if(tag.equals("layout/view_publish_header_0")) {
          return R.layout.view_publish_header;
        }
        break;
      }
      case 884658682:  {
        if(tag.equals("layout/activity_category_0")) {
          return R.layout.activity_category;
        }
        break;
      }
      case 892688994:  {
        if(tag.equals("layout/activity_notice_center_0")) {
          return R.layout.activity_notice_center;
        }
        break;
      }
      case 950962473:  {
        if(tag.equals("layout/activity_categoryadd_0")) {
          return R.layout.activity_categoryadd;
        }
        break;
      }
      case 959877856:  {
        if(tag.equals("layout/view_publish_edit_0")) {
          return R.layout.view_publish_edit;
        }
        break;
      }
      case 964559957:  {
        if(tag.equals("layout/view_mine_header_0")) {
          return R.layout.view_mine_header;
        }
        break;
      }
      // The tags for fragment_canteen and fragment_canteenlist differ only after the shared
      // prefix. Because they have different hashes, each is handled by its own case and checked in
      // full with equals, so neither can be mistaken for the other.
      case 1169809615:  {
        if(tag.equals("layout/fragment_canteenlist_0")) {
          return R.layout.fragment_canteenlist;
        }
        break;
      }
      case 1187927405:  {
        if(tag.equals("layout/view_user_detail_header_0")) {
          return R.layout.view_user_detail_header;
        }
        break;
      }
      case 1223038783:  {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1450274852:  {
        if(tag.equals("layout/view_item_canteen_0")) {
          return R.layout.view_item_canteen;
        }
        break;
      }
      case 1483537270:  {
        if(tag.equals("layout/view_item_recommend_0")) {
          return R.layout.view_item_recommend;
        }
        break;
      }
      case 1505665486:  {
        if(tag.equals("layout/fragment_message_0")) {
          return R.layout.fragment_message;
        }
        break;
      }
      case 1554753026:  {
        if(tag.equals("layout/activity_recommend_0")) {
          return R.layout.activity_recommend;
        }
        break;
      }
      case 1573928931:  {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1706009867:  {
        if(tag.equals("layout/activity_user_detail_0")) {
          return R.layout.activity_user_detail;
        }
        break;
      }
      case 1710850515:  {
        if(tag.equals("layout/activity_select_tag_0")) {
          return R.layout.activity_select_tag;
        }
        break;
      }
      case 1746410325:  {
        if(tag.equals("layout/fragment_activity_list_0")) {
          return R.layout.fragment_activity_list;
        }
        break;
      }
      case 1790735155:  {
        if(tag.equals("layout/activity_exchange_detail_0")) {
          return R.layout.activity_exchange_detail;
        }
        break;
      }
      case 1882391963:  {
        if(tag.equals("layout/activity_search_friend_0")) {
          return R.layout.activity_search_friend;
        }
        break;
      }
      // When adding a layout, its tag's hash must be a new case label. Java rejects duplicate case
      // labels, so two tags with the same hash would have to share one case and test both strings
      // inside it.
      case 1962921580:  {
        if(tag.equals("layout/view_publish_edit_bottom_0")) {
          return R.layout.view_publish_edit_bottom;
        }
        break;
      }
      }
    // Reached for any tag whose hash is not listed, or whose hash matched but whose text did not.
    // Passing this 0 on to getDataBinder yields null.
    return 0;
  }

  /**
   * Turns a binding variable id into its name by indexing InnerBrLookup.sKeys. For example, id 0
   * gives "_all" and id 19 gives "user". Ids outside the table, such as -1 or 21, give null
   * instead of throwing.
   */
  String convertBrIdToString(int localId) {
    // Both bounds are checked, because a negative index would throw ArrayIndexOutOfBoundsException
    // just as an index past the end would. With the 21 keys here, the valid range is 0 to 20
    // inclusive.
    if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
        // The array entry itself is returned, so callers share the same String instances as the
        // table.
        String tmpKey = InnerBrLookup.sKeys[localId];
        return tmpKey;
    }
    // Null tells the caller the id has no known name. Callers must handle it rather than assume
    // every int maps to a name.
    return null;
  }

  /**
   * A nested holder for the key table. As a static nested class it is initialised separately from
   * DataBinderMapper, the first time convertBrIdToString touches it.
   */
  private static class InnerBrLookup {
    /**
     * Each entry's array index is the integer id that convertBrIdToString maps back to that name,
     * so the order of entries is the mapping. Entries follow plain character-code order, which
     * puts "_all" at 0 and capitalised "Art" at 1, ahead of the lower-case names. Inserting or
     * reordering entries without also renumbering the ids would make every later id resolve to the
     * wrong name. "Art" and "art" are kept apart because the lookup is case-sensitive, and the
     * same goes for "dataHandle" and "dataHandler", which sit at 11 and 12. The field is not
     * final, so code in this package could replace the array; convertBrIdToString always reads
     * whatever array it holds at call time.
     */
    static String[] sKeys = new String[]{
        "_all",
        "Art",
        "activity",
        "art",
        "category",
        "categoryInLeft",
        "categoryInRight",
        "clickHandler",
        "coinRecord",
        "comment",
        "config",
        "dataHandle",
        "dataHandler",
        "exchange",
        "keyword",
        "message",
        "position",
        "push",
        "tag",
        "user",
        "welfare"};
  }
}
