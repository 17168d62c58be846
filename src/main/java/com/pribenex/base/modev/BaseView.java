package com.pribenex.base.modev;

/**
 * Callbacks a view model gives a screen when a request fails or returns nothing.
 */
public interface BaseView {
    void Error();

    void showEmptyLayout();
}
