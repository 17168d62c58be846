/*
 * Shows an image from a URL passed in the arguments, with a button that opens a fixed detail page
 * through ARouter. The button only navigates when a non-empty hash is stored in SpHelper;
 * otherwise it shows a toast.
 */
package com.pribenex.emba.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.GlideApp;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.EmbaFragmentJudgeBinding;
import com.pribenex.emba.viewmodel.EmbaViewModel;

public class JudgeFragment  extends BaseFragment<EmbaFragmentJudgeBinding, EmbaViewModel> {
   /**
    * Set from the arguments in initParam, then loaded by Glide in initData.
    */
   private String picUrl;
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.emba_fragment_judge;
    }
    /**
     * The URL goes into the arguments Bundle, so initParam can read it back after the fragment is
     * recreated.
     */
    public static JudgeFragment newInstance(String picUrl) {
        JudgeFragment fragment = new JudgeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("picUrl",picUrl);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    @Override
    public EmbaViewModel initViewModel() {
        EmbaViewModelFactory factory = EmbaViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(EmbaViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        picUrl = getArguments().getString("picUrl");
    }

    @Override
    public void initData() {
        super.initData();
        // The disk cache is disabled, so each load fetches the image again. A CustomTarget sets
        // the drawable on ivImg itself instead of letting Glide bind to the view directly.
        GlideApp.with(this).load(picUrl).diskCacheStrategy(DiskCacheStrategy.NONE) .into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.ivImg.setImageDrawable(resource);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
        binding.btLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // The hash is read at click time, so a value stored after this fragment was created
             // is still seen.
             String hash=SpHelper.INSTANCE.decodeString(Constants.Emab);
             if (hash!=null&&!hash.isEmpty()){
                 // Uses a fixed detailId, an empty term_radio_id and the type "video".
                 ARouter.getInstance().build("/emba/detail")
                         .withString("detailId","3518")
                         .withString("term_radio_id","")
                         .withString("type","video")
                         .navigation();
             }else {
                 ToastUtils.showShort("您暂未开通项目课程，请联系您的管理员！");
             }
            }
        });
    }
}
