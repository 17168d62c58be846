/*
 * Shows the user's profile page: avatar, level, learning figures, medal count, an unread-message
 * badge, and a menu whose entries open other screens. onResume and every CompanyListBean posted on
 * RxBus call getUserInfo, getDataTop and getCertListId on MeViewModel with the current hash, and
 * the results come back through the MineView callbacks. getUserInfo rebuilds the menu list and
 * then requests the assessment URL; getUrl may put the assessment entry first, resizes the
 * ListView to fit and refills the adapter. The scan icon asks for camera permission, launches
 * CaptureActivity and routes the scanned text by its prefix.
 */
package com.pribenex.me.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.base.BaseFragment;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.ItemBean;
import com.pribenex.base.bean.MineTopData;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.GlideApp;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.PermissionX;
import com.pribenex.me.BR;
import com.pribenex.me.GlobalStoreSupportsKt;
import com.pribenex.me.MineViewModelFactory;
import com.pribenex.me.R;
import com.pribenex.me.activity.CaptureActivity;
import com.pribenex.me.activity.SettingActivity;
import com.pribenex.me.activity.UserEditActivity;
import com.pribenex.me.activity.ZxingLoginActivity;
import com.pribenex.me.adapter.MineIistAdapter;
import com.pribenex.me.credits.MyCreditActivity;
import com.pribenex.me.databinding.MeFragmentMeBinding;
import com.pribenex.me.integral.MyIntegralActivity;
import com.pribenex.me.level.LevelActivity;
import com.pribenex.me.message.MessageActivity;
import com.pribenex.me.teachmanage.TeachHomeActivity2;
import com.pribenex.me.view.MineView;
import com.pribenex.me.viewmodel.MeViewModel;
import com.pribenex.me.wrong.WrongActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import kotlin.Unit;

public class MeFragment extends BaseFragment<MeFragmentMeBinding, MeViewModel> implements MineView {

    /**
     * Menu entries in display order, rebuilt in getUserInfo; item click positions index into this
     * list.
     */
    private ArrayList<ItemBean> list;
    private MineIistAdapter mineIistAdapter;
    /**
     * Last result passed to getUrl; the assessment entry opens its URL.
     */
    private StringBean stringBean;
    /**
     * Medal count from getTopData, passed on to the medal screen by both medal views.
     */
    private int numMedal;
    /**
     * Intent extra key under which CaptureActivity returns the scanned text.
     */
    private static final String DECODED_CONTENT_KEY = "codedContent";
    /**
     * Row count last pushed into the adapter; getUrl only refills and resizes the list when the
     * size differs, and the company bus handler resets it to 0 so the next getUrl always refills.
     */
    private int lastSize = 0;
    private Disposable companySubscription;
    /** 扫码跳转启动器, 接收返回参数*/
    private final ActivityResultLauncher<Intent> scanResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled scan or a result without data does nothing.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        String content = data.getStringExtra(DECODED_CONTENT_KEY);
                        if (content == null || content.isEmpty()) {
                            //没扫出来什么内容
                            ToastUtils.showShort("无效二维码，请扫描正确的二维码");
                        } else if (content.startsWith("szsxy")) {
                            //判断是单点，单点使用统一方法
                            ZxingLoginActivity.start(getActivity(), content);
                        } else if (content.startsWith("http")) {
                            //判断是网址
                            String url;
                            if (content.contains("?")) {
                                //包含？号
                                url = content + "&corp_hash=" + this.hash;
                            } else {
                                url = content + "?corp_hash=" + this.hash;
                            }
                            ARouter.getInstance().build("/home/web").withString("url", url).withString("title", "").withString("needRefresh", "need").navigation();
                        } else {
                            ToastUtils.showShort("无效二维码，请扫描正确的二维码");
                        }
                        //跳转动画
                        requireActivity().overridePendingTransition(R.anim.anim_bottom200_in, R.anim.anim_bottom200_out);
                    }
                }
            });

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.me_fragment_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MeViewModel initViewModel() {
        MineViewModelFactory factory = MineViewModelFactory.getInstance(BschoolApplication.getInstance());
        return factory.create(MeViewModel.class);
    }

    /**
     * Company hash sent with every view model request; set by ARouter injection and replaced by
     * each CompanyListBean event.
     */
    @Autowired(name = "hash")
    String hash;

    @Override
    public void initData() {
        // Injection runs first so hash holds the route argument before any later step reads it.
        ARouter.getInstance().inject(MeFragment.this);
        setBackIconMargin(getContext(), binding.headTitle,1);
        binding.headTitle.setBackColor(R.color.transparent);

        viewModel.setView(this);
        binding.headTitle.setTitle("我的");
        binding.headTitle.setLeftMenu(R.mipmap.icon_scan, v -> {
            requestExternalStorage();
        });
        // The badge starts at "0" and is then replaced by the unread-count observer below.
        binding.headTitle.setTextOnRightMenu(R.mipmap.mine_icon_message, "0", v -> {
            Intent intent = new Intent(requireContext(), MessageActivity.class);
            startActivity(intent);
        });

        //初始化listview
        initListview();
        //初始化监听
        initClickListener();

        companySubscription = RxBus.getDefault().
                toObservable(CompanyListBean.class).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data != null) {
                        hash = data.getHash();
                        // Clearing the adapter, collapsing the list to height 0 and resetting
                        // lastSize makes the next getUrl rebuild the menu for the new company.
                        lastSize = 0;
                        if (mineIistAdapter != null){
                            mineIistAdapter.clear();
                            ViewGroup.LayoutParams params = binding.lvItem.getLayoutParams();
                            params.height = 0;
                            binding.lvItem.setLayoutParams(params);
                            binding.lvItem.invalidate();
                        }
                        viewModel.getUserInfo(data.getHash());
                        viewModel.getDataTop(data.getHash());
                        viewModel.getCertListId(data.getHash());
                    }

                });
        RxSubscriptions.add(companySubscription);


        // Badge text: 0 gives an empty badge, 1 to 99 shows the number, and anything above 99,
        // such as 150, shows "99+".
        GlobalStoreSupportsKt.onUnreadMessageCountChanged(getViewLifecycleOwner(), integer -> {
            if (integer != 0) {
                if (integer > 99) {
                    binding.headTitle.setTextOnRightMenu("99+");
                } else {
                    binding.headTitle.setTextOnRightMenu(integer + "");
                }
            } else {
                binding.headTitle.setTextOnRightMenu("");
            }
            // The callback is a Kotlin function type, so it must return Unit.
            return Unit.INSTANCE;
        });
    }

    private void initClickListener() {
        binding.ivHead.setOnClickListener(v -> startActivity(new Intent(getContext(), UserEditActivity.class)));
        binding.llHornor.setOnClickListener(v -> ARouter.getInstance().build("/user/me/medal").withInt("numMedal",numMedal).navigation());
        binding.llScholar.setOnClickListener(v -> startActivity(new Intent(requireContext(), MyCreditActivity.class)));
        binding.llPoint.setOnClickListener(v -> startActivity(new Intent(requireContext(), MyIntegralActivity.class)));
        binding.tvHonor.setOnClickListener(v -> ARouter.getInstance().build("/user/me/medal").withInt("numMedal",numMedal).navigation());
        binding.tvLevel.setOnClickListener(v -> startActivity(new Intent(requireContext(), LevelActivity.class)));


    }

    private void initListview() {
        list = new ArrayList<>();

        mineIistAdapter = new MineIistAdapter(requireContext(), R.layout.item_list);
        binding.lvItem.setAdapter(mineIistAdapter);
        mineIistAdapter.setOnItemClickListener(position -> {
            // Clicks on positions outside the current list are ignored.
            if (position >= list.size()) {
                return;
            }
            String title = list.get(position).getTitle();
            // Entries are matched by title rather than position, because the admin-only and
            // assessment entries shift the positions of the others.
            switch (title) {
                case "学习历史":
                    ARouter.getInstance().build("/home/web").withString("url", Constants.RecordMyUrl).withString("title", "学习历史")
                            .navigation();
                    break;
                case "我的错题":
                    startActivity(new Intent(getContext(), WrongActivity.class));
                    break;
                case "我的团队":
                    ARouter.getInstance().build("/home/web").withString("url", Constants.RecordTeamUrl).withString("title", "我的团队")
                            .navigation();
                    break;

                case "能力测评":
                    // The assessment entry does nothing until a getUrl result has arrived.
                    if (stringBean != null) {
                        ARouter.getInstance().build("/home/web").withString("url", stringBean.getUrl()).withString("title", "能力测评").navigation();
                    }
                    break;
                    case "教学管理":
                    startActivity(new Intent(getContext(), TeachHomeActivity2.class));
                    break;
            }

        });

        binding.clSetting.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), SettingActivity.class));
        });
    }

    @Override
    public void getUserInfo(User data) {

        // Without an avatar resource the default head drawable is shown instead.
        User.AvatarResourceBean avatarResource = data.getAvatarResource();
        if (avatarResource != null) {
            GlideImageLoadManager.headImage(requireContext(), avatarResource.getPreview(), binding.ivHead);
        } else {
            binding.ivHead.setImageResource(com.pribenex.base.R.drawable.touxiang);
        }
        String level = data.getLevel();
        if (level == null) {
            binding.tvLevel.setVisibility(View.GONE);
        } else {
            binding.tvLevel.setVisibility(View.VISIBLE);
            binding.tvLevel.setText("Lv." + level);
        }
        // Rebuilds the menu: study history, wrong questions, team only when getAdmin() is 1, and
        // teaching management; the assessment entry is added later by getUrl, which is requested
        // last.
        list.clear();
        list.add(new ItemBean("学习历史", R.mipmap.mine_icon_studyprogress));
        list.add(new ItemBean("我的错题", R.mipmap.mine_icon_wrong_book));
        if (data.getAdmin() == 1) {
            list.add(new ItemBean("我的团队", R.mipmap.mine_icon_teamreport));
        }
        list.add(new ItemBean("教学管理",R.mipmap.mine_icon_teachmanage));
        viewModel.getUrl(hash);
    }

    @Override
    public void getTopData(MineTopData data) {
        // The today value is divided by 60, rounded and capped at 999; for example 125 gives
        // round(2.08) = 2. Long.parseLong throws NumberFormatException on text that is not a whole
        // number.
        int today = Math.round(Long.parseLong(data.getNumLearnToday()) / 60F);
        if (today > 999) {
            today = 999;
        }
        binding.topInfo.tvToday.setText(today + "");


        // The total is divided by 3600 before rounding, so 5400 gives round(1.5) = 2; results
        // above 999 are capped.
        int totay_learn = Math.round((Long.parseLong(data.getNumLearnTotal()) / 60F) / 60F);
        if (totay_learn > 999) {
            totay_learn = 999;
        }
        binding.topInfo.tvTime.setText(totay_learn + "");
        binding.topInfo.tvPlan.setText(data.getNumPlan());
        binding.topInfo.tvCourse.setText(data.getNumLesson());
        numMedal = data.getNumMedal();
        binding.tvHonor.setVisibility(View.VISIBLE);
        binding.tvHonor.setText("勋章 " + data.getNumMedal());
        binding.tvHornor.setText(data.getNumMedal() + "");

    }

    @Override
    public void updateIMG(String img, String type) {
        if (img != null) {
            // The update is posted to the UI thread, so this callback may be called from any
            // thread.
            requireActivity().runOnUiThread(() -> {
                //设置图片
                GlideApp.with(BschoolApplication.getInstance())
                        .load(img)
                        .skipMemoryCache(true)
                        .error(R.drawable.gray)
                        .into(binding.ivHead);
            });
        }
    }

    @Override
    public void getUrl(StringBean data) {
        this.stringBean = data;
        if (data != null) {
            if (data.getUrl() != null && !data.getUrl().isEmpty()
                    && (list.isEmpty() || !"能力测评".equals(list.get(0).getTitle()))) {
                list.add(0, new ItemBean("能力测评", R.mipmap.mine_icon_form));
            }

        }
        // The adapter is refilled only when the row count changed since the last refill.
        if (lastSize != list.size()) {
            if (mineIistAdapter != null) {
                mineIistAdapter.clear();
                lastSize = list.size();
                int dip2px = DensityUtil.dip2px(requireContext(), 54);
                ViewGroup.LayoutParams params = binding.lvItem.getLayoutParams();
                // Height is rows times 54dp plus dividers between rows; for example 4 rows at
                // 162px each with a 1px divider gives 648 + 3 = 651px.
                params.height = (dip2px * lastSize) + (binding.lvItem.getDividerHeight() * (lastSize - 1));
                binding.lvItem.setLayoutParams(params);
                binding.lvItem.invalidate();
                mineIistAdapter.addAll(list);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the user info, top figures and certificate data for the current
        // hash.
        viewModel.getUserInfo(hash);
        viewModel.getDataTop(hash);
        viewModel.getCertListId(hash);
    }


    @Override
    public void onDestroyView() {
        // The bus handler writes to the binding, so it is disposed with the view and the field
        // cleared.
        if (companySubscription != null) {
            companySubscription.dispose();
            companySubscription = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.onDestroy();
    }


    // 请求相机权限
    public void requestExternalStorage() {
        // Shows a reason dialog before asking for the camera permission and offers the settings
        // screen once it has been denied; the scanner opens only when every requested permission
        // is granted.
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.CAMERA
                )
                .explainReasonBeforeRequest()
                .onExplainRequestReason(
                        (scope, deniedList, beforeRequest) ->
                                scope.showRequestReasonDialog(deniedList, "此功能需要相机权限", "允许", "取消")
                )
                .onForwardToSettings((scope, deniedList) ->
                        scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "允许", "取消")
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        Intent intent = new Intent(getActivity(), CaptureActivity.class);
                        scanResultLauncher.launch(intent);
                    } else {
                        Toast.makeText(getActivity(), "未正常给予相机权限", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void initViewObservable() {
    }

}
