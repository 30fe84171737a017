package jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern;

/**
 *ID設定(共通)インターフェース.
 *
 */
public interface IdSettings {
    /**
     * ID種別.
     */
    enum IdType {
        /** 共通. */
        COMMON,
        /** ID1. */
        ID1,
        /** ID2. */
        ID2,
        /** ID3. */
        ID3,
        /** ID4. */
        ID4
    }
}
