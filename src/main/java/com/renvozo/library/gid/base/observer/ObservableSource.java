/*
 * Lets a component attach itself to a Subject of matching observer type.
 */
package com.renvozo.library.gid.base.observer;

public interface ObservableSource<Observer> {
    void bindSubject(Subject<Observer> subject);
}
