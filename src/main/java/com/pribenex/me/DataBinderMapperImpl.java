/*
 * Turns an inflated root view and its layout resource id into the matching data-binding object for
 * the layouts of this module, and answers the reverse lookups the binding framework asks for.
 * getDataBinder first converts the resource id into a dense local number from 1 to 101 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of three helper methods by blocks of fifty, and
 * that helper checks the root view's tag string before constructing a binding class. getLayoutId
 * goes from a tag string back to a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. All tables are static, filled once in static
 * initializers when their class is first initialized, and only read afterwards.
 */
package com.pribenex.me;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.pribenex.me.databinding.ActivityExamResultAnalyBindingImpl;
import com.pribenex.me.databinding.ActivityPrivateSettingBindingImpl;
import com.pribenex.me.databinding.ItemMineInfoBindingImpl;
import com.pribenex.me.databinding.MeActivityAboutBindingImpl;
import com.pribenex.me.databinding.MeActivityAccountsaveBindingImpl;
import com.pribenex.me.databinding.MeActivityCertBindingImpl;
import com.pribenex.me.databinding.MeActivityDetailExamBindingImpl;
import com.pribenex.me.databinding.MeActivityDetailMessageBindingImpl;
import com.pribenex.me.databinding.MeActivityErrorExamBindingImpl;
import com.pribenex.me.databinding.MeActivityExamBindingImpl;
import com.pribenex.me.databinding.MeActivityFaceCollectBindingImpl;
import com.pribenex.me.databinding.MeActivityFaceCollectTipsBindingImpl;
import com.pribenex.me.databinding.MeActivityIntegralRuleDescBindingImpl;
import com.pribenex.me.databinding.MeActivityLevelBindingImpl;
import com.pribenex.me.databinding.MeActivityLeveldescBindingImpl;
import com.pribenex.me.databinding.MeActivityLevelrecordBindingImpl;
import com.pribenex.me.databinding.MeActivityListExamBindingImpl;
import com.pribenex.me.databinding.MeActivityMedalCarouselBindingH680dpImpl;
import com.pribenex.me.databinding.MeActivityMedalCarouselBindingImpl;
import com.pribenex.me.databinding.MeActivityMyCreditBindingImpl;
import com.pribenex.me.databinding.MeActivityMyIntegralBindingImpl;
import com.pribenex.me.databinding.MeActivityMyMedalBindingImpl;
import com.pribenex.me.databinding.MeActivityMyMessageBindingImpl;
import com.pribenex.me.databinding.MeActivityNoticeDetailBindingImpl;
import com.pribenex.me.databinding.MeActivityPhoneBindingImpl;
import com.pribenex.me.databinding.MeActivityRankingBindingImpl;
import com.pribenex.me.databinding.MeActivitySettingBindingImpl;
import com.pribenex.me.databinding.MeActivitySingleRankDetailBindingImpl;
import com.pribenex.me.databinding.MeActivitySingleRankingBindingImpl;
import com.pribenex.me.databinding.MeActivitySpecialExamSearchBindingImpl;
import com.pribenex.me.databinding.MeActivityUsereditBindingImpl;
import com.pribenex.me.databinding.MeActivityZxingBindingImpl;
import com.pribenex.me.databinding.MeDialogCreditTipsBindingImpl;
import com.pribenex.me.databinding.MeDialogDeleteHistoryConfirmBindingImpl;
import com.pribenex.me.databinding.MeDialogFaceCameraPermissionBindingImpl;
import com.pribenex.me.databinding.MeDialogGoSettingPermissionBindingImpl;
import com.pribenex.me.databinding.MeDialogReviewCatalogBindingImpl;
import com.pribenex.me.databinding.MeFragmentAllOrPersonalRankBindingImpl;
import com.pribenex.me.databinding.MeFragmentDetailExamBindingImpl;
import com.pribenex.me.databinding.MeFragmentDetailReviewBindingImpl;
import com.pribenex.me.databinding.MeFragmentExamBindingImpl;
import com.pribenex.me.databinding.MeFragmentExamFilterParentBindingImpl;
import com.pribenex.me.databinding.MeFragmentExamTaskParentBindingImpl;
import com.pribenex.me.databinding.MeFragmentExericiseBottomListBindingImpl;
import com.pribenex.me.databinding.MeFragmentFaceCollectBindingImpl;
import com.pribenex.me.databinding.MeFragmentLevelrecordBindingImpl;
import com.pribenex.me.databinding.MeFragmentListBindingImpl;
import com.pribenex.me.databinding.MeFragmentMeBindingImpl;
import com.pribenex.me.databinding.MeFragmentRankingBindingImpl;
import com.pribenex.me.databinding.MeFragmentRankingParentBindingImpl;
import com.pribenex.me.databinding.MeFragmentReviewPageBindingImpl;
import com.pribenex.me.databinding.MeFragmentTeamRankBindingImpl;
import com.pribenex.me.databinding.MeFragmentWebBindingImpl;
import com.pribenex.me.databinding.MeFrgmentCompletionBindingImpl;
import com.pribenex.me.databinding.MeFrgmentErrorCompletionBindingImpl;
import com.pribenex.me.databinding.MeFrgmentErrorSelectBindingImpl;
import com.pribenex.me.databinding.MeFrgmentPaperBindingImpl;
import com.pribenex.me.databinding.MeFrgmentQuestionBindingImpl;
import com.pribenex.me.databinding.MeItemCreditDashboardBindingImpl;
import com.pribenex.me.databinding.MeItemCreditDetailBindingImpl;
import com.pribenex.me.databinding.MeItemCreditDetailTitleBindingImpl;
import com.pribenex.me.databinding.MeItemCreditPlaceholderBindingImpl;
import com.pribenex.me.databinding.MeItemDetailSubtitleBindingImpl;
import com.pribenex.me.databinding.MeItemDetailTitleBindingImpl;
import com.pribenex.me.databinding.MeItemExierciseListBindingImpl;
import com.pribenex.me.databinding.MeItemIntegralDashboardBindingImpl;
import com.pribenex.me.databinding.MeItemIntegralHeaderBindingImpl;
import com.pribenex.me.databinding.MeItemIntegralRuleBindingImpl;
import com.pribenex.me.databinding.MeItemIntegralTitleBindingImpl;
import com.pribenex.me.databinding.MeItemLevelDetailItemBindingImpl;
import com.pribenex.me.databinding.MeItemLevelEmptyListBindingImpl;
import com.pribenex.me.databinding.MeItemLevelFooterTipsBindingImpl;
import com.pribenex.me.databinding.MeItemLevelHeadCardBindingImpl;
import com.pribenex.me.databinding.MeItemLevelHeaderBindingImpl;
import com.pribenex.me.databinding.MeItemLevelPrivilegeBindingImpl;
import com.pribenex.me.databinding.MeItemMedalCarouselBindingH680dpImpl;
import com.pribenex.me.databinding.MeItemMedalCarouselBindingImpl;
import com.pribenex.me.databinding.MeItemMyMedalHeaderBindingImpl;
import com.pribenex.me.databinding.MeItemMyMedalItemsBindingImpl;
import com.pribenex.me.databinding.MeItemRankBindingImpl;
import com.pribenex.me.databinding.MeItemRecordBindingImpl;
import com.pribenex.me.databinding.MeItemRecordExamBindingImpl;
import com.pribenex.me.databinding.MeItemSingleItemBindingImpl;
import com.pribenex.me.databinding.MeItemSingleRankBindingImpl;
import com.pribenex.me.databinding.MeItemSingleRankDetailEpisodeBindingImpl;
import com.pribenex.me.databinding.MeItemSingleRankDetailGroupBindingImpl;
import com.pribenex.me.databinding.MeItemSingleRankDetailTitleBindingImpl;
import com.pribenex.me.databinding.MeItemSpecialExam2BindingImpl;
import com.pribenex.me.databinding.MeLevelMorePopupBindingImpl;
import com.pribenex.me.databinding.MeNoticeActivityBindingImpl;
import com.pribenex.me.databinding.MeReviewDetailActivityBindingImpl;
import com.pribenex.me.databinding.MeReviewExamActivityBindingImpl;
import com.pribenex.me.databinding.MeReviewFragmentBindingImpl;
import com.pribenex.me.databinding.MeReviewItemDlistBindingImpl;
import com.pribenex.me.databinding.MeReviewItemEBindingImpl;
import com.pribenex.me.databinding.MeReviewItemImageBindingImpl;
import com.pribenex.me.databinding.MeReviewItemNormalBindingImpl;
import com.pribenex.me.databinding.MeReviewItemPlanBindingImpl;
import com.pribenex.me.databinding.MeTeachhomeActivity2BindingImpl;
import com.pribenex.me.databinding.MeTeachhomeActivityBindingImpl;
import com.pribenex.me.databinding.MeWidgetDepartmentTreeBindingImpl;
import com.pribenex.me.databinding.MeWidgetFaceTrackerBindingImpl;
import com.pribenex.me.databinding.MeWrongActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance answers the same way; all lookups read the static
 * table below and the two nested lookup classes. Only layouts registered in
 * INTERNAL_LAYOUT_ID_LOOKUP are resolved here. For any other resource id, both getDataBinder
 * overloads return null instead of throwing. collectDependencies names the mappers of the other
 * packages this module builds on, which the data binding library can consult for layouts this
 * class does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * lacks, and getDataBinder treats a result of 0 as an unknown layout. The numbers run without
   * gaps up to 101 and follow the alphabetical order of the layout names. The block division in
   * getDataBinder relies on both facts.
   */
  private static final int LAYOUT_ACTIVITYEXAMRESULTANALY = 1;

  /**
   * These constants are private and serve only as case labels and as values in the lookup table.
   * Their only meaning outside a single switch is which helper block they fall into.
   */
  private static final int LAYOUT_ACTIVITYPRIVATESETTING = 2;

  private static final int LAYOUT_ITEMMINEINFO = 3;

  private static final int LAYOUT_MEACTIVITYABOUT = 4;

  private static final int LAYOUT_MEACTIVITYACCOUNTSAVE = 5;

  private static final int LAYOUT_MEACTIVITYCERT = 6;

  private static final int LAYOUT_MEACTIVITYDETAILEXAM = 7;

  private static final int LAYOUT_MEACTIVITYDETAILMESSAGE = 8;

  private static final int LAYOUT_MEACTIVITYERROREXAM = 9;

  private static final int LAYOUT_MEACTIVITYEXAM = 10;

  private static final int LAYOUT_MEACTIVITYFACECOLLECT = 11;

  private static final int LAYOUT_MEACTIVITYFACECOLLECTTIPS = 12;

  private static final int LAYOUT_MEACTIVITYINTEGRALRULEDESC = 13;

  private static final int LAYOUT_MEACTIVITYLEVEL = 14;

  private static final int LAYOUT_MEACTIVITYLEVELDESC = 15;

  private static final int LAYOUT_MEACTIVITYLEVELRECORD = 16;

  private static final int LAYOUT_MEACTIVITYLISTEXAM = 17;

  /**
   * Number 18 stands for one layout name that exists in two resource directories, the default one
   * and the h680dp one. Both variants share this single number. The tag stored on the inflated
   * root view, not the number, later selects between MeActivityMedalCarouselBindingH680dpImpl and
   * MeActivityMedalCarouselBindingImpl.
   */
  private static final int LAYOUT_MEACTIVITYMEDALCAROUSEL = 18;

  private static final int LAYOUT_MEACTIVITYMYCREDIT = 19;

  private static final int LAYOUT_MEACTIVITYMYINTEGRAL = 20;

  private static final int LAYOUT_MEACTIVITYMYMEDAL = 21;

  private static final int LAYOUT_MEACTIVITYMYMESSAGE = 22;

  private static final int LAYOUT_MEACTIVITYNOTICEDETAIL = 23;

  private static final int LAYOUT_MEACTIVITYPHONE = 24;

  private static final int LAYOUT_MEACTIVITYRANKING = 25;

  private static final int LAYOUT_MEACTIVITYSETTING = 26;

  private static final int LAYOUT_MEACTIVITYSINGLERANKDETAIL = 27;

  private static final int LAYOUT_MEACTIVITYSINGLERANKING = 28;

  private static final int LAYOUT_MEACTIVITYSPECIALEXAMSEARCH = 29;

  private static final int LAYOUT_MEACTIVITYUSEREDIT = 30;

  private static final int LAYOUT_MEACTIVITYZXING = 31;

  private static final int LAYOUT_MEDIALOGCREDITTIPS = 32;

  private static final int LAYOUT_MEDIALOGDELETEHISTORYCONFIRM = 33;

  private static final int LAYOUT_MEDIALOGFACECAMERAPERMISSION = 34;

  private static final int LAYOUT_MEDIALOGGOSETTINGPERMISSION = 35;

  private static final int LAYOUT_MEDIALOGREVIEWCATALOG = 36;

  private static final int LAYOUT_MEFRAGMENTALLORPERSONALRANK = 37;

  private static final int LAYOUT_MEFRAGMENTDETAILEXAM = 38;

  private static final int LAYOUT_MEFRAGMENTDETAILREVIEW = 39;

  private static final int LAYOUT_MEFRAGMENTEXAM = 40;

  private static final int LAYOUT_MEFRAGMENTEXAMFILTERPARENT = 41;

  private static final int LAYOUT_MEFRAGMENTEXAMTASKPARENT = 42;

  private static final int LAYOUT_MEFRAGMENTEXERICISEBOTTOMLIST = 43;

  private static final int LAYOUT_MEFRAGMENTFACECOLLECT = 44;

  private static final int LAYOUT_MEFRAGMENTLEVELRECORD = 45;

  private static final int LAYOUT_MEFRAGMENTLIST = 46;

  private static final int LAYOUT_MEFRAGMENTME = 47;

  private static final int LAYOUT_MEFRAGMENTRANKING = 48;

  private static final int LAYOUT_MEFRAGMENTRANKINGPARENT = 49;

  /**
   * Number 50 is the last one sent to internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a layout whose name sorts earlier would renumber this one to 51 and move it across
   * the block edge. Its case block would then have to move to the second helper; otherwise the
   * first helper is never reached for it and the second helper falls through to return null.
   */
  private static final int LAYOUT_MEFRAGMENTREVIEWPAGE = 50;

  /**
   * Number 51 begins the second block: (51 - 1) / 50 = 1. This layout and every other one up to
   * number 100 are built in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MEFRAGMENTTEAMRANK = 51;

  private static final int LAYOUT_MEFRAGMENTWEB = 52;

  private static final int LAYOUT_MEFRGMENTCOMPLETION = 53;

  private static final int LAYOUT_MEFRGMENTERRORCOMPLETION = 54;

  private static final int LAYOUT_MEFRGMENTERRORSELECT = 55;

  private static final int LAYOUT_MEFRGMENTPAPER = 56;

  private static final int LAYOUT_MEFRGMENTQUESTION = 57;

  private static final int LAYOUT_MEITEMCREDITDASHBOARD = 58;

  private static final int LAYOUT_MEITEMCREDITDETAIL = 59;

  private static final int LAYOUT_MEITEMCREDITDETAILTITLE = 60;

  private static final int LAYOUT_MEITEMCREDITPLACEHOLDER = 61;

  private static final int LAYOUT_MEITEMDETAILSUBTITLE = 62;

  private static final int LAYOUT_MEITEMDETAILTITLE = 63;

  private static final int LAYOUT_MEITEMEXIERCISELIST = 64;

  private static final int LAYOUT_MEITEMINTEGRALDASHBOARD = 65;

  private static final int LAYOUT_MEITEMINTEGRALHEADER = 66;

  private static final int LAYOUT_MEITEMINTEGRALRULE = 67;

  private static final int LAYOUT_MEITEMINTEGRALTITLE = 68;

  private static final int LAYOUT_MEITEMLEVELDETAILITEM = 69;

  private static final int LAYOUT_MEITEMLEVELEMPTYLIST = 70;

  private static final int LAYOUT_MEITEMLEVELFOOTERTIPS = 71;

  private static final int LAYOUT_MEITEMLEVELHEADCARD = 72;

  private static final int LAYOUT_MEITEMLEVELHEADER = 73;

  private static final int LAYOUT_MEITEMLEVELPRIVILEGE = 74;

  /**
   * Number 75 is the second layout with an h680dp variant. As with number 18, both tags lead to
   * this one number, and its case in internalGetViewDataBinding1 tests the two tags in turn.
   */
  private static final int LAYOUT_MEITEMMEDALCAROUSEL = 75;

  private static final int LAYOUT_MEITEMMYMEDALHEADER = 76;

  private static final int LAYOUT_MEITEMMYMEDALITEMS = 77;

  private static final int LAYOUT_MEITEMRANK = 78;

  private static final int LAYOUT_MEITEMRECORD = 79;

  private static final int LAYOUT_MEITEMRECORDEXAM = 80;

  private static final int LAYOUT_MEITEMSINGLEITEM = 81;

  private static final int LAYOUT_MEITEMSINGLERANK = 82;

  private static final int LAYOUT_MEITEMSINGLERANKDETAILEPISODE = 83;

  private static final int LAYOUT_MEITEMSINGLERANKDETAILGROUP = 84;

  private static final int LAYOUT_MEITEMSINGLERANKDETAILTITLE = 85;

  private static final int LAYOUT_MEITEMSPECIALEXAM2 = 86;

  private static final int LAYOUT_MELEVELMOREPOPUP = 87;

  private static final int LAYOUT_MENOTICEACTIVITY = 88;

  private static final int LAYOUT_MEREVIEWDETAILACTIVITY = 89;

  private static final int LAYOUT_MEREVIEWEXAMACTIVITY = 90;

  private static final int LAYOUT_MEREVIEWFRAGMENT = 91;

  private static final int LAYOUT_MEREVIEWITEMDLIST = 92;

  private static final int LAYOUT_MEREVIEWITEME = 93;

  private static final int LAYOUT_MEREVIEWITEMIMAGE = 94;

  private static final int LAYOUT_MEREVIEWITEMNORMAL = 95;

  private static final int LAYOUT_MEREVIEWITEMPLAN = 96;

  private static final int LAYOUT_METEACHHOMEACTIVITY = 97;

  private static final int LAYOUT_METEACHHOMEACTIVITY2 = 98;

  /**
   * Numbers 99 and 100 belong to the two layouts whose binding classes are built from an array of
   * views. They are the only numbers the View[] overload of getDataBinder handles. The single-view
   * path reaches them too, by wrapping the one view in an array of length 1.
   */
  private static final int LAYOUT_MEWIDGETDEPARTMENTTREE = 99;

  private static final int LAYOUT_MEWIDGETFACETRACKER = 100;

  /**
   * Number 101 is the only one in the third block: (101 - 1) / 50 = 2. That is why
   * internalGetViewDataBinding2 has a single case and why the dispatcher needs a case 2 at all. A
   * new layout numbered 102 to 150 would belong in that same helper; a number of 151 would need a
   * fourth helper and a matching case in the dispatcher.
   */
  private static final int LAYOUT_MEWRONGACTIVITY = 101;

  /**
   * Translates R.layout resource ids, which are large arbitrary ints, into the dense numbers 1 to
   * 101 declared above, so the helpers can switch on small contiguous values. The initial capacity
   * of 101 equals the number of entries the static block puts in, so the array does not need to
   * grow while it is filled. An id absent from the table reads back as 0.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(101);

  static {
    // The static block runs once, when the class is initialized, so the table is complete before
    // any getDataBinder call. Each put ties one resource id to its local number. Keys and numbers
    // must stay one-to-one with the constants and with the case labels in the helpers. A layout
    // left out of this block reads back as 0, and getDataBinder then returns null for it even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_result_analy, LAYOUT_ACTIVITYEXAMRESULTANALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_private_setting, LAYOUT_ACTIVITYPRIVATESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_info, LAYOUT_ITEMMINEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_about, LAYOUT_MEACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_accountsave, LAYOUT_MEACTIVITYACCOUNTSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_cert, LAYOUT_MEACTIVITYCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_detail_exam, LAYOUT_MEACTIVITYDETAILEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_detail_message, LAYOUT_MEACTIVITYDETAILMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_error_exam, LAYOUT_MEACTIVITYERROREXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_exam, LAYOUT_MEACTIVITYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_face_collect, LAYOUT_MEACTIVITYFACECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_face_collect_tips, LAYOUT_MEACTIVITYFACECOLLECTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_integral_rule_desc, LAYOUT_MEACTIVITYINTEGRALRULEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_level, LAYOUT_MEACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_leveldesc, LAYOUT_MEACTIVITYLEVELDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_levelrecord, LAYOUT_MEACTIVITYLEVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_list_exam, LAYOUT_MEACTIVITYLISTEXAM);
    // There is only one put for the medal carousel screen although the layout has two variants.
    // Resources that differ only by directory qualifier share one R.layout id, so both variants
    // reach number 18 through this single entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_medal_carousel, LAYOUT_MEACTIVITYMEDALCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_credit, LAYOUT_MEACTIVITYMYCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_integral, LAYOUT_MEACTIVITYMYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_medal, LAYOUT_MEACTIVITYMYMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_my_message, LAYOUT_MEACTIVITYMYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_notice_detail, LAYOUT_MEACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_phone, LAYOUT_MEACTIVITYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_ranking, LAYOUT_MEACTIVITYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_setting, LAYOUT_MEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_single_rank_detail, LAYOUT_MEACTIVITYSINGLERANKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_single_ranking, LAYOUT_MEACTIVITYSINGLERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_special_exam_search, LAYOUT_MEACTIVITYSPECIALEXAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_useredit, LAYOUT_MEACTIVITYUSEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_zxing, LAYOUT_MEACTIVITYZXING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_credit_tips, LAYOUT_MEDIALOGCREDITTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_delete_history_confirm, LAYOUT_MEDIALOGDELETEHISTORYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_face_camera_permission, LAYOUT_MEDIALOGFACECAMERAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_go_setting_permission, LAYOUT_MEDIALOGGOSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_dialog_review_catalog, LAYOUT_MEDIALOGREVIEWCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_all_or_personal_rank, LAYOUT_MEFRAGMENTALLORPERSONALRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_detail_exam, LAYOUT_MEFRAGMENTDETAILEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_detail_review, LAYOUT_MEFRAGMENTDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_exam, LAYOUT_MEFRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_exam_filter_parent, LAYOUT_MEFRAGMENTEXAMFILTERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_exam_task_parent, LAYOUT_MEFRAGMENTEXAMTASKPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_exericise_bottom_list, LAYOUT_MEFRAGMENTEXERICISEBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_face_collect, LAYOUT_MEFRAGMENTFACECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_levelrecord, LAYOUT_MEFRAGMENTLEVELRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_list, LAYOUT_MEFRAGMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_me, LAYOUT_MEFRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_ranking, LAYOUT_MEFRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_ranking_parent, LAYOUT_MEFRAGMENTRANKINGPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_review_page, LAYOUT_MEFRAGMENTREVIEWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_team_rank, LAYOUT_MEFRAGMENTTEAMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_fragment_web, LAYOUT_MEFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_frgment_completion, LAYOUT_MEFRGMENTCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_frgment_error_completion, LAYOUT_MEFRGMENTERRORCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_frgment_error_select, LAYOUT_MEFRGMENTERRORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_frgment_paper, LAYOUT_MEFRGMENTPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_frgment_question, LAYOUT_MEFRGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_credit_dashboard, LAYOUT_MEITEMCREDITDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_credit_detail, LAYOUT_MEITEMCREDITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_credit_detail_title, LAYOUT_MEITEMCREDITDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_credit_placeholder, LAYOUT_MEITEMCREDITPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_detail_subtitle, LAYOUT_MEITEMDETAILSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_detail_title, LAYOUT_MEITEMDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_exiercise_list, LAYOUT_MEITEMEXIERCISELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_integral_dashboard, LAYOUT_MEITEMINTEGRALDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_integral_header, LAYOUT_MEITEMINTEGRALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_integral_rule, LAYOUT_MEITEMINTEGRALRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_integral_title, LAYOUT_MEITEMINTEGRALTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_level_detail_item, LAYOUT_MEITEMLEVELDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_level_empty_list, LAYOUT_MEITEMLEVELEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_level_footer_tips, LAYOUT_MEITEMLEVELFOOTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_level_head_card, LAYOUT_MEITEMLEVELHEADCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_level_header, LAYOUT_MEITEMLEVELHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_level_privilege, LAYOUT_MEITEMLEVELPRIVILEGE);
    // This is the same situation as the medal carousel screen above: the default and the h680dp
    // variant share one R.layout id, mapped once to number 75.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_medal_carousel, LAYOUT_MEITEMMEDALCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_my_medal_header, LAYOUT_MEITEMMYMEDALHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_my_medal_items, LAYOUT_MEITEMMYMEDALITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_rank, LAYOUT_MEITEMRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_record, LAYOUT_MEITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_record_exam, LAYOUT_MEITEMRECORDEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_single_item, LAYOUT_MEITEMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_single_rank, LAYOUT_MEITEMSINGLERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_single_rank_detail_episode, LAYOUT_MEITEMSINGLERANKDETAILEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_single_rank_detail_group, LAYOUT_MEITEMSINGLERANKDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_single_rank_detail_title, LAYOUT_MEITEMSINGLERANKDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_special_exam_2, LAYOUT_MEITEMSPECIALEXAM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_level_more_popup, LAYOUT_MELEVELMOREPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_notice_activity, LAYOUT_MENOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_detail_activity, LAYOUT_MEREVIEWDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_exam_activity, LAYOUT_MEREVIEWEXAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_fragment, LAYOUT_MEREVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_item_dlist, LAYOUT_MEREVIEWITEMDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_item_e, LAYOUT_MEREVIEWITEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_item_image, LAYOUT_MEREVIEWITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_item_normal, LAYOUT_MEREVIEWITEMNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_review_item_plan, LAYOUT_MEREVIEWITEMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_teachhome_activity, LAYOUT_METEACHHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_teachhome_activity2, LAYOUT_METEACHHOMEACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_widget_department_tree, LAYOUT_MEWIDGETDEPARTMENTTREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_widget_face_tracker, LAYOUT_MEWIDGETFACETRACKER);
    // The last entry brings the table to 101 pairs, which matches its initial capacity and the
    // highest local number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_wrong_activity, LAYOUT_MEWRONGACTIVITY);
  }

  /**
   * Resolves one root view into its binding object. For example, R.layout.me_fragment_team_rank
   * looks up to 51, and (51 - 1) / 50 picks block 1. internalGetViewDataBinding1 then matches the
   * tag layout/me_fragment_team_rank_0 and returns a new MeFragmentTeamRankBindingImpl. Unknown
   * resource ids give null. A known id whose view has no tag throws RuntimeException, and a tag
   * that belongs to no variant of that layout throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is missing, which is why no local number uses 0. A
    // result of 0 means the layout does not belong to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The test for greater than zero rejects unknown ids before the division. Without it, a 0
    // would give (0 - 1) / 50 = 0 in Java, because integer division truncates toward zero. That
    // would send an unknown layout into the first helper.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the resource directory and layout file the view came from.
      // The tag, rather than the resource id, decides which binding class is built, so a layout
      // with directory variants gets the class for the variant actually inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported before any helper runs. It raises an unchecked
        // RuntimeException, not the IllegalArgumentException the helpers use for a tag that does
        // not match.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division sends numbers 1 to 50 to index 0, 51 to 100 to index 1, and 101 to index
      // 2. With the numbers declared above, methodIndex is never outside 0 to 2, so the switch
      // needs no default branch.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Only number 101 produces index 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Callers then receive
    // null rather than an exception for layouts this mapper does not know.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Every case either returns a new binding or throws,
   * so control leaves the switch only for a number outside this block. getDataBinder never passes
   * such a number here; that path returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(androidx.databinding.DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Each case has the same shape. It compares the tag with the fixed string for its layout,
      // returns a new binding built from the component and the root view on a match, and throws
      // otherwise. Calling equals on the constant string means a tag that is not a String simply
      // fails the comparison instead of raising a ClassCastException.
      case  LAYOUT_ACTIVITYEXAMRESULTANALY: {
        if ("layout/activity_exam_result_analy_0".equals(tag)) {
          return new ActivityExamResultAnalyBindingImpl(component, view);
        }
        // The message carries the received tag, converted by string concatenation whatever its
        // type. A mismatched layout can therefore be identified from the exception text alone.
        throw new IllegalArgumentException("The tag for activity_exam_result_analy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVATESETTING: {
        if ("layout/activity_private_setting_0".equals(tag)) {
          return new ActivityPrivateSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_private_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEINFO: {
        if ("layout/item_mine_info_0".equals(tag)) {
          return new ItemMineInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYABOUT: {
        if ("layout/me_activity_about_0".equals(tag)) {
          return new MeActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYACCOUNTSAVE: {
        if ("layout/me_activity_accountsave_0".equals(tag)) {
          return new MeActivityAccountsaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_accountsave is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYCERT: {
        if ("layout/me_activity_cert_0".equals(tag)) {
          return new MeActivityCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYDETAILEXAM: {
        if ("layout/me_activity_detail_exam_0".equals(tag)) {
          return new MeActivityDetailExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_detail_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYDETAILMESSAGE: {
        if ("layout/me_activity_detail_message_0".equals(tag)) {
          return new MeActivityDetailMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_detail_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYERROREXAM: {
        if ("layout/me_activity_error_exam_0".equals(tag)) {
          return new MeActivityErrorExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_error_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYEXAM: {
        if ("layout/me_activity_exam_0".equals(tag)) {
          return new MeActivityExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYFACECOLLECT: {
        if ("layout/me_activity_face_collect_0".equals(tag)) {
          return new MeActivityFaceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_face_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYFACECOLLECTTIPS: {
        if ("layout/me_activity_face_collect_tips_0".equals(tag)) {
          return new MeActivityFaceCollectTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_face_collect_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYINTEGRALRULEDESC: {
        if ("layout/me_activity_integral_rule_desc_0".equals(tag)) {
          return new MeActivityIntegralRuleDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_integral_rule_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYLEVEL: {
        if ("layout/me_activity_level_0".equals(tag)) {
          return new MeActivityLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_level is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYLEVELDESC: {
        if ("layout/me_activity_leveldesc_0".equals(tag)) {
          return new MeActivityLeveldescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_leveldesc is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYLEVELRECORD: {
        if ("layout/me_activity_levelrecord_0".equals(tag)) {
          return new MeActivityLevelrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_levelrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYLISTEXAM: {
        if ("layout/me_activity_list_exam_0".equals(tag)) {
          return new MeActivityListExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_list_exam is invalid. Received: " + tag);
      }
      // This case accepts two tags because number 18 covers both directory variants of the layout.
      // The two strings differ, so at most one test can succeed, and their order does not change
      // the result.
      case  LAYOUT_MEACTIVITYMEDALCAROUSEL: {
        // This is the tag from the layout-h680dp directory, which the platform picks when the
        // available screen height is at least 680dp. It selects the variant's own binding class.
        if ("layout-h680dp/me_activity_medal_carousel_0".equals(tag)) {
          return new MeActivityMedalCarouselBindingH680dpImpl(component, view);
        }
        // This is the tag from the default layout directory, used whenever the h680dp variant does
        // not apply.
        if ("layout/me_activity_medal_carousel_0".equals(tag)) {
          return new MeActivityMedalCarouselBindingImpl(component, view);
        }
        // A tag matching neither variant ends here with IllegalArgumentException, even though the
        // resource id itself was recognised.
        throw new IllegalArgumentException("The tag for me_activity_medal_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYMYCREDIT: {
        if ("layout/me_activity_my_credit_0".equals(tag)) {
          return new MeActivityMyCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_my_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYMYINTEGRAL: {
        if ("layout/me_activity_my_integral_0".equals(tag)) {
          return new MeActivityMyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_my_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYMYMEDAL: {
        if ("layout/me_activity_my_medal_0".equals(tag)) {
          return new MeActivityMyMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_my_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYMYMESSAGE: {
        if ("layout/me_activity_my_message_0".equals(tag)) {
          return new MeActivityMyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_my_message is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYNOTICEDETAIL: {
        if ("layout/me_activity_notice_detail_0".equals(tag)) {
          return new MeActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYPHONE: {
        if ("layout/me_activity_phone_0".equals(tag)) {
          return new MeActivityPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYRANKING: {
        if ("layout/me_activity_ranking_0".equals(tag)) {
          return new MeActivityRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYSETTING: {
        if ("layout/me_activity_setting_0".equals(tag)) {
          return new MeActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYSINGLERANKDETAIL: {
        if ("layout/me_activity_single_rank_detail_0".equals(tag)) {
          return new MeActivitySingleRankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_single_rank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYSINGLERANKING: {
        if ("layout/me_activity_single_ranking_0".equals(tag)) {
          return new MeActivitySingleRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_single_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYSPECIALEXAMSEARCH: {
        if ("layout/me_activity_special_exam_search_0".equals(tag)) {
          return new MeActivitySpecialExamSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_special_exam_search is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYUSEREDIT: {
        if ("layout/me_activity_useredit_0".equals(tag)) {
          return new MeActivityUsereditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_useredit is invalid. Received: " + tag);
      }
      case  LAYOUT_MEACTIVITYZXING: {
        if ("layout/me_activity_zxing_0".equals(tag)) {
          return new MeActivityZxingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_activity_zxing is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALOGCREDITTIPS: {
        if ("layout/me_dialog_credit_tips_0".equals(tag)) {
          return new MeDialogCreditTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_dialog_credit_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALOGDELETEHISTORYCONFIRM: {
        if ("layout/me_dialog_delete_history_confirm_0".equals(tag)) {
          return new MeDialogDeleteHistoryConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_dialog_delete_history_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALOGFACECAMERAPERMISSION: {
        if ("layout/me_dialog_face_camera_permission_0".equals(tag)) {
          return new MeDialogFaceCameraPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_dialog_face_camera_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALOGGOSETTINGPERMISSION: {
        if ("layout/me_dialog_go_setting_permission_0".equals(tag)) {
          return new MeDialogGoSettingPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_dialog_go_setting_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_MEDIALOGREVIEWCATALOG: {
        if ("layout/me_dialog_review_catalog_0".equals(tag)) {
          return new MeDialogReviewCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_dialog_review_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTALLORPERSONALRANK: {
        if ("layout/me_fragment_all_or_personal_rank_0".equals(tag)) {
          return new MeFragmentAllOrPersonalRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_all_or_personal_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTDETAILEXAM: {
        if ("layout/me_fragment_detail_exam_0".equals(tag)) {
          return new MeFragmentDetailExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_detail_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTDETAILREVIEW: {
        if ("layout/me_fragment_detail_review_0".equals(tag)) {
          return new MeFragmentDetailReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_detail_review is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTEXAM: {
        if ("layout/me_fragment_exam_0".equals(tag)) {
          return new MeFragmentExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTEXAMFILTERPARENT: {
        if ("layout/me_fragment_exam_filter_parent_0".equals(tag)) {
          return new MeFragmentExamFilterParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_exam_filter_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTEXAMTASKPARENT: {
        if ("layout/me_fragment_exam_task_parent_0".equals(tag)) {
          return new MeFragmentExamTaskParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_exam_task_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTEXERICISEBOTTOMLIST: {
        if ("layout/me_fragment_exericise_bottom_list_0".equals(tag)) {
          return new MeFragmentExericiseBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_exericise_bottom_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTFACECOLLECT: {
        if ("layout/me_fragment_face_collect_0".equals(tag)) {
          return new MeFragmentFaceCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_face_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTLEVELRECORD: {
        if ("layout/me_fragment_levelrecord_0".equals(tag)) {
          return new MeFragmentLevelrecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_levelrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTLIST: {
        if ("layout/me_fragment_list_0".equals(tag)) {
          return new MeFragmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTME: {
        if ("layout/me_fragment_me_0".equals(tag)) {
          return new MeFragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTRANKING: {
        if ("layout/me_fragment_ranking_0".equals(tag)) {
          return new MeFragmentRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTRANKINGPARENT: {
        if ("layout/me_fragment_ranking_parent_0".equals(tag)) {
          return new MeFragmentRankingParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_ranking_parent is invalid. Received: " + tag);
      }
      // Number 50 closes this block. Because the numbers follow alphabetical order, a new layout
      // sorted before this one would push it to 51, and this case would then have to move into
      // internalGetViewDataBinding1.
      case  LAYOUT_MEFRAGMENTREVIEWPAGE: {
        if ("layout/me_fragment_review_page_0".equals(tag)) {
          return new MeFragmentReviewPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_review_page is invalid. Received: " + tag);
      }
    }
    // This is the fall-through for a number outside 1 to 50. Given the dispatcher's arithmetic,
    // this return is not reached.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, with the same tag check and exception for each
   * layout as the first helper. Two kinds of case differ: number 75 accepts two tags for its
   * directory variants, and numbers 99 and 100 pass the view to their constructors wrapped in an
   * array.
   */
  private final ViewDataBinding internalGetViewDataBinding1(androidx.databinding.DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // This is the first case of the block, number 51; the division (51 - 1) / 50 = 1 is what
      // routes it here.
      case  LAYOUT_MEFRAGMENTTEAMRANK: {
        if ("layout/me_fragment_team_rank_0".equals(tag)) {
          return new MeFragmentTeamRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_team_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRAGMENTWEB: {
        if ("layout/me_fragment_web_0".equals(tag)) {
          return new MeFragmentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_fragment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRGMENTCOMPLETION: {
        if ("layout/me_frgment_completion_0".equals(tag)) {
          return new MeFrgmentCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_frgment_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRGMENTERRORCOMPLETION: {
        if ("layout/me_frgment_error_completion_0".equals(tag)) {
          return new MeFrgmentErrorCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_frgment_error_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRGMENTERRORSELECT: {
        if ("layout/me_frgment_error_select_0".equals(tag)) {
          return new MeFrgmentErrorSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_frgment_error_select is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRGMENTPAPER: {
        if ("layout/me_frgment_paper_0".equals(tag)) {
          return new MeFrgmentPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_frgment_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_MEFRGMENTQUESTION: {
        if ("layout/me_frgment_question_0".equals(tag)) {
          return new MeFrgmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_frgment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMCREDITDASHBOARD: {
        if ("layout/me_item_credit_dashboard_0".equals(tag)) {
          return new MeItemCreditDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_credit_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMCREDITDETAIL: {
        if ("layout/me_item_credit_detail_0".equals(tag)) {
          return new MeItemCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_credit_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMCREDITDETAILTITLE: {
        if ("layout/me_item_credit_detail_title_0".equals(tag)) {
          return new MeItemCreditDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_credit_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMCREDITPLACEHOLDER: {
        if ("layout/me_item_credit_placeholder_0".equals(tag)) {
          return new MeItemCreditPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_credit_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMDETAILSUBTITLE: {
        if ("layout/me_item_detail_subtitle_0".equals(tag)) {
          return new MeItemDetailSubtitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_detail_subtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMDETAILTITLE: {
        if ("layout/me_item_detail_title_0".equals(tag)) {
          return new MeItemDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMEXIERCISELIST: {
        if ("layout/me_item_exiercise_list_0".equals(tag)) {
          return new MeItemExierciseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_exiercise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMINTEGRALDASHBOARD: {
        if ("layout/me_item_integral_dashboard_0".equals(tag)) {
          return new MeItemIntegralDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_integral_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMINTEGRALHEADER: {
        if ("layout/me_item_integral_header_0".equals(tag)) {
          return new MeItemIntegralHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_integral_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMINTEGRALRULE: {
        if ("layout/me_item_integral_rule_0".equals(tag)) {
          return new MeItemIntegralRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_integral_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMINTEGRALTITLE: {
        if ("layout/me_item_integral_title_0".equals(tag)) {
          return new MeItemIntegralTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_integral_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMLEVELDETAILITEM: {
        if ("layout/me_item_level_detail_item_0".equals(tag)) {
          return new MeItemLevelDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_level_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMLEVELEMPTYLIST: {
        if ("layout/me_item_level_empty_list_0".equals(tag)) {
          return new MeItemLevelEmptyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_level_empty_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMLEVELFOOTERTIPS: {
        if ("layout/me_item_level_footer_tips_0".equals(tag)) {
          return new MeItemLevelFooterTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_level_footer_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMLEVELHEADCARD: {
        if ("layout/me_item_level_head_card_0".equals(tag)) {
          return new MeItemLevelHeadCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_level_head_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMLEVELHEADER: {
        if ("layout/me_item_level_header_0".equals(tag)) {
          return new MeItemLevelHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_level_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMLEVELPRIVILEGE: {
        if ("layout/me_item_level_privilege_0".equals(tag)) {
          return new MeItemLevelPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_level_privilege is invalid. Received: " + tag);
      }
      // Number 75 accepts the tag of either directory variant, just like the medal carousel screen
      // in the first helper. It builds the binding class that belongs to the variant that was
      // inflated.
      case  LAYOUT_MEITEMMEDALCAROUSEL: {
        if ("layout-h680dp/me_item_medal_carousel_0".equals(tag)) {
          return new MeItemMedalCarouselBindingH680dpImpl(component, view);
        }
        if ("layout/me_item_medal_carousel_0".equals(tag)) {
          return new MeItemMedalCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_medal_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMMYMEDALHEADER: {
        if ("layout/me_item_my_medal_header_0".equals(tag)) {
          return new MeItemMyMedalHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_my_medal_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMMYMEDALITEMS: {
        if ("layout/me_item_my_medal_items_0".equals(tag)) {
          return new MeItemMyMedalItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_my_medal_items is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMRANK: {
        if ("layout/me_item_rank_0".equals(tag)) {
          return new MeItemRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMRECORD: {
        if ("layout/me_item_record_0".equals(tag)) {
          return new MeItemRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMRECORDEXAM: {
        if ("layout/me_item_record_exam_0".equals(tag)) {
          return new MeItemRecordExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_record_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMSINGLEITEM: {
        if ("layout/me_item_single_item_0".equals(tag)) {
          return new MeItemSingleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_single_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMSINGLERANK: {
        if ("layout/me_item_single_rank_0".equals(tag)) {
          return new MeItemSingleRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_single_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMSINGLERANKDETAILEPISODE: {
        if ("layout/me_item_single_rank_detail_episode_0".equals(tag)) {
          return new MeItemSingleRankDetailEpisodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_single_rank_detail_episode is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMSINGLERANKDETAILGROUP: {
        if ("layout/me_item_single_rank_detail_group_0".equals(tag)) {
          return new MeItemSingleRankDetailGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_single_rank_detail_group is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMSINGLERANKDETAILTITLE: {
        if ("layout/me_item_single_rank_detail_title_0".equals(tag)) {
          return new MeItemSingleRankDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_single_rank_detail_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MEITEMSPECIALEXAM2: {
        if ("layout/me_item_special_exam_2_0".equals(tag)) {
          return new MeItemSpecialExam2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_item_special_exam_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_MELEVELMOREPOPUP: {
        if ("layout/me_level_more_popup_0".equals(tag)) {
          return new MeLevelMorePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_level_more_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MENOTICEACTIVITY: {
        if ("layout/me_notice_activity_0".equals(tag)) {
          return new MeNoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWDETAILACTIVITY: {
        if ("layout/me_review_detail_activity_0".equals(tag)) {
          return new MeReviewDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWEXAMACTIVITY: {
        if ("layout/me_review_exam_activity_0".equals(tag)) {
          return new MeReviewExamActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_exam_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWFRAGMENT: {
        if ("layout/me_review_fragment_0".equals(tag)) {
          return new MeReviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWITEMDLIST: {
        if ("layout/me_review_item_dlist_0".equals(tag)) {
          return new MeReviewItemDlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_item_dlist is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWITEME: {
        if ("layout/me_review_item_e_0".equals(tag)) {
          return new MeReviewItemEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_item_e is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWITEMIMAGE: {
        if ("layout/me_review_item_image_0".equals(tag)) {
          return new MeReviewItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWITEMNORMAL: {
        if ("layout/me_review_item_normal_0".equals(tag)) {
          return new MeReviewItemNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_item_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_MEREVIEWITEMPLAN: {
        if ("layout/me_review_item_plan_0".equals(tag)) {
          return new MeReviewItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_review_item_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_METEACHHOMEACTIVITY: {
        if ("layout/me_teachhome_activity_0".equals(tag)) {
          return new MeTeachhomeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_teachhome_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_METEACHHOMEACTIVITY2: {
        if ("layout/me_teachhome_activity2_0".equals(tag)) {
          return new MeTeachhomeActivity2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_teachhome_activity2 is invalid. Received: " + tag);
      }
      // The binding class for this layout is constructed from a View array, so the single root
      // view is wrapped in an array of length 1. The View[] overload of getDataBinder calls the
      // same constructor with every root view it is given.
      case  LAYOUT_MEWIDGETDEPARTMENTTREE: {
        if ("layout/me_widget_department_tree_0".equals(tag)) {
          return new MeWidgetDepartmentTreeBindingImpl(component, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for me_widget_department_tree is invalid. Received: " + tag);
      }
      // This uses the same wrapping as the department-tree case: this layout's binding also takes
      // a View array, here holding only the one view.
      case  LAYOUT_MEWIDGETFACETRACKER: {
        if ("layout/me_widget_face_tracker_0".equals(tag)) {
          return new MeWidgetFaceTrackerBindingImpl(component, new android.view.View[]{view});
        }
        throw new IllegalArgumentException("The tag for me_widget_face_tracker is invalid. Received: " + tag);
      }
    }
    // This is the fall-through for a number outside 51 to 100; the dispatcher never routes such a
    // number here.
    return null;
  }

  /**
   * The third block, which holds only number 101. It follows the same pattern as the two helpers
   * above and is where numbers 102 to 150 would belong if more layouts were numbered.
   */
  private final ViewDataBinding internalGetViewDataBinding2(androidx.databinding.DataBindingComponent component,
      android.view.View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // The division (101 - 1) / 50 = 2 is the only computation that selects this helper.
      case  LAYOUT_MEWRONGACTIVITY: {
        if ("layout/me_wrong_activity_0".equals(tag)) {
          return new MeWrongActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for me_wrong_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for a number other than 101, which the dispatcher does not send here.
    return null;
  }

  /**
   * Resolves a binding from several root views at once. Only the two layouts whose bindings are
   * built from a View array are handled. Every other layout, even one registered in
   * INTERNAL_LAYOUT_ID_LOOKUP, returns null here and can only be resolved through the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, android.view.View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same resource-id translation as in the single-view overload; a result of 0 means
    // the layout is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the remaining views are not read, and
      // the whole array is handed to the binding constructor unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local number directly instead of dividing it into blocks, since only
      // numbers 99 and 100 can match here.
      switch(localizedLayoutId) {
        // Number 99 requires the tag on views[0] to be layout/me_widget_department_tree_0, or the
        // call throws IllegalArgumentException.
        case  LAYOUT_MEWIDGETDEPARTMENTTREE: {
          if ("layout/me_widget_department_tree_0".equals(tag)) {
            // The full array goes to the constructor, whereas the single-view path passes an array
            // of length 1.
            return new MeWidgetDepartmentTreeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for me_widget_department_tree is invalid. Received: " + tag);
        }
        // Number 100 requires the tag on views[0] to be layout/me_widget_face_tracker_0, or the
        // call throws in the same way.
        case  LAYOUT_MEWIDGETFACETRACKER: {
          if ("layout/me_widget_face_tracker_0".equals(tag)) {
            return new MeWidgetFaceTrackerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for me_widget_face_tracker is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown resource id, and for any registered layout other than the two built
    // from a View array.
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id, the inverse of the tag checks in the helpers. For
   * example, layout-h680dp/me_item_medal_carousel_0 and layout/me_item_medal_carousel_0 both yield
   * R.layout.me_item_medal_carousel. A null tag, or a tag not in the table, yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the table is touched, so such a call does not initialize
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line initializes InnerLayoutIdLookup and fills its map;
    // later calls only read it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing tag. That null is turned into 0 here instead of being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding-variable id into its name through InnerBrLookup. Ids 0 to 3 give _all,
   * model, viewMode and viewModel. Any other id yields null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the packages this module depends on, so the data binding library can
   * consult them as well. Every call builds a new list with new mapper instances, so a caller that
   * keeps or changes the result does not affect other callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The entries are added in order: the data binding library's base adapters mapper first, then
    // the com.chad.library mapper, then the one for com.pribenex.base.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pribenex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so the table is built only when a name is first requested. Java
   * initializes a nested class on its first use, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by binding-variable id. The capacity of 4 matches the four entries, ids 0 through 3.
     */
    static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<String>(4);

    static {
      // Id 0 maps to _all; the other names follow at ids 1 to 3.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewMode");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table read by getLayoutId. Placing it in a nested class means the
   * map is filled on the first getLayoutId call with a non-null tag rather than at class load.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 103 counts one key per tag: 101 layouts plus one extra h680dp tag for each
     * of the two layouts with variants, so 101 + 2 = 103.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Keys must equal, character for character, the strings compared in the helper methods. A
      // key that drifted from its helper string would make getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/activity_exam_result_analy_0", com.pribenex.me.R.layout.activity_exam_result_analy);
      sKeys.put("layout/activity_private_setting_0", com.pribenex.me.R.layout.activity_private_setting);
      sKeys.put("layout/item_mine_info_0", com.pribenex.me.R.layout.item_mine_info);
      sKeys.put("layout/me_activity_about_0", com.pribenex.me.R.layout.me_activity_about);
      sKeys.put("layout/me_activity_accountsave_0", com.pribenex.me.R.layout.me_activity_accountsave);
      sKeys.put("layout/me_activity_cert_0", com.pribenex.me.R.layout.me_activity_cert);
      sKeys.put("layout/me_activity_detail_exam_0", com.pribenex.me.R.layout.me_activity_detail_exam);
      sKeys.put("layout/me_activity_detail_message_0", com.pribenex.me.R.layout.me_activity_detail_message);
      sKeys.put("layout/me_activity_error_exam_0", com.pribenex.me.R.layout.me_activity_error_exam);
      sKeys.put("layout/me_activity_exam_0", com.pribenex.me.R.layout.me_activity_exam);
      sKeys.put("layout/me_activity_face_collect_0", com.pribenex.me.R.layout.me_activity_face_collect);
      sKeys.put("layout/me_activity_face_collect_tips_0", com.pribenex.me.R.layout.me_activity_face_collect_tips);
      sKeys.put("layout/me_activity_integral_rule_desc_0", com.pribenex.me.R.layout.me_activity_integral_rule_desc);
      sKeys.put("layout/me_activity_level_0", com.pribenex.me.R.layout.me_activity_level);
      sKeys.put("layout/me_activity_leveldesc_0", com.pribenex.me.R.layout.me_activity_leveldesc);
      sKeys.put("layout/me_activity_levelrecord_0", com.pribenex.me.R.layout.me_activity_levelrecord);
      sKeys.put("layout/me_activity_list_exam_0", com.pribenex.me.R.layout.me_activity_list_exam);
      // Two keys share one value here. The h680dp tag and the default tag of the medal carousel
      // screen both resolve to R.layout.me_activity_medal_carousel, which makes this map
      // many-to-one while INTERNAL_LAYOUT_ID_LOOKUP stays one-to-one.
      sKeys.put("layout-h680dp/me_activity_medal_carousel_0", com.pribenex.me.R.layout.me_activity_medal_carousel);
      sKeys.put("layout/me_activity_medal_carousel_0", com.pribenex.me.R.layout.me_activity_medal_carousel);
      sKeys.put("layout/me_activity_my_credit_0", com.pribenex.me.R.layout.me_activity_my_credit);
      sKeys.put("layout/me_activity_my_integral_0", com.pribenex.me.R.layout.me_activity_my_integral);
      sKeys.put("layout/me_activity_my_medal_0", com.pribenex.me.R.layout.me_activity_my_medal);
      sKeys.put("layout/me_activity_my_message_0", com.pribenex.me.R.layout.me_activity_my_message);
      sKeys.put("layout/me_activity_notice_detail_0", com.pribenex.me.R.layout.me_activity_notice_detail);
      sKeys.put("layout/me_activity_phone_0", com.pribenex.me.R.layout.me_activity_phone);
      sKeys.put("layout/me_activity_ranking_0", com.pribenex.me.R.layout.me_activity_ranking);
      sKeys.put("layout/me_activity_setting_0", com.pribenex.me.R.layout.me_activity_setting);
      sKeys.put("layout/me_activity_single_rank_detail_0", com.pribenex.me.R.layout.me_activity_single_rank_detail);
      sKeys.put("layout/me_activity_single_ranking_0", com.pribenex.me.R.layout.me_activity_single_ranking);
      sKeys.put("layout/me_activity_special_exam_search_0", com.pribenex.me.R.layout.me_activity_special_exam_search);
      sKeys.put("layout/me_activity_useredit_0", com.pribenex.me.R.layout.me_activity_useredit);
      sKeys.put("layout/me_activity_zxing_0", com.pribenex.me.R.layout.me_activity_zxing);
      sKeys.put("layout/me_dialog_credit_tips_0", com.pribenex.me.R.layout.me_dialog_credit_tips);
      sKeys.put("layout/me_dialog_delete_history_confirm_0", com.pribenex.me.R.layout.me_dialog_delete_history_confirm);
      sKeys.put("layout/me_dialog_face_camera_permission_0", com.pribenex.me.R.layout.me_dialog_face_camera_permission);
      sKeys.put("layout/me_dialog_go_setting_permission_0", com.pribenex.me.R.layout.me_dialog_go_setting_permission);
      sKeys.put("layout/me_dialog_review_catalog_0", com.pribenex.me.R.layout.me_dialog_review_catalog);
      sKeys.put("layout/me_fragment_all_or_personal_rank_0", com.pribenex.me.R.layout.me_fragment_all_or_personal_rank);
      sKeys.put("layout/me_fragment_detail_exam_0", com.pribenex.me.R.layout.me_fragment_detail_exam);
      sKeys.put("layout/me_fragment_detail_review_0", com.pribenex.me.R.layout.me_fragment_detail_review);
      sKeys.put("layout/me_fragment_exam_0", com.pribenex.me.R.layout.me_fragment_exam);
      sKeys.put("layout/me_fragment_exam_filter_parent_0", com.pribenex.me.R.layout.me_fragment_exam_filter_parent);
      sKeys.put("layout/me_fragment_exam_task_parent_0", com.pribenex.me.R.layout.me_fragment_exam_task_parent);
      sKeys.put("layout/me_fragment_exericise_bottom_list_0", com.pribenex.me.R.layout.me_fragment_exericise_bottom_list);
      sKeys.put("layout/me_fragment_face_collect_0", com.pribenex.me.R.layout.me_fragment_face_collect);
      sKeys.put("layout/me_fragment_levelrecord_0", com.pribenex.me.R.layout.me_fragment_levelrecord);
      sKeys.put("layout/me_fragment_list_0", com.pribenex.me.R.layout.me_fragment_list);
      sKeys.put("layout/me_fragment_me_0", com.pribenex.me.R.layout.me_fragment_me);
      sKeys.put("layout/me_fragment_ranking_0", com.pribenex.me.R.layout.me_fragment_ranking);
      sKeys.put("layout/me_fragment_ranking_parent_0", com.pribenex.me.R.layout.me_fragment_ranking_parent);
      sKeys.put("layout/me_fragment_review_page_0", com.pribenex.me.R.layout.me_fragment_review_page);
      sKeys.put("layout/me_fragment_team_rank_0", com.pribenex.me.R.layout.me_fragment_team_rank);
      sKeys.put("layout/me_fragment_web_0", com.pribenex.me.R.layout.me_fragment_web);
      sKeys.put("layout/me_frgment_completion_0", com.pribenex.me.R.layout.me_frgment_completion);
      sKeys.put("layout/me_frgment_error_completion_0", com.pribenex.me.R.layout.me_frgment_error_completion);
      sKeys.put("layout/me_frgment_error_select_0", com.pribenex.me.R.layout.me_frgment_error_select);
      sKeys.put("layout/me_frgment_paper_0", com.pribenex.me.R.layout.me_frgment_paper);
      sKeys.put("layout/me_frgment_question_0", com.pribenex.me.R.layout.me_frgment_question);
      sKeys.put("layout/me_item_credit_dashboard_0", com.pribenex.me.R.layout.me_item_credit_dashboard);
      sKeys.put("layout/me_item_credit_detail_0", com.pribenex.me.R.layout.me_item_credit_detail);
      sKeys.put("layout/me_item_credit_detail_title_0", com.pribenex.me.R.layout.me_item_credit_detail_title);
      sKeys.put("layout/me_item_credit_placeholder_0", com.pribenex.me.R.layout.me_item_credit_placeholder);
      sKeys.put("layout/me_item_detail_subtitle_0", com.pribenex.me.R.layout.me_item_detail_subtitle);
      sKeys.put("layout/me_item_detail_title_0", com.pribenex.me.R.layout.me_item_detail_title);
      sKeys.put("layout/me_item_exiercise_list_0", com.pribenex.me.R.layout.me_item_exiercise_list);
      sKeys.put("layout/me_item_integral_dashboard_0", com.pribenex.me.R.layout.me_item_integral_dashboard);
      sKeys.put("layout/me_item_integral_header_0", com.pribenex.me.R.layout.me_item_integral_header);
      sKeys.put("layout/me_item_integral_rule_0", com.pribenex.me.R.layout.me_item_integral_rule);
      sKeys.put("layout/me_item_integral_title_0", com.pribenex.me.R.layout.me_item_integral_title);
      sKeys.put("layout/me_item_level_detail_item_0", com.pribenex.me.R.layout.me_item_level_detail_item);
      sKeys.put("layout/me_item_level_empty_list_0", com.pribenex.me.R.layout.me_item_level_empty_list);
      sKeys.put("layout/me_item_level_footer_tips_0", com.pribenex.me.R.layout.me_item_level_footer_tips);
      sKeys.put("layout/me_item_level_head_card_0", com.pribenex.me.R.layout.me_item_level_head_card);
      sKeys.put("layout/me_item_level_header_0", com.pribenex.me.R.layout.me_item_level_header);
      sKeys.put("layout/me_item_level_privilege_0", com.pribenex.me.R.layout.me_item_level_privilege);
      // This is the second many-to-one pair, for the item medal carousel. Together with the pair
      // above, it accounts for the two entries beyond 101.
      sKeys.put("layout-h680dp/me_item_medal_carousel_0", com.pribenex.me.R.layout.me_item_medal_carousel);
      sKeys.put("layout/me_item_medal_carousel_0", com.pribenex.me.R.layout.me_item_medal_carousel);
      sKeys.put("layout/me_item_my_medal_header_0", com.pribenex.me.R.layout.me_item_my_medal_header);
      sKeys.put("layout/me_item_my_medal_items_0", com.pribenex.me.R.layout.me_item_my_medal_items);
      sKeys.put("layout/me_item_rank_0", com.pribenex.me.R.layout.me_item_rank);
      sKeys.put("layout/me_item_record_0", com.pribenex.me.R.layout.me_item_record);
      sKeys.put("layout/me_item_record_exam_0", com.pribenex.me.R.layout.me_item_record_exam);
      sKeys.put("layout/me_item_single_item_0", com.pribenex.me.R.layout.me_item_single_item);
      sKeys.put("layout/me_item_single_rank_0", com.pribenex.me.R.layout.me_item_single_rank);
      sKeys.put("layout/me_item_single_rank_detail_episode_0", com.pribenex.me.R.layout.me_item_single_rank_detail_episode);
      sKeys.put("layout/me_item_single_rank_detail_group_0", com.pribenex.me.R.layout.me_item_single_rank_detail_group);
      sKeys.put("layout/me_item_single_rank_detail_title_0", com.pribenex.me.R.layout.me_item_single_rank_detail_title);
      sKeys.put("layout/me_item_special_exam_2_0", com.pribenex.me.R.layout.me_item_special_exam_2);
      sKeys.put("layout/me_level_more_popup_0", com.pribenex.me.R.layout.me_level_more_popup);
      sKeys.put("layout/me_notice_activity_0", com.pribenex.me.R.layout.me_notice_activity);
      sKeys.put("layout/me_review_detail_activity_0", com.pribenex.me.R.layout.me_review_detail_activity);
      sKeys.put("layout/me_review_exam_activity_0", com.pribenex.me.R.layout.me_review_exam_activity);
      sKeys.put("layout/me_review_fragment_0", com.pribenex.me.R.layout.me_review_fragment);
      sKeys.put("layout/me_review_item_dlist_0", com.pribenex.me.R.layout.me_review_item_dlist);
      sKeys.put("layout/me_review_item_e_0", com.pribenex.me.R.layout.me_review_item_e);
      sKeys.put("layout/me_review_item_image_0", com.pribenex.me.R.layout.me_review_item_image);
      sKeys.put("layout/me_review_item_normal_0", com.pribenex.me.R.layout.me_review_item_normal);
      sKeys.put("layout/me_review_item_plan_0", com.pribenex.me.R.layout.me_review_item_plan);
      sKeys.put("layout/me_teachhome_activity_0", com.pribenex.me.R.layout.me_teachhome_activity);
      sKeys.put("layout/me_teachhome_activity2_0", com.pribenex.me.R.layout.me_teachhome_activity2);
      sKeys.put("layout/me_widget_department_tree_0", com.pribenex.me.R.layout.me_widget_department_tree);
      sKeys.put("layout/me_widget_face_tracker_0", com.pribenex.me.R.layout.me_widget_face_tracker);
      // The last key, the 103rd, maps the tag of local layout number 101 back to its resource id.
      sKeys.put("layout/me_wrong_activity_0", com.pribenex.me.R.layout.me_wrong_activity);
    }
  }
}
