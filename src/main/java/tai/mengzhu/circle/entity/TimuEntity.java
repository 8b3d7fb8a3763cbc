/*
 * In-memory record with an int id, non-null content and title strings, and an int flag; it does
 * not extend LitePalSupport. The main constructor and both string setters throw on null strings.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimuEntity {

    private int id;
    private String content;
    private String title;
    private int islocat;

    /**
     * Passes mask 15, which sets bits 1, 2, 4 and 8, so every argument is replaced: id 0, content
     * "", title "", islocat 0.
     */
    public TimuEntity() {
        this(0, null, null, 0, 15, null);
    }

    public TimuEntity(int id, String content, String title, int islocat) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.content = content;
        this.title = title;
        this.islocat = islocat;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIslocat() {
        return this.islocat;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIslocat(int islocat) {
        this.islocat = islocat;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    /**
     * Each set mask bit swaps one argument for its default, checked in the order id, content,
     * title, islocat. For example, mask 6 keeps id and islocat but blanks both strings.
     */
    public TimuEntity(int id, String content, String title, int islocat, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? "" : content, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : islocat);
    }
}
