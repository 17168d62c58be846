/*
 * Shows one category's course list as a vertically scrolling, paged list with pull-to-refresh.
 * newInstance stores the class id and hash, initParam reads them back, and initData wires the list
 * and asks the view model for the first page. setView(this) registers this fragment as the target
 * of the BaseListView callbacks, which fill or extend the adapter and switch the empty layout
 * between content, empty and error states. Scrolling to the end calls onLoadMore, which requests
 * the next page with the same hash and class id.
 */
package com.pribenex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.ClassListBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.course.BR;
import com.pribenex.course.CourseChildViewModelFactory;
import com.pribenex.course.R;
import com.pribenex.course.adapter.CatoryListAdapter;
import com.pribenex.course.databinding.FragmentChildBinding;
import com.pribenex.course.viewmodel.CourseViewModel;

import java.util.List;

public class CatoryChildFragment extends BaseFragment<FragmentChildBinding, CourseViewModel>
        implements DialogDismissListener.BaseListView<ClassListBean>, OnLoadMoreListener {
    private RecyclerView mRecyclerView;
    private CatoryListAdapter catoryListAdapter;
    private String classId;
    private String hash;
    /**
     * Puts both values in the arguments so that initParam can read them again when the system
     * recreates the fragment.
     */
    public static CatoryChildFragment newInstance(String classId,String hash) {
        CatoryChildFragment fragment = new CatoryChildFragment();
        Bundle b = new Bundle();
        b.putString("classId", classId);
        b.putString("hash", hash);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_child;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through newInstance.
        classId = getArguments().getString("classId");
        hash = getArguments().getString("hash");
    }

    @Override
    public CourseViewModel initViewModel() {
        // The factory comes from a shared getInstance call, and the view model is scoped to this
        // fragment, so each category page gets its own CourseViewModel.
        CourseChildViewModelFactory chidFactory = CourseChildViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this,chidFactory).get(CourseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView = binding.recyclerView;
        // The view must be registered before the first request, or its results would have no
        // callback target.
        viewModel.setView(this);
        initAdapter();
            binding.swip.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    viewModel.onFresh(hash,classId);
                }
            });
                // Starts the first load directly, without waiting for a pull gesture; later pulls
                // repeat the same call.
                viewModel.onFresh(hash,classId);
    }

    private void initAdapter() {
        catoryListAdapter = new CatoryListAdapter(R.layout.item_course_list,getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(catoryListAdapter);
        // With auto load more on, reaching the list end triggers onLoadMore; the next line allows
        // that even when the first page does not fill the screen.
        catoryListAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        catoryListAdapter.getLoadMoreModule().setAutoLoadMore(true);
        catoryListAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        catoryListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ClassListBean bean = (ClassListBean) adapter.getItem(position);
                // Opens the detail page only for items that carry a lesson, and passes the lesson
                // id under the key planId.
                if(bean != null && bean.getLesson()!= null){
                    ARouter.getInstance().build("/lesson/detail")
                            .withInt("planId", bean.getLesson_id())
                            .navigation();
                }
            }
        });
    }


    @Override
    public void onRefreshSuccess(List<ClassListBean> bean) {
        binding.swip.finishRefresh();
        binding.emptyLayout.showContent();
        // A null result leaves the current items in place, while the empty layout has already
        // switched to content.
        if(bean != null){
            catoryListAdapter.setNewInstance(bean);
        }
    }

    @Override
    public void onLoadMoreSuccess(List<ClassListBean> bean) {
        // Appends the page; loadMoreComplete then lets the next scroll to the end start another
        // load.
        catoryListAdapter.addData(bean);
        catoryListAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onLoadMoreFailed() {

    }

    @Override
    public void showMoreMore() {
        // loadMoreEnd marks the list as finished, so no further onLoadMore calls follow until the
        // data is replaced.
        catoryListAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void onComplete(boolean isEmpty) {
        binding.swip.finishRefresh();
        // When the result is not empty, this method only stops the refresh animation and leaves
        // the layout state as it is.
        if(isEmpty){
            binding.emptyLayout.setEmptyImage(R.mipmap.no_lesson);
            binding.emptyLayout.showEmpty();
        }
    }

    @Override
    public void noNetConnect() {
        binding.swip.finishRefresh();
        // Made visible here because it is shown as the error state regardless of whether content
        // was visible before.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.emptyLayout.showError();
    }

    @Override
    public void onLoadMore() {
        viewModel.getMoreList(hash,classId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(viewModel != null){
            viewModel.onDestroy();
        }
    }
}
