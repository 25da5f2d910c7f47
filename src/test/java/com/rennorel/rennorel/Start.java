/*
 * Starts the app the way a launcher would. It resolves the manifest's launcher activity from an
 * ACTION_MAIN, CATEGORY_LAUNCHER intent limited to the app's own package, builds and resumes it
 * with Robolectric, then runs the main looper for about two seconds. It then draws the decor view
 * into a bitmap; NATIVE graphics mode is what makes that drawing real. Finally it writes the
 * bitmap as a PNG and prints the visible texts.
 */
package com.rennorel.rennorel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import stub.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a start: the backend stand-in up (its default replies, or the file named by
 * -Dreplies=PATH), then the Application and the launcher activity that the manifest names, created
 * and resumed by Robolectric. Saves target/start.png and prints the texts that show.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.get();
        // The replies file is used only when the property is set and not empty. It is read whole
        // as UTF-8 and handed to load(); otherwise the server keeps the replies it already has.
        String replies = System.getProperty("replies");
        if (replies != null && !replies.isEmpty()) {
            server.load(new String(Files.readAllBytes(Paths.get(replies)), StandardCharsets.UTF_8));
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // If no activity matches, resolveActivity returns null and the next line fails on
        // info.activityInfo.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The replies come in on other threads and are handed to the main looper.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // An unlaid-out root reports a size of 0. The max with 1 keeps createBitmap from rejecting
        // a zero width or height; it then draws a single pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is resolved against the working directory. The target folder must already
        // exist, or FileOutputStream throws FileNotFoundException.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getName() + ", screenshot " + png.getAbsolutePath());
        printTexts(root);
    }

    /**
     * A view that is not VISIBLE is skipped together with its whole subtree. Each TextView whose
     * text is not blank is printed trimmed, one per line, in depth-first child order.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
