/*
 * Empty class with no state or behaviour; its type is all it carries.
 */
package com.pribenex.base.bean;

public class PushBean {
}
