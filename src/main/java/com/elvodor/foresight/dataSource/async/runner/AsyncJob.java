/*
 * Work that CancellableAsyncRunner drives: run in the background, then finish afterwards.
 */
package com.elvodor.foresight.dataSource.async.runner;

public interface AsyncJob {

	void run();

	void finish();
}
