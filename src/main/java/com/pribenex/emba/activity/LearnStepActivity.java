/*
 * Shows one term's learning-progress list, with pull-to-refresh and paged loading, and turns taps
 * on a row into video, playback, exam or exercise actions. The term id comes in as an intent extra
 * and is read in initParam. initData reads the stored hash, passes this activity to the view model
 * as its learn-step view, and sets up the adapter. Each onResume and each pull-to-refresh asks for
 * the first page, and the adapter's load-more asks for the next one. Results come back through the
 * BaseListView callbacks implemented here, which replace or append adapter data and settle the
 * refresh and load-more states.
 */
package com.pribenex.emba.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bean.LearningProgressBean;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.FastClickUtil;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.NewStatusUtil;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.adapter.LearningStepAdapter;
import com.pribenex.emba.databinding.EmbaActivityLearnBinding;
import com.pribenex.emba.viewmodel.EmbaViewModel;

import java.util.List;

public class LearnStepActivity extends BaseActivity<EmbaActivityLearnBinding, EmbaViewModel>
        implements OnLoadMoreListener, DialogDismissListener.BaseListView<LearningProgressBean> {

    /**
     * Read once in initParam. It is sent with every learn-step request and as term_radio_id when a
     * detail page is opened.
     */
    private String termId;
    /**
     * Read in initData and passed unchanged to every view model call made from this screen.
     */
    private String hash;
    private LearningStepAdapter learnAdapter;

    /**
     * The "termId" extra key must match the one read in initParam, or termId stays null.
     */
    public static void start(Context context, String termId) {
        Intent intent = new Intent(context, LearnStepActivity.class);
        intent.putExtra("termId", termId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.emba_activity_learn;
    }

    @Override
    public int initVariableId() {
        return BR.viewMode;
    }

    @Override
    public EmbaViewModel initViewModel() {
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        termId = getIntent().getStringExtra("termId");
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.headtitle);
        binding.headtitle.setTitle("学习进度");
        NewStatusUtil.setStatusBarColor(this, R.color.color_FFF6F7F9);
        binding.headtitle.setBackColor(R.color.color_FFF6F7F9);
        binding.headtitle.setBackButton(R.mipmap.back_nav_dark, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        hash = SpHelper.INSTANCE.decodeString(Constants.Emab);
        // Hands this activity to the view model so that results reach the callbacks below.
        viewModel.setLearnStepView(this);
        initAdapter();
        binding.swipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.getLearnStep(hash, termId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means progress made on a detail page opened from this list
        // shows when the user comes back.
        viewModel.getLearnStep(hash, termId);
    }

    private void initAdapter() {
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this, 1);
        binding.recyclerView.setLayoutManager(gridlayoutManager);
        learnAdapter = new LearningStepAdapter(R.layout.item_step_learing, this);
        binding.recyclerView.setAdapter(learnAdapter);
        learnAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        learnAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which onRefreshSuccess replaces
                // and onLoadMoreSuccess extends.
                LearningProgressBean learningProgressBean = learnAdapter.getData().get(position);
                if (learningProgressBean == null) return;
                // Taps that FastClickUtil judges too close together are dropped, so one tap opens
                // one page.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                int viewId = view.getId();
                if (viewId == R.id.ll_schedule_video) {
                    // Video rows open the shared detail route with the radio id. The "" + prefix
                    // turns the id into a String whatever its type.
                    ARouter.getInstance()
                            .build("/emba/detail")
                            .withString("detailId", "" + learningProgressBean.getRadio_id())
                            .withString("term_radio_id", termId)
                            .withString("type", "video")
                            .navigation();
                } else if (viewId == R.id.ll_schedule_live) {
                    // Live rows use the same route but pass the playback id and type "playBack".
                    ARouter.getInstance()
                            .build("/emba/detail")
                            .withString("detailId", "" + learningProgressBean.getPlayback_id())
                            .withString("term_radio_id", termId)
                            .withString("type", "playBack")
                            .navigation();
                } else if (viewId == R.id.ll_schedule_exam) {
                    // Exam and exercise rows do not navigate here. They ask the view model for a
                    // link by type, with "exam" or "exercise" naming which one.
                    viewModel.getExamLinkByType(hash, "" + learningProgressBean.getExam_id(), "exam");
                } else if (viewId == R.id.ll_schedule_precept) {
                    viewModel.getExamLinkByType(hash, "" + learningProgressBean.getExercise_id(), "exercise");
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        viewModel.getLearnStepMore(hash, termId);
    }


    @Override
    public void onRefreshSuccess(List<LearningProgressBean> tempList) {
        binding.swipeRefresh.finishRefresh();
        if (tempList != null && tempList.size() > 0) {
            binding.emptyLayout.showContent();
            learnAdapter.setNewInstance(tempList);
            // A first page shorter than 10 is treated as the only page, so load-more ends at once.
            // For example, 7 items calls loadMoreEnd, while exactly 10 leaves load-more active and
            // the next scroll asks for another page.
            if (tempList.size() < 10) {
                showMoreMore();
            }
        } else {
            // A null or empty result shows the empty image instead of the list.
            binding.emptyLayout.setEmptyImage(com.pribenex.base.R.mipmap.no_lesson);
            binding.emptyLayout.showEmpty();
        }
    }

    @Override
    public void onLoadMoreSuccess(List<LearningProgressBean> tempList) {
        // Appends the page, and loadMoreComplete re-arms load-more for the next page.
        learnAdapter.addData(tempList);
        learnAdapter.getLoadMoreModule().loadMoreComplete();
    }

    @Override
    public void onLoadMoreFailed() {
        // Also ends any refresh so no spinner is left running. loadMoreFail puts the adapter's
        // load-more into its failed state.
        binding.swipeRefresh.finishRefresh();
        learnAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void showMoreMore() {
        binding.swipeRefresh.finishRefresh();
        learnAdapter.getLoadMoreModule().loadMoreEnd();
    }

    @Override
    public void noNetConnect() {
        binding.swipeRefresh.finishRefresh();
        binding.emptyLayout.showError();
    }

    @Override
    public void onComplete(boolean isFinishRefresh) {

    }
}
