package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pribenex.me.fragment.MeFragment;

import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Routes of group "me", in the form arouter-compiler writes.
 */
public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/me/me", RouteMeta.build(RouteType.FRAGMENT, MeFragment.class, "/me/me", "me", new java.util.HashMap<String, Integer>(){{put("hash", 8); }}, -1, -2147483648));
  }
}
