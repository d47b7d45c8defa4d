/*
 * Opens a camera and streams its live preview into a TextureView. openCamera waits for the view's
 * surface; the surface callback then picks a back-facing camera and opens it. Once the device
 * opens, startPreview builds a capture session aimed at that surface and repeats a preview
 * request. All camera callbacks arrive on the main thread through one Handler, and every failure
 * ends in closeCamera, which releases the session and the device.
 */
package tai.mengzhu.circle.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Collections;

/**
 * Streams the back camera's preview into a TextureView through Camera2. The caller holds CAMERA.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class AngleMeter implements TextureView.SurfaceTextureListener {
    private final Activity activity;
    private final TextureView textureView;
    /**
     * Camera callbacks are delivered on the main looper, so they run on the same thread as the UI
     * calls.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept from the surface callback so that startPreview can size and target it once the device
     * opens.
     */
    private SurfaceTexture surfaceTexture;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;

    public AngleMeter(Activity activity, TextureView textureView) {
        this.activity = activity;
        this.textureView = textureView;
    }

    /**
     * Opens the camera now if the view's surface is ready, else once it becomes available.
     */
    public void openCamera() {
        if (textureView.isAvailable()) {
            onSurfaceTextureAvailable(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(this);
        }
    }

    /**
     * Closes the session before the device and nulls both, so a repeated call, or a call before
     * anything opened, does nothing.
     */
    public void closeCamera() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        surfaceTexture = surface;
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            // With no camera at all, it returns without opening anything.
            if (ids.length == 0) {
                return;
            }
            // Falls back to the first id. The loop never stops early, so with several back cameras
            // the last one listed wins.
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = id;
                }
            }
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    // The preview starts only once the device exists, because startPreview needs
                    // cameraDevice.
                    startPreview();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    // On disconnect or error the device is closed and cleared; a new openCamera
                    // call is needed to see a preview again.
                    closeCamera();
                }

                @Override
                public void onError(@NonNull CameraDevice camera, int error) {
                    closeCamera();
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            // A CameraAccessException, or a SecurityException when CAMERA is not granted, both
            // leave nothing open.
            closeCamera();
        }
    }

    private void startPreview() {
        try {
            // Sizes the camera buffers to the view's current width and height so that frames match
            // it.
            surfaceTexture.setDefaultBufferSize(textureView.getWidth(), textureView.getHeight());
            Surface surface = new Surface(surfaceTexture);
            // The request and the session target the same Surface; a request aimed at a surface
            // outside the session would fail.
            CaptureRequest.Builder request = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            request.addTarget(surface);
            cameraDevice.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // Stored before the repeating request, so closeCamera can close the session
                    // even when that request throws.
                    captureSession = session;
                    try {
                        session.setRepeatingRequest(request.build(), null, handler);
                    } catch (CameraAccessException | IllegalStateException e) {
                        closeCamera();
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    closeCamera();
                }
            }, handler);
        } catch (CameraAccessException e) {
            closeCamera();
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets the TextureView release the texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }
}
