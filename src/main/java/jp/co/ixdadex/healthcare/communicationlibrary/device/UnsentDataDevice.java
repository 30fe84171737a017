/*
 * Extends the base device so that unsent-record counts and read pointers come from the device's
 * sequence number minus the last sequence index kept in a settings bundle, falling back to the
 * base logic when the device gives no sequence number. configureNotifications stores that bundle,
 * and readVitalDataIndex looks up the stored index for a sensor. The pointer, count and has-data
 * methods all depend on that lookup, so the bundle should be configured before they run.
 * startSetDeviceSetting reconciles per-sensor indexes in vitalBundle against settingInfo before
 * handing off to the base class.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleListener;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleProcessor;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

/**
 * (未送信データ型)Wlpデバイスクラス.<br>
 */
public final class UnsentDataDevice extends WlpDevice {

    /**
     * Settings bundle captured by configureNotifications; it starts empty, so lookups yield the
     * 65536 default until notifications are configured.
     */
    private Bundle storedBundle = new Bundle();

    protected UnsentDataDevice (OhqDevice device) {
        super(device);
        OgscLog.logInfo("OGSCWlp2Device", "init", "Start/End");
    }

    /**
     * 保持している設定からデータインデックスを返す.
     *
     * @param index Index値
     * @return データインデックス.
     */
    private int readVitalDataIndex(int index) {
        // 65536 is returned whenever the sensor entry, the element or its data is missing, or the
        // stored value is negative.
        int result = 65536;
        String subCategory;
        Bundle vitalInfo = this.storedBundle;
        Bundle settingInfoBundle;
        Bundle elementBundle;

        if (null != vitalInfo) {
            // Sensor entries are keyed by the index in decimal, e.g. index 2 looks up "2".
            subCategory = String.format(Locale.US, "%d", index);
            settingInfoBundle = vitalInfo.getBundle(subCategory);
            if (null != settingInfoBundle) {
                // The element key is 4113 written in hex, "1011".
                subCategory = String.format(Locale.US, "%x", 4113);
                elementBundle = settingInfoBundle.getBundle(subCategory);
                if (null != elementBundle) {
                    if (true == elementBundle.containsKey("data")) {
                        String vitalIndex;
                        vitalIndex = elementBundle.getString(
                                "data", "65536");

                        // Integer.parseInt throws NumberFormatException if the stored text is not
                        // a decimal integer, and nothing here catches it.
                        int test = Integer.parseInt(vitalIndex);
                        if (0 <= test) {
                            result = Integer.parseInt(vitalIndex);
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 未送信データを読み出すポインタを取得する.
     *
     * @param index Index値
     * @return ポインタ、負数が返った場合はエラー
     */
    @Override
    protected final int getUnsendPointer2(int index) {
        String errMessage = "";

        // A negative sequence number means the device gave none, so the base class computes the
        // pointer instead.
        int sequenceNo = memoryMapAnalyzer.getSequenceNumber(index, settingInfoReadIndex);
        if (0 > sequenceNo) {
            return super.getUnsendPointer2(index);
        }

        int dataPointer = memoryMapAnalyzer.getDataPointer(index, settingInfoReadIndex);
        if (0 > dataPointer) {
            errMessage = "data pointer < 0";
        } else {

            // Last sequence index already handled, or 65536 when none is stored.
            int lastSequenceNo = readVitalDataIndex(index);

            int unsendPointer = 0;
            Bundle memoryMap = getMemoryMap();

            if (null == memoryMap) {
                errMessage = "memory map error";
            } else {
                int dataMax;
                // The bounds of the record ring come from the memory map under keys such as
                // index_2_data_pointer_max; -1 marks a missing value.
                int dataPointerMax = getIntFromBundle(memoryMap,
                        String.format(Locale.US, "index_%d_data_pointer_max", index), -1);
                if (0 > dataPointerMax) {
                    errMessage = "data pointer max error";
                } else {
                    int dataPointerMin = getIntFromBundle(memoryMap,
                            String.format(Locale.US, "index_%d_data_pointer_min", index), -1);

                    if (0 > dataPointerMin) {
                        errMessage = "data pointer min error";
                    } else {
                        // Ring capacity counts both ends: min 0 and max 99 give 100.
                        dataMax = dataPointerMax - dataPointerMin + 1;

                        // When the difference is zero, negative (e.g. the last index is the 65536
                        // default) or at least the capacity, every record in the ring is treated
                        // as unsent.
                        int dataNum = sequenceNo - lastSequenceNo;
                        if (0 >= dataNum || dataMax <= dataNum) {
                            dataNum = dataMax;
                        }


                        // Start of the unsent run, counting back from the newest record: pointer 2
                        // with 5 records gives -2.
                        unsendPointer = dataPointer - dataNum + 1;
                        Boolean recordDataFullFlg = memoryMapAnalyzer.getRecordDataFullFlag(index, settingInfoReadIndex);

                        // A negative start wraps only when the ring has filled, so -2 plus
                        // capacity 100 gives 98; otherwise reading starts from 0.
                        if (0 > unsendPointer) {
                            if (true == recordDataFullFlg) {
                                unsendPointer += dataMax;
                            } else {
                                unsendPointer = 0;
                            }

                        }
                        return unsendPointer;
                    }
                }
            }
        }

        // Reached only when a pointer or bound was negative or the memory map was null.
        OgscLog.logDebug("OGSCWlp2Device", "getUnsendPointer", errMessage);
        return -1;
    }

    /**
     * 指定したセンサの未送信データ数を取得する.
     *
     * @param index Index値
     * @param data データ
     * @return 未送信データ数、負数が返った場合はエラー。
     */
    @Override
    protected final int getBlockNumber(int index, byte[] data) {
        // Without a sequence number, the analyzer's own unsent count is returned.
        int sequenceNo = memoryMapAnalyzer.getSequenceNumber(index, data);
        if (0 > sequenceNo) {
            return memoryMapAnalyzer.getUnsendNum(index, data);
        }

        int lastSequenceNo = readVitalDataIndex(index);
        Boolean recordDataFullFlg = memoryMapAnalyzer.getRecordDataFullFlag(index, data);
        Bundle memoryMap = getMemoryMap();
        // A null memory map is only logged; the bound lookups below still receive it.
        if (null == memoryMap) {
            OgscLog.logDebug("OGSCWlp2Device", "getUnsentNum", "memory map error");
        }
        int dataPointerMax = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_pointer_max", index), -1);
        int dataPointerMin = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_pointer_min", index), -1);
        int dataPointer = memoryMapAnalyzer.getDataPointer(index, data);
        // Until the ring has filled, the capacity is the number of records written so far: pointer
        // 9 gives 10.
        int dataMax = dataPointer + 1;
        // Once the ring is full, the capacity becomes max - min + 1, unless either bound is
        // missing, in which case pointer + 1 is kept.
        if (true == recordDataFullFlg) {
            if (0 > dataPointerMax || 0 > dataPointerMin) {
                OgscLog.logDebug("OGSCWlp2Device", "getUnsentNum", "data pointer error", " min:", dataPointerMin, " max:", dataPointerMax);
            } else {
                dataMax = dataPointerMax - dataPointerMin + 1;
            }
        }

        // Sequence 30 with last index 25 gives 5; a negative result, or one at least the capacity,
        // is clamped to the capacity, while zero stays zero.
        int unSentNum = sequenceNo - lastSequenceNo;
        if (0 > unSentNum || dataMax <= unSentNum) {
            unSentNum = dataMax;
        }
        return unSentNum;
    }

    /**
     * 通知を登録する.
     *
     * @param notificationIndexList index
     * @param settingBundle 保持する設定データ
     * @param commandCallback コマンドコールバック
     * @param dataCallback データコールバック
     * @return 実行結果
     */
    @Override
    public final CommandResult configureNotifications(
            ArrayList<Integer> notificationIndexList,
            Bundle settingBundle,
            BundleListener commandCallback,
            BundleProcessor dataCallback) {
        // Stored before calling the base class, so readVitalDataIndex sees the new settings in
        // later pointer and count queries.
        this.storedBundle = settingBundle;

        CommandResult result = super.configureNotifications(notificationIndexList, settingBundle, commandCallback, dataCallback);

        return result;
    }

    /**
     * 指定したセンサのデータあるか否か.<br>
     *
     * @param index センサ種別
     * @return true:未送信データが存在する、false:未送信データが存在しない。
     */
    @Override
    protected final Boolean hasUnsendData(int index) {
        Boolean result;
        int sequenceNo = memoryMapAnalyzer.getSequenceNumber(index, settingInfoReadIndex);
        if (0 > sequenceNo) {
            // Falls back to the analyzer's count when the device gives no sequence number.
            result = 0 < memoryMapAnalyzer.getUnsendNum(index, settingInfoReadIndex);
        } else {
            int lastSequenceNo = readVitalDataIndex(index);
            // Any difference from the stored last index counts as unsent, including the 65536
            // default when nothing is stored.
            result = 0 != (sequenceNo - lastSequenceNo);

            if (true == result) {
                // A data pointer of -1 overrides that and reports no data.
                result = -1 != memoryMapAnalyzer.getDataPointer(index, settingInfoReadIndex);
            }
        }

        return result;
    }

    /**
     * 設定データのインデックスを調整してからデバイス設定を開始する.
     *
     * @return 実行結果
     */
    @Override
    protected final CommandResult startSetDeviceSetting() {
        CommandResult result;

        // Both names now refer to the same Bundle, so the edits below change vitalBundle directly.
        settingInfoBundle = vitalBundle;
        // Keys are copied first because the loop removes and replaces entries in the bundle it
        // walks.
        HashSet<String> set = new HashSet<>(settingInfoBundle.keySet());
        for (String key : set) {
            // Entry "0" is never adjusted.
            if (null == key || key.equals("0")) {
                continue;
            }

            // The keys are the hex forms of the numbers: 4115 becomes "1013" for the index
            // parameter and 27 becomes "1b" for the data parameter.
            String paramId = String.format(Locale.US, "%x", 4115);
            String vitalDataIndexId = String.format(Locale.US, "%x", 27);

            Bundle vitalData = settingInfoBundle.getBundle(key);
            if (null == vitalData) {
                continue;
            }
            Bundle tmpVitalIndex = vitalData.getBundle(paramId);
            String vitalIndexData = null;
            if (null != tmpVitalIndex) {
                vitalIndexData = tmpVitalIndex.getString("data");
            }
            Bundle tmpVitalData = vitalData.getBundle(vitalDataIndexId);
            // Missing data is taken as "0", which later causes an entry with equal indexes to be
            // dropped.
            String vitalDataData = "0";
            if (null != tmpVitalData) {
                vitalDataData = tmpVitalData.getString("data", "0");
            }

            // Entries without a matching settingInfo index are left untouched.
            Bundle setting = settingInfo.getBundle(key);
            if (null == setting) {
                continue;
            }
            Bundle settingIndex = setting.getBundle(paramId);
            if (null == settingIndex) {
                continue;
            }
            String settingIndexData = settingIndex.getString("data");
            if (null == settingIndexData) {
                continue;
            }
            // Long.parseLong throws on non-numeric text, as does the parse of the vital index
            // below.
            long settingIndexLong = Long.parseLong(settingIndexData);

            // When the vital entry has no index, a deep copy carrying the setting index plus one
            // replaces it: setting 7 gives 8.
            if (null == vitalIndexData) {
                Bundle editVital = BundleConverter.deepCopy(vitalData);
                Bundle editIndex = BundleConverter.deepCopy(settingIndex);
                long editSettingIndexLong = settingIndexLong + 1;
                editIndex.putString("data", String.format(java.util.Locale.US, "%d", editSettingIndexLong));
                editVital.putBundle(paramId, editIndex);

                settingInfoBundle.putBundle(key, editVital);
                continue;
            }

            long vitalIndexLong = Long.parseLong(vitalIndexData);
            // A setting index ahead of the vital index drops the entry; a setting index behind it
            // leaves the entry as it is.
            if (settingIndexLong > vitalIndexLong) {
                settingInfoBundle.remove(key);
            } else if (settingIndexLong == vitalIndexLong) {
                // With equal indexes, an entry whose data is "0" is dropped; otherwise its index
                // is advanced by one, e.g. 7 to 8, in a copy that replaces it.
                if (vitalDataData.equals("0")) {
                    settingInfoBundle.remove(key);
                } else {
                    Bundle editVital = BundleConverter.deepCopy(vitalData);
                    long editVitalIndexLong = vitalIndexLong + 1;
                    tmpVitalIndex.putString("data", String.format(java.util.Locale.US, "%d", editVitalIndexLong));
                    editVital.putBundle(paramId, tmpVitalIndex);
                    settingInfoBundle.putBundle(key, editVital);
                }
            }
        }

        // The reconciled bundle is assigned back to vitalBundle before the base class runs its own
        // setting start.
        vitalBundle = settingInfoBundle;
        result = super.startSetDeviceSetting();

        return result;
    }
}
