package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.azzphucmasterdev.pro.QrCodeActivity;

import java.util.concurrent.CountDownLatch;

/**
 * The decode thread: it prepares a Looper, creates the QrDecodeHandler on it and loops until the
 * handler quits it.
 */
public final class QrDecodeThread extends Thread {
    private final QrCodeActivity activity;
    private final CountDownLatch handlerReady = new CountDownLatch(1);
    private Handler handler;

    public QrDecodeThread(final QrCodeActivity activity) {
        this.activity = activity;
    }

    /**
     * Waits until the handler exists.
     */
    public Handler getHandler() {
        try {
            handlerReady.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return handler;
    }

    @Override
    public void run() {
        Looper.prepare();
        handler = new QrDecodeHandler(activity);
        handlerReady.countDown();
        Looper.loop();
    }
}
