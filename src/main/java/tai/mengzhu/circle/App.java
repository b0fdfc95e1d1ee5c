package tai.mengzhu.circle;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for classes that have none, such as RecordModel.
 */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so RecordModel.save finds this set.
        context = this;
    }
}
