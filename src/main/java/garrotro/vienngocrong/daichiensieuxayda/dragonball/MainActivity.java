/*
 * Builds the tips screen and wires the ads around it. onCreate starts each ad SDK only when
 * AdsClass reports it in use, parses the tips with Gson and hands them to the pager adapter. It
 * then builds the two FullAdsClass objects, which are shared by the page listener, the lifecycle
 * callbacks and Back, and starts the banner timer. onResume and onPause pass the activity's
 * lifecycle to both full-screen ads so they follow it.
 */
package garrotro.vienngocrong.daichiensieuxayda.dragonball;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStreamReader;
import java.io.Reader;

import garrotro.vienngocrong.daichiensieuxayda.dragonball.adapter.TipsViewPagerAdapter;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.model.Tips;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.qc.AdsClass;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.qc.Config;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.qc.FullAdsClass;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.qc.GameDialogExit;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.qc.TimeAdsClass;

/**
 * Pager of the tips shipped in assets/tips.json, with the banner, full-screen and exit ads that
 * RunLib's config picks. Turning to another tip shows the full-screen ad; Back shows the exit ad
 * and then the exit prompt.
 */
public class MainActivity extends Activity {
    FullAdsClass fullAds;
    FullAdsClass exitAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Which SDKs start depends on the RunLib codes that AdsClass reads. With every code at its
        // default, neither starts, as MainActivityTest checks.
        if (AdsClass.useStartApp()) {
            StartAppSDK.init(this, Config.sDevStartApp, Config.sAppStartApp);
        }
        if (AdsClass.useAdmob()) {
            MobileAds.initialize(this, Config.sIdAdmobAppId);
        }
        setContentView(R.layout.activity_main);

        // A missing or unreadable file leaves the list empty.
        Tips tips = new Tips();
        // Naming UTF-8 makes non-ASCII tip text decode the same on every device. The
        // try-with-resources closes the stream even when parsing throws.
        try (Reader reader = new InputStreamReader(getAssets().open("tips.json"), "UTF-8")) {
            tips = new Gson().fromJson(reader, Tips.class);
        } catch (Exception ignored) {
        }
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new TipsViewPagerAdapter(this, tips.getTip()));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // fullAds is read when a page is selected, not when the listener is built, so
                // assigning it below still serves page turns made after onCreate.
                fullAds.showFullAds();
            }
        });

        fullAds = new FullAdsClass(this, false);
        exitAds = new FullAdsClass(this, true);
        // The instance is not kept: the timer later adds the banner to the content view by itself,
        // and TimeAdsClass.cancelTime is static.
        new TimeAdsClass(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fullAds.onResume();
        exitAds.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fullAds.onPause();
        exitAds.onPause();
    }

    @Override
    public void onBackPressed() {
        // The exit ad is shown first and the prompt opened right after, so the prompt is there
        // once the ad is closed.
        exitAds.showFullAds();
        new GameDialogExit(this).show();
    }
}
