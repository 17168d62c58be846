/*
 * Shows a bottom sheet with two tabbed pages, each an AnchorListFragment: the first lists anchors
 * and the second lists audience members with raised hands. The caller first gives both user maps
 * to updataCompere, which flattens them into lists. initView builds the two pages from those lists
 * when the view is created, and later changes reach live pages through upDataAnchorList and
 * upDataHandList. Confirmed taps on a page go to the OnCompareItemClickListener with a role
 * string, and a page error dismisses the sheet. A tab strip is bound to the ViewPager and can show
 * a red dot on the second tab.
 */
package com.pribenex.tencent.widget.feature;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pribenex.base.base.BaseViewPagerAdapter;
import com.pribenex.base.player.util.BottomSheetUtils;
import com.pribenex.tencent.R;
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

public final class AnchorListBottomDialog extends BottomSheetDialogFragment {

    private static final String TAG = AnchorListBottomDialog.class.getName();

    private BottomSheetBehavior<FrameLayout> mBottomSheetBehavior;

    /**
     * Replaced in onCreate by requireActivity(), so it is non-null from then on even when the
     * no-arg constructor was used; initMagicIndicator reads colors from it and builds the
     * navigator with it.
     */
    private Activity mContext;

    private MagicIndicator mMagicIndicator;
    /**
     * Tab titles, one per page in the same order as fragments; initView clears and refills both
     * lists so a recreated view still has exactly two tabs.
     */
    private List<String> titleList = new ArrayList<String>();

    private ViewPager viewpage;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Created anew on each initView; the upData methods use them only while isAdded() is true, so
     * an update that arrives while a page is not attached is dropped.
     */
    private AnchorListFragment anchorListFragment, handerListFragment;
    private GridMicContainer micRenderContainer;

    /**
     * Snapshots from updataCompere that initView hands to the pages when the view is created;
     * nothing reads them after that.
     */
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> list;
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> handlist;

    private OnCompareItemClickListener clickListener;

    /**
     * Whether the second tab shows its red dot when the tab strip is built; only updataCompere
     * sets it.
     */
    private boolean isVisible;

    /**
     * Passed unchanged to both pages when they are created.
     */
    private final String AnchorId;

    /**
     * The activity kept here is overwritten in onCreate, so what matters is that updataCompere,
     * setMicConTainer and the listener are called before the view is created.
     */
    public AnchorListBottomDialog(Activity context, String anchorId) {
        mContext = context;
        AnchorId= anchorId;
    }

    /**
     * The fragment manager recreates the sheet with this after a rotation or process restore. The
     * activity is the one onCreate takes, and both pages come back with the lists they held.
     */
    public AnchorListBottomDialog() {
        this(null, null);
    }

    /**
     * Must run before the view is created, because initView reads list, handlist and isVisible at
     * that point; calling it later does not change pages already built. A hand map with three
     * entries gives the second page three rows at creation.
     */
    public void updataCompere(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> anchorMap, Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> handMap, boolean visible) {
        this.list = getAnchorList(anchorMap);
        this.handlist = getHandList(handMap);
        isVisible = visible;
    }

    /**
     * Copies the map values into a new list in the map's iteration order, dropping the keys, so
     * later changes to the caller's map do not reach this list.
     */
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> getAnchorList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> anchorMap){
        List<TRTCLiveRoomDef.TRTCLiveUserInfo> list = new ArrayList<>();
        for (Map.Entry<String, TRTCLiveRoomDef.TRTCLiveUserInfo> stringTRTCLiveUserInfoEntry : anchorMap.entrySet()) {
            list.add(stringTRTCLiveUserInfoEntry.getValue());
        }
        return list;
    }

    /**
     * Same flattening as getAnchorList, used for the raised-hand map.
     */
    private List<TRTCLiveRoomDef.TRTCLiveUserInfo> getHandList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> handMap){
        List<TRTCLiveRoomDef.TRTCLiveUserInfo> handlist = new ArrayList<>();
        for (Map.Entry<String, TRTCLiveRoomDef.TRTCLiveUserInfo> stringTRTCLiveUserInfoEntry : handMap.entrySet()) {
            handlist.add(stringTRTCLiveUserInfoEntry.getValue());
        }
        return handlist;
    }


    /**
     * Needs initView to have run, since handerListFragment is assigned there; the isAdded check
     * skips the update while the page is not attached, and the page itself ignores it until its
     * adapter exists.
     */
    public void upDataHandList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> handMap) {
        if (handerListFragment.isAdded()) {
            handerListFragment.updataList(getHandList(handMap));
        }
    }

    /**
     * Counterpart of upDataHandList for the first page.
     */
    public void upDataAnchorList(Map<String, TRTCLiveRoomDef.TRTCLiveUserInfo> anchorMap) {
        if (anchorListFragment.isAdded()) {
            anchorListFragment.updataList(getAnchorList(anchorMap));
        }
    }

    /**
     * Handed to both pages in initView, where each page refuses a new invite once the container
     * holds four or more views, so it must be set before the view is created.
     */
    public void setMicConTainer(GridMicContainer micRenderContainer) {
        this.micRenderContainer = micRenderContainer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity throws if the fragment is not attached; calling it here makes mContext
        // valid whichever constructor built the sheet.
        mContext = requireActivity();
        // The style has to be set before the dialog is created, which happens after onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.trtcliveroom_fragment_anchorlist, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // onCreateView can run again for the same fragment; without clearing, the titles and pages
        // would be appended a second time, giving four tabs.
        titleList.clear();
        fragments.clear();
        mMagicIndicator = view.findViewById(R.id.tab);
        viewpage = view.findViewById(R.id.view_pager);
        titleList.add("主播列表");
        titleList.add("举手观众");
        // Each page gets its own role string, which it passes to its adapter and uses in the
        // wording of its confirm dialogs.
        anchorListFragment = AnchorListFragment.newInstance(list, AnchorId, "anchor");
        anchorListFragment.setMicContainer(micRenderContainer);
        anchorListFragment.setItemChildClick(new AnchorListFragment.ItemChildClick() {
            @Override
            public void click(String userId) {
                if (clickListener != null) {
                    // Clicks from the first page reach the listener with the role "anchor".
                    clickListener.btnClick(userId, "anchor");
                }
            }

            @Override
            public void errorClick() {
                // An error on either page, such as a click whose position is no longer in its
                // list, closes the whole sheet.
                dismiss();
            }
        });
        handerListFragment = AnchorListFragment.newInstance(handlist, AnchorId, "audience");
        handerListFragment.setMicContainer(micRenderContainer);
        handerListFragment.setItemChildClick(new AnchorListFragment.ItemChildClick() {
            @Override
            public void click(String userId) {
                if (clickListener != null) {
                    // The second page was created with role "audience", but its clicks reach the
                    // listener as "hand".
                    clickListener.btnClick(userId, "hand");
                }
            }

            @Override
            public void errorClick() {
                dismiss();
            }
        });
        fragments.add(anchorListFragment);
        fragments.add(handerListFragment);
        // The child fragment manager owns the pages, so they are tied to this sheet's lifecycle.
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), fragments);
        // With two pages, a limit of one keeps the page beside the current one created as well,
        // which is the other page, so both lists stay reachable by the upData methods.
        viewpage.setOffscreenPageLimit(1);
        viewpage.setAdapter(baseViewPagerAdapter);
        BottomSheetUtils.setupViewPager(viewpage);
        // Runs last because the tab strip binds to viewpage, which needs its adapter set first.
        initMagicIndicator();
    }


    /**
     * Can be set at any time; each click callback reads clickListener when it fires and skips the
     * call while it is null.
     */
    public void setOnCompareItemClickListener(OnCompareItemClickListener listener) {
        clickListener = listener;
    }

    public interface OnCompareItemClickListener {
        /**
         * userId is the tapped user; role is "anchor" from the first page and "hand" from the
         * second.
         */
        void btnClick(String userId, String role);
    }

    /**
     * Needs initView to have set mMagicIndicator and viewpage, and onCreate to have set mContext.
     */
    public void initMagicIndicator() {
        mMagicIndicator.setBackgroundColor(mContext.getResources().getColor(R.color.theme_bg));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.5f);
        // Adjust mode spreads the tabs across the strip, and with getTitleWeight returning 1 for
        // each, the two tabs split the width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleList == null ? 0 : titleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.indicator_text_redpoint_layout, null, false);
                commonPagerTitleView.setContentView(customLayout);
                final TextView tvTitle = (TextView) customLayout.findViewById(R.id.tv_title);
                final ImageView ivRed = (ImageView) customLayout.findViewById(R.id.iv_red);
                tvTitle.setText(titleList.get(index));
                // The red dot can appear only on the second tab, and only when updataCompere last
                // passed visible true before the strip was built.
                if (index == 1 && isVisible) {
                    ivRed.setVisibility(View.VISIBLE);
                } else {
                    ivRed.setVisibility(View.GONE);
                }

                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewpage.setCurrentItem(index);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        // Selecting the second tab hides its red dot; this class shows it again
                        // only when the strip is rebuilt.
                        if (index == 1) {
                            ivRed.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvTitle.getPaint().setFakeBoldText(false);
                        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // With alphaRate 0.6 a title fades from 1.0 down to 0.4 as its page
                        // leaves; halfway, leavePercent 0.5 gives 1 - 0.3 = 0.7.
                        tvTitle.setAlpha(1 - leavePercent * alphaRate);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Mirror of onLeave: alpha rises from 0.4 at enterPercent 0 to 1.0 at
                        // enterPercent 1.
                        tvTitle.setAlpha((1 - alphaRate) + enterPercent * alphaRate);
                    }

                    // A field of the anonymous listener, set when the listener is constructed, so
                    // it holds its value before any callback runs.
                    float alphaRate = 0.60f;
                });
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed 20 dp width set below rather than at the
                // width of the title.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(mContext.getResources().getColor(R.color.theme_color));
                return indicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                return 1.f;
            }

        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scrolling and selection to the tab strip, which drives the
        // title callbacks and moves the line.
        ViewPagerHelper.bind(mMagicIndicator, viewpage);

        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    public void showRedPoint() {

    }
}
