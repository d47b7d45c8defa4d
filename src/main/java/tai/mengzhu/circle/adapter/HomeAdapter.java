/*
 * Binds one ArticleModel to a grid cell built from item_home.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.guoaodhiwadh.R;

import tai.mengzhu.circle.entity.ArticleModel;

/**
 * A grid cell of the travel guides: the article's image and title.
 */
public class HomeAdapter extends BaseQuickAdapter<ArticleModel, BaseViewHolder> {
    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleModel item) {
        // Glide loads img into the cell's image view; the launcher icon shows while loading and
        // when img is empty or fails.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                .into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.title);
    }
}
