package com.pribenex.base.mediaselect.basic;

/**
 * 由 Activity 实现: 不经 ActivityResultLauncher 的选择 (拍照) 结果交给它
 */
public interface IBridgePictureBehavior {
    void onSelectFinish(PictureCommonFragment.SelectorResult result);
}
