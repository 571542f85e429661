package com.renvozo.library.analytics.observer;

/**
 * 管理观察者的订阅。
 *
 */
public interface ObserverSubject<Observer> {

    int getObserverCount();

    /**
     * 添加观察者。
     *
     * @param observer 观察者
     */
    void addObserver(Observer observer);

    /**
     * 取消订阅。
     *
     * @param observer 观察者
     */
    void removeObserver(Observer observer);

    /**
     * 获取一个可以实现观察者多态的观察者。
     *
     * @return 观察者的多态。
     */
    Observer getProxy();
}
