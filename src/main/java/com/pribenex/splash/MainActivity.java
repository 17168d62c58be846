/*
 * Hosts the app's main tabbed screen: a ViewPager2 of ARouter-built pages kept in step with a
 * bottom navigation bar. A project page is added or dropped depending on a view-model check for
 * the current token and company id. The screen also tracks live-room sessions. A lifecycle
 * callback and a live-room component post LiveStartEvent2 messages on RxBus, and the subscriber in
 * initData turns them into a room binding or into join, pause and leave learning reports, with a
 * repeating three-minute timer for viewers. It also shows a one-time-per-version notification
 * prompt, an update dialog, double-Back exit and a floating play control bar.
 */
package com.pribenex.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.SampleLiveEventHandler;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.standard.liveroom.lib.LiveContext;
import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.pribenex.base.GlobalStore;
import com.pribenex.base.LoginStateReporter;
import com.pribenex.base.base.BaseActivity;
import com.pribenex.base.base.NewBaseDialogFragment;
import com.pribenex.base.base.post.LiveStartEvent2;
import com.pribenex.base.bean.CompanyListBean;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;
import com.pribenex.base.bus.RxBus;
import com.pribenex.base.bus.RxSubscriptions;
import com.pribenex.base.destination.GotoCourseTab;
import com.pribenex.base.manager.AliyunLivingReportLearn;
import com.pribenex.base.manager.AppPFContants;
import com.pribenex.base.mediaselect.immersive.ImmersiveManager;
import com.pribenex.base.playcontroller.DefaultPlayControlBarPlacer;
import com.pribenex.base.playcontroller.PlayControlBar;
import com.pribenex.base.playcontroller.PlayControlBarSupportKt;
import com.pribenex.base.player.AppManager;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.base.utils.ToastUtils;
import com.pribenex.base.utils.permissionx.callback.TwoButtonclickCallBack;
import com.pribenex.base.widget.SingletonViewGroup;
import com.pribenex.splash.adapter.ViewPagerFmAdapter;
import com.pribenex.splash.databinding.ActivityMainBinding;
import com.pribenex.splash.ui.NotifyPermissionDialog;
import com.pribenex.splash.ui.UpdateDialogFragment;
import com.pribenex.splash.view.UpdateView;
import com.pribenex.splash.viewmodel.MainViewModel;

import org.jetbrains.annotations.NotNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements UpdateView {
    /**
     * Main-thread handler that runs the viewers' repeating learning report; stopTimer cancels its
     * pending runnable.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kept so onDestroy can unregister the same callbacks object from the application.
     */
    private Application.ActivityLifecycleCallbacks mLiveLifecycleCallbacks;

    /**
     * The live hook is installed at construction, before any live room opens, so a room uses this
     * layout and includes a GetServiceComponent that forwards live events to RxBus. The hook is
     * set on the LivePrototype singleton, so each new MainActivity replaces the previous hook.
     */
    public MainActivity() {
        LiveHook liveHook = new LiveHook()
                .setLiveLayoutRes(R.layout.activity_live_yangban)
                .addComponentSlots(() -> {
                    return new GetServiceComponent();
                });
        LivePrototype.getInstance().setLiveHook(liveHook);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reporting here as well as in onCreate covers an existing instance brought back with a
        // new intent instead of being recreated.
        LoginStateReporter.INSTANCE.submitDailyUsageReport();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LoginStateReporter.INSTANCE.submitDailyUsageReport();
        // The launcher has to be registered during onCreate, before the activity starts; toNotify
        // later uses it to open system settings. The callback only reads the result code.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                    }
                });

        // Watches every activity in the application. When one whose local class name equals the
        // live-room class name is created or destroyed, it posts a LiveStartEvent2 with
        // openOrClose true or false and no roomId, for the subscriber in initData.
        getApplication().registerActivityLifecycleCallbacks(mLiveLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                String className = activity.getLocalClassName();
                if ("com.aliyun.standard.liveroom.lib.LiveActivity".equals(className)) {
                    LiveStartEvent2 event = new LiveStartEvent2();
                    event.openOrClose = true;
                    RxBus.getDefault().post(event);
                }
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                String className = activity.getLocalClassName();
                if ("com.aliyun.standard.liveroom.lib.LiveActivity".equals(className)) {
                    LiveStartEvent2 event = new LiveStartEvent2();
                    event.openOrClose = false;
                    RxBus.getDefault().post(event);
                }
            }
        });
        //跳到学习页面
        RxBus.getDefault().toObservable(GotoCourseTab.class)
                .compose(RxLifecycleAndroid.bindActivity(lifecycle()))
                .observeOn(AndroidSchedulers.mainThread())
                .map(course ->{
                    // Tab and page are switched together so the bar and the pager stay in step.
                    // The course tab is second to last, with or without the project tab.
                    int courseTab = mFragments.size() - 2;
                    // mFragments must already be built by initViewPager. Example: with the project
                    // page the list is home, project, course, me, so courseTab is 2; without it,
                    // home, course, me gives 1.
                    binding.viewPager2.setCurrentItem(courseTab,false);
                    binding.bottomBar.selectTab(courseTab);
                    // The mapped value is unused; the tab switch is done as a side effect inside
                    // map.
                    return 0;
                }).subscribe();
        //通知栏授权弹窗
        String appNames = AppPFContants.getAppNames();
        // The stored value is the version code at which the user last answered the prompt, so the
        // prompt appears at most once per app version, and only when the app name equals the
        // constant compared below.
        int decodeInt = SpHelper.INSTANCE.decodeInt(Constants.notify);
        int versionCode = DisplayUtil.getVersionCode();
        if (versionCode != decodeInt &&"数字化商学院".equals(appNames)) {
            //检查是否开启了提示
            boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
            // If notifications are already on, nothing is stored, so the check runs again on each
            // launch of this version.
            if (!areNotificationsEnabled){
                permissionDialog = new NotifyPermissionDialog(this);
                // Not cancelable, so the user must press one of the two buttons. Both record the
                // current version code before dismissing, and only Ok goes on to the settings
                // screen.
                permissionDialog.setCancelable(false);
                permissionDialog.setOnNotifyClickListener(new TwoButtonclickCallBack() {
                    @Override
                    public void Cancel() {
                        SpHelper.INSTANCE.encode(Constants.notify,DisplayUtil.getVersionCode());
                        permissionDialog.dismiss();
                    }

                    @Override
                    public void Ok() {
                        SpHelper.INSTANCE.encode(Constants.notify,DisplayUtil.getVersionCode());
                        permissionDialog.dismiss();
                        toNotify();
                    }
                });
                permissionDialog.show();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        ImmersiveManager.translucentStatusBar(this,true);
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        // The view model comes from the module's factory with the application, scoped to this
        // activity.
        return ViewModelProviders.of(this, SplashViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }


    private ViewPagerFmAdapter vpAdapter;
    private Fragment embaFragment;
    /**
     * The pager's page list in tab order: home, optional project page, course, me. embaFragment
     * keeps the project page instance so removePage can remove that exact object.
     */
    private List<Fragment> mFragments;

    /**
     * Builds each page through an ARouter path with the token; the project page also gets the
     * company id, and the course path depends on the app type. The project page is always built,
     * but it is added only when show is true. Swiping is disabled, so pages change only through
     * the bottom bar.
     */
    private void initViewPager(boolean show) {
        if (binding.viewPager2 == null) {
            return;
        }
        String type = AppPFContants.getAppType();
        binding.viewPager2.setUserInputEnabled(false);
        Fragment home = (Fragment) ARouter.getInstance().build("/home/Home").withString("hash", hash).navigation();
        embaFragment = (Fragment) ARouter.getInstance().build("/emba/emba").withString("hash", hash).withInt("cropId", cropId).navigation();
        Fragment course;
        if ("shuangqiang".equals(type)) {
            course = (Fragment) ARouter.getInstance().build("/sq/shaungqiang").withString("hash", hash).navigation();
        } else {
            course = (Fragment) ARouter.getInstance().build("/course/mt/course").withString("hash", hash).navigation();
        }

        Fragment me = (Fragment) ARouter.getInstance().build("/me/me").withString("hash", hash).navigation();
        mFragments = new ArrayList<>();
        mFragments.add(home);
        if (show) {
            mFragments.add(embaFragment);
        }
        mFragments.add(course);
        mFragments.add(me);
        vpAdapter = new ViewPagerFmAdapter(this,mFragments);
        binding.viewPager2.setAdapter(vpAdapter);
        // Keeps one page on each side of the current one alive.
        binding.viewPager2.setOffscreenPageLimit(1);

    }

    /**
     * Set by the ARouter injector from the launching intent. cropId stays 0 when absent, and an
     * empty hash falls back to the stored token in initData.
     */
    int cropId;
    String hash;
    private NotifyPermissionDialog permissionDialog;
    @Override
    public void initData() {
        // Injection comes first because the token fallback and every request below read hash and
        // cropId.
        ARouter.getInstance().inject(this);
        viewModel.setUpdateView(this);
        // If the login screen is still open, it is taken out of AppManager's list and finished.
        Activity loginAC = AppManager.getAppManager().getActivity(LoginActivity.class);
        if (loginAC != null) {
            AppManager.getAppManager().removeActivity(loginAC);
            loginAC.finish();
        }
        if (hash == null || hash.isEmpty()) {
            hash = SpHelper.INSTANCE.decodeString(Constants.Token);
        }
        // Built once and reused, so removePage can remove this same item from the bar and later
        // add it back.
        projectItem = new BottomNavigationItem(R.mipmap.tabar_emba_selected, "项目")
                .setActiveColorResource(R.color.theme_color)
                .setInactiveIconResource(R.mipmap.tabar_emba_normal);

        // The pager and the bar are built only when the project check answers, with the same flag,
        // so both get the same page count; until then the loading dialog stays up.
        viewModel.showDialog();
        viewModel.isShowProject(hash, cropId, project -> {
            viewModel.dismissDialog();
            initViewPager(project);
            initBottomTab(project);
        });
        viewModel.getUserInfo(hash);

        RxSubscriptions.add(RxBus.getDefault().toObservable(CompanyListBean.class).compose(RxLifecycleAndroid.bindActivity(lifecycle())).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CompanyListBean>() {
            @Override
            public void accept(CompanyListBean companyListBean) throws Exception {
                if (companyListBean != null) {
                    // The project check and a project page made from now on are for this company.
                    cropId = companyListBean.getCorp_id();
                    viewModel.showDialog();
                    // Bar and pager return to tab 0 first. The token is then re-read from storage,
                    // the unread count refreshed, and the project check re-run to add or drop the
                    // project page.
                    binding.bottomBar.selectTab(0);
                    binding.viewPager2.setCurrentItem(0,false);
                    hash = SpHelper.INSTANCE.decodeString(Constants.Token);
                    viewModel.getMessageNum(hash, integer -> {
                        // Negative counts are shown as 0; for example, -1 becomes 0.
                        GlobalStore.INSTANCE.updateUnreadMessageCount(Math.max(integer, 0));
                    });
                    viewModel.isShowProject(hash, cropId, project -> {
                        viewModel.dismissDialog();
                        removePage(project);
                    });

                }
            }
        }));

        RxSubscriptions.add(RxBus.getDefault().toObservable(LiveStartEvent2.class).compose(RxLifecycleAndroid.bindActivity(lifecycle())).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<LiveStartEvent2>() {
            @Override
            public void accept(LiveStartEvent2 event) throws Exception {
                // Speaker data is read from storage on every event; if none is saved, the event is
                // ignored.
                speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
                if (speaker == null) return;
                // Binding needs an open event with a non-blank roomId, a stored speaker with no
                // room yet, and the current user as speaker. Example: a live start carrying a live
                // id for a speaker without a room binds and skips the join and timer below. The
                // push-start event's single space trims to empty, so it never binds.
                if (event.roomId != null && !event.roomId.trim().isEmpty()&&(speaker.roomId==null||speaker.roomId.isEmpty())&&event.openOrClose&&speaker.currentUserIsSpeaker) {
                    //绑定直播间号
                    viewModel.bindRoom(hash, speaker.id, event.roomId);
                } else {
                    // A speaker's join is reported only for events with a roomId, which excludes
                    // the lifecycle-callback events. A viewer's join is reported for every open
                    // event. Either way the timer starts.
                    if (event.openOrClose) {
                        if (speaker.currentUserIsSpeaker) {
                            if (event.roomId != null) {
                                AliyunLivingReportLearn.upLoadData("join", speaker, 0L,MainActivity.this);
                            }
                        }else {
                            AliyunLivingReportLearn.upLoadData("join", speaker, 0L,MainActivity.this);
                        }
                        startTimer(speaker.currentUserIsSpeaker);
                    } else {
                        // startTime 0 means nothing is being timed, so a leave is reported only
                        // after an open event started the timer. Example: a viewer opens at T, and
                        // on close "leave" is sent with T; stopTimer then resets it to 0.
                        if (startTime != 0) {
                            if (speaker.currentUserIsSpeaker){
                                if (event.roomId != null) {
                                    AliyunLivingReportLearn.upLoadData("leave", speaker, startTime,MainActivity.this);
                                }
                            }else {
                                AliyunLivingReportLearn.upLoadData("leave", speaker, startTime,MainActivity.this);

                            }
                        }
                        // Runs on every close event, even when no leave was reported.
                        stopTimer();
                    }
                }
            }
        }));

        // setUpdateView above registered this activity as the UpdateView passed to the view model.
        viewModel.getUpdateInfo(hash);
        String learnReportData = SpHelper.INSTANCE.decodeString("report");

        // A report stored under this key is handed to the view model at start; nothing is sent
        // when none is stored.
        if (learnReportData != null) {
            viewModel.workerLearnReport(learnReportData,this);
        }

        PlayControlBarSupportKt.installPlayControlBar(this, new DefaultPlayControlBarPlacer((FrameLayout) binding.getRoot()) {
            @Override
            protected void adjust(@NotNull SingletonViewGroup<PlayControlBar> barGroup, @NotNull FrameLayout.LayoutParams params) {
                // 66dp converted to pixels for this screen.
                params.bottomMargin = DensityUtil.dip2px(MainActivity.this, 66);
            }
        });
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the play-control-bar helper together with the normal dispatch as a
        // lambda, and whatever the helper returns is returned.
        return PlayControlBarSupportKt.detectTouchEventForPlayControlBar(this, ev, e -> super.dispatchTouchEvent(e));
    }

    /**
     * Matches the page list to the latest project check. Size 3 means no project page and size 4
     * means it is present, so each branch acts only when a change is needed. Either way the
     * adapter is refreshed and the bar and pager are reset to tab 0.
     */
    private void removePage(boolean project) {
        if (project) {
            if (mFragments.size() == 3) {
                // Inserting at index 1 needs the tabs in the same order, so the bar is cleared and
                // rebuilt rather than patched. The page is made for the company now chosen, as
                // initViewPager makes it; the one removed before still holds what it loaded then.
                embaFragment = (Fragment) ARouter.getInstance().build("/emba/emba").withString("hash", hash).withInt("cropId", cropId).navigation();
                mFragments.add(1, embaFragment);
                binding.bottomBar.clearAll();
                binding.bottomBar
                        .addItem(new BottomNavigationItem(R.mipmap.tabar_shedule_selected, "学习")
                                .setActiveColorResource(R.color.theme_color)
                                .setInactiveIconResource(R.mipmap.tabar_shedule_normal));
                binding.bottomBar.addItem(projectItem);
                binding.bottomBar
                        .addItem(new BottomNavigationItem(R.mipmap.tabar_learning_selected, "课程")
                                .setActiveColorResource(R.color.theme_color)
                                .setInactiveIconResource(R.mipmap.tabar_learning_normal));
                binding.bottomBar
                        .addItem(new BottomNavigationItem(R.mipmap.tabar_mine_selected, "我的")
                                .setActiveColorResource(R.color.theme_color)
                                .setInactiveIconResource(R.mipmap.tabar_mine_normal));
            }
        } else {
            if (mFragments.size() == 4) {
                // Removes by instance, which is why embaFragment is replaced whenever a new
                // project page is made.
                mFragments.remove(embaFragment);
                binding.bottomBar.removeItem(projectItem);
            }
        }
        vpAdapter.upDate(mFragments);
        vpAdapter.notifyDataSetChanged();
        // initialise runs again after the items change so the bar redraws its current tab set,
        // with tab 0 selected.
        binding.bottomBar.setFirstSelectedPosition(0).initialise();
        binding.viewPager2.setCurrentItem(0);

    }

    /**
     * Start of the current timed interval in epoch milliseconds; 0 means no live session is being
     * timed.
     */
    private Long startTime = 0L;
    private Runnable mLearnReportRunnable;
    private BottomNavigationItem projectItem;
    private LiveMeetingTitleAndSpeaker speaker;


    /**
     * Adds tabs in the same order initViewPager adds pages, so a tab index is also a page index,
     * which the listener below relies on.
     */
    private void initBottomTab(boolean project) {
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.bottomBar.setMode(BottomNavigationBar.MODE_FIXED);  //设置大小模式  (BottomNavigationBar.MODE_SHIFTING) 未选中item没有文字  (BottomNavigationBar.MODE_DEFAULT | BottomNavigationBar.MODE_FIXED) 强制item显示文字
        binding.bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);//设置背景样式
        binding.bottomBar.addItem(new BottomNavigationItem(R.mipmap.tabar_shedule_selected, "学习")
                .setActiveColorResource(R.color.theme_color)
                .setInactiveIconResource(R.mipmap.tabar_shedule_normal));

        if (project) {
            // Inserted second, matching the project page at index 1 in mFragments.
            binding.bottomBar.addItem(projectItem);
        }

        binding.bottomBar
                .addItem(new BottomNavigationItem(R.mipmap.tabar_learning_selected, "课程")
                        .setActiveColorResource(R.color.theme_color)
                        .setInactiveIconResource(R.mipmap.tabar_learning_normal));
        binding.bottomBar
                .addItem(new BottomNavigationItem(R.mipmap.tabar_mine_selected, "我的")
                        .setActiveColorResource(R.color.theme_color)
                        .setInactiveIconResource(R.mipmap.tabar_mine_normal));

        //设置默认选择的按钮
        binding.bottomBar.setFirstSelectedPosition(0).initialise();//所有的设置需在调用该方法前完成
        binding.bottomBar.setTabSelectedListener(new BottomNavigationBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                if (binding.viewPager2 != null) {
                    // Switches pages without animation; unselect and reselect are ignored.
                    binding.viewPager2.setCurrentItem(index, false);
                }
            }

            @Override
            public void onTabUnselected(int i) {

            }

            @Override
            public void onTabReselected(int i) {

            }
        });
    }


    /**
     * 退出App时 关闭所有页面
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer first leaves no report runnable pending on the main handler.
        stopTimer();
        getApplication().unregisterActivityLifecycleCallbacks(mLiveLifecycleCallbacks);
        AppManager.getAppManager().finishAllActivity();
    }


    /**
     * Time of the last Back press that showed the exit toast, in epoch milliseconds.
     */
    private long exitTime = 0;

    /**
     * 退出app
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a first Back at time T shows the toast and stores T. A second Back before
        // T+2000 ms exits the app, while a later one shows the toast again. Returning true
        // consumes the key either way.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出应用");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().AppExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private ActivityResultLauncher<Intent> launcher;

    @Override
    public void updateView(UpdateBean bean) {
        if (bean != null) {
            // The dialog appears only when the latest release's id is greater than the bean's own
            // id. A null bean or no latest release shows nothing. The dialog is 326dp wide and
            // three quarters of the screen high.
            if (bean.getLast() != null && bean.getLast().getId() > bean.getId()) {
                NewBaseDialogFragment updateFragment = UpdateDialogFragment.newBuilder()
                        .setUpdateInfo(bean)
                        .setSize(DensityUtil.dip2px(this, 326)
                                , DisplayUtil.getScreenHeight() * 3 / 4)
                        .setGravity(Gravity.CENTER)
                        .build()
                        .setDialogDismissListener(dialog -> {
                        })
                        .setDialogResultListener(action -> {
                        });
                updateFragment.show(getSupportFragmentManager(), "UpdateDialogFragment");
                updateFragment.setCancelable(false);
            }
        }
    }


    private Disposable pause;


    private User user;

    @Override
    public void getUserInfo(User user) {
        // Keeps the user info the view model delivers.
        this.user = user;
    }



    /**
     * Created through the live hook for each live room. It registers a handler that turns live
     * events into LiveStartEvent2 posts. A live start carries the live id, a live stop carries
     * "stop", and a push start carries a single space. That space is non-null but blank, so in
     * initData it counts as a speaker join without binding a room.
     */
    class GetServiceComponent extends BaseComponent {
        @Override
        public void onInit(LiveContext liveContext) {
            super.onInit(liveContext);
            liveService.addEventHandler(new SampleLiveEventHandler() {
                @Override
                public void onLiveStarted(LiveCommonEvent liveCommonEvent) {
                    super.onLiveStarted(liveCommonEvent);
                    //直播开始的事件回调
                    LiveStartEvent2 event = new LiveStartEvent2();
                    event.openOrClose = true;
                    event.roomId = liveCommonEvent.liveId;
                    RxBus.getDefault().post(event);
                }

                @Override
                public void onLiveStopped(LiveCommonEvent liveCommonEvent) {
                    super.onLiveStopped(liveCommonEvent);
                    //直播结束的回调
                    LiveStartEvent2 event = new LiveStartEvent2();
                    event.openOrClose = false;
                    event.roomId = "stop";
                    RxBus.getDefault().post(event);
                }

                @Override
                public void onPusherEvent(LiveEvent event) {
                    switch (event) {
                        case PUSH_STARTED:
                            //直播推流的回调
                            LiveStartEvent2 event2 = new LiveStartEvent2();
                            event2.openOrClose = true;
                            event2.roomId = " ";
                            RxBus.getDefault().post(event2);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Records the start time for both roles, but only viewers get the repeating report. The
     * runnable is made once and reused, and removing it before posting keeps a single copy pending
     * even if startTimer runs twice. Every 180000 ms, three minutes, it reports "pause" for the
     * interval since startTime, then begins a new interval.
     */
    private void startTimer(boolean isSpeaker) {
        startTime = System.currentTimeMillis();
        if (!isSpeaker) {
            if (mLearnReportRunnable == null) {
                mLearnReportRunnable = new Runnable() {
                    @Override
                    public void run() {
                        //每三分钟上报一次记录
                        AliyunLivingReportLearn.upLoadData("pause", speaker, startTime,MainActivity.this);
                        startTime = System.currentTimeMillis();
                        //再设置下次执行
                        mMainHandler.postDelayed(this, 180 * 1000);
                    }
                };
            }
            mMainHandler.removeCallbacks(mLearnReportRunnable);
            mMainHandler.postDelayed(mLearnReportRunnable, 180 * 1000);
        }

    }

    /**
     * Resetting startTime to 0 makes a later close event skip the leave report. When no viewer
     * timer was made, removeCallbacks gets null and removes nothing.
     */
    private void stopTimer() {
        startTime = 0L;
        if (mMainHandler != null) {
            mMainHandler.removeCallbacks(mLearnReportRunnable);
        }

    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存当前选中的底部标签
        outState.putInt("currentPosition", binding.bottomBar.getCurrentSelectedPosition());
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        // The selection is posted to the bar so it runs after the restored views are in place; 0
        // is used when nothing was saved.
        super.onRestoreInstanceState(savedInstanceState);
        // 获取恢复的状态
        int position = savedInstanceState.getInt("currentPosition", 0);
        // 在视图重建后立即恢复选中状态
        binding.bottomBar.post(() -> binding.bottomBar.selectTab(position));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread count on every resume, with negatives shown as 0.
        viewModel.getMessageNum(hash, integer -> {
            GlobalStore.INSTANCE.updateUnreadMessageCount(Math.max(integer, 0));
        });
    }

    /**
     * Opens the app's notification settings with extras that different system settings screens
     * read. If launching throws, the app's details settings page opens instead.
     */
    private void toNotify() {
        try {
            // 为新版本设置通知权限
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            // 针对 Android 8.0 及以上版本
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            // 针对所有版本
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            launcher.launch(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // 为旧版本设置通知权限
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            launcher.launch(intent);
        }
    }
}
