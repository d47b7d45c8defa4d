/*
 * Lists travel-guide articles in a two-column grid. Clicking one opens ArticleDetailActivity for
 * that item. initView sets the bar and then builds the RecyclerView, which uses HomeAdapter filled
 * from ArticleRepository and spaced by GridSpaceItemDecoration.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.util.ArticleRepository;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.HomeAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.ArticleModel;

public class GonglvActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    private HomeAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gonglv;
    }

    @Override
    protected void initView() {
        topbar.setTitle("旅游攻略");
        topbar.addLeftBackImageButton().setOnClickListener(v -> onBackClick(v));
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration is given 2 columns to match the layout manager's span. Both spacing
        // values are converted from dp to pixels for the current screen.
        rv.addItemDecoration(new GridSpaceItemDecoration(2, QMUIDisplayHelper.dp2px(context, 13), QMUIDisplayHelper.dp2px(context, 12)));
        adapter = new HomeAdapter();
        rv.setAdapter(adapter);
        // subList(0, 60) needs at least 60 articles, otherwise it throws
        // IndexOutOfBoundsException. Only the first 60 are shown.
        adapter.setList(ArticleRepository.getArticles().subList(0,60));


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter parameter hides the field, so the typed field is used to get the
                // ArticleModel at the clicked position.
                ArticleModel articleModel = GonglvActivity.this.adapter.getItem(position);
                ArticleDetailActivity.start(context, articleModel);
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }
}
