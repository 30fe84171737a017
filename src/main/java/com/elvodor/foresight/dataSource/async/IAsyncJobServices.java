/*
 * Contract for starting an AsyncJob in the background and getting back a handle that can cancel
 * it.
 */
package com.elvodor.foresight.dataSource.async;

import com.elvodor.foresight.dataSource.async.runner.AsyncJob;
import com.elvodor.foresight.dataSource.async.runner.CancellableAsyncRunner;

public interface IAsyncJobServices {

	CancellableAsyncRunner runAsyncJob(AsyncJob asyncJob);

}
