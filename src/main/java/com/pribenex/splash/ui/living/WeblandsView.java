/*
 * Provides a tappable frame that switches the room component to landscape and posts
 * EmptySpaceClick, which LiveStopView2's component handles in onEvent by hiding or toggling its
 * button. Its visibility comes from the saved speaker data: it is hidden for the speaker or for
 * any mode other than push, and is visible otherwise. With no saved data, the layout's visibility
 * stays.
 */
package com.pribenex.splash.ui.living;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.standard.liveroom.lib.component.BaseComponent;
import com.aliyun.standard.liveroom.lib.component.ComponentHolder;
import com.aliyun.standard.liveroom.lib.component.IComponent;
import com.pribenex.base.bean.LiveMeetingTitleAndSpeaker;
import com.pribenex.base.player.Constants;
import com.pribenex.base.player.util.SpHelper;
import com.pribenex.splash.R;

public class WeblandsView extends FrameLayout implements ComponentHolder {
    private final Component component;

    //region 构造函数和初始化
    public WeblandsView(Context context) {
        this(context, null);
    }

    public WeblandsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeblandsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        component = new Component();
        // Child views may draw beyond this frame's bounds.
        this.setClipChildren(false);
        View.inflate(context, R.layout.ilr_view_live_webland, this);
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLike();
            }
        });
       LiveMeetingTitleAndSpeaker speaker = SpHelper.INSTANCE.decodeParcelable(Constants.LIVE_SPEAKER_SP_KEY, LiveMeetingTitleAndSpeaker.class);
        if(speaker!=null){
            if(speaker.currentUserIsSpeaker||!("push").equals(speaker.mode)){
                setVisibility(GONE);
            }else{
                setVisibility(VISIBLE);
            }
        }
    }

    //endregion

    private void onLike() {
        // Landscape is set before the event is posted.
        component.setLandscape(true);
        component.postEvent("EmptySpaceClick");
    }

    @Override
    public IComponent getComponent() {
        return component;
    }

    /**
     * Adds nothing to BaseComponent; onLike uses its inherited setLandscape and postEvent.
     */
    private static class Component extends BaseComponent {

    }
}
