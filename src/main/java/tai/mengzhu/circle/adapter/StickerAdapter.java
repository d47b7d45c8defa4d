package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

import tai.mengzhu.circle.util.ResourceProvider;

/**
 * The sticker list is fixed by ResourceProvider when the adapter is built.
 */
public class StickerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public StickerAdapter() {
        super(R.layout.item_sticker, ResourceProvider.getStickers());
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // Each Integer item is passed to Glide directly as the load source, centre-cropped, with
        // R.mipmap.ic_launcher as the placeholder.
        Glide.with(getContext())
                .load(item)
                .centerCrop()
                .placeholder(R.mipmap.ic_launcher)
                .into((ImageView) helper.findView(R.id.iv_item));
    }

}
