package com.pribenex.base.modev;

/**
 * Receives the value a dialog hands back when the user confirms it.
 */
public interface DialogResultListener<T> {
    void result(T value);
}
