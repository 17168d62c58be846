package com.pribenex.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.modev.DialogDismissListener;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.splash.adapter.CompanyItemAdapter;
import com.pribenex.splash.databinding.SplashActivityCompanyBinding;
import com.pribenex.splash.viewmodel.MainViewModel;

import java.util.List;

/**
 * 选择企业 (/splash/company). After a login the list comes in the "companyList" extra; from the
 * settings screen it is loaded for the stored token, with the current company marked. Picking one
 * stores its hash as the token, posts it on RxBus for the open screens, and opens the main screen.
 */
public class CompanyActivity extends BaseActivity<SplashActivityCompanyBinding, MainViewModel>
        implements DialogDismissListener.BaseListView<CompanyListBean> {

    private CompanyItemAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.splash_activity_company;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        return ViewModelProviders.of(this, SplashViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.headTitleLayout);
        binding.headTitleLayout.setTitle("选择企业");
        binding.headTitleLayout.setBackButton(R.mipmap.back_nav_dark, v -> finish());
        List<CompanyListBean> list = getIntent().getParcelableArrayListExtra("companyList");
        String hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        adapter = new CompanyItemAdapter(R.layout.splash_item_company, this, hash, list != null);
        adapter.setOnItemChildClickListener((a, view, position) -> choose(adapter.getItem(position), list == null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        if (list != null) {
            adapter.setList(list);
        } else {
            viewModel.setView(this);
            viewModel.getCompanyList(hash);
        }
    }

    private void choose(CompanyListBean bean, boolean isSwitch) {
        SpHelper.INSTANCE.encode(Constants.Token, bean.getHash());
        if (isSwitch) {
            RxBus.getDefault().post(bean);
        }
        ARouter.getInstance().build("/splash/Main")
                .withString("hash", bean.getHash())
                .withInt("cropId", bean.getCorp_id())
                .navigation();
        finish();
    }

    @Override
    public void onRefreshSuccess(List<CompanyListBean> results) {
        adapter.setList(results);
    }

    @Override
    public void onLoadMoreSuccess(List<CompanyListBean> list) {
    }

    @Override
    public void onLoadMoreFailed() {
    }

    @Override
    public void onComplete(boolean isFinishRefresh) {
    }

    @Override
    public void noNetConnect() {
    }

    @Override
    public void showMoreMore() {
    }
}
