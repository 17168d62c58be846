/*
 * Shows one string, taken from the arguments, as the single item of a one-column list rendered by
 * WebAdapter with the item_webview layout. newInstance stores the string, initParam reads it back,
 * and initData builds the list and hands it to the adapter.
 */
package com.pribenex.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribenex.base.base.BaseFragment;
import com.pribenex.course.BR;
import com.pribenex.course.CourseChildViewModelFactory;
import com.pribenex.course.R;
import com.pribenex.course.adapter.WebAdapter;
import com.pribenex.course.databinding.CourseFragmentWebBinding;
import com.pribenex.course.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class WebFragment extends BaseFragment<CourseFragmentWebBinding, CourseViewModel> {
    private String content;

    public static WebFragment newInstance(String content) {
        WebFragment fragment = new WebFragment();
        Bundle b = new Bundle();
        b.putString("content", content);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.course_fragment_web;
    }


    @Override
    public void initParam() {
        super.initParam();
        // getArguments() is dereferenced without a check, so the fragment has to be created
        // through newInstance.
        content = getArguments().getString("content");
    }

    @Override
    public CourseViewModel initViewModel() {
        CourseChildViewModelFactory chidFactory = CourseChildViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, chidFactory).get(CourseViewModel.class);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A span count of 1 gives a single full-width column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        WebAdapter learnAdapter = new WebAdapter(getContext(), R.layout.item_webview);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(learnAdapter);
        // The list always holds exactly one element; it is null when the content argument was
        // missing.
        List<String> data = new ArrayList<>();
        data.add(content);
        learnAdapter.setNewData(data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }



}
