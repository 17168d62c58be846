/*
 * Copies the hash and position arguments into the matching CourseFragment fields; CourseFragment
 * calls it through ARouter.inject at the start of initData.
 */
package com.pribenex.course.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseFragment substitute = (CourseFragment)target;
    // The current field value is the default, so a missing key leaves the field unchanged; the
    // arguments themselves must exist.
    substitute.hash = substitute.getArguments().getString("hash", substitute.hash);
    substitute.position = substitute.getArguments().getInt("position", substitute.position);
  }
}
