/*
 * Shows a pull-to-refresh list of exams fetched with the saved login token. initData makes this
 * fragment the view model's ExamView, builds the RecyclerView with an ExamItemAdapter and a line
 * footer, and requests the list. The view model answers through examList, showEmptyLayout or
 * Error, and each of these ends the refresh and switches the empty-state view. The list is
 * requested again on pull-to-refresh and whenever an ExamBusPost with style "task" arrives on
 * RxBus; that subscription is registered with RxSubscriptions and removed in onDestroy.
 */
package com.pribenex.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.ExamBusPost;
import com.pribenex.base.bean.ExamInfo;
import com.pribenex.base.bean.ExamListBean;
import com.pribenex.base.bean.ExamPaperBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.me.BR;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.adapter.ExamItemAdapter;
import com.pribenex.me.databinding.MeFragmentExamBinding;
import com.pribenex.me.view.ExamView;
import com.pribenex.me.viewmodel.ExamViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ExamTypeFragment extends BaseFragment<MeFragmentExamBinding, ExamViewModel> implements ExamView {
    /**
     * Bus subscription for ExamBusPost events, kept so it can be removed before a new one is
     * registered and again in onDestroy.
     */
    private Disposable mSubscription;
    private ExamItemAdapter adapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.me_fragment_exam;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public ExamViewModel initViewModel() {
        MineViewModelFactory factory = MineViewModelFactory.getInstance(BschoolApplication.getInstance());
        return factory.create(ExamViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        super.initData();
        viewModel.setView(this);
        // The token is read once here and captured by both the refresh listener and the bus
        // handler, so every reload uses this same value until initData runs again.
        String token = SpHelper.INSTANCE.decodeString(Constants.Token);
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        RecyclerView.ItemAnimator itemAnimator = binding.recyclerView.getItemAnimator();
        // Turning off change animations stops rows that are rebound in place from flashing with
        // the default cross-fade.
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        binding.recyclerView.setLayoutManager(manager);
        // The view lifecycle scope is handed to the adapter, so coroutines it launches are
        // cancelled when the fragment's view is destroyed.
        adapter = new ExamItemAdapter(R.layout.me_item_exam,requireContext(),LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // The footer is inflated against the RecyclerView for its layout params but not attached,
        // because the adapter attaches it itself.
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.layout_common_line,binding.recyclerView,false);
        adapter.addFooterView(view);
        binding.recyclerView.setAdapter(adapter);


        viewModel.getExamList(token);



        binding.swip.setOnRefreshListener(refreshLayout -> {
            viewModel.getExamList(token);
        });



        // Any subscription from an earlier initData call is removed before a new one is
        // registered, so only one bus listener reloads the list.
        RxSubscriptions.remove(mSubscription);
        RxSubscriptions.add(mSubscription = RxBus.getDefault()
                .toObservable(ExamBusPost.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Only events whose style is "task" trigger a reload; putting the constant
                    // first means a null style is simply ignored.
                    if ("task".equals(data.style)){
                        viewModel.getExamList(token);
                    }

                }));



    }

    @Override
    public void Error() {
        // Ends the refresh as unsuccessful, then makes the empty view visible and switches it to
        // its error state.
        binding.swip.finishRefresh(false);
        binding.empty.setVisibility(View.VISIBLE);
        binding.empty.showError();
    }

    @Override
    public void showEmptyLayout() {
        binding.swip.finishRefresh();
        binding.empty.setEmptyImage(R.mipmap.empty100);
        binding.empty.showEmpty();
    }

    @Override
    public void examList(List<ExamListBean> bean) {
        binding.swip.finishRefresh();
        binding.empty.showContent();
        // setNewInstance replaces the adapter's whole data list with the new result rather than
        // appending to it.
        adapter.setNewInstance(bean);
    }

    @Override
    public void examInfo(ExamInfo info) {

    }


    @Override
    public void paperInfo(ExamPaperBean bean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a fragment destroyed before initData ever created the subscription.
        if (mSubscription != null){
            RxSubscriptions.remove(mSubscription);
        }
    }

    /**
     * Puts the paper type string into the arguments under the key "type".
     */
    public static ExamTypeFragment newInstance(String test_paper) {
        Bundle args = new Bundle();
        args.putString("type",test_paper);
        ExamTypeFragment fragment = new ExamTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }


}
