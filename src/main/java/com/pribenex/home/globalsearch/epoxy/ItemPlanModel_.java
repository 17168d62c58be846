/*
 * Builds an ItemPlan view in code and fills it with a required Model.Plan when bound. It also
 * passes bind, unbind and visibility events on to optional listeners. Each builder setter calls
 * onMutation before it changes state, so the framework can catch edits made after the model was
 * added. addTo then fails if data was never set. A rebind against an earlier model of the same
 * class calls setData only when data differs. equals and hashCode cover data and whether each
 * listener is present.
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

public class ItemPlanModel_ extends EpoxyModel<ItemPlan> implements GeneratedModel<ItemPlan>, ItemPlanModelBuilder {
  private OnModelBoundListener<ItemPlanModel_, ItemPlan> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemPlanModel_, ItemPlan> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemPlanModel_, ItemPlan> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemPlanModel_, ItemPlan> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that data has been set. addTo reads it, data(Plan) sets it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private Model.Plan data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute check runs after the model has been handed to the controller, so a
    // model without data still throws from addTo.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemPlan buildView(ViewGroup parent) {
    // The view is created in code, with full parent width and wrapped height. No layout resource
    // is involved, which is why layout() and getDefaultLayout() throw.
    ItemPlan view_epoxyGeneratedModel = new ItemPlan(parent.getContext());
    view_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_epoxyGeneratedModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemPlan view,
      final int position) {
    // Compares the model's current state with its state when it was added, and throws with this
    // message if a setter ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemPlan view) {
    super.bind(view);
    view.setData(data);
  }

  @Override
  public void bind(ItemPlan view, EpoxyModel previousModel) {
    // Any previous model that is not an ItemPlanModel_, including null, gets a full bind.
    if (!(previousModel instanceof ItemPlanModel_)) {
      bind(view);
      return;
    }
    ItemPlanModel_ that = (ItemPlanModel_) previousModel;
    super.bind(view);
    // Null-safe inequality check. If the previous data equals the current data, setData is skipped
    // and the view keeps what it already shows. If they differ, including when only one of them is
    // null, the new value is pushed.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      view.setData(data);
    }
  }

  @Override
  public void handlePostBind(ItemPlan view, int position) {
    // The bound listener runs after binding is finished. The check that follows also catches any
    // setter the listener called on this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemPlanModel_ onBind(OnModelBoundListener<ItemPlanModel_, ItemPlan> listener_epoxyGeneratedModel) {
    // onMutation comes before the field write, so changing a listener after the model was added is
    // reported before any state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ItemPlan view) {
    // The base unbind runs first, and only then is the unbind listener notified.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ItemPlanModel_ onUnbind(OnModelUnboundListener<ItemPlanModel_, ItemPlan> listener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemPlan view) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ItemPlanModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemPlanModel_, ItemPlan> listener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemPlan view) {
    // All four size and percentage values go to the listener unchanged before the base class
    // receives them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public ItemPlanModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ItemPlanModel_, ItemPlan> listener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ItemPlanModel_ data(Model.Plan data) {
    // Null is rejected before the assignment bit is set, so a failed call leaves addTo's check as
    // it was.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // Marks data as supplied, which satisfies the check in addTo.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public Model.Plan data() {
    return data;
  }

  @Override
  public ItemPlanModel_ id(long id) {
    // Each id overload passes through to the base class and returns this, so calls can be chained
    // on the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public ItemPlanModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemPlanModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemPlanModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemPlanModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public ItemPlanModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemPlanModel_ layout(int layoutRes) {
    // Views come only from buildView, so layout resources are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemPlanModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Show this model in the controller.
   */
  @Override
  public ItemPlanModel_ show() {
    super.show();
    return this;
  }

  /**
   * Show or hide this model in the controller.
   */
  @Override
  public ItemPlanModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Hide this model in the controller.
   */
  @Override
  public ItemPlanModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemPlanModel_ reset() {
    // Clears every listener, the assignment bit and data. A reset model therefore fails addTo
    // until data is set again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    // Base state is reset after this class's fields.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemPlanModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemPlanModel_ that = (ItemPlanModel_) o;
    // Listeners are compared by presence only. Two models holding different listener instances
    // count as equal if both have one.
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
    // Same null-safe comparison as in bind. Models with equal Plans are equal here, provided the
    // base fields and listener presence also match.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 for each listener, so models that are equal always produce
    // the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only data, followed by the base class description.
    return "ItemPlanModel_{" +
        "data_Plan=" + data +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the whole row. For example, with totalSpanCount 3 it returns 3,
    // whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
