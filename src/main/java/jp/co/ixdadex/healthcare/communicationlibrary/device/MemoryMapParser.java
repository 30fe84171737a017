/*
 * Decodes and encodes a device memory image, held as byte arrays, following a layout described in
 * nested Android Bundles. Bit fields become numbers or dates, records become vital data and
 * setting bundles, and setting bundles are written back into a write buffer together with cleared
 * unsent counters and block checksums. Most field reads go through getValueFromByteData and
 * getBitData, and setting values are written through setValueToByteData; the pointer helpers find
 * their counters through the "memory_map" sub-bundle installed by setMemoryMap. State shared
 * across calls includes formatVersion, which switches between two rule sets for signedness,
 * scaling and conversion, and variables, which passes loop counters from repeat blocks to
 * "variable" entries; checkSettingReadIndex fills parityErrorCount and readIndexBits. The
 * protected write methods work on a copy and copy it back only when every step succeeds, so a
 * caller sees either the whole change or none of it.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.annotation.SuppressLint;
import android.nfc.FormatException;
import android.os.Bundle;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.co.ixdadex.healthcare.communicationlibrary.protocol.config.UnitConverter;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FixedValueFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.util.BundleDumper;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * The class is final and has only a protected constructor, so only code in this package can create
 * it. Every layout lookup depends on the Bundles held in its fields being set before parsing
 * starts; isReady reports whether four of them are non-empty, and getMemoryMap returns null until
 * setMemoryMap has stored a bundle that contains "memory_map".
 */
@SuppressLint({ "DefaultLocale", "SimpleDateFormat" })
public final class MemoryMapParser
{
	// Tag passed as the first argument to each OgscLog call in this class, so log lines from every
	// method can be filtered together.
	private static final String CLASS_NAME = "OGSCMemoryMapAnalyzer";

	// Construction data of each item of memory map
	private Bundle memoryMap;
	// Per-user setting layouts read by parseSettingInfoIndex under the keys "user0", "user1" and
	// so on. Each value maps setting keys to entries holding "value", "unit", "type",
	// "defaultCheck" and the exponent key.
	Bundle userSettingMaps;
	// Per-user memory descriptions used when writing settings, looked up as "user" followed by the
	// user id taken from the incoming setting bundle. Setting keys inside are tried in lower case
	// first, then in upper case.
	Bundle userMaps;
	// Vital data index descriptions under "vitalDataIndex1", "vitalDataIndex2" and so on. Each may
	// carry "userID", which marks it as a user's own index, or "dependentID", which names the
	// index whose pointer and counters it shares.
	Bundle vitalDataIndexMaps;
	// Device-wide options: "byteOrder", where 1 means multi-byte fields are reversed before
	// decoding and after encoding, and "ignoreCheckSumBlocks", the block numbers that
	// checkSettingReadIndex may skip.
	Bundle deviceInfo;
	// Selects the layout rule set. Version 1 takes signedness from the caller's dataType, scales
	// through "function" and converts after decoding; any other value reads "signed", allows
	// "literal" and "variable" sources, and uses "calculate" lists and "convert" inside
	// getValueFromByteData.
	int formatVersion;
	// Scratch map of loop counters. The repeat loops in parseMetaData and parseMetaValues store
	// the current index under their "countKey" so that entries with a "variable" key can read it
	// through getLongFromBundle; each loop removes its key after it finishes normally.
	private Bundle variables;

	// Bytes 7 to 10 of this table seed the SBCC check
	byte[] sbccTable = new byte[14];
	// Incremented by checkParity for each pointer field whose bit count breaks its parity rule.
	// Only the constructor resets it to zero, so counts add up across repeated
	// checkSettingReadIndex calls on the same instance.
	int parityErrorCount = 0;
	// Hex text of the unsent-pointer area of the last read index that checkSettingReadIndex found
	// with parity errors; it keeps its previous value when no errors are counted.
	String readIndexBits = "";

	// Starts with empty maps and formatVersion 1, so until other values are set every decode
	// follows the version 1 rules and any layout lookup finds nothing.
	protected MemoryMapParser()
	{
		Object[] args = new Object[] { "Start" };

		// init data
		this.memoryMap = new Bundle();
		this.userSettingMaps = new Bundle();
		this.userMaps = new Bundle();
		this.vitalDataIndexMaps = new Bundle();
		this.deviceInfo = new Bundle();
		this.formatVersion = 1;
		this.variables = new Bundle();

		this.parityErrorCount = 0;
		this.readIndexBits = "";

		args = new Object[] { "End" };
	}
	
	// Reads an int that the layout stores as text. The default is returned only when the map is
	// null or the key is absent; a present value that is not a String, is empty, or fails the
	// numeric pattern yields -1 instead. For example "12" gives 12, and an Integer stored under
	// the key gives -1. Most callers pass -1 as the default, so for them -1 means either missing
	// or unreadable.
	static int getIntFromBundle(Bundle map, String key, int defValue)
	{
		Object[] args = new Object[] { "Start" };

		int value = defValue;

		if (map != null)
		{
			if (map.containsKey(key))
			{
				Object num = map.get(key);
				boolean isDigit = false;

				if (num instanceof String)
				{
					String input = (String) num;

					if (input.length() != 0)
					{
						Pattern ptn = Pattern.compile("^\\-?[0-9]*\\.?[0-9]+$");
						Matcher matcher = ptn.matcher(input);
						isDigit = matcher.find();
					}
					else
					{
						OgscLog.debug(CLASS_NAME, "str is error");
					}
				}

				// Both a non-String value and a String that failed the pattern reach the else
				// branch, which is why -1 rather than defValue comes back for them.
				if (isDigit)
				{
					value = Integer.parseInt(map.getString(key));
				}
				else
				{
					value = -1;
				}
			}
		}

		args = new Object[] { "End" };

		return value;
	}
	
	// Turns a layout string into an int mask with one bit per character, the first character
	// becoming the highest bit, and sets the bits whose character byte equals targetChar. For
	// example "00111111" with 0x31 (the character '1') gives 0b00111111 = 63. A null or empty
	// layout, or one longer than 32 characters (more than an int holds), yields 0.
	private static int createBitMask(String bitLayout, byte targetChar)
	{
		Object[] args = new Object[] { "Start(" + bitLayout + "," + targetChar + ")" };

		if ((null != bitLayout) && (0 < bitLayout.length()) && (32 >= bitLayout.length()))
		{
			int mask;
			byte[] bytes = null;
			try
			{
				bytes = bitLayout.getBytes("UTF-8");
				mask = 0;
			}
			catch (UnsupportedEncodingException e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "createBitMask", e, args);

				mask = -1;
			}

			args = new Object[] { "createBitMask: ", ByteUtil.bytesToHex(bytes) };

			// The shift runs before each character except the first, so a layout of n characters
			// puts its first character at bit n-1 and its last at bit 0.
			for (int i = 0; i < bitLayout.length(); i++)
			{
				if (i > 0)
				{
					mask <<= 1;
				}

				if (bytes[i] == targetChar)
				{
					mask += 1;
				}
				else
				{
					mask += 0;
				}
			}

			args = new Object[] { "End return ", mask };

			return mask;
		}

		OgscLog.debug(CLASS_NAME, "createBitMask", "illegal parameter");

		return 0;
	}

	// Reads size bytes starting at byteOffset as one unsigned big-endian number, reversing them
	// first when the device byte order is 1. For example bytes 0x01 0x02 give 258, or 513 when
	// reversed. It returns -1 for null data, a range that runs past the end, or a size of zero or
	// less; callers treat any negative result as failure.
	private int getDataPointerWithByteData(byte[] byteData, int size, int byteOffset)
	{
		Object[] args = new Object[] { "Start" };

		int dataPointer = -1;
		if (null == byteData)
		{
			args = new Object[] { "byteData is null" };
			OgscLog.debug(CLASS_NAME, "getDataPointerWithByteData", args);
		}
		else if ((byteOffset + size) > byteData.length)
		{
			args = new Object[] { "data size and address error" };
			OgscLog.debug(CLASS_NAME, "getDataPointerWithByteData", args);
		}
		else if ((size > 0))
		{
			byte[] result = new byte[size];
			System.arraycopy(byteData, byteOffset, result, 0, size);

			int byteOrder = getByteOrder();
			if (1 == byteOrder)
			{
				if (1 < result.length)
				{
					result = ByteUtil.reverseBytes(result);
				}
			}

			dataPointer = 0;
			for (byte b : result)
			{
				dataPointer <<= 8;
				dataPointer += (0x000000FF & b);
			}

			args = new Object[] { "End return ", dataPointer };
		}
		else
		{
			args = new Object[] { "data size error" };
			OgscLog.debug(CLASS_NAME, "getDataPointerWithByteData", args);
		}

		return dataPointer;
	}
	
	// Reads a layout value as a long through Bundle.getInt, so it expects an int to be stored. A
	// null map or key, or an absent key, is reported as NumberFormatException, which
	// getValueFromByteData converts into its own "literalException" or "VariableException".
	private static long getLongFromBundle(Bundle map, String key) throws NumberFormatException
	{
		Object[] args = new Object[] { "Start" };

		if ((null == map) || (null == key) || !map.containsKey(key))
		{
			throw new NumberFormatException("IllegalArgumentException"); //$NON-NLS-1$
		}

		long value = (long) map.getInt(key);

		args = new Object[] { "End" };

		return value;
	}

	// Maps the version 1 dataType to a signed flag: 0, 2, 4 and 6 decode as two's complement, and
	// every other type, including 3 used for dates and sequence numbers, decodes as unsigned. The
	// flag only takes effect when formatVersion is 1; otherwise getValueFromByteData reads
	// "signed" from the entry itself. The field is always read at baseOffset 0.
	private long getValueWithSign(Bundle valueMap, byte[] byteData, int dataType) throws Exception
	{
		Object[] args = new Object[] { "Start" };

		long value = 0;
		if ((0 == dataType) || (2 == dataType) || (4 == dataType) || (6 == dataType))
		{
			// end return value of signed
			args = new Object[] { "End(Signed)" };

			value = getValueFromByteData(valueMap, byteData, 0, 1);
		}
		else
		{
			// end return value of unsigned
			args = new Object[] { "End(Unsigned)" };

			value = getValueFromByteData(valueMap, byteData, 0, 0);
		}

		return value;
	}

	// Applies the version 1 "function" steps calculate0, calculate1, … in order to value, stopping
	// at the first missing key. Each step takes an operation from 0 to 4 and a right operand,
	// either decoded from a "rightValue" entry, whose dataType defaults to 4 and so reads signed,
	// or taken from an int "value". For example 25 with {2, 10} then {0, 5} gives 255. Because
	// Integer.MIN_VALUE marks a missing "value", that number cannot be stored as an operand.
	private long getValueWithFunction(Bundle functionMaps, byte[] byteData, long value) throws Exception
	{
		Object[] args = new Object[] { "Start" };

		int i = 0;
		while (true)
		{
			Bundle calculateMap = functionMaps.getBundle("calculate" + String.valueOf(i));
			if (null == calculateMap)
			{
				break;
			}

			int operation = calculateMap.getInt("operation", -1);
			if (0 > operation)
			{
				OgscLog.debug(CLASS_NAME, "getValueWithFunction", "get operation error");
				throw new Exception("getOperationException");
			}

			long rightValue = 0;
			Bundle rightValueMap = calculateMap.getBundle("rightValue");
			if (null != rightValueMap)
			{
				int rightValueType = rightValueMap.getInt("dataType", 4);
				Bundle valueMap = rightValueMap.getBundle("value");
				rightValue = getValueWithSign(valueMap, byteData, rightValueType);
			}
			else
			{
				rightValue = calculateMap.getInt("value", Integer.MIN_VALUE);

				if (Integer.MIN_VALUE == rightValue)
				{
					OgscLog.debug(CLASS_NAME, "getValueWithFunction", "get rightValue error");
					throw new Exception("getRightValueException");
				}
			}

			switch (operation)
			{
			// Addition
			case 0:
				value = value + rightValue;
				break;
			// Subtraction
			case 1:
				value = value - rightValue;
				break;
			// Multiplication
			case 2:
				value = value * rightValue;
				break;
			// Division
			case 3:
				// A zero divisor leaves the value unchanged here, whereas getValueWithCalculateMap
				// throws for the same case.
				if (0 != rightValue)
				{
					value = value / rightValue;
				}
				break;
			// Modulus
			case 4:
				value = value % rightValue;
				break;
			default:
				OgscLog.debug(CLASS_NAME, "getValueWithFunction", "get rightValue error");
				throw new Exception("getRightValueException");
			}
			i++;
		}

		args = new Object[] { "End" };

		return value;
	}

	// Folds the "calculate" list left to right, feeding each step's result into the next; an empty
	// list returns the value unchanged, and a null list throws.
	private long getValueWithCalculateMaps(ArrayList<Bundle> calculateMaps, byte[] byteData, long value)
			throws Exception
	{
		Object[] args = new Object[] { "Start" };

		if (null != calculateMaps)
		{
			for (Bundle calculateMap : calculateMaps)
			{
				value = getValueWithCalculateMap(calculateMap, byteData, value);
			}
		}
		else
		{
			OgscLog.debug(CLASS_NAME, "getValueWithCalculateMaps", "calculateMaps is null");
			throw new Exception("illegalArgumentException");
		}

		args = new Object[] { "End" };

		return value;
	}

	// Applies one "calculate" step. The right operand must come from a "rightValue" entry, decoded
	// through getValueFromByteData at baseOffset 0, so it can be an "if" choice, a literal, a
	// variable or a bit field. A negative or unknown operation, a missing operand or a zero
	// divisor each throws, and callers report that as a failed field.
	private long getValueWithCalculateMap(Bundle calculateMap, byte[] byteData, long value)
			throws Exception
	{
		Object[] args = new Object[] { "Start" };

		if (null == calculateMap)
		{
			OgscLog.debug(CLASS_NAME, "getValueWithCalculateMap", "calculateMap is null");
			throw new Exception("illegalArgumentException");
		}

		int operation = calculateMap.getInt("operation", -1);
		if (0 > operation)
		{
			OgscLog.debug(CLASS_NAME, "getValueWithCalculateMap", "operation is null");
			throw new Exception("getOperationException");
		}

		long rightValue = 0;
		Bundle rightValueMap = calculateMap.getBundle("rightValue");
		if (null != rightValueMap)
		{
			rightValue = getValueFromByteData(rightValueMap, byteData, 0, -1);
		}
		else
		{
			OgscLog.debug(CLASS_NAME, "getValueWithCalculateMap", "rightValueMap is null");
			throw new Exception("getRightValueException");
		}

		switch (operation)
		{
		// Addition
		case 0:
			value = value + rightValue;
			break;
		// Subtraction
		case 1:
			value = value - rightValue;
			break;
		// Multiplication
		case 2:
			value = value * rightValue;
			break;
		// Division
		case 3:
			if (0 != rightValue)
			{
				value = value / rightValue;
			}
			else
			{
				OgscLog.debug(CLASS_NAME, "getValueWithCalculateMap", "get rightValue is illegal");
				throw new Exception("getRightValueException");
			}
			break;
		// Modulus
		case 4:
			value = value % rightValue;
			break;
		default:
			OgscLog.debug(CLASS_NAME, "getValueWithCalculateMap", "get rightValue error");
			throw new Exception("getRightValueException");
		}

		return value;
	}
	
	// Extracts bitLength bits whose lowest bit sits bitOffset bits above the least significant bit
	// of the buffer, reading the buffer as big-endian after any reversal. For example {0xAB,
	// 0xCD}, offset 4, length 8 takes the middle bits 1011 1100 = 188; with signed 1 the top bit
	// is set, so the result is -68. A negative length or one above 64 returns 0 without reading.
	private static long getBitData(byte[] byteData, int bitOffset, int bitLength, int signed, int byteOrder)
			throws Exception
	{
		Object[] args = new Object[] { "Start(", byteData, ", ", bitOffset, ", ", bitLength, ", ", signed, ", ",
				byteOrder, ")" };

		long bitData = 0;
		byte[] targetByteData = byteData;
		// Reversal only matters for multi-byte buffers, so a single byte is used as it stands.
		if (1 == byteOrder)
		{
			if (1 < byteData.length)
			{
				targetByteData = ByteUtil.reverseBytes(byteData);
			}
		}
		
		if (0 > bitLength)
		{
			args = new Object[] { "illegal argument" };
			OgscLog.debug(CLASS_NAME, "getBitData", args);
			return 0;
		}

		if (64 < bitLength)
		{
			args = new Object[] { "bit size error" };
			OgscLog.debug(CLASS_NAME, "getBitData", args);
			return 0;
		}

		// Index i counts bit positions from the most significant bit of the whole buffer; the
		// range [total - offset - length, total - offset) covers exactly the requested bits, and
		// each one is shifted into bitData from the top down.
		for (int i = (byteData.length * 8) - bitOffset - bitLength; i < ((byteData.length * 8) - bitOffset); i++)
		{
			bitData = bitData << 1 | (((targetByteData[i / 8]) & (0x01 << (7 - (i % 8)))) >> (7 - (i % 8)));
		}

		// The mask holds bitLength low ones, so a 64-bit field keeps every bit and shorter fields
		// drop anything above their width.
		long maxBitMask = 0;
		for (int i = 0; i < bitLength; i++)
		{
			maxBitMask = maxBitMask | (1L << i);
		}

		bitData = bitData & maxBitMask;

		// When the field's top bit is set, filling every bit above the mask with ones turns the
		// unsigned field into the same negative long.
		if ((1 == signed) && (0 != ((bitData >> (bitLength - 1)) & 1)))
		{
			// If sign is 1, minus processing(2's complement) is executed.
			bitData = bitData | ~maxBitMask;
		}

		args = new Object[] { "End return ", bitData };

		return bitData;
	}

	// Builds one divided-data entry: "dividedDetails" from parseMetaValues at the given base
	// offset and, when a "representMeasurement" entry exists, a total that is either the sum of
	// the detail measurements (sumFlag 1) or a value decoded from the bytes at baseOffset. It
	// returns null when the detail list is missing or any detail or the decoded total fails, and
	// the caller treats that as a failure of the whole list.
	private Bundle parseDividedData(Bundle dividedDataMap, byte[] byteData, int baseOffset, int startTimeSlot)
	{
		Object[] args = new Object[] { "Start" };

		Bundle result = null;
		if (null != dividedDataMap)
		{
			Bundle returnBundle = new Bundle();

			ArrayList<Bundle> dividedDetailMaps = dividedDataMap.getParcelableArrayList("dividedDetails");
			if (null != dividedDetailMaps)
			{
				ArrayList<Bundle> dividedDetails = parseMetaValues(dividedDetailMaps, byteData,
						dividedDataMap.getBundle("dividedDetailsRepeat"), baseOffset, startTimeSlot);
				if (null != dividedDetails)
				{
					returnBundle.putParcelableArrayList("dividedDetails", dividedDetails);

					Bundle representMeasurementMap = dividedDataMap.getBundle("representMeasurement");
					if (null != representMeasurementMap)
					{
						boolean sumFlag = representMeasurementMap.getInt("sumFlag", 0) == 1 ? true : false;

						long representMeasurement = 0;

						if (sumFlag)
						{
							for (Bundle dividedDetail : dividedDetails)
							{
								representMeasurement += dividedDetail.getLong("detailMeasurement");
							}
						}
						else
						{
							try
							{
								representMeasurement = getValueFromByteData(representMeasurementMap, byteData,
										baseOffset, -1);
							}
							catch (Exception e)
							{
								args = new Object[] { e.getMessage() };
								OgscLog.info(CLASS_NAME, "parseDividedData", e, args);

								return null;
							}
						}

						returnBundle.putLong("representMeasurement", representMeasurement);
					}

					result = returnBundle;
				}
				else
				{
					args = new Object[] { "dividedDetailsArray is null" };
					OgscLog.debug(CLASS_NAME, "parseDividedData", args);
				}
			}
			else
			{
				args = new Object[] { "dividedDetailsMaps is null" };
				OgscLog.debug(CLASS_NAME, "parseDividedData", args);
			}
		}
		else
		{
			args = new Object[] { "dividedDataMap is null" };
			OgscLog.debug(CLASS_NAME, "parseDividedData", args);
		}

		if (null != result)
		{
			args = new Object[] { "End" };
		}

		return result;
	}

	// Parses one meta-data block. The start date comes from the block's own "offsetStartDate"
	// field or, when that is absent, from the parent's date string; either way it becomes a
	// minute-of-day slot for time offsets. It then decodes "dividedInterval" at offset 0 and
	// repeats every "dividedData" entry "count" times, stepping "addressStep" bytes. It returns
	// null on any failure, including a missing interval or data list.
	private Bundle parseMetaData(Bundle metaDataMap, byte[] byteData, String parentStartDateString)
	{
		Object[] args = new Object[] { "Start" };

		Bundle returnBundle = null;
		if (null != metaDataMap)
		{
			Date startDate = null;

			String startDateString = null;
			Bundle startDateMap = metaDataMap.getBundle("offsetStartDate");
			if (null != startDateMap)
			{
				startDate = getDateFromByteData(startDateMap, byteData);
				if (null != startDate)
				{
					startDateString = MemoryMapParser.dateToString(startDate);
				}
				else
				{
					args = new Object[] { "offsetStartDate is null" };
					OgscLog.debug(CLASS_NAME, "parseMetaData", args);

					return null;
				}
			}
			else if (null != parentStartDateString)
			{
				startDateString = parentStartDateString;
			}
			else
			{
				args = new Object[] { "startDate is null" };
				OgscLog.debug(CLASS_NAME, "parseMetaData", args);

				return null;
			}

			if (null == startDateString)
			{
				args = new Object[] { "offsetStartDateString is null" };
				OgscLog.debug(CLASS_NAME, "parseMetaData", args);
			}
			else
			{
				Date startTimeSlotDate = parseDateString(startDateString);
				if (null == startTimeSlotDate)
				{
					args = new Object[] { "startTimeSlotDate is null" };
					OgscLog.debug(CLASS_NAME, "parseMetaData", args);
				}
				else
				{
					// Minutes since midnight of the start time, e.g. 13:45 gives 825;
					// parseDividedDetail measures time slots against it.
					int startTimeSlot = startTimeSlotDate.getHours() * 60 + startTimeSlotDate.getMinutes();

					Bundle dividedIntervalMap = metaDataMap.getBundle("dividedInterval");
					if (null != dividedIntervalMap)
					{
						long dividedInterval = 0;

						try
						{
							dividedInterval = getValueFromByteData(dividedIntervalMap, byteData, 0, -1);
						}
						catch (Exception e)
						{
							args = new Object[] { e.getMessage() };
							OgscLog.info(CLASS_NAME, "parseMetaData", e, args);

							return null;
						}

						ArrayList<Bundle> dividedDataMaps = metaDataMap.getParcelableArrayList("dividedData");
						if (null != dividedDataMaps)
						{
							Bundle divedeDataRepeat = metaDataMap.getBundle("dividedDataRepeat");

							args = new Object[] { "Start" };

							ArrayList<Bundle> parsedDividedData = null;

							// A failed entry abandons the whole list and leaves the count variable set
							parse:
							if (null != dividedDataMaps)
							{
								int count = 1;
								int addressStep = 0;
								String countKey = null;

								if (null != divedeDataRepeat)
								{
									count = divedeDataRepeat.getInt("count", 1);
									addressStep = divedeDataRepeat.getInt("addressStep", 0);
									countKey = divedeDataRepeat.getString("countKey");
								}

								parsedDividedData = new ArrayList<Bundle>();

								// Repeat i reads the entries at byte offset addressStep * i, so
								// count 3 with addressStep 4 uses offsets 0, 4 and 8, and the same
								// index is published under countKey for "variable" entries.
								for (int baseOffset = 0; baseOffset < count; baseOffset++)
								{
									if (null != countKey)
									{
										variables.putInt(countKey, baseOffset);
									}

									int offset = addressStep * baseOffset;

									for (Bundle dividedDataMap : dividedDataMaps)
									{
										Bundle dividedData = parseDividedData(dividedDataMap, byteData, offset,
												startTimeSlot);
										if (null != dividedData)
										{
											parsedDividedData.add(dividedData);
										}
										else
										{
											OgscLog.debug(CLASS_NAME, "dividedDataMaps", "dividedData is null");

											parsedDividedData = null;
											break parse;
										}
									}
								}

								if (null != countKey)
								{
									variables.remove(countKey);
								}

								args = new Object[] { "End" };
							}
							else
							{
								OgscLog.debug(CLASS_NAME, "dividedDataMaps", "dividedDataMaps is null");
							}

							if (null != parsedDividedData)
							{
								returnBundle = new Bundle();

								returnBundle.putString("offsetStartDate", startDateString);
								// The interval is stored as an int, so a decoded value outside the
								// int range keeps only its low 32 bits.
								returnBundle.putInt("dividedInterval", (int) dividedInterval);
								returnBundle.putParcelableArrayList("dividedData", parsedDividedData);
							}
							else
							{
								OgscLog.debug(CLASS_NAME, "parseMetaData", "dividedData is null");
								return null;
							}
						}
						else
						{
							args = new Object[] { "dividedDataMaps is null" };
							OgscLog.debug(CLASS_NAME, "parseMetaData", args);
						}
					}
					else
					{
						args = new Object[] { "dividedIntervalMap is null" };
						OgscLog.debug(CLASS_NAME, "parseMetaData", args);
					}
				}
			}
		}
		else
		{
			args = new Object[] { "metaDataMap is null" };
			OgscLog.debug(CLASS_NAME, "parseMetaData", args);
		}

		if (null != returnBundle)
		{
			args = new Object[] { "End" };
		}

		return returnBundle;
	}

	// Parses each measurement index under indexesMap into the result, storing it under the key in
	// lower case, starting from a clone of the template when one is given so that fields the
	// template already carries stay in place. The matching template entry is passed down for each
	// index. A null index entry or any failed index makes the whole result null.
	private Bundle parseIndexesData(Bundle indexesMap, byte[] byteData, String parentStartDateString,
			Bundle templateIndexesBundle)
	{
		Object[] args = new Object[] { "Start" };

		Bundle returnBundle = null;

		if (null != indexesMap)
		{
			if (null != templateIndexesBundle)
			{
				returnBundle = (Bundle) templateIndexesBundle.clone();
			}
			else
			{
				returnBundle = new Bundle();
			}

			for (String indexMapKey : indexesMap.keySet())
			{
				Bundle indexMap = indexesMap.getBundle(indexMapKey);
				if (null != indexMap)
				{
					Bundle indexData = parseIndexData(indexMap, byteData, parentStartDateString,
							(null != templateIndexesBundle) ? templateIndexesBundle.getBundle(indexMapKey) : null);
					if (null != indexData)
					{
						returnBundle.putBundle(indexMapKey.toLowerCase(), indexData);
						continue;
					}
					else
					{
						args = new Object[] { "indexData is null" };
						OgscLog.debug(CLASS_NAME, "parseIndexesData", args);
						return null;
					}
				}
				else
				{
					args = new Object[] { "indexesMap(", indexMapKey + ") is null" };
					OgscLog.debug(CLASS_NAME, "parseIndexesData", args);
					return null;
				}
			}
		}
		else
		{
			args = new Object[] { "indexesMap is null" };
			OgscLog.debug(CLASS_NAME, "parseIndexesData", args);
		}

		if (null != returnBundle)
		{
			args = new Object[] { "End" };
		}

		return returnBundle;
	}
	
	// Formats a date as 14 digits, year first with a 24-hour clock, so the text also parses as a
	// long; parseMeasurementValue and getSettingInfo store dates that way, and parseDateString
	// reads the same layout back.
	private static String dateToString(Date date)
	{
		Object[] args = new Object[] { "Start(", date, ")" };

		String dateString = null;
		if (null == date)
		{
			args = new Object[] { "date is null" };
		}
		else
		{
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
			dateString = sdf.format(date);

			args = new Object[] { "End return ", dateString };
		}

		return dateString;
	}

	// Expands the detail entries of one divided-data block. Repeat step s reads every entry at
	// offset addressStep * s + baseOffset, so baseOffset 8, addressStep 3 and count 2 read at 8
	// and 11, and step s is published under countKey while it runs. Any failed detail returns null
	// at once, which skips the removal of the countKey variable; a null input list also returns
	// null.
	private ArrayList<Bundle> parseMetaValues(ArrayList<Bundle> dividedDetailMaps, byte[] byteData,
			Bundle divedeDetailRepeat, int baseOffset, int startTimeSlot)
	{
		Object[] args = new Object[] { "Start" };

		ArrayList<Bundle> parsedDividedDetails = null;
		if (null != dividedDetailMaps)
		{
			int count = 1;

			int addressStep = 0;
			String countKey = null;

			if (null != divedeDetailRepeat)
			{
				count = divedeDetailRepeat.getInt("count", 1);

				addressStep = divedeDetailRepeat.getInt("addressStep", 0);
				countKey = divedeDetailRepeat.getString("countKey");
			}

			parsedDividedDetails = new ArrayList<Bundle>();

			for (int baseStep = 0; baseStep < count; baseStep++)
			{
				if (null != countKey)
				{
					variables.putInt(countKey, baseStep);
				}

				int offset = (addressStep * baseStep) + baseOffset;

				for (Bundle dividedDetailMap : dividedDetailMaps)
				{
					Bundle dividedDetail = parseDividedDetail(dividedDetailMap, byteData, offset, startTimeSlot);
					if (null != dividedDetail)
					{
						parsedDividedDetails.add(dividedDetail);
					}
					else
					{
						args = new Object[] { "dividedDetail is null" };
						OgscLog.debug(CLASS_NAME, "parseMetaValues", args);

						return null;
					}
				}
			}
			if (null != countKey)
			{
				variables.remove(countKey);
			}

			args = new Object[] { "End" };
		}
		else
		{
			args = new Object[] { "dividedDetailMaps is null" };
			OgscLog.debug(CLASS_NAME, "parseMetaValues", args);
		}

		return parsedDividedDetails;
	}

	// Parses each meta-data entry and appends it after a clone of the template's list, so template
	// entries come first and new ones follow in layout order. A failed entry or a null input list
	// gives null.
	private ArrayList<Bundle> parseMetaDataList(ArrayList<Bundle> metaDataMaps, byte[] byteData,
			String startDateString, ArrayList<Bundle> templateMetaDataMaps)
	{
		Object[] args = new Object[] { "Start" };

		ArrayList<Bundle> parsedArrayBundle = null;

		if (null != metaDataMaps)
		{
			if (null != templateMetaDataMaps)
			{
				parsedArrayBundle = (ArrayList<Bundle>) templateMetaDataMaps.clone();
			}
			else
			{
				parsedArrayBundle = new ArrayList<Bundle>();
			}

			for (Bundle metaDataMap : metaDataMaps)
			{
				Bundle metaData = parseMetaData(metaDataMap, byteData, startDateString);
				if (null != metaData)
				{
					parsedArrayBundle.add(metaData);
				}
				else
				{
					args = new Object[] { "metaData is null" };
					OgscLog.debug(CLASS_NAME, "parseMetaData", args);

					return null;
				}
			}
			args = new Object[] { "End" };
		}
		else
		{
			args = new Object[] { "metaDataMaps is null" };
			OgscLog.debug(CLASS_NAME, "parseMetaData", args);

			parsedArrayBundle = null;
		}

		return parsedArrayBundle;
	}
	
	// Decodes a date from separate unsigned fields. "year", "month" and "day" must be present,
	// while "hour", "minute" and "second" default to 0 when absent. Any field that fails to
	// decode, or any value outside the checked ranges, makes the result null.
	private Date getDateFromByteData(Bundle decompositionInfo, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Date resultValue = null;
		Date date;
		long year;
		long month;
		long day;
		long hour;
		long minute;
		long second;

		Bundle yearInfoMap = decompositionInfo.getBundle("year");
		if (null != yearInfoMap)
		{
			try
			{
				year = getValueWithSign(yearInfoMap, byteData, 3);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.error(CLASS_NAME, "getDateFromByteData", e, args);

				return null;
			}
		}
		else
		{
			args = new Object[] { "yearMap is null" };
			OgscLog.debug(CLASS_NAME, "getDateFromByteData", args);
			return null;
		}

		Bundle monthInfoMap = decompositionInfo.getBundle("month");
		if (null != monthInfoMap)
		{
			try
			{
				month = getValueWithSign(monthInfoMap, byteData, 3);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.error(CLASS_NAME, "getDateFromByteData", e, args);

				return null;
			}
		}
		else
		{
			args = new Object[] { "monthMap is null" };
			OgscLog.debug(CLASS_NAME, "getDateFromByteData", args);
			return null;
		}

		Bundle dayInfoMap = decompositionInfo.getBundle("day");
		if (null != dayInfoMap)
		{
			try
			{
				day = getValueWithSign(dayInfoMap, byteData, 3);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "getDateFromByteData", e, args);

				return null;
			}
		}
		else
		{
			args = new Object[] { "dayMap is null" };
			OgscLog.debug(CLASS_NAME, "getDateFromByteData", args);
			return null;
		}

		Bundle hourInfoMap = decompositionInfo.getBundle("hour");
		if (null != hourInfoMap)
		{
			try
			{
				hour = getValueWithSign(hourInfoMap, byteData, 3);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "getDateFromByteData", e, args);

				return null;
			}
		}
		else
		{
			hour = 0;
		}

		Bundle minuteInfoMap = decompositionInfo.getBundle("minute");
		if (null != minuteInfoMap)
		{
			try
			{
				minute = getValueWithSign(minuteInfoMap, byteData, 3);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "getDateFromByteData", e, args);

				return null;
			}
		}
		else
		{
			minute = 0;
		}

		Bundle secondInfoMap = decompositionInfo.getBundle("second");
		if (null != secondInfoMap)
		{
			try
			{
				second = getValueWithSign(secondInfoMap, byteData, 3);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "getDateFromByteData", e, args);

				return null;
			}
		}
		else
		{
			second = 0;
		}

		args = new Object[] { year, "/", month, "/", day, " ", hour, ":", minute, ":", second };

		// Rejects fields outside the calendar ranges before building the Date, e.g. month 13 or
		// minute 60, so callers only see null for impossible values.
		if ((1900 <= year) && (1 <= month) && (month <= 12)
				&& (1 <= day) && (day <= 31)
				&& (0 <= hour) && (hour <= 23)
				&& (0 <= minute) && (minute <= 59)
				&& (0 <= second) && (second <= 59))
		{
			// The deprecated Date constructor takes years since 1900 and a zero-based month and
			// uses the default time zone, hence the -1900 and -1 adjustments.
			date = new Date((int) year - 1900, (int) month - 1, (int) day, (int) hour, (int) minute, (int) second);
			resultValue = date;

			args = new Object[] { "End" };
		}
		else
		{
			args = new Object[] { "date range error ", year, "/", month, "/", day, " ", hour, ":", minute, ":", second };
			OgscLog.debug(CLASS_NAME, "getDateFromByteData", args);
		}

		return resultValue;
	}

	// Parses the 14-digit form that dateToString produces, using the kk hour field; null input or
	// text the format cannot parse yields null, with the parse failure logged as a warning.
	static Date parseDateString(String dateString)
	{
		Object[] args = new Object[] { "Start(" + dateString + ")" };

		Date date = null;

		if (null == dateString)
		{
			args = new Object[] { "illegal argument" };
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMddkkmmss", Locale.US);

		args = new Object[] { "SimpleDateFormat: " + format };

		try
		{
			date = format.parse(dateString);
		}
		catch (ParseException e)
		{
			OgscLog.warn(CLASS_NAME, "convertFromStringToDate", e.getMessage());
		}

		args = new Object[] { "End return ", dateString };

		return date;
	}

	/**********************************************************************
	 * Writes a value into the bits of byteData described by decompositionInfo, after applying the function or
	 * calculation, resolution, conversion and out-of-range handling.
	 *********************************************************************/
	private CommandResult setValueToByteData(final double inValue, final Bundle decompositionInfo, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };
		CommandResult ret = FixedValueFactory.create(0);
		double value = inValue;

		// All changes go into a copy that is copied back into byteData only after the bit splice
		// succeeds, so every early return leaves the caller's buffer untouched.
		byte[] clonedByteData = new byte[byteData.length];
		System.arraycopy(byteData, 0, clonedByteData, 0, byteData.length);

		Bundle memoryMap = getMemoryMap();

		if (null != memoryMap)
		{
			// "addressOffset" counts words, so it is multiplied by "word_size_in_bytes" (default
			// 2): offset 3 with 2-byte words writes from byte 6. A negative offset leaves the
			// write at byte 0.
			int addressOffset = decompositionInfo.getInt("addressOffset", 0);
			int byteOffset = 0;
			if (0 <= addressOffset)
			{
				int wordBytes = getIntFromBundle(memoryMap, "word_size_in_bytes", 2);
				byteOffset = addressOffset * wordBytes;
			}

			args = new Object[] { "byteOffset=", byteOffset };
			int size = decompositionInfo.getInt("size", 1);
			args = new Object[] { "size=", size };

			int startBit = decompositionInfo.getInt("startBit", 0);
			args = new Object[] { "startBit=", startBit };
			// Without "bitSize", the field runs from startBit to the top of the area, e.g. size 2
			// and startBit 4 give 12 bits.
			int bitSize = decompositionInfo.getInt("bitSize", (size * 8) - startBit);
			args = new Object[] { "bitSize=", bitSize };

			if (1 == formatVersion)
			{
				// magnification
				Bundle functionMaps = decompositionInfo.getBundle("function");
				if (null != functionMaps)
				{
					try
					{
						// The incoming value is cast to long before scaling, so a fractional part
						// is dropped whenever a "function" or "calculate" entry applies.
						value = getValueWithFunction(functionMaps, byteData, (long) inValue);
					}
					catch (Exception e)
					{
						args = new Object[] { e.getMessage() };
						OgscLog.info(CLASS_NAME, "setValueToByteData", e, args);
						ret = FixedValueFactory.create(12);
						return ret;
					}
				}
			}
			else
			{
				ArrayList<Bundle> calculateMaps = decompositionInfo.getParcelableArrayList("calculate");
				if (null != calculateMaps)
				{
					try
					{
						value = getValueWithCalculateMaps(calculateMaps, byteData, (long) inValue);
					}
					catch (Exception e)
					{
						args = new Object[] { e.getMessage() };
						OgscLog.info(CLASS_NAME, "setValueToByteData", e, args);
						ret = FixedValueFactory.create(12);
						return ret;
					}
				}
			}
			args = new Object[] { "faunction => value=", value };

			// Without a positive "resolution" the value is only truncated toward zero by the cast;
			// with one, ByteUtil.roundToMultiple receives the unrounded double.
			long roundValue = (long) value;
			// resolution
			int resolution = decompositionInfo.getInt("resolution", -1);
			if (0 < resolution)
			{
				roundValue = ByteUtil.roundToMultiple(value, resolution);
			}
			args = new Object[] { "resolution(", resolution, ") =>v alue=", roundValue };

			// The "convert" table is looked up with the decimal text of the rounded value, and a
			// missing entry leaves the value as it is.
			if (1 != formatVersion)
			{
				// conversion
				Bundle convertMap = decompositionInfo.getBundle("convert");
				if (null != convertMap)
				{
					String tmpValueData = convertMap.getString(String.valueOf(roundValue));
					if (null != tmpValueData)
					{
						roundValue = Long.parseLong(tmpValueData);
					}
				}
			}

			// check max/min
			int outOfRangeAct = decompositionInfo.getInt("outOfRangeAct", 0);

			// Limits may be stored with any type, since they are read through toString and
			// Long.valueOf; when a limit is absent the full long range applies.
			long minValue = Long.MIN_VALUE;
			if (decompositionInfo.containsKey("minValue"))
			{
				minValue = Long.valueOf(decompositionInfo.get("minValue").toString());
			}
			long maxValue = Long.MAX_VALUE;
			if (decompositionInfo.containsKey("maxValue"))
			{
				maxValue = Long.valueOf(decompositionInfo.get("maxValue").toString());
			}

			// Long.MIN_VALUE marks "in range", and the limit that was crossed is kept so that
			// action 0 can clamp to it.
			long outOfRangeValue = Long.MIN_VALUE;
			if (roundValue < minValue)
			{
				outOfRangeValue = minValue;
			}
			else if (roundValue > maxValue)
			{
				outOfRangeValue = maxValue;
			}
			args = new Object[] { "Max/Min => value=", roundValue };

			if (Long.MIN_VALUE != outOfRangeValue)
			{
				switch (outOfRangeAct)
				{
				// change to the nearest limit
				case 0:
					roundValue = outOfRangeValue;
					break;
				// use the default value
				case 1:
					if (decompositionInfo.containsKey("defaultValue"))
					{
						roundValue = Long.parseLong(decompositionInfo.get("defaultValue").toString());
						args = new Object[] { "parse long defaultValue=", roundValue };
					}
					else
					{
						OgscLog.debug(CLASS_NAME, "setValueToByteData", "defaultValue is illegal");
						return FixedValueFactory.create(15);
					}
					break;
				// leave the data unchanged, OK
				case 2:
					args = new Object[] { "NoChangeValueOK" };
					return ret;
				// leave the data unchanged, NG
				case 3:
					OgscLog.warn(CLASS_NAME, "setValueToByteData", "NoChangeValueNG");
					ret = FixedValueFactory.create(11);
					return ret;
				default:
					args = new Object[] { "outOfRangeAct error" };
					OgscLog.debug(CLASS_NAME, "setValueToByteData", args);
					ret = FixedValueFactory.create(12);
					return ret;
				}
			}

			// The field must fit inside the buffer; otherwise the result built from code 12 is
			// returned before anything is copied.
			if (clonedByteData.length < (byteOffset + size))
			{
				args = new Object[] { "set byteOffset size error" };
				OgscLog.debug(CLASS_NAME, "setValueToByteData", args);

				ret = FixedValueFactory.create(12);
				return ret;
			}

			byte[] result = new byte[size];
			System.arraycopy(clonedByteData, byteOffset, result, 0, size);

			// A field's own "byteOrder" overrides the device setting, and the same order is used
			// again when the bytes are put back.
			int byteOrder = decompositionInfo.getInt("byteOrder", -1);
			if (byteOrder == -1)
			{
				byteOrder = getByteOrder();
			}

			if (1 == byteOrder)
			{
				if (1 < result.length)
				{
					result = ByteUtil.reverseBytes(result);
				}
			}

			byte[] result2 = result;

			String tmpWriteAreaHexStr;
			try
			{
				tmpWriteAreaHexStr = ByteUtil.bytesToHex(result2);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "setValueToByteData", e, args);

				ret = FixedValueFactory.create(13);
				return ret;
			}

			// The splice works on text: the field bytes become a binary string, and the value
			// becomes 16 hex digits, two's complement for negatives, then 64 binary characters, of
			// which only the low bitSize are kept.
			String writeAreaBinaryStr = hexToBinary(tmpWriteAreaHexStr);
			// value
			String valueStrTmp = String.format(Locale.US, "%016x", roundValue);
			String valueStr = hexToBinary(valueStrTmp);
			args = new Object[] { "valueStrTmp=", valueStrTmp, "  valueStr=", valueStr };
			// Change only the relevant bits
			String setStr = valueStr.substring(valueStr.length() - bitSize);
			// Characters are counted from the left, so startBit counts from the right as in
			// getBitData. For example, field 0xABCD, startBit 4, bitSize 8 and value 0x12 replace
			// characters 4 to 11 and give 0xA12D, which getBitData reads back as 0x12.
			int bitOffset = (writeAreaBinaryStr.length() - (startBit + bitSize));

			if ((bitOffset >= 0) && (bitOffset + bitSize <= writeAreaBinaryStr.length()))
			{
				args = new Object[] { "setStr= ", setStr, ", tmpWriteAreaHexStr= ", tmpWriteAreaHexStr,
						", writeAreaBinaryStr= ", writeAreaBinaryStr };
				StringBuilder writeAreaBuilder = new StringBuilder(writeAreaBinaryStr);
				writeAreaBuilder.replace(bitOffset, bitOffset + bitSize, setStr);
				writeAreaBinaryStr = writeAreaBuilder.toString();

				args = new Object[] { "replace writeAreaBinaryStr= ", writeAreaBinaryStr };
				String writeAreaHexStr = binaryToHex(writeAreaBinaryStr);

				byte[] setData = ByteUtil.hexToBytes(writeAreaHexStr);

				byte[] result3 = setData;
				// The bytes are reversed again for byte order 1 so they go back in the order they
				// were read.
				if (1 == byteOrder)
				{
					if (1 < result3.length)
					{
						result3 = ByteUtil.reverseBytes(result3);
					}
				}

				byte[] result4 = new byte[result3.length];
				System.arraycopy(result3, 0, result4, 0, result3.length);

				// copy to byteData
				System.arraycopy(result4, 0, clonedByteData, byteOffset, size);
				// Only this copy-back changes the caller's buffer, and it happens after the whole
				// value has been placed.
				System.arraycopy(clonedByteData, 0, byteData, 0, byteData.length);
			}
			else
			{
				args = new Object[] { "set bit error" };
				OgscLog.debug(CLASS_NAME, "setValueToByteData", args);

				ret = FixedValueFactory.create(12);
				return ret;
			}
		}
		else
		{
			args = new Object[] { "memoryMap is null" };
			OgscLog.debug(CLASS_NAME, "setValueToByteData", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		args = new Object[] { "End" };

		return ret;
	}

	// Checks one pointer field's parity. A layout containing 'E' demands an even count of set bits
	// and one containing 'O' an odd count, with 'E' winning if both appear; other layouts are
	// skipped. The field is layout length / 8 bytes read at byteOffset. For example, with 'E', the
	// byte 0x03 has two set bits and passes, while 0x07 has three and adds one to
	// parityErrorCount.
	private void checkParity(String bitLayout, int byteOffset, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		args = new Object[] { "Start" };

		int parityRule = -1;

		if (-1 != bitLayout.indexOf("E"))
		{
			parityRule = 1;
		}
		else if (-1 != bitLayout.indexOf("O"))
		{
			parityRule = 0;
		}
		else
		{
			OgscLog.debug(CLASS_NAME, "getParityRule", "there is no parity check setting error ");
		}

		args = new Object[] { "End" };

		if (-1 == parityRule)
		{
			args = new Object[] { "no parity rule error: ", parityRule };
			OgscLog.debug(CLASS_NAME, "checkParity", args);
			return;
		}

		// Layout length is counted in characters, one per bit, so eight characters make one byte
		// and any remainder under eight is dropped.
		int size = bitLayout.length() / 8;

		int dataPointer = getDataPointerWithByteData(byteData, size, byteOffset);

		if (0 > dataPointer)
		{
			args = new Object[] { "dataPointer error: ", dataPointer };
			OgscLog.debug(CLASS_NAME, "checkParity", args);
			return;
		}

		int count = 0;
		for (int i = 0; i < bitLayout.length(); i++)
		{
			if (1 == (dataPointer & 0x00000001))
			{
				count++;
			}
			dataPointer = dataPointer >> 1;
		}

		boolean sameParity = (0 == (count % 2));

		// rule 0 expects an odd count of set bits, rule 1 an even count
		if (!(((0 == parityRule) && (!sameParity)) || ((1 == parityRule) && (sameParity))))
		{
			parityErrorCount++;
		}

		args = new Object[] { "End" };
	}
	
	// Splits the data into subBlockCount equal sub-blocks of at least 3 bytes. In each, the
	// second-to-last byte must equal the low 8 bits of the sum of all bytes before it; the last
	// byte is not summed. For example {0x10, 0x20, 0x30, 0x60, x} passes because 0x10 + 0x20 +
	// 0x30 = 0x60. A length not divisible by the count, or a sub-block under 3 bytes, fails, and
	// the check stops at the first bad sub-block.
	protected static boolean checkSum(byte[] byteData, int subBlockCount)
	{
		Object[] args = new Object[] { "Start(", byteData, ", ", subBlockCount, ")" };

		boolean result = true;
		if ((null != byteData) && (0 == (byteData.length % subBlockCount)))
		{
			int subBlockSize = byteData.length / subBlockCount;
			if (3 <= subBlockSize)
			{
				byte[] subBlock = new byte[subBlockSize];
				for (int i = 0; i < subBlockCount; i++)
				{
					System.arraycopy(byteData, i * subBlockSize, subBlock, 0, subBlockSize);

					byte checkSum = subBlock[subBlockSize - 2];
					byte calculatedCheckSum = 0;

					for (int j = 0; j < (subBlockSize - 2); j++)
					{
						// The byte sum wraps modulo 256, which matches how
						// setSettingInfoWriteIndexCheckSum builds the stored sum.
						calculatedCheckSum = (byte) (calculatedCheckSum + (subBlock[j] & 0xFF));
					}

					if (checkSum != calculatedCheckSum)
					{
						args = new Object[] { byteData, "/", subBlockCount, " : checkSum[", i, "] = ", checkSum,
								" != ", calculatedCheckSum };
						OgscLog.debug(CLASS_NAME, "checkSum", args);

						result = false;
						break;
					}
				}
				args = new Object[] { "End" };
			}
			else
			{
				args = new Object[] { "subBlockSize error" };
				OgscLog.debug(CLASS_NAME, "checkSum", args);

				result = false;
			}
		}
		else
		{
			args = new Object[] { "data error" };
			OgscLog.debug(CLASS_NAME, "checkSum", args);

			result = false;
		}
		return result;
	}

	// Counts how many indexes from 1 upward have a readable value under the key pattern str; the
	// count stops at the first gap. With keys for 1, 2 and 3 present and 4 absent it returns 3. A
	// value of -1, or text that does not parse, also ends the count, since getIntFromBundle
	// returns -1 for both.
	private int getNumOfSetting(String str)
	{
		Object[] args = new Object[] { "Start" };

		int num = 0;

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			OgscLog.debug(CLASS_NAME, "getNumOfSetting", "memorymap error");

			return num;
		}

		while (true)
		{
			int next = num + 1;
			if (-1 == getIntFromBundle(memoryMap, String.format(Locale.US, str, (long) next), -1))
			{
				break;
			}
			num = next;
		}

		args = new Object[] { "End" };

		return num;
	}
	
	// Decodes one measurement into "measurement", "exponent" (taken from "index") and "unit".
	// Version 1 marks dates with dataType 10; other versions mark them with any non-zero
	// "valueType". A date becomes the long value of its 14-digit text, and a date that fails to
	// decode leaves the value 0 instead of failing. With no "value" entry the "measurement" key is
	// left out.
	private Bundle parseMeasurementValue(Bundle measurementMap, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		if (null == measurementMap)
		{
			args = new Object[] { "measurementValueMap is null" };
			return null;
		}
		Bundle returnValue = new Bundle();

		boolean isDateValueType = false;

		Bundle valueMap = measurementMap.getBundle("value");
		if (null != valueMap)
		{
			int valueType = 0;
			int dataType = 4;
			if (1 == formatVersion)
			{
				dataType = measurementMap.getInt("dataType", 4);
				isDateValueType = ((10 == dataType) ? true : false);
			}
			else
			{
				valueType = measurementMap.getInt("valueType", 0);
				isDateValueType = ((0 != valueType) ? true : false);
			}

			long value = 0;
			if (false == isDateValueType)
			{
				try
				{
					value = getValueWithSign(valueMap, byteData, dataType);
				}
				catch (Exception e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "parseMeasurementValue", e, args);
					return null;
				}
			}
			else
			{
				Date date = getDateFromByteData(valueMap, byteData);
				if (null != date)
				{
					String dateString = dateToString(date);
					value = Long.parseLong(dateString);
				}
			}

			if (1 == formatVersion)
			{
				// conversion
				Bundle convertMap = measurementMap.getBundle("convert");
				if (null != convertMap)
				{
					String tmpValueData = convertMap.getString(String.valueOf(value));
					if (null != tmpValueData)
					{
						value = Long.parseLong(tmpValueData);
					}
				}
			}
			returnValue.putLong("measurement", value);
		}

		int index = measurementMap.getInt("index", 0);

		// The unit is stored as hex text, so "00FF" becomes 255; the default "0000" gives 0, and
		// text that is not hex makes the whole measurement null.
		String unitStr = measurementMap.getString("unit", "0000");
		int unit = 0;
		try
		{
			// parse from Hex
			unit = Integer.parseInt(unitStr, 16);
		}
		catch (NumberFormatException e)
		{
			args = new Object[] { e.getMessage() };
			OgscLog.info(CLASS_NAME, "parseMeasurementValue", e, args);

			return null;
		}

		returnValue.putInt("exponent", index);
		returnValue.putInt("unit", unit);

		args = new Object[] { "End" };

		return returnValue;
	}

	// Decodes one detail entry into "timeOffset", "timeLength" and "detailMeasurement", all read
	// at baseOffset. The offset is either decoded directly or derived from a minute-of-day
	// "timeSlot" relative to startTimeSlot, wrapped into 0 to 1439. For example, slot 30 against a
	// start of 1410 gives (30 + 1440 - 1410) % 1440 = 60. A missing "timeLength" makes the decoder
	// throw, and the entry becomes null.
	private Bundle parseDividedDetail(Bundle dividedDetailMap, byte[] byteData, int baseOffset, int startTimeSlot)
	{
		Object[] args = new Object[] { "Start" };

		Bundle returnBundle = null;

		if (null != dividedDetailMap)
		{
			int timeOffset = 0;
			int timeLength = 0;

			Bundle timeOffsetMap = dividedDetailMap.getBundle("timeOffset");
			Bundle timeSlotMap = dividedDetailMap.getBundle("timeSlot");
			Bundle timeLengthMap = dividedDetailMap.getBundle("timeLength");

			try
			{
				if (null != timeOffsetMap)
				{
					timeOffset = (int) getValueFromByteData(timeOffsetMap, byteData, baseOffset, -1);
				}
				else if (null != timeSlotMap)
				{
					timeOffset = (((int) getValueFromByteData(timeSlotMap, byteData, baseOffset, -1) + 1440) - startTimeSlot) % 1440;
				}
				else
				{
					args = new Object[] { "timeOffsetMap/timeSlotMap is null" };
					OgscLog.debug(CLASS_NAME, "parseDividedDetail", args);
					return null;
				}

				timeLength = (int) getValueFromByteData(timeLengthMap, byteData, baseOffset, -1);
			}
			catch (Exception e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "parseDividedDetail", e, args);

				return null;
			}

			// Negative values can come from signed fields or "calculate" steps; such an entry is
			// logged and returns null, which aborts the surrounding list.
			if ((0 <= timeOffset) && (0 <= timeLength))
			{
				Bundle detailMeasurementMap = dividedDetailMap.getBundle("detailMeasurement");

				if (null != detailMeasurementMap)
				{
					long detailvalue = 0;

					try
					{
						detailvalue = getValueFromByteData(detailMeasurementMap, byteData, baseOffset, -1);

					}
					catch (Exception e)
					{
						args = new Object[] { e.getMessage() };
						OgscLog.info(CLASS_NAME, "parseDividedDetail", e, args);

						return null;
					}

					returnBundle = new Bundle();
					returnBundle.putInt("timeOffset", timeOffset);
					returnBundle.putInt("timeLength", timeLength);
					returnBundle.putLong("detailMeasurement", (int) detailvalue);

					args = new Object[] { "End" };
				}
				else
				{
					args = new Object[] { "detailMeasurementMap is null" };
					OgscLog.debug(CLASS_NAME, "parseDividedDetail", args);
					return null;
				}
			}
			else
			{
				args = new Object[] { "timeOffset = " + timeOffset + ", timeLength = " + timeLength };
				OgscLog.debug(CLASS_NAME, "parseDividedDetail", args);
			}
		}
		else
		{
			args = new Object[] { "dividedDetailMap is null" };
			OgscLog.debug(CLASS_NAME, "parseDividedDetail", args);
		}

		return returnBundle;
	}

	// Builds one measurement index on top of a clone of its template. Version 1 reads the whole
	// index entry as a measurement and merges every key. Other versions read the "measurement"
	// sub-entry and take exponent and unit from the index entry, unless the template already holds
	// them; the unit may be hex text or a field resolved through getUnitFromByteData. Meta data is
	// parsed only when a start date string is given.
	private Bundle parseIndexData(Bundle indexMap, byte[] byteData, final String vitalDataStartDate,
			Bundle templateIndexData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle returnBundle = null;
		Bundle parsedData = null;
		
		if (null == indexMap)
		{
			args = new Object[] { "indexMap is null" };
			OgscLog.debug(CLASS_NAME, "parseIndexData", args);
			return null;
		}

		if (null != templateIndexData)
		{
			returnBundle = (Bundle) templateIndexData.clone();
		}
		else
		{
			returnBundle = new Bundle();
		}

		if (1 == this.formatVersion)
		{
			parsedData = parseMeasurementValue(indexMap, byteData);
			if (null == parsedData)
			{
				args = new Object[] { "measurementValue is null" };
				OgscLog.debug(CLASS_NAME, "parseIndexData", args);
				return null;
			}
			returnBundle.putAll(parsedData);
		}
		else
		{
			Bundle measurementMap = indexMap.getBundle("measurement");
			if (null != measurementMap)
			{
				// parse measurement data
				parsedData = parseMeasurementValue(measurementMap, byteData);
			}

			if (null != parsedData)
			{
				returnBundle.putLong("measurement", parsedData.getLong("measurement", 0));
			}

			// be no exponent template,use the value of indexMap
			if ((null == templateIndexData) || (!(templateIndexData.containsKey("exponent"))))
			{
				returnBundle.putInt("exponent", indexMap.getInt("exponent", 0));
			}
			// be no unit template,use the value of indexMap
			if ((null == templateIndexData) || (!(templateIndexData.containsKey("unit"))))
			{
				String unitStr = "0000";
				if (indexMap.containsKey("unit"))
				{
					Object object = indexMap.get("unit");
					if (object instanceof String)
					{
						unitStr = (String) object;
					}
					else if (object instanceof Bundle)
					{
						try
						{
							unitStr = getUnitFromByteData((Bundle) object, byteData);
						}
						catch (Exception e)
						{
							args = new Object[] { e.getMessage() };
							OgscLog.info(CLASS_NAME, "parseIndexData", e, args);
							return null;
						}
					}
				}

				int unit = 0;
				try
				{
					// getUnitFromByteData returns null when no conversion entry matches; that is
					// turned into unit 0 here rather than treated as an error.
					unit = (unitStr != null) ? Integer.parseInt(unitStr, 16) : 0;
				}
				catch (NumberFormatException e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "parseIndexData", e, args);

					return null;
				}

				returnBundle.putInt("unit", unit);
			}
		}

		// Time slots in meta data are measured from the record's start date, so without one the
		// "metaData" entries are not parsed at all.
		if (null != vitalDataStartDate)
		{
			ArrayList<Bundle> metaDataArray = null;

			ArrayList<Bundle> metaDataMaps = indexMap.getParcelableArrayList("metaData");
			if (null != metaDataMaps)
			{
				metaDataArray = parseMetaDataList(metaDataMaps, byteData, vitalDataStartDate,
						(null != templateIndexData) ? templateIndexData.getParcelableArrayList("metaData") : null);
				if (null != metaDataArray)
				{
					returnBundle.putParcelableArrayList("metaData", metaDataArray);
				}
				else
				{
					args = new Object[] { "metaDataArray is null" };
					OgscLog.debug(CLASS_NAME, "parseIndexData", args);

					return null;
				}
			}
		}

		args = new Object[] { "End" };

		return returnBundle;
	}
	
	// Device byte order, 0 when "byteOrder" is absent; only the value 1 makes callers reverse
	// multi-byte fields.
	private int getByteOrder()
	{
		Object[] args = new Object[] { "Start" };

		int byteOrder = this.deviceInfo.getInt("byteOrder", 0);

		args = new Object[] { "End return ", byteOrder };

		return byteOrder;
	}

	// Compares two decoded values with one of the six operator strings "==", "!=", "<", "<=", ">"
	// and ">="; a null or any other string throws, which makes the "if" entry fail.
	private static Boolean getRelationalOperation(long leftValue, String operation, long rightValue) throws Exception
	{
		Object[] args = new Object[] { "Start" };

		if (null == operation)
		{
			OgscLog.debug(CLASS_NAME, "getRelationalOperation", "operationStr is null");
			throw new Exception("relationalOperationInfoException");
		}

		boolean result;
		if (operation.equals("=="))
		{
			result = leftValue == rightValue;
		}
		else if (operation.equals("!="))
		{
			result = leftValue != rightValue;
		}
		else if (operation.equals("<"))
		{
			result = leftValue < rightValue;
		}
		else if (operation.equals("<="))
		{
			result = leftValue <= rightValue;
		}
		else if (operation.equals(">"))
		{
			result = leftValue > rightValue;
		}
		else if (operation.equals(">="))
		{
			result = leftValue >= rightValue;
		}
		else
		{
			OgscLog.debug(CLASS_NAME, "getRelationalOperation", "relationalOperation is outside the definition");
			throw new Exception("relationalOperationInfoException");
		}

		args = new Object[] { "End" };

		return result;
	}
	
	// Central field decoder. It resolves the source in this order: an "if" entry picks its "true"
	// or "false" branch; otherwise, outside version 1, "literal" or "variable" supplies the
	// number; otherwise a bit field is read at addressOffset + baseOffset. Afterwards version 1
	// applies "function", while other versions apply "calculate" and then "convert". A null entry
	// and every failure end in a thrown Exception.
	private long getValueFromByteData(Bundle decompositionInfo, byte[] byteData, int baseOffset, int oldSigned)
			throws Exception
	{
		Object[] args = new Object[] { "Start" };

		long value = 0;
		if (null != decompositionInfo)
		{
			if (decompositionInfo.containsKey("if"))
			{
				// Branches and operands of an "if" entry are decoded at offset 0 and as unsigned,
				// whatever the caller passed. Only NumberFormatException is wrapped here; other
				// exceptions from the nested decodes pass up unchanged.
				try
				{
					Bundle ifMap = decompositionInfo.getBundle("if");
					long leftValue = getValueFromByteData(ifMap.getBundle("leftValue"), byteData, 0, 0);
					long rightValue = getValueFromByteData(ifMap.getBundle("rightValue"), byteData, 0, 0);
					String relationalOperation = ifMap.getString("relationalOperation", null);
					Boolean flag = getRelationalOperation(leftValue, relationalOperation, rightValue);

					if (flag)
					{
						value = getValueFromByteData(ifMap.getBundle("true"), byteData, 0, 0);
					}
					else
					{
						value = getValueFromByteData(ifMap.getBundle("false"), byteData, 0, 0);
					}
				}
				catch (NumberFormatException e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "getValueFromByteData", e, args);
					throw new Exception("ifMapException");
				}
			}
			else if ((1 != formatVersion) && (decompositionInfo.containsKey("literal")))
			{
				try
				{
					value = getLongFromBundle(decompositionInfo, "literal");
				}
				catch (NumberFormatException e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "getValueFromByteData", e, args);

					throw new Exception("literalException");
				}
			}
			else if ((1 != formatVersion) && (decompositionInfo.containsKey("variable")))
			{
				String variable = decompositionInfo.getString("variable");
				try
				{
					value = getLongFromBundle(variables, variable);
				}
				catch (NumberFormatException e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "getValueFromByteData", e, args);

					throw new Exception("VariableException");
				}
			}
			else
			{
				// Here baseOffset and addressOffset are both byte counts, unlike
				// setValueToByteData, which scales addressOffset by the word size; offset 2 with
				// base 8 reads from byte 10.
				int addressOffset = decompositionInfo.getInt("addressOffset", 0) + baseOffset;

				int size = decompositionInfo.getInt("size", 1);

				byte[] result = new byte[size];
				System.arraycopy(byteData, addressOffset, result, 0, size);

				int startBit = decompositionInfo.getInt("startBit", 0);

				int bitSize = decompositionInfo.getInt("bitSize", (size * 8) - startBit);

				if ((0 <= addressOffset) && (0 <= size) && (0 <= startBit) && (0 <= bitSize))
				{
					int byteOrder = decompositionInfo.getInt("byteOrder", -1);
					if (byteOrder == -1)
					{
						byteOrder = getByteOrder();
					}

					// Version 1 trusts the caller's signed flag (derived from dataType); later
					// versions default to unsigned unless the entry sets "signed" to 1.
					int signed = 0;
					if (1 == formatVersion)
					{
						signed = oldSigned;
					}
					else
					{
						// Positive number for default
						signed = decompositionInfo.getInt("signed", 0);
					}

					try
					{
						value = getBitData(result, startBit, bitSize, signed, byteOrder);
					}
					catch (Exception e)
					{
						args = new Object[] { e.getMessage() };
						OgscLog.info(CLASS_NAME, "getValueFromByteData", e, args);

						throw new Exception("getBitDataException");
					}

				}
				else
				{
					args = new Object[] { "address:", addressOffset, "size:", size, "startBit:", startBit, "bitSize:",
							bitSize };
					OgscLog.debug(CLASS_NAME, "getValueFromByteData", args);

					throw new Exception("decompositionInfoException");
				}
			}
			if (1 == formatVersion)
			{
				try
				{
					Bundle functionMaps = decompositionInfo.getBundle("function");
					// magnification
					if (null != functionMaps)
					{
						value = getValueWithFunction(functionMaps, byteData, value);
					}
				}
				catch (Exception e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "getValueFromByteData", e, args);
					throw new Exception("functionException");
				}
			}
			else
			{
				try
				{
					ArrayList<Bundle> calculateMaps = decompositionInfo.getParcelableArrayList("calculate");
					if (null != calculateMaps)
					{
						value = getValueWithCalculateMaps(calculateMaps, byteData, value);
					}
				}
				catch (Exception e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "getValueFromByteData", e, args);
					throw new Exception("calculateException");
				}
			}

			if (1 != formatVersion)
			{
				// The conversion table is keyed by the decimal text of the final value, and a
				// value without an entry passes through unchanged.
				Bundle convertMap = decompositionInfo.getBundle("convert");
				if (null != convertMap)
				{
					String tmpValueData = convertMap.getString(String.valueOf(value));
					if (null != tmpValueData)
					{
						value = Long.parseLong(tmpValueData);
					}
				}
			}

		}
		else
		{
			args = new Object[] { "decompositionInfo is null" };
			OgscLog.debug(CLASS_NAME, "getValueFromByteData", args);

			throw new Exception("decompositionInfoException");
		}

		args = new Object[] { "End" };
		return value;
	}

	// Decodes every setting of one user into {"data", "exponent", "unit"} under the key in lower
	// case; "data" is decimal text when "type" is 0 and lowercase hex otherwise. An extra "100f"
	// entry reports the default check. Any entry lacking its maps, failing to decode or having a
	// bad unit makes the whole user's result null.
	private Bundle getSettingInfo(Bundle memoryBundle, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle returnValue = new Bundle();
		if (null == memoryBundle)
		{
			args = new Object[] { "decompositionInfo is null" };
			OgscLog.debug(CLASS_NAME, "getSettingInfo", args);
			return null;
		}
		if (null == byteData)
		{
			args = new Object[] { "byteData is null" };
			OgscLog.debug(CLASS_NAME, "getSettingInfo", args);
			return null;
		}

		// 0: no default check, 1: value equals the default, 2: value differs from the default
		int error = 0;

		for (String key : memoryBundle.keySet())
		{
			Bundle settingInfoMap = memoryBundle.getBundle(key);
			if (null == settingInfoMap)
			{
				args = new Object[] { "settingInfoMap is null" };
				OgscLog.debug(CLASS_NAME, "getSettingInfo", args);
				return null;
			}

			boolean isDateValueType = false;
			int valueType = 0;
			int dataType = 4;
			if (1 == formatVersion)
			{

				dataType = settingInfoMap.getInt("dataType", 4);
				isDateValueType = ((10 == dataType) ? true : false);
			}
			else
			{
				valueType = settingInfoMap.getInt("valueType", 0);
				isDateValueType = ((0 != valueType) ? true : false);
			}

			Bundle valueMap = settingInfoMap.getBundle("value");

			if (null == valueMap)
			{
				args = new Object[] { "valueMap is null" };
				OgscLog.debug(CLASS_NAME, "getSettingInfo", args);
				return null;
			}

			long value = 0;
			if (false == isDateValueType)
			{
				try
				{
					value = getValueWithSign(valueMap, byteData, dataType);
				}
				catch (Exception e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "getSettingInfo", e, args);
					return null;
				}
			}
			else
			{
				Date date = getDateFromByteData(valueMap, byteData);
				if (null != date)
				{
					String dateString = dateToString(date);
					value = Long.parseLong(dateString);
				}
			}

			if (1 == formatVersion)
			{
				// conversion
				Bundle convertMap = settingInfoMap.getBundle("convert");
				if (null != convertMap)
				{
					String tmpValueData = convertMap.getString(String.valueOf(value));
					if (null != tmpValueData)
					{
						value = Long.parseLong(tmpValueData);
					}
				}
			}

			int exponent = settingInfoMap.getInt(1 == formatVersion ? "index" : "exponent", 0);

			String unitStr = settingInfoMap.getString("unit", "0000");
			int unit = 0;
			try
			{
				// parse from Hex
				unit = Integer.parseInt(unitStr, 16);
			}
			catch (NumberFormatException e)
			{
				args = new Object[] { e.getMessage() };
				OgscLog.info(CLASS_NAME, "getSettingInfo", e, args);

				return null;
			}

			// %x prints a negative long as 16 hex digits of two's complement, so a negative
			// setting of type non-zero comes out as a long hex string.
			String dataStr = settingInfoMap.getInt("type", 0) == 0 ? Long.toString(value) : String.format(Locale.US,
					"%x", value);

			Bundle info = new Bundle();

			info.putString("data", dataStr);
			info.putInt("exponent", exponent);
			info.putInt("unit", unit);

			long defaultCheck = -1;

			if (settingInfoMap.containsKey("defaultCheck"))
			{
				defaultCheck = Long.parseLong(settingInfoMap.get("defaultCheck").toString());
			}

			// Once any entry differs from its default, the result stays 2; otherwise a matching
			// entry sets 1. With two checked entries, equal then different gives 2, and different
			// then equal also stays 2.
			if ((defaultCheck >= 0) && (2 != error))
			{
				if (value == defaultCheck)
				{
					error = 1;
				}
				else
				{
					error = 2;
				}
			}
			returnValue.putBundle(key.toLowerCase(), info);
		}

		Bundle errorBundle = new Bundle();

		String errorStr = String.valueOf(error);

		errorBundle.putString("data", errorStr);
		errorBundle.putInt("exponent", 0);
		errorBundle.putInt("unit", 0);

		returnValue.putBundle("100f", errorBundle);

		args = new Object[] { "End" };
		return returnValue;
	}

	// Converts each group of four binary characters into one lowercase hex digit, so "10100001"
	// gives "a1". Characters beyond the last full group are dropped, and any group with a
	// character other than 0 or 1 makes the whole result empty, which the byte conversion that
	// follows then receives.
	private static String binaryToHex(String strBinary)
	{
		Object[] args = new Object[] { "Start(", strBinary, ")" };

		String hexStr = new String("");
		if ((null == strBinary) || (0 >= strBinary.length()))
		{
			return "";
		}
		for (int i = 0; i < (strBinary.length() / 4); i++)
		{
			String currentStr = strBinary.substring(4 * i, (4 * i) + 4);
			if (0 == currentStr.compareTo("0000"))
			{
				hexStr += "0";
			}
			else if (0 == currentStr.compareTo("0001"))
			{
				hexStr += "1";
			}
			else if (0 == currentStr.compareTo("0010"))
			{
				hexStr += "2";
			}
			else if (0 == currentStr.compareTo("0011"))
			{
				hexStr += "3";
			}
			else if (0 == currentStr.compareTo("0100"))
			{
				hexStr += "4";
			}
			else if (0 == currentStr.compareTo("0101"))
			{
				hexStr += "5";
			}
			else if (0 == currentStr.compareTo("0110"))
			{
				hexStr += "6";
			}
			else if (0 == currentStr.compareTo("0111"))
			{
				hexStr += "7";
			}
			else if (0 == currentStr.compareTo("1000"))
			{
				hexStr += "8";
			}
			else if (0 == currentStr.compareTo("1001"))
			{
				hexStr += "9";
			}
			else if (0 == currentStr.compareTo("1010"))
			{
				hexStr += "a";
			}
			else if (0 == currentStr.compareTo("1011"))
			{
				hexStr += "b";
			}
			else if (0 == currentStr.compareTo("1100"))
			{
				hexStr += "c";
			}
			else if (0 == currentStr.compareTo("1101"))
			{
				hexStr += "d";
			}
			else if (0 == currentStr.compareTo("1110"))
			{
				hexStr += "e";
			}
			else if (0 == currentStr.compareTo("1111"))
			{
				hexStr += "f";
			}
			else
			{
				args = new Object[] { "string error" };
				OgscLog.debug(CLASS_NAME, "binaryToHex", args);
				return "";
			}
		}

		args = new Object[] { "End" };

		return hexStr;
	}
	
	// Reads an unsigned unit code at the entry's own addressOffset, with no base offset, and
	// returns the text stored for that code in "convert". With no table or no entry for the code
	// it returns null, which parseIndexData turns into unit 0. Negative layout numbers throw
	// before any byte is read.
	private String getUnitFromByteData(Bundle decompositionInfo, byte[] byteData) throws Exception
	{
		Object[] args = new Object[] { "Start" };

		if (null == decompositionInfo)
		{
			args = new Object[] { "decompositionInfo is null" };
			OgscLog.debug(CLASS_NAME, "getUnitFromByteData", args);
			throw new Exception("decompositionInfoException");
		}
		int addressOffset = decompositionInfo.getInt("addressOffset", 0);
		int size = decompositionInfo.getInt("size", 1);
		int startBit = decompositionInfo.getInt("startBit", 0);
		int bitSize = decompositionInfo.getInt("bitSize", (size * 8) - startBit);
		if ((0 > addressOffset) || (0 > size) || (0 > startBit) || (0 > bitSize))
		{
			args = new Object[] { "address:", addressOffset, "size:", size, "startBit:", startBit, "bitSize:", bitSize };
			OgscLog.debug(CLASS_NAME, "getUnitFromByteData", args);

			throw new Exception("decompositionInfoException");
		}

		byte[] result = new byte[size];
		System.arraycopy(byteData, addressOffset, result, 0, size);

		int byteOrder = decompositionInfo.getInt("byteOrder", -1);
		if (byteOrder == -1)
		{
			byteOrder = getByteOrder();
		}

		long value = 0;
		try
		{
			// unsigned
			value = getBitData(result, startBit, bitSize, 0, byteOrder);
		}
		catch (Exception e)
		{
			args = new Object[] { e.getMessage() };
			OgscLog.info(CLASS_NAME, "getUnitFromByteData", e, args);
			throw new Exception("getBitDataException");
		}

		String unit = null;
		Bundle convertMap = decompositionInfo.getBundle("convert");
		if (null != convertMap)
		{
			unit = convertMap.getString(String.valueOf(value));
		}

		args = new Object[] { "End" };

		return unit;
	}

	// Expands each hex digit, in either case, into four binary characters, so "a1" gives
	// "10100001"; any other character makes the result empty.
	private static String hexToBinary(String strHex)
	{
		Object[] args = new Object[] { "Start(", strHex, ")" };

		if ((null == strHex) || (0 == strHex.length()))
		{
			args = new Object[] { "illegal parameter" };
			return "";
		}

		StringBuffer strBinary = new StringBuffer();

		for (int i = 0; i < strHex.length(); i++)
		{
			char c = strHex.toCharArray()[i];
			switch (c)
			{
			case '0':
				strBinary.append("0000");
				break;
			case '1':
				strBinary.append("0001");
				break;
			case '2':
				strBinary.append("0010");
				break;
			case '3':
				strBinary.append("0011");
				break;
			case '4':
				strBinary.append("0100");
				break;
			case '5':
				strBinary.append("0101");
				break;
			case '6':
				strBinary.append("0110");
				break;
			case '7':
				strBinary.append("0111");
				break;
			case '8':
				strBinary.append("1000");
				break;
			case '9':
				strBinary.append("1001");
				break;
			case 'A':
			case 'a':
				strBinary.append("1010");
				break;
			case 'B':
			case 'b':
				strBinary.append("1011");
				break;
			case 'C':
			case 'c':
				strBinary.append("1100");
				break;
			case 'D':
			case 'd':
				strBinary.append("1101");
				break;
			case 'E':
			case 'e':
				strBinary.append("1110");
				break;
			case 'F':
			case 'f':
				strBinary.append("1111");
				break;
			default:
				OgscLog.debug(CLASS_NAME, "string error");
				return "";
			}
		}
		args = new Object[] { "End return ", strBinary };

		return strBinary.toString();
	}

	// Treats the whole array as one block, so its second-to-last byte must be the sum of every
	// byte before it.
	protected static boolean checkSumOfData(byte[] byteData)
	{
		return checkSum(byteData, 1);
	}

	// Finds the index whose pointer and counters this index shares. An index with its own "userID"
	// is its own dependent; otherwise its "dependentID" is returned, or -1 when the index or that
	// key is missing.
	private int getDependentId(int vitalDataIndexId)
	{
		Object[] args = new Object[] { "Start" };

		if (hasUserId(vitalDataIndexId))
		{
			args = new Object[] { "End return ", vitalDataIndexId };

			return vitalDataIndexId;
		}

		Bundle vitalDataIndex = vitalDataIndexMaps.getBundle(String.format(Locale.US, "vitalDataIndex%d",
				vitalDataIndexId));
		if (null == vitalDataIndex)
		{
			args = new Object[] { "vitalDataIndex is null" };

			return -1;
		}

		int dependentId = vitalDataIndex.getInt("dependentID", -1);

		args = new Object[] { "End return ", dependentId };

		return dependentId;
	}

	// Returns the end position of the newest record for an index. It reads the dependent index's
	// pointer, keeps the bits marked '1' in its layout and adds "latest_pos_correction" (an absent
	// correction comes back as -1). It then wraps the result into [min, max], adds 1 and scales by
	// the ratio. With min 0, max 99, raw 5, correction 0 and ratio 2 it gives 2 * 6 - 1 = 11.
	protected final int getDataPointer(int vitalDataIndexId, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "getDataPointer", args);
			return -1;
		}

		int dependentId = getDependentId(vitalDataIndexId);

		int numOfVitalDataIds = getRatioOfVitalDataNum(vitalDataIndexId);

		if (0 >= numOfVitalDataIds)
		{
			OgscLog.debug(CLASS_NAME, "getDataPointer", "getRatioOfVitalDataNum error: ", vitalDataIndexId);
			return -1;
		}

		String bitLayout = memoryMap.getString(String.format(Locale.US, "index_%d_data_pointer_bit_layout",
				dependentId));

		if (null == bitLayout)
		{
			args = new Object[] { "data pointer bit layout error: ",
					String.format(Locale.US, "index_%d_data_pointer_bit_layout", dependentId) };
			OgscLog.debug(CLASS_NAME, "getDataPointer", args);

			return -1;
		}
		int size = bitLayout.length() / 8;

		int byteOffset = getIntFromBundle(memoryMap,
				String.format(Locale.US, "index_%d_data_pointer_byte_offset_in_read", dependentId), -1);

		if (0 > byteOffset)
		{
			args = new Object[] { "address error: ",
					String.format(Locale.US, "index_%d_data_pointer_byte_offset_in_read", dependentId) };
			OgscLog.debug(CLASS_NAME, "getDataPointer", args);
			return -1;
		}

		int maskValue = createBitMask(bitLayout, (byte) 0x31);

		int dataPointer = getDataPointerWithByteData(byteData, size, byteOffset);
		if (0 > dataPointer)
		{
			args = new Object[] { "dataPointer error: ", byteOffset };
			OgscLog.debug(CLASS_NAME, "getDataPointer", args);
			return dataPointer;
		}

		dataPointer = dataPointer & maskValue;

		int LatestPosCorrection = getIntFromBundle(memoryMap, String.format(Locale.US,
				"index_%d_data_pointer_latest_pos_correction", dependentId), -1);

		dataPointer = dataPointer + LatestPosCorrection;

		// A negative pointer is accepted only when the record-full flag is set, and the loop below
		// then wraps it; raw 0 with correction -1 gives -1, then 99, and with ratio 1 the result
		// is 99.
		if (0 > dataPointer)
		{
			if (getRecordDataFullFlag(vitalDataIndexId, byteData) == false)
			{
				return -1;
			}
		}

		// add circulation
		int maxValue = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_pointer_max", dependentId),
				-1);
		if (0 > maxValue)
		{
			args = new Object[] { "data pointer max error: ",
					String.format(Locale.US, "index_%d_data_pointer_max", dependentId) };
			OgscLog.debug(CLASS_NAME, "getDataPointer", args);
			return -1;
		}

		int minValue = getIntFromBundle(memoryMap, String.format(Locale.US, "index_%d_data_pointer_min", dependentId),
				-1);
		if (0 > minValue)
		{
			args = new Object[] { "data pointer min error: ",
					String.format(Locale.US, "index_%d_data_pointer_min", dependentId) };
			OgscLog.debug(CLASS_NAME, "getDataPointer", args);
			return -1;
		}
		int numOfBlocks = (maxValue - minValue) + 1;

		// Adding or subtracting the block count moves the pointer into [min, max] one lap at a
		// time, and the loop ends once it lands inside.
		while (0 == 0)
		{
			if (dataPointer < minValue)
			{
				dataPointer += numOfBlocks;
			}
			else if (dataPointer > maxValue)
			{
				dataPointer -= numOfBlocks;
			}
			else
			{
				dataPointer = dataPointer + 1;

				// new start pos change to end pos
				dataPointer = (numOfVitalDataIds * dataPointer) - 1;

				args = new Object[] { "End return ", dataPointer };

				break;
			}
		}
		return dataPointer;
	}

	// Builds one vital data record. Without a template it reads "startDate" (required), "endDate"
	// (defaulting to the start) and an unsigned "sequenceNo" (default 0). With a template it takes
	// the start date from the bytes or from the template's "startDate" text. The measurement
	// indexes are then parsed with that start date and merged; their absence or failure makes the
	// record null.
	final Bundle parseVitalData(final Bundle vitalDataMap, final byte[] byteData, final Bundle templateVitalDataBundle)
	{
		Object[] args = new Object[] { "Start" };

		Bundle returnBundle = null;
		if (null == vitalDataMap)
		{
			args = new Object[] { "vitalDataMap is null" };
			OgscLog.debug(CLASS_NAME, "parseVitalData", args);
			return null;
		}

		if (null != templateVitalDataBundle)
		{
			returnBundle = (Bundle) templateVitalDataBundle.clone();
		}
		else
		{
			returnBundle = new Bundle();
		}

		String vitalDataStartDate = null;

		// When "getNoTimeData" is 0 a record without valid dates is rejected; with any other value
		// it is kept, simply without date keys and without meta data.
		boolean isTimeLess = (vitalDataMap.getInt("getNoTimeData", 0) == 0) ? true : false;

		if (null == templateVitalDataBundle)
		{
			Bundle startDateInfoMap = vitalDataMap.getBundle("startDate");
			if (null == startDateInfoMap)
			{
				args = new Object[] { "startDateMap is null" };
				OgscLog.debug(CLASS_NAME, "parseVitalData", args);
				return null;
			}

			Date startDate = getDateFromByteData(startDateInfoMap, byteData);

			Date endDate = null;

			Bundle endDateInfoMap = vitalDataMap.getBundle("endDate");
			if (null != endDateInfoMap)
			{
				endDate = getDateFromByteData(endDateInfoMap, byteData);
			}

			if (null == endDate)
			{
				endDate = startDate;
			}

			if ((null == startDate) || (null == endDate))
			{
				if (isTimeLess)
				{
					OgscLog.warn(CLASS_NAME, "parseVitalData", "get startDate/endDate error :", startDate, "/", endDate);
					return null;
				}
			}
			else
			{
				vitalDataStartDate = MemoryMapParser.dateToString(startDate);
				String endDateString = MemoryMapParser.dateToString(endDate);
				if ((null == vitalDataStartDate) || (null == endDateString))
				{
					if (isTimeLess)
					{
						args = new Object[] { "get date error" };
						OgscLog.debug(CLASS_NAME, "parseVitalData", args);
						return null;
					}
				}
				else
				{
					returnBundle.putString("startDate", vitalDataStartDate);
					returnBundle.putString("endDate", endDateString);
				}
			}

			Bundle sequenceNumberInfoMap = vitalDataMap.getBundle("sequenceNo");
			int sequenceNo = 0;
			if (null != sequenceNumberInfoMap)
			{
				try
				{
					sequenceNo = (int) getValueWithSign(sequenceNumberInfoMap, byteData, 3);
				}
				catch (Exception e)
				{
					args = new Object[] { e.getMessage() };
					OgscLog.info(CLASS_NAME, "parseVitalData", e, args);
					return null;
				}
			}
			returnBundle.putInt("sequenceNo", sequenceNo);
		}
		else
		{
			// sequential, get startDate from VitalData
			Bundle startDateInfoMap = vitalDataMap.getBundle("startDate");
			if (null != startDateInfoMap)
			{
				Date startDate = getDateFromByteData(startDateInfoMap, byteData);

				if (null != startDate)
				{
					vitalDataStartDate = MemoryMapParser.dateToString(startDate);
				}
				else
				{
					if (isTimeLess)
					{
						args = new Object[] { "get startDate error" };
						OgscLog.debug(CLASS_NAME, "parseVitalData", args);
						return null;
					}
				}
			}
			else
			{
				// take the start date from the template
				vitalDataStartDate = templateVitalDataBundle.getString("startDate");
			}
			if ((null == vitalDataStartDate) && (isTimeLess))
			{
				args = new Object[] { "startDateString is null" };
				OgscLog.debug(CLASS_NAME, "parseVitalData", args);
				return null;
			}
		}

		Bundle measurementDataInfoMap = vitalDataMap.getBundle("measurementData");
		if (null != measurementDataInfoMap)
		{
			Bundle indexDataBundle = parseIndexesData(measurementDataInfoMap, byteData, vitalDataStartDate,
					templateVitalDataBundle);
			if (null != indexDataBundle)
			{
				returnBundle.putAll(indexDataBundle);
			}
			else
			{
				args = new Object[] { "indexesData is null" };
				OgscLog.debug(CLASS_NAME, "parseVitalData", args);
				return null;
			}
		}
		else
		{
			OgscLog.debug(CLASS_NAME, "measurementData is null");
			return null;
		}

		args = new Object[] { "End" };
		return returnBundle;
	}

	// Walks "user0", "user1", … until the first missing user and stores each user's setting bundle
	// under the index as text. A user whose settings fail to decode is left out rather than
	// stopping the walk; null or empty data gives an empty bundle.
	protected final Bundle parseSettingInfoIndex(byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };
		args = new Object[] { byteData };
		Bundle returnBundle = new Bundle();

		int userID = 0;

		if ((null == byteData) || (0 == byteData.length))
		{
			OgscLog.debug(CLASS_NAME, "parseSettingInfoIndex", "byteData is null");
			return returnBundle;
		}

		while (0 == 0)
		{
			Bundle userBundle = userSettingMaps.getBundle("user" + String.valueOf(userID));
			if (null == userBundle)
			{
				args = new Object[] { "userMap is null" };
				args = new Object[] { "End return" };

				break;
			}

			Bundle settingInfo = getSettingInfo(userBundle, byteData);

			if (null != settingInfo)
			{
				returnBundle.putBundle(String.valueOf(userID), settingInfo);
			}
			userID++;
		}

		return returnBundle;
	}

	// Writes the given settings into a copy of the write buffer. For each user with a layout in
	// userMaps, each setting key that has a memory description is decoded from its "data" text,
	// scaled or converted, and written through setValueToByteData; a date is written field by
	// field. Users or keys without a description are skipped. Any failure returns its result and
	// leaves byteData unchanged.
	protected final CommandResult setSettingInfoWriteIndex(byte[] byteData, Bundle settingInfo)
	{
		Object[] args = new Object[] { "Start" };
		CommandResult ret = FixedValueFactory.create(0);

		// clone
		byte[] clonedByteData = new byte[byteData.length];
		System.arraycopy(byteData, 0, clonedByteData, 0, byteData.length);

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		int blockNum = getIntFromBundle(memoryMap, "index_setting_info_num_of_blocks", -1);
		if (0 > blockNum)
		{
			args = new Object[] { "blockNum error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		int indeSize = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > indeSize)
		{
			args = new Object[] { "indexSize error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		// The block count also serves as the number of the last block, so the last block's address
		// and size define the expected buffer length: a block at word 10 with 2-byte words and 16
		// bytes, plus an 8-byte pointer area, needs 16 + 20 + 8 = 44 bytes.
		int blockSize = getIntFromBundle(memoryMap, String.format(Locale.US, "index_setting_info_block_%d_size", blockNum), -1);
		if (0 > blockSize)
		{
			args = new Object[] { "blockSize error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		// part
		int addressParts = getIntFromBundle(memoryMap, String.format(Locale.US,
				"index_setting_info_block_%d_address_offset",
				blockNum), -1);
		if (0 > addressParts)
		{
			args = new Object[] { "blockAddressOffset error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		int size = getIntFromBundle(memoryMap, "word_size_in_bytes", -1);
		if (0 > size)
		{
			args = new Object[] { "wordSize error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}
		int addressOffset = addressParts * size;
		if ((blockSize + addressOffset + indeSize) != clonedByteData.length)
		{
			args = new Object[] { "indexSize error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		args = new Object[] { "[pre] copyData =", clonedByteData };

		for (String userId : settingInfo.keySet())
		{
			Bundle deviceSetting = settingInfo.getBundle(userId);
			if (null == deviceSetting)
			{
				args = new Object[] { "get deviceSetting error: ", userId };
				OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
				ret = FixedValueFactory.create(12);
				return ret;
			}

			Bundle userMap = userMaps.getBundle(String.format(Locale.US, "user%s", userId));

			if (null == userMap)
			{
				continue;
			}

			args = new Object[] { "DeviceSetting: " + deviceSetting };

			args = new Object[] { "UserMap: " + userMap };

			for (String key : deviceSetting.keySet())
			{
				Bundle settingInfoMap = deviceSetting.getBundle(key);
				if (null == settingInfoMap)
				{
					args = new Object[] { "get settingInfo error: ", key };
					OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
					ret = FixedValueFactory.create(12);
					return ret;
				}
				Bundle memoryBundle = userMap.getBundle(key.toLowerCase());
				if (null == memoryBundle)
				{
					memoryBundle = userMap.getBundle(key.toUpperCase());
				}

				if (null == memoryBundle)
				{
					continue;
				}

				Bundle valueBundle = memoryBundle.getBundle("value");
				if (null == valueBundle)
				{
					args = new Object[] { "get valueMap error: ", key };
					OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
					ret = FixedValueFactory.create(12);
					return ret;
				}

				BundleDumper.dumpBundle(valueBundle);

				int type = memoryBundle.getInt("type", 0);
				int exponent = 0;

				String dataStr = settingInfoMap.getString("data");
				if (null == dataStr)
				{
					args = new Object[] { "get settingInfo map error: ", key };
					OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
					ret = FixedValueFactory.create(12);
					return ret;
				}
				double fromValue = 0;
				if (0 == type)
				{
					try
					{
						// Type 0 data is SFLOAT text, split into mantissa and exponent; the
						// exponent later joins the one given in the setting.
						ByteUtil.SFloat sfloat = ByteUtil.parseSfloat(dataStr);
						fromValue = sfloat.mantissa;
						exponent = sfloat.exponent;
					}
					catch (NullPointerException | FormatException e)
					{
						args = new Object[] { e.getMessage() };
						OgscLog.info(CLASS_NAME, "setSettingInfoWriteIndex", e, args);
						ret = FixedValueFactory.create(13);
						return ret;
					}

				}
				else
				{
					try
					{
						fromValue = Long.parseLong(dataStr, 16);
					}
					catch (NumberFormatException e)
					{
						args = new Object[] { e.getMessage() };
						OgscLog.info(CLASS_NAME, "setSettingInfoWriteIndex", e, args);
						ret = FixedValueFactory.create(12);
						return ret;
					}
				}
				args = new Object[] { "fromValue", fromValue };

				if (1 == formatVersion)
				{
					// conversion
					Bundle convertMap = memoryBundle.getBundle("convert");
					if (null != convertMap)
					{
						// In version 1 the conversion table is keyed by the raw "data" text rather
						// than the decoded number.
						String tmpValueData = convertMap.getString(dataStr);
						if (null != tmpValueData)
						{
							try
							{
								fromValue = Long.parseLong(tmpValueData);
							}
							catch (NumberFormatException e)
							{
								args = new Object[] { "convertMap error: ", key };
								OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
								ret = FixedValueFactory.create(12);
								return ret;
							}
						}
					}
				}

				boolean isDateValueType = false;
				if (1 == formatVersion)
				{
					isDateValueType = ((10 == memoryBundle.getInt("dataType", 4)) ? true : false);
				}
				else
				{
					// For versions other than 1, only valueType 1 marks a date on this write path.
					isDateValueType = ((1 == memoryBundle.getInt("valueType", 0)) ? true : false);
				}

				if (true == isDateValueType)
				{
					// The 14-digit date number fits exactly in a double, so casting back to long
					// and to text restores the same digits for parsing.
					Date date = parseDateString(String.valueOf((long) fromValue));
					args = new Object[] { "Start(", date, date, clonedByteData, ")" };

					ret = FixedValueFactory.create(0);

					if (null != date)
					{

						args = new Object[] { "date year=", date.getYear() };
						args = new Object[] { "date month=", date.getMonth() };
						args = new Object[] { "date day=", date.getDate() };
						args = new Object[] { "date hour=", date.getHours() };
						args = new Object[] { "date min=", date.getMinutes() };
						args = new Object[] { "date sec=", date.getSeconds() };

						Bundle yearInfoMap = valueBundle.getBundle("year");
						// Each date field is written only after the previous one succeeded, and
						// absent fields are skipped; ret keeps the result of the last write, so a
						// failure falls through to the code check below.
						if ((null == yearInfoMap) || ((ret = setValueToByteData(date.getYear() + 1900L, yearInfoMap, clonedByteData)).isSuccess()))
						{
							Bundle monthInfoMap = valueBundle.getBundle("month");
							if ((null == monthInfoMap) || ((ret = setValueToByteData(date.getMonth() + 1L, monthInfoMap, clonedByteData)).isSuccess()))
							{
								Bundle dayInfoMap = valueBundle.getBundle("day");
								if ((null == dayInfoMap)
										|| ((ret = setValueToByteData((long) date.getDate(), dayInfoMap, clonedByteData)).isSuccess()))
								{
									Bundle hourInfoMap = valueBundle.getBundle("hour");
									if ((null == hourInfoMap)
											|| ((ret = setValueToByteData((long) date.getHours(), hourInfoMap, clonedByteData)).isSuccess()))
									{
										Bundle minuteInfoMap = valueBundle.getBundle("minute");
										if ((null == minuteInfoMap)
												|| ((ret = setValueToByteData((long) date.getMinutes(), minuteInfoMap,
														clonedByteData)).isSuccess()))
										{
											Bundle secondInfoMap = valueBundle.getBundle("second");
											if ((null == secondInfoMap)
													|| ((ret = setValueToByteData((long) date.getSeconds(), secondInfoMap,
															clonedByteData)).isSuccess()))
											{
												args = new Object[] { "End ", clonedByteData };
											}
											else
											{
												OgscLog.debug(CLASS_NAME, "setDateToByteData", "secondMap error");
											}
										}
										else
										{
											args = new Object[] { "minuteMap error" };
											OgscLog.debug(CLASS_NAME, "setDateToByteData", args);
										}
									}
									else
									{
										args = new Object[] { "hourMap error" };
										OgscLog.debug(CLASS_NAME, "setDateToByteData", args);
									}
								}
								else
								{
									args = new Object[] { "dayMap error" };
									OgscLog.debug(CLASS_NAME, "setDateToByteData", args);
								}
							}
							else
							{
								args = new Object[] { "monthMap error" };
								OgscLog.debug(CLASS_NAME, "setDateToByteData", args);
							}
						}
						else
						{
							OgscLog.debug(CLASS_NAME, "setDateToByteData", "yearMap error");
						}
					}
					else
					{
						// Code 2 marks date text that would not parse, and the check below turns
						// it into an early return.
						ret = FixedValueFactory.create(2);
						OgscLog.debug(CLASS_NAME, "setDateToByteData", "date is null");
					}
				}
				else
				{
					// Get unit from settingInfoMap
					int fromUnit = settingInfoMap.getInt("unit", 0);
					args = new Object[] { "fromUnit = " + fromUnit };

					// get exponent from Float property.
					exponent += settingInfoMap.getInt("exponent", 0);
					args = new Object[] { "fromExponent = " + exponent };

					// getUnit from memoryBundle
					int toUnit = 0;
					try
					{
						String unitStr = memoryBundle.getString("unit", "0000");
						toUnit = Integer.parseInt(unitStr, 16);
						args = new Object[] { "toUnit = " + toUnit };
					}
					catch (NumberFormatException e)
					{
						args = new Object[] { "convert Hex error: ", key };
						OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
						ret = FixedValueFactory.create(12);
						return ret;
					}

					// get exponent from memoryBundle
					int toExponent = memoryBundle.getInt(1 == formatVersion ? "index" : "exponent", 0);
					args = new Object[] { "toExponent = ", toExponent };

					// calculate
					double adjustValue = fromValue * Math.pow(10, exponent - toExponent);

					// convert unit
					Double convertValue = UnitConverter.convert(adjustValue, fromUnit, toUnit);
					// A null result from UnitConverter means the two units could not be converted,
					// reported as code 13 before anything is written.
					if (null == convertValue)
					{
						ret = FixedValueFactory.create(13);

						args = new Object[] { "convertUnit error: ", key };
						OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
						return ret;
					}
					else
					{
						fromValue = convertValue;
					}

					ret = setValueToByteData(fromValue, valueBundle, clonedByteData);
				}

				// Data is set to clonedByteData.
				if (0 != ret.getCode())
				{
					args = new Object[] { "set Value error: ", key };
					OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndex", args);
					return ret;
				}

			}
		}

		System.arraycopy(clonedByteData, 0, byteData, 0, byteData.length);

		args = new Object[] { "End" };

		return ret;
	}

	// Clears the unsent counters of every index owned by the listed users. Indexes whose unsent
	// count reads as 0 are skipped; the others have their dependent indexes cleared first and then
	// themselves. Counts are read from the same working copy that is being written. The caller's
	// buffer is overwritten only after every clear succeeds, and a length mismatch returns code 9.
	protected final CommandResult setSettingInfoWriteIndexUnsend(byte[] clonedByteData, ArrayList<Integer> userIDs)
	{
		Object[] args = new Object[] { "Start" };
		CommandResult ret = FixedValueFactory.create(0);

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}
		byte[] byteData = new byte[clonedByteData.length];
		System.arraycopy(clonedByteData, 0, byteData, 0, clonedByteData.length);

		int blockNum = getIntFromBundle(memoryMap, "index_setting_info_num_of_blocks", -1);
		if (0 > blockNum)
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}
		int indeSize = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > indeSize)
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(15);
			return ret;
		}

		int size = getIntFromBundle(memoryMap, "word_size_in_bytes", 2);
		int blockSize = getIntFromBundle(memoryMap, String.format(Locale.US, "index_setting_info_block_%d_size",
				blockNum), -1);
		if (0 > blockSize)
		{
			args = new Object[] { "block size error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(12);
			return ret;
		}
		int addressParts = getIntFromBundle(memoryMap, String.format(Locale.US,
				"index_setting_info_block_%d_address_offset",
				blockNum), -1);
		if (0 > addressParts)
		{
			args = new Object[] { "address offset error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(12);
			return ret;
		}
		int addressOffset = addressParts * size;
		if ((blockSize + addressOffset + indeSize) != byteData.length)
		{
			args = new Object[] { "read index size error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(9);
			return ret;
		}

		int unsendSize = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > unsendSize)
		{
			args = new Object[] { "unsend size error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsend", args);
			ret = FixedValueFactory.create(12);
			return ret;
		}

		StringBuilder userIds = new StringBuilder();
		userIds.append("userIds=[").append(userIDs.toString()).append("]");

		for (Integer userId : userIDs)
		{
			ArrayList<Integer> vitalDataIds = getVitalDataIndexIdsByUser(userId);
			StringBuilder ids = new StringBuilder();
			ids.append("vitalDataIds=").append(vitalDataIds.toString());

			for (Integer vitalDataId : vitalDataIds)
			{
				// Only an exact 0 skips the clear; an unreadable count (-1) still leads to
				// clearing.
				if (0 == getUnsendNum(vitalDataId, byteData))
				{
					// nothing unsent, no reset needed
					continue;
				}

				ArrayList<Integer> dependentVitalDataIds = getSubVitalDataIndexIds(vitalDataId);
				for (Integer subVitalDataId : dependentVitalDataIds)
				{
					CommandResult subRet = setSettingInfoWriteIndexUnsendWithVitalDataIndexID(subVitalDataId, byteData);
					if (!subRet.isSuccess())
					{
						return subRet;
					}

				}
				ret = setSettingInfoWriteIndexUnsendWithVitalDataIndexID(vitalDataId, byteData);
				if (!ret.isSuccess())
				{
					return ret;
				}
			}
		}
		// clonedByteData
		System.arraycopy(byteData, 0, clonedByteData, 0, byteData.length);

		args = new Object[] { "End" };

		return ret;

	}
	
	// Writes the hex value "num_of_unsend_clear_value" over the unsent counter at its write
	// offset, one byte per eight layout characters. With byte order 1 the low byte goes to the
	// lowest address, otherwise the high byte does: "0100" over two bytes writes 0x01, 0x00, or
	// 0x00, 0x01 for order 1. A missing clear value or write offset is logged and returns success
	// without writing.
	private CommandResult setSettingInfoWriteIndexUnsendWithVitalDataIndexID(final int vitalDataIndexID, byte[] byteData)
	{
		Object[] args = new Object[] { "Start(", vitalDataIndexID, ")" };
		CommandResult ret = FixedValueFactory.create(0);

		Bundle memoryMap = getMemoryMap();

		if (null == memoryMap)
		{
			ret = FixedValueFactory.create(15);
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsendWithVitalDataIndexID", args);
			return ret;
		}
		int addressOffset = getIntFromBundle(memoryMap,
				String.format(Locale.US, "index_%d_num_of_unsend_byte_offset_in_write", vitalDataIndexID), -1);

		if (0 <= addressOffset)
		{
			String bitLayout = memoryMap.getString(String.format(Locale.US, "index_%d_num_of_unsend_bit_layout",
					vitalDataIndexID));
			if (null == bitLayout)
			{
				args = new Object[] { "bitLayout error" };
				OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsendWithVitalDataIndexID", args);
				ret = FixedValueFactory.create(12);
				return ret;
			}

			String maskValueStr = memoryMap.getString(String.format(Locale.US,
					"index_%d_num_of_unsend_clear_value",
					vitalDataIndexID));
			if (null == maskValueStr)
			{
				args = new Object[] { "It does not clear because the setting value does not exist" };
				OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsendWithVitalDataIndexID", args);

				return ret;
			}

			long maskValue = 0;
			try
			{
				maskValue = Long.parseLong(maskValueStr, 16);
				args = new Object[] { "clearValue = ", maskValue };
			}
			catch (NumberFormatException e)
			{
				args = new Object[] { "convert Hex error" };
				OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsendWithVitalDataIndexID", args);
				ret = FixedValueFactory.create(12);
				return ret;
			}

			int byteLength = bitLayout.length() / 8;
			// Bytes are written into byteData as the loop goes, so an address past the end stops
			// with code 12 after earlier bytes were already changed in this buffer.
			for (int i = 0; i < byteLength; i++)
			{
				byte maskedByte = (byte) (maskValue & 0xFF);

				maskValue = maskValue >> 8;

				int writeAddr;
				if ((1 == getByteOrder()) && (byteLength > 1))
				{
					writeAddr = addressOffset + i;
				}
				else
				{
					writeAddr = addressOffset + byteLength - i - 1;
				}
				if (writeAddr >= byteData.length)
				{
					args = new Object[] { "index error" };
					OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsendWithVitalDataIndexID", args);
					ret = FixedValueFactory.create(12);
					return ret;
				}

				args = new Object[] { "writeAddr: ", writeAddr, "  maskedByte: ", maskedByte };
				byteData[writeAddr] = maskedByte;
			}
		}
		else
		{
			args = new Object[] { "addr not found" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexUnsendWithVitalDataIndexID", args);
		}

		args = new Object[] { "End" };

		return ret;
	}

	// Checks only that the four lookup maps have entries; the memory map itself is not checked
	// here.
	protected final boolean isReady()
	{
		return ((userSettingMaps.size() > 0) && (userMaps.size() > 0) && (vitalDataIndexMaps.size() > 0) && (deviceInfo
				.size() > 0));
	}

	// True when the index exists and carries a "userID" other than -1, which makes it a user's own
	// index rather than a dependent one.
	final boolean hasUserId(final int vitalDataIndexId)
	{
		Object[] args = new Object[] { "Start" };

		String name = String.format(Locale.US, "vitalDataIndex%d", vitalDataIndexId);

		Bundle vitalDataIndexMap = vitalDataIndexMaps.getBundle(name);
		if (null == vitalDataIndexMap)
		{
			args = new Object[] { "vitalDataIndex is null" };
			return false;
		}

		int userID = vitalDataIndexMap.getInt("userID", -1);

		args = new Object[] { "End ", userID };

		return (userID != -1);
	}

	// Keeps a reference to the bundle as the new layout; a null or empty bundle is rejected and
	// the previous layout stays in place. Lookups go through its "memory_map" entry.
	protected final boolean setMemoryMap(Bundle bundle)
	{
		Object[] args = new Object[] { "Start" };

		args = new Object[] { bundle };

		if ((null == bundle) || bundle.isEmpty())
		{
			return false;
		}

		this.memoryMap = bundle;

		args = new Object[] { "End" };
		return true;
	}

	// Gives how many records of this index match one record of its dependent index, computed from
	// the two "data_pointer_max" values plus one each. Dependent max 49 and own max 99 give 100 /
	// 50 = 2. An index that is its own dependent gives 1; a missing max (read as -1, so zero
	// blocks) or a count that does not divide evenly gives -1.
	protected final int getRatioOfVitalDataNum(final int vitalDataIndexId)
	{
		Object[] args = new Object[] { "Start" };

		int dependentId = getDependentId(vitalDataIndexId);

		if (dependentId == vitalDataIndexId)
		{
			args = new Object[] { "End return 1" };
			return 1;
		}

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			OgscLog.warn(CLASS_NAME, "getRatioOfVitalDataNum", "memoryMap is null");
			return -1;
		}


		String block_name = String.format(Locale.US, "index_%d_data_pointer_max", dependentId);
		int dependent_num_of_blocks = getIntFromBundle(memoryMap, block_name, -1) + 1;

		block_name = String.format(Locale.US, "index_%d_data_pointer_max", vitalDataIndexId);
		int own_num_of_blocks = getIntFromBundle(memoryMap, block_name, -1) + 1;

		if ((0 < dependent_num_of_blocks) && (0 < own_num_of_blocks)
				&& (0 == (own_num_of_blocks % dependent_num_of_blocks)))
		{
			int ret = (own_num_of_blocks / dependent_num_of_blocks);
			args = new Object[] { "End return ", ret };

			return ret;
		}
		else
		{
			OgscLog.warn(CLASS_NAME, "getRatioOfVitalDataNum", "block size is illegal(", dependent_num_of_blocks,
					", ", own_num_of_blocks, ")");
			return -1;
		}
	}

	// Reads the dependent index's unsent counter, keeps the bits marked '1' in its layout and
	// scales by the ratio. For example, layout "0111111111111111" masks 0x7FFF, so raw 0x8005
	// gives 5, or 10 with ratio 2. A failed read is returned as the negative value.
	protected final int getUnsendNum(final int vitalDataIndexId, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "getUnsendNum", args);
			return -1;
		}

		int dependentId = getDependentId(vitalDataIndexId);

		int numOfVitalDataIds = getRatioOfVitalDataNum(vitalDataIndexId);
		if (numOfVitalDataIds <= 0)
		{
			args = new Object[] { "ratio error" };
			OgscLog.debug(CLASS_NAME, "getUnsendNum", args);
			return -1;
		}
		String bitLayout = memoryMap.getString(String.format(Locale.US, "index_%d_num_of_unsend_bit_layout",
				dependentId));

		if (null == bitLayout)
		{
			args = new Object[] { "data pointer bit layout error" };
			OgscLog.debug(CLASS_NAME, "getUnsendNum", args);
			return -1;
		}

		int size = bitLayout.length() / 8;

		int byteOffset = getIntFromBundle(memoryMap,
				String.format(Locale.US, "index_%d_num_of_unsend_byte_offset_in_read", dependentId), -1);

		if (0 <= byteOffset)
		{
			int maskValue = createBitMask(bitLayout, (byte) 0x31);

			int unsendNum = getDataPointerWithByteData(byteData, size, byteOffset);

			if (0 <= unsendNum)
			{
				args = new Object[] { "unsendNum(", vitalDataIndexId, ") = (", unsendNum, " & ", maskValue, ") * ",
						numOfVitalDataIds };
				unsendNum = unsendNum & maskValue;
				unsendNum = unsendNum * numOfVitalDataIds;
				args = new Object[] { "unsendNum(", vitalDataIndexId, ") = ", unsendNum };

				args = new Object[] { "End" };
			}
			else
			{
				OgscLog.debug(CLASS_NAME, "getUnsendNum", "unsendNum error");
			}

			return unsendNum;
		}
		else
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "getUnsendNum", args);
			return -1;
		}
	}
	
	// The layout sub-bundle under "memory_map"; it is null when the stored bundle lacks that key,
	// which every caller checks before use.
	final Bundle getMemoryMap()
	{
		return this.memoryMap.getBundle("memory_map");
	}
	
	// Validates a read index in order: the buffer length must match the layout (code 9); parity
	// errors in the pointer areas are only counted and recorded; then each block's checksum must
	// pass (code 10 at the first failure) and its SBCC byte must match, a mismatch only turning
	// the final result into code 17.
	protected final CommandResult checkSettingReadIndex(byte[] clonedByteData)
	{
		Object[] args = new Object[] { "Start" };
		args = new Object[] { clonedByteData };

		CommandResult ret = FixedValueFactory.create(0);

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memory map is null" };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(15);
		}
		int blockNum = getIntFromBundle(memoryMap, "index_setting_info_num_of_blocks", -1);
		if (0 > blockNum)
		{
			args = new Object[] { "block num error" };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(12);
		}
		args = new Object[] { "blockNum = ", blockNum };

		int pointerSize = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > pointerSize)
		{
			args = new Object[] { "pointer unsend size error" };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(12);
		}
		int size = getIntFromBundle(memoryMap, "word_size_in_bytes", 2);
		args = new Object[] { "word_size_in_bytes = ", size };
		int blockSize = getIntFromBundle(memoryMap, String.format(Locale.US, "index_setting_info_block_%d_size",
				blockNum), -1);
		if (0 > blockSize)
		{
			args = new Object[] { "block size error" };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(12);
		}
		args = new Object[] { "blockSize = ", blockSize };

		int addressParts = getIntFromBundle(memoryMap, String.format(Locale.US,
				"index_setting_info_block_%d_address_offset",
				blockNum), -1);
		if (0 > addressParts)
		{
			args = new Object[] { "address offset error" };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(12);
		}
		args = new Object[] { "addressOffset = ", addressParts };

		int addressOffset = addressParts * size;

		int indexSize = blockSize + addressOffset + pointerSize;
		args = new Object[] { "indexSize = ", indexSize };

		if (indexSize != clonedByteData.length)
		{
			args = new Object[] { "read index size error: indexSize", " != ", clonedByteData.length };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(9);
		}

		int unsendSize = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > unsendSize)
		{
			args = new Object[] { "unsendSize error" };
			OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
			return FixedValueFactory.create(12);
		}

		args = new Object[] { "unsendSize = ", unsendSize };

		byte[] byteData = new byte[clonedByteData.length];
		System.arraycopy(clonedByteData, 0, byteData, 0, clonedByteData.length);

		ArrayList<Integer> ignoreCheckSums = deviceInfo.getIntegerArrayList("ignoreCheckSumBlocks");

		args = new Object[] { "ignoreCheckSumBlocks = ", ignoreCheckSums };

		// Parity check for read data pointer area
		byte[] parityData = clonedByteData.clone();

		checkParityInReadIndexDataPointer(parityData);

		checkParityInReadIndexUnsendPointer(parityData);

		if (parityErrorCount > 0)
		{

			Bundle tmpmemoryMap = getMemoryMap();
			if (null == tmpmemoryMap)
			{
				args = new Object[] { "memorymap error" };
				OgscLog.debug(CLASS_NAME, "checkParityInReadIndex", args);
			}
			else
			{
				int readIndexBlockSize = getIntFromBundle(tmpmemoryMap, "index_setting_pointer_unsend_size", -1);
				if (readIndexBlockSize != -1)
				{
					byte[] data = new byte[readIndexBlockSize];
					System.arraycopy(parityData, 0, data, 0, readIndexBlockSize);
					readIndexBits = ByteUtil.bytesToHex(data);
					args = new Object[] { "End" };
				}
				else
				{
					args = new Object[] { "read index block size error" };
					OgscLog.debug(CLASS_NAME, "checkParityInReadIndex", args);
				}

			}

		}
		else
		{
			args = new Object[] { "End" };
		}

		boolean doBlockChkSumQueries = false;
		// Blocks start at the unsent-pointer area, so a block at word 10 with 2-byte words after
		// an 8-byte area starts at byte 28; the loop covers blocks 1 to blockNum - 1.
		for (int i = 1; i < blockNum; i++)
		{
			int blockAddressOffset = getIntFromBundle(memoryMap, String.format(Locale.US,
					"index_setting_info_block_%d_address_offset",
					i), -1);
			if (0 > blockAddressOffset)
			{
				args = new Object[] { "addressOffset error" };
				OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
				return FixedValueFactory.create(12);
			}

			int offset = unsendSize + (blockAddressOffset * size);

			int blockSizeCheck = getIntFromBundle(memoryMap, String.format(Locale.US,
					"index_setting_info_block_%d_size",
					i), -1);
			if (0 > blockSizeCheck)
			{
				args = new Object[] { "size error" };
				OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", args);
				return FixedValueFactory.create(12);
			}

			byte[] following = new byte[blockSizeCheck];
			System.arraycopy(byteData, offset, following, 0, blockSizeCheck);

			boolean ignoreThisBlock;
			if (ignoreCheckSums != null)
			{
				ignoreThisBlock = ignoreCheckSums.contains(i);
			}
			else
			{
				ignoreThisBlock = false;
			}

			args = new Object[] { "ignore=", ignoreThisBlock, "byteData=", following };

			// An ignored block whose first two bytes are 0xFF is skipped
			if ((!ignoreThisBlock)
					|| (((0xff) & following[0]) != 0xff
							|| ((0xff) & following[1]) != 0xff))
			{

				// A checksum failure ends the check at once, while an SBCC mismatch only sets a
				// flag, so every remaining block is still checksummed.
				if (!checkSum(following, 1))
				{
					OgscLog.debug(CLASS_NAME, "checkSettingReadIndex", "check sum error");

					return FixedValueFactory.create(10);
				}

				if (!checkSBCC(following, 1))
				{
					doBlockChkSumQueries = true;
				}
			}
			else
			{
				args = new Object[] { "ignore skipped blockNo = ", i };
			}
		}

		if (doBlockChkSumQueries)
		{
			ret = FixedValueFactory.create(17);
		}

		args = new Object[] { "End return ", ret };

		return ret;
	}

	// Treats the whole array as a single block for the SBCC check.
	protected final boolean checkSBCCOfData(byte[] clonedByteData)
	{
		return checkSBCC(clonedByteData, 1);
	}
	
	// Splits the data into blockNum equal blocks and checks each block's last byte against its
	// second-to-last byte and table entries 7 to 10. It returns false for null data, fewer than 3
	// bytes or a length not divisible by blockNum, and stops at the first block that fails. The
	// indexes 7 to 10 assume a table of at least 11 entries.
	protected final boolean checkSBCC(byte[] clonedByteData, int blockNum)
	{
		Object[] args = new Object[] { "Start(", clonedByteData, ",", blockNum, ")" };

		if ((clonedByteData == null) || (clonedByteData.length < 3) || (clonedByteData.length % blockNum != 0))
		{
			OgscLog.debug(CLASS_NAME, "checkSBCC", "illegal argument");
			return false;
		}

		short[] sbccValues = new short[sbccTable.length];
		// Table bytes and block bytes are widened as unsigned so the XOR and the final comparison
		// work on values 0 to 255.
		for (int i = 0; i < sbccTable.length; i++)
		{
			sbccValues[i] = (short) (sbccTable[i] & 0xFF);
		}

		int subBlockSize = (clonedByteData.length) / blockNum;
		short[] subBlock = new short[subBlockSize];
		boolean ret = false;

		// Check each block
		for (int blockNo = 0; blockNo < blockNum; blockNo++)
		{
			int bytePointer = blockNo * subBlockSize;
			for (int j = 0; j < subBlockSize; j++)
			{
				subBlock[j] = (short) (clonedByteData[bytePointer + j] & 0xFF);
			}

			int length = subBlock.length;
			// last byte must equal table[7..10] XOR the inverted second-to-last byte
			ret = ((sbccValues[7] ^ sbccValues[8] ^ sbccValues[9] ^ sbccValues[10] ^ ~subBlock[length - 2]) & 0xFF) == (subBlock[length - 1] & 0xFF);

			if (!ret)
			{
				args = new Object[] { clonedByteData, "/", blockNum, " : sbcc[", blockNo, "] is error" };
				OgscLog.debug(CLASS_NAME, "checkSBCC", args);
				break;
			}
		}

		args = new Object[] { "End" };

		return ret;
	}
	
	// Runs checkParity over the data pointer of every index numbered from 1 up to the last
	// consecutive one with a read offset; an index without a bit layout or with a bad offset is
	// skipped with a log line.
	private void checkParityInReadIndexDataPointer(byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "checkParityInReadIndexDataPointer", args);
			return;
		}

		int numOfSetting = getNumOfSetting("index_%d_data_pointer_byte_offset_in_read");

		for (int i = 1; i <= numOfSetting; i++)
		{
			String bitLayout = memoryMap.getString(String.format(Locale.US, "index_%d_data_pointer_bit_layout", i));
			if (null == bitLayout)
			{
				args = new Object[] { "data pointer bit layout error: ",
						String.format(Locale.US, "index_%d_data_pointer_bit_layout", i) };
				OgscLog.debug(CLASS_NAME, "checkParityInReadIndexDataPointer", args);
				continue;
			}
			int byteOffset = getIntFromBundle(memoryMap,
					String.format(Locale.US, "index_%d_data_pointer_byte_offset_in_read", i), -1);

			if (0 <= byteOffset)
			{
				checkParity(bitLayout, byteOffset, byteData);
			}
			else
			{
				args = new Object[] { "address error: ",
						String.format(Locale.US, "index_%d_data_pointer_byte_offset_in_read", i) };
				OgscLog.debug(CLASS_NAME, "checkParityInReadIndexDataPointer", args);
				continue;
			}
		}

		args = new Object[] { "End" };
	}

	// The same walk as for data pointers, but over the unsent counters, using their own layouts
	// and read offsets.
	private void checkParityInReadIndexUnsendPointer(byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "checkParityInReadIndexUnsendPointer", args);
			return;
		}

		int numOfSetting = getNumOfSetting("index_%d_num_of_unsend_byte_offset_in_read");

		for (int i = 1; i <= numOfSetting; i++)
		{
			String bitLayout = memoryMap.getString(String.format(Locale.US, "index_%d_num_of_unsend_bit_layout", i));
			if (null == bitLayout)
			{
				args = new Object[] { "data pointer bit layout error: ",
						String.format(Locale.US, "index_%d_num_of_unsend_bit_layout", i) };
				OgscLog.debug(CLASS_NAME, "checkParityInReadIndexUnsendPointer", args);
				continue;
			}
			int byteOffset = getIntFromBundle(memoryMap,
					String.format(Locale.US, "index_%d_num_of_unsend_byte_offset_in_read", i), -1);

			if (0 <= byteOffset)
			{
				checkParity(bitLayout, byteOffset, byteData);
			}
			else
			{
				args = new Object[] { "address error: ",
						String.format(Locale.US, "index_%d_num_of_unsend_byte_offset_in_read", i) };
				OgscLog.debug(CLASS_NAME, "checkParityInReadIndexUnsendPointer", args);
				continue;
			}
		}

		args = new Object[] { "End" };
	}
	
	// Reads an index's sequence number: the bits marked '1' in its layout, shifted down so the
	// lowest marked bit lands at bit 0. For example, layout "11110000" masks 0xF0, so raw 0xA5
	// gives 0xA0 and then 10. The index's own layout keys are used, not its dependent's. Only a
	// read result of exactly -1 is treated as an error.
	protected final int getSequenceNumber(final int vitalDataIndexId, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "getSequenceNumber", args);
			return -1;
		}

		String bitLayout = memoryMap.getString(
				String.format(Locale.US, "index_%d_sequence_number_bit_layout", vitalDataIndexId), null);

		if (null == bitLayout)
		{
			args = new Object[] { "no sequence number bit layout" };

			return -1;
		}

		int size = bitLayout.length() / 8;

		int byteOffset = getIntFromBundle(memoryMap,
				String.format(Locale.US, "index_%d_sequence_number_byte_offset_in_read", vitalDataIndexId), -1);
		if (0 > byteOffset)
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "getSequenceNumber", args);
			return -1;
		}

		int maskValue = createBitMask(bitLayout, (byte) 0x31);

		int sequenceNo = getDataPointerWithByteData(byteData, size, byteOffset);
		if (-1 == sequenceNo)
		{
			args = new Object[] { "sequenceNo error" };
			OgscLog.debug(CLASS_NAME, "getSequenceNumber", args);
			return sequenceNo;
		}

		sequenceNo = sequenceNo & maskValue;
		// The loop stops at the first marked bit, so each shift drops one unmarked low bit; with
		// no marked bits it shifts the full layout length.
		for (int index = 0; index < bitLayout.length(); index++)
		{
			if (0x00000001 == ((maskValue >> index) & 0x00000001))
			{
				break;
			}
			else
			{
				sequenceNo = (sequenceNo >> 1) & 0x7FFFFFFF;
			}
		}

		args = new Object[] { "sequenceNo(", vitalDataIndexId, ") = ", sequenceNo };

		args = new Object[] { "End" };

		return sequenceNo;
	}
	
	// Collects, in ascending order, the numbers of the indexes from vitalDataIndex1 up to the
	// first missing key whose "userID" equals userId; a negative userId never matches.
	protected final ArrayList<Integer> getVitalDataIndexIdsByUser(int userId)
	{
		Object[] args = new Object[] { "Start (", userId, ")" };

		ArrayList<Integer> vitalDataIndexIds = new ArrayList<Integer>();

		String keyName = String.format(Locale.US, "vitalDataIndex%d", 1);
		int i = 1;
		while (vitalDataIndexMaps.containsKey(keyName))
		{
			Bundle vitalDataIndexMap = vitalDataIndexMaps.getBundle(keyName);
			if (null != vitalDataIndexMap)
			{
				int dicUserId = vitalDataIndexMap.getInt("userID", -1);
				args = new Object[] { "dicUserId=", dicUserId };

				if ((0 <= dicUserId) && (dicUserId == userId))
				{
					vitalDataIndexIds.add(i);
				}
			}
			keyName = String.format(Locale.US, "vitalDataIndex%d", ++i);
		}

		args = new Object[] { "End" };

		return vitalDataIndexIds;
	}

	// Writes each block's checksum into a copy of the write buffer after the same length check as
	// the other write methods (code 9 on a mismatch). For block i the bytes before its last two
	// are summed and the sum goes into the second-to-last byte, the position checkSum reads. A
	// block of 6 bytes at 28 sums bytes 28 to 31 into byte 32 and leaves byte 33 alone.
	protected final CommandResult setSettingInfoWriteIndexCheckSum(byte[] clonedByteData)
	{
		Object[] args = new Object[] { "Start" };

		CommandResult ret = FixedValueFactory.create(0);

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(15);
		}

		int numOfBlocks = getIntFromBundle(memoryMap, "index_setting_info_num_of_blocks", -1);
		if (numOfBlocks < 0)
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(15);
		}

		int sendLength = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > sendLength)
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(15);
		}

		int size = getIntFromBundle(memoryMap, "word_size_in_bytes", 2);
		int blockSize = getIntFromBundle(memoryMap, String.format(Locale.US, "index_setting_info_block_%d_size",
				numOfBlocks), -1);
		if (0 > blockSize)
		{
			args = new Object[] { "block size error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(12);
		}

		int addressParts = getIntFromBundle(memoryMap, String.format(Locale.US,
				"index_setting_info_block_%d_address_offset",
				numOfBlocks), -1);
		if (0 > addressParts)
		{
			args = new Object[] { "address offset error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(12);
		}
		int addressOffset = addressParts * size;

		int indexSize = blockSize + addressOffset + sendLength;
		if (indexSize != clonedByteData.length)
		{
			args = new Object[] { "read index size error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(9);
		}

		int unsendSize = getIntFromBundle(memoryMap, "index_setting_pointer_unsend_size", -1);
		if (0 > unsendSize)
		{
			args = new Object[] { "unsend size error" };
			OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
			return FixedValueFactory.create(12);
		}

		byte[] setData = new byte[clonedByteData.length];
		System.arraycopy(clonedByteData, 0, setData, 0, clonedByteData.length);

		for (int i = 1; i <= numOfBlocks; i++)
		{
			int addressOffsetCheck = getIntFromBundle(memoryMap, String.format(Locale.US,
					"index_setting_info_block_%d_address_offset",
					i), -1);

			if (0 > addressOffsetCheck)
			{
				args = new Object[] { "address offset error" };
				OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
				return FixedValueFactory.create(12);
			}

			int sizeCheck = getIntFromBundle(memoryMap, String.format(Locale.US,
					"index_setting_info_block_%d_size",
					i), -1) - 2;
			if (0 > sizeCheck)
			{
				args = new Object[] { "size error" };
				OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
				return FixedValueFactory.create(12);
			}

			int offset = unsendSize + (addressOffsetCheck * size);

			// Generating checkSum2
			byte sum = 0;

			for (int j = 0; j < sizeCheck; j++)
			{
				if (offset + j >= setData.length)
				{
					args = new Object[] { "address offset error" };
					OgscLog.debug(CLASS_NAME, "setSettingInfoWriteIndexCheckSum", args);
					return FixedValueFactory.create(12);
				}
				sum += setData[offset + j];
			}

			// set checksum2
			setData[offset + sizeCheck] = sum;
		}

		// The sums reach the caller only after every block was processed, so a bad block offset
		// leaves the buffer unchanged.
		System.arraycopy(setData, 0, clonedByteData, 0, clonedByteData.length);

		args = new Object[] { "End" };

		return ret;
	}
	
	// Reports whether any bit marked 'F' in the index's own data pointer layout is set in the
	// stored pointer. A 16-character layout starting with 'F' masks 0x8000, so raw 0x8003 gives
	// true. Any lookup or read failure gives false.
	protected final Boolean getRecordDataFullFlag(final int vitalDataIndexId, byte[] byteData)
	{
		Object[] args = new Object[] { "Start" };

		Boolean recordDataFullFlag = false;

		Bundle memoryMap = getMemoryMap();
		if (null == memoryMap)
		{
			args = new Object[] { "memorymap error" };
			OgscLog.debug(CLASS_NAME, "getRecordDataFullFlag", args);
			return recordDataFullFlag;
		}

		String bitLayout = memoryMap.getString(
				String.format(Locale.US, "index_%d_data_pointer_bit_layout", vitalDataIndexId), null);

		if (null == bitLayout)
		{
			args = new Object[] { "data pointer bit layout error" };
			OgscLog.debug(CLASS_NAME, "getRecordDataFullFlag", args);

			return recordDataFullFlag;
		}

		int size = bitLayout.length() / 8;

		int byteOffset = getIntFromBundle(memoryMap,
				String.format(Locale.US, "index_%d_data_pointer_byte_offset_in_read", vitalDataIndexId), -1);
		if (0 > byteOffset)
		{
			args = new Object[] { "address error" };
			OgscLog.debug(CLASS_NAME, "getRecordDataFullFlag", args);
			return recordDataFullFlag;
		}

		int maskValue = createBitMask(bitLayout, (byte) 0x46);

		int dataPointer = getDataPointerWithByteData(byteData, size, byteOffset);
		if (0 > dataPointer)
		{
			args = new Object[] { "dataPointer error" };
			OgscLog.debug(CLASS_NAME, "getRecordDataFullFlag", args);
			return recordDataFullFlag;
		}

		recordDataFullFlag = ((dataPointer & maskValue) != 0);

		args = new Object[] { "recordDataFullFlag(", vitalDataIndexId, ") = ", recordDataFullFlag };

		args = new Object[] { "End" };

		return recordDataFullFlag;
	}

	// Collects the numbers of indexes, scanning from vitalDataIndex1 up to the first missing key,
	// whose "dependentID" equals the given id; a missing dependentID reads as 0 and never matches.
	// A key holding no bundle is logged and skipped without ending the scan.
	protected final ArrayList<Integer> getSubVitalDataIndexIds(int vitalDataIndexId)
	{
		Object[] args = new Object[] { "getSubVitalDataIndexIDs Start (" + vitalDataIndexId + ")" };

		ArrayList<Integer> ids = new ArrayList<Integer>();

		String keyName = String.format(Locale.US, "vitalDataIndex%d", 1);
		int i = 1;
		while (vitalDataIndexMaps.containsKey(keyName))
		{
			Bundle vitalDataIndexConvertFormat = vitalDataIndexMaps.getBundle(keyName);
			if (null != vitalDataIndexConvertFormat)
			{
				int dependentID = vitalDataIndexConvertFormat.getInt("dependentID", 0);
				if ((0 < dependentID) && (dependentID == vitalDataIndexId))
				{
					ids.add(i);
				}
			}
			else
			{
				OgscLog.debug(CLASS_NAME, "getVitalDataIDs", "vitalDataIndexConvertFormat is null");
			}
			i++;
			keyName = String.format(Locale.US, "vitalDataIndex%d", i);
		}

		args = new Object[] { "End return ", ids };

		return ids;
	}
}
