/*
 * Converts between byte arrays and numbers, hex text and strings for device data, and builds
 * SFLOAT values as a mantissa and a power-of-ten exponent. The private readers readSignedInt and
 * readUnsignedInt take the first length bytes in the chosen byte order and back the public byte
 * and short readers. decodeSfloat builds on readSignedShort, and longToBytes writes big-endian
 * bytes, then flips them with reverseBytes for little-endian. bundleToDataItems turns each
 * non-null Bundle entry into a FirestoreDocument. All methods are static and keep no state beyond
 * the logging tag.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger;

import android.nfc.FormatException;
import android.os.Bundle;

import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;

public class ByteUtil {
    /**
     * Tag passed to BleLogger by reverseBytes and bytesToCString.
     */
    private static final String TAG = "b";

    /**
     * Holds a number as mantissa times ten to the exponent; parseSfloat and decodeSfloat both
     * produce it, e.g. mantissa 114 and exponent -1 for 11.4.
     */
    public static class SFloat {
        public int exponent;
        public long mantissa;

        public SFloat(long mantissa, int exponent) {
            this.mantissa = mantissa;
            this.exponent = exponent;
        }
    }

    /**
     * LITTLE_ENDIAN puts the least significant byte at index 0, BIG_ENDIAN the most significant.
     */
    public static enum Endian {
        LITTLE_ENDIAN,
        BIG_ENDIAN
    }

    /**
     * Sign-extends one byte, so 0x80 gives -128 and 0x7F gives 127.
     */
    public static int toSignedInt(byte b) {
        return readSignedInt(new byte[]{b}, 1, Endian.LITTLE_ENDIAN);
    }

    // Starting from -1 when the most significant byte is negative sign-extends the result
    private static int readSignedInt(byte[] data, int length, Endian endian) {
        // Only the first length bytes are read; extra bytes are ignored, and fewer bytes throw.
        if (data.length < length) {
            throw new IllegalArgumentException("byte length is illegal");
        }
        int value = -1;
        int index = 0;
        if (endian == Endian.LITTLE_ENDIAN) {
            int position = length - 1;
            // In little-endian order the last of the length bytes is the most significant, so its
            // sign decides the fill; e.g. {0xFE, 0xFF} starts at -1, stays -1 after 0xFF, and
            // becomes -2 after 0xFE.
            if (data[position] >= 0) {
                value = 0;
            }
            while (position >= 0) {
                value = (value << 8) + (data[position] & 255);
                position--;
            }
            return value;
        }
        // In big-endian order the first byte is the most significant and sets the fill.
        if (data[0] >= 0) {
            value = 0;
        }
        while (index < length) {
            value = (value << 8) + (data[index] & 255);
            index++;
        }
        return value;
    }

    /**
     * Adds half the multiple, divides, truncates toward zero and scales back: 17 with multiple 5
     * gives (17+2.5)/5 = 3.9, so 3, so 15; 18 gives 4.1, so 20.
     */
    public static long roundToMultiple(double value, long multiple) {
        return ((long) ((value + ((double) multiple) / 2.0d) / ((double) multiple))) * multiple;
    }

    /**
     * Lowercase hex, two digits per byte: {0x0A, 0xFF} gives "0aff"; null gives null and an empty
     * array gives an empty string.
     */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : data) {
            // Masking with 255 drops the sign, so a negative byte prints as two digits rather than
            // as eight.
            String hexString = Integer.toHexString(b & 255);
            if (hexString.length() == 1) {
                stringBuffer.append("0");
            }
            stringBuffer.append(hexString);
        }
        return stringBuffer.toString();
    }

    /**
     * Returns an empty list when the Bundle or either label is null; otherwise it builds one
     * document per key with a non-null value, passing the value's toString with valueLabel and the
     * key with keyLabel to putString, in keySet order.
     */
    public static ArrayList<FirestoreDocument> bundleToDataItems(Bundle bundle, String keyLabel, String valueLabel) {
        ArrayList<FirestoreDocument> arrayList = new ArrayList<>();
        if (!(bundle == null || keyLabel == null || valueLabel == null)) {
            for (String key : bundle.keySet()) {
                if (key != null && bundle.containsKey(key) && bundle.get(key) != null) {
                    String value = bundle.get(key).toString();
                    FirestoreDocument firestoreDocument = new FirestoreDocument();
                    firestoreDocument.putString(value, valueLabel);
                    firestoreDocument.putString(key, keyLabel);
                    arrayList.add(firestoreDocument);
                }
            }
        }
        return arrayList;
    }

    /**
     * Joins the integer and fraction digits and sets the exponent to minus the number of fraction
     * digits: "12.34" gives mantissa 1234 and exponent -2, and "7" gives 7 and 0. Null throws
     * NullPointerException; empty text, more than one dot or non-numeric parts throw
     * FormatException.
     */
    public static SFloat parseSfloat(String stringValue) throws FormatException, NullPointerException {
        if (stringValue == null) {
            throw new NullPointerException("stringValue is null");
        } else if (stringValue.length() == 0 || stringValue.charAt(stringValue.length() - 1) == '.') {
            throw new FormatException("String can not convert sfloat, because of format error.");
        } else {
            String[] parts = stringValue.split("\\.");
            if (parts.length != 1 && parts.length != 2) {
                throw new FormatException("String can not convert sfloat, because of format error.");
            }
            for (String part : parts) {
                // Catches a leading dot, because ".5" splits into {"", "5"}.
                if (part.length() == 0) {
                    throw new FormatException("String can not convert sfloat, because of format error.");
                }
                try {
                    // Each part is parsed here only to check it; a sign in the integer part is
                    // kept, so "-1.5" becomes -15 with exponent -1.
                    Long.parseLong(part);
                } catch (NumberFormatException unused) {
                    throw new FormatException("String can not convert sfloat, because of format error.");
                }
            }
            String digits = parts[0];
            int exponent = 0;
            if (parts.length == 2) {
                digits = digits + parts[1];
                exponent = parts[1].length() * -1;
            }
            return new SFloat(Long.parseLong(digits), exponent);
        }
    }

    // SFLOAT: 4-bit signed exponent in the high nibble, 12-bit signed mantissa below it
    public static SFloat decodeSfloat(byte[] data, Endian endian) {
        // Only the low 16 bits are used after masking, so the sign extension from readSignedShort
        // does not change the fields. Example: little-endian {0x72, 0xF0} gives raw 0xF072;
        // exponent nibble 15 becomes -1 and mantissa 0x072 is 114, i.e. 11.4.
        int raw = readSignedShort(data, endian);
        int exponent = (raw >> 12) & 15;
        // Bit 3 of the nibble is the sign and maps 8..15 to -8..-1; the mantissa likewise maps
        // 2048..4095 to -2048..-1.
        if ((exponent & 8) != 0) {
            exponent -= 16;
        }
        int mantissa = raw & 4095;
        if ((mantissa & 2048) != 0) {
            mantissa -= 4096;
        }
        return new SFloat((long) mantissa, exponent);
    }

    /**
     * Keeps only the low 16 bits of value: 0x1234 gives {0x34, 0x12} little-endian or {0x12, 0x34}
     * big-endian.
     */
    public static byte[] shortToBytes(int value, Endian endian) {
        byte[] bytes = new byte[2];
        if (endian == Endian.LITTLE_ENDIAN) {
            bytes[1] = (byte) ((65280 & value) >> 8);
            bytes[0] = (byte) ((value & 255) >> 0);
        } else {
            bytes[0] = (byte) ((65280 & value) >> 8);
            bytes[1] = (byte) ((value & 255) >> 0);
        }
        return bytes;
    }

    /**
     * Returns null for a length outside 1..8. Writes the low length bytes big-endian, then
     * reverses them for little-endian: 0x010203 with length 2 gives {0x02, 0x03}, or {0x03, 0x02};
     * higher bytes are dropped.
     */
    public static byte[] longToBytes(long value, Endian endian, int length) {
        if (length <= 0 || 8 < length) {
            return null;
        }
        byte[] bytes = new byte[length];
        for (int position = length; position > 0; position--) {
            bytes[position - 1] = (byte) ((value >>> ((length - position) * 8)) & 255);
        }
        return endian == Endian.LITTLE_ENDIAN ? reverseBytes(bytes) : bytes;
    }

    /**
     * Zero-extends one byte, so 0x80 gives 128.
     */
    public static int toUnsignedInt(byte b) {
        return readUnsignedInt(new byte[]{b}, 1, Endian.LITTLE_ENDIAN);
    }

    /**
     * Walks the bytes the same way as readSignedInt but always starts from 0: {0x34, 0x12} gives
     * 0x1234 (4660) little-endian and 0x3412 big-endian.
     */
    private static int readUnsignedInt(byte[] data, int length, Endian endian) {
        if (data.length < length) {
            throw new IllegalArgumentException("byte length is illegal");
        }
        int value = 0;
        int index = 0;
        if (endian == Endian.LITTLE_ENDIAN) {
            int position = length - 1;
            while (position >= 0) {
                value = (value << 8) + (data[position] & 255);
                position--;
            }
            return value;
        }
        while (index < length) {
            value = (value << 8) + (data[index] & 255);
            index++;
        }
        return value;
    }

    /**
     * Reads the first two bytes and throws IllegalArgumentException when fewer are present.
     */
    public static int readUnsignedShort(byte[] data, Endian endian) {
        return readUnsignedInt(data, 2, endian);
    }

    /**
     * Produces the same text as toHexString, one byteToHex pair per byte.
     */
    public static String bytesToHex(byte[] data) {
        if (data == null) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (byte b : data) {
            stringBuffer.append(byteToHex(b));
        }
        return stringBuffer.toString();
    }

    /**
     * Reads two hex digits per byte, so "0aff" gives {0x0A, 0xFF}, with 255 wrapping to byte -1.
     * Null gives an empty array, a trailing odd digit is ignored, and a non-hex pair makes
     * Integer.parseInt throw NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int index = 0;
        byte[] bytes = new byte[(hex.length() / 2)];
        while (index < bytes.length) {
            int next = index + 1;
            int offset = index * 2;
            bytes[index] = (byte) Integer.parseInt(hex.substring(offset, offset + 2), 16);
            index = next;
        }
        return bytes;
    }

    /**
     * Reads two bytes as a signed 16-bit value, e.g. {0xFE, 0xFF} little-endian gives -2.
     */
    public static int readSignedShort(byte[] data, Endian endian) {
        return readSignedInt(data, 2, endian);
    }

    public static String byteToHex(byte b) {
        StringBuffer stringBuffer = new StringBuffer();
        String hexString = Integer.toHexString(b & 255);
        if (hexString.length() == 1) {
            stringBuffer.append("0");
        }
        stringBuffer.append(hexString);
        return stringBuffer.toString();
    }

    /**
     * Returns a new array in reverse order and leaves the input as it is; null is logged and
     * returned as null.
     */
    public static byte[] reverseBytes(byte[] data) {
        if (data == null) {
            BleLogger.warn(TAG, "data is null");
            return null;
        }
        byte[] reversed = new byte[data.length];
        System.arraycopy(data, 0, reversed, 0, data.length);
        for (int i = 0; i < data.length; i++) {
            reversed[i] = data[(data.length - 1) - i];
        }
        return reversed;
    }

    /**
     * Decodes up to the first zero byte as UTF-8, so three bytes followed by a zero yield just
     * those three decoded. With no zero byte, the whole array is decoded with the platform default
     * charset.
     */
    public static String bytesToCString(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0) {
                try {
                    return new String(Arrays.copyOfRange(data, 0, i), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    BleLogger.error(TAG, "convertByteToString", e.getMessage());
                    return new String(Arrays.copyOfRange(data, 0, i));
                }
            }
        }
        return new String(data);
    }
}
