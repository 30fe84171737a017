package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import android.os.Bundle;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.BundleCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ThreeIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * <p>Interface for Device<br>
 */
public interface OhqDevice {
	/**
	 * <p>Connect with device.Execute after connection.
	 * </p>
	 *
	 * @param commandResult Command result
	 * @return Processing start reslt.
	 */
    CommandResult execute(final CommandResult commandResult);

    /**
     * <p>
     * Device version<br>
     * </p>
     *
     * @return Device Version
     */
    int getVersion();

    /**
     * <p>
     * Manage the data to be sent and received.
     * Execute the operates without a request packet.
     * </p>
     *
     * @param operation  Data operation
     */
    CommandResult requestData(int operation, int param1, int param2);

    /**
     * <p>
     * Send a request packet.<br>
     * </p>
     *
     * @param operation Data operation
     * @param request Request packet
     */
    CommandResult sendPacket(int operation, byte[] request, int param1, int param2);

    /**
     * Registers the listener that receives three int values from this device.
     */
    void setListener(ThreeIntCallback callback);

    /**
     * Starts user registration for the given accounts; the result is reported to the callback.
     */
    CommandResult registerUser(BundleCallback callback, ArrayList<String> userAccounts);
    /**
     * Returns the connection of this device.
     */
    OhqConnection getDeviceInfo();


    /**
     * <p>
     * Write the given parameters.<br>
     * </p>
     *
     * @param readParameters Parameters to write
     *
     */
    CommandResult writeParameters(Bundle readParameters);

   /**
    * Gives access to the extended operations of this device.
    */
   OhqExtendedDevice getAdvancedDevice();
}
