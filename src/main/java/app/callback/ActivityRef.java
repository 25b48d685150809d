package app.callback;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's screens. Callbacks that serve several screens keep their host under
 * this type and cast it to the screen they expect.
 */
public abstract class ActivityRef extends AppCompatActivity {
}
