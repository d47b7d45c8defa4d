/*
 * Previews typefaces as text drawn in each face; the checked entry gets a highlighted background
 * with white text, the others a plain background with black text. The adapter starts with no data
 * and index 0 checked, so typefaces have to be supplied before anything shows.
 */
package tai.mengzhu.circle.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

public final class TypefaceAdapter extends BaseCheckPositionAdapter<Typeface, BaseViewHolder> {

    public TypefaceAdapter() {
        super(R.layout.item_typeface);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Typeface item) {
        TextView tvText = holder.getView(R.id.tv_item);
        int iconid, color;
        tvText.setTypeface(item);
        if (getPosition(item) == checkedPosition) {
            iconid = R.mipmap.ic_txt_typeface_item_t;
            color = Color.WHITE;
        } else {
            iconid = R.mipmap.ic_txt_typeface_item;
            color = Color.BLACK;
        }
        tvText.setBackgroundResource(iconid);
        tvText.setTextColor(color);
    }

}
