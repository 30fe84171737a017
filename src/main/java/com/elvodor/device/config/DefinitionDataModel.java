package com.elvodor.device.config;

import java.util.ArrayList;

import com.elvodor.app.util.AppLog;

/**
 * Class that changes with the definition item information list.
 *
 */
public class DefinitionDataModel extends Flags {

    /**
     * Log tag.
     */
    private static final String TAG = AppLog.classTag(DefinitionDataModel.class);

    /**
     * Definition list.
     */
    private ArrayList<DefinitionItem> definitionDataList = null;

    /**
     * Definition type.
     */
    private String type;

    /**
     * Model flag.
     */
    private boolean isModel;

    /**
     * Constructor.
     */
    public DefinitionDataModel(final ArrayList<DefinitionItem> definitionDataList) {

        AppLog.logVerbose(TAG, ("DefinitionDataModel() start"));

        // The list is stored by reference and may be null. type and isModel stay null and false
        // until their setters run.
        this.definitionDataList = definitionDataList;

        AppLog.logVerbose(TAG, ("DefinitionDataModel() end"));
    }

    /*
     * [Get] definitionDataList.
     * @return the definitionDataList
     */
    public ArrayList<DefinitionItem> getDefinitionDataList() {
        AppLog.logVerbose(TAG, ("getDefinitionDataList() mDefinitionDataList:") + this.definitionDataList);

        // Returns the stored instance itself, so changes by the caller affect this model.
        return this.definitionDataList;
    }

    /*
     * [Set] type.
     * @param type the type to set
     */
    public void setModelName(final String type) {
        AppLog.logVerbose(TAG, ("setType() type:") + type);
        // type has no getter in this class.
        this.type = type;
    }

    /*
     * [Set] isModel.
     * @param isModel the isModel to set
     */
    public void setNipModel(final boolean isModel) {
        // The log text says "isMode", so search the logs for that spelling.
        AppLog.logVerbose(TAG, ("setIsModel() isMode:") + isModel);
        this.isModel = isModel;
    }

}
