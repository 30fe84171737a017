/*
 * Translates device error information into user-facing message resources. A detail string is
 * matched by detailNumberFromDetailInfo against fixed hexadecimal spellings (and a few decimal
 * ones) to produce a detail number. Numeric codes, including those detail numbers, are looked up
 * in codeToMessageMap to get a string resource id, and getMessage resolves that id through the
 * Context kept in a static field. That field is filled by the constructor, so an instance must be
 * created before getMessage is called. toMessageId is a separate switch table from detail numbers
 * to message ids, with 2001 as the value for anything not listed.
 */
package com.elvodor.errors;

import android.content.Context;
import android.util.SparseIntArray;
import com.elvodor.res.ResourceIds;
import com.elvodor.app.util.AppLog;

/**
 * Maps device error codes and error detail codes to message ids and to localized message texts.
 */
public class ErrorMessageMapper {

    /**
     * Tag handed to AppLog; in this class it is used only for the debug line logged when
     * detailNumberFromDetailInfo starts.
     */
    private static final String TAG = AppLog.classTag(ErrorMessageMapper.class);
    /**
     * Context shared by every caller of the static getMessage. It stays null until the first
     * instance is constructed, and each later construction replaces it with the context passed
     * last.
     */
    static Context appContext;

    /**
     * The context is stored class-wide rather than per instance, and the object keeps no state of
     * its own, so creating one matters only for enabling getMessage.
     */
    public ErrorMessageMapper(Context appContext) {
        ErrorMessageMapper.appContext = appContext;
    }

    // Error code -> string resource id of the message shown for it.
    public static SparseIntArray codeToMessageMap = new SparseIntArray() {
        {
            // The puts run once, in the instance initializer of this anonymous SparseIntArray
            // subclass, when the class initializes the field. The field is public and not final,
            // so code elsewhere can add, replace or swap out entries, and every getMessage call
            // sees the change. Codes with no put, such as 4005, 4011, 4019, 6006, 6089 or 6103,
            // have no entry.
            put(4001, ResourceIds.StringIds.msg2020060);
            put(4002, ResourceIds.StringIds.msg2020061);
            put(4003, ResourceIds.StringIds.msg2020062);
            put(4004, ResourceIds.StringIds.msg2020063);
            // Several codes share one resource: 4006 and 4007 here, and 6017, 6018 and 6027
            // further down. Changing one shared text therefore changes the message for all of
            // them.
            put(4006, ResourceIds.StringIds.msg2020064);
            put(4007, ResourceIds.StringIds.msg2020064);
            put(4008, ResourceIds.StringIds.msg2020066);
            put(4009, ResourceIds.StringIds.msg2020067);
            put(4010, ResourceIds.StringIds.msg2020068);
            put(4012, ResourceIds.StringIds.msg2020069);
            put(4013, ResourceIds.StringIds.msg2020070);
            // Resource names do not follow key order here: 4014 takes msg2020074 while 4015 to
            // 4017 take msg2020071 to msg2020073. Each pair has to be read on its own when
            // editing.
            put(4014, ResourceIds.StringIds.msg2020074);
            put(4015, ResourceIds.StringIds.msg2020071);
            put(4016, ResourceIds.StringIds.msg2020072);
            put(4017, ResourceIds.StringIds.msg2020073);
            put(4018, ResourceIds.StringIds.msg2020077);
            put(4020, ResourceIds.StringIds.msg2020076);
            // The 6xxx keys are exactly the set of detail numbers that detailNumberFromDetailInfo
            // can return, apart from its fallback 6999, which has no entry. A new detail branch
            // therefore needs a matching put here for getMessage to find it.
            put(6001, ResourceIds.StringIds.msg06002);
            put(6002, ResourceIds.StringIds.msg06002);
            put(6003, ResourceIds.StringIds.msg06002);
            put(6004, ResourceIds.StringIds.msg06002);
            put(6005, ResourceIds.StringIds.msg06002);
            put(6007, ResourceIds.StringIds.msg06002);
            put(6009, ResourceIds.StringIds.msg06002);
            put(6011, ResourceIds.StringIds.msg06002);
            put(6012, ResourceIds.StringIds.msg06012);
            put(6013, ResourceIds.StringIds.msg06002);
            put(6014, ResourceIds.StringIds.msg06002);
            put(6015, ResourceIds.StringIds.msg06015);
            put(6016, ResourceIds.StringIds.msg06016);
            put(6017, ResourceIds.StringIds.msg06017);
            put(6018, ResourceIds.StringIds.msg06017);
            put(6019, ResourceIds.StringIds.msg06019);
            put(6020, ResourceIds.StringIds.msg06020);
            put(6021, ResourceIds.StringIds.msg06021);
            put(6022, ResourceIds.StringIds.msg06021);
            put(6023, ResourceIds.StringIds.msg06021);
            put(6024, ResourceIds.StringIds.msg06024);
            put(6025, ResourceIds.StringIds.msg06024);
            put(6026, ResourceIds.StringIds.msg06026);
            put(6027, ResourceIds.StringIds.msg06017);
            put(6028, ResourceIds.StringIds.msg06028);
            put(6029, ResourceIds.StringIds.msg06029);
            put(6030, ResourceIds.StringIds.msg06030);
            put(6031, ResourceIds.StringIds.msg06031);
            put(6032, ResourceIds.StringIds.msg06032);
            put(6033, ResourceIds.StringIds.msg06002);
            put(6034, ResourceIds.StringIds.msg06002);
            put(6035, ResourceIds.StringIds.msg06002);
            put(6036, ResourceIds.StringIds.msg06002);
            put(6037, ResourceIds.StringIds.msg06002);
            put(6038, ResourceIds.StringIds.msg06002);
            put(6039, ResourceIds.StringIds.msg06002);
            put(6040, ResourceIds.StringIds.msg06002);
            put(6041, ResourceIds.StringIds.msg06002);
            put(6042, ResourceIds.StringIds.msg06002);
            put(6043, ResourceIds.StringIds.msg06002);
            put(6044, ResourceIds.StringIds.msg06002);
            put(6045, ResourceIds.StringIds.msg06002);
            put(6046, ResourceIds.StringIds.msg06002);
            put(6047, ResourceIds.StringIds.msg06002);
            put(6048, ResourceIds.StringIds.msg06002);
            put(6049, ResourceIds.StringIds.msg06002);
            put(6050, ResourceIds.StringIds.msg06002);
            put(6051, ResourceIds.StringIds.msg06002);
            put(6052, ResourceIds.StringIds.msg06002);
            put(6053, ResourceIds.StringIds.msg06002);
            put(6054, ResourceIds.StringIds.msg06002);
            put(6055, ResourceIds.StringIds.msg06002);
            put(6056, ResourceIds.StringIds.msg06002);
            put(6057, ResourceIds.StringIds.msg06002);
            put(6058, ResourceIds.StringIds.msg06002);
            put(6059, ResourceIds.StringIds.msg06002);
            put(6060, ResourceIds.StringIds.msg06002);
            put(6061, ResourceIds.StringIds.msg06002);
            put(6062, ResourceIds.StringIds.msg06002);
            put(6063, ResourceIds.StringIds.msg06002);
            put(6064, ResourceIds.StringIds.msg06002);
            put(6065, ResourceIds.StringIds.msg06002);
            put(6066, ResourceIds.StringIds.msg06002);
            put(6067, ResourceIds.StringIds.msg06002);
            put(6068, ResourceIds.StringIds.msg06002);
            put(6069, ResourceIds.StringIds.msg06002);
            put(6070, ResourceIds.StringIds.msg06002);
            put(6071, ResourceIds.StringIds.msg06002);
            put(6072, ResourceIds.StringIds.msg06002);
            put(6073, ResourceIds.StringIds.msg06002);
            put(6074, ResourceIds.StringIds.msg06002);
            put(6075, ResourceIds.StringIds.msg06002);
            put(6076, ResourceIds.StringIds.msg06002);
            put(6077, ResourceIds.StringIds.msg06002);
            put(6078, ResourceIds.StringIds.msg06002);
            put(6079, ResourceIds.StringIds.msg06002);
            put(6080, ResourceIds.StringIds.msg06002);
            put(6081, ResourceIds.StringIds.msg06002);
            put(6082, ResourceIds.StringIds.msg06002);
            put(6083, ResourceIds.StringIds.msg06002);
            put(6084, ResourceIds.StringIds.msg06002);
            put(6085, ResourceIds.StringIds.msg06002);
            put(6086, ResourceIds.StringIds.msg06002);
            put(6087, ResourceIds.StringIds.msg06002);
            put(6088, ResourceIds.StringIds.msg06002);
            put(6090, ResourceIds.StringIds.msg06002);
            put(6091, ResourceIds.StringIds.msg06002);
            put(6092, ResourceIds.StringIds.msg06002);
            put(6093, ResourceIds.StringIds.msg06002);
            put(6094, ResourceIds.StringIds.msg06002);
            put(6095, ResourceIds.StringIds.msg06002);
            put(6096, ResourceIds.StringIds.msg06002);
            put(6097, ResourceIds.StringIds.msg06002);
            put(6098, ResourceIds.StringIds.msg06002);
            put(6099, ResourceIds.StringIds.msg06002);
            put(6100, ResourceIds.StringIds.msg06002);
            put(6101, ResourceIds.StringIds.msg06002);
            put(6102, ResourceIds.StringIds.msg06002);
            put(6105, ResourceIds.StringIds.msg06002);
            put(6106, ResourceIds.StringIds.msg06002);
            put(6107, ResourceIds.StringIds.msg06002);
            put(6108, ResourceIds.StringIds.msg06002);
            put(6109, ResourceIds.StringIds.msg06002);
            // Each of 6110 to 6115 has its own resource. These are the details that
            // detailNumberFromDetailInfo also accepts in decimal form.
            put(6110, ResourceIds.StringIds.msg06110);
            put(6111, ResourceIds.StringIds.msg06111);
            put(6112, ResourceIds.StringIds.msg06112);
            put(6113, ResourceIds.StringIds.msg06113);
            put(6114, ResourceIds.StringIds.msg06114);
            put(6115, ResourceIds.StringIds.msg06115);
            put(6116, ResourceIds.StringIds.msg06002);
            put(6117, ResourceIds.StringIds.msg06002);
            put(6118, ResourceIds.StringIds.msg06002);
            put(6119, ResourceIds.StringIds.msg06002);
            put(6120, ResourceIds.StringIds.msg06002);
            put(6121, ResourceIds.StringIds.msg06002);
            put(6122, ResourceIds.StringIds.msg06002);
            put(6123, ResourceIds.StringIds.msg06002);
            put(6124, ResourceIds.StringIds.msg06002);
            put(6125, ResourceIds.StringIds.msg06002);
            put(6126, ResourceIds.StringIds.msg06002);
            put(6127, ResourceIds.StringIds.msg06002);
        }
    };

    /**
     * Looks up d as a key in codeToMessageMap and loads that string resource through appContext's
     * Resources. The text therefore follows the locale configuration of that context. If no
     * instance has been constructed, appContext is null and this throws NullPointerException.
     */
    public static String getMessage(int d, String errorCode) {
        // SparseIntArray.get returns 0 for an absent key. For example, d = 6999 yields rid 0, and
        // Resources.getString(0) then throws Resources.NotFoundException. Present keys resolve
        // directly: d = 6022 and d = 6023 both give msg06021.
        int rid = codeToMessageMap.get(d);
        String errorMessage = "";
        errorMessage = appContext.getResources().getString(rid);
        return errorMessage;
    }

    /**
     * Maps an error detail string (a hexadecimal value, for some codes also its decimal form)
     * to its detail number.
     * @param detailInfoIn error detail string.
     * @return detail number, or "6999" if the detail is unknown.
     */
    public static String detailNumberFromDetailInfo(String detailInfoIn) {
        // Logged on every call, before any matching, so each lookup leaves a debug entry even when
        // it ends in the fallback.
        AppLog.logDebug(TAG, "detailNumberFromDetailInfo() Start");

        // Each branch of the chain below assigns this, including the final else, so the method
        // never returns the initial value.
        String detailNumber = "";

        // Matching uses exact String.equals with no numeric parsing, so case, length and leading
        // zeros must match exactly. For example, "0x1" returns 6999, not 6001. A null argument
        // throws NullPointerException at this first comparison. Branches are tested top to bottom,
        // and the first match decides the result.
        if (detailInfoIn.equals("0x0000000000000001")) {
            detailNumber = "6001";
        } else if (detailInfoIn.equals("0x0000000000000002")) {
            detailNumber = "6002";
        } else if (detailInfoIn.equals("0x0000000000000003")) {
            detailNumber = "6003";
        } else if (detailInfoIn.equals("0x0000000100000001")) {
            detailNumber = "6004";
        } else if (detailInfoIn.equals("0x0000000100000002")) {
            detailNumber = "6005";
        } else if (detailInfoIn.equals("0x0000000100000004")) {
            // In the 0x00000001 group the low parts 0x03, 0x05, 0x07 and 0x0c have no branch, so
            // those inputs return 6999. The detail numbers skip 6006, 6008 and 6010 accordingly.
            detailNumber = "6007";
        } else if (detailInfoIn.equals("0x0000000100000006")) {
            detailNumber = "6009";
        } else if (detailInfoIn.equals("0x0000000100000008")) {
            detailNumber = "6011";
        } else if (detailInfoIn.equals("0x0000000100000009")) {
            detailNumber = "6012";
        } else if (detailInfoIn.equals("0x000000010000000a")) {
            detailNumber = "6013";
        } else if (detailInfoIn.equals("0x000000010000000b")) {
            detailNumber = "6014";
        } else if (detailInfoIn.equals("0x0000000200000001")) {
            detailNumber = "6015";
        } else if (detailInfoIn.equals("0x0000000200000002")) {
            detailNumber = "6016";
        } else if (detailInfoIn.equals("0x0000000200000003")) {
            detailNumber = "6017";
        } else if (detailInfoIn.equals("0x0000000200000004")) {
            detailNumber = "6018";
        } else if (detailInfoIn.equals("0x0000000200000006")) {
            detailNumber = "6019";
        } else if (detailInfoIn.equals("0x0000000200000007")) {
            detailNumber = "6020";
        } else if (detailInfoIn.equals("0x0000000200000008")) {
            detailNumber = "6021";
        } else if (detailInfoIn.equals("0x0000000200000009")) {
            detailNumber = "6022";
        } else if (detailInfoIn.equals("0x000000020000000a")) {
            detailNumber = "6023";
        } else if (detailInfoIn.equals("0x000000020000000b")) {
            detailNumber = "6024";
        } else if (detailInfoIn.equals("0x000000020000000d")) {
            detailNumber = "6025";
        } else if (detailInfoIn.equals("0x000000020000000e")) {
            detailNumber = "6026";
        } else if (detailInfoIn.equals("0x000000020000000f")) {
            detailNumber = "6027";
        } else if (detailInfoIn.equals("0x0000000200000010")) {
            detailNumber = "6028";
        } else if (detailInfoIn.equals("0x0000000200000011")) {
            detailNumber = "6029";
        } else if (detailInfoIn.equals("0x0000000200000012")) {
            detailNumber = "6030";
        } else if (detailInfoIn.equals("0x0000000200000013")) {
            detailNumber = "6031";
        } else if (detailInfoIn.equals("0x0000000200000014")) {
            detailNumber = "6032";
        } else if (detailInfoIn.equals("0x00000003000000E0")) {
            detailNumber = "6033";
        } else if (detailInfoIn.equals("0x00000003000000E1")) {
            detailNumber = "6034";
        } else if (detailInfoIn.equals("0x00000003000000E2")) {
            detailNumber = "6035";
        } else if (detailInfoIn.equals("0x00000003000000E3")) {
            detailNumber = "6036";
        } else if (detailInfoIn.equals("0x00000003000000E4")) {
            detailNumber = "6037";
        } else if (detailInfoIn.equals("0x00000003000000E5")) {
            detailNumber = "6038";
        } else if (detailInfoIn.equals("0x00000003000000E7")) {
            detailNumber = "6039";
        } else if (detailInfoIn.equals("0x00000003000000A0")) {
            detailNumber = "6040";
        } else if (detailInfoIn.equals("0x00000003000000A1")) {
            detailNumber = "6041";
        } else if (detailInfoIn.equals("0x00000003000000A2")) {
            detailNumber = "6042";
        } else if (detailInfoIn.equals("0x00000003000000A3")) {
            detailNumber = "6043";
        } else if (detailInfoIn.equals("0x00000003000000A4")) {
            detailNumber = "6044";
        } else if (detailInfoIn.equals("0x00000003000000B0")) {
            detailNumber = "6045";
        } else if (detailInfoIn.equals("0x00000003000000B1")) {
            detailNumber = "6046";
        } else if (detailInfoIn.equals("0x00000003000000B2")) {
            detailNumber = "6047";
        } else if (detailInfoIn.equals("0x00000003000000B3")) {
            detailNumber = "6048";
        } else if (detailInfoIn.equals("0x00000003000000B4")) {
            detailNumber = "6049";
        } else if (detailInfoIn.equals("0x00000003000000B5")) {
            detailNumber = "6050";
        } else if (detailInfoIn.equals("0x00000003000000B6")) {
            detailNumber = "6051";
        } else if (detailInfoIn.equals("0x000000100000008f")) {
            detailNumber = "6052";
        } else if (detailInfoIn.equals("0x0000001000000101")) {
            detailNumber = "6053";
        } else if (detailInfoIn.equals("0x0000001000000005")) {
            detailNumber = "6054";
        } else if (detailInfoIn.equals("0x000000100000000f")) {
            detailNumber = "6055";
        } else if (detailInfoIn.equals("0x000000100000000d")) {
            detailNumber = "6056";
        } else if (detailInfoIn.equals("0x0000001000000007")) {
            detailNumber = "6057";
        } else if (detailInfoIn.equals("0x0000001000000002")) {
            detailNumber = "6058";
        } else if (detailInfoIn.equals("0x0000001000000006")) {
            detailNumber = "6059";
        } else if (detailInfoIn.equals("0x0000001000000003")) {
            detailNumber = "6060";
        } else if (detailInfoIn.equals("0x0000001100000000")) {
            detailNumber = "6061";
        } else if (detailInfoIn.equals("0x0000001100000001")) {
            detailNumber = "6062";
        } else if (detailInfoIn.equals("0x0000001100000002")) {
            detailNumber = "6063";
        } else if (detailInfoIn.equals("0x0000001100000003")) {
            detailNumber = "6064";
        } else if (detailInfoIn.equals("0x0000001100000004")) {
            detailNumber = "6065";
        } else if (detailInfoIn.equals("0x0000001100000005")) {
            detailNumber = "6066";
        } else if (detailInfoIn.equals("0x0000001100000006")) {
            detailNumber = "6067";
        } else if (detailInfoIn.equals("0x0000001100000007")) {
            detailNumber = "6068";
        } else if (detailInfoIn.equals("0x0000001100000008")) {
            detailNumber = "6069";
        } else if (detailInfoIn.equals("0x0000001100000009")) {
            detailNumber = "6070";
        } else if (detailInfoIn.equals("0x0000001200000000")) {
            detailNumber = "6071";
        } else if (detailInfoIn.equals("0x0000001200000001")) {
            detailNumber = "6072";
        } else if (detailInfoIn.equals("0x0000001200000002")) {
            detailNumber = "6073";
        } else if (detailInfoIn.equals("0x0000001200000003")) {
            detailNumber = "6074";
        } else if (detailInfoIn.equals("0x0000001200000004")) {
            detailNumber = "6075";
        } else if (detailInfoIn.equals("0x0000001200000005")) {
            detailNumber = "6076";
        } else if (detailInfoIn.equals("0x0000001200000006")) {
            detailNumber = "6077";
        } else if (detailInfoIn.equals("0x0000001200000007")) {
            detailNumber = "6078";
        } else if (detailInfoIn.equals("0x0000001200000008")) {
            detailNumber = "6079";
        } else if (detailInfoIn.equals("0x0000001200000009")) {
            detailNumber = "6080";
        } else if (detailInfoIn.equals("0x000000120000000a")) {
            detailNumber = "6081";
        } else if (detailInfoIn.equals("0x000000120000000b")) {
            detailNumber = "6082";
        } else if (detailInfoIn.equals("0x000000120000000c")) {
            detailNumber = "6083";
        } else if (detailInfoIn.equals("0x000000120000000d")) {
            detailNumber = "6084";
        } else if (detailInfoIn.equals("0x000000120000000e")) {
            detailNumber = "6085";
        } else if (detailInfoIn.equals("0x000000120000000f")) {
            detailNumber = "6086";
        } else if (detailInfoIn.equals("0x0000001200000010")) {
            detailNumber = "6087";
        } else if (detailInfoIn.equals("0x0000001200000011")) {
            detailNumber = "6088";
        } else if (detailInfoIn.equals("0x0000000000000005")) {
            detailNumber = "6090";
        } else if (detailInfoIn.equals("0x0000000000000006")) {
            detailNumber = "6091";
        } else if (detailInfoIn.equals("0x0000000000000007")) {
            detailNumber = "6092";
        } else if (detailInfoIn.equals("0x0000000000000008")) {
            detailNumber = "6093";
        } else if (detailInfoIn.equals("0x000000000000000a")) {
            detailNumber = "6094";
        } else if (detailInfoIn.equals("0x000000000000000b")) {
            detailNumber = "6095";
        } else if (detailInfoIn.equals("0x000000000000000c")) {
            detailNumber = "6096";
        } else if (detailInfoIn.equals("0x000000000000000d")) {
            detailNumber = "6097";
        } else if (detailInfoIn.equals("0x000000000000000e")) {
            detailNumber = "6098";
        } else if (detailInfoIn.equals("0x000000000000000f")) {
            detailNumber = "6099";
        } else if (detailInfoIn.equals("0x0000000000000010")) {
            detailNumber = "6100";
        } else if (detailInfoIn.equals("0x0000000000000011")) {
            detailNumber = "6101";
        } else if (detailInfoIn.equals("0x00000010ffffffff")) {
            detailNumber = "6102";
        } else if (detailInfoIn.equals("0x0000000000000009")) {
            detailNumber = "6105";
        } else if (detailInfoIn.equals("0x0000000000000012")) {
            detailNumber = "6106";
        } else if (detailInfoIn.equals("0x0000000200000021")) {
            detailNumber = "6107";
        } else if (detailInfoIn.equals("0x0000000200000022")) {
            detailNumber = "6108";
        } else if (detailInfoIn.equals("0x0000000200000023")) {
            detailNumber = "6109";
        } else if (detailInfoIn.equals("0x0000000000000015") || detailInfoIn.equals("21")) {
            // these details may also arrive in decimal form
            detailNumber = "6110";
        } else if (detailInfoIn.equals("0x0000000000000016") || detailInfoIn.equals("22")) {
            // As in the branch above, the decimal and hex spellings are equivalent: "22" is 0x16,
            // so both "22" and "0x0000000000000016" yield 6111. The decimal forms are accepted
            // only for 21 to 26.
            detailNumber = "6111";
        } else if (detailInfoIn.equals("0x0000000000000017") || detailInfoIn.equals("23")) {
            detailNumber = "6112";
        } else if (detailInfoIn.equals("0x0000000000000018") || detailInfoIn.equals("24")) {
            detailNumber = "6113";
        } else if (detailInfoIn.equals("0x0000000000000019") || detailInfoIn.equals("25")) {
            detailNumber = "6114";
        } else if (detailInfoIn.equals("0x000000000000001a") || detailInfoIn.equals("26")) {
            detailNumber = "6115";
        } else if (detailInfoIn.equals("0x000000010000000d")) {
            // The 0x00000001 group continues from 0x0d to 0x18, mapping onto 6116 to 6127 in
            // sequence. For example, "0x0000000100000012" yields 6121.
            detailNumber = "6116";
        } else if (detailInfoIn.equals("0x000000010000000e")) {
            detailNumber = "6117";
        } else if (detailInfoIn.equals("0x000000010000000f")) {
            detailNumber = "6118";
        } else if (detailInfoIn.equals("0x0000000100000010")) {
            detailNumber = "6119";
        } else if (detailInfoIn.equals("0x0000000100000011")) {
            detailNumber = "6120";
        } else if (detailInfoIn.equals("0x0000000100000012")) {
            detailNumber = "6121";
        } else if (detailInfoIn.equals("0x0000000100000013")) {
            detailNumber = "6122";
        } else if (detailInfoIn.equals("0x0000000100000014")) {
            detailNumber = "6123";
        } else if (detailInfoIn.equals("0x0000000100000015")) {
            detailNumber = "6124";
        } else if (detailInfoIn.equals("0x0000000100000016")) {
            detailNumber = "6125";
        } else if (detailInfoIn.equals("0x0000000100000017")) {
            detailNumber = "6126";
        } else if (detailInfoIn.equals("0x0000000100000018")) {
            detailNumber = "6127";
        }
        else {
            // Any string not listed above, including an empty one, lands here. 6999 has no entry
            // in codeToMessageMap, so passing it to getMessage hits the missing-key path.
            detailNumber = "6999";
        }
        // The result is a decimal string, not an int. Every value other than "6999" is the text
        // form of a 6xxx key present in codeToMessageMap.
        return detailNumber;
    }

    /**
     * return messageId from errorDetailNumber.
     */
    public static int toMessageId(int errorDetailNumber) {
        // Assigned on every path of the switch below, since each case and the default set it
        // before breaking.
        int messageId;
        // A single switch picks the id, and cases are listed in no numeric order. For example, 4
        // gives 3002, 109 gives 6106, and an unlisted number such as 999 falls to the default and
        // gives 2001.
        switch (errorDetailNumber) {
            // 1000 is listed explicitly but gets the same 2001 that the default would give.
            // Removing any case whose value is 2001 leaves the result unchanged.
            case 1000:
                messageId = 2001;
                break;
            case 2:
            case 5:
            case 6:
            case 7:
            case 10:
                messageId = 2001;
                break;
            case 4:
                messageId = 3002;
                break;
            case 3:
                messageId = 3004;
                break;
            case 8:
                messageId = 1003;
                break;
            case 9:
                messageId = 1004;
                break;
            // The 2xx cases mostly map one to one onto 5xxx ids. 212 and 299 share 5020, and 202,
            // 207, 208, 209 and 211 get 2001.
            case 200:
                messageId = 5012;
                break;
            case 201:
                messageId = 5019;
                break;
            case 202:
            case 209:
            case 211:
            case 207:
            case 208:
                messageId = 2001;
                break;
            case 203:
                messageId = 5017;
                break;
            case 204:
                messageId = 5028;
                break;
            case 205:
                messageId = 5021;
                break;
            case 206:
                messageId = 5009;
                break;
            case 210:
                messageId = 1009;
                break;
            case 212:
                messageId = 5020;
                break;
            case 213:
                messageId = 5027;
                break;
            case 214:
                messageId = 5015;
                break;
            case 215:
                messageId = 5016;
                break;
            case 216:
                messageId = 5001;
                break;
            case 217:
                messageId = 5002;
                break;
            case 218:
                messageId = 5022;
                break;
            case 219:
                messageId = 5029;
                break;
            case 299:
                messageId = 5020;
                break;
            // 400 to 406 map onto 1005 to 1012, not in step. 405 gives 1009, the same id as 210
            // above.
            case 400:
                messageId = 1005;
                break;
            case 401:
                messageId = 1010;
                break;
            case 402:
                messageId = 1006;
                break;
            case 403:
                messageId = 1007;
                break;
            case 404:
                messageId = 1008;
                break;
            case 405:
                messageId = 1009;
                break;
            case 406:
                messageId = 1012;
                break;
            // 600 gives 4004 and 601 gives 4020. Both values are keys of codeToMessageMap, whereas
            // 602's 1001 is not.
            case 600:
                messageId = 4004;
                break;
            case 701:
                messageId = 2003;
                break;
            case 702:
                messageId = 2010;
                break;
            case 602:
                messageId = 1001;
                break;
            case 700:
                messageId = 2002;
                break;
            case 601:
                messageId = 4020;
                break;
            // Cases 100 to 108 yield ids in the 4001 to 4020 range, all of which are keys of
            // codeToMessageMap. Ids such as 2001, 1003 or 5012 from other cases have no entry
            // there.
            case 100:
                messageId = 4007;
                break;
            case 101:
                messageId = 4006;
                break;
            case 102:
                messageId = 4008;
                break;
            case 103:
                messageId = 4014;
                break;
            case 104:
                messageId = 4009;
                break;
            case 105:
                messageId = 4017;
                break;
            case 106:
                messageId = 4013;
                break;
            case 107:
                messageId = 4001;
                break;
            case 108:
                messageId = 4018;
                break;
            case 109:
                // 109 is the only case whose id falls in the 6xxx range. 6106 is also a key of
                // codeToMessageMap.
                messageId = 6106;
                break;
            // 500 to 504 and the 3xx cases below all give 2001, the same as the default.
            case 500:
            case 501:
            case 502:
            case 503:
            case 504:
                messageId = 2001;
                break;
            case 300:
            case 301:
                messageId = 2001;
                break;
            case 302:
            case 303:
                messageId = 2001;
                break;
            default:
                // Covers every int not listed, including 0, negative values and 1 (1 has no case),
                // so the method always returns a value and never throws.
                messageId = 2001;
                break;
        }
        // The id is returned as an int. Callers that need text must resolve it themselves, because
        // only some of these ids are keys of codeToMessageMap.
        return messageId;
    }
}
