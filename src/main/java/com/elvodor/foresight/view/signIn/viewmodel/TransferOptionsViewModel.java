/*
 * Builds the list of data-transfer options shown to the user, sets their checked state from the
 * stored profile, and turns the user's choices back into the profile's history and future sync
 * flags. loadTransferOptions parses the options from a raw XML resource and publishes them. It
 * must run before initOptionSelection, because the apply methods do nothing while transferOptions
 * is null. initOptionSelection keeps a detached copy of the profile; saveSelections edits and
 * posts that copy, and persistUserProfile writes it to the database. The selected country changes
 * the rules: JP keeps option id 3 and takes both history and future from one list, while EU
 * regions store the future flags as history too.
 */
package com.elvodor.foresight.view.signIn.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.data.OCDataOptionModel;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.MigrateObjectData;
import com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.signIn.HistoryTransferActivity;
import com.elvodor.heartadvisor.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TransferOptionsViewModel {
    private final Application application;
    /**
     * The detached profile copy set by initOptionSelection. saveSelections and persistUserProfile
     * do nothing while it is null, and hasUnsavedChanges returns true.
     */
    private UserProfile userProfile;
    /**
     * The parsed options. The apply methods change the checked state of these same objects in
     * place and then republish the list.
     */
    private ArrayList<OCDataOptionModel> transferOptions;
    private MutableLiveData<ArrayList<OCDataOptionModel>> transferOptionsResult = new MutableLiveData<>();
    private MutableLiveData<UserProfile> userProfileLiveData;
    private IDatabaseService databaseService;

    public TransferOptionsViewModel(Application application) {
        this.application = application;
        userProfileLiveData = new MutableLiveData<UserProfile>();
        databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public void loadTransferOptions() {
        try {
            // A read or parse error is only printed. transferOptions and the LiveData then keep
            // their earlier values, because the assignment happens only after parsing returns.
            transferOptions = parseTransferOptions(
                    application.getResources().openRawResource(R.raw.future_transfer)
            );
            transferOptionsResult.setValue(transferOptions);
        } catch (IOException | ParserConfigurationException | SAXException e) {
            e.printStackTrace();
        }

    }

    private ArrayList<OCDataOptionModel> parseTransferOptions(
            InputStream inputStream
    ) throws ParserConfigurationException, SAXException, IOException {
        ArrayList<OCDataOptionModel> options = new ArrayList<>();
        DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
        DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
        Document doc = dBuilder.parse(inputStream);
        // normalize merges adjacent text nodes, so getElementText can read each whole value from a
        // single first child.
        doc.getDocumentElement().normalize();
        NodeList nList = doc.getElementsByTagName("OCDataOptionModel");
        for (int i = 0; i < nList.getLength(); i++) {

            Node nNode = nList.item(i);

            if (nNode.getNodeType() == Node.ELEMENT_NODE) {
                Element eElement = (Element) nNode;
                // Option id 3 is dropped unless the selected country is JP, so for other countries
                // the list has no id-3 entry.
                if (Integer.parseInt(getElementText("Id", eElement)) == 3 &&
                        !AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
                    continue;//skip activity group for non-JP regions
                }

                OCDataOptionModel model = new OCDataOptionModel();
                model.setTitle(ForesightUtils.getLocalizedString(getElementText("Title", eElement)));
                model.setId(Integer.parseInt(getElementText("Id", eElement)));
                model.setDescription(ForesightUtils.getLocalizedString(
                        getElementText("Description", eElement)));
                model.setGroupId(Integer.parseInt(getElementText("GroupId", eElement)));
                // Only the text "True", in any letter case, checks the option; any other value
                // leaves it unchecked.
                model.setChecked(getElementText("Checked", eElement).equalsIgnoreCase("True"));
                options.add(model);
            }
        }
        return options;
    }

    /**
     * Returns the node value of the first child of the first descendant element named key. The
     * element must exist and have a child node, or item(0) returns null and the chained call
     * throws.
     */
    private String getElementText(String key, Element eElement) {
        return eElement.getElementsByTagName(key)
                .item(0).getChildNodes().item(0).getNodeValue();
    }

    public void initOptionSelection(boolean fromProfile) {
        UserProfile profile = databaseService.getUserProfile();
        // Needs a valid stored profile and an open Realm instance. Otherwise userProfile keeps its
        // earlier value, which may be null.
        if (profile != null && profile.isValid() &&
                RealmController.getSharedInstance().getRealmInstance() != null) {
            // copyFromRealm returns an unmanaged copy, so saveSelections can change it outside a
            // Realm write transaction. The changes reach the database only through
            // persistUserProfile.
            userProfile = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(profile);
            // With fromProfile false, the copy is kept but the options keep the checked values
            // read from the XML.
            if (fromProfile) {
                if (AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
                    applyHistoryAndFutureSelections();
                } else {
                    applyFutureSelections();
                }
            }
        }
    }

    private void applyHistoryAndFutureSelections() {
        if (transferOptions != null) {
            // Requires the profile to have sync data. A missing history or future object is
            // replaced by a new MigrateObjectData, and its flags are compared with 1 like stored
            // ones.
            IxdadexConnectSyncData syncData = userProfile.getIxdadexConnectSyncData();
            MigrateObjectData history = syncData.getHistory();
            MigrateObjectData future = syncData.getFuture();
            if (history == null) {
                history = new MigrateObjectData();
            }
            if (future == null) {
                future = new MigrateObjectData();
            }

            // When all five flags are 1, the grouped form is shown: ids 1 and 3 are checked and
            // all others are cleared. Otherwise each option follows its own flags and id 1 is
            // cleared. For example, history bp 1 with future bp 0 leaves id 2 unchecked, because
            // both sides must be 1.
            boolean isAllSelected = history.getBp() == 1 &&
                    history.getWeight() == 1 &&
                    future.getBp() == 1 &&
                    future.getWeight() == 1 &&
                    history.getActivity() == 1;

            for (OCDataOptionModel model : transferOptions) {
                if (isAllSelected) {
                    if (model.getId() == 1) {
                        model.setChecked(true);
                    } else if (model.getId() == 3) {
                        model.setChecked(true);
                    } else {
                        model.setChecked(false);
                    }
                } else {
                    // Ids other than 1 to 4 are not touched in this branch and keep their previous
                    // checked state.
                    switch (model.getId()) {
                        case 2:
                            model.setChecked(history.getBp() == 1 && future.getBp() == 1);
                            break;
                        case 4:
                            model.setChecked(history.getWeight() == 1 && future.getWeight() == 1);
                            break;
                        case 3:
                            model.setChecked(history.getActivity() == 1);
                            break;
                    }
                    if (model.getId() == 1) {
                        model.setChecked(false);
                    }
                }
            }
            transferOptionsResult.setValue(transferOptions);
        }
    }

    private void applyFutureSelections() {
        if (transferOptions != null) {
            IxdadexConnectSyncData syncData = userProfile.getIxdadexConnectSyncData();
            MigrateObjectData future = syncData.getFuture();
            if (future == null) {
                future = new MigrateObjectData();
            }

            // Only future bp and weight decide the grouped form, which checks id 1 alone. Future
            // activity is read only outside that form.
            boolean isAllSelected = future.getBp() == 1 &&
                    future.getWeight() == 1;

            for (OCDataOptionModel model : transferOptions) {
                if (isAllSelected) {
                    if (model.getId() == 1) {
                        model.setChecked(true);
                    } else {
                        model.setChecked(false);
                    }
                } else {
                    switch (model.getId()) {
                        case 2:
                            model.setChecked(future.getBp() == 1);
                            break;
                        case 4:
                            model.setChecked(future.getWeight() == 1);
                            break;
                        case 3:
                            model.setChecked(future.getActivity() == 1);
                            break;
                    }
                    if (model.getId() == 1) {
                        model.setChecked(false);
                    }
                }
            }
            transferOptionsResult.setValue(transferOptions);
        }
    }

    public void saveSelections(ArrayList<OCDataOptionModel> futureOptions,
                               ArrayList<OCDataOptionModel> historyOptions) {
        if (userProfile != null) {
            IxdadexConnectSyncData syncData = new IxdadexConnectSyncData();
            MigrateObjectData future = new MigrateObjectData();
            MigrateObjectData history = new MigrateObjectData();

            // JP derives the history selection from the first list
            if (AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
                historyOptions = futureOptions;
            }

            // Outside JP the list may be null; the history flags are then left as a new
            // MigrateObjectData has them.
            if (historyOptions != null) {
                for (OCDataOptionModel model : historyOptions) {
                    // A checked id 1 sets all three history flags and ends the loop, so entries
                    // after it are ignored. Single flags set by earlier entries are already 1, so
                    // they do not change the result.
                    if (model.getId() == 1 && model.isChecked()) {
                        history.setBp(1);
                        history.setWeight(1);
                        history.setActivity(1);
                        break;
                    }
                    if (model.isChecked()) {
                        switch (model.getId()) {
                            case 2:
                                history.setBp(1);
                                break;
                            case 4:
                                history.setWeight(1);
                                break;
                            case 3:
                                history.setActivity(1);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            // futureOptions must not be null here. Id 1 sets only bp and weight, and id 3 sets no
            // future flag, so a checked activity option affects only history.
            for (OCDataOptionModel model : futureOptions) {
                if (model.getId() == 1 && model.isChecked()) {
                    future.setBp(1);
                    future.setWeight(1);
                    break;
                }
                if (model.isChecked()) {
                    switch (model.getId()) {
                        case 2:
                            future.setBp(1);
                            break;
                        case 4:
                            future.setWeight(1);
                            break;
                        default:
                            break;
                    }
                }
            }
            syncData.setFuture(future);
            //use future values as history for EU region
            if (RegionManager.isEuRegion(ForesightApp.getInstance(),
                    AppPreferences.getInstance().getSelectedCountry())) {
                // The same MigrateObjectData object becomes both history and future, so the
                // history object built above is not used for EU regions.
                syncData.setHistory(future);
            } else {
                syncData.setHistory(history);
            }

            // Replaces the whole sync data on the in-memory copy and posts it. persistUserProfile
            // must be called afterwards to write the change to the database.
            userProfile.setIxdadexConnectSyncData(syncData);
            userProfileLiveData.postValue(userProfile);
        }
    }

    public LiveData<UserProfile> getUserProfileLiveData() {
        return userProfileLiveData;
    }

    public MutableLiveData<ArrayList<OCDataOptionModel>> getTransferOptionsResult() {
        return transferOptionsResult;
    }

    public void persistUserProfile() {
        if (databaseService != null && userProfile != null) {
            // Writes the copy, including any sync data set by saveSelections, through the database
            // service with the second flag set to true.
            databaseService.updateUserProfile(userProfile, true);
        }
    }

    public boolean hasUnsavedChanges(ArrayList<OCDataOptionModel> options) {
        if (userProfile != null) {
            // Requires sync data on the copy. A null history or future object counts as a change.
            IxdadexConnectSyncData syncData = userProfile.getIxdadexConnectSyncData();
            MigrateObjectData future = syncData.getFuture();
            MigrateObjectData history = syncData.getHistory();
            if (future == null || history == null)
                return true;

            boolean hasChanges = false;
            for (OCDataOptionModel model : options) {
                // The country and the group value do not depend on the option, so each
                // primary-group option is compared with the same value.
                String country = AppPreferences.getInstance().getSelectedCountry();
                boolean isGroupChecked;

                if (country != null && country.equals("JP")) {
                    // For JP the group counts as checked only when all five flags are 1; elsewhere
                    // activity is ignored. For example, future bp 1 and weight 1 with history bp
                    // 1, weight 1 and activity 0 gives false for JP and true for other countries.
                    isGroupChecked =    (future.getBp() == 1) &&
                            (future.getWeight() == 1) &&
                            (history.getBp() == 1) &&
                            (history.getWeight() == 1) &&
                            (history.getActivity() == 1);
                } else {
                    isGroupChecked =    (future.getBp() == 1) &&
                            (future.getWeight() == 1) &&
                            (history.getBp() == 1) &&
                            (history.getWeight() == 1);
                }

                // Primary-group options are compared with the group value. Other options are
                // compared with their own flags, and id 3 only for JP. Ids without a rule do not
                // mark a change.
                if (model.getGroupId() == HistoryTransferActivity.primaryGroupId) {
                    if (model.isChecked() != isGroupChecked) {
                        hasChanges = true;
                    }
                } else {
                    boolean isChecked;
                    if (model.getId() == 2) {
                        isChecked = (future.getBp() == 1) && (history.getBp() == 1);
                        if (model.isChecked() != isChecked) {
                            hasChanges = true;
                        }
                    } else if (model.getId() == 4) {
                        isChecked = (future.getWeight() == 1) && (history.getWeight() == 1);
                        if (model.isChecked() != isChecked) {
                            hasChanges = true;
                        }
                    } else if (AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
                        if (model.getId() == 3) {
                            isChecked = (history.getActivity() == 1);
                            if (model.isChecked() != isChecked) {
                                hasChanges = true;
                            }
                        }
                    }
                }
            }
            // A single mismatch is enough to return true, although the loop still visits every
            // option.
            return hasChanges;
        }
        return true;
    }
}
