/*
 * Feeds accelerometer and magnetometer readings into Android's rotation matrix and reports the
 * heading in degrees to a single listener. start and stop bracket the listening. The latest
 * reading of each sensor is kept, so an update from either one recomputes the heading from the
 * newest pair.
 */
package tai.mengzhu.circle.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Works out the heading from the accelerometer and the magnetic field while started.
 */
public class CompassSensor implements SensorEventListener {

    public interface CompassListener {
        /**
         * @param azimuth degrees from north, 0 to 360, clockwise
         */
        void onOrientationChanged(float azimuth);
    }

    private final SensorManager sensorManager;
    private CompassListener listener;
    private float[] gravity;
    private float[] geomagnetic;

    public CompassSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setListener(CompassListener listener) {
        this.listener = listener;
    }

    public void start() {
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        // Unregisters this listener from both sensors at once.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Copied because the framework may reuse the event's values array.
            gravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        // Nothing is reported until both sensors have sent at least one reading and a listener is
        // set.
        if (gravity == null || geomagnetic == null || listener == null) {
            return;
        }
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        // getRotationMatrix returns false when the readings give no usable orientation, as in free
        // fall, and that event is skipped.
        if (SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            float azimuth = (float) Math.toDegrees(orientation[0]);
            // Azimuth comes in radians from -π to π. After conversion to degrees, adding 360 and
            // taking the remainder turns -90 into 270 and keeps 90 at 90.
            listener.onOrientationChanged((azimuth + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
