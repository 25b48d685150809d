/*
 * Robolectric tests check the item tables in AppMediaKt and drive the select and see-more screens.
 * The where_from extra picks the list: 123123 bombs, 456754 guns and 987123 horns, as the adapter
 * assertions show. The row helper forces a layout so a row holder exists. The pickAndPlay helper
 * taps a row, taps play, advances the looper one second and returns the screen that play started.
 * The tests change static state: the selected bomb and gun, the interstitial config strings and
 * AdManager counters. The restore method resets the selections and configs after each test.
 */
package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SeeMoreActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SettingBomActiveActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.time.Duration;

import admanager.AdManager;
import app.ads.AdStateHolder;
import model.BombItem;
import model.GlideBombItem;
import model.GunItem;

/** The item lists, the select screen and the see-more screen. */
@RunWith(RobolectricTestRunner.class)
public class ItemListsTest {
    /**
     * Captured when JUnit creates the instance, before the test body changes anything, so restore
     * can put back the first bomb and gun.
     */
    private final BombItem firstBomb = AppMediaKt.getBombList().get(0);
    private final GunItem firstGun = AppMediaKt.getGunList().get(0);

    @After
    public void restore() {
        AppMediaKt.selectedBomb = firstBomb;
        AppMediaKt.selectedGun = firstGun;
        // "1" is the value every config is restored to. Tests set "0" for guns and "2" for tasers.
        ViewVisibilityKt.bombInterConfig = "1";
        ViewVisibilityKt.gunInterConfig = "1";
        ViewVisibilityKt.taserInterConfig = "1";
    }

    /**
     * Advances the main looper's fake clock without any real waiting, unlike Thread.sleep.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent intent(Class<?> screen, int whereFrom) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("where_from", whereFrom);
    }

    private static SelectIteamActivity select(int whereFrom) {
        return Robolectric.buildActivity(SelectIteamActivity.class, intent(SelectIteamActivity.class, whereFrom)).setup().get();
    }

    private static SeeMoreActivity seeMore(int whereFrom) {
        return Robolectric.buildActivity(SeeMoreActivity.class, intent(SeeMoreActivity.class, whereFrom)).setup().get();
    }

    /**
     * A detached RecyclerView has no size, so it is measured and laid out at a fixed 1080×1920.
     * After scrollToPosition, a second pass is needed to bind the target row; without it, rows off
     * screen have no holder and the assertion fails.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** Taps a row, then play, and returns the screen that play opened. */
    private static ShadowActivity.IntentForResult pickAndPlay(Activity screen, RecyclerView list, int position, View play) {
        row(list, position).performClick();
        play.performClick();
        // One second of looper time covers the interstitial flow that runs between the play tap
        // and the start of the next screen.
        idle(1000);
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    private static int shownRes(ImageView image) {
        // Resource id the shown drawable was inflated from, compared with the item's image id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsHoldEveryGunTypeAndEveryHornSound() throws Exception {
        // GunFireCoroutine switches on the gun types 1 to 20; PlayActivity plays "<key>.wav".
        assertEquals(20, AppMediaKt.getGunList().size());
        // Index i must hold gun type i + 1, so the list is ordered by type with no gaps or
        // repeats.
        for (int i = 0; i < 20; i++) {
            assertEquals(i + 1, AppMediaKt.getGunList().get(i).type);
        }
        Context context = RuntimeEnvironment.getApplication();
        for (GlideBombItem horn : AppMediaKt.getHornList()) {
            // Opening the asset fails if a horn's sound file is missing. A first read of at least
            // 0 means the file is not empty.
            try (InputStream sound = context.getAssets().open(horn.key + ".wav")) {
                assertTrue(sound.read() >= 0);
            }
        }
    }

    @Test
    public void selectScreenShowsTheCategoryListAndPreviewsATappedRow() {
        SelectIteamActivity bombs = select(123123);
        assertSame(bombs.bombAdapter, bombs.binding.rcvListItem.getAdapter());
        assertEquals(AppMediaKt.getBombList().size(), bombs.bombAdapter.getItemCount());
        // Finds the index of the bomb whose type is 3, taking the last match. If there were none,
        // -1 would make row() fail.
        int type3 = -1;
        for (int i = 0; i < AppMediaKt.getBombList().size(); i++) {
            if (AppMediaKt.getBombList().get(i).type == 3) {
                type3 = i;
            }
        }
        row(bombs.binding.rcvListItem, type3).performClick();
        assertEquals(type3, bombs.selected.value);
        assertEquals(type3, bombs.bombAdapter.selectedPosition);
        // Type 3 previews at 60 degrees, while row 0 gives 340 degrees, so the rotation depends on
        // the picked item.
        assertEquals(60.0F, bombs.binding.previewImage.getRotation(), 0.01F);
        assertEquals(AppMediaKt.getBombList().get(type3).image, shownRes(bombs.binding.previewImage));
        row(bombs.binding.rcvListItem, 0).performClick();
        assertEquals(340.0F, bombs.binding.previewImage.getRotation(), 0.01F);

        // Rows whose art differs from the first row's, so a preview left unchanged shows.
        SelectIteamActivity guns = select(456754);
        assertSame(guns.gunAdapter, guns.binding.rcvListItem.getAdapter());
        row(guns.binding.rcvListItem, 5).performClick();
        assertEquals(5, guns.selected.value);
        assertEquals(AppMediaKt.getGunList().get(5).image, shownRes(guns.binding.previewImage));

        SelectIteamActivity horns = select(987123);
        assertSame(horns.glideBombAdapter, horns.binding.rcvListItem.getAdapter());
        row(horns.binding.rcvListItem, 2).performClick();
        assertEquals(2, horns.selected.value);
        assertEquals(AppMediaKt.getHornList().get(2).image, shownRes(horns.binding.previewImage));
    }

    @Test
    public void playOpensThePickedItemAfterTheInterstitialFlow() {
        SelectIteamActivity bombs = select(123123);
        ShadowActivity.IntentForResult bomb = pickAndPlay(bombs, bombs.binding.rcvListItem, 2, bombs.binding.btnPlay);
        assertEquals(SettingBomActiveActivity.class.getName(), bomb.intent.getComponent().getClassName());
        // A bomb opens its settings screen with request code 1, and the picked item becomes the
        // global selection.
        assertEquals(1, bomb.requestCode);
        assertSame(AppMediaKt.getBombList().get(2), AppMediaKt.getSelectedBomb());
        // After the flow, clicks must be allowed again, or later taps would be ignored.
        assertTrue(AdManager.clicksAllowed);

        ViewVisibilityKt.gunInterConfig = "0";
        SelectIteamActivity guns = select(456754);
        ShadowActivity.IntentForResult gun = pickAndPlay(guns, guns.binding.rcvListItem, 5, guns.binding.btnPlay);
        assertEquals(ActiveGunActivity.class.getName(), gun.intent.getComponent().getClassName());
        // The gun screen is opened with reload set to false.
        assertFalse(gun.intent.getBooleanExtra("reload", true));
        assertSame(AppMediaKt.getGunList().get(5), AppMediaKt.getSelectedGun());

        SelectIteamActivity horns = select(987123);
        ShadowActivity.IntentForResult horn = pickAndPlay(horns, horns.binding.rcvListItem, 3, horns.binding.btnPlay);
        assertEquals(PlayActivity.class.getName(), horn.intent.getComponent().getClassName());
        assertEquals(3, horn.intent.getIntExtra("HORN_TYPE", -1));
        // A horn opens PlayActivity with the row index as HORN_TYPE and request code 103.
        assertEquals(103, horn.requestCode);
        assertTrue(AdManager.clicksAllowed);
    }

    @Test
    public void everyNthPlayWaitsForTheInterstitialAndBackWaitsWithIt() {
        // With the taser config at "2" and the counter at 0, the first play starts at once and the
        // second must wait for the interstitial.
        ViewVisibilityKt.taserInterConfig = "2";
        AdManager.taserPlayCount = 0;
        SelectIteamActivity horns = select(987123);
        // Loads an ad into the taser holder, so the second play has an interstitial to wait for.
        AdManager.INSTANCE.loadInterstitialAd(horns, AdManager.interHolderTaser);
        horns.binding.btnPlay.performClick();
        assertNotNull(shadowOf(horns).getNextStartedActivity());
        horns.binding.btnPlay.performClick();
        assertNull(shadowOf(horns).getNextStartedActivity());
        // Back during the wait does not close the screen.
        horns.binding.btnBack.performClick();
        assertFalse(horns.isFinishing());
        // After the wait limit plus a margin, the held play starts. After that, back finishes the
        // screen.
        idle(AdStateHolder.INTERSTITIAL_WAIT_MILLIS + 1000);
        assertNotNull(shadowOf(horns).getNextStartedActivity());
        horns.binding.btnBack.performClick();
        assertTrue(horns.isFinishing());
    }

    @Test
    public void seeMoreButtonOfTheSelectScreen() {
        SelectIteamActivity guns = select(456754);
        guns.binding.btnSeeMore.performClick();
        ShadowActivity.IntentForResult more = shadowOf(guns).getNextStartedActivityForResult();
        assertEquals(SeeMoreActivity.class.getName(), more.intent.getComponent().getClassName());
        // The see-more screen gets the same where_from, so it shows the same category, and is
        // opened with request code 1.
        assertEquals(456754, more.intent.getIntExtra("where_from", 0));
        assertEquals(1, more.requestCode);
    }

    @Test
    public void seeMoreShowsTheFullListAndPlaysThePickedItem() {
        SeeMoreActivity bombs = seeMore(123123);
        assertSame(bombs.bombAdapter, bombs.getBinding().rcvListItem.getAdapter());
        Intent bomb = pickAndPlay(bombs, bombs.getBinding().rcvListItem, 3, bombs.getBinding().btnPlay).intent;
        assertEquals(3, bombs.bombAdapter.selectedPosition);
        assertEquals(SettingBomActiveActivity.class.getName(), bomb.getComponent().getClassName());
        assertSame(AppMediaKt.getBombList().get(3), AppMediaKt.getSelectedBomb());

        SeeMoreActivity guns = seeMore(456754);
        // See-more shows all 20 guns, not a shortened list.
        assertEquals(20, guns.gunAdapter.getItemCount());
        Intent gun = pickAndPlay(guns, guns.getBinding().rcvListItem, 7, guns.getBinding().btnPlay).intent;
        assertEquals(ActiveGunActivity.class.getName(), gun.getComponent().getClassName());
        assertSame(AppMediaKt.getGunList().get(7), AppMediaKt.getSelectedGun());

        SeeMoreActivity horns = seeMore(987123);
        ShadowActivity.IntentForResult horn = pickAndPlay(horns, horns.getBinding().rcvListItem, 1, horns.getBinding().btnPlay);
        assertEquals(PlayActivity.class.getName(), horn.intent.getComponent().getClassName());
        assertEquals(1, horn.intent.getIntExtra("HORN_TYPE", -1));
        assertEquals(103, horn.requestCode);

        // Back on the see-more screen closes it at once.
        horns.getBinding().btnBack.performClick();
        assertTrue(horns.isFinishing());
    }
}
