package com.pribenex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pribenex.base.R;

/**
 * Two text tabs side by side (正序 / 倒序); a tap on the other tab selects it and tells the listener
 * its position and text. The selected tab is drawn in the theme colour, the other in grey.
 */
public class SwitchTextButton extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private OnSwitchListener onSwitchListener;
    private int selectedPosition = 0;

    public SwitchTextButton(Context context) {
        this(context, null);
    }

    public SwitchTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] tabs = context.getResources().getStringArray(R.array.switch_text_button_tabs);
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            TextView tab = new TextView(context);
            tab.setText(tabs[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 8, 24, 8);
            tab.setOnClickListener(v -> {
                if (position == selectedPosition) return;
                selectedPosition = position;
                refresh();
                if (onSwitchListener != null) {
                    onSwitchListener.onSwitch(position, tabs[position]);
                }
            });
            addView(tab);
        }
        refresh();
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setSelected(i == selectedPosition);
            tab.setTextColor(ContextCompat.getColor(getContext(),
                    i == selectedPosition ? R.color.theme_color : R.color.color_999999));
        }
    }
}
