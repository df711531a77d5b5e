package util.proxy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ProxyFactory {

    /**
     * Returns a proxy implementing {@code clazz} whose calls go to the given handler,
     * or null when no handler is given.
     *
     * @param clazz             class corresponding to {@code T}
     * @param invocationHandler handler that implements {@code T}'s behavior
     * @return a new instance of {@code T}, or null
     */
    @Nullable
    public static <T> T newProxy(@NonNull Class<T> clazz,
                                 @Nullable InvocationHandler invocationHandler) {
        if (invocationHandler == null) return null;
        ClassLoader cl = ProxyFactory.class.getClassLoader();
        return clazz.cast(Proxy.newProxyInstance(cl, new Class[]{clazz}, invocationHandler));
    }

    /**
     * Forwards each call to the same-named method of the declaring interface
     * as loaded by the target's own class loader.
     */
    @RequiresApi(19)
    public static final class DelegatingHandler implements InvocationHandler {
        // The actual implementation of the interface to delegate methods to.
        public final Object mTarget;

        public DelegatingHandler(@NonNull Object target) {
            mTarget = target;
        }

        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String toClassName = method.getDeclaringClass().getName();
            Class<?> targetClass;
            ClassLoader targetClassLoader = mTarget.getClass().getClassLoader();
            try {
                targetClass = Class.forName(toClassName, true, targetClassLoader);
                Method targetMethod = targetClass.getDeclaredMethod(method.getName(),
                        method.getParameterTypes());
                return targetMethod.invoke(mTarget, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
