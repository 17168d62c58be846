/*
 * Holds the settings for one ItemBizRoad row and pushes them onto the view when the list binds it.
 * Setters record values and call onMutation first. addTo checks that data was supplied, and
 * buildView creates the view in code at full width. bind copies data and the refresh callback onto
 * the view; when a previous model is given, it copies only the parts that differ. Listener fields
 * are invoked around bind, unbind and visibility events, and equals and hashCode decide whether
 * two models count as the same in the list's diffing.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A {@link com.airbnb.epoxy.EpoxyModel} that represents and manages an instance of
 * {@link ItemBizRoad}.
 */
public class ItemBizRoadModel_ extends EpoxyModel<ItemBizRoad> implements GeneratedModel<ItemBizRoad>, ItemBizRoadModelBuilder {
  private OnModelBoundListener<ItemBizRoadModel_, ItemBizRoad> onModelBoundListener;
  private OnModelUnboundListener<ItemBizRoadModel_, ItemBizRoad> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ItemBizRoadModel_, ItemBizRoad> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ItemBizRoadModel_, ItemBizRoad> onModelVisibilityChangedListener;
  /**
   * Bit 0 is set once data(...) has been called; addTo reads it to enforce that data is required,
   * and reset clears it.
   */
  private final BitSet assignedAttributes = new BitSet(2);
  private DiscoverModel.BizRoadGroup data;
  /**
   * Compared only by whether it is null, in equals, hashCode and the diffing bind.
   */
  private Function0<Unit> onRefreshSuggest = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration runs first, then the debug checks, and only then the
    // required-attribute check, so a model missing data throws IllegalStateException when it is
    // added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemBizRoad buildView(ViewGroup parent) {
    // The view is built in code from the parent's context rather than inflated, which is why the
    // layout methods below throw.
    ItemBizRoad view = new ItemBizRoad(parent.getContext());
    // Fills the width of the parent and sizes its height to its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemBizRoad object,
      final int position) {
    // Detects a change made to the model after it was added and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemBizRoad object) {
    super.bind(object);
    object.setData(data);
    object.setOnRefreshSuggest(onRefreshSuggest);
  }

  @Override
  public void bind(ItemBizRoad object, EpoxyModel previousModel) {
    // With no previous model of the same type there is nothing to compare, so every value is
    // pushed by the full bind.
    if (!(previousModel instanceof ItemBizRoadModel_)) {
      bind(object);
      return;
    }
    ItemBizRoadModel_ that = (ItemBizRoadModel_) previousModel;
    super.bind(object);
    // Null-safe equality: the view's data is replaced only when the old and new values differ,
    // e.g. going from null to a group, or from one group to an unequal one.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
    // Only a switch between null and non-null re-sets the callback; two non-null callbacks count
    // as the same here, matching equals.
    if ((onRefreshSuggest ==null) != (that.onRefreshSuggest ==null)) {
      object.setOnRefreshSuggest(onRefreshSuggest);
    }
  }

  @Override
  public void handlePostBind(final ItemBizRoad object, int position) {
    // The bound listener runs after the values are on the view, and the check after it catches a
    // listener that mutates this model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemBizRoadModel_ onBind(
      OnModelBoundListener<ItemBizRoadModel_, ItemBizRoad> listener) {
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(ItemBizRoad object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // Removes the callback from the view once the view is unbound, after the unbind listener has
    // had its turn.
    object.setOnRefreshSuggest(null);
  }

  @Override
  public ItemBizRoadModel_ onUnbind(
      OnModelUnboundListener<ItemBizRoadModel_, ItemBizRoad> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ItemBizRoad object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemBizRoadModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemBizRoadModel_, ItemBizRoad> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ItemBizRoad object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemBizRoadModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemBizRoadModel_, ItemBizRoad> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // There is no layout resource, since buildView makes the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemBizRoadModel_ data(DiscoverModel.BizRoadGroup data) {
    // Null is rejected before the bit is set, so a failed call leaves the model still marked as
    // missing data.
    if (data == null) {throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation is called before the field is written, so a change to an already-added model is
    // caught.
    onMutation();
    this.data = data;
    return this;
  }

  public DiscoverModel.BizRoadGroup data() {
    return data;
  }

  @Override
  public ItemBizRoadModel_ onRefreshSuggest(Function0<Unit> onRefreshSuggest) {
    onMutation();
    this.onRefreshSuggest = onRefreshSuggest;
    return this;
  }

  public Function0<Unit>  onRefreshSuggest() {
    return onRefreshSuggest;
  }

  @Override
  public ItemBizRoadModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemBizRoadModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemBizRoadModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemBizRoadModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemBizRoadModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemBizRoadModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemBizRoadModel_ layout(int layoutRes) {
    // Always throws; callers cannot switch this model to an inflated layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemBizRoadModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ItemBizRoadModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemBizRoadModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemBizRoadModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span of the grid, e.g. 3 of 3, so the row is always full width.
    return totalSpanCount;
  }

  @Override
  public ItemBizRoadModel_ reset() {
    // Clears every listener, the data-set bit and both values before the base reset, so addTo
    // would again throw until data is set.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    onRefreshSuggest = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this){
      return true;
    }
    if (!(o instanceof ItemBizRoadModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemBizRoadModel_ that = (ItemBizRoadModel_) o;
    // Listeners count as equal when both are set or both are null; which listener object is set is
    // ignored.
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
    if ((onRefreshSuggest ==null) != (that.onRefreshSuggest ==null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the callback add 1 if set and 0 if not, and data adds its
    // own hash, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (onRefreshSuggest ==null?0:1);
    return result;
  }

  @Override
  public String toString() {
    // Only data is printed, followed by the base class's own text.
    return "ItemBizRoadModel_{" +
        "data_BizRoadGroup=" + data +
        "}" + super.toString();
  }
}
