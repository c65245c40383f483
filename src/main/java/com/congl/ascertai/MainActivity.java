/*
 * Adds one bottom-navigation item per fragment, with the item id equal to the fragment's index.
 * Selections are handled by a MainActivityCallback holding this activity, and showTab() swaps the
 * container fragment and resets every icon. The fragment list, AgreementConstants.labels and both
 * icon lists are all indexed by that id, so they must keep the same length and order. onCreate
 * shows tab 0, records the application context, then starts the time fetch.
 */
package com.congl.ascertai;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.allotaction.decom.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import app.ui.AgreementConstants;
import app.ui.MainActivityCallback;
import app.ui.PrivacyFragment;
import app.ui.TimeFetchCoroutine;
import app.ui.WebFragment;
import app.ui.WebFragment2;
import app.ui.chenlian.ChenLianFragment;
import common.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/** The main screen: four tabs under a bottom navigation; fetches the server time on start. */
public class MainActivity extends AppCompatActivity {
    /**
     * Each fragment is created once and reused, so every later selection puts the same instance
     * back into the container.
     */
    public final List<Fragment> fragments = CollectionsKt.listOf(new Fragment[]{
            new WebFragment(), new ChenLianFragment(), new WebFragment2(), new PrivacyFragment()
    });
    public BottomNavigationView navigation;
    public Job timeJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        navigation = findViewById(R.id.navigation);
        // Passing null removes the default tint, so each icon keeps its own colors.
        navigation.setItemIconTintList(null);
        for (int i = 0; i < fragments.size(); i++) {
            navigation.getMenu().add(Menu.NONE, i, i, AgreementConstants.labels.get(i));
        }
        navigation.setOnNavigationItemSelectedListener(new MainActivityCallback(this));
        showTab(navigation.getMenu().getItem(0));
        AppUtils.appContext = getApplicationContext();
        getTime();
    }

    public void getTime() {
        // The job runs in GlobalScope on the IO dispatcher, so destroying the activity does not
        // cancel it; tests poll timeJob to wait for it.
        timeJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, new TimeFetchCoroutine(null));
    }

    // Shows the item's fragment; the selected item takes its selected icon, the others their unselected one.
    public void showTab(MenuItem item) {
        // commit() is queued rather than run at once. For example, item id 2 shows WebFragment2,
        // item 2 takes its selected icon, and items 0, 1 and 3 take their unselected ones.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragments.get(item.getItemId())).commit();
        Menu menu = navigation.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setIcon(i == item.getItemId() ? AgreementConstants.selectedIcons.get(i) : AgreementConstants.unselectedIcons.get(i));
        }
    }
}
