/*
 * Shows the course screen: a scrollable tab bar over a ViewPager2 with one CatoryChildFragment per
 * category. initData asks the view model for categories using hash, and classType builds the pages
 * and binds the tabs with a TabLayoutMediator. A CompanyListBean posted on RxBus resets pages,
 * tabs and adapter, stores the new hash and loads categories again, so the whole screen rebuilds
 * for that hash. The swip layout is hidden while tabs are shown and reappears with an empty or
 * error state, where pulling repeats the category request.
 */
package com.pribenex.course.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.ClassifyBean;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.player.AppManager;
import com.pribenex.course.BR;
import com.pribenex.course.CourseViewModelFactory;
import com.pribenex.course.R;
import com.pribenex.course.databinding.FragmentCourseBinding;
import com.pribenex.course.view.CourseListView;
import com.pribenex.course.viewmodel.CoursefyViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CourseFragment extends BaseFragment<FragmentCourseBinding, CoursefyViewModel>
        implements CourseListView {
    private BaseViewPagerAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter by reference, so clearing it also empties
     * the adapter's list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private List<ClassifyBean>  tabBeans;
    @Autowired
    String hash;
    @Autowired
    int position;
    private TabLayoutMediator tabLayoutMediator;
    private Disposable companySubscription;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_course;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CoursefyViewModel initViewModel() {
        CourseViewModelFactory viewModelFactory = CourseViewModelFactory.getInstance(getActivity().getApplication());

        return ViewModelProviders.of(this,viewModelFactory).get(CoursefyViewModel.class);
    }

    @Override
    public void initData() {
        // Injection has to come first, since the back button, the category request and the tab
        // selection below read hash and position.
        ARouter.getInstance().inject(this);
        setBackIconMargin(getContext(), binding.headtitle, 1);
        binding.headtitle.setBackColor(R.color.color_FFF6F7F9);
        binding.headtitle.setTitle("课程");
        if(position != 0){
            // With position 3, a back arrow is shown and the page selected later is index 2; with
            // 0, no back arrow is shown.
            binding.headtitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Activity activity = AppManager.getAppManager().currentActivity();
                    if (activity != null) activity.finish();
                }
            });
        }
        adapter = new BaseViewPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2's first child is its internal RecyclerView; turning its over-scroll off
        // removes the edge glow.
        if (binding.viewPager.getChildCount() > 0) {
            View childView = binding.viewPager.getChildAt(0);
            childView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        viewModel.setView(this);
        viewModel.getClassifyList(hash);
        // The subscription is added to RxSubscriptions and kept in a field so onDestroyView can
        // remove it.
        RxSubscriptions.add(companySubscription = RxBus.getDefault().toObservable(CompanyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompanyListBean>() {
                    @Override
                    public void accept(CompanyListBean bean) throws Exception {
                        if (bean != null) {
                            fragments.clear();
                            if (tabBeans != null) {
                                tabBeans.clear();
                            }
                            // FragmentStateAdapter keeps the fragments it already made for an item
                            // id, and ids default to positions, so a fresh adapter makes the new
                            // pages replace the old ones instead of reusing them.
                            if (adapter != null) {
                                adapter = null;
                                adapter = new BaseViewPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
                                binding.viewPager.setAdapter(adapter);
                            }
                            // Detached before classType attaches a new mediator for the reloaded
                            // tabs.
                            if(tabLayoutMediator != null){
                                tabLayoutMediator.detach();
                            }
                            // Stored so that pull-to-refresh and newly built child pages use the
                            // new hash, and in the arguments, which initData injects again when
                            // the view is made again.
                            hash = bean.getHash();
                            getArguments().putString("hash", hash);
                            viewModel.getClassifyList(bean.getHash());
                        }
                    }
                }));
        binding.swip.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getClassifyList(hash);
            }
        });
    }

    @Override
    public void classType(List<ClassifyBean> list) {
        // A null or empty list takes the else branch and shows the empty state instead of tabs.
        if(list != null && list.size() > 0){
            binding.swip.setVisibility(View.GONE);
            // A non-empty list here means an earlier load built tabs, so the old pages, titles and
            // mediator are dropped first; tabBeans still points at the earlier list.
            if(fragments.size() > 0){
                fragments.clear();
                tabBeans.clear();
                if(tabLayoutMediator != null)
                tabLayoutMediator.detach();
            }
            tabBeans = list;
            for(ClassifyBean bean : list){
                // Each page gets its category id and the hash held at this moment, so a hash
                // changed by the bus event reaches the new pages.
                CatoryChildFragment fragment = CatoryChildFragment.newInstance(bean.getId(), hash);
                fragments.add(fragment);
            }
            adapter.setData(fragments);
            tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    // The position here is the tab index passed by the mediator, not the field of
                    // the same name.
                    tab.setText(tabBeans.get(position).getName());
                }
            });
            tabLayoutMediator.attach();
            // Position 1 selects the first tab, so the field counts tabs from 1 and 0 means no
            // preselection.
            if (position != 0) {
                    binding.viewPager.setCurrentItem(position - 1);
            }
        }else{
            binding.swip.setVisibility(View.VISIBLE);
            binding.swip.finishRefresh();
            binding.emptyLayout.setEmptyImage(R.mipmap.no_lesson);
            binding.emptyLayout.showEmpty();
        }

    }

    @Override
    public void Error() {
        binding.swip.finishRefresh();
        binding.swip.setVisibility(View.VISIBLE);
        binding.emptyLayout.showError();
    }

    @Override
    public void showEmptyLayout() {
        binding.swip.finishRefresh();
        binding.swip.setVisibility(View.VISIBLE);
        binding.emptyLayout.setEmptyImage(R.mipmap.no_lesson);
        binding.emptyLayout.showEmpty();
    }

    @Override
    public void onDestroyView() {
        // Removed before the view is gone, because the bus handler uses binding and
        // getViewLifecycleOwner, which throws once the view is destroyed.
        if (companySubscription != null) {
            RxSubscriptions.remove(companySubscription);
            companySubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(tabLayoutMediator != null){
            tabLayoutMediator.detach();
        }
    }


    /**
     * Serves pages from a list supplied by setData and reports 0 pages until that call.
     */
    public static class  BaseViewPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;
        public BaseViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
            super(fragmentManager, lifecycle);
        }

        public void setData(List<Fragment> fragments) {
            this.fragments = fragments;
            // Needed so ViewPager2 picks up the new page count after the list reference changes.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the stored instance itself, so each page in the list can be added to the
            // pager only once.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return  fragments == null ? 0 : fragments.size();
        }
    }
}
