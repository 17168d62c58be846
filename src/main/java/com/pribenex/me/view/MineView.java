package com.pribenex.me.view;

import com.pribenex.base.bean.MineTopData;
import com.pribenex.base.bean.StringBean;
import com.pribenex.base.bean.User;

/**
 * 我的页面: MeViewModel 的回调
 */
public interface MineView {
    void getUserInfo(User data);

    void getTopData(MineTopData data);

    /**
     * img is the uploaded avatar's preview url, type the id of the resource it was saved as.
     */
    void updateIMG(String img, String type);

    void getUrl(StringBean data);
}
