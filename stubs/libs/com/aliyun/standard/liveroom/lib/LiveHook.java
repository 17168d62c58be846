// Stand-in for the live-room SDK's room screen (com.aliyun.standard.liveroom.lib), which no registry serves.
package com.aliyun.standard.liveroom.lib;

import com.aliyun.standard.liveroom.lib.component.IComponent;

import java.util.ArrayList;
import java.util.List;

/** How the room screen looks: its layout, and components added beside the layout's own. */
public class LiveHook {
    private int mLiveLayoutRes;
    private final List<ComponentSlot> mComponentSlots = new ArrayList<>();

    public LiveHook setLiveLayoutRes(int liveLayoutRes) {
        mLiveLayoutRes = liveLayoutRes;
        return this;
    }

    public int getLiveLayoutRes() {
        return mLiveLayoutRes;
    }

    public LiveHook addComponentSlots(ComponentSlot... slots) {
        for (ComponentSlot slot : slots) {
            mComponentSlots.add(slot);
        }
        return this;
    }

    public List<ComponentSlot> getComponentSlots() {
        return mComponentSlots;
    }

    /** Makes a component for each room screen that opens. */
    public interface ComponentSlot {
        IComponent createComponent();
    }
}
