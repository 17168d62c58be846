/*
 * Shows one course lesson as a collapsing header over a two-tab pager. initData builds the pager
 * and tabs, pads the toolbar below the status bar and asks CourseViewModel for the lesson by token
 * and planId. The activity registers itself as the ChapterView, and chapterDetail is the callback
 * that fills the header texts and builds the pager's fragments. chapterDetail also loads the cover
 * and a blurred copy of it for the background. As the app bar collapses, onOffsetChanged fades the
 * toolbar in and switches the status bar mode. configureTab runs before the request, so the tabs
 * exist before any fragment does.
 */
package com.pribenex.course.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer;
import com.pribenex.base.playcontroller.PlayControlBarSupportKt;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.GlideApp;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.GlideBlurTransformation;
import com.pribenex.course.BR;
import com.pribenex.course.CourseChildViewModelFactory;
import com.pribenex.course.R;
import com.pribenex.course.databinding.CourseActivityLeranlistBinding;
import com.pribenex.course.fragment.ChapterListFragment;
import com.pribenex.course.fragment.WebFragment;
import com.pribenex.course.view.ChapterView;
import com.pribenex.course.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Gets layout and data binding through BaseActivity, and receives app bar scroll offsets through
 * the listener it registers in configureTab.
 */
public class CourseListActivity extends BaseActivity<CourseActivityLeranlistBinding, CourseViewModel>
        implements ChapterView, AppBarLayout.OnOffsetChangedListener {
    /**
     * Lesson id sent to getChapterDetail and ChapterListFragment, and sent as the "lessonId"
     * string to the rank page.
     */
    @Autowired
    int planId;
    /**
     * Chapter id of the last learned chapter, taken from lesson progress. It stays null when there
     * is no progress, and it must be set before setViewPage reads it.
     */
    private String lastLearnId;
    private BaseViewPagerAdapter adapter;
    /**
     * This same list instance is handed to the adapter by setData, so clearing it here also
     * empties what the adapter reads.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private String name = "";

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.course_activity_leranlist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads the extra again with 0 as the default, overwriting any value set earlier.
        planId = getIntent().getIntExtra("planId", 0);
    }

    @Override
    public CourseViewModel initViewModel() {
        return ViewModelProviders.of(this, CourseChildViewModelFactory.getInstance(getApplication()))
                .get(CourseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registers this activity with the view model as its ChapterView.
        viewModel.setChapterView(this);
        // The saved login token is sent with planId in the detail request below.
        String token = SpHelper.INSTANCE.decodeString(Constants.Token);
        adapter = new BaseViewPagerAdapter(this);
        binding.vp.setAdapter(adapter);
        // The first child of a ViewPager2 is its internal RecyclerView, so this turns off the
        // over-scroll glow on page swipes.
        binding.vp.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.vp.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        configureTab();
        // 沉浸式
        int searchBarHeight = NewStatusUtil.getStatusBarHeight(this);
        // Full-screen mode draws under the status bar. The spacer therefore gets the bar's height,
        // and the toolbar's top padding grows by the same amount. For example, a 24px bar and 8px
        // padding give 32px.
        binding.gap.setMinimumHeight(searchBarHeight);
        binding.toolbar.setPadding(binding.toolbar.getPaddingLeft(),
                searchBarHeight + binding.toolbar.getPaddingTop(),
                binding.toolbar.getPaddingRight(),
                binding.toolbar.getPaddingBottom());
        // The result arrives through chapterDetail, because of the ChapterView set above.
        viewModel.getChapterDetail(token, planId);
        // configureTab has already set a listener on this button that also calls finish, and this
        // one replaces it.
        binding.arrowBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The root view is cast to FrameLayout to host the play control bar, so the layout's root
        // must be a FrameLayout.
        PlayControlBarSupportKt.installPlayControlBar(this,
                new DefaultPlayControlBarPlacer((FrameLayout) binding.getRoot()));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Touches pass through the play control bar's detector first. The lambda hands unconsumed
        // events to the normal dispatch.
        return PlayControlBarSupportKt.detectTouchEventForPlayControlBar(this, ev, event -> super.dispatchTouchEvent(event));
    }

    /**
     * 加载ViewPager tab
     *
     * @param detail   描述html
     * @param lessonName 课程名称
     */
    private void setViewPage(String detail, String lessonName) {
        // Clears and notifies before rebuilding so a repeated detail result does not leave stale
        // pages. adapter is null only before initData runs.
        if (adapter != null) {
            fragments.clear();
            adapter.notifyDataSetChanged();
        }
        // Position 0 is the chapter list and position 1 is the HTML detail, matching the tab
        // titles in configureTab.
        ChapterListFragment chapterListFragment = ChapterListFragment.newInstance(planId, lessonName, lastLearnId);
        WebFragment webFragment = WebFragment.newInstance(detail);
        fragments.add(chapterListFragment);
        fragments.add(webFragment);
        // Passing the shared list and notifying makes ViewPager2 create both pages.
        adapter.setData(fragments);
    }


    @Override
    public void chapterDetail(ClassListInfo info) {
        // A null result shows a "no content" toast and closes the screen.
        if (info == null) {
            ToastUtils.showShort("暂无内容");
            finish();
            return;
        }
        ClassListInfo.LessonBean bean = info.getLesson();
        // When the lesson is absent, nothing below runs, so the header keeps its layout defaults
        // and the pager stays empty.
        if (bean != null) {
            name = bean.getName();
            binding.title.setText(name);
            binding.tvHeader.setText(name);
            binding.tvDesc.setText(bean.getDescribe());
            // The credit line appears only for a nonzero credit. For example, a credit of 5 gives
            // "完成可得 5 学分". Otherwise the line keeps its layout visibility.
            if (bean.getCredit() != 0) {
                binding.tvCredit.setVisibility(View.VISIBLE);
                binding.tvCredit.setText(String.format("完成可得 %s 学分", bean.getCredit()));
            }
            // Progress is read before setViewPage so that lastLearnId reaches the chapter list
            // fragment.
            ClassListInfo.LessonProgressBean progressBean = info.getLessonProgress();
            if (progressBean != null) {
                lastLearnId = progressBean.getLast_learn_lesson_chapter_id();
            }
            setViewPage(bean.getDetail(), bean.getName());
            ClassListInfo.LessonBean.ImageResourceBean imageResourceBean = bean.getImageResource();
            try {
                RequestOptions options = RequestOptions//占位图
                        .placeholderOf(R.drawable.gray_bg)
                        .error(R.drawable.gray_bg);
                // The preview is decoded as a 200x200 bitmap. That bitmap becomes the cover and is
                // then loaded again through the blur transformation into the background.
                if (imageResourceBean != null) {
                    Glide.with(CourseListActivity.this).asBitmap().load(imageResourceBean.getPreview())
                            .override(200, 200)
                            .apply(options)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super
                                        Bitmap> transition) {
                                    binding.cover.setImageBitmap(resource);
                                    RequestOptions options = RequestOptions//占位图
                                            .placeholderOf(com.pribenex.base.R.drawable.gray_bg)
                                            .error(com.pribenex.base.R.drawable.gray_bg);
                                    //设置模糊
                                    RequestOptions options2 = RequestOptions.bitmapTransform(new GlideBlurTransformation());
                                    // The blur pass loads the bitmap already in memory rather than
                                    // fetching the preview again.
                                    GlideApp.with(CourseListActivity.this)
                                            .load(resource)
                                            .apply(options2)
                                            .into(binding.background);
                                }
                            });
                }
            } catch (Exception ignore) {
            }
            // Both rank buttons open the same route, with planId as a string. For example, 42
            // becomes "42".
            binding.learningRank.setOnClickListener(v ->
                    ARouter.getInstance().build("/user/me/single-rank").withString("lessonId", planId + "").navigation());
            binding.learningRank2.setOnClickListener(v ->
                    ARouter.getInstance().build("/user/me/single-rank").withString("lessonId", planId + "").navigation());
        }
    }

    @Override
    public void chapterList(List<ClassChapterListBean> list) {
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The alpha read here is the previous one, so the status bar mode flips only when the
        // collapse fraction crosses 0.5. rate runs from 0 when expanded to 1 when fully collapsed.
        // For example, with a scroll range of 400, an offset of -300 gives 0.75; if the previous
        // alpha was at most 0.5, the light status bar turns on.
        float alpha = binding.toolbar.getAlpha();
        float rate = (float) -verticalOffset / appBarLayout.getTotalScrollRange();
        if (rate >= 0.5 && alpha <= 0.5) {
            NewStatusUtil.setLightStatusBar(this, true);
        } else if (rate <= 0.5 && alpha >= 0.5) {
            NewStatusUtil.setLightStatusBar(this, false);
        }
        binding.toolbar.setAlpha(rate);
        // The back arrow and the second rank button show only while the toolbar is fully
        // transparent, that is, when the header is fully expanded.
        binding.arrowBack.setVisibility(binding.toolbar.getAlpha() == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.learningRank2.setVisibility(binding.toolbar.getAlpha() == 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Serves the fragment instances stored in the list from setData instead of creating new ones.
     */
    public class BaseViewPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;

        public BaseViewPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setData(List<Fragment> data) {
            fragments = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Requires setData to have run, since getItemCount reports 0 pages until then.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Before setData this reports zero pages, so the pager shows nothing.
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * 设置tabBar
     */
    private void configureTab() {
        CommonNavigator commonNavigator = new CommonNavigator(CourseListActivity.this);
        // Adjust mode spreads the titles evenly across the tab bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            // 返回标题个数
            @Override
            public int getCount() {
                // Fixed at two, matching the two fragments that setViewPage adds.
                return 2;
            }

            //配置标题
            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                @SuppressLint("InflateParams") TextView content =
                        (TextView) LayoutInflater.from(context).inflate(R.layout.indicator_text_view,
                                null, false);
                commonPagerTitleView.setContentView(content);
                // Position 0 is the learning list and position 1 is the course details.
                content.setText(position == 0 ? "学习列表" : "课程详情");
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    // A leaving title fades from 1 to 0.4 and an entering one rises from 0.4 to 1.
                    // At 50% either way the alpha is 0.7, since 1 - 0.6*0.5 = 0.3 + 0.4 = 0.7.
                    private final float alphaRate = 0.6f;

                    @Override
                    public void onSelected(int index, int totalCount) {
                        Log.d("TAG", "onSelected: " + content);
                        // The selected title is bold, and onDeselected restores the normal
                        // typeface.
                        content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        Log.d("TAG", "onDeselected: " + content);
                        content.getPaint().setFakeBoldText(false);
                        content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                        content.setAlpha(1 - alphaRate * leavePercent);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                        content.setAlpha(alphaRate * enterPercent + (1 - alphaRate));
                    }
                });
                //点击事件
                content.setOnClickListener(view -> binding.vp.setCurrentItem(position));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below instead of the title's
                // width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 2));
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                linePagerIndicator.setColors(getResources().getColor(R.color.theme_color));
                return linePagerIndicator;
            }
        });
        binding.tab.setNavigator(commonNavigator);
        // The indicator is not bound to ViewPager2 directly, so each scroll, state and selection
        // event is forwarded by hand.
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // 页面滑动的时候，这个方法会被调用的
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
                // 标签滑动
                binding.tab.onPageSelected(position);
            }
        });
        binding.arrowBack.setOnClickListener(v -> finish());
        binding.nav.setOnClickListener(v -> finish());
        // Sends app bar offsets to onOffsetChanged for the toolbar fade.
        binding.appbarLayout.addOnOffsetChangedListener(this);
        // The screen starts expanded with a transparent toolbar, so light status bar mode begins
        // off.
        NewStatusUtil.setLightStatusBar(this, false);
    }
}
