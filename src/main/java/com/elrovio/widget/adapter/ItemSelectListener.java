package com.elrovio.widget.adapter;

import java.util.List;

/**
 * Told of a click on a row whose data has the class it is registered for: first the click, then,
 * once the adapter has selected the row, the rows' data and the selected position.
 */
public interface ItemSelectListener {

    void onItemClick(Item<?> item);

    void afterItemUpdated(List<Object> items, int position);
}
