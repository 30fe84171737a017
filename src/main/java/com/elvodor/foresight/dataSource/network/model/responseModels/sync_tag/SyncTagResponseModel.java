/*
 * Maps one tag record from the tag sync reply: the record and user ids, created, modified and tag
 * times, a device type and time zone, and the nested SyncTagItem holding the tag values. Gson
 * fills each field from the key named in its @SerializedName, and the accessors pass values
 * through unchanged.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncTagResponseModel {
	@Expose
	@SerializedName(value = "timeZone")
	private String timeZone;
	/**
	 * tagLocalDate and tagDate are kept side by side, and no conversion between them happens here.
	 * As primitive longs, both read as 0 when absent.
	 */
	@Expose
	@SerializedName(value = "tagLocalDate")
	private long tagLocalDate;
	@Expose
	@SerializedName(value = "deviceType")
	private String deviceType;
	@Expose
	@SerializedName(value = "tagDate")
	private long tagDate;
	@Expose
	@SerializedName(value = "modifiedDate")
	private long modifiedDate;
	@Expose
	@SerializedName(value = "createdDate")
	private long createdDate;
	/**
	 * The record and user ids arrive as strings, so they are compared with equals rather than ==.
	 */
	@Expose
	@SerializedName(value = "id")
	private String id;
	@Expose
	@SerializedName(value = "userId")
	private String userId;
	/**
	 * Null when the record has no "tag" object, so callers check it before reading any tag value.
	 */
	@Expose
	@SerializedName(value = "tag")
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
