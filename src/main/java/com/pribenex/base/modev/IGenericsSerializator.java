package com.pribenex.base.modev;

import java.lang.reflect.Type;

/**
 * Turns a response text into the object of the given type.
 */
public interface IGenericsSerializator {
    <T> T transform(String response, Type type);
}
