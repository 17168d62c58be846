/*
 * Shows a single string, passed in the "content" argument, as the only row of a one-column
 * RecyclerView using WebAdapter and the item_webview layout. initParam reads the argument before
 * initData builds the list.
 */
package com.pribenex.home.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pribenex.base.base.BaseFragment;
import com.pribenex.home.BR;
import com.pribenex.home.HomeViewModelFactory;
import com.pribenex.home.R;
import com.pribenex.home.adapter.WebAdapter;
import com.pribenex.home.databinding.HomeFragmentWebBinding;
import com.pribenex.home.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class WebFragment extends BaseFragment<HomeFragmentWebBinding, HomeViewModel> {

    private String content;

    /**
     * Stored in arguments so the fragment can read it back in initParam.
     */
    public static WebFragment newInstance(String content) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_web;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Reads the string stored by newInstance.
        content = getArguments().getString("content");
    }

    @Override
    public HomeViewModel initViewModel() {
        HomeViewModelFactory factory = HomeViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        WebAdapter webAdapter = new WebAdapter(getContext(), R.layout.item_webview);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(webAdapter);

        // A one-element list: the whole content becomes the adapter's only row, and a null content
        // still yields one row.
        List<String> data = new ArrayList<>();
        data.add(content);
        webAdapter.setNewInstance(data);
    }
}
