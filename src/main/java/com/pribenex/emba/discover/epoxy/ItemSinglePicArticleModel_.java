/*
 * Describes one full-width list row that shows a DiscoverModel.SinglePicArticle in an
 * ItemSinglePicArticle view built in code. A caller sets the required data, and optionally an id
 * and listeners, through chained setters. addTo then refuses the model if data was never set.
 * Binding pushes data into the view, and the diff-aware bind skips the push when the previous
 * model held equal data. The pre- and post-bind hooks throw if the model was mutated after being
 * added. equals and hashCode cover data and whether each listener is present, which is what Epoxy
 * diffing compares.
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

/**
 * Generated file. Do not modify! 
 */
public class ItemSinglePicArticleModel_ extends EpoxyModel<ItemSinglePicArticle> implements GeneratedModel<ItemSinglePicArticle>, ItemSinglePicArticleModelBuilder {
  /**
   * Each listener is optional and is set by its matching setter. Equality only looks at whether a
   * listener is set, never at which instance it is.
   */
  private OnModelBoundListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that data(...) was called. addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
  /**
   * Not null once set through data(), which rejects null. It is null only before that call or
   * after reset.
   */
  private DiscoverModel.SinglePicArticle data;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller before the required-data check, so a missing data call
    // surfaces as an exception thrown from addTo itself.
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemSinglePicArticle buildView(ViewGroup parent) {
    ItemSinglePicArticle view = new ItemSinglePicArticle(parent.getContext());
    // Width matches the parent and height wraps the content. MarginLayoutParams is used so that
    // margins can apply.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemSinglePicArticle object,
      final int position) {
    // Throws if any setter ran between addTo and binding, because each setter calls onMutation.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public void bind(ItemSinglePicArticle object) {
    super.bind(object);
    // The full bind always pushes data, even if the view already shows it.
    object.setData(data);
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation",
      "StatementWithEmptyBody"
  })
  @Override
  public void bind(ItemSinglePicArticle object, EpoxyModel previousModel) {
    // Only a previous model of this same class can be compared field by field; any other type
    // falls back to a full bind.
    if (!(previousModel instanceof ItemSinglePicArticleModel_)) {
      bind(object);
      return;
    }
    ItemSinglePicArticleModel_ that = (ItemSinglePicArticleModel_) previousModel;
    super.bind(object);
    // This is a null-safe equality test. If the previous model held an equal article, setData is
    // skipped and the view keeps its current content; a different article re-sets it.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(final ItemSinglePicArticle object, int position) {
    // The listener runs before the check, so a listener that mutates this model makes the check
    // below throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemSinglePicArticleModel_ onBind(OnModelBoundListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> listener) {
    // onMutation runs before the field changes so that changes made after the model was added are
    // detected. The same pattern applies to every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public void unbind(ItemSinglePicArticle object) {
    super.unbind(object);
    // The unbound listener fires after the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemSinglePicArticleModel_ onUnbind(OnModelUnboundListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemSinglePicArticle object) {
    // The listener is notified before the base class handles the state change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemSinglePicArticleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemSinglePicArticle object) {
    // The listener receives the visible percentages and pixel sizes unchanged, then the base class
    // gets the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemSinglePicArticleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSinglePicArticleModel_, ItemSinglePicArticle> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ data(DiscoverModel.SinglePicArticle data) {
    // Null is rejected here, so a failed call leaves both the bit and the old data untouched.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Returns null if data(...) has not been called yet or reset has run.
   */
  public DiscoverModel.SinglePicArticle data() {
    return data;
  }

  @Override
  public ItemSinglePicArticleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ layout(int layoutRes) {
    // Always throws, because the view comes from buildView rather than a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemSinglePicArticleModel_ spanSizeOverride(SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes every span. For example, in a 3-span grid it returns 3 regardless of
    // position.
    return totalSpanCount;
  }

  @Override
  public ItemSinglePicArticleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSinglePicArticleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource to report for a view built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ItemSinglePicArticleModel_ reset() {
    // Clears every listener, the required-data bit and data before the base reset, so the model
    // must be given data again before addTo succeeds.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemSinglePicArticleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemSinglePicArticleModel_ that = (ItemSinglePicArticleModel_) o;
    // Listeners count only by presence. Replacing one listener with another keeps the models
    // equal, while adding or removing one makes them differ.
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
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which mirrors the presence-only test in equals, so equal models
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Absent data contributes 0, matching the null-safe comparison in equals.
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed here, followed by the base model's own text.
    return "ItemSinglePicArticleModel_{" +
        "data_SinglePicArticle=" + data +
        "}" + super.toString();
  }
}
