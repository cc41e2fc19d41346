// Not a server stand-in but the host's: on ART a public method is callable by reflection even when its
// class is not public, so EventBus 2 (de.greenrobot.event) calls the onEvent methods of the app's
// anonymous subscribers (HomeActivity, MainFragment); the JVM refuses that. This Robolectric shadow,
// registered in src/test/resources/robolectric.properties, makes the found onEvent methods accessible.
package standin.server;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(className = "de.greenrobot.event.SubscriberMethodFinder", isInAndroidSdk = false)
public class ShadowSubscriberMethodFinder {

    @RealObject
    private Object realFinder;

    @Implementation
    protected List<?> findSubscriberMethods(Class<?> subscriberClass) throws ReflectiveOperationException {
        List<?> found = reflector(FinderReflector.class, realFinder).findSubscriberMethods(subscriberClass);
        for (Object subscriberMethod : found) {
            Field field = subscriberMethod.getClass().getDeclaredField("method");
            field.setAccessible(true);
            ((Method) field.get(subscriberMethod)).setAccessible(true);
        }
        return found;
    }

    @ForType(className = "de.greenrobot.event.SubscriberMethodFinder")
    interface FinderReflector {
        @Direct
        List<?> findSubscriberMethods(Class<?> subscriberClass);
    }
}
