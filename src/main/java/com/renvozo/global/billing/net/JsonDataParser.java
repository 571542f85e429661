/*
 * Parses a JSON response of the form {code, message, data} into a DataModel with Gson. It also
 * offers helpers that read a class's generic superclass type arguments.
 */
package com.renvozo.global.billing.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class JsonDataParser implements DataParser{

    @Override
    public <T> void parse(DataModel<T> model, String response) throws JsonSyntaxException {
        if(!TextUtils.isEmpty(response)){
            // The cast fails with ClassCastException if the top level is an array or primitive. If
            // "code" or "message" is absent, get returns null and the getAsString call after it
            // throws.
            JsonObject jsonObject = (JsonObject) new JsonParser().parse(response);
            model.code = jsonObject.get("code").getAsString();
            model.message = jsonObject.get("message").getAsString();
            // "data" is read only when code is "0"; any other code leaves model.data untouched.
            if("0".equals(model.code)){
                model.data = (T) new Gson().fromJson(jsonObject.get("data"),model.getModelClass());
            }
        }else{
            throw new NullPointerException("DataParser parse method params response is null or empty");
        }

    }

    public Class getFirstTypeArgument(Class cls) {
        return getTypeArgument(cls, 0);
    }

    /**
     * Returns Object.class when the superclass is not parameterized, the index is out of range, or
     * the argument is not a plain class such as List<String>; for class A extends B<String>, index
     * 0 gives String.class.
     */
    public Class getTypeArgument(Class cls, int index) throws IndexOutOfBoundsException {
        Type type = cls.getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return Object.class;
        }
        Type[] tt = ((ParameterizedType) type).getActualTypeArguments();
        if (index < tt.length && index >= 0) {
            if (!(tt[index] instanceof Class)) {
                return Object.class;
            }
            return (Class) tt[index];
        }
        return Object.class;
    }

}
