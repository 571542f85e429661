/*
 * Relays a view holder's press event, with its checked state, position and item, unchanged to the
 * adapter's dispatchItemPress.
 */
package com.elrovio.widget.adapter;

public final class ItemCheckedForwarder implements ItemViewHolder.PressListener {

    public final ItemAdapter dispatcher;

    public ItemCheckedForwarder(ItemAdapter dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onItemPress(boolean checked, int position, Item item) {
        dispatcher.dispatchItemPress(checked, position, item);
    }
}
