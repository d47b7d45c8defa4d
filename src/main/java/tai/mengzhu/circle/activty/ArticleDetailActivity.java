/*
 * Opens with an ArticleModel in its intent and fills a top bar that has a back arrow, an image
 * view and a text view from that model.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.ArticleModel;

/**
 * Shows one article: its title, image and text (the text is held in url).
 */
public class ArticleDetailActivity extends AdActivity {

    /**
     * Passes the article as a Serializable extra under "article", which is the key initView reads
     * back.
     */
    public static void start(Context context, ArticleModel article) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("article", article));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // Without the "article" extra this is null, and the next line throws.
        ArticleModel article = (ArticleModel) getIntent().getSerializableExtra("article");
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(article.title);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The launcher icon stands in while the image loads and when the load fails, as it does
        // for guides read with an empty img.
        Glide.with(context).load(article.img).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)
                .into((ImageView) findViewById(R.id.iv_img));
        ((TextView) findViewById(R.id.tv_content)).setText(article.url);
    }
}
