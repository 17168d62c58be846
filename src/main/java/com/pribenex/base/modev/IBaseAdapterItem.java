package com.pribenex.base.modev;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row type of a multi-type list: the layout it inflates and how it binds its data.
 */
public interface IBaseAdapterItem<T> {

    int itemLayoutId();

    void itemData(BaseViewHolder holder, T data);
}
