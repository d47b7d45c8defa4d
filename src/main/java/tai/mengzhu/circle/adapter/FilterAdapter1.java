/*
 * Binds a caller-given filter list to tiles with image and label, hiding the check overlay on
 * every tile except the one at checkedPosition.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;
import com.zero.magicshow.b.b.c.b_2;

import java.util.List;

public class FilterAdapter1 extends BaseCheckPositionAdapter<b_2, BaseViewHolder> {

    public FilterAdapter1(List<b_2> filters) {
        super(R.layout.item_filter3, filters);
    }

    @Override
    protected void convert(BaseViewHolder helper, b_2 item) {
        helper.setImageResource(R.id.qiv2_item, com.zero.magicshow.a.b.b_2.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b_2.b(item));
        // setGone collapses the overlay rather than leaving it invisible in place.
        helper.setGone(R.id.iv_item, checkedPosition != getPosition(item));
    }

}
