/*
 * Robolectric tests for the protractor, compass and travel-guide screens. Fake hardware is
 * installed on the shadows before each screen is built: a back camera for the protractor, and an
 * accelerometer and a magnetometer for the compass. Camera and sensor callbacks arrive on the main
 * looper, so the tests idle it after each step. They read private fields such as angleMeter and
 * compassSensor by reflection to see the camera and sensor state.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.guoaodhiwadh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;

import tai.mengzhu.circle.activty.AngleActivity;
import tai.mengzhu.circle.activty.ArticleDetailActivity;
import tai.mengzhu.circle.activty.CompassActivity;
import tai.mengzhu.circle.activty.GonglvActivity;
import tai.mengzhu.circle.entity.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<AngleActivity> angle() {
        // Registers one back-facing camera "0" before the activity exists, so AngleMeter's lookup
        // finds it.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", back);
        return Robolectric.buildActivity(AngleActivity.class).setup();
    }

    private static void turn(Activity angle, boolean on) {
        ((SwitchCompat) angle.findViewById(R.id.camera_switch)).setChecked(on);
        // Idling runs whatever the switch change posted, such as permission handling and camera
        // callbacks.
        idle();
    }

    @Test
    public void protractorPreviewFollowsTheSwitch() {
        // Granted before the switch is turned, so no permission request stands in the way.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<AngleActivity> controller = angle();
        TextureView preview = controller.get().findViewById(R.id.texture_view);
        turn(controller.get(), true);
        // Robolectric gives the TextureView no surface, so the test hands one to the listener
        // itself. Idling then lets the camera open and the session configure.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 320, 240);
        idle();
        Object meter = getField(controller.get(), "angleMeter");
        assertEquals(View.VISIBLE, preview.getVisibility());
        // A session exists only after onOpened and onConfigured have both run.
        assertNotNull(getField(meter, "captureSession"));
        turn(controller.get(), false);
        assertEquals(View.INVISIBLE, preview.getVisibility());
        turn(controller.get(), true);
        assertEquals(View.VISIBLE, preview.getVisibility());
        // Turning the switch back on reuses the same AngleMeter instance.
        assertSame(meter, getField(controller.get(), "angleMeter"));
        controller.pause().stop().destroy();
        // Destroying the screen closes the camera, which leaves cameraDevice null.
        assertNull(getField(meter, "cameraDevice"));
    }

    @Test
    public void refusedCameraShowsPreviewOnceGrantedInSettings() {
        AngleActivity angle = angle().get();
        turn(angle, true);
        ShadowActivity.PermissionsRequest request = shadowOf(angle).getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED, so the request counts as refused.
        angle.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});
        idle();
        // After the refusal, the screen sends the user to the app's details page in settings and
        // keeps the preview hidden.
        ShadowActivity.IntentForResult settings = shadowOf(angle).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals(View.INVISIBLE, angle.findViewById(R.id.texture_view).getVisibility());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Coming back from settings re-checks the permission; the result code does not matter,
        // since CANCELED still shows the preview.
        shadowOf(angle).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, angle.findViewById(R.id.texture_view).getVisibility());
    }

    @Test
    public void compassShowsTheHeadingWhileInFront() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensors).addSensor(gravity);
        shadowOf(sensors).addSensor(magnetic);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        TextView heading = controller.get().findViewById(R.id.tv_compass);
        // Lying flat with magnetic north to the left: the top points east.
        for (Sensor sensor : new Sensor[]{gravity, magnetic}) {
            // Gravity straight along z means the phone lies flat, and the horizontal field points
            // along negative x. CompassSensor turns this into an azimuth of 90, and (90 + 360) %
            // 360 keeps it at 90, shown as 90°东.
            float[] values = sensor == gravity ? new float[]{0, 0, 9.81f} : new float[]{-22, 0, -40};
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build());
        }
        assertEquals("90°东", heading.getText().toString());
        // The dial stays turned once the animation ends.
        assertTrue(controller.get().findViewById(R.id.compass_image).getAnimation().getFillAfter());

        controller.pause();
        // After pause, the shadow sensor manager no longer holds the compassSensor listener.
        assertFalse(shadowOf(sensors).hasListener((SensorEventListener) getField(controller.get(), "compassSensor")));
    }

    @Test
    public void compassTextBandsAtTheirEdges() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // Each entry is heading=expected text. The headings sit on both sides of the band edges,
        // and 329.9 showing as 329 proves the degrees are cut off, not rounded.
        for (String band : new String[]{"30=30°北", "30.5=30°东北", "60=60°东", "329.9=329°西北", "330=330°北"}) {
            compass.onOrientationChanged(Float.parseFloat(band.split("=")[0]));
            assertEquals(band.split("=")[1], ((TextView) compass.findViewById(R.id.tv_compass)).getText().toString());
        }
    }

    @Test
    public void travelGuideGridOpensAnArticle() {
        GonglvActivity guides = Robolectric.buildActivity(GonglvActivity.class).setup().get();
        RecyclerView grid = guides.findViewById(R.id.rv);
        idle();
        // Idling lets the grid load and lay out before its item count is read.
        assertEquals(60, grid.getAdapter().getItemCount());
        // Half the column gap each side of the middle, the row gap above the second row.
        Rect first = new Rect();
        Rect fourth = new Rect();
        grid.getItemDecorationAt(0).getItemOffsets(first, grid.getChildAt(0), grid, new RecyclerView.State());
        grid.getItemDecorationAt(0).getItemOffsets(fourth, grid.getChildAt(3), grid, new RecyclerView.State());
        // These offsets fit two columns with a column gap of 12 and a row gap of 13. Cell 0 is in
        // column 0, so its right is 12 - 12/2 = 6. Cell 3 is column 1 of the second row, so its
        // left is 12/2 = 6, its right is 0 and its top is 13.
        assertEquals(new Rect(0, 0, 6, 0), first);
        assertEquals(new Rect(6, 13, 0, 0), fourth);

        // Clicking the second cell starts ArticleDetailActivity. The detail screen is then built
        // from that same intent, so the article extra arrives.
        grid.getChildAt(1).performClick();
        Intent intent = shadowOf(guides).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
        // The body text comes from the url field of the article behind the second cell.
        assertTrue(((TextView) detail.findViewById(R.id.tv_content)).getText().toString().startsWith("夜爬从红门出发"));
    }

    @Test
    public void wildernessArticlesHoldTheirAssetTexts() {
        assertEquals(10, ArticleModel.getData().size());
        assertTrue(ArticleModel.getData().get(9).url.startsWith("丛林湿热"));
        // The tenth entry of getData must hold the text checked above, and getData1 and getData2
        // together must hold 11 articles.
        assertEquals(11, ArticleModel.getData1().size() + ArticleModel.getData2().size());
    }
}
