package com.pribenex.me.view;

import com.pribenex.base.bean.ConfigBean;
import com.pribenex.base.bean.UpdateBean;

/**
 * 关于我们: 配置和版本升级信息
 */
public interface ConfigView {
    void getConfig(ConfigBean configBean);

    /**
     * updateBean may be null when the server has no update information.
     */
    void updateView(UpdateBean updateBean);
}
