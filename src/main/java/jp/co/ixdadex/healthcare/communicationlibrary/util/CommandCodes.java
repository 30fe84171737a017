/*
 * Defines result codes as long values built by OR-ing a category in the upper bits with a detail
 * code in the lower bits. Every category used here lies above bit 31, so the lower 32 bits hold
 * only the detail. CommandResult.isSuccess reads exactly those lower bits, so CODE_1 and CODE_22,
 * whose detail is zero, count as success.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

public class CommandCodes {
   // 上位ビットの区分と下位ビットの詳細コードを合成する
   public static final long combine(long high, int low) {
      return high | low;
   }

   // BLE layer results that callers compare against: no adapter, adapter off, scan stopped
   public static final long BLE_UNSUPPORTED = combine(0x200000000L, 1);

   /**
    * Traced: 0x200000000 | 2 = 0x200000002.
    */
   public static final long BLE_DISABLED = combine(0x200000000L, 2);

   public static final long OPERATION_CANCELED = combine(0x200000000L, 14);

   public static final long CODE_3 = combine(0x300000000L,0xE1);
   
   public static final long CODE_2 = combine(0x300000000L,0xE0);
   
   public static final long CODE_1 = combine(0x300000000L,0x00);

   public static final long CODE_4 = combine(0x300000000L,0xE2);

   public static final long CODE_5 = combine(0x300000000L,0xE3);
   
   public static final long CODE_6 = combine(0x300000000L,0xE4);
   
   public static final long CODE_7 = combine(0x300000000L,0xE5);
   
   public static final long CODE_8 = combine(0x300000000L,0xE7);
   
   public static final long CODE_9 = combine(0x300000000L,0xE8);
   
   public static final long CODE_10 = combine(0x300000000L,0xA0);
   
   public static final long CODE_11 = combine(0x300000000L,0xA1);
   
   public static final long CODE_12 = combine(0x300000000L,0xA2);
   
   public static final long CODE_13 = combine(0x300000000L,0xA3);
   
   public static final long CODE_14 = combine(0x300000000L,0xA4);
   
   public static final long CODE_15 = combine(0x300000000L,0xB0);
   
   public static final long CODE_16 = combine(0x300000000L,0xB1);
   
   public static final long CODE_17 = combine(0x300000000L,0xB2);
   
   public static final long CODE_18 = combine(0x300000000L,0xB3);
   
   public static final long CODE_19 = combine(0x300000000L,0xB4);
   
   public static final long CODE_20 = combine(0x300000000L,0xB5);
   
   public static final long CODE_21 = combine(0x300000000L,0xB6);
   
   public static final long CODE_22 = combine(0x1000000000L,0x00);
   
   public static final long CODE_23 = combine(0x1000000000L,0x8F);
   
   /**
    * The detail 0x101 needs more than one byte, unlike the other details in this list.
    */
   public static final long CODE_24 = combine(0x1000000000L,0x101);

   public static final long CODE_25 = combine(0x1000000000L,0x05);
   
   public static final long CODE_26 = combine(0x1000000000L,0x0F);
   
   public static final long CODE_27 = combine(0x1000000000L,0x0D);
   
   public static final long CODE_28 = combine(0x1000000000L,0x07);
   
   public static final long CODE_29 = combine(0x1000000000L,0x02);
   
   public static final long CODE_30 = combine(0x1000000000L,0x06);

   public static final long CODE_31 = combine(0x1000000000L,0x03);
}
