/*
 * Builds a list of Item wrappers from data lists in one of two ways: through a factory registered
 * for each exact data class, or by tagging every item with a view holder class. Each add method
 * appends when the position is -1 and otherwise inserts at that position, capped at the list size.
 * Methods return this so calls can chain, and registerFactory must run before add for the classes
 * it covers. takeItems hands over the built list and starts a fresh one.
 */
package com.elrovio.widget.adapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ItemCollection {
    /**
     * Keyed by exact runtime class, so data whose class is a subclass of a registered class finds
     * no factory.
     */
    private HashMap<Class, ItemFactory> itemFactories = new HashMap<>(8);
    private List<Item> items = new ArrayList<>();

    public static ItemCollection create() {
        return new ItemCollection();
    }

    public <T> ItemCollection add(List<T> dataList) {
        return addAt(dataList,-1);
    }

    public <T> ItemCollection addAt(List<T> dataList, int at) {
        if (dataList == null || dataList.size() == 0) {
            return this;
        }
        // Items are built into a temporary list first, so a missing factory throws before any item
        // from this list reaches the collection.
        List<Item> temp = new LinkedList<>();
        for (T data : dataList) {
            ItemFactory factory = itemFactories.get(data.getClass());
            if (factory != null) {
                Item item = new Item(data);
                factory.bind(item, data);
                temp.add(item);
            } else {
                throw new IllegalArgumentException("forget to set " + data.getClass().getSimpleName() + " itemFactory");
            }
        }
        if(at != -1){
            // Example: with 3 items and at = 10, at becomes 3 and the new items go at the end;
            // values below -1 make addAll throw IndexOutOfBoundsException.
            if(items.size() <= at){
                at = items.size();
            }
            items.addAll(at,temp);
        }else{
            items.addAll(temp);
        }

        return this;
    }

    public <T, E extends Class<? extends ItemViewHolder>> ItemCollection addTyped(List<T> dataList, E clazz) {
        insertItems(dataList, clazz, false,-1);
        return this;
    }
 public <T, E extends Class<? extends ItemViewHolder>> ItemCollection addTypedAt(List<T> dataList, E clazz,int at) {
        insertItems(dataList, clazz, false,at);
        return this;
    }

    private <T, E extends Class<? extends ItemViewHolder>> void insertItems(List<T> dataList, E clazz, boolean lazy,int at) {
        if (dataList == null) {
            return;
        }
        // The type is the view holder class's hash, so all items added with the same class share
        // one view type.
        final int type = clazz.hashCode();
        // This local list shadows the field, which is why the field is written as this.items
        // below.
        List<Item> items = new LinkedList<>();
        for (T data : dataList) {
            Item item = new Item(data);
            item.setType(type);
            item.setListenerType(clazz);
            item.setLazy(lazy);
            items.add(item);
        }
        if(at != -1){
            if(this.items.size() <= at){
                at = this.items.size();
            }
            this.items.addAll(at,items);
        }else{
            this.items.addAll(items);
        }

    }

    public <T> ItemCollection registerFactory(Class<T> clazz, ItemFactory<T> itemFactory) {
        itemFactories.put(clazz, itemFactory);
        return this;
    }

    public <T, E extends Class<? extends ItemViewHolder>> ItemCollection addLazy(List<T> dataList, E clazz) {
        insertItems(dataList, clazz, true,-1);
        return this;
    }
    public <T, E extends Class<? extends ItemViewHolder>> ItemCollection addLazyAt(List<T> dataList, E clazz,int at) {
        insertItems(dataList, clazz, true,at);
        return this;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show up in the collection.
     */
    public List<Item> getItems() {
        return items;
    }

    /**
     * The caller receives the existing list and the collection keeps a new empty one, so later
     * adds do not change the returned list.
     */
    public List<Item> takeItems(){
        final List<Item> slush = items;
        items = new ArrayList<>();
        return slush;
    }

    public interface ItemFactory<T> {
        void bind(Item<T> item, T data);
    }
}
