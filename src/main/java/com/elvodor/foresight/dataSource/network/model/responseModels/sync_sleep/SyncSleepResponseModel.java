/*
 * Maps one sleep measurement object as Gson reads it from the sleep sync reply: timing values,
 * device and time-zone details, scores and goals, a body-motion series and a delete flag. Each
 * field is bound to its JSON key by @SerializedName, and every field except app also carries
 * @Expose, which matters only when the Gson instance is built to require it. The accessors pass
 * values through unchanged, and no field is derived from another.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncSleepResponseModel {
	/**
	 * Read from nested JSON arrays, with each inner array becoming a list of Long. Inner arrays of
	 * any length are accepted, so code that indexes into one checks its size first.
	 */
	@Expose
	@SerializedName(value = "bodyMotion")
	private List<List<Long>> bodyMotion;
	/**
	 * This value and the sleep goal, achievement, efficiency and duration fields below are
	 * strings. Gson also accepts a JSON number for them and keeps its text, so callers parse the
	 * values themselves.
	 */
	@Expose
	@SerializedName(value = "nocturnalAwakeTime")
	private String nocturnalAwakeTime;
	@Expose
	@SerializedName(value = "deviceModel")
	private String deviceModel;
	/**
	 * A plain int, so a missing key reads as 0.
	 */
	@Expose
	@SerializedName(value = "deleteFlag")
	private int deleteFlag;
	@Expose
	@SerializedName(value = "sleepGoal")
	private String sleepGoal;
	@Expose
	@SerializedName(value = "sleepGoalAchievement")
	private String sleepGoalAchievement;
	@Expose
	@SerializedName(value = "sleepEfficiency")
	private String sleepEfficiency;
	@Expose
	@SerializedName(value = "sleepDuration")
	private String sleepDuration;
	@Expose
	@SerializedName(value = "sleepDurInterrupted")
	private String sleepDurInterrupted;
	/**
	 * The time fields from here on are primitive longs, so any that the JSON omits read as 0
	 * rather than null.
	 */
	@Expose
	@SerializedName(value = "sleepInTime")
	private long sleepInTime;
	@Expose
	@SerializedName(value = "measurementDateFrom")
	private long measurementDateFrom;
	@Expose
	@SerializedName(value = "measurementDateTo")
	private long measurementDateTo;
	@Expose
	@SerializedName(value = "transferDate")
	private long transferDate;
	@Expose
	@SerializedName(value = "deviceLocalName")
	private String deviceLocalName;
	/**
	 * measurementDate is stored next to From/To pairs in both plain and Local forms, and the model
	 * never converts between them.
	 */
	@Expose
	@SerializedName(value = "measurementDate")
	private long measurementDate;
	@Expose
	@SerializedName(value = "measurementLocalDateTo")
	private long measurementLocalDateTo;
	@Expose
	@SerializedName(value = "measurementLocalDateFrom")
	private long measurementLocalDateFrom;
	/**
	 * The device and record time zones are kept as raw strings with no parsing here.
	 */
	@Expose
	@SerializedName(value = "timeZoneDevice")
	private String timeZoneDevice;
	@Expose
	@SerializedName(value = "timeZone")
	private String timeZone;
	@SerializedName(value = "app")
	private String app;
	/**
	 * A boxed Long, unlike the other numeric fields, so an absent or null "sleepType" stays null.
	 * Unboxing it into a long then throws NullPointerException.
	 */
	@Expose
	@SerializedName(value = "sleepType")
	private Long sleepType;
	@Expose
	@SerializedName(value = "sleepOnsetTime")
	private long sleepOnsetTime;
	/**
	 * Stored as a string while sleepOnsetTime above is a long, so the two cannot be compared
	 * without parsing.
	 */
	@Expose
	@SerializedName(value = "wakeUpTime")
	private String wakeUpTime;

	/**
	 * A primitive int, so it reads as 0 when the key is missing.
	 */
	@Expose
	@SerializedName(value = "userNumberInDevice")
	private int userNumberInDevice;

	public long getSleepOnsetTime() {
		return sleepOnsetTime;
	}

	public void setSleepOnsetTime(long sleepOnsetTime) {
		this.sleepOnsetTime = sleepOnsetTime;
	}

	public long getMeasurementLocalDateFrom() {
		return measurementLocalDateFrom;
	}

	public void setMeasurementLocalDateFrom(long measurementLocalDateFrom) {
		this.measurementLocalDateFrom = measurementLocalDateFrom;
	}

	public long getMeasurementLocalDateTo() {
		return measurementLocalDateTo;
	}

	public void setMeasurementLocalDateTo(long measurementLocalDateTo) {
		this.measurementLocalDateTo = measurementLocalDateTo;
	}

	public long getMeasurementDate() {
		return measurementDate;
	}

	public void setMeasurementDate(long measurementDate) {
		this.measurementDate = measurementDate;
	}

	public long getMeasurementDateFrom() {
		return measurementDateFrom;
	}

	public void setMeasurementDateFrom(long measurementDateFrom) {
		this.measurementDateFrom = measurementDateFrom;
	}

	public long getMeasurementDateTo() {
		return measurementDateTo;
	}

	public void setMeasurementDateTo(long measurementDateTo) {
		this.measurementDateTo = measurementDateTo;
	}

	public String getDeviceLocalName() {
		return deviceLocalName;
	}

	public void setDeviceLocalName(String deviceLocalName) {
		this.deviceLocalName = deviceLocalName;
	}

	public int getUserNumberInDevice() {
		return userNumberInDevice;
	}

	public void setUserNumberInDevice(int userNumberInDevice) {
		this.userNumberInDevice = userNumberInDevice;
	}

	public long getTransferDate() {
		return transferDate;
	}

	public void setTransferDate(long transferDate) {
		this.transferDate = transferDate;
	}

	public String getTimeZone() {
		return timeZone;
	}

	public void setTimeZone(String timeZone) {
		this.timeZone = timeZone;
	}

	public String getTimeZoneDevice() {
		return timeZoneDevice;
	}

	public void setTimeZoneDevice(String timeZoneDevice) {
		this.timeZoneDevice = timeZoneDevice;
	}

	public long getSleepInTime() {
		return sleepInTime;
	}

	public void setSleepInTime(long sleepInTime) {
		this.sleepInTime = sleepInTime;
	}

	public String getSleepDuration() {
		return sleepDuration;
	}

	public void setSleepDuration(String sleepDuration) {
		this.sleepDuration = sleepDuration;
	}

	public String getSleepEfficiency() {
		return sleepEfficiency;
	}

	public void setSleepEfficiency(String sleepEfficiency) {
		this.sleepEfficiency = sleepEfficiency;
	}

	public String getSleepDurInterrupted() {
		return sleepDurInterrupted;
	}

	public void setSleepDurInterrupted(String sleepDurInterrupted) {
		this.sleepDurInterrupted = sleepDurInterrupted;
	}

	/**
	 * Returns the stored list itself, so changes the caller makes to it show up in this object.
	 */
	public List<List<Long>> getBodyMotion() {
		return bodyMotion;
	}

	public void setBodyMotion(List<List<Long>> bodyMotion) {
		this.bodyMotion = bodyMotion;
	}

	public String getNocturnalAwakeTime() {
		return nocturnalAwakeTime;
	}

	public void setNocturnalAwakeTime(String nocturnalAwakeTime) {
		this.nocturnalAwakeTime = nocturnalAwakeTime;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel;
	}

	public int getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(int deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getSleepGoal() {
		return sleepGoal;
	}

	public void setSleepGoal(String sleepGoal) {
		this.sleepGoal = sleepGoal;
	}

	public String getSleepGoalAchievement() {
		return sleepGoalAchievement;
	}

	public void setSleepGoalAchievement(String sleepGoalAchievement) {
		this.sleepGoalAchievement = sleepGoalAchievement;
	}

	public Long getSleepType() {
		return sleepType;
	}

	public void setSleepType(Long sleepType) {
		this.sleepType = sleepType;
	}

	public String getWakeUpTime() {
		return wakeUpTime;
	}

	public void setWakeUpTime(String wakeUpTime) {
		this.wakeUpTime = wakeUpTime;
	}
}
