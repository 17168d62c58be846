/*
 * Describes one full-width EpoxyEnterpriseEvaluation row that is built in code, holding a required
 * PendingItem of enterprise evaluation data and optional bind, unbind and visibility listeners. A
 * caller sets data and any listeners through the chained setters, and addTo then checks that data
 * was set. buildView creates the view, and handlePreBind, bind and handlePostBind push the data
 * into it and notify the bound listener. Each setter calls onMutation so Epoxy can flag changes
 * made after the model was added. equals and hashCode compare data and only whether each listener
 * is present, and these results feed Epoxy's diffing and the partial bind.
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
import com.pribenex.base.ui.home.EnterpriseEvaluation;
import com.pribenex.home.dynamic.models.EnterpriseEvaluationResource;
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

public class EpoxyEnterpriseEvaluationModel_ extends EpoxyModel<EpoxyEnterpriseEvaluation> implements GeneratedModel<EpoxyEnterpriseEvaluation>, EpoxyEnterpriseEvaluationModelBuilder {
  private OnModelBoundListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> onModelBoundListener;

  private OnModelUnboundListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> onModelVisibilityChangedListener;

  /**
   * Records which required attributes were set: bit 0 stands for data, is set by data(...) and
   * cleared by reset().
   */
  private final BitSet assignedAttributes = new BitSet(1);

  private PendingItem<EnterpriseEvaluation, EnterpriseEvaluationResource> data;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check runs after the model is added, so a model without data fails with
    // IllegalStateException while the controller builds its models.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public EpoxyEnterpriseEvaluation buildView(ViewGroup parent) {
    EpoxyEnterpriseEvaluation epoxyEnterpriseEvaluation = new EpoxyEnterpriseEvaluation(parent.getContext());
    // Uses match-parent width and wrap-content height because there is no layout resource to
    // supply layout parameters.
    epoxyEnterpriseEvaluation.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return epoxyEnterpriseEvaluation;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EpoxyEnterpriseEvaluation object,
      final int position) {
    // Throws if a setter ran between addTo and this bind, since the diff was computed from the
    // state the model had when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final EpoxyEnterpriseEvaluation object) {
    super.bind(object);
    object.setData(data);
  }

  @Override
  public void bind(final EpoxyEnterpriseEvaluation object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so the full bind sets
    // data.
    if (!(previousModel instanceof EpoxyEnterpriseEvaluationModel_)) {
      bind(object);
      return;
    }
    EpoxyEnterpriseEvaluationModel_ that = (EpoxyEnterpriseEvaluationModel_) previousModel;
    super.bind(object);
    // Pushes data only when it differs by equals from the previous model's data; equal PendingItem
    // values skip setData and the view keeps what it already shows. Both sides are null-checked,
    // although the data setter refuses null.
    if ((data() != null ? !data().equals(that.data()) : that.data() != null)) {
      object.setData(data);
    }
  }

  @Override
  public void handlePostBind(final EpoxyEnterpriseEvaluation object, int position) {
    // The listener runs after bind, so it sees the view with data already applied; changing the
    // model inside the listener trips the check that follows.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ onBind(
      OnModelBoundListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener) {
    // onMutation runs before the field changes, so a change to a model already added to a
    // controller can be flagged before it takes effect.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(EpoxyEnterpriseEvaluation object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ onUnbind(
      OnModelUnboundListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      EpoxyEnterpriseEvaluation object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpoxyEnterpriseEvaluation object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EpoxyEnterpriseEvaluationModel_, EpoxyEnterpriseEvaluation> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ data(PendingItem<EnterpriseEvaluation, EnterpriseEvaluationResource> data) {
    // Refusing null means the stored data is never null once bit 0 is set.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.data = data;
    return this;
  }

  public PendingItem<EnterpriseEvaluation, EnterpriseEvaluationResource> data() {
    return data;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ layout(int layoutRes) {
    // The view comes only from buildView, so requesting a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes the full width of a grid: with a total span count of 3, the item gets all 3
    // spans.
    return totalSpanCount;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public EpoxyEnterpriseEvaluationModel_ reset() {
    // Clears listeners, data and the assigned bit so the model can be reused; addTo then fails
    // again until data is set.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    assignedAttributes.clear();
    data = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof EpoxyEnterpriseEvaluationModel_)) return false;
    if (!super.equals(o)) return false;
    EpoxyEnterpriseEvaluationModel_ that = (EpoxyEnterpriseEvaluationModel_) o;
    // Listeners are compared only by presence, not identity, so replacing one lambda with another
    // does not count as a change when diffing.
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
    if ((data() != null ? !data().equals(that.data()) : that.data() != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0 and data adds its own hash, so models that are
    // equal get equal hashes.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (data() != null ? data().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EpoxyEnterpriseEvaluationModel_{" +
        "data_PendingItem=" + data() +
        "}" + super.toString();
  }
}
