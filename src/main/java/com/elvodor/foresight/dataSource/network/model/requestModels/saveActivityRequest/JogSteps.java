/*
 * Adds no fields and is sent under the "joggingSteps" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class JogSteps extends ActivityBaseData {
}
