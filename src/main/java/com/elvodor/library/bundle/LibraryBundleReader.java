/*
 * Walks a nested Android Bundle of measurement data and turns it into ScheduleRecord lists, one
 * measurement per call. The top bundle holds communicationStartTime, serialId and timezone, plus
 * one sub-bundle per user key. Each user bundle holds startDate, endDate, sequenceNo, totalNo and
 * ordinalNo, plus one sub-bundle per measurement key. initialize must return 0 before
 * getNextLibraryBundle is used. Each call moves through a user's measurements, then on to the next
 * user, and returns the main record followed by one sub-record per divided-data entry.
 * hasNextBundle reports whether a position remains, and an arrhythmia flag carries over between
 * calls.
 */
package com.elvodor.library.bundle;

import android.os.Bundle;
import android.text.TextUtils;

import com.elvodor.ble.util.DataConverter;
import com.elvodor.app.util.AppLog;
import com.elvodor.app.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public class LibraryBundleReader
{
    private static final String TAG = AppLog.classTag(LibraryBundleReader.class);

    private Bundle bundle = null;
    /**
     * Cursor state: userIndex selects the user key in userIds, and measurementIndex is the next
     * unread measurement key in measurementIds, which always lists the keys of the current
     * userBundle.
     */
    private int userIndex = 0;
    private int measurementIndex = 0;
    private ArrayList<String> userIds = null;
    private ArrayList<String> measurementIds = null;
    private Calendar communicationStartTime = null;
    private String serialId = null;
    private String timezone = null;
    private Bundle userBundle = null;
    /**
     * Set once an index 6 measurement has value 1 and cleared only by initialize, so it carries
     * across measurements and users for the rest of the walk.
     */
    private boolean arrhythmiaDetected = false;

    /**
     * Number of 5-minute slots in a day (288 × 5 = 1440 minutes); it bounds the sleep
     * body-movement series.
     */
    private final int slotsPerDay = 288;

    /**
     * Resets the cursor and loads the top-level fields and the first user's measurement keys.
     * Returns 0 when ready, and 2 when a fixed key is missing, no user key exists, the first
     * user's bundle is missing, or that bundle has no measurement keys. Every key other than the
     * three fixed names counts as a user key, so keySet order decides which user comes first.
     */
    public int initialize(final Bundle libraryBundle)
    {
        arrhythmiaDetected = false;
        bundle = libraryBundle;
        userIndex = 0;
        measurementIndex = 0;
        userIds = new ArrayList<String>();
        measurementIds = new ArrayList<String>();

        // The cast requires communicationStartTime to be stored as a Calendar; a value of another
        // type throws ClassCastException instead of giving result 2.
        communicationStartTime = (Calendar)bundle.get(
            "communicationStartTime");

        if (null == communicationStartTime)
        {
            AppLog.logErrorMessage(TAG, "initializeLibraryBundle() communication start time is not exist");
            return 2;
        }

        serialId = bundle.getString(
            "serialId");

        if (null == serialId)
        {
            AppLog.logErrorMessage(TAG, "initializeLibraryBundle() serial id is not exist");
            return 2;        }

        timezone = bundle.getString(
            "timezone");

        if (null == timezone)
        {
            AppLog.logErrorMessage(TAG, "initializeLibraryBundle() timezone is not exist");
            return 2;
        }

        // ユーザーIDリスト作成
        for (String key : bundle.keySet())
        {
            if ((!key.equals("communicationStartTime")) &&
                (!key.equals("serialId")) &&
                (!key.equals("timezone")))
            {
                userIds.add(key);
            }
        }

        if (0 >= userIds.size())
        {
            AppLog.logErrorMessage(TAG, "initializeLibraryBundle() user id list is not exist");
            return 2;
        }

        userBundle = bundle.getBundle(userIds.get(userIndex));

        if (null == userBundle)
        {
            AppLog.logErrorMessage(TAG, "initializeLibraryBundle() user info(" + userIds.get(userIndex) + ") is not exist");
            return 2;
        }

        // 計測データIDリスト作成
        for (String key : userBundle.keySet())
        {
            // Every key except the five fixed user fields is a measurement key; advancePosition
            // repeats this filter, and the two must stay in step.
            if ((!key.equals("startDate")) &&
                (!key.equals("endDate")) &&
                (!key.equals("sequenceNo")) &&
                (!key.equals("totalNo")) &&
                (!key.equals("ordinalNo")))
            {
                measurementIds.add(key);
            }
        }

        if (0 >= measurementIds.size())
        {
            AppLog.logErrorMessage(TAG, "initializeLibraryBundle() measurement list is not exist");
            return 2;
        }

        return 0;
    }

    /**
     * Moves to the next user once measurementIndex has passed the last measurement key, loading
     * that user's bundle and keys. Returns 0 when a measurement is available at the cursor, 1 when
     * all users are done, and 2 when the next user's bundle is missing or has no measurement keys.
     * Example: with 3 keys and measurementIndex 3, the cursor moves to the next user with
     * measurementIndex 0.
     */
    private int advancePosition()
    {
        if (measurementIndex > measurementIds.size() - 1)
        {
            measurementIndex = 0;
            ++userIndex;
            // The list is emptied before the end check, so once the end is reached measurementIds
            // is empty and hasNextBundle keeps reporting false.
            measurementIds = new ArrayList<String>();

            if (userIndex > userIds.size() - 1)
            {
                return 1;
            }

            userBundle = bundle.getBundle(userIds.get(userIndex));

            if (null == userBundle)
            {
                AppLog.logErrorMessage(TAG, "checkAndUpdateLibraryBundlePosition() user info is not exist.user list id=" + userIds.get(userIndex));
                return 2;
            }

            // 計測データIDリスト作成
            for (String key : userBundle.keySet())
            {
                if ((!key.equals("startDate")) &&
                    (!key.equals("endDate")) &&
                    (!key.equals("sequenceNo")) &&
                    (!key.equals("totalNo")) &&
                    (!key.equals("ordinalNo")))
                {
                    measurementIds.add(key);
                }
            }

            if (0 >= measurementIds.size())
            {
                AppLog.logErrorMessage(TAG, "checkAndUpdateLibraryBundlePosition() measurement list is not exist.user list id=" + userIds.get(userIndex));
                return 2;
            }
        }

        return 0;
    }

    /**
     * 次の計測データを取得します.
     *
     * @return 計測データのリスト（終端に達した場合は空のリスト、エラー発生時は null）
     */
    public ArrayList<ScheduleRecord> getNextLibraryBundle()
    {
        ArrayList<ScheduleRecord> records = new ArrayList<ScheduleRecord>();

        int resultCode = advancePosition();
        if (0 != resultCode)
        {
            if (1 == resultCode)
            {
                AppLog.logErrorMessage(TAG, "getNextLibraryBundle() reached end");
                return records;
            }
            else
            {
                AppLog.logErrorMessage(TAG, "getNextLibraryBundle() invalid bundle data");
                return null;
            }
        }

        // The main record carries the shared top-level values; the sub-records built in
        // parseMetaData copy them from it.
        ScheduleRecord record = new ScheduleRecord();
        record.updateSyncTime(communicationStartTime);
        record.setLabel(serialId);
        record.setFormat(timezone);

        // On this and the later null returns, measurementIndex is not incremented, so a repeat
        // call reads the same measurement again.
        if ((!userBundle.containsKey("startDate")) ||
            (!userBundle.containsKey("endDate")) ||
            (!userBundle.containsKey(measurementIds.get(measurementIndex))))
        {
            AppLog.logErrorMessage(TAG, "getNextLibraryBundle() key is not exist in user info. user list id=" + userIds.get(userIndex) + ", measure list id=" + measurementIds.get(measurementIndex));
            return null;
        }

        // User keys must be decimal integer strings; otherwise Integer.parseInt throws
        // NumberFormatException, which this method does not catch.
        record.setIndex(Integer.parseInt(userIds.get(userIndex)));
        // The measurement key gives the numeric index id; it is stored as the record's date type
        // and chooses the value handling below.
        int measurementId = DataConverter.parseHex(measurementIds.get(measurementIndex));
        record.setDateType(measurementId);

        if (!record.setStartDate(userBundle.getString("startDate")))
        {
            AppLog.logErrorMessage(TAG, "getNextLibraryBundle() failed set start date");
            return null;
        }

        if (!record.setEndDate(userBundle.getString("endDate")))
        {
            AppLog.logErrorMessage(TAG, "getNextLibraryBundle() failed set end date");
            return null;
        }

        // getInt returns 0 when sequenceNo is absent, and the same holds for totalNo and ordinalNo
        // below.
        record.setOffset(userBundle.getInt("sequenceNo"));

        Bundle measureBundle = userBundle.getBundle(measurementIds.get(measurementIndex));

        if ((!measureBundle.containsKey("exponent")) ||
            (!measureBundle.containsKey("unit")))
        {
            AppLog.logErrorMessage(TAG, "getNextLibraryBundle() key is not exist in measure info. user list id=" + userIds.get(userIndex) + ", measure list id=" + measurementIds.get(measurementIndex));
            return null;
        }

        int measurementValue;
        // For index ids 1025, 1026 and 1027, the raw value goes with the record's start millis to
        // DateUtil.secondsBetween, and that result is used; every other id takes the raw value
        // directly, and a missing measurement key becomes Integer.MIN_VALUE.
        if ((record.getDateType() != 1025) &&
            (record.getDateType() != 1026) &&
            (record.getDateType() != 1027))
        {
            measurementValue = (int)measureBundle.getLong("measurement", Integer.MIN_VALUE);
        }
        else
        {
            measurementValue = DateUtil.secondsBetween(
                record.getStartMillis(),
                measureBundle.getLong("measurement"));
            AppLog.logDebug(TAG, "/IndexId()=" + record.getDateType() + " /RawMeasurementValue=" + measureBundle.getLong("measurement") + " /startDateUtc = " + record.getStartMillis() + " /measurementValue=" + measurementValue);
        }

        // Example: totalNo 3 with ordinalNo 3 gives 1, and ordinalNo 2 gives 100; if both keys are
        // absent, getInt returns 0 for each and the result is 1.
        if (DataConverter.extractCategory(measurementId) == 2)
        {
            // totalNoとordinalNoが一致していれば1、それ以外は100
            int isNew = 100;
            if (userBundle.getInt("totalNo") == userBundle.getInt("ordinalNo"))
            {
                isNew = 1;
            }
            record.setMaxCount(isNew);
        }

        // 不整脈検出後のIndex 7 は値を0として登録する
        int recordKey = measurementId;
        // lastRetValue starts at 0, so an index 7 record read after the flag is set keeps 0. An
        // index 7 record read before the index 6 value of 1 keeps its own value, because the flag
        // only changes when index 6 is read.
        int lastRetValue = 0;
        if (recordKey == 6)
        {
            AppLog.logVerbose(TAG, "indexId=" + recordKey + "/measurementValue=" + measurementValue);
            if (measurementValue == 1)
            {
                arrhythmiaDetected = true;
            }
            lastRetValue = measurementValue;
        }
        else if (recordKey == 7 && arrhythmiaDetected)
        {
            AppLog.logVerbose(TAG, "isDetectArrhythmia is " + arrhythmiaDetected + "/IndexCode=" + recordKey);
        } else {
            lastRetValue = measurementValue;
        }
        record.setLastSync((long)lastRetValue);

        record.setAttempts(measureBundle.getInt("exponent"));
        record.setPriority(measureBundle.getInt("unit"));
        // The main record is added first, so it is always element 0 of a non-null result, with
        // sub-records after it.
        records.add(record);

        // metaData must be stored as a serializable ArrayList of Bundle.
        ArrayList<Bundle> metaData = (ArrayList<Bundle>)measureBundle.getSerializable("metaData");

        if (null == metaData)
        {
            // metaDataがないときはデータなしと判断
            ++measurementIndex;
            return records;
        }

        try
        {
            // For sleep body-movement data (index id 1031), parseMetaData also rewrites the main
            // record's lastSync.
            parseMetaData(metaData, records, record);
        }
        catch (NullPointerException e)
        {
            // 想定内：処理中にNullPointerExceptionが発生した場合もnullを返す
            records = null;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            // 想定内：ArrayIndexOutOfBoundsException処理中に例外発生した場合もnullを返す
            records = null;
        }

        // This runs even when parseMetaData failed, so the next call moves past a measurement
        // whose metaData could not be read.
        ++measurementIndex;

        return records;
    }

    /**
     * Adds one sub-record per non-null divided-data entry in each usable metaData part. A part is
     * skipped when it is null, when offsetStartDate is empty, or when dividedInterval is 0 or
     * negative, which includes an absent key because getInt then returns 0. Each sub-record copies
     * the main record's fields and then gets its own expiry, interval, value and note, where the
     * note lists detail triples as [timeOffset,timeLength,detailMeasurement].
     */
    private void parseMetaData(ArrayList<Bundle> metaData, ArrayList<ScheduleRecord> records,ScheduleRecord parentScheduleRecord)
        throws NullPointerException, ArrayIndexOutOfBoundsException
    {
        try
        {
            for (Bundle partMetaData : metaData)
            {
                if (null == partMetaData)
                {
                    continue;
                }
                else if (TextUtils.isEmpty(partMetaData.getString("offsetStartDate")))
                {
                    // offsetStartDateがないときはデータなしと判断
                    AppLog.logErrorMessage(TAG, "parseLibBundleMetaData() offsetStartDate is not exist in measure info.");
                    continue;
                }
                else if (0 >= partMetaData.getInt("dividedInterval"))
                {
                    // dividedIntervalがないときはデータなしと判断
                    AppLog.logErrorMessage(TAG, "parseLibBundleMetaData() dividedInterval is not exist in measure info.");
                    continue;
                }

                // dividedData must exist once a part passes the checks above; a missing list
                // raises NullPointerException, and the caller then returns null for the whole
                // measurement.
                ArrayList<Bundle> dividedData = (ArrayList<Bundle>)partMetaData.getSerializable("dividedData");

                for (int dividedDataIndex = 0; dividedDataIndex < dividedData.size(); dividedDataIndex++)
                {
                    Bundle dividedDataBundle = dividedData.get(dividedDataIndex);

                    if (null == dividedDataBundle)
                    {
                        continue;
                    }

                    ScheduleRecord subRecord = new ScheduleRecord();
                    subRecord.setSyncTime(parentScheduleRecord.getSyncTime());
                    subRecord.setLabel(parentScheduleRecord.getLabel());
                    subRecord.setFormat(parentScheduleRecord.getFormat());
                    subRecord.setIndex(parentScheduleRecord.getIndex());
                    subRecord.setStartMillis(parentScheduleRecord.getStartMillis());
                    subRecord.setEndMillis(parentScheduleRecord.getEndMillis());
                    subRecord.setStartDateValue(parentScheduleRecord.getStartDate());
                    subRecord.setEndDateValue(parentScheduleRecord.getEndDate());
                    subRecord.setOffset(parentScheduleRecord.getOffset());
                    subRecord.setDateType(parentScheduleRecord.getDateType());
                    subRecord.setAttempts(parentScheduleRecord.getAttempts());
                    subRecord.setPriority(parentScheduleRecord.getPriority());
                    subRecord.setSyncTime(parentScheduleRecord.getSyncTime());
                    subRecord.setModifiedTime(parentScheduleRecord.getModifiedTime());

                    Calendar calendar2;
                    if (DataConverter.extractCategory(parentScheduleRecord.getDateType()) == 2) {
                        calendar2 = DateUtil.parseCompactDateString(partMetaData.getString("offsetStartDate"), subRecord.getFormat());
                    } else {
                        calendar2 = DateUtil.parseCompactDateString(partMetaData.getString("offsetStartDate"), subRecord.getFormat());
                    }

                    // break abandons only the remaining divided entries of this part; later parts
                    // are still processed, and sub-records already added stay in the list.
                    if (null == calendar2)
                    {
                        AppLog.logErrorMessage(TAG, "parseLibBundleMetaData() startDate is not date");
                        break;
                    }

                    // Each entry is offset from offsetStartDate by dividedInterval minutes times
                    // its position. Example: interval 5 at position 3 gives offsetStartDate plus
                    // 15 minutes. Skipped null entries still count toward the position.
                    calendar2.add(Calendar.MINUTE, partMetaData.getInt("dividedInterval") * dividedDataIndex);

                    subRecord.setExpiry(DateUtil.toEpochSeconds(calendar2));
                    subRecord.setServerTime(partMetaData.getInt("dividedInterval"));
                    long synchronizedDate = (int)dividedDataBundle.getLong("representMeasurement");
                    subRecord.setLastSync(synchronizedDate);
                    StringBuilder metaText = new StringBuilder();
                    metaText.append("[");

                    ArrayList<Bundle> divDetails = (ArrayList<Bundle>)dividedDataBundle.getSerializable("dividedDetails");

                    // Without dividedDetails the sub-record is dropped entirely, because continue
                    // skips the add at the end of the loop.
                    if (null == divDetails)
                    {
                        continue;
                    }

                    int appendDataCount = 0;

                    //睡眠体動指標コードは専用処理を行う
                    if (parentScheduleRecord.getDateType()== 1031){
                        //現在のデータ時刻長さ格納
                        long sleepTimeLen = 0;
                        //睡眠の開始時刻と終了時刻の間の時間数を分数に変換
                        sleepTimeLen = (subRecord.getEndMillis() - subRecord.getExpiry()) /(60 * 1000);
                        AppLog.logDebug(TAG,"parseLibBundleMetaData /sleepTimeMinutes=" +sleepTimeLen);
                        //１日以上の差がある場合は5分刻みのデータが288件に収まるようにする
                        if(sleepTimeLen>=(slotsPerDay*5)) sleepTimeLen = ((slotsPerDay*5) - 5);
                        AppLog.logDebug(TAG,"parseLibBundleMetaData /endOffset()=" +sleepTimeLen);

                        //睡眠の詳細レコードに変換できるようにハッシュマップを作成
                        HashMap<Integer,String> sleepBodyMovementDataMap = new HashMap<>();

                        // 睡眠体動データを5分間隔で時系列に再構成する
                        for (Bundle divDetail : divDetails)
                        {
                            if (null == divDetail)
                            {
                                continue;
                            }
                            String textData = String.format(Locale.US,
                                                            "[%d,%d,%d]",
                                                            divDetail.getInt("timeOffset"),
                                                            divDetail.getInt("timeLength"),
                                                            (int)divDetail.getLong("detailMeasurement"));
                            // The slot comes from integer division: timeOffset 12 goes to slot 2.
                            // A later detail in the same slot replaces the earlier one, and
                            // details beyond the window are dropped.
                            int mapKey = (divDetail.getInt("timeOffset"))/5;
                            //mapKeyがtimeLenの範囲内か確認
                            if(mapKey<=(sleepTimeLen/5)) {
                                AppLog.logDebug(TAG, "sleepBodyMovementDataMap.put mapkey/textData=" + mapKey + "/" + textData);
                                sleepBodyMovementDataMap.put(mapKey, textData);
                            } else {
                                continue;
                            }

                        }
                        // 有効データ数
                        int appendMaxDataCount = sleepBodyMovementDataMap.size();
                        AppLog.logDebug(TAG,"parseLibBundleMetaData /sleepBodyMovementDataMap.size()=" +appendMaxDataCount);
                        // Slots are written in ascending order, so the note follows time order
                        // whatever the order of the details; the loop stops as soon as every
                        // stored slot has been written.
                        for(int mapIndex = 0;mapIndex<slotsPerDay;mapIndex++){
                            //mapからデータ取得
                            String dataValue = sleepBodyMovementDataMap.get(mapIndex);
                            if (dataValue != null && !dataValue.isEmpty()) {
                                String textData1 = dataValue;
                                if (0 < appendDataCount)
                                {
                                    // ","で区切ってJSON形式で出力する
                                    metaText.append(",");
                                }
                                metaText.append(textData1);
                                AppLog.logDebug(TAG, "parseLibBundleMetaData /metaText.append(dataValue)=" + dataValue);
                                appendDataCount++;
                                AppLog.logDebug(TAG, "parseLibBundleMetaData /appendDataCount=" + appendDataCount);
                                if(appendDataCount==appendMaxDataCount){
                                    //有効データをすべて出力したら終了
                                    break;
                                }
                            }
                        }

                        metaText.append("]");
                        long getStIdMinute = this.countInactiveMinutes(metaText.toString());
                        parentScheduleRecord.setLastSync(getStIdMinute);
                        subRecord.setLastSync(getStIdMinute);
                    } else {
                        // Other index ids keep every non-null detail in input order, with no slot
                        // mapping and no window check.
                        for (Bundle divDetail : divDetails)
                        {
                            if (null == divDetail)
                            {
                                continue;
                            }

                            if (0 < appendDataCount)
                            {
                                // ","で区切ってJSON形式で出力する
                                metaText.append(",");
                            }
                            String textData = String.format(Locale.US,
                                                            "[%d,%d,%d]",
                                                            divDetail.getInt("timeOffset"),
                                                            divDetail.getInt("timeLength"),
                                                            (int)divDetail.getLong("detailMeasurement"));
                            metaText.append(textData);
                            appendDataCount++;
                        }

                        metaText.append("]");
                    }

                    subRecord.setNote(metaText.toString());
                    records.add(subRecord);
                }
            }
        }
        catch (NullPointerException e)
        {
            // Both exceptions are rethrown as new instances with a prefixed message, so
            // getNextLibraryBundle catches them and returns null.
            AppLog.logErrorMessage(TAG, "parseLibBundleMetaData() NullPointerException:" + e.getMessage());
            throw new NullPointerException("parseLibBundleMetaData() NullPointerException:" + e.getMessage());
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new ArrayIndexOutOfBoundsException("getDivDbDataValue() ArrayIndexOutOfBoundsException " + e.getMessage());
        }
    }
    /**
     * 睡眠体動jsonデータから体動が０の分数を算出
     *
     * @param BodyMovementData jsonデータ
     *
     * @return 算出した分数
     */
    private int countInactiveMinutes(String BodyMovementData) throws ArrayIndexOutOfBoundsException
    {
        try
        {
            if (BodyMovementData.isEmpty() || "[]".equals(BodyMovementData)) return 0;
        int zeroCountInManyData = 0;
        //先頭と末尾のブラケットを外し、要素ごとにArrayにする。
        String [] array = BodyMovementData.replaceFirst("\\[\\[", "\\[").replaceFirst("\\]\\]", "\\]").split("\\],\\[");
        for(String str : array){
            //詳細部分だけ取り出す　--> //"1,1,0"
            //要素をカンマで分割し、[2]が0の場合5分加算
            if("0".equals(str.replaceFirst("\\[","").replaceFirst("\\]","").split(",")[2]))
                zeroCountInManyData += 5;;
        }
        return zeroCountInManyData;
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            throw new ArrayIndexOutOfBoundsException("getDivDbDataValue() ArrayIndexOutOfBoundsException " + e.getMessage());
        }
    }

    /**
     * Reports, without moving the cursor, whether getNextLibraryBundle can find another position;
     * it needs initialize to have run first. It only checks that a next user index exists, not
     * that its bundle is valid, so a true result can still be followed by null. Example: with 2
     * users, userIndex 0 with its measurements used up gives true, while userIndex 1 used up gives
     * false.
     */
    public boolean hasNextBundle()
    {
        int nextUserIndex = userIndex;
        if (measurementIndex > measurementIds.size() - 1)
        {
            ++nextUserIndex;
        }

        if (nextUserIndex > userIds.size() - 1)
        {
            AppLog.logVerbose(TAG, "hasNextLibraryBundle() reached end");
            return false;
        }

        return true;
    }
}
