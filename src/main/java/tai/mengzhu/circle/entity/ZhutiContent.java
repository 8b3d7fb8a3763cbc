/*
 * Persistable record, through LitePal's LitePalSupport, that holds a long id, non-null content and
 * title strings, and an int flag. The main constructor and both string setters throw on null, so
 * strings set through them are never null.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class ZhutiContent extends LitePalSupport {

    private long ztSysId;
    private String content;
    private String title;
    private int islocat;

    /**
     * Passes mask 15, so all four arguments default: ztSysId 0L, content "", title "", islocat 0.
     */
    public ZhutiContent() {
        this(0, null, null, 0, 15, null);
    }

    public ZhutiContent(long ztSysId, String content, String title, int islocat) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        this.ztSysId = ztSysId;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getIslocat() {
        return this.islocat;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getZtSysId() {
        return this.ztSysId;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setZtSysId(long ztSysId) {
        this.ztSysId = ztSysId;
    }

    /**
     * Bit 1 defaults ztSysId, bit 2 content, bit 4 title and bit 8 islocat, and the int literal 0
     * widens to long for the id. For example, mask 9 keeps content and title but zeroes the id and
     * the flag.
     */
    public ZhutiContent(long ztSysId, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : ztSysId, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
    }
}
