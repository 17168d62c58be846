/*
 * Copies this screen's intent extras into a CertActivity when ARouter injection runs: the
 * serializable "list" of integers and the int "planId".
 */
package com.pribenex.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class CertActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CertActivity substitute = (CertActivity)target;
    substitute.list = (ArrayList<Integer>)substitute.getIntent().getSerializableExtra("list");
    // Passing the field's current value as the default leaves planId unchanged when the intent has
    // no "planId" extra.
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
  }
}
