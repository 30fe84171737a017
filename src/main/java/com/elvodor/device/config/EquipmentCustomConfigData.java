/*
 * Holds per-equipment connection and communication settings as nullable boxed values filled
 * through setters. Most numeric getters turn an absent value into Flags.UNSET, so callers get a
 * non-null Integer for the timeouts, retry counts, duplicate-connection value, cancel delay and
 * time update rule. getEquipmentId and getOsType instead return the stored value, which may be
 * null. osVersion and bgInterval can only be written here, and every accessor writes a verbose log
 * line with the value it sees.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentCustomConfigData {
	/**
	 * Log tag for this class, used by every accessor's verbose log line.
	 */
	private static final String tag = AppLog.classTag(EquipmentCustomConfigData.class);

	/**
	 * Boxed Integer fields so a missing setting is distinct from every int; the getters map null
	 * to Flags.UNSET for all numeric settings except the equipment id.
	 */
	private Integer equipmentId;
	private String osType;
	private String osVersion;
	private Integer connectionTimeout;
	private Integer firstConnectionTimeout;
	private Integer systemCommunicationTimeout;
	private Integer systemCommunicationRetryCount;
	private Integer communicationPreparationTimeout;
	private Integer duplicateConnection;
	private Integer wlCommandSendTimeout;
	private Integer wlCommandSendRetryCount;
	private Integer connectionCancelDelayTime;
	private Integer timeUpdateRule;
	/**
	 * bgInterval is kept as a String, unlike the numeric settings, and is only ever set here.
	 */
	private String bgInterval;

	/**
	 * Returns the raw field without the Flags.UNSET fallback, so an object never given an id
	 * yields null, and unboxing that into an int throws a NullPointerException.
	 */
	public Integer getEquipmentId() {
		AppLog.logVerbose(tag, "getEquipmentId() mEquipmentId:" + equipmentId);
		return equipmentId;
	}

	public void setEquipmentId(Integer equipmentId) {
		AppLog.logVerbose(tag, "setEquipmentId() equipmentId:" + equipmentId);
		this.equipmentId = equipmentId;
	}

	/**
	 * Also returns the raw value, which is null when setOsType was never called or was called with
	 * null.
	 */
	public String getOsType() {
		AppLog.logVerbose(tag, "getOsType() mOsType:" + osType);
		return osType;
	}

	public void setOsType(String osType) {
		AppLog.logVerbose(tag, "setOsType() osType:" + osType);
		this.osType = osType;
	}

	public void setOsVersion(String osVersion) {
		AppLog.logVerbose(tag, "setOsVersion() osVersion:" + osVersion);
		this.osVersion = osVersion;
	}

	/**
	 * Result is the stored timeout when one is set and Flags.UNSET otherwise; for example after
	 * setConnectionTimeout(null) this returns Flags.UNSET rather than null, so callers can unbox
	 * it into an int. A stored value equal to Flags.UNSET cannot be told apart from no value at
	 * all.
	 */
	public Integer getConnectionTimeout() {
		AppLog.logVerbose(tag, "getConnectionTimeoutWithNull() mConnectionTimeout:" + connectionTimeout);
		if (connectionTimeout != null) {
			AppLog.logVerbose(tag, "getConnectionTimeoutWithNull() end mConnectionTimeout:" + connectionTimeout);
			return connectionTimeout;
		} else {
			AppLog.logVerbose(tag, "getConnectionTimeoutWithNull() end mConnectionTimeout:" + Flags.UNSET);
			// The fallback branch logs separately, so the log shows whether the result came from
			// the field or from Flags.UNSET.
			return Flags.UNSET;
		}
	}

	/**
	 * Passing null clears the setting, so the getter falls back to Flags.UNSET again.
	 */
	public void setConnectionTimeout(Integer connectionTimeout) {
		AppLog.logVerbose(tag, "setConnectionTimeout() connectionTimeout:" + connectionTimeout);
		this.connectionTimeout = connectionTimeout;
	}

	/**
	 * Same null-to-Flags.UNSET fallback as getConnectionTimeout but reads its own field, so the
	 * two timeouts are configured independently.
	 */
	public Integer getFirstConnectionTimeout() {
		AppLog.logVerbose(tag, "getFirstConnectionTimeoutWithNull() mFirstConnectionTimeout:" + firstConnectionTimeout);
		if (firstConnectionTimeout != null) {
			AppLog.logVerbose(tag, "getFirstConnectionTimeoutWithNull() end mFirstConnectionTimeout:" + firstConnectionTimeout);
			return firstConnectionTimeout;
		} else {
			AppLog.logVerbose(tag, "getFirstConnectionTimeoutWithNull() end mFirstConnectionTimeout:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setFirstConnectionTimeout(Integer firstConnectionTimeout) {
		AppLog.logVerbose(tag, "setFirstConnectionTimeout() firstConnectionTimeout:" + firstConnectionTimeout);
		this.firstConnectionTimeout = firstConnectionTimeout;
	}

	/**
	 * Same fallback; this timeout and the retry count below may each be set without the other, so
	 * callers should check both for Flags.UNSET separately.
	 */
	public Integer getSystemCommunicationTimeout() {
		AppLog.logVerbose(tag, "getSystemCommunicationTimeoutWithNull() mSystemCommunicationTimeout:" + systemCommunicationTimeout);
		if (systemCommunicationTimeout != null) {
			AppLog.logVerbose(tag, "getSystemCommunicationTimeoutWithNull() end mSystemCommunicationTimeout:" + systemCommunicationTimeout);
			return systemCommunicationTimeout;
		} else {
			AppLog.logVerbose(tag, "getSystemCommunicationTimeoutWithNull() end mSystemCommunicationTimeout:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setSystemCommunicationTimeout(Integer systemCommunicationTimeout) {
		AppLog.logVerbose(tag, "setSystemCommunicationTimeout() systemCommunicationTimeout:" + systemCommunicationTimeout);
		this.systemCommunicationTimeout = systemCommunicationTimeout;
	}

	/**
	 * Returns Flags.UNSET when no count is stored, so callers need to test for it before using the
	 * result as a loop bound.
	 */
	public Integer getSystemCommunicationRetryCount() {
		AppLog.logVerbose(tag, "getSystemCommunicationRetryCountWithNull() mSystemCommunicationRetryCount:" + systemCommunicationRetryCount);
		if (systemCommunicationRetryCount != null) {
			AppLog.logVerbose(tag, "getSystemCommunicationRetryCountWithNull() end mSystemCommunicationRetryCount:" + systemCommunicationRetryCount);
			return systemCommunicationRetryCount;
		} else {
			AppLog.logVerbose(tag, "getSystemCommunicationRetryCountWithNull() end mSystemCommunicationRetryCount:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setSystemCommunicationRetryCount(Integer systemCommunicationRetryCount) {
		AppLog.logVerbose(tag, "setSystemCommunicationRetryCount() systemCommunicationRetryCount:" + systemCommunicationRetryCount);
		this.systemCommunicationRetryCount = systemCommunicationRetryCount;
	}

	/**
	 * Same fallback pattern for the preparation timeout.
	 */
	public Integer getCommunicationPreparationTimeout() {
		AppLog.logVerbose(tag, "getCommunicationPreparationTimeoutWithNull() mCommunicationPreparationTimeout:" + communicationPreparationTimeout);
		if (communicationPreparationTimeout != null) {
			AppLog.logVerbose(tag, "getCommunicationPreparationTimeoutWithNull() end mCommunicationPreparationTimeout:" + communicationPreparationTimeout);
			return communicationPreparationTimeout;
		} else {
			AppLog.logVerbose(tag, "getCommunicationPreparationTimeoutWithNull() end mCommunicationPreparationTimeout:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setCommunicationPreparationTimeout(Integer communicationPreparationTimeout) {
		AppLog.logVerbose(tag, "setCommunicationPreparationTimeout() communicationPreparationTimeout:" + communicationPreparationTimeout);
		this.communicationPreparationTimeout = communicationPreparationTimeout;
	}

	/**
	 * Held as an Integer rather than a boolean, so it can carry more than two states, and like the
	 * timeouts it reports Flags.UNSET when absent.
	 */
	public Integer getDuplicateConnection() {
		AppLog.logVerbose(tag, "getDuplicateConnection() mDuplicateConnection:" + duplicateConnection);
		if (duplicateConnection != null) {
			AppLog.logVerbose(tag, "getDuplicateConnection() end mDuplicateConnection:" + duplicateConnection);
			return duplicateConnection;
		} else {
			AppLog.logVerbose(tag, "getDuplicateConnection() end mDuplicateConnection:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setDuplicateConnection(Integer duplicateConnection) {
		AppLog.logVerbose(tag, "setDuplicateConnection() duplicateConnection:" + duplicateConnection);
		this.duplicateConnection = duplicateConnection;
	}

	/**
	 * The send timeout and the send retry count below are separate fields, each with the same null
	 * fallback.
	 */
	public Integer getWlCommandSendTimeout() {
		AppLog.logVerbose(tag, "getWlCommandSendTimeoutWithNull() mWlCommandSendTimeout:" + wlCommandSendTimeout);
		if (wlCommandSendTimeout != null) {
			AppLog.logVerbose(tag, "getWlCommandSendTimeoutWithNull() end mWlCommandSendTimeout:" + wlCommandSendTimeout);
			return wlCommandSendTimeout;
		} else {
			AppLog.logVerbose(tag, "getWlCommandSendTimeoutWithNull() end mWlCommandSendTimeout:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setWlCommandSendTimeout(Integer wlCommandSendTimeout) {
		AppLog.logVerbose(tag, "setWlCommandSendTimeout() wlCommandSendTimeout:" + wlCommandSendTimeout);
		this.wlCommandSendTimeout = wlCommandSendTimeout;
	}

	public Integer getWlCommandSendRetryCount() {
		AppLog.logVerbose(tag, "getWlCommandSendRetryCountWithNull() mWlCommandSendRetryCount:" + wlCommandSendRetryCount);
		if (wlCommandSendRetryCount != null) {
			AppLog.logVerbose(tag, "getWlCommandSendRetryCountWithNull() end mWlCommandSendRetryCount:" + wlCommandSendRetryCount);
			return wlCommandSendRetryCount;
		} else {
			AppLog.logVerbose(tag, "getWlCommandSendRetryCountWithNull() end mWlCommandSendRetryCount:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setWlCommandSendRetryCount(Integer wlCommandSendRetryCount) {
		AppLog.logVerbose(tag, "setWlCommandSendRetryCount() wlCommandSendRetryCount:" + wlCommandSendRetryCount);
		this.wlCommandSendRetryCount = wlCommandSendRetryCount;
	}

	/**
	 * Cancel delay follows the same rule: null stays stored, Flags.UNSET is returned.
	 */
	public Integer getConnectionCancelDelayTime() {
		AppLog.logVerbose(tag, "getConnectionCancelDelayTimeWithNull() mConnectionCancelDelayTime:" + connectionCancelDelayTime);
		if (connectionCancelDelayTime != null) {
			AppLog.logVerbose(tag, "getConnectionCancelDelayTimeWithNull() end mConnectionCancelDelayTime:" + connectionCancelDelayTime);
			return connectionCancelDelayTime;
		} else {
			AppLog.logVerbose(tag, "getConnectionCancelDelayTimeWithNull() end mConnectionCancelDelayTime:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setConnectionCancelDelayTime(Integer connectionCancelDelayTime) {
		AppLog.logVerbose(tag, "setConnectionCancelDelayTime() connectionCancelDelayTime:" + connectionCancelDelayTime);
		this.connectionCancelDelayTime = connectionCancelDelayTime;
	}

	/**
	 * Returns the stored rule code, or Flags.UNSET when none is stored.
	 */
	public Integer getTimeUpdateRule() {
		AppLog.logVerbose(tag, "getTimeUpdateRuleWithNull() mTimeUpdateRule:" + timeUpdateRule);
		if (timeUpdateRule != null) {
			AppLog.logVerbose(tag, "getTimeUpdateRuleWithNull() end mTimeUpdateRule:" + timeUpdateRule);
			return timeUpdateRule;
		} else {
			AppLog.logVerbose(tag, "getTimeUpdateRuleWithNull() end mTimeUpdateRule:" + Flags.UNSET);
			return Flags.UNSET;
		}
	}

	public void setTimeUpdateRule(Integer timeUpdateRule) {
		AppLog.logVerbose(tag, "setTimeUpdateRule() timeUpdateRule:" + timeUpdateRule);
		this.timeUpdateRule = timeUpdateRule;
	}

	/**
	 * Only a setter exists for bgInterval, so the value stored here cannot be read back through
	 * this class.
	 */
	public void setBgInterval(String bgInterval) {
		AppLog.logVerbose(tag, "setBgInterval() bgInterval:" + bgInterval);
		this.bgInterval = bgInterval;
	}
}
