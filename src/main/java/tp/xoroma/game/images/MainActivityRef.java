/*
 * Implements MainActivity.RemoteConfigLoader.ActivityHolder by holding a final MainActivity
 * reference.
 */
package tp.xoroma.game.images;

import tp.xoroma.game.MainActivity;

public class MainActivityRef implements MainActivity.RemoteConfigLoader.ActivityHolder {
    public final MainActivity activity;

    public MainActivityRef(MainActivity activity) {
        this.activity = activity;
    }
}
