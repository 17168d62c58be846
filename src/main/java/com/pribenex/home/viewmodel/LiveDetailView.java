/*
 * Declares one callback, playBackInfo, that receives a LiveInfoDetail.
 */
package com.pribenex.home.viewmodel;

import com.pribenex.base.bean.LiveInfoDetail;

public interface LiveDetailView {
    void playBackInfo(LiveInfoDetail info);
}
