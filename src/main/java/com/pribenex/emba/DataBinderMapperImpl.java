/*
 * Turns inflated layouts into their binding objects and answers the reverse lookups the data
 * binding runtime asks for. A static table maps each of 33 layout resource ids to a private
 * constant from 1 to 33. Both getDataBinder overloads switch on that constant, check that the root
 * view's tag names the same layout, and construct the matching binding class. getLayoutId goes the
 * other way, from a tag string to a layout id. convertBrIdToString turns a small integer id into a
 * property name, and collectDependencies lists three further mappers. All tables are filled once
 * in static initializers and only read afterwards, so no call order is needed between the methods.
 */
package com.pribenex.emba;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribenex.emba.databinding.ActivityDailyCatalogBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityAudioplayBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityCatoryBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityDetailBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityKnowledgeBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityLearnBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityLivejoinBindingImpl;
import com.pribenex.emba.databinding.EmbaActivityOpenlivingBindingImpl;
import com.pribenex.emba.databinding.EmbaActivitySigleVideoBindingImpl;
import com.pribenex.emba.databinding.EmbaChildFragmentBindingImpl;
import com.pribenex.emba.databinding.EmbaDialogAudioPlayBindingImpl;
import com.pribenex.emba.databinding.EmbaDialogCatologPlayBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemBannerBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemBizRoadBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemBizRoadHotContainerBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemBizRoadItemBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemOnlyPicArticleBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemPublicCourseBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemSinglePicArticleBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemTriplePicArticleBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemUserBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemVideoGroupBindingImpl;
import com.pribenex.emba.databinding.EmbaDiscoverItemVideoGroupItemBindingImpl;
import com.pribenex.emba.databinding.EmbaFragmentDiscoverBindingImpl;
import com.pribenex.emba.databinding.EmbaFragmentInteractionBindingImpl;
import com.pribenex.emba.databinding.EmbaFragmentJudgeBindingImpl;
import com.pribenex.emba.databinding.EmbaFrgmentQuestionBindingImpl;
import com.pribenex.emba.databinding.EmbaMasterFragmentBindingImpl;
import com.pribenex.emba.databinding.EmbaSimpleLoadBindingImpl;
import com.pribenex.emba.databinding.FgOpenLivingDetailBindingImpl;
import com.pribenex.emba.databinding.FgOpenLivingOfficalBindingImpl;
import com.pribenex.emba.databinding.FragmentEmbaBindingImpl;
import com.pribenex.emba.databinding.FragmentProjectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every method reads only the static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The constants run from 1 to 33 with no gaps and no repeats, and none is 0, because
   * SparseIntArray.get returns 0 for a missing key and the dispatch code treats 0 as "not one of
   * these layouts"; a new layout needs a fresh positive constant, a put below, a case in the
   * switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYDAILYCATALOG = 1;

  private static final int LAYOUT_EMBAACTIVITYAUDIOPLAY = 2;

  private static final int LAYOUT_EMBAACTIVITYCATORY = 3;

  private static final int LAYOUT_EMBAACTIVITYDETAIL = 4;

  private static final int LAYOUT_EMBAACTIVITYKNOWLEDGE = 5;

  private static final int LAYOUT_EMBAACTIVITYLEARN = 6;

  private static final int LAYOUT_EMBAACTIVITYLIVEJOIN = 7;

  private static final int LAYOUT_EMBAACTIVITYOPENLIVING = 8;

  private static final int LAYOUT_EMBAACTIVITYSIGLEVIDEO = 9;

  private static final int LAYOUT_EMBACHILDFRAGMENT = 10;

  private static final int LAYOUT_EMBADIALOGAUDIOPLAY = 11;

  private static final int LAYOUT_EMBADIALOGCATOLOGPLAY = 12;

  private static final int LAYOUT_EMBADISCOVERITEMBANNER = 13;

  private static final int LAYOUT_EMBADISCOVERITEMBIZROAD = 14;

  private static final int LAYOUT_EMBADISCOVERITEMBIZROADHOTCONTAINER = 15;

  private static final int LAYOUT_EMBADISCOVERITEMBIZROADITEM = 16;

  private static final int LAYOUT_EMBADISCOVERITEMONLYPICARTICLE = 17;

  private static final int LAYOUT_EMBADISCOVERITEMPUBLICCOURSE = 18;

  private static final int LAYOUT_EMBADISCOVERITEMSINGLEPICARTICLE = 19;

  private static final int LAYOUT_EMBADISCOVERITEMTRIPLEPICARTICLE = 20;

  private static final int LAYOUT_EMBADISCOVERITEMUSER = 21;

  private static final int LAYOUT_EMBADISCOVERITEMVIDEOGROUP = 22;

  private static final int LAYOUT_EMBADISCOVERITEMVIDEOGROUPITEM = 23;

  private static final int LAYOUT_EMBAFRAGMENTDISCOVER = 24;

  private static final int LAYOUT_EMBAFRAGMENTINTERACTION = 25;

  private static final int LAYOUT_EMBAFRAGMENTJUDGE = 26;

  private static final int LAYOUT_EMBAFRGMENTQUESTION = 27;

  private static final int LAYOUT_EMBAMASTERFRAGMENT = 28;

  private static final int LAYOUT_EMBASIMPLELOAD = 29;

  private static final int LAYOUT_FGOPENLIVINGDETAIL = 30;

  private static final int LAYOUT_FGOPENLIVINGOFFICAL = 31;

  private static final int LAYOUT_FRAGMENTEMBA = 32;

  private static final int LAYOUT_FRAGMENTPROJECT = 33;

  /**
   * The initial capacity of 33 equals the number of puts below; SparseIntArray grows if more are
   * added, so the number only avoids resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Key is the layout resource id the caller passes as layoutId, value is the private constant
    // the switch uses; for example the id of activity_daily_catalog maps to 1, which selects the
    // first case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_catalog, LAYOUT_ACTIVITYDAILYCATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_audioplay, LAYOUT_EMBAACTIVITYAUDIOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_catory, LAYOUT_EMBAACTIVITYCATORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_detail, LAYOUT_EMBAACTIVITYDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_knowledge, LAYOUT_EMBAACTIVITYKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_learn, LAYOUT_EMBAACTIVITYLEARN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_livejoin, LAYOUT_EMBAACTIVITYLIVEJOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_openliving, LAYOUT_EMBAACTIVITYOPENLIVING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_activity_sigle_video, LAYOUT_EMBAACTIVITYSIGLEVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_child_fragment, LAYOUT_EMBACHILDFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_dialog_audio_play, LAYOUT_EMBADIALOGAUDIOPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_dialog_catolog_play, LAYOUT_EMBADIALOGCATOLOGPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_banner, LAYOUT_EMBADISCOVERITEMBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_biz_road, LAYOUT_EMBADISCOVERITEMBIZROAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_biz_road_hot_container, LAYOUT_EMBADISCOVERITEMBIZROADHOTCONTAINER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_biz_road_item, LAYOUT_EMBADISCOVERITEMBIZROADITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_only_pic_article, LAYOUT_EMBADISCOVERITEMONLYPICARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_public_course, LAYOUT_EMBADISCOVERITEMPUBLICCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_single_pic_article, LAYOUT_EMBADISCOVERITEMSINGLEPICARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_triple_pic_article, LAYOUT_EMBADISCOVERITEMTRIPLEPICARTICLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_user, LAYOUT_EMBADISCOVERITEMUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_video_group, LAYOUT_EMBADISCOVERITEMVIDEOGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_discover_item_video_group_item, LAYOUT_EMBADISCOVERITEMVIDEOGROUPITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_fragment_discover, LAYOUT_EMBAFRAGMENTDISCOVER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_fragment_interaction, LAYOUT_EMBAFRAGMENTINTERACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_fragment_judge, LAYOUT_EMBAFRAGMENTJUDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_frgment_question, LAYOUT_EMBAFRGMENTQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_master_fragment, LAYOUT_EMBAMASTERFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emba_simple_load, LAYOUT_EMBASIMPLELOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_open_living_detail, LAYOUT_FGOPENLIVINGDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fg_open_living_offical, LAYOUT_FGOPENLIVINGOFFICAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emba, LAYOUT_FRAGMENTEMBA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project, LAYOUT_FRAGMENTPROJECT);
  }

  /**
   * Builds the binding for a layout inflated under a single root view, or returns null when the
   * layout id is not in the table; an unknown id never throws here, it only yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id outside the table reads back as 0, so the whole block is skipped and the method
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be in the table, so views from other
      // layouts may carry no tag without causing an exception here; a known layout whose root has
      // no tag throws a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/<name>_0" exactly for that
      // layout, otherwise an IllegalArgumentException reports the tag actually received, which
      // catches a view that was inflated from a different layout than the id claims.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAILYCATALOG: {
          if ("layout/activity_daily_catalog_0".equals(tag)) {
            return new ActivityDailyCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYAUDIOPLAY: {
          if ("layout/emba_activity_audioplay_0".equals(tag)) {
            return new EmbaActivityAudioplayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_audioplay is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYCATORY: {
          if ("layout/emba_activity_catory_0".equals(tag)) {
            return new EmbaActivityCatoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_catory is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYDETAIL: {
          if ("layout/emba_activity_detail_0".equals(tag)) {
            return new EmbaActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYKNOWLEDGE: {
          if ("layout/emba_activity_knowledge_0".equals(tag)) {
            return new EmbaActivityKnowledgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_knowledge is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYLEARN: {
          if ("layout/emba_activity_learn_0".equals(tag)) {
            return new EmbaActivityLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_learn is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYLIVEJOIN: {
          if ("layout/emba_activity_livejoin_0".equals(tag)) {
            return new EmbaActivityLivejoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_livejoin is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYOPENLIVING: {
          if ("layout/emba_activity_openliving_0".equals(tag)) {
            return new EmbaActivityOpenlivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_openliving is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAACTIVITYSIGLEVIDEO: {
          if ("layout/emba_activity_sigle_video_0".equals(tag)) {
            return new EmbaActivitySigleVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_activity_sigle_video is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBACHILDFRAGMENT: {
          if ("layout/emba_child_fragment_0".equals(tag)) {
            return new EmbaChildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_child_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADIALOGAUDIOPLAY: {
          if ("layout/emba_dialog_audio_play_0".equals(tag)) {
            return new EmbaDialogAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_dialog_audio_play is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADIALOGCATOLOGPLAY: {
          if ("layout/emba_dialog_catolog_play_0".equals(tag)) {
            return new EmbaDialogCatologPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_dialog_catolog_play is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMBANNER: {
          if ("layout/emba_discover_item_banner_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array; the same nine layouts built this way in this switch
            // are the nine handled by the View[] overload below.
            return new EmbaDiscoverItemBannerBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMBIZROAD: {
          if ("layout/emba_discover_item_biz_road_0".equals(tag)) {
            // Wrapped in a one-element array for the same reason as the banner case: this binding
            // is built from an array of root views.
            return new EmbaDiscoverItemBizRoadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_biz_road is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMBIZROADHOTCONTAINER: {
          if ("layout/emba_discover_item_biz_road_hot_container_0".equals(tag)) {
            return new EmbaDiscoverItemBizRoadHotContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_biz_road_hot_container is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMBIZROADITEM: {
          if ("layout/emba_discover_item_biz_road_item_0".equals(tag)) {
            return new EmbaDiscoverItemBizRoadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_biz_road_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMONLYPICARTICLE: {
          if ("layout/emba_discover_item_only_pic_article_0".equals(tag)) {
            // Array-based constructor again, so the one root view becomes a one-element array.
            return new EmbaDiscoverItemOnlyPicArticleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_only_pic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMPUBLICCOURSE: {
          if ("layout/emba_discover_item_public_course_0".equals(tag)) {
            return new EmbaDiscoverItemPublicCourseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_public_course is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMSINGLEPICARTICLE: {
          if ("layout/emba_discover_item_single_pic_article_0".equals(tag)) {
            return new EmbaDiscoverItemSinglePicArticleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_single_pic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMTRIPLEPICARTICLE: {
          if ("layout/emba_discover_item_triple_pic_article_0".equals(tag)) {
            return new EmbaDiscoverItemTriplePicArticleBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_triple_pic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMUSER: {
          if ("layout/emba_discover_item_user_0".equals(tag)) {
            // Built from a one-element view array, like the other array-based bindings in this
            // switch.
            return new EmbaDiscoverItemUserBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMVIDEOGROUP: {
          if ("layout/emba_discover_item_video_group_0".equals(tag)) {
            return new EmbaDiscoverItemVideoGroupBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_video_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMVIDEOGROUPITEM: {
          if ("layout/emba_discover_item_video_group_item_0".equals(tag)) {
            // Unlike its parent video_group layout, this item binding takes a single view
            // directly.
            return new EmbaDiscoverItemVideoGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_video_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAFRAGMENTDISCOVER: {
          if ("layout/emba_fragment_discover_0".equals(tag)) {
            return new EmbaFragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAFRAGMENTINTERACTION: {
          if ("layout/emba_fragment_interaction_0".equals(tag)) {
            return new EmbaFragmentInteractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_fragment_interaction is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAFRAGMENTJUDGE: {
          if ("layout/emba_fragment_judge_0".equals(tag)) {
            return new EmbaFragmentJudgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_fragment_judge is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAFRGMENTQUESTION: {
          if ("layout/emba_frgment_question_0".equals(tag)) {
            return new EmbaFrgmentQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_frgment_question is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBAMASTERFRAGMENT: {
          if ("layout/emba_master_fragment_0".equals(tag)) {
            return new EmbaMasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for emba_master_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBASIMPLELOAD: {
          if ("layout/emba_simple_load_0".equals(tag)) {
            // The last of the nine array-based bindings; emba_simple_load is also one of the cases
            // in the View[] overload.
            return new EmbaSimpleLoadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for emba_simple_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FGOPENLIVINGDETAIL: {
          if ("layout/fg_open_living_detail_0".equals(tag)) {
            return new FgOpenLivingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_open_living_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FGOPENLIVINGOFFICAL: {
          if ("layout/fg_open_living_offical_0".equals(tag)) {
            return new FgOpenLivingOfficalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fg_open_living_offical is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMBA: {
          if ("layout/fragment_emba_0".equals(tag)) {
            return new FragmentEmbaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emba is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROJECT: {
          if ("layout/fragment_project_0".equals(tag)) {
            return new FragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_project is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids with no entry in the table, since every case in the switch
    // either returns a binding or throws.
    return null;
  }

  /**
   * Builds a binding for a layout that is bound to several root views; only the nine array-based
   * layouts have cases here, so a layout id that is in the table but not among them (for example
   * activity_daily_catalog, constant 1) matches no case and gets null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of any further views in the array are never
      // inspected by this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Same tag test as the single-view overload, but the whole array is handed to the
      // constructor, so the binding receives every root view and not just the first.
      switch(localizedLayoutId) {
        case  LAYOUT_EMBADISCOVERITEMBANNER: {
          if ("layout/emba_discover_item_banner_0".equals(tag)) {
            return new EmbaDiscoverItemBannerBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMBIZROAD: {
          if ("layout/emba_discover_item_biz_road_0".equals(tag)) {
            return new EmbaDiscoverItemBizRoadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_biz_road is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMONLYPICARTICLE: {
          if ("layout/emba_discover_item_only_pic_article_0".equals(tag)) {
            return new EmbaDiscoverItemOnlyPicArticleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_only_pic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMPUBLICCOURSE: {
          if ("layout/emba_discover_item_public_course_0".equals(tag)) {
            return new EmbaDiscoverItemPublicCourseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_public_course is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMSINGLEPICARTICLE: {
          if ("layout/emba_discover_item_single_pic_article_0".equals(tag)) {
            return new EmbaDiscoverItemSinglePicArticleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_single_pic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMTRIPLEPICARTICLE: {
          if ("layout/emba_discover_item_triple_pic_article_0".equals(tag)) {
            return new EmbaDiscoverItemTriplePicArticleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_triple_pic_article is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMUSER: {
          if ("layout/emba_discover_item_user_0".equals(tag)) {
            return new EmbaDiscoverItemUserBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_user is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBADISCOVERITEMVIDEOGROUP: {
          if ("layout/emba_discover_item_video_group_0".equals(tag)) {
            return new EmbaDiscoverItemVideoGroupBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_discover_item_video_group is invalid. Received: " + tag);
        }
        case  LAYOUT_EMBASIMPLELOAD: {
          if ("layout/emba_simple_load_0".equals(tag)) {
            return new EmbaSimpleLoadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for emba_simple_load is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id; a null tag or an
   * unknown string gives 0, for example "layout/fragment_project_0" gives the id of
   * fragment_project while "layout/fragment_project_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here is the first use of that nested class, so under Java's
    // class initialization rules its map is built on the first call to this method and not when
    // the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because HashMap.get returns null for a missing key, and unboxing
    // that null straight into the int return value would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns an integer property id into its name using the three-entry table in InnerBrLookup;
   * SparseArray.get returns null for keys it does not hold, so any id other than 0, 1 or 2 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new mapper from each of three other packages in a
   * fixed order; the capacity of 3 matches the three adds, and this class never touches these
   * mappers itself, it only hands them back.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.pribenex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder so the string map is built only when getLayoutId first needs it; its keys must
   * stay character-for-character equal to the tag strings tested in getDataBinder, or the two
   * lookups would stop agreeing about which tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 33 entries below, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, so every layout
     * the dispatch tables know has a tag entry here.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key is the tag "layout/<name>_0" and each value the matching layout resource id, the
      // reverse of the checks in getDataBinder; a duplicate key would silently keep only the later
      // put.
      sKeys.put("layout/activity_daily_catalog_0", R.layout.activity_daily_catalog);
      sKeys.put("layout/emba_activity_audioplay_0", R.layout.emba_activity_audioplay);
      sKeys.put("layout/emba_activity_catory_0", R.layout.emba_activity_catory);
      sKeys.put("layout/emba_activity_detail_0", R.layout.emba_activity_detail);
      sKeys.put("layout/emba_activity_knowledge_0", R.layout.emba_activity_knowledge);
      sKeys.put("layout/emba_activity_learn_0", R.layout.emba_activity_learn);
      sKeys.put("layout/emba_activity_livejoin_0", R.layout.emba_activity_livejoin);
      sKeys.put("layout/emba_activity_openliving_0", R.layout.emba_activity_openliving);
      sKeys.put("layout/emba_activity_sigle_video_0", R.layout.emba_activity_sigle_video);
      sKeys.put("layout/emba_child_fragment_0", R.layout.emba_child_fragment);
      sKeys.put("layout/emba_dialog_audio_play_0", R.layout.emba_dialog_audio_play);
      sKeys.put("layout/emba_dialog_catolog_play_0", R.layout.emba_dialog_catolog_play);
      sKeys.put("layout/emba_discover_item_banner_0", R.layout.emba_discover_item_banner);
      sKeys.put("layout/emba_discover_item_biz_road_0", R.layout.emba_discover_item_biz_road);
      sKeys.put("layout/emba_discover_item_biz_road_hot_container_0", R.layout.emba_discover_item_biz_road_hot_container);
      sKeys.put("layout/emba_discover_item_biz_road_item_0", R.layout.emba_discover_item_biz_road_item);
      sKeys.put("layout/emba_discover_item_only_pic_article_0", R.layout.emba_discover_item_only_pic_article);
      sKeys.put("layout/emba_discover_item_public_course_0", R.layout.emba_discover_item_public_course);
      sKeys.put("layout/emba_discover_item_single_pic_article_0", R.layout.emba_discover_item_single_pic_article);
      sKeys.put("layout/emba_discover_item_triple_pic_article_0", R.layout.emba_discover_item_triple_pic_article);
      sKeys.put("layout/emba_discover_item_user_0", R.layout.emba_discover_item_user);
      sKeys.put("layout/emba_discover_item_video_group_0", R.layout.emba_discover_item_video_group);
      sKeys.put("layout/emba_discover_item_video_group_item_0", R.layout.emba_discover_item_video_group_item);
      sKeys.put("layout/emba_fragment_discover_0", R.layout.emba_fragment_discover);
      sKeys.put("layout/emba_fragment_interaction_0", R.layout.emba_fragment_interaction);
      sKeys.put("layout/emba_fragment_judge_0", R.layout.emba_fragment_judge);
      sKeys.put("layout/emba_frgment_question_0", R.layout.emba_frgment_question);
      sKeys.put("layout/emba_master_fragment_0", R.layout.emba_master_fragment);
      sKeys.put("layout/emba_simple_load_0", R.layout.emba_simple_load);
      sKeys.put("layout/fg_open_living_detail_0", R.layout.fg_open_living_detail);
      sKeys.put("layout/fg_open_living_offical_0", R.layout.fg_open_living_offical);
      sKeys.put("layout/fragment_emba_0", R.layout.fragment_emba);
      sKeys.put("layout/fragment_project_0", R.layout.fragment_project);
    }
  }

  /**
   * Nested holder for the property-name table used by convertBrIdToString, built on first use like
   * InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * Three entries, keyed by the ids 0 to 2 that convertBrIdToString accepts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; ids 1 and 2 map to the names "viewMode" and "viewmodle", which are
      // separate entries and are returned exactly as spelled.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewMode");
      sKeys.put(2, "viewmodle");
    }
  }
}
