package com.pribenex.base.bean;

import java.io.Serializable;

/**
 * The audio or video file of a radio item; RadioFileBean only carries it.
 */
public class AudioBean implements Serializable {
}
