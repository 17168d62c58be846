/*
 * Holds the values for one EpoxyPlanGroupItem row: a divider flag, the plan content and up to four
 * lifecycle listeners. Callers set these through chained setters, and each setter first calls
 * onMutation. addTo then registers the model with a controller, provided data has been set. When
 * Epoxy binds a view, bind either pushes both values onto it or, given the previous model, pushes
 * only the values that changed. equals and hashCode drive Epoxy's diffing, so they cover exactly
 * the state that bind uses, plus whether each listener is present.
 */
package com.pribenex.home.dynamic.epoxy.item;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.pribenex.home.dynamic.models.SinglePlanContent;

import java.util.BitSet;

public class EpoxyPlanGroupItemModel_ extends EpoxyModel<EpoxyPlanGroupItem> implements GeneratedModel<EpoxyPlanGroupItem>, EpoxyPlanGroupItemModelBuilder {
    /**
     * The four listener fields are compared only by being null or not in equals and hashCode.
     * Swapping one non-null listener for another therefore does not make the model differ.
     */
    private OnModelBoundListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> onModelBoundListener;
    private OnModelUnboundListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> onModelVisibilityChangedListener;
    /**
     * Bit 1 records that data(...) was called; addTo reads it to enforce that data is required.
     */
    private final BitSet assignedAttributes_EpoxyModel$Group;
    private boolean dividerVisible_EpoxyModel$Group;
    /**
     * Stays null until data(...) is called, and goes back to null on reset.
     */
    private SinglePlanContent data_EpoxyModel$Group;

    public EpoxyPlanGroupItemModel_() {
        // The divider is off by default. No bits are set, so data has not yet been assigned.
        assignedAttributes_EpoxyModel$Group = new BitSet(2);
        dividerVisible_EpoxyModel$Group = false;
    }

    /**
     * The model is passed to the controller first, and only afterwards is the data requirement
     * checked. Omitting data therefore throws IllegalStateException during the controller's build.
     */
    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        this.addWithDebugValidation(modelCollector);
        if (!this.assignedAttributes_EpoxyModel$Group.get(1)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public EpoxyPlanGroupItemModel_ onBind(OnModelBoundListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener) {
        // onMutation is Epoxy's guard against changing a model after it has been added. Every
        // setter here calls it before storing the value.
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    /**
     * Runs after the view is bound. It calls the listener if one is set, then checks that the
     * model's state did not change during binding, for instance from inside that listener.
     */
    @Override
    public void handlePostBind(final EpoxyPlanGroupItem object, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyPlanGroupItemModel_ onUnbind(OnModelUnboundListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener) {
        this.onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    /**
     * The base unbind runs first, and then the optional listener is told that the view was
     * released.
     */
    @Override
    public void unbind(EpoxyPlanGroupItem object) {
        super.unbind(object);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyPlanGroupItemModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener sees the new visibility state before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyPlanGroupItem object) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyPlanGroupItemModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyPlanGroupItemModel_, EpoxyPlanGroupItem> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyPlanGroupItem object) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpoxyPlanGroupItemModel_ dividerVisible(boolean dividerVisible) {
        this.onMutation();
        this.dividerVisible_EpoxyModel$Group = dividerVisible;
        return this;
    }

    public boolean dividerVisible() {
        return this.dividerVisible_EpoxyModel$Group;
    }

    @Override
    public EpoxyPlanGroupItemModel_ data(SinglePlanContent data) {
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        } else {
            this.assignedAttributes_EpoxyModel$Group.set(1);
            this.onMutation();
            this.data_EpoxyModel$Group = data;
            return this;
        }
    }

    public SinglePlanContent data() {
        return this.data_EpoxyModel$Group;
    }

    @Override
    public EpoxyPlanGroupItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ id(CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    /**
     * The view is built in code by buildView, so a layout resource cannot be used.
     */
    @Override
    public EpoxyPlanGroupItemModel_ layout(int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyPlanGroupItemModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyPlanGroupItemModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns every field to its constructed state and clears the assigned bits. A reset model
     * therefore fails addTo until data is set again.
     */
    @Override
    public EpoxyPlanGroupItemModel_ reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.assignedAttributes_EpoxyModel$Group.clear();
        this.dividerVisible_EpoxyModel$Group = false;
        this.data_EpoxyModel$Group = null;
        super.reset();
        return this;
    }

    /**
     * Equality covers the base model state, whether each listener is present, the divider flag and
     * the data's own equals. Two models with the same content and flags but different non-null
     * listeners compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof EpoxyPlanGroupItemModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            EpoxyPlanGroupItemModel_ that = (EpoxyPlanGroupItemModel_)o;
            if (this.onModelBoundListener == null != (that.onModelBoundListener == null)) {
                return false;
            } else if (this.onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            } else if (this.onModelVisibilityChangedListener == null != (that.onModelVisibilityChangedListener == null)) {
                return false;
            } else if (this.dividerVisible_EpoxyModel$Group != that.dividerVisible_EpoxyModel$Group) {
                return false;
            } else {
                // Both data fields being null counts as equal. Only one being null counts as
                // unequal.
                if (this.data_EpoxyModel$Group != null) {
                    if (!this.data_EpoxyModel$Group.equals(that.data_EpoxyModel$Group)) {
                        return false;
                    }
                } else if (that.data_EpoxyModel$Group != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Folds the same fields as equals, in the same order, with the usual multiply-by-31 step. This
     * keeps equal models at equal hashes; listeners add 1 or 0 only.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.dividerVisible_EpoxyModel$Group ? 1 : 0);
        result = 31 * result + (this.data_EpoxyModel$Group != null ? this.data_EpoxyModel$Group.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EpoxyPlanGroupItemModel_{dividerVisible_Boolean=" + this.dividerVisible_EpoxyModel$Group + ", data_SinglePlanContent=" + this.data_EpoxyModel$Group + "}" + super.toString();
    }

    @Override
    public EpoxyPlanGroupItem buildView(ViewGroup parent) {
        EpoxyPlanGroupItem v = new EpoxyPlanGroupItem(parent.getContext());
        // MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height: the row fills its parent
        // horizontally and sizes to its content vertically.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-1, -2);
        v.setLayoutParams(params);
        return v;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Checks that the model has not changed between addTo and the start of binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, EpoxyPlanGroupItem object, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(EpoxyPlanGroupItem object) {
        super.bind(object);
        object.setDividerVisible(this.dividerVisible_EpoxyModel$Group);
        object.setData(this.data_EpoxyModel$Group);
    }

    @Override
    public void bind(EpoxyPlanGroupItem object, EpoxyModel previousModel) {
        // When the previous model is of another type, nothing can be compared, so every value is
        // bound.
        if (!(previousModel instanceof EpoxyPlanGroupItemModel_)) {
            this.bind(object);
        } else {
            EpoxyPlanGroupItemModel_ that = (EpoxyPlanGroupItemModel_)previousModel;
            super.bind(object);
            if (this.dividerVisible_EpoxyModel$Group != that.dividerVisible_EpoxyModel$Group) {
                object.setDividerVisible(this.dividerVisible_EpoxyModel$Group);
            }

            // The data is set again when it went from non-null to different or null, or from null
            // to non-null. Two nulls, or two equal values, skip the call.
            if (this.data_EpoxyModel$Group != null) {
                if (!this.data_EpoxyModel$Group.equals(that.data_EpoxyModel$Group)) {
                    object.setData(this.data_EpoxyModel$Group);
                    return;
                }
            } else if (that.data_EpoxyModel$Group != null) {
                object.setData(this.data_EpoxyModel$Group);
                return;
            }

        }
    }
}
