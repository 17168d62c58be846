/*
 * Describes one full-width list row for an Epoxy controller. It builds an ItemTask view in code,
 * holds a required Model.Task, and pushes that task into the view when the row is bound. The
 * controller calls addTo, which rejects the model if data was never set. bind then copies data
 * into the view, and skips that call when rebinding against an equal previous model. Each setter
 * calls onMutation so Epoxy can detect changes made after the model was added. equals and hashCode
 * compare the task but only whether each listener is set, and Epoxy's diffing relies on them.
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

public class ItemTaskModel_ extends EpoxyModel<ItemTask> implements GeneratedModel<ItemTask>, ItemTaskModelBuilder {
  /**
   * These optional callbacks stay null until their setters run, and reset clears all four. Only
   * whether each one is present counts in equals and hashCode, not which object it is.
   */
  private OnModelBoundListener<ItemTaskModel_, ItemTask> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemTaskModel_, ItemTask> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemTaskModel_, ItemTask> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemTaskModel_, ItemTask> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(Model.Task) has been called. addTo checks it so a model without a task
   * is never added, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  /**
   * Once set this is never null, because the setter rejects null. It is null only before the
   * setter runs or after reset.
   */
  private Model.Task data;

  public ItemTaskModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // This runs after the model joins the controller, so a forgotten data call fails here with an
    // IllegalStateException rather than later at bind time.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemTask buildView(ViewGroup parent) {
    ItemTask v = new ItemTask(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the row span the list and size itself to its
    // content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemTask object, final int position) {
    // Throws if the model was changed through a setter after addTo, which keeps a bound row
    // consistent with what the controller diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemTask object) {
    super.bind(object);
    object.setData(data);
  }

  @Override
  public void bind(ItemTask object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so this falls back to a
    // full bind.
    if (!(previousModel instanceof ItemTaskModel_)) {
      bind(object);
      return;
    }
    ItemTaskModel_ that = (ItemTaskModel_) previousModel;
    super.bind(object);
    // This is a null-safe comparison, so setData runs only when the task differs from the one
    // already bound. Two equal tasks, or both null, skip the call, while a change from null to a
    // task triggers it.
    if (data != null ? !data.equals(that.data) : that.data != null) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(ItemTask object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the validation below, so a listener that mutates the model is
      // caught by the check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ItemTaskModel_ onBind(
      OnModelBoundListener<ItemTaskModel_, ItemTask> listener) {
    // onMutation runs before the assignment so Epoxy can flag a change to a model that was already
    // added. The same pattern is used by every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ItemTask object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ItemTaskModel_ onUnbind(
      OnModelUnboundListener<ItemTaskModel_, ItemTask> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemTask object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told first, then the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemTaskModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTaskModel_, ItemTask> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemTask object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ItemTaskModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTaskModel_, ItemTask> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ItemTaskModel_ data(Model.Task data) {
    // A null task is refused here, so the required-attribute bit is only ever set for a real
    // value.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public Model.Task data() {
    return data;
  }

  @Override
  public ItemTaskModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemTaskModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemTaskModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemTaskModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemTaskModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ItemTaskModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ItemTaskModel_ layout(int layoutRes) {
    // The view comes from buildView, so layout resources are refused both here and in
    // getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ItemTaskModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ItemTaskModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemTaskModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemTaskModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row fill a whole line in a grid; for example, with 3
    // spans it returns 3.
    return totalSpanCount;
  }

  @Override
  public ItemTaskModel_ reset() {
    // This puts the model back to its unset state, so data must be given again before the next
    // addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemTaskModel_)) return false;
    if (!super.equals(o)) return false;
    ItemTaskModel_ that = (ItemTaskModel_) o;
    // Two models with different listener objects still compare equal when both have one, so
    // recreating listeners on each build does not force a rebind.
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
    if (data != null ? !data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only rule in equals, so equal models always
    // hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemTaskModel_{" +
        "data_Task=" + data +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
