/*
 * At start-up, initializes LitePal and HttpConfig, then stores a 国王游戏 row with num 5 unless one of
 * that title exists, so running onCreate twice still leaves one row.
 */
package tai.mengzhu.circle;

import android.app.Application;

import org.litepal.LitePal;

import tai.mengzhu.circle.entity.GwEntity;
import tai.mengzhu.circle.setup.HttpConfig;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        HttpConfig.init(this);
        // GwActivity reads this row at once and its setting dialog only updates it.
        if (LitePal.where("title = ?", "国王游戏").findFirst(GwEntity.class) == null) {
            new GwEntity(5, "国王游戏").save();
        }
    }
}
