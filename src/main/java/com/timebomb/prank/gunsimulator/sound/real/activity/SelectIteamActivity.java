package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.ViewVisibilityKt;
import com.timebomb.prank.gunsimulator.sound.real.R;

import admanager.AdManager;
import app.ads.AdStateHolder;
import app.binding.SelectItemBinding;
import app.callback.ActivityRef;
import app.callback.ItemResultConsumer;
import app.callback.SelectItemClickListener;
import app.internal.PositionHolder;
import callback.BombSelection;
import callback.GlideBombSelection;
import callback.GunSelection;
import kotlin.Unit;
import model.BombItem;
import ui.adapter.SelectionAdapter;

/**
 * The list of one category, picked by the where_from extra: 123123 bombs, 456754 guns, 987123
 * horns. A tap on a row previews it; play opens the item, see more opens the full list.
 */
public final class SelectIteamActivity extends ActivityRef {
    public static final int WHERE_BOMB = 123123;
    public static final int WHERE_GUN = 456754;
    public static final int WHERE_HORN = 987123;

    /** The request code of every screen opened from here. */
    public static int requestCode = 1;
    /** The category of the screen opened last: 0 bombs, 1 guns, 2 horns. */
    public static int state;

    public int whereFrom;
    public SelectItemBinding binding;
    public SelectionAdapter bombAdapter;
    public SelectionAdapter gunAdapter;
    public SelectionAdapter glideBombAdapter;
    /** The row picked in the list; play opens the item at this position. */
    public final PositionHolder selected = new PositionHolder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        whereFrom = getIntent().getIntExtra("where_from", WHERE_BOMB);
        binding = SelectItemBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.rcvListItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        SelectionAdapter adapter;
        switch (whereFrom) {
            case WHERE_GUN:
                state = 1;
                binding.txtTitle.setText(R.string.nav_guns);
                adapter = gunAdapter = new SelectionAdapter(this, new GunSelection(this, selected), AppMediaKt.getGunList());
                binding.previewImage.setImageResource(AppMediaKt.getGunList().get(selected.value).image);
                break;
            case WHERE_HORN:
                state = 2;
                binding.txtTitle.setText(R.string.nav_horns);
                adapter = glideBombAdapter = new SelectionAdapter(this, new GlideBombSelection(this, selected), AppMediaKt.getHornList());
                binding.previewImage.setImageResource(AppMediaKt.getHornList().get(selected.value).image);
                break;
            default:
                state = 0;
                binding.txtTitle.setText(R.string.nav_bombs);
                adapter = bombAdapter = new SelectionAdapter(this, new BombSelection(this, selected), AppMediaKt.getBombList());
                BombItem bomb = AppMediaKt.getBombList().get(selected.value);
                // Same rule as a tap on a row: type 3 leans at 60 degrees, the others at 340.
                binding.previewImage.setRotation(bomb.type == 3 ? 60.0F : 340.0F);
                binding.previewImage.setImageResource(bomb.image);
                break;
        }
        binding.rcvListItem.setAdapter(adapter);

        // BANNER_COLLAP_BOMB and BANNER_COLLAP_GUN; the horn list has no banner.
        AdStateHolder.loadScreenBanner(this, state == 0 ? ViewVisibilityKt.bombBannerConfig : state == 1 ? ViewVisibilityKt.gunBannerConfig : "0",
                AdManager.INSTANCE.getBannerHolderSecond());
        binding.btnBack.setOnClickListener(new SelectItemClickListener(this, 0));
        binding.btnSeeMore.setOnClickListener(new SelectItemClickListener(this, 1));
        ItemResultConsumer play = new ItemResultConsumer(this, selected, state);
        binding.btnPlay.setOnClickListener(v -> play.accept(Unit.INSTANCE));
    }
}
