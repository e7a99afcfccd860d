/*
 * Meant to be run by hand to look at the screen. The adStatus system property defaults to 0
 * through Integer.getInteger. The PNG goes under target in the working directory. Banner bounds
 * print only when the timer has added a second child to the content view.
 */
package garrotro.vienngocrong.daichiensieuxayda.dragonball;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ppwdplib.atools.RunLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start: runs MainActivity on Robolectric, past the banner timer, saves its window as a PNG and
 * prints where the banner stands. -DadStatus=N sets the ad config's banner status first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShowMain {
    @Test
    public void show() throws Exception {
        RunLib.setAdStatus(Integer.getInteger("adStatus", 0));
        // visible() attaches the window, so the decor view gets a real size and can be drawn.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Thread.sleep(300);
        // The 300 ms sleep lets the timer thread tick. idleFor then runs its queued post on the
        // main looper and lets layout pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View window = activity.getWindow().getDecorView();
        // ARGB_8888 keeps the alpha channel, so a translucent banner comes out as drawn. Quality
        // 100 is ignored for PNG, which is lossless.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target/main-activity.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content.getChildCount() > 1) {
            View banner = ((ViewGroup) content.getChildAt(1)).getChildAt(0);
            // The bounds are in pixels relative to the banner's parent container, which spans the
            // content view.
            System.out.println("Banner " + banner.getClass().getName() + " spans x " + banner.getLeft() + "-"
                    + banner.getRight() + ", y " + banner.getTop() + "-" + banner.getBottom() + " of a "
                    + content.getWidth() + " x " + content.getHeight() + " content view");
        }
        System.out.println("MainActivity window saved to " + png);
    }
}
