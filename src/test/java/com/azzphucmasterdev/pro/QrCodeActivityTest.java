/*
 * Drives QrCodeActivity under Robolectric. It triggers surface creation by hand and feeds fake
 * preview frames through the shadow camera. A bright blank frame leaves the activity running,
 * while a frame with a drawn QR code finishes it with the code's text. A second test clicks a view
 * through ViewClickListener and checks that QrCodeActivity is started.
 */
package com.azzphucmasterdev.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.azzphucmasterdev.pro.v2ray.ui.MainActivityV2Ray;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import unnamed.ViewClickListener;

@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

    /** Waits for the decode thread's reply and handles it on the main looper. */
    private static void awaitReply() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // The decode thread replies asynchronously, so this polls while the main looper is idle,
        // at most 400 times 25 ms, ten seconds in all, then idle runs whatever arrived.
        for (int i = 0; i < 400 && main.isIdle(); i++)
            Thread.sleep(25);
        main.idle();
    }

    @Test
    public void blankFrameAsksForAnotherAndQrFrameReturnsItsText() throws Exception {
        QrCodeActivity activity = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        // The content frame's only child is the SurfaceView set in onCreate.
        SurfaceView preview = (SurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Calling each registered callback by hand makes the activity open the camera and arm its
        // one-shot preview callback.
        for (SurfaceHolder.Callback callback : holder.getCallbacks())
            callback.surfaceCreated(holder);
        ShadowCamera camera = shadowOf(activity.camera);

        // A YUV 4:2:0 frame size: 640 × 480 = 307200 luminance bytes plus half that again, 460800
        // in all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        // A clone goes out so the code drawn into frame later cannot change bytes the decoder
        // already holds.
        camera.invokePreviewCallback(frame.clone());
        // A device clears a one-shot callback once it has fired; the activity must set it again.
        activity.camera.setOneShotPreviewCallback(null);
        awaitReply();
        // The blank frame must not finish the activity; only a re-armed callback lets the next
        // frame through.
        assertFalse(activity.isFinishing());

        // A 300 × 300 matrix whose dark modules are painted as 0 into the luminance plane.
        BitMatrix code = new QRCodeWriter().encode("SCAN 2026 OK", BarcodeFormat.QR_CODE, 300, 300);
        for (int y = 0; y < 300; y++)
            for (int x = 0; x < 300; x++)
                if (code.get(x, y))
                    frame[(y + 90) * 640 + x + 170] = 0;
        // This reaches the activity only if it set its callback again after the blank frame.
        camera.invokePreviewCallback(frame);
        awaitReply();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result extra must equal the encoded text, showing the Result's text reached
        // setResult.
        assertEquals("SCAN 2026 OK", shadowOf(activity).getResultIntent().getStringExtra(QrCodeActivity.EXTRA_TEXT));
    }

    @Test
    public void clickOpensTheScanner() {
        Activity activity = Robolectric.buildActivity(MainActivityV2Ray.class).setup().get();
        View view = new View(activity);
        // The view's context is the activity, so the started intent is recorded on that activity's
        // shadow.
        view.setOnClickListener(new ViewClickListener());
        view.performClick();
        assertEquals(QrCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
