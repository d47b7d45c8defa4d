/*
 * Shows a protractor screen whose optional camera preview sits behind it, driven by a switch in
 * the layout. Turning the switch on asks for the camera permission, and only a grant, from the
 * callback or from a later result with request code 1025, reaches showCameraPreview. That method
 * makes the TextureView visible and opens the camera through AngleMeter once per activity.
 * onDestroy closes it. Views are fetched through findCachedView, which keeps one lookup per id.
 */
package tai.mengzhu.circle.activty;

import android.Manifest;
import android.content.Intent;
import android.os.Build.VERSION_CODES;
import android.view.TextureView;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.SwitchCompat;

import permissions.support.check.PermissionUtils;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.utils.permission.PermissionHelper;

import java.util.HashMap;

import tai.mengzhu.circle.util.AngleMeter;
import tai.mengzhu.circle.ad.AdActivity;

public final class AngleActivity extends AdActivity {
    private AngleMeter angleMeter;
    /**
     * Created lazily on the first findCachedView call. It maps boxed view ids to the views found
     * for them.
     */
    private HashMap viewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_angle;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findCachedView(R.id.angle_topbar)).setTitle("量角器");
        ((QMUITopBarLayout) this.findCachedView(R.id.angle_topbar)).addLeftBackImageButton().setOnClickListener((v) -> finish());

        ((SwitchCompat) this.findCachedView(R.id.camera_switch)).setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            // Only the checked state asks for permission, and the preview is shown only from
            // onGranted, never directly from the switch.
            if (isChecked) {
                PermissionHelper.requestPermissions(baseActivity, "用于量角器测量打开摄像头", new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        // A denial goes to the callback interface's default handling. Nothing here
                        // unchecks the switch.
                        PermissionHelper.PermissionCallback.DefaultImpls.onDenied(this);
                    }

                    @Override
                    public void onGranted() {
                        showCameraPreview();
                    }
                }, Manifest.permission.CAMERA);
            } else {
                // Switching off only hides the preview and keeps angleMeter. A later switch-on
                // makes it visible again without calling openCamera a second time.
                this.findCachedView(R.id.texture_view).setVisibility(View.INVISIBLE);
            }
        });
    }

    @RequiresApi(VERSION_CODES.LOLLIPOP)
    private final void showCameraPreview() {
        TextureView textureView = (TextureView) this.findCachedView(R.id.texture_view);
        textureView.setVisibility(View.VISIBLE);

        // The meter is built and the camera opened only on the first call. onDestroy is the only
        // place that closes it and clears the field.
        if (angleMeter == null) {
            angleMeter = new AngleMeter(this, textureView);
            angleMeter.openCamera();
        }

    }

    // Looks up each view once and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        // A view missing from the layout is stored as null, so it is looked up again on every
        // call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1025: check the camera permission again on return.
        if (requestCode == 1025) {
            if (PermissionUtils.isGranted(baseActivity, Manifest.permission.CAMERA)) {
                showCameraPreview();
            }
        }
    }

    @RequiresApi(api = VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (null != angleMeter) {
            angleMeter.closeCamera();
        }

        angleMeter = null;
    }
}
