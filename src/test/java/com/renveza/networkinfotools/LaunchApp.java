/*
 * Starts the app the way a launcher would. It resolves this package's launcher activity, then
 * follows each started intent that names a component, giving every screen 12 s of looper time.
 * Only the last screen is made visible. Its texts are printed depth first, and its decor view is
 * drawn with native graphics into a PNG. The size and density qualifiers are fixed, so the image
 * always has the same size.
 */
package com.renveza.networkinfotools;

import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host: the manifest's launcher activity through the Application, on until
 * the screens it opens settle, then prints the texts on that screen and saves it as
 * target/home-screen.png. Run with: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // setPackage limits resolution to this app; get(0) takes the first match and throws if
        // there is none.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        ActivityController<? extends Activity> controller = start(info.activityInfo.name, launcher);
        // Stops when nothing more was started or when an intent names no component, such as an
        // implicit chooser or view intent.
        for (Intent next; (next = shadowOf(controller.get()).getNextStartedActivity()) != null && next.getComponent() != null; ) {
            controller = start(next.getComponent().getClassName(), next);
        }
        // Only the last screen is shown in a window: the splash keeps its window from ever
        // drawing, so a visible splash would ask for frames without end.
        Activity screen = controller.visible().get();
        // Running pending work after visible completes layout, so the decor view has a non-zero
        // size; createBitmap throws on a zero width or height.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so it resolves against the working directory, which is the project root
        // when the test runs under mvn.
        File png = new File("target/home-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }

    private static ActivityController<? extends Activity> start(String name, Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
        // The lifecycle stops at resume without visible; postCreate(null) means no saved state.
        controller.create().start().postCreate(null).resume();
        // Moves the fake clock 12 s so delayed handlers such as a splash timer fire; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        return controller;
    }

    private static void print(View view) {
        // A view that is invisible or gone is skipped with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
