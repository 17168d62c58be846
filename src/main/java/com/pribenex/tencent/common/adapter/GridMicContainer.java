/*
 * Two-column RecyclerView that shows up to four link-mic users and starts each user's video in the
 * render view its Callback returns. The users list drives the adapter: add, remove, update and the
 * clear methods edit it and send the matching notify call, and each bind then starts camera
 * preview and publishing for the local user, preview for the anchor, or remote playback for
 * others. setLiveRoom must be called before a non-player row binds, and without a Callback every
 * row's video area is hidden. Preview and publish results go to the two optional callback
 * interfaces, while a loading animation runs until the room answers.
 */
package com.pribenex.tencent.common.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.roompaas.uibase.util.AppUtil;
import com.aliyun.roompaas.uibase.util.ViewUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.pribenex.base.utils.DensityUtil;
import com.pribenex.tencent.R;
import com.pribenex.tencent.common.IMicRenderContainer;
import com.pribenex.tencent.common.LinkMicUsers;
import com.pribenex.tencent.model.TRTCLiveRoom;
import com.pribenex.tencent.model.TRTCLiveRoomCallback;

import java.util.ArrayList;
import java.util.List;

public class GridMicContainer extends RecyclerView implements IMicRenderContainer {
    /**
     * Order sets grid position; entries beyond MAX_COUNT stay here but are not shown.
     */
    private final List<LinkMicUsers> users   =  new ArrayList<>();
    private final Adapter adapter;
    private IMicRenderContainer.Callback callback;

    private StartCameraPreviewCallBack startCameraPreviewCallBack;

    private StartPlayCallBack startCallBack;
    private TRTCLiveRoom mLiveRoom;
    /**
     * Caps getItemCount, so with six users only the first four bind.
     */
    private static final int MAX_COUNT = 4;

    /**
     * Points at the loading image of the most recently created row, so the public startLoading and
     * stopLoading act on that row alone.
     */
    private ImageView mImageLoading;

    private static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewGroup container;
        final TextView  userLabel;

        ViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(R.id.item_render_container);
            userLabel = (TextView) itemView.findViewById(R.id.item_user);
        }
    }

    public void clearData() {
        users.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike clearData, stops remote playback for every listed user, shown or not, before emptying
     * the list; nothing is stopped when no room is set.
     */
    public void closeData() {
        for (int i = 0; i < users.size(); i++) {
            LinkMicUsers option = users.get(i);
            if (mLiveRoom != null && option != null) {
                mLiveRoom.stopPlay(option.userId, null);
            }
        }
        users.clear();
        adapter.notifyDataSetChanged();

    }

    public void setStartCameraPreviewCallBack(StartCameraPreviewCallBack startCameraPreviewCallBack) {
        this.startCameraPreviewCallBack = startCameraPreviewCallBack;
    }

    public void setStartPlayCallBack(StartPlayCallBack startPlayCallBack) {
        this.startCallBack = startPlayCallBack;
    }

    // 主播本地预览结果回调
    public interface StartPlayCallBack {
        void onCallback(int code, String msg);
    }


    // 本人本地预览并推流的结果回调
    public interface StartCameraPreviewCallBack {
        void onCallback(int code, String msg);
    }


    public void setLiveRoom(TRTCLiveRoom liveRoom) {
        mLiveRoom = liveRoom;
    }

    public GridMicContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 2));

        adapter = new Adapter();
        setAdapter(adapter);
    }

    @Override
    public void add(LinkMicUsers data) {
        int i = getIndex(data.userId);
        if (i < 0) {
            users.add(data);
            adapter.notifyItemInserted(users.size() - 1);
        } else {
            users.remove(i);
            users.add(i, data);
            adapter.notifyItemChanged(i);
        }
    }

    /**
     * The view argument is ignored, and a user already present is left unchanged rather than
     * replaced.
     */
    public void add(LinkMicUsers data, TXCloudVideoView view) {

        int index = getIndex(data.userId);
        if (index < 0) {
            users.add(data);
            adapter.notifyItemInserted(users.size() - 1);
        }
    }

    @Override
    public void remove(String user) {
        // An unknown id gives index -1, which the private overload ignores.
        remove(getIndex(user));
    }

    private void remove(int index) {
        if (!isValidIndex(index)) { return; }
        users.remove(index);
        adapter.notifyItemRemoved(index);
    }

    @Override
    public void removeAll() {
        users.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void update(String user) {
        int index = getIndex(user);
        if (isValidIndex(index)) {
            adapter.notifyItemChanged(index);
        }

    }

    /**
     * Returns the first user's id, not the last added; null when empty.
     */
    public String getLastId() {
        if (users != null && users.size() > 0){
            return users.get(0).userId;
        }
        return null;
    }

    @Override
    public LinkMicUsers getUser(String userId) {
        int index = getIndex(userId);
        return isValidIndex(index) ? users.get(index) : null;
    }

    /**
     * Linear search by id; TextUtils.equals lets a null id match an entry whose userId is null.
     */
    private int getIndex(String userId) {
        for (int i = 0; i < users.size(); i++) {
            if (TextUtils.equals(userId, users.get(i).userId)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isValidIndex(int index) {
        return index >= 0 && index < users.size();
    }

    public TXCloudVideoView getRenderView(String userId) {
        return callback == null ? null : callback.getView(userId);
    }

    /**
     * Counts rows shown, capped at four, not users held.
     */
    public int getViewNum(){
        if(adapter!=null){
            return adapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void setCallback(IMicRenderContainer.Callback callback) {
        this.callback = callback;
    }

    /**
     * Like getLastId, this uses the first list entry.
     */
    public TXCloudVideoView getLastRenderView(){
        if (users != null && users.size() > 0 && users.get(0) != null){
            return getRenderView(users.get(0).userId);
        }
        return null;
    }

    public void stopLoading() {
        stopLoading(mImageLoading);
    }

    private void stopLoading(ImageView imageLoading) {
        imageLoading.setVisibility(GONE);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageLoading.getDrawable();
        // A null drawable is skipped; otherwise the running animation is stopped.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }
    
    public void startLoading() {
        startLoading(mImageLoading);
    }

    private void startLoading(ImageView imageLoading) {
        imageLoading.setVisibility(VISIBLE);
        // The resource is set before the cast so getDrawable returns the loading animation.
        imageLoading.setImageResource(R.drawable.trtcliveroom_linkmic_loading);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageLoading.getDrawable();
        animationDrawable.start();
    }


    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_render_view, parent, false);
            mImageLoading = view.findViewById(R.id.loading_imageview);
            // Each row is full width and half the device height less 60dp, so two rows fill about
            // one screen.
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtil.getDeviceHeight() / 2 - DensityUtil.dip2px(getContext(), 60)));


            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Looked up per holder rather than taken from mImageLoading, so each callback stops
            // its own row's animation.
            final ImageView loading = holder.itemView.findViewById(R.id.loading_imageview);
            startLoading(loading);
            final LinkMicUsers user = users.get(position);
            ViewGroup container = holder.container;
            // The label shows the user id, not the name.
            holder.userLabel.setText(user.userId);
            TXCloudVideoView renderView = getRenderView(user.userId);
            // Without a render view from the Callback the video area is hidden and no room call is
            // made.
            if (renderView == null) {
                container.setVisibility(GONE);
                return;
            }
            container.setVisibility(VISIBLE);
            // A recycled holder may still hold another user's view, so it is emptied before the
            // new one is attached.
            container.removeAllViews();
            ViewUtil.addChildMatchParentSafely(container, renderView);
            // Play-only users get no room call here, so loading stops at once.
            if (user.isPlayer) {
                stopLoading(loading);
            } else {
                // The anchor is checked before isMyself, so an anchor row always previews the
                // local camera and unmutes local audio, reporting to the StartPlayCallBack.
                if (user.isAnchor) {
                    mLiveRoom.startCameraPreview(true, renderView, new TRTCLiveRoomCallback.ActionCallback() {
                        @Override
                        public void onCallback(int code, String msg) {
                            if (startCallBack != null) {
                                startCallBack.onCallback(code, msg);
                            }
                            stopLoading(loading);
                        }
                    });
                    mLiveRoom.muteLocalAudio(false);
                } else {
                    if (user.isMyself) {  //本人
                        mLiveRoom.startCameraPreview(true, renderView, new TRTCLiveRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                                // Publishing starts only after a successful preview; any other
                                // code is reported to the callback, e.g. user "u1" publishes as
                                // "u1_stream".
                                if (code == 0) {
                                    mLiveRoom.startPublish(user.userId + "_stream", new TRTCLiveRoomCallback.ActionCallback() {
                                        @Override
                                        public void onCallback(int code, String msg) {
                                            if (startCameraPreviewCallBack != null) {
                                                startCameraPreviewCallBack.onCallback(code, msg);
                                            }
                                            stopLoading(loading);
                                        }
                                    });
                                } else {
                                    if (startCameraPreviewCallBack != null) {
                                        startCameraPreviewCallBack.onCallback(code, msg);
                                    }
                                    stopLoading(loading);
                                }
                            }
                        });
                    } else {
                        // Any other user is played remotely into the view; the result code is not
                        // checked, and loading stops either way.
                        mLiveRoom.startPlay(user.userId, renderView, new TRTCLiveRoomCallback.ActionCallback() {
                            @Override
                            public void onCallback(int code, String msg) {
                                stopLoading(loading);
                            }
                        });
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return Math.min(users.size(), MAX_COUNT);
        }
    }
}
