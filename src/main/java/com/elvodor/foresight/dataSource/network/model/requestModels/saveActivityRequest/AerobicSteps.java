/*
 * Adds no fields and is sent under the "aerobicSteps" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class AerobicSteps extends ActivityBaseData {
}
