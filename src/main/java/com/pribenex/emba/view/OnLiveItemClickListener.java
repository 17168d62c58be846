/*
 * Single-method callback that passes the id string of a clicked live item.
 */
package com.pribenex.emba.view;

public interface OnLiveItemClickListener {
    void onLiveItemClick(String id);
}
