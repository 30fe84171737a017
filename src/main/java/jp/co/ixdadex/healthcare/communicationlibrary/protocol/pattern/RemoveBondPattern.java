/*
 * Sets whether a device should remove its Bluetooth bond by writing the boolean
 * "bleCallRemoveBondFlag" through OhqDevice.writeParameters. PATTERN_1 writes false and PATTERN_2
 * writes true, while PATTERN_0 writes nothing and returns true. A null pattern or device returns
 * false without any call.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;

/**
 * BOND Remover実行パターン.
 * 
 */
public enum RemoveBondPattern {
    PATTERN_0,  // 何もせず処理を終えたい場合.
    PATTERN_1,  // RemoveBond発行しないで次処理に進みたい場合.
    PATTERN_2;  // RemoveBond発行.

    /**
     * BOND Remover実行パターン設定.
     * @param patternno PatternNo
     * @param device Deviceクラス
     * @return boolean
     */
    public static boolean applyRemoveBondPattern(
                                            final RemoveBondPattern patternno, final OhqDevice device) {
        if (patternno == null || device == null) {
            return false;
        }

        Bundle bundle;
        switch (patternno) {
            case PATTERN_0:
                return true;
            case PATTERN_1:
                bundle = new Bundle();
                bundle.putBoolean("bleCallRemoveBondFlag", false);
                break;
            case PATTERN_2:
                bundle = new Bundle();
                bundle.putBoolean("bleCallRemoveBondFlag", true);
                break;
            default:
                return false;
        }
        // PATTERN_1 still performs a write, so it can fail where PATTERN_0 cannot; the return
        // value reflects only writeParameters' success.
        return device.writeParameters(bundle).isSuccess();
    }
}
