/*
 * Handles a click on one selection row. SelectionAdapter creates a listener for each bound row and
 * fixes in it the row's position, its item and a kind code equal to the adapter's own view type.
 * On click the listener casts the adapter back to SelectionAdapter and casts its source to the
 * selection callback for that kind. Kinds 1 to 6 move the highlight through the screen's adapter
 * and store the position in the callback's selected holder, while kind 0 recolours the host screen
 * instead. Kinds 1, 3 and 5 also change a preview image, and act only while
 * AppState.selectionEnabled is set.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.timebomb.prank.gunsimulator.sound.real.activity.ActiveGunActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.PlayActivity;
import com.timebomb.prank.gunsimulator.sound.real.activity.SelectIteamActivity;

import callback.BackgroundHost;
import callback.BackgroundSelection;
import callback.BombSeeMoreSelection;
import callback.BombSelection;
import callback.GlideBombSeeMoreSelection;
import callback.GlideBombSelection;
import callback.GunSeeMoreSelection;
import callback.GunSelection;
import config.AppState;
import model.BackgroundItem;
import model.BombItem;
import model.GlideBombItem;
import model.GunItem;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Same code as SelectionAdapter.viewType: 0 background, 1 bomb, 2 bomb see-more, 3 gun, 4 gun
     * see-more, 5 glide bomb, and any other value is handled as glide-bomb see-more.
     */
    public final int kind;
    public final RecyclerView.Adapter adapter;
    /**
     * Model object of the clicked row; its class must match the kind because onClick casts it
     * without a check, though kinds 2, 4 and the default branch never read it.
     */
    public final Object item;
    /**
     * Position captured when the row was bound, not read from a view holder at click time.
     */
    public final int position;

    /**
     * The last argument becomes kind; SelectionAdapter passes its own view type, e.g. 0 from the
     * background adapter and 6 from the glide-bomb see-more adapter.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, Object obj, int position, int n) {
        this.kind = n;
        this.adapter = adapter;
        this.item = obj;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        int kind = this.kind;
        int position = this.position;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                BackgroundItem backgroundItem = (BackgroundItem) item;
                BackgroundSelection selection = (BackgroundSelection) selectionAdapter.source;
                // Mode 0 requires the host to be an ActiveGunActivity and any other mode requires
                // a PlayActivity; a host of the wrong class fails the cast with
                // ClassCastException.
                int mode = selection.mode;
                int background = backgroundItem.background;
                BackgroundHost host = selection.host;
                switch (mode) {
                    case 0: {
                        ActiveGunActivity activity = (ActiveGunActivity) host;
                        // The background resource goes straight onto the screen's root layout,
                        // then the host's bgAdapter moves its check mark; for a view type 0
                        // adapter that call also stores the position.
                        activity.binding.rootLayout.setBackgroundResource(background);
                        activity.bgAdapter.setSelectedPosition(position);
                        break;
                    }
                    default: {
                        // In this mode the host's binding.container is cast to RelativeLayout
                        // before its background is set.
                        PlayActivity activity = (PlayActivity) host;
                        ((RelativeLayout) activity.getBinding().container).setBackgroundResource(background);
                        activity.bgAdapter.setSelectedPosition(position);
                        break;
                    }
                }
                return;
            }
            case 1: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                BombItem bombItem = (BombItem) item;
                BombSelection selection = (BombSelection) selectionAdapter.source;
                // While AppState.selectionEnabled is false the click is ignored entirely: no
                // highlight, no preview change and no stored position.
                if (AppState.selectionEnabled) {
                    SelectIteamActivity activity = selection.activity;
                    SelectionAdapter bombAdapter = activity.bombAdapter;
                    // A null bombAdapter only skips the highlight; the preview and the selected
                    // value are still updated.
                    if (bombAdapter != null) {
                        bombAdapter.setSelectedPosition(position);
                    }
                    // Type 3 bombs tilt the preview to 60 degrees and every other type to 340;
                    // e.g. a type 1 item sets rotation 340 before its image is shown.
                    if (bombItem.type == 3) {
                        ((ImageView) activity.binding.previewImage).setRotation(60.0F);
                    } else {
                        ((ImageView) activity.binding.previewImage).setRotation(340.0F);
                    }
                    ((ImageView) activity.binding.previewImage).setImageResource(bombItem.image);
                    selection.selected.value = position;
                }
                return;
            }
            case 2: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                // See-more kinds have no selectionEnabled check and no preview: they only
                // highlight through the screen's adapter and store the position.
                BombSeeMoreSelection selection = (BombSeeMoreSelection) selectionAdapter.source;
                SelectionAdapter bombAdapter = selection.screen.bombAdapter;
                if (bombAdapter != null) {
                    bombAdapter.setSelectedPosition(position);
                }
                selection.selected.value = position;
                return;
            }
            case 3: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                GunItem gunItem = (GunItem) item;
                GunSelection selection = (GunSelection) selectionAdapter.source;
                // Same gate as kind 1; guns set no rotation, so the preview keeps whatever angle
                // an earlier bomb click left on it.
                if (AppState.selectionEnabled) {
                    SelectIteamActivity activity = selection.activity;
                    SelectionAdapter gunAdapter = activity.gunAdapter;
                    if (gunAdapter != null) {
                        gunAdapter.setSelectedPosition(position);
                    }
                    selection.selected.value = position;
                    ((ImageView) activity.binding.previewImage).setImageResource(gunItem.image);
                }
                return;
            }
            case 4: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                GunSeeMoreSelection selection = (GunSeeMoreSelection) selectionAdapter.source;
                // A null gunAdapter skips only the highlight, as in the bomb see-more kind.
                SelectionAdapter gunAdapter = selection.screen.gunAdapter;
                if (gunAdapter != null) {
                    gunAdapter.setSelectedPosition(position);
                }
                selection.selected.value = position;
                return;
            }
            case 5: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                GlideBombItem glideBombItem = (GlideBombItem) item;
                GlideBombSelection selection = (GlideBombSelection) selectionAdapter.source;
                // Glide bombs also leave the preview's rotation as it was and only swap its image.
                if (AppState.selectionEnabled) {
                    SelectIteamActivity activity = selection.activity;
                    SelectionAdapter glideBombAdapter = activity.glideBombAdapter;
                    if (glideBombAdapter != null) {
                        glideBombAdapter.setSelectedPosition(position);
                    }
                    ((ImageView) activity.binding.previewImage).setImageResource(glideBombItem.image);
                    selection.selected.value = position;
                }
                return;
            }
            // Reached for kind 6 and for any other unexpected value; a source that is not a
            // GlideBombSeeMoreSelection then fails the cast with ClassCastException.
            default: {
                SelectionAdapter selectionAdapter = (SelectionAdapter) adapter;
                GlideBombSeeMoreSelection selection = (GlideBombSeeMoreSelection) selectionAdapter.source;
                SelectionAdapter glideBombAdapter = selection.screen.glideBombAdapter;
                if (glideBombAdapter != null) {
                    glideBombAdapter.setSelectedPosition(position);
                }
                selection.selected.value = position;
                return;
            }
        }
    }
}
