/*
 * Plain mutable holder for the fields of one update record, with get/set pairs and no validation.
 */
package com.elvodor.device.config2;

public class UpdateInfo {

	/**
	 * Package access lets classes in this package read or assign region directly as well as
	 * through the setter.
	 */
	String region;
	private int version;
	/**
	 * Boxed types let size and count stay null until set, whereas version defaults to 0.
	 */
	private Integer fileSize;
	private Integer fileCount;
	private String name;
	private String description;
	private String downloadUrl;

	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public Integer getFileSize() {
		return fileSize;
	}
	public void setFileSize(Integer fileSize) {
		this.fileSize = fileSize;
	}
	public Integer getFileCount() {
		return fileCount;
	}
	public void setFileCount(Integer fileCount) {
		this.fileCount = fileCount;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDownloadUrl() {
		return downloadUrl;
	}
	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}
	public String getRegion() {
		return region;
	}
	public void setRegion(String region) {
		this.region = region;
	}
}
