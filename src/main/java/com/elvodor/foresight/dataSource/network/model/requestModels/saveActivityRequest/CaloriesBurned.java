/*
 * Adds no fields and is sent under the "caloriesBurned" key.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest;

public class CaloriesBurned extends ActivityBaseData {
}
