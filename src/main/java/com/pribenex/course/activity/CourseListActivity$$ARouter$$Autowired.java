/*
 * Copies the launching Intent's integer "planId" extra into CourseListActivity.planId when ARouter
 * runs injection for that activity.
 */
package com.pribenex.course.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseListActivity substitute = (CourseListActivity)target;
    // The field's current value is passed as the default, so a missing extra leaves planId
    // unchanged.
    substitute.planId = substitute.getIntent().getIntExtra("planId", substitute.planId);
  }
}
