/*
 * Shows a paged list of plans filtered by the status argument, with a fragment-scoped
 * HomeViewModel that reports through the BaseListView callbacks. Each onResume and each
 * pull-to-refresh calls getFGPlanList for a full reload, while the adapter's load-more module
 * calls onLoadMore, which asks getMoreList for the next page. Refresh results replace the adapter
 * data or show the no-plan image; load-more results append, fail or end paging. Tapping an item's
 * child view opens a screen chosen from the plan's task show mode and plan id.
 */
package com.pribenex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pribenex.base.NavigationPreCheckerKt;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.PlanListBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.home.BR;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.adapter.PlanAdapter;
import com.pribenex.home.databinding.HomePlanFragmentBinding;
import com.pribenex.home.viewmodel.HomeViewModel;

import java.util.List;

public class PlanFragment extends BaseFragment<HomePlanFragmentBinding, HomeViewModel> implements OnLoadMoreListener, DialogDismissListener.BaseListView<PlanListBean> {
    private PlanAdapter planAdapter;
    private String hash;
    /**
     * Plan status passed with every list request.
     */
    private int status;

    public static PlanFragment newInstance(int status) {
        PlanFragment fragment = new PlanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_plan_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public void initParam() {
        super.initParam();
        status = getArguments().getInt("status");
        // Token read once here and reused for refresh, resume and load-more requests.
        hash = SpHelper.INSTANCE.decodeString(Constants.Token);
    }

    @Override
    public HomeViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each PlanFragment instance owns its own HomeViewModel and
        // callback target.
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Makes this fragment the target of the view model's list callbacks.
        viewModel.setFGview(this);
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getFGPlanList(hash, status);
            }
        });
        initAdapter();
    }

    @Override
    public void onComplete(boolean refresh) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list refreshes each time this fragment comes back to the
        // front.
        viewModel.getFGPlanList(hash, status);
    }

    @Override
    public void onRefreshSuccess(List<PlanListBean> planListBeans) {
        binding.swipeRefresh.finishRefresh();
        // A null or empty list shows the no-plan image; the adapter keeps its earlier data in that
        // case.
        if (planListBeans == null || planListBeans.size() <= 0) {
            binding.emptyLayout.setEmptyImage(com.pribenex.base.R.mipmap.icon_no_plan);
            binding.emptyLayout.showEmpty();
        } else {
            binding.emptyLayout.showContent();
            // setNewInstance replaces the whole list with the first page.
            planAdapter.setNewInstance(planListBeans);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<PlanListBean> planListBeans) {
        // Skipped when initAdapter has not yet created the adapter.
        if (planAdapter != null) {
            planAdapter.addData(planListBeans);
            planAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onLoadMoreFailed() {
        binding.swipeRefresh.finishRefresh();
        // Marks the current page load as failed in the load-more module.
        planAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showMoreMore() {
        binding.swipeRefresh.finishRefresh();
        // loadMoreEnd tells the load-more module that no further pages exist.
        planAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void noNetConnect() {
        binding.swipeRefresh.finishRefresh();//退出刷新状态
        binding.emptyLayout.showError();//无网络状态
    }

    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        planAdapter = new PlanAdapter(R.layout.item_plan_list);
        binding.recyclerView.setAdapter(planAdapter);
        // Reaching the list's end through the load-more module calls onLoadMore.
        planAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        planAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps that FastClickUtil judges too quick are ignored.
                if (!FastClickUtil.isFastClick()) {
                    PlanListBean bean = planAdapter.getData().get(position);
                    if (bean != null && bean.getPlan() != null) {
                        // Rows without a plan are ignored; the show mode and plan id go in as
                        // strings.
                        NavigationPreCheckerKt.toActivityByShowModel(String.valueOf(bean.getPlan().getTask_show_mode()), bean.getPlan_id() + "");
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        // Uses the same hash and status as the refresh so pages follow the same filter.
        viewModel.getMoreList(hash, status);
    }
}
