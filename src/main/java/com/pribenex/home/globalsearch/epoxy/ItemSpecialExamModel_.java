/*
 * Describes one full-width Epoxy list row that shows a Model.SpecialExam in an ItemSpecialExam
 * view built in code. Callers configure it through chained setters, where data is required, and
 * then add it to a controller; addTo rejects a model whose data was never set. Binding pushes the
 * data into the view, and when a previous model of this type is given, setData runs only if the
 * data differs under equals. Each setter calls onMutation so that changes made after the model is
 * added can be caught by the pre-bind and post-bind state checks.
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

/**
 * Generated file. Do not modify! 
 */
public class ItemSpecialExamModel_ extends EpoxyModel<ItemSpecialExam> implements GeneratedModel<ItemSpecialExam>, ItemSpecialExamModelBuilder {
  private OnModelBoundListener<ItemSpecialExamModel_, ItemSpecialExam> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemSpecialExamModel_, ItemSpecialExam> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemSpecialExamModel_, ItemSpecialExam> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemSpecialExamModel_, ItemSpecialExam> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 records whether data has been assigned; data sets it, reset clears it, and addTo reads
   * it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);

  private Model.SpecialExam data_SpecialExam;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-data check comes after super.addTo and addWithDebugValidation, so a model
    // without data throws IllegalStateException only after those calls have run.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setData");
    }
  }

  @Override
  public ItemSpecialExam buildView(ViewGroup parent) {
    ItemSpecialExam v = new ItemSpecialExam(parent.getContext());
    // MATCH_PARENT width with WRAP_CONTENT height makes the row as wide as the list and as tall as
    // its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ItemSpecialExam view, final int position) {
    // Compares the model's current state with its state when it was added, so a setter called in
    // between makes the bind fail with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(ItemSpecialExam object) {
    super.bind(object);
    
    object.setData(data_SpecialExam);
  }

  @Override
  public void bind(ItemSpecialExam object, EpoxyModel previousModel) {
    // A previous model of another type, or a null one, fails instanceof and falls back to a full
    // bind.
    if (!(previousModel instanceof ItemSpecialExamModel_)) {
      bind(object);
      return;
    }

    ItemSpecialExamModel_ that = (ItemSpecialExamModel_) previousModel;
    super.bind(object);
    // setData is skipped when both values are null or are equal under equals; rebinding with the
    // same SpecialExam instance leaves the view untouched.
    if ((data_SpecialExam != null ? !data_SpecialExam.equals(that.data_SpecialExam) : that.data_SpecialExam != null)) {
      object.setData(data_SpecialExam);
    }
  }

  @Override
  public void handlePostBind(ItemSpecialExam object, int position) {
    // The bound listener runs before the state check, so the check that follows covers any change
    // the listener makes to this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ItemSpecialExamModel_ onBind(
      OnModelBoundListener<ItemSpecialExamModel_, ItemSpecialExam> onModelBoundListener) {
    // Each setter calls onMutation before writing its field, so changing a model that is already
    // in a controller can be detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(ItemSpecialExam object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public ItemSpecialExamModel_ onUnbind(
      OnModelUnboundListener<ItemSpecialExamModel_, ItemSpecialExam> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ItemSpecialExam object) {
    // The listener is notified before the base class handles the new visibility state; the same
    // order is used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public ItemSpecialExamModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemSpecialExamModel_, ItemSpecialExam> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ItemSpecialExam object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public ItemSpecialExamModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemSpecialExamModel_, ItemSpecialExam> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ItemSpecialExamModel_ data(Model.SpecialExam data) {
    // Because null is rejected here, data_SpecialExam is non-null after a successful addTo unless
    // reset has cleared it.
    if (data == null) {
      throw new IllegalArgumentException("data cannot be null");
    }
    // The bit stays set when data is later replaced, so only reset makes addTo fail again.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.data_SpecialExam = data;
    return this;
  }

  public Model.SpecialExam data() {
    return data_SpecialExam;
  }

  @Override
  public ItemSpecialExamModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ id(CharSequence key1) {
    super.id(key1);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ layout(int layoutRes) {
    // Views come only from buildView, so this method and getDefaultLayout both throw
    // UnsupportedOperationException.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public ItemSpecialExamModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The override ignores position and itemCount and takes the whole row; in a 3-column grid it
    // returns 3 for every item.
    return totalSpanCount;
  }

  @Override
  public ItemSpecialExamModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemSpecialExamModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ItemSpecialExamModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ItemSpecialExamModel_ reset() {
    // Clears the listeners, the data and the assigned bit, so the model must receive data again
    // before addTo will accept it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    data_SpecialExam = null;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemSpecialExamModel_)) return false;
    if (!super.equals(o)) return false;
    ItemSpecialExamModel_ that = (ItemSpecialExamModel_) o;
    // Listeners are compared only by whether they are set, so two models with different non-null
    // bound listeners still compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((data_SpecialExam != null ? !data_SpecialExam.equals(that.data_SpecialExam) : that.data_SpecialExam != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies the running hash by 31 and adds 1 or 0 for a listener, or the data's
    // own hash, which keeps hashCode consistent with equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (data_SpecialExam != null ? data_SpecialExam.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ItemSpecialExamModel_{" +
        "data_SpecialExam=" + data_SpecialExam +
        "}" + super.toString();
  }
}
