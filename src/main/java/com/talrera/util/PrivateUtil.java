package com.talrera.util;

import java.lang.reflect.Method;

/**
 * Calls methods that a class does not make public, by reflection.
 */
public class PrivateUtil {

    /**
     * Invokes the method of this name and exact parameter types, declared on the target's class or
     * one of its superclasses, whatever its access. Static methods ignore the target. Returns the
     * method's result, or null when no such method exists or the call throws.
     */
    public static Object invoke(Object target, String methodName, Class<?>[] paramTypes, Object[] args) {
        Class<?> clazz = target.getClass();
        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                clazz = clazz.getSuperclass();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
