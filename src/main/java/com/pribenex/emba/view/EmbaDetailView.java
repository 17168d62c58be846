/*
 * Callbacks that deliver to a detail screen its play authorization, its web content and its course
 * detail.
 */
package com.pribenex.emba.view;

import com.pribenex.base.bean.EmbaVideoListBean;
import com.pribenex.base.bean.PlayAuthorBean;
import com.pribenex.base.bean.WebBean;

public interface EmbaDetailView {

    void setPlayAuthor(PlayAuthorBean playAuthorBean);

    void setWebContent(WebBean webBean);

    void setDetail(EmbaVideoListBean courseDetailBean);
}
