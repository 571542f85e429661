/*
 * Keeps a duplicate-free list of observers and exposes one dynamic proxy of the observer
 * interface; a call on the proxy is repeated on every registered observer. Each repetition is
 * wrapped in an AspectJ join point and handed, with an InvocationTask, to the ServiceLocator
 * aspect's around advice, which leads to a reflective call on the observer. Registration and
 * dispatch lock the same subject instance, so another thread cannot change the list mid-dispatch.
 */
package com.renvozo.library.gid.base.observer;

import com.elrovio.beautyplus.aspect.ServiceLocator;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class ObservableSubject<Observer> implements Subject<Observer> {
    protected final List<Observer> observers = new ArrayList<>();

    private volatile Observer proxy;

    @Override
    public int count() {
        return observers.size();
    }

    @Override
    public void addObserver(Observer observer) {
        // Null is rejected, and observers that are equal by equals are stored once.
        if (observer == null) {
            throw new NullPointerException("observer == null");
        }
        synchronized (this) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    @Override
    public void removeObserver(Observer observer) {
        synchronized (this) {
            observers.remove(observer);
        }
    }

    @Override
    public Observer getProxy() {
        if (proxy == null) {
            synchronized (this) {
                if (proxy == null) {
                    ProxyHandler handler = new ProxyHandler();
                    Class<?> superClass = getClass();
                    // Requires a subclass that directly extends ObservableSubject with a concrete
                    // interface as its type argument; otherwise this cast or the one below fails.
                    ParameterizedType parameterizedType = (ParameterizedType) superClass.getGenericSuperclass();
                    Class<?> observerClass = (Class<?>) parameterizedType.getActualTypeArguments()[0];
                    proxy = (Observer) Proxy.newProxyInstance(
                            handler.getClass().getClassLoader(),
                            new Class[]{observerClass},
                            handler);
                }
            }
        }
        return proxy;
    }

    class ProxyHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method methodObj, Object[] args) throws Throwable {
            // Observers run while the lock is held, so an observer that adds or removes observers
            // during the call changes the list being iterated.
            synchronized (owner) {
                // Each observer call is routed through the woven around-advice
                for (Object observer : owner.observers) {
                    JoinPoint joinPoint = Factory.makeJP(joinPointFactory, this, methodObj, observer, args);
                    ServiceLocator.aspectOf().aroundInvoke(new InvocationTask(new Object[]{this, methodObj, observer, args, joinPoint}).linkClosureAndJoinPoint(4112));
                }
            }
            // Observer return values are dropped; the proxy always yields null.
            return null;
        }

        final ObservableSubject owner = ObservableSubject.this;

        private static JoinPoint.StaticPart joinPointFactory;

        static {
            initPointcuts();
        }

        /**
         * Built once when the handler class loads; every join point made in invoke shares this
         * static part.
         */
        private static void initPointcuts() {
            Factory factory = new Factory("SubjectDelegate.java", ObservableSubject.ProxyHandler.class);
            joinPointFactory = factory.makeSJP("method-call", factory.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 93);
        }

        static final Object invokeMethod$pilsner(ObservableSubject.ProxyHandler handler, Method method, Object target, Object[] args, JoinPoint joinPoint) throws Throwable {
            // An exception thrown by the observer arrives wrapped in InvocationTargetException, as
            // Method.invoke does.
            return method.invoke(target, args);
        }
    }
}
