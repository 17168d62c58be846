// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib.component;

/** A view of the room layout that brings a component. */
public interface ComponentHolder {
    IComponent getComponent();
}
