/*
 * Forwards each bottom navigation selection to MainActivity.showTab.
 */
package app.ui;

import android.view.MenuItem;

import com.congl.ascertai.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityCallback implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.showTab(item);
        // Returning true tells BottomNavigationView to mark the chosen item as selected.
        return true;
    }
}
