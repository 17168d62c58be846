/*
 * Builds an EpoxyPlanSingle view in code and pushes a PendingItem of Plan and SinglePlanResource
 * into it, as one full-width row in an Epoxy list. Callers chain data(...) and the optional
 * listener setters, then add the model to an EpoxyController, where addTo refuses a model whose
 * data was never set. Each setter calls onMutation, so Epoxy can reject changes made after the
 * model was added. Binding copies data into the view, and with a previous model it does so only
 * when the data differs. equals and hashCode weigh the data but count each listener only by
 * whether it is set.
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
import com.pribenex.base.ui.home.Plan;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.SinglePlanResource;

import java.util.BitSet;

public class EpoxyPlanSingleModel_ extends EpoxyModel<EpoxyPlanSingle> implements GeneratedModel<EpoxyPlanSingle>, EpoxyPlanSingleModelBuilder {
  private OnModelBoundListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records that data(...) has been called; addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private PendingItem<Plan, SinglePlanResource> data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyPlanSingle buildView(ViewGroup parent) {
    // The view is made from the parent's context, fills the parent's width and wraps its content's
    // height.
    EpoxyPlanSingle v = new EpoxyPlanSingle(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyPlanSingle dataBindingHolder,
      final int position) {
    // Fails if a setter changed this model between its addition to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(EpoxyPlanSingle dataBindingHolder) {
    super.bind(dataBindingHolder);
    dataBindingHolder.setData(data);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void bind(EpoxyPlanSingle dataBindingHolder, EpoxyModel previousModel) {
    if (!(previousModel instanceof EpoxyPlanSingleModel_)) {
      bind(dataBindingHolder);
      return;
    }
    EpoxyPlanSingleModel_ that = (EpoxyPlanSingleModel_) previousModel;
    super.bind(dataBindingHolder);
    if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
      dataBindingHolder.setData(data);
    }
  }

  @Override
  public void handlePostBind(final EpoxyPlanSingle dataBindingHolder, final int position) {
    // The bound listener runs before the check below, so a listener that changes this model makes
    // the check fail with the "during the bind call" message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyPlanSingleModel_ onBind(
      OnModelBoundListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> listener) {
    // Marks a change so a model already added to a controller can be caught being modified.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyPlanSingle dataBindingHolder) {
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public EpoxyPlanSingleModel_ onUnbind(
      OnModelUnboundListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyPlanSingle dataBindingHolder) {
    // The listener is told first, then the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public EpoxyPlanSingleModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyPlanSingle dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the visible percentages and pixel sizes to the listener before passing them to
      // the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public EpoxyPlanSingleModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyPlanSingleModel_, EpoxyPlanSingle> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ data(PendingItem<Plan, SinglePlanResource> data) {
    // A null argument throws before bit 0 is set, so a failed call leaves the model still lacking
    // data.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  /**
   * Plain getter; it returns null until data(...) is called and again after reset.
   */
  public PendingItem<Plan, SinglePlanResource> data() {
    return data;
  }

  @Override
  public EpoxyPlanSingleModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ id(CharSequence key1, CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyPlanSingleModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyPlanSingleModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyPlanSingleModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpoxyPlanSingleModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpoxyPlanSingleModel_ that = (EpoxyPlanSingleModel_) o;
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
    if (this.data != null ? !this.data.equals(that.data) : that.data != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data != null ? data.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyPlanSingleModel_{" +
        "data_PendingItem=" + data +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }
}
