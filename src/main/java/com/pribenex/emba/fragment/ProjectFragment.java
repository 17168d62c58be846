/*
 * Shows a row of scrollable tabs bound to a ViewPager2, where each page is a pre-built child
 * fragment held in the shared fragments list and each title sits at the same index in tabBeans.
 * initData wires up the pager, the tab styling and two triggers: an onEmba event from
 * ProjectViewModel, which asks EmbaViewModel for user info, and a CompanyListBean on RxBus, which
 * swaps hash and cropId and reloads. judgePage fills the tabs from project resources, while
 * showProject, called back through ProjectView, fills them from terms. Both clear the lists,
 * detach the old TabLayoutMediator, rebuild, then attach a new one, and the isEmba flag decides
 * whether onResume refreshes the user.
 */
package com.pribenex.emba.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.ProjectResource;
import com.pribenex.base.bean.TermDTO;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.manager.DataReportWorkManager;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.FragmentProjectBinding;
import com.pribenex.emba.newproject.ProjectListFragment;
import com.pribenex.emba.newproject.ProjectViewModel;
import com.pribenex.emba.view.ProjectView;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ProjectFragment extends BaseFragment<FragmentProjectBinding, EmbaViewModel> implements ProjectView {

    /**
     * Owned here and handed by reference to the adapter, so clearing or adding to it changes what
     * the pager reads; setData must follow each change to notify it.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private BaseViewPagerAdapter adapter;
    /**
     * Tab titles kept index-aligned with fragments; the mediator reads title i for page i.
     */
    private List<String> tabBeans;

    /**
     * Package-private so the generated injector can write them from the arguments; a
     * CompanyListBean event later overwrites both.
     */
    String hash;
    int cropId;

    /**
     * Created directly rather than through a ViewModelProvider; it supplies the project list for
     * judgePage and the onEmba event.
     */
    private ProjectViewModel vm = new ProjectViewModel();
    private TabLayoutMediator tabLayoutMediator;
    private Disposable companySubscription;

    /**
     * Shared by every report upload queued in workerEmbaReport.
     */
    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_project;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    @Override
    public EmbaViewModel initViewModel() {
        // Built through the application-wide factory but scoped to this fragment.
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getActivity().getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before anything reads hash or cropId, since it fills them from the fragment
        // arguments.
        ARouter.getInstance().inject(this);
        setBackIconMargin(getContext(), binding.content, NewStatusUtil.getStatusBarHeight(requireContext()));
        // Registers this fragment as the ProjectView that EmbaViewModel reports its results to.
        viewModel.setpView(this);
        tabBeans = new ArrayList<>();
        // Pages belong to the child fragment manager and follow the view's lifecycle, not the
        // fragment's, so they go away with the view.
        adapter = new BaseViewPagerAdapter(getChildFragmentManager(), getViewLifecycleOwner().getLifecycle());
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        binding.viewPager.setAdapter(adapter);
        //去除水波纹
        if (binding.viewPager.getChildCount() > 0) {
            binding.viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab is enlarged by a quarter and its trimmed text is set again as a
                // bold span; onTabUnselected reverses both with scale 1 and a normal span.
                tab.view.setScaleX(1.25f);
                tab.view.setScaleY(1.25f);
                String string = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(string);
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setScaleX(1f);
                tab.view.setScaleY(1f);
                String string = tab.getText().toString().trim();
                SpannableString spannableString = new SpannableString(string);
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, string.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tab.setText(spannableString);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // An onEmba event puts the fragment back in the Emba state, so onResume will refresh the
        // user, and requests user info for the current hash and cropId.
        vm.getOnEmba().observe(getViewLifecycleOwner(), new Observer<Unit>() {
            @Override
            public void onChanged(Unit unit) {
                isEmba = true;
                viewModel.getUserInfo(hash, cropId);
            }
        });
        // Pull-to-refresh stays off until a load yields no pages; judgePage and showProject enable
        // it only when the fragments list is empty.
        binding.swipeRefresh.setEnableRefresh(false);
        // A company switch arriving on the bus empties the pager at once, detaches the old
        // mediator so it stops updating tabs, stores the new hash and cropId, and reloads through
        // judgePage. Delivery is moved to the main thread because these steps touch views.
        companySubscription = RxBus.getDefault().toObservable(CompanyListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompanyListBean>() {
                    @Override
                    public void accept(CompanyListBean companyListBean) throws Exception {
                        if (companyListBean != null) {
                            fragments.clear();
                            tabBeans.clear();
                            adapter.setData(fragments);
                            if (tabLayoutMediator != null) {
                                tabLayoutMediator.detach();
                            }
                            hash = companyListBean.getHash();
                            cropId = companyListBean.getCorp_id();
                            judgePage();
                        }
                    }
                });
        // Registered globally here and removed again in onDestroyView.
        RxSubscriptions.add(companySubscription);
        // A saved report string, if present, is handed to WorkManager for upload.
        String emba_report = SpHelper.INSTANCE.decodeString("emba_report");
        if (emba_report != null) {
            workerEmbaReport(emba_report);
        }

        // First load, using the hash and cropId injected from the arguments.
        judgePage();

    }

    /**
     * Loads project resources and rebuilds the tabs from them, one ProjectListFragment per
     * non-null resource, keyed by the resource's id.
     */
    private void judgePage() {
        vm.getProject(new Function1<List<? extends ProjectResource>, Unit>() {
            @Override
            public Unit invoke(List<? extends ProjectResource> projectResources) {
                // Any result means the project list is showing, so onResume stops refreshing the
                // user.
                isEmba = false;
                FragmentActivity activity = getActivity();
                // The callback can arrive after the fragment has left its activity; in that case
                // the result is dropped.
                if (activity == null) {
                    return null;
                }
                // Posted to the UI thread because the callback's thread is not guaranteed to be
                // it, and the steps below touch views and the adapter.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.swipeRefresh.finishRefresh();
                        binding.emptyLayout.showContent();
                        fragments.clear();
                        tabBeans.clear();
                        // The adapter is notified of the emptied list and the old mediator is
                        // detached before the rebuild, so the tab row and pages drop the old
                        // positions first.
                        adapter.setData(fragments);
                        if (tabLayoutMediator != null) {
                            tabLayoutMediator.detach();
                        }
                        for (int i = 0; i < projectResources.size(); i++) {
                            ProjectResource projectResource = projectResources.get(i);
                            // Null entries are skipped for both lists together, so titles and
                            // pages stay aligned; for example [A, null, B] yields two tabs, A at 0
                            // and B at 1.
                            if (projectResource != null) {
                                String name = projectResource.getName();
                                tabBeans.add(name);
                                fragments.add(ProjectListFragment.Companion.newInstance(projectResource.getId()));
                            }
                        }
                        // With no pages the user can pull to retry; otherwise refresh is turned
                        // off.
                        binding.swipeRefresh.setEnableRefresh(fragments.isEmpty());
                        adapter.setData(fragments);
                        // A new mediator is built each time because the previous one was detached;
                        // attach creates one tab per adapter item and titles it from tabBeans.
                        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                                new TabLayoutMediator.TabConfigurationStrategy() {

                                    @Override
                                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                                        tab.setText(tabBeans.get(position));

                                    }
                                });
                        tabLayoutMediator.attach();
                    }
                });
                return null;
            }
        });

    }

    /**
     * Queues one background upload of the given string under the input key "learn".
     */
    private void workerEmbaReport(String learnInfoStr) {
        // Retries back off linearly from a 10-second base. The shared constraints delay the upload
        // until a network is connected.
        OneTimeWorkRequest embaWorkRequest =
                new OneTimeWorkRequest.Builder(DataReportWorkManager.class).setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS).setInputData( //传递参数
                        new Data.Builder().
                                putString("learn", learnInfoStr).
                                build()).setConstraints(constraints).build();
        WorkManager.getInstance(getContext()).enqueue(embaWorkRequest);
    }


    /**
     * Starts true, so the first onResume refreshes the user; judgePage results clear it and onEmba
     * events set it again.
     */
    private boolean isEmba = true;

    @Override
    public void onDestroyView() {
        // Removing the subscription here stops bus events from reaching a fragment whose binding
        // is gone.
        if (companySubscription != null) {
            RxSubscriptions.remove(companySubscription);
            companySubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While in the Emba state, each resume refreshes the user for the current hash and cropId.
        if (isEmba) {
            viewModel.getRefershUser(hash, cropId);
        }
    }

    @Override
    public void Error() {
        // Stops any refresh animation before showing the error state.
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.showError();
    }

    @Override
    public void showEmptyLayout() {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.setEmptyImage(R.mipmap.icon_emba_nodata);
        binding.emptyLayout.showEmpty();
        // Unlike a normal load, the empty state always enables pull-to-refresh and makes a pull
        // rerun judgePage.
        binding.swipeRefresh.setEnableRefresh(true);
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                judgePage();
            }
        });
    }

    @Override
    public void showProject(List<TermDTO> termDTOS, String id) {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.showContent();
        fragments.clear();
        tabBeans.clear();
        adapter.setData(fragments);
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        if (termDTOS != null) {
            for (int i = 0; i < termDTOS.size(); i++) {
                TermDTO termDTO = termDTOS.get(i);
                if (termDTO != null) {
                    String short_name = termDTO.getShort_name();
                    // Terms whose id is "djy" get no tab; for example terms A, djy, B give tabs A
                    // and B at positions 0 and 1.
                    if ("djy".equals(termDTO.getId()))
                        continue;
                    tabBeans.add(short_name);
                    fragments.add(EmbaFragment.newInstance(id, termDTO.getId()));
                }

            }
        }

        binding.swipeRefresh.setEnableRefresh(fragments.isEmpty());
        // With no pages, the empty state takes over and no mediator is attached.
        if (fragments.isEmpty()) {
            showEmptyLayout();
            return;
        }
        adapter.setData(fragments);
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {

                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabBeans.get(position));

                    }
                });
        tabLayoutMediator.attach();

    }

    /**
     * Serves the caller's fragment list by position; it stores the reference, not a copy.
     */
    public static class BaseViewPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> fragments;

        public BaseViewPagerAdapter(FragmentManager fm, Lifecycle lifecycle) {
            super(fm, lifecycle);

        }

        public void setData(List<Fragment> fragments) {
            this.fragments = fragments;
            // Tells ViewPager2 the whole data set changed so it reads the count and pages again.
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance the caller already created instead of building a new one.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Zero before the first setData call.
            return fragments == null ? 0 : fragments.size();
        }
    }


}
