package app.binding;

import android.view.View;

/** The view lookup of the app's binding classes: a view that the layout lacks is an error. */
public final class BindingViews {
    private BindingViews() {
    }

    public static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
