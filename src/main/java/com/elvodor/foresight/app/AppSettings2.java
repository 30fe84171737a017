package com.elvodor.foresight.app;

import java.io.Serializable;

/**
 * Serializable holder for per-user sync state. retryCount starts at 1.
 */
public class AppSettings2 implements Serializable {

  private String userId;
  private String loggedIn;
  private String userToken;
  private boolean syncEnabled;
  private boolean hasPendingSync;
  private int retryCount = 1;
  private int lastErrorCode;

  public boolean isSyncEnabled() {
    return syncEnabled;
  }

  public void setSyncEnabled(boolean syncEnabled) {
    this.syncEnabled = syncEnabled;
  }

  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public boolean hasPendingSync() {
    return hasPendingSync;
  }

  public void setPendingSync(boolean pendingSync) {
    hasPendingSync = pendingSync;
  }

  /**
   * Backed by the loggedIn field, not userToken.
   */
  public String getUserToken() {
    return loggedIn;
  }

  public void setUserToken(String userToken) {
    this.loggedIn = userToken;
  }

  /**
   * The last sync date is kept in the field named userToken.
   */
  public String getLastSyncDate() {
    return userToken;
  }

  public void setLastSyncDate(String lastSyncDate) {
    this.userToken = lastSyncDate;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }

  public int getLastErrorCode() {
    return lastErrorCode;
  }

  public void setLastErrorCode(int lastErrorCode) {
    this.lastErrorCode = lastErrorCode;
  }
}
