/*
 * Adds no fields and is sent under the "fastSteps" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class BriskSteps extends ActivityBaseData {
}
