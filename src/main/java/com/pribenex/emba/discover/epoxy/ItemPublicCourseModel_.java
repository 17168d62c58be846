/*
 * Describes one full-width row that shows a public course, built in code as an ItemPublicCourse
 * view rather than from a layout resource. Callers set the course data and an optional order-click
 * callback through chained setters, then add the model to an EpoxyController, which refuses it if
 * no data was set. Binding pushes the callback and data into the view. When a previous model is
 * given, only what changed is pushed. Every setter calls onMutation first, so the controller's
 * checks can catch a model that is changed after being added or while it is bound.
 */
package com.pribenex.emba.discover.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemPublicCourseModel_ extends EpoxyModel<ItemPublicCourse> implements GeneratedModel<ItemPublicCourse>, ItemPublicCourseModelBuilder {
  private OnModelBoundListener<ItemPublicCourseModel_, ItemPublicCourse> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemPublicCourseModel_, ItemPublicCourse> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemPublicCourseModel_, ItemPublicCourse> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemPublicCourseModel_, ItemPublicCourse> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(...) was called, and addTo checks it. reset() clears all the bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Required value. It is never null after data(...) succeeds, and is null only before that or
   * after reset().
   */
  private DiscoverModel.PublicCourse data_PublicCourse;

  private Function1<? super DiscoverModel.PublicCourse, Unit> onOrderClickListener_PublicCourse;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemPublicCourse buildView(ViewGroup parent) {
    ItemPublicCourse newView = new ItemPublicCourse(parent.getContext());
    newView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return newView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemPublicCourse object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemPublicCourse object) {
    super.bind(object);
    object.setOnOrderClickListener(onOrderClickListener_PublicCourse);
    object.setData(data_PublicCourse);
  }

  @Override
  public void bind(ItemPublicCourse object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemPublicCourseModel_)) {
      bind(object);
      return;
    }
    ItemPublicCourseModel_ that = (ItemPublicCourseModel_) previousModel;
    super.bind(object);
    // The callback is compared only by being null or not, as in equals. Replacing one non-null
    // callback with another leaves the view's current callback in place.
    if ((onOrderClickListener_PublicCourse == null) != (that.onOrderClickListener_PublicCourse == null)) {
      object.setOnOrderClickListener(onOrderClickListener_PublicCourse);
    }
    // Data is compared with equals, so a new but equal course object does not trigger setData.
    if (data_PublicCourse != null ? !data_PublicCourse.equals(that.data_PublicCourse) : that.data_PublicCourse != null) {
      object.setData(data_PublicCourse);
    }
  }

  @Override
  public void handlePostBind(final ItemPublicCourse object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemPublicCourseModel_ onBind(
      OnModelBoundListener<ItemPublicCourseModel_, ItemPublicCourse> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemPublicCourse object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setOnOrderClickListener(null);
  }

  @Override
  public ItemPublicCourseModel_ onUnbind(
      OnModelUnboundListener<ItemPublicCourseModel_, ItemPublicCourse> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final ItemPublicCourse object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemPublicCourseModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemPublicCourseModel_, ItemPublicCourse> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final ItemPublicCourse object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemPublicCourseModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemPublicCourseModel_, ItemPublicCourse> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemPublicCourseModel_ data(DiscoverModel.PublicCourse data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_PublicCourse = data;
    return this;
  }

  public DiscoverModel.PublicCourse data() {
    return data_PublicCourse;
  }

  @Override
  public ItemPublicCourseModel_ onOrderClickListener(
      Function1<? super DiscoverModel.PublicCourse, Unit> onOrderClickListener) {
    onMutation();
    this.onOrderClickListener_PublicCourse = onOrderClickListener;
    return this;
  }

  public Function1<? super DiscoverModel.PublicCourse, Unit> onOrderClickListener() {
    return onOrderClickListener_PublicCourse;
  }

  @Override
  public ItemPublicCourseModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemPublicCourseModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemPublicCourseModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemPublicCourseModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemPublicCourseModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_PublicCourse = null;
    onOrderClickListener_PublicCourse = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemPublicCourseModel_)) return false;
    if (!super.equals(o)) return false;
    ItemPublicCourseModel_ that = (ItemPublicCourseModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (data_PublicCourse != null ? !data_PublicCourse.equals(that.data_PublicCourse) : that.data_PublicCourse != null) {
      return false;
    }
    if ((onOrderClickListener_PublicCourse == null) != (that.onOrderClickListener_PublicCourse == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_PublicCourse != null ? data_PublicCourse.hashCode() : 0);
    result = 31 * result + (onOrderClickListener_PublicCourse != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemPublicCourseModel_{" +
        "data_PublicCourse=" + data_PublicCourse +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
