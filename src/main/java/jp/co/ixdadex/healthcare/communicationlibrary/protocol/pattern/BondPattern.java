/*
 * Sets how a device handles Bluetooth bonding by writing two boolean flags,
 * "bleCallCreateBondFlag" and "bleWaitBondedFlag", through OhqDevice.writeParameters. PATTERN_0
 * writes nothing and reports success; patterns 1 to 3 go from creating a bond and waiting for it,
 * to creating it without waiting, to skipping it entirely. A null pattern or device returns false
 * before the device is touched.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;

/**
 * BOND実行パターン(BOND中かどうかの判断).
 * 
 */
public enum BondPattern {
    PATTERN_0,  // 何もせず処理を終えたい場合.
    PATTERN_1,  // Bond必須(Bond発行、Bond完了まで待って続行/Bondの完了を待って完了).
    PATTERN_2,  // Bondあればする(Bond発行、Bond完了は待たないで次に進む).
    PATTERN_3;  // Bondいらず(Bond発行しないで次処理に進みたい場合).

    /**
     * BOND実行パターン設定.
     * @param patternno PatternNo
     * @param device Deviceクラス
     * @return boolean
     */
    public static boolean applyBondPattern(final BondPattern patternno, final OhqDevice device) {
        if (patternno == null || device == null) {
            return false;
        }

        Bundle bundle;
        switch (patternno) {
            case PATTERN_0:
                return true;
            case PATTERN_1:
                bundle = new Bundle();
                bundle.putBoolean("bleWaitBondedFlag", true);
                bundle.putBoolean("bleCallCreateBondFlag", true);
                break;
            case PATTERN_2:
                bundle = new Bundle();
                bundle.putBoolean("bleWaitBondedFlag", false);
                bundle.putBoolean("bleCallCreateBondFlag", true);
                break;
            case PATTERN_3:
                bundle = new Bundle();
                bundle.putBoolean("bleWaitBondedFlag", false);
                bundle.putBoolean("bleCallCreateBondFlag", false);
                break;
            default:
                return false;
        }
        // The result is only whether writeParameters reported success; PATTERN_0 returns true
        // without any call.
        return device.writeParameters(bundle).isSuccess();
    }
}
