package app.barcode;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

/**
 * Decodes several barcodes from one image. Callers get at least one result or a NotFoundException,
 * never an empty array.
 */
public interface MultipleBarcodeReader {

    /**
     * Attempts to decode multiple barcodes from the image.
     *
     * @param image image to decode
     * @return an array of Result, containing all barcodes successfully decoded
     * @throws NotFoundException if none could be decoded
     */
    Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;

    /**
     * Attempts to decode multiple barcodes from the image.
     *
     * @param image image to decode
     * @param hints passed as a {@link Map} from {@link DecodeHintType}
     *              to arbitrary data. The meaning of the data depends upon the hint type.
     * @return an array of Result, containing all barcodes successfully decoded
     * @throws NotFoundException if none could be decoded
     */
    Result[] decodeMultiple(BinaryBitmap image, Map<DecodeHintType,?> hints)
            throws NotFoundException;

}
