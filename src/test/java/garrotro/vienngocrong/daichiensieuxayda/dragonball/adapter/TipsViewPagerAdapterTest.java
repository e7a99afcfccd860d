/*
 * Checks TipsViewPagerAdapter on its own, without MainActivity. It parses two tips from inline
 * JSON, builds pages through instantiateItem and removes one with destroyItem. It reads each
 * page's title, content and image resource back from the views.
 */
package garrotro.vienngocrong.daichiensieuxayda.dragonball.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garrotro.vienngocrong.daichiensieuxayda.dragonball.R;
import garrotro.vienngocrong.daichiensieuxayda.dragonball.model.Tips;

@RunWith(RobolectricTestRunner.class)
public class TipsViewPagerAdapterTest {

    @Test
    public void pagesShowTitleContentAndMappedImageWithDefaultForUnknownNames() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // One image name has a drawable and one does not, so both the mapping and its fallback are
        // exercised.
        Tips tips = new Gson().fromJson("{\"tip\":[{\"title\":\"One\",\"image\":\"dra3.jpg\",\"content\":\"First\"},"
                + "{\"title\":\"Two\",\"image\":\"unknown.jpg\",\"content\":\"Second\"}]}", Tips.class);
        ViewPager pager = new ViewPager(activity);
        TipsViewPagerAdapter adapter = new TipsViewPagerAdapter(activity, tips.getTip());
        pager.setAdapter(adapter);
        assertEquals(2, adapter.getCount());

        View first = (View) adapter.instantiateItem(pager, 0);
        View second = (View) adapter.instantiateItem(pager, 1);
        // instantiateItem adds each page to the pager itself, so the pager's child count follows
        // the pages created.
        assertEquals(2, pager.getChildCount());
        assertEquals("One", ((TextView) first.findViewById(R.id.title)).getText().toString());
        assertEquals("First", ((TextView) first.findViewById(R.id.content)).getText().toString());
        assertEquals(R.drawable.dra3, imageOf(first));
        assertEquals("Two", ((TextView) second.findViewById(R.id.title)).getText().toString());
        // A name with no drawable falls back to dbz_dokkan_battle_gameplay rather than leaving the
        // image empty.
        assertEquals(R.drawable.dbz_dokkan_battle_gameplay, imageOf(second));

        adapter.destroyItem(pager, 0, first);
        // destroyItem takes the page back out of the pager.
        assertEquals(1, pager.getChildCount());
    }

    private static int imageOf(View page) {
        // Robolectric records the resource a drawable was inflated from, which is compared with
        // R.drawable ids.
        return shadowOf(((ImageView) page.findViewById(R.id.image)).getDrawable()).getCreatedFromResId();
    }
}
