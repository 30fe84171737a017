/*
 * Static helpers that convert height, weight and distance between metric and imperial units,
 * compute BMI and its category label, and format numbers. Most conversions scale to integers,
 * often tenths or hundredths, and truncate or round at fixed steps. Many non-positive inputs
 * return 0, -1 or zeros instead of throwing. The feet and inches conversions share
 * encodeHeightUnits and inchesToScaled, which both work in steps of a quarter inch.
 */
package com.elvodor.foresight.utils;

import android.content.Context;

import com.elvodor.app.util.AppLog;
import com.elvodor.heartadvisor.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class UnitConverter {

    private static final String LOG_TAG = AppLog.classTag(UnitConverter.class);
    /**
     * Public and mutable; toDeviceUnits adds it before truncating, so at 0.5 halves round up.
     */
    public static float roundingBias = 0.5f;

    public static float convertFeetInchesToCm(int[] arr) {
        if (null == arr || arr.length < 3) {
            AppLog.logWarn(LOG_TAG, "convertCm() param error.");
            return 0;
        }
        // Example: {5, 10, 0} gives 240 + 40 + 0 = 280, inchesToScaled returns 1780 and the result
        // is 178.0.
        final int decodeFeet = arr[0] * 12 * 4;
        final int decodeInches = arr[1] * 4;
        final int scaled = decodeFeet + decodeInches + arr[2];
        int millimeters = inchesToScaled(scaled);
        return (float) (millimeters * 0.1);
    }

    public static int toDeviceUnits( float val, int based_in ) {
        if ( val <= 0 || based_in <= 0) {
           return -1;
        }

        // A based_in of 4098 takes val as inches already; any other positive value reads val as
        // feet.inches. Example: val 70 with 4098 gives 70 * 0.45 = 31.5, then + 0.5 truncates to
        // 32.
        float inches = based_in == 4098 ? val : convertFeetDotInchToInches( val );
        double ret = inches * 45 * Math.pow( 10, -2 );
        ret += roundingBias;

        return (int) ret;
    }

    public static int[] convertCmToFeetInches( float cm ) {

        if(cm <= 0) return new int[]{0, 0};

        // Example: 178 cm becomes 1780, then (35600 + 63) / 127 = 280 and 280 / 4 = 70, which
        // gives 5 ft 10 in. Rounding before the split keeps inches below 12.
        int input_scaled = encodeHeightUnits( cm * 10 );

        int feet = Math.round( input_scaled / 4.f ) / 12;
        int inches = Math.round( input_scaled / 4.f ) % 12;

        return new int[]{feet, inches};
    }
    // LBS to KG
    public static float convertLbToKgRounded(float valueLB, boolean isRound) {
        float result = 0;
        if (valueLB <= 0) {
            return 0;
        }
        float input = valueLB * 10 * 453592f;
        // This local shadows the static roundingBias. isRound true skips the 50000 bias and so
        // truncates: 10 lb gives 4.53, while false gives 4.54.
        float roundingBias = isRound? input:input+50000f;
        int roundedResult = (int)(roundingBias / 100000f);

        result = BigDecimal.valueOf(roundedResult / 100f).setScale(2, RoundingMode.HALF_UP).floatValue();
        return result;
    }

    public static float convertLbToKg(float valueLB) {
        return convertLbToKgRounded(valueLB, false);
    }

    public static float convertKmToMile(float valueKM) {
        float result = 0;
        int decimal = 10;
        if (valueKM <= 0) {
            AppLog.logWarn(LOG_TAG, "convertMileFromKm() param error.");
            return result;
        }
        // The input is truncated to tenths and the result is floored to tenths: 10 km gives
        // 6213700 / 100000 = 62.137, then 62 and 6.2.
        final long km = (long) (valueKM * decimal);
        final float valKMEMeterToFeet = km * 62137f;

        final long flooredMile = (long) Math.floor(valKMEMeterToFeet / 100000f);
        final float mile = flooredMile / (float) decimal;
        return mile;

    }

    public static float convertMileToKm(float valueMile) {
        float result = 0;
        int decimal = 10;
        if (valueMile <= 0) {
            AppLog.logWarn(LOG_TAG, "convertKmFromMile() param error.");
            return result;
        }

        final long mile = (long) (valueMile * decimal);
        final float valKMEMeterToFeet = mile * 100000f;

        // Example: 5 miles gives 5000000 / 62137 = 80.47, which rounds to 80 and returns 8.0.
        final long roundedKiloMeters = Math.round(valKMEMeterToFeet / 62137f);
        final float kiloMeters = roundedKiloMeters / (float) decimal;
        return kiloMeters;
    }

      /**
       * Whole values print with no decimal point, so 3.0 gives "3" and 3.5 gives "3.5".
       */
      public static String formatValue(double number){
          // Convert to long (truncate the decimal part)
          long roundedNumber = (long) number;
          // Check if the number has a decimal part
          if (number == roundedNumber) {
              // If no decimal part, use %d
              return String.format(Locale.US, "%d", roundedNumber);
          } else {
              // If decimal part, use %s
              return String.format("%s", number);
          }
      }

    public static float calculateBmi(float weightKg, float heightCm) {
        // Zero height returns 0 instead of dividing by zero. Example: 70 kg at 175 cm gives 70 /
        // 3.0625 = 22.857, which rounds to 22.86.
        if (heightCm == 0f) return 0f;

        float heightMeters = heightCm / 100f;
        float bmi = weightKg / (heightMeters * heightMeters);
        return Math.round(bmi * 100f) / 100f;
    }

    public static String getBmiCategory(float bmi, Context context) {
        // Anything below 18.5, including 0 and NaN, falls to the underweight label.
        if (bmi >= 30.0f) {
            return context.getString(R.string.bmi_category_obese_weight);
        } else if (bmi >= 25.0 && bmi < 30.0) {
            return context.getString(R.string.bmi_category_over_weight);
        } else if (bmi >= 18.5 && bmi < 25.0) {
            return context.getString(R.string.bmi_category_normal_weight);
        } else {
            return context.getString(R.string.bmi_category_under_weight);
        }
    }

    public static float convertKgToLb(float valueKG) {
        float result;
        int decimalPlacesRequired = 1;
        int scale = 4;

        // Mode 4 is the legacy BigDecimal.ROUND_HALF_UP constant. Example: 70 kg gives 154.322,
        // which becomes 154.3.
        result = BigDecimal.valueOf(valueKG * 2.2046f) // Scale by 2.2046
                .setScale(decimalPlacesRequired, scale)
                .floatValue();

        return result;
    }

    private static int encodeHeightUnits( float val) {
         // Adding 63, about half of 127, rounds to the nearest step instead of truncating.
         return (int) ( (val * 20 + 63) / 127 );
    }

    private static int inchesToScaled( int inches) {
        // Example: 280 gives (71120 + 100) / 200 = 356, times 5 is 1780, so results come in steps
        // of 5.
        return inches <= 0 ? 0 : (int) ((254f * inches + 100f) / 200f) * 5;
    }

    public static int convertFeetDotInchToInches(float feetDotInch) {
        final int intFeet = (int) feetDotInch;
        // The first two decimal digits are read as whole inches, so 5.25 gives 60 + 25 = 85.
        final int intInches = (int) (feetDotInch * 100) - (intFeet * 100);
        final int inches = (intFeet * 12) + (intInches);

        return inches;
    }
}
