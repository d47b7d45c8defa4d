/*
 * Lists the LightModel entries as tiles whose background switches between each model's normal and
 * checked icon, with a mark shown only on the checked tile; nothing starts checked.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

import tai.mengzhu.circle.entity.LightModel;

public class LightAdapter extends BaseCheckPositionAdapter<LightModel, BaseViewHolder> {

    public LightAdapter() {
        super(R.layout.item_light, LightModel.getLightModel());
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, LightModel item) {
        boolean check = getPosition(item) == checkedPosition;
        if (check) {
            helper.setBackgroundResource(R.id.fl_item, item.getCheckIcon());
        } else {
            helper.setBackgroundResource(R.id.fl_item, item.getIcon());
        }
        // setVisible toggles between VISIBLE and INVISIBLE, so the mark keeps its space in the
        // layout.
        helper.setVisible(R.id.iv_item, check);
    }

}
