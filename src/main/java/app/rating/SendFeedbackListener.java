/*
 * Sends the text typed into the feedback form as an email. A blank body shows a toast and keeps
 * the form open; otherwise the form closes and a chooser opens for a SEND intent addressed to the
 * support email, with the app name in the subject and the body as text.
 */
package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import dialog.FeedbackDialog;

public final class SendFeedbackListener implements View.OnClickListener {
    public final Activity activity;
    public final String appName;
    public final FeedbackDialog feedbackDialog;
    public final EditText feedbackText;
    public final String supportEmail;

    /**
     * str is the support email and str2 the app name; RatingClickHandler passes them in that
     * order.
     */
    public SendFeedbackListener(EditText editText, Activity activity, FeedbackDialog feedbackDialog, String str, String str2) {
        this.feedbackText = editText;
        this.activity = activity;
        this.feedbackDialog = feedbackDialog;
        this.supportEmail = str;
        this.appName = str2;
    }

    @Override
    public final void onClick(View view) {
        if (this.feedbackText.getText().toString().length() <= 0) {
            Toast.makeText(this.activity, "Feedback cannot be left blank", Toast.LENGTH_SHORT).show();
            return;
        }
        this.feedbackDialog.dismiss();
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        Intent intent2 = new Intent("android.intent.action.SEND");
        intent2.putExtra("android.intent.extra.EMAIL", new String[]{this.supportEmail});
        intent2.putExtra("android.intent.extra.SUBJECT", "Feedback App " + this.appName);
        intent2.putExtra("android.intent.extra.TEXT", "" + this.feedbackText.getText().toString());
        // The mailto: SENDTO selector limits matching apps to mail handlers, while the SEND intent
        // carries the address, subject and body extras.
        intent2.setSelector(intent);
        this.activity.startActivity(Intent.createChooser(intent2, "Send email..."));
    }
}
