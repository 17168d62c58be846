/*
 * Shows one category's course list for a term, fetching it through EmbaViewModel and taking the
 * results back through the EmbaView callbacks this fragment implements. initParam reads the
 * arguments written by newInstance. initData then registers the fragment with the view model,
 * wires pull-to-refresh, builds the adapter and requests the first page. List results replace or
 * append adapter data; the error, empty and end callbacks stop the refresh spinner and switch the
 * empty layout or the load-more state. Item taps open a purchase dialog when the course is not
 * bought, and otherwise route to detail pages or request exam links for unlocked items.
 */
package com.pribenex.emba.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.adapter.EmbaChildAdapter;
import com.pribenex.emba.bean.EmbaListInfo;
import com.pribenex.emba.databinding.EmbaChildFragmentBinding;
import com.pribenex.emba.view.EmbaView;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.util.List;

/**
 * Emba 子fragment 课程列表
 */
public class EmbaChildFragment extends BaseFragment<EmbaChildFragmentBinding, EmbaViewModel> implements EmbaView, OnLoadMoreListener {

    private EmbaChildAdapter embaAdapter;

    private String classifyId;
    private String termId;

    /**
     * hash and embahash come from the same stored key; hash is read in initParam and used for list
     * requests, while embahash is read in initData and used for exam-link requests.
     */
    private String hash;
    private String embahash;

    /**
     * Decides the behaviour of every item child click and is also passed to the adapter.
     */
    private boolean status;//true 已经购买，false未购买

    /**
     * Kept in a field so onDestroy can dismiss a dialog that is still showing.
     */
    private NewBaseDialogFragment newBaseDialogFragment;

    /**
     * The bundle keys written here must match the ones read back in initParam.
     */
    public static EmbaChildFragment newInstance(String classifyId, String termId, boolean status) {
        EmbaChildFragment fragment = new EmbaChildFragment();
        Bundle b = new Bundle();
        b.putString("classifyId", classifyId);
        b.putString("termId", termId);
        b.putBoolean("status", status);

        fragment.setArguments(b);
        return fragment;
    }


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.emba_child_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    @Override
    public void initParam() {
        super.initParam();
        // getArguments() is only populated when the fragment is built through newInstance; a
        // fragment created any other way has no arguments to read.
        classifyId = getArguments().getString("classifyId");
        termId = getArguments().getString("termId");
        status = getArguments().getBoolean("status");
        hash = SpHelper.INSTANCE.decodeString(Constants.Emab);
    }

    @Override
    public EmbaViewModel initViewModel() {
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getActivity().getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Without a classifyId, nothing is wired up: there is no view registration, no refresh
        // listener, no adapter and no request.
        if (classifyId == null) {
            return;
        }
        // This must run before any request so the view model's callbacks reach this fragment.
        viewModel.setView(this);
        embahash = SpHelper.INSTANCE.decodeString(Constants.Emab);
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads the first page with the same arguments; the result arrives in
                // classifyList, which replaces the current data.
                viewModel.getClassifyVideoList(hash, classifyId, termId);
            }
        });
        initAdapter();
        // The request is issued after initAdapter because the result callbacks write into
        // embaAdapter.
        viewModel.getClassifyVideoList(hash, classifyId, termId);
    }


    @Override
    public void embaList(List<EmbaListInfo> embaListInfo, boolean loadMore, int degree) {

    }


    @Override
    public void classifyList(List<EmbaVideoListBean> list) {
        // Used for both the first load and refreshes, so the whole list is replaced rather than
        // appended.
        binding.emptyLayout.showContent();
        binding.swipeRefresh.finishRefresh();
        embaAdapter.setNewInstance(list);
    }

    @Override
    public void onLoadMoreSuccess(List<EmbaListInfo> list) {

    }


    @Override
    public void onLoadMoreClassifySuccess(List<EmbaVideoListBean> list) {
        // Appends the next page; loadMoreComplete lets the adapter trigger onLoadMore again at the
        // end of the list.
        embaAdapter.addData(list);
        embaAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onLoadMoreFailed() {
        binding.swipeRefresh.finishRefresh();
        embaAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showMoreMore() {
        binding.swipeRefresh.finishRefresh();
        // Signals that there are no further pages; loadMoreEnd stops further onLoadMore calls
        // until the data is reset.
        embaAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void Error() {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.showError();
    }

    @Override
    public void showEmptyLayout() {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.setEmptyImage(com.pribenex.base.R.mipmap.no_lesson);
        binding.emptyLayout.showEmpty();
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        embaAdapter = new EmbaChildAdapter(R.layout.item_emba_child, getContext(), status);
        // Every position returns a span size of 2 in a 2-span grid, so each item takes a full row.
        embaAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                return 2;
            }
        });
        binding.recyclerView.setAdapter(embaAdapter);
        // The fragment itself is the listener, so scrolling to the end calls onLoadMore below.
        embaAdapter.getLoadMoreModule().setOnLoadMoreListener(this);

        embaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // When the course is not bought, a tap on any child view shows the purchase
                // dialog, whichever view was tapped.
                if (!status) {
                    showPop();
                } else {
                    EmbaVideoListBean bean = (EmbaVideoListBean) adapter.getData().get(position);
                    int id = view.getId();
                    // The small radio area needs a non-null radio and then an unlocked item; for
                    // example, unlock_status "0" only shows the not-yet-unlocked toast.
                    if (id == R.id.rl_radio) {
                        //单期课程跳转
                        if (bean.getRadio() == null) {
                            return;
                        }
                        // Only the exact string "1" counts as unlocked, so null or any other value
                        // is treated as locked.
                        if ("1".equals(bean.getUnlock_status())) {
                            ARouter.getInstance().build("/emba/detail").withString("detailId", bean.getRadio_id()).withString("term_radio_id", bean.getTerm_id()).withString("type", "video").navigation();
                        } else {
                            ToastUtils.showShort("该课程尚未解锁，请耐心等待");
                        }
                    } else if (id == R.id.iv_radio_big) {
                        // The large image opens the same video detail route, but without the radio
                        // null check, and passes the radio id as a string.
                        if ("1".equals(bean.getUnlock_status())) {
                            ARouter.getInstance().build("/emba/detail").withString("detailId", "" + bean.getRadio_id()).withString("term_radio_id", bean.getTerm_id()).withString("type", "video").navigation();
                        } else {
                            ToastUtils.showShort("该课程尚未解锁，请耐心等待");
                        }
                    } else if (id == R.id.rl_play_back) {//回放
                        // Playback opens the detail route with the playback id and type
                        // "playBack", but only when the item is unlocked and a playback object
                        // exists; otherwise it shows the not-configured toast.
                        if ("1".equals(bean.getUnlock_status())) {
                            //回放课程跳转
                            if (bean.getPlayback() != null) {
                                if ("1".equals(bean.getUnlock_status())) {
                                    //回放课程跳转
                                    if (bean.getPlayback() != null) {
                                        ARouter.getInstance().build("/emba/detail").withString("detailId", bean.getPlayback_id()).withString("term_radio_id", bean.getTerm_id()).withString("type", "playBack").navigation();
                                    } else {
                                        ToastUtils.showShort("该课程尚未配置，请先学习其他课程");
                                    }
                                }
                            } else {
                                ToastUtils.showShort("该课程尚未配置，请先学习其他课程");
                            }
                        } else {
                            ToastUtils.showShort("该课程尚未解锁，请耐心等待");
                        }
                    } else if (id == R.id.rl_exam_big || id == R.id.rl_exam) {
                        // getExam() is dereferenced without a check, so an unlocked bean must
                        // carry an exam object; only the inner exam may be null, which shows the
                        // not-started toast.
                        if ("1".equals(bean.getUnlock_status())) {
                            if (bean.getExam().getExam() == null) {
                                ToastUtils.showShort("课后考试还未开始");
                                return;
                            }
                            // The exam id is sent as a string together with the type "exam"; the
                            // view model handles the returned link.
                            viewModel.getExamLinkByType(embahash, String.valueOf(bean.getExam().getExam().getId()), "exam");

                        } else {
                            ToastUtils.showShort("该课程尚未解锁，请耐心等待");
                        }
                    } else if (id == R.id.rl_exercise_big || id == R.id.rl_exercise) {
                        if ("1".equals(bean.getUnlock_status())) {
                            if (bean.getExam().getExercise() == null) {
                                ToastUtils.showShort("考试还未开始");
                                return;
                            }
                            // Same flow as the exam branch, but it uses the exercise entry and the
                            // type "exercise".
                            viewModel.getExamLinkByType(embahash, String.valueOf(bean.getExam().getExercise().getId()), "exercise");
                        } else {
                            ToastUtils.showShort("该课程尚未解锁，请耐心等待");
                        }
                    }
                }


            }
        });

    }

    @Override
    public void onLoadMore() {
        // The next-page request passes only hash and classifyId, not termId; results come back
        // through onLoadMoreClassifySuccess, showMoreMore or onLoadMoreFailed.
        viewModel.getClassifyVideoListMore(hash, classifyId);
    }

    /**
     * 弹窗弹出
     */
    private void showPop() {
        // The dialog is 264 by 146 dp, converted to pixels for this activity's density, and
        // centered.
        newBaseDialogFragment = ApplyDialogFragment.newBuilder()
                .setTitle(null)
                .setSize(DensityUtil.dip2px(getActivity(), 264), DensityUtil.dip2px(getActivity(), 146))
                .setGravity(Gravity.CENTER)
                .build();
        newBaseDialogFragment.setDialogDismissListener(new DialogDismissListener() {
            @Override
            public void dismiss(DialogFragment baseDialogFragment) {
            }
        }).setDialogResultListener(new DialogResultListener<String>() {
            // The result value is ignored: confirming reads the stored token, asks the view model
            // to send the purchase request, then closes the dialog.
            @Override
            public void result(String value) {
                String token = SpHelper.INSTANCE.decodeString(Constants.Token);
                viewModel.sendBuy(token);
                newBaseDialogFragment.dismiss();
            }
        }).show(getActivity().getSupportFragmentManager(), "ApplyDialogFragment");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only while it is still attached; allowing state loss avoids an
        // exception when onDestroy runs after the state has been saved.
        if (newBaseDialogFragment != null && newBaseDialogFragment.isAdded()) {
            newBaseDialogFragment.dismissAllowingStateLoss();
        }
    }
}
