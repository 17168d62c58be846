/*
 * Serializable wrapper holding a caller-supplied list of items of any type in one public field.
 */
package com.pribenex.tencent.common;

import java.io.Serializable;
import java.util.List;

public class CompereList<T> implements Serializable {

    public CompereList(List<T> compereList) {
        this.compereList = compereList;
    }

    public List<T> compereList;
}
