package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;
import java.util.ArrayList;

public class IndexNameListDataModel extends Flags {
    private static final String TAG = AppLog.classTag(IndexNameListDataModel.class);

    /**
     * Index panel
     */
    private ArrayList<IndexPanel> mIndexPanels;

    /**
     * Index name
     */
    private ArrayList<IndexName> mIndexNames;

    /**
     * Constructor Index name list data model
     * @param indexPanels index panel
     * @param indexNames index name
     */
    public IndexNameListDataModel(ArrayList<IndexPanel> indexPanels, ArrayList<IndexName> indexNames) {
        // Both lists are kept by reference, so later changes the caller makes to them show through
        // this model.
        AppLog.logVerbose(TAG, "IndexNameListDataModel() start");

        // A null list is stored as null; nothing here replaces it with an empty list.
        mIndexPanels = indexPanels;
        mIndexNames = indexNames;

        AppLog.logVerbose(TAG, "IndexNameListDataModel() end");
    }
}
