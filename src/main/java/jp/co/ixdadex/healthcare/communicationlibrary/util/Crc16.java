/*
 * Computes a 16-bit checksum over a whole byte array, mixing in one byte per step with shifts and
 * xors instead of a lookup table; results stay within 0..65535.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

public class Crc16 {
    // Byte-wise CRC-16 with the CCITT polynomial, starting from 0xFFFF
    public static int crc16(byte[] data) {
        int crc = 65535;
        for (int index = 0; index < data.length; index++) {
            int mixed = (data[index] & 255) ^ (((crc << 8) & 65280) | ((crc >> 8) & 255));
            int folded = mixed ^ ((mixed & 255) >> 4);
            crc = (((folded << 12) & 61440) ^ folded) ^ (((folded & 255) << 5) & 65504);
        }
        return crc;
    }
}
