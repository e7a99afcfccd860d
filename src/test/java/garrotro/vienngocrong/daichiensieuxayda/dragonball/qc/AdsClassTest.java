/*
 * Tests AdsClass banners and the TimeAdsClass timer on a bare Activity. Each AdsClass is built
 * from a position string and an alpha string. The tests read back the layout rules of the view it
 * puts in lnAd, its alpha, its AdSize, and where lnAd lands in the content view.
 */
package garrotro.vienngocrong.daichiensieuxayda.dragonball.qc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.ppwdplib.atools.RunLib;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsClassTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Status 2 with smart_true makes every banner here an AdMob AdView, which the alpha and
        // size test casts to.
        RunLib.setAdStatus(2);
        Config.sAdmobBannerType = "smart_true";
        // The activity is created after the config is set, so it starts under these values.
        activity = Robolectric.setupActivity(Activity.class);
    }

    private ViewGroup content() {
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    private static boolean has(View ad, int rule) {
        // RelativeLayout stores a rule as a non-zero entry at the rule's index, so any non-zero
        // value means the rule is set.
        return ((RelativeLayout.LayoutParams) ad.getLayoutParams()).getRules()[rule] != 0;
    }

    @Test
    public void numberPicksTopOrBottomAndRightLeftOrCentre() {
        // Each row gives a position number and the vertical and horizontal rules expected. For
        // example, 5 gives bottom and centred, and 1 gives top and left.
        int[][] cases = { // number, vertical rule, horizontal rule
                {0, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT},
                {1, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT},
                {3, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_RIGHT},
                {4, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_LEFT},
                {5, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL}};
        for (int[] c : cases) {
            AdsClass ads = new AdsClass(activity, String.valueOf(c[0]), "1");
            View ad = ads.lnAd.getChildAt(0);
            assertEquals("case " + c[0], true, has(ad, c[1]) && has(ad, c[2]));
            assertEquals("case " + c[0], 1, ad.getAlpha(), 0);
            // Each banner container is appended as the last child of the content view, so it draws
            // over the layout.
            assertSame(ads.lnAd, content().getChildAt(content().getChildCount() - 1));
        }
    }

    @Test
    public void alphaAndBannerTypeSetTheAdmobBanner() {
        AdView ad = (AdView) new AdsClass(activity, "5", "0.5").lnAd.getChildAt(0);
        // The alpha string "0.5" is parsed and applied to the banner view.
        assertEquals(0.5f, ad.getAlpha(), 0);
        assertSame(AdSize.SMART_BANNER, ad.adSize);
        Config.sAdmobBannerType = "smart_false";
        ad = (AdView) new AdsClass(activity, "5", "x").lnAd.getChildAt(0);
        // A non-numeric alpha such as "x" leaves the banner fully opaque.
        assertEquals(1, ad.getAlpha(), 0);
        assertSame(AdSize.BANNER, ad.adSize);
    }

    @Test
    public void nonNumericPositionAddsNothing() {
        int before = content().getChildCount();
        // A position that is not a number builds no container and adds nothing to the content
        // view.
        assertNull(new AdsClass(activity, "bottom", "0").lnAd);
        assertEquals(before, content().getChildCount());
    }

    @Test
    public void hideAndShowActOnTheBannerContainer() {
        AdsClass ads = new AdsClass(activity, "5", "0");
        ads.hideAdds();
        // Hiding sets GONE on the container rather than removing it, so showAdds can bring it
        // back.
        assertEquals(View.GONE, ads.lnAd.getVisibility());
        ads.showAdds();
        assertEquals(View.VISIBLE, ads.lnAd.getVisibility());
    }

    @Test
    public void timerAddsOneBannerUnlessCancelledBeforeTheTick() throws InterruptedException {
        int before = content().getChildCount();
        new TimeAdsClass(activity);
        // Cancelling before the tick stops the timer from placing its banner.
        TimeAdsClass.cancelTime();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, content().getChildCount());

        new TimeAdsClass(activity);
        // The wait runs the timer on its own thread, and idle() runs the post it queued on the
        // main looper.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, content().getChildCount());
    }
}
