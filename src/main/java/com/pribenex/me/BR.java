/*
 * Integer ids for data-binding variables; both activities here return viewMode from
 * initVariableId.
 */
package com.pribenex.me;

/**
  * 描述：databing所需要的类
  */
public class BR{
    public static final int _all = 0;
    public static final int model = 1;
    public static final int viewMode = 2;
    public static final int viewModel = 3;
    public static final int viewmodle = 4;
    public static final int viewnode = 5;
}
