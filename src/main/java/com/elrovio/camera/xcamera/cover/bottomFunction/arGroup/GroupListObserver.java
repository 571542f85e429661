/*
 * LiveData observer that forwards each emitted value, cast to a raw List, to the view model's
 * refreshGroups together with the boolean fixed at construction.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import androidx.lifecycle.Observer;

import java.util.List;

public final class GroupListObserver implements Observer {

     public final ArGroupViewModel listPresenter;

     public final boolean flag;

     public GroupListObserver(ArGroupViewModel listPresenter, boolean flag) {
         this.listPresenter = listPresenter;
         this.flag = flag;
     }

     @Override
     public final void onChanged(Object it) {
         listPresenter.refreshGroups(flag, (List) it);
     }
}
