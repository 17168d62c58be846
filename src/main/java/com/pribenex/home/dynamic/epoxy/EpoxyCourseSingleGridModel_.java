/*
 * An Epoxy model that builds an EpoxyCourseSingleGrid view in code and passes it one required
 * PendingItem<Course, SingleCourseResource>. Callers configure it through chained setters for
 * data, ids, visibility and up to four optional listeners; each listener and data setter calls
 * onMutation before storing its value. addTo rejects a model whose data was never set. Binding is
 * bracketed by handlePreBind and handlePostBind, which check that the model did not change. The
 * two-argument bind pushes data to the view only when it differs from the previous model's. equals
 * and hashCode compare the data and only whether each listener is present.
 */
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

public class EpoxyCourseSingleGridModel_ extends EpoxyModel<EpoxyCourseSingleGrid>
    implements GeneratedModel<EpoxyCourseSingleGrid>, EpoxyCourseSingleGridModelBuilder {
  private OnModelBoundListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether data(...) has been called: the setter sets it, addTo reads it, and reset
   * clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Never null once data(...) succeeds, because that setter rejects null; it is null only before
   * the first set or after reset.
   */
  private PendingItem<Course, SingleCourseResource> data_PendingItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-data check runs after super.addTo and the debug validation, so a model
    // configured with only id(...) reaches this line and throws.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyCourseSingleGrid buildView(ViewGroup parent) {
    EpoxyCourseSingleGrid v = new EpoxyCourseSingleGrid(parent.getContext());
    // Full-width, content-height layout params are set on the view because it is built here rather
    // than inflated from a layout resource.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyCourseSingleGrid object,
      final int position) {
    // Fails the bind if the model's state differs from when it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyCourseSingleGrid object) {
    super.bind(object);
    // Full bind: setData runs unconditionally, whether for a first bind or as the fallback for a
    // previous model of another class.
    object.setData(data_PendingItem);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(EpoxyCourseSingleGrid object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to diff against, so the full
    // bind is used.
    if (!(previousModel instanceof EpoxyCourseSingleGridModel_)) {
      bind(object);
      return;
    }
    EpoxyCourseSingleGridModel_ that = (EpoxyCourseSingleGridModel_) previousModel;
    super.bind(object);
    // Null-safe inequality: setData runs only when the new data is not equal to the previous
    // model's, so an equal PendingItem leaves the view untouched.
    if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
      object.setData(data_PendingItem);
    }
  }

  @Override
  public void handlePostBind(final EpoxyCourseSingleGrid object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the post-bind check, so a listener that changes this model
      // makes the check below throw.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyCourseSingleGridModel_ onBind(
      OnModelBoundListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener) {
    // onMutation runs before the field changes, so the base class sees the change while the old
    // value is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyCourseSingleGrid object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyCourseSingleGridModel_ onUnbind(
      OnModelUnboundListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpoxyCourseSingleGrid object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyCourseSingleGridModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyCourseSingleGrid object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the same visibility figures before they reach the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyCourseSingleGridModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyCourseSingleGridModel_, EpoxyCourseSingleGrid> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ data(PendingItem<Course, SingleCourseResource> data) {
    if (data == null) {
      // Null is rejected before bit 0 is set, so a failed call leaves the model still counted as
      // lacking data.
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
  public EpoxyCourseSingleGridModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ id(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ layout(int layoutRes) {
    // Always throws, since the view comes from buildView and not from a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyCourseSingleGridModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyCourseSingleGridModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int): this model has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyCourseSingleGridModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing bit 0 means addTo will throw again until data is set anew.
    assignedAttributes_epoxyGeneratedModel.clear();
    data_PendingItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyCourseSingleGridModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyCourseSingleGridModel_ that = (EpoxyCourseSingleGridModel_) o;
    // Only the presence of each listener is compared, so replacing one listener with another
    // non-null listener keeps two models equal.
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
    // Same null-safe comparison as in bind, so equality of the data follows PendingItem.equals.
    if ((data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks listener presence only; equal
    // models therefore hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyCourseSingleGridModel_{" +
        "data_PendingItem=" + data_PendingItem +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Every instance of this model reports view type 0.
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the whole span count, so in a 3-span grid this item gets span 3 and fills its own
    // row.
    return totalSpanCount;
  }
}
