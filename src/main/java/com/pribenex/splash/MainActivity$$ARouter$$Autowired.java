/*
 * Copies the "cropId" and "hash" extras from a MainActivity's launching Intent into its fields. If
 * an extra is absent, the field keeps its current value; MainActivity triggers this through
 * ARouter's inject.
 */
package com.pribenex.splash;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.cropId = substitute.getIntent().getIntExtra("cropId", substitute.cropId);
    // The null check on getExtras comes first because an Intent with no extras returns null there.
    substitute.hash = substitute.getIntent().getExtras() == null ? substitute.hash : substitute.getIntent().getExtras().getString("hash", substitute.hash);
  }
}
