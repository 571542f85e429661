/*
 * Base list entry with a view type; its type argument names the holder class ExpandManager
 * creates.
 */
package com.renvozo.puckerrecyclerview;

import java.util.List;

public abstract class BaseItem<T extends BaseViewHolder> {

    public abstract int getViewType();

    public abstract List<Object> getSubItems(BaseItem where);
}
