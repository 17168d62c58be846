// Stand-in for FlycoDialog (com.flyco.dialog), which no registry serves: a sheet at the bottom of the screen
// listing the items, with a cancel button under them; a tap on an item is handed to the OnOperItemClickL
// (which dismisses the sheet when it wants), a tap on cancel dismisses it.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

public class ActionSheetDialog extends Dialog {
    private final TextView mTitle;
    private final ListView mItems;
    private final TextView mCancel;
    private int mItemTextColor = Color.parseColor("#44A2FF");
    private OnOperItemClickL mOnOperItemClickL;

    /** animateView, the view the sheet would animate from, is not used: the sheet just shows. */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        int itemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        mTitle = new TextView(context);
        mTitle.setText("提示");
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setTextColor(Color.GRAY);
        mTitle.setBackgroundColor(Color.WHITE);
        mTitle.setMinHeight(itemHeight);
        root.addView(mTitle);

        mItems = new ListView(context);
        mItems.setBackgroundColor(Color.WHITE);
        mItems.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView item = (TextView) super.getView(position, convertView, parent);
                item.setGravity(Gravity.CENTER);
                item.setTextColor(mItemTextColor);
                return item;
            }
        });
        mItems.setOnItemClickListener((parent, view, position, id) -> {
            if (mOnOperItemClickL != null) {
                mOnOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        root.addView(mItems);

        mCancel = new TextView(context);
        mCancel.setText("取消");
        mCancel.setGravity(Gravity.CENTER);
        mCancel.setTextColor(mItemTextColor);
        mCancel.setBackgroundColor(Color.WHITE);
        mCancel.setMinHeight(itemHeight);
        mCancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = padding;
        root.addView(mCancel, cancelParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ActionSheetDialog isTitleShow(boolean show) {
        mTitle.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public ActionSheetDialog itemTextColor(int color) {
        mItemTextColor = color;
        ((ArrayAdapter<?>) mItems.getAdapter()).notifyDataSetChanged();
        return this;
    }

    /** The colour of the cancel button's text. */
    public ActionSheetDialog cancelText(int color) {
        mCancel.setTextColor(color);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        mOnOperItemClickL = onOperItemClickL;
    }
}
