package com.pribenex.me.rank.single;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.ui.LoadingState;
import com.pribenex.me.R;
import com.pribenex.me.rank.single.allorpersonal.SingleRankAdapter;
import com.pribenex.me.rank.single.detail.SingleRankDetailActivity;
import com.pribenex.me.rank.single.detail.SingleRankDetailAdapter;
import com.pribenex.me.rank.single.detail.SingleRankDetailAdapterEntity;
import com.pribenex.me.rank.single.team.TeamRankViewModel;
import com.pribenex.me.rank.single.treeview.DepartmentTreeView;
import com.pribenex.testing.Waits;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A plan's ranking: the learners of a plan are listed by their progress, highest first;
 * in the team tab a row opens that learner's progress in the plan, and a picked department names the list.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleRankingActivityTest {

    @BeforeClass
    public static void startBackend() {
        backend.BackendServer.start();
    }

    @Test
    public void planRankingListsByProgressAndOpensALearner() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SingleRankingActivity.class)
                .putExtra("planId", "1");
        SingleRankingActivity activity = Robolectric.buildActivity(SingleRankingActivity.class, start).setup().get();
        Fragment[] all = new Fragment[1];
        Waits.until(() -> (all[0] = activity.getSupportFragmentManager().findFragmentByTag("f0")) != null
                && all[0].getView() != null, 15000);
        RecyclerView list = all[0].requireView().findViewById(R.id.recycler);
        SingleRankAdapter adapter = (SingleRankAdapter) list.getAdapter();
        Waits.until(() -> !adapter.getData().isEmpty() && list.getChildCount() > 0, 15000);
        List<SingleRankingResource> rows = adapter.getData();
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(Integer.parseInt(rows.get(i - 1).getProgress()) >= Integer.parseInt(rows.get(i).getProgress()));
        }

        // Only the team tab (shown to department leaders) opens a learner's detail
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.vp)).setCurrentItem(1, false);
        Fragment[] team = new Fragment[1];
        Waits.until(() -> (team[0] = activity.getSupportFragmentManager().findFragmentByTag("f1")) != null
                && team[0].getView() != null, 15000);
        RecyclerView teamList = team[0].requireView().findViewById(R.id.recycler);
        // 切换部门 offers the company's departments under 全部
        DepartmentTreeView tree = team[0].requireView().findViewById(R.id.treeView);
        Waits.until(() -> tree.getDepartmentTree().getChildren() != null && tree.getDepartmentTree().getChildren().size() == 3, 15000);
        SingleRankAdapter teamAdapter = (SingleRankAdapter) teamList.getAdapter();
        Waits.until(() -> !teamAdapter.getData().isEmpty() && teamList.getChildCount() > 0, 15000);
        SingleRankingResource first = teamAdapter.getData().get(0);
        teamList.getChildAt(0).performClick();
        Intent open = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(SingleRankDetailActivity.class.getName(), open.getComponent().getClassName());
        SingleRankDetailActivity detail = Robolectric.buildActivity(SingleRankDetailActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.nickname);
        Waits.until(() -> first.getName().equals(name.getText().toString()), 15000);
        assertTrue(((TextView) detail.findViewById(R.id.planName)).getText().length() > 0);

        tree.setCheckedId("11");
        team[0].requireView().findViewById(R.id.departmentConfirm).performClick();
        TextView department = team[0].requireView().findViewById(R.id.departmentName);
        Waits.until(() -> "研发部".contentEquals(department.getText()), 15000);
    }

    @Test
    public void reachingTheTeamListsEndDuringARefreshListsNoLearnerTwice() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        TeamRankViewModel vm = new TeamRankViewModel(RankType.PLAN, "1");
        vm.refresh();
        Waits.until(() -> vm.getUiState().getValue() instanceof LoadingState.Succeed, 15000);
        int learners = vm.getUiState().getValue().getData().getRanks().size();
        assertTrue(learners > 0);
        // a pull to refresh, and the list's end comes into sight before its first page is back
        vm.refresh();
        vm.loadMore();
        Waits.until(() -> vm.getUiState().getValue() instanceof LoadingState.Succeed, 15000);
        assertEquals(learners, vm.getUiState().getValue().getData().getRanks().size());
    }

    @Test
    public void aLessonsDetailListsEachChapterWithTheLearnersRecord() {
        SpHelper.INSTANCE.encode(Constants.Token, "hash-1001");
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SingleRankDetailActivity.class)
                .putExtra("type", RankType.LESSON).putExtra("id", "1").putExtra("userId", "1003");
        SingleRankDetailActivity detail = Robolectric.buildActivity(SingleRankDetailActivity.class, open).setup().get();
        SingleRankDetailAdapter adapter = (SingleRankDetailAdapter) ((RecyclerView) detail.findViewById(R.id.recycler)).getAdapter();
        // the title, then each of the lesson's three chapters with the learner's row for it
        Waits.until(() -> adapter.getData().size() == 7, 15000);
        assertEquals(new SingleRankDetailAdapterEntity.Chapter("第2章", "高效沟通 第2讲（音频）"), adapter.getData().get(3));
        SingleRankPlanTaskResource row = ((SingleRankDetailAdapterEntity.Episode) adapter.getData().get(4)).getTask();
        assertEquals("高效沟通 第2讲（音频）", row.getName());
        assertEquals("audio", row.getTask_type());
        assertEquals("1003", row.getUserPlanTask().getUser_id());
    }
}
