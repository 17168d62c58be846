package com.pribenex.tencent.view;

import android.content.Context;
import android.widget.SeekBar;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pribenex.tencent.R;
import com.pribenex.tencent.beauty.BeautyParams;
import com.pribenex.tencent.beauty.model.ItemInfo;
import com.pribenex.tencent.beauty.model.TabInfo;
import com.tencent.liteav.beauty.TXBeautyManager;

/**
 * 美颜面板: 一个"美颜"标签页, 美颜、美白、红润三项各一个 0-9 的级别
 */
public class BeautyPanel extends BottomSheetDialog {
    private static final int ITEM_BEAUTY = 0;
    private static final int ITEM_WHITE = 1;
    private static final int ITEM_RUDDY = 2;

    private final TabInfo mTabInfo = new TabInfo();
    private final ItemInfo[] mItems = new ItemInfo[3];
    private TXBeautyManager mBeautyManager;
    private OnBeautyListener mOnBeautyListener;

    /**
     * 返回 true 表示已自行处理, 面板不再设置美颜
     */
    public interface OnBeautyListener {
        void onTabChange(TabInfo tabInfo, int position);

        boolean onClose();

        boolean onClick(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition);

        boolean onLevelChanged(TabInfo tabInfo, int tabPosition, ItemInfo itemInfo, int itemPosition, int beautyLevel);
    }

    public BeautyPanel(Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.trtcliveroom_beauty_panel);
        mTabInfo.tabName = context.getString(R.string.trtcliveroom_beauty);
        BeautyParams params = new BeautyParams();
        int[] seekIds = {R.id.seek_beauty, R.id.seek_white, R.id.seek_ruddy};
        int[] names = {R.string.trtcliveroom_beauty, R.string.trtcliveroom_white, R.string.trtcliveroom_ruddy};
        int[] levels = {params.mBeautyLevel, params.mWhiteLevel, params.mRuddyLevel};
        for (int i = 0; i < mItems.length; i++) {
            ItemInfo item = new ItemInfo();
            item.itemId = i;
            item.itemName = context.getString(names[i]);
            item.itemLevel = levels[i];
            mItems[i] = item;
            SeekBar seekBar = findViewById(seekIds[i]);
            seekBar.setProgress(item.itemLevel);
            final int position = i;
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        setLevel(position, progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    if (mOnBeautyListener != null) {
                        mOnBeautyListener.onClick(mTabInfo, 0, mItems[position], position);
                    }
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (mOnBeautyListener == null || !mOnBeautyListener.onClose()) {
                hide();
            }
        });
    }

    private void setLevel(int position, int level) {
        ItemInfo item = mItems[position];
        item.itemLevel = level;
        if (mOnBeautyListener != null && mOnBeautyListener.onLevelChanged(mTabInfo, 0, item, position, level)) {
            return;
        }
        if (mBeautyManager == null) {
            return;
        }
        if (position == ITEM_BEAUTY) {
            mBeautyManager.setBeautyLevel(level);
        } else if (position == ITEM_WHITE) {
            mBeautyManager.setWhitenessLevel(level);
        } else if (position == ITEM_RUDDY) {
            mBeautyManager.setRuddyLevel(level);
        }
    }

    public void setBeautyManager(TXBeautyManager beautyManager) {
        mBeautyManager = beautyManager;
    }

    public void setOnBeautyListener(OnBeautyListener listener) {
        mOnBeautyListener = listener;
    }

    /**
     * 退出直播间时关闭面板并不再回调
     */
    public void clear() {
        mOnBeautyListener = null;
        dismiss();
    }
}
