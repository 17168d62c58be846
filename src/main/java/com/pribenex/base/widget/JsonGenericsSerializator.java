/*
 * Converts a JSON response into an object of the requested runtime type through the shared Gson
 * helper, logging that object re-serialized to JSON before returning it.
 */
package com.pribenex.base.widget;

import android.util.Log;

import com.pribenex.base.modev.IGenericsSerializator;
import com.pribenex.base.utils.gson.GsonUtils;

import java.lang.reflect.Type;

public class JsonGenericsSerializator implements IGenericsSerializator {
    @Override
    public <T> T transform(String response, Type mType) {
        T bean = GsonUtils.fromJson(response,mType);
        Log.d("JsonGenerics", GsonUtils.toJson(bean));
        return bean;
    }
}
