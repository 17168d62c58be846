/*
 * Shows two tabs, the anchor list and the audience link-mic (raised hand) list. Each tab is an
 * AnchorListFragment inside a ViewPager, with a MagicIndicator header. The constructor and
 * updataCompere turn maps of TRTCLiveUserInfo into lists. initView then creates the child
 * fragments from those lists plus the container and anchor id, which setMicConTainer must supply
 * before the view is created. Child item clicks go to OnCompareItemClickListener tagged "anchor"
 * or "hand", and child errors call hideAnchorListUi on the host activity. isVisible drives a red
 * dot on the second tab, and rlEnter is hidden while the first page is scrolled.
 */
package com.pribenex.tencent.widget.feature;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pribenex.base.base.BaseViewPagerAdapter;
import com.pribenex.base.player.util.BottomSheetUtils;
import com.pribenex.tencent.R;
import com.pribenex.tencent.anchor.TCCameraAnchorActivity;
import com.pribenex.tencent.common.adapter.GridMicContainer;
import com.pribenex.tencent.model.TRTCLiveRoomDef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class UserListFragment extends Fragment {

    private MagicIndicator mMagicIndicator;
    private ViewPager viewpage;
    private RelativeLayout rlEnter;
    /**
     * Both lists are cleared and refilled in initView, so recreating the view does not add
     * duplicate tabs or pages.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> list; //主播列表
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> handlist; //观众举手列表
    private OnCompareItemClickListener clickListener;
    /**
     * Null until initView runs; updataCompere checks for that, while the single-list updaters rely
     * on isAdded.
     */
    private AnchorListFragment anchorListFragment;
    private AnchorListFragment handerListFragment;
    /**
     * Given to both child lists at creation; set through setMicConTainer.
     */
    private String AnchorId;
    private GridMicContainer micRenderContainer;
    /**
     * Decides whether the second tab's red dot starts visible; it is read only when title views
     * are built.
     */
    private boolean isVisible;

    /**
     * Starts with empty lists so initView can build both tabs without any data.
     */
    public UserListFragment() {
        list = new ArrayList<>();
        handlist = new ArrayList<>();
    }

    /**
     * Only the map values are kept, and isVisible is captured for the indicator.
     */
    public UserListFragment(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listAnchor, Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listHand, boolean isVisible) {
        list = getAnchorList(listAnchor);
        handlist = getHandList(listHand);
        this.isVisible = isVisible;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trtcliveroom_fragment_anchorlist, container, false);
        initView(view);
        return view;
    }


    //主播列表
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> getAnchorList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listAnchor) {
        // Keys are dropped and the order follows the map's iteration order, which for a HashMap is
        // undefined. The map must be non-null because entrySet is called on it.
        List<TRTCLiveRoomDef.TRTCLiveUserInfo> list = new ArrayList<>();
        for (Map.Entry<String, TRTCLiveRoomDef.TRTCLiveUserInfo> entry : listAnchor.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    //上麦列表
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> getHandList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listHand) {
        List<TRTCLiveRoomDef.TRTCLiveUserInfo> list = new ArrayList<>();
        for (Map.Entry<String, TRTCLiveRoomDef.TRTCLiveUserInfo> entry : listHand.entrySet()) {
            list.add(entry.getValue());
        }
        return list;
    }

    //更新主播列表数据
    public void updataCompere(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listAnchor, Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listHand, boolean isVisible) {
        // The stored lists are replaced, so a later initView builds from them. Data reaches the
        // children only when both already exist. isVisible is stored but titles are not rebuilt
        // here, so a red dot change shows only when title views are next created.
        list = getAnchorList(listAnchor);
        handlist = getHandList(listHand);
        this.isVisible = isVisible;
        if (anchorListFragment != null && handerListFragment != null) {
            anchorListFragment.updataList(list);
            handerListFragment.updataList(handlist);
        }
    }

    //更改举手的列表数据
    public void upDataHandList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listHand) {
        // handerListFragment must already exist, so initView must have run. isAdded skips the push
        // while the child is detached. The stored handlist is not changed, so a recreated view
        // still uses the list from the constructor or updataCompere.
        if (handerListFragment.isAdded()) {
            handerListFragment.updataList(getHandList(listHand));
        }
    }

    //更改主播的列表数据
    public void upDataAnchorList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> listAnchor) {
        // Same rule as the hand list: it requires initView to have run and leaves the stored list
        // untouched.
        if (anchorListFragment.isAdded()) {
            anchorListFragment.updataList(getAnchorList(listAnchor));
        }
    }

    //传container和主播id
    public void setMicConTainer(GridMicContainer micRenderContainer, String AnchorId) {
        // This must be called before onCreateView, because initView passes both values into the
        // children only when it creates them; later calls do not reach existing children.
        this.micRenderContainer = micRenderContainer;
        this.AnchorId = AnchorId;
    }

    /**
     * 点击监听器
     */
    public interface OnCompareItemClickListener {
        /**
         * The first argument is the string the child reports; state is "anchor" for the first tab
         * and "hand" for the second.
         */
        void btnClick(String position, String state);

        void showAudience();
    }

    public void setOnCompareItemClickListener(OnCompareItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void initView(View view) {
        titleList.clear();
        fragments.clear();
        mMagicIndicator = view.findViewById(R.id.tab);
        viewpage = view.findViewById(R.id.view_pager);
        rlEnter = view.findViewById(R.id.rl_enter);
        TextView toAudienceList = view.findViewById(R.id.to_audiece_list);
        toAudienceList.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.showAudience();
            }
        });
        titleList.add("主播列表");
        titleList.add("观众连麦");

        // The anchor tab is tagged "anchor" and the hand tab "audience"; both share the same
        // container and anchor id.
        anchorListFragment = AnchorListFragment.newInstance(list, AnchorId, "anchor");
        anchorListFragment.setMicContainer(micRenderContainer);
        anchorListFragment.setItemChildClick(new AnchorListFragment.ItemChildClick() {
            @Override
            public void click(String adsPee) {
                if (clickListener != null) {
                    clickListener.btnClick(adsPee, "anchor");
                }
            }

            // getActivity() is cast to TCCameraAnchorActivity, so this fragment must be hosted in
            // that activity or the cast throws ClassCastException.
            @Override
            public void errorClick() {
                ((TCCameraAnchorActivity) getActivity()).hideAnchorListUi();
            }
        });
        handerListFragment = AnchorListFragment.newInstance(handlist, AnchorId, "audience");
        handerListFragment.setMicContainer(micRenderContainer);
        handerListFragment.setItemChildClick(new AnchorListFragment.ItemChildClick() {
            @Override
            public void click(String adsPee) {
                if (clickListener != null) {
                    clickListener.btnClick(adsPee, "hand");
                }
            }

            @Override
            public void errorClick() {
                ((TCCameraAnchorActivity) getActivity()).hideAnchorListUi();

            }
        });
        fragments.add(anchorListFragment);
        fragments.add(handerListFragment);
        // The child fragment manager ties both pages to this fragment. With only two pages, an
        // offscreen limit of 1 keeps both alive.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments);
        viewpage.setOffscreenPageLimit(1);
        viewpage.setAdapter(adapter);
        BottomSheetUtils.setupViewPager(viewpage);
        initMagicIndicator();
    }

    public void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(getResources().getColor(R.color.theme_bg));
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.5f);
        // Adjust mode spreads the titles across the full width, and a weight of 1 gives each title
        // an equal share.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // This is 2 after initView, matching the two fragments in the adapter.
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.indicator_text_redpoint_layout, null, false);
                commonPagerTitleView.setContentView(customLayout);
                TextView tvTitle = customLayout.findViewById(R.id.tv_title);
                ImageView ivRed = customLayout.findViewById(R.id.iv_red);

                tvTitle.setText(titleList.get(index));
                // Only the second title, the link-mic tab, can show the red dot, and only when
                // isVisible is true.
                if (index == 1) {
                    if (isVisible) {
                        ivRed.setVisibility(View.VISIBLE);
                    } else {
                        ivRed.setVisibility(View.GONE);
                    }
                } else {
                    ivRed.setVisibility(View.GONE);
                }

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind carries pager
                        // movement back to the indicator.
                        viewpage.setCurrentItem(index);
                    }
                });

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // Sets how far a title dims: fully left gives alpha 1 - 0.6 = 0.4.
                    private float ratio = 0.6f;

                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // Only the dot view is hidden; isVisible is unchanged, so title views
                        // built later show it again.
                        if (index == 1) {
                            ivRed.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Fake bold is cleared as well, alongside resetting the typeface to
                        // NORMAL.
                        tvTitle.getPaint().setFakeBoldText(false);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // For example, leavePercent 0.5 gives 1 - 0.5 * 0.6 = 0.7, and a full
                        // leave gives 0.4.
                        tvTitle.setAlpha(1.0f - leavePercent * ratio);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // This mirrors onLeave: enterPercent 0 gives 0.4 and 1 gives 1.0.
                        tvTitle.setAlpha(1.0f - ratio + enterPercent * ratio);
                    }
                });


                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the fixed 20dp width set below instead of matching the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int position) {
                return 1;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewpage);
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost page being shown, so rlEnter is visible only while the
                // second page sits at the left edge. Dragging from the second page toward the
                // first hides it at once.
                if (position == 0) {
                    rlEnter.setVisibility(View.GONE);
                } else {
                    rlEnter.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
