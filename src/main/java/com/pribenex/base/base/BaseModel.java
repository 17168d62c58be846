package com.pribenex.base.base;

/**
 * Base of the repositories a BaseViewModel reads through.
 */
public class BaseModel {

    public BaseModel() {
    }

    /**
     * Called when the owning ViewModel is cleared.
     */
    public void onCleared() {
    }
}
