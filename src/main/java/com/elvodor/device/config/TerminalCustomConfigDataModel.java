package com.elvodor.device.config;

import java.util.ArrayList;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with terminal BLE settings.
 *
 */
public class TerminalCustomConfigDataModel extends Flags {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(TerminalCustomConfigDataModel.class);

    /**
     * Class that changes with terminal BLE settings list.
     */
    private ArrayList<TerminalBleConfig> terminalCustomConfigDataList = null;

    /**
     * terminal name.
     */
    private String terminalName = null;

    /**
     * Constructor.
     */
    public TerminalCustomConfigDataModel(final String terminalName, final ArrayList<TerminalBleConfig> terminalCustomConfigDataList) {
        AppLog.logVerbose(TAG, ("TerminalCustomConfigDataModel() start"));

        // The caller's list reference is kept, not copied. Later changes to that list show through
        // this model, and a null list stays null.
        this.terminalCustomConfigDataList = terminalCustomConfigDataList;
        // The terminal name is stored but has no getter in this class.
        this.terminalName = terminalName;

        AppLog.logVerbose(TAG, ("TerminalCustomConfigDataModel() end"));
    }

    /*
     * [Get] Class that changes with terminal BLE settings list.
     * @return the terminalCustomConfigDataList
     */
    public ArrayList<TerminalBleConfig> getTerminalCustomConfigDataList() {
        // Returns the same list instance that was stored. Callers that modify it change this
        // model's contents.
        AppLog.logVerbose(TAG, ("getTerminalCustomConfigDataList() mTerminalCustomConfigDataList:") + this.terminalCustomConfigDataList);
        return this.terminalCustomConfigDataList;
    }
}
