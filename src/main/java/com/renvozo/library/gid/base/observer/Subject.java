/*
 * Observer registry contract whose proxy fans calls out to every registered observer.
 */
package com.renvozo.library.gid.base.observer;

public interface Subject<Observer> {

    void addObserver(Observer observer);

    void removeObserver(Observer observer);

    /**
     * 单点触发，返回接口实例后，调用此方法相当于调用所有观察者方法
     */
    Observer getProxy();

    int count();

}
