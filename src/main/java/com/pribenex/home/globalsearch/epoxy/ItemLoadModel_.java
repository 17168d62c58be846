/*
 * Defines one full-width Epoxy list row that builds an ItemLoad view in code and feeds it a
 * PagingState. A controller adds the model once data(...) has been set. Epoxy then creates the
 * view with buildView, binds it through bind, and calls the optional listeners on bind, unbind and
 * visibility changes. Each setter calls onMutation, and handlePreBind and handlePostBind validate
 * that nothing changed after the model was added. equals and hashCode cover data and whether each
 * listener is set, which is what diffing compares.
 */
package com.pribenex.home.globalsearch.epoxy;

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
  private OnModelBoundListener<ItemLoadModel_, ItemLoad> onModelBoundListener;

  private OnModelUnboundListener<ItemLoadModel_, ItemLoad> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<ItemLoadModel_, ItemLoad> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ItemLoadModel_, ItemLoad> onModelVisibilityChangedListener;

  /**
   * Bit 0 records whether data(...) has been called; addTo checks it and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private PagingState data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The check runs after the model has been handed to the controller, so a model with no data
    // makes addTo throw rather than being bound with a null value.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemLoad buildView(ViewGroup parent) {
    ItemLoad view = new ItemLoad(parent.getContext());
    // The row fills the parent's width and sizes its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemLoad object,
      final int position) {
    // Fails if a setter ran on this model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemLoad object) {
    super.bind(object);
    object.setData(data);
  }

  @Override
  public void bind(ItemLoad object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare, so a full bind is done instead.
    if (!(previousModel instanceof ItemLoadModel_)) {
      bind(object);
      return;
    }
    ItemLoadModel_ that = (ItemLoadModel_) previousModel;
    super.bind(object);
      // setData runs only when data differs, with null on both sides counting as equal; for
      // example, an equal PagingState from the previous model leaves the view untouched.
      if ((data != null ? !data.equals(that.data) : that.data != null)) {
        object.setData(data);
      }
  }

  @Override
  public void handlePostBind(final ItemLoad object, final int position) {
    // The bound listener gets the adapter position, and the validation afterwards catches any
    // model change made by bind or by that listener.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemLoadModel_ onBind(
      OnModelBoundListener<ItemLoadModel_, ItemLoad> listener) {
    // onMutation is called before each field change so Epoxy can detect edits made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ItemLoad object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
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
  public void onVisibilityStateChanged(int visibilityState, ItemLoad object) {
    // The listener is notified before the base class handles the same visibility state.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemLoadModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLoadModel_, ItemLoad> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
     int visibleHeight, int visibleWidth, ItemLoad object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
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
    // Null is refused here, so after this call data is always non-null until reset.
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
  public ItemLoadModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ItemLoadModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * The view is built by buildView, so a layout resource cannot be set; getDefaultLayout throws
   * for the same reason.
   */
  @Override
  public ItemLoadModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemLoadModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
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
  public ItemLoadModel_ reset() {
    // Clears every listener, the assigned bit and data, so addTo fails again until data(...) is
    // called once more.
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
    // non-null listener with another keeps the models equal and does not by itself cause a rebind.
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
      if (data != null ? !data.equals(that.data) : that.data != null) {
        return false;
      }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 to the hash, and data adds its own hash or 0.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemLoadModel_{" +
        "data_PagingState=" + data +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the whole grid; with 3 total spans it returns 3, whatever the position
    // or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
