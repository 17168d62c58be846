/*
 * Copies the "hash" string and "cropId" int from a ProjectFragment's arguments into its fields,
 * and looks up the router's SerializationService on each inject.
 */
package com.pribenex.emba.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  @SuppressWarnings("unchecked")
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectFragment substitute = (ProjectFragment)target;
    // The fields' current values act as defaults, so an absent key leaves the field unchanged.
    substitute.hash = substitute.getArguments().getString("hash",substitute.hash);
    substitute.cropId = substitute.getArguments().getInt("cropId",substitute.cropId);
  }
}
