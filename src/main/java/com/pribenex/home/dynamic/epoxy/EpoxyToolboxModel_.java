/*
 * Supplies an Epoxy list model that builds an EpoxyToolbox view in code, fills it from one
 * PendingItem of Toolbox and ToolboxResource, and passes binding and visibility events to optional
 * listeners. Callers set data and an id through the chained setters before adding the model to an
 * EpoxyController, because addTo rejects a model whose data was never set. Each setter calls
 * onMutation before it stores its value. Epoxy compares the hashCode recorded when the model is
 * added with its hashCode at bind time, so a change to data or to listener presence after adding
 * is reported as an error.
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
import com.pribenex.base.ui.home.Toolbox;
import com.pribenex.home.dynamic.models.PendingItem;
import com.pribenex.home.dynamic.models.ToolboxResource;

import java.util.BitSet;

public class EpoxyToolboxModel_ extends EpoxyModel<EpoxyToolbox> implements GeneratedModel<EpoxyToolbox>, EpoxyToolboxModelBuilder {
    private OnModelBoundListener<EpoxyToolboxModel_, EpoxyToolbox> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<EpoxyToolboxModel_, EpoxyToolbox> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<EpoxyToolboxModel_, EpoxyToolbox> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<EpoxyToolboxModel_, EpoxyToolbox> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records whether data(...) has been called; it stays set until reset clears it.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    private PendingItem<Toolbox, ToolboxResource> data_PendingItem;

    /**
     * Runs the base add and the debug-validation step, then rejects the model if data was never
     * assigned.
     */
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Only the bit is checked, not the field, so data must have gone through the data(...)
        // setter.
        if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    protected int getDefaultLayout() {
        // The view is built in code by buildView, so this model has no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public EpoxyToolbox buildView(ViewGroup viewGroup) {
        EpoxyToolbox view = new EpoxyToolbox(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the toolbox fills the row's width and
        // takes its height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, EpoxyToolbox epoxyToolbox, int position) {
        // Fails if the hashCode has changed since addTo, meaning data or listener presence was
        // altered after adding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    public void bind(EpoxyToolbox epoxyToolbox) {
        super.bind(epoxyToolbox);
        epoxyToolbox.setData(this.data_PendingItem);
    }

    /**
     * Binds against a previously bound model so the view is only updated when the data differs;
     * any other model type falls back to a full bind.
     */
    public void bind(EpoxyToolbox epoxyToolbox, EpoxyModel other) {
        if (!(other instanceof EpoxyToolboxModel_)) {
            bind(epoxyToolbox);
            return;
        }
        EpoxyToolboxModel_ epoxyToolboxModel_ = (EpoxyToolboxModel_) other;
        super.bind(epoxyToolbox);
        PendingItem<Toolbox, ToolboxResource> pendingItem = this.data_PendingItem;
        // Null-safe inequality: a null and a non-null item count as different, two nulls or two
        // equal items skip setData and keep the view as it is.
        if (pendingItem == null ? epoxyToolboxModel_.data_PendingItem != null : !pendingItem.equals(epoxyToolboxModel_.data_PendingItem)) {
            epoxyToolbox.setData(this.data_PendingItem);
        }
    }

    public void handlePostBind(EpoxyToolbox epoxyToolbox, int position) {
        OnModelBoundListener<EpoxyToolboxModel_, EpoxyToolbox> onModelBoundListener = this.onModelBoundListener_epoxyGeneratedModel;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, epoxyToolbox, position);
        }
        // Runs after the bound listener, so a listener that changes this model during bind is
        // caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Storing a listener changes hashCode because of the presence bit, so it must happen before
     * the model is added.
     */
    public EpoxyToolboxModel_ onBind(OnModelBoundListener<EpoxyToolboxModel_, EpoxyToolbox> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    public void unbind(EpoxyToolbox epoxyToolbox) {
        super.unbind(epoxyToolbox);
        OnModelUnboundListener<EpoxyToolboxModel_, EpoxyToolbox> onModelUnboundListener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, epoxyToolbox);
        }
    }

    public EpoxyToolboxModel_ onUnbind(OnModelUnboundListener<EpoxyToolboxModel_, EpoxyToolbox> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    /**
     * The listener is notified before the base handling runs.
     */
    public void onVisibilityStateChanged(int visibilityState, EpoxyToolbox epoxyToolbox) {
        OnModelVisibilityStateChangedListener<EpoxyToolboxModel_, EpoxyToolbox> onModelVisibilityStateChangedListener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, epoxyToolbox, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, epoxyToolbox);
    }

    public EpoxyToolboxModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EpoxyToolboxModel_, EpoxyToolbox> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
        return this;
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, EpoxyToolbox epoxyToolbox) {
        OnModelVisibilityChangedListener<EpoxyToolboxModel_, EpoxyToolbox> onModelVisibilityChangedListener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, epoxyToolbox, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, epoxyToolbox);
    }

    public EpoxyToolboxModel_ onVisibilityChanged(OnModelVisibilityChangedListener<EpoxyToolboxModel_, EpoxyToolbox> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Rejects null outright, so a model that passes the addTo check always holds a non-null item.
     */
    public EpoxyToolboxModel_ data(PendingItem<Toolbox, ToolboxResource> pendingItem) {
        if (pendingItem != null) {
            this.assignedAttributes_epoxyGeneratedModel.set(0);
            onMutation();
            this.data_PendingItem = pendingItem;
            return this;
        }
        throw new IllegalArgumentException("data cannot be null");
    }

    public PendingItem<Toolbox, ToolboxResource> data() {
        return this.data_PendingItem;
    }

    public EpoxyToolboxModel_ id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The overloads below only narrow the return type to this class so the chain keeps its
     * setters.
     */
    public EpoxyToolboxModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public EpoxyToolboxModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public EpoxyToolboxModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public EpoxyToolboxModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public EpoxyToolboxModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public EpoxyToolboxModel_ layout(int layoutRes) {
        // Always throws, because this model has no layout resource to use.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public EpoxyToolboxModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    public EpoxyToolboxModel_ show() {
        super.show();
        return this;
    }

    public EpoxyToolboxModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public EpoxyToolboxModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Always spans the full row; with a total span count of 4, this model takes all 4.
     */
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clearing the bitset means addTo will throw again until data is set anew.
     */
    public EpoxyToolboxModel_ reset() {
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.assignedAttributes_epoxyGeneratedModel.clear();
        this.data_PendingItem = null;
        super.reset();
        return this;
    }

    /**
     * Listeners are compared only by whether each is set, so two models holding different non-null
     * listeners of the same kind can still be equal.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EpoxyToolboxModel_) || !super.equals(obj)) {
            return false;
        }
        EpoxyToolboxModel_ epoxyToolboxModel_ = (EpoxyToolboxModel_) obj;
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (epoxyToolboxModel_.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (epoxyToolboxModel_.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (epoxyToolboxModel_.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (epoxyToolboxModel_.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        PendingItem<Toolbox, ToolboxResource> pendingItem = this.data_PendingItem;
        return pendingItem == null ? epoxyToolboxModel_.data_PendingItem == null : pendingItem.equals(epoxyToolboxModel_.data_PendingItem);
    }

    /**
     * Uses the same fields as equals, with listeners counted as 0 or 1; with base hash h, no
     * listeners and null data, the result is h times 31 to the fifth power.
     */
    public int hashCode() {
        return (((((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.data_PendingItem != null ? this.data_PendingItem.hashCode() : 0);
    }

    public String toString() {
        return "EpoxyToolboxModel_{data_PendingItem=" + this.data_PendingItem + "}" + super.toString();
    }

    /**
     * Returns a fixed 0 so the view type is not taken from getDefaultLayout, which throws here.
     */
    protected int getViewType() {
        return 0;
    }
}
