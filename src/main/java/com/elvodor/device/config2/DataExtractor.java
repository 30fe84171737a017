/*
 * Unpacks a zip archive bundled as a raw resource into the shared configuration directory, and
 * builds paths to the files and folders inside it. One of two archive names is chosen by whether
 * the connected device's address appears in either of two lookup tables. Every path getter repeats
 * that choice, so paths match the extracted tree only while the device address stays the same.
 * Callers run extract before reading any returned path.
 */
package com.elvodor.device.config2;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.xmlpull.v1.XmlPullParserException;

import com.elvodor.res.UuidCodeTables;
import com.elvodor.connectivity.manager.DeviceConnectivityManager;
import com.elvodor.connectivity.manager.DeviceManagerHolder;

public class DataExtractor {
	
	private Context context;

	public DataExtractor(Context context) {
	
	this.context = context;
	}

	/**
	 * Extracts the bundled configuration archive (a raw resource) into the
	 * configuration directory. Any failure is swallowed.
	 * 
	 * @param context
	 * @return always 1
	 * @throws IOException
	 */
	private int unzip(Context context) throws IOException,
			XmlPullParserException {

		// Starts at 1 and is set to 1 again in each catch, so the value returned from the finally
		// block is 1 on every path.
		int unzipResult = 1;
		InputStream instream = null; // input stream
		ZipInputStream zipstream = null; // input stream
		String configFilePath = DeviceConnectivityManager.configFilePath; // decompression
																			// destination

		BufferedOutputStream bos = null;

		try {

			// The resource id is looked up by name at run time; a missing name yields an id that
			// makes openRawResource throw, which the generic catch absorbs.
			int batchDirResId = context.getResources().getIdentifier(
					getBatchDirName(), "raw", context.getPackageName());
			instream = context.getResources().openRawResource(batchDirResId);

			zipstream = new ZipInputStream(instream);

			ZipEntry entry;

			while ((entry = zipstream.getNextEntry()) != null) { // until you
																	// read all
																	// the
																	// entries

				if (entry.isDirectory()) { // skip directories
					continue;
				}

				String entryName = entry.getName();

				// Each entry keeps its path inside the archive, e.g. entry a/b.xml lands at
				// configFilePath/a/b.xml.
				File out = new File(configFilePath + "/" + entryName);
				// Creating parent folders on demand is what lets directory entries be skipped
				// above.
				out.getParentFile().mkdirs();

				bos = new BufferedOutputStream(new FileOutputStream(out));

				byte[] buf = new byte[1024]; // byte array
				int readbyte = 0;
				// Copies in 1024-byte chunks; read returns -1 at the end of the current entry, not
				// of the whole archive.
				while ((readbyte = zipstream.read(buf)) != -1) {
					// write the buffer
					bos.write(buf, 0, readbyte);
				}
				// close
				zipstream.closeEntry();

				if (bos != null) {
					// Closing per entry flushes the buffer; the finally block closes bos again if
					// a failure stops an entry partway.
					bos.close();
				}

			}

		} catch (IOException e) {
			unzipResult = 1;
			e.printStackTrace();

		} 
		catch (Exception e) {
			unzipResult = 1;
			e.printStackTrace();
		}finally {

			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (zipstream != null) {
				// zip file close
				try {
					zipstream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			if (instream != null) {

				// stream - close
				try {
					instream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// returning here also swallows any other throwable
			return unzipResult; // return 1
		}
	}

	private String getBatchDirName() {
		String batchDirName="";
		HashMap from = (HashMap) UuidCodeTables.uuidCodeSubset;
		String address = DeviceManagerHolder.getInstance(context)
				.getDeviceAddress();
		// The subset table is checked before the full table, so an address in both selects the us
		// archive, and an address in neither falls back to it as well.
		if (from.get(address) != null) {
			batchDirName = "batchdl_us_001_006_00000";
		} else if (((HashMap) UuidCodeTables.uuidCodeTable).get(DeviceManagerHolder.getInstance(context)
				.getDeviceAddress()) != null) {
			batchDirName = "batchdl_eu_001_006_00000";
		} else {// default
			batchDirName = "batchdl_us_001_006_00000";
		}
		return batchDirName;
	}




	public int extract() {

		try {
			return unzip(context);

		} catch (IOException e) {
			e.printStackTrace();
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		}
		return -1;

	}



	/**
	 * Children are deleted before their folder because File.delete does not remove a non-empty
	 * directory.
	 */
	public void deleteRecursively(File f) {
		if (f.isDirectory()) {
			for (File entry : f.listFiles()) {
				deleteRecursively(entry);
			}
		}

		f.delete();
	}

	public String getDeviceListPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Common/DevList_All/deviceList_001_006_00000.xml";
	}

	public String getAbstractDeviceListPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Common/DevList_All/abstractDeviceList_001_006_00000.xml";
	}

	public String getUpdateInfoPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Update/updateInfo_US.xml";
	}

	public String getTermCommuSetPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Common/Term_Commu_Set";
	}

	public String getIndexNameListPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Common/index/indexNameList_001_006_00000.xml";
	}

	public String getUnitNameListPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Common/Unit/unitNameList_001_006_00000.xml";
	}

	public String getRegionalInfoPath() {
		return DeviceConnectivityManager.configFilePath
				+ "/"+getBatchDirName()+"/Area/US/Regional_Info/regionalInfo_001_006_00000.xml";
	}

	/**
	 * This and getDevicePath return paths relative to the configuration directory, starting at the
	 * archive folder name.
	 */
	public String getMemoryMapPath() {
		return "/"+getBatchDirName()+"/Device/Memory_Map";
	}

	public String getDevicePath() {
		return "/"+getBatchDirName()+"/Device";
	}

}
