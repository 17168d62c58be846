/*
 * Declares one callback, appJS, which receives a URL string.
 */
package com.pribenex.home.viewmodel;

public interface OnWebViewListener {
    void appJS(String url);
}
