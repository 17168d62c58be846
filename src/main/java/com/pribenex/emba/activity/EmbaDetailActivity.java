package com.pribenex.emba.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.aliyun.player.source.VidAuth;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.bean.ContentBean;
import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.bean.LecturerBean;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.VideoReportContent;
import com.pribenex.base.bean.WebBean;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.player.widget.AliyunVodPlayerView;
import com.pribenex.emba.BR;
import com.pribenex.emba.EmbaViewModelFactory;
import com.pribenex.emba.R;
import com.pribenex.emba.databinding.EmbaActivityDetailBinding;
import com.pribenex.emba.view.EmbaDetailView;
import com.pribenex.emba.viewmodel.EmbaViewModel;

/**
 * EMBA 课程详情（/emba/detail）：detailId 为录播或回放的 id，term_radio_id 为学期课程 id，type 为 video 或 playBack。
 * 先取详情，再取讲义和播放凭证；播放器按 emba 类型上报学习记录。
 */
public class EmbaDetailActivity extends BaseActivity<EmbaActivityDetailBinding, EmbaViewModel> implements EmbaDetailView {

    private String detailId;
    private String termRadioId;
    private String type;
    private String hash;
    private ContentBean content;
    private AliyunVodPlayerView playerView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.emba_activity_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewmodle;
    }

    @Override
    public EmbaViewModel initViewModel() {
        return ViewModelProviders.of(this, EmbaViewModelFactory.getInstance(getApplication())).get(EmbaViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
        detailId = getIntent().getStringExtra("detailId");
        termRadioId = getIntent().getStringExtra("term_radio_id");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {
        super.initData();
        setBackIconMargin(this, binding.ivBack);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        playerView = new AliyunVodPlayerView(this);
        binding.flVideo.addView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerView.setAutoPlay(true);
        hash = SpHelper.INSTANCE.decodeString(Constants.Emab);
        viewModel.setDetailView(this);
        viewModel.getVideoDetail(hash, detailId, termRadioId);
    }

    @Override
    public void setDetail(EmbaVideoListBean courseDetailBean) {
        if (courseDetailBean == null) return;
        content = "playBack".equals(type) ? courseDetailBean.getPlayback() : courseDetailBean.getRadio();
        if (content == null) return;
        binding.tvTitle.setText(content.getTitle());
        LecturerBean lecturer = courseDetailBean.getLecturer();
        binding.tvLecturer.setText("导师：" + lecturer.getName() + " " + lecturer.getPosition());
        viewModel.getWeb(hash, detailId);
        viewModel.getVideoPlayAuthor(hash, content.getFile_origion());
    }

    @Override
    public void setWebContent(WebBean webBean) {
        if (webBean == null || webBean.getContent() == null) return;
        String html = webBean.getContent().replace("<img", "<img style=max-width:100%;height:auto;");
        binding.web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void setPlayAuthor(PlayAuthorBean playAuthorBean) {
        if (playAuthorBean == null || playAuthorBean.getVideoMeta() == null || content == null) return;
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(playAuthorBean.getVideoMeta().getVideoId());
        vidAuth.setPlayAuth(playAuthorBean.getPlayAuth());
        VideoReportContent report = new VideoReportContent();
        report.setChapterId(detailId);
        report.setChapterName(content.getTitle());
        report.setPlanId(termRadioId);
        report.setReportType("emba");
        report.setReportName(content.getTitle());
        report.setContentType("video");
        report.setEmbaType(type);
        report.setSubTitle(content.getDescribe());
        report.setIcon(content.getImage());
        playerView.setEmbaAuthInfo(vidAuth, "emba", report);
    }

    @Override
    protected void onDestroy() {
        if (playerView != null) {
            playerView.onDestroy();
        }
        super.onDestroy();
    }
}
