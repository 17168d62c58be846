/*
 * Shows a list of course entries for a hash, optionally scoped to a term, inside a pull-to-refresh
 * and empty-state layout. initData registers the fragment as the view model's EmbaView and
 * requests either the term's page or the default list. The view model answers through embaList,
 * the load-more callbacks, Error and showEmptyLayout, which fill the adapter or switch the empty
 * layout. A child click on an item is routed by item type and clicked view id to one of several
 * actions: detail navigation, exam, exercise or survey link requests, joining a live session, an
 * unlock-time tip or the apply dialog. Joining a live session first brings up TUIKit once, and the
 * listener's onConnected carries the request on to fetch live info.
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
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.modev.DialogResultListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.im.uikit.TUIKit;
import com.pribenex.base.player.im.uikit.base.IMEventListener;
import com.pribenex.base.player.im.uikit.helper.ConfigHelper;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DateUtil;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.widget.dialog.SimpleCupertinoDialog;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.activity.LearnStepActivity;
import com.pribenex.emba.adapter.EmbaAdapter;
import com.pribenex.emba.bean.EmbaListInfo;
import com.pribenex.emba.databinding.FragmentEmbaBinding;
import com.pribenex.emba.view.EmbaView;
import com.pribenex.emba.view.OnLiveItemClickListener;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.text.ParseException;
import java.util.List;

public class EmbaFragment extends BaseFragment<FragmentEmbaBinding, EmbaViewModel> implements EmbaView, OnLoadMoreListener, OnRefreshListener {

    // TUIKit SDKAppID 占位值，需替换为实际的应用 ID
    private static final int SDKAPPID = 0;

    /**
     * Passed to both the initial load and every refresh.
     */
    private String hash;
    private EmbaAdapter embaAdapter;
    private String liveId;
    /**
     * Set true only by the IM listener's onConnected and false by onDisconnected; join() reads it
     * to decide whether TUIKit must be initialized first.
     */
    private boolean mIsInitIMSDK;
    /**
     * status and open_state are copied from the last embaList call and sent unchanged to
     * getVideoListMore, so later pages use the same parameters as the first.
     */
    private boolean status;
    private int open_state;
    /**
     * Held in a field so the result listener can dismiss the dialog it belongs to.
     */
    private NewBaseDialogFragment newBaseDialogFragment;
    /**
     * Null when the one-argument factory is used; that null makes initData and onRefresh call
     * getDefalutEmba instead of getPageInfo.
     */
    private String termId;
    /**
     * The single listener this fragment registers with TUIKit, kept so it can be removed before it
     * is replaced and in onDestroy.
     */
    private IMEventListener mIMEventListener;

    /**
     * Leaves the termId argument absent, so initParam reads null and the fragment loads the
     * default list.
     */
    public static EmbaFragment newInstance(String hash) {
        EmbaFragment fragment = new EmbaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hash", hash);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static EmbaFragment newInstance(String hash,String termId) {
        EmbaFragment fragment = new EmbaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("hash", hash);
        bundle.putString("termId",termId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_emba;
    }

    /**
     * Reads both arguments without a null check on getArguments(), which holds only when the
     * fragment is built through one of the newInstance factories.
     */
    @Override
    public void initParam() {
        super.initParam();
        hash = getArguments().getString("hash");
        termId = getArguments().getString("termId");
    }

    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    /**
     * The view is attached before any request so callbacks have a target, and the adapter is
     * created before the first load so embaList and the load-more callbacks find it non-null.
     */
    @Override
    public void initData() {
        super.initData();

        ARouter.getInstance().inject(this);
        viewModel.setView(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        initRecyclvew();
        if (termId!=null){
            viewModel.getPageInfo(hash,true,termId,1);
        }else {
            viewModel.getDefalutEmba(hash);
        }

    }


    private void initRecyclvew() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2); //只是设置了两列

        binding.recyclerView.setLayoutManager(gridLayoutManager);


        embaAdapter = new EmbaAdapter(null, getActivity());
        // Every position returns the full span of 2, so each item fills the width of the
        // two-column grid and the list reads as one item per row.
        embaAdapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position) {
                //每一项都占满两列
                return 2;
            }
        });
        // A live item click only shows the received id in a toast.
        embaAdapter.setOnLiveItemClickListener(new OnLiveItemClickListener() {
            @Override
            public void onLiveItemClick(String id) {
                ToastUtils.showShort(id);

            }
        });

        embaAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                               // When FastClickUtil reports a fast click the event is dropped
                               // before any lookup, so a double tap cannot start two navigations
                               // or requests.
                               if (FastClickUtil.isFastClick()) {
                                   return;
                               }

                               // The value stored under Constants.Emab is the first argument of
                               // every link request below; onLoadMore and join() read the same
                               // key.
                               String embaKey = SpHelper.INSTANCE.decodeString(Constants.Emab);

                               // Any exception in the handler, such as a null getExam() or a
                               // non-numeric unlock_time reaching parseLong, is printed and turned
                               // into a data-error toast instead of crashing.
                               try {
                                   // An item whose status is false opens the apply dialog whatever
                                   // view was clicked.
                                   if (!embaAdapter.getData().get(position).isStatus()) {
                                       showPop();
                                       return;
                                   }

                                   int type = embaAdapter.getData().get(position).getItemType();


                                   // Only item types 3 and 4 carry video-list data; for other
                                   // types a click does nothing beyond the status check.
                                   if (3 == type || 4 == type) {
                                       EmbaVideoListBean embaVideoListBeans = embaAdapter.getData().get(position).getEmbaVideoListBeans();
                                       int id = view.getId();
                                       // With a live attached, its id is remembered and join()
                                       // starts the IM path; without one, a survey link is
                                       // requested for the item's question_id.
                                       if (id == R.id.tv_come_in) {

                                               if (embaVideoListBeans.getLive() != null) {
                                                   liveId = String.valueOf(embaVideoListBeans.getLive().getId());
                                                   join(embaVideoListBeans);
                                               } else {
                                                   viewModel.getExamLinkByType(embaKey, String.valueOf(embaVideoListBeans.getQuestion_id()), "survey");
                                               }

                                       } else if (id == R.id.rl_radio) {//音频点击事件 有解锁时间
                                               // Returns silently when no radio is attached, before
                                               // the unlock check.
                                               if (embaVideoListBeans.getRadio() == null) return;

                                               // An unlock_status of "1" opens the detail route
                                               // with the radio id and term id as type "video"; any
                                               // other value shows when the course unlocks.
                                               if ("1".equals(embaVideoListBeans.getUnlock_status())) {
                                                   ARouter.getInstance().build("/emba/detail").withString("detailId", embaVideoListBeans.getRadio_id() + "").withString("term_radio_id", embaVideoListBeans.getTerm_id()).withString("type", "video").navigation();
                                               } else {

                                                   // unlock_time is in seconds and is scaled to
                                                   // milliseconds for ShowTips, e.g. "60" becomes
                                                   // 60000.
                                                   ShowTips(Long.parseLong(embaVideoListBeans.getUnlock_time()) * 1000);
                                               }


                                       } else if (id == R.id.iv_radio_big) {//音频点击事件 无解锁时间

                                               // Same navigation as rl_radio, but there is no radio
                                               // null check, and a locked item gets a fixed toast
                                               // instead of the unlock-time dialog.
                                               if ("1".equals(embaVideoListBeans.getUnlock_status())) {
                                                   ARouter.getInstance().build("/emba/detail").withString("detailId", embaVideoListBeans.getRadio_id() + "").withString("term_radio_id", embaVideoListBeans.getTerm_id()).withString("type", "video").navigation();
                                               } else {
                                                   ToastUtils.showShort("该课程尚未解锁，请耐心等待");
                                               }

                                       } else if (id == R.id.rl_play_back) {//回看点击事件


                                               // An unlocked item prefers the playback detail with
                                               // playback_id as type "playBack", falls back to
                                               // joining the live, and shows a not-configured toast
                                               // when neither exists.
                                               if ("1".equals(embaVideoListBeans.getUnlock_status())) {
                                                   if (embaVideoListBeans.getPlayback() != null) {
                                                       if ("1".equals(embaVideoListBeans.getUnlock_status()) && embaVideoListBeans.getPlayback() != null) {
                                                           ARouter.getInstance().build("/emba/detail").withString("detailId", embaVideoListBeans.getPlayback_id()).withString("term_radio_id", embaVideoListBeans.getTerm_id()).withString("type", "playBack").navigation();
                                                       }
                                                   } else if (embaVideoListBeans.getLive() != null) {
                                                       liveId = String.valueOf(embaVideoListBeans.getLive().getId());
                                                       join(embaVideoListBeans);
                                                   } else {
                                                       ToastUtils.showShort("该课程未配置，请学习其他课程");
                                                   }
                                               } else {
                                                   ShowTips(Long.parseLong(embaVideoListBeans.getUnlock_time()) * 1000);
                                               }
                                       } else if (id == R.id.rl_exam || id == R.id.rl_exam_big) {//考试点击事件 有解锁时间 / 无解锁时间

                                               // A null inner exam means the exam has not started;
                                               // otherwise the exam link is requested for its id
                                               // with type "exam".
                                               if ("1".equals(embaVideoListBeans.getUnlock_status())) {
                                                   if (embaVideoListBeans.getExam().getExam() == null) {
                                                       ToastUtils.showShort("课后考试还未开始");
                                                       return;
                                                   }

                                                   viewModel.getExamLinkByType(embaKey, String.valueOf(embaVideoListBeans.getExam().getExam().getId()), "exam");
                                               } else {
                                                   ShowTips(Long.parseLong(embaVideoListBeans.getUnlock_time()) * 1000);
                                               }


                                       } else if (id == R.id.rl_exercise || id == R.id.rl_exercise_big) { //练习点击事件 有解锁时间 / 无解锁时间

                                               // Mirrors the exam branch for the exercise, with
                                               // type "exercise".
                                               if ("1".equals(embaVideoListBeans.getUnlock_status())) {
                                                   if (embaVideoListBeans.getExam().getExercise() == null) {
                                                       ToastUtils.showShort("练习还未开始");
                                                       return;
                                                   }
                                                   viewModel.getExamLinkByType(embaKey, String.valueOf(embaVideoListBeans.getExam().getExercise().getId()), "exercise");

                                               } else {
                                                   ShowTips(Long.parseLong(embaVideoListBeans.getUnlock_time()) * 1000);
                                               }


                                       } else if (id == R.id.tv_apply) {
                                               // termId is null here when the fragment was built
                                               // without a term.
                                               LearnStepActivity.start(requireContext(),termId);
                                       }
                                   }
                               } catch (Exception exception) {
                                   exception.printStackTrace();
                                   ToastUtils.showShort("数据错误");
                               }


            }
        });

        //设置加载更多监听
        embaAdapter.getLoadMoreModule().setOnLoadMoreListener(this);


    }

    /**
     * Until IM is connected, shows a loading dialog, installs a fresh listener and initializes
     * TUIKit, leaving the live-info fetch to onConnected; once connected, it fetches at once. A
     * null courseInfo fetches nothing on either path.
     */
    private void join(EmbaVideoListBean courseInfo) {

        if (!mIsInitIMSDK) {
            showDialog("加载中...");
            if (mIMEventListener != null) {
                // Removing the previous listener means repeated joins before connecting leave only
                // one listener that fetches live info.
                TUIKit.removeIMEventListener(mIMEventListener);
            }
            mIMEventListener = new IMEventListener() {
                @Override
                public void onConnected() {
                    super.onConnected();
                    // Setting the flag before fetching sends later joins down the direct branch.
                    mIsInitIMSDK = true;
                    dismissDialog();
                    String Token = SpHelper.INSTANCE.decodeString(Constants.Emab);
                    if (courseInfo != null) {
                        viewModel.getLiveInfo(getContext(), Token, courseInfo);
                    }
                }

                @Override
                public void onDisconnected(int code, String desc) {
                    super.onDisconnected(code, desc);
                    // Resetting the flag makes the next join initialize TUIKit again.
                    mIsInitIMSDK = false;
                    dismissDialog();
                }
            };
            TUIKit.addIMEventListener(mIMEventListener);


            // 使用 TUIKit 配置项初始化 TUIKit
            TUIKit.init(BschoolApplication.context(), SDKAPPID, new ConfigHelper().getConfigs());


        } else {
            String Token = SpHelper.INSTANCE.decodeString(Constants.Emab);
            if (courseInfo != null) {
                viewModel.getLiveInfo(getContext(), Token, courseInfo);
            }
        }


    }


    /**
     * Unregisters the listener so TUIKit no longer calls back into this fragment's view model and
     * dialog after destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mIMEventListener != null) {
            TUIKit.removeIMEventListener(mIMEventListener);
            mIMEventListener = null;
        }
    }

    @Override
    public EmbaViewModel initViewModel() {
        // Built through EmbaViewModelFactory with the application, scoped to this fragment.
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(requireActivity().getApplication())).get(EmbaViewModel.class);

    }


    /**
     * A non-empty list ends the refresh, shows content and replaces the adapter data; a null or
     * empty list shows the no_lesson empty image. The status and type are stored in both cases for
     * paging.
     */
    @Override
    public void embaList(List<EmbaListInfo> list, boolean status, int type) {
        this.status = status;
        this.open_state = type;
        if (list != null && list.size() > 0) {
            binding.emptyLayout.showContent();
            binding.swipeRefresh.finishRefresh();
            // Detaching and reattaching the same adapter makes the RecyclerView drop the views it
            // holds before the new list is set.
            binding.recyclerView.setAdapter(null);
            binding.recyclerView.setAdapter(embaAdapter);
            embaAdapter.setNewInstance(list);


        } else {
            binding.swipeRefresh.finishRefresh();
            binding.emptyLayout.setEmptyImage(R.mipmap.no_lesson);
            binding.emptyLayout.showEmpty();
        }

    }

    @Override
    public void classifyList(List<EmbaVideoListBean> list) {

    }


    /**
     * Appends the page, then marks loading complete so reaching the end can trigger the next
     * onLoadMore.
     */
    @Override
    public void onLoadMoreSuccess(List<EmbaListInfo> data) {
        embaAdapter.addData(data);
        embaAdapter.getLoadMoreModule().loadMoreComplete();


    }

    @Override
    public void onLoadMoreFailed() {

        embaAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMoreClassifySuccess(List<EmbaVideoListBean> data) {

    }

    /**
     * loadMoreEnd tells the load-more module there are no further pages, so it stops calling
     * onLoadMore.
     */
    @Override
    public void showMoreMore() {
        embaAdapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Ends the refresh and shows the error state; adapter data is left as it was.
     */
    @Override
    public void Error() {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.showError();
    }

    /**
     * Uses a different empty image from the empty branch of embaList.
     */
    @Override
    public void showEmptyLayout() {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.setEmptyImage(R.mipmap.icon_emba_nodata);
        binding.emptyLayout.showEmpty();
    }


    /**
     * Reuses the status and open_state from the last full load so pages stay consistent with it.
     */
    @Override
    public void onLoadMore() {
        String embaid = SpHelper.INSTANCE.decodeString(Constants.Emab);
        viewModel.getVideoListMore(embaid, status, open_state);
    }


    /**
     * unlockTime is in milliseconds and is formatted by DateUtil into the message of a one-button
     * dialog whose callbacks both return true. A RuntimeException, such as requireActivity()
     * throwing when the fragment is detached, is printed instead of being thrown.
     */
    private void ShowTips(long unlockTime) {


        try {

            SimpleCupertinoDialog dialog = SimpleCupertinoDialog.newInstance(
                    "",
                    "当前课程于" + DateUtil.convertUnlock2Time(unlockTime) + "开始，先去学习其他课程吧～",
                    "我知道了",
                    "",
                    false,
                    () -> true,
                    () -> true
            );
            dialog.show(requireActivity().getSupportFragmentManager(), "learnConfirmDialog");
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeats the initial request; embaList, Error and showEmptyLayout each finish the refresh
     * when the result comes back.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (termId!=null){
            viewModel.getPageInfo(hash,true,termId,1);
        }else {
            viewModel.getDefalutEmba(hash);
        }
    }

    /**
     * Shows a centered apply dialog of 264 by 146 dp. Its result reads the value under
     * Constants.Token, a different key from Constants.Emab, sends the buy request and then
     * dismisses the dialog. The dismiss listener does nothing.
     */
    private void showPop() {
        newBaseDialogFragment = ApplyDialogFragment.newBuilder()
                .setTitle(null)
                .setSize(DensityUtil.dip2px(getActivity(), 264), DensityUtil.dip2px(getActivity(), 146))
                .setGravity(Gravity.CENTER)
                .build().setDialogDismissListener(new DialogDismissListener() {
                    @Override
                    public void dismiss(DialogFragment dialog) {


                    }
                }).setDialogResultListener(new DialogResultListener<String>() {
                    @Override
                    public void result(String value) {
                        String Token = SpHelper.INSTANCE.decodeString(Constants.Token);
                        viewModel.sendBuy(Token);
                        newBaseDialogFragment.dismiss();
                    }
                });
        newBaseDialogFragment.show(getActivity().getSupportFragmentManager(), "ApplyDialogFragment");
    }

}
