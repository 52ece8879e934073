/*
 * Finds several barcodes in one image by decoding it with a wrapped single-code Reader, then
 * recursively decoding the strips left of, above, right of and below each hit. decodeMultiple
 * starts decodeRegion at depth 0 with a shared results list. Each level crops the current image
 * and tracks the crop's origin in offsetX/offsetY, and translateResult shifts the found points
 * back into full-image coordinates. Results are deduplicated by decoded text, and a branch ends
 * past depth 4 or when its region fails to decode.
 */
package app.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MultiBarcodeReader implements MultipleBarcodeReader {

    /**
     * decodeRegion returns once depth exceeds 4, so decoding runs on at most five nested levels (0
     * through 4).
     */
    private static final int MAX_DEPTH = 4;
    /**
     * A side strip is searched only when it is more than 100 pixels wide or tall, measured from
     * the code's bounding box to the image edge.
     */
    private static final int MARGIN = 100;

    private final Reader delegate;

    /**
     * Instantiates a new multiple barcode reader.
     *
     * @param delegate the delegate
     */
    public MultiBarcodeReader(final Reader delegate) {
        this.delegate = delegate;
    }

    /**
     * image may already be a crop: offsetX/offsetY give its top-left corner in the original image,
     * and every point read here is in the crop's own coordinates.
     */
    private void decodeRegion(
            final BinaryBitmap image,
            final Map<DecodeHintType,?> hints,
            final List<Result> results,
            final int offsetX,
            final int offsetY,
            final int depth) {

        if (depth > MAX_DEPTH) {
            return;
        }

        final Result result;
        try {
            // Any ReaderException, whether not found, checksum or format, ends this branch without
            // trying its sub-regions.
            result = delegate.decode(image, hints);
        } catch (final ReaderException e) {
            // ignore
            return;
        }

        // check for duplicates
        boolean alreadyFound = false;
        // A code that is already in the list is not added again, but the area around it is still
        // searched below.
        for (final Result it : results) {
            if (it.getText().equals(result.getText())) {
                alreadyFound = true;
                break;
            }
        }

        // adjust result points
        if (!alreadyFound) {
            results.add(translateResult(result, offsetX, offsetY));
        }

        final ResultPoint[] points = result.getResultPoints();
        if (points == null || points.length == 0) {
            return;
        }

        // The bounding box starts inverted, with the mins at the far edges and the maxes at 0, so
        // the first non-null point sets it; null points are skipped.
        final int w = image.getWidth();
        final int h = image.getHeight();
        float minX = w;
        float minY = h;
        float maxX = 0;
        float maxY = 0;
        for (final ResultPoint point : points) {
            if (point == null) {
                continue;
            }
            final float x = point.getX();
            final float y = point.getY();
            if (x < minX) {
                minX = x;
            }
            if (y < minY) {
                minY = y;
            }
            if (x > maxX) {
                maxX = x;
            }
            if (y > maxY) {
                maxY = y;
            }
        }

        if (minX > MARGIN) {
            final BinaryBitmap left = image.crop(0, 0, (int) minX, h);
            decodeRegion(left, hints, results, offsetX, offsetY, depth + 1);
        }
        if (minY > MARGIN) {
            final BinaryBitmap top = image.crop(0, 0, w, (int) minY);
            decodeRegion(top, hints, results, offsetX, offsetY, depth + 1);
        }
        // The right and bottom crops start at maxX/maxY, so their origin moves and the offset
        // grows by that amount; the left and top crops keep origin 0,0 and pass the offsets
        // unchanged. For example, with width 640 and maxX 300.7, 300.7 < 540, so the strip from x
        // 300 with width 340 is searched with offsetX + 300.
        if (maxX < w - MARGIN) {
            final BinaryBitmap right = image.crop((int) maxX, 0, w - (int) maxX, h);
            decodeRegion(right, hints, results, offsetX + (int) maxX, offsetY, depth + 1);
        }
        if (maxY < h - MARGIN) {
            final BinaryBitmap bottom = image.crop(0, (int) maxY, w, h - (int) maxY);
            decodeRegion(bottom, hints, results, offsetX, offsetY + (int) maxY, depth + 1);
        }
    }

    /**
     * Returns the same Result when it has no points. Otherwise it builds a copy with each non-null
     * point moved by the offsets and keeps the text, raw bytes, bit count, format, timestamp and
     * metadata; null entries stay null.
     */
    private static Result translateResult(
            final Result result, final int offsetX, final int offsetY) {

        final ResultPoint[] oldResultPoints = result.getResultPoints();
        if (oldResultPoints == null) {
            return result;
        }

        final ResultPoint[] newResultPoints = new ResultPoint[oldResultPoints.length];
        for (int i = 0; i < oldResultPoints.length; i++) {
            final ResultPoint oldPoint = oldResultPoints[i];
            if (oldPoint != null) {
                newResultPoints[i] = new ResultPoint(oldPoint.getX() + offsetX, oldPoint.getY() + offsetY);
            }
        }

        final Result newResult = new Result(result.getText(), result.getRawBytes(),
                result.getNumBits(), newResultPoints, result.getBarcodeFormat(), result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());

        return newResult;
    }

    @Override
    public Result[] decodeMultiple(final BinaryBitmap image) throws NotFoundException {
        return decodeMultiple(image, null);
    }

    @Override
    public Result[] decodeMultiple(final BinaryBitmap image, final Map<DecodeHintType, ?> hints)
            throws NotFoundException {
        final List<Result> results = new ArrayList<>();
        decodeRegion(image, hints, results, 0, 0, 0);
        // If the whole search leaves the list empty, NotFoundException is thrown, as the interface
        // contract states.
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

}
