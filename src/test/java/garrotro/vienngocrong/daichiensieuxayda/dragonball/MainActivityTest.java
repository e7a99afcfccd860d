/*
 * Runs MainActivity end to end on Robolectric. Each test sets RunLib's static config, starts the
 * activity, then checks the pager pages, the banner the timer places, the full-screen ad counters
 * and the exit dialogs. RunLib, the SDK start-up classes and the ad counters all keep their state
 * in static fields that live across tests. For that reason the @Before method puts every value
 * back, and any helper that starts several activities in one test resets them itself.
 */
package garrotro.vienngocrong.daichiensieuxayda.dragonball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ppwdplib.atools.RunLib;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void resetConfigAndStandIns() {
        // Without this reset, a code set by one test would change what the next test's activity
        // starts and shows.
        RunLib.setAdStatus(0);
        RunLib.setAdFull("");
        RunLib.setAdExit("");
        RunLib.setExitStatus(0);
        RunLib.setExitMsg(null);
        RunLib.setExitLink(null);
        StartAppSDK.devId = null;
        MobileAds.appId = null;
        // These counters sum over every instance, so each test's expected counts must start from
        // zero.
        InterstitialAd.loads = InterstitialAd.shows = 0;
        StartAppAd.loads = StartAppAd.shows = StartAppAd.resumes = 0;
    }

    private static MainActivity start() {
        // setup() runs create, start and resume, so both full-screen ads have already had onResume
        // when the test begins.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the 60 ms banner timer tick and its post run; returns the content view. */
    private static ViewGroup afterTimer(MainActivity activity) throws InterruptedException {
        // The timer fires on its own thread, which the paused main looper does not drive. Sleeping
        // lets it tick, and idle() then runs the post it queued.
        Thread.sleep(300);
        idle();
        return (ViewGroup) activity.findViewById(android.R.id.content);
    }

    /** The page the pager shows: the one whose left edge stands at the pager's scroll. */
    private static View shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps neighbouring pages as children too, so the child index does not give
            // the position. The shown page is the one whose left edge equals scrollX.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void opensOnTheShippedTipsAndSwipesToTheNext() {
        MainActivity activity = start();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        // tips.json as shipped holds four tips.
        assertEquals(4, pager.getAdapter().getCount());
        View page = shownPage(pager);
        assertEquals("Build a balanced team", text(page, R.id.title));
        assertTrue(text(page, R.id.content).startsWith("Mix attackers"));
        assertNotNull(((ImageView) page.findViewById(R.id.image)).getDrawable());

        // Passing false jumps with no scroll animation. idle() then lets the layout settle so
        // shownPage finds the new page.
        pager.setCurrentItem(1, false);
        idle();
        assertEquals("Spend energy every day", text(shownPage(pager), R.id.title));
    }

    @Test
    public void timerPlacesOneAdmobBannerOverTheContent() throws Exception {
        ViewGroup content = afterTimer(start());
        // The content view holds the activity layout plus the banner container that the timer
        // appended last.
        assertEquals(2, content.getChildCount());
        AdView ad = (AdView) ((ViewGroup) content.getChildAt(1)).getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000000", ad.adUnitId);
        assertNotNull(ad.lastRequest);
        // At status 0 the AdMob banner is placed, yet neither SDK's start-up call has run.
        assertNull(MobileAds.appId);
        assertNull(StartAppSDK.devId);
    }

    @Test
    public void status9PlacesAStartAppBannerAndStartsBothSdksWhenTheirCodesAreUsed() throws Exception {
        // Status 9 picks the StartApp banner. The full-screen code "2" puts AdMob in use, so both
        // start-up calls run.
        RunLib.setAdStatus(9);
        RunLib.setAdFull("2");
        ViewGroup content = afterTimer(start());
        assertTrue(((ViewGroup) content.getChildAt(1)).getChildAt(0) instanceof Banner);
        assertEquals("YOUR_STARTAPP_DEV_ID", StartAppSDK.devId);
        assertEquals("YOUR_STARTAPP_APP_ID", StartAppSDK.appId);
        assertEquals("ca-app-pub-0000000000000000~0000000000", MobileAds.appId);
    }

    /** Starts with the given full-screen ad code and turns to the second tip. */
    private MainActivity turnTipWithFullCode(String code) {
        // This runs three times within one test, and @Before runs only once per test, so the
        // helper resets for itself.
        resetConfigAndStandIns();
        RunLib.setAdFull(code);
        MainActivity activity = start();
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        return activity;
    }

    @Test
    public void turningATipShowsTheFullScreenAdOfItsCode() {
        MainActivity activity = turnTipWithFullCode("2");
        assertEquals(1, InterstitialAd.shows);
        // The AdMob ad's show() clears its loaded flag. So checkLoaded being true after one show
        // means a second load followed it.
        assertEquals(2, InterstitialAd.loads);
        assertTrue(activity.fullAds.checkLoaded());

        activity = turnTipWithFullCode("9");
        // Code 9 goes to StartApp: two resumes and loads, and one show for the page turn.
        assertEquals(2, StartAppAd.resumes);
        assertEquals(1, StartAppAd.shows);
        assertEquals(2, StartAppAd.loads);
        assertTrue(activity.fullAds.checkLoaded());

        activity = turnTipWithFullCode("x");
        // An unknown code touches neither SDK and leaves the ad unloaded.
        assertEquals(0, InterstitialAd.loads + StartAppAd.loads + StartAppAd.shows);
        assertFalse(activity.fullAds.checkLoaded());
    }

    private static AlertDialog back(MainActivity activity) {
        activity.onBackPressed();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void backShowsTheExitAdAndAnExitPromptWhoseYesFinishes() {
        RunLib.setAdExit("9");
        MainActivity activity = start();
        AlertDialog dialog = back(activity);
        // Exit code 9 shows the StartApp ad once, before the prompt.
        assertEquals(1, StartAppAd.shows);
        // Exit status 0 with a null message gives the plain exit prompt with its default text.
        assertEquals("Exit game", shadowOf(dialog).getTitle().toString());
        assertEquals("Do you want game exit?", shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        // A blank message is not shown as is: it also yields a default text, a different one from
        // the null case.
        RunLib.setExitMsg(" ");
        dialog = back(activity);
        assertEquals("Do you really want to exit game?", shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
        // Yes only finishes the activity; no other activity is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadPromptOpensTheExitLinkAndBothButtonsFinish() {
        // Exit status 1 turns the prompt into a download offer that carries the configured message
        // and link.
        RunLib.setExitStatus(1);
        RunLib.setExitMsg("Try our new game");
        RunLib.setExitLink("market://details?id=example");
        MainActivity activity = start();
        AlertDialog dialog = back(activity);
        assertEquals("Download game", shadowOf(dialog).getTitle().toString());
        assertEquals("Try our new game", shadowOf(dialog).getMessage().toString());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=example", opened.getDataString());
        assertTrue(activity.isFinishing());

        // A second activity under the same config checks that No also finishes, without opening
        // the link.
        activity = start();
        click(back(activity), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
