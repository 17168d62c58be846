/*
 * Copies the intent extras of an ExamDetailActivity into that activity's fields when inject is
 * called with it. ExamDetailActivity triggers this through ARouter's inject at the start of its
 * initData. Each field keeps its current value when the matching extra is absent, except
 * submitResp, which is read with no fallback.
 */
package com.pribenex.me.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pribenex.base.bean.ExamSubmitRsponse;

public class ExamDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an ExamDetailActivity; any other object makes this cast throw
    // ClassCastException.
    ExamDetailActivity substitute = (ExamDetailActivity)target;
    // String extras are read only when the intent has an extras bundle. If there is no bundle, or
    // the key is missing, the field's current value is kept as the default.
    substitute.planId = substitute.getIntent().getExtras() == null ? substitute.planId : substitute.getIntent().getExtras().getString("planId", substitute.planId);
    // The extra key is "id", but the field it fills is id_2.
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    // There is no default here. A missing "submitResp" extra sets the field to null, which sends
    // the activity down its fetch-exam-info path.
    substitute.submitResp = (ExamSubmitRsponse) substitute.getIntent().getSerializableExtra("submitResp");
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.passScore = substitute.getIntent().getExtras() == null ? substitute.passScore : substitute.getIntent().getExtras().getString("passScore", substitute.passScore);
    substitute.times = substitute.getIntent().getExtras() == null ? substitute.times : substitute.getIntent().getExtras().getString("times", substitute.times);
    substitute.score = substitute.getIntent().getExtras() == null ? substitute.score : substitute.getIntent().getExtras().getString("score", substitute.score);
    substitute.show_score = substitute.getIntent().getExtras() == null ? substitute.show_score : substitute.getIntent().getExtras().getString("show_score", substitute.show_score);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // Int and boolean extras use the intent's typed getters. These return the current field value
    // when the key is absent, so no extras-null check is needed.
    substitute.learnScore = substitute.getIntent().getIntExtra("learnScore", substitute.learnScore);
    substitute.learnItegral = substitute.getIntent().getIntExtra("learnItegral", substitute.learnItegral);
    substitute.live_id = substitute.getIntent().getExtras() == null ? substitute.live_id : substitute.getIntent().getExtras().getString("live_id", substitute.live_id);
    substitute.needReview = substitute.getIntent().getBooleanExtra("needReview", substitute.needReview);
  }
}
