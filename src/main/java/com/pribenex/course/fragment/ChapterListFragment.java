/*
 * Shows the chapter list of one lesson plan in a single-column grid. newInstance stores the plan
 * id, lesson name and last id, initParam reads them back (plan id 0 and last id null when
 * missing), and initData hands them to the ChapterAdapter. Each onResume requests the chapters
 * again with the stored token, and the view model returns them through chapterList, which replaces
 * the adapter data.
 */
package com.pribenex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.bean.ClassChapterListBean;
import com.pribenex.base.bean.ClassListInfo;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.course.BR;
import com.pribenex.course.CourseChildViewModelFactory;
import com.pribenex.course.R;
import com.pribenex.course.adapter.ChapterAdapter;
import com.pribenex.course.databinding.CourseFragmentLearnlistBinding;
import com.pribenex.course.view.ChapterView;
import com.pribenex.course.viewmodel.CourseViewModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ChapterListFragment extends BaseFragment<CourseFragmentLearnlistBinding, CourseViewModel>
        implements ChapterView {
    private ChapterAdapter learnAdapter;
    private int planId;//课堂Id
    private Disposable mSubscription;
    private String lastId;
    private String lessonName;

    public static ChapterListFragment newInstance(int planId, String lessonName, String lastId) {
        ChapterListFragment fragment = new ChapterListFragment();
        Bundle b = new Bundle();
        b.putInt("planId", planId);
        b.putString("lessonName", lessonName);
        b.putString("lastId", lastId);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.course_fragment_learnlist;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Defaults apply when no arguments are set: lessonName and lastId stay null and planId
        // stays 0.
        if(getArguments() != null){
            lessonName = getArguments().getString("lessonName");
            lastId = getArguments().getString("lastId",null);
            planId = getArguments().getInt("planId",0);
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public CourseViewModel initViewModel() {
        CourseChildViewModelFactory chidFactory = CourseChildViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, chidFactory).get(CourseViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registering the chapter view before onResume fires the first request gives chapterList a
        // target.
        viewModel.setChapterView(this);
        // A span count of 1 makes the grid behave as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        learnAdapter = new ChapterAdapter(R.layout.list_item_chapter,planId,lessonName,lastId);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(learnAdapter);
    }

    @Override
    public void onResume() {
        // Reloads on every resume, not just once, so coming back from another screen shows the
        // current chapters; the token is read again each time.
        super.onResume();
        String token = SpHelper.INSTANCE.decodeString(Constants.Token);
        viewModel.getChapterList(token,planId);
    }

    @Override
    public void chapterList(List<ClassChapterListBean> list) {
        // Hidden as soon as any result arrives, even a null list, which keeps the previous adapter
        // data.
        binding.emptyLayout.setVisibility(View.GONE);
        if(list != null){
            learnAdapter.setNewData(list);
        }
    }

    @Override
    public void chapterDetail(ClassListInfo bean) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mSubscription != null){
            RxSubscriptions.remove(mSubscription);
        }
    }


}
