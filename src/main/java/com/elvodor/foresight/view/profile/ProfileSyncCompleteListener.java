/*
 * Passes a Play services task's completion to ProfileSyncHelper.onTaskComplete, together with the
 * two long values and the database service captured at construction, unchanged.
 */
package com.elvodor.foresight.view.profile;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.elvodor.foresight.dataSource.database.IDatabaseService;

public final class ProfileSyncCompleteListener implements OnCompleteListener {
	private final IDatabaseService service;
	private final long firstValue;
	private final long secondValue;

	public ProfileSyncCompleteListener(long firstValue, long secondValue, IDatabaseService service) {
		this.firstValue = firstValue;
		this.secondValue = secondValue;
		this.service = service;
	}

	@Override
	public final void onComplete(Task task) {
		ProfileSyncHelper.onTaskComplete(firstValue, secondValue, service, task);
	}
}
