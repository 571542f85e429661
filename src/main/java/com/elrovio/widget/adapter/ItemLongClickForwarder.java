/*
 * Relays a view holder's click callback to the adapter's dispatchItemClick and returns its boolean
 * result unchanged to the caller.
 */
package com.elrovio.widget.adapter;

public final class ItemLongClickForwarder implements ItemViewHolder.ClickListener {

    public final ItemAdapter dispatcher;

    public ItemLongClickForwarder(ItemAdapter dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean onItemClick(int position, Item item) {
        return dispatcher.dispatchItemClick(position, item);
    }
}
