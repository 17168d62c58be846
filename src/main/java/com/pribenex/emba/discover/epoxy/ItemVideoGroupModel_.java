/*
 * Describes one full-width list item for an Epoxy controller: it builds an ItemVideoGroup view in
 * code and pushes a single required DiscoverModel.VideoGroup into it. Callers chain data(...) plus
 * optional id, visibility and listener setters, then call addTo, which rejects the model if data
 * was never set. Binding passes data to the view's setData, and on a rebind it skips that call
 * when the previous model held equal data. Every setter calls onMutation, and assignedAttributes
 * records whether data has been given. equals and hashCode look only at data and at whether each
 * listener is present.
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

public class ItemVideoGroupModel_ extends EpoxyModel<ItemVideoGroup> implements GeneratedModel<ItemVideoGroup>, ItemVideoGroupModelBuilder {
  /**
   * Bit 0 is set by data(...), checked by addTo and cleared by reset; it is the only bit used.
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private OnModelBoundListener<ItemVideoGroupModel_, ItemVideoGroup> onModelBoundListener_Listener;

  private OnModelUnboundListener<ItemVideoGroupModel_, ItemVideoGroup> onModelUnboundListener_Listener;

  private OnModelVisibilityStateChangedListener<ItemVideoGroupModel_, ItemVideoGroup> onModelVisibilityStateChangedListener_Listener;

  private OnModelVisibilityChangedListener<ItemVideoGroupModel_, ItemVideoGroup> onModelVisibilityChangedListener_Listener;

  /**
   * Never null once data(...) has run, because that setter rejects null; it is null only before
   * that call or after reset.
   */
  private DiscoverModel.VideoGroup data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs before the required-field check, so the base class records the model even when the
    // exception below follows.
    addWithDebugValidation(controller);
    // Example: a model given only an id reaches here with bit 0 clear and throws, so a model
    // without data never stays in the controller's build.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemVideoGroup buildView(ViewGroup parent) {
    ItemVideoGroup res_ = new ItemVideoGroup(parent.getContext());
    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view spans the full width and is only as
    // tall as its content.
    res_.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return res_;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemVideoGroup object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final ItemVideoGroup object) {
    super.bind(object);
    object.setData(data);
  }

  @Override
  public void bind(final ItemVideoGroup object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare with, so the full bind runs
    // instead.
    if (!(previousModel instanceof ItemVideoGroupModel_)) {
      bind(object);
      return;
    }
    ItemVideoGroupModel_ that = (ItemVideoGroupModel_) previousModel;
    super.bind(object);
    // Null-safe inequality: setData is called only when the new data differs from the old, so
    // rebinding with an equal VideoGroup leaves the view untouched.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(final ItemVideoGroup object, int position) {
    if (onModelBoundListener_Listener != null) {
      onModelBoundListener_Listener.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes this model during
    // binding is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemVideoGroupModel_ onBind(
      OnModelBoundListener<ItemVideoGroupModel_, ItemVideoGroup> listener) {
    // Each listener setter reports the change to the base class before writing the field, like
    // every other setter here.
    onMutation();
    this.onModelBoundListener_Listener = listener;
    return this;
  }

  @Override
  public void unbind(ItemVideoGroup object) {
    super.unbind(object);
    if (onModelUnboundListener_Listener != null) {
      onModelUnboundListener_Listener.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemVideoGroupModel_ onUnbind(
      OnModelUnboundListener<ItemVideoGroupModel_, ItemVideoGroup> listener) {
    onMutation();
    this.onModelUnboundListener_Listener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemVideoGroup object) {
    // The user listener runs first, then the base class's own handling.
    if (onModelVisibilityStateChangedListener_Listener != null) {
      onModelVisibilityStateChangedListener_Listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemVideoGroupModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemVideoGroupModel_, ItemVideoGroup> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_Listener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemVideoGroup object) {
    if (onModelVisibilityChangedListener_Listener != null) {
      onModelVisibilityChangedListener_Listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemVideoGroupModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemVideoGroupModel_, ItemVideoGroup> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_Listener = listener;
    return this;
  }

  @Override
  public ItemVideoGroupModel_ data(DiscoverModel.VideoGroup data) {
    // Rejecting null here is what lets bit 0 stand for "data is present and non-null".
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public DiscoverModel.VideoGroup data() {
    return data;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the item always takes a whole row, e.g. 3 of 3
    // columns.
    return totalSpanCount;
  }

  @Override
  public ItemVideoGroupModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ layout(int layoutRes) {
    // The view comes from buildView, so a layout resource has nothing to inflate and is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemVideoGroupModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemVideoGroupModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemVideoGroupModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemVideoGroupModel_ reset() {
    // Clears every field and bit 0, so a reset model must get data again before addTo will accept
    // it.
    onModelBoundListener_Listener = null;
    onModelUnboundListener_Listener = null;
    onModelVisibilityStateChangedListener_Listener = null;
    onModelVisibilityChangedListener_Listener = null;
    assignedAttributes.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemVideoGroupModel_)) return false;
    if (!super.equals(o)) return false;
    ItemVideoGroupModel_ that = (ItemVideoGroupModel_) o;
    // Listeners are compared only by presence, so swapping one non-null listener for another keeps
    // the models equal and triggers no rebind.
    if ((onModelBoundListener_Listener == null) != (that.onModelBoundListener_Listener == null)) {
      return false;
    }
    if ((onModelUnboundListener_Listener == null) != (that.onModelUnboundListener_Listener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_Listener == null) != (that.onModelVisibilityStateChangedListener_Listener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_Listener == null) != (that.onModelVisibilityChangedListener_Listener == null)) {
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
    // Mirrors equals: each listener adds a 1 or 0 presence flag, and data adds its own hash or 0.
    result = 31 * result + (onModelBoundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_Listener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemVideoGroupModel_{"
        + "data_VideoGroup=" + data
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
