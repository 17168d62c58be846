/*
 * Describes one full-width row for an Epoxy-driven list that shows a
 * DiscoverModel.TriplePicArticle in an ItemTriplePicArticle view built in code. Callers set it up
 * through chained setters such as data, id and the listener registrations, then add it to an
 * EpoxyController. addTo rejects the model unless data was set, which a one-bit BitSet tracks.
 * Around each bind, handlePreBind and handlePostBind check that the model has not changed since it
 * was added, and bind passes data into the view. equals and hashCode compare data and only whether
 * each listener is present, so those are the values Epoxy's diffing sees.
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

public class ItemTriplePicArticleModel_ extends EpoxyModel<ItemTriplePicArticle> implements GeneratedModel<ItemTriplePicArticle>, ItemTriplePicArticleModelBuilder {
  private OnModelBoundListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(...) succeeded; addTo throws while it is clear, and reset clears it
   * again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Only data(...) assigns this field, and that setter refuses null, so the field is non-null from
   * a successful addTo until reset.
   */
  private DiscoverModel.TriplePicArticle data_TriplePicArticle;

  public ItemTriplePicArticleModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The base addTo has already handed the model to the controller, so a model missing data
    // throws IllegalStateException only after it has been passed in.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemTriplePicArticle buildView(ViewGroup parent) {
    ItemTriplePicArticle view = new ItemTriplePicArticle(parent.getContext());
    // A MATCH_PARENT width with a WRAP_CONTENT height makes the row span the list and size to its
    // content; MarginLayoutParams lets the parent apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemTriplePicArticle object,
      final int position) {
    // Throws if a setter ran after addTo, for example a data(...) call made once the model was
    // already added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemTriplePicArticle object) {
    super.bind(object);
    object.setData(data_TriplePicArticle);
  }

  @Override
  public void bind(ItemTriplePicArticle object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // and always calls setData.
    if (!(previousModel instanceof ItemTriplePicArticleModel_)) {
      bind(object);
      return;
    }
    ItemTriplePicArticleModel_ that = (ItemTriplePicArticleModel_) previousModel;
    super.bind(object);
    // The comparison is null-safe on both sides: rebinding with a TriplePicArticle equal to the
    // previous one skips setData, and any difference by equals pushes the new data.
    if ((data_TriplePicArticle != null ? !data_TriplePicArticle.equals(that.data_TriplePicArticle) : that.data_TriplePicArticle != null)) {
      object.setData(data_TriplePicArticle);
    }
  }

  @Override
  public void handlePostBind(final ItemTriplePicArticle object, final int position) {
    // The listener runs before the post-bind check, so a listener that changes this model makes
    // that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Register a listener that will be called when this model is bound to a view.
   */
  public ItemTriplePicArticleModel_ onBind(
      OnModelBoundListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener) {
    // onMutation must run before the assignment so that registering a listener on an already added
    // model is caught as a change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemTriplePicArticle object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Register a listener that will be called when this model is unbound from a view.
   */
  public ItemTriplePicArticleModel_ onUnbind(
      OnModelUnboundListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemTriplePicArticle object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener is told first, then the base implementation runs.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Register a listener that will be called when the view of this model has its visibility
   * state changed.
   */
  public ItemTriplePicArticleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemTriplePicArticle object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Register a listener that will be called when the visible part of this model's view changes.
   */
  public ItemTriplePicArticleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTriplePicArticleModel_, ItemTriplePicArticle> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  public ItemTriplePicArticleModel_ data(DiscoverModel.TriplePicArticle data) {
    // Null is rejected before bit 0 is set, so a failed call leaves the model counted as missing
    // data.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // onMutation runs on every call, even when the same data is set again.
    onMutation();
    this.data_TriplePicArticle = data;
    return this;
  }

  public DiscoverModel.TriplePicArticle data() {
    return data_TriplePicArticle;
  }

  @Override
  public ItemTriplePicArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ layout(int layoutRes) {
    // This always throws, because buildView creates the view in code and never inflates a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemTriplePicArticleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemTriplePicArticleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, so in a grid the row always fills a whole line, for example 3
    // of 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    // This always throws, for the same reason that layout(int) does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemTriplePicArticleModel_ reset() {
    // reset clears the listeners, the assigned bit and data so that the instance can be reused;
    // addTo throws again until data is set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_TriplePicArticle = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemTriplePicArticleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemTriplePicArticleModel_ that = (ItemTriplePicArticleModel_) o;
    // Listeners count only by being present, not by identity, so swapping one lambda for another
    // keeps two models equal and causes no rebind.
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
    // This is the same null-safe test that bind uses to decide whether setData is needed.
    if ((data_TriplePicArticle != null ? !data_TriplePicArticle.equals(that.data_TriplePicArticle) : that.data_TriplePicArticle != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 or 0 and data adds its own hash, folded with the usual
    // factor of 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_TriplePicArticle != null ? data_TriplePicArticle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemTriplePicArticleModel_{" +
        "data_TriplePicArticle=" + data_TriplePicArticle +
        "}" + super.toString();
  }
}
