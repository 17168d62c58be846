/*
 * Base screen that wires a data-binding layout to a BaseViewModel and acts on UI events the
 * ViewModel posts. onCreate runs a fixed order: theme hook, status bar setup, initParam, layout
 * inflation with ViewModel lookup, system-window fitting, event observers, initData,
 * initViewObservable, then RxBus registration. onDestroy undoes the RxBus registration and the
 * binding. The ViewModel comes from initViewModel or, when that returns null, from the subclass's
 * second generic argument through ViewModelProviders. Loading dialogs, screen starts, finish and
 * back presses requested by the ViewModel run through observers, and addFragment swaps fragments
 * by hiding the last one it showed.
 */
package com.pribenex.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.pribenex.base.R;
import com.pribenex.base.modev.IBaseView;
import com.pribenex.base.player.Utils;
import com.pribenex.base.utils.NewStatusUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * V is the generated binding class and VM the ViewModel; their order matters because
 * initViewDataBinding reads VM as the type argument at index 1.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends RxAppCompatActivity implements IBaseView {


    /**
     * Created in initViewDataBinding from the layout id returned by initContentView, and unbound
     * in onDestroy.
     */
    protected V binding;
    protected VM viewModel;
    /**
     * Binding variable id from initVariableId; refreshLayout reuses it to set the ViewModel again.
     */
    private int viewModelId;
    /**
     * The fragment last passed to addFragment, which the next addFragment call hides.
     */
    private Fragment mFragment;

    /**
     * 沉浸状态栏
     */
    public void setStatusBar() {
        // Runs only on API 23 and up; below that the status bar is left as the theme sets it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Full screen mode makes the bar transparent; otherwise it is painted with the white
            // color resource.
            if (isUseFullScreenMode()) NewStatusUtil.transparencyBar(this);
            else NewStatusUtil.setStatusBarColor(this, R.color.white);
            // The default true asks NewStatusUtil for a light status bar; an override returning
            // false skips the call and leaves the bar's current mode.
            if (isUserLightMode()) NewStatusUtil.setLightStatusBar(this, true);
        }
    }

    /**
     * 特别的选择全屏模式
     */
    protected boolean isUseFullScreenMode() {
        // Returning true also stops onCreate from setting fitsSystemWindows on the root view, so
        // the layout is not padded for the status bar.
        return false;
    }

    protected boolean isStrangePhone() {
        // Because && binds tighter than ||, the manufacturer check applies only to the last two
        // device names; the other five match on device name alone.
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || "V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)
                || "m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 是否使用黑色字体，默认使用
     */
    protected boolean isUserLightMode() {
        return true;
    }
    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before any layout is set, which is where a setTheme call
        // must happen to apply to the window and its views.
        initTheme();
        super.onCreate(savedInstanceState);
        setStatusBar();
        // initParam runs before the binding exists, so binding and viewModel are still null inside
        // it.
        initParam();
        initViewDataBinding(savedInstanceState);
        // Must follow initViewDataBinding, since only then is the layout root child 0 of
        // android.R.id.content. It gets fitsSystemWindows so it is padded clear of the status bar
        // unless full screen mode is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup vg = findViewById(android.R.id.content);
            View mLayout = vg.getChildAt(0);
            if (mLayout != null && !isUseFullScreenMode()) {
                mLayout.setFitsSystemWindows(true);
            }
        }
        // The observers need viewModel, so they are registered after it is created and before
        // initData, so events posted from initData on already have an observer.
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        // Runs last, after every hook; onDestroy pairs it with removeRxBus.
        viewModel.registerRxBus();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        // The null checks keep onDestroy from failing if viewModel or binding was never assigned.
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    /**
     * 注入绑定
     */
    private void initViewDataBinding(Bundle savedInstanceState) {
        // setContentView inflates the layout, makes it the window content and returns its binding.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModelId = initVariableId();

        // A non-null result from initViewModel is used as is; otherwise the type is read from the
        // subclass's generic declaration.
        viewModel = initViewModel();
        if (viewModel == null) {
            // getGenericSuperclass describes the direct superclass as the subclass wrote it: for a
            // subclass declared as extends BaseActivity<SomeBinding, SomeViewModel>, index 1 gives
            // SomeViewModel. A subclass written without type arguments yields a plain Class and
            // falls back to BaseViewModel.
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Class<VM> modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
                // ViewModelProviders scopes the ViewModel to this activity, so an activity
                // recreated after a configuration change gets the same ViewModel back.
                viewModel = createViewModel(this, modelClass);
            } else {
                viewModel = (VM) createViewModel(this, BaseViewModel.class);
            }
        }
        //关联ViewModel
        binding.setVariable(viewModelId, viewModel);
        //支持LiveData绑定xml，数据改变，UI自动会更新
        binding.setLifecycleOwner(this);
        // Registers the ViewModel as a lifecycle observer of this activity so it receives the
        // activity's lifecycle events.
        getLifecycle().addObserver(viewModel);
        //让ViewModel拥有View的生命周期感应
        viewModel.injectLifecycleProvider(this);
    }

    /**
     * 刷新布局
     */
    public void refreshLayout() {
        // Sets the same ViewModel on the binding variable again so the binding re-evaluates its
        // expressions against it.
        if (viewModel != null) {
            binding.setVariable(viewModelId, viewModel);
        }
    }


    /**
     * 注册ViewModel与View的契约UI回调事件
     */
    protected void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, new Observer<String>() {
            // Every observer here uses this activity as owner, so LiveData calls it only while the
            // activity is started and removes it on destroy.
            @Override
            public void onChanged(String s) {
                showDialog(s);
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                dismissDialog();
            }
        });
        //跳入新页面
        viewModel.getUC().getStartActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // Reads the target class and an optional Bundle under the ParameterField keys; a
                // missing Bundle reaches startActivity as null, which then adds no extras.
                Class<?> clz = (Class<?>) params.get(BaseViewModel.ParameterField.CLASS);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startActivity(clz, bundle);
            }
        });
        //跳入ContainerActivity
        viewModel.getUC().getStartContainerActivityEvent().observe(this, new Observer<Map<String, Object>>() {
            @Override
            public void onChanged(Map<String, Object> params) {
                // The Fragment's class name travels as a String and is handed on to
                // ContainerActivity.
                String canonicalName = (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME);
                Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
                startContainerActivity(canonicalName, bundle);
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                finish();
            }
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // Goes through onBackPressed rather than finish, so a subclass's own back handling
                // still applies.
                onBackPressed();
            }
        });

    }

    /**
     * One LoadingDialog is created on the first showDialog and reused for every later show.
     */
    private LoadingDialog dialog;

    public void showDialog(String title){
        if (dialog != null) {
            // Runs any pending show() transaction now so isAdded is current; without it, two quick
            // calls could both see the dialog as not added and show it twice.
            getSupportFragmentManager().executePendingTransactions();
            if (dialog.isAdded()){
                return;
            }
            // Re-shows the existing instance under the same tag after an earlier dismiss.
            dialog.show(getSupportFragmentManager(), "loadingdialog");
        }else {
            dialog = new LoadingDialog();
            dialog.show(getSupportFragmentManager(), "loadingdialog");
        }
    }

    public void dismissDialog(){
        if (dialog != null) {
            // A show() still pending is carried out first; then it dismisses only when added, so a dialog
            // never shown or already closed is left alone.
            getSupportFragmentManager().executePendingTransactions();
            if (dialog.isAdded()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 跳转页面
     *
     * @param clz 所跳转的目的Activity类
     */
    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    /**
     * 跳转页面
     *
     * @param clz    所跳转的目的Activity类
     * @param bundle 跳转所携带的信息
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName Fragment的类名
     */
    public void startContainerActivity(String canonicalName) {
        startContainerActivity(canonicalName, null);
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName Fragment的类名
     * @param bundle        跳转所携带的信息
     */
    public void startContainerActivity(String canonicalName, Bundle bundle) {
        Intent intent = new Intent(this, ContainerActivity.class);
        // The Fragment name goes under the "fragment" extra, and the Bundle, when present, is
        // nested under "bundle" rather than merged into the Intent's extras as startActivity does.
        intent.putExtra("fragment", canonicalName);
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        startActivity(intent);
    }

    /**
     * 创建ViewModel
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    /**
     * 设置返回按钮顶部边距
     */
    public void setBackIconMargin(Context context, View target){
        // LOLLIPOP_MR1 is API 22, so this runs on API 23 and up, the same range setStatusBar uses.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            // The status bar height in pixels becomes the top margin, pushing the target below the
            // bar.
            int hegiht = NewStatusUtil.getStatusBarHeight(context);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).topMargin = hegiht;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).topMargin = hegiht;
            } else if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).topMargin = hegiht;
            }
            else if (params instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) params).topMargin = hegiht;
            }
            // The params are set back even when their type matched no branch and was left
            // unchanged, and setting them asks the view to lay out again.
            target.setLayoutParams(params);
        }
    }

    /**
     * 设置返回按钮顶部边距
     */
    public void setBackIconMargin(Context context, View target, int switchs){
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            int hegiht = 0;
            // A switchs of zero or less sets the margin to 0. Above zero it is the status bar
            // height minus 2dp; a 72px bar at density 3 gives 72 - 6 = 66px.
            if (switchs > 0){
                hegiht = NewStatusUtil.getStatusBarHeight(context) - dp2px();
            }
            ViewGroup.LayoutParams params = target.getLayoutParams();
            // Only Frame, Relative and Linear params are handled in this overload;
            // ConstraintLayout params keep their existing margin.
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).topMargin = hegiht;
            } else if (params instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) params).topMargin = hegiht;
            } else if (params instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) params).topMargin = hegiht;
            }
            target.setLayoutParams(params);
        }
    }

    public int dp2px(){
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        // Converts a fixed 2dp to pixels, adding 0.5 before the int cast to round; density 2.75
        // gives 5.5 + 0.5 = 6.0, so 6px. The density comes from Utils.getContext(), not from this
        // activity.
        return (int) (2 * scale + 0.5f);
    }
// ========================= 以下是需要子类去实现的抽象方法 ============================

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    @Nullable
    public VM initViewModel() {
        // Returning null here makes initViewDataBinding build the ViewModel from the generic type
        // instead.
        return null;
    }

    /**
     * Hook run after status bar setup and before the binding and ViewModel are created.
     */
    @Override
    public void initParam() {

    }

    /**
     * Hook run once the ViewModel and its UI event observers exist.
     */
    @Override
    public void initData() {

    }

    /**
     * Hook run after initData and before registerRxBus.
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * Hook run before super.onCreate; a subclass's setTheme call belongs here.
     */
    public void initTheme(){}

    /**
     * 添加fragment
     */
    protected void addFragment(int containerViewId, Fragment fragment) {
        // A null fragment changes nothing, including mFragment.
        if (fragment != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager()
                    .beginTransaction();
            // A fragment already in the manager is only shown again rather than added a second
            // time. The previous one is hidden, not removed, so it keeps its state and view.
            if (fragment.isAdded()) {
                if (mFragment != null) {
                    mFragmentTransaction.hide(mFragment).show(fragment);
                } else {
                    mFragmentTransaction.show(fragment);
                }
            } else {
                if (mFragment != null) {
                    mFragmentTransaction.hide(mFragment).add(containerViewId, fragment);
                } else {
                    mFragmentTransaction.add(containerViewId, fragment);
                }
            }
            // Recorded before the commit so the next call hides this one.
            mFragment = fragment;
            // commitAllowingStateLoss does not throw when called after the state is saved, but
            // such a change may be lost if the activity is later restored.
            mFragmentTransaction.commitAllowingStateLoss();
        }
    }
}
