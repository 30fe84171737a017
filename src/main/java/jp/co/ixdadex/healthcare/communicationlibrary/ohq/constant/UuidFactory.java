/*
 * Wraps a command number in a new CommandResult, always paired with the fixed long 0x100000000L,
 * the same base ServiceIds uses.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public class UuidFactory {

    public static CommandResult create(int command) {
        long uuid = 0x100000000L;
        return new CommandResult(uuid, command);
    }
}
