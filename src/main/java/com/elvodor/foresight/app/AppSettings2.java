/*
 * Holds the settings for one device as a serializable bean: its names, uuid, transfer and
 * telehealth switches, user number and an image resource id. It has no logic beyond its getters
 * and setters, and every field is a String, boolean or int.
 */
package com.elvodor.foresight.app;

import java.io.Serializable;

/**
 * Serializable entry for one connected device in the transfer queue. userNumber starts at 1.
 */
public class AppSettings2 implements Serializable {

  private String deviceName;
  private String localName;
  private String uuid;
  private boolean extendedTransfer;
  private boolean telehealth;
  /**
   * Defaults to 1 when the setter is never called, not to 0.
   */
  private int userNumber = 1;
  /**
   * Stays 0 unless it is set.
   */
  private int imageResId;

  public boolean isExtendedTransfer() {
    return extendedTransfer;
  }

  public void setExtendedTransfer(boolean extendedTransfer) {
    this.extendedTransfer = extendedTransfer;
  }

  public String getDeviceName() {
    return deviceName;
  }

  public void setDeviceName(String deviceName) {
    this.deviceName = deviceName;
  }

  public boolean isTelehealth() {
    return telehealth;
  }

  public void setTelehealth(boolean telehealth) {
    this.telehealth = telehealth;
  }

  public String getLocalName() {
    return localName;
  }

  public void setLocalName(String localName) {
    this.localName = localName;
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public int getUserNumber() {
    return userNumber;
  }

  public void setUserNumber(int userNumber) {
    this.userNumber = userNumber;
  }

  public int getImageResId() {
    return imageResId;
  }

  public void setImageResId(int imageResId) {
    this.imageResId = imageResId;
  }
}
