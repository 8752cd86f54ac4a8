// Stand-in for androidx.appcompat (app.AppCompatActivity): a FragmentActivity whose support action
// bar is a Toolbar given to setSupportActionBar. A click on its up button is the android.R.id.home
// options item: if onOptionsItemSelected does not take it, onSupportNavigateUp runs, which by default
// goes up to the parent activity that the manifest names (and does nothing without one).
package androidx.appcompat.app;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {

    private ToolbarActionBar mActionBar;

    public AppCompatActivity() {
        super();
    }

    public AppCompatActivity(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Nothing checks for a window decor action bar here; AppCompat throws IllegalStateException
     * when the theme already supplies one.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        if (toolbar == null) {
            mActionBar = null;
        } else {
            mActionBar = new ToolbarActionBar(toolbar, getTitle(), this);
        }
    }

    public ActionBar getSupportActionBar() {
        return mActionBar;
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mActionBar != null) {
            mActionBar.setWindowTitle(title);
        }
    }

    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
        if (mActionBar != null) {
            mActionBar.invalidateOptionsMenu();
        }
    }

    public void supportInvalidateOptionsMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public final boolean onMenuItemSelected(int featureId, MenuItem item) {
        if (super.onMenuItemSelected(featureId, item)) {
            return true;
        }
        ActionBar ab = getSupportActionBar();
        if (item.getItemId() == android.R.id.home && ab != null
                && (ab.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0) {
            return onSupportNavigateUp();
        }
        return false;
    }

    public boolean onSupportNavigateUp() {
        Intent upIntent = getSupportParentActivityIntent();
        if (upIntent != null) {
            if (supportShouldUpRecreateTask(upIntent)) {
                // This uses the platform TaskStackBuilder and skips the
                // onCreateSupportNavigateUpTaskStack and onPrepareSupportNavigateUpTaskStack hooks
                // that AppCompat calls at this point.
                android.app.TaskStackBuilder b = android.app.TaskStackBuilder.create(this);
                b.addNextIntentWithParentStack(upIntent);
                b.startActivities();
                finishAffinity();
            } else {
                supportNavigateUpTo(upIntent);
            }
            return true;
        }
        return false;
    }

    public Intent getSupportParentActivityIntent() {
        return getParentActivityIntent();
    }

    public boolean supportShouldUpRecreateTask(Intent targetIntent) {
        return shouldUpRecreateTask(targetIntent);
    }

    public void supportNavigateUpTo(Intent upIntent) {
        // Where the system does not carry it out (as under Robolectric), go up by hand: the parent
        // comes to the top (CLEAR_TOP) and this activity finishes.
        if (!navigateUpTo(upIntent)) {
            upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(upIntent);
            finish();
        }
    }
}
