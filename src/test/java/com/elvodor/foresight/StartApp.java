package com.elvodor.foresight;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import localbackend.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The start: boots the app as its host would, under Robolectric. The Application comes from the
 * manifest; the launcher activity (or the one named by -Dactivity=fully.qualified.Name) is started,
 * and each screen it then opens is followed. For every screen, a PNG goes to target/start/ and the
 * visible texts and controls of its view tree, with their place and size in dp, go to the console.
 * The screen is a phone's of 360 by 740 dp. Run it with the README's command; the normal test run
 * leaves it out (ScreenWalkTest walks it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-port-xhdpi")
public class StartApp {

    static {
        // Retrofit (and OkHttp) take the Android platform, which delivers call results on the main
        // thread as on a device, when they see the device's VM name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + context.getClass().getName());
        prepare(context);
        Intent intent;
        String name = System.getProperty("activity", "");
        if (!name.isEmpty()) {
            intent = new Intent().setClassName(context, name);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                System.out.println("The manifest names no launcher activity yet.");
                return;
            }
        }
        String steps = System.getProperty("steps", "");
        if (!steps.isEmpty()) {
            new Steps(intent).run(Files.readAllLines(Paths.get(steps)));
            return;
        }
        int hops = Integer.getInteger("hops", 4);
        for (int i = 0; i < hops && intent != null; i++) {
            intent = show(intent);
        }
    }

    /**
     * -Dsteps=FILE: tries the app as a user would, one step a line (# starts a comment):
     * "type #id text", "pick #id item" (a drop-down's item), "click #id" (a touch on the middle of
     * the view, scrolled into sight as a user would), "scroll #id", "back",
     * "allow" (grants the permissions the screen asked for), "gallery file" (the gallery app the
     * screen opened hands back that picture), "wait seconds", "show" (prints the
     * screen again) and "restart" (every screen closes and the launcher starts again: a second start
     * of the app, in the same process, with the app's data and the backend stand-in kept). Views are looked up on the shown dialog, then on the top screen.
     * Each screen the app opens, and each dialog it shows, is followed, printed and drawn
     * (target/start/NN-Screen.png, NN-Screen-dialog.png), and
     * its faults are noted: a control or text with an id that is 0 px, off the screen or cut off by
     * the view it lies in, a control that a touch on its middle doesn't reach, or a tap that doesn't.
     */
    static final class Steps {
        final List<String> faults = new ArrayList<>();
        /** How long the app runs after each step (its handlers, its calls to the backend). */
        long pause = Long.getLong("wait", 2) * 1000;
        private final Intent launcher;
        private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        private int drawn;
        /** What the app last asked of the system (a permission prompt, a gallery, a browser...). */
        private Intent asked;

        Steps(Intent launcher) {
            this.launcher = launcher;
        }

        void run(List<String> lines) throws Exception {
            open(launcher);
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                String[] step = line.split(" ", 3);
                String text = step.length > 2 ? step[2] : "";
                switch (step[0]) {
                    case "type":
                        ((TextView) find(step[1])).setText(text);
                        break;
                    case "pick":
                        AutoCompleteTextView dropDown = (AutoCompleteTextView) find(step[1]);
                        ListView list = new ListView(dropDown.getContext());
                        list.setAdapter(dropDown.getAdapter());
                        for (int i = 0; i < list.getCount(); i++) {
                            if (text.equals(String.valueOf(list.getItemAtPosition(i)))) {
                                dropDown.setText(text, false);
                                dropDown.getOnItemClickListener().onItemClick(list, null, i, i);
                            }
                        }
                        break;
                    case "click":
                        // As on a device: a view that is disabled or not shown takes no tap.
                        View view = find(step[1]);
                        if (view.isEnabled() && view.isShown()) {
                            tap(view, step[1]);
                        } else {
                            System.out.println("== " + step[1] + " takes no tap (disabled or not shown)");
                        }
                        break;
                    case "scroll":
                        find(step[1]).scrollBy(0, 100000);
                        break;
                    case "swipe":
                        // A finger drawn from the view's right edge to its left, as a row is swiped open.
                        View swiped = find(step[1]);
                        long down = android.os.SystemClock.uptimeMillis();
                        int y = swiped.getHeight() / 2;
                        swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, swiped.getWidth() - 1, y, 0));
                        for (int i = 1; i <= 20; i++) {
                            swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + i * 10, android.view.MotionEvent.ACTION_MOVE, swiped.getWidth() * (20 - i) / 20f, y, 0));
                        }
                        swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 220, android.view.MotionEvent.ACTION_UP, 0, y, 0));
                        break;
                    case "back":
                        top().get().onBackPressed();
                        break;
                    case "allow":
                        ShadowActivity.PermissionsRequest request = shadowOf(top().get()).getLastRequestedPermission();
                        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                        top().get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                                new int[request.requestedPermissions.length]);
                        break;
                    case "gallery":
                        // The picture is in the phone's media store; the gallery returns its content URI.
                        Uri picture = Uri.parse("content://media/external/images/media/1");
                        byte[] bytes = Files.readAllBytes(Paths.get(step[1]));
                        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                                .registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(bytes));
                        shadowOf(top().get()).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picture));
                        break;
                    case "wait":
                        settle(Long.parseLong(step[1]) * 1000);
                        break;
                    case "show":
                        draw(top().get());
                        break;
                    case "restart":
                        System.out.println("== the app starts again");
                        for (ActivityController<? extends Activity> screen : screens) {
                            screen.get().finish();
                        }
                        follow();
                        open(launcher);
                        continue;
                    default:
                        throw new IllegalArgumentException("Unknown step: " + line);
                }
                follow();
            }
        }

        /**
         * Scrolls the view into sight, as a user would, and touches the middle of what shows of it.
         * The touch goes to the window, which hands it to the view in front there, as on a device.
         */
        private void tap(View view, String id) {
            // A device draws each frame, and a view that scrolls moves on to where its scroll ends
            // while it draws; here nothing is drawn between steps, so the views are moved on first.
            // (A scroll still under way takes a touch for itself, to stop it.)
            View root = view.getRootView();
            computeScroll(root);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            Rect shown = new Rect();
            if (!view.getGlobalVisibleRect(shown)) {
                fault(id + " is not on the screen to tap");
                return;
            }
            View reached = reached(root, shown.exactCenterX(), shown.exactCenterY());
            if (reached == null || !(within(reached, view) || within(view, reached))) {
                fault("a tap on " + id + " reaches " + (reached == null ? "nothing" : describe(reached)));
            }
            long down = android.os.SystemClock.uptimeMillis();
            root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        }

        private void computeScroll(View view) {
            view.computeScroll();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }

        private void fault(String fault) {
            faults.add(fault);
            System.out.println("!! " + fault);
        }

        private ActivityController<? extends Activity> top() {
            return screens.get(screens.size() - 1);
        }

        private View find(String id) throws Exception {
            // A screen on its way (the app still waits for its backend) is given a few more moments.
            View view = find(id, false);
            for (int tries = 0; tries < 20 && (view == null || !view.isShown()); tries++) {
                if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
                    follow();
                } else {
                    settle(250);
                }
                view = find(id, false);
            }
            return view != null ? view : find(id, true);
        }

        private View find(String id, boolean must) {
            String name = id.substring(1);
            Context context = RuntimeEnvironment.getApplication();
            int resId = context.getResources().getIdentifier(name, "id", context.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() ? dialog.findViewById(resId) : null;
            if (view == null) {
                // Of the views with this id (a tab's hidden fragment may hold one too), the one shown.
                view = shown(top().get().getWindow().getDecorView(), resId);
            }
            if (view == null) {
                view = top().get().findViewById(resId);
            }
            if (view == null && must) {
                throw new IllegalStateException("No view " + id + " on " + top().get().getClass().getSimpleName());
            }
            return view;
        }

        private View shown(View view, int resId) {
            if (view.getId() == resId && view.isShown()) {
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), resId);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }

        private void open(Intent intent) throws Exception {
            Class<? extends Activity> cls;
            try {
                cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(intent.getComponent().getClassName()
                        + " is not in the build.");
            }
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                for (ActivityController<? extends Activity> screen : screens) {
                    screen.get().finish();
                }
            }
            if (!screens.isEmpty() && !top().get().isFinishing()) {
                top().pause().stop();
            }
            screens.add(Robolectric.buildActivity(cls, intent).setup());
            settle(500);
            draw(top().get());
            follow();
        }

        /**
         * Lets the app run (its handlers and its calls to the backend), opens the screens it
         * started, and returns to the screen below when the top one finishes.
         */
        private void follow() throws Exception {
            settle(pause);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (next != null && next.getComponent() == null) {
                // Outside the app: the permission prompt, a browser, a mail client...
                asked = next;
                String[] permissions = next.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                System.out.println("== asks the system: " + next.getAction() + " "
                        + (permissions != null ? String.join(", ", permissions) : next.getData() + page(String.valueOf(next.getData()))));
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                open(next);
                return;
            }
            boolean uncovered = false;
            while (!screens.isEmpty() && top().get().isFinishing()) {
                screens.remove(screens.size() - 1).pause().stop().destroy();
                uncovered = true;
            }
            if (uncovered && !screens.isEmpty()) {
                top().restart().resume();
                settle(500);
                draw(top().get());
            } else if (!screens.isEmpty()) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    String name = String.format("%02d-%s-dialog", ++drawn, top().get().getClass().getSimpleName());
                    show(dialog.getWindow().getDecorView(), "dialog on " + top().get().getClass().getSimpleName(), name);
                    check(dialog.getWindow().getDecorView(), name);
                }
            }
        }

        private void settle(long millis) throws InterruptedException {
            for (long waited = 0; waited < millis; waited += 50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
        }

        private void draw(Activity activity) throws Exception {
            String name = String.format("%02d-%s", ++drawn, activity.getClass().getSimpleName());
            show(activity, name);
            check(activity.getWindow().getDecorView(), name);
        }

        /** Notes each control or text with an id that is 0 px, cut off or off the screen, or that a touch doesn't reach. */
        private void check(View view, String screen) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String fault = null;
            if (view.getId() != View.NO_ID && (view.isClickable() || view instanceof TextView) && idName(view).startsWith(" #")) {
                Rect place = new Rect();
                boolean visible = view.getGlobalVisibleRect(place);
                if (view.getWidth() == 0 || view.getHeight() == 0) {
                    fault = "is 0 px";
                } else if (cutOff(view)) {
                    fault = "is cut off or off the screen";
                } else if (view.isClickable() && visible) {
                    View reached = reached(view.getRootView(), place.exactCenterX(), place.exactCenterY());
                    if (reached != null && !within(reached, view)) {
                        fault = "is covered by " + describe(reached);
                    }
                }
            }
            if (fault != null) {
                fault(screen + ": " + describe(view) + " " + fault);
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    /** As a device is at install: the permissions it grants; and the backend stand-in on this machine. */
    static void prepare(Context context) throws Exception {
        // The permissions a device grants at install (normal protection) that the manifest asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.WAKE_LOCK);
        startBackend(context);
    }

    /**
     * Starts the stand-in of the app's backend (stubs/localbackend) on each API base URL that the
     * region settings asset names, so the app's calls reach it on this machine.
     */
    static void startBackend(Context context) throws Exception {
        String settings;
        try (InputStream in = context.getAssets().open("RegionSettings.json")) {
            settings = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject regions = new JSONObject(settings);
        Set<String> urls = new LinkedHashSet<>();
        for (Iterator<String> it = regions.keys(); it.hasNext(); ) {
            urls.add(regions.getJSONObject(it.next()).getJSONObject("API_CONFIGURATION").getJSONObject("PROD").getString("BASE_URL"));
        }
        for (String url : urls) {
            System.out.println("Backend stand-in: " + BackendServer.start(url).getBaseUrl());
        }
    }

    /** Shows one screen and returns the intent of the screen it starts next, if any. */
    private Intent show(Intent intent) throws Exception {
        String className = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(className).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println(className + " is not in the build.");
            return null;
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("wait", 5)));
        show(activity, cls.getSimpleName());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Whether the view lies partly outside a view that holds it, up to the window: the part outside
     * is not drawn. A list or scroller holds more than it shows, so it is not asked in the way it scrolls.
     */
    private static boolean cutOff(View view) {
        boolean across = true;
        boolean down = true;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect rect = new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
        for (View parent = view; parent.getParent() instanceof View; ) {
            parent = (View) parent.getParent();
            if (parent instanceof ScrollView || parent instanceof NestedScrollView || parent instanceof AbsListView
                    || parent instanceof RecyclerView && parent.canScrollVertically(1) | parent.canScrollVertically(-1)) {
                down = false;
            }
            if (parent instanceof HorizontalScrollView || parent instanceof ViewPager
                    || parent instanceof RecyclerView && parent.canScrollHorizontally(1) | parent.canScrollHorizontally(-1)) {
                across = false;
            }
            parent.getLocationInWindow(at);
            if (across && (rect.left < at[0] - 1 || rect.right > at[0] + parent.getWidth() + 1)
                    || down && (rect.top < at[1] - 1 || rect.bottom > at[1] + parent.getHeight() + 1)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The view a touch at (x, y) in the view's coordinates goes to, as ViewGroup hands it on: the
     * child in front there first, and a view that takes clicks keeps it.
     */
    private static View reached(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(0, group.getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ).reversed());
            for (View child : children) {
                float childX = x + group.getScrollX() - child.getLeft() - child.getTranslationX();
                float childY = y + group.getScrollY() - child.getTop() - child.getTranslationY();
                if (child.getVisibility() == View.VISIBLE && childX >= 0 && childY >= 0
                        && childX < child.getWidth() && childY < child.getHeight()) {
                    View found = reached(child, childX, childY);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the view is the other or lies in it. */
    private static boolean within(View view, View other) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == other) {
                return true;
            }
        }
        return false;
    }

    private static String describe(View view) {
        return view.getClass().getSimpleName() + idName(view);
    }

    /** Prints the screen's texts and controls and draws it to target/start/NAME.png. */
    private static void show(Activity activity, String name) throws Exception {
        show(activity.getWindow().getDecorView(), activity.getClass().getName(), name);
    }

    /** Prints the window's texts and controls and draws it to target/start/NAME.png. */
    private static void show(View root, String title, String name) throws Exception {
        System.out.println("== " + title);
        dump(root, "");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/start/" + name + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("-> " + out.getPath());
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float dp = view.getResources().getDisplayMetrics().density;
        String id = (view.getId() != View.NO_ID && view.getResources() != null ? idName(view) : "")
                + String.format(" [%d,%d %dx%d]", Math.round(at[0] / dp), Math.round(at[1] / dp), Math.round(view.getWidth() / dp), Math.round(view.getHeight() / dp));
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            System.out.println(indent + view.getClass().getSimpleName() + id + " \"" + text + "\"");
        } else if (view instanceof WebView) {
            // Robolectric's web view draws no page: its address, what this machine's server answers there,
            // and the text the app put in directly.
            String url = ((WebView) view).getUrl();
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            System.out.println(indent + view.getClass().getSimpleName() + id + " " + url + page(url)
                    + (data != null ? ", text \"" + data.data + "\"" : ""));
        } else if (view.isClickable() || !(view instanceof ViewGroup)) {
            System.out.println(indent + view.getClass().getSimpleName() + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /** For a page on this machine: the status and title its server answers with, as a browser would show it. */
    private static String page(String url) {
        if (url == null || !url.startsWith("http://localhost:")) {
            return "";
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != 200) {
                return " -> " + connection.getResponseCode();
            }
            String html = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            int title = html.indexOf("<title>");
            return " -> 200" + (title < 0 ? "" : " \"" + html.substring(title + 7, html.indexOf("</title>")) + "\"");
        } catch (IOException e) {
            return " -> " + e;
        }
    }

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
