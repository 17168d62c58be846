/*
 * Describes one full-width Epoxy list row for a plan group header. The model holds a single
 * required PendingItem, builds an EpoxyPlanHeader view in code, passes the item to the view on
 * bind, and forwards bind, unbind and visibility events to optional listeners. Every setter calls
 * onMutation so Epoxy can catch changes made after the model was added. addTo checks that data was
 * set, and handlePreBind and handlePostBind check that nothing changed around the bind. equals and
 * hashCode use the item plus only whether each listener is present, and Epoxy diffs rows with
 * them.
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
import com.pribenex.base.ui.home.PlanGroup;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.PlanGroupResource;

import java.util.BitSet;

public class EpoxyPlanHeaderModel_ extends EpoxyModel<EpoxyPlanHeader> implements GeneratedModel<EpoxyPlanHeader>, EpoxyPlanHeaderModelBuilder {
  private OnModelBoundListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Holds one bit per required attribute. Bit 0 is set only by data(...) and is read by addTo.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private PendingItem<PlanGroup, PlanGroupResource> data_PendingItem;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // A model added without data fails here, when the controller builds its list. reset() clears
    // the bit, so a reused model needs data(...) again.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyPlanHeader buildView(ViewGroup parent) {
    // The view is built in code rather than inflated, so the row spans the parent's full width and
    // wraps its own height.
    EpoxyPlanHeader view = new EpoxyPlanHeader(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyPlanHeader view,
      final int position) {
    // Throws if a setter ran on this model between adding it to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final EpoxyPlanHeader view) {
    super.bind(view);
    view.setData(data_PendingItem);
  }

  @Override
  public void bind(final EpoxyPlanHeader view, EpoxyModel previousModel) {
    // With no earlier model of this type there is nothing to diff against, so a full bind runs
    // instead.
    if (!(previousModel instanceof EpoxyPlanHeaderModel_)) {
      bind(view);
      return;
    }
    EpoxyPlanHeaderModel_ that = (EpoxyPlanHeaderModel_)previousModel;
    super.bind(view);
    // setData runs only when the item differs by equals from the previous model's item. An equal
    // item on a rebind leaves the view as it is, and null on both sides also counts as unchanged.
    if (data_PendingItem != null ? !data_PendingItem.equals(that.data_PendingItem) : that.data_PendingItem != null) {
      view.setData(data_PendingItem);
    }
  }

  @Override
  public void handlePostBind(final EpoxyPlanHeader view, int position) {
    // The bound listener runs before the check below, so a listener that changes the model during
    // bind also makes the check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyPlanHeaderModel_ onBind(
      OnModelBoundListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener) {
    // onMutation runs before the field is stored, so changing a model that is already added is
    // caught before the value changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyPlanHeader view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public EpoxyPlanHeaderModel_ onUnbind(
      OnModelUnboundListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final EpoxyPlanHeader view) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public EpoxyPlanHeaderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyPlanHeader view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public EpoxyPlanHeaderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyPlanHeaderModel_, EpoxyPlanHeader> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ data(PendingItem<PlanGroup, PlanGroupResource> data) {
    // Because null is rejected here, bit 0 being set means data_PendingItem is non-null until
    // reset().
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_PendingItem = data;
    return this;
  }

  /**
   * Plain getter. Unlike the setter it neither marks a mutation nor touches the bit set.
   */
  public PendingItem<PlanGroup, PlanGroupResource> data() {
    return data_PendingItem;
  }

  @Override
  public EpoxyPlanHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ layout(int layoutRes) {
    // Views come from buildView, so any attempt to use a layout resource throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyPlanHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always claims every span. In a 3-span grid this header takes all 3 and sits on a row of its
    // own, whatever its position or the item count.
    return totalSpanCount;
  }

  @Override
  public EpoxyPlanHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyPlanHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyPlanHeaderModel_ reset() {
    // Clears the listeners, the data bit and the item before the base reset, leaving the model as
    // if nothing had been set.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_PendingItem = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EpoxyPlanHeaderModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyPlanHeaderModel_ that = (EpoxyPlanHeaderModel_) o;
    // Listeners are compared only by whether each is set. Two models with different listener
    // objects still match if both have one, so swapping a listener alone does not count as a
    // change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((data_PendingItem == null) != (that.data_PendingItem == null)) {
      return false;
    }
    if (data_PendingItem != null ? !data_PendingItem .equals(that.data_PendingItem) : that.data_PendingItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 or 0 to the 31-based chain, and the item adds its own
    // hash, or 0 when unset. With only the bound listener set, the first step gives 31 * base + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_PendingItem != null ? data_PendingItem.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyPlanHeaderModel_{" +
        "data_PendingItem=" + data_PendingItem +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // getDefaultLayout throws, so the view type is given directly as 0 rather than taken from a
    // layout.
    return 0;
  }
}
