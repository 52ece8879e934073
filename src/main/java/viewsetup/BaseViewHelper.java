package viewsetup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valsato.pk.R;

/**
 * Sets up the views every screen shares: the screen's toolbar (R.id.toolbar), when it has one,
 * becomes its action bar, which shows no title of its own (the layouts carry their title views).
 */
public final class BaseViewHelper {

    private BaseViewHelper() {
    }

    public static void initialize(AppCompatActivity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            }
        }
    }
}
