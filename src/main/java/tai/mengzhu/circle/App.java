/*
 * Runs once at process start and readies the LitePal database and the asset text reader, which
 * every later screen relies on.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import tai.mengzhu.circle.util.AssetTextReader;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        AssetTextReader.init(this);
    }
}
