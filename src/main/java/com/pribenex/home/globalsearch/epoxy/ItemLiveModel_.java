/*
 * Holds the state of a full-width live search-result row drawn by an ItemLive view made in code,
 * and has one required field, a Model.Live. Callers chain data(...), id(...) and any listener
 * setters before addTo, which rejects a model whose data was never set. Binding hands the live
 * item to the view through setData, while a rebind against a previous model of this class calls
 * setData only when the items differ. Every setter calls onMutation first, and the pre-bind and
 * post-bind hooks compare the model with its state at add time, so a change after adding fails
 * loudly.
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
import com.pribenex.home.globalsearch.Model;

import java.util.BitSet;

public class ItemLiveModel_ extends EpoxyModel<ItemLive> implements GeneratedModel<ItemLive>, ItemLiveModelBuilder {
  /**
   * Each listener stays null unless its setter was called; reset nulls all four, and equality
   * checks only their presence.
   */
  private OnModelBoundListener<ItemLiveModel_, ItemLive> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemLiveModel_, ItemLive> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemLiveModel_, ItemLive> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemLiveModel_, ItemLive> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 is set only by a successful data(...) call and cleared by reset; addTo requires it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * The live item shown by the row; null before data(...) and after reset.
   */
  private Model.Live data_Live;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check follows the base add and debug validation, so a missing data(...)
    // call throws IllegalStateException from addTo.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemLive buildView(ViewGroup parent) {
    // Built from the parent's context with full width and content height, in line with the
    // full-span result of getSpanSize.
    ItemLive item = new ItemLive(parent.getContext());
    item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return item;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemLive item, final int position) {
    // Fails with this message if any setter ran after the model was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemLive item) {
    // The full bind calls setData whether or not the view already shows equal data.
    super.bind(item);
    item.setData(data_Live);
  }

  @Override
  public void bind(ItemLive item, EpoxyModel previousModel) {
    // With no previous model of this class to compare, the full bind is used.
    if (!(previousModel instanceof ItemLiveModel_)) {
      bind(item);
      return;
    }
    ItemLiveModel_ that = (ItemLiveModel_) previousModel;
    super.bind(item);
    // Diffing by equals: an equal live item skips setData, while a changed one, or a null on only
    // one side, triggers it.
    if ((data_Live != null ? !data_Live.equals(that.data_Live) : that.data_Live != null)) {
      item.setData(data_Live);
    }
  }

  @Override
  public void handlePostBind(final ItemLive item, final int position) {
    // The listener runs after the data is bound, and the following check fails if the bind or the
    // listener altered this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, item, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemLiveModel_ onBind(
      OnModelBoundListener<ItemLiveModel_, ItemLive> listener) {
    // Checking mutability before storing means a refused change leaves the old listener in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemLive item) {
    super.unbind(item);
    // The listener, if any, is told after the base class has done its unbind.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, item);
    }
  }

  @Override
  public ItemLiveModel_ onUnbind(
      OnModelUnboundListener<ItemLiveModel_, ItemLive> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemLive item) {
    // The listener is called before the base class sees the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, item, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, item);
  }

  @Override
  public ItemLiveModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemLiveModel_, ItemLive> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemLive item) {
    // The listener is called first, then the base class gets the same measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, item, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, item);
  }

  @Override
  public ItemLiveModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemLiveModel_, ItemLive> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemLiveModel_ data(Model.Live data) {
    // Null throws before the bit is set, so the model stays marked as missing its data.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Live = data;
    return this;
  }

  /**
   * Returns null until data(...) has succeeded.
   */
  public Model.Live data() {
    return data_Live;
  }

  @Override
  public ItemLiveModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemLiveModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLiveModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemLiveModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemLiveModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemLiveModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemLiveModel_ layout(int layoutRes) {
    // Without a layout resource, layout(...) and getDefaultLayout() both throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemLiveModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemLiveModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemLiveModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemLiveModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("unchecked")
  public ItemLiveModel_ reset() {
    // Clears every listener, the bit and the data before super.reset(), so data(...) must be
    // called again before another add.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Live = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row: with 2 spans in the grid this returns 2 at any position.
    return totalSpanCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemLiveModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemLiveModel_ that = (ItemLiveModel_) o;
    // Presence-only listener checks mean two models that differ only in which non-null listener
    // they hold compare equal.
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
    if ((data_Live != null ? !data_Live.equals(that.data_Live) : that.data_Live != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0, then the data hash is added. With no listeners,
    // base hash h and data hash d, the result is 28629151h + d in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Live != null ? data_Live.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the live item only, followed by the base fields; the listeners are not shown.
    return "ItemLiveModel_{" +
        "data_Live=" + data_Live +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // No layout resource exists to serve as the view type, so 0 is returned.
    return 0;
  }
}
