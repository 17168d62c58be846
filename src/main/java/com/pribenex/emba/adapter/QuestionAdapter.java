/*
 * Binds QuestionBean rows of a question list as chat-style bubbles through BaseQuickAdapter. Rows
 * with isSelf true sit on the right, with the right avatar, no name and no ask button. Other rows
 * sit on the left, with the left avatar, the user name and an ask button whose look follows
 * getAsked. Taps on that button reach the host through the adapter's child-click listener.
 */
package com.pribenex.emba.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.base.BschoolApplication;
import com.pribenex.base.bean.QuestionBean;
import com.pribenex.base.player.view.roundimg.RoundedImageView;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.emba.R;

public class QuestionAdapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {

    /**
     * Used only for dp-to-pixel conversion; resources are read through getContext().
     */
    private Context context;

    public QuestionAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
        // Registers the ask button, so taps on it go to the item-child-click listener the host
        // sets, together with the row position.
        addChildClickViewIds(R.id.tv_ask_quest);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean item) {
        RoundedImageView leftIv = helper.getView(R.id.left_user_icon_view);
        RoundedImageView rightIv = helper.getView(R.id.right_user_icon_view);
        RelativeLayout rlContent = helper.getView(R.id.rl_content);
        RelativeLayout rlBottom = helper.getView(R.id.rl_bottom);
        // Both branches change this params object, and it is written back once after them.
        ViewGroup.LayoutParams params = rlBottom.getLayoutParams();
        TextView tvUserTitle = helper.getView(R.id.user_name_tv);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvCount = helper.getView(R.id.tv_count);
        TextView tvAskQuest = helper.getView(R.id.tv_ask_quest);
        View lineView = helper.getView(R.id.line);
        tvTitle.setText(item.getContent());
        // For example, getNum 3 gives 有3人想问.
        tvCount.setText("有" + item.getNum() + "人想问");
        if (item.isSelf()) {
            params.height = DensityUtil.dip2px(context, 42);
            lineView.setBackground(getContext().getResources().getDrawable(R.color.emba_color_15_black));
            tvAskQuest.setVisibility(View.GONE);
            leftIv.setVisibility(View.GONE);
            rightIv.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions
                    .placeholderOf(R.drawable.touxiang)
                    .error(R.drawable.touxiang);
            // Without a user, any pending Glide load is cleared before the default avatar is set,
            // so a recycled row cannot later show another user's face.
            if (item.getUser()!=null) {
                Glide.with(BschoolApplication.context()).load(item.getUser().getFace()).apply(options).into(rightIv);
            } else {
                Glide.with(BschoolApplication.context()).clear(rightIv);
                rightIv.setImageResource(R.drawable.touxiang);
            }
        } else {
            lineView.setBackground(getContext().getResources().getDrawable(R.color.color_e8e8e8));
            params.height = DensityUtil.dip2px(context, 42);
            // Only getAsked == 1 shows the grey 我已问 state; any other value shows the active 我也想问
            // button.
            if (1 == item.getAsked()) {
                tvAskQuest.setText("我已问");
                tvAskQuest.setBackground(getContext().getResources().getDrawable(R.drawable.theme_btn_unselected_shape_15dp));
                tvAskQuest.setTextColor(getContext().getResources().getColor(R.color.color_999999));
            } else {
                tvAskQuest.setText("我也想问");
                tvAskQuest.setBackground(getContext().getResources().getDrawable(R.drawable.theme_btn_shape_15dp));
                tvAskQuest.setTextColor(getContext().getResources().getColor(R.color.white));
            }
            tvAskQuest.setVisibility(View.VISIBLE);
            leftIv.setVisibility(View.VISIBLE);
            rightIv.setVisibility(View.GONE);
            RequestOptions options = RequestOptions
                    .placeholderOf(R.drawable.touxiang)
                    .error(R.drawable.touxiang);
            if (item.getUser()!=null) {
                Glide.with(BschoolApplication.context()).load(item.getUser().getFace()).apply(options).into(leftIv);
            } else {
                Glide.with(BschoolApplication.context()).clear(leftIv);
                leftIv.setImageResource(R.drawable.touxiang);
            }
        }
        rlBottom.setLayoutParams(params);
        if (item.isSelf()) {
            rlContent.setBackgroundResource(R.mipmap.test);
            // The cast requires rl_content's parent to be a LinearLayout. Self rows get a 46dp
            // left margin, which pushes the bubble right, and their right margin is reset to 0
            // because the holder may have been a left row.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
            params2.leftMargin = DensityUtil.dip2px(context, 46);
            params2.rightMargin = 0;
            params2.bottomMargin = DensityUtil.dip2px(context, 22);
        } else {
            rlContent.setBackgroundResource(R.mipmap.left);
            // This mirrors the self case: a 46dp right margin, the left margin reset to 0, and the
            // same 22dp below.
            LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) rlContent.getLayoutParams();
            params2.rightMargin = DensityUtil.dip2px(context, 46);
            params2.leftMargin = 0;
            params2.bottomMargin = DensityUtil.dip2px(context, 22);
        }

        if (item.isSelf()) {
            tvUserTitle.setVisibility(View.GONE);
            tvUserTitle.setText("");
        } else {
            tvUserTitle.setVisibility(View.VISIBLE);
            // A missing user gives an empty name instead of throwing.
            tvUserTitle.setText(item.getUser() != null ? item.getUser().getName() : "");
        }
    }
}
