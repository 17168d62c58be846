package com.pribenex.emba.discover.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A builder interface for ItemPublicCourseModel_.
 */
@EpoxyBuildScope
public interface ItemPublicCourseModelBuilder {

  /**
   * @param id The id to use in generating an id hash.
   */
  ItemPublicCourseModelBuilder id(long id);

  /**
   * @param id The first id to use in generating an id hash.
   * @param id2 The second id to use in generating an id hash.
   */
  ItemPublicCourseModelBuilder id(long id, long id2);

  /**
   * @param key The string to use in generating an id hash.
   */
  ItemPublicCourseModelBuilder id(CharSequence key);

  /**
   * @param key The first string to use in generating an id hash.
   * @param otherKeys The further strings to use in generating an id hash.
   */
  ItemPublicCourseModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @param key The string to use in generating an id hash.
   * @param value The number to use together with the key in generating an id hash.
   */
  ItemPublicCourseModelBuilder id(CharSequence key, long value);

  /**
   * @param ids Number values that identify this model.
   */
  ItemPublicCourseModelBuilder id(Number... ids);

  /**
   * Sets the course this row shows. It returns the same builder so calls can be chained.
   */
  ItemPublicCourseModelBuilder data(DiscoverModel.PublicCourse data);

  /**
   * Called with the course when the order action is used. Function1 returning Unit lets a Kotlin
   * lambda be passed directly.
   */
  ItemPublicCourseModelBuilder onOrderClickListener(
      Function1<? super DiscoverModel.PublicCourse, Unit> onOrderClickListener);

  /**
   * Register a listener to be called when this model is bound to a view.
   */
  ItemPublicCourseModelBuilder onBind(
      OnModelBoundListener<ItemPublicCourseModel_, ItemPublicCourse> listener);

  /**
   * Register a listener to be called when this model is unbound from a view.
   */
  ItemPublicCourseModelBuilder onUnbind(
      OnModelUnboundListener<ItemPublicCourseModel_, ItemPublicCourse> listener);

  /**
   * Register a listener to be called when this model's visibility state changes.
   */
  ItemPublicCourseModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemPublicCourseModel_, ItemPublicCourse> listener);

  /**
   * Register a listener to be called when this model's visibility on the screen changes.
   */
  ItemPublicCourseModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemPublicCourseModel_, ItemPublicCourse> listener);

  /**
   * Lets the caller decide how many grid columns this item takes, instead of using the model's own
   * span size.
   */
  ItemPublicCourseModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
