/*
 * Lets an object be given the ObserverSubject whose observers it works with.
 */
package com.renvozo.library.analytics.observer;

/**
 * 管理Subject和Observer之间的关系。
 *
 */
public interface SubjectHolder<Observer> {
    void bindSubject(ObserverSubject<Observer> subject);
}
