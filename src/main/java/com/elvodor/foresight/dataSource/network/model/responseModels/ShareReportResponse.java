/*
 * Adds no fields: a share-report reply uses only the shared envelope.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

public class ShareReportResponse extends BaseNetworkResponse {
}
