/*
 * Adds no fields and is sent under the "normalSteps" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class NormalSteps extends ActivityBaseData {
}
