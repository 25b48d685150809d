package com.timebomb.prank.gunsimulator.sound.real;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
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
import model.BombItem;
import model.GlideBombItem;
import model.GunItem;
import ui.adapter.SelectionAdapter;

/** The item lists, the select screen and the see-more screen (issue 5). */
@RunWith(RobolectricTestRunner.class)
public class ItemListsTest {
    private final BombItem firstBomb = d_2.q().get(0);
    private final GunItem firstGun = d_2.r().get(0);

    @After
    public void restore() {
        d_2.g = firstBomb;
        d_2.f = firstGun;
        e_2.k = "1";
        e_2.n = "1";
        e_2.p = "1";
    }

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

    @Test
    public void listsHoldEveryItemWithItsArtAndSounds() throws Exception {
        assertEquals(20, d_2.r().size());
        for (int i = 0; i < 20; i++) {
            GunItem gun = d_2.r().get(i);
            assertEquals(i + 1, gun.type);
            assertNotEquals(0, gun.image);
            assertNotEquals(0, gun.sound);
            assertNotEquals(0, gun.reloadSound);
            assertNotEquals(0, gun.animation);
        }
        for (BombItem bomb : d_2.q()) {
            assertNotEquals(0, bomb.image);
            assertNotEquals(0, bomb.sound);
        }
        Context context = RuntimeEnvironment.getApplication();
        for (GlideBombItem horn : d_2.getHornList()) {
            try (InputStream sound = context.getAssets().open(horn.key + ".wav")) {
                assertTrue(sound.read() >= 0);
            }
            assertNotEquals(0, horn.image);
            assertNotEquals(0, horn.downRes);
            assertNotEquals(0, horn.upRes);
            assertNotEquals(0, horn.backgroundRes);
        }
        assertFalse(d_2.getBackgroundList().isEmpty());
    }

    @Test
    public void selectScreenShowsTheCategoryListAndPreviewsATappedRow() {
        SelectIteamActivity bombs = select(123123);
        assertSame(bombs.bombAdapter, bombs.binding.rcvListItem.getAdapter());
        assertEquals(d_2.q().size(), bombs.bombAdapter.getItemCount());
        int type3 = -1;
        for (int i = 0; i < d_2.q().size(); i++) {
            if (d_2.q().get(i).type == 3) {
                type3 = i;
            }
        }
        row(bombs.binding.rcvListItem, type3).performClick();
        assertEquals(type3, bombs.selected.value);
        assertEquals(type3, bombs.bombAdapter.selectedPosition);
        assertEquals(60.0F, bombs.binding.previewImage.getRotation(), 0.01F);
        assertEquals(d_2.q().get(type3).image, shadowOf(bombs.binding.previewImage.getDrawable()).getCreatedFromResId());
        row(bombs.binding.rcvListItem, 0).performClick();
        assertEquals(340.0F, bombs.binding.previewImage.getRotation(), 0.01F);

        SelectIteamActivity guns = select(456754);
        assertSame(guns.gunAdapter, guns.binding.rcvListItem.getAdapter());
        row(guns.binding.rcvListItem, 4).performClick();
        assertEquals(4, guns.selected.value);

        SelectIteamActivity horns = select(987123);
        assertSame(horns.glideBombAdapter, horns.binding.rcvListItem.getAdapter());
        row(horns.binding.rcvListItem, 2).performClick();
        assertEquals(2, horns.selected.value);
    }

    @Test
    public void playOpensThePickedItemAfterTheInterstitialFlow() {
        e_2.k = "1";
        SelectIteamActivity bombs = select(123123);
        row(bombs.binding.rcvListItem, 2).performClick();
        bombs.binding.btnPlay.performClick();
        idle(1000);
        ShadowActivity.IntentForResult bomb = shadowOf(bombs).getNextStartedActivityForResult();
        assertEquals(SettingBomActiveActivity.class.getName(), bomb.intent.getComponent().getClassName());
        assertEquals(1, bomb.requestCode);
        assertSame(d_2.q().get(2), d_2.g);
        assertTrue(AdManager.adsShowing);

        e_2.n = "0";
        SelectIteamActivity guns = select(456754);
        row(guns.binding.rcvListItem, 5).performClick();
        guns.binding.btnPlay.performClick();
        idle(1000);
        ShadowActivity.IntentForResult gun = shadowOf(guns).getNextStartedActivityForResult();
        assertEquals(ActiveGunActivity.class.getName(), gun.intent.getComponent().getClassName());
        assertFalse(gun.intent.getBooleanExtra("reload", true));
        assertSame(d_2.r().get(5), d_2.f);

        e_2.p = "1";
        SelectIteamActivity horns = select(987123);
        row(horns.binding.rcvListItem, 3).performClick();
        horns.binding.btnPlay.performClick();
        idle(1000);
        ShadowActivity.IntentForResult horn = shadowOf(horns).getNextStartedActivityForResult();
        assertEquals(PlayActivity.class.getName(), horn.intent.getComponent().getClassName());
        assertEquals(3, horn.intent.getIntExtra("HORN_TYPE", -1));
        assertEquals(103, horn.requestCode);
        assertTrue(AdManager.adsShowing);
    }

    @Test
    public void seeMoreAndBackButtonsOfTheSelectScreen() {
        SelectIteamActivity guns = select(456754);
        guns.binding.btnSeeMore.performClick();
        ShadowActivity.IntentForResult more = shadowOf(guns).getNextStartedActivityForResult();
        assertEquals(SeeMoreActivity.class.getName(), more.intent.getComponent().getClassName());
        assertEquals(456754, more.intent.getIntExtra("where_from", 0));
        assertEquals(1, more.requestCode);
        guns.binding.btnBack.performClick();
        assertTrue(guns.isFinishing());
    }

    @Test
    public void seeMoreShowsTheFullListAndPlaysThePickedItem() {
        SeeMoreActivity bombs = seeMore(123123);
        assertSame(bombs.bombAdapter, bombs.getBinding().rcvListItem.getAdapter());
        row(bombs.getBinding().rcvListItem, 3).performClick();
        assertEquals(3, bombs.bombAdapter.selectedPosition);
        bombs.getBinding().btnPlay.performClick();
        Intent bomb = shadowOf(bombs).getNextStartedActivity();
        assertEquals(SettingBomActiveActivity.class.getName(), bomb.getComponent().getClassName());
        assertSame(d_2.q().get(3), d_2.g);

        SeeMoreActivity guns = seeMore(456754);
        SelectionAdapter gunAdapter = guns.gunAdapter;
        assertEquals(20, gunAdapter.getItemCount());
        row(guns.getBinding().rcvListItem, 7).performClick();
        guns.getBinding().btnPlay.performClick();
        Intent gun = shadowOf(guns).getNextStartedActivity();
        assertEquals(ActiveGunActivity.class.getName(), gun.getComponent().getClassName());
        assertSame(d_2.r().get(7), d_2.f);

        SeeMoreActivity horns = seeMore(987123);
        row(horns.getBinding().rcvListItem, 1).performClick();
        horns.getBinding().btnPlay.performClick();
        ShadowActivity.IntentForResult horn = shadowOf(horns).getNextStartedActivityForResult();
        assertEquals(PlayActivity.class.getName(), horn.intent.getComponent().getClassName());
        assertEquals(1, horn.intent.getIntExtra("HORN_TYPE", -1));
        assertEquals(103, horn.requestCode);

        horns.getBinding().btnBack.performClick();
        assertTrue(horns.isFinishing());
    }
}
