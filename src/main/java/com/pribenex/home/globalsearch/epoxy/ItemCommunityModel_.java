/*
 * Describes one community entry for an Epoxy list: it holds a required Model.Community, builds an
 * ItemCommunity view in code, pushes the data into that view on bind, and forwards bind, unbind
 * and visibility events to optional listeners. Setters call onMutation, and addTo records the
 * model's state so that handlePreBind and handlePostBind can detect changes made after the model
 * was added. equals and hashCode decide whether a rebind is needed, and they compare listeners
 * only by whether they are set.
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

public class ItemCommunityModel_ extends EpoxyModel<ItemCommunity> implements GeneratedModel<ItemCommunity>, ItemCommunityModelBuilder {
  private OnModelBoundListener<ItemCommunityModel_, ItemCommunity> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemCommunityModel_, ItemCommunity> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemCommunityModel_, ItemCommunity> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemCommunityModel_, ItemCommunity> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether data(...) has been called; addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Non-null once set, because data(...) rejects null; only reset puts it back to null.
   */
  private Model.Community data_Community;

  /**
   * Throws when data was never supplied, so a model without data can't be shown; the check runs
   * after the base class has already added the model to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  /**
   * The view is built in code from the parent's context with full parent width and a height that
   * wraps its content; no layout resource is inflated.
   */
  @Override
  public ItemCommunity buildView(ViewGroup parent) {
    ItemCommunity item = new ItemCommunity(parent.getContext());
    item.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return item;
  }

  /**
   * Before binding, confirms that the model still matches the state recorded when it was added to
   * the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemCommunity object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemCommunity object) {
    super.bind(object);
    object.setData(data_Community);
  }

  /**
   * Partial rebind: when the view's previous model is also an ItemCommunityModel_, setData runs
   * only if the data differs by equals. For example, a rebind with an equal Community skips
   * setData, while a previous model of another type falls back to a full bind.
   */
  @Override
  public void bind(ItemCommunity object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ItemCommunityModel_)) {
      bind(object);
      return;
    }
    ItemCommunityModel_ that = (ItemCommunityModel_) previousModel;
    super.bind(object);
    if ((data_Community == null ? that.data_Community != null : !data_Community.equals(that.data_Community))) {
      object.setData(data_Community);
    }
  }

  /**
   * The bound listener runs before the state check, so a listener that changes the model during
   * bind is caught here.
   */
  @Override
  public void handlePostBind(ItemCommunity object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemCommunityModel_ onBind(
      OnModelBoundListener<ItemCommunityModel_, ItemCommunity> listener) {
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbind listener is called only after the base class has finished its own unbind.
   */
  @Override
  public void unbind(ItemCommunity object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemCommunityModel_ onUnbind(
      OnModelUnboundListener<ItemCommunityModel_, ItemCommunity> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener sees the new visibility state before the base class handles it;
   * onVisibilityChanged below uses the same order.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ItemCommunity object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemCommunityModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemCommunityModel_, ItemCommunity> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemCommunity object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemCommunityModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemCommunityModel_, ItemCommunity> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Rejects null, marks the required attribute as assigned, and calls onMutation so the base class
   * can flag a change made after the model was added.
   */
  public ItemCommunityModel_ data(Model.Community data) {
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_Community = data;
    return this;
  }

  public Model.Community data() {
    return data_Community;
  }

  public ItemCommunityModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ItemCommunityModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public ItemCommunityModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ItemCommunityModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ItemCommunityModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  public ItemCommunityModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * No layout resource backs this view, so choosing one always throws, just as getDefaultLayout
   * does.
   */
  public ItemCommunityModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public ItemCommunityModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  public ItemCommunityModel_ show() {
    super.show();
    return this;
  }

  public ItemCommunityModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ItemCommunityModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Always fills the whole row: in a grid with a totalSpanCount of 3, this item takes all 3 spans.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Clears the listeners, the data and the assigned-data bit, so the model needs data again before
   * addTo can succeed.
   */
  @Override
  public ItemCommunityModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_Community = null;
    super.reset();
    return this;
  }

  /**
   * Listeners count only by whether they are set. Two models with different non-null bound
   * listeners and equal data are therefore equal, so swapping one listener for another does not by
   * itself make the model differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ItemCommunityModel_)) return false;
    if (!super.equals(o)) return false;
    ItemCommunityModel_  that = (ItemCommunityModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) { return false; }
    if ((data_Community == null ? that.data_Community != null : !data_Community.equals(that.data_Community))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each listener adds 1 or 0 and the data adds its own hash, so models that are
   * equal under equals also have the same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_Community != null ? data_Community.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data first, then appends the base class description.
   */
  @Override
  public String toString() {
    return "ItemCommunityModel_{" +
        "data_Community=" + data_Community +
        "}" + super.toString();
  }
}
