/*
 * Inflates the gun_activity_active layout without a parent and looks up its views once, keeping
 * them in final fields so the gun screen reaches each view directly. The top view is cast to
 * RelativeLayout and returned by getRoot, and every other field comes from findViewById on that
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.timebomb.prank.gunsimulator.sound.real.R;

/**
 * Views of the gun screen (layout gun_activity_active). fireAnimation is the muzzle flash of most
 * guns; altFireAnimation the one of gun types 1, 6 and 8.
 */
public final class ActivityGunBinding {
    public final RelativeLayout rootLayout;
    public final FrameLayout layoutGun;
    public final ImageView gunView;
    public final LottieAnimationView fireAnimation;
    public final LottieAnimationView altFireAnimation;
    public final LinearLayout topPanel;
    public final ImageView icBack;
    public final TextView ammoText;
    public final ImageView icSetting;
    public final ImageView menuToggleIcon;
    public final LinearLayout menuContainer;
    public final LinearLayout subMenu;
    public final LinearLayout tapRow;
    public final ImageView tapCheck;
    public final LinearLayout autoRow;
    public final ImageView autoCheck;
    public final LinearLayout shakeRow;
    public final ImageView shakeCheck;
    public final LinearLayout sideMenu;
    public final ImageView btnMode;
    public final FrameLayout space;
    public final RecyclerView rvBackground;
    public final ImageView fireButton;

    /**
     * Every lookup runs on the freshly inflated root, so ids resolve only within this layout.
     * findViewById gives null for an id the layout lacks, so a missing view leaves its field null
     * instead of failing here as it would in BombSettingBinding. A view of another class than its
     * field's type throws ClassCastException on assignment.
     */
    private ActivityGunBinding(View root) {
        // The cast needs the layout's top element to be a RelativeLayout; any other root type
        // throws ClassCastException before any field is set.
        rootLayout = (RelativeLayout) root;
        layoutGun = root.findViewById(R.id.layoutGun);
        gunView = root.findViewById(R.id.gunView);
        fireAnimation = root.findViewById(R.id.fireAnimation);
        altFireAnimation = root.findViewById(R.id.altFireAnimation);
        topPanel = root.findViewById(R.id.topPanel);
        icBack = root.findViewById(R.id.icBack);
        ammoText = root.findViewById(R.id.ammoText);
        icSetting = root.findViewById(R.id.icSetting);
        menuToggleIcon = root.findViewById(R.id.menuToggleIcon);
        menuContainer = root.findViewById(R.id.menuContainer);
        subMenu = root.findViewById(R.id.subMenu);
        tapRow = root.findViewById(R.id.tapRow);
        tapCheck = root.findViewById(R.id.tapCheck);
        autoRow = root.findViewById(R.id.autoRow);
        autoCheck = root.findViewById(R.id.autoCheck);
        shakeRow = root.findViewById(R.id.shakeRow);
        shakeCheck = root.findViewById(R.id.shakeCheck);
        sideMenu = root.findViewById(R.id.sideMenu);
        btnMode = root.findViewById(R.id.btnMode);
        space = root.findViewById(R.id.space);
        rvBackground = root.findViewById(R.id.rvBackground);
        fireButton = root.findViewById(R.id.fireButton);
    }

    public static ActivityGunBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated tree comes back detached, so the
        // caller decides where it goes. The layout params the root declares for a parent are not
        // applied at this point.
        return new ActivityGunBinding(inflater.inflate(R.layout.gun_activity_active, null, false));
    }

    /**
     * Returns rootLayout, the top view of the inflated tree.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
