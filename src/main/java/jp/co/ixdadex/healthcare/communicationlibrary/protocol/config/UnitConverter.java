/*
 * Converts a measured value from one numeric unit code to another. Equal codes return the value
 * unchanged. Otherwise only two pairs are supported, each a single multiplication, for example 10
 * from 4144 to 4098 gives 10 × 2.54 = 25.4. Every other pair returns null, so callers must check
 * the boxed result before unboxing it.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.config;

/**
 * 単位変換クラス.
 */
public class UnitConverter {

    /** クラス名. */
    private static final String TAG = "d";

    /**
     * 単位変換.
     * @param value  測定値
     * @param srcUnit  変換前測定値単位
     * @param dstUnit  変換後測定値単位
     *
     * @return  変換後測定値(変換が定義されていない場合はnull)
     */
    public static Double convert(final double value, final int srcUnit, final int dstUnit) {

        if (srcUnit == dstUnit) {
            return value;
        } else {

            double doubleValue = value;
            switch (srcUnit) {
                case 4144:
                    switch (dstUnit) {
                        case 4098:          // inch -> cm
                            doubleValue = doubleValue * 2.54;
                            break;
                        default:
                            // A known source unit with an unsupported target also yields null
                            // rather than the original value.
                            return null;
                    }
                    break;

                case 8208:
                    switch (dstUnit) {
                        case 8195:          // pounds -> kg
                            doubleValue = doubleValue * 0.4536;
                            break;
                        default:
                            return null;
                    }
                    break;

                default:
                    return null;
            }

            return doubleValue;
        }
    }
}
