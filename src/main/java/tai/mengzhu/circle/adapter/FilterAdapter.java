/*
 * Binds every entry of a.a, the first included, to tiles with image and label; the tile at
 * checkedPosition gets the alternate background, and index 0 starts checked.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;
import com.zero.magicshow.a.b.a;
import com.zero.magicshow.b.b.c.b_2;

import java.util.Arrays;

public class FilterAdapter extends BaseCheckPositionAdapter<b_2, BaseViewHolder> {
    public FilterAdapter() {
        super(R.layout.item_filter, Arrays.asList(a.a));
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, b_2 item) {
        helper.setImageResource(R.id.iv_item, com.zero.magicshow.a.b.b_2.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b_2.b(item));
        // The background is chosen on each bind, so a change to checkedPosition shows only on rows
        // that are bound again.
        helper.setBackgroundResource(R.id.fl_item, getPosition(item) == checkedPosition ? R.mipmap.ic_filter_item_bg1 : R.mipmap.ic_filter_item_bg);
    }

}
