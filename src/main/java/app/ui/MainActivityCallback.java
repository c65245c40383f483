package app.ui;

import com.congl.ascertai.MainActivity;

public final class MainActivityCallback implements f.h.a.a.y.c.b {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
