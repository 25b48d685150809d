/*
 * Writes a greeting onto the main screen's label in pieces, each piece in its own task chosen by a
 * step number. Step 0 replaces the label text, and steps 1 to 8 each append one piece, so running
 * steps 0 to 8 in order gives "Get" and "Ready!" on two lines. Any step outside 0 to 8 calls
 * onTypingFinished instead. The tasks hold no typing state of their own; the order comes only from
 * how they are posted, and the main screen's binding must be set before any of them runs.
 */
package app.callback;

import com.timebomb.prank.gunsimulator.sound.real.activity.MainActivity;

import app.binding.ItemLayoutBinding;
import kotlin.jvm.internal.Intrinsics;

/** Types "Get\nReady!" one step per task, then finishes the typing on the main screen. */
public final class TypeTextTask implements Runnable {
    /**
     * Fixed at construction; picks the piece this task writes.
     */
    public final int step;
    public final MainActivity activity;

    /**
     * Steps 0 to 8 each add text to label, and any larger step ends the typing.
     */
    public TypeTextTask(MainActivity mainActivity, int step) {
        this.step = step;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        int requestCode = MainActivity.requestCode;
        switch (this.step) {
            case 0:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                ItemLayoutBinding itemLayoutBinding = mainActivity.binding;
                if (itemLayoutBinding != null) {
                    // setText instead of append clears the label, so a rerun from step 0 starts
                    // from an empty label instead of adding to the old text.
                    itemLayoutBinding.label.setText("G");
                    return;
                }
                // A null binding throws an uninitialized property error for binding; a task that
                // runs before the views are bound fails here.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                ItemLayoutBinding itemLayoutBinding2 = mainActivity2.binding;
                if (itemLayoutBinding2 != null) {
                    // Appends assume the earlier steps already ran. Out of order, for example step
                    // 1 and then step 0, the label ends as "G" and the "e" is lost.
                    itemLayoutBinding2.label.append("e");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                MainActivity mainActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                ItemLayoutBinding itemLayoutBinding3 = mainActivity3.binding;
                if (itemLayoutBinding3 != null) {
                    itemLayoutBinding3.label.append("t");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                MainActivity mainActivity4 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                ItemLayoutBinding itemLayoutBinding4 = mainActivity4.binding;
                if (itemLayoutBinding4 != null) {
                    // This piece carries the line break, which puts "Ready!" on its own line under
                    // "Get".
                    itemLayoutBinding4.label.append("\nR");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                MainActivity mainActivity5 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
                ItemLayoutBinding itemLayoutBinding5 = mainActivity5.binding;
                if (itemLayoutBinding5 != null) {
                    itemLayoutBinding5.label.append("e");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                MainActivity mainActivity6 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
                ItemLayoutBinding itemLayoutBinding6 = mainActivity6.binding;
                if (itemLayoutBinding6 != null) {
                    itemLayoutBinding6.label.append("a");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                MainActivity mainActivity7 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity7, "this$0");
                ItemLayoutBinding itemLayoutBinding7 = mainActivity7.binding;
                if (itemLayoutBinding7 != null) {
                    itemLayoutBinding7.label.append("d");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                MainActivity mainActivity8 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity8, "this$0");
                ItemLayoutBinding itemLayoutBinding8 = mainActivity8.binding;
                if (itemLayoutBinding8 != null) {
                    itemLayoutBinding8.label.append("y");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                MainActivity mainActivity9 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity9, "this$0");
                ItemLayoutBinding itemLayoutBinding9 = mainActivity9.binding;
                if (itemLayoutBinding9 != null) {
                    // After this last piece the label reads "Get", a line break and "Ready!", nine
                    // pieces in all.
                    itemLayoutBinding9.label.append("!");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Negative step values also reach this branch.
            default:
                MainActivity mainActivity10 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity10, "this$0");
                // Every step from 9 upward lands here, so this step must be posted after the last
                // letter.
                mainActivity10.onTypingFinished();
                return;
        }
    }
}
