/*
 * Binds live-room user rows for a quick adapter: avatar, name, a mic-status label and a hand icon
 * driven by each user's invit value, plus an action button whose text and style follow that value.
 * The row whose userId equals the given anchor id gets a me icon and no button. When the list type
 * is "audienceList" the button is not restyled here. Clicks on the button arrive as child clicks.
 */
package com.pribenex.tencent.common.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.roompaas.uibase.util.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.pribenex.base.bean.Invited;
import com.pribenex.base.manager.GlideImageLoadManager;
import com.pribenex.tencent.R;
import com.pribenex.tencent.model.TRTCLiveRoomDef;

public class AnchorListAdapter extends BaseQuickAdapter<TRTCLiveRoomDef.TRTCLiveUserInfo, BaseViewHolder> {

    /**
     * Compared with each row's userId, so it must not be null.
     */
    private final String anchorId;
    private final String mType;

    /**
     * liveAnchorList sets the list mode; only the string "audienceList" changes behaviour.
     */
    public AnchorListAdapter(int layoutResId,String anchor,String liveAnchorList) {
        super(layoutResId);
        anchorId = anchor;
        this.mType = liveAnchorList;
        addChildClickViewIds(R.id.bt_state);
    }

    @Override
    protected void convert(BaseViewHolder helper, TRTCLiveRoomDef.TRTCLiveUserInfo item) {
        if (item != null) {
            ImageView view = helper.getView(R.id.iv_img);
            TextView name = helper.getView(R.id.tv_name);
            TextView state = helper.getView(R.id.bt_state);
            TextView invite = helper.getView(R.id.tv_invite);
            ImageView hand = helper.getView(R.id.iv_hand);
            GlideImageLoadManager.headImage(getContext(),item.userAvatar,view);
            name.setText(item.userName);

            // Rows are recycled, so both branches set visibility, text and colour explicitly; only
            // INVITED hides the hand and shows the in-mic label, and every other value, null
            // included, shows the inviting label.
            if (item.invit == Invited.INVITED) {
                hand.setVisibility(View.GONE);
                invite.setText("连麦中");
                invite.setTextColor(AppUtil.getColor(R.color.theme_color));
            }else {
                hand.setVisibility(View.VISIBLE);
                invite.setText("邀请中");
                invite.setTextColor(AppUtil.getColor(R.color.color_9297a6));
            }

            if (anchorId.equals(item.userId)) {
                name.setCompoundDrawablesWithIntrinsicBounds(null, null, AppUtil.getDrawable(R.mipmap.icon_me), null);
                name.setCompoundDrawablePadding(10);
                state.setVisibility(View.GONE);
            }else {
                // Clear the icon and padding that a recycled anchor row may have set.
                name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                name.setCompoundDrawablePadding(0);
                state.setVisibility(View.VISIBLE);

                // With a null invit or in audience mode the button stays visible but its text and
                // style are not set here.
                if ( item.invit != null && !"audienceList".equals(mType)) {
                    // INVITED offers to take the user off mic, UNINVITED to put them on, and
                    // INVITING to cancel the invite; the first and last also show the status
                    // label.
                    switch (item.invit) {
                        case INVITED:
                            state.setTextColor(Color.parseColor("#F5222D"));
                            state.setBackground(AppUtil.getDrawable(R.drawable.shape_f5222d_4bg));
                            state.setText("下麦");
                            state.setTextSize(13);
                            invite.setVisibility(View.VISIBLE);
                            break;
                        case UNINVITED:
                            state.setTextColor(getContext().getColor(R.color.color_595959));
                            state.setBackground(AppUtil.getDrawable(R.drawable.shape_ff5959_4bg));
                            state.setText("上麦");
                            state.setTextSize(13);
                            invite.setVisibility(View.GONE);
                            break;
                        case INVITING:
                            state.setTextColor(getContext().getColor(R.color.theme_color));
                            state.setBackground(AppUtil.getDrawable(R.drawable.shape_theme_4bg));
                            state.setText("取消邀请");
                            state.setTextSize(12);
                            invite.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }
}
