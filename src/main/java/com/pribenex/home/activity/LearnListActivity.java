/*
 * Shows one learning plan as a collapsing header with progress, credits, term and a blurred cover,
 * above a two-page pager holding the task list and a web detail page. initData injects planId from
 * the intent and wires the pager, tab strip, locator button and play-control bar. It also
 * registers the activity with HomeViewModel as a PlanListVeiw. onResume asks the view model for
 * plan detail, which comes back through learnDeail; that callback fills the header and builds the
 * pages. Scrolling the app bar drives the toolbar alpha and status-bar style through
 * onOffsetChanged, and onDestroy undoes both the view-model and app-bar registrations.
 */
package com.pribenex.home.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bean.PlanSubDetail;
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer;
import com.pribenex.base.playcontroller.PlayControlBarSupportKt;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.GlideApp;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.widget.GlideBlurTransformation;
import com.pribenex.home.BR;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.bean.LearnListInfo;
import com.pribenex.home.databinding.HomeActivityLearnlistBinding;
import com.pribenex.home.fragment.LearnListFeagment;
import com.pribenex.home.fragment.WebFragment;
import com.pribenex.home.viewmodel.HomeViewModel;
import com.pribenex.home.viewmodel.PlanListVeiw;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class LearnListActivity extends BaseActivity<HomeActivityLearnlistBinding, HomeViewModel> implements PlanListVeiw, AppBarLayout.OnOffsetChangedListener {

    private BaseViewPagerAdapter adapter;

    /**
     * Package-private so the ARouter injector can write it; stays 0 if the intent has no "planId"
     * extra, and is sent both to the detail request and to the rank screen.
     */
    int planId;
    private LearnListFeagment learnListFeagment;
    private WebFragment webFragment;
    private final List<Fragment> fragments = new ArrayList<>();
    private String name = "";
    /**
     * Last learnt task id from the plan progress; 0 until a progress arrives, and passed to the
     * list fragment when it is created or refreshed.
     */
    private Integer lastLearnId = 0;
    /**
     * Tells the first onResume from later ones, so only the later ones delay the refetch.
     */
    private boolean firstResumed = false;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.home_activity_learnlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        // ViewModelProviders keeps one HomeViewModel per activity across configuration changes;
        // the factory supplies the Application it is built with.
        return ViewModelProviders.of(this, HomeViewModelFactory.getInstance(getApplication())).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must run before anything reads planId: the rank listeners read it on click and
        // onResume passes it to the request.
        ARouter.getInstance().inject(this);

        // Registers this activity to receive learnList, setLastId and learnDeail; removed again in
        // onDestroy.
        viewModel.addListView(this);

        adapter = new BaseViewPagerAdapter(this);
        binding.vp.setAdapter(adapter);
        // The ViewPager2's first child is its internal RecyclerView; turning off its overscroll
        // removes the edge glow when swiping past either page.
        binding.vp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        configureTab();

        // Full-screen mode lets content draw under the status bar, so the gap view's minimum
        // height and the toolbar's top padding are both grown by the status bar height.
        int statusBarHeight = NewStatusUtil.getStatusBarHeight(LearnListActivity.this);
        binding.gap.setMinimumHeight(statusBarHeight);
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(), statusBarHeight + binding.toolbar.getPaddingTop(), binding.toolbar.getPaddingRight(), binding.toolbar.getPaddingBottom());

        // Both rank buttons open the same route with planId as a string, e.g. 42 becomes "42";
        // learningRank2's visibility is toggled in onOffsetChanged.
        binding.learningRank.setOnClickListener((v) -> ARouter.getInstance().build("/user/me/single-rank").withString("planId", "" + planId).navigation());
        binding.learningRank2.setOnClickListener((v) -> ARouter.getInstance().build("/user/me/single-rank").withString("planId", "" + planId).navigation());


        // Posts a command that the observer below answers by collapsing the app bar, and hides the
        // button right away with animation.
        binding.locator.setOnClickListener((v)->{
            viewModel.locateLastLearntCommand.postValue(new Object());
            binding.locator.hide(true);
        });

        // The locator appears only while the list page (index 0) is current; every other case
        // hides it.
        viewModel.shouldShowLocator.observe(this,(should)->{
            if (should && binding.vp.getCurrentItem() == 0){
                binding.locator.show(true);
            } else {
                binding.locator.hide(true);
            }
        });

        viewModel.locateLastLearntCommand.observe(this,(o)->{
            // Collapses the header whenever a locate command is posted.
            binding.appbarLayout.setExpanded(false);
        });

        // The layout root is cast to FrameLayout for the bar placer, so the root view must be a
        // FrameLayout or this throws.
        PlayControlBarSupportKt.installPlayControlBar(this, new DefaultPlayControlBarPlacer((FrameLayout) binding.getRoot()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches pass through the play-control bar's detection, which gets
        // super.dispatchTouchEvent as the callback for normal dispatch.
        return PlayControlBarSupportKt.detectTouchEventForPlayControlBar(this, ev, (ev2)-> super.dispatchTouchEvent(ev2));
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is read again on each resume, so the request always uses the currently stored
        // value.
        String token = SpHelper.INSTANCE.decodeString(Constants.Token);
        // The first resume fetches at once; later resumes post the fetch 1000 ms later on the main
        // looper, e.g. returning from the rank screen refreshes progress after one second.
        if (firstResumed == false){
            viewModel.getLearnSubWeb(token, planId);
            firstResumed = true;
        } else {
            Handler delayHandler = new Handler(getMainLooper());
            delayHandler.postDelayed(()->{
                viewModel.getLearnSubWeb(token, planId);
            },1000);
        }
    }

    /**
     * learnList and setLastId are PlanListVeiw callbacks this screen leaves empty; only learnDeail
     * updates the UI.
     */
    @Override
    public void learnList(List<LearnListInfo> list) {
    }

    @Override
    public void setLastId(int lastid) {
    }

    /**
     * The first call builds both pages with the current planId and lastLearnId and hands them to
     * the adapter; later calls only push the new lastLearnId into the list fragment, so webURl is
     * used once.
     */
    private void setViewPage(String webURl) {
        if (learnListFeagment == null) {
            learnListFeagment = LearnListFeagment.newInstance(planId, lastLearnId);
            webFragment = WebFragment.newInstance(webURl);
            fragments.add(learnListFeagment);
            fragments.add(webFragment);
            adapter.setData(fragments);
        } else {
            learnListFeagment.ShowData(lastLearnId);
        }
    }

    /**
     * Serves the fragment list by position; until setData is called it reports zero items, so the
     * pager shows nothing before the first detail response.
     */
    private static class BaseViewPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;

        public BaseViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Keeps the caller's list itself rather than a copy and rebinds all pages.
         */
        public void setData(List<Fragment> fragments) {
            this.fragments = fragments;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = null;
            try {
                fragment = fragments.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * The tab strip is bound to the ViewPager2 by hand: the page callback below forwards scroll,
     * state and selection to binding.tab, and title clicks move the pager.
     */
    private void configureTab() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at two to match the two pages setViewPage adds.
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                final TextView content = (TextView) LayoutInflater.from(context).inflate(R.layout.indicator_text_view, null, false);
                commonPagerTitleView.setContentView(content);

                // Index 0 is the learning-list label and index 1 the course-detail label, matching
                // the page order in setViewPage.
                content.setText(index == 0 ? "学习列表" : "课程详情");

                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    // With a rate of 0.6, an unselected title rests at 1 - 0.6 = 0.4 alpha.
                    float alphaRate = 0.6f;

                    @Override
                    public void onSelected(int index, int totalCount) {
                        Log.d("TAG", "onSelected: "+content);
                        content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        Log.d("TAG", "onDeselected: "+content);
                        content.getPaint().setFakeBoldText(false);
                        content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        // At leavePercent 0.5 alpha is 1 - 0.3 = 0.7, falling to 0.4 when the
                        // title is fully left.
                        content.setAlpha(1 - (leavePercent * alphaRate));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        // Runs from 0.4 at enterPercent 0 to 0.4 + 0.6 = 1.0 at 1; at 0.5 it is
                        // 0.7, so the two titles cross-fade symmetrically.
                        content.setAlpha((1 - alphaRate) + (enterPercent * alphaRate));
                    }
                });


                content.setOnClickListener(v -> {
                    // Tapping a title moves the pager, which then updates the tab through the page
                    // callback.
                    binding.vp.setCurrentItem(index);
                });

                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY keeps the line at the fixed 24 dp width set below instead of
                // following the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.theme_color));
                return indicator;
            }
        });


        binding.tab.setNavigator(commonNavigator);

        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.tab.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tab.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                binding.tab.onPageSelected(position);
                // Leaving the list page hides the locator at once without animation; returning to
                // page 0 does not show it here, only the next shouldShowLocator value does.
                if (position != 0){
                    binding.locator.hide(false);
                }

            }
        });

        binding.arrowBack.setOnClickListener((v)->finish());
        binding.nav.setOnClickListener((v)->finish());

        binding.appbarLayout.addOnOffsetChangedListener(this);

        // Starts with a non-light status bar for the expanded header; onOffsetChanged flips it as
        // the toolbar fades in.
        NewStatusUtil.setLightStatusBar(this, false);
    }

    @Override
    public void learnDeail(PlanSubDetail planSubDetail) {

        // Either part may be null, and each is handled on its own below.
        PlanSubDetail.PlanBean plan = planSubDetail.getPlan();
        PlanSubDetail.PlanProgressBean planProgress = planSubDetail.getPlanProgress();

        if (planProgress != null) {
            // Every detail response replays the bar from 0 up to the percent over 500 ms, e.g. 60
            // animates 0 to 60.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, planProgress.getProgress());
            valueAnimator.setDuration(500);
            valueAnimator.setInterpolator(new DecelerateInterpolator());
            valueAnimator.addUpdateListener((valueAnimator1 -> {
                binding.progress.setProgress((Integer) valueAnimator1.getAnimatedValue());
            }));
            valueAnimator.start();
            try {
                binding.tvProgress.setText("已完成：" + planProgress.getProgress() + "% ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set before setViewPage below, so the list fragment receives the new id within this
            // same call.
            lastLearnId = planProgress.getLast_learn_plan_task_id();
        } else {
            // Without progress, lastLearnId keeps its previous value and the label shows 0%.
            binding.tvProgress.setText("已完成：" + 0 + "%");
        }

        if (plan != null) {
            // The plan's detail field is the URL for the web page, used only when the pages are
            // first built.
            setViewPage(plan.getDetail());

            name = plan.getName();

            binding.title.setText(name);
            binding.tvHeader.setText(name);
            binding.tvDesc.setText(plan.getDescribe());

            // The row shows if either value is non-zero, and the text picks both, credit only, or
            // integral only. E.g. credit 3 with integral 0 shows the row, fails the both-check and
            // takes the credit-only branch, giving "3 学分". With both 0 the row is gone, though its
            // text still gets the integral form.
            boolean showCreditRow = !(plan.getCredit() == 0 && plan.getIntegral() == 0);
            boolean credit_and_integral_worked = !(plan.getCredit() == 0 || plan.getIntegral() == 0);

            binding.tvCredit.setVisibility(showCreditRow ? View.VISIBLE : View.GONE);

            if (credit_and_integral_worked) {
                binding.tvCredit.setText(String.format("%s 学分 / %s 积分", plan.getCredit(), plan.getIntegral()));
            } else if (plan.getCredit() != 0) {
                binding.tvCredit.setText(String.format("%s 学分", plan.getCredit()));
            } else {
                binding.tvCredit.setText(String.format("%s 积分", plan.getIntegral()));
            }

            binding.timeContainer.setVisibility(View.VISIBLE);
            binding.tvTimeValue.setText("期限：" + plan.getLearnPeriod());

            PlanSubDetail.PlanBean.ImageResource image = plan.getImageResource();

            try {
                RequestOptions requestOptions = RequestOptions.placeholderOf(R.drawable.gray_bg).error(R.drawable.gray_bg);

                // The "loaded" tag stops later detail responses (each resume refetches) from
                // reloading the cover once it has been set.
                if (image != null && !"loaded".equals(binding.cover.getTag())) {
                    // Loads a 200x200 bitmap, shows it on the cover, then feeds the same bitmap
                    // through the blur transformation into the background view.
                    Glide.with(this)
                            .asBitmap()
                            .load(image.getPreview())
                            .override(200, 200)
                            .apply(requestOptions)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    binding.cover.setImageBitmap(resource);
                                    RequestOptions requestOptions = RequestOptions.placeholderOf(com.pribenex.base.R.drawable.gray_bg).error(com.pribenex.base.R.drawable.gray_bg);

                                    RequestOptions requestOptionsBlur = RequestOptions.bitmapTransform(new GlideBlurTransformation());
                                    GlideApp.with(LearnListActivity.this).load(resource)
                                            .apply(requestOptionsBlur)
                                            .into(binding.background);
                                    // The tag is set only when a bitmap arrives, so a failed load
                                    // is tried again on the next response.
                                    binding.cover.setTag("loaded");
                                }
                            });
                }
            }catch (Exception e){

            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registrations made in configureTab and initData.
        binding.appbarLayout.removeOnOffsetChangedListener(this);
        if (viewModel != null) {
            viewModel.removeListView(this);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        float lastAlpha = binding.toolbar.getAlpha();
        // Collapse fraction: verticalOffset runs from 0 down to -totalScrollRange, e.g. -150 of
        // 300 gives 0.5; fully expanded gives 0 and fully collapsed gives 1.
        float alphaOfToolbar = (float) -verticalOffset / (float) appBarLayout.getTotalScrollRange();


        // Comparing against the previous toolbar alpha switches the status-bar style only when the
        // fraction crosses 0.5, not on every offset.
        if (alphaOfToolbar >= 0.5 && lastAlpha <= 0.5){
            NewStatusUtil.setLightStatusBar(this,true);
        } else if (alphaOfToolbar <= 0.5 && lastAlpha >= 0.5){
            NewStatusUtil.setLightStatusBar(this,false);
        }

        binding.toolbar.setAlpha(alphaOfToolbar);
        // The back arrow and second rank button show only at alpha exactly 0, i.e. with the header
        // fully expanded; any scroll hides them.
        binding.arrowBack.setVisibility(binding.toolbar.getAlpha() == 0f ? View.VISIBLE : View.INVISIBLE);
        binding.learningRank2.setVisibility(binding.toolbar.getAlpha() == 0f ? View.VISIBLE : View.INVISIBLE);
    }


}
