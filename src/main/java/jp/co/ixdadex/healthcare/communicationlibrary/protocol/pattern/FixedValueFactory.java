/*
 * Wraps the given pattern number in a new CommandResult, always with 0L as the other argument, so
 * the result depends only on fixedPattern.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * 固定値パターン実装クラス.
 *
 */
public class FixedValueFactory {
    /**
     * 固定値パターンから結果を生成する.
     * @param fixedPattern 固定値パターン
     * @return 結果
     */
    public static CommandResult create(final int fixedPattern) {
        return new CommandResult(0L, fixedPattern);
    }
}
