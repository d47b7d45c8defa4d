/*
 * Assigns GonglvActivity's topbar and rv fields from the given root view by id. Each lookup checks
 * the view's type, and unbind leaves both fields set.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GonglvActivity_ViewBinding implements Unbinder {
    @UiThread
    public GonglvActivity_ViewBinding(GonglvActivity gonglvActivity, View view) {

        // Throws if either id is missing or has another view type.
        gonglvActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        gonglvActivity.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // No bindings are cleared here.
    }
}
