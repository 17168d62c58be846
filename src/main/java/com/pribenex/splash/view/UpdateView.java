/*
 * Callbacks through which a screen receives update data and the current user.
 */
package com.pribenex.splash.view;

import com.pribenex.base.bean.UpdateBean;
import com.pribenex.base.bean.User;

public interface UpdateView {
    void updateView(UpdateBean updateBean);
    void getUserInfo(User user);

}
