package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.CharacteristicNames;

import java.util.ArrayList;

/**
 * SystemId を含むキャラクタリスティック一覧.
 */
final class WlpDevice$16 extends ArrayList<String> {
    final WlpDevice outer$0;

    WlpDevice$16(WlpDevice device) {
        this.outer$0 = device;

        add(CharacteristicNames.PRIMARY_DETAIL);
    }
}
