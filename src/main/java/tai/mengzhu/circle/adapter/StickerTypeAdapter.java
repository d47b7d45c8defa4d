/*
 * Shows the sticker categories from StickerModel as icons, using each model's checked icon for the
 * row at checkedPosition and its plain icon otherwise; no row starts checked.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

import tai.mengzhu.circle.entity.StickerModel;

public class StickerTypeAdapter extends BaseCheckPositionAdapter<StickerModel, BaseViewHolder> {

    public StickerTypeAdapter() {
        super(R.layout.item_sticker_type, StickerModel.getStickerTypeModel());
        checkedPosition = -1;
    }

    @Override
    protected void convert(BaseViewHolder helper, StickerModel item) {
        helper.setImageResource(R.id.iv_item, getPosition(item) == checkedPosition ? item.getCheckIcon() : item.getIcon());
    }

}
