package tai.mengzhu.circle.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class PsAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public PsAdapter(List<Integer> images) {
        super(R.layout.item_ps, images);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageResource(R.id.qib_item, item);
    }

    /**
     * The value is scaled by QMUIDisplayHelper.dp2px before use. Each call adds another decoration, so repeated
     * calls stack the spacing. The adapter must already be attached to a RecyclerView.
     */
    public void setItemSpacing(int itemSpacing) {
        itemSpacing = QMUIDisplayHelper.dp2px(getContext(), itemSpacing);
        // A separate copy is needed because the anonymous class can only capture an effectively
        // final local.
        int finalItemSpacing = itemSpacing;
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every item except the last gets right spacing, so no gap trails the row.
                // getItemCount is read at layout time, so it follows later data changes.
                if (parent.getChildAdapterPosition(view) != getItemCount() - 1) {
                    outRect.right = finalItemSpacing;
                }
            }
        });
    }
}
