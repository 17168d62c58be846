/*
 * Custom title bar that inflates a header layout into itself and offers setters for a back area, a
 * title, several right-side controls and a left icon. Both constructors run init, which inflates
 * the layout, looks up the child views and hides the title and back views until a setter shows
 * them. Clicks on the back area, text button and right icon start out routed to onClick, where the
 * back area finishes the hosting activity; most setters replace that listener only when given a
 * non-null one. Throughout, a resource id of -1 means no image.
 */
package com.pribenex.base.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.pribenex.base.R;
import com.pribenex.base.utils.StringUtils;

public class HeadTitleLayout extends LinearLayout implements View.OnClickListener {

    private RelativeLayout rlGeneralHead;
    private RelativeLayout rlBack;
    private RelativeLayout rlJustBack;
    private RelativeLayout rlLeftMenue;
    private ImageView ivSource;
    private RelativeLayout rlRightMenu;
    private ImageView ivBack;
    private TextView tvBack;
    private TextView tvTitle;
    private TextView tvRightMenuOnBg;
    private TextView btnRight;
    private ImageView ivRightMenu;

    private ImageView ivRightMenuOnBg;
    private ImageView ivJustBack;
    private CheckBox ivRightMenuSecond;

    /**
     * Every setter uses these fields, so this must run before any of them. Of the two back
     * containers, only rlBack gets this view as its click listener here.
     */
    private void assignViews(View view) {
        rlGeneralHead = (RelativeLayout) view.findViewById(R.id.rlGeneralHead);
        rlBack = (RelativeLayout) view.findViewById(R.id.rlBack);
        rlJustBack = (RelativeLayout) view.findViewById(R.id.rlJustBack);
        rlLeftMenue = (RelativeLayout) view.findViewById(R.id.rl_left_menue);
        ivSource = (ImageView) view.findViewById(R.id.iv_source);
        rlRightMenu = (RelativeLayout) view.findViewById(R.id.rlRightMenu);
        ivBack = (ImageView) view.findViewById(R.id.ivBack);
        tvBack = (TextView) view.findViewById(R.id.tvBack);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvRightMenuOnBg = (TextView) view.findViewById(R.id.tvRightMenuOnBg);
        btnRight = (TextView) view.findViewById(R.id.btn_right);
        ivRightMenu = (ImageView) view.findViewById(R.id.ivRightMenu);
        ivRightMenuOnBg = (ImageView) view.findViewById(R.id.ivRightMenuOnBg);

        ivRightMenuSecond = (CheckBox) view.findViewById(R.id.ivRightMenuSecond);
        ivJustBack = (ImageView) view.findViewById(R.id.ivBackSecond);
        rlBack.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        ivRightMenu.setOnClickListener(this);
    }

    public HeadTitleLayout(Context context) {
        super(context);
        init();

    }

    public HeadTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // With this view as root and attached, inflate returns this view itself, so the lookups
        // below search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.general_head,
                this);
        assignViews(view);
        // These start hidden; setTitle and the back setters make them visible again.
        tvTitle.setVisibility(View.GONE);
        tvBack.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The cast requires the context to be an Activity, otherwise a ClassCastException is
        // thrown on tap.
        if (viewId == R.id.rlBack || viewId == R.id.rlJustBack) {
            ((Activity) getContext()).finish();

        } else if (viewId == R.id.tv_title) {
        } else if (viewId == R.id.btn_right) {

        } else if (viewId == R.id.ivRightMenu) {
        }
    }

    public void setBackButton(int resId, View.OnClickListener listener) {
        // -1 hides the icon and leaves its old image; a null listener keeps the current one, by
        // default onClick, which finishes the activity.
        ivBack.setVisibility(resId != -1 ? View.VISIBLE : View.GONE);
        if (resId != -1)
            ivBack.setImageResource(resId);
        if (listener != null)
            rlBack.setOnClickListener(listener);
    }

    public void setBackButtonWithText(int resId, String title, OnClickListener listener) {
        // Unlike the four-argument overload, this one forces the back area visible, uses the image
        // as both icon and text background, and fixes the text size at 14sp.
        rlBack.setVisibility(VISIBLE);
        tvBack.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(resId == -1 ? View.GONE : View.VISIBLE);
        if (resId != -1) {
            ivBack.setImageResource(resId);
            tvBack.setBackgroundResource(resId);
        }
        if (listener != null)
            rlBack.setOnClickListener(listener);
        tvBack.setTextSize(14);
        tvBack.setText(title);
    }

    public void showBackButton(OnClickListener listener){
        // Swaps to the plain back area; the listener is set even when null, which clears its click
        // handler.
        rlBack.setVisibility(View.GONE);
        rlJustBack.setVisibility(VISIBLE);
        rlJustBack.setOnClickListener(listener);
    }

    public void setBackColor(int color) {
        // Expects a color resource id, which is resolved to a color before being applied.
        rlGeneralHead.setBackgroundColor(getResources().getColor(color));
    }

    public void setBackButtonWithText(int resId, String title, boolean hasBackgrond, OnClickListener listener) {
        // The back area's own visibility is not changed here. With hasBackgrond the image becomes
        // the text's background and the icon keeps its previous image; otherwise only the icon
        // gets it.
        tvBack.setVisibility(!TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        ivBack.setVisibility(resId == -1 ? View.GONE : View.VISIBLE);
        if (resId != -1) {
            if (hasBackgrond)
                tvBack.setBackgroundResource(resId);
            else
                ivBack.setImageResource(resId);
        }
        if (listener != null)
            rlBack.setOnClickListener(listener);
        tvBack.setText(title);
    }


    public void setTitle(String titleStr) {
        // The title is shown on any call, even with an empty or null string.
        tvTitle.setText(titleStr);
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleTextColor(@ColorInt int color) {
        // Takes a resolved color value, unlike setRightMenuText, which takes a resource id.
        this.tvTitle.setTextColor(color);
    }

    public void setRightMenu(int resId, OnClickListener listener) {
        ivRightMenu.setVisibility(resId != -1 ? View.VISIBLE : View.GONE);
        if (resId != -1)
            ivRightMenu.setImageResource(resId);
        if (listener != null)
            ivRightMenu.setOnClickListener(listener);
    }

    public void setRightMenuSecond(int resId, boolean initCheck, CompoundButton.OnCheckedChangeListener listener) {
        // The checked state is applied before the new listener is attached, so that listener is
        // not told about initCheck, while a previously attached one would be.
        ivRightMenuSecond.setVisibility(resId != -1 ? View.VISIBLE : View.GONE);
        ivRightMenuSecond.setChecked(initCheck);
        if (resId != -1)
            ivRightMenuSecond.setButtonDrawable(resId);
        if (listener != null)
            ivRightMenuSecond.setOnCheckedChangeListener(listener);
    }

    public void setRightMenu(int resId, String text, OnClickListener listener) {
        // -1 makes the background transparent; the button is shown in both cases.
        if (resId != -1)
            btnRight.setBackgroundResource(resId);
        else btnRight.setBackgroundResource(android.R.color.transparent);
        btnRight.setText(text);
        if (listener != null)
            btnRight.setOnClickListener(listener);
        btnRight.setVisibility(View.VISIBLE);
    }

    public void setRightMenu(String text, OnClickListener listener) {
        // Leaves the button's background as it was.
        btnRight.setText(text);
        if (listener != null)
            btnRight.setOnClickListener(listener);
        btnRight.setVisibility(View.VISIBLE);
    }

    public void setRightMenuText(String text, @ColorRes int statusColor) {
        btnRight.setText(text);
        // Resolves the color resource id against this view's context.
        btnRight.setTextColor(ContextCompat.getColor(getContext(), statusColor));
    }

    public void setTextOnRightMenu(int resId, String text, OnClickListener listenre) {
        if (resId != -1)
            ivRightMenuOnBg.setImageResource(resId);
        else ivRightMenuOnBg.setImageResource(android.R.color.transparent);
        // The badge shows only for a positive integer string: "3" shows 3, while "0", "-2", "abc"
        // or an empty string clear and hide it. In both branches the container is shown and the
        // listener set, even when null.
        if (!TextUtils.isEmpty(text) && StringUtils.isInteger(text) && Integer.parseInt(TextUtils.isEmpty(text) ? "0" : text) > 0) {
            rlRightMenu.setVisibility(View.VISIBLE);
            tvRightMenuOnBg.setVisibility(View.VISIBLE);
            tvRightMenuOnBg.setText(text);
            rlRightMenu.setOnClickListener(listenre);
        } else {
            rlRightMenu.setOnClickListener(listenre);
            tvRightMenuOnBg.setText("");
            tvRightMenuOnBg.setVisibility(View.GONE);
            rlRightMenu.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftMenu(int resId, OnClickListener listener){
        // With -1 only the image is cleared; the container's visibility and listener stay as they
        // were.
        if (resId!=-1) {
            rlLeftMenue.setVisibility(View.VISIBLE);
            ivSource.setImageResource(resId);
            rlLeftMenue.setOnClickListener(listener);


        }else {
            ivSource.setImageResource(android.R.color.transparent);
        }
    }

    /**
     * 设置右上角文字
     */
    public void setTextOnRightMenu(String text) {
        // Same badge rule as the overload above, but the container's image and click listener are
        // left unchanged.
        if (!TextUtils.isEmpty(text) && StringUtils.isInteger(text) && Integer.parseInt(TextUtils.isEmpty(text) ? "0" : text) > 0) {
            rlRightMenu.setVisibility(View.VISIBLE);
            tvRightMenuOnBg.setVisibility(View.VISIBLE);
            tvRightMenuOnBg.setText(text);
        } else {
            tvRightMenuOnBg.setText("");
            tvRightMenuOnBg.setVisibility(View.GONE);
            rlRightMenu.setVisibility(View.VISIBLE);
        }
    }

    public TextView getRightMenuOnBg() {
        // Gives callers the badge text view for direct styling.
        return tvRightMenuOnBg;
    }


    public void setHeadBackGround(int colorResId) {
        // Same as setBackColor but resolves the color resource through ContextCompat.
        rlGeneralHead.setBackgroundColor(ContextCompat.getColor(getContext(), colorResId));
    }

    public View getRightMenu() {
        return ivRightMenu;

    }

    public ImageView getJustBackIcon() {
        return ivJustBack;
    }

    public TextView getBtnRight() {
        return btnRight;
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public TextView getTvBack() {
        return tvBack;
    }

}
