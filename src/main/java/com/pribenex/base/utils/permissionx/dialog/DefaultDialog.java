package com.pribenex.base.utils.permissionx.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import project.tqyb.com.library_res.R;
import project.tqyb.com.library_res.databinding.PermissionxDefaultDialogLayoutBinding;

/**
 * 默认的权限说明弹窗
 */
public class DefaultDialog extends RationaleDialog {
    private final List<String> permissions;
    private final PermissionxDefaultDialogLayoutBinding binding;

    public DefaultDialog(@NonNull Context context, List<String> permissions, String message, String positiveText, String negativeText) {
        super(context, R.style.PermissionXDefaultDialog);
        this.permissions = permissions;
        binding = PermissionxDefaultDialogLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.messageText.setText(message);
        binding.permissionDesc.setText(String.join("\n", permissions));
        binding.positiveBtn.setText(positiveText);
        binding.negativeBtn.setContentDescription(negativeText);
    }

    @NonNull
    @Override
    public View getPositiveButton() {
        return binding.positiveBtn;
    }

    @Override
    public View getNegativeButton() {
        return binding.negativeBtn;
    }

    @NonNull
    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
