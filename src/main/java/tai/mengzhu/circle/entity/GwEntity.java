/*
 * Persistable record that pairs an integer count with a non-null title and is stored through
 * LitePal by extending LitePalSupport; the constructors and the title setter reject null titles.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.litepal.crud.LitePalSupport;

public final class GwEntity extends LitePalSupport {

    private int num;
    private String title;

    public GwEntity() {
        this(0, null, 3, null);
    }

    public GwEntity(int num, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.num = num;
        this.title = title;
    }

    public final int getNum() {
        return this.num;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setNum(int num) {
        this.num = num;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Defaulting constructor: bit 1 of mask forces num to 0 and bit 2 forces title to ""; the
     * no-arg constructor passes 3, which gives (0, ""), and marker is ignored.
     */
    public GwEntity(int num, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : num, (mask & 2) != 0 ? "" : title);
    }
}
