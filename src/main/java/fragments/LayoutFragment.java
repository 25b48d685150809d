package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import layout.TaskWrapper;

/**
 * A page that inflates the layout named by its LAYOUT_ID argument (TaskWrapper kind 5 reads it;
 * -1 when missing), or stays empty for -1.
 */
public final class LayoutFragment extends Fragment {
    public static final String LAYOUT_ID = "LAYOUT_ID";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = (Integer) new TaskWrapper(this, 5).invoke();
        if (layoutId == -1) {
            return new FrameLayout(inflater.getContext());
        }
        return inflater.inflate(layoutId, container, false);
    }
}
