/*
 * Builds a CommandResult for a feature id by constructing a BigQueryDispatcher with a fixed first
 * argument.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble.feature;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BigQueryDispatcher;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public class FeatureFactory {
    /**
     * Method createFeature feature_id.
     * 
     * @param feature_id
     * @return CommandResult
     */
    public static CommandResult createFeature(int feature_id) {
        // Same constant FeatureFlags passes to combine.
        return new BigQueryDispatcher(8589934592L, feature_id);
    }

}
