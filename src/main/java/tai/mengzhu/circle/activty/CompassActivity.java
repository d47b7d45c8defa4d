/*
 * Runs a compass screen. CompassSensor is created in initView with this activity as its listener.
 * It is started in onResume and stopped in onPause, so readings arrive only while the screen is in
 * the foreground. Each reading passes through onOrientationChanged to updateDirection. That method
 * animates the compass image to the new angle and writes the whole-degree heading with a direction
 * label into tv_compass.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.guoaodhiwadh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

import tai.mengzhu.circle.util.CompassSensor;
import tai.mengzhu.circle.ad.AdActivity;

public final class CompassActivity extends AdActivity implements CompassSensor.CompassListener {
    /**
     * Rotation in degrees where the last animation ended. It starts at 0, so the first reading
     * turns the image from its unrotated position.
     */
    private float lastAzimuth;
    private CompassSensor compassSensor;
    private HashMap viewCache;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_compass;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) this.findCachedView(R.id.compass_topbar)).setTitle("指南针");
        ((QMUITopBarLayout) this.findCachedView(R.id.compass_topbar)).addLeftBackImageButton().setOnClickListener((v)  -> finish());

        compassSensor = new CompassSensor(context);
        compassSensor.setListener(this);
    }

    private final void updateDirection(float azimuth) {

        // The angle is negated so the image turns opposite to the heading, e.g. a heading of 90
        // rotates it to -90.
        float finalAzimuth = -azimuth;

        // Each animation starts where the previous one ended, so updates follow on without a jump.
        // Both pivots are at the image's centre.
        RotateAnimation rotateAnimation = new RotateAnimation(lastAzimuth, finalAzimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(200L);
        // Keeps the image at the end angle once the animation finishes. Without it the view would
        // snap back to its unrotated layout.
        rotateAnimation.setFillAfter(true);

        this.findCachedView(R.id.compass_image).startAnimation(rotateAnimation);
        lastAzimuth = finalAzimuth;

        StringBuilder sb = new StringBuilder();
        // The cast truncates, so 359.7 is shown as "359°".
        sb.append((int) azimuth).append("°");

        String direction;

        // The four main points take closed bands 60 degrees wide, and the diagonals fill the open
        // gaps. So 30 reads north, 45 north-east and 60 east. The first test also catches
        // out-of-range values such as -10 or 365, and anything unmatched lands in the final
        // north-west branch.
        if (azimuth >= 330 || azimuth <= 30) {
            direction = "北";
        } else if (azimuth > 30 && azimuth < 60) {
            direction = "东北";
        } else if (azimuth >= 60 && azimuth <= 120) {
            direction = "东";
        } else if (azimuth > 120 && azimuth < 150) {
            direction = "东南";
        } else if (azimuth >= 150 && azimuth <= 210) {
            direction = "南";
        } else if (azimuth > 210 && azimuth < 240) {
            direction = "西南";
        } else if (azimuth >= 240 && azimuth <= 300) {
            direction = "西";
        } else {
            direction = "西北";
        }
        sb.append(direction);
        TextView textView = (TextView) this.findCachedView(R.id.tv_compass);
        textView.setText(sb.toString());

    }

    // Looks up each view once and caches it by id.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onOrientationChanged(float azimuth) {
        updateDirection(azimuth);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (null != compassSensor) {
            compassSensor.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != compassSensor) {
            compassSensor.start();
        }
    }
}
