/*
 * A live room message view that only overrides the base view's hook for the system alert message
 * model, returning null so that hook supplies no model; all three constructors pass straight to
 * the base view.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;

import com.aliyun.standard.liveroom.lib.MessageModel;
import com.aliyun.standard.liveroom.lib.component.view.LiveMessageView;

public class LiveMessageView2 extends LiveMessageView {
    public LiveMessageView2(Context context) {
        super(context);
    }

    public LiveMessageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMessageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected MessageModel getSystemAlertMessageModel() {
        return null;
    }
}
