/*
 * Shows a permission rationale dialog for notifications, built from the PermissionX default layout
 * with a message icon. The window is fixed at 295 dp wide. Taps on the positive button and the
 * close icon go to a TwoButtonclickCallBack as Ok and Cancel. The listener is read when a tap
 * happens, so it can be set after construction. The three RationaleDialog overrides return null,
 * so these two buttons are reached only through this callback.
 */
package com.pribenex.splash.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pribenex.base.utils.permissionx.callback.TwoButtonclickCallBack;
import com.pribenex.base.utils.permissionx.dialog.RationaleDialog;
import com.pribenex.splash.R;

import java.util.List;

public class NotifyPermissionDialog extends RationaleDialog {
    public void setOnNotifyClickListener(TwoButtonclickCallBack mOnButtonClickListener) {
        // Replaces any earlier callback. Passing null makes both buttons do nothing.
        this.mOnButtonClickListener = mOnButtonClickListener;
    }

    private TwoButtonclickCallBack mOnButtonClickListener;

    public NotifyPermissionDialog(Context context) {
        super(context, R.style.PermissionXDefaultDialog);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.permissionx_default_dialog_layout, null, false);
        setContentView(view);
        //修改宽度
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // For example, at density 3.0 this is 295 × 3 + 0.5 = 885.5, which the int cast makes 885
        // pixels.
        layoutParams.width = (int) dp2px(context, 295);
        getWindow().setAttributes(layoutParams);
        TextView tv_confirm =  view.findViewById(R.id.positiveBtn);
        ImageView permissionIcon =  view.findViewById(R.id.permissionIcon);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnButtonClickListener != null){
                    // Only the callback reacts; the dialog does not dismiss itself on either
                    // button.
                    mOnButtonClickListener.Ok();
                }
            }
        });
        ImageView ivClose =  view.findViewById(R.id.negativeBtn);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.Cancel();
                }
            }
        });
        permissionIcon.setImageDrawable(context.getDrawable(R.mipmap.pic_message));
    }

    public float dp2px(Context context, float dpValue) {
        // Adding 0.5 before the caller's int cast rounds to the nearest pixel instead of
        // truncating.
        return (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
    @Override
    public View getPositiveButton() {
        return null;
    }

    @Override
    public View getNegativeButton() {
        return null;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return null;
    }
}
