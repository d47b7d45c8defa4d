/*
 * Binds note entries, starting with no data: Glide loads each note's image from its path, and the
 * content, time, wendu and tianqi fields fill the other views.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

import tai.mengzhu.circle.entity.BjModel;

public class NoteAdapter extends BaseQuickAdapter<BjModel, BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.note_item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BjModel item) {
        Glide.with(getContext()).load(item.path).into((ImageView) helper.findView(R.id.img));
        helper.setText(R.id.content, item.content);
        helper.setText(R.id.time, item.time);
        // The Celsius sign is appended, so a wendu of 23 shows as 23℃.
        helper.setText(R.id.wendu, item.wendu + "℃");
        helper.setText(R.id.tianqi, item.tianqi);
    }
}
