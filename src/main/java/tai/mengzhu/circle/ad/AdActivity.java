/*
 * Every screen extends this class and supplies only its layout id and its own setup.
 */
package tai.mengzhu.circle.ad;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of every screen: sets the layout, binds the views, then lets the screen set itself up.
 */
public abstract class AdActivity extends AppCompatActivity {
    protected Context context;
    protected AdActivity baseActivity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in before ButterKnife binds, and context is set before initView, because
        // subclasses use both bound views and context there.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        context = this;
        baseActivity = this;
        initView();
    }
}
