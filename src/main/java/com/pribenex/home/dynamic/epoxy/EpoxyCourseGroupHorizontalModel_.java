/*
 * Holds the display state of one `EpoxyCourseGroupHorizontal` row and builds that view in code: a
 * `PendingItem` of course-group data, plus a header-visibility flag. Chained setters store values,
 * call `onMutation` first and return this model. `addTo` then refuses to add the model unless data
 * was set. When the model is bound, it pushes its values onto the view, and on a rebind it pushes
 * only the values that differ from the previous model. Optional bind, unbind and visibility
 * listeners are stored here and called from the matching callbacks. `equals` and `hashCode` cover
 * data, the header flag and only whether each listener is present.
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
import com.pribenex.base.ui.home.CourseGroup;
import com.pribenex.home.dynamic.models.CourseGroupResource;
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

@SuppressWarnings("unchecked")
public class EpoxyCourseGroupHorizontalModel_ extends com.airbnb.epoxy.EpoxyModel<EpoxyCourseGroupHorizontal> implements GeneratedModel<EpoxyCourseGroupHorizontal>, EpoxyCourseGroupHorizontalModelBuilder {
  private OnModelBoundListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that `data(...)` accepted a value; `addTo` checks it and `reset` clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
  private PendingItem<CourseGroup, CourseGroupResource> data_PendingItem;
  /**
   * Defaults to false, and `reset` restores false, so the header stays hidden unless
   * `headerVisible(true)` is called.
   */
  private boolean headerVisible_Boolean = false;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Adds the model with the controller's debug validation, whose state the later
    // `validateStateHasNotChangedSinceAdded` calls check against.
    addWithDebugValidation(controller);

    // The check runs after the add, so a model given only `headerVisible(true)` still throws here
    // for lacking data.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyCourseGroupHorizontal buildView(ViewGroup parent) {
    EpoxyCourseGroupHorizontal epoxyCourseGroupHorizontalView = new EpoxyCourseGroupHorizontal(parent.getContext());
    // The view fills the parent's width and wraps its content in height, with margin-capable
    // layout params.
    epoxyCourseGroupHorizontalView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return epoxyCourseGroupHorizontalView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyCourseGroupHorizontal object, final int position) {
    // Runs before either bind, so changing the model after it was added fails before any value
    // reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyCourseGroupHorizontal object) {
    super.bind(object);
    // A full bind pushes both values unconditionally, including null data on a model whose data
    // was never set.
    object.setData(data_PendingItem);
    object.setHeaderVisible(headerVisible_Boolean);
  }

  @Override
  public void bind(EpoxyCourseGroupHorizontal object, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A null or differently typed previous model fails `instanceof`, so the full bind runs
    // instead.
    if (!(previousModel instanceof EpoxyCourseGroupHorizontalModel_)) {
      bind(object);
      return;
    }
    EpoxyCourseGroupHorizontalModel_ that = (EpoxyCourseGroupHorizontalModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: when both data values are null or equal, `setData` is skipped. For
    // example, going from header false to true with equal data calls only
    // `setHeaderVisible(true)`.
    if (data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null) {
      object.setData(data_PendingItem);
    }
    if (headerVisible_Boolean != that.headerVisible_Boolean) {
      object.setHeaderVisible(headerVisible_Boolean);
    }
  }

  @Override
  public void handlePostBind(final EpoxyCourseGroupHorizontal object,
      int position) {
    // The bound listener runs first and the state check runs after it, so a listener that mutates
    // this model trips the check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ onBind(OnModelBoundListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener) {
    // `onMutation` runs before the field changes, so Epoxy can reject the change on a model it no
    // longer allows to change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyCourseGroupHorizontal object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ onUnbind(OnModelUnboundListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyCourseGroupHorizontal object) {
    // The registered listener is told first, then the base model's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final EpoxyCourseGroupHorizontal object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyCourseGroupHorizontalModel_, EpoxyCourseGroupHorizontal> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ data(PendingItem<CourseGroup, CourseGroupResource> data) {
    // Null is rejected before bit 0 or the field change, so a failed call leaves `addTo` still
    // throwing.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_PendingItem = data;
    return this;
  }

  public PendingItem<CourseGroup, CourseGroupResource> data() {
    return data_PendingItem;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ headerVisible(boolean headerVisible) {
    onMutation();
    this.headerVisible_Boolean = headerVisible;
    return this;
  }

  public boolean headerVisible() {
    return headerVisible_Boolean;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ layout(int layoutRes) {
    // The view is created in `buildView`, so layout resources have no use here.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as `layout(...)`: there is no default layout to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span. For example, with 3 total spans the row is 3 spans wide and fills
    // its grid line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // A fixed view type of 0 is used because this model has no layout id; `getDefaultLayout`
    // throws.
    return 0;
  }

  @Override
  public EpoxyCourseGroupHorizontalModel_ reset() {
    // Returns every field to its starting state, clearing the required-data bit, before the base
    // model resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_PendingItem = null;
    headerVisible_Boolean = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyCourseGroupHorizontalModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyCourseGroupHorizontalModel_ that = (EpoxyCourseGroupHorizontalModel_) o;
    // Listeners are compared only by presence, so two different bound listeners still count as
    // equal.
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
    if (data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null) {
      return false;
    }
    if (headerVisible_Boolean != that.headerVisible_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors `equals`: each listener adds 1 or 0 for presence, so equal models get equal hashes.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
    result = 31 * result + (headerVisible_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only data and the header flag, followed by the base model's text; listeners are left
    // out.
    return "EpoxyCourseGroupHorizontalModel_{" +
        "data_PendingItem=" + data_PendingItem +
        ", headerVisible_Boolean=" + headerVisible_Boolean +
        "}" + super.toString();
  }
}
