package com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag;

import com.google.gson.a.a_2;
import com.google.gson.a.c;

/**
 * One tag entry. Its dates are primitive longs, so they read as 0 when unset, while id and userId
 * are Strings that may be null.
 */
public class SyncTagResponseModel {
	@a_2
	@c(a = "timeZone")
	private String timeZone;
	/**
	 * The local date is stored apart from tagDate; setting one does not change the other.
	 */
	@a_2
	@c(a = "tagLocalDate")
	private long tagLocalDate;
	@a_2
	@c(a = "deviceType")
	private String deviceType;
	@a_2
	@c(a = "tagDate")
	private long tagDate;
	@a_2
	@c(a = "modifiedDate")
	private long modifiedDate;
	@a_2
	@c(a = "createdDate")
	private long createdDate;
	@a_2
	@c(a = "id")
	private String id;
	@a_2
	@c(a = "userId")
	private String userId;
	/**
	 * Nested item that stays null when none was assigned; check it before reading individual tags.
	 */
	@a_2
	@c(a = "tag")
	private SyncTagItem tag;

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public long getTagLocalDate() {
		return tagLocalDate;
	}

	public void setTagLocalDate(long tagLocalDate) {
		this.tagLocalDate = tagLocalDate;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public long getTagDate() {
		return tagDate;
	}

	public void setTagDate(long tagDate) {
		this.tagDate = tagDate;
	}

	public long getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(long modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	public long getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(long createdDate) {
		this.createdDate = createdDate;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public SyncTagItem getTag() {
		return tag;
	}

	public void setTag(SyncTagItem tag) {
		this.tag = tag;
	}
}
