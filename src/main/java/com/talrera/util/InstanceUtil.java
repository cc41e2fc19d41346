package com.talrera.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Builds an instance of one of the type arguments that a class gives its direct superclass, as in
 * MVP bases declared BaseActivity&lt;M, P&gt;: index 1 gives a new P.
 */
public class InstanceUtil {

    /**
     * Null when the superclass is not parameterized, the argument is not a plain class, or the
     * class has no accessible no-argument constructor.
     */
    public static Object getInstance(Object o, int i) {
        try {
            Type superclass = o.getClass().getGenericSuperclass();
            if (!(superclass instanceof ParameterizedType)) {
                return null;
            }
            Type type = ((ParameterizedType) superclass).getActualTypeArguments()[i];
            if (!(type instanceof Class)) {
                return null;
            }
            return ((Class<?>) type).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}
