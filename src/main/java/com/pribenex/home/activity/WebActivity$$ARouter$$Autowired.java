/*
 * Copies the url, title and needRefresh string extras of the launching intent into a WebActivity's
 * fields when ARouter's inject is called on it.
 */
package com.pribenex.home.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // With no extras bundle each field keeps its current value; with a bundle but no such key,
    // getString falls back to that same value, so a missing extra never overwrites a preset field.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.needRefresh = substitute.getIntent().getExtras() == null ? substitute.needRefresh : substitute.getIntent().getExtras().getString("needRefresh", substitute.needRefresh);
  }
}
