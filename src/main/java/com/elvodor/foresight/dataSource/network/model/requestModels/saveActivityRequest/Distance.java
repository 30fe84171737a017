/*
 * Adds no fields and is sent under the "distance" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class Distance extends ActivityBaseData {
}
