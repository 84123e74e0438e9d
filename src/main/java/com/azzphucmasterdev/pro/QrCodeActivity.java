/*
 * Shows a camera preview on a bare SurfaceView and sends frames to a QrDecodeThread one at a time.
 * The preview callback is one-shot, so a new frame is armed only when the main-looper handler gets
 * R.id.me back. A message R.id.mf carries a zxing Result, whose text becomes the activity result
 * before it finishes. onDestroy messages the decode thread and releases the camera.
 */
package com.azzphucmasterdev.pro;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.Result;

import java.io.IOException;

import unnamed.QrDecodeThread;

/**
 * The scan screen: it shows the camera preview, hands one frame at a time to the decode thread and
 * returns the decoded text as its result.
 */
public class QrCodeActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** The Intent extra of the result that holds the decoded text. */
    public static final String EXTRA_TEXT = "text";

    /**
     * Bound to the main looper, so messages posted from another thread still run the camera and
     * finish calls on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == R.id.mf) {
                // msg.obj must be a zxing Result here, or the cast throws.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_TEXT, ((Result) msg.obj).getText()));
                finish();
            } else if (msg.what == R.id.me)
                camera.setOneShotPreviewCallback(QrCodeActivity.this);
        }
    };
    private QrDecodeThread decodeThread;
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
        // getHandler blocks until the thread's handler exists, so a frame arriving early waits
        // instead of being posted to null.
        decodeThread = new QrDecodeThread(this);
        decodeThread.start();
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        camera = Camera.open();
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            // surfaceCreated cannot throw IOException, so a failed preview setup is rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
        camera.startPreview();
        // Arms only one frame, so frames never pile up ahead of the decoder.
        camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The byte array carries no size, so width and height ride along as arg1 and arg2.
        Message.obtain(decodeThread.getHandler(), R.id.md, size.width, size.height, data).sendToTarget();
    }

    @Override
    protected void onDestroy() {
        // camera stays null if the surface was never created, hence the check before release.
        Message.obtain(decodeThread.getHandler(), R.id.a93).sendToTarget();
        if (camera != null)
            camera.release();
        super.onDestroy();
    }
}
