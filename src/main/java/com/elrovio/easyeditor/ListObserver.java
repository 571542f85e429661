package com.elrovio.easyeditor;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Observer that hands the list to setFilterListData. The raw List cast does not check element types.
 */
public final /* synthetic */ class ListObserver implements Observer {
    public final /* synthetic */ EditorController controller;

    public /* synthetic */ ListObserver(EditorController controller) {
        this.controller = controller;
    }

    public final void onChanged(Object obj) {
        this.controller.setFilterListData((List) obj);
    }
}
