package jp.co.ixdadex.healthcare.communicationlibrary.util;

import android.os.Bundle;

import java.util.Iterator;

/**
 * A class to dump the contents of a Bundle object as text
 */
public class BundleDumper {

    public interface Printer {
    }

    public interface Formatter {
    }

    private static Printer printer;
    private static Formatter formatter;

    /**
     * Dumps the contents of a Bundle in a human-readable format, nested Bundles included.<br>
     *
     * @param src the Bundle to dump
     * @return A string in a human readable format
     */
    public static String dumpBundle(Bundle src) {
        StringBuffer retVal = new StringBuffer("Bundle {");
        // Throws NullPointerException on a null Bundle; keys are assumed to be Strings.
        Iterator it = src.keySet().iterator();

        while (it.hasNext()) {
            String key = (String) it.next();
            if (src.get(key) instanceof Bundle) {
                // Nested Bundles are expanded recursively and get no trailing semicolon.
                retVal.append(" " + key + " => " + dumpBundle(src.getBundle(key)));
            } else {
                retVal.append(" " + key + " => " + src.get(key) + ";");
            }
        }

        retVal.append(" }  ");

        return retVal.toString();
    }
}
