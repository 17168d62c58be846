/*
 * Connects each layout of this module to the binding class that wraps it, so that a view inflated
 * from one of these layouts can be given its matching binding object. An incoming layout id is
 * first turned into a small local index from 1 to 93 through a sparse table. A switch on that
 * index then checks the root view's tag against the exact tag string expected for that layout and
 * constructs the binding. Two reverse tables, built only on first use, turn a tag back into a
 * layout id and a variable index back into its name. collectDependencies returns three further
 * mappers alongside this one.
 */
package com.pribenex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.home.databinding.ActivityFaceTrackerTestBindingImpl;
import com.pribenex.home.databinding.ActivityPlaybackBindingImpl;
import com.pribenex.home.databinding.CatoryFragmentLearnlistBindingImpl;
import com.pribenex.home.databinding.CommentScoreBottomDialogBindingImpl;
import com.pribenex.home.databinding.HomeActivityAudioBindingImpl;
import com.pribenex.home.databinding.HomeActivityCatoryBindingImpl;
import com.pribenex.home.databinding.HomeActivityChapterBindingImpl;
import com.pribenex.home.databinding.HomeActivityChapterwebBindingImpl;
import com.pribenex.home.databinding.HomeActivityCommonVideoBindingImpl;
import com.pribenex.home.databinding.HomeActivityCommunityAttachmentPreviewBindingImpl;
import com.pribenex.home.databinding.HomeActivityCommunityVideo2BindingImpl;
import com.pribenex.home.databinding.HomeActivityCommunityVideoBindingImpl;
import com.pribenex.home.databinding.HomeActivityLearnlistBindingImpl;
import com.pribenex.home.databinding.HomeActivityLiveMeetingDetailBindingImpl;
import com.pribenex.home.databinding.HomeActivityLiveMeetingLauncherBindingImpl;
import com.pribenex.home.databinding.HomeActivityLivePlaybackDetailBindingImpl;
import com.pribenex.home.databinding.HomeActivityMapTaskBindingImpl;
import com.pribenex.home.databinding.HomeActivityModuleAllBindingImpl;
import com.pribenex.home.databinding.HomeActivityMyLiveHolderBindingImpl;
import com.pribenex.home.databinding.HomeActivityParticipantLiveBindingImpl;
import com.pribenex.home.databinding.HomeActivityPlanMapBindingImpl;
import com.pribenex.home.databinding.HomeActivityWebBindingImpl;
import com.pribenex.home.databinding.HomeCommunityActivityBindingImpl;
import com.pribenex.home.databinding.HomeCommunityDetailActivityBindingImpl;
import com.pribenex.home.databinding.HomeCommunityEditActivityBindingImpl;
import com.pribenex.home.databinding.HomeDialogPlanDetailBindingImpl;
import com.pribenex.home.databinding.HomeDialogPlanmountainDetailBindingImpl;
import com.pribenex.home.databinding.HomeDialogTagDetailBindingImpl;
import com.pribenex.home.databinding.HomeDialogTagSelectlBindingImpl;
import com.pribenex.home.databinding.HomeDynamicBannerBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCommonFooterBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseGroupHorizontalBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseGroupHorizontalItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseGroupVerticalBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseGroupVerticalItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseSingleGridBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseSingleGridItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseSingleHorizontalBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseSingleHorizontalItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseSingleVerticalBindingImpl;
import com.pribenex.home.databinding.HomeDynamicCourseSingleVerticalItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicEnterpriseEvaluationBindingImpl;
import com.pribenex.home.databinding.HomeDynamicLiveGroupHorizontalBindingImpl;
import com.pribenex.home.databinding.HomeDynamicLiveGroupHorizontalItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicLiveGroupVerticalBindingImpl;
import com.pribenex.home.databinding.HomeDynamicLiveGroupVerticalItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicNoticeBindingImpl;
import com.pribenex.home.databinding.HomeDynamicPlanGroupBindingImpl;
import com.pribenex.home.databinding.HomeDynamicPlanGroupItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicPlanSingleBindingImpl;
import com.pribenex.home.databinding.HomeDynamicPlanSingleItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicPosterBindingImpl;
import com.pribenex.home.databinding.HomeDynamicRankBindingImpl;
import com.pribenex.home.databinding.HomeDynamicRankItemBindingImpl;
import com.pribenex.home.databinding.HomeDynamicToolboxBindingImpl;
import com.pribenex.home.databinding.HomeDynamicToolboxItemBindingImpl;
import com.pribenex.home.databinding.HomeFragmentGlobalSearchCategoryBindingImpl;
import com.pribenex.home.databinding.HomeFragmentHome2BindingImpl;
import com.pribenex.home.databinding.HomeFragmentLearnlistBindingImpl;
import com.pribenex.home.databinding.HomeFragmentLiveMeetingBindingImpl;
import com.pribenex.home.databinding.HomeFragmentMyLiveSubBindingImpl;
import com.pribenex.home.databinding.HomeFragmentWebBindingImpl;
import com.pribenex.home.databinding.HomeGlobalCommunityBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSearchCourseBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSearchLiveBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSearchPlanBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSearchResultBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSearchTaskBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSpecialExamBindingImpl;
import com.pribenex.home.databinding.HomeGlobalSpecialExerciseBindingImpl;
import com.pribenex.home.databinding.HomeItemAttachementBindingImpl;
import com.pribenex.home.databinding.HomeItemMapBubbleLeftBindingImpl;
import com.pribenex.home.databinding.HomeItemMapBubbleRightBindingImpl;
import com.pribenex.home.databinding.HomeItemMapEmptyBindingImpl;
import com.pribenex.home.databinding.HomeItemMapFooterBindingImpl;
import com.pribenex.home.databinding.HomeItemMapMountainLeftBindingImpl;
import com.pribenex.home.databinding.HomeItemMapMountainRightBindingImpl;
import com.pribenex.home.databinding.HomeItemMapTaskBindingImpl;
import com.pribenex.home.databinding.HomeItemMapTaskProgressBindingImpl;
import com.pribenex.home.databinding.HomeItemMapTitleBindingImpl;
import com.pribenex.home.databinding.HomeItemMountainFooterBindingImpl;
import com.pribenex.home.databinding.HomeItemMountainTitleBindingImpl;
import com.pribenex.home.databinding.HomeItemTagBindingImpl;
import com.pribenex.home.databinding.HomeItemTagCommunityBindingImpl;
import com.pribenex.home.databinding.HomeItemTitleBindingImpl;
import com.pribenex.home.databinding.HomeLiveMeetingItemFullImageBindingImpl;
import com.pribenex.home.databinding.HomeMyCommunityActivityBindingImpl;
import com.pribenex.home.databinding.HomePlanFragmentBindingImpl;
import com.pribenex.home.databinding.HomeSimpleLoadBindingImpl;
import com.pribenex.home.databinding.HomeWarnAttentionActivityBindingImpl;
import com.pribenex.home.databinding.HomeWidgetHomeTitleBarBindingImpl;
import com.pribenex.home.databinding.LivingFragmentDetailBindingImpl;
import com.pribenex.home.databinding.LivingFragmentTaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static and final, and the tables are filled only in static initializers. So an
 * instance carries no state of its own, and creating several instances costs nothing beyond the
 * object itself. Both getDataBinder overloads share INTERNAL_LAYOUT_ID_LOOKUP. The two reverse
 * methods read the nested InnerLayoutIdLookup and InnerBrLookup tables, which load the first time
 * those methods are called.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. The value 0 therefore means "not a layout of this module", and both getDataBinder
   * overloads test for a value greater than 0. Adding a layout takes four matching edits: a new
   * constant, a put in the static block below, a case in the switch, and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYFACETRACKERTEST = 1;

  private static final int LAYOUT_ACTIVITYPLAYBACK = 2;

  private static final int LAYOUT_CATORYFRAGMENTLEARNLIST = 3;

  private static final int LAYOUT_COMMENTSCOREBOTTOMDIALOG = 4;

  private static final int LAYOUT_HOMEACTIVITYAUDIO = 5;

  private static final int LAYOUT_HOMEACTIVITYCATORY = 6;

  private static final int LAYOUT_HOMEACTIVITYCHAPTER = 7;

  private static final int LAYOUT_HOMEACTIVITYCHAPTERWEB = 8;

  private static final int LAYOUT_HOMEACTIVITYCOMMONVIDEO = 9;

  /**
   * The constants form a dense run with no gaps and no repeats. Each one also works as a case
   * label, so two layouts sharing a value would not compile as separate cases. Numbering follows
   * the alphabetical order of the layout names, but nothing in the code depends on that order.
   */
  private static final int LAYOUT_HOMEACTIVITYCOMMUNITYATTACHMENTPREVIEW = 10;

  private static final int LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO = 11;

  /**
   * LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO2 (12) and LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO (11) are
   * separate entries with separate binding classes. Their tag strings differ only by the "2".
   * Because the match is exact string equality, neither tag is accepted for the other layout.
   */
  private static final int LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO2 = 12;

  private static final int LAYOUT_HOMEACTIVITYLEARNLIST = 13;

  private static final int LAYOUT_HOMEACTIVITYLIVEMEETINGDETAIL = 14;

  private static final int LAYOUT_HOMEACTIVITYLIVEMEETINGLAUNCHER = 15;

  private static final int LAYOUT_HOMEACTIVITYLIVEPLAYBACKDETAIL = 16;

  private static final int LAYOUT_HOMEACTIVITYMAPTASK = 17;

  private static final int LAYOUT_HOMEACTIVITYMODULEALL = 18;

  private static final int LAYOUT_HOMEACTIVITYMYLIVEHOLDER = 19;

  private static final int LAYOUT_HOMEACTIVITYPARTICIPANTLIVE = 20;

  private static final int LAYOUT_HOMEACTIVITYPLANMAP = 21;

  private static final int LAYOUT_HOMEACTIVITYWEB = 22;

  private static final int LAYOUT_HOMECOMMUNITYACTIVITY = 23;

  private static final int LAYOUT_HOMECOMMUNITYDETAILACTIVITY = 24;

  private static final int LAYOUT_HOMECOMMUNITYEDITACTIVITY = 25;

  private static final int LAYOUT_HOMEDIALOGPLANDETAIL = 26;

  private static final int LAYOUT_HOMEDIALOGPLANMOUNTAINDETAIL = 27;

  private static final int LAYOUT_HOMEDIALOGTAGDETAIL = 28;

  private static final int LAYOUT_HOMEDIALOGTAGSELECTL = 29;

  /**
   * From 30 onward many of the dynamic layouts use binding classes built from a View array. The
   * group and single layouts use arrays, while their matching item layouts (33, 35, 37, 39, 41,
   * 44, 46, 49, 51, 54, 56) use a single View. This split decides which layouts the array overload
   * of getDataBinder can handle.
   */
  private static final int LAYOUT_HOMEDYNAMICBANNER = 30;

  private static final int LAYOUT_HOMEDYNAMICCOMMONFOOTER = 31;

  private static final int LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTAL = 32;

  private static final int LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTALITEM = 33;

  private static final int LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICAL = 34;

  private static final int LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICALITEM = 35;

  private static final int LAYOUT_HOMEDYNAMICCOURSESINGLEGRID = 36;

  private static final int LAYOUT_HOMEDYNAMICCOURSESINGLEGRIDITEM = 37;

  private static final int LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTAL = 38;

  private static final int LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTALITEM = 39;

  private static final int LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICAL = 40;

  private static final int LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICALITEM = 41;

  private static final int LAYOUT_HOMEDYNAMICENTERPRISEEVALUATION = 42;

  private static final int LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTAL = 43;

  private static final int LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTALITEM = 44;

  private static final int LAYOUT_HOMEDYNAMICLIVEGROUPVERTICAL = 45;

  private static final int LAYOUT_HOMEDYNAMICLIVEGROUPVERTICALITEM = 46;

  private static final int LAYOUT_HOMEDYNAMICNOTICE = 47;

  private static final int LAYOUT_HOMEDYNAMICPLANGROUP = 48;

  private static final int LAYOUT_HOMEDYNAMICPLANGROUPITEM = 49;

  private static final int LAYOUT_HOMEDYNAMICPLANSINGLE = 50;

  private static final int LAYOUT_HOMEDYNAMICPLANSINGLEITEM = 51;

  private static final int LAYOUT_HOMEDYNAMICPOSTER = 52;

  private static final int LAYOUT_HOMEDYNAMICRANK = 53;

  private static final int LAYOUT_HOMEDYNAMICRANKITEM = 54;

  private static final int LAYOUT_HOMEDYNAMICTOOLBOX = 55;

  private static final int LAYOUT_HOMEDYNAMICTOOLBOXITEM = 56;

  /**
   * Layouts 57 to 62 are all built from a single View in the first overload. None of them has a
   * case in the array overload, so handing that overload one of these ids returns null.
   */
  private static final int LAYOUT_HOMEFRAGMENTGLOBALSEARCHCATEGORY = 57;

  private static final int LAYOUT_HOMEFRAGMENTHOME2 = 58;

  private static final int LAYOUT_HOMEFRAGMENTLEARNLIST = 59;

  private static final int LAYOUT_HOMEFRAGMENTLIVEMEETING = 60;

  private static final int LAYOUT_HOMEFRAGMENTMYLIVESUB = 61;

  private static final int LAYOUT_HOMEFRAGMENTWEB = 62;

  /**
   * In the range 63 to 70, every layout except 67 (home_global_search_result) uses an array
   * constructor and so appears in both overloads. Layout 67 is built from a single View only.
   */
  private static final int LAYOUT_HOMEGLOBALCOMMUNITY = 63;

  private static final int LAYOUT_HOMEGLOBALSEARCHCOURSE = 64;

  private static final int LAYOUT_HOMEGLOBALSEARCHLIVE = 65;

  private static final int LAYOUT_HOMEGLOBALSEARCHPLAN = 66;

  private static final int LAYOUT_HOMEGLOBALSEARCHRESULT = 67;

  private static final int LAYOUT_HOMEGLOBALSEARCHTASK = 68;

  private static final int LAYOUT_HOMEGLOBALSPECIALEXAM = 69;

  private static final int LAYOUT_HOMEGLOBALSPECIALEXERCISE = 70;

  /**
   * From 71 to 93, every layout is built from a single View, with one exception: 89
   * (home_simple_load) also has an array case.
   */
  private static final int LAYOUT_HOMEITEMATTACHEMENT = 71;

  private static final int LAYOUT_HOMEITEMMAPBUBBLELEFT = 72;

  private static final int LAYOUT_HOMEITEMMAPBUBBLERIGHT = 73;

  private static final int LAYOUT_HOMEITEMMAPEMPTY = 74;

  private static final int LAYOUT_HOMEITEMMAPFOOTER = 75;

  private static final int LAYOUT_HOMEITEMMAPMOUNTAINLEFT = 76;

  private static final int LAYOUT_HOMEITEMMAPMOUNTAINRIGHT = 77;

  private static final int LAYOUT_HOMEITEMMAPTASK = 78;

  private static final int LAYOUT_HOMEITEMMAPTASKPROGRESS = 79;

  private static final int LAYOUT_HOMEITEMMAPTITLE = 80;

  private static final int LAYOUT_HOMEITEMMOUNTAINFOOTER = 81;

  private static final int LAYOUT_HOMEITEMMOUNTAINTITLE = 82;

  private static final int LAYOUT_HOMEITEMTAG = 83;

  private static final int LAYOUT_HOMEITEMTAGCOMMUNITY = 84;

  private static final int LAYOUT_HOMEITEMTITLE = 85;

  private static final int LAYOUT_HOMELIVEMEETINGITEMFULLIMAGE = 86;

  private static final int LAYOUT_HOMEMYCOMMUNITYACTIVITY = 87;

  private static final int LAYOUT_HOMEPLANFRAGMENT = 88;

  private static final int LAYOUT_HOMESIMPLELOAD = 89;

  private static final int LAYOUT_HOMEWARNATTENTIONACTIVITY = 90;

  private static final int LAYOUT_HOMEWIDGETHOMETITLEBAR = 91;

  private static final int LAYOUT_LIVINGFRAGMENTDETAIL = 92;

  /**
   * The highest local id, 93, equals the number of layouts. It is also the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the tag table in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LIVINGFRAGMENTTASK = 93;

  /**
   * Keys are the layout ids passed in by callers as layoutId, which can be any int values. Values
   * are the dense local ids above. SparseIntArray keeps its keys sorted and finds them by binary
   * search, so a lookup takes about seven comparisons for 93 keys. The capacity of 93 lets the
   * static block fill the table without growing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // This block runs once, when the class is initialized, before any method can read the table.
    // Each local id from 1 to 93 is stored exactly once. If a put were dropped, that layout would
    // read back 0 and getDataBinder would return null for it instead of a binding. The order of
    // the puts does not matter, because SparseIntArray sorts keys on insert.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_tracker_test, LAYOUT_ACTIVITYFACETRACKERTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_playback, LAYOUT_ACTIVITYPLAYBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catory_fragment_learnlist, LAYOUT_CATORYFRAGMENTLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_score_bottom_dialog, LAYOUT_COMMENTSCOREBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_audio, LAYOUT_HOMEACTIVITYAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_catory, LAYOUT_HOMEACTIVITYCATORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_chapter, LAYOUT_HOMEACTIVITYCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_chapterweb, LAYOUT_HOMEACTIVITYCHAPTERWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_common_video, LAYOUT_HOMEACTIVITYCOMMONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_community_attachment_preview, LAYOUT_HOMEACTIVITYCOMMUNITYATTACHMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_community_video, LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_community_video2, LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_learnlist, LAYOUT_HOMEACTIVITYLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_live_meeting_detail, LAYOUT_HOMEACTIVITYLIVEMEETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_live_meeting_launcher, LAYOUT_HOMEACTIVITYLIVEMEETINGLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_live_playback_detail, LAYOUT_HOMEACTIVITYLIVEPLAYBACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_map_task, LAYOUT_HOMEACTIVITYMAPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_module_all, LAYOUT_HOMEACTIVITYMODULEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_my_live_holder, LAYOUT_HOMEACTIVITYMYLIVEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_participant_live, LAYOUT_HOMEACTIVITYPARTICIPANTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_plan_map, LAYOUT_HOMEACTIVITYPLANMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_web, LAYOUT_HOMEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_community_activity, LAYOUT_HOMECOMMUNITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_community_detail_activity, LAYOUT_HOMECOMMUNITYDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_community_edit_activity, LAYOUT_HOMECOMMUNITYEDITACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_plan_detail, LAYOUT_HOMEDIALOGPLANDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_planmountain_detail, LAYOUT_HOMEDIALOGPLANMOUNTAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_tag_detail, LAYOUT_HOMEDIALOGTAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_tag_selectl, LAYOUT_HOMEDIALOGTAGSELECTL);
    // The dynamic layouts from here through 356 are the ones most affected by the single-view
    // versus array split. Their mapping is stored exactly like the others, and only the switch
    // cases differ in how the binding is constructed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_banner, LAYOUT_HOMEDYNAMICBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_common_footer, LAYOUT_HOMEDYNAMICCOMMONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_group_horizontal, LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_group_horizontal_item, LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_group_vertical, LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_group_vertical_item, LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_single_grid, LAYOUT_HOMEDYNAMICCOURSESINGLEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_single_grid_item, LAYOUT_HOMEDYNAMICCOURSESINGLEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_single_horizontal, LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_single_horizontal_item, LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_single_vertical, LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_course_single_vertical_item, LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_enterprise_evaluation, LAYOUT_HOMEDYNAMICENTERPRISEEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_live_group_horizontal, LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_live_group_horizontal_item, LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_live_group_vertical, LAYOUT_HOMEDYNAMICLIVEGROUPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_live_group_vertical_item, LAYOUT_HOMEDYNAMICLIVEGROUPVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_notice, LAYOUT_HOMEDYNAMICNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_plan_group, LAYOUT_HOMEDYNAMICPLANGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_plan_group_item, LAYOUT_HOMEDYNAMICPLANGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_plan_single, LAYOUT_HOMEDYNAMICPLANSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_plan_single_item, LAYOUT_HOMEDYNAMICPLANSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_poster, LAYOUT_HOMEDYNAMICPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_rank, LAYOUT_HOMEDYNAMICRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_rank_item, LAYOUT_HOMEDYNAMICRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_toolbox, LAYOUT_HOMEDYNAMICTOOLBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dynamic_toolbox_item, LAYOUT_HOMEDYNAMICTOOLBOXITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_global_search_category, LAYOUT_HOMEFRAGMENTGLOBALSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home2, LAYOUT_HOMEFRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_learnlist, LAYOUT_HOMEFRAGMENTLEARNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_live_meeting, LAYOUT_HOMEFRAGMENTLIVEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_my_live_sub, LAYOUT_HOMEFRAGMENTMYLIVESUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_web, LAYOUT_HOMEFRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_community, LAYOUT_HOMEGLOBALCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_search_course, LAYOUT_HOMEGLOBALSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_search_live, LAYOUT_HOMEGLOBALSEARCHLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_search_plan, LAYOUT_HOMEGLOBALSEARCHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_search_result, LAYOUT_HOMEGLOBALSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_search_task, LAYOUT_HOMEGLOBALSEARCHTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_special_exam, LAYOUT_HOMEGLOBALSPECIALEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_global_special_exercise, LAYOUT_HOMEGLOBALSPECIALEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_attachement, LAYOUT_HOMEITEMATTACHEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_bubble_left, LAYOUT_HOMEITEMMAPBUBBLELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_bubble_right, LAYOUT_HOMEITEMMAPBUBBLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_empty, LAYOUT_HOMEITEMMAPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_footer, LAYOUT_HOMEITEMMAPFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_mountain_left, LAYOUT_HOMEITEMMAPMOUNTAINLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_mountain_right, LAYOUT_HOMEITEMMAPMOUNTAINRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_task, LAYOUT_HOMEITEMMAPTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_task_progress, LAYOUT_HOMEITEMMAPTASKPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_map_title, LAYOUT_HOMEITEMMAPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_mountain_footer, LAYOUT_HOMEITEMMOUNTAINFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_mountain_title, LAYOUT_HOMEITEMMOUNTAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tag, LAYOUT_HOMEITEMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_tag_community, LAYOUT_HOMEITEMTAGCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_title, LAYOUT_HOMEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_live_meeting_item_full_image, LAYOUT_HOMELIVEMEETINGITEMFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_my_community_activity, LAYOUT_HOMEMYCOMMUNITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_plan_fragment, LAYOUT_HOMEPLANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_simple_load, LAYOUT_HOMESIMPLELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_warn_attention_activity, LAYOUT_HOMEWARNATTENTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_widget_home_title_bar, LAYOUT_HOMEWIDGETHOMETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_fragment_detail, LAYOUT_LIVINGFRAGMENTDETAIL);
    // This is the 93rd put, so the table now holds one entry per local constant. If two layout ids
    // ever matched, the later put would overwrite the earlier one and one layout would become
    // unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.living_fragment_task, LAYOUT_LIVINGFRAGMENTTASK);
  }

  /**
   * This overload is for a layout with one root view. It returns null when layoutId is not one of
   * this module's layouts. For a known layout, it either returns a new binding or throws, and it
   * never returns null. Throwing instead of returning null means a wrongly tagged view fails at
   * once, rather than being passed on as "not mine".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for the layout id of home_item_tag, the lookup gives 83, and the switch goes to
    // LAYOUT_HOMEITEMTAG. For an int not stored in the table, the lookup gives 0, the if below is
    // skipped, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go past this point. The tag is never read for an unknown layout,
    // so a foreign view is never rejected here, even if it has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and kept in a local. Every case compares against this same value and
      // includes it in its error message.
      final Object tag = view.getTag();
      // A null tag throws a plain RuntimeException before the switch is reached. This is a
      // different exception type from the IllegalArgumentException thrown when a tag is present
      // but wrong. Callers that catch the narrower type will not catch this one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case block either returns or throws, so no case falls through to the next. In this
      // overload, each of the 93 constants has a case, so a positive local id always ends in a
      // return or a throw inside the switch.
      switch(localizedLayoutId) {
        // Each case uses the same pattern: call equals on the expected string literal, so a tag of
        // any type is safe to compare. A non-String tag, or a String with different text, fails
        // the test. The expected string is "layout/" followed by the layout name and "_0", the
        // same key used in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYFACETRACKERTEST: {
          if ("layout/activity_face_tracker_test_0".equals(tag)) {
            // For a correct tag, this passes the binding component through unchanged, along with
            // the single root view. Whatever the constructor does with a null component is up to
            // that class.
            return new ActivityFaceTrackerTestBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag using string concatenation.
          // This shows in the failure which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_face_tracker_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYBACK: {
          if ("layout/activity_playback_0".equals(tag)) {
            return new ActivityPlaybackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_playback is invalid. Received: " + tag);
        }
        case  LAYOUT_CATORYFRAGMENTLEARNLIST: {
          if ("layout/catory_fragment_learnlist_0".equals(tag)) {
            return new CatoryFragmentLearnlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for catory_fragment_learnlist is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTSCOREBOTTOMDIALOG: {
          if ("layout/comment_score_bottom_dialog_0".equals(tag)) {
            return new CommentScoreBottomDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_score_bottom_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYAUDIO: {
          if ("layout/home_activity_audio_0".equals(tag)) {
            return new HomeActivityAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCATORY: {
          if ("layout/home_activity_catory_0".equals(tag)) {
            return new HomeActivityCatoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_catory is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCHAPTER: {
          if ("layout/home_activity_chapter_0".equals(tag)) {
            return new HomeActivityChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCHAPTERWEB: {
          if ("layout/home_activity_chapterweb_0".equals(tag)) {
            return new HomeActivityChapterwebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_chapterweb is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMONVIDEO: {
          if ("layout/home_activity_common_video_0".equals(tag)) {
            return new HomeActivityCommonVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_common_video is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMUNITYATTACHMENTPREVIEW: {
          if ("layout/home_activity_community_attachment_preview_0".equals(tag)) {
            return new HomeActivityCommunityAttachmentPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_community_attachment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO: {
          if ("layout/home_activity_community_video_0".equals(tag)) {
            return new HomeActivityCommunityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_community_video is invalid. Received: " + tag);
        }
        // This tag check is what separates the community_video2 layout from the community_video
        // layout two cases above. A view tagged for one is rejected by the other's case with an
        // IllegalArgumentException.
        case  LAYOUT_HOMEACTIVITYCOMMUNITYVIDEO2: {
          if ("layout/home_activity_community_video2_0".equals(tag)) {
            return new HomeActivityCommunityVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_community_video2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLEARNLIST: {
          if ("layout/home_activity_learnlist_0".equals(tag)) {
            return new HomeActivityLearnlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_learnlist is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLIVEMEETINGDETAIL: {
          if ("layout/home_activity_live_meeting_detail_0".equals(tag)) {
            return new HomeActivityLiveMeetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_live_meeting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLIVEMEETINGLAUNCHER: {
          if ("layout/home_activity_live_meeting_launcher_0".equals(tag)) {
            return new HomeActivityLiveMeetingLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_live_meeting_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLIVEPLAYBACKDETAIL: {
          if ("layout/home_activity_live_playback_detail_0".equals(tag)) {
            return new HomeActivityLivePlaybackDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_live_playback_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMAPTASK: {
          if ("layout/home_activity_map_task_0".equals(tag)) {
            return new HomeActivityMapTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_map_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMODULEALL: {
          if ("layout/home_activity_module_all_0".equals(tag)) {
            return new HomeActivityModuleAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_module_all is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYMYLIVEHOLDER: {
          if ("layout/home_activity_my_live_holder_0".equals(tag)) {
            return new HomeActivityMyLiveHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_my_live_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPARTICIPANTLIVE: {
          if ("layout/home_activity_participant_live_0".equals(tag)) {
            return new HomeActivityParticipantLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_participant_live is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPLANMAP: {
          if ("layout/home_activity_plan_map_0".equals(tag)) {
            return new HomeActivityPlanMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_plan_map is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYWEB: {
          if ("layout/home_activity_web_0".equals(tag)) {
            return new HomeActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMMUNITYACTIVITY: {
          if ("layout/home_community_activity_0".equals(tag)) {
            return new HomeCommunityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_community_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMMUNITYDETAILACTIVITY: {
          if ("layout/home_community_detail_activity_0".equals(tag)) {
            return new HomeCommunityDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_community_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMECOMMUNITYEDITACTIVITY: {
          if ("layout/home_community_edit_activity_0".equals(tag)) {
            return new HomeCommunityEditActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_community_edit_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGPLANDETAIL: {
          if ("layout/home_dialog_plan_detail_0".equals(tag)) {
            return new HomeDialogPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_plan_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGPLANMOUNTAINDETAIL: {
          if ("layout/home_dialog_planmountain_detail_0".equals(tag)) {
            return new HomeDialogPlanmountainDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_planmountain_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGTAGDETAIL: {
          if ("layout/home_dialog_tag_detail_0".equals(tag)) {
            return new HomeDialogTagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_tag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGTAGSELECTL: {
          if ("layout/home_dialog_tag_selectl_0".equals(tag)) {
            return new HomeDialogTagSelectlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_tag_selectl is invalid. Received: " + tag);
        }
        // This is the first of 24 layouts whose binding takes a View array. The single root is
        // wrapped in a new one-element array so the same constructor serves both overloads. Here
        // the array has length 1. Through the array overload, the caller's full array is passed
        // instead.
        case  LAYOUT_HOMEDYNAMICBANNER: {
          if ("layout/home_dynamic_banner_0".equals(tag)) {
            return new HomeDynamicBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOMMONFOOTER: {
          if ("layout/home_dynamic_common_footer_0".equals(tag)) {
            return new HomeDynamicCommonFooterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_common_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTAL: {
          if ("layout/home_dynamic_course_group_horizontal_0".equals(tag)) {
            return new HomeDynamicCourseGroupHorizontalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_group_horizontal is invalid. Received: " + tag);
        }
        // The item layout that pairs with the horizontal course group uses a single-View
        // constructor, unlike the group itself just above. So this id has no case in the array
        // overload.
        case  LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTALITEM: {
          if ("layout/home_dynamic_course_group_horizontal_item_0".equals(tag)) {
            return new HomeDynamicCourseGroupHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_group_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICAL: {
          if ("layout/home_dynamic_course_group_vertical_0".equals(tag)) {
            return new HomeDynamicCourseGroupVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_group_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICALITEM: {
          if ("layout/home_dynamic_course_group_vertical_item_0".equals(tag)) {
            return new HomeDynamicCourseGroupVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_group_vertical_item is invalid. Received: " + tag);
        }
        // home_dynamic_course_single_grid is wrapped in a one-element array here and also appears
        // in the array overload. Its item layout in the next case is not.
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEGRID: {
          if ("layout/home_dynamic_course_single_grid_0".equals(tag)) {
            return new HomeDynamicCourseSingleGridBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEGRIDITEM: {
          if ("layout/home_dynamic_course_single_grid_item_0".equals(tag)) {
            return new HomeDynamicCourseSingleGridItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_grid_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTAL: {
          if ("layout/home_dynamic_course_single_horizontal_0".equals(tag)) {
            return new HomeDynamicCourseSingleHorizontalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTALITEM: {
          if ("layout/home_dynamic_course_single_horizontal_item_0".equals(tag)) {
            return new HomeDynamicCourseSingleHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICAL: {
          if ("layout/home_dynamic_course_single_vertical_0".equals(tag)) {
            return new HomeDynamicCourseSingleVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICALITEM: {
          if ("layout/home_dynamic_course_single_vertical_item_0".equals(tag)) {
            return new HomeDynamicCourseSingleVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_vertical_item is invalid. Received: " + tag);
        }
        // enterprise_evaluation has no item layout next to it, but it still uses the array
        // constructor. It also appears in the array overload.
        case  LAYOUT_HOMEDYNAMICENTERPRISEEVALUATION: {
          if ("layout/home_dynamic_enterprise_evaluation_0".equals(tag)) {
            return new HomeDynamicEnterpriseEvaluationBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_enterprise_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTAL: {
          if ("layout/home_dynamic_live_group_horizontal_0".equals(tag)) {
            return new HomeDynamicLiveGroupHorizontalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_live_group_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTALITEM: {
          if ("layout/home_dynamic_live_group_horizontal_item_0".equals(tag)) {
            return new HomeDynamicLiveGroupHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_live_group_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICLIVEGROUPVERTICAL: {
          if ("layout/home_dynamic_live_group_vertical_0".equals(tag)) {
            return new HomeDynamicLiveGroupVerticalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_live_group_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICLIVEGROUPVERTICALITEM: {
          if ("layout/home_dynamic_live_group_vertical_item_0".equals(tag)) {
            return new HomeDynamicLiveGroupVerticalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_live_group_vertical_item is invalid. Received: " + tag);
        }
        // Notice, poster, rank and toolbox follow the same rule as the groups. The container
        // layout is built from an array, and any matching item layout is built from a single View.
        case  LAYOUT_HOMEDYNAMICNOTICE: {
          if ("layout/home_dynamic_notice_0".equals(tag)) {
            return new HomeDynamicNoticeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPLANGROUP: {
          if ("layout/home_dynamic_plan_group_0".equals(tag)) {
            return new HomeDynamicPlanGroupBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_plan_group is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPLANGROUPITEM: {
          if ("layout/home_dynamic_plan_group_item_0".equals(tag)) {
            return new HomeDynamicPlanGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_plan_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPLANSINGLE: {
          if ("layout/home_dynamic_plan_single_0".equals(tag)) {
            return new HomeDynamicPlanSingleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_plan_single is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPLANSINGLEITEM: {
          if ("layout/home_dynamic_plan_single_item_0".equals(tag)) {
            return new HomeDynamicPlanSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_plan_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPOSTER: {
          if ("layout/home_dynamic_poster_0".equals(tag)) {
            return new HomeDynamicPosterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICRANK: {
          if ("layout/home_dynamic_rank_0".equals(tag)) {
            return new HomeDynamicRankBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICRANKITEM: {
          if ("layout/home_dynamic_rank_item_0".equals(tag)) {
            return new HomeDynamicRankItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_rank_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICTOOLBOX: {
          if ("layout/home_dynamic_toolbox_0".equals(tag)) {
            return new HomeDynamicToolboxBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_dynamic_toolbox is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICTOOLBOXITEM: {
          if ("layout/home_dynamic_toolbox_item_0".equals(tag)) {
            return new HomeDynamicToolboxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_toolbox_item is invalid. Received: " + tag);
        }
        // From here through home_fragment_web, each layout builds its binding from the single view
        // only.
        case  LAYOUT_HOMEFRAGMENTGLOBALSEARCHCATEGORY: {
          if ("layout/home_fragment_global_search_category_0".equals(tag)) {
            return new HomeFragmentGlobalSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_global_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME2: {
          if ("layout/home_fragment_home2_0".equals(tag)) {
            return new HomeFragmentHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLEARNLIST: {
          if ("layout/home_fragment_learnlist_0".equals(tag)) {
            return new HomeFragmentLearnlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_learnlist is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTLIVEMEETING: {
          if ("layout/home_fragment_live_meeting_0".equals(tag)) {
            return new HomeFragmentLiveMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_live_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTMYLIVESUB: {
          if ("layout/home_fragment_my_live_sub_0".equals(tag)) {
            return new HomeFragmentMyLiveSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_my_live_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTWEB: {
          if ("layout/home_fragment_web_0".equals(tag)) {
            return new HomeFragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_web is invalid. Received: " + tag);
        }
        // The global community and global search layouts in the next cases (other than the search
        // result) are array based. Each has a matching case in the array overload that takes the
        // caller's views.
        case  LAYOUT_HOMEGLOBALCOMMUNITY: {
          if ("layout/home_global_community_0".equals(tag)) {
            return new HomeGlobalCommunityBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_community is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHCOURSE: {
          if ("layout/home_global_search_course_0".equals(tag)) {
            return new HomeGlobalSearchCourseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHLIVE: {
          if ("layout/home_global_search_live_0".equals(tag)) {
            return new HomeGlobalSearchLiveBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_search_live is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHPLAN: {
          if ("layout/home_global_search_plan_0".equals(tag)) {
            return new HomeGlobalSearchPlanBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_search_plan is invalid. Received: " + tag);
        }
        // home_global_search_result is the only layout in the global group built from a single
        // View. If its id is sent to the array overload, that overload finds no case and returns
        // null.
        case  LAYOUT_HOMEGLOBALSEARCHRESULT: {
          if ("layout/home_global_search_result_0".equals(tag)) {
            return new HomeGlobalSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_global_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHTASK: {
          if ("layout/home_global_search_task_0".equals(tag)) {
            return new HomeGlobalSearchTaskBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_search_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSPECIALEXAM: {
          if ("layout/home_global_special_exam_0".equals(tag)) {
            return new HomeGlobalSpecialExamBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_special_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSPECIALEXERCISE: {
          if ("layout/home_global_special_exercise_0".equals(tag)) {
            return new HomeGlobalSpecialExerciseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_global_special_exercise is invalid. Received: " + tag);
        }
        // From here to the end of the switch, each layout takes the single root view, except
        // home_simple_load further down.
        case  LAYOUT_HOMEITEMATTACHEMENT: {
          if ("layout/home_item_attachement_0".equals(tag)) {
            return new HomeItemAttachementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_attachement is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPBUBBLELEFT: {
          if ("layout/home_item_map_bubble_left_0".equals(tag)) {
            return new HomeItemMapBubbleLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_bubble_left is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPBUBBLERIGHT: {
          if ("layout/home_item_map_bubble_right_0".equals(tag)) {
            return new HomeItemMapBubbleRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_bubble_right is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPEMPTY: {
          if ("layout/home_item_map_empty_0".equals(tag)) {
            return new HomeItemMapEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPFOOTER: {
          if ("layout/home_item_map_footer_0".equals(tag)) {
            return new HomeItemMapFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPMOUNTAINLEFT: {
          if ("layout/home_item_map_mountain_left_0".equals(tag)) {
            return new HomeItemMapMountainLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_mountain_left is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPMOUNTAINRIGHT: {
          if ("layout/home_item_map_mountain_right_0".equals(tag)) {
            return new HomeItemMapMountainRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_mountain_right is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPTASK: {
          if ("layout/home_item_map_task_0".equals(tag)) {
            return new HomeItemMapTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPTASKPROGRESS: {
          if ("layout/home_item_map_task_progress_0".equals(tag)) {
            return new HomeItemMapTaskProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_task_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMAPTITLE: {
          if ("layout/home_item_map_title_0".equals(tag)) {
            return new HomeItemMapTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_map_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMOUNTAINFOOTER: {
          if ("layout/home_item_mountain_footer_0".equals(tag)) {
            return new HomeItemMountainFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_mountain_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMMOUNTAINTITLE: {
          if ("layout/home_item_mountain_title_0".equals(tag)) {
            return new HomeItemMountainTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_mountain_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTAG: {
          if ("layout/home_item_tag_0".equals(tag)) {
            return new HomeItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTAGCOMMUNITY: {
          if ("layout/home_item_tag_community_0".equals(tag)) {
            return new HomeItemTagCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_tag_community is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMTITLE: {
          if ("layout/home_item_title_0".equals(tag)) {
            return new HomeItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMELIVEMEETINGITEMFULLIMAGE: {
          if ("layout/home_live_meeting_item_full_image_0".equals(tag)) {
            return new HomeLiveMeetingItemFullImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_live_meeting_item_full_image is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEMYCOMMUNITYACTIVITY: {
          if ("layout/home_my_community_activity_0".equals(tag)) {
            return new HomeMyCommunityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_my_community_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPLANFRAGMENT: {
          if ("layout/home_plan_fragment_0".equals(tag)) {
            return new HomePlanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_plan_fragment is invalid. Received: " + tag);
        }
        // home_simple_load is the last layout in the order that uses the array constructor. It is
        // wrapped here in a one-element array, the same way as the dynamic containers.
        case  LAYOUT_HOMESIMPLELOAD: {
          if ("layout/home_simple_load_0".equals(tag)) {
            return new HomeSimpleLoadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for home_simple_load is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWARNATTENTIONACTIVITY: {
          if ("layout/home_warn_attention_activity_0".equals(tag)) {
            return new HomeWarnAttentionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_warn_attention_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEWIDGETHOMETITLEBAR: {
          if ("layout/home_widget_home_title_bar_0".equals(tag)) {
            return new HomeWidgetHomeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_widget_home_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVINGFRAGMENTDETAIL: {
          if ("layout/living_fragment_detail_0".equals(tag)) {
            return new LivingFragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for living_fragment_detail is invalid. Received: " + tag);
        }
        // This is the final case, for local id 93. Its structure is the same as every other case:
        // match the tag, construct the binding, or throw.
        case  LAYOUT_LIVINGFRAGMENTTASK: {
          if ("layout/living_fragment_task_0".equals(tag)) {
            return new LivingFragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for living_fragment_task is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id does not belong to this module.
    // Known layouts always leave through a return or a throw inside the switch.
    return null;
  }

  /**
   * This overload is for a layout inflated into several root views. It handles only the 24
   * array-based layouts. Every other id returns null, whether or not it is in the table, because a
   * positive local id with no case here falls out of the switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup. This check must come first, because
    // reading views[0] on an empty array would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so the local ids match. Example:
    // activity_playback gives 2, which has no case in this switch, so the method returns null even
    // though the layout is known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read and checked. The remaining views go to the binding
      // constructor without any tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A first view with no tag throws a RuntimeException even for a layout that has no case
        // below. That is because this check runs before the switch decides whether the layout is
        // handled at all.
        throw new RuntimeException("view must have a tag");
      }
      // The cases are not in numeric order, but a Java switch chooses by value, so their order has
      // no effect. Each of the 24 cases returns or throws, just like the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEDYNAMICCOURSEGROUPVERTICAL: {
          if ("layout/home_dynamic_course_group_vertical_0".equals(tag)) {
            // The caller's array is passed straight to the constructor without being wrapped. So
            // every root view, not only the first, reaches the binding class.
            return new HomeDynamicCourseGroupVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_group_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEGRID: {
          if ("layout/home_dynamic_course_single_grid_0".equals(tag)) {
            return new HomeDynamicCourseSingleGridBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEHORIZONTAL: {
          if ("layout/home_dynamic_course_single_horizontal_0".equals(tag)) {
            return new HomeDynamicCourseSingleHorizontalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSESINGLEVERTICAL: {
          if ("layout/home_dynamic_course_single_vertical_0".equals(tag)) {
            return new HomeDynamicCourseSingleVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_single_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICLIVEGROUPVERTICAL: {
          if ("layout/home_dynamic_live_group_vertical_0".equals(tag)) {
            // home_dynamic_live_group_vertical is handled here. Its item layout, local id 46, has
            // no case in this switch, so an array call for the item id returns null.
            return new HomeDynamicLiveGroupVerticalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_live_group_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPLANSINGLE: {
          if ("layout/home_dynamic_plan_single_0".equals(tag)) {
            return new HomeDynamicPlanSingleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_plan_single is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICTOOLBOX: {
          if ("layout/home_dynamic_toolbox_0".equals(tag)) {
            return new HomeDynamicToolboxBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_toolbox is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESIMPLELOAD: {
          if ("layout/home_simple_load_0".equals(tag)) {
            // home_simple_load is the only layout outside the 30–70 range that is handled in this
            // switch.
            return new HomeSimpleLoadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_simple_load is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICENTERPRISEEVALUATION: {
          if ("layout/home_dynamic_enterprise_evaluation_0".equals(tag)) {
            return new HomeDynamicEnterpriseEvaluationBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_enterprise_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICLIVEGROUPHORIZONTAL: {
          if ("layout/home_dynamic_live_group_horizontal_0".equals(tag)) {
            return new HomeDynamicLiveGroupHorizontalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_live_group_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICNOTICE: {
          if ("layout/home_dynamic_notice_0".equals(tag)) {
            return new HomeDynamicNoticeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPLANGROUP: {
          if ("layout/home_dynamic_plan_group_0".equals(tag)) {
            return new HomeDynamicPlanGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_plan_group is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICPOSTER: {
          if ("layout/home_dynamic_poster_0".equals(tag)) {
            return new HomeDynamicPosterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICRANK: {
          if ("layout/home_dynamic_rank_0".equals(tag)) {
            return new HomeDynamicRankBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_rank is invalid. Received: " + tag);
        }
        // Banner, common footer and course group horizontal come after the later dynamic ids in
        // this switch. Because the switch is keyed by value, they still match their own constants.
        case  LAYOUT_HOMEDYNAMICBANNER: {
          if ("layout/home_dynamic_banner_0".equals(tag)) {
            return new HomeDynamicBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOMMONFOOTER: {
          if ("layout/home_dynamic_common_footer_0".equals(tag)) {
            return new HomeDynamicCommonFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_common_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDYNAMICCOURSEGROUPHORIZONTAL: {
          if ("layout/home_dynamic_course_group_horizontal_0".equals(tag)) {
            return new HomeDynamicCourseGroupHorizontalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_dynamic_course_group_horizontal is invalid. Received: " + tag);
        }
        // The global community and search cases accept arrays. home_global_search_result has no
        // case here, so its id ends at the return null below.
        case  LAYOUT_HOMEGLOBALCOMMUNITY: {
          if ("layout/home_global_community_0".equals(tag)) {
            return new HomeGlobalCommunityBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_community is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHCOURSE: {
          if ("layout/home_global_search_course_0".equals(tag)) {
            return new HomeGlobalSearchCourseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_search_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHLIVE: {
          if ("layout/home_global_search_live_0".equals(tag)) {
            return new HomeGlobalSearchLiveBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_search_live is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHPLAN: {
          if ("layout/home_global_search_plan_0".equals(tag)) {
            return new HomeGlobalSearchPlanBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_search_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSEARCHTASK: {
          if ("layout/home_global_search_task_0".equals(tag)) {
            return new HomeGlobalSearchTaskBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_search_task is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSPECIALEXAM: {
          if ("layout/home_global_special_exam_0".equals(tag)) {
            return new HomeGlobalSpecialExamBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_special_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEGLOBALSPECIALEXERCISE: {
          if ("layout/home_global_special_exercise_0".equals(tag)) {
            return new HomeGlobalSpecialExerciseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_global_special_exercise is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the layout id is unknown, or is known but has no case in this switch. Callers
    // cannot tell these two outcomes apart from the result alone.
    return null;
  }

  /**
   * This reverses the tag check in getDataBinder. Example: "layout/home_item_tag_0" returns the
   * layout id of home_item_tag. A tag with a different suffix, or with no "layout/" prefix,
   * returns 0, the same value used for "none" in the local table.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check returns 0 at once, so a null tag never reaches the map and never triggers
    // loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block. The 93 tag entries are therefore built only if this method is called with a
    // non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer objects. A missing key gives null, which is turned into 0 here rather
    // than unboxed, because unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a variable index and returns its name: 0 gives "_all", 1 gives "viewMode", and 2
   * gives "viewModel". Any other index, including a negative one, gets null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this first access loads InnerBrLookup and fills its three entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Every call builds a new list holding three new mapper objects, so nothing is shared between
   * calls. The list order is the base adapters mapper, then the mapper in com.chad.library, then
   * the mapper in com.pribenex.base.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three add calls below, so the list never resizes.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Each entry is a separate DataBinderMapperImpl class from another package, referenced by its
    // fully qualified name. The import of this class's own simple name would otherwise shadow
    // them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pribenex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * This nested holder class is loaded only when it is first referenced, which happens inside
   * convertBrIdToString. Keeping the table here means building the outer class does not build it.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray capacity 3 matches the three puts below. Keys are small non-negative ints, and
     * values are the variable names returned by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Index 0 maps to "_all". Indexes 1 and 2 follow, and together these three are the only
      // names the lookup can return.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewMode");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * A second nested holder, loaded on the first non-null call to getLayoutId. It holds the 93 tag
   * strings mapped back to layout ids.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with requested capacity 93 rounds up to 128 buckets. With the default load factor
     * of 0.75, it resizes only after 96 entries, so the 93 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is "layout/" plus the layout name plus "_0". This is the same literal that
      // getDataBinder compares against the root view's tag, so these keys and those case literals
      // must be changed together. Otherwise getLayoutId and getDataBinder will disagree about a
      // layout.
      sKeys.put("layout/activity_face_tracker_test_0", R.layout.activity_face_tracker_test);
      sKeys.put("layout/activity_playback_0", R.layout.activity_playback);
      sKeys.put("layout/catory_fragment_learnlist_0", R.layout.catory_fragment_learnlist);
      sKeys.put("layout/comment_score_bottom_dialog_0", R.layout.comment_score_bottom_dialog);
      sKeys.put("layout/home_activity_audio_0", R.layout.home_activity_audio);
      sKeys.put("layout/home_activity_catory_0", R.layout.home_activity_catory);
      sKeys.put("layout/home_activity_chapter_0", R.layout.home_activity_chapter);
      sKeys.put("layout/home_activity_chapterweb_0", R.layout.home_activity_chapterweb);
      sKeys.put("layout/home_activity_common_video_0", R.layout.home_activity_common_video);
      sKeys.put("layout/home_activity_community_attachment_preview_0", R.layout.home_activity_community_attachment_preview);
      sKeys.put("layout/home_activity_community_video_0", R.layout.home_activity_community_video);
      // This key and the community_video key above differ only by the "2". HashMap compares full
      // strings, so each key maps to its own layout id.
      sKeys.put("layout/home_activity_community_video2_0", R.layout.home_activity_community_video2);
      sKeys.put("layout/home_activity_learnlist_0", R.layout.home_activity_learnlist);
      sKeys.put("layout/home_activity_live_meeting_detail_0", R.layout.home_activity_live_meeting_detail);
      sKeys.put("layout/home_activity_live_meeting_launcher_0", R.layout.home_activity_live_meeting_launcher);
      sKeys.put("layout/home_activity_live_playback_detail_0", R.layout.home_activity_live_playback_detail);
      sKeys.put("layout/home_activity_map_task_0", R.layout.home_activity_map_task);
      sKeys.put("layout/home_activity_module_all_0", R.layout.home_activity_module_all);
      sKeys.put("layout/home_activity_my_live_holder_0", R.layout.home_activity_my_live_holder);
      sKeys.put("layout/home_activity_participant_live_0", R.layout.home_activity_participant_live);
      sKeys.put("layout/home_activity_plan_map_0", R.layout.home_activity_plan_map);
      sKeys.put("layout/home_activity_web_0", R.layout.home_activity_web);
      sKeys.put("layout/home_community_activity_0", R.layout.home_community_activity);
      sKeys.put("layout/home_community_detail_activity_0", R.layout.home_community_detail_activity);
      sKeys.put("layout/home_community_edit_activity_0", R.layout.home_community_edit_activity);
      sKeys.put("layout/home_dialog_plan_detail_0", R.layout.home_dialog_plan_detail);
      sKeys.put("layout/home_dialog_planmountain_detail_0", R.layout.home_dialog_planmountain_detail);
      sKeys.put("layout/home_dialog_tag_detail_0", R.layout.home_dialog_tag_detail);
      sKeys.put("layout/home_dialog_tag_selectl_0", R.layout.home_dialog_tag_selectl);
      sKeys.put("layout/home_dynamic_banner_0", R.layout.home_dynamic_banner);
      sKeys.put("layout/home_dynamic_common_footer_0", R.layout.home_dynamic_common_footer);
      sKeys.put("layout/home_dynamic_course_group_horizontal_0", R.layout.home_dynamic_course_group_horizontal);
      sKeys.put("layout/home_dynamic_course_group_horizontal_item_0", R.layout.home_dynamic_course_group_horizontal_item);
      sKeys.put("layout/home_dynamic_course_group_vertical_0", R.layout.home_dynamic_course_group_vertical);
      sKeys.put("layout/home_dynamic_course_group_vertical_item_0", R.layout.home_dynamic_course_group_vertical_item);
      sKeys.put("layout/home_dynamic_course_single_grid_0", R.layout.home_dynamic_course_single_grid);
      sKeys.put("layout/home_dynamic_course_single_grid_item_0", R.layout.home_dynamic_course_single_grid_item);
      sKeys.put("layout/home_dynamic_course_single_horizontal_0", R.layout.home_dynamic_course_single_horizontal);
      sKeys.put("layout/home_dynamic_course_single_horizontal_item_0", R.layout.home_dynamic_course_single_horizontal_item);
      sKeys.put("layout/home_dynamic_course_single_vertical_0", R.layout.home_dynamic_course_single_vertical);
      sKeys.put("layout/home_dynamic_course_single_vertical_item_0", R.layout.home_dynamic_course_single_vertical_item);
      sKeys.put("layout/home_dynamic_enterprise_evaluation_0", R.layout.home_dynamic_enterprise_evaluation);
      sKeys.put("layout/home_dynamic_live_group_horizontal_0", R.layout.home_dynamic_live_group_horizontal);
      sKeys.put("layout/home_dynamic_live_group_horizontal_item_0", R.layout.home_dynamic_live_group_horizontal_item);
      sKeys.put("layout/home_dynamic_live_group_vertical_0", R.layout.home_dynamic_live_group_vertical);
      sKeys.put("layout/home_dynamic_live_group_vertical_item_0", R.layout.home_dynamic_live_group_vertical_item);
      sKeys.put("layout/home_dynamic_notice_0", R.layout.home_dynamic_notice);
      sKeys.put("layout/home_dynamic_plan_group_0", R.layout.home_dynamic_plan_group);
      sKeys.put("layout/home_dynamic_plan_group_item_0", R.layout.home_dynamic_plan_group_item);
      sKeys.put("layout/home_dynamic_plan_single_0", R.layout.home_dynamic_plan_single);
      sKeys.put("layout/home_dynamic_plan_single_item_0", R.layout.home_dynamic_plan_single_item);
      sKeys.put("layout/home_dynamic_poster_0", R.layout.home_dynamic_poster);
      sKeys.put("layout/home_dynamic_rank_0", R.layout.home_dynamic_rank);
      sKeys.put("layout/home_dynamic_rank_item_0", R.layout.home_dynamic_rank_item);
      sKeys.put("layout/home_dynamic_toolbox_0", R.layout.home_dynamic_toolbox);
      sKeys.put("layout/home_dynamic_toolbox_item_0", R.layout.home_dynamic_toolbox_item);
      sKeys.put("layout/home_fragment_global_search_category_0", R.layout.home_fragment_global_search_category);
      sKeys.put("layout/home_fragment_home2_0", R.layout.home_fragment_home2);
      sKeys.put("layout/home_fragment_learnlist_0", R.layout.home_fragment_learnlist);
      sKeys.put("layout/home_fragment_live_meeting_0", R.layout.home_fragment_live_meeting);
      sKeys.put("layout/home_fragment_my_live_sub_0", R.layout.home_fragment_my_live_sub);
      sKeys.put("layout/home_fragment_web_0", R.layout.home_fragment_web);
      sKeys.put("layout/home_global_community_0", R.layout.home_global_community);
      sKeys.put("layout/home_global_search_course_0", R.layout.home_global_search_course);
      sKeys.put("layout/home_global_search_live_0", R.layout.home_global_search_live);
      sKeys.put("layout/home_global_search_plan_0", R.layout.home_global_search_plan);
      // The search result tag maps back to its layout id just like every other entry, even though
      // the array overload does not handle that layout.
      sKeys.put("layout/home_global_search_result_0", R.layout.home_global_search_result);
      sKeys.put("layout/home_global_search_task_0", R.layout.home_global_search_task);
      sKeys.put("layout/home_global_special_exam_0", R.layout.home_global_special_exam);
      sKeys.put("layout/home_global_special_exercise_0", R.layout.home_global_special_exercise);
      sKeys.put("layout/home_item_attachement_0", R.layout.home_item_attachement);
      sKeys.put("layout/home_item_map_bubble_left_0", R.layout.home_item_map_bubble_left);
      sKeys.put("layout/home_item_map_bubble_right_0", R.layout.home_item_map_bubble_right);
      sKeys.put("layout/home_item_map_empty_0", R.layout.home_item_map_empty);
      sKeys.put("layout/home_item_map_footer_0", R.layout.home_item_map_footer);
      sKeys.put("layout/home_item_map_mountain_left_0", R.layout.home_item_map_mountain_left);
      sKeys.put("layout/home_item_map_mountain_right_0", R.layout.home_item_map_mountain_right);
      sKeys.put("layout/home_item_map_task_0", R.layout.home_item_map_task);
      sKeys.put("layout/home_item_map_task_progress_0", R.layout.home_item_map_task_progress);
      sKeys.put("layout/home_item_map_title_0", R.layout.home_item_map_title);
      sKeys.put("layout/home_item_mountain_footer_0", R.layout.home_item_mountain_footer);
      sKeys.put("layout/home_item_mountain_title_0", R.layout.home_item_mountain_title);
      sKeys.put("layout/home_item_tag_0", R.layout.home_item_tag);
      sKeys.put("layout/home_item_tag_community_0", R.layout.home_item_tag_community);
      sKeys.put("layout/home_item_title_0", R.layout.home_item_title);
      sKeys.put("layout/home_live_meeting_item_full_image_0", R.layout.home_live_meeting_item_full_image);
      sKeys.put("layout/home_my_community_activity_0", R.layout.home_my_community_activity);
      sKeys.put("layout/home_plan_fragment_0", R.layout.home_plan_fragment);
      sKeys.put("layout/home_simple_load_0", R.layout.home_simple_load);
      sKeys.put("layout/home_warn_attention_activity_0", R.layout.home_warn_attention_activity);
      sKeys.put("layout/home_widget_home_title_bar_0", R.layout.home_widget_home_title_bar);
      sKeys.put("layout/living_fragment_detail_0", R.layout.living_fragment_detail);
      // This is the 93rd entry, matching the 93 local constants. All keys are distinct, so no put
      // replaces an earlier value, and the map ends with exactly 93 entries.
      sKeys.put("layout/living_fragment_task_0", R.layout.living_fragment_task);
    }
  }
}
