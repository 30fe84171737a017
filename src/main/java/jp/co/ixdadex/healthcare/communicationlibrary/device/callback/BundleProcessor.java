package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.device.Checkpoint;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.io.Serializable;

/**
 * Processes a Bundle object together with a checkpoint and returns an int result
 */
public interface BundleProcessor extends Serializable {
    /**
     * Combines a Bundle with a checkpoint; the int return is the caller's status, and the flag's
     * meaning is left to the implementation.
     */
    int process(Bundle bundle, Checkpoint checkpoint, boolean flag, CommandResult commandResult);
}
