/*
 * Callbacks that deliver a user signature bean and a list of message log entries.
 */
package com.pribenex.emba.view;

import com.pribenex.base.bean.MessageLogBean;
import com.pribenex.base.bean.UserSigBean;

import java.util.List;

public interface EmbaImView {
    void setUserSign(UserSigBean userSigBean);

    void setHistory(List<MessageLogBean> data);
}
