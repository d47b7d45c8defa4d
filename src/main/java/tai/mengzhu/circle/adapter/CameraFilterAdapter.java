/*
 * Binds the filter entries of a.a, minus the first, to tiles showing each entry's image and label,
 * with a mark shown only on the tile at checkedPosition.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;
import com.zero.magicshow.a.b.a;
import com.zero.magicshow.b.b.c.b_2;

import java.util.Arrays;

public class CameraFilterAdapter extends BaseCheckPositionAdapter<b_2, BaseViewHolder> {

    public CameraFilterAdapter() {
        // -1 is below any list index, so no tile starts marked.
        this(-1);
    }

    public CameraFilterAdapter(int position) {
        // the first filter type is left out of the list
        super(R.layout.item_camera_filter, Arrays.asList(a.a).subList(1, a.a.length));
        checkedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, b_2 item) {
        helper.setImageResource(R.id.iv_item1, com.zero.magicshow.a.b.b_2.c(item));
        helper.setText(R.id.tv_item, com.zero.magicshow.a.b.b_2.b(item));
        helper.setVisible(R.id.iv_item2, checkedPosition == getPosition(item));
    }

}
