/*
 * Keeps a list of observers and hands out one dynamic proxy that implements the observer
 * interface. A call on the proxy is repeated on every registered observer in insertion order. Each
 * of those calls goes through the AspectJ around advice from ServiceLocator, wrapped in a
 * ReflectiveInvokeClosure. The proxied interface comes from the subclass's generic type argument,
 * so instances must be subclasses with a concrete type, for example an anonymous one. Add, remove
 * and dispatch all lock on this instance.
 */
package com.renvozo.library.analytics.observer;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import com.elrovio.beautyplus.aspect.ServiceLocator;
import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * Subject和Observer之间的订阅和取消订阅实现类
 */
public class ObserverSubjectImpl<Observer> implements ObserverSubject<Observer> {
    /**
     * Guarded by this for writes and during dispatch. addObserver keeps it free of equal
     * duplicates.
     */
    protected final List<Observer> observers = new ArrayList<>();
    private volatile Observer proxy;

    @Override
    public int getObserverCount() {
        AnrTracer.enter(54283);
        // The size is read without the lock, so a concurrent add or remove may not be reflected
        // yet.
        int size = observers.size();
        AnrTracer.exit(54283);
        return size;
    }

    @Override
    public void addObserver(Observer observer) {
        AnrTracer.enter(54281);
        if (observer != null) {
            synchronized (this) {
                // contains uses equals, so an observer equal to one already registered is skipped
                // silently.
                if (!observers.contains(observer)) {
                    observers.add(observer);
                }
            }
            AnrTracer.exit(54281);
            return;
        }
        // A null observer is rejected with this exception and the list stays unchanged.
        NullPointerException nullPointerException = new NullPointerException("observer == null");
        AnrTracer.exit(54281);
        throw nullPointerException;
    }

    @Override
    public void removeObserver(Observer observer) {
        AnrTracer.enter(54282);
        synchronized (this) {
            // Removing an observer that was never added does nothing. Only the first equal entry
            // is removed.
            observers.remove(observer);
        }
        AnrTracer.exit(54282);
    }

    @Override
    public Observer getProxy() {
        AnrTracer.enter(54284);
        // Lazy creation uses double-checked locking on the volatile field, so all callers get the
        // same proxy instance.
        if (proxy == null) {
            synchronized (this) {
                if (proxy == null) {
                    InvocationHandler observerInvocationHandler = new ObserverInvocationHandler();
                    // 代理的接口取自子类声明的泛型参数
                    Class cls = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                    proxy = (Observer) Proxy.newProxyInstance(observerInvocationHandler.getClass().getClassLoader(), new Class[]{cls}, observerInvocationHandler);
                }
            }
        }
        Observer observer = proxy;
        AnrTracer.exit(54284);
        return observer;
    }

    /**
     * 创建类观察者的逻辑实现类，实现动态代理的功能。
     *
     */
    class ObserverInvocationHandler implements InvocationHandler {

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            AnrTracer.enter(54886);
            // The lock is held for the whole dispatch, so add or remove calls from other threads
            // wait. Because the lock is reentrant, an observer that adds or removes on the same
            // thread changes the list while it is being iterated.
            synchronized (outer) {
                for (Object observer : outer.observers) {
                    // The join point models a Method.invoke call, with the Method as target and
                    // the observer plus args as its two arguments.
                    JoinPoint invokeJoinPoint = Factory.makeJP(joinPoint, this, method, observer, args);
                    // The state array's order (handler, method, observer, args, join point) must
                    // match the indices that ReflectiveInvokeClosure.run reads. The advice decides
                    // whether run is called.
                    ServiceLocator.aspectOf().aroundInvoke(new ReflectiveInvokeClosure(new Object[]{this, method, observer, args, invokeJoinPoint}).linkClosureAndJoinPoint(4112));
                }
            }

            AnrTracer.exit(54886);
            // Every proxied call returns null and observer return values are dropped. For a method
            // with a primitive return type, the proxy would throw NullPointerException on
            // unboxing, so observer interfaces are meant to declare void methods.
            return null;
        }

        static final Object invokeMethod(ObserverSubjectImpl.ObserverInvocationHandler observerInvocationHandler, Method method, Object v, Object[] args, JoinPoint joinPoint3) throws Throwable {
            AnrTracer.enter(54888);
            // Exceptions thrown by the observer arrive wrapped in InvocationTargetException. The
            // join point argument is not used here.
            Object invoke = method.invoke(v, args);
            AnrTracer.exit(54888);
            return invoke;
        }


        private static void initJoinPoints() {
            AnrTracer.enter(54889);
            Factory registry = new Factory("SubjectDelegate.java", ObserverSubjectImpl.ObserverInvocationHandler.class);
            // Describes the Method.invoke call made in invokeMethod, so the advice sees a call
            // signature matching what actually runs.
            joinPoint = registry.makeSJP("method-call", registry.makeMethodSig("181", "invoke", "java.lang.reflect.Method", "java.lang.Object:[Ljava.lang.Object;", "arg0:arg1", "java.lang.IllegalAccessException:java.lang.IllegalArgumentException:java.lang.reflect.InvocationTargetException", "java.lang.Object"), 93);
            AnrTracer.exit(54889);
        }

        /**
         * Supplies both the lock and the observer list for dispatch.
         */
        final ObserverSubjectImpl outer = ObserverSubjectImpl.this;

        private static JoinPoint.StaticPart joinPoint;

        static {
            AnrTracer.enter(54887);
            // Runs when the class initializes, so joinPoint is set before any invoke can use it.
            initJoinPoints();
            AnrTracer.exit(54887);
        }
    }
}
