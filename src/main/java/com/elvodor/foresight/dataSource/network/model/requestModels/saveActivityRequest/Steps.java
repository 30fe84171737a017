/*
 * Adds no fields and is sent under the "steps" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class Steps extends ActivityBaseData {
}
