/*
 * Runs once per test as a Robolectric lifecycle plugin. It calls LogisticsCenter.suspend, then
 * uses setStatic to put the init flags and options of ARouter and its inner _ARouter class back to
 * false and the interceptor service back to null.
 */
package lvcc.chargepile.robolectric;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;

/**
 * ARouter keeps its state in statics, which Robolectric keeps from one test to the next; this
 * clears it before each test's Application is created, so that each start initialises it anew.
 */
public class ARouterReset implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            LogisticsCenter.suspend();
            Class<?> inner = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            // Both classes hold their own hasInit flag, and both are reset.
            setStatic(ARouter.class, "hasInit", false);
            setStatic(inner, "hasInit", false);
            setStatic(inner, "debuggable", false);
            setStatic(inner, "monitorMode", false);
            setStatic(inner, "autoInject", false);
            setStatic(inner, "interceptorService", null);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field aborts the test's setup with this exception instead of
            // leaving part of the previous test's state behind.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Works on private static fields: setAccessible lifts the access check, and the null target
     * selects the static field.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
