/*
 * Contract for a view that keeps link-mic users by id and gets each user's video view through a
 * caller-set Callback.
 */
package com.pribenex.tencent.common;

import com.tencent.rtmp.ui.TXCloudVideoView;

public interface IMicRenderContainer {
    public void update(String userId);
    public void add(LinkMicUsers user);
    public void remove(String user);
    public void removeAll();
    public LinkMicUsers getUser(String userId);
    public void setCallback(Callback callback);
    public interface Callback {
        public TXCloudVideoView getView(String userId);
    }
}
