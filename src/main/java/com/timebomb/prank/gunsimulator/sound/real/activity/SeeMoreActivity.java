/*
 * Shows every item of one category in a two-column grid; the where_from extra picks the category,
 * and bombs are the fallback. The category's selection callback and the play action share one
 * PositionHolder, so a tap in the grid sets the position that play later reads. The switch also
 * fixes a mode (0 bombs, 1 guns, 2 horns), which is handed to ActionConsumer along with that
 * holder.
 */
package com.timebomb.prank.gunsimulator.sound.real.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.timebomb.prank.gunsimulator.sound.real.AppMediaKt;
import com.timebomb.prank.gunsimulator.sound.real.R;

import app.binding.SeeMoreBinding;
import app.callback.ActionConsumer;
import app.callback.ActivityRef;
import app.internal.PositionHolder;
import app.ui.ClickDispatcher;
import callback.BombSeeMoreSelection;
import callback.GlideBombSeeMoreSelection;
import callback.GunSeeMoreSelection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import layout.TaskWrapper;
import ui.adapter.SelectionAdapter;

/**
 * The full list of one category (where_from as on the select screen) in a grid; play opens the
 * picked item straight away.
 */
public final class SeeMoreActivity extends ActivityRef {
    /** The where_from of the see-more screen opened last. */
    public static int whereFrom;
    /** Read by ClickDispatcher's back branch as the screen's static marker; nothing sets it. */
    public static int initFlag;

    /**
     * Built on the first getBinding() call through TaskWrapper kind 9; onCreate makes that call
     * before setContentView, so the view exists from then on.
     */
    private final Lazy binding = LazyKt.lazy(new TaskWrapper(this, 9));
    /**
     * Only the adapter of the shown category is assigned; the other two stay null.
     */
    public SelectionAdapter bombAdapter;
    public SelectionAdapter gunAdapter;
    public SelectionAdapter glideBombAdapter;
    /** The row picked in the list; play opens the item at this position. */
    public final PositionHolder selected = new PositionHolder();

    public SeeMoreBinding getBinding() {
        return (SeeMoreBinding) binding.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra or any value other than the gun or horn codes ends in the default branch
        // and shows bombs.
        whereFrom = getIntent().getIntExtra("where_from", SelectIteamActivity.WHERE_BOMB);
        SeeMoreBinding binding = getBinding();
        setContentView(binding.root);
        binding.rcvListItem.setLayoutManager(new GridLayoutManager(this, 2));

        int mode;
        SelectionAdapter adapter;
        // Mode uses the same numbering as SelectIteamActivity.state: for example, where_from
        // 456754 gives mode 1, the gun title and the gun list.
        switch (whereFrom) {
            case SelectIteamActivity.WHERE_GUN:
                mode = 1;
                binding.txtTitle.setText(R.string.nav_guns);
                adapter = gunAdapter = new SelectionAdapter(this, new GunSeeMoreSelection(this, selected), AppMediaKt.getGunList());
                break;
            case SelectIteamActivity.WHERE_HORN:
                mode = 2;
                binding.txtTitle.setText(R.string.nav_horns);
                adapter = glideBombAdapter = new SelectionAdapter(this, new GlideBombSeeMoreSelection(this, selected), AppMediaKt.getHornList());
                break;
            default:
                mode = 0;
                binding.txtTitle.setText(R.string.nav_bombs);
                adapter = bombAdapter = new SelectionAdapter(this, new BombSeeMoreSelection(this, selected), AppMediaKt.getBombList());
                break;
        }
        binding.rcvListItem.setAdapter(adapter);

        binding.btnBack.setOnClickListener(new ClickDispatcher(this, 8));
        ActionConsumer play = new ActionConsumer(this, selected, mode);
        binding.btnPlay.setOnClickListener(v -> play.accept(Unit.INSTANCE));
    }
}
