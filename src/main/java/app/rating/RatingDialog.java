/*
 * Shows a star-rating dialog and decides from SharedPreferences whether to show it. show() records
 * the first-run day, counts sessions against sessionTarget and days against minDays, and calls the
 * base show() when those limits are met and the app is not marked rated, or whenever
 * alwaysShowDialog is set. onCreate fills the layout from RatingConfig and wires the rate and
 * later buttons to RatingClickHandler. onRatingChanged opens the store for ratings of at least 1
 * and hides the dialog's content otherwise. Any rating change or the never button sets show_never,
 * which stops session counting.
 */
package app.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import base.BaseDialog;
import base.RatingListener;
import negative.RatingLowCallback;
import positive.RatingCallback;

import com.timebomb.prank.gunsimulator.sound.real.R;
import com.willy.ratingbar.RotationRatingBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class RatingDialog extends BaseDialog implements RatingBar.OnRatingBarChangeListener, View.OnClickListener {
    public TextView titleView;
    public TextView contentView;
    public TextView negativeButton;
    public TextView positiveButton;
    public RotationRatingBar ratingBar;
    public ImageView iconView;
    public LinearLayout buttonsLayout;
    public Button rateButton;
    public TextView laterButton;

    /**
     * Sessions to count before showing; 1 turns counting off and always allows the dialog.
     */
    public final int sessionTarget;
    /**
     * Fixed at 1, so any rating of one star or more takes the store path in onRatingChanged.
     */
    public final float ratingThreshold;
    /**
     * Whole days that must pass since the stored first-run date before a session match can show
     * the dialog.
     */
    public final int minDays;

    public final Activity activity;
    public final RatingConfig config;
    /**
     * Reopened from the "RatingDialog" file before use here and in RatingClickHandler, which
     * writes rate_5 and rated through it.
     */
    public SharedPreferences prefs;
    public final String prefsName = "RatingDialog";
    public boolean alwaysShowDialog = false;
    /**
     * Star count that RatingClickHandler branches on; starts at 0.
     */
    public int rateCount = 0;

    /**
     * Days between the stored first-run date and today, recomputed in show(); it keeps its old
     * value if either date fails to parse.
     */
    public int dayDiff = 0;

    public RatingDialog(Activity activity, RatingConfig config) {
        super(activity, 0);
        this.activity = activity;
        this.config = config;
        this.sessionTarget = config.sessionLimit;
        this.ratingThreshold = 1;

        this.minDays = config.dayLimit;
        this.alwaysShowDialog = config.alwaysShow;
    }

    /**
     * The never button dismisses and sets show_never so show() stops counting sessions; the other
     * button only dismisses.
     */
    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.dialog_rating_button_negative) {
            this.dismiss();
            this.prefs = this.activity.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("show_never", true);
            editor.commit();
        } else if (v.getId() == R.id.dialog_rating_button_positive) {
            this.dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_rating);
        this.titleView = this.findViewById(R.id.dialog_rating_title);
        this.contentView = this.findViewById(R.id.dialog_rating_content);
        this.negativeButton = this.findViewById(R.id.dialog_rating_button_negative);
        this.positiveButton = this.findViewById(R.id.dialog_rating_button_positive);
        this.ratingBar = this.findViewById(R.id.dialog_rating_rating_bar);
        this.iconView = this.findViewById(R.id.dialog_rating_icon);
        this.buttonsLayout = this.findViewById(R.id.dialog_rating_buttons);
        this.rateButton = this.findViewById(R.id.btnRate);
        this.laterButton = this.findViewById(R.id.btnLate);

        // mutate() gives this drawable its own state, so setting the accent colour does not
        // recolour other views using bg_button.
        GradientDrawable buttonBackground = (GradientDrawable) activity.getResources().getDrawable(R.drawable.bg_button);
        buttonBackground.mutate();
        buttonBackground.setColor(config.accentColor);
        rateButton.setBackground(buttonBackground);
        // This handler is replaced below by the action-2 one, so clicks on rate run the rating
        // path.
        rateButton.setOnClickListener(new RatingClickHandler(this, 0));

        if (config.showLaterButton) {
            laterButton.setVisibility(View.VISIBLE);
        } else {
            laterButton.setVisibility(View.GONE);
        }

        // A null or empty override falls back to the fixed "Maybe Later" label.
        if (config.laterButtonOverride != null && !config.laterButtonOverride.equals("")) {
            this.laterButton.setText(config.laterButtonOverride);
        } else {
            this.laterButton.setText("Maybe Later");
        }
        laterButton.setOnClickListener(new RatingClickHandler(this, 1));
        rateButton.setOnClickListener(new RatingClickHandler(this, 2));

        this.titleView.setText(config.experienceText);
        this.contentView.setText("We’d greatly appreciate if you can rate us.");
        this.positiveButton.setText(config.maybeLaterText);
        this.negativeButton.setText(config.neverText);
        TypedValue typedValue = new TypedValue();
        // The theme's colorAccent colours the positive button text; config.accentColor only tints
        // the rate button.
        this.activity.getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        int colorAccentLight = typedValue.data;

        this.positiveButton.setTextColor(colorAccentLight);
        activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo());
        this.ratingBar.setOnRatingChangeListener(new RatingListener(this, 14));
        this.positiveButton.setOnClickListener(this);
        this.negativeButton.setOnClickListener(this);

        // With a session target of 1 the never button is hidden, since show() then ignores
        // show_never.
        if (sessionTarget == 1) {
            this.negativeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // With the threshold at 1, e.g. 3.5 stars opens the store while 0 stars takes the hiding
        // branch.
        if (ratingBar.getRating() >= ratingThreshold) {
            // A missing callback is created lazily and kept in the config; its target must be a
            // RatingDialog for the casts below to work.
            if (config.onHighRating == null) {
                config.onHighRating = new RatingCallback(this, 18);
            }
            RatingCallback highCallback = config.onHighRating;
            ratingBar.getRating();
            // Send the user to the store listing
            RatingDialog dialog = (RatingDialog) highCallback.target;
            Context context = dialog.activity;
            Uri uri = Uri.parse(dialog.config.storeUrl);
            try {
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException e) {
                // When no app handles the store URL a toast is shown and the dialog still closes.
                Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
            }
            ((RatingDialog) highCallback.target).dismiss();
        } else {
            if (config.onLowRating == null) {
                config.onLowRating = new RatingLowCallback(this, 17);
            }
            RatingLowCallback lowCallback = this.config.onLowRating;
            ratingBar.getRating();
            RatingDialog dialog = (RatingDialog) lowCallback.target;
            // Low ratings hide the buttons, icon, title and star bar but leave the dialog open.
            dialog.buttonsLayout.setVisibility(View.GONE);
            dialog.iconView.setVisibility(View.GONE);
            dialog.titleView.setVisibility(View.GONE);
            dialog.ratingBar.setVisibility(View.GONE);
        }
        // Both branches set show_never, so after any rating show() stops counting sessions unless
        // the target is 1.
        this.prefs = this.activity.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("show_never", true);
        editor.commit();
    }

    @Override
    public final void show() {
        this.prefs = this.activity.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        boolean rated = this.prefs.getBoolean("rated", false);
        this.prefs = this.activity.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        boolean shouldShow = false;



        // Today as MM/dd/yyyy in the default locale; on the very first call it is stored as
        // date_count, the day counting starts from.
        String format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).format(new Date());
        if (this.prefs.getBoolean("firstrun", true)) {
            this.prefs.edit().putBoolean("firstrun", false).commit();
            if (format != null) {
                this.prefs.edit().putString("date_count", format).commit();
            }
        }
        // Falls back to today, which gives a difference of 0 days.
        String lastDate = this.prefs.getString("date_count", String.valueOf(format));


        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");
        Date oldDatee = null;
        try {
            String oldDate = lastDate;
            oldDatee = formatter.parse(oldDate);
            String newDateString = formatter.format(oldDatee);
            System.out.println(newDateString);
        } catch (ParseException e12) {
            e12.printStackTrace();
        }

        Date newDateee = null;
        try {
            String newDate = "" + format;
            newDateee = formatter.parse(newDate);
            String newDateString2 = formatter.format(newDateee);
            System.out.println(newDateString2);
        } catch (ParseException e11) {
            e11.printStackTrace();
        }

        // Whole days since the first recorded run
        if (oldDatee != null && newDateee != null) {
            // Dividing each epoch time by a day's milliseconds and subtracting gives whole days,
            // e.g. a first run stored three days earlier yields 3.
            this.dayDiff = (int) (newDateee.getTime() / 86400000 - (int) (oldDatee.getTime() / 86400000));
        }
        if (this.sessionTarget != 1) {

            if (!this.prefs.getBoolean("show_never", false)) {
                int session_count = this.prefs.getInt("session_count", 1);



                // Example with target 3 and minDays 1: the count goes 1 to 2 to 3; at 3 with
                // dayDiff of at least 1 it resets to 1 and shows, while at 3 with dayDiff 0 it
                // drops to 2 and retries next call.
                if (this.sessionTarget != session_count || this.dayDiff < this.minDays) {
                    if (this.sessionTarget > session_count) {
                        SharedPreferences.Editor editor = this.prefs.edit();
                        editor.putInt("session_count", session_count + 1);
                        editor.commit();
                    } else {
                        SharedPreferences.Editor editor2 = this.prefs.edit();
                        editor2.putInt("session_count", 2);
                        editor2.commit();
                    }
                } else {
                    SharedPreferences.Editor editor3 = this.prefs.edit();
                    editor3.putInt("session_count", 1);
                    editor3.commit();
                    shouldShow = true;
                }
            }
        } else shouldShow = true;

        // alwaysShowDialog overrides both the session result and the rated flag.
        if ((shouldShow && !rated) || this.alwaysShowDialog) {
            super.show();
        }

    }
}
