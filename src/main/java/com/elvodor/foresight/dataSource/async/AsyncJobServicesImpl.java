/*
 * Hands out one shared instance and starts a new runner on each call, returning it so the caller
 * can cancel that job.
 */
package com.elvodor.foresight.dataSource.async;

import com.elvodor.foresight.dataSource.async.runner.AsyncJob;
import com.elvodor.foresight.dataSource.async.runner.CancellableAsyncRunner;

/**
 * Runs each job on its own CancellableAsyncRunner: run off the main thread, then finish on it.
 */
public class AsyncJobServicesImpl implements IAsyncJobServices {

	/**
	 * volatile makes the double-checked lock work: a thread that sees a non-null value also sees
	 * the finished object.
	 */
	private static volatile AsyncJobServicesImpl sInstance;

	public static IAsyncJobServices getInstance() {
		if (sInstance == null) {
			synchronized (AsyncJobServicesImpl.class) {
				if (sInstance == null) {
					sInstance = new AsyncJobServicesImpl();
				}
			}
		}
		return sInstance;
	}

	private AsyncJobServicesImpl() {
	}

	@Override
	public CancellableAsyncRunner runAsyncJob(AsyncJob asyncJob) {
		CancellableAsyncRunner runner = new CancellableAsyncRunner(asyncJob);
		runner.execute();
		return runner;
	}
}
