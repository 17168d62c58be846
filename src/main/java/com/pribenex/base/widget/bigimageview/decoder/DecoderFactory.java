/*
 * Generic factory contract: make returns a new T and may throw the reflective instantiation
 * exceptions listed in its signature.
 */
package com.pribenex.base.widget.bigimageview.decoder;

import java.lang.reflect.InvocationTargetException;

/**
 * 描述：一个用于创建图像解码器接口的工厂实现程序。
 * 实现者可以指定解码器类本身或它的一个实例来使用
 * 处理图像时，以及创建新实例时的方式
 */

public interface DecoderFactory<T> {

    T make() throws IllegalAccessException, InstantiationException,
            NoSuchMethodException, InvocationTargetException;
}
