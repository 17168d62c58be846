package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pribenex.me.activity.CertActivity;
import com.pribenex.me.activity.ExamActivity;
import com.pribenex.me.activity.ExamResultAnalyActivity;
import com.pribenex.me.face.FaceCollectActivity;
import com.pribenex.me.face.FaceCollectTipsActivity;
import com.pribenex.me.medal.MyMedalActivity;
import com.pribenex.me.medal.carousel.MedalCarouselActivity;
import com.pribenex.me.message.MessageActivity;
import com.pribenex.me.message.NoticeActivity;
import com.pribenex.me.message.NoticeDetailActivity;
import com.pribenex.me.rank.RankingActivity;

import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "user", in the form arouter-compiler writes; kept sorted by path.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/me/cert", RouteMeta.build(RouteType.ACTIVITY, CertActivity.class, "/user/me/cert", "user", new java.util.HashMap<String, Integer>(){{put("list", 9); put("planId", 3); }}, -1, -2147483648));
    atlas.put("/user/me/exam", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/user/me/exam", "user", null, -1, -2147483648));
    atlas.put("/user/me/exam/analy", RouteMeta.build(RouteType.ACTIVITY, ExamResultAnalyActivity.class, "/user/me/exam/analy", "user", new java.util.HashMap<String, Integer>(){{put("examResultId", 8); put("pass", 0); }}, -1, -2147483648));
    atlas.put("/user/me/face-collect", RouteMeta.build(RouteType.ACTIVITY, FaceCollectActivity.class, "/user/me/face-collect", "user", null, -1, -2147483648));
    atlas.put("/user/me/face-collect/tips", RouteMeta.build(RouteType.ACTIVITY, FaceCollectTipsActivity.class, "/user/me/face-collect/tips", "user", new java.util.HashMap<String, Integer>(){{put("passScore", 8); put("times", 8); put("paper_id", 8); put("score", 8); put("title", 8); put("learnScore", 3); put("learnItegral", 3); put("live_id", 8); put("name", 8); put("examDuration", 3); put("face_level", 3); put("type", 8); put("planId", 8); put("id", 8); put("midway_out", 3); put("ace_invigilate", 3); }}, -1, -2147483648));
    atlas.put("/user/me/medal", RouteMeta.build(RouteType.ACTIVITY, MyMedalActivity.class, "/user/me/medal", "user", null, -1, -2147483648));
    atlas.put("/user/me/medal/list", RouteMeta.build(RouteType.ACTIVITY, MedalCarouselActivity.class, "/user/me/medal/list", "user", new java.util.HashMap<String, Integer>(){{put("medalList", 11); put("indexOf", 3); }}, -1, -2147483648));
    atlas.put("/user/me/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/user/me/message", "user", null, -1, -2147483648));
    atlas.put("/user/me/notice", RouteMeta.build(RouteType.ACTIVITY, NoticeActivity.class, "/user/me/notice", "user", null, -1, -2147483648));
    atlas.put("/user/me/notice/detail", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/user/me/notice/detail", "user", new java.util.HashMap<String, Integer>(){{put("id", 8); }}, -1, -2147483648));
    atlas.put("/user/me/rank", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/user/me/rank", "user", new java.util.HashMap<String, Integer>(){{put("departmentId", 8); }}, -1, -2147483648));
  }
}
