/*
 * Describes one full-width list row for the Epoxy library, backed by an ItemLoad view that is
 * built in code and given a single PagingState. A controller sets data and any listeners through
 * the chained setters and then adds the model. addTo rejects the model if data was never set. On
 * bind the view receives the data; when rebinding against an earlier model of this type, data is
 * pushed only if it changed. The bitset, the listener fields and data make up the state that
 * equals and hashCode compare, which lets Epoxy tell whether the row changed.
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
import com.pribenex.base.ui.paging.PagingState;

import java.util.BitSet;

public class ItemLoadModel_ extends EpoxyModel<ItemLoad> implements GeneratedModel<ItemLoad>, ItemLoadModelBuilder {
  /**
   * Bit 0 records that data(...) has been called; only reset clears it, and addTo requires it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private OnModelBoundListener<ItemLoadModel_, ItemLoad> onModelBoundListener;

  private OnModelUnboundListener<ItemLoadModel_, ItemLoad> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ItemLoadModel_, ItemLoad> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemLoadModel_, ItemLoad> onModelVisibilityChangedListener;

  /**
   * Null only before data(...) is first called or after reset, since that setter rejects null.
   */
  private PagingState data;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller and validated before the required-data check, so a
    // missing value throws only after those two steps have run.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemLoad buildView(ViewGroup parent) {
    ItemLoad v = new ItemLoad(parent.getContext());
    // Full parent width with wrapped height, matching getSpanSize below, which also gives the row
    // a whole line.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ItemLoad object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemLoad view) {
    super.bind(view);
    view.setData(data);
  }

  @Override
  public void bind(ItemLoad view, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to compare, so a full bind sets data
    // unconditionally.
    if (!(previousModel instanceof ItemLoadModel_)) {
      bind(view);
      return;
    }
    ItemLoadModel_ that = (ItemLoadModel_) previousModel;
    super.bind(view);
    // Null-safe difference check: an equal PagingState skips setData, while null against non-null
    // counts as a change and pushes the new value.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      view.setData(data);
    }
  }

  @Override
  public void handlePostBind(final ItemLoad object, final int position) {
    // The listener runs before the state check, so changes the listener makes to this model are
    // covered by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemLoadModel_ onBind(
      OnModelBoundListener<ItemLoadModel_, ItemLoad> listener) {
    // Every listener setter and data(...) calls onMutation before storing, so the base class can
    // refuse changes made after the model was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ItemLoad view) {
    super.unbind(view);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
  }

  @Override
  public ItemLoadModel_ onUnbind(
      OnModelUnboundListener<ItemLoadModel_, ItemLoad> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemLoad view) {
    // The user listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ItemLoadModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLoadModel_, ItemLoad> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemLoad view) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ItemLoadModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLoadModel_, ItemLoad> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public ItemLoadModel_ data(PagingState data) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model counted as
    // unassigned.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public PagingState data() {
    return data;
  }

  @Override
  public ItemLoadModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemLoadModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLoadModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLoadModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLoadModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemLoadModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view comes from buildView rather than from a layout resource, so any layout id is refused.
   */
  @Override
  public ItemLoadModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemLoadModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemLoadModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemLoadModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLoadModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ItemLoadModel_ reset() {
    // Clears the listeners, data and the assigned bit, so a reused model must receive data again
    // before addTo accepts it.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemLoadModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemLoadModel_ that = (ItemLoadModel_) o;
    // Listeners are compared only by whether they are set, not by identity, so replacing one
    // listener with another keeps two models equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0. For example, two models with equal data and
    // one bound listener each hash the same even when the listeners differ.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemLoadModel_{"
        + "data_PagingState=" + data
        + "}"
        + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims every span, e.g. 3 of 3 in a three-column grid, so the row fills the whole
    // line.
    return totalSpanCount;
  }
}
