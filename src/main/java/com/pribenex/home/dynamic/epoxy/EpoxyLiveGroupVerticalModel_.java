/*
 * Describes one full-width Epoxy list row that shows a vertical live-group view, building the view
 * in code rather than from a layout resource. Callers set a required data item and an optional
 * header flag through chained setters, then add the model to an EpoxyController, and addTo fails
 * if data was never set. On bind, both values are pushed into the view; when the previous model is
 * of this type, only the values that changed are re-applied. Optional bound, unbound and
 * visibility listeners are stored and called around those events, and equals/hashCode compare only
 * whether each listener is present.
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
import com.pribenex.base.ui.home.LivingGroup;
import com.pribenex.home.dynamic.models.LiveGroupResource;
import com.pribenex.home.dynamic.models.PendingItem;

import java.util.BitSet;

public class EpoxyLiveGroupVerticalModel_ extends EpoxyModel<EpoxyLiveGroupVertical>
        implements GeneratedModel<EpoxyLiveGroupVertical>, EpoxyLiveGroupVerticalModelBuilder {
    /**
     * Bit 0 records that data(...) was called; addTo checks it and reset clears it.
     */
    private final BitSet assignedAttributes = new BitSet(2);

    private PendingItem<LivingGroup, LiveGroupResource> data;

    private boolean headerVisible = false;

    private OnModelBoundListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> onModelBoundListener;

    private OnModelUnboundListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> onModelVisibilityChangedListener;

    
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The base add has already happened when this check runs, so a model without data fails as
        // soon as it is added to the controller, not later at bind time.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setData");
        }
    }

    @Override
    public EpoxyLiveGroupVertical buildView(ViewGroup parent) {
        EpoxyLiveGroupVertical v = new EpoxyLiveGroupVertical(parent.getContext());
        // MATCH_PARENT width and WRAP_CONTENT height make the row span the list's width and take
        // the height its content needs.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
            final EpoxyLiveGroupVertical object, final int position) {
        // Compares the model's state with what it was when added, so any setter call made after
        // adding is reported before the view is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(EpoxyLiveGroupVertical object) {
        // Base bind runs first, then both values are always pushed, unlike the diffing overload
        // below.
        super.bind(object);
        object.setData(data);
        object.setHeaderVisible(headerVisible);
    }

    @Override
    public void bind(EpoxyLiveGroupVertical object, EpoxyModel previousModel) {
        // A previous model of another type offers nothing to compare against, so everything is
        // bound afresh.
        if (!(previousModel instanceof EpoxyLiveGroupVerticalModel_)) {
            bind(object);
            return;
        }
        EpoxyLiveGroupVerticalModel_ that = (EpoxyLiveGroupVerticalModel_) previousModel;
        super.bind(object);
        // Null-safe comparison: for example, if data is unchanged and headerVisible went from true
        // to false, only setHeaderVisible(false) is called.
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            object.setData(data);
        }
        if (headerVisible != that.headerVisible) {
            object.setHeaderVisible(headerVisible);
        }
    }

    @Override
    public void handlePostBind(final EpoxyLiveGroupVertical object, int position) {
        // The listener runs before the validation below, so a listener that changes this model is
        // caught by that check.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ onBind(
            OnModelBoundListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> listener) {
        // Goes through the base model's mutation hook before storing, so changing a model that is
        // already added can be rejected; the same pattern is used by every setter here.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public void unbind(EpoxyLiveGroupVertical object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ onUnbind(
            OnModelUnboundListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, EpoxyLiveGroupVertical object) {
        // The listener is notified before the base class handles the new visibility state.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, EpoxyLiveGroupVertical object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<EpoxyLiveGroupVerticalModel_, EpoxyLiveGroupVertical> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ data(PendingItem<LivingGroup, LiveGroupResource> data) {
        // An explicit null is refused, so the assigned bit always stands for a real item.
        if (data == null) {
            throw new IllegalArgumentException("data cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.data = data;
        return this;
    }

    public PendingItem<LivingGroup, LiveGroupResource> data() {
        return data;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ headerVisible(boolean headerVisible) {
        onMutation();
        // Not tracked in assignedAttributes, so it may be left at its false default.
        this.headerVisible = headerVisible;
        return this;
    }

    public boolean headerVisible() {
        return headerVisible;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ id(CharSequence key1, CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ layout(int layoutRes) {
        // There is no layout resource; the view always comes from buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ spanSizeOverride(
            SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ show() {
        super.show();
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws because the view is created in code; getViewType is overridden so the base class
        // never needs this value.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public EpoxyLiveGroupVerticalModel_ reset() {
        // Restores every field to its default, including the assigned bit, so a reset model needs
        // data set again before addTo will accept it.
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        assignedAttributes.clear();
        data = null;
        headerVisible = false;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof EpoxyLiveGroupVerticalModel_)) return false;
        if (!super.equals(o)) return false;
        EpoxyLiveGroupVerticalModel_ that = (EpoxyLiveGroupVerticalModel_) o;
        // Listeners count only by being set or unset, so two models that differ only in which
        // lambda they hold are equal and the diff will not rebind for that alone.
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
        if (headerVisible != that.headerVisible) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds 1 if set or 0 if not, data adds its hash or 0, and
        // the header flag adds 1 or 0, each step folded in with a factor of 31.
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (headerVisible ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only data and headerVisible, followed by the base model's own text.
        return "EpoxyLiveGroupVerticalModel_{"
                + "data_PendingItem=" + data
                + ", headerVisible_Boolean=" + headerVisible
                + "}"
                + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        // Takes the whole span: with a span count of 3, the row fills all 3 columns.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of the base default, which is derived from the layout and would reach
        // getDefaultLayout and throw.
        return 0;
    }
}
