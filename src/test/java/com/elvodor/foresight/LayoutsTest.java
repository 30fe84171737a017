/*
 * Reads layouts.txt into groups keyed by folder and layout name. For each resource folder it
 * switches Robolectric's qualifiers, inflates that folder's layouts under AppTheme, and runs check
 * on each expectation line. Problems from every folder are collected and reported in a single
 * assertion, so one run lists every broken layout. A second test checks that resource numbers
 * written into the code resolve to the expected type and name.
 */
package com.elvodor.foresight;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvodor.heartadvisor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Inflates every layout of the app in each of its folders (default, land, sw600dp, sw600dp-land,
 * sw600dp-port) and checks it holds each view its code expects: the views the data binding classes
 * map (root tag, binding_N tags, ids, includes under their parent), and the views the _ViewBinding
 * classes and findViewById calls look up, each of the type the code casts it to. The expectations
 * (layouts.txt) are read off those classes. A layout that names a view class not yet in the build
 * is left out and listed.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    /**
     * Each row gives a folder name as it appears in layouts.txt, then the qualifiers set while
     * that folder's layouts inflate; an empty string keeps the default configuration.
     */
    private static final String[][] FOLDERS = {
            {"layout", ""}, {"layout-land", "land"}, {"layout-sw600dp", "sw600dp-w600dp-h960dp-port"},
            {"layout-sw600dp-land", "sw600dp-w960dp-h600dp-land"}, {"layout-sw600dp-port", "sw600dp-w600dp-h960dp-port"}};

    @Test
    public void everyLayoutHoldsTheViewsItsCodeExpects() throws Exception {
        Map<String, List<String[]>> expected = new LinkedHashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("layouts.txt"), StandardCharsets.UTF_8))) {
            // Lines starting with # and blank lines are skipped. Each remaining line holds the
            // folder, the layout, a kind, a name and, for most kinds, a type or a parent.
            for (String line; (line = in.readLine()) != null; ) {
                if (!line.startsWith("#") && !line.trim().isEmpty()) {
                    // The split is on single spaces, so two spaces in a row produce an empty
                    // field.
                    String[] f = line.trim().split(" ");
                    // The key is "folder layout". LinkedHashMap keeps the file's order, and every
                    // line for one layout collects under one key.
                    expected.computeIfAbsent(f[0] + " " + f[1], k -> new ArrayList<>()).add(f);
                }
            }
        }
        List<String> failures = new ArrayList<>();
        List<String> notYet = new ArrayList<>();
        int checked = 0;
        for (String[] folder : FOLDERS) {
            // The theme wrapper is rebuilt after each qualifier change, so it uses the resources
            // of the new configuration.
            RuntimeEnvironment.setQualifiers(folder[1]);
            Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
            for (Map.Entry<String, List<String[]>> e : expected.entrySet()) {
                // The trailing space stops "layout" from matching keys that begin "layout-land".
                if (!e.getKey().startsWith(folder[0] + " ")) {
                    continue;
                }
                // The layout name is what follows the prefix: "layout-land main" gives "main".
                String layout = e.getKey().substring(folder[0].length() + 1);
                // A layout is skipped and listed, not failed, when any of its "uses" classes
                // cannot be loaded.
                String missing = missingClass(e.getValue());
                if (missing != null) {
                    notYet.add(e.getKey() + " (" + missing + ")");
                    continue;
                }
                // getIdentifier returns 0 for an unknown layout; inflate then throws
                // Resources.NotFoundException, which is recorded as "does not inflate".
                int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
                View root;
                try {
                    // The FrameLayout supplies layout parameters but the view is not attached to
                    // it, so the returned root is the layout's own top view.
                    root = LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
                } catch (RuntimeException ex) {
                    failures.add(e.getKey() + ": does not inflate: " + ex);
                    continue;
                }
                for (String[] f : e.getValue()) {
                    String problem = check(context, root, f);
                    if (problem != null) {
                        failures.add(e.getKey() + ": " + problem);
                    }
                }
                // Counts inflated layouts per folder, not expectation lines.
                checked++;
            }
        }
        // The list of skipped layouts is printed for information and never fails the test.
        System.out.println("LayoutsTest: " + checked + " layout files checked; left out until their view classes are in the build: "
                + notYet.size() + (notYet.isEmpty() ? "" : " " + notYet));
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Ids the code writes as numbers (the literal view ids, ResourceIds' string ids) name their resources. */
    @Test
    public void literalIdsNameTheirResources() {
        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        // Numbers and names pair up by index; each number must resolve to the name at the same
        // position.
        int[] ids = {2131362683, 2131363138, 2131362704, 2131362457, 2131820625, 2131821102, 2131821162, 2131820545};
        String[] names = {"id/set_custom_date", "id/weight_edit_text_parent", "id/skip_button", "id/next_search_device",
                "string/app_name", "string/msg0000001", "string/msg2020081", "string/abc_action_bar_home_description"};
        for (int i = 0; i < ids.length; i++) {
            assertTrue(names[i], names[i].equals(res.getResourceTypeName(ids[i]) + "/" + res.getResourceEntryName(ids[i])));
        }
    }

    private static String missingClass(List<String[]> lines) {
        for (String[] f : lines) {
            // Returns the first "uses" class that fails to load, or null when every class loads.
            if (f[2].equals("uses") && !loads(f[3])) {
                return f[3];
            }
        }
        return null;
    }

    private static boolean loads(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    private static String check(Context context, View root, String[] f) {
        // Handles the kinds root, tag, bid, id and include; any other kind, "uses" among them,
        // passes with null.
        switch (f[2]) {
            case "root":
                // The root must carry the expected tag from f[3], and then be of the type in f[4].
                return f[3].equals(root.getTag()) ? typeProblem(root, f[4], "root") : "root tag is " + root.getTag() + ", not " + f[3];
            case "tag":
                return typeProblem(bound(root, root, f[3], 0), f[4], f[3]);
            case "bid":
            case "id":
                // A name with no id resource gives 0, which is reported as "no view" whatever
                // findViewById would return.
                int id = context.getResources().getIdentifier(f[3], "id", context.getPackageName());
                // "id" searches the whole tree, included layouts too; "bid" searches only the
                // views of the layout's own binding.
                View view = f[2].equals("id") ? root.findViewById(id) : bound(root, root, null, id);
                return typeProblem(id == 0 ? null : view, f[4], "id " + f[3]);
            case "include":
                // f[4] names the parent: "root", or a tag that is searched for with bound.
                View parent = f[4].equals("root") ? root : bound(root, root, f[4], 0);
                if (parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    for (int i = 0; i < group.getChildCount(); i++) {
                        Object tag = group.getChildAt(i).getTag();
                        // An included layout's root carries a tag such as "layout/toolbar_0" or
                        // "layout-land/toolbar_0", so the match is on the "/toolbar_0" ending.
                        if (tag instanceof String && ((String) tag).endsWith("/" + f[3] + "_0")) {
                            return null;
                        }
                    }
                }
                // Only direct children of the parent are checked; an include nested deeper does
                // not count.
                return "no included " + f[3] + " directly under " + f[4];
            default:
                return null;
        }
    }

    /** The view with this tag or id that the layout's own binding maps: included layouts are bound apart. */
    private static View bound(View root, View view, String tag, int id) {
        // A view other than the root whose tag has the form "layout.../..._0" is the root of an
        // included layout, so the search stops there. The root itself is exempt, because it
        // carries such a tag too.
        if (view != root && view.getTag() instanceof String && ((String) view.getTag()).matches("layout.*/.*_0")) {
            return null;
        }
        // Matches by tag when one is given, otherwise by id.
        if (tag != null ? tag.equals(view.getTag()) : view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = bound(root, ((ViewGroup) view).getChildAt(i), tag, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String typeProblem(View view, String type, String what) {
        if (view == null) {
            return "no view " + what;
        }
        try {
            // Class.forName also runs the class's static initialiser; isInstance accepts
            // subclasses of the expected type.
            return Class.forName(type).isInstance(view) ? null : what + " is a " + view.getClass().getName() + ", not a " + type;
        } catch (ClassNotFoundException e) {
            return what + ": " + type + " is not in the build";
        }
    }
}
