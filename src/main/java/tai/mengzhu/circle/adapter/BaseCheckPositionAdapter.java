/*
 * Adds to BaseQuickAdapter a checked row index and a lookup of an item's row.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list with one checked row, which each adapter's convert draws apart from the others.
 */
public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /**
     * Starts at 0, so the first row counts as checked before any choice is made.
     */
    protected int checkedPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The item's index in the data, -1 when it is not there.
     */
    public int getPosition(T item) {
        // Matches by equals, so when the list holds duplicates the first equal item wins.
        return getData().indexOf(item);
    }
}
