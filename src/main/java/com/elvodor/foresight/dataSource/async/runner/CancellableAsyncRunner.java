/*
 * Runs one AsyncJob as an AsyncTask: run executes on the background thread, then finish on the
 * main thread unless the task was cancelled. The job is held only weakly, so both calls are
 * skipped once it has been garbage-collected.
 */
package com.elvodor.foresight.dataSource.async.runner;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

public class CancellableAsyncRunner extends AsyncTask<Void, Void, Void> {
	private WeakReference<AsyncJob> mAsyncJob;

	public CancellableAsyncRunner(final AsyncJob asyncJob) {
		mAsyncJob = new WeakReference<>(asyncJob);
	}

	@Override
	protected Void doInBackground(final Void... voids) {
		if (mAsyncJob.get() != null) {
			mAsyncJob.get().run();
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Void aVoid) {
		super.onPostExecute(aVoid);
		AsyncJob job = mAsyncJob.get();
		if (job != null && !isCancelled()) {
			job.finish();
		}
	}

	public void cancel() {
		cancel(true);
	}
}
