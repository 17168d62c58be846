package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * One anchor of a content item; ContentBean only carries the list.
 */
public class AnchorBean implements Serializable {
}
