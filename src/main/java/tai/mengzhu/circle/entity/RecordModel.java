/*
 * LitePal-persistable, Java-serializable record of two long values and five strings, all held in
 * unvalidated public fields.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class RecordModel extends LitePalSupport implements Serializable {
    public long zzTime;
    public long restTime;
    public String dateTime;
    public String title;
    public String imgPath;
    public String jsType;
    public String colors;
}
