/*
 * Connects BjActivity's @BindView fields to their views. The constructor looks each one up in the
 * given root view by id and assigns it straight to the activity's field. Each lookup also checks
 * the view's type. unbind leaves the fields as they are.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BjActivity_ViewBinding implements Unbinder {
    @UiThread
    public BjActivity_ViewBinding(BjActivity bjActivity, View view) {
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name is used only in that error message.
        bjActivity.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        bjActivity.et_title = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'et_title'", EditText.class);
        bjActivity.et_content = Utils.findRequiredViewAsType(view, R.id.et_content, "field 'et_content'", EditText.class);
        bjActivity.et_tianqi = Utils.findRequiredViewAsType(view,R.id.et_tianqi,"field 'et_tianqi'",EditText.class);
        bjActivity.et_wendu = Utils.findRequiredViewAsType(view,R.id.et_wendu,"field 'et_wendu'",EditText.class);
        bjActivity.add_btn = Utils.findRequiredViewAsType(view, R.id.add_btn, "field 'add_btn'", ImageView.class);
    }

    @Override
    public void unbind() {
        // No bindings are cleared here.
    }
}
