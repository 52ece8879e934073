/*
 * Wraps a single-code Reader and retries it on smaller pieces of the image: the four quadrants in
 * the order top-left, top-right, bottom-left, bottom-right, then a centered half-size region. The
 * first piece that decodes wins, and shiftPoints moves its result points by that piece's origin so
 * they refer to the whole image.
 */
package app.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.Map;

public final class QuadrantBarcodeReader implements Reader {

    private final Reader delegate;

    public QuadrantBarcodeReader(final Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * Rewrites the given array in place, replacing each non-null point with one moved by left/top;
     * a null array is left alone.
     */
    private static void shiftPoints(final ResultPoint[] points, final int left, final int top) {
        if (points != null) {
            for (int i = 0; i < points.length; i++) {
                final ResultPoint p = points[i];
                if (p != null) {
                    points[i] = new ResultPoint(p.getX() + left, p.getY() + top);
                }
            }
        }
    }

    @Override
    public Result decode(final BinaryBitmap image, final Map<DecodeHintType, ?> hints)
            throws NotFoundException, ChecksumException, FormatException {

        // Integer halving drops a pixel on odd sizes: width 101 gives halfWidth 50, so the
        // quadrant columns 0-49 and 50-99 never include column 100.
        final int width = image.getWidth();
        final int height = image.getHeight();
        final int halfWidth = width / 2;
        final int halfHeight = height / 2;

        // Only NotFoundException moves the search on to the next piece; a ChecksumException or
        // FormatException from any quadrant is thrown at once. The top-left crop starts at 0,0, so
        // its points need no shift.
        try {
            // top-left quadrant
            return delegate.decode(image.crop(0, 0, halfWidth, halfHeight), hints);
        } catch (final NotFoundException ignored) {
            // ignore
        }

        try {
            // top-right quadrant
            final BinaryBitmap quadrantImage = image.crop(halfWidth, 0, halfWidth, halfHeight);
            final Result result = delegate.decode(quadrantImage, hints);
            shiftPoints(result.getResultPoints(), halfWidth, 0);
            return result;
        } catch (final NotFoundException ignored) {
            // ignore
        }

        try {
            // bottom-left quadrant
            final BinaryBitmap quadrantImage = image.crop(0, halfHeight, halfWidth, halfHeight);
            final Result result = delegate.decode(quadrantImage, hints);
            shiftPoints(result.getResultPoints(), 0, halfHeight);
            return result;
        } catch (final NotFoundException ignored) {
            // ignore
        }

        try {
            // bottom-right quadrant
            final BinaryBitmap quadrantImage = image.crop(halfWidth, halfHeight, halfWidth, halfHeight);
            final Result result = delegate.decode(quadrantImage, hints);
            shiftPoints(result.getResultPoints(), halfWidth, halfHeight);
            return result;
        } catch (final NotFoundException ignored) {
            // ignore
        }

        // center region
        final int quarterWidth = halfWidth / 2;
        // The center piece is half-size and starts a quarter of the way in, e.g. 640x480 gives a
        // 320x240 region at 160,120. Its failure goes to the caller because no piece is left to
        // try.
        final int quarterHeight = halfHeight / 2;
        final BinaryBitmap centerImage = image.crop(quarterWidth, quarterHeight, halfWidth, halfHeight);
        final Result result = delegate.decode(centerImage, hints);
        shiftPoints(result.getResultPoints(), quarterWidth, quarterHeight);
        return result;
    }

    @Override
    public Result decode(final BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return decode(image, null);
    }

    @Override
    public void reset() {
        delegate.reset();
    }

}
