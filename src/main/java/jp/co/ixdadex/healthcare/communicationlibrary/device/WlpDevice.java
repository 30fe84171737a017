package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleListener;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleProcessor;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.StringCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.TripleIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqCommand;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqConnection;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDeviceInfo;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ThreeIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant.CharacteristicNames;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.config.ModelDefinitionReader;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.config.ProtocolFileLoader;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.BondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FixedValueFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FlagInverter;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.RemoveBondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Wlpデバイスクラス.<br>
 * Talks to a device through its memory: single-access WL commands read the setting read index,
 * the unsent vital data records and write the setting write index back, at the addresses the
 * memory map of the WLP definition folder gives.
 */
public abstract class WlpDevice implements DeviceController, ThreeIntCallback,
        jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResultCallback {

    private static final String TAG = "OGSCWlpDevice";

    /**
     * A WL command and its response are at most 64 bytes; 8 of them are header, status and BCC.
     */
    private static final int MAX_ACCESS_SIZE = 64 - 8;

    /**
     * Receives the data of a finished memory access, or null with the failing result.
     */
    private interface AccessCallback {
        void onAccess(byte[] data, CommandResult result);
    }

    /**
     * Decodes the device's memory image.
     */
    protected MemoryMapParser memoryMapAnalyzer = new MemoryMapParser();

    /**
     * Setting read index as last read from the device.
     */
    protected byte[] settingInfoReadIndex = null;

    /**
     * Settings parsed from the setting read index.
     */
    protected Bundle settingInfo = null;

    /**
     * Settings to write with the setting write index.
     */
    protected Bundle settingInfoBundle = null;

    /**
     * Settings handed in with startMeasurement.
     */
    protected Bundle vitalBundle = null;

    private final OhqConnection mOhqDevice;
    private HandlerThread handlerThread = null;
    private Handler handler = null;
    private TripleIntCallback mConnectListener = null;
    private DataCallback vitalDataCallback = null;
    private BundleListener mVitalDataListener = null;
    private BundleProcessor mVitalDataCompletedListener = null;
    private ArrayList<Integer> userIds = new ArrayList<Integer>();
    private AccessCallback pendingAccess = null;
    private CommandResult lastResult = FixedValueFactory.create(0);
    private String serialId = null;
    private Calendar communicationStartTime = null;
    private int wlCommandTimeout = 10;
    private int wlCommandRetryCount = 3;

    protected WlpDevice(OhqDevice device) {
        OgscLog.logInfo(TAG, "init", "Start");
        mOhqDevice = device.getDeviceInfo();
        mOhqDevice.setListener(this);
        mOhqDevice.setResultCallback(this);
        OgscLog.logInfo(TAG, "init", "End");
    }

    /**
     * Set the device parameter. The WLP definition folder, when given, loads the memory map.
     */
    @Override
    public CommandResult setupDevice(Bundle params) {
        OgscLog.logInfo(TAG, "setDeviceParameter", "Start");
        if (params == null) {
            return FixedValueFactory.create(0);
        }
        wlCommandTimeout = params.getInt("ogscWlCommandSendTimeOut", wlCommandTimeout);
        wlCommandRetryCount = params.getInt("ogscWlCommandSendRetryCount", wlCommandRetryCount);
        String folderPath = params.getString("wlpDefinitionFolderPath");
        if (folderPath != null) {
            ProtocolFileLoader loader = new ProtocolFileLoader();
            memoryMapAnalyzer.setMemoryMap(ModelDefinitionReader.readModelDefinition(folderPath));
            memoryMapAnalyzer.userSettingMaps = loader.getProtocolFromFile(folderPath, 0);
            memoryMapAnalyzer.userMaps = loader.getProtocolFromFile(folderPath, 1);
            memoryMapAnalyzer.vitalDataIndexMaps = loader.getProtocolFromFile(folderPath, 2);
            memoryMapAnalyzer.deviceInfo = loader.getProtocolFromFile(folderPath, 3);
        }
        CommandResult result = mOhqDevice.writeParameters(params);
        OgscLog.logInfo(TAG, "setDeviceParameter", "End return ", result);
        return result;
    }

    /**
     * Start connection processing in block communication mode. (This method is asynchronous.)
     */
    @Override
    public CommandResult sendCommand(int target, byte[] key, int timeout, TripleIntCallback onScan,
                                     DataCallback dataCallback, BondPattern bondPattern, RemoveBondPattern removeBondPattern) {
        OgscLog.logInfo(TAG, "connect", "Start(", target, ", ", timeout, ")");
        if (onScan == null) {
            return FixedValueFactory.create(2);
        }
        BondPattern.applyBondPattern(bondPattern, mOhqDevice);
        RemoveBondPattern.applyRemoveBondPattern(removeBondPattern, mOhqDevice);
        CommandResult result = mOhqDevice.sendPacket(FlagInverter.invert(target), key, 1, timeout);
        if (result.isSuccess()) {
            mConnectListener = onScan;
            vitalDataCallback = dataCallback;
        }
        OgscLog.logInfo(TAG, "connect", "End return ", result);
        return result;
    }

    /**
     * Device state change (1 disconnected, 2 connecting, 3 connected, 4 disconnecting).
     */
    @Override
    public void onComplete(int oldState, final int newState, final int event, final CommandResult result) {
        OgscLog.logInfo(TAG, "onDeviceStateChange", newState, " <= ", oldState, ", ", event, ", ", result);
        if (newState == 3) {
            communicationStartTime = Calendar.getInstance();
        }
        lastResult = result;
        final int status = newState;
        final TripleIntCallback callback = mConnectListener;
        final int arg1 = oldState;
        final int arg2 = event;
        final CommandResult commandResult = result;
        // Posted once a connection state change completes; runs cleanup steps and then reports the
        // result to the caller.
        getHandler().post(new Runnable() {
            @Override
            public final void run() {
                // Status 1 runs the WlpDevice cleanup steps in this order before the callback is
                // invoked.
                if (status == 1) {
                    abortAccess();
                    clearReadIndex();
                    clearSettings();
                    clearListeners();
                    clearSerial();
                    clearUserIds();

                    // A new single-thread scheduler is created on each call and runs the follow-up
                    // task 100 ms later.
                    ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
                    try {
                        s.schedule(new Runnable() {
                            @Override
                            public void run() {
                                quitHandler();
                            }
                        }, 100L, TimeUnit.MILLISECONDS);
                    } catch (RejectedExecutionException re) {
                        OgscLog.logDebug("OGSCWlpDevice", "onConnectStateChangeCallback", "HandlerThread quit scheduling error. " + re.getMessage());
                    }
                    s.shutdown();
                }
                // The callback receives arg1 and arg2 with the status placed between them.
                final TripleIntCallback targetCallback = callback;
                if ((targetCallback != null)) {
                    targetCallback.onResult(arg1, status, arg2, commandResult);
                }
            }
        });
    }

    /**
     * Get the serial number (System ID). (This method is asynchronous.)
     */
    @Override
    public CommandResult requestDataDelete(final StringCallback onComplete) {
        if (onComplete == null) {
            return FixedValueFactory.create(2);
        }
        // SystemId を含むキャラクタリスティック一覧.
        return mOhqDevice.registerUser(new jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.BundleCallback() {
            @Override
            public void onBundle(final Bundle details, final CommandResult result) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (result.isSuccess() && details != null) {
                            serialId = details.getString(CharacteristicNames.PRIMARY_DETAIL);
                        }
                        onComplete.onString(serialId, result);
                    }
                });
            }
        }, new ArrayList<String>() {
            {
                add(CharacteristicNames.PRIMARY_DETAIL);
            }
        });
    }

    /**
     * Read the setting read index and hand the settings it holds to the listener.
     */
    @Override
    public CommandResult requestDeviceData(final BundleCallback onComplete) {
        if (onComplete == null) {
            return FixedValueFactory.create(2);
        }
        if (!memoryMapAnalyzer.isReady() || getMemoryMap() == null) {
            OgscLog.logDebug(TAG, "getDeviceSetting", "memory map is not set");
            return FixedValueFactory.create(15);
        }
        return sendWlCommand(OhqCommand.createModeCommand(true), new AccessCallback() {
            @Override
            public void onAccess(byte[] data, CommandResult result) {
                if (!result.isSuccess()) {
                    onComplete.onBundle(null, result);
                    return;
                }
                CommandResult read = readMemory(getIntFromBundle(getMemoryMap(), "index_setting_read_address", -1),
                        getSettingIndexSize(), new AccessCallback() {
                            @Override
                            public void onAccess(byte[] index, CommandResult result) {
                                if (result.isSuccess()) {
                                    result = memoryMapAnalyzer.checkSettingReadIndex(index);
                                }
                                if (!result.isSuccess()) {
                                    onComplete.onBundle(null, result);
                                    return;
                                }
                                settingInfoReadIndex = index;
                                settingInfo = memoryMapAnalyzer.parseSettingInfoIndex(index);
                                // A copy: the caller edits what it gets, the device's own reading stays.
                                onComplete.onBundle(BundleConverter.deepCopy(settingInfo), result);
                            }
                        });
                if (!read.isSuccess()) {
                    onComplete.onBundle(null, read);
                }
            }
        });
    }

    /**
     * Read the unsent vital data of the given users: each record goes to the listener, then the
     * settings read from the device go to the processor.
     */
    @Override
    public CommandResult configureNotifications(ArrayList<Integer> userIdList, Bundle settingBundle,
                                                BundleListener onEvent, BundleProcessor onComplete) {
        if (onEvent == null || onComplete == null) {
            return FixedValueFactory.create(2);
        }
        if (settingInfoReadIndex == null) {
            OgscLog.logDebug(TAG, "getVitalData", "setting read index is not read");
            return FixedValueFactory.create(12);
        }
        mVitalDataListener = onEvent;
        mVitalDataCompletedListener = onComplete;
        userIds = (userIdList != null) ? userIdList : new ArrayList<Integer>();
        ArrayList<int[]> records = new ArrayList<int[]>();
        for (Integer userId : userIds) {
            for (Integer index : memoryMapAnalyzer.getVitalDataIndexIdsByUser(userId)) {
                if (!hasUnsendData(index)) {
                    continue;
                }
                int count = getBlockNumber(index, settingInfoReadIndex);
                int pointer = getUnsendPointer2(index);
                if (count < 0 || pointer < 0) {
                    return FixedValueFactory.create(12);
                }
                for (int i = 0; i < count; i++) {
                    records.add(new int[]{userId, index, pointer + i});
                }
            }
        }
        // SystemId を含むキャラクタリスティック一覧.
        final ArrayList<int[]> pending = records;
        return mOhqDevice.registerUser(new jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.BundleCallback() {
            @Override
            public void onBundle(final Bundle details, final CommandResult result) {
                getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (!result.isSuccess()) {
                            notifyVitalDataCompleted(null, result);
                            return;
                        }
                        serialId = details.getString(CharacteristicNames.PRIMARY_DETAIL);
                        readNextRecord(pending);
                    }
                });
            }
        }, new ArrayList<String>() {
            {
                add(CharacteristicNames.PRIMARY_DETAIL);
            }
        });
    }

    /**
     * Reads the first pending record, hands it on and goes on with the rest.
     */
    private void readNextRecord(final ArrayList<int[]> pending) {
        if (pending.isEmpty()) {
            notifyVitalDataCompleted(settingInfo, FixedValueFactory.create(0));
            return;
        }
        final int[] record = pending.remove(0);
        final int index = record[1];
        Bundle memoryMap = getMemoryMap();
        int min = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_pointer_min", index), 0);
        int max = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_pointer_max", index), -1);
        int size = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_block_size", index), -1);
        int start = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_start_address", index), -1);
        if (start < 0 || size <= 0 || max < min) {
            notifyVitalDataCompleted(null, FixedValueFactory.create(15));
            return;
        }
        int slot = min + (record[2] - min) % (max - min + 1);
        CommandResult result = readMemory(start + slot * size, size, new AccessCallback() {
            @Override
            public void onAccess(byte[] data, CommandResult result) {
                if (!result.isSuccess()) {
                    notifyVitalDataCompleted(null, result);
                    return;
                }
                // The record's raw bytes go to the connect's data callback, as each notification
                // of an STP device does.
                if (vitalDataCallback != null) {
                    vitalDataCallback.onData(new SessionRecord(0, data, communicationStartTime, Calendar.getInstance()));
                }
                Bundle vitalData = memoryMapAnalyzer.parseVitalData(memoryMapAnalyzer.vitalDataIndexMaps.getBundle(
                        String.format(Locale.US, "vitalDataIndex%d", index)), data, null);
                if (vitalData != null && mVitalDataListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("communicationStartTime", communicationStartTime);
                    bundle.putString("serialId", serialId);
                    bundle.putBundle(String.valueOf(record[0]), vitalData);
                    mVitalDataListener.onBundleEvent(bundle, result);
                }
                readNextRecord(pending);
            }
        });
        if (!result.isSuccess()) {
            notifyVitalDataCompleted(null, result);
        }
    }

    private void notifyVitalDataCompleted(Bundle settings, CommandResult result) {
        if (mVitalDataCompletedListener != null) {
            mVitalDataCompletedListener.process(settings, null, settings != null, result);
        }
    }

    /**
     * Complete vital data acquisition: write the given settings back to the device.
     */
    @Override
    public CommandResult startMeasurement(Bundle inDeviceSettings, final Checkpoint checkpoint, boolean flag) {
        if (settingInfoReadIndex == null || inDeviceSettings == null) {
            return FixedValueFactory.create(12);
        }
        vitalBundle = inDeviceSettings;
        settingInfoBundle = null;
        return startSetDeviceSetting();
    }

    /**
     * Writes settingInfoBundle with the setting write index; the processor then gets the result.
     */
    protected CommandResult startSetDeviceSetting() {
        if (settingInfoBundle == null) {
            settingInfoBundle = vitalBundle;
        }
        final byte[] writeIndex = settingInfoReadIndex.clone();
        CommandResult result = memoryMapAnalyzer.setSettingInfoWriteIndex(writeIndex, settingInfoBundle);
        if (result.isSuccess()) {
            result = memoryMapAnalyzer.setSettingInfoWriteIndexUnsend(writeIndex, userIds);
        }
        if (result.isSuccess()) {
            result = memoryMapAnalyzer.setSettingInfoWriteIndexCheckSum(writeIndex);
        }
        if (!result.isSuccess()) {
            return result;
        }
        final Bundle settings = settingInfoBundle;
        return sendWlCommand(OhqCommand.createModeCommand(false), new AccessCallback() {
            @Override
            public void onAccess(byte[] data, CommandResult result) {
                if (result.isSuccess()) {
                    result = writeMemory(getIntFromBundle(getMemoryMap(), "index_setting_write_address", -1),
                            writeIndex, 0, new AccessCallback() {
                                @Override
                                public void onAccess(byte[] data, CommandResult result) {
                                    if (mVitalDataCompletedListener != null) {
                                        mVitalDataCompletedListener.process(result.isSuccess() ? settings : null, null, false, result);
                                    }
                                    // The settings are the last step of a session: the link is released.
                                    mOhqDevice.execute(FixedValueFactory.create(0));
                                }
                            });
                }
                if (!result.isSuccess() && mVitalDataCompletedListener != null) {
                    mVitalDataCompletedListener.process(null, null, false, result);
                }
            }
        });
    }

    /**
     * Hand the list of notified applications to the device.
     */
    @Override
    public CommandResult sendUserInfo(ArrayList<MeasurementRecord> list, ResultCallback callback) {
        ArrayList<OhqDeviceInfo> targets = new ArrayList<OhqDeviceInfo>();
        if (list != null) {
            for (MeasurementRecord record : list) {
                if (record.getEnabled()) {
                    targets.add(record);
                }
            }
        }
        mOhqDevice.setDevices(targets);
        final ResultCallback theCallback = callback;
        final CommandResult commandResult = FixedValueFactory.create(0);
        // Delivers a command result to a completion callback; a null callback is ignored.
        getHandler().post(new Runnable() {
            @Override
            public final void run() {
                if (theCallback != null) {
                    theCallback.onComplete(commandResult);
                }
            }
        });
        return commandResult;
    }

    /**
     * Whether the link to the device is up.
     */
    @Override
    public Boolean isConnected() {
        return mOhqDevice.getVersion() == 3;
    }

    @Override
    public int getStatus() {
        return mOhqDevice.getVersion();
    }

    /**
     * Cancel the connection.
     */
    @Override
    public CommandResult getLastResult() {
        return mOhqDevice.execute(FixedValueFactory.create(0));
    }

    /**
     * WL command response.
     */
    @Override
    public void onResult(final OhqCommand command, final CommandResult result) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                AccessCallback callback = pendingAccess;
                pendingAccess = null;
                if (callback == null) {
                    return;
                }
                if (result.isSuccess() && command.getStatusByte() != 0) {
                    callback.onAccess(null, FixedValueFactory.create(1));
                } else {
                    callback.onAccess(result.isSuccess() ? command.getPayload() : null, result);
                }
            }
        });
    }

    private CommandResult sendWlCommand(byte[] data, AccessCallback callback) {
        OhqCommand command = new OhqCommand(wlCommandTimeout, wlCommandRetryCount);
        command.setCommandData(data);
        pendingAccess = callback;
        CommandResult result = mOhqDevice.verifyCommand(command);
        if (!result.isSuccess()) {
            pendingAccess = null;
        }
        return result;
    }

    private static byte[] toAddress(int address) {
        return new byte[]{(byte) ((address >> 16) & 0x0F), (byte) (address >> 8), (byte) address};
    }

    /**
     * Reads size bytes from address, in as many single accesses as needed.
     */
    private CommandResult readMemory(int address, int size, AccessCallback callback) {
        if (address < 0 || size <= 0) {
            return FixedValueFactory.create(15);
        }
        return readMemory(address, new byte[size], 0, callback);
    }

    private CommandResult readMemory(final int address, final byte[] data, final int offset, final AccessCallback callback) {
        final int length = Math.min(MAX_ACCESS_SIZE, data.length - offset);
        byte[] command = OhqCommand.createSingleAccess(toAddress(address + offset), null, (byte) length, true);
        return sendWlCommand(command, new AccessCallback() {
            @Override
            public void onAccess(byte[] payload, CommandResult result) {
                if (result.isSuccess() && (payload == null || payload.length != length)) {
                    result = FixedValueFactory.create(9);
                }
                if (result.isSuccess()) {
                    System.arraycopy(payload, 0, data, offset, length);
                    if (offset + length == data.length) {
                        callback.onAccess(data, result);
                        return;
                    }
                    result = readMemory(address, data, offset + length, callback);
                }
                if (!result.isSuccess()) {
                    callback.onAccess(null, result);
                }
            }
        });
    }

    /**
     * Writes data to address, in as many single accesses as needed.
     */
    private CommandResult writeMemory(final int address, final byte[] data, final int offset, final AccessCallback callback) {
        if (address < 0) {
            return FixedValueFactory.create(15);
        }
        final int length = Math.min(MAX_ACCESS_SIZE, data.length - offset);
        byte[] block = new byte[length];
        System.arraycopy(data, offset, block, 0, length);
        byte[] command = OhqCommand.createSingleAccess(toAddress(address + offset), block, (byte) length, false);
        return sendWlCommand(command, new AccessCallback() {
            @Override
            public void onAccess(byte[] payload, CommandResult result) {
                if (result.isSuccess()) {
                    if (offset + length == data.length) {
                        callback.onAccess(data, result);
                        return;
                    }
                    result = writeMemory(address, data, offset + length, callback);
                }
                if (!result.isSuccess()) {
                    callback.onAccess(null, result);
                }
            }
        });
    }

    /**
     * Size of the setting read index: the unsent pointer area plus the blocks up to the last.
     */
    private int getSettingIndexSize() {
        Bundle memoryMap = getMemoryMap();
        int blockNum = getIntFromBundle(memoryMap, "index_setting_info_num_of_blocks", -1);
        return getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1)
                + getIntFromBundle(memoryMap, String.format(Locale.US, "index_setting_info_block_%d_address_offset", blockNum), -1)
                * getIntFromBundle(memoryMap, "word_size_in_bytes", 2)
                + getIntFromBundle(memoryMap, String.format(Locale.US, "index_setting_info_block_%d_size", blockNum), -1);
    }

    protected final Bundle getMemoryMap() {
        return memoryMapAnalyzer.getMemoryMap();
    }

    protected final int getIntFromBundle(Bundle map, String key, int defValue) {
        return MemoryMapParser.getIntFromBundle(map, key, defValue);
    }

    /**
     * 指定したセンサの未送信データあるか否か.
     */
    protected Boolean hasUnsendData(int index) {
        return 0 < memoryMapAnalyzer.getUnsendNum(index, settingInfoReadIndex);
    }

    /**
     * 指定したセンサの未送信データ数を取得する.
     */
    protected int getBlockNumber(int index, byte[] data) {
        return memoryMapAnalyzer.getUnsendNum(index, data);
    }

    /**
     * 未送信データを読み出すポインタを取得する: the oldest unsent record, counted back from the
     * newest one.
     */
    protected int getUnsendPointer2(int index) {
        int dataPointer = memoryMapAnalyzer.getDataPointer(index, settingInfoReadIndex);
        int unsendNum = memoryMapAnalyzer.getUnsendNum(index, settingInfoReadIndex);
        int max = getIntFromBundle(getMemoryMap(), String.format(Locale.US, "index_%d_data_pointer_max", index), -1);
        int min = getIntFromBundle(getMemoryMap(), String.format(Locale.US, "index_%d_data_pointer_min", index), -1);
        if (dataPointer < 0 || unsendNum < 0 || max < 0 || min < 0) {
            return -1;
        }
        int pointer = dataPointer - unsendNum + 1;
        if (pointer < min) {
            pointer += max - min + 1;
        }
        return pointer;
    }

    private synchronized Handler getHandler() {
        if (handler == null) {
            handlerThread = new HandlerThread("OGSCWlpHandler");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
        }
        return handler;
    }

    private synchronized void quitHandler() {
        if (handlerThread != null) {
            handlerThread.quitSafely();
            handlerThread = null;
            handler = null;
        }
    }

    /**
     * A memory access cut off by the disconnect fails with the disconnect's result.
     */
    private void abortAccess() {
        AccessCallback callback = pendingAccess;
        pendingAccess = null;
        if (callback != null) {
            callback.onAccess(null, lastResult.isSuccess() ? FixedValueFactory.create(1) : lastResult);
        }
    }

    private void clearReadIndex() {
        settingInfoReadIndex = null;
    }

    private void clearSettings() {
        settingInfo = null;
        settingInfoBundle = null;
        vitalBundle = null;
    }

    private void clearListeners() {
        mVitalDataListener = null;
        mVitalDataCompletedListener = null;
        vitalDataCallback = null;
    }

    private void clearSerial() {
        serialId = null;
        communicationStartTime = null;
    }

    private void clearUserIds() {
        userIds = new ArrayList<Integer>();
    }
}
