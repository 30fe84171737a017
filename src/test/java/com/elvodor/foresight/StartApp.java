package com.elvodor.foresight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import localbackend.BackendServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The start: boots the app as its host would, under Robolectric. The Application comes from the
 * manifest; the launcher activity (or the one named by -Dactivity=fully.qualified.Name) is started,
 * and each screen it then opens is followed. For every screen, a PNG goes to target/start/ and the
 * visible texts and controls of its view tree go to the console. Run it with the README's command;
 * the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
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
        startBackend(context);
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
        int hops = Integer.getInteger("hops", 4);
        for (int i = 0; i < hops && intent != null; i++) {
            intent = show(intent);
        }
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
            System.out.println(className + " is not in the build yet (see staged-out.txt and README.md).");
            return null;
        }
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.getLong("wait", 5)));
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + className);
        dump(root, "");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/start/" + cls.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("-> " + out.getPath());
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() != View.NO_ID && view.getResources() != null ? idName(view) : "";
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            System.out.println(indent + view.getClass().getSimpleName() + id + " \"" + text + "\"");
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

    private static String idName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
