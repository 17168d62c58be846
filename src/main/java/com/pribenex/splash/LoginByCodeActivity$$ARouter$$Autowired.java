/*
 * Copies the launching intent's extras into the autowired fields of a LoginByCodeActivity passed
 * as target. Each field keeps its current value when the extras bundle is absent or lacks that
 * key.
 */
package com.pribenex.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginByCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched on every inject call but is not read anywhere in this
    // method.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginByCodeActivity substitute = (LoginByCodeActivity)target;
    // The getExtras() null check guards the string reads, and getString falls back to the field's
    // existing value when the key is missing.
    substitute.zip = substitute.getIntent().getExtras() == null ? substitute.zip : substitute.getIntent().getExtras().getString("zip", substitute.zip);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.title_phone = substitute.getIntent().getExtras() == null ? substitute.title_phone : substitute.getIntent().getExtras().getString("title_phone", substitute.title_phone);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // getIntExtra already returns the given default when the intent carries no extras, so this
    // line needs no separate null check.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
