/*
 * Declares an empty subclass that adds nothing to CommandCodes.
 */
package jp.co.ixdadex.healthcare.ble.callbacks;

import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.CommandCodes;

public class DefaultRelayCallback extends CommandCodes {

}
