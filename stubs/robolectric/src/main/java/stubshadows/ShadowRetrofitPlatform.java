// Host fix for Retrofit on the JVM (Robolectric): Retrofit picks its Android platform only on a Dalvik VM, so on the
// host it answers enqueued calls on OkHttp's threads, where a device answers them on the main thread. This shadow
// gives Retrofit its own Android platform, so the app's callbacks run on the main looper as they do on a device.
// Registered in robolectric.properties (retrofit2 instrumented there).
package stubshadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() {
        return ReflectionHelpers.callConstructor(ReflectionHelpers.loadClass(ShadowRetrofitPlatform.class.getClassLoader(), "retrofit2.Platform$Android"));
    }
}
