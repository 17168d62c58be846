package com.pribenex.base.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.pribenex.base.modev.IBaseView;
import com.pribenex.base.utils.NewStatusUtil;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The fragment counterpart of BaseActivity: V is the binding class and VM the ViewModel, read as
 * the second type argument when initViewModel returns null.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends RxFragment implements IBaseView {
    protected V binding;
    protected VM viewModel;
    private int viewModelId;
    private LoadingDialog dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.removeRxBus();
        }
        if (binding != null) {
            binding.unbind();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewDataBinding();
        registorUIChangeLiveDataCallBack();
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding() {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getActualTypeArguments()[1] : BaseViewModel.class;
            viewModel = (VM) createViewModel(this, modelClass);
        }
        binding.setVariable(viewModelId, viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.injectLifecycleProvider(this);
    }

    protected void registorUIChangeLiveDataCallBack() {
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), this::showDialog);
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> dismissDialog());
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(), (Map<String, Object> params) -> {
            Intent intent = new Intent(getContext(), (Class<?>) params.get(BaseViewModel.ParameterField.CLASS));
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        });
        viewModel.getUC().getStartContainerActivityEvent().observe(getViewLifecycleOwner(), (Map<String, Object> params) -> {
            Intent intent = new Intent(getContext(), ContainerActivity.class);
            intent.putExtra(ContainerActivity.FRAGMENT, (String) params.get(BaseViewModel.ParameterField.CANONICAL_NAME));
            Bundle bundle = (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE);
            if (bundle != null) {
                intent.putExtra(ContainerActivity.BUNDLE, bundle);
            }
            startActivity(intent);
        });
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), v -> requireActivity().finish());
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> requireActivity().onBackPressed());
    }

    public void showDialog(String title) {
        if (dialog == null) {
            dialog = new LoadingDialog();
        }
        // A show() still pending counts as added, so a second call before it runs does nothing.
        getChildFragmentManager().executePendingTransactions();
        if (!dialog.isAdded()) {
            dialog.show(getChildFragmentManager(), "loadingdialog");
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismiss();
        }
    }

    /**
     * Puts the view below the status bar; with switchs of 0 or less its top margin is reset to 0.
     */
    public void setBackIconMargin(Context context, View target, int switchs) {
        int height = switchs > 0 ? NewStatusUtil.getStatusBarHeight(context) : 0;
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).topMargin = height;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).topMargin = height;
        } else if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).topMargin = height;
        } else if (params instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) params).topMargin = height;
        }
        target.setLayoutParams(params);
    }

    public <T extends ViewModel> T createViewModel(Fragment fragment, Class<T> cls) {
        return ViewModelProviders.of(fragment).get(cls);
    }

    /**
     * 初始化根布局
     */
    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     */
    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
    }
}
