/*
 * Swaps the flag values 0 and 1; any other input, such as 7 or -1, also maps to 1, so the result
 * is always 0 or 1.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern;

/**
 * 設定フラグ反転.
 *
 */
public class FlagInverter {
    /**
     * フラグを逆転させる.
     * @param flag フラグ
     * @return 逆転フラグ
     */
    public static int invert(final int flag) {
        // Both locals are final and set to constants, which is what lets them serve as case labels
        // below.
        final int flagOff  = 0;
        final int flagOn   = 1;
        int returnFlag;
        switch (flag) {
            case flagOff:
                returnFlag = flagOn;
                break;
            case flagOn:
                returnFlag = flagOff;
                break;
            default:
                /* 通常想定シーケンスから外れている場合のみここを通る */
                returnFlag = flagOn;
        }
        return returnFlag;
    }
}
