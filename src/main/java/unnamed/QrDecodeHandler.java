/*
 * Decodes camera frames on the looper this handler is bound to. A decode message carries the frame
 * bytes plus width and height, and each frame is rotated, binarized and passed to a
 * MultiFormatReader. Every frame gets a reply to the activity's handler: a success message holding
 * the Result, or a failure message. A quit message stops this thread's looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.azzphucmasterdev.pro.QrCodeActivity;
import com.azzphucmasterdev.pro.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Map;

final class QrDecodeHandler extends Handler {
    private final QrCodeActivity activity;
    private final MultiFormatReader decoder;
    private byte[] pixels;
    private final Map<DecodeHintType, Object> hints;

    QrDecodeHandler(final QrCodeActivity activity) {
        this.activity = activity;
        decoder = new MultiFormatReader();
        // These hints are fixed for the handler's lifetime: a character set, extra effort, and
        // only the QR Code, Code 39, Code 93 and Code 128 formats.
        hints = new Hashtable<DecodeHintType, Object>();

        hints.put(DecodeHintType.CHARACTER_SET,
                new EncodedString(new long[]{
                        -7653372571584304238L,
                        129001282517522527L
                }).toString());

        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

        Collection<BarcodeFormat> decodeFormats = new ArrayList<BarcodeFormat>();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        decodeFormats.add(BarcodeFormat.CODE_39);
        decodeFormats.add(BarcodeFormat.CODE_93);
        decodeFormats.add(BarcodeFormat.CODE_128);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
    }

    private void decodeFrame(final byte[] data, final int width, final int height) {
        // The buffer is reused across frames and only grows, so after a larger frame it may exceed
        // width * height. The fill clears the whole array.
        if (pixels == null)
            pixels = new byte[width * height];
        else if (pixels.length < width * height)
            pixels = new byte[width * height];
        Arrays.fill(pixels, (byte) 0);

        // rotate the frame by 90 degrees clockwise
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                final int index = row * width + col;
                if (index >= data.length) break;
                // Pixel (row, col) moves to row col, column height - 1 - row, of a frame that is
                // height pixels wide. With height 2, pixel (0,0) lands at index 1 and pixel (1,0)
                // at index 0. Only the first width * height bytes are read, and once data runs out
                // the remaining pixels stay zero.
                pixels[col * height + height - row - 1] = data[index];
            }
        }

        Result result;

        try {
            // Width and height are swapped to match the rotated buffer, and the whole frame is
            // used as the crop area.
            final PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(pixels, height, width, 0, 0, height, width, false);
            final BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            result = decoder.decode(bitmap, hints);
        } catch (ReaderException x) {
            result = null;
        } finally {
            // The reader is reset after every attempt, successful or not, before the next frame
            // arrives.
            decoder.reset();
        }

        final Message message;

        if (result != null)
            message = Message.obtain(activity.getHandler(), R.id.mf, result);
        else
            message = Message.obtain(activity.getHandler(), R.id.me);
        message.sendToTarget();
    }

    @Override
    public void handleMessage(final Message msg) {
        if (msg.what == R.id.md)
            decodeFrame((byte[]) msg.obj, msg.arg1, msg.arg2);
        else if (msg.what == R.id.a93) {
            final Looper looper = Looper.myLooper();
            if (looper != null)
                looper.quit();
        }
    }
}
