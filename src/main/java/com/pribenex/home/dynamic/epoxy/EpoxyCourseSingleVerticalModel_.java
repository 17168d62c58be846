package com.pribenex.home.dynamic.epoxy;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.base.ui.home.Course;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.SingleCourseResource;

import java.util.BitSet;

/**
 * Generated file. Do not modify!
 */
public class EpoxyCourseSingleVerticalModel_ extends EpoxyModel<EpoxyCourseSingleVertical>
    implements GeneratedModel<EpoxyCourseSingleVertical>, EpoxyCourseSingleVerticalModelBuilder {
  private OnModelBoundListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether data has been set. addTo checks it, so a model built without data fails
   * when added to a controller.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  private PendingItem<Course, SingleCourseResource> data_PendingItem;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value check runs only after the model has been passed to the controller. A
    // missing data therefore fails at build time, not at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyCourseSingleVertical buildView(ViewGroup parent) {
    EpoxyCourseSingleVertical v = new EpoxyCourseSingleVertical(parent.getContext());
    // Full parent width, height sized to content. The view has no layout resource, so its params
    // are set here.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpoxyCourseSingleVertical object,
      int position) {
    // Fails if any attribute changed after addTo. Models must not be mutated once added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyCourseSingleVertical object) {
    super.bind(object);
    object.setData(data_PendingItem);
  }

  @Override
  public void bind(EpoxyCourseSingleVertical object, EpoxyModel model) {
    if (!(model instanceof EpoxyCourseSingleVerticalModel_)) {
      // A model of another class gives nothing to compare against, so a full bind is done.
      bind(object);
      return;
    }
    EpoxyCourseSingleVerticalModel_ that = (EpoxyCourseSingleVerticalModel_) model;
    super.bind(object);
    if ((data_PendingItem == null) != (that.data_PendingItem == null)) {
      object.setData(data_PendingItem);
    } else if (data_PendingItem != null) {
      if (!data_PendingItem.equals(that.data_PendingItem)) {
            object.setData(data_PendingItem);
      }
    }
  }

  @Override
  public void handlePostBind(EpoxyCourseSingleVertical object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Listeners may read the model but must not change it; this check enforces that.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ onBind(
      OnModelBoundListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener) {
    // onMutation comes before the assignment, so changing a model that has already been added is
    // caught before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyCourseSingleVertical object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ onUnbind(
      OnModelUnboundListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyCourseSingleVertical object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The listener sees the state change before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyCourseSingleVertical object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCourseSingleVerticalModel_, EpoxyCourseSingleVertical> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid layout.
    return totalSpanCount;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ data(PendingItem<Course, SingleCourseResource> data) {
    // Null is rejected, so data is null only before the first call or after reset.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_PendingItem = data;
    return this;
  }

  public PendingItem<Course, SingleCourseResource> data() {
    return data_PendingItem;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ layout(int layoutRes) {
    // This view is created in code, so no layout id may be set.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ spanSizeOverride(
      SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    // There is no layout id to derive a view type from, and getDefaultLayout throws.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyCourseSingleVerticalModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means addTo fails again until data is set anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    data_PendingItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyCourseSingleVerticalModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyCourseSingleVerticalModel_ that = (EpoxyCourseSingleVerticalModel_) o;
    // Listeners are compared only by presence. Replacing one listener with another does not count
    // as a change, so a new lambda on every build does not force a rebind.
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
    if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 for its presence, never its identity.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "EpoxyCourseSingleVerticalModel_{" +
        "data_PendingItem=" + data_PendingItem +
        "}" + super.toString();
  }
}
