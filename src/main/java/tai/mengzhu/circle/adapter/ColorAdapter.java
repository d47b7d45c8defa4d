/*
 * Shows color swatches, by default from ResourceProvider.getColors(); the last swatch uses a fixed
 * drawable instead of its color, the checked one is drawn taller, and index 0 starts checked.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

import tai.mengzhu.circle.util.ResourceProvider;

public final class ColorAdapter extends BaseCheckPositionAdapter<Integer, BaseViewHolder> {

    public ColorAdapter() {
        this(ResourceProvider.getColors());
    }

    public ColorAdapter(List<Integer> data) {
        super(R.layout.item_color, data);
        checkedPosition = 0;
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        int itemIndex = getPosition(item);
        View view = holder.getView(R.id.v_item);
        // the last entry is drawn as the "more" button
        if (itemIndex == getItemCount() - 1) {
            view.setBackgroundResource(R.drawable.bg_color_more);
        } else {
            view.setBackgroundColor(item);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The checked swatch is 28dp high and the others 24dp, converted to pixels; at density 2
        // that is 56 px against 48 px.
        layoutParams.height = QMUIDisplayHelper.dp2px(getContext(), getPosition(item) == checkedPosition ? 28 : 24);
        // Setting the params back requests a new layout so the height change takes effect.
        view.setLayoutParams(layoutParams);
    }

}
