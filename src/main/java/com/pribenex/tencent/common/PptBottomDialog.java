/*
 * Bottom-sheet dialog that shows a vertical list of the given strings through PPtAdapter, sized to
 * the full screen width and the screen height less 40dp. onCreate builds the list and sets the
 * sheet's peek height, and onStart then resizes the window before it shows.
 */
package com.pribenex.tencent.common;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pribenex.base.adapter.PPtAdapter;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.base.utils.DisplayUtil;
import com.pribenex.tencent.R;

import java.util.List;

public class PptBottomDialog extends BottomSheetDialog {
    private final Context mContext;
    private final List<String> pptList;

    public PptBottomDialog(Context context, int theme, List<String> list) {
        super(context, theme);
        this.mContext = context;
        this.pptList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_ptt, null, false);
        setContentView(rootView);
        setCanceledOnTouchOutside(true);
        // The parent exists only after setContentView; it is the sheet container that
        // BottomSheetBehavior controls.
        View parent = (View) rootView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // A peek height this close to the screen height makes the sheet open almost fully
        // expanded, e.g. on a 2000-pixel screen where dip2px gives 120 for 40 it is 1880.
        int height = DisplayUtil.getScreenHeight() - DensityUtil.dip2px(mContext,40);
        behavior.setPeekHeight(height);

        RecyclerView recyclerView = findViewById(R.id.recycleView);
        ImageView imageView = findViewById(R.id.iv_close);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(new PPtAdapter(R.layout.ppt_view_item, pptList, mContext));
        // The close icon dismisses the dialog; tapping outside cancels it through the setting
        // above.
        imageView.setOnClickListener(v -> dismiss());

    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        // getWindow can be null, and sizing is then skipped; the height repeats the 40dp margin
        // used for the peek height.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = getContext().getResources().getDisplayMetrics().widthPixels;
            params.height = getContext().getResources().getDisplayMetrics().heightPixels- DensityUtil.dip2px(mContext,40);
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
